/*
 * Holds one education record: a degree string plus lists of school and university entries, filled
 * by Gson under the JSON names in the annotations. Public getters hand the lists out as read-only
 * views, cached in transient fields and rebuilt only when the backing list reference changes,
 * while the writers stay protected. The nested Modifiable reopens those writers as public, returns
 * the live lists and can copy another instance, so values are built or edited through it and
 * passed on as the base type.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@Schema(description = "Ausbildungsinformationen aus dem (z.B. LinkedIn)-WNT-Datensatz")
public class CooperationEduInfo implements Serializable {

  private static final long serialVersionUID = 1L;

    @SerializedName("eduDegree")
  private String eduDegree = null;

    /**
     * Entries are typed Object, so Gson fills them with its generic forms (maps, lists, strings,
     * doubles, booleans) as each JSON element dictates, and callers must check the runtime type.
     */
    @SerializedName("eduSchool")
  private ArrayList<Object> eduSchool = null;

    @SerializedName("eduUniversity")
  private ArrayList<Object> eduUniversity = null;

  /**
   * Each view is paired with the list reference it wraps; both are transient, so serialization
   * skips them and after deserialization the next getter call rebuilds the view.
   */
  private transient List<Object> eduSchoolUnmodifiable = null;
  private transient ArrayList<Object> eduSchoolReferencedByUnmodifiable = null;
  private transient List<Object> eduUniversityUnmodifiable = null;
  private transient ArrayList<Object> eduUniversityReferencedByUnmodifiable = null;

  /**
   * Default constructor.
   */
  public CooperationEduInfo() {
    super();
  }

  /**
   * Returns this so writers chain; protected, so only subclasses and code in this package can
   * change the state.
   */
  protected CooperationEduInfo eduDegree(String eduDegree) {
    this.eduDegree = eduDegree;
    return this;
  }

  
  /**
   * Ausbildungs-Abschluss aus dem (z.B. LinkedIn)-WNT-Datensatz
   * @return eduDegree
  **/
    @Schema(description = "Ausbildungs-Abschluss aus dem (z.B. LinkedIn)-WNT-Datensatz")
  public String getEduDegree() {
    return eduDegree;
  }

  protected void setEduDegree(String eduDegree) {
    this.eduDegree = eduDegree;
  }

  protected CooperationEduInfo eduSchool(ArrayList<Object> eduSchool) {
    this.eduSchool = eduSchool;
    return this;
  }

  /**
   * Creates the list lazily on the first add: starting from null, adding "x" yields ["x"], and
   * because that list is a new reference the next getEduSchool builds a fresh view over it.
   */
  protected CooperationEduInfo addEduSchoolItem(Object eduSchoolItem) {
    if (this.eduSchool == null) {
      this.eduSchool = new ArrayList<Object>();
    }
    this.eduSchool.add(eduSchoolItem);
    return this;
  }

  
  /**
   * Schul-Bildungs-Stationen aus dem (z.B. LinkedIn)-WNT-Datensatz
   * @return eduSchool
  **/
    @Schema(description = "Schul-Bildungs-Stationen aus dem (z.B. LinkedIn)-WNT-Datensatz")
  public List<Object> getEduSchool() {
	  // prevent add/remove at class user
	  if (this.eduSchool != this.eduSchoolReferencedByUnmodifiable) {
		  // Collections.unmodifiableList wraps rather than copies, so later adds to the same list
		  // show through the cached view; only a replaced reference, from a setter, the fluent
		  // writer or a first add on null, triggers a rebuild.
		  this.eduSchoolUnmodifiable = (this.eduSchool == null) ? null : Collections.unmodifiableList(this.eduSchool);
		  this.eduSchoolReferencedByUnmodifiable = this.eduSchool;
	  }
	  // While the field and the cached reference are both null the check is false and null is
	  // returned, so an unset list reads as null, not as an empty list.
	  return this.eduSchoolUnmodifiable;
  }

  protected ArrayList<Object> getEduSchoolModifiable() {
    return eduSchool;
  }

  protected void setEduSchool(ArrayList<Object> eduSchool) {
    this.eduSchool = eduSchool;
  }

  protected CooperationEduInfo eduUniversity(ArrayList<Object> eduUniversity) {
    this.eduUniversity = eduUniversity;
    return this;
  }

  protected CooperationEduInfo addEduUniversityItem(Object eduUniversityItem) {
    if (this.eduUniversity == null) {
      this.eduUniversity = new ArrayList<Object>();
    }
    this.eduUniversity.add(eduUniversityItem);
    return this;
  }

  
  /**
   * Uni-Stationen aus dem (z.B. LinkedIn)-WNT-Datensatz
   * @return eduUniversity
  **/
    @Schema(description = "Uni-Stationen aus dem (z.B. LinkedIn)-WNT-Datensatz")
  public List<Object> getEduUniversity() {
	  // prevent add/remove at class user
	  if (this.eduUniversity != this.eduUniversityReferencedByUnmodifiable) {
		  this.eduUniversityUnmodifiable = (this.eduUniversity == null) ? null : Collections.unmodifiableList(this.eduUniversity);
		  this.eduUniversityReferencedByUnmodifiable = this.eduUniversity;
	  }
	  return this.eduUniversityUnmodifiable;
  }

  protected ArrayList<Object> getEduUniversityModifiable() {
    return eduUniversity;
  }

  protected void setEduUniversity(ArrayList<Object> eduUniversity) {
    this.eduUniversity = eduUniversity;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any CooperationEduInfo passes, a Modifiable included, so a plain CooperationEduInfo and a
    // Modifiable with the same fields are equal in both directions.
    if (!(o instanceof CooperationEduInfo)) {
      return false;
    }
    CooperationEduInfo cooperationEduInfo = (CooperationEduInfo) o;
    // Compares the fields directly, ignoring the cached views; lists match element by element in
    // order, and a null list never equals an empty one.
    return Objects.equals(this.eduDegree, cooperationEduInfo.eduDegree) &&
        Objects.equals(this.eduSchool, cooperationEduInfo.eduSchool) &&
        Objects.equals(this.eduUniversity, cooperationEduInfo.eduUniversity);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields as equals, so adding to a list of an instance already held in a
    // hashed collection changes its hash.
    return Objects.hash(eduDegree, eduSchool, eduUniversity);
  }

  /**
   * The method creates and returns a detailed string of this instance for documentation/debug purposes. To use the toString method for self defined client code please override this method.
   * @return The detailed string of this instance for documentation/debug purposes.
   */
  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class CooperationEduInfo {\n");
    
    sb.append("    eduDegree: ").append(toIndentedString(eduDegree)).append("\n");
    sb.append("    eduSchool: ").append(toIndentedString(eduSchool)).append("\n");
    sb.append("    eduUniversity: ").append(toIndentedString(eduUniversity)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * The method converts the given o in an indented string.
   * @param o The object which must be converted in an indented string.
   * @return The indented string of o.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so nested multi-line output lines up under
    // its label, e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
  
  /**
   * Writable form: each override only widens access to public and narrows the fluent return type
   * to Modifiable so chained calls keep the subtype.
   */
  public static class Modifiable extends CooperationEduInfo {
    public Modifiable() { }
    
    /**
     * A null source leaves every field null; otherwise lists are copied into new ArrayLists, so
     * later adds on either object stay apart, though the elements themselves are shared.
     */
    public Modifiable(CooperationEduInfo cooperationEduInfo) {
      if (cooperationEduInfo == null) {
        return;
      }
      setEduDegree(cooperationEduInfo.getEduDegree());
      setEduSchool(cooperationEduInfo.getEduSchool() == null ? null : new ArrayList<Object>(cooperationEduInfo.getEduSchool()));
      setEduUniversity(cooperationEduInfo.getEduUniversity() == null ? null : new ArrayList<Object>(cooperationEduInfo.getEduUniversity()));
    }
    

    @Override
    public Modifiable eduDegree(String eduDegree) {
      super.eduDegree(eduDegree);
      return this;
    }

    @Override
    public void setEduDegree(String eduDegree) {
      super.setEduDegree(eduDegree);
    }
    
    @Override
    public Modifiable eduSchool(ArrayList<Object> eduSchool) {
      super.eduSchool(eduSchool);
      return this;
    }

    @Override
    public Modifiable addEduSchoolItem(Object eduSchoolItem) {
      super.addEduSchoolItem(eduSchoolItem);
      return this;
    }

    @Override
    public void setEduSchool(ArrayList<Object> eduSchool) {
      super.setEduSchool(eduSchool);
    }
    
    @Override
    public Modifiable eduUniversity(ArrayList<Object> eduUniversity) {
      super.eduUniversity(eduUniversity);
      return this;
    }

    @Override
    public Modifiable addEduUniversityItem(Object eduUniversityItem) {
      super.addEduUniversityItem(eduUniversityItem);
      return this;
    }

    @Override
    public void setEduUniversity(ArrayList<Object> eduUniversity) {
      super.setEduUniversity(eduUniversity);
    }
    

    /**
     * Returns the live list through a covariant override; as it is dispatched even through a
     * CooperationEduInfo reference, the cached view fields go unused for Modifiable instances and
     * callers can add or remove entries directly.
     */
    @Override
    public ArrayList<Object> getEduSchool() {
      return getEduSchoolModifiable();
    }
    
    @Override
    public ArrayList<Object> getEduUniversity() {
      return getEduUniversityModifiable();
    }

    
  }
}

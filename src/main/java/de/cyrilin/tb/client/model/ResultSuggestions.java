/*
 * Holds a version string and a list of suggestions. Public readers get the list only as an
 * unmodifiable view, which two transient fields cache and which is rebuilt whenever the backing
 * list is replaced. The nested Modifiable subclass instead hands out the backing ArrayList and
 * makes every setter public. equals, hashCode and toString look only at version and the backing
 * list.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Containerobjekt einer Vorschlagsliste
 **/
@Schema(description = "Containerobjekt einer Vorschlagsliste")

public class ResultSuggestions implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("version")
  private String version = null;

  @SerializedName("suggestions")
  private ArrayList<Suggestion> suggestions = null;
  /**
   * Transient, so neither Java serialization nor Gson's default settings write it; after loading,
   * both cache fields start null.
   */
  private transient List<Suggestion> suggestionsUnmodifiable = null;
  /**
   * The list the cached view was built from, compared by identity to tell whether the view is
   * stale.
   */
  private transient ArrayList<Suggestion> suggestionsReferencedByUnmodifiable = null;


  protected ResultSuggestions version(String version) {
    this.version = version;
    return this;
  }

  /**
   * Get version
   * @return version
   **/
  @Schema(description = "")
  public String getVersion() {
    return version;
  }


  protected void setVersion(String version) {
    this.version = version;
  }


  protected ResultSuggestions suggestions(ArrayList<Suggestion> suggestions) {
    this.suggestions = suggestions;
    return this;
  }

  
  /**
   * Creates the list on the first add, so adding to an empty object gives a one-item list instead
   * of failing on null.
   */
  protected ResultSuggestions addSuggestionsItem(Suggestion suggestionsItem) {
    if (this.suggestions == null) {
      this.suggestions = new ArrayList<Suggestion>();
    }
    this.suggestions.add(suggestionsItem);
    return this;
  }

  /**
   * Get suggestions
   * @return suggestions
   **/
  @Schema(description = "")
  public List<Suggestion> getSuggestions() {
    // Example: after setSuggestions(listA), the first call wraps listA. Adding to listA keeps the
    // reference, and the view shows the new item. After setSuggestions(listB), the next call wraps
    // listB. A null list stays null.
    if (suggestions != suggestionsReferencedByUnmodifiable) {
      suggestionsUnmodifiable = suggestions == null ? null : Collections.unmodifiableList(suggestions);
      suggestionsReferencedByUnmodifiable = suggestions;
    }
    return suggestionsUnmodifiable;
  }


  protected ArrayList<Suggestion> getSuggestionsModifiable() {
    return suggestions;
  }
  
  protected void setSuggestions(ArrayList<Suggestion> suggestions) {
    this.suggestions = suggestions;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ResultSuggestions)) {
      return false;
    }
    ResultSuggestions resultSuggestions = (ResultSuggestions) o;
    // ArrayList.equals compares the lists element by element; the cache fields are left out.
    return Objects.equals(this.version, resultSuggestions.version) &&
        Objects.equals(this.suggestions, resultSuggestions.suggestions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(version, suggestions);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResultSuggestions {\n");
    
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    suggestions: ").append(toIndentedString(suggestions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }



  public static class Modifiable extends ResultSuggestions{
    
    @Override
    public ResultSuggestions.Modifiable version(String version) {
      super.version(version);
      return this;
    }

    @Override
    public void setVersion(String version) {
      super.setVersion(version);
    }
    
    @Override
    public ResultSuggestions.Modifiable suggestions(ArrayList<Suggestion> suggestions) {
      super.suggestions(suggestions);
      return this;
    }

    @Override
    public ResultSuggestions.Modifiable addSuggestionsItem(Suggestion suggestionsItem) {
      super.addSuggestionsItem(suggestionsItem);
      return this;
    }
    @Override
    public void setSuggestions(ArrayList<Suggestion> suggestions) {
      super.setSuggestions(suggestions);
    }
    
    @Override
    public ArrayList<Suggestion> getSuggestions() {
      // Hands out the backing list itself, so the caller's edits change this object directly.
      return getSuggestionsModifiable();
    }
  
    public Modifiable() {
      super();
    }
    
    public Modifiable(ResultSuggestions source) {
      if (source == null) {
        return;
      }
      setVersion(source.getVersion());
      // Copies into a new ArrayList so later changes to either list stay separate; the Suggestion
      // items themselves are shared.
      setSuggestions(source.getSuggestions() == null ? null : new ArrayList<>(source.getSuggestions()));
    }
    
  }
}

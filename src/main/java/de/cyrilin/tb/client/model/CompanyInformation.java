/*
 * Holds general company details read from JSON by Gson through the @SerializedName keys: free
 * text, owners, activities, contact persons, managers, founding year, references and a craftsman
 * flag. The base class exposes read access only, and its list getters hand out unmodifiable views
 * that are cached per backing list. The nested Modifiable subclass makes the protected setters,
 * fluent setters and add methods public and returns the raw lists, so code that builds or edits an
 * instance goes through it. Equality, hashing and toString use only the eight serialized fields
 * and leave out the transient view caches.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class CompanyInformation implements Serializable  {
  /**
   * A fixed serialVersionUID lets Java serialization read instances written with the same field
   * layout without a class-version mismatch.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Every field starts as null, so a key missing from the JSON stays null, and toString prints it
   * as "null" rather than as an empty value.
   */
  @SerializedName("info")
  private String info = null;

  @SerializedName("owners")
  private ArrayList<String> owners = null;

  @SerializedName("activity")
  private ArrayList<String> activity = null;

  @SerializedName("contactPersons")
  private ArrayList<ContactPerson> contactPersons = null;

  @SerializedName("managers")
  private ArrayList<String> managers = null;

  @SerializedName("founded")
  private String founded = null;

  @SerializedName("references")
  private ArrayList<String> references = null;

  /**
   * Boxed Boolean with three states: null means the value was not supplied, and a caller that
   * unboxes the result of isCraftsman to boolean gets a NullPointerException in that case.
   */
  @SerializedName("craftsman")
  private Boolean craftsman = null;

  /**
   * Each cached view is paired with the exact list object it wraps, so the getter can tell when
   * the field was reassigned. Being transient, these pairs are skipped by Java serialization and
   * by Gson, and they start out null again after deserialization.
   */
  private transient List<String> ownersUnmodifiable = null;
  private transient ArrayList<String> ownersReferencedByUnmodifiable = null;

  private transient List<String> activityUnmodifiable = null;
  private transient ArrayList<String> activityReferencedByUnmodifiable = null;

  private transient List<ContactPerson> contactPersonsUnmodifiable = null;
  private transient ArrayList<ContactPerson> contactPersonsReferencedByUnmodifiable = null;

  private transient List<String> managersUnmodifiable = null;
  private transient ArrayList<String> managersReferencedByUnmodifiable = null;

  private transient List<String> referencesUnmodifiable = null;
  private transient ArrayList<String> referencesReferencedByUnmodifiable = null;

  /**
   * Fluent setters return this so calls can be chained, and they are protected so that outside
   * this package only subclasses such as Modifiable can change state.
   */
  protected CompanyInformation info(String info) {
    this.info = info;
    return this;
  }

  /**
   * Allgemeine Fimeninformationen (t2-TX4)
   * @return info
   **/
  @Schema(description = "Allgemeine Fimeninformationen (t2-TX4)")
  public String getInfo() {
    return info;
  }

  protected void setInfo(String info) {
    this.info = info;
  }


  protected CompanyInformation owners(ArrayList<String> owners) {
    this.owners = owners;
    return this;
  }

  /**
   * Creates the list on the first add and appends to that same list afterwards. Duplicates and
   * null items are kept, because ArrayList accepts both.
   */
  protected CompanyInformation addOwnersItem(String ownersItem) {
    if (this.owners == null) {
      this.owners = new ArrayList<>();
    }

    this.owners.add(ownersItem);
    return this;
  }

  /**
   * Eigentümer/Inhaber (k6-A15)
   * @return owners
   **/
  @Schema(description = "Eigentümer/Inhaber (k6-A15)")
  public List<String> getOwners() {
    // Compares references, not contents. With owners = L1, the first call wraps L1 and the next
    // calls reuse that wrapper, while setOwners(L2) causes a rebuild on the following call. Adding
    // items to L1 needs no rebuild, because the wrapper is a live view of L1. When owners was
    // never set, both references are null and the method returns null, not an empty list.
    if (this.owners != this.ownersReferencedByUnmodifiable) {
      this.ownersUnmodifiable = this.owners == null ? null : Collections.unmodifiableList(this.owners);
      this.ownersReferencedByUnmodifiable = this.owners;
    }

    return this.ownersUnmodifiable;
  }

  /**
   * Returns the backing list itself, so edits made through it show up in the view from getOwners
   * and change equals and hashCode.
   */
  protected ArrayList<String> getOwnersModifiable() {
    return owners;
  }

  /**
   * Only swaps the reference. The cached view is refreshed lazily, on the next getOwners call.
   */
  protected void setOwners(ArrayList<String> owners) {
    this.owners = owners;
  }


  protected CompanyInformation activity(ArrayList<String> activity) {
    this.activity = activity;
    return this;
  }

  protected CompanyInformation addActivityItem(String activityItem) {
    if (this.activity == null) {
      this.activity = new ArrayList<>();
    }

    this.activity.add(activityItem);
    return this;
  }

  /**
   * Firmenaktivität (k6-A17)
   * @return activity
   **/
  @Schema(description = "Firmenaktivität (k6-A17)")
  public List<String> getActivity() {
    // Uses the same reference-checked caching as getOwners, so a null activity list yields null.
    if (this.activity != this.activityReferencedByUnmodifiable) {
      this.activityUnmodifiable = this.activity == null ? null : Collections.unmodifiableList(this.activity);
      this.activityReferencedByUnmodifiable = this.activity;
    }

    return this.activityUnmodifiable;
  }

  protected ArrayList<String> getActivityModifiable() {
    return activity;
  }

  protected void setActivity(ArrayList<String> activity) {
    this.activity = activity;
  }


  protected CompanyInformation contactPersons(ArrayList<ContactPerson> contactPersons) {
    this.contactPersons = contactPersons;
    return this;
  }

  protected CompanyInformation addContactPersonsItem(ContactPerson contactPersonsItem) {
    if (this.contactPersons == null) {
      this.contactPersons = new ArrayList<>();
    }

    this.contactPersons.add(contactPersonsItem);
    return this;
  }

  /**
   * KontaktPersonen (k6-A18)
   * @return contactPersons
   **/
  @Schema(description = "KontaktPersonen (k6-A18)")
  public List<ContactPerson> getContactPersons() {
    // The view blocks adding and removing entries, but it hands out the same ContactPerson objects
    // that the list holds.
    if (this.contactPersons != this.contactPersonsReferencedByUnmodifiable) {
      this.contactPersonsUnmodifiable = this.contactPersons == null ? null : Collections.unmodifiableList(this.contactPersons);
      this.contactPersonsReferencedByUnmodifiable = this.contactPersons;
    }

    return this.contactPersonsUnmodifiable;
  }

  protected ArrayList<ContactPerson> getContactPersonsModifiable() {
    return contactPersons;
  }

  protected void setContactPersons(ArrayList<ContactPerson> contactPersons) {
    this.contactPersons = contactPersons;
  }


  protected CompanyInformation managers(ArrayList<String> managers) {
    this.managers = managers;
    return this;
  }

  protected CompanyInformation addManagersItem(String managersItem) {
    if (this.managers == null) {
      this.managers = new ArrayList<>();
    }

    this.managers.add(managersItem);
    return this;
  }

  /**
   * Geschäftsführer (k6-A19)
   * @return managers
   **/
  @Schema(description = "Geschäftsführer (k6-A19)")
  public List<String> getManagers() {
    if (this.managers != this.managersReferencedByUnmodifiable) {
      this.managersUnmodifiable = this.managers == null ? null : Collections.unmodifiableList(this.managers);
      this.managersReferencedByUnmodifiable = this.managers;
    }

    return this.managersUnmodifiable;
  }

  protected ArrayList<String> getManagersModifiable() {
    return managers;
  }

  protected void setManagers(ArrayList<String> managers) {
    this.managers = managers;
  }


  /**
   * The founding year is kept as the raw String and is never parsed or checked.
   */
  protected CompanyInformation founded(String founded) {
    this.founded = founded;
    return this;
  }

  /**
   * Gründungsjahr (k6-E03)
   * @return founded
   **/
  @Schema(description = "Gründungsjahr (k6-E03)")
  public String getFounded() {
    return founded;
  }

  protected void setFounded(String founded) {
    this.founded = founded;
  }


  protected CompanyInformation references(ArrayList<String> references) {
    this.references = references;
    return this;
  }

  protected CompanyInformation addReferencesItem(String referencesItem) {
    if (this.references == null) {
      this.references = new ArrayList<>();
    }

    this.references.add(referencesItem);
    return this;
  }

  /**
   * Referenzen (k6-E07)
   * @return references
   **/
  @Schema(description = "Referenzen (k6-E07)")
  public List<String> getReferences() {
    if (this.references != this.referencesReferencedByUnmodifiable) {
      this.referencesUnmodifiable = this.references == null ? null : Collections.unmodifiableList(this.references);
      this.referencesReferencedByUnmodifiable = this.references;
    }

    return this.referencesUnmodifiable;
  }

  protected ArrayList<String> getReferencesModifiable() {
    return references;
  }

  protected void setReferences(ArrayList<String> references) {
    this.references = references;
  }


  protected CompanyInformation craftsman(Boolean craftsman) {
    this.craftsman = craftsman;
    return this;
  }

  /**
   * Meisterbetrieb (k6-C43)
   * @return craftsman
   **/
  @Schema(description = "Meisterbetrieb (k6-C43)")
  public Boolean isCraftsman() {
    return craftsman;
  }

  protected void setCraftsman(Boolean craftsman) {
    this.craftsman = craftsman;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Accepts any CompanyInformation, including a Modifiable, so a plain instance and a Modifiable
    // with the same data compare equal in both directions.
    if (!(o instanceof CompanyInformation)) {
      return false;
    }
    CompanyInformation companyInformation = (CompanyInformation) o;
    // Reads the fields directly instead of calling the getters, so the cached views play no part.
    // Lists compare element by element in order, so the same owners in a different order make two
    // objects unequal.
    return Objects.equals(this.info, companyInformation.info) &&
        Objects.equals(this.owners, companyInformation.owners) &&
        Objects.equals(this.activity, companyInformation.activity) &&
        Objects.equals(this.contactPersons, companyInformation.contactPersons) &&
        Objects.equals(this.managers, companyInformation.managers) &&
        Objects.equals(this.founded, companyInformation.founded) &&
        Objects.equals(this.references, companyInformation.references) &&
        Objects.equals(this.craftsman, companyInformation.craftsman);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, which keeps equal objects hashing
    // equally, and null fields are allowed.
    return Objects.hash(info, owners, activity, contactPersons, managers, founded, references, craftsman);
  }


  @Override
  public String toString()  {
    // Builds a block such as "class CompanyInformation {\n    info: x\n ... }" with one line per
    // field, in declaration order.
    StringBuilder sb = new StringBuilder();
    sb.append("class CompanyInformation {\n");
    
    sb.append("    info: ").append(toIndentedString(info)).append("\n");
    sb.append("    owners: ").append(toIndentedString(owners)).append("\n");
    sb.append("    activity: ").append(toIndentedString(activity)).append("\n");
    sb.append("    contactPersons: ").append(toIndentedString(contactPersons)).append("\n");
    sb.append("    managers: ").append(toIndentedString(managers)).append("\n");
    sb.append("    founded: ").append(toIndentedString(founded)).append("\n");
    sb.append("    references: ").append(toIndentedString(references)).append("\n");
    sb.append("    craftsman: ").append(toIndentedString(craftsman)).append("\n");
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
    // Indents nested multi-line values one level, so a value "a\nb" is printed as "a\n    b" under
    // its label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Makes every protected mutator public and narrows each fluent return type to Modifiable, so
   * chains like new Modifiable().info("x").addOwnersItem("y") keep the subclass type.
   */
  public static class Modifiable extends CompanyInformation {

    @Override
    public CompanyInformation.Modifiable info(String info) {
      super.info(info);
      return this;
    }

    @Override
    public void setInfo(String info) {
      super.setInfo(info);
    }

    @Override
    public CompanyInformation.Modifiable owners(ArrayList<String> owners) {
      super.owners(owners);
      return this;
    }

    @Override
    public CompanyInformation.Modifiable addOwnersItem(String ownersItem) {
      super.addOwnersItem(ownersItem);
      return this;
    }

    @Override
    public void setOwners(ArrayList<String> owners) {
      super.setOwners(owners);
    }

    @Override
    public CompanyInformation.Modifiable activity(ArrayList<String> activity) {
      super.activity(activity);
      return this;
    }

    @Override
    public CompanyInformation.Modifiable addActivityItem(String activityItem) {
      super.addActivityItem(activityItem);
      return this;
    }

    @Override
    public void setActivity(ArrayList<String> activity) {
      super.setActivity(activity);
    }

    @Override
    public CompanyInformation.Modifiable contactPersons(ArrayList<ContactPerson> contactPersons) {
      super.contactPersons(contactPersons);
      return this;
    }

    @Override
    public CompanyInformation.Modifiable addContactPersonsItem(ContactPerson contactPersonsItem) {
      super.addContactPersonsItem(contactPersonsItem);
      return this;
    }

    @Override
    public void setContactPersons(ArrayList<ContactPerson> contactPersons) {
      super.setContactPersons(contactPersons);
    }

    @Override
    public CompanyInformation.Modifiable managers(ArrayList<String> managers) {
      super.managers(managers);
      return this;
    }

    @Override
    public CompanyInformation.Modifiable addManagersItem(String managersItem) {
      super.addManagersItem(managersItem);
      return this;
    }

    @Override
    public void setManagers(ArrayList<String> managers) {
      super.setManagers(managers);
    }

    @Override
    public CompanyInformation.Modifiable founded(String founded) {
      super.founded(founded);
      return this;
    }

    @Override
    public void setFounded(String founded) {
      super.setFounded(founded);
    }

    @Override
    public CompanyInformation.Modifiable references(ArrayList<String> references) {
      super.references(references);
      return this;
    }

    @Override
    public CompanyInformation.Modifiable addReferencesItem(String referencesItem) {
      super.addReferencesItem(referencesItem);
      return this;
    }

    @Override
    public void setReferences(ArrayList<String> references) {
      super.setReferences(references);
    }

    @Override
    public CompanyInformation.Modifiable craftsman(Boolean craftsman) {
      super.craftsman(craftsman);
      return this;
    }

    @Override
    public void setCraftsman(Boolean craftsman) {
      super.setCraftsman(craftsman);
    }

    /**
     * A covariant override that returns the raw ArrayList instead of the unmodifiable view, so
     * holders of a Modifiable can edit the list in place.
     */
    @Override
    public ArrayList<String> getOwners() {
      return getOwnersModifiable();
    }

    @Override
    public ArrayList<String> getActivity() {
      return getActivityModifiable();
    }

    @Override
    public ArrayList<ContactPerson> getContactPersons() {
      return getContactPersonsModifiable();
    }

    @Override
    public ArrayList<String> getManagers() {
      return getManagersModifiable();
    }

    @Override
    public ArrayList<String> getReferences() {
      return getReferencesModifiable();
    }

    public Modifiable() {}

    /**
     * Constructs a Modifiable copy of information.
     * 
     * @param information The immutable information to copy.
     */
    public Modifiable(CompanyInformation information) {
      // A null source leaves every field null, which gives the same result as the no-argument
      // constructor.
      if (information == null) {
        return;
      }
  
      // Strings and Boolean are immutable, so copying these references is enough.
      this.setInfo(information.getInfo());
      this.setFounded(information.getFounded());
      this.setCraftsman(information.isCraftsman());
  
      // Copying into a new ArrayList turns the base getter's unmodifiable view into an independent
      // editable list. The copy is shallow, and for contact persons the ContactPerson objects
      // themselves stay shared with the source.
      this.setOwners(information.getOwners() == null ? null : new ArrayList<>(information.getOwners()));
      this.setActivity(information.getActivity() == null ? null : new ArrayList<>(information.getActivity()));
      this.setContactPersons(information.getContactPersons() == null ? null : new ArrayList<>(information.getContactPersons()));
      this.setManagers(information.getManagers() == null ? null : new ArrayList<>(information.getManagers()));
      this.setReferences(information.getReferences() == null ? null : new ArrayList<>(information.getReferences()));
    }
  }

}

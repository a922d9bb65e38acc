/*
 * Describes one quick-search entry as a value that Gson maps to JSON and Java can serialize. Its
 * fields fall, by their own descriptions, into an (OE) group and a (TB) group, plus a search word,
 * two QuickSearchIcon references, an appointment flag and a theme number. Every field starts null
 * and changes only through a setter, a fluent method or Gson. Outside this package a plain
 * QuickSearch offers only getters; the nested Modifiable subclass makes the protected fluent
 * methods and setters public and keeps chains typed as Modifiable. equals, hashCode and toString
 * each cover all eleven fields in the same order.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description = "Schnellsuche (OE) oder SSB (TB)")
public class QuickSearch implements Serializable {
  /**
   * The fixed serialization ID keeps streams readable across compatible field changes; changing a
   * field type needs a new value here.
   */
  private static final long serialVersionUID = 1L;

  /**
   * (OE) ID des Datensatzes
   */

  @SerializedName("id")
  private String id = null;

  /**
   * (OE) Schnellsuche-Typ
   */

  @SerializedName("type")
  private String type = null;

  /**
   * (OE) Titel der Schnellsuche
   */

  @SerializedName("title")
  private String title = null;

  /**
   * Suchwort
   */

  @SerializedName("searchword")
  private String searchword = null;

  /**
   * Both icon fields hold QuickSearchIcon objects and are compared through that class's equals.
   * Two searches whose icons were built separately but hold equal name and timestamp are therefore
   * equal.
   */
  @SerializedName("serverfile")
  private QuickSearchIcon serverfile = null;

  @SerializedName("serverImage")
  private QuickSearchIcon serverImage = null;

  /**
   * (TB) Anzeigetext
   */

  @SerializedName("buttonText")
  private String buttonText = null;

  /**
   * (TB) Icon
   */

  @SerializedName("buttonImage")
  private String buttonImage = null;

  /**
   * (TB) Suchbegriff
   */

  @SerializedName("searchText")
  private String searchText = null;

  /**
   * A boxed Boolean, so an absent value stays null and is distinct from false.
   */
  @SerializedName("appointmentSearch")
  private Boolean appointmentSearch = null;

  /**
   * A boxed Integer for the same reason: null means no value was set or received, which differs
   * from 0.
   */
  @SerializedName("themeID")
  private Integer themeID = null;

  /**
   * Returns this same instance; Modifiable.id casts the result back to Modifiable, which works
   * only because no new object is created.
   */
  protected QuickSearch id(String id){
    this.id = id;
    return this;
  }

   /**
   * (OE) ID des Datensatzes
   * @return id
  **/
  @Schema(description = "(OE) ID des Datensatzes")
  public String getId() {
    return id;
  }

  /**
   * Being protected, this is callable from this package and from subclasses such as Modifiable,
   * which republishes it as public.
   */
  protected void setId(String id) {
    this.id = id;
  }

  protected QuickSearch type(String type){
    this.type = type;
    return this;
  }

   /**
   * (OE) Schnellsuche-Typ
   * @return type
  **/
  @Schema(description = "(OE) Schnellsuche-Typ")
  public String getType() {
    return type;
  }

  protected void setType(String type) {
    this.type = type;
  }

  protected QuickSearch title(String title){
    this.title = title;
    return this;
  }

   /**
   * (OE) Titel der Schnellsuche
   * @return title
  **/
  @Schema(description = "(OE) Titel der Schnellsuche")
  public String getTitle() {
    return title;
  }

  protected void setTitle(String title) {
    this.title = title;
  }

  protected QuickSearch searchword(String searchword){
    this.searchword = searchword;
    return this;
  }

   /**
   * Suchwort
   * @return searchword
  **/
  @Schema(description = "Suchwort")
  public String getSearchword() {
    return searchword;
  }

  protected void setSearchword(String searchword) {
    this.searchword = searchword;
  }

  /**
   * The icon is stored by reference and not copied, so later changes to a Modifiable icon passed
   * in here are visible through this search.
   */
  protected QuickSearch serverfile(QuickSearchIcon serverfile){
    this.serverfile = serverfile;
    return this;
  }

   /**
   * Get serverfile
   * @return serverfile
  **/
  @Schema(description = "")
  public QuickSearchIcon getServerfile() {
    return serverfile;
  }

  protected void setServerfile(QuickSearchIcon serverfile) {
    this.serverfile = serverfile;
  }

  protected QuickSearch serverImage(QuickSearchIcon serverImage){
    this.serverImage = serverImage;
    return this;
  }

   /**
   * Get serverImage
   * @return serverImage
  **/
  @Schema(description = "")
  public QuickSearchIcon getServerImage() {
    return serverImage;
  }

  protected void setServerImage(QuickSearchIcon serverImage) {
    this.serverImage = serverImage;
  }

  protected QuickSearch buttonText(String buttonText){
    this.buttonText = buttonText;
    return this;
  }

   /**
   * (TB) Anzeigetext
   * @return buttonText
  **/
  @Schema(description = "(TB) Anzeigetext")
  public String getButtonText() {
    return buttonText;
  }

  protected void setButtonText(String buttonText) {
    this.buttonText = buttonText;
  }

  protected QuickSearch buttonImage(String buttonImage){
    this.buttonImage = buttonImage;
    return this;
  }

   /**
   * (TB) Icon
   * @return buttonImage
  **/
  @Schema(description = "(TB) Icon")
  public String getButtonImage() {
    return buttonImage;
  }

  protected void setButtonImage(String buttonImage) {
    this.buttonImage = buttonImage;
  }

  protected QuickSearch searchText(String searchText){
    this.searchText = searchText;
    return this;
  }

   /**
   * (TB) Suchbegriff
   * @return searchText
  **/
  @Schema(description = "(TB) Suchbegriff")
  public String getSearchText() {
    return searchText;
  }

  protected void setSearchText(String searchText) {
    this.searchText = searchText;
  }

  protected QuickSearch appointmentSearch(Boolean appointmentSearch){
    this.appointmentSearch = appointmentSearch;
    return this;
  }

   /**
   * Get appointmentSearch
   * @return appointmentSearch
  **/
  @Schema(description = "")
  public Boolean isAppointmentSearch() {
    // Returns the stored Boolean as is; unboxing a null result into a boolean throws
    // NullPointerException, so callers must handle null separately from false.
    return appointmentSearch;
  }

  protected void setAppointmentSearch(Boolean appointmentSearch) {
    this.appointmentSearch = appointmentSearch;
  }

  protected QuickSearch themeID(Integer themeID){
    this.themeID = themeID;
    return this;
  }

   /**
   * Get themeID
   * @return themeID
  **/
  @Schema(description = "")
  public Integer getThemeID() {
    // May return null; unboxing it into an int throws, as with the appointment flag.
    return themeID;
  }

  protected void setThemeID(Integer themeID) {
    this.themeID = themeID;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A QuickSearch and a Modifiable can equal each other either way round.
    if (!(o instanceof QuickSearch)) {
      return false;
    }
    QuickSearch quickSearch = (QuickSearch) o;
    // Each field compares with Objects.equals, so null matches null, strings match
    // case-sensitively, and icons match through QuickSearchIcon.equals on name and timestamp.
    return Objects.equals(id, quickSearch.id)&&
          Objects.equals(type, quickSearch.type)&&
          Objects.equals(title, quickSearch.title)&&
          Objects.equals(searchword, quickSearch.searchword)&&
          Objects.equals(serverfile, quickSearch.serverfile)&&
          Objects.equals(serverImage, quickSearch.serverImage)&&
          Objects.equals(buttonText, quickSearch.buttonText)&&
          Objects.equals(buttonImage, quickSearch.buttonImage)&&
          Objects.equals(searchText, quickSearch.searchText)&&
          Objects.equals(appointmentSearch, quickSearch.appointmentSearch)&&
          Objects.equals(themeID, quickSearch.themeID);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals uses, in the same order, so equal searches hash alike.
    // Changing a field of a Modifiable while it is a HashMap key or in a HashSet changes its hash
    // and strands the entry.
    return Objects.hash(id, type, title, searchword, serverfile, serverImage, buttonText, buttonImage, searchText, appointmentSearch, themeID);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuickSearch {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    searchword: ").append(toIndentedString(searchword)).append("\n");
    // An icon prints its own multi-line block, which toIndentedString shifts four spaces right so
    // it sits under this label.
    sb.append("    serverfile: ").append(toIndentedString(serverfile)).append("\n");
    sb.append("    serverImage: ").append(toIndentedString(serverImage)).append("\n");
    sb.append("    buttonText: ").append(toIndentedString(buttonText)).append("\n");
    sb.append("    buttonImage: ").append(toIndentedString(buttonImage)).append("\n");
    sb.append("    searchText: ").append(toIndentedString(searchText)).append("\n");
    sb.append("    appointmentSearch: ").append(toIndentedString(appointmentSearch)).append("\n");
    sb.append("    themeID: ").append(toIndentedString(themeID)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (Objects.isNull(o)) {
      return "null";
    }
    // For example, an icon printing "class QuickSearchIcon {\n    name: a\n    timestamp: b\n}"
    // comes out with its inner lines at eight spaces and its closing brace at four.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * A Modifiable is still a QuickSearch, so it can be passed wherever one is expected and equals a
   * plain QuickSearch with the same values.
   */
  public static class Modifiable extends QuickSearch{
    
    public Modifiable(){}

    /**
     * A null source leaves all fields null. Otherwise each value is copied by getter and setter:
     * the two QuickSearchIcon objects end up shared with the source, while the strings, Boolean
     * and Integer are immutable, so sharing them changes nothing.
     */
    public Modifiable(QuickSearch instance){
      if(Objects.isNull(instance)){return;}
      setId(instance.getId());
      setType(instance.getType());
      setTitle(instance.getTitle());
      setSearchword(instance.getSearchword());
      setServerfile(instance.getServerfile());
      setServerImage(instance.getServerImage());
      setButtonText(instance.getButtonText());
      setButtonImage(instance.getButtonImage());
      setSearchText(instance.getSearchText());
      setAppointmentSearch(instance.isAppointmentSearch());
      setThemeID(instance.getThemeID());
    }

    @Override
    public Modifiable id(String id) {
      // The cast is sound because the parent returns this, which is a Modifiable; the same holds
      // for every fluent override below.
      return (Modifiable)super.id(id);
    }

    @Override
    public void setId(String id) {
      // Overrides only to widen access to public; the parent's assignment does the work, as in
      // every setter override below.
      super.setId(id);
    }

    @Override
    public Modifiable type(String type) {
      return (Modifiable)super.type(type);
    }

    @Override
    public void setType(String type) {
      super.setType(type);
    }

    @Override
    public Modifiable title(String title) {
      return (Modifiable)super.title(title);
    }

    @Override
    public void setTitle(String title) {
      super.setTitle(title);
    }

    @Override
    public Modifiable searchword(String searchword) {
      return (Modifiable)super.searchword(searchword);
    }

    @Override
    public void setSearchword(String searchword) {
      super.setSearchword(searchword);
    }

    @Override
    public Modifiable serverfile(QuickSearchIcon serverfile) {
      return (Modifiable)super.serverfile(serverfile);
    }

    @Override
    public void setServerfile(QuickSearchIcon serverfile) {
      super.setServerfile(serverfile);
    }

    @Override
    public Modifiable serverImage(QuickSearchIcon serverImage) {
      return (Modifiable)super.serverImage(serverImage);
    }

    @Override
    public void setServerImage(QuickSearchIcon serverImage) {
      super.setServerImage(serverImage);
    }

    @Override
    public Modifiable buttonText(String buttonText) {
      return (Modifiable)super.buttonText(buttonText);
    }

    @Override
    public void setButtonText(String buttonText) {
      super.setButtonText(buttonText);
    }

    @Override
    public Modifiable buttonImage(String buttonImage) {
      return (Modifiable)super.buttonImage(buttonImage);
    }

    @Override
    public void setButtonImage(String buttonImage) {
      super.setButtonImage(buttonImage);
    }

    @Override
    public Modifiable searchText(String searchText) {
      return (Modifiable)super.searchText(searchText);
    }

    @Override
    public void setSearchText(String searchText) {
      super.setSearchText(searchText);
    }

    @Override
    public Modifiable appointmentSearch(Boolean appointmentSearch) {
      return (Modifiable)super.appointmentSearch(appointmentSearch);
    }

    @Override
    public void setAppointmentSearch(Boolean appointmentSearch) {
      super.setAppointmentSearch(appointmentSearch);
    }

    @Override
    public Modifiable themeID(Integer themeID) {
      return (Modifiable)super.themeID(themeID);
    }

    @Override
    public void setThemeID(Integer themeID) {
      super.setThemeID(themeID);
    }

  }

}

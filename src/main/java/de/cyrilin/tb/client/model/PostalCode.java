/*
 * Holds one place record read from JSON through Gson: city, postal code, area code, district,
 * licence tag, the administrative units above it and an optional list of further postal codes.
 * Fields change only through protected fluent and plain setters, so code outside this package
 * reads them through the getters, while the nested Modifiable subclass makes the same setters
 * public. The list getter returns a cached unmodifiable view, which it rebuilds when the list
 * field points at a different list. equals, hashCode and toString all cover the same nine fields.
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
 * A key absent from the JSON leaves its field at null, and no getter replaces null with a default.
 */
public class PostalCode implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The SerializedName value is the JSON key, so renaming the Java field leaves the wire format
   * alone, while changing the annotation stops existing payloads from filling this field.
   */
  @SerializedName("cityName")
  private String cityName = null;

  @SerializedName("postalCode")
  private String postalCode = null;

  @SerializedName("areaCode")
  private String areaCode = null;

  @SerializedName("district")
  private String district = null;

  @SerializedName("licenceTag")
  private String licenceTag = null;

  @SerializedName("administrativeDistrict")
  private String administrativeDistrict = null;

  @SerializedName("administrativeRegion")
  private String administrativeRegion = null;

  @SerializedName("federalState")
  private String federalState = null;

  /**
   * Declared as ArrayList so that Modifiable can return the stored list with that type and the
   * copy constructor can pass in a fresh ArrayList.
   */
  @SerializedName("postalCodes")
  private ArrayList<String> postalCodes = null;

  /**
   * Cached read-only wrapper around postalCodes; transient, so neither Java serialization nor Gson
   * writes it, and after deserialization it is null until the first read rebuilds it.
   */
  private transient List<String> postalCodesUnmodifiable = null;
  /**
   * The exact list object the wrapper was built around, compared by reference rather than content,
   * so getPostalCodes can tell when the field has been replaced.
   */
  private transient ArrayList<String> postalCodesReferencedByUnmodifiable = null;

  /**
   * Fluent setter returning this for chaining; protected, so only this package and subclasses can
   * call it, and Modifiable republishes it as public.
   */
  protected PostalCode cityName(final String cityName) {
    this.cityName = cityName;
    return this;
  }

  /**
   * Name der Stadt
   * @return cityName
  */
  @Schema(description = "Name der Stadt")
  public String getCityName() {
    return cityName;
  }

  protected void setCityName(final String cityName) {
    this.cityName = cityName;
  }

  protected PostalCode postalCode(final String postalCode) {
    this.postalCode = postalCode;
    return this;
  }

  /**
   * Postleitzahl
   * @return postalCode
  */
  @Schema(description = "Postleitzahl")
  public String getPostalCode() {
    return postalCode;
  }

  protected void setPostalCode(final String postalCode) {
    this.postalCode = postalCode;
  }

  protected PostalCode areaCode(final String areaCode) {
    this.areaCode = areaCode;
    return this;
  }

  /**
   * Vorwahl
   * @return areaCode
  */
  @Schema(description = "Vorwahl")
  public String getAreaCode() {
    return areaCode;
  }

  protected void setAreaCode(final String areaCode) {
    this.areaCode = areaCode;
  }

  protected PostalCode district(final String district) {
    this.district = district;
    return this;
  }

  /**
   * Stadtteil
   * @return district
  */
  @Schema(description = "Stadtteil")
  public String getDistrict() {
    return district;
  }

  protected void setDistrict(final String district) {
    this.district = district;
  }

  protected PostalCode licenceTag(final String licenceTag) {
    this.licenceTag = licenceTag;
    return this;
  }

  /**
   * KFZ-Kennzeichen
   * @return licenceTag
  */
  @Schema(description = "KFZ-Kennzeichen")
  public String getLicenceTag() {
    return licenceTag;
  }

  protected void setLicenceTag(final String licenceTag) {
    this.licenceTag = licenceTag;
  }

  protected PostalCode administrativeDistrict(final String administrativeDistrict) {
    this.administrativeDistrict = administrativeDistrict;
    return this;
  }

  /**
   * Landkreis
   * @return administrativeDistrict
  */
  @Schema(description = "Landkreis")
  public String getAdministrativeDistrict() {
    return administrativeDistrict;
  }

  protected void setAdministrativeDistrict(final String administrativeDistrict) {
    this.administrativeDistrict = administrativeDistrict;
  }

  protected PostalCode administrativeRegion(final String administrativeRegion) {
    this.administrativeRegion = administrativeRegion;
    return this;
  }

  /**
   * Regierungsbezirk
   * @return administrativeRegion
  */
  @Schema(description = "Regierungsbezirk")
  public String getAdministrativeRegion() {
    return administrativeRegion;
  }

  protected void setAdministrativeRegion(final String administrativeRegion) {
    this.administrativeRegion = administrativeRegion;
  }

  protected PostalCode federalState(final String federalState) {
    this.federalState = federalState;
    return this;
  }

  /**
   * Bundesland
   * @return federalState
  */
  @Schema(description = "Bundesland")
  public String getFederalState() {
    return federalState;
  }

  protected void setFederalState(final String federalState) {
    this.federalState = federalState;
  }

  protected PostalCode postalCodes(final ArrayList<String> postalCodes) {
    this.postalCodes = postalCodes;
    return this;
  }

  /**
   * Creates the list on first use, then appends, keeping duplicates and null items. Because it
   * grows the existing list object, a wrapper already returned by getPostalCodes shows the new
   * item without a rebuild, and a list handed in earlier by a caller is changed in that caller's
   * hands too.
   */
  protected PostalCode addPostalCodesItem(final String postalCodesItem) {
    if (this.postalCodes == null) {
      this.postalCodes = new ArrayList<String>();
    }
    this.postalCodes.add(postalCodesItem);
    return this;
  }

  /**
   * Liste von PLZ, wenn ein Ort mehrere besitzt
   * @return postalCodes
  */
  @Schema(description = "Liste von PLZ, wenn ein Ort mehrere besitzt")
  public List<String> getPostalCodes() {
    // Rebuilds only when the field now refers to another list. Example: after setPostalCodes(a)
    // the first call wraps a; addPostalCodesItem then grows a and the same wrapper comes back;
    // after setPostalCodes(b) the references differ, so b is wrapped. A null field yields null,
    // not an empty list.
    if (this.postalCodes != postalCodesReferencedByUnmodifiable) {
      postalCodesUnmodifiable = postalCodes == null ? null : Collections.unmodifiableList(postalCodes);
      postalCodesReferencedByUnmodifiable = postalCodes;
    }
    return postalCodesUnmodifiable;
  }

  /**
   * Returns the stored list itself, without the read-only wrapper; Modifiable.getPostalCodes
   * relies on it.
   */
  protected ArrayList<String> getPostalCodesModifiable() {
    return postalCodes;
  }

  protected void setPostalCodes(final ArrayList<String> postalCodes) {
    this.postalCodes = postalCodes;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    // Any PostalCode passes, a Modifiable included, so a plain PostalCode and a Modifiable with the
    // same fields are equal in both directions.
    if(!(o instanceof PostalCode)) {
      return false;
    }
    final PostalCode postalCode = (PostalCode) o;
    // Objects.equals treats two nulls as a match; the lists match only with equal items in the
    // same order, so a list of A then B differs from B then A.
    return Objects.equals(this.cityName, postalCode.cityName) &&
        Objects.equals(this.postalCode, postalCode.postalCode) &&
        Objects.equals(this.areaCode, postalCode.areaCode) &&
        Objects.equals(this.district, postalCode.district) &&
        Objects.equals(this.licenceTag, postalCode.licenceTag) &&
        Objects.equals(this.administrativeDistrict, postalCode.administrativeDistrict) &&
        Objects.equals(this.administrativeRegion, postalCode.administrativeRegion) &&
        Objects.equals(this.federalState, postalCode.federalState) &&
        Objects.equals(this.postalCodes, postalCode.postalCodes);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields as equals, keeping the two consistent; because Modifiable can
    // change any field, an instance changed after being stored in a hash-based set or map is no
    // longer found under its old hash.
    return Objects.hash(cityName, postalCode, areaCode, district, licenceTag, administrativeDistrict, administrativeRegion, federalState, postalCodes);
  }


  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class PostalCode {\n");

    sb.append("    cityName: ").append(toIndentedString(cityName)).append("\n");
    sb.append("    postalCode: ").append(toIndentedString(postalCode)).append("\n");
    sb.append("    areaCode: ").append(toIndentedString(areaCode)).append("\n");
    sb.append("    district: ").append(toIndentedString(district)).append("\n");
    sb.append("    licenceTag: ").append(toIndentedString(licenceTag)).append("\n");
    sb.append("    administrativeDistrict: ").append(toIndentedString(administrativeDistrict)).append("\n");
    sb.append("    administrativeRegion: ").append(toIndentedString(administrativeRegion)).append("\n");
    sb.append("    federalState: ").append(toIndentedString(federalState)).append("\n");
    // The list prints in ArrayList form, with its items in square brackets separated by a comma
    // and a space, or as null when no list is set.
    sb.append("    postalCodes: ").append(toIndentedString(postalCodes)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(final Object o) {
    if (o == null) {
      return "null";
    }
    // For example, a value made of a, a line break and b comes back as a, a line break, four
    // spaces and b; a value without line breaks is returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Each override only calls the base method, widening it from protected to public and, for the
   * fluent forms, narrowing the return type to Modifiable so chains keep the subclass type. It
   * adds no fields and can be passed wherever a PostalCode is expected.
   */
  public static class Modifiable extends PostalCode {

    @Override
    public Modifiable cityName(final String cityName) {
      super.cityName(cityName);
      return this;
    }

    @Override
    public void setCityName(final String cityName) {
      super.setCityName(cityName);
    }
    @Override
    public Modifiable postalCode(final String postalCode) {
      super.postalCode(postalCode);
      return this;
    }

    @Override
    public void setPostalCode(final String postalCode) {
      super.setPostalCode(postalCode);
    }
    @Override
    public Modifiable areaCode(final String areaCode) {
      super.areaCode(areaCode);
      return this;
    }

    @Override
    public void setAreaCode(final String areaCode) {
      super.setAreaCode(areaCode);
    }
    @Override
    public Modifiable district(final String district) {
      super.district(district);
      return this;
    }

    @Override
    public void setDistrict(final String district) {
      super.setDistrict(district);
    }
    @Override
    public Modifiable licenceTag(final String licenceTag) {
      super.licenceTag(licenceTag);
      return this;
    }

    @Override
    public void setLicenceTag(final String licenceTag) {
      super.setLicenceTag(licenceTag);
    }
    @Override
    public Modifiable administrativeDistrict(final String administrativeDistrict) {
      super.administrativeDistrict(administrativeDistrict);
      return this;
    }

    @Override
    public void setAdministrativeDistrict(final String administrativeDistrict) {
      super.setAdministrativeDistrict(administrativeDistrict);
    }
    @Override
    public Modifiable administrativeRegion(final String administrativeRegion) {
      super.administrativeRegion(administrativeRegion);
      return this;
    }

    @Override
    public void setAdministrativeRegion(final String administrativeRegion) {
      super.setAdministrativeRegion(administrativeRegion);
    }
    @Override
    public Modifiable federalState(final String federalState) {
      super.federalState(federalState);
      return this;
    }

    @Override
    public void setFederalState(final String federalState) {
      super.setFederalState(federalState);
    }


    @Override
    public Modifiable postalCodes(final ArrayList<String> postalCodes) {
      super.postalCodes(postalCodes);
      return this;
    }

    @Override
    public Modifiable addPostalCodesItem(final String postalCodesItem) {
      super.addPostalCodesItem(postalCodesItem);
      return this;
    }

    @Override
    public void setPostalCodes(final ArrayList<String> postalCodes) {
      super.setPostalCodes(postalCodes);
    }

    /**
     * Returns the stored ArrayList itself rather than a read-only view, so adding, removing or
     * reordering through it changes this object and its equals and hashCode results; null when no
     * list is set.
     */
    @Override
    public ArrayList<String> getPostalCodes() {
      return getPostalCodesModifiable();
    }

      public Modifiable() {
      }

      /**
       * Copies all nine fields from another PostalCode, plain or Modifiable; a null argument
       * leaves every field null, as the no-argument constructor does.
       */
      public Modifiable(final PostalCode original) {
          if (original == null) {
              return;
          }
          this.setCityName(original.getCityName());
          this.setPostalCode(original.getPostalCode());
          this.setAreaCode(original.getAreaCode());
          this.setDistrict(original.getDistrict());
          this.setLicenceTag(original.getLicenceTag());
          this.setAdministrativeDistrict(original.getAdministrativeDistrict());
          this.setAdministrativeRegion(original.getAdministrativeRegion());
          this.setFederalState(original.getFederalState());
          // Copies the items into a new list, so later adds or removals on either side do not
          // reach the other; the String items themselves are shared. A missing list stays null
          // instead of becoming empty.
          this.setPostalCodes(original.getPostalCodes() == null ? null : new ArrayList<String>(original.getPostalCodes()));
      }
  }
}

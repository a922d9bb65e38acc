package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Read-only view of a vendor record as mapped by Gson; the setters are protected, so callers
 * change values only through the nested Modifiable subclass.
 */
public class TransactionVendor implements Serializable {
  private static final long serialVersionUID = 1L;
  
  /**
   * Each SerializedName must match the JSON key exactly; renaming a field is safe, but changing
   * the annotation value breaks parsing of existing payloads.
   */
  @SerializedName("id")
  private Integer id = null;
  
  @SerializedName("record")
  private String record = null;
  
  @SerializedName("name")
  private String name = null;
  
  @SerializedName("street")
  private String street = null;
  
  @SerializedName("zip")
  private String zip = null;
  
  @SerializedName("city")
  private String city = null;
  
  @SerializedName("phoneNumber")
  private String phoneNumber = null;
  
  @SerializedName("phoneTariff")
  private String phoneTariff = null;
   /**
   * Get id
   * @return id
  **/

  @Schema(description = "")
  public Integer getId() {
    return id;
  }

  /**
   * Fluent setter returning this so calls chain; Modifiable widens it to public and narrows the
   * return type.
   */
  protected TransactionVendor id(Integer id) {
    this.id = id;
    return this;
  }

  protected void setId(Integer id) {
    this.id = id;
  }
   /**
   * Get record
   * @return record
  **/

  @Schema(description = "")
  public String getRecord() {
    return record;
  }

  protected TransactionVendor record(String record) {
    this.record = record;
    return this;
  }

  protected void setRecord(String record) {
    this.record = record;
  }
   /**
   * Get name
   * @return name
  **/

  @Schema(description = "")
  public String getName() {
    return name;
  }

  protected TransactionVendor name(String name) {
    this.name = name;
    return this;
  }

  protected void setName(String name) {
    this.name = name;
  }
   /**
   * Get street
   * @return street
  **/

  @Schema(description = "")
  public String getStreet() {
    return street;
  }

  protected TransactionVendor street(String street) {
    this.street = street;
    return this;
  }

  protected void setStreet(String street) {
    this.street = street;
  }
   /**
   * Get zip
   * @return zip
  **/

  @Schema(description = "")
  public String getZip() {
    return zip;
  }

  protected TransactionVendor zip(String zip) {
    this.zip = zip;
    return this;
  }

  protected void setZip(String zip) {
    this.zip = zip;
  }
   /**
   * Get city
   * @return city
  **/

  @Schema(description = "")
  public String getCity() {
    return city;
  }

  protected TransactionVendor city(String city) {
    this.city = city;
    return this;
  }

  protected void setCity(String city) {
    this.city = city;
  }
   /**
   * Get phoneNumber
   * @return phoneNumber
  **/

  @Schema(description = "")
  public String getPhoneNumber() {
    return phoneNumber;
  }

  protected TransactionVendor phoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
    return this;
  }

  protected void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }
   /**
   * Get phoneTariff
   * @return phoneTariff
  **/

  @Schema(description = "")
  public String getPhoneTariff() {
    return phoneTariff;
  }

  protected TransactionVendor phoneTariff(String phoneTariff) {
    this.phoneTariff = phoneTariff;
    return this;
  }

  protected void setPhoneTariff(String phoneTariff) {
    this.phoneTariff = phoneTariff;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // instanceof admits any TransactionVendor, so a base instance and a Modifiable copy with the
    // same values are equal in both directions.
    if (!(o instanceof TransactionVendor)) {
      return false;
    }
    // The cast cannot fail because the check above has proven o is a TransactionVendor.
    TransactionVendor TransactionVendor = (TransactionVendor) o;
    // Compares every serialized field with null-safe equality; a field added to the class must be
    // added here and to hashCode, or equal objects may hash differently.
    return Objects.equals(this.id, TransactionVendor.id) &&
        Objects.equals(this.record, TransactionVendor.record) &&
        Objects.equals(this.name, TransactionVendor.name) &&
        Objects.equals(this.street, TransactionVendor.street) &&
        Objects.equals(this.zip, TransactionVendor.zip) &&
        Objects.equals(this.city, TransactionVendor.city) &&
        Objects.equals(this.phoneNumber, TransactionVendor.phoneNumber) &&
        Objects.equals(this.phoneTariff, TransactionVendor.phoneTariff);
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, so objects that compare equal always share a hash
    // code.
    return Objects.hash(id, record, name, street, zip, city, phoneNumber, phoneTariff);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TransactionVendor {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    record: ").append(toIndentedString(record)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    street: ").append(toIndentedString(street)).append("\n");
    sb.append("    zip: ").append(toIndentedString(zip)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
    sb.append("    phoneTariff: ").append(toIndentedString(phoneTariff)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Only the lines after the first get four extra spaces, since the first line follows the key
    // on the same line; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  /**
  * modifiable equivalent to TransactionVendor
  */
  public static class Modifiable extends TransactionVendor{
    
    
    /**
     * set id
     */
    @Override
    public Modifiable id(Integer id) {
      super.id(id);
      return this;
    }
    
    /**
     * set id
     * @param id value to set
     */
    @Override
    public void setId(Integer id) {
      super.setId(id);
    }
    
    
    /**
     * set record
     */
    @Override
    public Modifiable record(String record) {
      super.record(record);
      return this;
    }
    
    /**
     * set record
     * @param record value to set
     */
    @Override
    public void setRecord(String record) {
      super.setRecord(record);
    }
    
    
    /**
     * set name
     */
    @Override
    public Modifiable name(String name) {
      super.name(name);
      return this;
    }
    
    /**
     * set name
     * @param name value to set
     */
    @Override
    public void setName(String name) {
      super.setName(name);
    }
    
    
    /**
     * set street
     */
    @Override
    public Modifiable street(String street) {
      super.street(street);
      return this;
    }
    
    /**
     * set street
     * @param street value to set
     */
    @Override
    public void setStreet(String street) {
      super.setStreet(street);
    }
    
    
    /**
     * set zip
     */
    @Override
    public Modifiable zip(String zip) {
      super.zip(zip);
      return this;
    }
    
    /**
     * set zip
     * @param zip value to set
     */
    @Override
    public void setZip(String zip) {
      super.setZip(zip);
    }
    
    
    /**
     * set city
     */
    @Override
    public Modifiable city(String city) {
      super.city(city);
      return this;
    }
    
    /**
     * set city
     * @param city value to set
     */
    @Override
    public void setCity(String city) {
      super.setCity(city);
    }
    
    
    /**
     * set phoneNumber
     */
    @Override
    public Modifiable phoneNumber(String phoneNumber) {
      super.phoneNumber(phoneNumber);
      return this;
    }
    
    /**
     * set phoneNumber
     * @param phoneNumber value to set
     */
    @Override
    public void setPhoneNumber(String phoneNumber) {
      super.setPhoneNumber(phoneNumber);
    }
    
    
    /**
     * set phoneTariff
     */
    @Override
    public Modifiable phoneTariff(String phoneTariff) {
      super.phoneTariff(phoneTariff);
      return this;
    }
    
    /**
     * set phoneTariff
     * @param phoneTariff value to set
     */
    @Override
    public void setPhoneTariff(String phoneTariff) {
      super.setPhoneTariff(phoneTariff);
    }
    
    
    /**
    * create a new empty modifiable TransactionVendor
    */
    public Modifiable() {
      
    }
    
    
    /**
     * create a modifiable equivalent of an existing TransactionVendor
     * @param TransactionVendor the existing TransactionVendor to copy
     */
    public Modifiable(TransactionVendor TransactionVendor) {
      // A null source yields an empty instance with all fields null instead of throwing.
      if(TransactionVendor  == null){
        return;
      }
      // Values are copied by reference; Strings and Integer are immutable, so the copy is
      // independent of the source.
      setId(TransactionVendor.getId());
      setRecord(TransactionVendor.getRecord());
      setName(TransactionVendor.getName());
      setStreet(TransactionVendor.getStreet());
      setZip(TransactionVendor.getZip());
      setCity(TransactionVendor.getCity());
      setPhoneNumber(TransactionVendor.getPhoneNumber());
      setPhoneTariff(TransactionVendor.getPhoneTariff());
    }
  }
  
  
}

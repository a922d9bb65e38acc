/*
 * Holds one transaction record: a numeric id, created and closed values, a type string, a
 * StatusEnum status, an appointment string, and nested provider and vendor objects, each mapped to
 * JSON by Gson through @SerializedName. Only the getters are public; the fluent and set mutators
 * are protected. The nested Modifiable subclass reopens those mutators as public, and its fluent
 * methods return Modifiable so chains keep that type. equals, hashCode and toString all walk the
 * same eight fields, relying on the nested objects' own methods for status, provider and vendor.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class Transaction implements Serializable {
  private static final long serialVersionUID = 1L;
  @SerializedName("id")
  private Integer id = null;

  /**
   * Kept as a raw String; nothing here parses or checks it, so the text stays exactly as Gson
   * reads it.
   */
  @SerializedName("created")
  private String created = null;

  @SerializedName("closed")
  private String closed = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("status")
  private StatusEnum status = null;

  @SerializedName("appointment")
  private String appointment = null;

  /**
   * Nested object read by Gson from the provider JSON value; Transaction's equals, hashCode and
   * toString call TransactionProvider's own versions of these.
   */
  @SerializedName("provider")
  private TransactionProvider provider = null;

  @SerializedName("vendor")
  private TransactionVendor vendor = null;

  /**
   * Fluent setter returning this; protected, so code outside the package changes fields only
   * through a subclass such as Modifiable.
   */
  protected Transaction id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Schema(description = "")
  public Integer getId() {
    return id;
  }

  protected void setId(Integer id) {
    this.id = id;
  }

  protected Transaction created(String created) {
    this.created = created;
    return this;
  }

   /**
   * Get created
   * @return created
  **/
  @Schema(description = "")
  public String getCreated() {
    return created;
  }

  protected void setCreated(String created) {
    this.created = created;
  }

  protected Transaction closed(String closed) {
    this.closed = closed;
    return this;
  }

   /**
   * Get closed
   * @return closed
  **/
  @Schema(description = "")
  public String getClosed() {
    return closed;
  }

  protected void setClosed(String closed) {
    this.closed = closed;
  }

  protected Transaction type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public String getType() {
    return type;
  }

  protected void setType(String type) {
    this.type = type;
  }

  protected Transaction status(StatusEnum status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @Schema(description = "")
  public StatusEnum getStatus() {
    return status;
  }

  protected void setStatus(StatusEnum status) {
    this.status = status;
  }

  protected Transaction appointment(String appointment) {
    this.appointment = appointment;
    return this;
  }

   /**
   * Get appointment
   * @return appointment
  **/
  @Schema(description = "")
  public String getAppointment() {
    return appointment;
  }

  protected void setAppointment(String appointment) {
    this.appointment = appointment;
  }

  protected Transaction provider(TransactionProvider provider) {
    this.provider = provider;
    return this;
  }

   /**
   * Get provider
   * @return provider
  **/
  @Schema(description = "")
  public TransactionProvider getProvider() {
    return provider;
  }

  protected void setProvider(TransactionProvider provider) {
    this.provider = provider;
  }

  protected Transaction vendor(TransactionVendor vendor) {
    this.vendor = vendor;
    return this;
  }

   /**
   * Get vendor
   * @return vendor
  **/
  @Schema(description = "")
  public TransactionVendor getVendor() {
    return vendor;
  }

  protected void setVendor(TransactionVendor vendor) {
    this.vendor = vendor;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

		// A base instance and a subclass instance with the same values are equal either way round.
		if (!(o instanceof Transaction)) {
      return false;
    }

    Transaction transaction = (Transaction) o;
    // Compares all eight fields with Objects.equals, so nulls on both sides match and status,
    // provider and vendor are compared by their own equals methods.
    return Objects.equals(this.id, transaction.id) &&
        Objects.equals(this.created, transaction.created) &&
        Objects.equals(this.closed, transaction.closed) &&
        Objects.equals(this.type, transaction.type) &&
        Objects.equals(this.status, transaction.status) &&
        Objects.equals(this.appointment, transaction.appointment) &&
        Objects.equals(this.provider, transaction.provider) &&
        Objects.equals(this.vendor, transaction.vendor);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields equals uses, in the same order, so equal transactions get equal
    // hash codes as long as the nested types keep their own equals and hashCode consistent.
    return Objects.hash(id, created, closed, type, status, appointment, provider, vendor);
  }


  @Override
  public String toString() {

    // One labeled line per field; when provider's or vendor's toString spans several lines,
    // toIndentedString indents those lines under the label.
    String sb = "class Transaction {\n" +
    "    id: " + toIndentedString(id) + "\n" +
    "    created: " + toIndentedString(created) + "\n" +
    "    closed: " + toIndentedString(closed) + "\n" +
    "    type: " + toIndentedString(type) + "\n" +
    "    status: " + toIndentedString(status) + "\n" +
    "    appointment: " + toIndentedString(appointment) + "\n" +
    "    provider: " + toIndentedString(provider) + "\n" +
    "    vendor: " + toIndentedString(vendor) + "\n" +
    "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the word null rather than causing a NullPointerException from calling
    // toString on null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Makes every mutator public; each override forwards to the protected base method without extra
   * checks, and the fluent ones return this as Modifiable.
   */
  public static class Modifiable
    extends Transaction {

    @Override
    public Modifiable id(Integer id) {
      super.id(id);
      return this;
    }

    @Override
    public void setId(Integer id) {
      super.setId(id);
    }

    @Override
    public Modifiable created(String created) {
      super.created(created);
      return this;
    }

    @Override
    public void setCreated(String created) {
      super.setCreated(created);
    }

    @Override
    public Modifiable closed(String closed) {
      super.closed(closed);
      return this;
    }

    @Override
    public void setClosed(String closed) {
      super.setClosed(closed);
    }

    @Override
    public Modifiable type(String type) {
      super.type(type);
      return this;
    }

    @Override
    public void setType(String type) {
      super.setType(type);
    }

    @Override
    public Modifiable status(StatusEnum status) {
      super.status(status);
      return this;
    }

    @Override
    public void setStatus(StatusEnum status) {
      super.setStatus(status);
    }

    @Override
    public Modifiable appointment(String appointment) {
      super.appointment(appointment);
      return this;
    }

    @Override
    public void setAppointment(String appointment) {
      super.setAppointment(appointment);
    }

    @Override
    public Modifiable provider(TransactionProvider provider) {
      super.provider(provider);
      return this;
    }

    @Override
    public void setProvider(TransactionProvider provider) {
      super.setProvider(provider);
    }

    @Override
    public Modifiable vendor(TransactionVendor vendor) {
      super.vendor(vendor);
      return this;
    }

    @Override
    public void setVendor(TransactionVendor vendor) {
      super.setVendor(vendor);
    }

    /**
     * Starts with every field null.
     */
    public Modifiable() {}

    /**
     * Copies field by field through o's getters; a null o yields an all-null instance. provider
     * and vendor are stored as the same object references as in o, so changes made inside those
     * nested objects are seen by both transactions.
     */
    public Modifiable(Transaction o) {
      if(o == null) return;
      this.setId(o.getId());
      this.setCreated(o.getCreated());
      this.setClosed(o.getClosed());
      this.setType(o.getType());
      this.setStatus(o.getStatus());
      this.setAppointment(o.getAppointment());
      this.setProvider(o.getProvider());
      this.setVendor(o.getVendor());
    }
  }

}

/*
 * Carries the values of an appointment booking request, each mapped to the JSON key named in its
 * annotation. Values are stored exactly as given: date and time stay plain strings, and nothing
 * here checks format, range or required fields. The base class makes only the getters public and
 * keeps the fluent and set methods protected. Code outside the package therefore builds or edits a
 * request through the nested Modifiable, which reopens those methods and can copy an existing
 * request. Equality, hashing and text output cover the same twelve fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class ProxyBookAppointmentRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Every field starts null, so a value that is never set stays null rather than taking a default.
   */
  @SerializedName("service")
  private String service = null;

  @SerializedName("staff")
  private String staff = null;

  @SerializedName("resource")
  private String resource = null;

  /**
   * count and iteration are boxed Integers, so an unset value stays null instead of becoming 0.
   */
  @SerializedName("count")
  private Integer count = null;

  @SerializedName("iteration")
  private Integer iteration = null;

  /**
   * date and time are kept as the strings supplied, with no parsing or format check in this class.
   */
  @SerializedName("date")
  private String date = null;

  @SerializedName("time")
  private String time = null;

  /**
   * Name, phone and mail values are stored unchanged, with no trimming or validation.
   */
  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("phone")
  private String phone = null;

  @SerializedName("mail")
  private String mail = null;

  @SerializedName("record")
  private String record = null;

  /**
   * The fluent methods return this so calls can chain, and the Modifiable overrides narrow the
   * return type so a chain keeps its public methods.
   */
  protected ProxyBookAppointmentRequest service(String service) {
    this.service = service;
    return this;
  }

   /**
   * ID einer Dienstleistung
   * @return service
  **/
  @Schema(description = "ID einer Dienstleistung")
  public String getService() {
    return service;
  }

  /**
   * The set methods write the field directly, so setting null clears a value without any check.
   */
  protected void setService(String service) {
    this.service = service;
  }

  protected ProxyBookAppointmentRequest staff(String staff) {
    this.staff = staff;
    return this;
  }

   /**
   * ID eines Mitarbeiters für Dienstleistungen
   * @return staff
  **/
  @Schema(description = "ID eines Mitarbeiters für Dienstleistungen")
  public String getStaff() {
    return staff;
  }

  protected void setStaff(String staff) {
    this.staff = staff;
  }

  protected ProxyBookAppointmentRequest resource(String resource) {
    this.resource = resource;
    return this;
  }

   /**
   * ID einer Resouce
   * @return resource
  **/
  @Schema(description = "ID einer Resouce")
  public String getResource() {
    return resource;
  }

  protected void setResource(String resource) {
    this.resource = resource;
  }

  protected ProxyBookAppointmentRequest count(Integer count) {
    this.count = count;
    return this;
  }

   /**
   * Anzahl der Ressourcen
   * @return count
  **/
  @Schema(description = "Anzahl der Ressourcen")
  public Integer getCount() {
    return count;
  }

  protected void setCount(Integer count) {
    this.count = count;
  }

  /**
   * iteration is stored as given, and zero, negative or null values are all accepted unchanged.
   */
  protected ProxyBookAppointmentRequest iteration(Integer iteration) {
    this.iteration = iteration;
    return this;
  }

   /**
   * Anzahl Wiederholungen
   * @return iteration
  **/
  @Schema(description = "Anzahl Wiederholungen")
  public Integer getIteration() {
    return iteration;
  }

  protected void setIteration(Integer iteration) {
    this.iteration = iteration;
  }

  protected ProxyBookAppointmentRequest date(String date) {
    this.date = date;
    return this;
  }

   /**
   * Datum einer Dienstleistung
   * @return date
  **/
  @Schema(description = "Datum einer Dienstleistung")
  public String getDate() {
    return date;
  }

  protected void setDate(String date) {
    this.date = date;
  }

  protected ProxyBookAppointmentRequest time(String time) {
    this.time = time;
    return this;
  }

   /**
   * Uhrzeit einer Terminbuchung
   * @return time
  **/
  @Schema(description = "Uhrzeit einer Terminbuchung")
  public String getTime() {
    return time;
  }

  protected void setTime(String time) {
    this.time = time;
  }

  protected ProxyBookAppointmentRequest lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

   /**
   * Nachname
   * @return lastName
  **/
  @Schema(description = "Nachname")
  public String getLastName() {
    return lastName;
  }

  protected void setLastName(String lastName) {
    this.lastName = lastName;
  }

  protected ProxyBookAppointmentRequest firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

   /**
   * Vorname
   * @return firstName
  **/
  @Schema(description = "Vorname")
  public String getFirstName() {
    return firstName;
  }

  protected void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  protected ProxyBookAppointmentRequest phone(String phone) {
    this.phone = phone;
    return this;
  }

   /**
   * Telefonnummer
   * @return phone
  **/
  @Schema(description = "Telefonnummer")
  public String getPhone() {
    return phone;
  }

  protected void setPhone(String phone) {
    this.phone = phone;
  }

  protected ProxyBookAppointmentRequest mail(String mail) {
    this.mail = mail;
    return this;
  }

   /**
   * E-Mail-Adresse
   * @return mail
  **/
  @Schema(description = "E-Mail-Adresse")
  public String getMail() {
    return mail;
  }

  protected void setMail(String mail) {
    this.mail = mail;
  }

  protected ProxyBookAppointmentRequest record(String record) {
    this.record = record;
    return this;
  }

   /**
   * ID des Datensatz (optional); ÖTB: RecUID, TB: Nice-ID
   * @return record
  **/
  @Schema(description = "ID des Datensatz (optional); ÖTB: RecUID, TB: Nice-ID")
  public String getRecord() {
    return record;
  }

  protected void setRecord(String record) {
    this.record = record;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A base instance and a Modifiable can equal each other either way round.
    if (!(o instanceof ProxyBookAppointmentRequest)) {
      return false;
    }
    ProxyBookAppointmentRequest proxyBookAppointmentRequest = (ProxyBookAppointmentRequest) o;
    // Stops at the first field that differs. Objects.equals treats two nulls as equal, so two
    // freshly created requests compare equal, while count null differs from count 0.
    return Objects.equals(this.service, proxyBookAppointmentRequest.service) &&
        Objects.equals(this.staff, proxyBookAppointmentRequest.staff) &&
        Objects.equals(this.resource, proxyBookAppointmentRequest.resource) &&
        Objects.equals(this.count, proxyBookAppointmentRequest.count) &&
        Objects.equals(this.iteration, proxyBookAppointmentRequest.iteration) &&
        Objects.equals(this.date, proxyBookAppointmentRequest.date) &&
        Objects.equals(this.time, proxyBookAppointmentRequest.time) &&
        Objects.equals(this.lastName, proxyBookAppointmentRequest.lastName) &&
        Objects.equals(this.firstName, proxyBookAppointmentRequest.firstName) &&
        Objects.equals(this.phone, proxyBookAppointmentRequest.phone) &&
        Objects.equals(this.mail, proxyBookAppointmentRequest.mail) &&
        Objects.equals(this.record, proxyBookAppointmentRequest.record);
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields equals compares, so equal requests always get equal hash
    // codes.
    return Objects.hash(service, staff, resource, count, iteration, date, time, lastName, firstName, phone, mail, record);
  }

  @Override
  public String toString() {
    // Prints all twelve fields in declaration order, one per line, with a null field shown as the
    // word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class ProxyBookAppointmentRequest {\n");
    
    sb.append("    service: ").append(toIndentedString(service)).append("\n");
    sb.append("    staff: ").append(toIndentedString(staff)).append("\n");
    sb.append("    resource: ").append(toIndentedString(resource)).append("\n");
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
    sb.append("    iteration: ").append(toIndentedString(iteration)).append("\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    time: ").append(toIndentedString(time)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
    sb.append("    mail: ").append(toIndentedString(mail)).append("\n");
    sb.append("    record: ").append(toIndentedString(record)).append("\n");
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

  /**
   * Every override only delegates to the base method. What changes is public access and, for the
   * chaining methods, a Modifiable return type. The cast holds because the base method returns
   * this.
   */
  public static class Modifiable extends ProxyBookAppointmentRequest {
    @Override
    public Modifiable service(String service) {
      return (Modifiable) super.service(service);
    }
    @Override
    public void setService(String service) {
      super.setService(service);
    }
    
    @Override
    public Modifiable staff(String staff) {
      return (Modifiable) super.staff(staff);
    }
    @Override
    public void setStaff(String staff) {
      super.setStaff(staff);
    }
    
    @Override
    public Modifiable resource(String resource) {
      return (Modifiable) super.resource(resource);
    }
    @Override
    public void setResource(String resource) {
      super.setResource(resource);
    }
    
    @Override
    public Modifiable count(Integer count) {
      return (Modifiable) super.count(count);
    }
    @Override
    public void setCount(Integer count) {
      super.setCount(count);
    }
    
    @Override
    public Modifiable iteration(Integer iteration) {
      return (Modifiable) super.iteration(iteration);
    }
    @Override
    public void setIteration(Integer iteration) {
      super.setIteration(iteration);
    }
    
    @Override
    public Modifiable date(String date) {
      return (Modifiable) super.date(date);
    }
    @Override
    public void setDate(String date) {
      super.setDate(date);
    }
    
    @Override
    public Modifiable time(String time) {
      return (Modifiable) super.time(time);
    }
    @Override
    public void setTime(String time) {
      super.setTime(time);
    }
    
    @Override
    public Modifiable lastName(String lastName) {
      return (Modifiable) super.lastName(lastName);
    }
    @Override
    public void setLastName(String lastName) {
      super.setLastName(lastName);
    }
    
    @Override
    public Modifiable firstName(String firstName) {
      return (Modifiable) super.firstName(firstName);
    }
    @Override
    public void setFirstName(String firstName) {
      super.setFirstName(firstName);
    }
    
    @Override
    public Modifiable phone(String phone) {
      return (Modifiable) super.phone(phone);
    }
    @Override
    public void setPhone(String phone) {
      super.setPhone(phone);
    }
    
    @Override
    public Modifiable mail(String mail) {
      return (Modifiable) super.mail(mail);
    }
    @Override
    public void setMail(String mail) {
      super.setMail(mail);
    }
    
    @Override
    public Modifiable record(String record) {
      return (Modifiable) super.record(record);
    }
    @Override
    public void setRecord(String record) {
      super.setRecord(record);
    }
    
  
    /**
     * Starts with every field null, ready to be filled through the public fluent or set methods.
     */
    public Modifiable() {
      super();
    }

    /**
     * With a null source every field stays null. Otherwise each value is copied by reference
     * through the setters; since Strings and Integers cannot change, later edits to either request
     * do not affect the other.
     */
    public Modifiable(ProxyBookAppointmentRequest proxyBookAppointmentRequest) {
      super();
      if (proxyBookAppointmentRequest == null)
        return;

      this.setService(proxyBookAppointmentRequest.getService());
      this.setStaff(proxyBookAppointmentRequest.getStaff());
      this.setResource(proxyBookAppointmentRequest.getResource());
      this.setCount(proxyBookAppointmentRequest.getCount());
      this.setIteration(proxyBookAppointmentRequest.getIteration());
      this.setDate(proxyBookAppointmentRequest.getDate());
      this.setTime(proxyBookAppointmentRequest.getTime());
      this.setLastName(proxyBookAppointmentRequest.getLastName());
      this.setFirstName(proxyBookAppointmentRequest.getFirstName());
      this.setPhone(proxyBookAppointmentRequest.getPhone());
      this.setMail(proxyBookAppointmentRequest.getMail());
      this.setRecord(proxyBookAppointmentRequest.getRecord());
    }
  }
}

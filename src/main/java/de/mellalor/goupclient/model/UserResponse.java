package de.mellalor.goupclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * A user object.
 */
public class UserResponse implements Serializable {

  /**
   * The object state is serialised field by field, so the cached views and the reference fields
   * travel with it. Collections.unmodifiableList results are serialisable, and the elements must
   * be too.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("addresses")
  private List<AddressResponse> addresses = null;

  @SerializedName("channel")
  private String channel = null;

  @SerializedName("contacts")
  private List<ContactResponse> contacts = null;

  /**
   * ISO 8601 timestamp of the date, the object was created
   */
  @SerializedName("createts")
  private String createts = null;

  /**
   * This is a java.util.Date, unlike the timestamps stored as strings. How it maps to JSON depends
   * on the Gson date settings.
   */
  @SerializedName("dateofbirth")
  private Date dateofbirth = null;

  /**
   * The boxed Boolean keeps three states, so null means the field was absent rather than false.
   * Callers must guard before unboxing the result of isDeleted.
   */
  @SerializedName("deleted")
  private Boolean deleted = null;

  @SerializedName("deletets")
  private String deletets = null;

  @SerializedName("externalid")
  private String externalid = null;

  @SerializedName("firstname")
  private String firstname = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("lastname")
  private String lastname = null;

  @SerializedName("lastuserid")
  private String lastuserid = null;

  @SerializedName("loginemail")
  private String loginemail = null;

  @SerializedName("loginname")
  private String loginname = null;

  /**
   * ISO 8601 timestamp of the date, the object was updated in any way
   */
  @SerializedName("modifyts")
  private String modifyts = null;

  @SerializedName("normalizedloginname")
  private String normalizedloginname = null;

  @SerializedName("recommenderid")
  private String recommenderid = null;

  /**
   * Gets or Sets salutationcode
   */
  @JsonAdapter(SalutationcodeEnum.Adapter.class)
  public enum SalutationcodeEnum {

    FEMALE("female"),
    MALE("male");

    /**
     * The enum's fields share the serialisation below: the adapter writes this value, and
     * fromValue matches it.
     */
    private String value;

    SalutationcodeEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // This prints the wire value, for example "female", not the constant name FEMALE.
      return String.valueOf(value);
    }

    public static SalutationcodeEnum fromValue(String text) {
      for (SalutationcodeEnum b : SalutationcodeEnum.values()) {
        // Matching is exact and case sensitive against the wire value, so "Female" does not match
        // FEMALE.
        if (b.value.equals(text)) {
          return b;
        }
      }
      // An unknown or null text yields null, not an exception. A salutation value the enum doesn't
      // list therefore reads as an absent field.
      return null;
    }

    public static class Adapter extends TypeAdapter<SalutationcodeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SalutationcodeEnum enumeration) throws IOException {
        // The enumeration is dereferenced without a check. The enum-level adapter is only shown
        // here, so whether Gson calls it with null at all depends on how it wraps the adapter.
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public SalutationcodeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString throws on a JSON null or a non-string token. Any recovery from that is left
        // to the caller of the adapter.
        Object value = jsonReader.nextString();
        return SalutationcodeEnum.fromValue((String)(value));
      }
    }
  }

  @SerializedName("salutationcode")
  private SalutationcodeEnum salutationcode = null;

  /**
   * the source that created the object (can't be updated)
   */
  @SerializedName("source")
  private String source = null;

  /**
   * Status for a user object.  active is used for an active user.  anonymous is used for an user who can't login, also the name isn't shown.  notvalidated is used for an user who hasn't clicked the optin link.  suppressed is used for an user who is suspended
   */
  @SerializedName("status")
  private String status = null;

  /**
   * the user-agent, the user is using at creation time
   */
  @SerializedName("useragent")
  private String useragent = null;

  @SerializedName("userproperties")
  private List<UserPropertyResponse> userproperties = null;

  @SerializedName("userroles")
  private List<UserRoleResponse> userroles = null;

  // cached unmodifiable views and the list instances they were created for
  private transient List<AddressResponse> addressesUnmodifiable = null;
  /**
   * These reference fields exist only for the identity check in the getters. Both start null and
   * so match a null list, which makes the first call with a null list return the null view without
   * building anything.
   */
  private transient List<AddressResponse> addressesReferencedByUnmodifiable = null;
  private transient List<ContactResponse> contactsUnmodifiable = null;
  private transient List<ContactResponse> contactsReferencedByUnmodifiable = null;
  private transient List<UserPropertyResponse> userpropertiesUnmodifiable = null;
  private transient List<UserPropertyResponse> userpropertiesReferencedByUnmodifiable = null;
  private transient List<UserRoleResponse> userrolesUnmodifiable = null;
  private transient List<UserRoleResponse> userrolesReferencedByUnmodifiable = null;

  /**
   * Sets/replaces all current items.
   * @return UserResponse the current object
   */
  protected UserResponse addresses(List<AddressResponse> addresses) {
    // The given list is kept by reference and not copied, so later changes by the caller show in
    // this object and its views.
    this.addresses = addresses;
    return this;
  
}
/**
   * Appends the given item. Returns the current object.
   * @return UserResponse the current object
   */
  protected UserResponse addAddressesItem(AddressResponse addressesItem) {
    // The list is created lazily on the first append, so a user with no items keeps a null list
    // and serialises without this field until something is added.
    if (this.addresses == null) {
      this.addresses = new ArrayList<>();
    }
    // When a list was passed in through the replacing setter, items are appended to that same
    // instance, so the caller's list grows too. An unmodifiable or fixed-size list passed in will
    // throw here.
    this.addresses.add(addressesItem);
    return this;
  }

  /**
   * Returns an unmodifiable view of the list. Use Modifiable.getAddresses() for an editable version.
   * @return an unmodifiableList of the list
   */
  @Schema(description = "")
  public List<AddressResponse> getAddresses() {
    // The view is rebuilt only when the field points at a different list than the cached view
    // wraps, compared by reference. Replacing the list through a setter yields a fresh view on the
    // next call, while edits made in place on the same list show through the existing view without
    // a rebuild.
    if (addresses != addressesReferencedByUnmodifiable) {
        // A null list gives a null view, not an empty list, so callers must check for null. Once
        // the field and the cached reference are both null, the check above is false and the
        // cached null is returned.
        addressesUnmodifiable = addresses == null ? null : Collections.unmodifiableList(addresses);
        addressesReferencedByUnmodifiable = addresses;
    }
    // Repeated calls return the same view instance until the list reference changes, so identity
    // comparisons on the result hold between calls.
    return addressesUnmodifiable;
  }

  /**
   * This returns the backing list itself and not a view, for subclasses that need to edit it in
   * place.
   */
  protected List<AddressResponse> getAddressesModifiable() {
    return addresses;
  }

  /**
   * Like the fluent form, this keeps the reference. The next getter call sees the new identity and
   * builds a fresh view.
   */
  protected void setAddresses(List<AddressResponse> addresses) {
    this.addresses = addresses;
  }

  /**
   * the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!  
   * @return UserResponse the current object
   */  protected UserResponse channel(String channel) {
    this.channel = channel;
    return this;
  }
/**
   * the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!  
   * @return String
   */
  @Schema(description = "the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!")
  public String getChannel() {
    return channel;
  }
  protected void setChannel(String channel) {
    this.channel = channel;
  }

  /**
   * Sets/replaces all current items.
   * @return UserResponse the current object
   */
  protected UserResponse contacts(List<ContactResponse> contacts) {
    this.contacts = contacts;
    return this;
  
}
/**
   * Appends the given item. Returns the current object.
   * @return UserResponse the current object
   */
  protected UserResponse addContactsItem(ContactResponse contactsItem) {
    if (this.contacts == null) {
      this.contacts = new ArrayList<>();
    }
    this.contacts.add(contactsItem);
    return this;
  }

  /**
   * Returns an unmodifiable view of the list. Use Modifiable.getContacts() for an editable version.
   * @return an unmodifiableList of the list
   */
  @Schema(description = "")
  public List<ContactResponse> getContacts() {
    if (contacts != contactsReferencedByUnmodifiable) {
        contactsUnmodifiable = contacts == null ? null : Collections.unmodifiableList(contacts);
        contactsReferencedByUnmodifiable = contacts;
    }
    return contactsUnmodifiable;
  }

  protected List<ContactResponse> getContactsModifiable() {
    return contacts;
  }

  protected void setContacts(List<ContactResponse> contacts) {
    this.contacts = contacts;
  }

  /**
   * ISO 8601 timestamp of the date, the object was created  
   * @return UserResponse the current object
   */  protected UserResponse createts(String createts) {
    this.createts = createts;
    return this;
  }
/**
   * ISO 8601 timestamp of the date, the object was created  
   * @return String
   */
  @Schema(description = "ISO 8601 timestamp of the date, the object was created")
  public String getCreatets() {
    return createts;
  }
  protected void setCreatets(String createts) {
    this.createts = createts;
  }

  /**
   *
   * @return UserResponse the current object
   */  protected UserResponse dateofbirth(Date dateofbirth) {
    this.dateofbirth = dateofbirth;
    return this;
  }
/**
   *
   * @return Date
   */
  @Schema(description = "")
  public Date getDateofbirth() {
    return dateofbirth;
  }
  protected void setDateofbirth(Date dateofbirth) {
    this.dateofbirth = dateofbirth;
  }

  /**
   *
   * @return UserResponse the current object
   */  protected UserResponse deleted(Boolean deleted) {
    this.deleted = deleted;
    return this;
  }
/**
   *
   * @return Boolean
   */
  @Schema(description = "")
  public Boolean isDeleted() {
    return deleted;
  }
  protected void setDeleted(Boolean deleted) {
    this.deleted = deleted;
  }

  /**
   *
   * @return UserResponse the current object
   */  protected UserResponse deletets(String deletets) {
    this.deletets = deletets;
    return this;
  }
/**
   *
   * @return String
   */
  @Schema(description = "")
  public String getDeletets() {
    return deletets;
  }
  protected void setDeletets(String deletets) {
    this.deletets = deletets;
  }

  /**
   * an external ID the user received, e.g. IDs from other platforms  
   * @return UserResponse the current object
   */  protected UserResponse externalid(String externalid) {
    this.externalid = externalid;
    return this;
  }
/**
   * an external ID the user received, e.g. IDs from other platforms  
   * @return String
   */
  @Schema(description = "an external ID the user received, e.g. IDs from other platforms")
  public String getExternalid() {
    return externalid;
  }
  protected void setExternalid(String externalid) {
    this.externalid = externalid;
  }

  /**
   *
   * @return UserResponse the current object
   */  protected UserResponse firstname(String firstname) {
    this.firstname = firstname;
    return this;
  }
/**
   *
   * @return String
   */
  @Schema(description = "")
  public String getFirstname() {
    return firstname;
  }
  protected void setFirstname(String firstname) {
    this.firstname = firstname;
  }

  /**
   *
   * @return UserResponse the current object
   */  protected UserResponse id(String id) {
    this.id = id;
    return this;
  }
/**
   *
   * @return String
   */
  @Schema(description = "")
  public String getId() {
    return id;
  }
  protected void setId(String id) {
    this.id = id;
  }

  /**
   *
   * @return UserResponse the current object
   */  protected UserResponse lastname(String lastname) {
    this.lastname = lastname;
    return this;
  }
/**
   *
   * @return String
   */
  @Schema(description = "")
  public String getLastname() {
    return lastname;
  }
  protected void setLastname(String lastname) {
    this.lastname = lastname;
  }

  /**
   * shows the ID of the user who last updated the object  
   * @return UserResponse the current object
   */  protected UserResponse lastuserid(String lastuserid) {
    this.lastuserid = lastuserid;
    return this;
  }
/**
   * shows the ID of the user who last updated the object  
   * @return String
   */
  @Schema(description = "shows the ID of the user who last updated the object")
  public String getLastuserid() {
    return lastuserid;
  }
  protected void setLastuserid(String lastuserid) {
    this.lastuserid = lastuserid;
  }

  /**
   * the email of the user  
   * @return UserResponse the current object
   */  protected UserResponse loginemail(String loginemail) {
    this.loginemail = loginemail;
    return this;
  }
/**
   * the email of the user  
   * @return String
   */
  @Schema(description = "the email of the user")
  public String getLoginemail() {
    return loginemail;
  }
  protected void setLoginemail(String loginemail) {
    this.loginemail = loginemail;
  }

  /**
   * the loginname of the user  
   * @return UserResponse the current object
   */  protected UserResponse loginname(String loginname) {
    this.loginname = loginname;
    return this;
  }
/**
   * the loginname of the user  
   * @return String
   */
  @Schema(description = "the loginname of the user")
  public String getLoginname() {
    return loginname;
  }
  protected void setLoginname(String loginname) {
    this.loginname = loginname;
  }

  /**
   * ISO 8601 timestamp of the date, the object was updated in any way  
   * @return UserResponse the current object
   */  protected UserResponse modifyts(String modifyts) {
    this.modifyts = modifyts;
    return this;
  }
/**
   * ISO 8601 timestamp of the date, the object was updated in any way  
   * @return String
   */
  @Schema(description = "ISO 8601 timestamp of the date, the object was updated in any way")
  public String getModifyts() {
    return modifyts;
  }
  protected void setModifyts(String modifyts) {
    this.modifyts = modifyts;
  }

  /**
   * the normalized loginname of the user  
   * @return UserResponse the current object
   */  protected UserResponse normalizedloginname(String normalizedloginname) {
    this.normalizedloginname = normalizedloginname;
    return this;
  }
/**
   * the normalized loginname of the user  
   * @return String
   */
  @Schema(description = "the normalized loginname of the user")
  public String getNormalizedloginname() {
    return normalizedloginname;
  }
  protected void setNormalizedloginname(String normalizedloginname) {
    this.normalizedloginname = normalizedloginname;
  }

  /**
   * a ID of another user who recommended the current user  
   * @return UserResponse the current object
   */  protected UserResponse recommenderid(String recommenderid) {
    this.recommenderid = recommenderid;
    return this;
  }
/**
   * a ID of another user who recommended the current user  
   * @return String
   */
  @Schema(description = "a ID of another user who recommended the current user")
  public String getRecommenderid() {
    return recommenderid;
  }
  protected void setRecommenderid(String recommenderid) {
    this.recommenderid = recommenderid;
  }

  /**
   *
   * @return UserResponse the current object
   */  protected UserResponse salutationcode(SalutationcodeEnum salutationcode) {
    this.salutationcode = salutationcode;
    return this;
  }
/**
   *
   * @return SalutationcodeEnum
   */
  @Schema(description = "")
  public SalutationcodeEnum getSalutationcode() {
    return salutationcode;
  }
  protected void setSalutationcode(SalutationcodeEnum salutationcode) {
    this.salutationcode = salutationcode;
  }

  /**
   * the source that created the object (can't be updated)  
   * @return UserResponse the current object
   */  protected UserResponse source(String source) {
    this.source = source;
    return this;
  }
/**
   * the source that created the object (can't be updated)  
   * @return String
   */
  @Schema(description = "the source that created the object (can't be updated)")
  public String getSource() {
    return source;
  }
  protected void setSource(String source) {
    this.source = source;
  }

  /**
   * Status for a user object.  active is used for an active user.  anonymous is used for an user who can't login, also the name isn't shown.  notvalidated is used for an user who hasn't clicked the optin link.  suppressed is used for an user who is suspended  
   * @return UserResponse the current object
   */  protected UserResponse status(String status) {
    this.status = status;
    return this;
  }
/**
   * Status for a user object.  active is used for an active user.  anonymous is used for an user who can't login, also the name isn't shown.  notvalidated is used for an user who hasn't clicked the optin link.  suppressed is used for an user who is suspended  
   * @return String
   */
  @Schema(description = "Status for a user object.  active is used for an active user.  anonymous is used for an user who can't login, also the name isn't shown.  notvalidated is used for an user who hasn't clicked the optin link.  suppressed is used for an user who is suspended")
  public String getStatus() {
    return status;
  }
  protected void setStatus(String status) {
    this.status = status;
  }

  /**
   * the user-agent, the user is using at creation time  
   * @return UserResponse the current object
   */  protected UserResponse useragent(String useragent) {
    this.useragent = useragent;
    return this;
  }
/**
   * the user-agent, the user is using at creation time  
   * @return String
   */
  @Schema(description = "the user-agent, the user is using at creation time")
  public String getUseragent() {
    return useragent;
  }
  protected void setUseragent(String useragent) {
    this.useragent = useragent;
  }

  /**
   * Sets/replaces all current items.
   * @return UserResponse the current object
   */
  protected UserResponse userproperties(List<UserPropertyResponse> userproperties) {
    this.userproperties = userproperties;
    return this;
  
}
/**
   * Appends the given item. Returns the current object.
   * @return UserResponse the current object
   */
  protected UserResponse addUserpropertiesItem(UserPropertyResponse userpropertiesItem) {
    if (this.userproperties == null) {
      this.userproperties = new ArrayList<>();
    }
    this.userproperties.add(userpropertiesItem);
    return this;
  }

  /**
   * Returns an unmodifiable view of the list. Use Modifiable.getUserproperties() for an editable version.
   * @return an unmodifiableList of the list
   */
  @Schema(description = "")
  public List<UserPropertyResponse> getUserproperties() {
    if (userproperties != userpropertiesReferencedByUnmodifiable) {
        userpropertiesUnmodifiable = userproperties == null ? null : Collections.unmodifiableList(userproperties);
        userpropertiesReferencedByUnmodifiable = userproperties;
    }
    return userpropertiesUnmodifiable;
  }

  protected List<UserPropertyResponse> getUserpropertiesModifiable() {
    return userproperties;
  }

  protected void setUserproperties(List<UserPropertyResponse> userproperties) {
    this.userproperties = userproperties;
  }

  /**
   * Sets/replaces all current items.
   * @return UserResponse the current object
   */
  protected UserResponse userroles(List<UserRoleResponse> userroles) {
    this.userroles = userroles;
    return this;
  
}
/**
   * Appends the given item. Returns the current object.
   * @return UserResponse the current object
   */
  protected UserResponse addUserrolesItem(UserRoleResponse userrolesItem) {
    if (this.userroles == null) {
      this.userroles = new ArrayList<>();
    }
    this.userroles.add(userrolesItem);
    return this;
  }

  /**
   * Returns an unmodifiable view of the list. Use Modifiable.getUserroles() for an editable version.
   * @return an unmodifiableList of the list
   */
  @Schema(description = "")
  public List<UserRoleResponse> getUserroles() {
    if (userroles != userrolesReferencedByUnmodifiable) {
        userrolesUnmodifiable = userroles == null ? null : Collections.unmodifiableList(userroles);
        userrolesReferencedByUnmodifiable = userroles;
    }
    return userrolesUnmodifiable;
  }

  protected List<UserRoleResponse> getUserrolesModifiable() {
    return userroles;
  }

  protected void setUserroles(List<UserRoleResponse> userroles) {
    this.userroles = userroles;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Any UserResponse passes, a Modifiable included, so a plain UserResponse and a Modifiable with
    // the same fields are equal in both directions.
    if (!(o instanceof UserResponse)) {
      return false;
    }
    UserResponse userResponse = (UserResponse) o;
    // Only the data fields are compared, and the cached views and their reference fields are left
    // out, so whether a getter has been called never affects equality.
    return Objects.equals(addresses, userResponse.addresses) &&
        Objects.equals(channel, userResponse.channel) &&
        Objects.equals(contacts, userResponse.contacts) &&
        Objects.equals(createts, userResponse.createts) &&
        Objects.equals(dateofbirth, userResponse.dateofbirth) &&
        Objects.equals(deleted, userResponse.deleted) &&
        Objects.equals(deletets, userResponse.deletets) &&
        Objects.equals(externalid, userResponse.externalid) &&
        Objects.equals(firstname, userResponse.firstname) &&
        Objects.equals(id, userResponse.id) &&
        Objects.equals(lastname, userResponse.lastname) &&
        Objects.equals(lastuserid, userResponse.lastuserid) &&
        Objects.equals(loginemail, userResponse.loginemail) &&
        Objects.equals(loginname, userResponse.loginname) &&
        Objects.equals(modifyts, userResponse.modifyts) &&
        Objects.equals(normalizedloginname, userResponse.normalizedloginname) &&
        Objects.equals(recommenderid, userResponse.recommenderid) &&
        Objects.equals(salutationcode, userResponse.salutationcode) &&
        Objects.equals(source, userResponse.source) &&
        Objects.equals(status, userResponse.status) &&
        Objects.equals(useragent, userResponse.useragent) &&
        Objects.equals(userproperties, userResponse.userproperties) &&
        Objects.equals(userroles, userResponse.userroles);
  }

  @Override
  public int hashCode() {
    // The hash covers the same fields as equals, and lists hash by content, so changing a list in
    // place changes the hash. An instance held in a hash set or used as a map key must not be
    // changed that way.
    return Objects.hash(addresses, channel, contacts, createts, dateofbirth, deleted, deletets, externalid, firstname, id, lastname, lastuserid, loginemail, loginname, modifyts, normalizedloginname, recommenderid, salutationcode, source, status, useragent, userproperties, userroles);
  }


  @Override
  public String toString() {

    String sb = "class UserResponse {\n" +
        "    addresses: " + toIndentedString(addresses) + "\n" +
        "    channel: " + toIndentedString(channel) + "\n" +
        "    contacts: " + toIndentedString(contacts) + "\n" +
        "    createts: " + toIndentedString(createts) + "\n" +
        "    dateofbirth: " + toIndentedString(dateofbirth) + "\n" +
        "    deleted: " + toIndentedString(deleted) + "\n" +
        "    deletets: " + toIndentedString(deletets) + "\n" +
        "    externalid: " + toIndentedString(externalid) + "\n" +
        "    firstname: " + toIndentedString(firstname) + "\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    lastname: " + toIndentedString(lastname) + "\n" +
        "    lastuserid: " + toIndentedString(lastuserid) + "\n" +
        "    loginemail: " + toIndentedString(loginemail) + "\n" +
        "    loginname: " + toIndentedString(loginname) + "\n" +
        "    modifyts: " + toIndentedString(modifyts) + "\n" +
        "    normalizedloginname: " + toIndentedString(normalizedloginname) + "\n" +
        "    recommenderid: " + toIndentedString(recommenderid) + "\n" +
        "    salutationcode: " + toIndentedString(salutationcode) + "\n" +
        "    source: " + toIndentedString(source) + "\n" +
        "    status: " + toIndentedString(status) + "\n" +
        "    useragent: " + toIndentedString(useragent) + "\n" +
        "    userproperties: " + toIndentedString(userproperties) + "\n" +
        "    userroles: " + toIndentedString(userroles) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null, matching String.valueOf, so a missing value still
    // shows its label in the output.
    if (o == null) {
      return "null";
    }
    // Nested objects print their own line breaks, and each one gets four extra spaces so a child
    // block sits one level deeper. For example "a\nb" becomes "a\n    b"; the first line is left
    // as is.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * A user object.

   */
  public static class Modifiable extends UserResponse {
    /**
     * the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!
     * {@inheritDoc}
     */
    @Override
    public Modifiable channel(String channel){
      // The call goes through the parent to store the value, then returns this typed as Modifiable
      // so fluent calls can keep chaining on the subclass.
      super.channel(channel);
      return this;
    }
    /**
     * ISO 8601 timestamp of the date, the object was created
     * {@inheritDoc}
     */
    @Override
    public Modifiable createts(String createts){
      super.createts(createts);
      return this;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public Modifiable dateofbirth(Date dateofbirth){
      super.dateofbirth(dateofbirth);
      return this;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public Modifiable deleted(Boolean deleted){
      super.deleted(deleted);
      return this;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public Modifiable deletets(String deletets){
      super.deletets(deletets);
      return this;
    }
    /**
     * an external ID the user received, e.g. IDs from other platforms
     * {@inheritDoc}
     */
    @Override
    public Modifiable externalid(String externalid){
      super.externalid(externalid);
      return this;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public Modifiable firstname(String firstname){
      super.firstname(firstname);
      return this;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public Modifiable id(String id){
      super.id(id);
      return this;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public Modifiable lastname(String lastname){
      super.lastname(lastname);
      return this;
    }
    /**
     * shows the ID of the user who last updated the object
     * {@inheritDoc}
     */
    @Override
    public Modifiable lastuserid(String lastuserid){
      super.lastuserid(lastuserid);
      return this;
    }
    /**
     * the email of the user
     * {@inheritDoc}
     */
    @Override
    public Modifiable loginemail(String loginemail){
      super.loginemail(loginemail);
      return this;
    }
    /**
     * the loginname of the user
     * {@inheritDoc}
     */
    @Override
    public Modifiable loginname(String loginname){
      super.loginname(loginname);
      return this;
    }
    /**
     * ISO 8601 timestamp of the date, the object was updated in any way
     * {@inheritDoc}
     */
    @Override
    public Modifiable modifyts(String modifyts){
      super.modifyts(modifyts);
      return this;
    }
    /**
     * the normalized loginname of the user
     * {@inheritDoc}
     */
    @Override
    public Modifiable normalizedloginname(String normalizedloginname){
      super.normalizedloginname(normalizedloginname);
      return this;
    }
    /**
     * a ID of another user who recommended the current user
     * {@inheritDoc}
     */
    @Override
    public Modifiable recommenderid(String recommenderid){
      super.recommenderid(recommenderid);
      return this;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public Modifiable salutationcode(SalutationcodeEnum salutationcode){
      super.salutationcode(salutationcode);
      return this;
    }
    /**
     * the source that created the object (can't be updated)
     * {@inheritDoc}
     */
    @Override
    public Modifiable source(String source){
      super.source(source);
      return this;
    }
    /**
     * Status for a user object.  active is used for an active user.  anonymous is used for an user who can't login, also the name isn't shown.  notvalidated is used for an user who hasn't clicked the optin link.  suppressed is used for an user who is suspended
     * {@inheritDoc}
     */
    @Override
    public Modifiable status(String status){
      super.status(status);
      return this;
    }
    /**
     * the user-agent, the user is using at creation time
     * {@inheritDoc}
     */
    @Override
    public Modifiable useragent(String useragent){
      super.useragent(useragent);
      return this;
    }
    /**
     * Sets/replaces all current items.
     * {@inheritDoc}
     */
    @Override
    public Modifiable userroles(List<UserRoleResponse> userroles) {
      // The list is kept by reference, exactly as in the parent method.
      super.userroles(userroles);
      return this;
    }

    /**
     * Appends the given item. Returns the current object.
     * {@inheritDoc}
     */
    @Override
    public Modifiable addUserrolesItem(UserRoleResponse userrolesItem) {
      // The list is created on the first append, exactly as in the parent method.
      super.addUserrolesItem(userrolesItem);
      return this;
    }

    /**
     * Sets/replaces all current items.
     * {@inheritDoc}
     */
    @Override
    public Modifiable userproperties(List<UserPropertyResponse> userproperties) {
      super.userproperties(userproperties);
      return this;
    }

    /**
     * Appends the given item. Returns the current object.
     * {@inheritDoc}
     */
    @Override
    public Modifiable addUserpropertiesItem(UserPropertyResponse userpropertiesItem) {
      super.addUserpropertiesItem(userpropertiesItem);
      return this;
    }

    /**
     * Sets/replaces all current items.
     * {@inheritDoc}
     */
    @Override
    public Modifiable contacts(List<ContactResponse> contacts) {
      super.contacts(contacts);
      return this;
    }

    /**
     * Appends the given item. Returns the current object.
     * {@inheritDoc}
     */
    @Override
    public Modifiable addContactsItem(ContactResponse contactsItem) {
      super.addContactsItem(contactsItem);
      return this;
    }

    /**
     * Sets/replaces all current items.
     * {@inheritDoc}
     */
    @Override
    public Modifiable addresses(List<AddressResponse> addresses) {
      super.addresses(addresses);
      return this;
    }

    /**
     * Appends the given item. Returns the current object.
     * {@inheritDoc}
     */
    @Override
    public Modifiable addAddressesItem(AddressResponse addressesItem) {
      super.addAddressesItem(addressesItem);
      return this;
    }


    /**
     * This override only widens access from protected to public. Apart from that it behaves as the
     * inherited setter does.
     */
    @Override
    public void setAddresses(List<AddressResponse> addresses) {
      super.setAddresses(addresses);
    }

    @Override
    public void setChannel(String channel) {
      super.setChannel(channel);
    }

    @Override
    public void setContacts(List<ContactResponse> contacts) {
      super.setContacts(contacts);
    }

    @Override
    public void setCreatets(String createts) {
      super.setCreatets(createts);
    }

    @Override
    public void setDateofbirth(Date dateofbirth) {
      super.setDateofbirth(dateofbirth);
    }

    @Override
    public void setDeleted(Boolean deleted) {
      super.setDeleted(deleted);
    }

    @Override
    public void setDeletets(String deletets) {
      super.setDeletets(deletets);
    }

    @Override
    public void setExternalid(String externalid) {
      super.setExternalid(externalid);
    }

    @Override
    public void setFirstname(String firstname) {
      super.setFirstname(firstname);
    }

    @Override
    public void setId(String id) {
      super.setId(id);
    }

    @Override
    public void setLastname(String lastname) {
      super.setLastname(lastname);
    }

    @Override
    public void setLastuserid(String lastuserid) {
      super.setLastuserid(lastuserid);
    }

    @Override
    public void setLoginemail(String loginemail) {
      super.setLoginemail(loginemail);
    }

    @Override
    public void setLoginname(String loginname) {
      super.setLoginname(loginname);
    }

    @Override
    public void setModifyts(String modifyts) {
      super.setModifyts(modifyts);
    }

    @Override
    public void setNormalizedloginname(String normalizedloginname) {
      super.setNormalizedloginname(normalizedloginname);
    }

    @Override
    public void setRecommenderid(String recommenderid) {
      super.setRecommenderid(recommenderid);
    }

    @Override
    public void setSalutationcode(SalutationcodeEnum salutationcode) {
      super.setSalutationcode(salutationcode);
    }

    @Override
    public void setSource(String source) {
      super.setSource(source);
    }

    @Override
    public void setStatus(String status) {
      super.setStatus(status);
    }

    @Override
    public void setUseragent(String useragent) {
      super.setUseragent(useragent);
    }

    @Override
    public void setUserproperties(List<UserPropertyResponse> userproperties) {
      super.setUserproperties(userproperties);
    }

    @Override
    public void setUserroles(List<UserRoleResponse> userroles) {
      super.setUserroles(userroles);
    }

    @Override
    public List<AddressResponse> getAddresses() {
        // Here the getter bypasses the cached unmodifiable view and hands out the live list, so
        // callers of a Modifiable can edit it directly. The list can be null until something is
        // set or appended.
        return getAddressesModifiable();
    }

    @Override
    public List<ContactResponse> getContacts() {
        return getContactsModifiable();
    }

    @Override
    public List<UserPropertyResponse> getUserproperties() {
        return getUserpropertiesModifiable();
    }

    @Override
    public List<UserRoleResponse> getUserroles() {
        return getUserrolesModifiable();
    }
  }
}

/*
 * Holds the data of a user request as a Gson-mapped bean. Each field is bound to a lower-case JSON
 * key, and the four nested enums convert between their constants and wire strings through their
 * own TypeAdapters. Outside its package and subclasses the base class offers only getters; its
 * fluent methods, setters and add-item methods are protected. The nested Modifiable subclass
 * re-declares them as public and returns Modifiable so calls can be chained. The base list getters
 * hand out cached read-only views that are rebuilt whenever the backing list reference changes,
 * while Modifiable returns the live lists; equals, hashCode and toString cover the same eighteen
 * data fields and ignore the view cache.
 */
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
 * An instance created directly can only be read by outside callers, because every mutator is
 * protected; the nested Modifiable subclass is the public way to fill one in.
 */
public class UserRequest implements Serializable {
    /**
     * Fixed version id for Java serialization. The transient view caches at the bottom are not
     * written and come back null, which the list getters treat as a stale cache to rebuild
     * whenever the backing list is non-null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until it is set or until addAddressesItem creates a list. Gson leaves a null list out
     * of the JSON unless the Gson instance was built to serialize nulls.
     */
    @SerializedName("addresses")
    private List<AddressRequest> addresses = null;

    /**
     * the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!
     */
    @JsonAdapter(ChannelEnum.Adapter.class)
    public enum ChannelEnum {
        /**
         * Each constant carries the exact string used in JSON; the constant name never reaches the
         * wire, because the Adapter writes getValue() and reads through fromValue.
         */
        IPHONE("tb_iphone"),
        ANDROID("tb_android"),
        MOBILE("tb_mobile"),
        WEB("tb_web");

        private String value;

        ChannelEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the wire string rather than the constant name, so WEB prints as tb_web, and
            // that is also what toString of the enclosing request shows for the channel field.
            return String.valueOf(value);
        }

        /**
         * Linear, case-sensitive scan over all constants. fromValue("tb_web") gives WEB, while
         * "TB_WEB", any unknown string, or null gives null instead of throwing an exception.
         */
        public static ChannelEnum fromValue(String text) {
            for (ChannelEnum b : ChannelEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            // Reached only when no constant matched, so callers must expect null for unrecognised
            // input.
            return null;        }








        public static class Adapter extends TypeAdapter<ChannelEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final ChannelEnum enumeration) throws IOException {
                // Writes the wire string, for example "tb_android" for ANDROID, as a JSON string
                // value.
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public ChannelEnum read(final JsonReader jsonReader) throws IOException {
                // nextString accepts a JSON string or a number token; any value that matches no
                // constant deserializes to a null channel rather than failing the whole read.
                String value =  jsonReader.nextString();
                return ChannelEnum.fromValue(value);
            }
        }
    }
    @SerializedName("channel")
    private ChannelEnum channel = null;

    /**
     * Null until set or until addContactsItem creates a list, handled like addresses.
     */
    @SerializedName("contacts")
    private List<ContactRequest> contacts = null;

    /**
     * No adapter is attached here, so the JSON form of this date follows whatever Date handling
     * the Gson instance was built with.
     */
    @SerializedName("dateofbirth")
    private Date dateofbirth = null;

    @SerializedName("externalid")
    private String externalid = null;

    @SerializedName("firstname")
    private String firstname = null;

    @SerializedName("lastname")
    private String lastname = null;

    @SerializedName("loginemail")
    private String loginemail = null;

    @SerializedName("loginname")
    private String loginname = null;

    @SerializedName("password")
    private String password = null;

    @SerializedName("recommenderid")
    private String recommenderid = null;

    @SerializedName("refreshtoken")
    private String refreshtoken = null;

    /**
     * the salutation of the user
     */
    @JsonAdapter(SalutationcodeEnum.Adapter.class)
    public enum SalutationcodeEnum {
        /**
         * Values are lower-case and matched exactly, so fromValue("Female") returns null.
         */
        FEMALE("female"),
        MALE("male");

        private String value;

        SalutationcodeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Same exact-match scan as ChannelEnum.fromValue; for example, "male" gives MALE and
         * anything else not listed gives null.
         */
        public static SalutationcodeEnum fromValue(String text) {
            for (SalutationcodeEnum b : SalutationcodeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;        }




        /**
         * Same conversion scheme as ChannelEnum.Adapter, applied to the salutation field.
         */
        public static class Adapter extends TypeAdapter<SalutationcodeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final SalutationcodeEnum enumeration) throws IOException {
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public SalutationcodeEnum read(final JsonReader jsonReader) throws IOException {
                String value =  jsonReader.nextString();
                // An unknown salutation string is read as null, so the field ends up null instead
                // of raising a parse error.
                return SalutationcodeEnum.fromValue(value);
            }
        }
    }
    @SerializedName("salutationcode")
    private SalutationcodeEnum salutationcode = null;

    /**
     * the source that created the object (can't be updated)
     */
    @JsonAdapter(SourceEnum.Adapter.class)
    public enum SourceEnum {
        /**
         * Each constant maps to its lower-case wire string; fromValue("golocal") returns GOLOCAL.
         */
        GOLOCAL("golocal"),
        DASOERTLICHE("dasoertliche"),
        GELBESEITEN("gelbeseiten"),
        DRALALIN("dralalin"),
        GOYELLOW("goyellow"),
        HAMBURGDE("hamburgde");

        private String value;

        SourceEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Exact, case-sensitive lookup as in the other enums; null or unlisted text gives null.
         */
        public static SourceEnum fromValue(String text) {
            for (SourceEnum b : SourceEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;        }



        /**
         * Same conversion scheme as the other enum adapters, applied to the source field.
         */
        public static class Adapter extends TypeAdapter<SourceEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final SourceEnum enumeration) throws IOException {
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public SourceEnum read(final JsonReader jsonReader) throws IOException {
                String value =  jsonReader.nextString();
                return SourceEnum.fromValue(value);
            }
        }
    }
    @SerializedName("source")
    private SourceEnum source = null;

    /**
     * Status for a user object.  active is used for an active user.  anonymous is used for an user who can't login, also the name isn't shown.  notvalidated is used for an user who hasn't clicked the optin link.  suppressed is used for an user who is suspended
     */
    @JsonAdapter(StatusEnum.Adapter.class)
    public enum StatusEnum {
        /**
         * The wire strings are the lower-case forms of the constant names, for example
         * NOTVALIDATED is sent as "notvalidated".
         */
        ACTIVE("active"),
        ANONYMOUS("anonymous"),
        NOTVALIDATED("notvalidated"),
        SUPPRESSED("suppressed");

        private String value;

        StatusEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Exact, case-sensitive lookup; "Active" with a capital letter returns null.
         */
        public static StatusEnum fromValue(String text) {
            for (StatusEnum b : StatusEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;        }



        /**
         * Same conversion scheme as the other enum adapters, applied to the status field.
         */
        public static class Adapter extends TypeAdapter<StatusEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public StatusEnum read(final JsonReader jsonReader) throws IOException {
                String value =  jsonReader.nextString();
                return StatusEnum.fromValue(value);
            }
        }
    }
    @SerializedName("status")
    private StatusEnum status = null;

    @SerializedName("useragent")
    private String useragent = null;

    /**
     * Null until set or until addUserpropertiesItem creates a list, handled like addresses.
     */
    @SerializedName("userproperties")
    private List<UserPropertyRequest> userproperties = null;

    /**
     * Unlike the other three lists it starts as an empty list, so a fresh object serializes
     * "userroles": [] and getUserroles returns an empty view rather than null; addUserrolesItem
     * depends on this.
     */
    @SerializedName("userroles")
    private List<UserRoleRequest> userroles = new ArrayList<UserRoleRequest>();

    /**
     * Stores the caller's list itself, not a copy, so later changes made through the caller's
     * reference show up here and in any view already returned by getAddresses.
     */
    protected UserRequest addresses(List<AddressRequest> addresses) {
        this.addresses = addresses;
        return this;
    }

    /**
     * Creates the list lazily on the first add. Replacing null with a new list changes the
     * reference, so the next getAddresses call sees the mismatch and builds a fresh view.
     */
    protected UserRequest addAddressesItem(AddressRequest addressesItem) {
        if (addresses == null) {
            addresses = new ArrayList<AddressRequest>();
        }
        addresses.add(addressesItem);
        return this;
    }

     /**
     * Get addresses
     * @return addresses
    **/
    @Schema(description = "")
    public List<AddressRequest> getAddresses() {
        // The field is read once into a local so that the null test and the wrapping below work on
        // the same reference.
        List<AddressRequest> addresses = this.addresses;
        // rebuild the read-only view only when the backing list was replaced
        if (addresses != addressesReferencedByUnmodifiable) {
            // The wrapper is a view, not a copy: items added later to the same backing list are
            // visible through it. Example: after setAddresses(listA) the first call wraps listA
            // and records it; later calls return that same view until setAddresses(listB) changes
            // the reference.
            addressesUnmodifiable = addresses == null ? null : Collections.unmodifiableList(addresses);
            addressesReferencedByUnmodifiable = this.addresses;
        }
        // Null when no address list has been set, because a null backing list is recorded without
        // being wrapped.
        return addressesUnmodifiable;
    }

    /**
     * Hands out the backing list itself, possibly null; Modifiable.getAddresses routes through
     * here so its callers can change the list in place.
     */
    protected List<AddressRequest> getAddressesModifiable() {
        return addresses;
    }

    /**
     * Same effect as the fluent addresses method, without returning this; a later getAddresses
     * call rebuilds its view for the new list.
     */
    protected void setAddresses(List<AddressRequest> addresses) {
        this.addresses = addresses;
    }

    /**
     * Accepts null, which clears the channel; with default Gson settings the key is then left out
     * of the JSON.
     */
    protected UserRequest channel(ChannelEnum channel) {
        this.channel = channel;
        return this;
    }

     /**
     * the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can&#39;t be updated!
     * @return channel
    **/
    @Schema(required = true, description = "the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!")
    public ChannelEnum getChannel() {
        return channel;
    }

    protected void setChannel(ChannelEnum channel) {
        this.channel = channel;
    }


    protected UserRequest contacts(List<ContactRequest> contacts) {
        this.contacts = contacts;
        return this;
    }

    /**
     * Same lazy creation as addAddressesItem, keeping contacts null until the first item arrives.
     */
    protected UserRequest addContactsItem(ContactRequest contactsItem) {
        if (contacts == null) {
            contacts = new ArrayList<ContactRequest>();
        }
        contacts.add(contactsItem);
        return this;
    }

     /**
     * Get contacts
     * @return contacts
    **/
    @Schema(description = "")
    public List<ContactRequest> getContacts() {
        // Same cache scheme as getAddresses, keyed on the contacts reference and returning null
        // while contacts is null.
        List<ContactRequest> contacts = this.contacts;
        if (contacts != contactsReferencedByUnmodifiable) {
            contactsUnmodifiable = contacts == null ? null : Collections.unmodifiableList(contacts);
            contactsReferencedByUnmodifiable = this.contacts;
        }
        return contactsUnmodifiable;
    }

    /**
     * Returns the live contacts list without wrapping; used by Modifiable.getContacts.
     */
    protected List<ContactRequest> getContactsModifiable() {
        return contacts;
    }

    protected void setContacts(List<ContactRequest> contacts) {
        this.contacts = contacts;
    }

    /**
     * Stores the Date object as given; since Date is mutable, changes the caller later makes to it
     * also change this request.
     */
    protected UserRequest dateofbirth(Date dateofbirth) {
        this.dateofbirth = dateofbirth;
        return this;
    }

     /**
     * Get dateofbirth
     * @return dateofbirth
    **/
    @Schema(description = "")
    public Date getDateofbirth() {
        return dateofbirth;
    }

    protected void setDateofbirth(Date dateofbirth) {
        this.dateofbirth = dateofbirth;
    }

    protected UserRequest externalid(String externalid) {
        this.externalid = externalid;
        return this;
    }

     /**
     * an external ID the user received, e.g. IDs from other platforms. Represent the ID of the user. Only required for insert user (POST Method). This property can&#39;t be updated!
     * @return externalid
    **/
    @Schema(required = true, description = "an external ID the user received, e.g. IDs from other platforms. Represent the ID of the user. Only required for insert user (POST Method). This property can't be updated!")
    public String getExternalid() {
        return externalid;
    }

    protected void setExternalid(String externalid) {
        this.externalid = externalid;
    }

    protected UserRequest firstname(String firstname) {
        this.firstname = firstname;
        return this;
    }

     /**
     * Get firstname
     * @return firstname
    **/
    @Schema(description = "")
    public String getFirstname() {
        return firstname;
    }

    protected void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    protected UserRequest lastname(String lastname) {
        this.lastname = lastname;
        return this;
    }

     /**
     * Get lastname
     * @return lastname
    **/
    @Schema(description = "")
    public String getLastname() {
        return lastname;
    }

    protected void setLastname(String lastname) {
        this.lastname = lastname;
    }

    protected UserRequest loginemail(String loginemail) {
        this.loginemail = loginemail;
        return this;
    }

     /**
     * the email of the user
     * @return loginemail
    **/
    @Schema(required = true, description = "the email of the user")
    public String getLoginemail() {
        return loginemail;
    }

    protected void setLoginemail(String loginemail) {
        this.loginemail = loginemail;
    }

    protected UserRequest loginname(String loginname) {
        this.loginname = loginname;
        return this;
    }

     /**
     * the loginname of the user
     * @return loginname
    **/
    @Schema(required = true, description = "the loginname of the user")
    public String getLoginname() {
        return loginname;
    }

    protected void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    protected UserRequest password(String password) {
        this.password = password;
        return this;
    }

     /**
     * the unencrypted password of the user. Only required for insert user (POST Method). This property can&#39;t be updated!
     * @return password
    **/
    @Schema(required = true, description = "the unencrypted password of the user. Only required for insert user (POST Method). This property can't be updated!")
    public String getPassword() {
        return password;
    }

    protected void setPassword(String password) {
        this.password = password;
    }

    protected UserRequest recommenderid(String recommenderid) {
        this.recommenderid = recommenderid;
        return this;
    }

     /**
     * a ID of another user who recommended the current user
     * @return recommenderid
    **/
    @Schema(description = "a ID of another user who recommended the current user")
    public String getRecommenderid() {
        return recommenderid;
    }

    protected void setRecommenderid(String recommenderid) {
        this.recommenderid = recommenderid;
    }

    protected UserRequest refreshtoken(String refreshtoken) {
        this.refreshtoken = refreshtoken;
        return this;
    }

     /**
     * the refreshtoken of the user. Only required for source &#39;dasoertliche&#39; and other clients that have external User-Management
     * @return refreshtoken
    **/
    @Schema(description = "the refreshtoken of the user. Only required for source 'dasoertliche' and other clients that have external User-Management")
    public String getRefreshtoken() {
        return refreshtoken;
    }

    protected void setRefreshtoken(String refreshtoken) {
        this.refreshtoken = refreshtoken;
    }

    protected UserRequest salutationcode(SalutationcodeEnum salutationcode) {
        this.salutationcode = salutationcode;
        return this;
    }

     /**
     * the salutation of the user
     * @return salutationcode
    **/
    @Schema(required = true, description = "the salutation of the user")
    public SalutationcodeEnum getSalutationcode() {
        return salutationcode;
    }

    protected void setSalutationcode(SalutationcodeEnum salutationcode) {
        this.salutationcode = salutationcode;
    }

    protected UserRequest source(SourceEnum source) {
        this.source = source;
        return this;
    }

     /**
     * the source that created the object (can&#39;t be updated)
     * @return source
    **/
    @Schema(required = true, description = "the source that created the object (can't be updated)")
    public SourceEnum getSource() {
        return source;
    }

    protected void setSource(SourceEnum source) {
        this.source = source;
    }

    protected UserRequest status(StatusEnum status) {
        this.status = status;
        return this;
    }

     /**
     * Status for a user object.  active is used for an active user.  anonymous is used for an user who can&#39;t login, also the name isn&#39;t shown.  notvalidated is used for an user who hasn&#39;t clicked the optin link.  suppressed is used for an user who is suspended
     * @return status
    **/
    @Schema(required = true, description = "Status for a user object.  active is used for an active user.  anonymous is used for an user who can't login, also the name isn't shown.  notvalidated is used for an user who hasn't clicked the optin link.  suppressed is used for an user who is suspended")
    public StatusEnum getStatus() {
        return status;
    }

    protected void setStatus(StatusEnum status) {
        this.status = status;
    }

    protected UserRequest useragent(String useragent) {
        this.useragent = useragent;
        return this;
    }

     /**
     * the user-agent, the user is using at creation time
     * @return useragent
    **/
    @Schema(description = "the user-agent, the user is using at creation time")
    public String getUseragent() {
        return useragent;
    }

    protected void setUseragent(String useragent) {
        this.useragent = useragent;
    }

    protected UserRequest userproperties(List<UserPropertyRequest> userproperties) {
        this.userproperties = userproperties;
        return this;
    }

    /**
     * Same lazy creation as addAddressesItem; the new list reference makes the next
     * getUserproperties call rebuild its view.
     */
    protected UserRequest addUserpropertiesItem(UserPropertyRequest userpropertiesItem) {
        if (userproperties == null) {
            userproperties = new ArrayList<UserPropertyRequest>();
        }
        userproperties.add(userpropertiesItem);
        return this;
    }

     /**
     * Get userproperties
     * @return userproperties
    **/
    @Schema(description = "")
    public List<UserPropertyRequest> getUserproperties() {
        // Same cache scheme as getAddresses, keyed on the userproperties reference.
        List<UserPropertyRequest> userproperties = this.userproperties;
        if (userproperties != userpropertiesReferencedByUnmodifiable) {
            userpropertiesUnmodifiable = userproperties == null ? null : Collections.unmodifiableList(userproperties);
            userpropertiesReferencedByUnmodifiable = this.userproperties;
        }
        return userpropertiesUnmodifiable;
    }

    /**
     * Returns the live userproperties list, possibly null; used by Modifiable.getUserproperties.
     */
    protected List<UserPropertyRequest> getUserpropertiesModifiable() {
        return userproperties;
    }

    protected void setUserproperties(List<UserPropertyRequest> userproperties) {
        this.userproperties = userproperties;
    }

    /**
     * Replaces the initial empty list; passing null makes getUserroles return null and removes the
     * protection addUserrolesItem relies on.
     */
    protected UserRequest userroles(List<UserRoleRequest> userroles) {
        this.userroles = userroles;
        return this;
    }

    /**
     * Has no null check, so it depends on userroles being non-null; after userroles(null) or
     * setUserroles(null) this call throws NullPointerException.
     */
    protected UserRequest addUserrolesItem(UserRoleRequest userrolesItem) {
        userroles.add(userrolesItem);
        return this;
    }

     /**
     * the userroles of the user
     * @return userroles
    **/
    @Schema(required = true, description = "the userroles of the user")
    public List<UserRoleRequest> getUserroles() {
        // Same cache scheme as getAddresses; for a fresh object it wraps the initial empty list,
        // so the result is an empty read-only list rather than null.
        List<UserRoleRequest> userroles = this.userroles;
        if (userroles != userrolesReferencedByUnmodifiable) {
            userrolesUnmodifiable = userroles == null ? null : Collections.unmodifiableList(userroles);
            userrolesReferencedByUnmodifiable = this.userroles;
        }
        return userrolesUnmodifiable;
    }

    /**
     * Returns the live userroles list; used by Modifiable.getUserroles.
     */
    protected List<UserRoleRequest> getUserrolesModifiable() {
        return userroles;
    }

    protected void setUserroles(List<UserRoleRequest> userroles) {
        this.userroles = userroles;
    }


    /**
     * Compares all eighteen data fields with Objects.equals, so a null field matches only null,
     * and list fields use List.equals, which compares elements in order; the transient view caches
     * play no part.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Any UserRequest passes, a Modifiable included, so a plain UserRequest and a Modifiable
        // with the same fields are equal in both directions.
        if (!(o instanceof UserRequest)) {
            return false;
        }
        UserRequest userRequest = (UserRequest) o;
        return Objects.equals(this.addresses, userRequest.addresses) &&
                Objects.equals(this.channel, userRequest.channel) &&
                Objects.equals(this.contacts, userRequest.contacts) &&
                Objects.equals(this.dateofbirth, userRequest.dateofbirth) &&
                Objects.equals(this.externalid, userRequest.externalid) &&
                Objects.equals(this.firstname, userRequest.firstname) &&
                Objects.equals(this.lastname, userRequest.lastname) &&
                Objects.equals(this.loginemail, userRequest.loginemail) &&
                Objects.equals(this.loginname, userRequest.loginname) &&
                Objects.equals(this.password, userRequest.password) &&
                Objects.equals(this.recommenderid, userRequest.recommenderid) &&
                Objects.equals(this.refreshtoken, userRequest.refreshtoken) &&
                Objects.equals(this.salutationcode, userRequest.salutationcode) &&
                Objects.equals(this.source, userRequest.source) &&
                Objects.equals(this.status, userRequest.status) &&
                Objects.equals(this.useragent, userRequest.useragent) &&
                Objects.equals(this.userproperties, userRequest.userproperties) &&
                Objects.equals(this.userroles, userRequest.userroles);
    }

    @Override
    public int hashCode() {
        // Hashes the same eighteen fields that equals compares, so equal requests always share a
        // hash; changing a list's contents after the request is placed in a HashSet or used as a
        // HashMap key changes this value.
        return Objects.hash(addresses, channel, contacts, dateofbirth, externalid, firstname, lastname, loginemail, loginname, password, recommenderid, refreshtoken, salutationcode, source, status, useragent, userproperties, userroles);
    }


    /**
     * Each override calls the protected base method and returns this typed as Modifiable, so a
     * chain such as new UserRequest.Modifiable().firstname(a).lastname(b) keeps the subclass type.
     * Java allows an override to widen access from protected to public, which is how these
     * mutators become callable from any package.
     */
    public static class Modifiable extends UserRequest {
        @Override
        public Modifiable addresses(List<AddressRequest> addresses) {
            // The base method already returns this; the override only narrows the static return
            // type so the chain continues with Modifiable methods.
            super.addresses(addresses);
            return this;
        }

        @Override
        public Modifiable addAddressesItem(AddressRequest addressesItem) {
            super.addAddressesItem(addressesItem);
            return this;
        }

        @Override
        public void setAddresses(List<AddressRequest> addresses) {
            super.setAddresses(addresses);
        }


        @Override
        public Modifiable channel(ChannelEnum channel) {
            super.channel(channel);
            return this;
        }

        @Override
        public void setChannel(ChannelEnum channel) {
            super.setChannel(channel);
        }


        @Override
        public Modifiable contacts(List<ContactRequest> contacts) {
            super.contacts(contacts);
            return this;
        }

        @Override
        public Modifiable addContactsItem(ContactRequest contactsItem) {
            super.addContactsItem(contactsItem);
            return this;
        }

        @Override
        public void setContacts(List<ContactRequest> contacts) {
            super.setContacts(contacts);
        }

        @Override
        public Modifiable dateofbirth(Date dateofbirth) {
            super.dateofbirth(dateofbirth);
            return this;
        }

        @Override
        public void setDateofbirth(Date dateofbirth) {
            super.setDateofbirth(dateofbirth);
        }

        @Override
        public Modifiable externalid(String externalid) {
            super.externalid(externalid);
            return this;
        }

        @Override
        public void setExternalid(String externalid) {
            super.setExternalid(externalid);
        }

        @Override
        public Modifiable firstname(String firstname) {
            super.firstname(firstname);
            return this;
        }

        @Override
        public void setFirstname(String firstname) {
            super.setFirstname(firstname);
        }

        @Override
        public Modifiable lastname(String lastname) {
            super.lastname(lastname);
            return this;
        }

        @Override
        public void setLastname(String lastname) {
            super.setLastname(lastname);
        }

        @Override
        public Modifiable loginemail(String loginemail) {
            super.loginemail(loginemail);
            return this;
        }

        @Override
        public void setLoginemail(String loginemail) {
            super.setLoginemail(loginemail);
        }

        @Override
        public Modifiable loginname(String loginname) {
            super.loginname(loginname);
            return this;
        }

        @Override
        public void setLoginname(String loginname) {
            super.setLoginname(loginname);
        }

        @Override
        public Modifiable password(String password) {
            super.password(password);
            return this;
        }

        @Override
        public void setPassword(String password) {
            super.setPassword(password);
        }

        @Override
        public Modifiable recommenderid(String recommenderid) {
            super.recommenderid(recommenderid);
            return this;
        }

        @Override
        public void setRecommenderid(String recommenderid) {
            super.setRecommenderid(recommenderid);
        }

        @Override
        public Modifiable refreshtoken(String refreshtoken) {
            super.refreshtoken(refreshtoken);
            return this;
        }

        @Override
        public void setRefreshtoken(String refreshtoken) {
            super.setRefreshtoken(refreshtoken);
        }

        @Override
        public Modifiable salutationcode(SalutationcodeEnum salutationcode) {
            super.salutationcode(salutationcode);
            return this;
        }

        @Override
        public void setSalutationcode(SalutationcodeEnum salutationcode) {
            super.setSalutationcode(salutationcode);
        }

        @Override
        public Modifiable source(SourceEnum source) {
            super.source(source);
            return this;
        }

        @Override
        public void setSource(SourceEnum source) {
            super.setSource(source);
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
        public Modifiable useragent(String useragent) {
            super.useragent(useragent);
            return this;
        }

        @Override
        public void setUseragent(String useragent) {
            super.setUseragent(useragent);
        }

        @Override
        public Modifiable userproperties(List<UserPropertyRequest> userproperties) {
            super.userproperties(userproperties);
            return this;
        }

        @Override
        public Modifiable addUserpropertiesItem(UserPropertyRequest userpropertiesItem) {
            super.addUserpropertiesItem(userpropertiesItem);
            return this;
        }

        @Override
        public void setUserproperties(List<UserPropertyRequest> userproperties) {
            super.setUserproperties(userproperties);
        }

        @Override
        public Modifiable userroles(List<UserRoleRequest> userroles) {
            super.userroles(userroles);
            return this;
        }

        @Override
        public Modifiable addUserrolesItem(UserRoleRequest userrolesItem) {
            super.addUserrolesItem(userrolesItem);
            return this;
        }

        @Override
        public void setUserroles(List<UserRoleRequest> userroles) {
            super.setUserroles(userroles);
        }

        /**
         * Returns the live backing list instead of a read-only view, so callers may add to or
         * remove from it directly; the result is null while no list is set.
         */
        @Override
        public List<AddressRequest> getAddresses() {
            return getAddressesModifiable();
        }


        /**
         * Live contacts list, null until one is set or an item is added.
         */
        @Override
        public List<ContactRequest> getContacts() {
            return getContactsModifiable();
        }



        /**
         * Live userproperties list, null until one is set or an item is added.
         */
        @Override
        public List<UserPropertyRequest> getUserproperties() {
            return getUserpropertiesModifiable();
        }


        /**
         * Live userroles list, empty but non-null for a fresh object unless it was replaced with
         * null.
         */
        @Override
        public List<UserRoleRequest> getUserroles() {
            return getUserrolesModifiable();
        }

    }

    /**
     * Prints one line per field in declaration order. Enums show their wire value through their
     * own toString, and nested values pass through toIndentedString so their extra lines line up
     * under the field name.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UserRequest {\n");
        sb.append("    addresses: ").append(toIndentedString(addresses)).append("\n");
        sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
        sb.append("    contacts: ").append(toIndentedString(contacts)).append("\n");
        sb.append("    dateofbirth: ").append(toIndentedString(dateofbirth)).append("\n");
        sb.append("    externalid: ").append(toIndentedString(externalid)).append("\n");
        sb.append("    firstname: ").append(toIndentedString(firstname)).append("\n");
        sb.append("    lastname: ").append(toIndentedString(lastname)).append("\n");
        sb.append("    loginemail: ").append(toIndentedString(loginemail)).append("\n");
        sb.append("    loginname: ").append(toIndentedString(loginname)).append("\n");
        sb.append("    password: ").append(toIndentedString(password)).append("\n");
        sb.append("    recommenderid: ").append(toIndentedString(recommenderid)).append("\n");
        sb.append("    refreshtoken: ").append(toIndentedString(refreshtoken)).append("\n");
        sb.append("    salutationcode: ").append(toIndentedString(salutationcode)).append("\n");
        sb.append("    source: ").append(toIndentedString(source)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    useragent: ").append(toIndentedString(useragent)).append("\n");
        sb.append("    userproperties: ").append(toIndentedString(userproperties)).append("\n");
        sb.append("    userroles: ").append(toIndentedString(userroles)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null instead of failing in o.toString().
        if (o == null) {
            return "null";
        }
        // Every line break in the nested text is followed by four spaces, so "a\nb" becomes "a\n
        // b"; the first line gets none, because the caller already placed it after the field
        // label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Each pair below forms one cache: the view last built and the backing list it wraps. Being
     * transient, they are skipped by Java serialization and by Gson's default field exclusion, so
     * they never reach the JSON.
     */
    private transient List<AddressRequest> addressesUnmodifiable = null;
    /**
     * Compared only by reference with addresses; after each rebuild it points at the same list as
     * addresses, which is how getAddresses detects that the list was replaced.
     */
    private transient List<AddressRequest> addressesReferencedByUnmodifiable = null;
    private transient List<ContactRequest> contactsUnmodifiable = null;
    private transient List<ContactRequest> contactsReferencedByUnmodifiable = null;
    private transient List<UserPropertyRequest> userpropertiesUnmodifiable = null;
    private transient List<UserPropertyRequest> userpropertiesReferencedByUnmodifiable = null;
    private transient List<UserRoleRequest> userrolesUnmodifiable = null;
    private transient List<UserRoleRequest> userrolesReferencedByUnmodifiable = null;



}

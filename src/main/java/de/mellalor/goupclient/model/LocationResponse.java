/*
 * Holds one location record as Gson reads it from JSON: an address, category and contact lists,
 * timestamps kept as strings, a deletion flag, a map of external IDs, and several identifying
 * strings. Outside this package and its subclasses, only the externalids methods can change a
 * plain instance, because every other mutator is protected. The nested Modifiable subclass makes
 * all the other mutators public and returns the backing lists themselves. The base list getters
 * instead hand out read-only views, cached in transient fields and rebuilt whenever the stored
 * list reference changes. equals, hashCode and toString cover the thirteen serialized fields and
 * ignore the caches.
 */
package de.mellalor.goupclient.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * LocationResponse
 */

public class LocationResponse implements Serializable {

    /**
     * Fixed so that serialized instances keep matching this class; the transient cache fields
     * declared further down are never written to the stream.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("address")
    private AddressResponse address = null;

    @SerializedName("categories")
    private List<CategoryResponse> categories = null;

    @SerializedName("contacts")
    private List<ContactResponse> contacts = null;

    /**
     * Kept as the raw string from the JSON; nothing in this class parses or checks the timestamp
     * format.
     */
    @SerializedName("createts")
    private String createts = null;

    /**
     * Boxed, so null means the key was absent and is distinct from false; unboxing a null result
     * of isDeleted into a boolean throws NullPointerException.
     */
    @SerializedName("deleted")
    private Boolean deleted = null;

    @SerializedName("deletets")
    private String deletets = null;

    @SerializedName("externalids")
    private Map<String, String> externalids = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("lastuserid")
    private String lastuserid = null;

    @SerializedName("modifyts")
    private String modifyts = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("partnerpayload")
    private String partnerpayload = null;

    @SerializedName("source")
    private String source = null;

    /**
     * Protected fluent setter: callers outside the package must use Modifiable, which re-declares
     * it as public and returns Modifiable for chaining.
     */
    protected LocationResponse address(AddressResponse address) {
        this.address = address;
        return this;
    }

    /**
     * Get address
     *
     * @return address
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public AddressResponse getAddress() {
        return address;
    }

    protected void setAddress(AddressResponse address) {
        this.address = address;
    }

    protected LocationResponse categories(List<CategoryResponse> categories) {
        this.categories = categories;
        return this;
    }

    /**
     * Creates an ArrayList on first use when no list is stored; if a caller stored its own list
     * through categories or setCategories, the item goes into that list and add throws if that
     * list rejects additions.
     */
    protected LocationResponse addCategoriesItem(CategoryResponse categoriesItem) {
        if (this.categories == null) {
            this.categories = new ArrayList<>();
        }
        this.categories.add(categoriesItem);
        return this;
    }

    /**
     * Get categories
     *
     * @return categories
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public List<CategoryResponse> getCategories() {
        // Compared by reference, not equals, so the view is rebuilt only when a different list
        // object (or null) has been stored. Example: with list A stored, the first call wraps A
        // and records A; later calls return that same view; after setCategories(B), B != A so a
        // new view of B is built. Adding to A keeps the reference, and the view still shows the
        // new item because unmodifiableList wraps rather than copies.
        if (this.categories!=this.categoriesReferencedByUnmodifiable) {
            // With null stored and nothing cached, both fields are null and the method returns
            // null rather than an empty list.
            this.categoriesUnmodifiable=this.categories==null?null:Collections.unmodifiableList(this.categories);
            this.categoriesReferencedByUnmodifiable=this.categories;
        }
        return this.categoriesUnmodifiable;
    }

    /**
     * Returns the stored list itself with no wrapping; Modifiable.getCategories relies on this to
     * give callers write access.
     */
    protected List<CategoryResponse> getCategoriesModifiable() {
        return categories;
    }

    protected void setCategories(List<CategoryResponse> categories) {
        this.categories = categories;
    }

    protected LocationResponse contacts(List<ContactResponse> contacts) {
        this.contacts = contacts;
        return this;
    }

    protected LocationResponse addContactsItem(ContactResponse contactsItem) {
        if (this.contacts == null) {
            this.contacts = new ArrayList<>();
        }
        this.contacts.add(contactsItem);
        return this;
    }

    /**
     * Get contacts
     *
     * @return contacts
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public List<ContactResponse> getContacts() {
        // Same identity-checked cache as getCategories, applied to the contacts list and its own
        // pair of cache fields.
        if (this.contacts!=this.contactsReferencedByUnmodifiable) {
            this.contactsUnmodifiable=this.contacts==null?null:Collections.unmodifiableList(this.contacts);
            this.contactsReferencedByUnmodifiable=this.contacts;
        }
        return this.contactsUnmodifiable;
    }

    /**
     * Returns the stored contacts list itself; Modifiable.getContacts exposes it through this
     * method.
     */
    protected List<ContactResponse> getContactsModifiable() {
        return contacts;
    }

    protected void setContacts(List<ContactResponse> contacts) {
        this.contacts = contacts;
    }

    protected LocationResponse createts(String createts) {
        this.createts = createts;
        return this;
    }

    /**
     * ISO 8601 timestamp of the date, the object was created
     *
     * @return createts
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "ISO 8601 timestamp of the date, the object was created")
    public String getCreatets() {
        return createts;
    }

    protected void setCreatets(String createts) {
        this.createts = createts;
    }

    protected LocationResponse deleted(Boolean deleted) {
        this.deleted = deleted;
        return this;
    }

    /**
     * Get deleted
     *
     * @return deleted
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public Boolean isDeleted() {
        return deleted;
    }

    protected void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    protected LocationResponse deletets(String deletets) {
        this.deletets = deletets;
        return this;
    }

    /**
     * Get deletets
     *
     * @return deletets
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public String getDeletets() {
        return deletets;
    }

    protected void setDeletets(String deletets) {
        this.deletets = deletets;
    }

    /**
     * Public even on a plain instance, unlike the other mutators; the given map is stored as is,
     * so later changes the caller makes to that map appear here.
     */
    public LocationResponse externalids(Map<String, String> externalids) {
        this.externalids = externalids;
        return this;
    }

    /**
     * Creates a HashMap on first use; putting an existing key replaces its previous value, and
     * HashMap accepts null keys and values.
     */
    public LocationResponse putExternalidsItem(String key, String externalidsItem) {
        if (this.externalids == null) {
            this.externalids = new HashMap<>();
        }
        this.externalids.put(key, externalidsItem);
        return this;
    }

    /**
     * a map of external IDs of the location, e.g. IDs from other plattforms
     *
     * @return externalids
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "a map of external IDs of the location, e.g. IDs from other plattforms")
    public Map<String, String> getExternalids() {
        // Unlike the list getters, this returns the stored map itself without a read-only wrapper,
        // so callers can change its entries directly.
        return externalids;
    }

    public void setExternalids(Map<String, String> externalids) {
        this.externalids = externalids;
    }

    protected LocationResponse id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Get id
     *
     * @return id
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public String getId() {
        return id;
    }

    protected void setId(String id) {
        this.id = id;
    }

    protected LocationResponse lastuserid(String lastuserid) {
        this.lastuserid = lastuserid;
        return this;
    }

    /**
     * shows the ID of the user who last updated the object
     *
     * @return lastuserid
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "shows the ID of the user who last updated the object")
    public String getLastuserid() {
        return lastuserid;
    }

    protected void setLastuserid(String lastuserid) {
        this.lastuserid = lastuserid;
    }

    protected LocationResponse modifyts(String modifyts) {
        this.modifyts = modifyts;
        return this;
    }

    /**
     * ISO 8601 timestamp of the date, the object was updated in any way
     *
     * @return modifyts
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "ISO 8601 timestamp of the date, the object was updated in any way")
    public String getModifyts() {
        return modifyts;
    }

    protected void setModifyts(String modifyts) {
        this.modifyts = modifyts;
    }

    protected LocationResponse name(String name) {
        this.name = name;
        return this;
    }

    /**
     * the name of the locaiton
     *
     * @return name
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "the name of the locaiton")
    public String getName() {
        return name;
    }

    protected void setName(String name) {
        this.name = name;
    }

    protected LocationResponse partnerpayload(String partnerpayload) {
        this.partnerpayload = partnerpayload;
        return this;
    }

    /**
     * an external information for the locaiton
     *
     * @return partnerpayload
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "an external information for the locaiton")
    public String getPartnerpayload() {
        return partnerpayload;
    }

    protected void setPartnerpayload(String partnerpayload) {
        this.partnerpayload = partnerpayload;
    }

    protected LocationResponse source(String source) {
        this.source = source;
        return this;
    }

    /**
     * the source that created the object (can't be updated)
     *
     * @return source
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "the source that created the object (can't be updated)")
    public String getSource() {
        return source;
    }

    protected void setSource(String source) {
        this.source = source;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any LocationResponse passes, a Modifiable included, so a plain LocationResponse and a
        // Modifiable with the same fields are equal in both directions.
        if (!(o instanceof LocationResponse)) {
            return false;
        }
        LocationResponse locationResponse = (LocationResponse) o;
        // Lists are compared element by element in order and the map by its entries; a null field
        // is equal only to null. The transient caches are left out, so two objects with the same
        // data are equal whether or not their views have been built.
        return Objects.equals(address, locationResponse.address) &&
            Objects.equals(categories, locationResponse.categories) &&
            Objects.equals(contacts, locationResponse.contacts) &&
            Objects.equals(createts, locationResponse.createts) &&
            Objects.equals(deleted, locationResponse.deleted) &&
            Objects.equals(deletets, locationResponse.deletets) &&
            Objects.equals(externalids, locationResponse.externalids) &&
            Objects.equals(id, locationResponse.id) &&
            Objects.equals(lastuserid, locationResponse.lastuserid) &&
            Objects.equals(modifyts, locationResponse.modifyts) &&
            Objects.equals(name, locationResponse.name) &&
            Objects.equals(partnerpayload, locationResponse.partnerpayload) &&
            Objects.equals(source, locationResponse.source);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, which keeps the two consistent;
        // because the lists and the map are hashed by content, adding an item changes the result.
        return Objects.hash(address, categories, contacts, createts, deleted, deletets, externalids, id, lastuserid, modifyts, name, partnerpayload, source);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LocationResponse {\n");

        // Each value goes through toIndentedString, so a nested object whose own toString spans
        // several lines stays indented under its field label.
        sb.append("    address: ").append(toIndentedString(address)).append("\n");
        sb.append("    categories: ").append(toIndentedString(categories)).append("\n");
        sb.append("    contacts: ").append(toIndentedString(contacts)).append("\n");
        sb.append("    createts: ").append(toIndentedString(createts)).append("\n");
        sb.append("    deleted: ").append(toIndentedString(deleted)).append("\n");
        sb.append("    deletets: ").append(toIndentedString(deletets)).append("\n");
        sb.append("    externalids: ").append(toIndentedString(externalids)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    lastuserid: ").append(toIndentedString(lastuserid)).append("\n");
        sb.append("    modifyts: ").append(toIndentedString(modifyts)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    partnerpayload: ").append(toIndentedString(partnerpayload)).append("\n");
        sb.append("    source: ").append(toIndentedString(source)).append("\n");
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
        // Every line break gains four spaces after it. Example: "a\nb" becomes "a\n    b", while
        // the first line keeps the indentation from the surrounding label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Read-only view most recently returned by getCategories; transient, so neither Java
     * serialization nor Gson (which skips transient fields by default) stores it, and after
     * deserialization it starts as null.
     */
    private transient List<CategoryResponse> categoriesUnmodifiable = null;

    /**
     * The exact list object the cached view wraps; getCategories compares it by identity with
     * categories to decide whether the view is stale.
     */
    private transient List<CategoryResponse> categoriesReferencedByUnmodifiable = null;

    /**
     * Read-only view most recently returned by getContacts, handled the same way as the categories
     * cache.
     */
    private transient List<ContactResponse> contactsUnmodifiable = null;

    /**
     * The exact contacts list the cached view wraps, compared by identity in getContacts.
     */
    private transient List<ContactResponse> contactsReferencedByUnmodifiable = null;

    /**
     * Each override widens a protected base method to public and, for fluent methods, narrows the
     * return type to Modifiable so calls can be chained from outside the package; the externalids
     * methods are already public and are inherited unchanged.
     */
    public static class Modifiable extends LocationResponse {

        @Override
        public Modifiable address(AddressResponse address) {
            // Delegates to the base setter and then returns this, so the static type stays
            // Modifiable for the next call in a chain.
            super.address(address);
            return this;
        }

        @Override
        public void setAddress(AddressResponse address) {
            super.setAddress(address);
        }

        @Override
        public Modifiable categories(List<CategoryResponse> categories) {
            super.categories(categories);
            return this;
        }

        @Override
        public Modifiable addCategoriesItem(CategoryResponse categoriesItem) {
            // Goes through the base method, so a missing list is created there as an ArrayList
            // before the item is added.
            super.addCategoriesItem(categoriesItem);
            return this;
        }

        @Override
        public void setCategories(List<CategoryResponse> categories) {
            super.setCategories(categories);
        }

        @Override
        public Modifiable contacts(List<ContactResponse> contacts) {
            super.contacts(contacts);
            return this;
        }

        @Override
        public Modifiable addContactsItem(ContactResponse contactsItem) {
            super.addContactsItem(contactsItem);
            return this;
        }

        @Override
        public void setContacts(List<ContactResponse> contacts) {
            super.setContacts(contacts);
        }

        @Override
        public Modifiable createts(String createts) {
            super.createts(createts);
            return this;
        }

        @Override
        public void setCreatets(String createts) {
            super.setCreatets(createts);
        }

        @Override
        public Modifiable deleted(Boolean deleted) {
            super.deleted(deleted);
            return this;
        }

        @Override
        public void setDeleted(Boolean deleted) {
            super.setDeleted(deleted);
        }

        @Override
        public Modifiable deletets(String deletets) {
            super.deletets(deletets);
            return this;
        }

        @Override
        public void setDeletets(String deletets) {
            super.setDeletets(deletets);
        }

        @Override
        public Modifiable id(String id) {
            super.id(id);
            return this;
        }

        @Override
        public void setId(String id) {
            super.setId(id);
        }

        @Override
        public Modifiable lastuserid(String lastuserid) {
            super.lastuserid(lastuserid);
            return this;
        }

        @Override
        public void setLastuserid(String lastuserid) {
            super.setLastuserid(lastuserid);
        }

        @Override
        public Modifiable modifyts(String modifyts) {
            super.modifyts(modifyts);
            return this;
        }

        @Override
        public void setModifyts(String modifyts) {
            super.setModifyts(modifyts);
        }

        @Override
        public Modifiable name(String name) {
            super.name(name);
            return this;
        }

        @Override
        public void setName(String name) {
            super.setName(name);
        }

        @Override
        public Modifiable partnerpayload(String partnerpayload) {
            super.partnerpayload(partnerpayload);
            return this;
        }

        @Override
        public void setPartnerpayload(String partnerpayload) {
            super.setPartnerpayload(partnerpayload);
        }

        @Override
        public Modifiable source(String source) {
            super.source(source);
            return this;
        }

        @Override
        public void setSource(String source) {
            super.setSource(source);
        }

        /**
         * Returns the backing list itself, or null if none is stored, so callers can add or remove
         * categories in place; this override never reads or updates the categories cache fields.
         */
        @Override
        public List<CategoryResponse> getCategories() {
            return this.getCategoriesModifiable();
        }

        @Override
        public List<ContactResponse> getContacts() {
            // Returns the backing contacts list, or null, for in-place changes; the contacts cache
            // fields stay untouched on this path.
            return this.getContactsModifiable();
        }
    }
}

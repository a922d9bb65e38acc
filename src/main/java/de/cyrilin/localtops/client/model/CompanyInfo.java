/*
 * Holds one company record as Gson-mapped fields: plain strings, an ordered opening-hours map,
 * nested service and link objects, and a list of steps. The base class exposes only public
 * getters, and its fluent writers and setters are protected, so code outside the package and its
 * subclasses can only read an instance. List and map getters return unmodifiable views, cached per
 * backing reference. The nested Modifiable subclass makes every writer public and returns the
 * backing collections directly. Its copy constructor gives the copy fresh shallow copies of the
 * collections, while equality, hashing and toString cover the fifteen serialized fields and skip
 * the transient caches.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Schema(description = "Informationen zu einem Unternehmen")
public class CompanyInfo implements Serializable {

    /**
     * Fixed Java serialization version; the transient view caches are not written, so a
     * deserialized instance starts with empty caches and rebuilds them on the first getter call.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("category")
    private String category = null;

    @SerializedName("street")
    private String street = null;

    @SerializedName("zip")
    private String zip = null;

    @SerializedName("city")
    private String city = null;

    @SerializedName("scheduledItems")
    private String scheduledItems = null;

    @SerializedName("phone")
    private String phone = null;

    @SerializedName("currency")
    private String currency = null;

    @SerializedName("picture")
    private String picture = null;

    @SerializedName("openinghours")
    private LinkedHashMap<String, List<FromTo>> openinghours = null;

    @SerializedName("serviceInfo")
    private ServiceInfo serviceInfo = null;

    @SerializedName("links")
    private PrivacyLinks links = null;

    @SerializedName("schedule")
    private ArrayList<Step> schedule = null;

    /**
     * Fluent writers like this one assign the field and return the same instance so calls can be
     * chained; they are protected here and public only through Modifiable.
     */
    protected CompanyInfo id(String id) {
        this.id = id;
        return this;
    }

    /**
     * ID des Datensatzes
     *
     * @return id
     **/
    @Schema(description = "ID des Datensatzes")
    public String getId() {
        return id;
    }

    /**
     * Writes the same field as the fluent id writer, so either form may be used; the same pairing
     * holds for every field below.
     */
    protected void setId(String id) {
        this.id = id;
    }

    protected CompanyInfo name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Name
     *
     * @return name
     **/
    @Schema(description = "Name")
    public String getName() {
        return name;
    }

    protected void setName(String name) {
        this.name = name;
    }

    protected CompanyInfo description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Beschreibung
     *
     * @return description
     **/
    @Schema(description = "Beschreibung")
    public String getDescription() {
        return description;
    }

    protected void setDescription(String description) {
        this.description = description;
    }

    protected CompanyInfo category(String category) {
        this.category = category;
        return this;
    }

    /**
     * Kategorie/Branche
     *
     * @return category
     **/
    @Schema(description = "Kategorie/Branche")
    public String getCategory() {
        return category;
    }

    protected void setCategory(String category) {
        this.category = category;
    }

    protected CompanyInfo street(String street) {
        this.street = street;
        return this;
    }

    /**
     * Strasse
     *
     * @return street
     **/
    @Schema(description = "Strasse")
    public String getStreet() {
        return street;
    }

    protected void setStreet(String street) {
        this.street = street;
    }

    protected CompanyInfo zip(String zip) {
        this.zip = zip;
        return this;
    }

    /**
     * Postleitzahl
     *
     * @return zip
     **/
    @Schema(description = "Postleitzahl")
    public String getZip() {
        return zip;
    }

    protected void setZip(String zip) {
        this.zip = zip;
    }

    protected CompanyInfo city(String city) {
        this.city = city;
        return this;
    }

    /**
     * Ort
     *
     * @return city
     **/
    @Schema(description = "Ort")
    public String getCity() {
        return city;
    }

    protected void setCity(String city) {
        this.city = city;
    }

    protected CompanyInfo scheduledItems(String scheduledItems) {
        this.scheduledItems = scheduledItems;
        return this;
    }

    /**
     * Prozess-Modus
     *
     * @return scheduledItems
     **/
    @Schema(description = "Prozess-Modus")
    public String getScheduledItems() {
        return scheduledItems;
    }

    protected void setScheduledItems(String scheduledItems) {
        this.scheduledItems = scheduledItems;
    }

    protected CompanyInfo phone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * Telefonnummer
     *
     * @return phone
     **/
    @Schema(description = "Telefonnummer")
    public String getPhone() {
        return phone;
    }

    protected void setPhone(String phone) {
        this.phone = phone;
    }

    protected CompanyInfo currency(String currency) {
        this.currency = currency;
        return this;
    }

    /**
     * Währung
     *
     * @return currency
     **/
    @Schema(description = "Währung")
    public String getCurrency() {
        return currency;
    }

    protected void setCurrency(String currency) {
        this.currency = currency;
    }

    protected CompanyInfo picture(String picture) {
        this.picture = picture;
        return this;
    }

    /**
     * Bild
     *
     * @return picture
     **/
    @Schema(description = "Bild")
    public String getPicture() {
        return picture;
    }

    protected void setPicture(String picture) {
        this.picture = picture;
    }

    protected CompanyInfo openinghours(LinkedHashMap<String, List<FromTo>> openinghours) {
        this.openinghours = openinghours;
        return this;
    }

    /**
     * Creates the map on first use, so a null map becomes a one-entry map. Putting an existing key
     * replaces its list but keeps the key's original position: put a→x, put b→y, put a→z iterates
     * a→z then b→y.
     */
    protected CompanyInfo putOpeninghoursItem(String key, List<FromTo> openinghoursItem) {
        if (this.openinghours == null) {
            this.openinghours = new LinkedHashMap<>();
        }
        this.openinghours.put(key, openinghoursItem);
        return this;
    }

    /**
     * Read-only view handed out by getOpeninghours; transient, so neither Java serialization nor
     * Gson's default settings write it.
     */
    private transient Map<String, List<FromTo>> openinghoursUnmodifiable = null;

    /**
     * The map the cached view was built over; comparing it by reference tells the getter whether
     * the view is stale.
     */
    private transient Map<String, List<FromTo>> openinghoursReferencedByUnmodifiable = null;

    /**
     * Get openinghours
     *
     * @return openinghours
     **/
    @Schema(description = "")
    public Map<String, List<FromTo>> getOpeninghours() {
        // Reads the field once, compares it by identity with the map the cache was built from, and
        // re-wraps only when the backing map was replaced, so repeated calls return the same view
        // object. The view is live: entries added later through putOpeninghoursItem on the same
        // map show through without a rebuild, while setOpeninghours with a new map causes a fresh
        // wrap on the next call. A null map yields null, not an empty map, and the value lists
        // inside the view stay mutable.
        LinkedHashMap<String, List<FromTo>> openinghours = this.openinghours;
        if (openinghours != openinghoursReferencedByUnmodifiable) {
            this.openinghoursUnmodifiable = openinghours == null
                    ? null
                    : Collections.unmodifiableMap(openinghours);
            this.openinghoursReferencedByUnmodifiable = this.openinghours;
        }
        return openinghoursUnmodifiable;
    }

    /**
     * Returns the backing map itself rather than the view; Modifiable builds its writable getter
     * on this.
     */
    protected Map<String, List<FromTo>> getOpeninghoursModifiable() {
        return openinghours;
    }

    protected void setOpeninghours(LinkedHashMap<String, List<FromTo>> openinghours) {
        this.openinghours = openinghours;
    }

    protected CompanyInfo serviceInfo(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
        return this;
    }

    /**
     * Get serviceInfo
     *
     * @return serviceInfo
     **/
    @Schema(description = "")
    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    protected void setServiceInfo(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    protected CompanyInfo links(PrivacyLinks links) {
        this.links = links;
        return this;
    }

    /**
     * Get links
     *
     * @return links
     **/
    @Schema(description = "")
    public PrivacyLinks getLinks() {
        return links;
    }

    protected void setLinks(PrivacyLinks links) {
        this.links = links;
    }

    protected CompanyInfo schedule(ArrayList<Step> schedule) {
        this.schedule = schedule;
        return this;
    }

    /**
     * The first added step creates the list and later ones append in call order; a view already
     * returned by getSchedule over the same list shows the new step.
     */
    protected CompanyInfo addScheduleItem(Step scheduleItem) {
        if (this.schedule == null) {
            this.schedule = new ArrayList<>();
        }
        this.schedule.add(scheduleItem);
        return this;
    }

    private transient List<Step> scheduleUnmodifiable = null;

    private transient ArrayList<Step> scheduleReferencedByUnmodifiable = null;

    @Schema(description = "")
    public List<Step> getSchedule() {
        // Same identity-keyed cache as getOpeninghours: after setSchedule(listA) the first call
        // wraps listA and a second call returns that same wrapper, and after setSchedule(listB)
        // the next call wraps listB. The elements are the stored Step objects, not copies.
        ArrayList<Step> schedule = this.schedule;
        if (schedule != scheduleReferencedByUnmodifiable) {
            this.scheduleUnmodifiable = schedule == null
                    ? null
                    : Collections.unmodifiableList(schedule);
            this.scheduleReferencedByUnmodifiable = this.schedule;
        }
        return scheduleUnmodifiable;
    }

    /**
     * Returns the backing list itself, or null if none was set; Modifiable exposes this as its
     * public getSchedule.
     */
    protected ArrayList<Step> getScheduleModifiable() {
        return schedule;
    }

    protected void setSchedule(ArrayList<Step> schedule) {
        this.schedule = schedule;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // A base CompanyInfo and a Modifiable with the same fields are equal either way round.
        if (!(o instanceof CompanyInfo)) {
            return false;
        }
        CompanyInfo companyInfo = (CompanyInfo) o;
        // Compares all fifteen serialized fields with null-tolerant Objects.equals. The
        // opening-hours maps are compared by Map equality, so the same entries in a different
        // insertion order still match, while the schedule lists must match element by element in
        // order.
        return Objects.equals(this.id, companyInfo.id) &&
                Objects.equals(this.name, companyInfo.name) &&
                Objects.equals(this.description, companyInfo.description) &&
                Objects.equals(this.category, companyInfo.category) &&
                Objects.equals(this.street, companyInfo.street) &&
                Objects.equals(this.zip, companyInfo.zip) &&
                Objects.equals(this.city, companyInfo.city) &&
                Objects.equals(this.scheduledItems, companyInfo.scheduledItems) &&
                Objects.equals(this.phone, companyInfo.phone) &&
                Objects.equals(this.currency, companyInfo.currency) &&
                Objects.equals(this.picture, companyInfo.picture) &&
                Objects.equals(this.openinghours, companyInfo.openinghours) &&
                Objects.equals(this.serviceInfo, companyInfo.serviceInfo) &&
                Objects.equals(this.links, companyInfo.links) &&
                Objects.equals(this.schedule, companyInfo.schedule);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal instances hash alike; changing any
        // field or contained collection changes the hash of an instance already stored as a hash
        // key.
        return Objects.hash(id, name, description, category, street, zip, city, scheduledItems, phone, currency, picture, openinghours, serviceInfo, links, schedule);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds a multi-line dump with one indented name: value line per field; nested values go
        // through toIndentedString so their own line breaks stay indented under this block.
        sb.append("class CompanyInfo {\n");
        
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    category: ").append(toIndentedString(category)).append("\n");
        sb.append("    street: ").append(toIndentedString(street)).append("\n");
        sb.append("    zip: ").append(toIndentedString(zip)).append("\n");
        sb.append("    city: ").append(toIndentedString(city)).append("\n");
        sb.append("    scheduledItems: ").append(toIndentedString(scheduledItems)).append("\n");
        sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
        sb.append("    currency: ").append(toIndentedString(currency)).append("\n");
        sb.append("    picture: ").append(toIndentedString(picture)).append("\n");
        sb.append("    openinghours: ").append(toIndentedString(openinghours)).append("\n");
        sb.append("    serviceInfo: ").append(toIndentedString(serviceInfo)).append("\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    schedule: ").append(toIndentedString(schedule)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null value prints as the text null instead of failing on toString.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline, so "a\nb" becomes "a\n    b" and a child's later
        // lines sit one level deeper.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Mutable variant of {@link CompanyInfo} with public setters and modifiable collections.
     */
    public static class Modifiable extends CompanyInfo {

        /**
         * Each override only widens access to public and narrows the return type to Modifiable so
         * chained calls keep the subclass type; the field is still written by the base method.
         */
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
        public Modifiable name(String name) {
            super.name(name);
            return this;
        }

        @Override
        public void setName(String name) {
            super.setName(name);
        }

        @Override
        public Modifiable description(String description) {
            super.description(description);
            return this;
        }

        @Override
        public void setDescription(String description) {
            super.setDescription(description);
        }

        @Override
        public Modifiable category(String category) {
            super.category(category);
            return this;
        }

        @Override
        public void setCategory(String category) {
            super.setCategory(category);
        }

        @Override
        public Modifiable street(String street) {
            super.street(street);
            return this;
        }

        @Override
        public void setStreet(String street) {
            super.setStreet(street);
        }

        @Override
        public Modifiable zip(String zip) {
            super.zip(zip);
            return this;
        }

        @Override
        public void setZip(String zip) {
            super.setZip(zip);
        }

        @Override
        public Modifiable city(String city) {
            super.city(city);
            return this;
        }

        @Override
        public void setCity(String city) {
            super.setCity(city);
        }

        @Override
        public Modifiable scheduledItems(String scheduledItems) {
            super.scheduledItems(scheduledItems);
            return this;
        }

        @Override
        public void setScheduledItems(String scheduledItems) {
            super.setScheduledItems(scheduledItems);
        }

        @Override
        public Modifiable phone(String phone) {
            super.phone(phone);
            return this;
        }

        @Override
        public void setPhone(String phone) {
            super.setPhone(phone);
        }

        @Override
        public Modifiable currency(String currency) {
            super.currency(currency);
            return this;
        }

        @Override
        public void setCurrency(String currency) {
            super.setCurrency(currency);
        }

        @Override
        public Modifiable picture(String picture) {
            super.picture(picture);
            return this;
        }

        @Override
        public void setPicture(String picture) {
            super.setPicture(picture);
        }

        @Override
        public Modifiable openinghours(LinkedHashMap<String, List<FromTo>> openinghours) {
            super.openinghours(openinghours);
            return this;
        }

        @Override
        public Modifiable putOpeninghoursItem(String key, List<FromTo> openinghoursItem) {
            super.putOpeninghoursItem(key, openinghoursItem);
            return this;
        }

        @Override
        public void setOpeninghours(LinkedHashMap<String, List<FromTo>> openinghours) {
            super.setOpeninghours(openinghours);
        }

        @Override
        public Modifiable serviceInfo(ServiceInfo serviceInfo) {
            super.serviceInfo(serviceInfo);
            return this;
        }

        @Override
        public void setServiceInfo(ServiceInfo serviceInfo) {
            super.setServiceInfo(serviceInfo);
        }

        @Override
        public Modifiable links(PrivacyLinks links) {
            super.links(links);
            return this;
        }

        @Override
        public void setLinks(PrivacyLinks links) {
            super.setLinks(links);
        }

        @Override
        public Modifiable schedule(ArrayList<Step> schedule) {
            super.schedule(schedule);
            return this;
        }

        @Override
        public Modifiable addScheduleItem(Step scheduleItem) {
            super.addScheduleItem(scheduleItem);
            return this;
        }

        @Override
        public void setSchedule(ArrayList<Step> schedule) {
            super.setSchedule(schedule);
        }

        /**
         * Returns the backing ArrayList instead of the cached read-only view, so callers can add
         * or remove steps in place; a null field returns null.
         */
        @Override
        public ArrayList<Step> getSchedule() {
            return super.getScheduleModifiable();
        }

        @Override
        public Map<String, List<FromTo>> getOpeninghours() {
            // Returns the backing LinkedHashMap typed as Map, so callers can put or remove entries
            // directly; the base view cache is not used for this type.
            return super.getOpeninghoursModifiable();
        }

        /**
         * Create an empty mutable instance.
         */
        public Modifiable() {
            // Leaves every field null, including both collections; the first addScheduleItem or
            // putOpeninghoursItem call creates them.
            super();
        }

        /**
         * Create an instance from the read-only {@link CompanyInfo} into a mutable {@link Modifiable} instance.
         * 
         * @param companyInfo instance to copy
         */
        public Modifiable(CompanyInfo companyInfo) {
            // A null source gives the same empty instance as the no-argument constructor. Strings
            // and the nested service and link objects are copied by reference, so source and copy
            // share those objects.
            super();
            if (companyInfo == null) {
                return;
            }
            setId(companyInfo.getId());
            setName(companyInfo.getName());
            setDescription(companyInfo.getDescription());
            setCategory(companyInfo.getCategory());
            setStreet(companyInfo.getStreet());
            setZip(companyInfo.getZip());
            setCity(companyInfo.getCity());
            setScheduledItems(companyInfo.getScheduledItems());
            setPhone(companyInfo.getPhone());
            setCurrency(companyInfo.getCurrency());
            setPicture(companyInfo.getPicture());
            setServiceInfo(companyInfo.getServiceInfo());
            setLinks(companyInfo.getLinks());
            // The source getter returns either a read-only view or, for a Modifiable source, the
            // backing list. Either way a new ArrayList is built, so adds on the copy leave the
            // source unchanged, though both hold the same Step objects; a null list stays null.
            if (companyInfo.getSchedule() != null) {
                setSchedule(new ArrayList<>(companyInfo.getSchedule()));
            }    
            if (companyInfo.getOpeninghours() != null) {
                // A new LinkedHashMap keeps the source's key order, but the FromTo lists under
                // each key are shared, not copied.
                setOpeninghours(new LinkedHashMap<>(companyInfo.getOpeninghours()));
            }    
        }
    }
}

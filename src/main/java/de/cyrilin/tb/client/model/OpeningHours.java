/*
 * Holds a place's opening hours as an insertion-ordered map from day-combination keys to lists of
 * OpeningTimes blocks, plus an OhInfo, each mapped to a JSON name by @SerializedName for Gson.
 * Code outside the package and its subclasses can only read it: the fluent and set methods are
 * protected, and getDaysWithHours hands out a cached unmodifiable view. The nested Modifiable
 * subclass makes those mutators public, returns itself from the fluent ones for chaining, exposes
 * the backing map directly and can copy another instance. equals, hashCode and toString all use
 * the same two fields.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class OpeningHours implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("daysWithHours")
    private LinkedHashMap<String, List<OpeningTimes>> daysWithHours = null;

    @SerializedName("ohInfo")
    private OhInfo ohInfo = null;

    /**
     * The read-only view handed out by getDaysWithHours and the map reference it was built over.
     * Both are transient, so Java serialization skips them, and the first read after
     * deserialization rebuilds the view.
     */
    private transient Map<String, List<OpeningTimes>> daysWithHoursUnmodifiable = null;
    private transient Map<String, List<OpeningTimes>> daysWithHoursReferencedByUnmodifiable = null;

    protected OpeningHours daysWithHours(LinkedHashMap<String, List<OpeningTimes>> daysWithHours) {
        this.daysWithHours = daysWithHours;
        return this;
    }

    /**
     * Creates the map on the first put. A put with an existing key replaces that key's list but
     * keeps the key's original place in the iteration order.
     */
    protected OpeningHours putDaysWithHoursItem(String key, List<OpeningTimes> daysWithHoursItem) {
        if (this.daysWithHours == null) {
            this.daysWithHours = new LinkedHashMap<>();
        }
        this.daysWithHours.put(key, daysWithHoursItem);
        return this;
    }

    /**
     * Die Öffnungszeiten als Blöcke für einzelne Tages-Kombinationen Tageskombinationen sind als Nummer im Key angegeben:   1 Montag   2 Dienstag   3 Mittwoch   4 Donnerstag   5 Freitag   6 Samstag   7 Sonntag   8 Sa.-So.   9 Mo.-Fr.   10 Mo.-Sa.   11 Mo.-So.   12 Mo.-Mi.   13 Di.-Do.   14 Mo.-Do.   15 Di.-Fr.   20 Täglich   30 Feiertage   31 Sonn- und Feiertage
     *
     * @return daysWithHours
     */
    @Schema(description = "Die Öffnungszeiten als Blöcke für einzelne Tages-Kombinationen Tageskombinationen sind als Nummer im " +
            "Key angegeben:   1 Montag   2 Dienstag   3 Mittwoch   4 Donnerstag   5 Freitag   6 Samstag   7 Sonntag   8 Sa.-So.   9 " +
            "Mo.-Fr.   10 Mo.-Sa.   11 Mo.-So.   12 Mo.-Mi.   13 Di.-Do.   14 Mo.-Do.   15 Di.-Fr.   20 Täglich   30 Feiertage   31 " +
            "Sonn- und Feiertage ")

    public Map<String, List<OpeningTimes>> getDaysWithHours() {
        // Rebuilds the view only when the backing reference differs from the one last wrapped, as
        // after setDaysWithHours or a first put. Puts into the same map need no rebuild because
        // the view reads through to it. While both references are null, the cached null is
        // returned.
        if (this.daysWithHours != daysWithHoursReferencedByUnmodifiable) {
            this.daysWithHoursUnmodifiable = (this.daysWithHours == null) ? null : Collections.unmodifiableMap(this.daysWithHours);
            this.daysWithHoursReferencedByUnmodifiable = this.daysWithHours;
        }
        return this.daysWithHoursUnmodifiable;
    }

    protected Map<String, List<OpeningTimes>> getDaysWithHoursModifiable() {
        return daysWithHours;
    }

    protected void setDaysWithHours(LinkedHashMap<String, List<OpeningTimes>> daysWithHours) {
        this.daysWithHours = daysWithHours;
    }

    protected OpeningHours ohInfo(OhInfo ohInfo) {
        this.ohInfo = ohInfo;
        return this;
    }

    /**
     * Get ohInfo
     *
     * @return ohInfo
     */
    @Schema(description = "")

    public OhInfo getOhInfo() {
        return ohInfo;
    }

    protected void setOhInfo(OhInfo ohInfo) {
        this.ohInfo = ohInfo;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any OpeningHours passes, a Modifiable included, so a plain OpeningHours and a Modifiable
        // with the same fields are equal in both directions.
        if (!(o instanceof OpeningHours)) {
            return false;
        }
        OpeningHours openingHours = (OpeningHours) o;
        return Objects.equals(this.daysWithHours, openingHours.daysWithHours) &&
                Objects.equals(this.ohInfo, openingHours.ohInfo);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals. Because Modifiable exposes the live map, editing it
        // changes the hash of an instance already held in a hash-based collection.
        return Objects.hash(daysWithHours, ohInfo);
    }


    @Override
    public String toString() {

        return "class OpeningHours {\n" +
                "    daysWithHours: " + toIndentedString(daysWithHours) + "\n" +
                "    ohInfo: " + toIndentedString(ohInfo) + "\n" +
                '}';
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Keeps nested output aligned: an OpeningTimes in the map prints "class OpeningTimes {\n
        // from: ...", and each inner line gains four more spaces, so it sits under the
        // daysWithHours label.
        return o.toString().replace("\n", "\n    ");
    }

    public static class Modifiable extends OpeningHours {

        @Override
        public Modifiable daysWithHours(LinkedHashMap<String, List<OpeningTimes>> daysWithHours) {
            super.daysWithHours(daysWithHours);
            return this;
        }

        @Override
        public Modifiable putDaysWithHoursItem(String key, List<OpeningTimes> daysWithHoursItem) {
            super.putDaysWithHoursItem(key, daysWithHoursItem);
            return this;
        }

        @Override
        public void setDaysWithHours(LinkedHashMap<String, List<OpeningTimes>> daysWithHours) {
            super.setDaysWithHours(daysWithHours);
        }

        @Override
        public Modifiable ohInfo(OhInfo ohInfo) {
            super.ohInfo(ohInfo);
            return this;
        }

        @Override
        public void setOhInfo(OhInfo ohInfo) {
            super.setOhInfo(ohInfo);
        }

        @Override
        public Map<String, List<OpeningTimes>> getDaysWithHours() {
            // Returns the live backing map rather than the cached view, so callers can add or
            // remove entries. It stays null until a map is set or an item is put.
            return this.getDaysWithHoursModifiable();
        }

        public Modifiable() {
        }

        /**
         * A null source leaves both fields null. The map is copied into a new LinkedHashMap in the
         * same order, so later puts on either side don't reach the other, but the lists and the
         * OhInfo are the same objects as in the source.
         */
        public Modifiable(OpeningHours from) {
            if (from == null) {
                return;
            }
            this.setOhInfo(from.getOhInfo());
            this.setDaysWithHours(from.getDaysWithHours() == null ? null : new LinkedHashMap<>(from.getDaysWithHours()));
        }
    }

}

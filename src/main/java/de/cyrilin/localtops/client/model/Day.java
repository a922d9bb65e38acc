/*
 * Holds one day of time slots from a JSON payload: a day string, a timezone and a list of datetime
 * strings. Readers see public getters only, while the nested Modifiable subclass republishes the
 * protected mutators and hands out the live slot list. getSlots wraps the backing list in a
 * read-only view and caches that view in two transient fields. Both Gson and Java serialization
 * skip those fields, so after deserialization the view is rebuilt on the first call.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@Schema(description = "Termindaten")
public class Day implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("day")
    private String day = null;

    @SerializedName("timezone")
    private String timezone = null;

    @SerializedName("slots")
    private ArrayList<String> slots = null;
    /**
     * Cached read-only view, valid only while slots still points at slotsReferencedByUnmodifiable.
     */
    private transient List<String> slotsUnmodifiable = null;
    /**
     * The list object that the cached view wraps. It is checked by identity to detect that slots
     * was replaced.
     */
    private transient ArrayList<String> slotsReferencedByUnmodifiable = null;

    /**
     * 
     *
     * @param day  (optional)
     * @return instance of this
     */
    protected Day day(String day) {
        this.day = day;
        return this;
    }

    /**
     * Get day
     *
     * @return day
     */
    @Schema(description = "")
    public String getDay() {
        return day;
    }

    protected void setDay(String day) {
        this.day = day;
    }

    /**
     * 
     *
     * @param timezone  (optional)
     * @return instance of this
     */
    protected Day timezone(String timezone) {
        this.timezone = timezone;
        return this;
    }

    /**
     * Get timezone
     *
     * @return timezone
     */
    @Schema(description = "")
    public String getTimezone() {
        return timezone;
    }

    protected void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * 
     *
     * @param slots  (optional)
     * @return instance of this
     */
    protected Day slots(ArrayList<String> slots) {
        this.slots = slots;
        return this;
    }

    /**
     * Creates the list on the first add, so slots stays null until then. Items are appended in
     * call order and duplicates are kept.
     */
    protected Day addSlotsItem(String slotsItem) {
        if (this.slots == null) {
            this.slots = new ArrayList<String>();
        }
        this.slots.add(slotsItem);
        return this;
    }

    /**
     * datetime strings (matching timezone above), e.g. 2021-07-07T11:45:00
     *
     * @return slots
     */
    @Schema(description = "datetime strings (matching timezone above), e.g. 2021-07-07T11:45:00")
    public List<String> getSlots() {
        // This is a reference comparison, so a new view is made only when setSlots or slots
        // installed another list or null. Items added later to the same list through addSlotsItem
        // show through the old view, since unmodifiableList wraps rather than copies. While both
        // fields are null, the cached null is returned.
        if (this.slots != slotsReferencedByUnmodifiable) {
            this.slotsUnmodifiable = this.slots == null ? null
                    : Collections.unmodifiableList(this.slots);
            this.slotsReferencedByUnmodifiable = this.slots;
        }
        return slotsUnmodifiable;
    }

    /**
     * Returns the live backing list, not a copy, so edits through it change this Day.
     */
    protected ArrayList<String> getSlotsModifiable() {
        return slots;
    }

    protected void setSlots(ArrayList<String> slots) {
        this.slots = slots;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A plain Day and a Day.Modifiable with the same fields are equal either way round.
        if (!(o instanceof Day)) {
            return false;
        }
        Day day = (Day) o;
        return Objects.equals(this.day, day.day) &&
            Objects.equals(this.timezone, day.timezone) &&
            Objects.equals(this.slots, day.slots);
    }

    @Override
    public int hashCode() {
        return Objects.hash(day, timezone, slots);
    }

    @Override
    public String toString() 
    {
        return "class Day {\n"
                + "    day: " + toIndentedString(day) + "\n"
                + "    timezone: " + toIndentedString(timezone) + "\n"
                + "    slots: " + toIndentedString(slots) + "\n"
                + "}";
    }

    /** Variant of this type that exposes its mutators publicly */
    public static class Modifiable extends Day {
        @Override public Day.Modifiable 	day(String day) { super.day(day); return this; }
        @Override public void 			setDay(String day) { super.setDay(day); }
        @Override public Day.Modifiable 	timezone(String timezone) { super.timezone(timezone); return this; }
        @Override public void 			setTimezone(String timezone) { super.setTimezone(timezone); }
        @Override public Day.Modifiable 	slots(ArrayList<String> slots) { super.slots(slots); return this; }
        @Override public Day.Modifiable 	addSlotsItem(String slotsItem) { super.addSlotsItem(slotsItem); return this; }
        @Override public void 			setSlots(ArrayList<String> slots) { super.setSlots(slots); }

        /**
         * Covariant override that hands out the backing ArrayList itself, bypassing the read-only
         * view.
         */
        @Override 
        public ArrayList<String> getSlots() { 
            return getSlotsModifiable();
        }

        public Modifiable() {}
        /**
         * Copy constructor: a null source leaves every field null. Strings are shared, but slots
         * are copied into a new ArrayList, so later slot edits on either object do not reach the
         * other. A null slot list stays null.
         */
        public Modifiable(Day d) {
            if (d == null) {
                return;
            }

            setDay(d.getDay());
            setTimezone(d.getTimezone());
            if (d.getSlots() != null) {
                setSlots(new ArrayList<String>(d.getSlots()));
            }
        }
    }
    /**
     * Indents nested multi-line values by four spaces, e.g. "a\nb" becomes "a\n    b". A null
     * value prints as the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}

package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Details zum nächst möglichen Termin.
 * DO NOT instantiate this type directly, but use one of the subtypes {@link Modifiable}.
 */
public class NextSlot implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The JSON keys "service", "staff" and "slot" come from these annotations, not from the field
     * names.
     */
    @SerializedName("service")
    private Service service = null;

    @SerializedName("staff")
    private String staff = null;

    @SerializedName("slot")
    private SlotDetails slot = null;

    /**
     * The fluent and plain setters are protected here and made public only in Modifiable, which
     * keeps NextSlot itself read-only to outside code.
     */
    protected NextSlot service(Service service) {
        this.service = service;
        return this;
    }

    /**
     * Get service
     * @return service
     */
    @Schema(description = "")
    public Service getService() {
        return service;
    }

    protected void setService(Service service) {
        this.service = service;
    }

    protected NextSlot staff(String staff) {
        this.staff = staff;
        return this;
    }

    /**
     * Mitarbeiter-ID
     * @return staff
     */
    @Schema(description = "Mitarbeiter-ID")
    public String getStaff() {
        return staff;
    }

    protected void setStaff(String staff) {
        this.staff = staff;
    }

    protected NextSlot slot(SlotDetails slot) {
        this.slot = slot;
        return this;
    }

    /**
     * Get slot
     * @return slot
     */
    @Schema(description = "")
    public SlotDetails getSlot() {
        return slot;
    }

    protected void setSlot(SlotDetails slot) {
        this.slot = slot;
    }



    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        // The check uses instanceof, so an argument of this class or any subclass passes and is
        // then compared field by field.
        if (!(o instanceof NextSlot)) return false;
        NextSlot nextSlot = (NextSlot) o;
        // All three fields must match, and a null field matches only null. Service and SlotDetails
        // compare through their own equals methods.
        return Objects.equals(this.service, nextSlot.service) &&
            Objects.equals(this.staff, nextSlot.staff) &&
            Objects.equals(this.slot, nextSlot.slot);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects hash alike.
        return Objects.hash(service, staff, slot);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NextSlot {\n");
        sb.append("    service: ").append(toIndentedString(service)).append("\n");
        sb.append("    staff: ").append(toIndentedString(staff)).append("\n");
        sb.append("    slot: ").append(toIndentedString(slot)).append("\n");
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
        // Nested objects print several lines each. Adding four spaces after every newline keeps
        // them indented under their label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Create an instance of Modifiable class
     * which is a subtype of NextSlot that can be modified.
     */
    public static class Modifiable extends NextSlot {
        /** @see NextSlot#service(Service) */
        @Override
        public NextSlot.Modifiable service(Service service) {
            super.service(service);
            return this;
        }

        /** @see NextSlot#setService(Service) */
        @Override
        public void setService(Service service) {
            super.setService(service);
        }

        /** @see NextSlot#staff(String) */
        @Override
        public NextSlot.Modifiable staff(String staff) {
            super.staff(staff);
            return this;
        }

        /** @see NextSlot#setStaff(String) */
        @Override
        public void setStaff(String staff) {
            super.setStaff(staff);
        }

        /** @see NextSlot#slot(SlotDetails) */
        @Override
        public NextSlot.Modifiable slot(SlotDetails slot) {
            super.slot(slot);
            return this;
        }

        /** @see NextSlot#setSlot(SlotDetails) */
        @Override
        public void setSlot(SlotDetails slot) {
            super.setSlot(slot);
        }

        /** Create a Modifiable instance. */
        public Modifiable() {
        }

        /**
         * Create an instance of Modifiable class given an instance of NextSlot.
         * @param nextSlot instance to be converted to type {@link Modifiable}
         */
        public Modifiable(NextSlot nextSlot) {
            // A null source yields an instance with all three fields null.
            if (nextSlot == null) return;
            // Copies references, not values: the new instance shares the same Service and
            // SlotDetails objects as the source.
            setService(nextSlot.getService());
            setStaff(nextSlot.getStaff());
            setSlot(nextSlot.getSlot());
        }
    }
}

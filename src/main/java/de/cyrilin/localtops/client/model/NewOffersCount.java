package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Anzahl an neuen Angeboten und Favoriten.
 * DO NOT instantiate this type directly, but use one of the subtypes {@link Modifiable}.
 */
public class NewOffersCount implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Gson reads and writes this field under the JSON key "numberOfNewOffers", so renaming the
     * Java field does not change the wire format.
     */
    @SerializedName("numberOfNewOffers")
    private Integer numberOfNewOffers = null;

    /**
     * Protected so the base type stays read-only to callers; Modifiable widens it to public and
     * narrows the return type for chaining.
     */
    protected NewOffersCount numberOfNewOffers(Integer numberOfNewOffers) {
        this.numberOfNewOffers = numberOfNewOffers;
        return this;
    }

    /**
     * Anzahl an neuen Angeboten/Favoriten
     * @return numberOfNewOffers
     */
    @Schema(description = "Anzahl an neuen Angeboten/Favoriten")
    public Integer getNumberOfNewOffers() {
        return numberOfNewOffers;
    }

    protected void setNumberOfNewOffers(Integer numberOfNewOffers) {
        this.numberOfNewOffers = numberOfNewOffers;
    }



    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        // Accepts any object whose class is this class or a subclass of it, so a base instance can
        // equal a Modifiable holding the same count.
        if (!(o instanceof NewOffersCount)) return false;
        NewOffersCount newOffersCount = (NewOffersCount) o;
        // A null count is equal only to another null count.
        return Objects.equals(this.numberOfNewOffers, newOffersCount.numberOfNewOffers);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: it hashes the same single field.
        return Objects.hash(numberOfNewOffers);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NewOffersCount {\n");
        sb.append("    numberOfNewOffers: ").append(toIndentedString(numberOfNewOffers)).append("\n");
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
        // Indents nested lines so multi-line values line up under this object's field label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Create an instance of Modifiable class
     * which is a subtype of NewOffersCount that can be modified.
     */
    public static class Modifiable extends NewOffersCount {
        /** @see NewOffersCount#numberOfNewOffers(Integer) */
        @Override
        public NewOffersCount.Modifiable numberOfNewOffers(Integer numberOfNewOffers) {
            super.numberOfNewOffers(numberOfNewOffers);
            return this;
        }

        /** @see NewOffersCount#setNumberOfNewOffers(Integer) */
        @Override
        public void setNumberOfNewOffers(Integer numberOfNewOffers) {
            super.setNumberOfNewOffers(numberOfNewOffers);
        }

        /** Create a Modifiable instance. */
        public Modifiable() {
        }

        /**
         * Create an instance of Modifiable class given an instance of NewOffersCount.
         * @param newOffersCount instance to be converted to type {@link Modifiable}
         */
        public Modifiable(NewOffersCount newOffersCount) {
            // A null source leaves the count at null instead of throwing.
            if (newOffersCount == null) return;
            setNumberOfNewOffers(newOffersCount.getNumberOfNewOffers());
        }
    }
}

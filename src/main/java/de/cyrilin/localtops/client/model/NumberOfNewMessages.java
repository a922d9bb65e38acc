package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Anzahl an neuen Nachrichten
 * DO NOT instantiate this type directly, but use one of the subtypes {@link Modifiable}.
 */
public class NumberOfNewMessages implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Gson maps this field to the JSON key "numberOfNewMessages". Renaming the field leaves the
     * key unchanged.
     */
    @SerializedName("numberOfNewMessages")
    private Integer numberOfNewMessages = null;

    /**
     * Protected so only Modifiable exposes mutation. Its override returns Modifiable so that
     * chained calls keep the subtype.
     */
    protected NumberOfNewMessages numberOfNewMessages(Integer numberOfNewMessages) {
        this.numberOfNewMessages = numberOfNewMessages;
        return this;
    }

    /**
     * Get numberOfNewMessages
     * @return numberOfNewMessages
     */
    @Schema(description = "")
    public Integer getNumberOfNewMessages() {
        return numberOfNewMessages;
    }

    protected void setNumberOfNewMessages(Integer numberOfNewMessages) {
        this.numberOfNewMessages = numberOfNewMessages;
    }



    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        // A subclass instance passes this check, so a plain instance and a Modifiable with the
        // same count compare equal from either side.
        if (!(o instanceof NumberOfNewMessages)) return false;
        NumberOfNewMessages numberOfNewMessages1 = (NumberOfNewMessages) o;
        // Null counts compare equal only to null.
        return Objects.equals(this.numberOfNewMessages, numberOfNewMessages1.numberOfNewMessages);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the field that equals compares.
        return Objects.hash(numberOfNewMessages);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NumberOfNewMessages {\n");
        sb.append("    numberOfNewMessages: ").append(toIndentedString(numberOfNewMessages)).append("\n");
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
        // Shifts every continuation line four spaces to the right to match the field label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Create an instance of Modifiable class
     * which is a subtype of NumberOfNewMessages that can be modified.
     */
    public static class Modifiable extends NumberOfNewMessages {
        /** @see NumberOfNewMessages#numberOfNewMessages(Integer) */
        @Override
        public NumberOfNewMessages.Modifiable numberOfNewMessages(Integer numberOfNewMessages) {
            super.numberOfNewMessages(numberOfNewMessages);
            return this;
        }

        /** @see NumberOfNewMessages#setNumberOfNewMessages(Integer) */
        @Override
        public void setNumberOfNewMessages(Integer numberOfNewMessages) {
            super.setNumberOfNewMessages(numberOfNewMessages);
        }

        /** Create a Modifiable instance. */
        public Modifiable() {
        }

        /**
         * Create an instance of Modifiable class given an instance of NumberOfNewMessages.
         * @param numberOfNewMessages instance to be converted to type {@link Modifiable}
         */
        public Modifiable(NumberOfNewMessages numberOfNewMessages) {
            // Returns early on a null source, leaving the count null.
            if (numberOfNewMessages == null) return;
            setNumberOfNewMessages(numberOfNewMessages.getNumberOfNewMessages());
        }
    }
}

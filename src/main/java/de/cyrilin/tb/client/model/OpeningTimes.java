/*
 * Holds one opening-time block as three nullable Strings, from, to and an optional text, each
 * mapped to a JSON name by @SerializedName for Gson. Code outside the package and its subclasses
 * can only read it, because the fluent and set methods are protected. The nested Modifiable
 * subclass makes them public and returns itself from the fluent ones, so a block can be built in
 * one chain or copied from another. equals, hashCode and toString all cover the three fields.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * ein Öffnungszeitenblock
 */
@Schema(description = "ein Öffnungszeitenblock")

public class OpeningTimes implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("from")
    private String from = null;

    @SerializedName("to")
    private String to = null;

    @SerializedName("text")
    private String text = null;

    /**
     * Fluent setter: it stores the value and returns this so calls can chain. Modifiable overrides
     * it to return the narrower type.
     */
    protected OpeningTimes from(String from) {
        this.from = from;
        return this;
    }

    /**
     * Beginn der Öffnungszeit
     *
     * @return from
     */
    @Schema(description = "Beginn der Öffnungszeit")

    public String getFrom() {
        return from;
    }

    protected void setFrom(String from) {
        this.from = from;
    }

    protected OpeningTimes to(String to) {
        this.to = to;
        return this;
    }

    /**
     * Ende der Öffnungszeit
     *
     * @return to
     */
    @Schema(description = "Ende der Öffnungszeit")

    public String getTo() {
        return to;
    }

    protected void setTo(String to) {
        this.to = to;
    }

    protected OpeningTimes text(String text) {
        this.text = text;
        return this;
    }

    /**
     * optionaler Text, wenn ein Sonder-from vorliegt, z.B. from='0' -> 'auf Anfrage'
     *
     * @return text
     */
    @Schema(description = "optionaler Text, wenn ein Sonder-from vorliegt, z.B. from='0' -> 'auf Anfrage'")

    public String getText() {
        return text;
    }

    protected void setText(String text) {
        this.text = text;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any OpeningTimes passes, a Modifiable included, so a plain OpeningTimes and a Modifiable
        // with the same fields are equal in both directions.
        if (!(o instanceof OpeningTimes)) {
            return false;
        }
        OpeningTimes openingTimes = (OpeningTimes) o;
        return Objects.equals(this.from, openingTimes.from) &&
                Objects.equals(this.to, openingTimes.to) &&
                Objects.equals(this.text, openingTimes.text);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal blocks, plain or Modifiable,
        // get equal hash codes.
        return Objects.hash(from, to, text);
    }


    @Override
    public String toString() {

        return "class OpeningTimes {\n" +
                "    from: " + toIndentedString(from) + "\n" +
                "    to: " + toIndentedString(to) + "\n" +
                "    text: " + toIndentedString(text) + "\n" +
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
        // Matters only for a value with line breaks: a one-line value passes through unchanged,
        // and null prints as the word null.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Each override just delegates to the protected base method. The public modifier is what lets
     * any caller build or change a block.
     */
    public static class Modifiable extends OpeningTimes {

        @Override
        public Modifiable from(String from) {
            super.from(from);
            return this;
        }

        @Override
        public void setFrom(String from) {
            super.setFrom(from);
        }

        @Override
        public Modifiable to(String to) {
            super.to(to);
            return this;
        }

        @Override
        public void setTo(String to) {
            super.setTo(to);
        }

        @Override
        public Modifiable text(String text) {
            super.text(text);
            return this;
        }

        @Override
        public void setText(String text) {
            super.setText(text);
        }

        public Modifiable() {
        }

        /**
         * Copies the three String references from the source, which are immutable, so the copy is
         * independent. A null source leaves all fields null, the same state as the no-argument
         * constructor.
         */
        public Modifiable(OpeningTimes from) {
            if (from == null) {
                return;
            }
            this.setFrom(from.getFrom());
            this.setTo(from.getTo());
            this.setText(from.getText());
        }
    }

}

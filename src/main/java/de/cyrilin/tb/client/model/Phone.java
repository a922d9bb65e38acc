/*
 * Holds one phone entry as ten nullable fields, each mapped to a JSON name by @SerializedName for
 * Gson. Strings hold the type, tariff text, number and three c4all values, and Boolean objects
 * hold four flags. Code outside the package and its subclasses can only read it: the getters are
 * public (named is... for the flags), while the fluent and set methods are protected. The nested
 * Modifiable subclass widens those mutators to public and adds a copy constructor, so building or
 * editing a Phone goes through Modifiable. equals, hashCode and toString each cover all ten
 * fields.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class Phone implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a free String. Nothing in this class checks it against the values listed in its
     * description, so any text received is stored as is.
     */
    @SerializedName("type")
    private String type = null;

    @SerializedName("tariffInfo")
    private String tariffInfo = null;

    /**
     * The number is kept as text, so leading zeros and formatting characters survive. No method
     * here parses or validates it.
     */
    @SerializedName("value")
    private String value = null;

    /**
     * The four flags are Boolean objects rather than boolean, so null means the value was absent,
     * which is distinct from false.
     */
    @SerializedName("inverseSearchAllowed")
    private Boolean inverseSearchAllowed = null;

    @SerializedName("vanity")
    private Boolean vanity = null;

    @SerializedName("visible")
    private Boolean visible = null;

    @SerializedName("incognito")
    private Boolean incognito = null;

    /**
     * The three c4all strings are stored, compared and printed like any other field. No method
     * here decodes, joins or checks them.
     */
    @SerializedName("c4allOrginBase64")
    private String c4allOrginBase64 = null;

    @SerializedName("c4allOrginUrlParam")
    private String c4allOrginUrlParam = null;

    @SerializedName("c4allUrl")
    private String c4allUrl = null;

    /**
     * Fluent setter: it assigns and returns this. Modifiable overrides each of these to return
     * Modifiable, so a chain keeps reaching the other setters.
     */
    protected Phone type(String type) {
        this.type = type;
        return this;
    }

    /**
     * vanity, fonfax, fax, mobile, service, extern, fon
     *
     * @return type
     */
    @Schema(description = "vanity, fonfax, fax, mobile, service, extern, fon")

    public String getType() {
        return type;
    }

    protected void setType(String type) {
        this.type = type;
    }

    protected Phone tariffInfo(String tariffInfo) {
        this.tariffInfo = tariffInfo;
        return this;
    }

    /**
     * Tarifinformationen
     *
     * @return tariffInfo
     */
    @Schema(description = "Tarifinformationen")

    public String getTariffInfo() {
        return tariffInfo;
    }

    protected void setTariffInfo(String tariffInfo) {
        this.tariffInfo = tariffInfo;
    }

    protected Phone value(String value) {
        this.value = value;
        return this;
    }

    /**
     * Die Nummer
     *
     * @return value
     */
    @Schema(description = "Die Nummer")

    public String getValue() {
        return value;
    }

    protected void setValue(String value) {
        this.value = value;
    }

    protected Phone inverseSearchAllowed(Boolean inverseSearchAllowed) {
        this.inverseSearchAllowed = inverseSearchAllowed;
        return this;
    }

    /**
     * Ist Rückwärtssuche erlaubt
     *
     * @return inverseSearchAllowed
     */
    @Schema(description = "Ist Ru\u0308ckwa\u0308rtssuche erlaubt")

    public Boolean isInverseSearchAllowed() {
        // Returns the wrapper itself. Unboxing a null result in a condition such as if
        // (phone.isInverseSearchAllowed()) throws NullPointerException, so test for null first or
        // use Boolean.TRUE.equals(...).
        return inverseSearchAllowed;
    }

    protected void setInverseSearchAllowed(Boolean inverseSearchAllowed) {
        this.inverseSearchAllowed = inverseSearchAllowed;
    }

    protected Phone vanity(Boolean vanity) {
        this.vanity = vanity;
        return this;
    }

    /**
     * Eine als Vanity-Nummer formatierte Rufnummer oder „verschlu\u0308sselt“, wenn wir die Nummer kennen, sie aber nicht angezeigt werden darf (echte Nummer ist in c4allOrginUrlParam verschlu\u0308sselt eingebettet) oder „nicht freigegeben“ (bei visible=false) - Eine Vanity-Nummer wird nur als solche erkannt, wenn sie bereits durch den Verlag als solche angeliefert wurde.
     *
     * @return vanity
     */
    @Schema(description = "Eine als Vanity-Nummer formatierte Rufnummer oder „verschlu\u0308sselt“, wenn wir die Nummer kennen, sie aber nicht angezeigt werden darf (echte Nummer ist in c4allOrginUrlParam verschlu\u0308sselt eingebettet) oder „nicht freigegeben“ (bei visible=false) - Eine Vanity-Nummer wird nur als solche erkannt, wenn sie bereits durch den Verlag als solche angeliefert wurde. ")

    public Boolean isVanity() {
        // Can be null like the other flags, so the same unboxing care applies.
        return vanity;
    }

    protected void setVanity(Boolean vanity) {
        this.vanity = vanity;
    }

    protected Phone visible(Boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * Widerspruchskennzeichen gegen Vero\u0308ffentlichung
     *
     * @return visible
     */
    @Schema(description = "Widerspruchskennzeichen gegen Vero\u0308ffentlichung")

    public Boolean isVisible() {
        // Null when the flag was absent. Treating that as true or false is left to the caller.
        return visible;
    }

    protected void setVisible(Boolean visible) {
        this.visible = visible;
    }

    protected Phone incognito(Boolean incognito) {
        this.incognito = incognito;
        return this;
    }

    /**
     * Flag, ob dieser Wert dieser Eigenschaft zu unterdrücken ist
     *
     * @return incognito
     */
    @Schema(description = "Flag, ob dieser Wert dieser Eigenschaft zu unterdrücken ist")

    public Boolean isIncognito() {
        // Null when absent. Unboxing it without a null check throws NullPointerException.
        return incognito;
    }

    protected void setIncognito(Boolean incognito) {
        this.incognito = incognito;
    }

    protected Phone c4allOrginBase64(String c4allOrginBase64) {
        this.c4allOrginBase64 = c4allOrginBase64;
        return this;
    }

    /**
     * Get c4allOrginBase64
     *
     * @return c4allOrginBase64
     */
    @Schema(description = "")

    public String getC4allOrginBase64() {
        return c4allOrginBase64;
    }

    protected void setC4allOrginBase64(String c4allOrginBase64) {
        this.c4allOrginBase64 = c4allOrginBase64;
    }

    protected Phone c4allOrginUrlParam(String c4allOrginUrlParam) {
        this.c4allOrginUrlParam = c4allOrginUrlParam;
        return this;
    }

    /**
     * enthält codierten QueryString fu\u0308r den Gratis-Anrufen Dienst c4all
     *
     * @return c4allOrginUrlParam
     */
    @Schema(description = "entha\u0308lt codierten QueryString fu\u0308r den Gratis-Anrufen Dienst c4all")

    public String getC4allOrginUrlParam() {
        return c4allOrginUrlParam;
    }

    protected void setC4allOrginUrlParam(String c4allOrginUrlParam) {
        this.c4allOrginUrlParam = c4allOrginUrlParam;
    }

    protected Phone c4allUrl(String c4allUrl) {
        this.c4allUrl = c4allUrl;
        return this;
    }

    /**
     * Enthaelt die vollsta\u0308ndige C4All-Anrufen-Url
     *
     * @return c4allUrl
     */
    @Schema(description = "Entha\u0308lt die vollsta\u0308ndige C4All-Anrufen-Url")

    public String getC4allUrl() {
        return c4allUrl;
    }

    protected void setC4allUrl(String c4allUrl) {
        this.c4allUrl = c4allUrl;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any Phone passes, a Modifiable included, so a plain Phone and a Modifiable with the same
        // fields are equal in both directions.
        if (!(o instanceof Phone)) {
            return false;
        }
        Phone phone = (Phone) o;
        // Compares all ten fields with Objects.equals, so two nulls match and null never matches a
        // set value. For example, a phone with visible=false differs from one whose visible was
        // never set.
        return Objects.equals(this.type, phone.type) &&
                Objects.equals(this.tariffInfo, phone.tariffInfo) &&
                Objects.equals(this.value, phone.value) &&
                Objects.equals(this.inverseSearchAllowed, phone.inverseSearchAllowed) &&
                Objects.equals(this.vanity, phone.vanity) &&
                Objects.equals(this.visible, phone.visible) &&
                Objects.equals(this.incognito, phone.incognito) &&
                Objects.equals(this.c4allOrginBase64, phone.c4allOrginBase64) &&
                Objects.equals(this.c4allOrginUrlParam, phone.c4allOrginUrlParam) &&
                Objects.equals(this.c4allUrl, phone.c4allUrl);
    }

    @Override
    public int hashCode() {
        // Uses the same ten fields as equals, so phones that compare equal also hash alike.
        return Objects.hash(type, tariffInfo, value, inverseSearchAllowed, vanity, visible, incognito, c4allOrginBase64, c4allOrginUrlParam, c4allUrl);
    }


    @Override
    public String toString() {

        // Prints every field on its own line, c4all values included, and shows unset fields as the
        // word null.
        return "class Phone {\n" +
                "    type: " + toIndentedString(type) + "\n" +
                "    tariffInfo: " + toIndentedString(tariffInfo) + "\n" +
                "    value: " + toIndentedString(value) + "\n" +
                "    inverseSearchAllowed: " + toIndentedString(inverseSearchAllowed) + "\n" +
                "    vanity: " + toIndentedString(vanity) + "\n" +
                "    visible: " + toIndentedString(visible) + "\n" +
                "    incognito: " + toIndentedString(incognito) + "\n" +
                "    c4allOrginBase64: " + toIndentedString(c4allOrginBase64) + "\n" +
                "    c4allOrginUrlParam: " + toIndentedString(c4allOrginUrlParam) + "\n" +
                "    c4allUrl: " + toIndentedString(c4allUrl) + "\n" +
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
        // A value with a line break, for example a tariff text "a\nb", prints as "a" and then "
        // b", so the second line stays indented under its label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Each override only delegates to the protected base method. The public modifier and the
     * covariant Modifiable return type are what let callers write new
     * Phone.Modifiable().type(t).value(v).
     */
    public static class Modifiable extends Phone {

        @Override
        public Modifiable type(String type) {
            super.type(type);
            return this;
        }

        @Override
        public void setType(String type) {
            super.setType(type);
        }

        @Override
        public Modifiable tariffInfo(String tariffInfo) {
            super.tariffInfo(tariffInfo);
            return this;
        }

        @Override
        public void setTariffInfo(String tariffInfo) {
            super.setTariffInfo(tariffInfo);
        }

        @Override
        public Modifiable value(String value) {
            super.value(value);
            return this;
        }

        @Override
        public void setValue(String value) {
            super.setValue(value);
        }

        @Override
        public Modifiable inverseSearchAllowed(Boolean inverseSearchAllowed) {
            super.inverseSearchAllowed(inverseSearchAllowed);
            return this;
        }

        @Override
        public void setInverseSearchAllowed(Boolean inverseSearchAllowed) {
            super.setInverseSearchAllowed(inverseSearchAllowed);
        }

        @Override
        public Modifiable vanity(Boolean vanity) {
            super.vanity(vanity);
            return this;
        }

        @Override
        public void setVanity(Boolean vanity) {
            super.setVanity(vanity);
        }

        @Override
        public Modifiable visible(Boolean visible) {
            super.visible(visible);
            return this;
        }

        @Override
        public void setVisible(Boolean visible) {
            super.setVisible(visible);
        }

        @Override
        public Modifiable incognito(Boolean incognito) {
            super.incognito(incognito);
            return this;
        }

        @Override
        public void setIncognito(Boolean incognito) {
            super.setIncognito(incognito);
        }

        @Override
        public Modifiable c4allOrginBase64(String c4allOrginBase64) {
            super.c4allOrginBase64(c4allOrginBase64);
            return this;
        }

        @Override
        public void setC4allOrginBase64(String c4allOrginBase64) {
            super.setC4allOrginBase64(c4allOrginBase64);
        }

        @Override
        public Modifiable c4allOrginUrlParam(String c4allOrginUrlParam) {
            super.c4allOrginUrlParam(c4allOrginUrlParam);
            return this;
        }

        @Override
        public void setC4allOrginUrlParam(String c4allOrginUrlParam) {
            super.setC4allOrginUrlParam(c4allOrginUrlParam);
        }

        @Override
        public Modifiable c4allUrl(String c4allUrl) {
            super.c4allUrl(c4allUrl);
            return this;
        }

        @Override
        public void setC4allUrl(String c4allUrl) {
            super.setC4allUrl(c4allUrl);
        }

        /**
         * Leaves all ten fields null until the fluent or set methods fill them.
         */
        public Modifiable() {
        }

        /**
         * Reads the source through its public getters, so any Phone works as a source. Strings and
         * Booleans are immutable, so sharing the references still gives an independent copy. A
         * null source leaves every field null, the same as the no-argument constructor.
         */
        public Modifiable(Phone from) {
            if (from == null) {
                return;
            }
            this.setType(from.getType());
            this.setTariffInfo(from.getTariffInfo());
            this.setValue(from.getValue());
            this.setInverseSearchAllowed(from.isInverseSearchAllowed());
            this.setVanity(from.isVanity());
            this.setVisible(from.isVisible());
            this.setIncognito(from.isIncognito());
            this.setC4allOrginBase64(from.getC4allOrginBase64());
            this.setC4allOrginUrlParam(from.getC4allOrginUrlParam());
            this.setC4allUrl(from.getC4allUrl());
        }
    }

}

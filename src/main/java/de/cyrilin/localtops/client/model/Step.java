/*
 * Holds one booking step with text fields, two Boolean flags and two string lists, each bound to a
 * JSON key through Gson's @SerializedName. Every field has a public getter, but writes go only
 * through protected setters and chainable methods. The nested Modifiable subclass makes those
 * writers public and returns itself from the chainable ones, so changing an instance takes a
 * Modifiable, a subclass or code in the same package. For the two lists, the base getters return a
 * cached read-only view, while Modifiable's getters return the backing ArrayList itself. equals,
 * hashCode and toString cover the eleven serialized fields and none of the transient caches.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Repräsentation eines Buchungsschrittes und der relevanten Felder
 */
public class Step implements Serializable {
    /**
     * Fixed at 1 for Java serialization; the four transient list caches further down are left out
     * of the serialized form and come back as null after deserialization, which getPrivacyItems
     * and getCheckBoxes handle by rebuilding on demand.
     */
    private final static long serialVersionUID = 1L;
    @SerializedName("step")
    private String step = null;
    /**
     * quantity and duration are Boolean objects that stay null until set, so isQuantity and
     * isDuration can return null and a caller that unboxes them needs a null check first.
     */
    @SerializedName("quantity")
    private Boolean quantity = null;
    @SerializedName("duration")
    private Boolean duration = null;
    @SerializedName("provider")
    private String provider = null;
    @SerializedName("headline")
    private String headline = null;
    @SerializedName("text")
    private String text = null;
    @SerializedName("quantityText")
    private String quantityText = null;
    @SerializedName("durationText")
    private String durationText = null;
    @SerializedName("privacyPrefix")
    private String privacyPrefix = null;
    /**
     * Declared as ArrayList rather than List so that Modifiable.getPrivacyItems can return it with
     * that type; it stays null until a list is assigned or addPrivacyItemsItem is first called.
     */
    @SerializedName("privacyItems")
    private ArrayList<String> privacyItems = null;
    @SerializedName("checkBoxes")
    private ArrayList<String> checkBoxes = null;

    /**
     * Fluent form of setStep: assigns the value and returns this so calls can be chained; it is
     * protected here, and Modifiable makes it public with a Modifiable return type.
     */
    protected Step step(String step) {
        this.step = step;
        return this;
    }

    /**
      * Buchungsschritt
      * @return step
     **/
    @Schema(description = "Buchungsschritt")
    public String getStep() {
        return step;
    }

    protected void setStep(String step) {
        this.step = step;
    }

    protected Step quantity(Boolean quantity) {
        this.quantity = quantity;
        return this;
    }

    /**
      * Get quantity
      * @return quantity
     **/
    @Schema(description = "")
    public Boolean isQuantity() {
        return quantity;
    }

    protected void setQuantity(Boolean quantity) {
        this.quantity = quantity;
    }

    protected Step duration(Boolean duration) {
        this.duration = duration;
        return this;
    }

    /**
      * Get duration
      * @return duration
     **/
    @Schema(description = "")
    public Boolean isDuration() {
        return duration;
    }

    protected void setDuration(Boolean duration) {
        this.duration = duration;
    }

    protected Step provider(String provider) {
        this.provider = provider;
        return this;
    }

    /**
      * Service-Provider, z.B. Agendize
      * @return provider
     **/
    @Schema(description = "Service-Provider, z.B. Agendize")
    public String getProvider() {
        return provider;
    }

    protected void setProvider(String provider) {
        this.provider = provider;
    }

    protected Step headline(String headline) {
        this.headline = headline;
        return this;
    }

    /**
      * Überschrift
      * @return headline
     **/
    @Schema(description = "Überschrift")
    public String getHeadline() {
        return headline;
    }

    protected void setHeadline(String headline) {
        this.headline = headline;
    }

    protected Step text(String text) {
        this.text = text;
        return this;
    }

    /**
      * Text
      * @return text
     **/
    @Schema(description = "Text")
    public String getText() {
        return text;
    }

    protected void setText(String text) {
        this.text = text;
    }

    protected Step quantityText(String quantityText) {
        this.quantityText = quantityText;
        return this;
    }

    /**
      * Get quantityText
      * @return quantityText
     **/
    @Schema(description = "")
    public String getQuantityText() {
        return quantityText;
    }

    protected void setQuantityText(String quantityText) {
        this.quantityText = quantityText;
    }

    protected Step durationText(String durationText) {
        this.durationText = durationText;
        return this;
    }

    /**
      * Get durationText
      * @return durationText
     **/
    @Schema(description = "")
    public String getDurationText() {
        return durationText;
    }

    protected void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    protected Step privacyPrefix(String privacyPrefix) {
        this.privacyPrefix = privacyPrefix;
        return this;
    }

    /**
      * Datenschutz-Präfix
      * @return privacyPrefix
     **/
    @Schema(description = "Datenschutz-Präfix")
    public String getPrivacyPrefix() {
        return privacyPrefix;
    }

    protected void setPrivacyPrefix(String privacyPrefix) {
        this.privacyPrefix = privacyPrefix;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up in this Step and in the view returned by getPrivacyItems.
     */
    protected Step privacyItems(ArrayList<String> privacyItems) {
        this.privacyItems = privacyItems;
        return this;
    }

    /**
     * Creates the list lazily on the first call, so a Step that never receives an item keeps
     * privacyItems null; later calls append in order, and duplicates and null items are added as
     * given.
     */
    protected Step addPrivacyItemsItem(String privacyItemsItem) {
        if (this.privacyItems == null) {
            this.privacyItems = new ArrayList<>();
        }
        this.privacyItems.add(privacyItemsItem);
        return this;
    }

    /**
     * Cache for getPrivacyItems: the read-only view and the exact list object it was built over.
     * Both are transient, so Java serialization skips them, and so does Gson by default.
     */
    private transient List<String> privacyItemsUnmodifiable = null;
    private transient ArrayList<String> privacyItemsReferencedByUnmodifiable = null;

    /**
      * Datenschutz-Verwendungenm
      * @return privacyItems
     **/
    @Schema(description = "Datenschutz-Verwendungenm")
    public List<String> getPrivacyItems() {
        // Rebuilds the view only when the field now refers to a different list object than the
        // cached one, compared by identity. For example, after setPrivacyItems(b) replaces list a,
        // a != b triggers a new view over b, while items added to a itself need no rebuild because
        // the unmodifiable view reads through to a.
        if (privacyItems != privacyItemsReferencedByUnmodifiable) {
            // A null field gives a null result, not an empty list, and the null reference is
            // cached as well, so repeated calls stay cheap.
            privacyItemsUnmodifiable = privacyItems == null ? null : Collections.unmodifiableList(privacyItems);
            privacyItemsReferencedByUnmodifiable = privacyItems;
        }
        return privacyItemsUnmodifiable;
    }

    /**
     * Hands subclasses and same-package code the backing list itself, bypassing the read-only
     * view; Modifiable's getPrivacyItems returns exactly this.
     */
    protected ArrayList<String> getPrivacyItemsModifiable() {
        return privacyItems;
    }

    protected void setPrivacyItems(ArrayList<String> privacyItems) {
        this.privacyItems = privacyItems;
    }

    protected Step checkBoxes(ArrayList<String> checkBoxes) {
        this.checkBoxes = checkBoxes;
        return this;
    }

    /**
     * Same lazy creation as addPrivacyItemsItem: the first call turns a null checkBoxes into a new
     * list, and later calls append, duplicates included.
     */
    protected Step addCheckBoxesItem(String checkBoxesItem) {
        if (this.checkBoxes == null) {
            this.checkBoxes = new ArrayList<>();
        }
        this.checkBoxes.add(checkBoxesItem);
        return this;
    }

    private transient List<String> checkBoxesUnmodifiable = null;
    private transient ArrayList<String> checkBoxesReferencedByUnmodifiable = null;

    /**
      * Get checkBoxes
      * @return checkBoxes
     **/
    @Schema(description = "")
    public List<String> getCheckBoxes() {
        // Same identity-keyed caching as getPrivacyItems, applied to the checkBoxes list and its
        // own pair of transient fields.
        if (checkBoxes != checkBoxesReferencedByUnmodifiable) {
            checkBoxesUnmodifiable = checkBoxes == null ? null : Collections.unmodifiableList(checkBoxes);
            checkBoxesReferencedByUnmodifiable = checkBoxes;
        }
        return checkBoxesUnmodifiable;
    }

    protected ArrayList<String> getCheckBoxesModifiable() {
        return checkBoxes;
    }

    protected void setCheckBoxes(ArrayList<String> checkBoxes) {
        this.checkBoxes = checkBoxes;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A Step and a Step.Modifiable with the same fields are equal either way round.
        if (!(o instanceof Step)) {
            return false;
        }
        Step step = (Step) o;
        // Compares every serialized field with Objects.equals, so two nulls match and lists
        // compare element by element in order; a null list and an empty list are not equal.
        return Objects.equals(this.step, step.step) &&
            Objects.equals(this.quantity, step.quantity) &&
            Objects.equals(this.duration, step.duration) &&
            Objects.equals(this.provider, step.provider) &&
            Objects.equals(this.headline, step.headline) &&
            Objects.equals(this.text, step.text) &&
            Objects.equals(this.quantityText, step.quantityText) &&
            Objects.equals(this.durationText, step.durationText) &&
            Objects.equals(this.privacyPrefix, step.privacyPrefix) &&
            Objects.equals(this.privacyItems, step.privacyItems) &&
            Objects.equals(this.checkBoxes, step.checkBoxes);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal objects get equal hashes;
        // the lists contribute an element-based hash, so adding an item after storing the Step in
        // a HashSet or as a HashMap key changes its hash.
        return Objects.hash(step, quantity, duration, provider, headline, text, quantityText, durationText, privacyPrefix, privacyItems, checkBoxes);
    }

    @Override
    public String toString() {
        // Builds one line per field, passing each value through toIndentedString so that the extra
        // lines of a nested multi-line value stay indented under its field.
        String sb = "class Step {\n" +
            "    step: " + toIndentedString(step) + "\n" +
            "    quantity: " + toIndentedString(quantity) + "\n" +
            "    duration: " + toIndentedString(duration) + "\n" +
            "    provider: " + toIndentedString(provider) + "\n" +
            "    headline: " + toIndentedString(headline) + "\n" +
            "    text: " + toIndentedString(text) + "\n" +
            "    quantityText: " + toIndentedString(quantityText) + "\n" +
            "    durationText: " + toIndentedString(durationText) + "\n" +
            "    privacyPrefix: " + toIndentedString(privacyPrefix) + "\n" +
            "    privacyItems: " + toIndentedString(privacyItems) + "\n" +
            "    checkBoxes: " + toIndentedString(checkBoxes) + "\n" +
            "}";
        return sb;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields print as the word null instead of causing a NullPointerException.
        if (o == null) {
            return "null";
        }
        // For example, a value whose toString is "a\nb" becomes "a\n    b", so only the lines
        // after the first gain four spaces; a list prints as "[x, y]" unchanged.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * Writable variant of Step: each override only calls the protected base method and widens it
     * to public, and the fluent ones narrow the return type so chains such as new
     * Step.Modifiable().step(s).headline(h) keep the Modifiable type. It adds no fields, so it
     * compares and hashes like a Step with the same values.
     */
    public static class Modifiable extends Step {

        @Override
        public Modifiable step(String step) {
            super.step(step);
            return this;
        }

        @Override
        public void setStep(String step) {
            super.setStep(step);
        }

        @Override
        public Modifiable quantity(Boolean quantity) {
            super.quantity(quantity);
            return this;
        }

        @Override
        public void setQuantity(Boolean quantity) {
            super.setQuantity(quantity);
        }

        @Override
        public Modifiable duration(Boolean duration) {
            super.duration(duration);
            return this;
        }

        @Override
        public void setDuration(Boolean duration) {
            super.setDuration(duration);
        }

        @Override
        public Modifiable provider(String provider) {
            super.provider(provider);
            return this;
        }

        @Override
        public void setProvider(String provider) {
            super.setProvider(provider);
        }

        @Override
        public Modifiable headline(String headline) {
            super.headline(headline);
            return this;
        }

        @Override
        public void setHeadline(String headline) {
            super.setHeadline(headline);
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

        @Override
        public Modifiable quantityText(String quantityText) {
            super.quantityText(quantityText);
            return this;
        }

        @Override
        public void setQuantityText(String quantityText) {
            super.setQuantityText(quantityText);
        }

        @Override
        public Modifiable durationText(String durationText) {
            super.durationText(durationText);
            return this;
        }

        @Override
        public void setDurationText(String durationText) {
            super.setDurationText(durationText);
        }

        @Override
        public Modifiable privacyPrefix(String privacyPrefix) {
            super.privacyPrefix(privacyPrefix);
            return this;
        }

        @Override
        public void setPrivacyPrefix(String privacyPrefix) {
            super.setPrivacyPrefix(privacyPrefix);
        }

        @Override
        public Modifiable privacyItems(ArrayList<String> privacyItems) {
            super.privacyItems(privacyItems);
            return this;
        }

        @Override
        public Modifiable addPrivacyItemsItem(String privacyItemsItem) {
            super.addPrivacyItemsItem(privacyItemsItem);
            return this;
        }

        @Override
        public void setPrivacyItems(ArrayList<String> privacyItems) {
            super.setPrivacyItems(privacyItems);
        }

        @Override
        public Modifiable checkBoxes(ArrayList<String> checkBoxes) {
            super.checkBoxes(checkBoxes);
            return this;
        }

        @Override
        public Modifiable addCheckBoxesItem(String checkBoxesItem) {
            super.addCheckBoxesItem(checkBoxesItem);
            return this;
        }

        @Override
        public void setCheckBoxes(ArrayList<String> checkBoxes) {
            super.setCheckBoxes(checkBoxes);
        }

        /**
         * Overrides the read-only getter to return the backing ArrayList, so callers can add or
         * remove items in place; through dynamic dispatch, code holding this object as a plain
         * Step also receives the mutable list, not a view.
         */
        @Override
        public ArrayList<String> getPrivacyItems() {
            return getPrivacyItemsModifiable();
        }

        @Override
        public ArrayList<String> getCheckBoxes() {
            return getCheckBoxesModifiable();
        }

        /**
         * Leaves every field null, the same starting state as a plain Step.
         */
        public Modifiable() {

        }

        /**
         * Copy constructor: a null source leaves every field null, while other sources have their
         * strings and Booleans copied by reference and each non-null list copied into a new
         * ArrayList, so adding to this copy's lists never changes the source's lists.
         */
        public Modifiable(Step step) {
            if( step==null ) {
                return;
            }
            this.setStep(step.getStep());
            this.setQuantity(step.isQuantity());
            this.setDuration(step.isDuration());
            this.setProvider(step.getProvider());
            this.setHeadline(step.getHeadline());
            this.setText(step.getText());
            this.setQuantityText(step.getQuantityText());
            this.setDurationText(step.getDurationText());
            this.setPrivacyPrefix(step.getPrivacyPrefix());
            // Reads through getPrivacyItems, which gives the read-only view for a plain Step and
            // the backing list for a Modifiable; either way a fresh ArrayList is made, and a null
            // list stays null rather than becoming empty.
            if( step.getPrivacyItems() != null ) {
                this.setPrivacyItems(new ArrayList<>(step.getPrivacyItems()));
            }
            if( step.getCheckBoxes() != null ) {
                this.setCheckBoxes(new ArrayList<>(step.getCheckBoxes()));
            }
        }
    }
}

/*
 * Models one consent group: an id, a title, a description and an ordered list of ConsentItem
 * entries, each mapped to a JSON key by Gson. The base class offers public getters and protected
 * writers, and hands the item list out as an unmodifiable view cached per backing reference. The
 * nested Modifiable subclass makes the writers public and returns the backing list. Its copy
 * constructor copies the list shallowly.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ConsentGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("consentGroupId")
    private String consentGroupId = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("description")
    private String description = null;

    /**
     * Null until set, appended to or filled by Gson; null and an empty list stay distinct through
     * the getters.
     */
    @SerializedName("items")
    private ArrayList<ConsentItem> items = null;

    protected ConsentGroup consentGroupId(String consentGroupId) {
        this.consentGroupId = consentGroupId;
        return this;
    }

    /**
     * Get consentGroupId
     *
     * @return consentGroupId
     **/
    @Schema(description = "")
    public String getConsentGroupId() {
        return consentGroupId;
    }

    protected void setConsentGroupId(String consentGroupId) {
        this.consentGroupId = consentGroupId;
    }

    protected ConsentGroup title(String title) {
        this.title = title;
        return this;
    }

    /**
     * Get title
     *
     * @return title
     **/
    @Schema(description = "")
    public String getTitle() {
        return title;
    }

    protected void setTitle(String title) {
        this.title = title;
    }

    protected ConsentGroup description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Get description
     *
     * @return description
     **/
    @Schema(description = "")
    public String getDescription() {
        return description;
    }

    protected void setDescription(String description) {
        this.description = description;
    }

    protected ConsentGroup items(ArrayList<ConsentItem> items) {
        this.items = items;
        return this;
    }

    /**
     * The first item creates the list, later items append in call order, and a view already handed
     * out over the same list sees the addition.
     */
    protected ConsentGroup addItemsItem(ConsentItem itemsItem) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.add(itemsItem);
        return this;
    }

    /**
     * Read-only view cached by getItems; transient, so it is neither serialized nor compared.
     */
    private transient List<ConsentItem> itemsUnmodifiable = null;

    /**
     * Reference of the list the cached view was made from, checked by identity to detect that
     * setItems or items replaced it.
     */
    private transient ArrayList<ConsentItem> itemsReferencedByUnmodifiable = null;

    @Schema(description = "")
    public List<ConsentItem> getItems() {
        // Re-wraps only when the backing list reference changed: after setItems(x), repeated calls
        // return one wrapper over x, and after setItems(y) the next call wraps y. A null list
        // returns null, and the ConsentItem elements are the stored objects.
        ArrayList<ConsentItem> items = this.items;
        if (items != itemsReferencedByUnmodifiable) {
            this.itemsUnmodifiable = items == null
                    ? null
                    : Collections.unmodifiableList(items);
            this.itemsReferencedByUnmodifiable = this.items;
        }
        return itemsUnmodifiable;
    }

    protected ArrayList<ConsentItem> getItemsModifiable() {
        return items;
    }

    protected void setItems(ArrayList<ConsentItem> items) {
        this.items = items;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses subclass-tolerant matching, so a base ConsentGroup equals a Modifiable with the
        // same fields, and the reverse check gives the same result.
        if (!(o instanceof ConsentGroup)) {
            return false;
        }
        ConsentGroup consentGroup = (ConsentGroup) o;
        // Every field uses null-tolerant Objects.equals; the item lists must match element by
        // element in the same order.
        return Objects.equals(this.consentGroupId, consentGroup.consentGroupId) &&
                Objects.equals(this.title, consentGroup.title) &&
                Objects.equals(this.description, consentGroup.description) &&
                Objects.equals(this.items, consentGroup.items);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal groups hash alike and a change to any
        // field or to the item list changes the hash.
        return Objects.hash(consentGroupId, title, description, items);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints one indented line per field, with nested values indented further by
        // toIndentedString.
        sb.append("class ConsentGroup {\n");
        
        sb.append("    consentGroupId: ").append(toIndentedString(consentGroupId)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    items: ").append(toIndentedString(items)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // For example, an item list whose text is "[x\ny]" prints as "[x\n    y]" inside this
        // block.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Mutable variant of {@link ConsentGroup} with public setters and a modifiable list.
     */
    public static class Modifiable extends ConsentGroup {

        @Override
        public Modifiable consentGroupId(String consentGroupId) {
            super.consentGroupId(consentGroupId);
            return this;
        }

        @Override
        public void setConsentGroupId(String consentGroupId) {
            super.setConsentGroupId(consentGroupId);
        }

        @Override
        public Modifiable title(String title) {
            super.title(title);
            return this;
        }

        @Override
        public void setTitle(String title) {
            super.setTitle(title);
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
        public Modifiable items(ArrayList<ConsentItem> items) {
            super.items(items);
            return this;
        }

        /**
         * Returns this instance typed as Modifiable so add calls can chain; the list is created by
         * the base method on first use.
         */
        @Override
        public Modifiable addItemsItem(ConsentItem itemsItem) {
            super.addItemsItem(itemsItem);
            return this;
        }

        @Override
        public void setItems(ArrayList<ConsentItem> items) {
            super.setItems(items);
        }

        @Override
        public ArrayList<ConsentItem> getItems() {
            // Returns the backing list itself, bypassing the base view cache, so callers can add
            // or remove items in place.
            return super.getItemsModifiable();
        }

        /**
         * Create an empty mutable instance.
         */
        public Modifiable() {
            super();
        }

        /**
         * Create an instance from the read-only {@link ConsentGroup} into a mutable {@link Modifiable} instance.
         * 
         * @param consentGroup instance to copy
         */
        public Modifiable(ConsentGroup consentGroup) {
            // A null source produces an empty instance; the id, title and description strings are
            // shared with the source.
            super();
            if (consentGroup == null) {
                return;
            }
            setConsentGroupId(consentGroup.getConsentGroupId());
            setTitle(consentGroup.getTitle());
            setDescription(consentGroup.getDescription());
            // A fresh ArrayList is built from whatever the source getter returns, so later changes
            // to either list stay separate, though both reference the same ConsentItem objects; a
            // null list stays null.
            if (consentGroup.getItems() != null) {
                setItems(new ArrayList<>(consentGroup.getItems()));
            }    
        }
    }
}

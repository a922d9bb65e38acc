/*
 * Carries a JSON payload holding a list of Retargeting items under the key data, which Gson reads
 * and writes through @SerializedName. For public code the base class offers only getData, an
 * unmodifiable view cached per backing list. The nested Modifiable subclass makes the protected
 * mutators public and returns the list itself. Its copy constructor turns any instance into an
 * editable Modifiable.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GetRetargetings implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Gson maps this field by the JSON key in the annotation, not by the field name, and the field
     * stays null when the key is absent.
     */
    @SerializedName("data")
    private ArrayList<Retargeting> data = null;

    protected GetRetargetings data(ArrayList<Retargeting> data) {
        this.data = data;
        return this;
    }

    /**
     * The list is created on the first add, so items can be appended without calling data or
     * setData first.
     */
    protected GetRetargetings addDataItem(Retargeting dataItem) {
        if (this.data == null) {
            this.data = new ArrayList<Retargeting>();
        }
        this.data.add(dataItem);
        return this;
    }


    /**
     * Get data
     * @return data
     *
     */
    @Schema(description = "")
    public List<Retargeting> getData() {
        // The comparison is by reference, not by contents. Swapping in another list object forces
        // a new wrapper, while adding to the current list reuses the existing wrapper, which
        // already shows the new item.
        if (this.dataReferencedByUnmodifiable != this.data) {
            this.dataUnmodifiable = this.data == null ? null : Collections.unmodifiableList(this.data);
            this.dataReferencedByUnmodifiable = this.data;
        }
        return dataUnmodifiable;
    }

    private transient List<Retargeting> dataUnmodifiable = null;
    private transient ArrayList<Retargeting> dataReferencedByUnmodifiable = null;

    protected ArrayList<Retargeting> getDataModifiable() {
        return data;
    }


    protected void setData(ArrayList<Retargeting> data) {
        this.data = data;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A base instance and a Modifiable can equal each other either way round.
        if (!(o instanceof GetRetargetings)) {
            return false;
        }
        GetRetargetings getRetargetings = (GetRetargetings) o;
        return Objects.equals(this.data, getRetargetings.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetRetargetings {\n");

        sb.append("    data: ").append(toIndentedString(data)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }


    public static class Modifiable extends GetRetargetings {

        @Override
        public Modifiable data(ArrayList<Retargeting> data) {
            super.data(data);
            return this;
        }

        @Override
        public Modifiable addDataItem(Retargeting dataItem) {
            super.addDataItem(dataItem);
            return this;
        }

        @Override
        public void setData(ArrayList<Retargeting> data) {
            super.setData(data);
        }

        @Override
        public ArrayList<Retargeting> getData() {
            // Returns the backing list, so a caller's add or remove changes this instance and its
            // equals result.
            return getDataModifiable();
        }

        public Modifiable() {
        }

        /**
         * Builds a shallow copy: the list is new, but the Retargeting objects inside are the
         * source's own. A null source is accepted and leaves data null.
         */
        public Modifiable(GetRetargetings instance) {
            if (instance == null)
                return;
            if (instance.getData() != null)
                setData(new ArrayList<>(instance.getData()));
        }
    }

}

/*
 * Carries a JSON payload holding a list of strings under the key data. The base class exposes the
 * list only through a cached unmodifiable view. The nested Modifiable subclass makes the protected
 * fluent and setter methods public and also returns the raw list. equals and hashCode compare the
 * list contents, so two instances with the same strings in the same order are equal.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GetSpamNumbers implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("data")
    private ArrayList<String> data = null;

    protected GetSpamNumbers data(ArrayList<String> data) {
        this.data = data;
        return this;
    }

    /**
     * The list is created on the first add. Duplicates and null strings are kept as given, since
     * ArrayList accepts both.
     */
    protected GetSpamNumbers addDataItem(String dataItem) {
        if (this.data == null) {
            this.data = new ArrayList<String>();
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
    public List<String> getData() {
        // Example: after setData(a), calls return one shared view of a until setData(b) or data(b)
        // points the field at another list; the next call then wraps b instead. A null list
        // returns null.
        if (this.dataReferencedByUnmodifiable != this.data) {
            this.dataUnmodifiable = this.data == null ? null : Collections.unmodifiableList(this.data);
            this.dataReferencedByUnmodifiable = this.data;
        }
        return dataUnmodifiable;
    }

    private transient List<String> dataUnmodifiable = null;
    private transient ArrayList<String> dataReferencedByUnmodifiable = null;

    protected ArrayList<String> getDataModifiable() {
        return data;
    }


    protected void setData(ArrayList<String> data) {
        this.data = data;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A base instance and a Modifiable can equal each other either way round.
        if (!(o instanceof GetSpamNumbers)) {
            return false;
        }
        GetSpamNumbers getSpamNumbers = (GetSpamNumbers) o;
        return Objects.equals(this.data, getSpamNumbers.data);
    }

    @Override
    public int hashCode() {
        // Objects.hash runs over the one field, so the value follows the list's contents and
        // order.
        return Objects.hash(data);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetSpamNumbers {\n");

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


    public static class Modifiable extends GetSpamNumbers {

        @Override
        public Modifiable data(ArrayList<String> data) {
            super.data(data);
            return this;
        }

        @Override
        public Modifiable addDataItem(String dataItem) {
            super.addDataItem(dataItem);
            return this;
        }

        @Override
        public void setData(ArrayList<String> data) {
            super.setData(data);
        }

        @Override
        public ArrayList<String> getData() {
            return getDataModifiable();
        }

        public Modifiable() {
        }

        /**
         * Copies the strings into a new ArrayList, so the two instances can change independently
         * afterwards. A null source or list leaves data null.
         */
        public Modifiable(GetSpamNumbers instance) {
            if (instance == null)
                return;
            if (instance.getData() != null)
                setData(new ArrayList<>(instance.getData()));
        }
    }

}

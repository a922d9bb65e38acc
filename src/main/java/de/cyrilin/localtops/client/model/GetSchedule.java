/*
 * Carries a JSON payload holding a list of Schedule items under the key data. Reads go through
 * getData, which wraps the list in an unmodifiable view and reuses that view until data points at
 * another list. Writes go through protected fluent and setter methods, which the nested Modifiable
 * subclass makes public along with access to the raw list.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GetSchedule implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("data")
    private ArrayList<Schedule> data = null;

    /**
     * Keeps the given list itself, not a copy, and returns this so calls can be chained.
     */
    protected GetSchedule data(ArrayList<Schedule> data) {
        this.data = data;
        return this;
    }

    protected GetSchedule addDataItem(Schedule dataItem) {
        if (this.data == null) {
            this.data = new ArrayList<Schedule>();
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
    public List<Schedule> getData() {
        if (this.dataReferencedByUnmodifiable != this.data) {
            this.dataUnmodifiable = this.data == null ? null : Collections.unmodifiableList(this.data);
            this.dataReferencedByUnmodifiable = this.data;
        }
        return dataUnmodifiable;
    }

    /**
     * These fields cache the read-only wrapper and the list it wraps; getData compares the second
     * with data to decide whether the first is still current. Both are transient, so they are
     * rebuilt after deserialization.
     */
    private transient List<Schedule> dataUnmodifiable = null;
    private transient ArrayList<Schedule> dataReferencedByUnmodifiable = null;

    protected ArrayList<Schedule> getDataModifiable() {
        return data;
    }


    protected void setData(ArrayList<Schedule> data) {
        this.data = data;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A base instance and a Modifiable can equal each other either way round.
        if (!(o instanceof GetSchedule)) {
            return false;
        }
        GetSchedule getSchedule = (GetSchedule) o;
        return Objects.equals(this.data, getSchedule.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetSchedule {\n");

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
        // Example: the text "x", a newline and "y" becomes "x", a newline, four spaces and "y"; a
        // null value prints as the word null.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * This editable variant's overrides are public and return Modifiable, so chained calls from
     * outside the package keep their type and can go on chaining.
     */
    public static class Modifiable extends GetSchedule {

        @Override
        public Modifiable data(ArrayList<Schedule> data) {
            super.data(data);
            return this;
        }

        @Override
        public Modifiable addDataItem(Schedule dataItem) {
            super.addDataItem(dataItem);
            return this;
        }

        @Override
        public void setData(ArrayList<Schedule> data) {
            super.setData(data);
        }

        @Override
        public ArrayList<Schedule> getData() {
            return getDataModifiable();
        }

        public Modifiable() {
        }

        /**
         * Takes a shallow copy: data is copied into a new ArrayList while the Schedule objects are
         * shared, and a null source or list leaves data null.
         */
        public Modifiable(GetSchedule instance) {
            if (instance == null)
                return;
            if (instance.getData() != null)
                setData(new ArrayList<>(instance.getData()));
        }
    }

}

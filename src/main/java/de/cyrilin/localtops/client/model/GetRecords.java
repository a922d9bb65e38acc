/*
 * Carries a JSON payload holding one list of Record items under the key data. Code outside the
 * package reads it through getData, which returns a cached unmodifiable view. The nested
 * Modifiable subclass exposes the fluent and setter methods and the raw list, for building or
 * editing an instance.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GetRecords implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("data")
    private ArrayList<Record> data = null;

    /**
     * Stores the caller's list by reference, so changes the caller later makes to that list show
     * up here.
     */
    protected GetRecords data(ArrayList<Record> data) {
        this.data = data;
        return this;
    }

    protected GetRecords addDataItem(Record dataItem) {
        if (this.data == null) {
            this.data = new ArrayList<Record>();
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
    public List<Record> getData() {
        // A new wrapper is made only when data refers to a different list than the last one
        // wrapped. Example: setData(a) followed by two calls gives one view of a; setData(b) makes
        // the next call wrap b; null data yields null.
        if (this.dataReferencedByUnmodifiable != this.data) {
            this.dataUnmodifiable = this.data == null ? null : Collections.unmodifiableList(this.data);
            this.dataReferencedByUnmodifiable = this.data;
        }
        return dataUnmodifiable;
    }

    private transient List<Record> dataUnmodifiable = null;
    private transient ArrayList<Record> dataReferencedByUnmodifiable = null;

    protected ArrayList<Record> getDataModifiable() {
        return data;
    }


    protected void setData(ArrayList<Record> data) {
        this.data = data;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A base instance and a Modifiable can equal each other either way round.
        if (!(o instanceof GetRecords)) {
            return false;
        }
        GetRecords getRecords = (GetRecords) o;
        return Objects.equals(this.data, getRecords.data);
    }

    @Override
    public int hashCode() {
        // Objects.hash runs over the single field, so a null list and an empty one hash
        // differently, and the value shifts as records are added.
        return Objects.hash(data);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetRecords {\n");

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


    public static class Modifiable extends GetRecords {

        @Override
        public Modifiable data(ArrayList<Record> data) {
            super.data(data);
            return this;
        }

        @Override
        public Modifiable addDataItem(Record dataItem) {
            super.addDataItem(dataItem);
            return this;
        }

        @Override
        public void setData(ArrayList<Record> data) {
            super.setData(data);
        }

        @Override
        public ArrayList<Record> getData() {
            return getDataModifiable();
        }

        public Modifiable() {
        }

        /**
         * Copies the record list into a new ArrayList, so later adds or removals don't reach the
         * source. The Record objects stay shared, and a null source or null list leaves data null.
         */
        public Modifiable(GetRecords instance) {
            if (instance == null)
                return;
            if (instance.getData() != null)
                setData(new ArrayList<>(instance.getData()));
        }
    }

}

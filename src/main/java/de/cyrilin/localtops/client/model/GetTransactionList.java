/*
 * Holds one JSON list of Transaction items under the key "data". The base type gives read access
 * through a cached unmodifiable view. Writes go through protected fluent and setter methods, which
 * the nested Modifiable subclass makes public along with the raw list. equals and hashCode look
 * only at the backing list, so a base instance and a Modifiable with equal lists are equal.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GetTransactionList implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("data")
    private ArrayList<Transaction> data = null;

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show through
     * getData.
     */
    protected GetTransactionList data(ArrayList<Transaction> data) {
        this.data = data;
        return this;
    }

    protected GetTransactionList addDataItem(Transaction dataItem) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.add(dataItem);
        return this;
    }

    /**
     * Cache for getData: the view and the exact list instance it wraps. Both are transient, so
     * they start null after Java deserialization and Gson skips them by default; getData rebuilds
     * them on demand.
     */
    private transient List<Transaction> dataUnmodifiable = null;
    private transient ArrayList<Transaction> dataReferencedByUnmodifiable = null;
    /**
     * Get data
     * @return data
     */
    @Schema(description = "")
    public List<Transaction> getData() {
        ArrayList<Transaction> current = data;
        // Identity check, so a new view is made only when the field now holds a different list.
        // After setData(b) replaces list a, the old view no longer matches and a view over b is
        // built. addDataItem on the same list needs no rebuild because the view reads through to
        // it.
        if (current != dataReferencedByUnmodifiable) {
            dataUnmodifiable = current == null ? null : Collections.unmodifiableList(current);
            dataReferencedByUnmodifiable = current;
        }
        return dataUnmodifiable;
    }
    protected ArrayList<Transaction> getDataModifiable() {
        return data;
    }

    protected void setData(ArrayList<Transaction> data) {
        this.data = data;
    }

    public static class Modifiable extends GetTransactionList {

        @Override
        public Modifiable data(ArrayList<Transaction> data) {
            super.data(data);
            return this;
        }

        @Override
        public Modifiable addDataItem(Transaction dataItem) {
            super.addDataItem(dataItem);
            return this;
        }

        @Override
        public void setData(ArrayList<Transaction> data) {
            super.setData(data);
        }

        /**
         * Returns the backing list itself, so a caller can change this object's content directly.
         */
        @Override
        public ArrayList<Transaction> getData() {
            return super.getDataModifiable();
        }


        public Modifiable() {
            super();
        }

        /**
         * A null instance leaves data null. Otherwise the list is copied into a new ArrayList, so
         * the two objects do not share one list, though the Transaction elements themselves are
         * shared.
         */
        public Modifiable(GetTransactionList instance) {
            if (instance == null) {
                return;
            }
            if (instance.getData() != null) {
                this.setData(new ArrayList<>((instance.getData())));
            }
        }

    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // A base instance and a Modifiable can equal each other either way round.
        if (!(o instanceof GetTransactionList)) {
            return false;
        }
        GetTransactionList GetTransactionList = (GetTransactionList) o;
        return Objects.equals(this.data, GetTransactionList.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetTransactionList {\n");

        sb.append("    data: ").append(toIndentedString(data)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents each line after the first by four spaces, so nested multi-line toString output
        // lines up under its field name.
        return o.toString().replace("\n", "\n    ");
    }

}

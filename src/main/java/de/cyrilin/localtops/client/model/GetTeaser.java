/*
 * Carries a JSON payload holding a list of Teaser items under the key data, which Gson maps
 * through @SerializedName. Public code reads the list through getData, an unmodifiable view that
 * is rebuilt only when the backing list object changes. Instances are built or edited through the
 * nested Modifiable subclass, which makes the protected mutators public and returns the raw list.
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
* Gibt einen einzelnen Teaser zurück
*/
@Schema(description = "Gibt einen einzelnen Teaser zur\u00fcck")
public class GetTeaser implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The list starts null rather than empty, so getData returns null until a list is set, added
     * to or parsed from JSON.
     */
    @SerializedName("data")
    private ArrayList<Teaser> data = null;

    protected GetTeaser data(ArrayList<Teaser> data) {
        this.data = data;
        return this;
    }

    protected GetTeaser addDataItem(Teaser dataItem) {
        if (this.data == null) {
            this.data = new ArrayList<Teaser>();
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
    public List<Teaser> getData() {
        // The check is by reference against the last wrapped list. setData(a) followed by two
        // getData calls gives the same view, and an added item shows through it; only setting
        // another list object forces a new wrapper.
        if (this.dataReferencedByUnmodifiable != this.data) {
            this.dataUnmodifiable = this.data == null ? null : Collections.unmodifiableList(this.data);
            this.dataReferencedByUnmodifiable = this.data;
        }
        return dataUnmodifiable;
    }

    private transient List<Teaser> dataUnmodifiable = null;
    private transient ArrayList<Teaser> dataReferencedByUnmodifiable = null;

    /**
     * Gives subclasses and same-package code the list itself rather than the view;
     * Modifiable.getData returns it.
     */
    protected ArrayList<Teaser> getDataModifiable() {
        return data;
    }


    protected void setData(ArrayList<Teaser> data) {
        this.data = data;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A base instance and a Modifiable can equal each other either way round.
        if (!(o instanceof GetTeaser)) {
            return false;
        }
        GetTeaser getTeaser = (GetTeaser) o;
        return Objects.equals(this.data, getTeaser.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetTeaser {\n");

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


    /**
     * In this public, chainable variant each fluent override returns Modifiable, and getData
     * returns the backing ArrayList for direct edits.
     */
    public static class Modifiable extends GetTeaser {

        @Override
        public Modifiable data(ArrayList<Teaser> data) {
            super.data(data);
            return this;
        }

        @Override
        public Modifiable addDataItem(Teaser dataItem) {
            super.addDataItem(dataItem);
            return this;
        }

        @Override
        public void setData(ArrayList<Teaser> data) {
            super.setData(data);
        }

        @Override
        public ArrayList<Teaser> getData() {
            return getDataModifiable();
        }

        public Modifiable() {
        }

        /**
         * Makes a shallow copy: a new ArrayList holds the same Teaser objects, so list changes
         * stay separate while edits to a shared Teaser show in both. A null source leaves data
         * null.
         */
        public Modifiable(GetTeaser instance) {
            if (instance == null)
                return;
            if (instance.getData() != null)
                setData(new ArrayList<>(instance.getData()));
        }
    }

}

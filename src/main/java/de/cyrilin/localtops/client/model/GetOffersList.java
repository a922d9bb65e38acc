/*
 * Carries a JSON payload of a list of Offer items under data and a map of Backfill values keyed by
 * string under backfill. The base class exposes each collection read-only through a cached
 * unmodifiable wrapper, while its protected fluent, put and set methods change the collection in
 * place. The nested Modifiable subclass makes those mutators public and returns the raw list and
 * map. equals and hashCode use both collections, so their results follow the current contents.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
* Liste von Angeboten
*/
@Schema(description = "Liste von Angeboten")
public class GetOffersList implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("data")
    private ArrayList<Offer> data = null;

    /**
     * The map is a LinkedHashMap, so iteration and toString list the entries in the order they
     * were first put.
     */
    @SerializedName("backfill")
    private LinkedHashMap<String, Backfill> backfill = null;

    protected GetOffersList data(ArrayList<Offer> data) {
        this.data = data;
        return this;
    }

    protected GetOffersList addDataItem(Offer dataItem) {
        if (this.data == null) {
            this.data = new ArrayList<Offer>();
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
    public List<Offer> getData() {
        if (this.dataReferencedByUnmodifiable != this.data) {
            this.dataUnmodifiable = this.data == null ? null : Collections.unmodifiableList(this.data);
            this.dataReferencedByUnmodifiable = this.data;
        }
        return dataUnmodifiable;
    }

    private transient List<Offer> dataUnmodifiable = null;
    private transient ArrayList<Offer> dataReferencedByUnmodifiable = null;

    protected ArrayList<Offer> getDataModifiable() {
        return data;
    }


    protected void setData(ArrayList<Offer> data) {
        this.data = data;
    }

    protected GetOffersList backfill(LinkedHashMap<String, Backfill> backfill) {
        this.backfill = backfill;
        return this;
    }

    /**
     * The map is created on first use. Putting a key that already exists replaces its value but
     * keeps the entry in its original position, as LinkedHashMap does.
     */
    protected GetOffersList putBackfillItem(String key, Backfill backfillItem) {
        if (this.backfill == null) {
            this.backfill = new LinkedHashMap<String, Backfill>();
        }
        this.backfill.put(key, backfillItem);
        return this;
    }


    /**
     * Get backfill
     * @return backfill
     *
     */
    @Schema(description = "")
    public Map<String, Backfill> getBackfill() {
        // This works like getData: the wrapper is replaced only when backfill now refers to
        // another map object. Entries put into the same map afterwards show through the earlier
        // view, while setBackfill(m2) makes the next call wrap m2. A null map returns null.
        if (this.backfillReferencedByUnmodifiable != this.backfill) {
            this.backfillUnmodifiable = this.backfill == null ? null : Collections.unmodifiableMap(this.backfill);
            this.backfillReferencedByUnmodifiable = this.backfill;
        }
        return backfillUnmodifiable;
    }

    /**
     * These caches are transient, so neither Java serialization nor Gson's default settings touch
     * them; a deserialized instance starts with them null and rebuilds them on first read.
     */
    private transient Map<String, Backfill> backfillUnmodifiable = null;
    private transient Map<String, Backfill> backfillReferencedByUnmodifiable = null;

    protected Map<String, Backfill> getBackfillModifiable() {
        return backfill;
    }


    protected void setBackfill(LinkedHashMap<String, Backfill> backfill) {
        this.backfill = backfill;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A base instance and a Modifiable with the same contents are equal either way round.
        if (!(o instanceof GetOffersList)) {
            return false;
        }
        GetOffersList getOffersList = (GetOffersList) o;
        return Objects.equals(this.data, getOffersList.data) &&
            Objects.equals(this.backfill, getOffersList.backfill);
    }

    /**
     * The hash follows the current contents of both collections, so it changes when items are
     * added or put.
     */
    @Override
    public int hashCode() {
        return Objects.hash(data, backfill);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetOffersList {\n");

        sb.append("    data: ").append(toIndentedString(data)).append("\n");
        sb.append("    backfill: ").append(toIndentedString(backfill)).append("\n");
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
     * In this editable variant each override is public and returns Modifiable, and both getters
     * hand out the backing collections, so callers can edit them directly.
     */
    public static class Modifiable extends GetOffersList {

        @Override
        public Modifiable data(ArrayList<Offer> data) {
            super.data(data);
            return this;
        }

        @Override
        public Modifiable addDataItem(Offer dataItem) {
            super.addDataItem(dataItem);
            return this;
        }

        @Override
        public void setData(ArrayList<Offer> data) {
            super.setData(data);
        }

        @Override
        public Modifiable backfill(LinkedHashMap<String, Backfill> backfill) {
            super.backfill(backfill);
            return this;
        }

        @Override
        public Modifiable putBackfillItem(String key, Backfill backfillItem) {
            super.putBackfillItem(key, backfillItem);
            return this;
        }

        @Override
        public void setBackfill(LinkedHashMap<String, Backfill> backfill) {
            super.setBackfill(backfill);
        }

        @Override
        public ArrayList<Offer> getData() {
            return getDataModifiable();
        }

        @Override
        public Map<String, Backfill> getBackfill() {
            return getBackfillModifiable();
        }

        public Modifiable() {
        }

        /**
         * Each non-null collection is copied into a new one, and new LinkedHashMap keeps the
         * source's entry order. The Offer and Backfill objects themselves are shared, and a null
         * source leaves both fields null.
         */
        public Modifiable(GetOffersList instance) {
            if (instance == null)
                return;
            if (instance.getData() != null)
                setData(new ArrayList<>(instance.getData()));
            if (instance.getBackfill() != null)
                setBackfill(new LinkedHashMap<>(instance.getBackfill()));
        }
    }

}

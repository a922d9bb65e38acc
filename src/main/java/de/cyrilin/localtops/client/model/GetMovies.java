/*
 * Carries a JSON payload of a MovieFilters filter, a timestamp string and a list of Movie items,
 * which Gson maps through the @SerializedName keys. Code outside the package gets only getters on
 * the base class, because its fluent and setter methods are protected and getData returns an
 * unmodifiable view. The nested Modifiable subclass makes every mutator public and hands out the
 * raw list. Its copy constructor turns any instance into an editable one.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GetMovies implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("filter")
    private MovieFilters filter = null;

    @SerializedName("timestamp")
    private String timestamp = null;

    @SerializedName("data")
    private ArrayList<Movie> data = null;

    protected GetMovies filter(MovieFilters filter) {
        this.filter = filter;
        return this;
    }


    /**
     * Get filter
     * @return filter
     *
     */
    @Schema(description = "")
    public MovieFilters getFilter() {
        return filter;
    }


    protected void setFilter(MovieFilters filter) {
        this.filter = filter;
    }

    protected GetMovies timestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }


    /**
     * Get timestamp
     * @return timestamp
     *
     */
    @Schema(description = "")
    public String getTimestamp() {
        return timestamp;
    }


    protected void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    protected GetMovies data(ArrayList<Movie> data) {
        this.data = data;
        return this;
    }

    /**
     * The list is created on first use, so calling this on a fresh instance (data null) gives a
     * one-element list; a null item is stored like any other.
     */
    protected GetMovies addDataItem(Movie dataItem) {
        if (this.data == null) {
            this.data = new ArrayList<Movie>();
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
    public List<Movie> getData() {
        // The view is rebuilt only when data refers to a different list than the one last wrapped,
        // compared by reference. Example: after setData(a), two calls return the same view, and an
        // addDataItem shows through it; setData(b) makes the next call wrap b. A null list returns
        // null.
        if (this.dataReferencedByUnmodifiable != this.data) {
            this.dataUnmodifiable = this.data == null ? null : Collections.unmodifiableList(this.data);
            this.dataReferencedByUnmodifiable = this.data;
        }
        return dataUnmodifiable;
    }

    /**
     * Both fields are transient, so Java serialization skips them; after deserialization they are
     * null, a non-null data no longer matches, and the next getData call rebuilds the view.
     */
    private transient List<Movie> dataUnmodifiable = null;
    private transient ArrayList<Movie> dataReferencedByUnmodifiable = null;

    protected ArrayList<Movie> getDataModifiable() {
        return data;
    }


    protected void setData(ArrayList<Movie> data) {
        this.data = data;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A base instance and a Modifiable can equal each other either way round.
        if (!(o instanceof GetMovies)) {
            return false;
        }
        GetMovies getMovies = (GetMovies) o;
        return Objects.equals(this.filter, getMovies.filter) &&
            Objects.equals(this.timestamp, getMovies.timestamp) &&
            Objects.equals(this.data, getMovies.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(filter, timestamp, data);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetMovies {\n");

        sb.append("    filter: ").append(toIndentedString(filter)).append("\n");
        sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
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
        // Example: a nested value whose text is the three lines "A {", "  x", "}" comes out with
        // every line after the first prefixed by four spaces, so those lines sit under the field
        // label.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * The overrides widen each mutator to public and narrow the fluent return types to Modifiable,
     * so chains such as new Modifiable().filter(f).timestamp(t) compile outside the package.
     */
    public static class Modifiable extends GetMovies {

        @Override
        public Modifiable filter(MovieFilters filter) {
            super.filter(filter);
            return this;
        }

        @Override
        public void setFilter(MovieFilters filter) {
            super.setFilter(filter);
        }

        @Override
        public Modifiable timestamp(String timestamp) {
            super.timestamp(timestamp);
            return this;
        }

        @Override
        public void setTimestamp(String timestamp) {
            super.setTimestamp(timestamp);
        }

        @Override
        public Modifiable data(ArrayList<Movie> data) {
            super.data(data);
            return this;
        }

        @Override
        public Modifiable addDataItem(Movie dataItem) {
            super.addDataItem(dataItem);
            return this;
        }

        @Override
        public void setData(ArrayList<Movie> data) {
            super.setData(data);
        }

        /**
         * Returns the backing list itself, so edits made through it change this object and its
         * equals and hashCode results.
         */
        @Override
        public ArrayList<Movie> getData() {
            return getDataModifiable();
        }

        public Modifiable() {
        }

        /**
         * Copies the filter and timestamp references and puts data into a new ArrayList, so later
         * adds or removals leave the source untouched while the Movie objects stay shared. A null
         * source leaves every field null.
         */
        public Modifiable(GetMovies instance) {
            if (instance == null)
                return;
            setFilter(instance.getFilter());
            setTimestamp(instance.getTimestamp());
            if (instance.getData() != null)
                setData(new ArrayList<>(instance.getData()));
        }
    }

}

/*
 * Holds one summary record: feedback infos, a counter, three lists and two string-keyed maps, each
 * bound to a JSON field name through Gson's SerializedName. The base class hands out its
 * collections read-only: each collection getter wraps the backing collection in an unmodifiable
 * view and caches that view until the field points at a different object. Its mutators are
 * protected, so code outside the package changes data through the nested Modifiable subclass.
 * Modifiable makes those mutators public, returns itself from chained calls and exposes the
 * backing collections directly. Its copy constructor copies collections one level deep and shares
 * their elements and the two single-valued fields.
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

public class Summary implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every data field starts null, and the getters pass null through rather than substituting an
     * empty collection or object.
     */
    @SerializedName("feedbackInfos")
    private FeedbackInfos feedbackInfos = null;
    @SerializedName("counter")
    private Counter counter = null;
    @SerializedName("quicksearches")
    private ArrayList<QuickSearch> quicksearches = null;
    @SerializedName("popularDirectoryRecords")
    private ArrayList<PopularDirectoryRecord> popularDirectoryRecords = null;
    @SerializedName("fuelstations")
    private LinkedHashMap<String, FuelStation> fuelstations = null;
    @SerializedName("movies")
    private ArrayList<Movie> movies = null;
    @SerializedName("retargetings")
    private LinkedHashMap<String, ListOfRetargetings> retargetings = null;

    /**
     * Chained form of setFeedbackInfos: it assigns the field and returns this so calls can be
     * strung together; Modifiable makes it public.
     */
    protected Summary feedbackInfos(final FeedbackInfos feedbackInfos) {
        this.feedbackInfos = feedbackInfos;
        return this;
    }
    
     /**
     * Get feedbackInfos
     * @return feedbackInfos
    **/
    @Schema(description = "")
    public FeedbackInfos getFeedbackInfos() {
      return feedbackInfos;
    }
    protected void setFeedbackInfos(final FeedbackInfos feedbackInfos) {
        this.feedbackInfos = feedbackInfos;
    }
    

    protected Summary counter(final Counter counter) {
        this.counter = counter;
        return this;
    }
    
     /**
     * Get counter
     * @return counter
    **/
    @Schema(description = "")
    public Counter getCounter() {
      return counter;
    }
    protected void setCounter(final Counter counter) {
        this.counter = counter;
    }
    

    protected Summary quicksearches(final ArrayList<QuickSearch> quicksearches) {
        this.quicksearches = quicksearches;
        return this;
    }
    
    /**
     * The list is created only on the first add, which replaces the field reference, so the next
     * getQuicksearches call builds a fresh view; later adds keep the same list, and the cached
     * view, being a live wrapper, shows them without a rebuild.
     */
    protected Summary addQuicksearchesItem(final QuickSearch quicksearchesItem) {
        if (this.quicksearches == null) {
            this.quicksearches = new ArrayList<>();
        }
        this.quicksearches.add(quicksearchesItem);
        return this;
    }
    
     /**
     * Get quicksearches as a read-only view, cached until the backing list is replaced
     * @return quicksearches
    **/
    @Schema(description = "")
    public List<QuickSearch> getQuicksearches() {
        // The cache is checked by identity. For example, after setQuicksearches(a) the first call
        // wraps a and records a; a second call with a unchanged returns the same wrapper; after
        // setQuicksearches(b), b != a, so a new wrapper over b is made. With both fields still
        // null at the start, the test fails and the null view is returned.
        if (quicksearches != this.quicksearchesReferencedByUnmodifiable) {
            this.quicksearchesUnmodifiable = quicksearches == null ? null : Collections.unmodifiableList(this.quicksearches);
            this.quicksearchesReferencedByUnmodifiable = this.quicksearches;
        }
        return this.quicksearchesUnmodifiable;
    }
    /**
     * Returns the backing list itself, so changes through it alter this object and are visible
     * through any view already handed out.
     */
    protected ArrayList<QuickSearch> getQuicksearchesModifiable() {
        return quicksearches;
    }
    /**
     * Stores the caller's list without copying, so the caller's later changes to that list show up
     * through the getters.
     */
    protected void setQuicksearches(final ArrayList<QuickSearch> quicksearches) {
        this.quicksearches = quicksearches;
    }
    

    protected Summary popularDirectoryRecords(final ArrayList<PopularDirectoryRecord> popularDirectoryRecords) {
        this.popularDirectoryRecords = popularDirectoryRecords;
        return this;
    }
    
    /**
     * Same lazy creation as addQuicksearchesItem: the first add swaps in a new list, and the next
     * getter call rebuilds the cached view.
     */
    protected Summary addPopularDirectoryRecordsItem(final PopularDirectoryRecord popularDirectoryRecordsItem) {
        if (this.popularDirectoryRecords == null) {
            this.popularDirectoryRecords = new ArrayList<>();
        }
        this.popularDirectoryRecords.add(popularDirectoryRecordsItem);
        return this;
    }
    
     /**
     * Get popularDirectoryRecords
     * @return popularDirectoryRecords
    **/
    @Schema(description = "")
    public List<PopularDirectoryRecord> getPopularDirectoryRecords() {
        // Same identity-checked cache as getQuicksearches, keyed on the popularDirectoryRecords
        // reference.
        if (popularDirectoryRecords != this.popularDirectoryRecordsReferencedByUnmodifiable) {
            this.popularDirectoryRecordsUnmodifiable = popularDirectoryRecords == null ? null : Collections.unmodifiableList(this.popularDirectoryRecords);
            this.popularDirectoryRecordsReferencedByUnmodifiable = this.popularDirectoryRecords;
        }
        return this.popularDirectoryRecordsUnmodifiable;
    }
    protected ArrayList<PopularDirectoryRecord> getPopularDirectoryRecordsModifiable() {
        return popularDirectoryRecords;
    }
    protected void setPopularDirectoryRecords(final ArrayList<PopularDirectoryRecord> popularDirectoryRecords) {
        this.popularDirectoryRecords = popularDirectoryRecords;
    }
    

    protected Summary fuelstations(final LinkedHashMap<String, FuelStation> fuelstations) {
        this.fuelstations = fuelstations;
        return this;
    }
    
    /**
     * LinkedHashMap keeps insertion order; putting an existing key replaces its value but leaves
     * the entry in its first position.
     */
    protected Summary putFuelstationsItem(String key, FuelStation fuelstationsItem) {
        if (this.fuelstations == null) {
            this.fuelstations = new LinkedHashMap<>();
        }
        this.fuelstations.put(key, fuelstationsItem);
        return this;
    }
    
     /**
     * Get fuelstations
     * @return fuelstations
    **/
    @Schema(description = "")
    public Map<String, FuelStation> getFuelstations() {
        // Wraps the map with Collections.unmodifiableMap, rebuilding the view only when the field
        // points at a different map.
        if (fuelstations != this.fuelstationsReferencedByUnmodifiable) {
            this.fuelstationsUnmodifiable = fuelstations == null ? null : Collections.unmodifiableMap(this.fuelstations);
            this.fuelstationsReferencedByUnmodifiable = this.fuelstations;
        }
        return this.fuelstationsUnmodifiable;
    }
    /**
     * Declared as Map rather than LinkedHashMap, which is why Modifiable's getFuelstations also
     * returns Map.
     */
    protected Map<String, FuelStation> getFuelstationsModifiable() {
        return fuelstations;
    }
    protected void setFuelstations(final LinkedHashMap<String, FuelStation> fuelstations) {
        this.fuelstations = fuelstations;
    }
    

    protected Summary movies(final ArrayList<Movie> movies) {
        this.movies = movies;
        return this;
    }
    
    /**
     * The first add creates the list and changes the reference, so the next getMovies call makes a
     * new view.
     */
    protected Summary addMoviesItem(final Movie moviesItem) {
        if (this.movies == null) {
            this.movies = new ArrayList<>();
        }
        this.movies.add(moviesItem);
        return this;
    }
    
     /**
     * Get movies
     * @return movies
    **/
    @Schema(description = "")
    public List<Movie> getMovies() {
        // Same identity-checked view cache as the other list getters, here for movies.
        if (movies != this.moviesReferencedByUnmodifiable) {
            this.moviesUnmodifiable = movies == null ? null : Collections.unmodifiableList(this.movies);
            this.moviesReferencedByUnmodifiable = this.movies;
        }
        return this.moviesUnmodifiable;
    }
    protected ArrayList<Movie> getMoviesModifiable() {
        return movies;
    }
    protected void setMovies(final ArrayList<Movie> movies) {
        this.movies = movies;
    }
    

    protected Summary retargetings(final LinkedHashMap<String, ListOfRetargetings> retargetings) {
        this.retargetings = retargetings;
        return this;
    }
    
    /**
     * As with fuelstations, a repeated key overwrites the value and keeps the entry's original
     * place in iteration order.
     */
    protected Summary putRetargetingsItem(String key, ListOfRetargetings retargetingsItem) {
        if (this.retargetings == null) {
            this.retargetings = new LinkedHashMap<>();
        }
        this.retargetings.put(key, retargetingsItem);
        return this;
    }
    
     /**
     * Get retargetings
     * @return retargetings
    **/
    @Schema(description = "")
    public Map<String, ListOfRetargetings> getRetargetings() {
        // Rebuilds the unmodifiable view only when retargetings has been replaced since the last
        // call, including replacement by null.
        if (retargetings != this.retargetingsReferencedByUnmodifiable) {
            this.retargetingsUnmodifiable = retargetings == null ? null : Collections.unmodifiableMap(this.retargetings);
            this.retargetingsReferencedByUnmodifiable = this.retargetings;
        }
        return this.retargetingsUnmodifiable;
    }
    protected Map<String, ListOfRetargetings> getRetargetingsModifiable() {
        return retargetings;
    }
    protected void setRetargetings(final LinkedHashMap<String, ListOfRetargetings> retargetings) {
        this.retargetings = retargetings;
    }
    


    /**
     * Each collection has a pair of fields: the cached view and the backing object it wraps, which
     * the getter compares by identity. Being transient, they are left out of Java serialization
     * and Gson's default field handling, so after Java deserialization they are null and the first
     * getter call rebuilds the view.
     */
    private transient List<QuickSearch> quicksearchesUnmodifiable = null;
    private transient ArrayList<QuickSearch> quicksearchesReferencedByUnmodifiable = null;
    private transient List<PopularDirectoryRecord> popularDirectoryRecordsUnmodifiable = null;
    private transient ArrayList<PopularDirectoryRecord> popularDirectoryRecordsReferencedByUnmodifiable = null;
    private transient Map<String, FuelStation> fuelstationsUnmodifiable = null;
    private transient Map<String, FuelStation> fuelstationsReferencedByUnmodifiable = null;
    private transient List<Movie> moviesUnmodifiable = null;
    private transient ArrayList<Movie> moviesReferencedByUnmodifiable = null;
    private transient Map<String, ListOfRetargetings> retargetingsUnmodifiable = null;
    private transient Map<String, ListOfRetargetings> retargetingsReferencedByUnmodifiable = null;


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // instanceof accepts any Summary, including a Summary.Modifiable. So a Summary and a
        // Summary.Modifiable holding the same values compare equal in either direction.
        if (!(o instanceof Summary)) {
            return false;
        }
        final Summary summary = (Summary) o;
        // Compares only the seven data fields, never the view caches. Lists compare element by
        // element in order, but maps compare as sets of entries, so two summaries whose
        // fuelstations hold the same entries in different insertion order are equal.
        return Objects.equals(this.feedbackInfos, summary.feedbackInfos) &&
            Objects.equals(this.counter, summary.counter) &&
            Objects.equals(this.quicksearches, summary.quicksearches) &&
            Objects.equals(this.popularDirectoryRecords, summary.popularDirectoryRecords) &&
            Objects.equals(this.fuelstations, summary.fuelstations) &&
            Objects.equals(this.movies, summary.movies) &&
            Objects.equals(this.retargetings, summary.retargetings);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, keeping the two consistent; a map's
        // hash does not depend on its entry order.
        return Objects.hash(feedbackInfos, counter, quicksearches, popularDirectoryRecords, fuelstations, movies, retargetings);
    }

    @Override
    public String toString() {

        // Produces one line per field, with nested values indented by toIndentedString.
        return "class Summary {\n" +
            "    feedbackInfos: " + toIndentedString(feedbackInfos) + "\n" +
            "    counter: " + toIndentedString(counter) + "\n" +
            "    quicksearches: " + toIndentedString(quicksearches) + "\n" +
            "    popularDirectoryRecords: " + toIndentedString(popularDirectoryRecords) + "\n" +
            "    fuelstations: " + toIndentedString(fuelstations) + "\n" +
            "    movies: " + toIndentedString(movies) + "\n" +
            "    retargetings: " + toIndentedString(retargetings) + "\n" +
        "}";
    }
    
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break, so a nested value printed as "class Counter {\n
        // x: 1\n}" has its inner lines shifted right to sit beneath its field name.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * Mutable subclass: it widens the protected mutators to public and exposes the backing
     * collections. Because equals uses instanceof, it can compare equal to a plain Summary.
     */
    public static class Modifiable extends Summary {


        public Modifiable() {}
        /**
         * A null source leaves every field null. Collections are read through the source's getters
         * and copied into new ArrayList or LinkedHashMap instances, so later structural changes to
         * either object do not reach the other. The elements themselves, and feedbackInfos and
         * counter, are shared. Null collections are skipped and stay null.
         */
        public Modifiable(final Summary summary) {
            if (summary == null) {
                return;
            }
            this.setFeedbackInfos(summary.getFeedbackInfos());
            this.setCounter(summary.getCounter());
            if (summary.getQuicksearches() != null) {
                this.setQuicksearches(new ArrayList<>(summary.getQuicksearches()));
            }
            if (summary.getPopularDirectoryRecords() != null) {
                this.setPopularDirectoryRecords(new ArrayList<>(summary.getPopularDirectoryRecords()));
            }
            if (summary.getMovies() != null) {
                this.setMovies(new ArrayList<>(summary.getMovies()));
            }
            if (summary.getFuelstations() != null) {
                this.setFuelstations(new LinkedHashMap<>(summary.getFuelstations()));
            }
            if (summary.getRetargetings() != null) {
                this.setRetargetings(new LinkedHashMap<>(summary.getRetargetings()));
            }
        }

        /**
         * Overrides widen visibility to public and narrow the return type to Modifiable, so a
         * chain of calls keeps access to the other Modifiable methods.
         */
        @Override
        public Modifiable feedbackInfos(final FeedbackInfos feedbackInfos) {
            super.feedbackInfos(feedbackInfos);
            return this;
        }
        /**
         * Only widens visibility; the assignment is done by Summary.
         */
        @Override
        public void setFeedbackInfos(final FeedbackInfos feedbackInfos) {
            super.setFeedbackInfos(feedbackInfos);
        }

        @Override
        public Modifiable counter(final Counter counter) {
            super.counter(counter);
            return this;
        }
        @Override
        public void setCounter(final Counter counter) {
            super.setCounter(counter);
        }

        /**
         * Stores the given list itself, as the base method does, so the caller keeps a handle to
         * this object's data.
         */
        @Override
        public Modifiable quicksearches(final ArrayList<QuickSearch> quicksearches) {
            super.quicksearches(quicksearches);
            return this;
        }
        
        /**
         * Returns Modifiable so further adds can be chained on the same object.
         */
        @Override
        public Modifiable addQuicksearchesItem(final QuickSearch quicksearchesItem) {
            super.addQuicksearchesItem(quicksearchesItem);
            return this;
        }
        
        @Override
        public void setQuicksearches(final ArrayList<QuickSearch> quicksearches) {
            super.setQuicksearches(quicksearches);
        }

        @Override
        public Modifiable popularDirectoryRecords(final ArrayList<PopularDirectoryRecord> popularDirectoryRecords) {
            super.popularDirectoryRecords(popularDirectoryRecords);
            return this;
        }
        
        @Override
        public Modifiable addPopularDirectoryRecordsItem(final PopularDirectoryRecord popularDirectoryRecordsItem) {
            super.addPopularDirectoryRecordsItem(popularDirectoryRecordsItem);
            return this;
        }
        
        @Override
        public void setPopularDirectoryRecords(final ArrayList<PopularDirectoryRecord> popularDirectoryRecords) {
            super.setPopularDirectoryRecords(popularDirectoryRecords);
        }

        @Override
        public Modifiable fuelstations(final LinkedHashMap<String, FuelStation> fuelstations) {
            super.fuelstations(fuelstations);
            return this;
        }
        
        /**
         * The key is passed through unchanged to the base map's put, including its
         * replace-on-duplicate behaviour.
         */
        @Override
        public Modifiable putFuelstationsItem(final String key, final FuelStation fuelstationsItem) {
            super.putFuelstationsItem(key, fuelstationsItem);
            return this;
        }
        
        @Override
        public void setFuelstations(final LinkedHashMap<String, FuelStation> fuelstations) {
            super.setFuelstations(fuelstations);
        }

        @Override
        public Modifiable movies(final ArrayList<Movie> movies) {
            super.movies(movies);
            return this;
        }
        
        @Override
        public Modifiable addMoviesItem(final Movie moviesItem) {
            super.addMoviesItem(moviesItem);
            return this;
        }
        
        @Override
        public void setMovies(final ArrayList<Movie> movies) {
            super.setMovies(movies);
        }

        @Override
        public Modifiable retargetings(final LinkedHashMap<String, ListOfRetargetings> retargetings) {
            super.retargetings(retargetings);
            return this;
        }
        
        @Override
        public Modifiable putRetargetingsItem(final String key, final ListOfRetargetings retargetingsItem) {
            super.putRetargetingsItem(key, retargetingsItem);
            return this;
        }
        
        @Override
        public void setRetargetings(final LinkedHashMap<String, ListOfRetargetings> retargetings) {
            super.setRetargetings(retargetings);
        }

        /**
         * Returns the backing ArrayList instead of the cached unmodifiable view, so callers can
         * change this object's data directly; it returns null while no list is set.
         */
        @Override
        public ArrayList<QuickSearch> getQuicksearches() {
            return super.getQuicksearchesModifiable();
        }

        @Override
        public ArrayList<PopularDirectoryRecord> getPopularDirectoryRecords() {
            return super.getPopularDirectoryRecordsModifiable();
        }

        @Override
        public ArrayList<Movie> getMovies() {
            return super.getMoviesModifiable();
        }

        /**
         * Returns Map because that is the type of getFuelstationsModifiable; the object behind it
         * is still the stored LinkedHashMap.
         */
        @Override
        public Map<String, FuelStation> getFuelstations() {
            return super.getFuelstationsModifiable();
        }

        /**
         * Like the other Modifiable getters, this bypasses the view cache and returns the live map
         * or null.
         */
        @Override
        public Map<String, ListOfRetargetings> getRetargetings() {
            return super.getRetargetingsModifiable();
        }

    }
}

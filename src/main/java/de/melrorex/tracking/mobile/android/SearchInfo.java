/*
 * Holds the details of one search for tracking: what was asked (Query), what came back (Result)
 * and a start flag. Callers fill a mutable Builder whose inner Query and Result parts carry
 * setters. Each setter returns the Builder, so calls can chain across both parts. build then
 * copies every value into immutable SearchInfo.Query and SearchInfo.Result objects. The setters
 * turn empty strings and NaN coordinates into null, so blank and unset values compare equal
 * afterwards, and a Builder can be seeded from an existing SearchInfo to derive a changed copy.
 */
package de.melrorex.tracking.mobile.android;

import android.location.Location;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Search tracking information
 */
@SuppressWarnings("ClassWithoutLogger")
public final class SearchInfo {
    /**
     * Never null: the constructor always creates both parts, even when the builder set nothing.
     */
    public final Query query;
    public final Result result;
    /**
     * Taken from the flag given to build; it takes part in equals and hashCode, so the same query
     * and result with different flags are unequal.
     */
    public final boolean isStart;

    public enum SearchType {
        STD,     // standard search
        RAD,     // radius search
        INV,
        CAT,     // category search
        ;

        /**
         * Returns the bare constant name, e.g. "RAD".
         */
        @Override
        public String toString() {
            return name();
        }
    }

    public static final class Builder {

        /**
         * Public so the setters are reached as builder.query.term(...); because every setter
         * returns the Builder, one chain can switch parts, e.g.
         * builder.query.term("shoes").result.page(2).build(false).
         */
        public final Query query = new Query();
        public final Result result = new Result();

        /**
         * A null SearchInfo gives an empty builder, since both parts are then passed on as null.
         */
        public Builder(SearchInfo searchInfo) {
            this(
                    searchInfo != null ? searchInfo.query : null,
                    searchInfo != null ? searchInfo.result : null
            );
        }

        public Builder(SearchInfo.Result result) {
            this(null, result);
        }

        public Builder(SearchInfo.Query query) {
            this(query, null);
        }

        /**
         * Starts with every field unset and both attr maps empty.
         */
        public Builder() {
        }

        /**
         * Either argument may be null, which leaves that part empty. Values are copied as they
         * stand, without the setters' empty-string and NaN normalization. The attr maps are copied
         * into new HashMaps because the source maps are unmodifiable, and so that later builder
         * edits never reach the source.
         */
        public Builder(SearchInfo.Query query, SearchInfo.Result result) {
            if (query != null ) {
                this.query.type = query.type;
                this.query.cat = query.cat;
                this.query.term = query.term;
                this.query.loc = query.loc;
                this.query.locId = query.locId;
                this.query.locX = query.locX;
                this.query.locY = query.locY;
                this.query.userLoc = query.isUserLoc;
                this.query.radius = query.radius;
                this.query.attr = new HashMap<>(query.attr);
            }
            if (result != null) {
                this.result.total = result.total;
                this.result.page = result.page;
                this.result.perPage = result.perPage;
                this.result.from = result.from;
                this.result.refinement = result.isRefinement;
                this.result.attr = new HashMap<>(result.attr);
            }
        }

        /**
         * Mutable query part: every field starts null and attr starts empty, and the private
         * constructor lets only the enclosing Builder create it.
         */
        public class Query {
            private SearchType type = null;
            private String cat = null;
            private String term = null;
            private String loc = null;
            private String locId = null;
            private Double locX = null;
            private Double locY = null;
            private Boolean userLoc = null;
            private Integer radius = null;
            private Map<String, String> attr = new HashMap<>();

            private Query() {
            }

            public SearchType type() {
                return type;
            }

            /**
             * Setters return the enclosing Builder through Builder.this, since this inner class is
             * tied to one Builder instance.
             */
            public Builder type(SearchType type) {
                this.type = type;
                return Builder.this;
            }

            public String cat() {
                return cat;
            }

            public Builder cat(String cat) {
                // Empty and null are both stored as null, so cat("") clears the value; term, loc
                // and locId follow the same rule.
                this.cat = cat == null || cat.length() == 0 ? null : cat;
                return Builder.this;
            }

            public String term() {
                return term;
            }

            public Builder term(String term) {
                this.term = term == null || term.length() == 0 ? null : term;
                return Builder.this;
            }

            public String loc() {
                return loc;
            }

            public Builder loc(String loc) {
                this.loc = loc == null || loc.length() == 0 ? null : loc;
                return Builder.this;
            }

            public String locId() {
                return locId;
            }

            public Builder locId(String locId) {
                this.locId = locId == null || locId.length() == 0 ? null : locId;
                return Builder.this;
            }

            public Double locX() {
                return locX;
            }

            public Builder locX(Double locX) {
                // NaN is stored as null, as is null itself; any other value, including infinities,
                // is kept.
                this.locX = locX != null && !locX.isNaN() ? locX : null;
                return Builder.this;
            }

            public Double locY() {
                return locY;
            }

            public Builder locY(Double locY) {
                this.locY = locY != null && !locY.isNaN() ? locY : null;
                return Builder.this;
            }

            /**
             * Each coordinate is normalized on its own, so locXY(7.5, Double.NaN) stores locX 7.5
             * and locY null.
             */
            public Builder locXY(Double locX, Double locY) {
                locX(locX);
                locY(locY);
                return Builder.this;
            }

            /**
             * Longitude becomes X and latitude becomes Y; a null Location clears both coordinates.
             */
            public Builder locXY(Location loc) {
                if (loc != null) {
                    locXY(loc.getLongitude(), loc.getLatitude());
                } else {
                    locXY((Double)null, null);
                }
                return Builder.this;
            }

            public Boolean userLoc() {
                return userLoc;
            }

            /**
             * Stored unchecked; null means unset.
             */
            public Builder userLoc(Boolean userLoc) {
                this.userLoc = userLoc;
                return Builder.this;
            }

            public Integer radius() {
                return radius;
            }

            /**
             * Stored as given; no range check is applied to the radius.
             */
            public Builder radius(Integer radius) {
                this.radius = radius;
                return Builder.this;
            }

            /**
             * Returns the builder's own map, so changes made through it become part of the next
             * build.
             */
            public Map<String, String> attr() {
                return attr;
            }

            /**
             * An empty or null key is skipped, and an empty or null value stores the key with a
             * null value. The varargs continue as alternating key and value entries under the same
             * rules.
             */
            public Builder attr(String key, String value, String ... keyValues) {
                if(key != null && key.length() > 0){
                    if(value != null && value.length() > 0) {
                        attr.put(key, value);
                    } else {
                        attr.put(key, null);
                    }
                }
                // Rounds down to an even count so a dangling key is dropped: with five entries
                // last is 4, pairs (0,1) and (2,3) are used, and entry 4 is ignored.
                int last = keyValues.length / 2 * 2;
                for (int ki = 0; ki < last; ki += 2) {
                    if (keyValues[ki] != null && keyValues[ki].length() > 0) {
                        if (keyValues[ki + 1] != null && keyValues[ki + 1].length() > 0) {
                            attr.put(keyValues[ki], keyValues[ki + 1]);
                        } else {
                            attr.put(keyValues[ki], null);
                        }
                    }
                }
                return Builder.this;
            }

            /**
             * Records the key with a null value, as the value-less form of the pair overload.
             */
            public Builder attr(String key) {
                if(key != null && key.length() > 0){
                    attr.put(key, null);
                }
                return Builder.this;
            }

            /**
             * Copies every entry as given, without the empty-key and empty-value checks of the
             * string overloads; a null or empty map changes nothing.
             */
            public Builder attr(Map<String, String> keyValues) {
                if (keyValues != null && !keyValues.isEmpty()) {
                    attr.putAll(keyValues);
                }
                return Builder.this;
            }

            /**
             * Each key is stored with a null value, replacing any value already set for it; unlike
             * the string overloads, keys are not checked for emptiness.
             */
            public Builder attr(Set<String> keys) {
                if (keys != null && !keys.isEmpty()) {
                    for (String key : keys) {
                        attr.put(key, null);
                    }
                }
                return Builder.this;
            }

            /**
             * Same as the Set overload; a key listed twice is stored once.
             */
            public Builder attr(List<String> keys) {
                if (keys != null && !keys.isEmpty()) {
                    for (String key : keys) {
                        attr.put(key, null);
                    }
                }
                return Builder.this;
            }
        }

        /**
         * Mutable result part, built like the query part: fields start null, attr starts empty,
         * and setters return the enclosing Builder.
         */
        public class Result {
            private Integer total = null;
            private Integer page = null;
            private Integer perPage = null;
            private Integer from = null;
            private Boolean refinement = null;
            private Map<String, String> attr = new HashMap<>();

            private Result() {
            }

            public Integer total() {
                return total;
            }

            /**
             * The numeric setters store their argument unchecked, so nothing ties total, page,
             * perPage and from to one another.
             */
            public Builder total(Integer total) {
                this.total = total;
                return Builder.this;
            }

            public Integer page() {
                return page;
            }

            public Builder page(Integer page) {
                this.page = page;
                return Builder.this;
            }

            public Integer perPage() {
                return perPage;
            }

            public Builder perPage(Integer perPage) {
                this.perPage = perPage;
                return Builder.this;
            }

            public Integer from() {
                return from;
            }

            public Builder from(Integer from) {
                this.from = from;
                return Builder.this;
            }

            public Boolean refinement() {
                return refinement;
            }

            public Builder refinement(Boolean refinement) {
                this.refinement = refinement;
                return Builder.this;
            }

            /**
             * Live map, as in the query part.
             */
            public Map<String, String> attr() {
                return attr;
            }

            /**
             * Same key and value rules as the query part's pair overload.
             */
            public Builder attr(String key, String value, String ... keyValues) {
                if(key != null && key.length() > 0){
                    if(value != null && value.length() > 0) {
                        attr.put(key, value);
                    } else {
                        attr.put(key, null);
                    }
                }
                // Even-count rounding: three trailing entries give last 2, so only the first pair
                // is used.
                final int last = keyValues.length / 2 * 2;

                for (int ki = 0; ki < last; ki += 2) {
                    if (keyValues[ki] != null && keyValues[ki].length() > 0) {
                        if (keyValues[ki + 1] != null && keyValues[ki + 1].length() > 0) {
                            attr.put(keyValues[ki], keyValues[ki + 1]);
                        } else {
                            attr.put(keyValues[ki], null);
                        }
                    }
                }
                return Builder.this;
            }

            public Builder attr(String key) {
                if(key != null && key.length() > 0){
                    attr.put(key, null);
                }
                return Builder.this;
            }

            /**
             * Entries go in unfiltered, including empty keys or values.
             */
            public Builder attr(Map<String, String> keyValues) {
                if (keyValues != null && !keyValues.isEmpty()) {
                    attr.putAll(keyValues);
                }
                return Builder.this;
            }

            /**
             * Keys are stored with null values, replacing any value already present.
             */
            public Builder attr(Set<String> keys) {
                if (keys != null && !keys.isEmpty()) {
                    for (String key : keys) {
                        attr.put(key, null);
                    }
                }
                return Builder.this;
            }

            public Builder attr(List<String> keys) {
                if (keys != null && !keys.isEmpty()) {
                    for (String key : keys) {
                        attr.put(key, null);
                    }
                }
                return Builder.this;
            }

        }

        /**
         * Copies the current state, so the builder may be changed and built again without
         * affecting instances already built.
         */
        public SearchInfo build(boolean isStartAdvert) {
            return new SearchInfo(isStartAdvert, this);
        }
    }

    /**
     * Each part copies the builder's values and wraps a fresh attr map, so the result no longer
     * shares state with the builder.
     */
    private SearchInfo(boolean isAdvertStart, Builder builder) {
        this.isStart = isAdvertStart;
        this.query = new Query(builder);
        this.result = new Result(builder);
    }

    /**
     * Immutable snapshot of a query; attr is unmodifiable, so putting into it throws
     * UnsupportedOperationException.
     */
    public static final class Query {
        public final SearchType type;
        public final String cat;
        public final String term;
        public final String loc;
        public final String locId;
        public final Double locX;
        public final Double locY;
        public final Integer radius;
        public final Boolean isUserLoc;
        public final Map<String, String> attr;

        private Query(Builder builder) {
            this.term = builder.query.term();
            this.type = builder.query.type();
            this.cat = builder.query.cat();
            this.loc = builder.query.loc();
            this.locId = builder.query.locId();
            this.locX = builder.query.locX();
            this.locY = builder.query.locY();
            this.radius = builder.query.radius();
            this.isUserLoc = builder.query.userLoc();
            this.attr = Collections.unmodifiableMap(new HashMap<>(builder.query.attr()));
        }

        /**
         * Compares every field with a null-safe equals and ends with the search type. locX and
         * locY use Double.equals, so 0.0 and -0.0 count as different.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                Query query = (Query)o;
                if (this.attr != null) {
                    if (!this.attr.equals(query.attr)) {
                        return false;
                    }
                } else if (query.attr != null) {
                    return false;
                }

                if (this.cat != null) {
                    if (!this.cat.equals(query.cat)) {
                        return false;
                    }
                } else if (query.cat != null) {
                    return false;
                }

                if (this.isUserLoc != null) {
                    if (!this.isUserLoc.equals(query.isUserLoc)) {
                        return false;
                    }
                } else if (query.isUserLoc != null) {
                    return false;
                }

                if (this.loc != null) {
                    if (!this.loc.equals(query.loc)) {
                        return false;
                    }
                } else if (query.loc != null) {
                    return false;
                }

                if (this.locId != null) {
                    if (!this.locId.equals(query.locId)) {
                        return false;
                    }
                } else if (query.locId != null) {
                    return false;
                }

                if (this.locX != null) {
                    if (!this.locX.equals(query.locX)) {
                        return false;
                    }
                } else if (query.locX != null) {
                    return false;
                }

                if (this.locY != null) {
                    if (!this.locY.equals(query.locY)) {
                        return false;
                    }
                } else if (query.locY != null) {
                    return false;
                }

                if (this.radius != null) {
                    if (!this.radius.equals(query.radius)) {
                        return false;
                    }
                } else if (query.radius != null) {
                    return false;
                }

                if (this.term != null) {
                    if (!this.term.equals(query.term)) {
                        return false;
                    }
                } else if (query.term != null) {
                    return false;
                }

                // Enum constants are singletons, so an identity comparison is enough here.
                return this.type == query.type;
            } else {
                return false;
            }
        }

        /**
         * Uses the same ten fields as equals, so equal queries always hash alike; a null field
         * contributes 0.
         */
        @Override
        public int hashCode() {
            int result = this.term != null?this.term.hashCode():0;
            result = 31 * result + (this.type != null?this.type.hashCode():0);
            result = 31 * result + (this.cat != null?this.cat.hashCode():0);
            result = 31 * result + (this.locId != null?this.locId.hashCode():0);
            result = 31 * result + (this.loc != null?this.loc.hashCode():0);
            result = 31 * result + (this.locX != null?this.locX.hashCode():0);
            result = 31 * result + (this.locY != null?this.locY.hashCode():0);
            result = 31 * result + (this.radius != null?this.radius.hashCode():0);
            result = 31 * result + (this.isUserLoc != null?this.isUserLoc.hashCode():0);
            result = 31 * result + (this.attr != null?this.attr.hashCode():0);
            return result;
        }

    }

    /**
     * Immutable snapshot of a result; attr is an unmodifiable copy, as in the query.
     */
    public static final class Result {
        public final Integer total;
        public final Integer page;
        public final Integer perPage;
        public final Integer from;
        public final Boolean isRefinement;
        public final Map<String, String> attr;

        /**
         * Copies through the builder's getters; any field left unset stays null.
         */
        private Result(Builder builder) {
            this.page = builder.result.page();
            this.from = builder.result.from();
            this.perPage = builder.result.perPage();
            this.total = builder.result.total();
            this.isRefinement = builder.result.refinement();
            this.attr = Collections.unmodifiableMap(new HashMap<>(builder.result.attr()));
        }

        /**
         * All six fields are compared with a null-safe equals; total is checked last.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                Result result = (Result)o;
                if (this.attr != null) {
                    if (!this.attr.equals(result.attr)) {
                        return false;
                    }
                } else if (result.attr != null) {
                    return false;
                }

                if (this.from != null) {
                    if (!this.from.equals(result.from)) {
                        return false;
                    }
                } else if (result.from != null) {
                    return false;
                }

                if (this.isRefinement != null) {
                    if (!this.isRefinement.equals(result.isRefinement)) {
                        return false;
                    }
                } else if (result.isRefinement != null) {
                    return false;
                }

                if (this.page != null) {
                    if (!this.page.equals(result.page)) {
                        return false;
                    }
                } else if (result.page != null) {
                    return false;
                }

                if (this.perPage != null) {
                    if (!this.perPage.equals(result.perPage)) {
                        return false;
                    }
                } else if (result.perPage != null) {
                    return false;
                }

                return this.total != null ? this.total.equals(result.total) : result.total == null;
            } else {
                return false;
            }
        }

        /**
         * Folds the six fields with the multiplier 31: page 2 with every other field null and an
         * empty attr map gives 2 × 31⁵ = 57258302, since an empty map hashes to 0.
         */
        @Override
        public int hashCode() {
            int result = this.page != null?this.page.hashCode():0;
            result = 31 * result + (this.from != null?this.from.hashCode():0);
            result = 31 * result + (this.perPage != null?this.perPage.hashCode():0);
            result = 31 * result + (this.total != null?this.total.hashCode():0);
            result = 31 * result + (this.isRefinement != null?this.isRefinement.hashCode():0);
            result = 31 * result + (this.attr != null?this.attr.hashCode():0);
            return result;
        }
    }

    /**
     * Two instances are equal when the flag and both parts are equal, so building twice from an
     * unchanged Builder gives equal objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            SearchInfo that = (SearchInfo)o;
            if (this.isStart != that.isStart) {
                return false;
            } else if (!this.query.equals(that.query)) {
                return false;
            } else {
                return this.result.equals(that.result);
            }
        } else {
            return false;
        }
    }

    /**
     * Combines the query and result hashes and adds 1 for a start event: with query hash q and
     * result hash r, the value is (31q + r) × 31 + 1, or + 0 when the flag is false.
     */
    @Override
    public int hashCode() {
        int result = this.query.hashCode();
        result = 31 * result + this.result.hashCode();
        result = 31 * result + (this.isStart ?1:0);
        return result;
    }

}

/*
 * Holds one rating source's data for a listing: provider identity, link, overall and comment-free
 * average scores and counts, a picture flag, and five lists, read from JSON by Gson through the
 * SerializedName keys. The base type gives public read access only, while its fluent, add and set
 * methods are protected, and its list getters hand out cached unmodifiable views over the stored
 * ArrayLists. The nested Modifiable subclass makes every mutator public and overrides the list
 * getters to return the backing ArrayList itself, so holders of a plain instance cannot change it
 * through the public API but holders of a Modifiable can. Equality, hashing and text output all
 * work on the fourteen serialized fields and ignore the transient view caches.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class RatingProvider implements Serializable {
    /**
     * Fixed at 1L so Java serialization accepts streams written by any build of this class with
     * the same field layout; the transient cache fields are not written, come back null, and are
     * rebuilt by the list getters on first use.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every scalar field is a boxed type starting at null, so a key missing from the JSON stays
     * null and callers that unbox must check for it first.
     */
    @SerializedName("providerName")
    private String providerName = null;

    @SerializedName("source")
    private String source = null;

    @SerializedName("providerId")
    private String providerId = null;

    @SerializedName("locationUrl")
    private String locationUrl = null;

    /**
     * A Float rather than float, so "no score sent" (null) differs from a score of 0.0.
     */
    @SerializedName("averageScore")
    private Float averageScore = null;

    @SerializedName("ratingCount")
    private Integer ratingCount = null;

    @SerializedName("averageScoreWithoutComments")
    private Float averageScoreWithoutComments = null;

    @SerializedName("ratingCountWithoutComments")
    private Integer ratingCountWithoutComments = null;

    @SerializedName("showPictures")
    private Boolean showPictures = null;

    /**
     * Declared as ArrayList rather than List so the protected modifiable getter can return the
     * concrete type that the subclass's covariant getter exposes.
     */
    @SerializedName("externalContents")
    private ArrayList<ExternalContent> externalContents = null;
    /**
     * Unmodifiable view last handed out by getExternalContents; transient, so neither Gson nor
     * Java serialization writes it.
     */
    private transient List<ExternalContent> externalContentsUnmodifiable = null;
    /**
     * The exact list object the cached view wraps; the getter compares it by reference with the
     * current field to tell whether the field was reassigned since the view was built.
     */
    private transient ArrayList<ExternalContent> externalContentsReferencedByUnmodifiable = null;

    @SerializedName("criteriasAvgWithoutComments")
    private ArrayList<RatingCriteria> criteriasAvgWithoutComments = null;
    /**
     * Same view-cache pair as for externalContents, here for the comment-free criteria averages.
     */
    private transient List<RatingCriteria> criteriasAvgWithoutCommentsUnmodifiable = null;
    private transient ArrayList<RatingCriteria> criteriasAvgWithoutCommentsReferencedByUnmodifiable = null;

    @SerializedName("criteriasAvg")
    private ArrayList<RatingCriteria> criteriasAvg = null;
    /**
     * View-cache pair for criteriasAvg, kept in step by getCriteriasAvg.
     */
    private transient List<RatingCriteria> criteriasAvgUnmodifiable = null;
    private transient ArrayList<RatingCriteria> criteriasAvgReferencedByUnmodifiable = null;

    @SerializedName("criteriaRatingsValues")
    private ArrayList<RatingCriteriaRatingsValues> criteriaRatingsValues = null;
    /**
     * View-cache pair for criteriaRatingsValues.
     */
    private transient List<RatingCriteriaRatingsValues> criteriaRatingsValuesUnmodifiable = null;
    private transient ArrayList<RatingCriteriaRatingsValues> criteriaRatingsValuesReferencedByUnmodifiable = null;

    @SerializedName("ratings")
    private ArrayList<Rating> ratings = null;
    /**
     * View-cache pair for ratings; both fields start null, which the getter's reference check
     * treats as "cached view of a null list".
     */
    private transient List<Rating> ratingsUnmodifiable = null;
    private transient ArrayList<Rating> ratingsReferencedByUnmodifiable = null;

    /**
     * Name des Bewertungsanbieters zu Anzeigezwecken (z.B. &quot;Das Telefonbuch&quot;, &quot;Meinungsmeister&quot;)
     *
     * @param providerName The providerName to set
     * @return This instance
     */
    protected RatingProvider providerName(String providerName) {
        // Protected, so only subclasses and this package can change the object; returning this
        // allows chained calls such as source(...).providerId(...).
        this.providerName = providerName;
        return this;
    }

    /**
     * Name des Bewertungsanbieters zu Anzeigezwecken (z.B. &quot;Das Telefonbuch&quot;, &quot;Meinungsmeister&quot;)
     *
     * @return providerName The providerName
     */
    @io.swagger.v3.oas.annotations.media.Schema(description = "Name des Bewertungsanbieters zu Anzeigezwecken (z.B. \"Das Telefonbuch\", \"Meinungsmeister\")")
    public String getProviderName() {
        return providerName;
    }

    /**
     * Same effect as the fluent providerName method, without the return value; Modifiable widens
     * it to public.
     */
    protected void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    /**
     * Bezeichner des Bewertungsanbieters (z.B. &quot;telefonbuch&quot;, &quot;meinungsmeister&quot;)
     *
     * @param source The source to set
     * @return This instance
     */
    protected RatingProvider source(String source) {
        // Stores the identifier as given; no check for null or format is made.
        this.source = source;
        return this;
    }

    /**
     * Bezeichner des Bewertungsanbieters (z.B. &quot;telefonbuch&quot;, &quot;meinungsmeister&quot;)
     *
     * @return source The source
     */
    @io.swagger.v3.oas.annotations.media.Schema(description = "Bezeichner des Bewertungsanbieters (z.B. \"telefonbuch\", \"meinungsmeister\")")
    public String getSource() {
        return source;
    }

    protected void setSource(String source) {
        this.source = source;
    }

    /**
     * ID der Bewertung beim Bewertungsanbieter
     *
     * @param providerId The providerId to set
     * @return This instance
     */
    protected RatingProvider providerId(String providerId) {
        this.providerId = providerId;
        return this;
    }

    /**
     * ID der Bewertung beim Bewertungsanbieter
     *
     * @return providerId The providerId
     */
    @io.swagger.v3.oas.annotations.media.Schema(description = "ID der Bewertung beim Bewertungsanbieter")
    public String getProviderId() {
        return providerId;
    }

    protected void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    /**
     * Url zu den Bewertungen innerhalb dieser Quelle
     *
     * @param locationUrl The locationUrl to set
     * @return This instance
     */
    protected RatingProvider locationUrl(String locationUrl) {
        this.locationUrl = locationUrl;
        return this;
    }

    /**
     * Url zu den Bewertungen innerhalb dieser Quelle
     *
     * @return locationUrl The locationUrl
     */
    @io.swagger.v3.oas.annotations.media.Schema(description = "Url zu den Bewertungen innerhalb dieser Quelle")
    public String getLocationUrl() {
        return locationUrl;
    }

    protected void setLocationUrl(String locationUrl) {
        this.locationUrl = locationUrl;
    }

    /**
     * Durchschnittswert der Bewertungen dieses Anbieters (inkl. Text- und No-Text-Bewertungen)
     *
     * @param averageScore The averageScore to set
     * @return This instance
     */
    protected RatingProvider averageScore(Float averageScore) {
        // Stored as given; nothing ties it to ratingCount or checks its range.
        this.averageScore = averageScore;
        return this;
    }

    /**
     * Durchschnittswert der Bewertungen dieses Anbieters (inkl. Text- und No-Text-Bewertungen)
     *
     * @return averageScore The averageScore
     */
    @io.swagger.v3.oas.annotations.media.Schema(description = "Durchschnittswert der Bewertungen dieses Anbieters (inkl. Text- und No-Text-Bewertungen)")
    public Float getAverageScore() {
        return averageScore;
    }

    protected void setAverageScore(Float averageScore) {
        this.averageScore = averageScore;
    }

    /**
     * Anzahl der insgesamt vorliegenden Bewertungen dieses Anbieters (inkl. Text- und No-Text-Bewertungen)
     *
     * @param ratingCount The ratingCount to set
     * @return This instance
     */
    protected RatingProvider ratingCount(Integer ratingCount) {
        // Stored as given; an Integer, so null marks "not sent" rather than zero ratings.
        this.ratingCount = ratingCount;
        return this;
    }

    /**
     * Anzahl der insgesamt vorliegenden Bewertungen dieses Anbieters (inkl. Text- und No-Text-Bewertungen)
     *
     * @return ratingCount The ratingCount
     */
    @io.swagger.v3.oas.annotations.media.Schema(description = "Anzahl der insgesamt vorliegenden Bewertungen dieses Anbieters (inkl. Text- und No-Text-Bewertungen)")
    public Integer getRatingCount() {
        return ratingCount;
    }

    protected void setRatingCount(Integer ratingCount) {
        this.ratingCount = ratingCount;
    }

    /**
     * Durchschnittswert der Bewertungen dieses Anbieters (nur No-Text-Bewertungen)
     *
     * @param averageScoreWithoutComments The averageScoreWithoutComments to set
     * @return This instance
     */
    protected RatingProvider averageScoreWithoutComments(Float averageScoreWithoutComments) {
        this.averageScoreWithoutComments = averageScoreWithoutComments;
        return this;
    }

    /**
     * Durchschnittswert der Bewertungen dieses Anbieters (nur No-Text-Bewertungen)
     *
     * @return averageScoreWithoutComments The averageScoreWithoutComments
     */
    @io.swagger.v3.oas.annotations.media.Schema(description = "Durchschnittswert der Bewertungen dieses Anbieters (nur No-Text-Bewertungen)")
    public Float getAverageScoreWithoutComments() {
        return averageScoreWithoutComments;
    }

    protected void setAverageScoreWithoutComments(Float averageScoreWithoutComments) {
        this.averageScoreWithoutComments = averageScoreWithoutComments;
    }

    /**
     * Anzahl der insgesamt vorliegenden Bewertungen dieses Anbieters (nur No-Text-Bewertungen)
     *
     * @param ratingCountWithoutComments The ratingCountWithoutComments to set
     * @return This instance
     */
    protected RatingProvider ratingCountWithoutComments(Integer ratingCountWithoutComments) {
        this.ratingCountWithoutComments = ratingCountWithoutComments;
        return this;
    }

    /**
     * Anzahl der insgesamt vorliegenden Bewertungen dieses Anbieters (nur No-Text-Bewertungen)
     *
     * @return ratingCountWithoutComments The ratingCountWithoutComments
     */
    @io.swagger.v3.oas.annotations.media.Schema(description = "Anzahl der insgesamt vorliegenden Bewertungen dieses Anbieters (nur No-Text-Bewertungen)")
    public Integer getRatingCountWithoutComments() {
        return ratingCountWithoutComments;
    }

    protected void setRatingCountWithoutComments(Integer ratingCountWithoutComments) {
        this.ratingCountWithoutComments = ratingCountWithoutComments;
    }

    /**
     * Flag, ob für den Treffer die Anzeige einer Bildergalerie erlaubt ist
     *
     * @param showPictures The showPictures to set
     * @return This instance
     */
    protected RatingProvider showPictures(Boolean showPictures) {
        // Boolean, so the getter can return null when the flag was not sent; callers testing it in
        // an if must handle that.
        this.showPictures = showPictures;
        return this;
    }

    /**
     * Flag, ob für den Treffer die Anzeige einer Bildergalerie erlaubt ist
     *
     * @return showPictures The showPictures
     */
    @io.swagger.v3.oas.annotations.media.Schema(description = "Flag, ob für den Treffer die Anzeige einer Bildergalerie erlaubt ist")
    public Boolean isShowPictures() {
        return showPictures;
    }

    protected void setShowPictures(Boolean showPictures) {
        this.showPictures = showPictures;
    }

    /**
     * Externe Inhalte (z.B. Bilder für Golocal-Bewertungen)
     *
     * @param externalContents The externalContents to set
     * @return This instance
     */
    protected RatingProvider externalContents(ArrayList<ExternalContent> externalContents) {
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list show up here; the new reference also makes the next getExternalContents call build
        // a fresh view.
        this.externalContents = externalContents;
        return this;
    }

    /**
     * When the field is null a new list is created first, which changes the reference and forces
     * the view to be rebuilt; otherwise the item is appended in place and the existing cached
     * view, being a live view, shows it at once.
     */
    protected RatingProvider addExternalContentsItem(ExternalContent externalContentsItem) {
        if (this.externalContents == null) {
            this.externalContents = new ArrayList<>();
        }
        this.externalContents.add(externalContentsItem);
        return this;
    }

    /**
     * Externe Inhalte (z.B. Bilder für Golocal-Bewertungen)
     *
     * @return externalContents The externalContents
     */
    @io.swagger.v3.oas.annotations.media.Schema(description = "Externe Inhalte (z.B. Bilder für Golocal-Bewertungen)")
    public List<ExternalContent> getExternalContents() {
        // Cache hit when the field still refers to the list wrapped last time. Example: after
        // externalContents(listA), the first get wraps listA and records it, a second get returns
        // that same view, and after setExternalContents(listB) the references differ and a new
        // view over listB is built.
        if (externalContents == externalContentsReferencedByUnmodifiable) {
            return externalContentsUnmodifiable;
        }
        // A null field yields null, not an empty list, so callers see the same absence the JSON
        // had.
        externalContentsUnmodifiable = externalContents == null ? null : Collections.unmodifiableList(externalContents);
        externalContentsReferencedByUnmodifiable = externalContents;
        return externalContentsUnmodifiable;
    }

    /**
     * Returns the backing list, not the view; changes made through it keep the same reference, so
     * the cached view stays valid and reflects them.
     */
    protected ArrayList<ExternalContent> getExternalContentsModifiable() {
        return externalContents;
    }

    protected void setExternalContents(ArrayList<ExternalContent> externalContents) {
        // Plain reference assignment; the cache fields are left alone because the reference check
        // in the getter detects the change.
        this.externalContents = externalContents;
    }

    /**
     * Durchschnittsbewertungen für jeweils 3 Unterkategorien für Bewertungen ohne Kommentare (derzeit nur Meinungsmeister)
     *
     * @param criteriasAvgWithoutComments The criteriasAvgWithoutComments to set
     * @return This instance
     */
    protected RatingProvider criteriasAvgWithoutComments(ArrayList<RatingCriteria> criteriasAvgWithoutComments) {
        // Stores the reference as given, so the caller and this object share the list afterwards.
        this.criteriasAvgWithoutComments = criteriasAvgWithoutComments;
        return this;
    }

    /**
     * Creates the list on first use, so adding to a null field yields a one-item list rather than
     * failing.
     */
    protected RatingProvider addCriteriasAvgWithoutCommentsItem(RatingCriteria criteriasAvgWithoutCommentsItem) {
        if (this.criteriasAvgWithoutComments == null) {
            this.criteriasAvgWithoutComments = new ArrayList<>();
        }
        this.criteriasAvgWithoutComments.add(criteriasAvgWithoutCommentsItem);
        return this;
    }

    /**
     * Durchschnittsbewertungen für jeweils 3 Unterkategorien für Bewertungen ohne Kommentare (derzeit nur Meinungsmeister)
     *
     * @return criteriasAvgWithoutComments The criteriasAvgWithoutComments
     */
    @io.swagger.v3.oas.annotations.media.Schema(description = "Durchschnittsbewertungen für jeweils 3 Unterkategorien für Bewertungen ohne Kommentare (derzeit nur Meinungsmeister)")
    public List<RatingCriteria> getCriteriasAvgWithoutComments() {
        // Same reference-based caching as getExternalContents: the view is rebuilt only after the
        // field has been pointed at another list.
        if (criteriasAvgWithoutComments == criteriasAvgWithoutCommentsReferencedByUnmodifiable) {
            return criteriasAvgWithoutCommentsUnmodifiable;
        }
        criteriasAvgWithoutCommentsUnmodifiable = criteriasAvgWithoutComments == null ? null : Collections.unmodifiableList(criteriasAvgWithoutComments);
        criteriasAvgWithoutCommentsReferencedByUnmodifiable = criteriasAvgWithoutComments;
        return criteriasAvgWithoutCommentsUnmodifiable;
    }

    /**
     * Exposes the stored list for subclasses; Modifiable's public getter returns this result.
     */
    protected ArrayList<RatingCriteria> getCriteriasAvgWithoutCommentsModifiable() {
        return criteriasAvgWithoutComments;
    }

    protected void setCriteriasAvgWithoutComments(ArrayList<RatingCriteria> criteriasAvgWithoutComments) {
        this.criteriasAvgWithoutComments = criteriasAvgWithoutComments;
    }

    /**
     * Durchschnittsbewertungen für jeweils 3 Unterkategorien für Bewertungen mit Kommentaren (derzeit nur Meinungsmeister)
     *
     * @param criteriasAvg The criteriasAvg to set
     * @return This instance
     */
    protected RatingProvider criteriasAvg(ArrayList<RatingCriteria> criteriasAvg) {
        // Reassigning the field here invalidates the cached view by reference, without touching
        // the cache fields.
        this.criteriasAvg = criteriasAvg;
        return this;
    }

    /**
     * Appending in place keeps the same list object, so any view already handed out shows the new
     * item.
     */
    protected RatingProvider addCriteriasAvgItem(RatingCriteria criteriasAvgItem) {
        if (this.criteriasAvg == null) {
            this.criteriasAvg = new ArrayList<>();
        }
        this.criteriasAvg.add(criteriasAvgItem);
        return this;
    }

    /**
     * Durchschnittsbewertungen für jeweils 3 Unterkategorien für Bewertungen mit Kommentaren (derzeit nur Meinungsmeister)
     *
     * @return criteriasAvg The criteriasAvg
     */
    @io.swagger.v3.oas.annotations.media.Schema(description = "Durchschnittsbewertungen für jeweils 3 Unterkategorien für Bewertungen mit Kommentaren (derzeit nur Meinungsmeister)")
    public List<RatingCriteria> getCriteriasAvg() {
        // Returns the cached view on a reference match; with a null field and no view built yet,
        // both sides are null and the null view is returned.
        if (criteriasAvg == criteriasAvgReferencedByUnmodifiable) {
            return criteriasAvgUnmodifiable;
        }
        criteriasAvgUnmodifiable = criteriasAvg == null ? null : Collections.unmodifiableList(criteriasAvg);
        criteriasAvgReferencedByUnmodifiable = criteriasAvg;
        return criteriasAvgUnmodifiable;
    }

    protected ArrayList<RatingCriteria> getCriteriasAvgModifiable() {
        // The list returned is the one equals, hashCode and toString read, so changing it changes
        // those results.
        return criteriasAvg;
    }

    protected void setCriteriasAvg(ArrayList<RatingCriteria> criteriasAvg) {
        this.criteriasAvg = criteriasAvg;
    }

    /**
     * Aufteilung der Noten auf die 3 Unterkategorien (derzeit nur Meinungsmeister)
     *
     * @param criteriaRatingsValues The criteriaRatingsValues to set
     * @return This instance
     */
    protected RatingProvider criteriaRatingsValues(ArrayList<RatingCriteriaRatingsValues> criteriaRatingsValues) {
        // Shares the caller's list rather than copying it.
        this.criteriaRatingsValues = criteriaRatingsValues;
        return this;
    }

    /**
     * Lazily allocates on the first add; later adds go to the same list object.
     */
    protected RatingProvider addCriteriaRatingsValuesItem(RatingCriteriaRatingsValues criteriaRatingsValuesItem) {
        if (this.criteriaRatingsValues == null) {
            this.criteriaRatingsValues = new ArrayList<>();
        }
        this.criteriaRatingsValues.add(criteriaRatingsValuesItem);
        return this;
    }

    /**
     * Aufteilung der Noten auf die 3 Unterkategorien (derzeit nur Meinungsmeister)
     *
     * @return criteriaRatingsValues The criteriaRatingsValues
     */
    @io.swagger.v3.oas.annotations.media.Schema(description = "Aufteilung der Noten auf die 3 Unterkategorien (derzeit nur Meinungsmeister)")
    public List<RatingCriteriaRatingsValues> getCriteriaRatingsValues() {
        // Builds at most one view per distinct list reference; repeated calls without reassignment
        // return the identical view object.
        if (criteriaRatingsValues == criteriaRatingsValuesReferencedByUnmodifiable) {
            return criteriaRatingsValuesUnmodifiable;
        }
        criteriaRatingsValuesUnmodifiable = criteriaRatingsValues == null ? null : Collections.unmodifiableList(criteriaRatingsValues);
        criteriaRatingsValuesReferencedByUnmodifiable = criteriaRatingsValues;
        return criteriaRatingsValuesUnmodifiable;
    }

    protected ArrayList<RatingCriteriaRatingsValues> getCriteriaRatingsValuesModifiable() {
        return criteriaRatingsValues;
    }

    protected void setCriteriaRatingsValues(ArrayList<RatingCriteriaRatingsValues> criteriaRatingsValues) {
        this.criteriaRatingsValues = criteriaRatingsValues;
    }

    /**
     * Die Bewertungen des Anbieters. Achtung: Bei Trefferlisten oder bei Meinungsmeister-Bewertungen ohne Text ist das array null!
     *
     * @param ratings The ratings to set
     * @return This instance
     */
    protected RatingProvider ratings(ArrayList<Rating> ratings) {
        // Stores the list reference as given; null is a valid value and leaves getRatings
        // returning null.
        this.ratings = ratings;
        return this;
    }

    /**
     * First add on a null field creates the list, so a provider read without ratings can still be
     * filled one rating at a time.
     */
    protected RatingProvider addRatingsItem(Rating ratingsItem) {
        if (this.ratings == null) {
            this.ratings = new ArrayList<>();
        }
        this.ratings.add(ratingsItem);
        return this;
    }

    /**
     * Die Bewertungen des Anbieters. Achtung: Bei Trefferlisten oder bei Meinungsmeister-Bewertungen ohne Text ist das array null!
     *
     * @return ratings The ratings
     */
    @io.swagger.v3.oas.annotations.media.Schema(description = "Die Bewertungen des Anbieters. Achtung: Bei Trefferlisten oder bei Meinungsmeister-Bewertungen ohne Text ist das array null!")
    public List<Rating> getRatings() {
        // Same reference check; after ratings(null) on a non-null field the references differ and
        // the cache is reset to a null view.
        if (ratings == ratingsReferencedByUnmodifiable) {
            return ratingsUnmodifiable;
        }
        ratingsUnmodifiable = ratings == null ? null : Collections.unmodifiableList(ratings);
        ratingsReferencedByUnmodifiable = ratings;
        return ratingsUnmodifiable;
    }

    /**
     * Modifiable's getRatings returns exactly this object, so edits made there land in the field
     * compared by equals.
     */
    protected ArrayList<Rating> getRatingsModifiable() {
        return ratings;
    }

    protected void setRatings(ArrayList<Rating> ratings) {
        this.ratings = ratings;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Identity shortcut that skips the fourteen field comparisons.
        if (this == o) {
            return true;
        }
        // Any RatingProvider passes, a Modifiable included, so a plain RatingProvider and a
        // Modifiable with the same fields are equal in both directions.
        if (!(o instanceof RatingProvider)) {
            return false;
        }
        // The cast reads the other object's private fields directly, which bypasses any overridden
        // getters and the view caches.
        RatingProvider ratingProvider = (RatingProvider) o;
        // True only when all fourteen serialized fields match under Objects.equals, which counts
        // two nulls as equal and compares lists element by element; the negated OR chain stops at
        // the first mismatch. A null list and an empty list are not equal, and the transient
        // caches are ignored, so calling a getter never changes equality.
        return !(!Objects.equals(providerName, ratingProvider.providerName) || !Objects.equals(source, ratingProvider.source) || !Objects.equals(providerId, ratingProvider.providerId) || !Objects.equals(locationUrl, ratingProvider.locationUrl) || !Objects.equals(averageScore, ratingProvider.averageScore) || !Objects.equals(ratingCount, ratingProvider.ratingCount) || !Objects.equals(averageScoreWithoutComments, ratingProvider.averageScoreWithoutComments) || !Objects.equals(ratingCountWithoutComments, ratingProvider.ratingCountWithoutComments) || !Objects.equals(showPictures, ratingProvider.showPictures) || !Objects.equals(externalContents, ratingProvider.externalContents) || !Objects.equals(criteriasAvgWithoutComments, ratingProvider.criteriasAvgWithoutComments) || !Objects.equals(criteriasAvg, ratingProvider.criteriasAvg) || !Objects.equals(criteriaRatingsValues, ratingProvider.criteriaRatingsValues) || !Objects.equals(ratings, ratingProvider.ratings));
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal objects get equal hashes; list contents
        // are included, so changing a list after putting the object in a hash-based set or map
        // changes its hash.
        return Objects.hash(providerName, source, providerId, locationUrl, averageScore, ratingCount, averageScoreWithoutComments, ratingCountWithoutComments, showPictures, externalContents, criteriasAvgWithoutComments, criteriasAvg, criteriaRatingsValues, ratings);
    }

    @Override
    public String toString() {
        // Builds one field per line inside braces, with nested multi-line values indented by
        // toIndentedString so they sit under their field name.
        StringBuilder sb = new StringBuilder();
        sb.append("class RatingProvider {\n");
        sb.append("    providerName: ").append(toIndentedString(providerName)).append("\n");
        sb.append("    source: ").append(toIndentedString(source)).append("\n");
        sb.append("    providerId: ").append(toIndentedString(providerId)).append("\n");
        sb.append("    locationUrl: ").append(toIndentedString(locationUrl)).append("\n");
        sb.append("    averageScore: ").append(toIndentedString(averageScore)).append("\n");
        sb.append("    ratingCount: ").append(toIndentedString(ratingCount)).append("\n");
        sb.append("    averageScoreWithoutComments: ").append(toIndentedString(averageScoreWithoutComments)).append("\n");
        sb.append("    ratingCountWithoutComments: ").append(toIndentedString(ratingCountWithoutComments)).append("\n");
        sb.append("    showPictures: ").append(toIndentedString(showPictures)).append("\n");
        // Uses the list's own toString, so each element's toString appears inside the brackets,
        // with its line breaks indented.
        sb.append("    externalContents: ").append(toIndentedString(externalContents)).append("\n");
        sb.append("    criteriasAvgWithoutComments: ").append(toIndentedString(criteriasAvgWithoutComments)).append("\n");
        sb.append("    criteriasAvg: ").append(toIndentedString(criteriasAvg)).append("\n");
        sb.append("    criteriaRatingsValues: ").append(toIndentedString(criteriaRatingsValues)).append("\n");
        sb.append("    ratings: ").append(toIndentedString(ratings)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Converts the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of causing a NullPointerException on
        // toString.
        if (o == null) {
            return "null";
        }
        // Example: a value whose text is "a\nb" becomes "a\n    b", so its second line lines up
        // under the field name.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Writable form: inherits every field and the equality rules, makes each mutator public, and
     * narrows the list getters to return the live ArrayList instead of a read-only view.
     */
    public static class Modifiable extends RatingProvider {

        /**
         * Leaves every field null, as in the base type.
         */
        public Modifiable() {
            super();
        }

        /**
         * Copies another provider field by field, leaving everything null when copyFrom is null;
         * scalar values are shared, which is harmless since String, Float, Integer and Boolean are
         * immutable.
         */
        public Modifiable(RatingProvider copyFrom) {
            super();
            if (copyFrom == null) {
                // Returning early leaves all fields at their null defaults.
                return;
            }
            this.setProviderName(copyFrom.getProviderName());
            this.setSource(copyFrom.getSource());
            this.setProviderId(copyFrom.getProviderId());
            this.setLocationUrl(copyFrom.getLocationUrl());
            this.setAverageScore(copyFrom.getAverageScore());
            this.setRatingCount(copyFrom.getRatingCount());
            this.setAverageScoreWithoutComments(copyFrom.getAverageScoreWithoutComments());
            this.setRatingCountWithoutComments(copyFrom.getRatingCountWithoutComments());
            this.setShowPictures(copyFrom.isShowPictures());
            // Each list getter is called twice, once for the null test and once for the copy; it
            // yields a view for a base instance or the backing list for a Modifiable, and either
            // way the new ArrayList is a separate list holding the same element objects, so adding
            // or removing here leaves copyFrom untouched while edits inside shared elements show
            // in both.
            this.setExternalContents(copyFrom.getExternalContents() == null ? null : new ArrayList<>(copyFrom.getExternalContents()));
            this.setCriteriasAvgWithoutComments(copyFrom.getCriteriasAvgWithoutComments() == null ? null : new ArrayList<>(copyFrom.getCriteriasAvgWithoutComments()));
            this.setCriteriasAvg(copyFrom.getCriteriasAvg() == null ? null : new ArrayList<>(copyFrom.getCriteriasAvg()));
            this.setCriteriaRatingsValues(copyFrom.getCriteriaRatingsValues() == null ? null : new ArrayList<>(copyFrom.getCriteriaRatingsValues()));
            this.setRatings(copyFrom.getRatings() == null ? null : new ArrayList<>(copyFrom.getRatings()));
        }

        /**
         * Overrides the protected fluent method with public access and a Modifiable return type,
         * so a chain of calls keeps the Modifiable type and its public methods.
         */
        public RatingProvider.Modifiable providerName(String providerName) {
            super.providerName(providerName);
            return this;
        }

        /**
         * Widens the protected setter to public; the value is stored by the parent.
         */
        public void setProviderName(String providerName) {
            super.setProviderName(providerName);
        }

        /**
         * Same public, chain-preserving override as providerName.
         */
        public RatingProvider.Modifiable source(String source) {
            super.source(source);
            return this;
        }

        public void setSource(String source) {
            super.setSource(source);
        }

        public RatingProvider.Modifiable providerId(String providerId) {
            super.providerId(providerId);
            return this;
        }

        public void setProviderId(String providerId) {
            super.setProviderId(providerId);
        }

        public RatingProvider.Modifiable locationUrl(String locationUrl) {
            super.locationUrl(locationUrl);
            return this;
        }

        public void setLocationUrl(String locationUrl) {
            super.setLocationUrl(locationUrl);
        }

        /**
         * Public fluent override; stores the value in the parent field.
         */
        public RatingProvider.Modifiable averageScore(Float averageScore) {
            super.averageScore(averageScore);
            return this;
        }

        public void setAverageScore(Float averageScore) {
            super.setAverageScore(averageScore);
        }

        public RatingProvider.Modifiable ratingCount(Integer ratingCount) {
            super.ratingCount(ratingCount);
            return this;
        }

        public void setRatingCount(Integer ratingCount) {
            super.setRatingCount(ratingCount);
        }

        public RatingProvider.Modifiable averageScoreWithoutComments(Float averageScoreWithoutComments) {
            super.averageScoreWithoutComments(averageScoreWithoutComments);
            return this;
        }

        public void setAverageScoreWithoutComments(Float averageScoreWithoutComments) {
            super.setAverageScoreWithoutComments(averageScoreWithoutComments);
        }

        public RatingProvider.Modifiable ratingCountWithoutComments(Integer ratingCountWithoutComments) {
            super.ratingCountWithoutComments(ratingCountWithoutComments);
            return this;
        }

        public void setRatingCountWithoutComments(Integer ratingCountWithoutComments) {
            super.setRatingCountWithoutComments(ratingCountWithoutComments);
        }

        /**
         * Public fluent override; null is accepted and stored.
         */
        public RatingProvider.Modifiable showPictures(Boolean showPictures) {
            super.showPictures(showPictures);
            return this;
        }

        public void setShowPictures(Boolean showPictures) {
            super.setShowPictures(showPictures);
        }

        /**
         * Public entry for storing a caller's list; the reference is shared, not copied.
         */
        public RatingProvider.Modifiable externalContents(ArrayList<ExternalContent> externalContents) {
            super.externalContents(externalContents);
            return this;
        }

        /**
         * Public form of the lazy-creating add; returns this as a Modifiable for chaining.
         */
        public RatingProvider.Modifiable addExternalContentsItem(ExternalContent externalContentsItem) {
            super.addExternalContentsItem(externalContentsItem);
            return this;
        }

        /**
         * Narrows the return type to ArrayList and returns the backing list, so callers can add or
         * remove directly; the parent's view cache is neither used nor updated by this getter.
         */
        @Override
        public ArrayList<ExternalContent> getExternalContents() {
            return super.getExternalContentsModifiable();
        }

        public void setExternalContents(ArrayList<ExternalContent> externalContents) {
            super.setExternalContents(externalContents);
        }

        /**
         * Public fluent override that stores the list reference in the parent field.
         */
        public RatingProvider.Modifiable criteriasAvgWithoutComments(ArrayList<RatingCriteria> criteriasAvgWithoutComments) {
            super.criteriasAvgWithoutComments(criteriasAvgWithoutComments);
            return this;
        }

        /**
         * Public add that creates the list when it is still null.
         */
        public RatingProvider.Modifiable addCriteriasAvgWithoutCommentsItem(RatingCriteria criteriasAvgWithoutCommentsItem) {
            super.addCriteriasAvgWithoutCommentsItem(criteriasAvgWithoutCommentsItem);
            return this;
        }

        /**
         * Returns the live list; a null field yields null, so callers must check before adding
         * through it.
         */
        @Override
        public ArrayList<RatingCriteria> getCriteriasAvgWithoutComments() {
            return super.getCriteriasAvgWithoutCommentsModifiable();
        }

        public void setCriteriasAvgWithoutComments(ArrayList<RatingCriteria> criteriasAvgWithoutComments) {
            super.setCriteriasAvgWithoutComments(criteriasAvgWithoutComments);
        }

        /**
         * Stores the list as given and returns this as a Modifiable.
         */
        public RatingProvider.Modifiable criteriasAvg(ArrayList<RatingCriteria> criteriasAvg) {
            super.criteriasAvg(criteriasAvg);
            return this;
        }

        public RatingProvider.Modifiable addCriteriasAvgItem(RatingCriteria criteriasAvgItem) {
            super.addCriteriasAvgItem(criteriasAvgItem);
            return this;
        }

        /**
         * Live list, not a view; changes through it affect equals and hashCode of this object.
         */
        @Override
        public ArrayList<RatingCriteria> getCriteriasAvg() {
            return super.getCriteriasAvgModifiable();
        }

        public void setCriteriasAvg(ArrayList<RatingCriteria> criteriasAvg) {
            super.setCriteriasAvg(criteriasAvg);
        }

        /**
         * Public fluent override; the parent keeps the caller's reference.
         */
        public RatingProvider.Modifiable criteriaRatingsValues(ArrayList<RatingCriteriaRatingsValues> criteriaRatingsValues) {
            super.criteriaRatingsValues(criteriaRatingsValues);
            return this;
        }

        /**
         * Public add; each call appends one element, duplicates included.
         */
        public RatingProvider.Modifiable addCriteriaRatingsValuesItem(RatingCriteriaRatingsValues criteriaRatingsValuesItem) {
            super.addCriteriaRatingsValuesItem(criteriaRatingsValuesItem);
            return this;
        }

        /**
         * Returns the backing list, which the copy constructor of another Modifiable would copy
         * rather than share.
         */
        @Override
        public ArrayList<RatingCriteriaRatingsValues> getCriteriaRatingsValues() {
            return super.getCriteriaRatingsValuesModifiable();
        }

        public void setCriteriaRatingsValues(ArrayList<RatingCriteriaRatingsValues> criteriaRatingsValues) {
            super.setCriteriaRatingsValues(criteriaRatingsValues);
        }

        /**
         * Public fluent override; passing null clears the ratings.
         */
        public RatingProvider.Modifiable ratings(ArrayList<Rating> ratings) {
            super.ratings(ratings);
            return this;
        }

        /**
         * Public add for a single rating, allocating the list on first use.
         */
        public RatingProvider.Modifiable addRatingsItem(Rating ratingsItem) {
            super.addRatingsItem(ratingsItem);
            return this;
        }

        /**
         * Returns the backing list for direct editing; it is the same object the copy constructor
         * reads through dynamic dispatch.
         */
        @Override
        public ArrayList<Rating> getRatings() {
            return super.getRatingsModifiable();
        }

        /**
         * Public setter; the stored reference replaces any earlier list without copying it.
         */
        public void setRatings(ArrayList<Rating> ratings) {
            super.setRatings(ratings);
        }
    }
}

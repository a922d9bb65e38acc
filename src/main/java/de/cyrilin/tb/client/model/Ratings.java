/*
 * A serializable, Gson-mapped holder for one source's rating summary: counts, average scores,
 * per-criterion averages, a hint text, a link and the list of individual ratings. In the base
 * class every getter is public and every mutator is protected, and each of the four list getters
 * hands out a read-only view that is cached in transient fields and rebuilt only when the backing
 * list reference changes. The nested Modifiable subclass makes every mutator public, narrows the
 * fluent return type to Modifiable, and returns the backing ArrayList from each list getter. Its
 * copy constructor gives the copy its own list instances, while the elements stay shared.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class Ratings	implements Serializable {

	/**
	 * Java serialization writes this version number into serialized forms, and changing it makes
	 * previously serialized Ratings objects fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each field starts at null, so a JSON key that is absent leaves its getter returning null.
	 * For that reason the counts and scores use the boxed types Integer and BigDecimal rather than
	 * primitives.
	 */
	@SerializedName("sourceName")
	private String sourceName = null;

	@SerializedName("sourceId")
	private String sourceId = null;

	@SerializedName("origin")
	private String origin = null;

	@SerializedName("ratingsCount")
	private Integer ratingsCount = null;

	@SerializedName("ratingsAvgScore")
	private BigDecimal ratingsAvgScore = null;

	@SerializedName("ratingsWithCommentsCount")
	private Integer ratingsWithCommentsCount = null;

	@SerializedName("ratingsWithoutCommentsCount")
	private Integer ratingsWithoutCommentsCount = null;

	@SerializedName("ratingsWithoutCommentsAvgScore")
	private BigDecimal ratingsWithoutCommentsAvgScore = null;

	/**
	 * Declared as ArrayList rather than List so that Modifiable can return this concrete type from
	 * its getter, and so that Gson fills the field with an ArrayList.
	 */
	@SerializedName("criteriaAvg")
	private ArrayList<	RatingCriteria> criteriaAvg = null;

	@SerializedName("criteriaAvgWithoutComments")
	private ArrayList<	RatingCriteria> criteriaAvgWithoutComments = null;

	@SerializedName("criteriaRatingsValues")
	private ArrayList<	RatingCriteriaRatingsValues> criteriaRatingsValues = null;

	@SerializedName("hinttext")
	private String hinttext = null;

	@SerializedName("locationUrl")
	private String locationUrl = null;

	@SerializedName("ratings")
	private ArrayList<Rating> ratings = null;

	// Cached read-only views, rebuilt whenever the backing list instance changes
	private transient List<	RatingCriteria> criteriaAvgUnmodifiable = null;
	/**
	 * The ReferencedBy fields record which list instance the matching view wraps. Being transient,
	 * all eight are skipped by Java serialization and, by default, by Gson. After deserialization
	 * they start at null, and the first getter call rebuilds the view.
	 */
	private transient ArrayList<	RatingCriteria> criteriaAvgReferencedByUnmodifiable = null;
	private transient List<	RatingCriteria> criteriaAvgWithoutCommentsUnmodifiable = null;
	private transient ArrayList<	RatingCriteria> criteriaAvgWithoutCommentsReferencedByUnmodifiable = null;
	private transient List<	RatingCriteriaRatingsValues> criteriaRatingsValuesUnmodifiable = null;
	private transient ArrayList<	RatingCriteriaRatingsValues> criteriaRatingsValuesReferencedByUnmodifiable = null;
	private transient List<Rating> ratingsUnmodifiable = null;
	private transient ArrayList<Rating> ratingsReferencedByUnmodifiable = null;

	/**
	 * Leaves every field null. Gson calls a no-argument constructor when one exists, so these null
	 * initializers are in place before JSON values are applied.
	 */
	public Ratings() {
	}

	/**
	 * The fluent mutators are protected, so only subclasses and classes in this package can set
	 * values. Modifiable overrides each one as public with a Modifiable return type.
	 */
	protected Ratings sourceName(String sourceName) {
		this.sourceName = sourceName;
		return this;
	}

	 /**
	* Bewertungsanbieter (z.B. golocal, meinungsmeister)
	* @return sourceName
	**/
	@Schema(description = "Bewertungsanbieter (z.B. golocal, meinungsmeister)")
    
    public String getSourceName() {
		return sourceName;
	}

	/**
	 * The void setter and the fluent method write the same field. They differ only in the return
	 * value, which allows chaining.
	 */
	protected void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	protected Ratings sourceId(String sourceId) {
		this.sourceId = sourceId;
		return this;
	}

	 /**
	* ID der Bewertung beim Bewertungsanbieter (derzeit nur golocal)
	* @return sourceId
	**/
	@Schema(description = "ID der Bewertung beim Bewertungsanbieter (derzeit nur golocal)")
    
    public String getSourceId() {
		return sourceId;
	}

	protected void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	protected Ratings origin(String origin) {
		this.origin = origin;
		return this;
	}

	 /**
	* Herkunft (derzeit nur golocal)
	* @return origin
	**/
	@Schema(description = "Herkunft (derzeit nur golocal)")
    
    public String getOrigin() {
		return origin;
	}

	protected void setOrigin(String origin) {
		this.origin = origin;
	}

	/**
	 * May be null when the source supplies no count, and unboxing it to int then throws a
	 * NullPointerException.
	 */
	protected Ratings ratingsCount(Integer ratingsCount) {
		this.ratingsCount = ratingsCount;
		return this;
	}

	 /**
	* Anzahl der insgesamt vorliegenden Bewertungen (derzeit nur Meinungsmeister)
	* @return ratingsCount
	**/
	@Schema(description = "Anzahl der insgesamt vorliegenden Bewertungen (derzeit nur Meinungsmeister)")
    
    public Integer getRatingsCount() {
		return ratingsCount;
	}

	protected void setRatingsCount(Integer ratingsCount) {
		this.ratingsCount = ratingsCount;
	}

	/**
	 * BigDecimal keeps the average exactly as parsed, including its scale. That scale matters to
	 * equals further down.
	 */
	protected Ratings ratingsAvgScore(BigDecimal ratingsAvgScore) {
		this.ratingsAvgScore = ratingsAvgScore;
		return this;
	}

	 /**
	* Durchschnittswert aller Bewertungen (inkl. Text- und No-Text-Bewertungen) (derzeit nur Meinungsmeister)
	* @return ratingsAvgScore
	**/
	@Schema(description = "Durchschnittswert aller Bewertungen (inkl. Text- und No-Text-Bewertungen) (derzeit nur Meinungsmeister)")
    
    public BigDecimal getRatingsAvgScore() {
		return ratingsAvgScore;
	}

	protected void setRatingsAvgScore(BigDecimal ratingsAvgScore) {
		this.ratingsAvgScore = ratingsAvgScore;
	}

	protected Ratings ratingsWithCommentsCount(Integer ratingsWithCommentsCount) {
		this.ratingsWithCommentsCount = ratingsWithCommentsCount;
		return this;
	}

	 /**
	* Anzahl der Bewertungen mit Bewertungstext/Kommentar (derzeit nur Meinungsmeister)
	* @return ratingsWithCommentsCount
	**/
	@Schema(description = "Anzahl der Bewertungen mit Bewertungstext/Kommentar (derzeit nur Meinungsmeister)")
    
    public Integer getRatingsWithCommentsCount() {
		return ratingsWithCommentsCount;
	}

	protected void setRatingsWithCommentsCount(Integer ratingsWithCommentsCount) {
		this.ratingsWithCommentsCount = ratingsWithCommentsCount;
	}

	protected Ratings ratingsWithoutCommentsCount(Integer ratingsWithoutCommentsCount) {
		this.ratingsWithoutCommentsCount = ratingsWithoutCommentsCount;
		return this;
	}

	 /**
	* Anzahl der Bewertungen ohne Bewertungstext (derzeit nur Meinungsmeister)
	* @return ratingsWithoutCommentsCount
	**/
	@Schema(description = "Anzahl der Bewertungen ohne Bewertungstext (derzeit nur Meinungsmeister)")
    
    public Integer getRatingsWithoutCommentsCount() {
		return ratingsWithoutCommentsCount;
	}

	protected void setRatingsWithoutCommentsCount(Integer ratingsWithoutCommentsCount) {
		this.ratingsWithoutCommentsCount = ratingsWithoutCommentsCount;
	}

	protected Ratings ratingsWithoutCommentsAvgScore(BigDecimal ratingsWithoutCommentsAvgScore) {
		this.ratingsWithoutCommentsAvgScore = ratingsWithoutCommentsAvgScore;
		return this;
	}

	 /**
	* Durchschnittswert der Bewertungen ohne Text (derzeit nur Meinungsmeister)
	* @return ratingsWithoutCommentsAvgScore
	**/
	@Schema(description = "Durchschnittswert der Bewertungen ohne Text (derzeit nur Meinungsmeister)")
    
    public BigDecimal getRatingsWithoutCommentsAvgScore() {
		return ratingsWithoutCommentsAvgScore;
	}

	protected void setRatingsWithoutCommentsAvgScore(BigDecimal ratingsWithoutCommentsAvgScore) {
		this.ratingsWithoutCommentsAvgScore = ratingsWithoutCommentsAvgScore;
	}

	protected Ratings criteriaAvg(ArrayList<	RatingCriteria> criteriaAvg) {
		this.criteriaAvg = criteriaAvg;
		return this;
	}

	/**
	 * Creates the list lazily on the first add. Because this replaces a null reference with a new
	 * instance, the next getCriteriaAvg call sees a different reference and builds a fresh view.
	 */
	protected Ratings addCriteriaAvgItem(RatingCriteria criteriaAvgItem) {
		if (this.criteriaAvg == null) {
			this.criteriaAvg = new ArrayList<	RatingCriteria>();
		}
		this.criteriaAvg.add(criteriaAvgItem);
		return this;
	}

	 /**
	* Durchschnittsbewertungen für jeweils 3 Unterkategorien für Bewrtungen mit Kommentaren (derzeit nur Meinungsmeister)
	* @return criteriaAvg
	**/
	@Schema(description = "Durchschnittsbewertungen für jeweils 3 Unterkategorien für Bewrtungen mit Kommentaren (derzeit nur Meinungsmeister)")
    
    public List<	RatingCriteria> getCriteriaAvg() {
    	// The check compares references, not contents. For example, with criteriaAvg null both
    	// fields are null, so the getter returns null without rebuilding. After setCriteriaAvg(L),
    	// L differs from null, so L is wrapped and remembered, and later calls return that same
    	// view object. Items added to L later still appear, because the unmodifiable view reads
    	// through to L. Only assigning a different list, such as M, triggers another rebuild.
    	if (criteriaAvg != criteriaAvgReferencedByUnmodifiable) {
    		this.criteriaAvgUnmodifiable = criteriaAvg == null ? null : Collections.unmodifiableList(criteriaAvg);
    		this.criteriaAvgReferencedByUnmodifiable = criteriaAvg;
    	}
		return this.criteriaAvgUnmodifiable;
	}

	/**
	 * Returns the backing list itself, not a view. Anything a caller adds or removes changes this
	 * object and therefore its equals and hashCode results.
	 */
	protected ArrayList<	RatingCriteria> getCriteriaAvgModifiable() {
		return criteriaAvg;
	}

	/**
	 * Stores the caller's list without copying it. Later changes the caller makes to that list
	 * show up here, and through any view already handed out.
	 */
	protected void setCriteriaAvg(ArrayList<	RatingCriteria> criteriaAvg) {
		this.criteriaAvg = criteriaAvg;
	}

	protected Ratings criteriaAvgWithoutComments(ArrayList<	RatingCriteria> criteriaAvgWithoutComments) {
		this.criteriaAvgWithoutComments = criteriaAvgWithoutComments;
		return this;
	}

	/**
	 * Same lazy creation as addCriteriaAvgItem. The first add allocates the list and thereby
	 * forces the view cache to refresh.
	 */
	protected Ratings addCriteriaAvgWithoutCommentsItem(RatingCriteria criteriaAvgWithoutCommentsItem) {
		if (this.criteriaAvgWithoutComments == null) {
			this.criteriaAvgWithoutComments = new ArrayList<	RatingCriteria>();
		}
		this.criteriaAvgWithoutComments.add(criteriaAvgWithoutCommentsItem);
		return this;
	}

	 /**
	* Durchschnittsbewertungen für jeweils 3 Unterkategorien für Bewrtungen ohne Kommentare (derzeit nur Meinungsmeister)
	* @return criteriaAvgWithoutComments
	**/
	@Schema(description = "Durchschnittsbewertungen für jeweils 3 Unterkategorien für Bewrtungen ohne Kommentare (derzeit nur Meinungsmeister)")
    
    public List<	RatingCriteria> getCriteriaAvgWithoutComments() {
    	// Same reference-keyed caching as getCriteriaAvg, using its own pair of transient fields,
    	// so refreshing one list's view never touches another's.
    	if (criteriaAvgWithoutComments != criteriaAvgWithoutCommentsReferencedByUnmodifiable) {
    		this.criteriaAvgWithoutCommentsUnmodifiable = criteriaAvgWithoutComments == null ? null : Collections.unmodifiableList(criteriaAvgWithoutComments);
    		this.criteriaAvgWithoutCommentsReferencedByUnmodifiable = criteriaAvgWithoutComments;
    	}
		return this.criteriaAvgWithoutCommentsUnmodifiable;
	}

	protected ArrayList<	RatingCriteria> getCriteriaAvgWithoutCommentsModifiable() {
		return criteriaAvgWithoutComments;
	}

	/**
	 * Stores the given instance directly. Passing null clears the list, and the next getter call
	 * then caches and returns null.
	 */
	protected void setCriteriaAvgWithoutComments(ArrayList<	RatingCriteria> criteriaAvgWithoutComments) {
		this.criteriaAvgWithoutComments = criteriaAvgWithoutComments;
	}

	protected Ratings criteriaRatingsValues(ArrayList<	RatingCriteriaRatingsValues> criteriaRatingsValues) {
		this.criteriaRatingsValues = criteriaRatingsValues;
		return this;
	}

	/**
	 * Lazily allocates the list on the first add, just as the other add methods do.
	 */
	protected Ratings addCriteriaRatingsValuesItem(RatingCriteriaRatingsValues criteriaRatingsValuesItem) {
		if (this.criteriaRatingsValues == null) {
			this.criteriaRatingsValues = new ArrayList<	RatingCriteriaRatingsValues>();
		}
		this.criteriaRatingsValues.add(criteriaRatingsValuesItem);
		return this;
	}

	 /**
	* Aufteilung der Noten auf die 3 Unterkategorien (derzeit nur Meinungsmeister)
	* @return criteriaRatingsValues
	**/
	@Schema(description = "Aufteilung der Noten auf die 3 Unterkategorien (derzeit nur Meinungsmeister)")
    
    public List<	RatingCriteriaRatingsValues> getCriteriaRatingsValues() {
    	// Rebuilds the cached view only when criteriaRatingsValues points to a different instance
    	// than the one last wrapped.
    	if (criteriaRatingsValues != criteriaRatingsValuesReferencedByUnmodifiable) {
    		this.criteriaRatingsValuesUnmodifiable = criteriaRatingsValues == null ? null : Collections.unmodifiableList(criteriaRatingsValues);
    		this.criteriaRatingsValuesReferencedByUnmodifiable = criteriaRatingsValues;
    	}
		return this.criteriaRatingsValuesUnmodifiable;
	}

	protected ArrayList<	RatingCriteriaRatingsValues> getCriteriaRatingsValuesModifiable() {
		return criteriaRatingsValues;
	}

	protected void setCriteriaRatingsValues(ArrayList<	RatingCriteriaRatingsValues> criteriaRatingsValues) {
		this.criteriaRatingsValues = criteriaRatingsValues;
	}

	protected Ratings hinttext(String hinttext) {
		this.hinttext = hinttext;
		return this;
	}

	 /**
	* Ein statischer Text, welcher informiert, dass es für die Bewertung eine Gegenleistung gab (derzeit nur Meinungsmeister)
	* @return hinttext
	**/
	@Schema(description = "Ein statischer Text, welcher informiert, dass es für die Bewertung eine Gegenleistung gab (derzeit nur Meinungsmeister)")
    
    public String getHinttext() {
		return hinttext;
	}

	/**
	 * Like the other scalar setters, it accepts null, which toString then prints as null.
	 */
	protected void setHinttext(String hinttext) {
		this.hinttext = hinttext;
	}

	protected Ratings locationUrl(String locationUrl) {
		this.locationUrl = locationUrl;
		return this;
	}

	 /**
	* Url zu den Bewertungen innerhalb dieser Quelle
	* @return locationUrl
	**/
	@Schema(description = "Url zu den Bewertungen innerhalb dieser Quelle")
    
    public String getLocationUrl() {
		return locationUrl;
	}

	protected void setLocationUrl(String locationUrl) {
		this.locationUrl = locationUrl;
	}

	protected Ratings ratings(ArrayList<Rating> ratings) {
		this.ratings = ratings;
		return this;
	}

	/**
	 * The first add replaces null with a new ArrayList. A getRatings call made before that
	 * returned null; the next call returns a view of the new list.
	 */
	protected Ratings addRatingsItem(Rating ratingsItem) {
		if (this.ratings == null) {
			this.ratings = new ArrayList<Rating>();
		}
		this.ratings.add(ratingsItem);
		return this;
	}

	 /**
	* Die Bewertungen eines Detaileintrages. Achtung: Bei Trefferlisten oder bei Meinungsmeister-Bewertungen ohne Text ist das array null!
	* @return ratings
	**/
	@Schema(description = "Die Bewertungen eines Detaileintrages. Achtung: Bei Trefferlisten oder bei Meinungsmeister-Bewertungen ohne Text ist das array null!")
    
    public List<Rating> getRatings() {
    	// May return null as well as a list, for example when no ratings were delivered, so
    	// callers must check for null before iterating.
    	if (ratings != ratingsReferencedByUnmodifiable) {
    		this.ratingsUnmodifiable = ratings == null ? null : Collections.unmodifiableList(ratings);
    		this.ratingsReferencedByUnmodifiable = ratings;
    	}
		return this.ratingsUnmodifiable;
	}

	/**
	 * Gives subclasses and package code the live list, which bypasses the read-only view.
	 */
	protected ArrayList<Rating> getRatingsModifiable() {
		return ratings;
	}

	protected void setRatings(ArrayList<Rating> ratings) {
		this.ratings = ratings;
	}

	@Override
	public boolean equals(Object o) {
		// Returning early on identity avoids comparing all fourteen fields when an object is
		// compared with itself.
		if (this == o) {
			return true;
		}
		// Any Ratings passes, a Modifiable included, so a plain Ratings and a Modifiable with the
		// same fields are equal in both directions.
		if (!(o instanceof Ratings)) {
			return false;
		}
		Ratings other = (Ratings) o;
		// Objects.equals treats two nulls as equal. Lists are compared element by element in
		// order, using the elements' own equals. BigDecimal equality includes scale, so an average
		// of 4.5 and one of 4.50 make two otherwise identical objects unequal.
		return Objects.equals(this.sourceName, other.sourceName) &&
				Objects.equals(this.sourceId, other.sourceId) &&
				Objects.equals(this.origin, other.origin) &&
				Objects.equals(this.ratingsCount, other.ratingsCount) &&
				Objects.equals(this.ratingsAvgScore, other.ratingsAvgScore) &&
				Objects.equals(this.ratingsWithCommentsCount, other.ratingsWithCommentsCount) &&
				Objects.equals(this.ratingsWithoutCommentsCount, other.ratingsWithoutCommentsCount) &&
				Objects.equals(this.ratingsWithoutCommentsAvgScore, other.ratingsWithoutCommentsAvgScore) &&
				Objects.equals(this.criteriaAvg, other.criteriaAvg) &&
				Objects.equals(this.criteriaAvgWithoutComments, other.criteriaAvgWithoutComments) &&
				Objects.equals(this.criteriaRatingsValues, other.criteriaRatingsValues) &&
				Objects.equals(this.hinttext, other.hinttext) &&
				Objects.equals(this.locationUrl, other.locationUrl) &&
				Objects.equals(this.ratings, other.ratings);
	}

	@Override
	public int hashCode() {
		// Hashes the same fourteen fields that equals compares, which keeps the two consistent. If
		// a list held by an object inside a HashSet is mutated, the object's hash changes and
		// lookups for it miss.
		return Objects.hash(sourceName, sourceId, origin, ratingsCount, ratingsAvgScore, ratingsWithCommentsCount, ratingsWithoutCommentsCount, ratingsWithoutCommentsAvgScore, criteriaAvg, criteriaAvgWithoutComments, criteriaRatingsValues, hinttext, locationUrl, ratings);
	}

	@Override
	public String toString() {
		// Prints every field on its own line, in declaration order, inside a class Ratings block.
		StringBuilder sb = new StringBuilder();
		sb.append("class Ratings {\n");

		sb.append("    sourceName: ").append(toIndentedString(sourceName)).append("\n");
		sb.append("    sourceId: ").append(toIndentedString(sourceId)).append("\n");
		sb.append("    origin: ").append(toIndentedString(origin)).append("\n");
		sb.append("    ratingsCount: ").append(toIndentedString(ratingsCount)).append("\n");
		sb.append("    ratingsAvgScore: ").append(toIndentedString(ratingsAvgScore)).append("\n");
		sb.append("    ratingsWithCommentsCount: ").append(toIndentedString(ratingsWithCommentsCount)).append("\n");
		sb.append("    ratingsWithoutCommentsCount: ").append(toIndentedString(ratingsWithoutCommentsCount)).append("\n");
		sb.append("    ratingsWithoutCommentsAvgScore: ").append(toIndentedString(ratingsWithoutCommentsAvgScore)).append("\n");
		// List contents appear through ArrayList.toString, so each element's own toString
		// determines the text.
		sb.append("    criteriaAvg: ").append(toIndentedString(criteriaAvg)).append("\n");
		sb.append("    criteriaAvgWithoutComments: ").append(toIndentedString(criteriaAvgWithoutComments)).append("\n");
		sb.append("    criteriaRatingsValues: ").append(toIndentedString(criteriaRatingsValues)).append("\n");
		sb.append("    hinttext: ").append(toIndentedString(hinttext)).append("\n");
		sb.append("    locationUrl: ").append(toIndentedString(locationUrl)).append("\n");
		sb.append("    ratings: ").append(toIndentedString(ratings)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		// A null field prints as the word null instead of throwing a NullPointerException.
		if (o == null) {
			return "null";
		}
		// Indents the continuation lines of nested multi-line output to match the enclosing block.
		// For example, "a\nb" becomes "a\n    b", so a nested object's closing brace lines up
		// under its field.
		return o.toString().replace("\n", "\n    ");
	}


	/**
	 * A mutable variant: the same fields, with public mutators and getters that return the live
	 * backing lists.
	 */
	public static class Modifiable extends Ratings {

		/**
		 * Covariant return types keep a chain on the subclass. For example, new
		 * Modifiable().sourceName("x").origin("y") yields a Modifiable, so later public calls stay
		 * available.
		 */
		@Override
		public Modifiable sourceName(String sourceName) {
			super.sourceName(sourceName);
			return this;
		}

		/**
		 * These overrides add no behavior. They only widen the setter from protected to public.
		 */
		@Override
		public void setSourceName(String sourceName) {
			super.setSourceName(sourceName);
		}

		@Override
		public Modifiable sourceId(String sourceId) {
			super.sourceId(sourceId);
			return this;
		}

		@Override
		public void setSourceId(String sourceId) {
			super.setSourceId(sourceId);
		}

		@Override
		public Modifiable origin(String origin) {
			super.origin(origin);
			return this;
		}

		@Override
		public void setOrigin(String origin) {
			super.setOrigin(origin);
		}

		@Override
		public Modifiable ratingsCount(Integer ratingsCount) {
			super.ratingsCount(ratingsCount);
			return this;
		}

		@Override
		public void setRatingsCount(Integer ratingsCount) {
			super.setRatingsCount(ratingsCount);
		}

		@Override
		public Modifiable ratingsAvgScore(BigDecimal ratingsAvgScore) {
			super.ratingsAvgScore(ratingsAvgScore);
			return this;
		}

		@Override
		public void setRatingsAvgScore(BigDecimal ratingsAvgScore) {
			super.setRatingsAvgScore(ratingsAvgScore);
		}

		@Override
		public Modifiable ratingsWithCommentsCount(Integer ratingsWithCommentsCount) {
			super.ratingsWithCommentsCount(ratingsWithCommentsCount);
			return this;
		}

		@Override
		public void setRatingsWithCommentsCount(Integer ratingsWithCommentsCount) {
			super.setRatingsWithCommentsCount(ratingsWithCommentsCount);
		}

		@Override
		public Modifiable ratingsWithoutCommentsCount(Integer ratingsWithoutCommentsCount) {
			super.ratingsWithoutCommentsCount(ratingsWithoutCommentsCount);
			return this;
		}

		@Override
		public void setRatingsWithoutCommentsCount(Integer ratingsWithoutCommentsCount) {
			super.setRatingsWithoutCommentsCount(ratingsWithoutCommentsCount);
		}

		@Override
		public Modifiable ratingsWithoutCommentsAvgScore(BigDecimal ratingsWithoutCommentsAvgScore) {
			super.ratingsWithoutCommentsAvgScore(ratingsWithoutCommentsAvgScore);
			return this;
		}

		@Override
		public void setRatingsWithoutCommentsAvgScore(BigDecimal ratingsWithoutCommentsAvgScore) {
			super.setRatingsWithoutCommentsAvgScore(ratingsWithoutCommentsAvgScore);
		}

		@Override
		public Modifiable criteriaAvg(ArrayList<	RatingCriteria> criteriaAvg) {
			super.criteriaAvg(criteriaAvg);
			return this;
		}

		/**
		 * Makes item appending public. Lazy list creation still happens in the base method.
		 */
		@Override
		public Modifiable addCriteriaAvgItem(RatingCriteria criteriaAvgItem) {
			super.addCriteriaAvgItem(criteriaAvgItem);
			return this;
		}

		/**
		 * Stores the caller's list as is, so the caller and this object share one instance.
		 */
		@Override
		public void setCriteriaAvg(ArrayList<	RatingCriteria> criteriaAvg) {
			super.setCriteriaAvg(criteriaAvg);
		}

		@Override
		public Modifiable criteriaAvgWithoutComments(ArrayList<	RatingCriteria> criteriaAvgWithoutComments) {
			super.criteriaAvgWithoutComments(criteriaAvgWithoutComments);
			return this;
		}

		@Override
		public Modifiable addCriteriaAvgWithoutCommentsItem(RatingCriteria criteriaAvgWithoutCommentsItem) {
			super.addCriteriaAvgWithoutCommentsItem(criteriaAvgWithoutCommentsItem);
			return this;
		}

		@Override
		public void setCriteriaAvgWithoutComments(ArrayList<	RatingCriteria> criteriaAvgWithoutComments) {
			super.setCriteriaAvgWithoutComments(criteriaAvgWithoutComments);
		}

		@Override
		public Modifiable criteriaRatingsValues(ArrayList<	RatingCriteriaRatingsValues> criteriaRatingsValues) {
			super.criteriaRatingsValues(criteriaRatingsValues);
			return this;
		}

		@Override
		public Modifiable addCriteriaRatingsValuesItem(RatingCriteriaRatingsValues criteriaRatingsValuesItem) {
			super.addCriteriaRatingsValuesItem(criteriaRatingsValuesItem);
			return this;
		}

		@Override
		public void setCriteriaRatingsValues(ArrayList<	RatingCriteriaRatingsValues> criteriaRatingsValues) {
			super.setCriteriaRatingsValues(criteriaRatingsValues);
		}

		@Override
		public Modifiable hinttext(String hinttext) {
			super.hinttext(hinttext);
			return this;
		}

		@Override
		public void setHinttext(String hinttext) {
			super.setHinttext(hinttext);
		}

		@Override
		public Modifiable locationUrl(String locationUrl) {
			super.locationUrl(locationUrl);
			return this;
		}

		@Override
		public void setLocationUrl(String locationUrl) {
			super.setLocationUrl(locationUrl);
		}

		@Override
		public Modifiable ratings(ArrayList<Rating> ratings) {
			super.ratings(ratings);
			return this;
		}

		@Override
		public Modifiable addRatingsItem(Rating ratingsItem) {
			super.addRatingsItem(ratingsItem);
			return this;
		}

		@Override
		public void setRatings(ArrayList<Rating> ratings) {
			super.setRatings(ratings);
		}

		/**
		 * Overrides the List return type with ArrayList and skips the cached view, so callers of a
		 * Modifiable get the backing list and can mutate it. The transient view fields stay unused
		 * when access goes through these getters.
		 */
		@Override
		public ArrayList<	RatingCriteria> getCriteriaAvg() {
			return getCriteriaAvgModifiable();
		}

		@Override
		public ArrayList<	RatingCriteria> getCriteriaAvgWithoutComments() {
			return getCriteriaAvgWithoutCommentsModifiable();
		}

		/**
		 * Like the other list getters here, it returns null when the list was never set or added
		 * to.
		 */
		@Override
		public ArrayList<	RatingCriteriaRatingsValues> getCriteriaRatingsValues() {
			return getCriteriaRatingsValuesModifiable();
		}

		/**
		 * Returns the live ratings list, or null, so a caller can add to it directly once it
		 * exists.
		 */
		@Override
		public ArrayList<Rating> getRatings() {
			return getRatingsModifiable();
		}

		/**
		 * Starts with every field null, like the base no-argument constructor.
		 */
		public Modifiable() {
			super();
		}

		/**
		 * Copies scalars by reference and gives each list a new ArrayList, so adding to or
		 * removing from the copy's lists leaves toCopy untouched. The list elements themselves are
		 * shared. The setters called here are the public overrides, which delegate to the base
		 * setters.
		 */
		public Modifiable(Ratings toCopy) {
			// A null source yields an empty Modifiable with every field null, rather than
			// throwing.
			if (toCopy == null) {
		return;
			}

			setSourceName(toCopy.getSourceName());
			setSourceId(toCopy.getSourceId());
			setOrigin(toCopy.getOrigin());
			setRatingsCount(toCopy.getRatingsCount());
			setRatingsAvgScore(toCopy.getRatingsAvgScore());
			setRatingsWithCommentsCount(toCopy.getRatingsWithCommentsCount());
			setRatingsWithoutCommentsCount(toCopy.getRatingsWithoutCommentsCount());
			setRatingsWithoutCommentsAvgScore(toCopy.getRatingsWithoutCommentsAvgScore());
			setHinttext(toCopy.getHinttext());
			setLocationUrl(toCopy.getLocationUrl());
			// For a plain Ratings source, the getter returns the cached read-only view, and
			// calling it may build that cache on toCopy. Either way, the new ArrayList copies the
			// elements, so the copy never holds an unmodifiable list. A null list stays null.
			setCriteriaAvg(toCopy.getCriteriaAvg() == null ? null : new ArrayList<	RatingCriteria>(toCopy.getCriteriaAvg()));
			setCriteriaAvgWithoutComments(toCopy.getCriteriaAvgWithoutComments() == null ? null : new ArrayList<	RatingCriteria>(toCopy.getCriteriaAvgWithoutComments()));
			setCriteriaRatingsValues(toCopy.getCriteriaRatingsValues() == null ? null : new ArrayList<	RatingCriteriaRatingsValues>(toCopy.getCriteriaRatingsValues()));
			// Copying ratings last or first makes no difference, because each setter writes its
			// own field independently.
			setRatings(toCopy.getRatings() == null ? null : new ArrayList<Rating>(toCopy.getRatings()));
		}

	}
}

/*
 * Holds the facet lists of a search result: ten nullable lists of Facet, String and FacetFavorite
 * entries that Gson maps to the JSON keys named in the @SerializedName annotations. The base class
 * exposes each list through a public getter that returns a cached read-only view, while its
 * fluent, add-item and set methods stay protected. The nested Modifiable subclass widens those
 * mutators to public and overrides each getter to return the backing ArrayList itself. Its copy
 * constructor turns any Facets into one whose lists can be changed independently. equals, hashCode
 * and toString look only at the ten backing lists, never at the transient view caches.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Klassifizierung der Treffer anhand der (Meta-)Daten
 */
@Schema(description = "Klassifizierung der Treffer anhand der (Meta-)Daten")


public class Facets implements Serializable {
  /**
   * Fixes the Java serialization version; the view caches are transient, so only the ten lists are
   * written, and a deserialized object starts with null caches that each getter rebuilds on its
   * first call because the field no longer matches the remembered reference.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Branchen wird über die Property &#x27;category&#x27; identifiziert.
   */
  @SerializedName("categories")
  private ArrayList<Facet> categories = null;

  /**
   * Bezirke bzw. Stadtteile
   */
  @SerializedName("districts")
  private ArrayList<Facet> districts = null;

  /**
   * Stichwortfilter, derzeit liefern nur bestimmte Suchen Stichwörter.
   */
  @SerializedName("verticalKeywords")
  private ArrayList<Facet> verticalKeywords = null;

  /**
   * Öffnungszeitenfilter
   */
  @SerializedName("openings")
  private ArrayList<Facet> openings = null;

  /**
   * Bewertungsfilter
   */
  @SerializedName("ratings")
  private ArrayList<Facet> ratings = null;

  /**
   * Klassifizierung von Termin Services
   */
  @SerializedName("appointments")
  private ArrayList<Facet> appointments = null;

  /**
   * Klassifizierung der TerminServices nach Transaktionstypen
   */
  @SerializedName("transactiontypes")
  private ArrayList<Facet> transactiontypes = null;

  /**
   * Klassifizierung der TerminServices nach Transaktionspartnern
   */
  @SerializedName("transactionpartner")
  private ArrayList<Facet> transactionpartner = null;

  /**
   * Gewünschte Reihenfolge der Anzeige der Filter (incl. &#x27;atCount&#x27;, welches ja eigentlich keine Facette ist)
   */
  @SerializedName("order")
  private ArrayList<String> order = null;

  /**
   * Gewünschte Schnell-Filter (bereits gefiltert, so daß nur für diese spezielle Suche mögliche Schnell-Filter übrigbleiben)
   */
  @SerializedName("favorites")
  private ArrayList<FacetFavorite> favorites = null;

  /**
   * Stores the caller's list by reference, without copying, so later changes the caller makes to
   * it show up here and through getCategories; since the field's reference changes, the next
   * getCategories call wraps a fresh view.
   */
  protected Facets categories(ArrayList<Facet> categories) {
    this.categories = categories;
    return this;
  }

  /**
   * Creates the list lazily on the first item; the field then changes from null to a new list, so
   * the cached view is stale and getCategories rebuilds it. Later additions keep the same list,
   * and the existing view shows them because it wraps rather than copies.
   */
  protected Facets addCategoriesItem(Facet categoriesItem) {
    if (this.categories == null) {
      this.categories = new ArrayList<Facet>();
    }
    this.categories.add(categoriesItem);
    return this;
  }

   /**
   * Branchen wird über die Property &#x27;category&#x27; identifiziert.
   * @return categories
  **/
  @Schema(description = "Branchen wird über die Property 'category' identifiziert.")
  public List<Facet> getCategories() {
    // the read-only view is rebuilt only when the backing list has been replaced
    if (this.categories != this.categoriesReferencedByUnmodifiable) {
      // Trace: with the field and the cache both null the branch is skipped and null is returned;
      // after addCategoriesItem(f) the field is a new one-element list, the identity check fails,
      // and a view of size 1 is built and remembered.
      this.categoriesUnmodifiable =
        this.categories == null ? null : Collections.unmodifiableList(this.categories);
      // Recording the wrapped list lets the identity check detect a later setCategories or
      // categories call; the comparison is by reference, so replacing the list with an equal but
      // different one still rebuilds the view.
      this.categoriesReferencedByUnmodifiable = this.categories;
    }
    return categoriesUnmodifiable;
  }

  /**
   * Cache of the read-only view handed out by getCategories; transient, so neither Java
   * serialization nor Gson, which skips transient fields by default, writes it.
   */
  private transient List<Facet> categoriesUnmodifiable = null;
  /**
   * The exact list the cached view wraps, compared by identity to tell whether the view still
   * matches the field.
   */
  private transient ArrayList<Facet> categoriesReferencedByUnmodifiable = null;

  /**
   * Gives subclasses the backing list itself, bypassing the read-only view; Modifiable's
   * getCategories returns this.
   */
  protected ArrayList<Facet> getCategoriesModifiable() {
    return this.categories;
  }

  /**
   * Unlike the fluent categories method it returns nothing; both replace the reference and so make
   * the cached view stale.
   */
  protected void setCategories(ArrayList<Facet> categories) {
    this.categories = categories;
  }

  /**
   * Same storage rule as categories: the list is kept by reference, and a null argument clears the
   * field, after which getDistricts returns null.
   */
  protected Facets districts(ArrayList<Facet> districts) {
    this.districts = districts;
    return this;
  }

  /**
   * The list is created only here or by a setter; before either runs, the field stays null, not
   * empty.
   */
  protected Facets addDistrictsItem(Facet districtsItem) {
    if (this.districts == null) {
      this.districts = new ArrayList<Facet>();
    }
    this.districts.add(districtsItem);
    return this;
  }

   /**
   * Bezirke bzw. Stadtteile
   * @return districts
  **/
  @Schema(description = "Bezirke bzw. Stadtteile")
  public List<Facet> getDistricts() {
    // If the list was replaced, including by null, a new view is built; a null field yields a null
    // view, never an empty list.
    if (this.districts != this.districtsReferencedByUnmodifiable) {
      this.districtsUnmodifiable =
        this.districts == null ? null : Collections.unmodifiableList(this.districts);
      this.districtsReferencedByUnmodifiable = this.districts;
    }
    return districtsUnmodifiable;
  }

  private transient List<Facet> districtsUnmodifiable = null;
  private transient ArrayList<Facet> districtsReferencedByUnmodifiable = null;

  /**
   * Returns the same object the fluent and set methods stored, so changes through it are changes
   * to this Facets.
   */
  protected ArrayList<Facet> getDistrictsModifiable() {
    return this.districts;
  }

  protected void setDistricts(ArrayList<Facet> districts) {
    this.districts = districts;
  }

  protected Facets verticalKeywords(ArrayList<Facet> verticalKeywords) {
    this.verticalKeywords = verticalKeywords;
    return this;
  }

  /**
   * Null items are accepted, since ArrayList allows them; they count in equals and print as null
   * in toString.
   */
  protected Facets addVerticalKeywordsItem(Facet verticalKeywordsItem) {
    if (this.verticalKeywords == null) {
      this.verticalKeywords = new ArrayList<Facet>();
    }
    this.verticalKeywords.add(verticalKeywordsItem);
    return this;
  }

   /**
   * Stichwortfilter, derzeit liefern nur bestimmte Suchen Stichwörter.
   * @return verticalKeywords
  **/
  @Schema(description = "Stichwortfilter, derzeit liefern nur bestimmte Suchen Stichwörter.")
  public List<Facet> getVerticalKeywords() {
    // Calling this twice with no replacement in between returns the same view object, because the
    // cache is reused.
    if (this.verticalKeywords != this.verticalKeywordsReferencedByUnmodifiable) {
      this.verticalKeywordsUnmodifiable =
        this.verticalKeywords == null ? null : Collections.unmodifiableList(this.verticalKeywords);
      this.verticalKeywordsReferencedByUnmodifiable = this.verticalKeywords;
    }
    return verticalKeywordsUnmodifiable;
  }

  private transient List<Facet> verticalKeywordsUnmodifiable = null;
  private transient ArrayList<Facet> verticalKeywordsReferencedByUnmodifiable = null;

  protected ArrayList<Facet> getVerticalKeywordsModifiable() {
    return this.verticalKeywords;
  }

  protected void setVerticalKeywords(ArrayList<Facet> verticalKeywords) {
    this.verticalKeywords = verticalKeywords;
  }

  /**
   * Replacing the list leaves any view handed out earlier tied to the old list; that view does not
   * follow the field.
   */
  protected Facets openings(ArrayList<Facet> openings) {
    this.openings = openings;
    return this;
  }

  protected Facets addOpeningsItem(Facet openingsItem) {
    if (this.openings == null) {
      this.openings = new ArrayList<Facet>();
    }
    this.openings.add(openingsItem);
    return this;
  }

   /**
   * Öffnungszeitenfilter
   * @return openings
  **/
  @Schema(description = "Öffnungszeitenfilter")
  public List<Facet> getOpenings() {
    // Example: v1 = getOpenings(), then setOpenings(b), then v2 = getOpenings(); v1 still shows
    // the old list while v2 wraps b.
    if (this.openings != this.openingsReferencedByUnmodifiable) {
      this.openingsUnmodifiable =
        this.openings == null ? null : Collections.unmodifiableList(this.openings);
      this.openingsReferencedByUnmodifiable = this.openings;
    }
    return openingsUnmodifiable;
  }

  private transient List<Facet> openingsUnmodifiable = null;
  private transient ArrayList<Facet> openingsReferencedByUnmodifiable = null;

  protected ArrayList<Facet> getOpeningsModifiable() {
    return this.openings;
  }

  protected void setOpenings(ArrayList<Facet> openings) {
    this.openings = openings;
  }

  protected Facets ratings(ArrayList<Facet> ratings) {
    this.ratings = ratings;
    return this;
  }

  /**
   * Appends to the existing list when there is one, so the reference stays the same and getRatings
   * keeps its cached view, which already reflects the new item.
   */
  protected Facets addRatingsItem(Facet ratingsItem) {
    if (this.ratings == null) {
      this.ratings = new ArrayList<Facet>();
    }
    this.ratings.add(ratingsItem);
    return this;
  }

   /**
   * Bewertungsfilter
   * @return ratings
  **/
  @Schema(description = "Bewertungsfilter")
  public List<Facet> getRatings() {
    // Rebuilding happens only on a reference change, so repeated reads without replacement cost
    // one comparison.
    if (this.ratings != this.ratingsReferencedByUnmodifiable) {
      this.ratingsUnmodifiable =
        this.ratings == null ? null : Collections.unmodifiableList(this.ratings);
      this.ratingsReferencedByUnmodifiable = this.ratings;
    }
    return ratingsUnmodifiable;
  }

  private transient List<Facet> ratingsUnmodifiable = null;
  private transient ArrayList<Facet> ratingsReferencedByUnmodifiable = null;

  protected ArrayList<Facet> getRatingsModifiable() {
    return this.ratings;
  }

  protected void setRatings(ArrayList<Facet> ratings) {
    this.ratings = ratings;
  }

  protected Facets appointments(ArrayList<Facet> appointments) {
    this.appointments = appointments;
    return this;
  }

  /**
   * Appending keeps insertion order, which matters for equals because list comparison is
   * positional.
   */
  protected Facets addAppointmentsItem(Facet appointmentsItem) {
    if (this.appointments == null) {
      this.appointments = new ArrayList<Facet>();
    }
    this.appointments.add(appointmentsItem);
    return this;
  }

   /**
   * Klassifizierung von Termin Services
   * @return appointments
  **/
  @Schema(description = "Klassifizierung von Termin Services")
  public List<Facet> getAppointments() {
    // Adding or removing through the returned list throws UnsupportedOperationException under the
    // Collections.unmodifiableList contract; only the protected mutators or Modifiable change the
    // content.
    if (this.appointments != this.appointmentsReferencedByUnmodifiable) {
      this.appointmentsUnmodifiable =
        this.appointments == null ? null : Collections.unmodifiableList(this.appointments);
      this.appointmentsReferencedByUnmodifiable = this.appointments;
    }
    return appointmentsUnmodifiable;
  }

  private transient List<Facet> appointmentsUnmodifiable = null;
  private transient ArrayList<Facet> appointmentsReferencedByUnmodifiable = null;

  protected ArrayList<Facet> getAppointmentsModifiable() {
    return this.appointments;
  }

  protected void setAppointments(ArrayList<Facet> appointments) {
    this.appointments = appointments;
  }

  protected Facets transactiontypes(ArrayList<Facet> transactiontypes) {
    this.transactiontypes = transactiontypes;
    return this;
  }

  /**
   * Lazily creates the list on the first item, like the other add-item methods.
   */
  protected Facets addTransactiontypesItem(Facet transactiontypesItem) {
    if (this.transactiontypes == null) {
      this.transactiontypes = new ArrayList<Facet>();
    }
    this.transactiontypes.add(transactiontypesItem);
    return this;
  }

   /**
   * Klassifizierung der TerminServices nach Transaktionstypen
   * @return transactiontypes
  **/
  @Schema(description = "Klassifizierung der TerminServices nach Transaktionstypen")
  public List<Facet> getTransactiontypes() {
    // Returns null, not an empty view, when no list was ever set or added.
    if (this.transactiontypes != this.transactiontypesReferencedByUnmodifiable) {
      this.transactiontypesUnmodifiable =
        this.transactiontypes == null ? null : Collections.unmodifiableList(this.transactiontypes);
      this.transactiontypesReferencedByUnmodifiable = this.transactiontypes;
    }
    return transactiontypesUnmodifiable;
  }

  private transient List<Facet> transactiontypesUnmodifiable = null;
  private transient ArrayList<Facet> transactiontypesReferencedByUnmodifiable = null;

  /**
   * Lets the Modifiable subclass return the raw list without going through the view cache.
   */
  protected ArrayList<Facet> getTransactiontypesModifiable() {
    return this.transactiontypes;
  }

  protected void setTransactiontypes(ArrayList<Facet> transactiontypes) {
    this.transactiontypes = transactiontypes;
  }

  protected Facets transactionpartner(ArrayList<Facet> transactionpartner) {
    this.transactionpartner = transactionpartner;
    return this;
  }

  /**
   * After this call the field is never null, so getTransactionpartner returns a non-null view.
   */
  protected Facets addTransactionpartnerItem(Facet transactionpartnerItem) {
    if (this.transactionpartner == null) {
      this.transactionpartner = new ArrayList<Facet>();
    }
    this.transactionpartner.add(transactionpartnerItem);
    return this;
  }

   /**
   * Klassifizierung der TerminServices nach Transaktionspartnern
   * @return transactionpartner
  **/
  @Schema(description = "Klassifizierung der TerminServices nach Transaktionspartnern")
  public List<Facet> getTransactionpartner() {
    // Identity check against the remembered list decides whether the cached view is reused.
    if (this.transactionpartner != this.transactionpartnerReferencedByUnmodifiable) {
      this.transactionpartnerUnmodifiable =
        this.transactionpartner == null ? null : Collections.unmodifiableList(this.transactionpartner);
      this.transactionpartnerReferencedByUnmodifiable = this.transactionpartner;
    }
    return transactionpartnerUnmodifiable;
  }

  private transient List<Facet> transactionpartnerUnmodifiable = null;
  private transient ArrayList<Facet> transactionpartnerReferencedByUnmodifiable = null;

  protected ArrayList<Facet> getTransactionpartnerModifiable() {
    return this.transactionpartner;
  }

  protected void setTransactionpartner(ArrayList<Facet> transactionpartner) {
    this.transactionpartner = transactionpartner;
  }

  /**
   * Holds the display order as plain strings; nothing here checks that the names match the facet
   * fields.
   */
  protected Facets order(ArrayList<String> order) {
    this.order = order;
    return this;
  }

  /**
   * Duplicates are kept; adding the same name twice leaves it in the list twice.
   */
  protected Facets addOrderItem(String orderItem) {
    if (this.order == null) {
      this.order = new ArrayList<String>();
    }
    this.order.add(orderItem);
    return this;
  }

   /**
   * Gewünschte Reihenfolge der Anzeige der Filter (incl. &#x27;atCount&#x27;, welches ja eigentlich keine Facette ist)
   * @return order
  **/
  @Schema(description = "Gewünschte Reihenfolge der Anzeige der Filter (incl. 'atCount', welches ja eigentlich keine Facette ist)")
  public List<String> getOrder() {
    // The order list follows the same null and caching rules as the facet lists, though its
    // elements are strings.
    if (this.order != this.orderReferencedByUnmodifiable) {
      this.orderUnmodifiable =
        this.order == null ? null : Collections.unmodifiableList(this.order);
      this.orderReferencedByUnmodifiable = this.order;
    }
    return orderUnmodifiable;
  }

  private transient List<String> orderUnmodifiable = null;
  private transient ArrayList<String> orderReferencedByUnmodifiable = null;

  protected ArrayList<String> getOrderModifiable() {
    return this.order;
  }

  protected void setOrder(ArrayList<String> order) {
    this.order = order;
  }

  protected Facets favorites(ArrayList<FacetFavorite> favorites) {
    this.favorites = favorites;
    return this;
  }

  /**
   * Lazily creates the favorites list, so the first call turns a null field into a one-element
   * list.
   */
  protected Facets addFavoritesItem(FacetFavorite favoritesItem) {
    if (this.favorites == null) {
      this.favorites = new ArrayList<FacetFavorite>();
    }
    this.favorites.add(favoritesItem);
    return this;
  }

   /**
   * Gewünschte Schnell-Filter (bereits gefiltert, so daß nur für diese spezielle Suche mögliche Schnell-Filter übrigbleiben)
   * @return favorites
  **/
  @Schema(description = "Gewünschte Schnell-Filter (bereits gefiltert, so daß nur für diese spezielle Suche mögliche Schnell-Filter übrigbleiben)")
  public List<FacetFavorite> getFavorites() {
    // A rebuilt view wraps the current favorites list; a null field leaves the cached view null as
    // well.
    if (this.favorites != this.favoritesReferencedByUnmodifiable) {
      this.favoritesUnmodifiable =
        this.favorites == null ? null : Collections.unmodifiableList(this.favorites);
      this.favoritesReferencedByUnmodifiable = this.favorites;
    }
    return favoritesUnmodifiable;
  }

  private transient List<FacetFavorite> favoritesUnmodifiable = null;
  private transient ArrayList<FacetFavorite> favoritesReferencedByUnmodifiable = null;

  protected ArrayList<FacetFavorite> getFavoritesModifiable() {
    return this.favorites;
  }

  protected void setFavorites(ArrayList<FacetFavorite> favorites) {
    this.favorites = favorites;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any Facets passes, a Modifiable included, so a plain Facets and a Modifiable with the same
    // fields are equal in both directions.
    if (!(o instanceof Facets)) {
      return false;
    }
    Facets facets = (Facets) o;
    // Compares only the ten backing lists, so two objects with the same lists are equal whether or
    // not their getters were called. List comparison is positional and element-wise, and null
    // differs from empty: a null categories field is not equal to an empty one.
    return Objects.equals(this.categories, facets.categories) &&
        Objects.equals(this.districts, facets.districts) &&
        Objects.equals(this.verticalKeywords, facets.verticalKeywords) &&
        Objects.equals(this.openings, facets.openings) &&
        Objects.equals(this.ratings, facets.ratings) &&
        Objects.equals(this.appointments, facets.appointments) &&
        Objects.equals(this.transactiontypes, facets.transactiontypes) &&
        Objects.equals(this.transactionpartner, facets.transactionpartner) &&
        Objects.equals(this.order, facets.order) &&
        Objects.equals(this.favorites, facets.favorites);
  }

  @Override
  public int hashCode() {
    // Uses the same ten fields as equals, so equal objects get equal hashes; a null field
    // contributes 0 to the combined value.
    return Objects.hash(categories, districts, verticalKeywords, openings, ratings, appointments, transactiontypes, transactionpartner, order, favorites);
  }


  @Override
  public String toString() {
    
    // Each field gets its own line; nested multi-line values are indented further by
    // toIndentedString so the block stays readable.
    String sb = "class Facets {\n" +
        "    categories: " + toIndentedString(categories) + "\n" +
        "    districts: " + toIndentedString(districts) + "\n" +
        "    verticalKeywords: " + toIndentedString(verticalKeywords) + "\n" +
        "    openings: " + toIndentedString(openings) + "\n" +
        "    ratings: " + toIndentedString(ratings) + "\n" +
        "    appointments: " + toIndentedString(appointments) + "\n" +
        "    transactiontypes: " + toIndentedString(transactiontypes) + "\n" +
        "    transactionpartner: " + toIndentedString(transactionpartner) + "\n" +
        "    order: " + toIndentedString(order) + "\n" +
        "    favorites: " + toIndentedString(favorites) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Example: a value whose toString is "a\nb" becomes "a\n    b", so continuation lines line up
    // under the field name.
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Makes every mutator public and returns the backing lists from its getters, using covariant
   * return types so chained calls stay typed as Modifiable and getters hand out ArrayList.
   */
  public static class Modifiable extends Facets {

    /**
     * Returning Modifiable instead of Facets lets a chain such as categories(a).districts(b) keep
     * calling the public overrides.
     */
    @Override
    public Modifiable categories(ArrayList<Facet> categories) {
      super.categories(categories);
      return this;
    }

    @Override
    public Modifiable addCategoriesItem(Facet categoriesItem) {
      super.addCategoriesItem(categoriesItem);
      return this;
    }

    @Override
    public ArrayList<Facet> getCategories() {
      // Returns the live list, so changes through it change this object; it is null while the
      // field is unset, so appending is done with addCategoriesItem, which creates the list first.
      return getCategoriesModifiable();
    }

    /**
     * Widens the protected setter to public without changing what it does.
     */
    @Override
    public void setCategories(ArrayList<Facet> categories) {
      super.setCategories(categories);
    }

    @Override
    public Modifiable districts(ArrayList<Facet> districts) {
      super.districts(districts);
      return this;
    }

    @Override
    public Modifiable addDistrictsItem(Facet districtsItem) {
      super.addDistrictsItem(districtsItem);
      return this;
    }

    @Override
    public ArrayList<Facet> getDistricts() {
      // Returns the stored list directly, bypassing the read-only view and its cache.
      return getDistrictsModifiable();
    }

    @Override
    public void setDistricts(ArrayList<Facet> districts) {
      super.setDistricts(districts);
    }

    @Override
    public Modifiable verticalKeywords(ArrayList<Facet> verticalKeywords) {
      super.verticalKeywords(verticalKeywords);
      return this;
    }

    @Override
    public Modifiable addVerticalKeywordsItem(Facet verticalKeywordsItem) {
      super.addVerticalKeywordsItem(verticalKeywordsItem);
      return this;
    }

    @Override
    public ArrayList<Facet> getVerticalKeywords() {
      return getVerticalKeywordsModifiable();
    }

    @Override
    public void setVerticalKeywords(ArrayList<Facet> verticalKeywords) {
      super.setVerticalKeywords(verticalKeywords);
    }

    @Override
    public Modifiable openings(ArrayList<Facet> openings) {
      super.openings(openings);
      return this;
    }

    @Override
    public Modifiable addOpeningsItem(Facet openingsItem) {
      super.addOpeningsItem(openingsItem);
      return this;
    }

    @Override
    public ArrayList<Facet> getOpenings() {
      // Unlike the base getter, repeated calls return the backing list, not a wrapper.
      return getOpeningsModifiable();
    }

    @Override
    public void setOpenings(ArrayList<Facet> openings) {
      super.setOpenings(openings);
    }

    @Override
    public Modifiable ratings(ArrayList<Facet> ratings) {
      super.ratings(ratings);
      return this;
    }

    @Override
    public Modifiable addRatingsItem(Facet ratingsItem) {
      super.addRatingsItem(ratingsItem);
      return this;
    }

    @Override
    public ArrayList<Facet> getRatings() {
      return getRatingsModifiable();
    }

    @Override
    public void setRatings(ArrayList<Facet> ratings) {
      super.setRatings(ratings);
    }

    @Override
    public Modifiable appointments(ArrayList<Facet> appointments) {
      super.appointments(appointments);
      return this;
    }

    @Override
    public Modifiable addAppointmentsItem(Facet appointmentsItem) {
      super.addAppointmentsItem(appointmentsItem);
      return this;
    }

    @Override
    public ArrayList<Facet> getAppointments() {
      // A list obtained here stays tied to the object only until a setter replaces the field.
      return getAppointmentsModifiable();
    }

    @Override
    public void setAppointments(ArrayList<Facet> appointments) {
      super.setAppointments(appointments);
    }

    @Override
    public Modifiable transactiontypes(ArrayList<Facet> transactiontypes) {
      super.transactiontypes(transactiontypes);
      return this;
    }

    @Override
    public Modifiable addTransactiontypesItem(Facet transactiontypesItem) {
      super.addTransactiontypesItem(transactiontypesItem);
      return this;
    }

    @Override
    public ArrayList<Facet> getTransactiontypes() {
      return getTransactiontypesModifiable();
    }

    @Override
    public void setTransactiontypes(ArrayList<Facet> transactiontypes) {
      super.setTransactiontypes(transactiontypes);
    }

    @Override
    public Modifiable transactionpartner(ArrayList<Facet> transactionpartner) {
      super.transactionpartner(transactionpartner);
      return this;
    }

    @Override
    public Modifiable addTransactionpartnerItem(Facet transactionpartnerItem) {
      super.addTransactionpartnerItem(transactionpartnerItem);
      return this;
    }

    @Override
    public ArrayList<Facet> getTransactionpartner() {
      // Same raw access as the other Modifiable getters; null when the field is unset.
      return getTransactionpartnerModifiable();
    }

    @Override
    public void setTransactionpartner(ArrayList<Facet> transactionpartner) {
      super.setTransactionpartner(transactionpartner);
    }

    @Override
    public Modifiable order(ArrayList<String> order) {
      super.order(order);
      return this;
    }

    @Override
    public Modifiable addOrderItem(String orderItem) {
      super.addOrderItem(orderItem);
      return this;
    }

    @Override
    public ArrayList<String> getOrder() {
      // Exposes the order strings for direct editing, including reordering in place.
      return getOrderModifiable();
    }

    @Override
    public void setOrder(ArrayList<String> order) {
      super.setOrder(order);
    }

    @Override
    public Modifiable favorites(ArrayList<FacetFavorite> favorites) {
      super.favorites(favorites);
      return this;
    }

    @Override
    public Modifiable addFavoritesItem(FacetFavorite favoritesItem) {
      super.addFavoritesItem(favoritesItem);
      return this;
    }

    @Override
    public ArrayList<FacetFavorite> getFavorites() {
      // Returns the stored favorites list so callers can add or remove entries directly.
      return getFavoritesModifiable();
    }

    @Override
    public void setFavorites(ArrayList<FacetFavorite> favorites) {
      super.setFavorites(favorites);
    }


    /**
     * Starts with every list null; getters return null until a list is set or an item is added.
     */
    public Modifiable() {
      super();
    }

    /**
     * A null source leaves every field null. Otherwise each non-null list is copied into a new ArrayList,
     * so adding to or removing from the copy does not affect the source. The element objects
     * themselves are shared, not cloned.
     */
    public Modifiable(Facets copyFrom) {
      if (copyFrom == null) { return; }
      
      // On a plain Facets source getCategories returns the read-only view, on a Modifiable source
      // the backing list; either way new ArrayList copies it. The getter runs twice, and on a
      // plain source the second call reuses the cached view.
      this.setCategories(copyFrom.getCategories() == null ? null : new ArrayList<>(copyFrom.getCategories()));
      this.setDistricts(copyFrom.getDistricts() == null ? null : new ArrayList<>(copyFrom.getDistricts()));
      this.setVerticalKeywords(copyFrom.getVerticalKeywords() == null ? null : new ArrayList<>(copyFrom.getVerticalKeywords()));
      this.setOpenings(copyFrom.getOpenings() == null ? null : new ArrayList<>(copyFrom.getOpenings()));
      this.setRatings(copyFrom.getRatings() == null ? null : new ArrayList<>(copyFrom.getRatings()));
      this.setAppointments(copyFrom.getAppointments() == null ? null : new ArrayList<>(copyFrom.getAppointments()));
      this.setTransactiontypes(copyFrom.getTransactiontypes() == null ? null : new ArrayList<>(copyFrom.getTransactiontypes()));
      this.setTransactionpartner(copyFrom.getTransactionpartner() == null ? null : new ArrayList<>(copyFrom.getTransactionpartner()));
      this.setOrder(copyFrom.getOrder() == null ? null : new ArrayList<>(copyFrom.getOrder()));
      // The last field is copied like the others, so after construction no list in this object is
      // shared with the source.
      this.setFavorites(copyFrom.getFavorites() == null ? null : new ArrayList<>(copyFrom.getFavorites()));
    }
  }

}

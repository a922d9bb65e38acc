/*
 * Holds a list response of generic entries together with display metadata, a search radius and
 * filter descriptions, each field filled by Gson from the JSON key on its annotation. The scalar
 * fields work as plain get and set pairs. The three collections (data, filterNames, filter) are
 * handed out by the public getters as unmodifiable views, cached in transient fields and rebuilt
 * only when the backing field points to a different collection object. Protected add and put
 * helpers create a collection on first use. The nested Modifiable subclass makes the setters
 * public and returns the live collections from the getters, and its copy constructor copies each
 * collection's top level so the copy's list and maps can change without touching the source.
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

public class GetGenericEntryList implements Serializable {
		private static final long serialVersionUID = 1L;
	
	@SerializedName("title")
	private String title = null;
	
	@SerializedName("copyright")
	private String copyright = null;
	
	@SerializedName("singleItemContent")
	private Boolean singleItemContent = null;
	
	/**
	 * An Integer, so a missing radius stays null; the Schema text gives metres as the unit.
	 */
	@SerializedName("radius")
	private Integer radius = null;
	
	/**
	 * LinkedHashMap keeps its keys in the order they were added, so filterNames and filter iterate
	 * and print in that order.
	 */
	@SerializedName("filterNames")
	private LinkedHashMap<String, String> filterNames = null;
	
	/**
	 * Each key maps to a list of FixedFilter values; those inner lists are stored as given and
	 * this class never copies or wraps them.
	 */
	@SerializedName("filter")
	private LinkedHashMap<String, List<FixedFilter>> filter = null;
	
	@SerializedName("colors")
	private Colors colors = null;
	
	@SerializedName("primaryKey")
	private String primaryKey = null;
	
	/**
	 * Declared as ArrayList, the same concrete type that getDataModifiable and Modifiable.getData
	 * return.
	 */
	@SerializedName("data")
	private ArrayList<GenericEntry> data = null;
	
 /**
   * Titel des Contents
   **/
	protected GetGenericEntryList title(String title) {
        this.title = title;
        return this;
    }
    
    @Schema(description = "Titel des Contents")
  public String getTitle() {
    return title;
  }
  protected void setTitle(String title) {
    this.title = title;
  }
  
 /**
   * Copyright-Informationen, kann 'null' sein
   **/
	protected GetGenericEntryList copyright(String copyright) {
        this.copyright = copyright;
        return this;
    }
    
    @Schema(description = "Copyright-Informationen, kann 'null' sein")
  public String getCopyright() {
    return copyright;
  }
  protected void setCopyright(String copyright) {
    this.copyright = copyright;
  }
  
 /**
   * Soll bei 'true' der einzige Eintrag direkt angezeigt werden?
   **/
	protected GetGenericEntryList singleItemContent(Boolean singleItemContent) {
        this.singleItemContent = singleItemContent;
        return this;
    }
    
    @Schema(description = "Soll bei 'true' der einzige Eintrag direkt angezeigt werden?")
  public Boolean isSingleItemContent() {
    return singleItemContent;
  }
  protected void setSingleItemContent(Boolean singleItemContent) {
    this.singleItemContent = singleItemContent;
  }
  
 /**
   * Radius der Suche in Metern
   **/
	protected GetGenericEntryList radius(Integer radius) {
        this.radius = radius;
        return this;
    }
    
    @Schema(description = "Radius der Suche in Metern")
  public Integer getRadius() {
    return radius;
  }
  protected void setRadius(Integer radius) {
    this.radius = radius;
  }
  
 /**
   * Beschreibung anwendbarer Filter
   **/
	protected GetGenericEntryList filterNames(LinkedHashMap<String, String> filterNames) {
        this.filterNames = filterNames;
        return this;
    }
    
	/**
	 * Creates the map on the first put. A repeated key replaces the old value but keeps its first
	 * position in the iteration order, and null keys and values are accepted as LinkedHashMap
	 * allows. Returns this for chaining.
	 */
	protected GetGenericEntryList putFilterNamesItem(String key, String filterNamesItem) {
		if (this.filterNames == null) {
			this.filterNames = new LinkedHashMap<String, String>();
		}
		this.filterNames.put(key, filterNamesItem);
		return this;
	}
    
    /**
     * Returns a read-only view, not a copy. The view is reused while filterNames still refers to
     * the same map object and is rebuilt only after a setter or the first put replaces that
     * reference. Example: the field is null, so a put creates map M; the getter wraps M and
     * records M; a second put adds to M; the getter then returns the same view, which now shows
     * two entries.
     */
    @Schema(description = "Beschreibung anwendbarer Filter")
  public Map<String, String> getFilterNames() {
    // Compares references, not contents, so a different map with equal entries still gets a new
    // view. When both are null, because nothing was set or the object was just deserialized with
    // an empty field, the cached null is returned.
    if (filterNames != filterNamesReferencedByUnmodifiable) {
        filterNamesUnmodifiable = filterNames == null ? null : Collections.unmodifiableMap(filterNames);
        filterNamesReferencedByUnmodifiable = filterNames;
    }
    return filterNamesUnmodifiable;
  }
    /**
     * Transient, so Java serialization and Gson both skip these caches; the getter fills them
     * again on its next call after deserialization.
     */
    private transient Map<String, String> filterNamesUnmodifiable = null;
	private transient Map<String, String> filterNamesReferencedByUnmodifiable = null;

    /**
     * This getter should be used for modifying the structure.
     */
	protected Map<String, String> getFilterNamesModifiable() {
      return filterNames;
    }

  protected void setFilterNames(LinkedHashMap<String, String> filterNames) {
    this.filterNames = filterNames;
  }
  
 /**
   * Anwendbare Filter
   **/
	protected GetGenericEntryList filter(LinkedHashMap<String, List<FixedFilter>> filter) {
        this.filter = filter;
        return this;
    }
    
	/**
	 * Creates the map on first use like putFilterNamesItem. The list passed in is stored by
	 * reference, so later changes the caller makes to it show up here.
	 */
	protected GetGenericEntryList putFilterItem(String key, List<FixedFilter> filterItem) {
		if (this.filter == null) {
			this.filter = new LinkedHashMap<String, List<FixedFilter>>();
		}
		this.filter.put(key, filterItem);
		return this;
	}
    
    @Schema(description = "Anwendbare Filter")
  public Map<String, List<FixedFilter>> getFilter() {
    // Uses the same identity check as getFilterNames. The view guards only the outer map, and the
    // FixedFilter lists it returns can still be changed.
    if (filter != filterReferencedByUnmodifiable) {
        filterUnmodifiable = filter == null ? null : Collections.unmodifiableMap(filter);
        filterReferencedByUnmodifiable = filter;
    }
    return filterUnmodifiable;
  }
    private transient Map<String, List<FixedFilter>> filterUnmodifiable = null;
	private transient Map<String, List<FixedFilter>> filterReferencedByUnmodifiable = null;

    /**
     * This getter should be used for modifying the structure.
     */
	protected Map<String, List<FixedFilter>> getFilterModifiable() {
      return filter;
    }

  protected void setFilter(LinkedHashMap<String, List<FixedFilter>> filter) {
    this.filter = filter;
  }
  
	protected GetGenericEntryList colors(Colors colors) {
        this.colors = colors;
        return this;
    }
    
    @Schema(description = "")
  public Colors getColors() {
    return colors;
  }
  protected void setColors(Colors colors) {
    this.colors = colors;
  }
  
	protected GetGenericEntryList primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
        return this;
    }
    
    @Schema(description = "")
  public String getPrimaryKey() {
    return primaryKey;
  }
  protected void setPrimaryKey(String primaryKey) {
    this.primaryKey = primaryKey;
  }
  
	protected GetGenericEntryList data(ArrayList<GenericEntry> data) {
        this.data = data;
        return this;
    }
    
	/**
	 * Creates the list on the first add and appends at the end; null items are kept, as ArrayList
	 * allows.
	 */
	protected GetGenericEntryList addDataItem(GenericEntry dataItem) {
		if (this.data == null) {
			this.data = new ArrayList<GenericEntry>();
		}
		this.data.add(dataItem);
		return this;
	}
    
    @Schema(description = "")
  public List<GenericEntry> getData() {
    // Follows the same caching scheme as getFilterNames, giving a List view over the live
    // ArrayList.
    if (data != dataReferencedByUnmodifiable) {
        dataUnmodifiable = data == null ? null : Collections.unmodifiableList(data);
        dataReferencedByUnmodifiable = data;
    }
    return dataUnmodifiable;
  }
    private transient List<GenericEntry> dataUnmodifiable = null;
	/**
	 * Typed as ArrayList because it only ever holds a value taken from data.
	 */
	private transient ArrayList<GenericEntry> dataReferencedByUnmodifiable = null;

    /**
     * This getter should be used for modifying the structure.
     */
	protected ArrayList<GenericEntry> getDataModifiable() {
      return data;
    }

  protected void setData(ArrayList<GenericEntry> data) {
    this.data = data;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // A base instance and a Modifiable with the same fields are equal either way round.
    if (!(o instanceof GetGenericEntryList)) return false;
    GetGenericEntryList getGenericEntryList = (GetGenericEntryList) o;
    // Compares the backing collections, not the cached views, which stay out of equals, hashCode
    // and toString. Map equality ignores insertion order but list equality does not, so the same
    // entries in another order make data unequal while the maps still match.
    return (
            Objects.equals(this.title, getGenericEntryList.title) &&
            Objects.equals(this.copyright, getGenericEntryList.copyright) &&
            Objects.equals(this.singleItemContent, getGenericEntryList.singleItemContent) &&
            Objects.equals(this.radius, getGenericEntryList.radius) &&
            Objects.equals(this.filterNames, getGenericEntryList.filterNames) &&
            Objects.equals(this.filter, getGenericEntryList.filter) &&
            Objects.equals(this.colors, getGenericEntryList.colors) &&
            Objects.equals(this.primaryKey, getGenericEntryList.primaryKey) &&
            Objects.equals(this.data, getGenericEntryList.data)
    );
  }

  @Override
  public int hashCode() {
    // Hashes the live collections, so adding an item or a filter changes the hash code.
    return Objects.hash(title, copyright, singleItemContent, radius, filterNames, filter, colors, primaryKey, data);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetGenericEntryList {\n");
    
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    copyright: ").append(toIndentedString(copyright)).append("\n");
    sb.append("    singleItemContent: ").append(toIndentedString(singleItemContent)).append("\n");
    sb.append("    radius: ").append(toIndentedString(radius)).append("\n");
    // Maps and lists print through their own toString, and toIndentedString then indents any line
    // breaks found in their output.
    sb.append("    filterNames: ").append(toIndentedString(filterNames)).append("\n");
    sb.append("    filter: ").append(toIndentedString(filter)).append("\n");
    sb.append("    colors: ").append(toIndentedString(colors)).append("\n");
    sb.append("    primaryKey: ").append(toIndentedString(primaryKey)).append("\n");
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
     * Besides widening the setters and the add and put helpers, this subclass overrides the three
     * collection getters to return the live, mutable collections instead of read-only views.
     */
    public static class Modifiable extends GetGenericEntryList
    {
        @Override
        public Modifiable title(String title){
          super.title(title);
          return this;
        }

        @Override
        public void setTitle(String title){
          super.setTitle(title);
        }

        @Override
        public Modifiable copyright(String copyright){
          super.copyright(copyright);
          return this;
        }

        @Override
        public void setCopyright(String copyright){
          super.setCopyright(copyright);
        }

        @Override
        public Modifiable singleItemContent(Boolean singleItemContent){
          super.singleItemContent(singleItemContent);
          return this;
        }

        @Override
        public void setSingleItemContent(Boolean singleItemContent){
          super.setSingleItemContent(singleItemContent);
        }

        @Override
        public Modifiable radius(Integer radius){
          super.radius(radius);
          return this;
        }

        @Override
        public void setRadius(Integer radius){
          super.setRadius(radius);
        }

        @Override
        public Modifiable filterNames(LinkedHashMap<String, String> filterNames){
          super.filterNames(filterNames);
          return this;
        }

        @Override
        public Modifiable putFilterNamesItem(String key, String filterNamesItem){
          super.putFilterNamesItem(key, filterNamesItem);
          return this;
        }

        @Override
        public void setFilterNames(LinkedHashMap<String, String> filterNames){
          super.setFilterNames(filterNames);
        }

        @Override
        public Modifiable filter(LinkedHashMap<String, List<FixedFilter>> filter){
          super.filter(filter);
          return this;
        }

        @Override
        public Modifiable putFilterItem(String key, List<FixedFilter> filterItem){
          super.putFilterItem(key, filterItem);
          return this;
        }

        @Override
        public void setFilter(LinkedHashMap<String, List<FixedFilter>> filter){
          super.setFilter(filter);
        }

        @Override
        public Modifiable colors(Colors colors){
          super.colors(colors);
          return this;
        }

        @Override
        public void setColors(Colors colors){
          super.setColors(colors);
        }

        @Override
        public Modifiable primaryKey(String primaryKey){
          super.primaryKey(primaryKey);
          return this;
        }

        @Override
        public void setPrimaryKey(String primaryKey){
          super.setPrimaryKey(primaryKey);
        }

        @Override
        public Modifiable data(ArrayList<GenericEntry> data){
          super.data(data);
          return this;
        }

        @Override
        public Modifiable addDataItem(GenericEntry dataItem){
          super.addDataItem(dataItem);
          return this;
        }

        @Override
        public void setData(ArrayList<GenericEntry> data){
          super.setData(data);
        }

        /**
         * Returns the backing ArrayList itself, or null if none was set; adding to it changes this
         * object directly.
         */
        @Override
        public ArrayList<GenericEntry> getData(){
          return getDataModifiable();
        }

        /**
         * Returns the live map, or null while no filter names are set.
         */
        @Override
        public Map<String, String> getFilterNames(){
          return getFilterNamesModifiable();
        }

        @Override
        public Map<String, List<FixedFilter>> getFilter(){
          // Returns the live outer map, so whole keys can be added or removed, not only the inner
          // FixedFilter lists.
          return getFilterModifiable();
        }

		@SuppressWarnings("unused")
		public Modifiable(){ super(); }

        /**
         * This constructor can be used to construct subclass
         * from a parent class object.
         *
         * @param other the other parent-class object
         */
		@SuppressWarnings("unused")
		public Modifiable(final GetGenericEntryList other){
            super();
            // A null source leaves every field, including the three collections, null.
            if(other == null) {
                return;
            }

            // Scalars and colors are copied by reference; the Colors object stays shared between
            // the two instances.
            setTitle(other.getTitle());
            setCopyright(other.getCopyright());
            setSingleItemContent(other.isSingleItemContent());
            setRadius(other.getRadius());
            setColors(other.getColors());
            setPrimaryKey(other.getPrimaryKey());
            // On a plain instance the getter returns a read-only view and on a Modifiable the live
            // list; either way the new ArrayList takes a copy of the elements, so later adds and
            // removes stay separate. The GenericEntry objects themselves remain shared.
            if(other.getData() != null){
                setData(new ArrayList<GenericEntry>(other.getData()));
            }
            // Copying into a fresh LinkedHashMap keeps the source's key order.
            if(other.getFilterNames() != null){
                setFilterNames(new LinkedHashMap<String, String>(other.getFilterNames()));
            }
            // Only the outer map is copied, so each key's FixedFilter list is the same object in
            // both instances.
            if(other.getFilter() != null){
                setFilter(new LinkedHashMap<String, List<FixedFilter>>(other.getFilter()));
            }
        }
    }
}

package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class GetGenericEntry implements Serializable {
		/**
		 * Fixed version number for Java serialization; changing it makes instances serialized
		 * before the change fail to deserialize.
		 */
		private static final long serialVersionUID = 1L;
	
	/**
	 * The SerializedName strings, not the Java field names, decide the JSON property names, so
	 * renaming a field keeps the wire format but editing an annotation string changes it.
	 */
	@SerializedName("data")
	private GenericEntry data = null;
	
	@SerializedName("title")
	private String title = null;
	
	@SerializedName("copyright")
	private String copyright = null;
	
	/**
	 * A Boolean rather than a boolean, so an absent JSON property stays null instead of turning
	 * into false; callers of isSingleItemContent must allow for null before unboxing.
	 */
	@SerializedName("singleItemContent")
	private Boolean singleItemContent = null;
	
	@SerializedName("colors")
	private Colors colors = null;
	
	@SerializedName("primaryKey")
	private String primaryKey = null;
	
	/**
	 * Assigns the value and returns this so calls can be chained; it is protected, so it is
	 * reached only from the package, from subclasses or through Modifiable's public override.
	 */
	protected GetGenericEntry data(GenericEntry data) {
        this.data = data;
        return this;
    }
    
    @Schema(description = "")
  public GenericEntry getData() {
    return data;
  }
  /**
   * Same assignment as data(...) without a return value; Modifiable's copy constructor fills a new
   * instance through these setters.
   */
  protected void setData(GenericEntry data) {
    this.data = data;
  }
  
 /**
   * Titel des Contents
   **/
	protected GetGenericEntry title(String title) {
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
  
	protected GetGenericEntry copyright(String copyright) {
        this.copyright = copyright;
        return this;
    }
    
    @Schema(description = "")
  public String getCopyright() {
    return copyright;
  }
  protected void setCopyright(String copyright) {
    this.copyright = copyright;
  }
  
	protected GetGenericEntry singleItemContent(Boolean singleItemContent) {
        this.singleItemContent = singleItemContent;
        return this;
    }
    
    /**
     * Returns the raw Boolean, so the result can be null as well as true or false.
     */
    @Schema(description = "")
  public Boolean isSingleItemContent() {
    return singleItemContent;
  }
  protected void setSingleItemContent(Boolean singleItemContent) {
    this.singleItemContent = singleItemContent;
  }
  
	protected GetGenericEntry colors(Colors colors) {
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
  
	protected GetGenericEntry primaryKey(String primaryKey) {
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
  
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // A base instance and a Modifiable with the same fields are equal either way round.
    if (!(o instanceof GetGenericEntry)) return false;
    GetGenericEntry getGenericEntry = (GetGenericEntry) o;
    // Objects.equals treats two nulls as equal and compares the nested GenericEntry and Colors
    // values through their own equals methods.
    return (
            Objects.equals(this.data, getGenericEntry.data) &&
            Objects.equals(this.title, getGenericEntry.title) &&
            Objects.equals(this.copyright, getGenericEntry.copyright) &&
            Objects.equals(this.singleItemContent, getGenericEntry.singleItemContent) &&
            Objects.equals(this.colors, getGenericEntry.colors) &&
            Objects.equals(this.primaryKey, getGenericEntry.primaryKey)
    );
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects get equal hash codes; an
    // instance with all fields null still hashes without error.
    return Objects.hash(data, title, copyright, singleItemContent, colors, primaryKey);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetGenericEntry {\n");
    
    // Nested values go through toIndentedString so that their multi-line output lines up inside
    // this block.
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    copyright: ").append(toIndentedString(copyright)).append("\n");
    sb.append("    singleItemContent: ").append(toIndentedString(singleItemContent)).append("\n");
    sb.append("    colors: ").append(toIndentedString(colors)).append("\n");
    sb.append("    primaryKey: ").append(toIndentedString(primaryKey)).append("\n");
    sb.append("}");
    return sb.toString();
  }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
      // A null field prints as the text null instead of failing on toString.
      if (o == null) {
        return "null";
      }
      // Example: a value whose toString is "a\nb" comes back as "a\n    b", so only its
      // continuation lines gain the four-space indent.
      return o.toString().replace("\n", "\n    ");
    }

    /**
     * Public subclass that widens each protected setter to public and narrows the chaining
     * methods' return type to Modifiable, so a chain started on a Modifiable stays typed as one.
     * It adds no fields of its own.
     */
    public static class Modifiable extends GetGenericEntry
    {
        @Override
        public Modifiable data(GenericEntry data){
          super.data(data);
          return this;
        }

        @Override
        public void setData(GenericEntry data){
          super.setData(data);
        }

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


		@SuppressWarnings("unused")
		public Modifiable(){ super(); }

        /**
         * This constructor can be used to construct subclass
         * from a parent class object.
         *
         * @param other the other parent-class object
         */
		@SuppressWarnings("unused")
		public Modifiable(final GetGenericEntry other){
            super();
            // A null source leaves the new instance with all six fields null instead of throwing.
            if(other == null) {
                return;
            }

            // Copies references, not objects: the GenericEntry and Colors values end up shared
            // between other and the copy, so changes made inside them show through both.
            setData(other.getData());
            setTitle(other.getTitle());
            setCopyright(other.getCopyright());
            setSingleItemContent(other.isSingleItemContent());
            setColors(other.getColors());
            setPrimaryKey(other.getPrimaryKey());
        }
    }
}

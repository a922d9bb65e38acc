/*
 * Holds one social network entry, a name and a URL, as a serializable value mapped from JSON by
 * Gson. The base class lets public code only read. The nested Modifiable makes the fluent and set
 * methods public and returns itself, so chains keep their type. equals and hashCode use both
 * fields, and the Modifiable(base) constructor copies them.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class SocialNetwork implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Both fields start as null, and a JSON object without the key keeps them null; nothing here
     * checks that url is well formed.
     */
    @SerializedName("name")
    private String name = null;
    
    @SerializedName("url")
    private String url = null;
    /**
    * Name des Social Networks
    **/
    protected SocialNetwork name(String name) {
        // Stores the value and returns this for chaining. The method is protected, so outside the
        // package only subclasses and Modifiable's public override can call it.
        this.name = name;
        return this;
    }

    @Schema(description = "Name des Social Networks")
    public String getName() {
        return name;
    }
    protected void setName(String name) {
        this.name = name;
    }

    /**
    * Eine URL
    **/
    protected SocialNetwork url(String url) {
        this.url = url;
        return this;
    }

    @Schema(description = "Eine URL")
    public String getUrl() {
        return url;
    }
    protected void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any SocialNetwork passes, a Modifiable included, so a plain SocialNetwork and a
        // Modifiable with the same fields are equal in both directions.
        if (!(o instanceof SocialNetwork)) {
            return false;
        }
        SocialNetwork socialNetwork = (SocialNetwork) o;
        return Objects.equals(this.name, socialNetwork.name) &&
            Objects.equals(this.url, socialNetwork.url);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so a plain instance and a Modifiable with equal name
        // and url give equal hashes.
        return Objects.hash(name, url);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SocialNetwork {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    url: ").append(toIndentedString(url)).append("\n");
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
     * Adds no fields. It only widens access and narrows return types, so new
     * Modifiable().name("n").url("u") compiles outside the package.
     */
    public static class Modifiable extends SocialNetwork {
        /**
        * Name des Social Networks
        **/
        @Override
		public Modifiable name(String name) {
            super.name(name);
            return this;
        }

        @Override
        public void setName(String name) {
            super.setName(name);
        }

        /**
        * Eine URL
        **/
        @Override
		public Modifiable url(String url) {
            super.url(url);
            return this;
        }

        @Override
        public void setUrl(String url) {
            super.setUrl(url);
        }


      public Modifiable() { }

      /**
       * A null base gives an all-null object. The two Strings are copied by reference, which is
       * enough because String cannot change.
       */
      public Modifiable( SocialNetwork base ) {
        if (base == null) {
          return;
        }
        this.setName(base.getName());
        this.setUrl(base.getUrl());
      }
    }
}

/*
 * Carries a search keyword and a city name as one form of SaveAppointmentJobRequest, which Gson
 * maps to the JSON keys keyword and city. The mutators are protected, so outside this package
 * values are set through the nested Modifiable, which can also copy an existing instance. equals
 * and hashCode compare both fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description = "Ortsname + Suchbegriff")
public class SaveAppointmentJobRequestCityKey implements Serializable, SaveAppointmentJobRequest {
	private static final long serialVersionUID = 1L;

	
  /**
   * Both fields start as null and stay null when their key is absent.
   */
  @SerializedName("keyword")
  private String keyword = null;

  @SerializedName("city")
  private String city = null;

  protected SaveAppointmentJobRequestCityKey keyword(String keyword) {
    this.keyword = keyword;
    return this;
  }


  @Schema(description = "Suchbegriff")
  public String getKeyword() {
    return keyword;
  }

  protected void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  protected SaveAppointmentJobRequestCityKey city(String city) {
    this.city = city;
    return this;
  }


  @Schema(description = "Ortsname")
  public String getCity() {
    return city;
  }

  protected void setCity(String city) {
    this.city = city;
  }


  /**
   * Compares keyword and city with Objects.equals, so two nulls match. Matching is exact and
   * case-sensitive, so a city written with different capitals makes two requests unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
  	boolean result = true;
    if (this == o) {
      return true;
    }
    // A base instance and a Modifiable subclass with the same fields are equal either way round.
    if (!(o instanceof SaveAppointmentJobRequestCityKey)) {
      return false;
    }
    SaveAppointmentJobRequestCityKey keywordRequestCityKey = (SaveAppointmentJobRequestCityKey) o;
    if(!Objects.equals(this.keyword, keywordRequestCityKey.keyword)) return false;
    if(!Objects.equals(this.city, keywordRequestCityKey.city)) return false;
    return result;
  }

  /**
   * Built from the same two fields as equals, so equal requests hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(keyword, city);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SaveAppointmentJobRequestCityKey {\n");
    
    sb.append("    keyword: ").append(toIndentedString(keyword)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("}");
    return sb.toString();
}

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  /**
   * Makes the protected mutators public and narrows the fluent return type, so chains stay on
   * Modifiable.
   */
  public static class Modifiable extends SaveAppointmentJobRequestCityKey {
		@Override
		public Modifiable keyword(String keyword) {
			super.keyword(keyword);
			return this;
		}
		
		@Override
		public void setKeyword(String keyword) {
			super.setKeyword(keyword);
		}
		
		@Override
		public Modifiable city(String city) {
			super.city(city);
			return this;
		}
		
		@Override
		public void setCity(String city) {
			super.setCity(city);
		}
		
		
		public Modifiable() {}
		/**
		 * Copy constructor. A null source leaves both fields null; otherwise keyword and city are
		 * copied as references.
		 */
		public Modifiable(SaveAppointmentJobRequestCityKey	saveAppointmentJobRequestCityKey) {
	    if (saveAppointmentJobRequestCityKey == null) {
	      return;
	    }
	    setKeyword(saveAppointmentJobRequestCityKey.getKeyword());
	    setCity(saveAppointmentJobRequestCityKey.getCity());
	  }
	}
}

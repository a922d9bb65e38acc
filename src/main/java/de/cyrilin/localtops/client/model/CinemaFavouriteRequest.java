/*
 * Wraps a single CinemaFavourite under the JSON key "cinema" for a request body. The base class is
 * read-only to callers, and its nested Modifiable makes the setter and fluent method public.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * CinemaFavouriteRequest
 */


public class CinemaFavouriteRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("cinema")
  private CinemaFavourite cinema = null;

  protected CinemaFavouriteRequest cinema(CinemaFavourite cinema) {
    this.cinema = cinema;
    return this;
  }

  /**
   * Get cinema
   * @return cinema
  **/
  @Schema(description = "")
  public CinemaFavourite getCinema() {
    return cinema;
  }

  protected void setCinema(CinemaFavourite cinema) {
    this.cinema = cinema;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Subclass instances compare equal to the base type from either side.
    if (!(o instanceof CinemaFavouriteRequest)) {
      return false;
    }
    CinemaFavouriteRequest cinemaFavouriteRequest = (CinemaFavouriteRequest) o;
    // Delegates to CinemaFavourite.equals, so two requests match when their nested favourites hold
    // the same four values. Two null favourites also count as equal.
    return Objects.equals(this.cinema, cinemaFavouriteRequest.cinema);
  }

  @Override
  public int hashCode() {
    return Objects.hash(cinema);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CinemaFavouriteRequest {\n");
    
    // The nested favourite's multi-line text is indented again here, so its own fields end up
    // eight spaces deep.
    sb.append("    cinema: ").append(toIndentedString(cinema)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public static class Modifiable extends CinemaFavouriteRequest {
    @Override
    public Modifiable cinema(CinemaFavourite cinema) {
      super.cinema(cinema);
      return this;
    }

    @Override
    public void setCinema(CinemaFavourite cinema) {
      super.setCinema(cinema);
    }
    
    public Modifiable() { }
    public Modifiable(CinemaFavouriteRequest o) {
      if (o == null) {
        return;
      }
      // Copies only the reference, so the copy and the source share one CinemaFavourite. Changing
      // that favourite through either request is visible in both.
      setCinema(o.getCinema());
    }
  }
}

/*
 * Pairs an integer community ID with a refresh token as a request body that Gson maps to JSON. The
 * base class offers only getters. The nested Modifiable subclass makes the setters and fluent
 * methods public so a body can be built by chaining. equals and hashCode cover both fields, and
 * toString prints both.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Requestbody für /community/join
 */
@Schema(description = "Requestbody für /community/join")


public class CommunityJoinRequestBody implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Boxed Integer, so the ID stays null rather than 0 when it is not set.
   */
  @SerializedName("communityID")
  private Integer communityID = null;

  @SerializedName("refreshToken")
  private String refreshToken = null;

  protected CommunityJoinRequestBody communityID(Integer communityID) {
    this.communityID = communityID;
    return this;
  }

  /**
   * ID des Unternehmens
   * @return communityID
  **/
  @Schema(description = "ID des Unternehmens")
  public Integer getCommunityID() {
    return communityID;
  }

  protected void setCommunityID(Integer communityID) {
    this.communityID = communityID;
  }

  /**
   * Fluent setter that returns this for chaining. Modifiable re-exposes it publicly with a
   * Modifiable return type.
   */
  protected CommunityJoinRequestBody refreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
    return this;
  }

  /**
   * Das Token kommt von MeinÖTB und wird vom Client (Apps) an LT übergeben.
   * @return refreshToken
  **/
  @Schema(description = "Das Token kommt von MeinÖTB und wird vom Client (Apps) an LT übergeben.")
  public String getRefreshToken() {
    return refreshToken;
  }

  protected void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A base instance and a Modifiable can equal each other either way round.
    if (!(o instanceof CommunityJoinRequestBody)) {
      return false;
    }
    CommunityJoinRequestBody communityJoinRequestBody = (CommunityJoinRequestBody) o;
    // Objects.equals compares the Integer IDs by value, not by identity. Two separate Integer
    // objects holding 500 are therefore equal even though they lie outside the Integer cache.
    return Objects.equals(this.communityID, communityJoinRequestBody.communityID) &&
        Objects.equals(this.refreshToken, communityJoinRequestBody.refreshToken);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal bodies always hash alike.
    return Objects.hash(communityID, refreshToken);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CommunityJoinRequestBody {\n");
    
    sb.append("    communityID: ").append(toIndentedString(communityID)).append("\n");
    sb.append("    refreshToken: ").append(toIndentedString(refreshToken)).append("\n");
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

  public static class Modifiable extends CommunityJoinRequestBody {
    @Override
    public Modifiable communityID(Integer communityID) {
      super.communityID(communityID);
      return this;
    }

    @Override
    public void setCommunityID(Integer communityID) {
      super.setCommunityID(communityID);
    }

    @Override
    public Modifiable refreshToken(String refreshToken) {
      super.refreshToken(refreshToken);
      return this;
    }

    @Override
    public void setRefreshToken(String refreshToken) {
      super.setRefreshToken(refreshToken);
    }
    
    public Modifiable() { }
    /**
     * Copies the ID and the token through the getters. A null source returns early and leaves both
     * fields null.
     */
    public Modifiable(CommunityJoinRequestBody o) {
      if (o == null) {
        return;
      }
      setCommunityID(o.getCommunityID());
      setRefreshToken(o.getRefreshToken());
    }
  }
}

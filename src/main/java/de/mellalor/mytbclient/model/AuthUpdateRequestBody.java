/*
 * Holds the six values of a user-info update request body: client credentials, a user id, an
 * access token, a display name and one nullable Boolean. All fields start as null. Values are read
 * through public getters and changed through protected setters that the nested Modifiable class
 * re-exposes as public. The class stores user id and token independently, so whether one or both
 * are sent depends entirely on what the caller sets. The equals, hashCode and toString methods
 * cover all six fields.
 */
package de.mellalor.mytbclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description = "Request body für User Info Update Requests")
public class AuthUpdateRequestBody implements Serializable {

  /**
   * A pinned UID stops Java serialization from deriving one from the field layout, so field
   * changes do not alone break older streams.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The SerializedName strings are the JSON keys Gson uses; renaming the Java fields keeps them.
   */
  @SerializedName("client_id")
  private String clientId;

  @SerializedName("client_secret")
  private String clientSecret;

  @SerializedName("user_id")
  private String userId;

  /**
   * A boxed Boolean rather than boolean, so it has three states, null, true and false, and null is
   * kept distinct from false.
   */
  @SerializedName("oetb_anb")
  private Boolean oetbAnb;

  @SerializedName("oauth_token")
  private String oauthToken;

  @SerializedName("display_name")
  private String displayName;

  /**
   * Each field begins null, including the Boolean, so an untouched body carries no flag value.
   */
  public AuthUpdateRequestBody() {
    this.clientId = null;
    this.clientSecret = null;
    this.userId = null;
    this.oetbAnb = null;
    this.oauthToken = null;
    this.displayName = null;
  }

  protected AuthUpdateRequestBody clientId(final String clientId) {
    this.clientId = clientId;
    return this;
  }

  /**
   Identification of the client making the request
   @return clientId
   **/
  @Schema(description = "Identification of the client making the request")
  public String getClientId() {
    return clientId;
  }

  protected void setClientId(String clientId) {
    this.clientId = clientId;
  }

  protected AuthUpdateRequestBody clientSecret(final String clientSecret) {
    this.clientSecret = clientSecret;
    return this;
  }

  /**
   Secret to be used together with the client_id
   @return clientSecret
   **/
  @Schema(description = "Secret to be used together with the client_id")
  public String getClientSecret() {
    return clientSecret;
  }

  protected void setClientSecret(String clientSecret) {
    this.clientSecret = clientSecret;
  }

  /**
   * Stored unchecked; nothing in this class ensures either this or oauthToken is present.
   */
  protected AuthUpdateRequestBody userId(final String userId) {
    this.userId = userId;
    return this;
  }

  /**
   User ID or oauth_token should be supplied
   @return userId
   **/
  @Schema(description = "User ID or oauth_token should be supplied")
  public String getUserId() {
    return userId;
  }

  protected void setUserId(String userId) {
    this.userId = userId;
  }

  protected AuthUpdateRequestBody oetbAnb(final Boolean oetbAnb) {
    this.oetbAnb = oetbAnb;
    return this;
  }

  /**
   * Get oetbAnb
   * @return oetbAnb
   **/
  @Schema(description = "")
  public Boolean isOetbAnb() {
    return oetbAnb;
  }

  protected void setOetbAnb(Boolean oetbAnb) {
    this.oetbAnb = oetbAnb;
  }

  protected AuthUpdateRequestBody oauthToken(final String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  /**
   User ID or oauth_token should be supplied
   @return oauthToken
   **/
  @Schema(description = "User ID or oauth_token should be supplied")
  public String getOauthToken() {
    return oauthToken;
  }

  protected void setOauthToken(String oauthToken) {
    this.oauthToken = oauthToken;
  }

  /**
   * Any String, including null, is stored as the new display name; no length or content check
   * happens here.
   */
  protected AuthUpdateRequestBody displayName(final String displayName) {
    this.displayName = displayName;
    return this;
  }

  /**
   New value for the user display name
   @return displayName
   **/
  @Schema(description = "New value for the user display name")
  public String getDisplayName() {
    return displayName;
  }

  protected void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check means a Modifiable never equals a plain AuthUpdateRequestBody, though
    // two Modifiable instances with matching fields do.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthUpdateRequestBody authUpdateRequestBody = (AuthUpdateRequestBody) o;
    // Objects.equals compares the Boolean by value and treats two nulls as equal, so null and
    // false differ.
    return Objects.equals(this.clientId, authUpdateRequestBody.clientId)
        && Objects.equals(this.clientSecret, authUpdateRequestBody.clientSecret)
        && Objects.equals(this.userId, authUpdateRequestBody.userId)
        && Objects.equals(this.oetbAnb, authUpdateRequestBody.oetbAnb)
        && Objects.equals(this.oauthToken, authUpdateRequestBody.oauthToken)
        && Objects.equals(this.displayName, authUpdateRequestBody.displayName);
  }

  @Override
  public int hashCode() {
    // Covers the same six fields as equals, keeping equal objects on equal hash codes.
    return Objects.hash(clientId, clientSecret, userId, oetbAnb, oauthToken, displayName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthUpdateRequestBody {\n");

    sb.append("    clientId: ").append(toIndentedString(clientId)).append("\n");
    sb.append("    clientSecret: ").append(toIndentedString(clientSecret)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    // toIndentedString prints the Boolean as true, false or the word null.
    sb.append("    oetbAnb: ").append(toIndentedString(oetbAnb)).append("\n");
    sb.append("    oauthToken: ").append(toIndentedString(oauthToken)).append("\n");
    sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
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
    // Adds four spaces after every newline inside a value, so a two-line value stays indented
    // under its label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * A mutable builder for creating a {@link AuthUpdateRequestBody}.
   */
  public static class Modifiable extends AuthUpdateRequestBody {

    /**
     * Carries no extra state; it only widens the inherited mutators to public so bodies can be
     * built by chaining.
     */
    public Modifiable() {
      super();
    }

    @Override
    public Modifiable clientId(final String clientId) {
      super.clientId(clientId);
      return this;
    }


    @Override
    public void setClientId(final String clientId) {
      super.setClientId(clientId);
    }

    @Override
    public Modifiable clientSecret(final String clientSecret) {
      super.clientSecret(clientSecret);
      return this;
    }


    @Override
    public void setClientSecret(final String clientSecret) {
      super.setClientSecret(clientSecret);
    }

    @Override
    public Modifiable userId(final String userId) {
      super.userId(userId);
      return this;
    }


    @Override
    public void setUserId(final String userId) {
      super.setUserId(userId);
    }

    /**
     * The Modifiable return type keeps a chain going without a cast.
     */
    @Override
    public Modifiable oetbAnb(final Boolean oetbAnb) {
      super.oetbAnb(oetbAnb);
      return this;
    }


    @Override
    public void setOetbAnb(final Boolean oetbAnb) {
      super.setOetbAnb(oetbAnb);
    }

    @Override
    public Modifiable oauthToken(final String oauthToken) {
      super.oauthToken(oauthToken);
      return this;
    }


    @Override
    public void setOauthToken(final String oauthToken) {
      super.setOauthToken(oauthToken);
    }

    @Override
    public Modifiable displayName(final String displayName) {
      super.displayName(displayName);
      return this;
    }


    @Override
    public void setDisplayName(final String displayName) {
      super.setDisplayName(displayName);
    }

  }

}

/*
 * Holds a single access token for a user-info request body. It is read publicly and set through
 * protected mutators that the nested Modifiable class re-exposes as public. Equality, hashing and
 * the text form all depend on that one field alone.
 */
package de.mellalor.mytbclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description = "Request body für User Info Requests")
public class AuthUserRequestBody implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Gson reads and writes this field under the key oauth_token.
   */
  @SerializedName("oauth_token")
  private String oauthToken;

  public AuthUserRequestBody() {
    this.oauthToken = null;
  }

  /**
   * Returns this for chaining; Modifiable makes it public with a Modifiable return type.
   */
  protected AuthUserRequestBody oauthToken(final String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  /**
   Access token of the login session for which the info should be returned
   @return oauthToken
   **/
  @Schema(description = "Access token of the login session for which the info should be returned")
  public String getOauthToken() {
    return oauthToken;
  }

  protected void setOauthToken(String oauthToken) {
    this.oauthToken = oauthToken;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because of the getClass check, a Modifiable and a plain instance holding the same token are
    // not equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthUserRequestBody authUserRequestBody = (AuthUserRequestBody) o;
    return Objects.equals(this.oauthToken, authUserRequestBody.oauthToken);
  }

  @Override
  public int hashCode() {
    // Hashes the same single field equals compares, so equal bodies share a hash code.
    return Objects.hash(oauthToken);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthUserRequestBody {\n");

    sb.append("    oauthToken: ").append(toIndentedString(oauthToken)).append("\n");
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

  /**
   * A mutable builder for creating a {@link AuthUserRequestBody}.
   */
  public static class Modifiable extends AuthUserRequestBody {

    /**
     * Adds no state; new Modifiable().oauthToken(...) is how code outside the package fills in a
     * body.
     */
    public Modifiable() {
      super();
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

  }

}

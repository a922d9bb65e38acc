/*
 * Holds the nine String values of a login request body: client credentials, grant type, username
 * and password, plus the external-provider type, its token and secret, and a context. Every field
 * starts as null, and the class stores whatever String it is given without checking allowed values
 * or which fields belong together. Reading is public through getters, while the fluent and void
 * setters are protected. The nested Modifiable subclass re-declares each setter as public so
 * callers outside the package can fill in a body. The equals, hashCode and toString methods each
 * walk all nine fields in declaration order.
 */
package de.mellalor.mytbclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description = "Request body für Login Requests")
public class AuthTokenRequestBody implements Serializable {

  /**
   * A fixed UID means added or removed fields do not by themselves break reading older
   * Java-serialized instances.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each SerializedName string is the JSON key Gson uses for the field, so client_id here maps to
   * clientId; changing the string changes the wire format, not the Java API.
   */
  @SerializedName("client_id")
  private String clientId;

  @SerializedName("client_secret")
  private String clientSecret;

  /**
   * Stored as given; nothing here restricts it to particular grant names.
   */
  @SerializedName("grant_type")
  private String grantType;

  @SerializedName("username")
  private String username;

  @SerializedName("password")
  private String password;

  /**
   * Although the schema lists three providers, any String, including null, is accepted and kept.
   */
  @SerializedName("external_type")
  private String externalType;

  @SerializedName("oauth_token")
  private String oauthToken;

  /**
   * Kept next to oauthToken; the two are set independently, and the class does not require one
   * when the other is present.
   */
  @SerializedName("token_secret")
  private String tokenSecret;

  /**
   * Like externalType, this is not checked against the listed values.
   */
  @SerializedName("context")
  private String context;

  /**
   * Explicit nulls make every field absent until a setter runs; unset fields print as null in
   * toString.
   */
  public AuthTokenRequestBody() {
    this.clientId = null;
    this.clientSecret = null;
    this.grantType = null;
    this.username = null;
    this.password = null;
    this.externalType = null;
    this.oauthToken = null;
    this.tokenSecret = null;
    this.context = null;
  }

  /**
   * Protected fluent setter that assigns and returns this for chaining; Modifiable widens it to
   * public and narrows the return type.
   */
  protected AuthTokenRequestBody clientId(final String clientId) {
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

  /**
   * Same assignment as the fluent form but without a return value, suited to bean-style callers;
   * public only through Modifiable.
   */
  protected void setClientId(String clientId) {
    this.clientId = clientId;
  }

  protected AuthTokenRequestBody clientSecret(final String clientSecret) {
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

  protected AuthTokenRequestBody grantType(final String grantType) {
    this.grantType = grantType;
    return this;
  }

  /**
   Grant type as per OAuth Specs
   @return grantType
   **/
  @Schema(description = "Grant type as per OAuth Specs")
  public String getGrantType() {
    return grantType;
  }

  protected void setGrantType(String grantType) {
    this.grantType = grantType;
  }

  protected AuthTokenRequestBody username(final String username) {
    this.username = username;
    return this;
  }

  /**
   Username (E-Mail) of the user to be logged in
   @return username
   **/
  @Schema(description = "Username (E-Mail) of the user to be logged in")
  public String getUsername() {
    return username;
  }

  protected void setUsername(String username) {
    this.username = username;
  }

  protected AuthTokenRequestBody password(final String password) {
    this.password = password;
    return this;
  }

  /**
   Password of the user to be logged in
   @return password
   **/
  @Schema(description = "Password of the user to be logged in")
  public String getPassword() {
    return password;
  }

  protected void setPassword(String password) {
    this.password = password;
  }

  protected AuthTokenRequestBody externalType(final String externalType) {
    this.externalType = externalType;
    return this;
  }

  /**
   external login provider type. Possible values &#39;twitter&#39;|&#39;google&#39;|&#39;facebook&#39;
   @return externalType
   **/
  @Schema(description = "external login provider type. Possible values 'twitter'|'google'|'facebook'")
  public String getExternalType() {
    return externalType;
  }

  protected void setExternalType(String externalType) {
    this.externalType = externalType;
  }

  protected AuthTokenRequestBody oauthToken(final String oauthToken) {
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

  protected AuthTokenRequestBody tokenSecret(final String tokenSecret) {
    this.tokenSecret = tokenSecret;
    return this;
  }

  /**
   additional token from the external login provider
   @return tokenSecret
   **/
  @Schema(description = "additional token from the external login provider")
  public String getTokenSecret() {
    return tokenSecret;
  }

  protected void setTokenSecret(String tokenSecret) {
    this.tokenSecret = tokenSecret;
  }

  protected AuthTokenRequestBody context(final String context) {
    this.context = context;
    return this;
  }

  /**
   context for the social login/registration. Possible values &#39;login&#39;|&#39;registration&#39;
   @return context
   **/
  @Schema(description = "context for the social login/registration. Possible values 'login'|'registration'")
  public String getContext() {
    return context;
  }

  protected void setContext(String context) {
    this.context = context;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because of the getClass check, a Modifiable is never equal to a plain AuthTokenRequestBody
    // even with identical fields, but two Modifiable instances compare by value.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthTokenRequestBody authTokenRequestBody = (AuthTokenRequestBody) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed bodies compare equal.
    return Objects.equals(this.clientId, authTokenRequestBody.clientId)
        && Objects.equals(this.clientSecret, authTokenRequestBody.clientSecret)
        && Objects.equals(this.grantType, authTokenRequestBody.grantType)
        && Objects.equals(this.username, authTokenRequestBody.username)
        && Objects.equals(this.password, authTokenRequestBody.password)
        && Objects.equals(this.externalType, authTokenRequestBody.externalType)
        && Objects.equals(this.oauthToken, authTokenRequestBody.oauthToken)
        && Objects.equals(this.tokenSecret, authTokenRequestBody.tokenSecret)
        && Objects.equals(this.context, authTokenRequestBody.context);
  }

  @Override
  public int hashCode() {
    // Uses the same nine fields as equals, so equal bodies always share a hash code; null fields
    // are allowed.
    return Objects.hash(clientId, clientSecret, grantType, username, password, externalType, oauthToken, tokenSecret, context);
  }

  @Override
  public String toString() {
    // Produces a header line, one line per field in declaration order, then a closing brace; a
    // body with only username set prints null for the other eight fields.
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthTokenRequestBody {\n");

    sb.append("    clientId: ").append(toIndentedString(clientId)).append("\n");
    sb.append("    clientSecret: ").append(toIndentedString(clientSecret)).append("\n");
    sb.append("    grantType: ").append(toIndentedString(grantType)).append("\n");
    sb.append("    username: ").append(toIndentedString(username)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    externalType: ").append(toIndentedString(externalType)).append("\n");
    sb.append("    oauthToken: ").append(toIndentedString(oauthToken)).append("\n");
    sb.append("    tokenSecret: ").append(toIndentedString(tokenSecret)).append("\n");
    sb.append("    context: ").append(toIndentedString(context)).append("\n");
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
    // Only newlines inside a value are rewritten, adding four spaces after each, so a multi-line
    // value stays indented under its field label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * A mutable builder for creating a {@link AuthTokenRequestBody}.
   */
  public static class Modifiable extends AuthTokenRequestBody {

    /**
     * Adds no fields; it only exposes the inherited protected mutators, so an instance can be
     * chained from construction and passed as the base type.
     */
    public Modifiable() {
      super();
    }

    /**
     * The Modifiable return type lets chains such as clientId(...).grantType(...).username(...)
     * continue without a cast.
     */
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
    public Modifiable grantType(final String grantType) {
      super.grantType(grantType);
      return this;
    }


    @Override
    public void setGrantType(final String grantType) {
      super.setGrantType(grantType);
    }

    @Override
    public Modifiable username(final String username) {
      super.username(username);
      return this;
    }


    @Override
    public void setUsername(final String username) {
      super.setUsername(username);
    }

    @Override
    public Modifiable password(final String password) {
      super.password(password);
      return this;
    }


    @Override
    public void setPassword(final String password) {
      super.setPassword(password);
    }

    /**
     * Delegates to the protected parent method, so the value is stored in the base-class field
     * that getters, equals and toString read.
     */
    @Override
    public Modifiable externalType(final String externalType) {
      super.externalType(externalType);
      return this;
    }


    @Override
    public void setExternalType(final String externalType) {
      super.setExternalType(externalType);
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
    public Modifiable tokenSecret(final String tokenSecret) {
      super.tokenSecret(tokenSecret);
      return this;
    }


    @Override
    public void setTokenSecret(final String tokenSecret) {
      super.setTokenSecret(tokenSecret);
    }

    @Override
    public Modifiable context(final String context) {
      super.context(context);
      return this;
    }


    @Override
    public void setContext(final String context) {
      super.setContext(context);
    }

  }

}

/*
 * Holds the fields of an OAuth access-token response as Gson maps them from JSON keys such as
 * expires_in and access_token. It is built like the message model: public getters, protected
 * fluent and set writers, and a nested Modifiable subclass that makes every writer public and
 * returns Modifiable so chains keep that type. equals, hashCode and toString each cover the same
 * six fields.
 */
package de.mellalor.goupclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * OAuth2AccessToken Fields for an OAuth Access Token
 */
public class OAuth2AccessToken implements Serializable {
  /**
   * Fixed Java serialization version; changing it makes previously serialized tokens fail to
   * deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  
  /**
   * Integer, so a response without "expires_in" leaves it null. It holds the received number only;
   * no expiry instant is computed or stored here.
   */
  @SerializedName("expires_in")
  private Integer expiresIn = null;
  
  @SerializedName("access_token")
  private String accessToken = null;
  
  @SerializedName("scope")
  private String scope = null;
  
  @SerializedName("token_type")
  private String tokenType = null;
  
  @SerializedName("organization")
  private String organization = null;
  
  @SerializedName("jti")
  private String jti = null;

  protected OAuth2AccessToken expiresIn(Integer expiresIn) {
    this.expiresIn = expiresIn;
    return this;
  }

   /**
  * Get expiresIn
  * @return expiresIn
  **/
  @Schema(description = "")

  public Integer getExpiresIn() {
    // May be null, and assigning the result to an int unboxes it and throws NullPointerException
    // when the key was absent.
    return expiresIn;
  }

  protected void setExpiresIn(Integer expiresIn) {
    this.expiresIn = expiresIn;
  }

  protected OAuth2AccessToken accessToken(String accessToken) {
    this.accessToken = accessToken;
    return this;
  }

   /**
  * Get accessToken
  * @return accessToken
  **/
  @Schema(description = "")

  public String getAccessToken() {
    return accessToken;
  }

  protected void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  protected OAuth2AccessToken scope(String scope) {
    this.scope = scope;
    return this;
  }

   /**
  * Get scope
  * @return scope
  **/
  @Schema(description = "")

  public String getScope() {
    return scope;
  }

  protected void setScope(String scope) {
    this.scope = scope;
  }

  protected OAuth2AccessToken tokenType(String tokenType) {
    this.tokenType = tokenType;
    return this;
  }

   /**
  * Get tokenType
  * @return tokenType
  **/
  @Schema(description = "")

  public String getTokenType() {
    return tokenType;
  }

  protected void setTokenType(String tokenType) {
    this.tokenType = tokenType;
  }

  protected OAuth2AccessToken organization(String organization) {
    this.organization = organization;
    return this;
  }

   /**
  * Get organization
  * @return organization
  **/
  @Schema(description = "")

  public String getOrganization() {
    return organization;
  }

  protected void setOrganization(String organization) {
    this.organization = organization;
  }

  protected OAuth2AccessToken jti(String jti) {
    this.jti = jti;
    return this;
  }

   /**
  * Get jti
  * @return jti
  **/
  @Schema(description = "")

  public String getJti() {
    return jti;
  }

  protected void setJti(String jti) {
    this.jti = jti;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any OAuth2AccessToken passes, a Modifiable included, so a plain OAuth2AccessToken and a
    // Modifiable with the same fields are equal in both directions.
    if (!(o instanceof OAuth2AccessToken)) {
      return false;
    }
    OAuth2AccessToken oAuth2AccessToken = (OAuth2AccessToken) o;
    // Null-safe comparison of all six fields; for example, two tokens that differ only in jti, or
    // where one has jti null, are unequal.
    return Objects.equals(this.expiresIn, oAuth2AccessToken.expiresIn) &&
        Objects.equals(this.accessToken, oAuth2AccessToken.accessToken) &&
        Objects.equals(this.scope, oAuth2AccessToken.scope) &&
        Objects.equals(this.tokenType, oAuth2AccessToken.tokenType) &&
        Objects.equals(this.organization, oAuth2AccessToken.organization) &&
        Objects.equals(this.jti, oAuth2AccessToken.jti);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, keeping equal tokens' hashes equal; changing a field
    // through Modifiable changes the hash as well.
    return Objects.hash(expiresIn, accessToken, scope, tokenType, organization, jti);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OAuth2AccessToken {\n");
    
    sb.append("    expiresIn: ").append(toIndentedString(expiresIn)).append("\n");
    sb.append("    accessToken: ").append(toIndentedString(accessToken)).append("\n");
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
    sb.append("    tokenType: ").append(toIndentedString(tokenType)).append("\n");
    sb.append("    organization: ").append(toIndentedString(organization)).append("\n");
    sb.append("    jti: ").append(toIndentedString(jti)).append("\n");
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
    // Indents every line after the first by four spaces; for the flat String and Integer fields
    // here a value normally has no newline and passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

  

/**
 * Makes the protected writers public and gives the fluent ones a Modifiable return type; the
 * instances are still OAuth2AccessToken objects for equals and hashCode.
 */
public static class Modifiable extends OAuth2AccessToken {
  
  @Override
  public Modifiable expiresIn(Integer expiresIn) {
    super.expiresIn(expiresIn);
    return this;
  }

  @Override
  public void setExpiresIn(Integer expiresIn) {
    super.setExpiresIn(expiresIn);
  }
  
  @Override
  public Modifiable accessToken(String accessToken) {
    super.accessToken(accessToken);
    return this;
  }

  @Override
  public void setAccessToken(String accessToken) {
    super.setAccessToken(accessToken);
  }
  
  @Override
  public Modifiable scope(String scope) {
    super.scope(scope);
    return this;
  }

  @Override
  public void setScope(String scope) {
    super.setScope(scope);
  }
  
  @Override
  public Modifiable tokenType(String tokenType) {
    super.tokenType(tokenType);
    return this;
  }

  @Override
  public void setTokenType(String tokenType) {
    super.setTokenType(tokenType);
  }
  
  @Override
  public Modifiable organization(String organization) {
    super.organization(organization);
    return this;
  }

  @Override
  public void setOrganization(String organization) {
    super.setOrganization(organization);
  }
  
  @Override
  public Modifiable jti(String jti) {
    super.jti(jti);
    return this;
  }

  /**
   * Only widens access; it stores the value through the base setter, because the private field can
   * only be written from the base class.
   */
  @Override
  public void setJti(String jti) {
    super.setJti(jti);
  }
}
}

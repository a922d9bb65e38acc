/*
 * Holds the four String values of an e-mail resend request body, each starting as null. Other
 * classes read them through public getters, but the fluent and void setters are protected. Code
 * outside this package that does not subclass the type therefore changes values through the nested
 * Modifiable class, which re-declares each mutator as public. Equality, hashing and the text form
 * all cover the same four fields.
 */
package de.mellalor.mytbclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description = "Request body für E-Mail resend Requests")
public class AuthSendRequestBody implements Serializable {

  /**
   * Pinning the UID keeps Java serialization from computing one from the class shape, so adding or
   * removing a field does not by itself make older serialized instances unreadable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The SerializedName strings set the JSON keys Gson uses, so renaming a Java field keeps the
   * wire name, but editing the annotation string changes the JSON.
   */
  @SerializedName("client_id")
  private String clientId;

  @SerializedName("client_secret")
  private String clientSecret;

  @SerializedName("email")
  private String email;

  @SerializedName("type")
  private String type;

  /**
   * Unset fields stay null, and equals, hashCode and toString all accept null, with toString
   * printing the word null.
   */
  public AuthSendRequestBody() {
    this.clientId = null;
    this.clientSecret = null;
    this.email = null;
    this.type = null;
  }

  /**
   * Assigns and returns this so calls can be chained; Modifiable overrides it as public with a
   * Modifiable return type.
   */
  protected AuthSendRequestBody clientId(final String clientId) {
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

  protected AuthSendRequestBody clientSecret(final String clientSecret) {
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

  protected AuthSendRequestBody email(final String email) {
    this.email = email;
    return this;
  }

  /**
   E-Mail of the user for whose account an e-mail should be resend
   @return email
   **/
  @Schema(description = "E-Mail of the user for whose account an e-mail should be resend")
  public String getEmail() {
    return email;
  }

  protected void setEmail(String email) {
    this.email = email;
  }

  protected AuthSendRequestBody type(final String type) {
    this.type = type;
    return this;
  }

  /**
   Type of used message to send, currently only value is &#39;welcome_email&#39;
   @return type
   **/
  @Schema(description = "Type of used message to send, currently only value is 'welcome_email'")
  public String getType() {
    return type;
  }

  protected void setType(String type) {
    this.type = type;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a Modifiable and a plain
    // AuthSendRequestBody with identical values are not equal, while two Modifiable instances with
    // the same values are.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthSendRequestBody authSendRequestBody = (AuthSendRequestBody) o;
    return Objects.equals(this.clientId, authSendRequestBody.clientId)
        && Objects.equals(this.clientSecret, authSendRequestBody.clientSecret)
        && Objects.equals(this.email, authSendRequestBody.email)
        && Objects.equals(this.type, authSendRequestBody.type);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, so equal objects get equal hash codes.
    return Objects.hash(clientId, clientSecret, email, type);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthSendRequestBody {\n");

    sb.append("    clientId: ").append(toIndentedString(clientId)).append("\n");
    sb.append("    clientSecret: ").append(toIndentedString(clientSecret)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
    // Continuation lines of a multi-line value get four extra spaces, so x\ny becomes x, a
    // newline, four spaces, then y, staying inside the field block.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * A mutable builder for creating a {@link AuthSendRequestBody}.
   */
  public static class Modifiable extends AuthSendRequestBody {

    /**
     * Adds no state; callers build a body with new Modifiable().clientId(...).email(...) and can
     * pass it wherever the base type is expected.
     */
    public Modifiable() {
      super();
    }

    /**
     * The covariant return type lets a chain keep calling Modifiable methods without a cast.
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
    public Modifiable email(final String email) {
      super.email(email);
      return this;
    }


    @Override
    public void setEmail(final String email) {
      super.setEmail(email);
    }

    @Override
    public Modifiable type(final String type) {
      super.type(type);
      return this;
    }


    @Override
    public void setType(final String type) {
      super.setType(type);
    }

  }

}

/*
 * Holds the four values of a registration request, mapped by Gson to the keys client_id,
 * client_secret, grant_type and email. Public getters read them, while the protected setters are
 * opened to callers only through the nested Modifiable class. equals, hashCode and toString each
 * cover all four fields.
 */
package de.mellalor.mytbclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Request body für Registration Requests
 */
@Schema(description = "Request body für Registration Requests")
public class AuthRegisterRequestBody implements Serializable {

	/**
	 * Fixed stream version for Java serialization; it must stay 1 to read instances written
	 * earlier.
	 */
	private static final long serialVersionUID = 1L;
	
  @SerializedName("client_id")
  private String clientId = null;

  @SerializedName("client_secret")
  private String clientSecret = null;

  /**
   * Serialized as grant_type; kept as a free string, so any value, empty or null, passes through
   * unchecked.
   */
  @SerializedName("grant_type")
  private String grantType = null;

  @SerializedName("email")
  private String email = null;

  /**
   * Returns this so setter calls chain; it is protected, and therefore public only through the
   * override in Modifiable.
   */
  protected AuthRegisterRequestBody clientId(String clientId) {
    this.clientId = clientId;
    return  this;
  }

   /**
   * Identification of the client making the request
   * @return clientId
  **/
  @Schema(description = "Identification of the client making the request")
  public String getClientId() {
    return clientId;
  }

  protected void setClientId(String clientId) {
    this.clientId = clientId;
  }

  protected AuthRegisterRequestBody clientSecret(String clientSecret) {
    this.clientSecret = clientSecret;
    return  this;
  }

   /**
   * Secret to be used together with the client_id
   * @return clientSecret
  **/
  @Schema(description = "Secret to be used together with the client_id")
  public String getClientSecret() {
    return clientSecret;
  }

  protected void setClientSecret(String clientSecret) {
    this.clientSecret = clientSecret;
  }

  /**
   * Stores grantType and returns the same instance, e.g. grantType(a).email(b) leaves both fields
   * set.
   */
  protected AuthRegisterRequestBody grantType(String grantType) {
    this.grantType = grantType;
    return  this;
  }

   /**
   * Grant type as per OAuth Specs
   * @return grantType
  **/
  @Schema(description = "Grant type as per OAuth Specs")
  public String getGrantType() {
    return grantType;
  }

  protected void setGrantType(String grantType) {
    this.grantType = grantType;
  }

  protected AuthRegisterRequestBody email(String email) {
    this.email = email;
    return  this;
  }

   /**
   * E-Mail of the user to be created
   * @return email
  **/
  @Schema(description = "E-Mail of the user to be created")
  public String getEmail() {
    return email;
  }

  protected void setEmail(String email) {
    this.email = email;
  }


  /**
   * The identity shortcut comes first; otherwise equality rests purely on the four field values.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any AuthRegisterRequestBody passes, a Modifiable included, so a plain AuthRegisterRequestBody
    // and a Modifiable with the same fields are equal in both directions.
    if (!(o instanceof AuthRegisterRequestBody)) {
      return false;
    }
    AuthRegisterRequestBody authRegisterRequestBody = (AuthRegisterRequestBody) o;
    // Null-safe comparisons: a null email equals only another null email.
    return Objects.equals(this.clientId, authRegisterRequestBody.clientId) &&
        Objects.equals(this.clientSecret, authRegisterRequestBody.clientSecret) &&
        Objects.equals(this.grantType, authRegisterRequestBody.grantType) &&
        Objects.equals(this.email, authRegisterRequestBody.email);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields equals uses, so equal objects hash alike in hash-based collections.
    return Objects.hash(clientId, clientSecret, grantType, email);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each field gets its own line inside braces, e.g. an email of null prints '    email: null'.
    sb.append("class AuthRegisterRequestBody {\n");
    
    sb.append("    clientId: ").append(toIndentedString(clientId)).append("\n");
    sb.append("    clientSecret: ").append(toIndentedString(clientSecret)).append("\n");
    sb.append("    grantType: ").append(toIndentedString(grantType)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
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
    // Continuation lines get four spaces so multi-line values stay indented under their label.
    return o.toString().replace("\n", "\n    ");
  }

	/**
	 * Same fields as the base class, no new state, with every setter widened to public.
	 */
	public static class Modifiable extends AuthRegisterRequestBody {

		/**
		 * Returns Modifiable rather than the base type so chains keep access to the public
		 * overrides.
		 */
		@Override
		public Modifiable clientId(String clientId) {
			// Sets the private base field through the protected method, then returns this.
			super.clientId(clientId);
			return this;
		}

		@Override
		public void setClientId(String clientId) {
			super.setClientId(clientId);
		}

		@Override
		public Modifiable clientSecret(String clientSecret) {
			super.clientSecret(clientSecret);
			return this;
		}

		@Override
		public void setClientSecret(String clientSecret) {
			super.setClientSecret(clientSecret);
		}

		@Override
		public Modifiable grantType(String grantType) {
			super.grantType(grantType);
			return this;
		}

		@Override
		public void setGrantType(String grantType) {
			super.setGrantType(grantType);
		}

		@Override
		public Modifiable email(String email) {
			super.email(email);
			return this;
		}

		@Override
		public void setEmail(String email) {
			// Delegates to the base setter, which overwrites email, null included.
			super.setEmail(email);
		}

	}
  

}

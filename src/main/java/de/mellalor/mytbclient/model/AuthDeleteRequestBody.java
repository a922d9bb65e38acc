package de.mellalor.mytbclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Request body für User Account Deletion Requests
 */
@Schema(description = "Request body für User Account Deletion Requests")
public class AuthDeleteRequestBody implements Serializable {

	private static final long serialVersionUID = 1L;
	
  /**
   * The snake_case keys come from these annotations, not from the field names.
   */
  @SerializedName("client_id")
  private String clientId = null;

  @SerializedName("client_secret")
  private String clientSecret = null;

  @SerializedName("oauth_token")
  private String oauthToken = null;

  /**
   * Fluent setter returning this; protected so outside code can only change values through
   * Modifiable.
   */
  protected AuthDeleteRequestBody clientId(String clientId) {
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

  protected AuthDeleteRequestBody clientSecret(String clientSecret) {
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

  protected AuthDeleteRequestBody oauthToken(String oauthToken) {
    this.oauthToken = oauthToken;
    return  this;
  }

   /**
   * oauth_token for the logged in user that should be deleted
   * @return oauthToken
  **/
  @Schema(description = "oauth_token for the logged in user that should be deleted")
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
    // Any AuthDeleteRequestBody passes, a Modifiable included, so a plain AuthDeleteRequestBody and
    // a Modifiable with the same fields are equal in both directions.
    if (!(o instanceof AuthDeleteRequestBody)) {
      return false;
    }
    AuthDeleteRequestBody authDeleteRequestBody = (AuthDeleteRequestBody) o;
    return Objects.equals(this.clientId, authDeleteRequestBody.clientId) &&
        Objects.equals(this.clientSecret, authDeleteRequestBody.clientSecret) &&
        Objects.equals(this.oauthToken, authDeleteRequestBody.oauthToken);
  }

  @Override
  public int hashCode() {
    // Hash order matches the fields compared in equals; keep both lists in step when adding a
    // field.
    return Objects.hash(clientId, clientSecret, oauthToken);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthDeleteRequestBody {\n");
    
    sb.append("    clientId: ").append(toIndentedString(clientId)).append("\n");
    // toString writes clientSecret unmasked, so the output carries the secret into any log it
    // reaches.
    sb.append("    clientSecret: ").append(toIndentedString(clientSecret)).append("\n");
    sb.append("    oauthToken: ").append(toIndentedString(oauthToken)).append("\n");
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
	 * Public mutable view; the covariant return type keeps chained calls typed as Modifiable.
	 */
	public static class Modifiable extends AuthDeleteRequestBody {

		@Override
		public Modifiable clientId(String clientId) {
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
		public Modifiable oauthToken(String oauthToken) {
			super.oauthToken(oauthToken);
			return this;
		}

		@Override
		public void setOauthToken(String oauthToken) {
			super.setOauthToken(oauthToken);
		}

	}
  

}

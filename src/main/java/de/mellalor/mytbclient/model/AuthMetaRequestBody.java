package de.mellalor.mytbclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Request body für meta data Requests
 */
@Schema(description = "Request body für meta data Requests")
public class AuthMetaRequestBody implements Serializable {

	private static final long serialVersionUID = 1L;
	
  /**
   * JSON keys come from the annotations, not from the field names.
   */
  @SerializedName("client_id")
  private String clientId = null;

  @SerializedName("client_secret")
  private String clientSecret = null;

  /**
   * Protected fluent setter; outside code sets values through Modifiable.
   */
  protected AuthMetaRequestBody clientId(String clientId) {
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

  protected AuthMetaRequestBody clientSecret(String clientSecret) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any AuthMetaRequestBody passes, a Modifiable included, so a plain AuthMetaRequestBody and a
    // Modifiable with the same fields are equal in both directions.
    if (!(o instanceof AuthMetaRequestBody)) {
      return false;
    }
    AuthMetaRequestBody authMetaRequestBody = (AuthMetaRequestBody) o;
    return Objects.equals(this.clientId, authMetaRequestBody.clientId) &&
        Objects.equals(this.clientSecret, authMetaRequestBody.clientSecret);
  }

  @Override
  public int hashCode() {
    // Hash uses the same pair of fields that equals compares.
    return Objects.hash(clientId, clientSecret);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthMetaRequestBody {\n");
    
    sb.append("    clientId: ").append(toIndentedString(clientId)).append("\n");
    // clientSecret appears unmasked in the string form.
    sb.append("    clientSecret: ").append(toIndentedString(clientSecret)).append("\n");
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
	 * Public mutable subclass; only two fields exist, so there is no user token or email here.
	 */
	public static class Modifiable extends AuthMetaRequestBody {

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

	}
  

}

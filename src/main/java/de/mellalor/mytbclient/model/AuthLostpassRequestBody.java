package de.mellalor.mytbclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Request body für Password reset Requests
 */
@Schema(description = "Request body für Password reset Requests")
public class AuthLostpassRequestBody implements Serializable {

	private static final long serialVersionUID = 1L;
	
  /**
   * JSON keys are fixed by these annotations, independent of the Java field names.
   */
  @SerializedName("client_id")
  private String clientId = null;

  @SerializedName("client_secret")
  private String clientSecret = null;

  @SerializedName("email")
  private String email = null;

  /**
   * Protected fluent setter; callers outside the package or subclasses go through Modifiable.
   */
  protected AuthLostpassRequestBody clientId(String clientId) {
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

  protected AuthLostpassRequestBody clientSecret(String clientSecret) {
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

  protected AuthLostpassRequestBody email(String email) {
    this.email = email;
    return  this;
  }

   /**
   * E-Mail of the user whose account password should be reset
   * @return email
  **/
  @Schema(description = "E-Mail of the user whose account password should be reset")
  public String getEmail() {
    return email;
  }

  protected void setEmail(String email) {
    this.email = email;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any AuthLostpassRequestBody passes, a Modifiable included, so a plain AuthLostpassRequestBody
    // and a Modifiable with the same fields are equal in both directions.
    if (!(o instanceof AuthLostpassRequestBody)) {
      return false;
    }
    AuthLostpassRequestBody authLostpassRequestBody = (AuthLostpassRequestBody) o;
    return Objects.equals(this.clientId, authLostpassRequestBody.clientId) &&
        Objects.equals(this.clientSecret, authLostpassRequestBody.clientSecret) &&
        Objects.equals(this.email, authLostpassRequestBody.email);
  }

  @Override
  public int hashCode() {
    // Same three fields as equals, in the same order; both must change together.
    return Objects.hash(clientId, clientSecret, email);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthLostpassRequestBody {\n");
    
    sb.append("    clientId: ").append(toIndentedString(clientId)).append("\n");
    // The secret is printed as plain text in toString.
    sb.append("    clientSecret: ").append(toIndentedString(clientSecret)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

	/**
	 * Public mutable view whose fluent methods return Modifiable so chains keep the subclass type.
	 */
	public static class Modifiable extends AuthLostpassRequestBody {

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
		public Modifiable email(String email) {
			super.email(email);
			return this;
		}

		@Override
		public void setEmail(String email) {
			super.setEmail(email);
		}

	}
  

}

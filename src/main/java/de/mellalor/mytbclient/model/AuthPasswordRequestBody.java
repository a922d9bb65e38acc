/*
 * Carries the fields of a password update request, which Gson maps to snake_case JSON keys through
 * the SerializedName annotations. Outside code can read every field through public getters, but
 * the fluent and plain setters are protected. Values are therefore set through the nested
 * Modifiable subclass, which makes those setters public and keeps chains typed as Modifiable.
 * equals and hashCode both cover all seven fields, and toString prints each one on its own
 * indented line.
 */
package de.mellalor.mytbclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Request body für Password Update Requests
 */
@Schema(description = "Request body für Password Update Requests")
public class AuthPasswordRequestBody implements Serializable {

	/**
	 * Pinned serialization version; altering it makes instances serialized under the old value
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
  @SerializedName("client_id")
  private String clientId = null;

  @SerializedName("client_secret")
  private String clientSecret = null;

  /**
   * Serialized as cmd; nothing here validates its content, so any string or null is kept as given.
   */
  @SerializedName("cmd")
  private String cmd = null;

  @SerializedName("password")
  private String password = null;

  /**
   * Sent as password_confirm; this class does not check that it matches password.
   */
  @SerializedName("password_confirm")
  private String passwordConfirm = null;

  /**
   * Gson reads and writes this field under password_old, so renaming the Java field leaves the
   * JSON unchanged.
   */
  @SerializedName("password_old")
  private String passwordOld = null;

  @SerializedName("oauth_token")
  private String oauthToken = null;

  /**
   * Protected fluent setter that returns this so calls can chain; Modifiable overrides it with a
   * public version returning Modifiable.
   */
  protected AuthPasswordRequestBody clientId(String clientId) {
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

  /**
   * Protected plain setter; it accepts null and simply overwrites the stored value.
   */
  protected void setClientId(String clientId) {
    this.clientId = clientId;
  }

  protected AuthPasswordRequestBody clientSecret(String clientSecret) {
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
   * Each fluent method stores its value and returns the same instance, so cmd(a) followed by
   * password(b) leaves both set on one object.
   */
  protected AuthPasswordRequestBody cmd(String cmd) {
    this.cmd = cmd;
    return  this;
  }

   /**
   * User ID or oauth_token should be supplied
   * @return cmd
  **/
  @Schema(description = "User ID or oauth_token should be supplied")
  public String getCmd() {
    return cmd;
  }

  protected void setCmd(String cmd) {
    this.cmd = cmd;
  }

  protected AuthPasswordRequestBody password(String password) {
    this.password = password;
    return  this;
  }

   /**
   * Get password
   * @return password
  **/
  @Schema(description = "")
  public String getPassword() {
    return password;
  }

  protected void setPassword(String password) {
    this.password = password;
  }

  protected AuthPasswordRequestBody passwordConfirm(String passwordConfirm) {
    this.passwordConfirm = passwordConfirm;
    return  this;
  }

   /**
   * Get passwordConfirm
   * @return passwordConfirm
  **/
  @Schema(description = "")
  public String getPasswordConfirm() {
    return passwordConfirm;
  }

  protected void setPasswordConfirm(String passwordConfirm) {
    this.passwordConfirm = passwordConfirm;
  }

  protected AuthPasswordRequestBody passwordOld(String passwordOld) {
    this.passwordOld = passwordOld;
    return  this;
  }

   /**
   * Get passwordOld
   * @return passwordOld
  **/
  @Schema(description = "")
  public String getPasswordOld() {
    return passwordOld;
  }

  protected void setPasswordOld(String passwordOld) {
    this.passwordOld = passwordOld;
  }

  /**
   * Last of the seven fields; a new field needs matching lines in equals, hashCode, toString and
   * Modifiable.
   */
  protected AuthPasswordRequestBody oauthToken(String oauthToken) {
    this.oauthToken = oauthToken;
    return  this;
  }

   /**
   * User ID or oauth_token should be supplied
   * @return oauthToken
  **/
  @Schema(description = "User ID or oauth_token should be supplied")
  public String getOauthToken() {
    return oauthToken;
  }

  protected void setOauthToken(String oauthToken) {
    this.oauthToken = oauthToken;
  }


  /**
   * Compares values, not identity, so two separately built requests with equal fields are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any AuthPasswordRequestBody passes, a Modifiable included, so a plain AuthPasswordRequestBody
    // and a Modifiable with the same fields are equal in both directions.
    if (!(o instanceof AuthPasswordRequestBody)) {
      return false;
    }
    AuthPasswordRequestBody authPasswordRequestBody = (AuthPasswordRequestBody) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with no field set compare
    // equal.
    return Objects.equals(this.clientId, authPasswordRequestBody.clientId) &&
        Objects.equals(this.clientSecret, authPasswordRequestBody.clientSecret) &&
        Objects.equals(this.cmd, authPasswordRequestBody.cmd) &&
        Objects.equals(this.password, authPasswordRequestBody.password) &&
        Objects.equals(this.passwordConfirm, authPasswordRequestBody.passwordConfirm) &&
        Objects.equals(this.passwordOld, authPasswordRequestBody.passwordOld) &&
        Objects.equals(this.oauthToken, authPasswordRequestBody.oauthToken);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, which keeps equal instances at equal hash
    // codes as HashMap and HashSet require.
    return Objects.hash(clientId, clientSecret, cmd, password, passwordConfirm, passwordOld, oauthToken);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output starts with the class name and lists each field, e.g. password set to p gives the
    // line '    password: p'.
    sb.append("class AuthPasswordRequestBody {\n");
    
    sb.append("    clientId: ").append(toIndentedString(clientId)).append("\n");
    sb.append("    clientSecret: ").append(toIndentedString(clientSecret)).append("\n");
    sb.append("    cmd: ").append(toIndentedString(cmd)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    passwordConfirm: ").append(toIndentedString(passwordConfirm)).append("\n");
    sb.append("    passwordOld: ").append(toIndentedString(passwordOld)).append("\n");
    sb.append("    oauthToken: ").append(toIndentedString(oauthToken)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines: a value 'a\nb' becomes 'a\n    b', keeping nested output aligned
    // under its field.
    return o.toString().replace("\n", "\n    ");
  }

	/**
	 * Adds no state and only widens access, so it is equal to a base instance holding the same
	 * values.
	 */
	public static class Modifiable extends AuthPasswordRequestBody {

		/**
		 * The covariant return type lets a chain such as clientId(x).password(y) stay on
		 * Modifiable and keep using the public methods.
		 */
		@Override
		public Modifiable clientId(String clientId) {
			// Delegates because the field is private to the base class and not reachable from
			// here.
			super.clientId(clientId);
			return this;
		}

		/**
		 * Same setter made public; its behaviour is unchanged.
		 */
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
		public Modifiable cmd(String cmd) {
			super.cmd(cmd);
			return this;
		}

		@Override
		public void setCmd(String cmd) {
			super.setCmd(cmd);
		}

		@Override
		public Modifiable password(String password) {
			super.password(password);
			return this;
		}

		@Override
		public void setPassword(String password) {
			super.setPassword(password);
		}

		@Override
		public Modifiable passwordConfirm(String passwordConfirm) {
			super.passwordConfirm(passwordConfirm);
			return this;
		}

		@Override
		public void setPasswordConfirm(String passwordConfirm) {
			super.setPasswordConfirm(passwordConfirm);
		}

		@Override
		public Modifiable passwordOld(String passwordOld) {
			super.passwordOld(passwordOld);
			return this;
		}

		@Override
		public void setPasswordOld(String passwordOld) {
			super.setPasswordOld(passwordOld);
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

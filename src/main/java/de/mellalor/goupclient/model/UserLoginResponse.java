/*
 * Holds the fields of a login record as Gson reads them from JSON. Each field is keyed by the JSON
 * name in its @SerializedName and stays null when that key is absent. Reading is public through
 * the getters, but the fluent writers and setters are protected. Code outside the package
 * therefore writes them only through the nested Modifiable subclass, which reopens each writer as
 * public and returns Modifiable so chained calls keep that type. equals, hashCode and toString all
 * cover the same eight fields, so plain and Modifiable instances are interchangeable in sets and
 * maps.
 */
package de.mellalor.goupclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class UserLoginResponse implements Serializable {
	
	/**
	 * Java serialization checks this number when reading a stored instance, so a serialized copy
	 * reads back only where the number matches.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts null and keeps that value if the JSON lacks its key, so any getter here
	 * can return null.
	 */
	@SerializedName("channel")
	private String channel = null;

	@SerializedName("createts")
	private String createts = null;

	@SerializedName("id")
	private String id = null;

	@SerializedName("logints")
	private String logints = null;

	/**
	 * toString prints this value in full, along with every other field.
	 */
	@SerializedName("refreshtoken")
	private String refreshtoken = null;

	@SerializedName("source")
	private String source = null;

	@SerializedName("useragent")
	private String useragent = null;

	@SerializedName("userid")
	private String userid = null;

	/**
	 * Fluent form of setChannel: it stores the value and returns this, which is what lets
	 * Modifiable chain calls such as new Modifiable().channel(a).id(b).
	 */
	protected UserLoginResponse channel(String channel) {
		this.channel = channel;
		return this;
	}

	@Schema(description = "")
	public String getChannel() {
		return this.channel;
	}

	protected void setChannel(String channel) {
		this.channel = channel;
	}

	protected UserLoginResponse createts(String createts) {
		this.createts = createts;
		return this;
	}

	@Schema(description = "ISO 8601 timestamp of the date, the object was created")
	public String getCreatets() {
		return this.createts;
	}

	protected void setCreatets(String createts) {
		this.createts = createts;
	}

	protected UserLoginResponse id(String id) {
		this.id = id;
		return this;
	}

	@Schema(description = "")
	public String getId() {
		return this.id;
	}

	protected void setId(String id) {
		this.id = id;
	}

	protected UserLoginResponse logints(String logints) {
		this.logints = logints;
		return this;
	}

	@Schema(description = "")
	public String getLogints() {
		return this.logints;
	}

	protected void setLogints(String logints) {
		this.logints = logints;
	}

	protected UserLoginResponse refreshtoken(String refreshtoken) {
		this.refreshtoken = refreshtoken;
		return this;
	}

	@Schema(description = "")
	public String getRefreshtoken() {
		return this.refreshtoken;
	}

	protected void setRefreshtoken(String refreshtoken) {
		this.refreshtoken = refreshtoken;
	}

	protected UserLoginResponse source(String source) {
		this.source = source;
		return this;
	}

	@Schema(description = "")
	public String getSource() {
		return this.source;
	}

	protected void setSource(String source) {
		this.source = source;
	}

	protected UserLoginResponse useragent(String useragent) {
		this.useragent = useragent;
		return this;
	}

	@Schema(description = "")
	public String getUseragent() {
		return this.useragent;
	}

	protected void setUseragent(String useragent) {
		this.useragent = useragent;
	}

	protected UserLoginResponse userid(String userid) {
		this.userid = userid;
		return this;
	}

	@Schema(description = "")
	public String getUserid() {
		return this.userid;
	}

	protected void setUserid(String userid) {
		this.userid = userid;
	}

	@Override
	public boolean equals(Object object) {
		// The same instance short-circuits before any field is compared.
		if (this == object) {
			return true;
		}
		// Any UserLoginResponse passes, a Modifiable included, so a plain UserLoginResponse and a
		// Modifiable with the same fields are equal in both directions.
		if (!(object instanceof UserLoginResponse)) {
			return false;
		}
		UserLoginResponse that = (UserLoginResponse)object;
		// Objects.equals counts two nulls as equal, so two freshly built instances with no fields
		// set compare equal.
		return (
			Objects.equals(this.channel, that.channel) &&
			Objects.equals(this.createts, that.createts) &&
			Objects.equals(this.id, that.id) &&
			Objects.equals(this.logints, that.logints) &&
			Objects.equals(this.refreshtoken, that.refreshtoken) &&
			Objects.equals(this.source, that.source) &&
			Objects.equals(this.useragent, that.useragent) &&
			Objects.equals(this.userid, that.userid));
	}

	@Override
	public int hashCode() {
		// Hashes exactly the eight fields that equals compares, so equal objects always get equal
		// hashes; an instance with every field null still gets one fixed hash.
		return Objects.hash(channel, createts, id, logints, refreshtoken, source, useragent, userid);
	}

	@Override
	public String toString() {
		// Each value goes through toIndentedString, so a null field prints as the word null
		// instead of throwing.
		return "class UserLoginResponse {\n" +
			"    channel: " + toIndentedString(channel) + "\n" +
			"    createts: " + toIndentedString(createts) + "\n" +
			"    id: " + toIndentedString(id) + "\n" +
			"    logints: " + toIndentedString(logints) + "\n" +
			"    refreshtoken: " + toIndentedString(refreshtoken) + "\n" +
			"    source: " + toIndentedString(source) + "\n" +
			"    useragent: " + toIndentedString(useragent) + "\n" +
			"    userid: " + toIndentedString(userid) + "\n" +
		"}";
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private  String toIndentedString(Object object) {
		// Returning the literal "null" here keeps toString from dereferencing a null field.
		if (object == null) {
			return "null";
		}
		// Adding four spaces after every newline nests a multi-line value under its label; for
		// example "a\nb" becomes "a\n    b".
		return object.toString().replace("\n", "\n    ");
	}

	/**
	 * Widens each protected writer to public and narrows its return type to Modifiable. It adds no
	 * fields, so the parent's equals and hashCode still decide equality.
	 */
	public static class Modifiable extends UserLoginResponse {
		@Override
		public Modifiable channel(String channel) {
			super.channel(channel);
			return this;
		}

		@Override
		public void setChannel(String channel) {
			super.setChannel(channel);
		}

		@Override
		public Modifiable createts(String createts) {
			super.createts(createts);
			return this;
		}

		@Override
		public void setCreatets(String createts) {
			super.setCreatets(createts);
		}

		@Override
		public Modifiable id(String id) {
			super.id(id);
			return this;
		}

		@Override
		public void setId(String id) {
			super.setId(id);
		}

		@Override
		public Modifiable logints(String logints) {
			super.logints(logints);
			return this;
		}

		@Override
		public void setLogints(String logints) {
			super.setLogints(logints);
		}

		@Override
		public Modifiable refreshtoken(String refreshtoken) {
			super.refreshtoken(refreshtoken);
			return this;
		}

		@Override
		public void setRefreshtoken(String refreshtoken) {
			super.setRefreshtoken(refreshtoken);
		}

		@Override
		public Modifiable source(String source) {
			super.source(source);
			return this;
		}

		@Override
		public void setSource(String source) {
			super.setSource(source);
		}

		@Override
		public Modifiable useragent(String useragent) {
			super.useragent(useragent);
			return this;
		}

		@Override
		public void setUseragent(String useragent) {
			super.setUseragent(useragent);
		}

		@Override
		public Modifiable userid(String userid) {
			super.userid(userid);
			// Like every fluent override in this class, this returns this as a Modifiable, so a
			// chain can end with any writer.
			return this;
		}

		@Override
		public void setUserid(String userid) {
			super.setUserid(userid);
		}
	}
}

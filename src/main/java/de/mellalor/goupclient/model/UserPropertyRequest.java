/*
 * Carries a user property to be sent as JSON through Gson: a channel and a source from fixed
 * lists, name, type and value strings, and an active flag. Each of the two nested enums binds a
 * Gson TypeAdapter through @JsonAdapter, so it travels as its wire string rather than as its
 * constant name. An unknown string reads back as null. As in the other models here, writers are
 * protected on the base class and made public by the nested Modifiable. equals, hashCode and
 * toString cover all six fields.
 */
package de.mellalor.goupclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

/**
 * UserPropertyRequest
 */

public class UserPropertyRequest implements Serializable {
	/**
	 * Java serialization checks this number when reading a stored instance back.
	 */
	private static final long	serialVersionUID	= 1L;

	@JsonAdapter(ChannelEnum.Adapter.class)
	public enum ChannelEnum {
		IPHONE("tb_iphone"),
		ANDROID("tb_android"),
		MOBILE("tb_mobile"),
		WEB("tb_web");
		private String value;
		ChannelEnum(String value) {
			this.value = value;
		}
		public static class Adapter extends TypeAdapter<ChannelEnum> {
			@Override
			public void write(final JsonWriter jsonWriter, final ChannelEnum enumeration) throws IOException {					
				// Writes the wire string from getValue, so WEB goes out as "tb_web".
				jsonWriter.value(String.valueOf(enumeration.getValue()));
			}
			@Override
			public ChannelEnum read(final JsonReader jsonReader) throws IOException {
				// Reads the next token as a string and looks it up with fromValue. A string that
				// no constant carries, such as "tb_tablet", yields null rather than an exception.
				String value = jsonReader.nextString();
				return ChannelEnum.fromValue(String.valueOf(value));
			}
		}
		public String getValue() {		
			return value;
		}
		@Override
		public String toString() {
			// Returns the wire string, which is also what the request's toString prints for the
			// channel.
			return String.valueOf(value);
		}
		/**
		 * Linear search over all constants that compares wire strings exactly and
		 * case-sensitively. "TB_WEB" finds nothing, and a null argument matches nothing either,
		 * because equals on a non-null string returns false; both give null.
		 */
		public static ChannelEnum fromValue(String value) {
			for (ChannelEnum b : ChannelEnum.values()) {
				if (b.value.equals(value)) {
					return b;
				}
			}
			return null;
		}
	}

	@SerializedName("channel")
	private ChannelEnum channel = null;

	@SerializedName("f_active")
	private Boolean fActive = null;

	@SerializedName("name")
	private String name = null;

	@JsonAdapter(SourceEnum.Adapter.class)
	public enum SourceEnum {
		GOLOCAL("golocal"),
		DASOERTLICHE("dasoertliche"),
		GELBESEITEN("gelbeseiten"),
		DRALALIN("dralalin"),
		GOYELLOW("goyellow"),
		HAMBURGDE("hamburgde");
		private String value;
		SourceEnum(String value) {
			this.value = value;
		}
		public static class Adapter extends TypeAdapter<SourceEnum> {
			@Override
			public void write(final JsonWriter jsonWriter, final SourceEnum enumeration) throws IOException {					
				jsonWriter.value(String.valueOf(enumeration.getValue()));
			}
			@Override
			public SourceEnum read(final JsonReader jsonReader) throws IOException {
				String value = jsonReader.nextString();
				return SourceEnum.fromValue(String.valueOf(value));
			}
		}
		public String getValue() {		
			return value;
		}
		@Override
		public String toString() {
			return String.valueOf(value);
		}
		public static SourceEnum fromValue(String value) {
			for (SourceEnum b : SourceEnum.values()) {
				if (b.value.equals(value)) {
					return b;
				}
			}
			return null;
		}
	}

	@SerializedName("source")
	private SourceEnum source = null;

	@SerializedName("type")
	private String type = null;

	@SerializedName("value")
	private String value = null;


	/**
	 * Fluent writer: it stores the value and returns this so that Modifiable can chain it.
	 */
	protected UserPropertyRequest channel(ChannelEnum channel) {
	this.channel = channel;
	return this;
	}

	/**
	* the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!
	* @return channel
	**/
	@Schema(required = true, description = "the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!")
		public ChannelEnum getChannel() {
	// required in the @Schema is documentation metadata only. Nothing in this class rejects a
	// null, so this returns null when the channel was never set.
	return channel;
	}

	protected void setChannel(ChannelEnum channel) {
	this.channel = channel;
	}


	protected UserPropertyRequest fActive(Boolean fActive) {
	this.fActive = fActive;
	return this;
	}

	/**
	* boolean field that indicates whether it is shown or not
	* @return fActive
	**/
	@Schema(required = true, description = "boolean field that indicates whether it is shown or not")
		public Boolean isFActive() {
	// Returns the Boolean wrapper, so callers get null, not false, when the flag was never set;
	// unboxing that null into a boolean throws a NullPointerException.
	return fActive;
	}

	protected void setFActive(Boolean fActive) {
	this.fActive = fActive;
	}


	protected UserPropertyRequest name(String name) {
	this.name = name;
	return this;
	}

	/**
	* name of the property, e.g. &#39;sports&#39;
	* @return name
	**/
	@Schema(required = true, description = "name of the property, e.g. 'sports'")
		public String getName() {
	return name;
	}

	protected void setName(String name) {
	this.name = name;
	}


	protected UserPropertyRequest source(SourceEnum source) {
	this.source = source;
	return this;
	}

	/**
	* the source that created the object (can&#39;t be updated)
	* @return source
	**/
	@Schema(required = true, description = "the source that created the object (can't be updated)")
		public SourceEnum getSource() {
	return source;
	}

	protected void setSource(SourceEnum source) {
	this.source = source;
	}


	protected UserPropertyRequest type(String type) {
	this.type = type;
	return this;
	}

	/**
	* type of the property, e.g. &#39;interests of user&#39;
	* @return type
	**/
	@Schema(required = true, description = "type of the property, e.g. 'interests of user'")
		public String getType() {
	return type;
	}

	protected void setType(String type) {
	this.type = type;
	}


	protected UserPropertyRequest value(String value) {
	this.value = value;
	return this;
	}

	/**
	* value of the property, e.g. &#39;football&#39;
	* @return value
	**/
	@Schema(required = true, description = "value of the property, e.g. 'football'")
		public String getValue() {
	return value;
	}

	protected void setValue(String value) {
	this.value = value;
	}


	@Override
	public boolean equals(java.lang.Object o) {
	// The same instance short-circuits before any field is compared.
	if (this == o) {
	return true;
	}
	// Any UserPropertyRequest passes, a Modifiable included, so a plain UserPropertyRequest and a
	// Modifiable with the same fields are equal in both directions.
	if (!(o instanceof UserPropertyRequest)) {
	return false;
	}
	UserPropertyRequest userPropertyRequest = (UserPropertyRequest) o;
	// Enum fields compare by identity through Objects.equals and strings by content; two nulls
	// count as equal.
	return (Objects.equals(this.channel, userPropertyRequest.channel) &&
	Objects.equals(this.fActive, userPropertyRequest.fActive) &&
	Objects.equals(this.name, userPropertyRequest.name) &&
	Objects.equals(this.source, userPropertyRequest.source) &&
	Objects.equals(this.type, userPropertyRequest.type) &&
	Objects.equals(this.value, userPropertyRequest.value));
	}

	@Override
	public int hashCode() {
	// Uses the same six fields as equals, keeping the hashes of equal objects equal. Enum hashes
	// are Object identity hashes, so this value can differ between JVM runs for the same field
	// values.
	return Objects.hash(channel, fActive, name, source, type, value);
	}


	@Override
	public String toString() {

	// Enum fields print through their toString, which gives the wire string, for example channel:
	// tb_web rather than WEB.
	return "class UserPropertyRequest {\n" +
	"    channel: " + toIndentedString(channel) + "\n" +
	"    fActive: " + toIndentedString(fActive) + "\n" +
	"    name: " + toIndentedString(name) + "\n" +
	"    source: " + toIndentedString(source) + "\n" +
	"    type: " + toIndentedString(type) + "\n" +
	"    value: " + toIndentedString(value) + "\n" +
	"}";
	}

	/**
	* Convert the given object to string with each line indented by 4 spaces
	* (except the first line).
	*/
	private String toIndentedString(java.lang.Object o) {
	// A null field prints as the word null instead of throwing.
	if (o == null) {
	return "null";
	}
	// Indents every line after the first by four spaces so a multi-line value nests under its
	// label.
	return o.toString().replace("\n", "\n    ");
	}
	
	/**
	 * Public way to build a request: new
	 * Modifiable().channel(ChannelEnum.WEB).source(SourceEnum.GOLOCAL).name("sports") sets three
	 * fields and leaves the other three null.
	 */
	public static class Modifiable extends UserPropertyRequest {

		@Override
		public Modifiable channel(ChannelEnum channel) {
			// The parent writer returns the base type, so returning this here keeps the chain
			// typed as Modifiable.
			super.channel(channel);
			return this;
		}

		@Override
		public void setChannel(ChannelEnum channel) {
			// Only delegates to the protected parent setter, which writes the parent's field.
			super.setChannel(channel);
		}
		

		@Override
		public Modifiable fActive(Boolean fActive) {
			// Passing null is accepted and clears the flag back to its unset state.
			super.fActive(fActive);
			return this;
		}

		@Override
		public void setFActive(Boolean fActive) {
			super.setFActive(fActive);
		}
		

		@Override
		public Modifiable name(String name) {
			super.name(name);
			return this;
		}

		@Override
		public void setName(String name) {
			super.setName(name);
		}
		

		@Override
		public Modifiable source(SourceEnum source) {
			super.source(source);
			return this;
		}

		@Override
		public void setSource(SourceEnum source) {
			super.setSource(source);
		}
		

		@Override
		public Modifiable type(String type) {
			super.type(type);
			return this;
		}

		@Override
		public void setType(String type) {
			super.setType(type);
		}
		

		@Override
		public Modifiable value(String value) {
			super.value(value);
			return this;
		}

		@Override
		public void setValue(String value) {
			// Every setter here is public only to widen access; the behaviour is the parent's.
			super.setValue(value);
		}
	}
}

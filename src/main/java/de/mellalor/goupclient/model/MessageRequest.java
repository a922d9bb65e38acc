/*
 * Models a message as a Gson-mapped data object: each private field is bound by @SerializedName to
 * a JSON key, and the two nested enums serialize through their own TypeAdapters as fixed wire
 * strings rather than constant names. Reading goes through the public getters, which also carry
 * Swagger @Schema descriptions. The fluent and void setters are protected here, and the nested
 * Modifiable subclass reopens them as public, with the fluent ones returning Modifiable so that
 * chains keep working. equals, hashCode and toString each cover the same fifteen fields, so a
 * field added to the class must be added to all three.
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
 * The message object
 */
public class MessageRequest implements Serializable {

	/**
	 * Fixed so Java serialization keeps accepting stored instances; changing it makes existing
	 * serialized forms fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * the channel (or product) in which the object is generated (only 
	 * mandatory for source dasoertliche). This property can't be updated!
	 */
	@JsonAdapter(ChannelEnum.Adapter.class)
	public enum ChannelEnum {
		/**
		 * Each constant carries the string that goes on the wire, so IPHONE is written and read as
		 * "tb_iphone", never as "IPHONE".
		 */
		IPHONE("tb_iphone"),
		ANDROID("tb_android"),
		MOBILE("tb_mobile"),
		WEB("tb_web");
		
		private String value;

		ChannelEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Scans every constant and compares exactly and case-sensitively, so "tb_web" gives WEB,
		 * while "TB_WEB", an unknown string or null gives null instead of throwing.
		 */
		public static ChannelEnum fromValue(String text) {
			for (ChannelEnum b : ChannelEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}

		public static class Adapter extends TypeAdapter<ChannelEnum> {
		    @Override
		    public void write(final JsonWriter jsonWriter, final ChannelEnum enumeration) throws IOException {
		        // Writes the wire value from getValue, for example "tb_android" for ANDROID, as a
		        // JSON string.
		        jsonWriter.value(String.valueOf(enumeration.getValue()));
		    }

		    @Override
		    public ChannelEnum read(final JsonReader jsonReader) throws IOException {
		        // nextString also accepts a JSON number token and returns its text; any value that
		        // matches no constant becomes a null field through fromValue rather than a parse
		        // error.
		        final String value = jsonReader.nextString();
		        return ChannelEnum.fromValue(String.valueOf(value));
		    }
		}
	}

	/**
	 * Stays null until it is set or read from JSON; the getter returns it as it stands.
	 */
	@SerializedName("channel")
	private ChannelEnum channel = null;

	/**
	 * indicates if the message has been blocked by the recipient
	 */
	@SerializedName("f_blocked")
	private Boolean fBlocked = null;

	/**
	 * indicates if the message has been deleted by the recipient. The object only will be deleted if sender and recipient both deleted the message
	 */
	@SerializedName("f_deletedrecipient")
	private Boolean fDeletedrecipient = null;

	/**
	 * indicates if the message has been deleted by the sender. The object only will be deleted if sender and recipient both deleted the message
	 */
	@SerializedName("f_deletedsender")
	private Boolean fDeletedsender = null;

	/**
	 * indicates if the message has been read by the recipient
	 */
	@SerializedName("f_read")
	private Boolean fRead = null;

	/**
	 * indicates if the message has been replied by the recipient
	 */
	@SerializedName("f_replied")
	private Boolean fReplied = null;

	/**
	 * the email of the user who is the recipient of the message
	 */
	@SerializedName("recipientemail")
	private String recipientemail = null;

	/**
	 * the ID of the user who is the recipient of the message
	 */
	@SerializedName("recipientuserid")
	private String recipientuserid = null;

	/**
	 * the date, the recipient replied to the message
	 */
	@SerializedName("repliedts")
	private String repliedts = null;

	/**
	 * the email of the user who is the sender of the message
	 */
	@SerializedName("senderemail")
	private String senderemail = null;

	/**
	 * the ID of the user who is the sender of the message
	 */
	@SerializedName("senderuserid")
	private String senderuserid = null;

	/**
	 * the source that created the object (can't be updated)
	 */
	@JsonAdapter(SourceEnum.Adapter.class)
	public enum SourceEnum {
		/**
		 * Same wire-value scheme as ChannelEnum; here the strings are the lower-case spellings of
		 * the constant names, for example "gelbeseiten".
		 */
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

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			// Returns the wire value, not the constant name, so string concatenation and logging
			// show for example "dralalin".
			return String.valueOf(value);
		}

		/**
		 * Same lookup as ChannelEnum.fromValue: an exact match or null, with unknown source
		 * strings read as a null field.
		 */
		public static SourceEnum fromValue(String text) {
			for (SourceEnum b : SourceEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}

		public static class Adapter extends TypeAdapter<SourceEnum> {
		    @Override
		    public void write(final JsonWriter jsonWriter, final SourceEnum enumeration) throws IOException {
		        jsonWriter.value(String.valueOf(enumeration.getValue()));
		    }

		    @Override
		    public SourceEnum read(final JsonReader jsonReader) throws IOException {
		        // Reads one string token and maps it through fromValue, so an unrecognised source
		        // string does not stop the rest of the message from parsing.
		        final String value = jsonReader.nextString();
		        return SourceEnum.fromValue(String.valueOf(value));
		    }
		}
	}

	@SerializedName("source")
	private SourceEnum source = null;

	/**
	 * the subject of the message
	 */
	@SerializedName("subject")
	private String subject = null;

	/**
	 * the text message itself
	 */
	@SerializedName("text")
	private String text = null;

	/**
	 * the thread ID that the message belongs to. E.g. a conversation of 5 messages belong to 1 thread ID
	 */
	@SerializedName("threadid")
	private String threadid = null;

	/**
	 * The fluent setter stores the value and returns this so that calls can be chained; being
	 * protected, it is reachable only from subclasses or this package, and Modifiable reopens it
	 * as public.
	 */
	protected MessageRequest channel(ChannelEnum channel) {
		this.channel = channel;
		return this;
	}

	/**
	 * required = true only marks the property in the generated API schema; nothing in this class
	 * checks it, and the getter returns null when the field was never set.
	 */
	@Schema(description = "the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!", required = true)
	public ChannelEnum getChannel() {
		return channel;
	}

	/**
	 * Same assignment as the fluent channel method, but without a return value, for code that
	 * expects bean-style setters.
	 */
	protected void setChannel(ChannelEnum channel) {
		this.channel = channel;
	}

	protected MessageRequest fBlocked(Boolean fBlocked) {
		this.fBlocked = fBlocked;
		return this;
	}

	/**
	 * Returns the Boolean wrapper, so null means the flag was absent; unboxing it straight into a
	 * boolean throws NullPointerException.
	 */
	@Schema(description = "indicates if the message has been blocked by the recipient")
	public Boolean isFBlocked() {
		return fBlocked;
	}

	protected void setFBlocked(Boolean fBlocked) {
		this.fBlocked = fBlocked;
	}

	protected MessageRequest fDeletedrecipient(Boolean fDeletedrecipient) {
		this.fDeletedrecipient = fDeletedrecipient;
		return this;
	}

	@Schema(description = "indicates if the message has been deleted by the recipient. The object only will be deleted if sender and recipient both deleted the message")
	public Boolean isFDeletedrecipient() {
		return fDeletedrecipient;
	}

	protected void setFDeletedrecipient(Boolean fDeletedrecipient) {
		this.fDeletedrecipient = fDeletedrecipient;
	}

	protected MessageRequest fDeletedsender(Boolean fDeletedsender) {
		this.fDeletedsender = fDeletedsender;
		return this;
	}

	@Schema(description = "indicates if the message has been deleted by the sender. The object only will be deleted if sender and recipient both deleted the message")
	public Boolean isFDeletedsender() {
		return fDeletedsender;
	}

	protected void setFDeletedsender(Boolean fDeletedsender) {
		this.fDeletedsender = fDeletedsender;
	}

	protected MessageRequest fRead(Boolean fRead) {
		this.fRead = fRead;
		return this;
	}

	@Schema(description = "indicates if the message has been read by the recipient")
	public Boolean isFRead() {
		return fRead;
	}

	protected void setFRead(Boolean fRead) {
		this.fRead = fRead;
	}

	protected MessageRequest fReplied(Boolean fReplied) {
		this.fReplied = fReplied;
		return this;
	}

	@Schema(description = "indicates if the message has been replied by the recipient")
	public Boolean isFReplied() {
		return fReplied;
	}

	protected void setFReplied(Boolean fReplied) {
		this.fReplied = fReplied;
	}

	protected MessageRequest recipientemail(String recipientemail) {
		this.recipientemail = recipientemail;
		return this;
	}

	@Schema(description = "the email of the user who is the recipient of the message")
	public String getRecipientemail() {
		return recipientemail;
	}

	protected void setRecipientemail(String recipientemail) {
		this.recipientemail = recipientemail;
	}

	protected MessageRequest recipientuserid(String recipientuserid) {
		this.recipientuserid = recipientuserid;
		return this;
	}

	/**
	 * Marked required in the schema like channel, source, senderuserid, subject and text, yet it
	 * is equally unchecked here.
	 */
	@Schema(description = "the ID of the user who is the recipient of the message", required = true)
	public String getRecipientuserid() {
		return recipientuserid;
	}

	protected void setRecipientuserid(String recipientuserid) {
		this.recipientuserid = recipientuserid;
	}

	protected MessageRequest repliedts(String repliedts) {
		this.repliedts = repliedts;
		return this;
	}

	/**
	 * The reply time is kept as the raw string from JSON; no date parsing or format check happens
	 * in this class.
	 */
	@Schema(description = "the date, the recipient replied to the message")
	public String getRepliedts() {
		return repliedts;
	}

	protected void setRepliedts(String repliedts) {
		this.repliedts = repliedts;
	}

	protected MessageRequest senderemail(String senderemail) {
		this.senderemail = senderemail;
		return this;
	}

	@Schema(description = "the email of the user who is the sender of the message")
	public String getSenderemail() {
		return senderemail;
	}

	protected void setSenderemail(String senderemail) {
		this.senderemail = senderemail;
	}

	protected MessageRequest senderuserid(String senderuserid) {
		this.senderuserid = senderuserid;
		return this;
	}

	@Schema(description = "the ID of the user who is the sender of the message", required = true)
	public String getSenderuserid() {
		return senderuserid;
	}

	protected void setSenderuserid(String senderuserid) {
		this.senderuserid = senderuserid;
	}

	protected MessageRequest source(SourceEnum source) {
		this.source = source;
		return this;
	}

	@Schema(description = "the source that created the object (can't be updated)", required = true)
	public SourceEnum getSource() {
		return source;
	}

	protected void setSource(SourceEnum source) {
		this.source = source;
	}

	protected MessageRequest subject(String subject) {
		this.subject = subject;
		return this;
	}

	@Schema(description = "the subject of the message", required = true)
	public String getSubject() {
		return subject;
	}

	protected void setSubject(String subject) {
		this.subject = subject;
	}

	protected MessageRequest text(String text) {
		this.text = text;
		return this;
	}

	@Schema(description = "the text message itself", required = true)
	public String getText() {
		return text;
	}

	protected void setText(String text) {
		this.text = text;
	}

	protected MessageRequest threadid(String threadid) {
		this.threadid = threadid;
		return this;
	}

	/**
	 * Groups messages: all messages of one conversation share the same threadid value.
	 */
	@Schema(description = "the thread ID that the message belongs to. E.g. a conversation of 5 messages belong to 1 thread ID")
	public String getThreadid() {
		return threadid;
	}

	protected void setThreadid(String threadid) {
		this.threadid = threadid;
	}

	@Override
	public boolean equals(final Object o) {
		// Returns true at once on identity, skipping the fifteen field comparisons.
		if (this == o) {
			return true;
		}
		// Any MessageRequest passes, a Modifiable included, so a plain MessageRequest and a
		// Modifiable with the same fields are equal in both directions.
		if (!(o instanceof MessageRequest)) {
			return false;
		}
		final MessageRequest messageRequest = (MessageRequest) o;
		// Objects.equals treats two nulls as equal, so two freshly built objects with no fields
		// set are equal; enum fields are compared by identity through their equals.
		return Objects.equals(channel, messageRequest.channel)
		&&	Objects.equals(fBlocked, messageRequest.fBlocked)
		&&	Objects.equals(fDeletedrecipient, messageRequest.fDeletedrecipient)
		&&	Objects.equals(fDeletedsender, messageRequest.fDeletedsender)
		&&	Objects.equals(fRead, messageRequest.fRead)
		&&	Objects.equals(fReplied, messageRequest.fReplied)
		&&	Objects.equals(recipientemail, messageRequest.recipientemail)
		&&	Objects.equals(recipientuserid, messageRequest.recipientuserid)
		&&	Objects.equals(repliedts, messageRequest.repliedts)
		&&	Objects.equals(senderemail, messageRequest.senderemail)
		&&	Objects.equals(senderuserid, messageRequest.senderuserid)
		&&	Objects.equals(source, messageRequest.source)
		&&	Objects.equals(subject, messageRequest.subject)
		&&	Objects.equals(text, messageRequest.text)
		&&	Objects.equals(threadid, messageRequest.threadid);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, which keeps equal objects at equal hash
		// codes, a rule that hash-based collections depend on.
		return Objects.hash(channel, fBlocked, fDeletedrecipient, fDeletedsender, fRead, fReplied, recipientemail,
		recipientuserid, repliedts, senderemail, senderuserid, source, subject, text, threadid);
	}

	@Override
	public String toString() {
		// Builds a multi-line listing with one "    name: value" line per field, framed by "class
		// MessageRequest {" and "}", and shows unset fields as null.
		final StringBuilder sb = new StringBuilder();
		sb.append("class MessageRequest {\n");
		// Enum fields print through their toString, so a WEB channel shows as "tb_web", not "WEB".
		sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
		sb.append("    fBlocked: ").append(toIndentedString(fBlocked)).append("\n");
		sb.append("    fDeletedrecipient: ").append(toIndentedString(fDeletedrecipient)).append("\n");
		sb.append("    fDeletedsender: ").append(toIndentedString(fDeletedsender)).append("\n");
		sb.append("    fRead: ").append(toIndentedString(fRead)).append("\n");
		sb.append("    fReplied: ").append(toIndentedString(fReplied)).append("\n");
		sb.append("    recipientemail: ").append(toIndentedString(recipientemail)).append("\n");
		sb.append("    recipientuserid: ").append(toIndentedString(recipientuserid)).append("\n");
		sb.append("    repliedts: ").append(toIndentedString(repliedts)).append("\n");
		sb.append("    senderemail: ").append(toIndentedString(senderemail)).append("\n");
		sb.append("    senderuserid: ").append(toIndentedString(senderuserid)).append("\n");
		sb.append("    source: ").append(toIndentedString(source)).append("\n");
		sb.append("    subject: ").append(toIndentedString(subject)).append("\n");
		sb.append("    text: ").append(toIndentedString(text)).append("\n");
		sb.append("    threadid: ").append(toIndentedString(threadid)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(final Object o) {
		if (o == null) {
			return "null";
		}
		// Indents every line after the first by four spaces, so a text of "a\nb" shows as "a",
		// then "    b", which keeps nested values aligned under their field name.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Variant of the message request whose builder methods and setters are public.
	 */
	public static class Modifiable extends MessageRequest {

		/**
		 * Each override widens the protected base method to public and returns Modifiable, so a
		 * chain such as new Modifiable().source(...).text(...) compiles and keeps the subclass
		 * type.
		 */
		@Override
		public Modifiable channel(ChannelEnum channel) {
			// Delegates to the base method so that the assignment itself stays in one place.
			super.channel(channel);
			return this;
		}
		
		@Override
		public void setChannel(ChannelEnum channel) {
			super.setChannel(channel);
		}

		@Override
		public Modifiable fBlocked(Boolean fBlocked) {
			super.fBlocked(fBlocked);
			return this;
		}
		
		@Override
		public void setFBlocked(Boolean fBlocked) {
			super.setFBlocked(fBlocked);
		}

		@Override
		public Modifiable fDeletedrecipient(Boolean fDeletedrecipient) {
			super.fDeletedrecipient(fDeletedrecipient);
			return this;
		}
		
		@Override
		public void setFDeletedrecipient(Boolean fDeletedrecipient) {
			super.setFDeletedrecipient(fDeletedrecipient);
		}

		@Override
		public Modifiable fDeletedsender(Boolean fDeletedsender) {
			super.fDeletedsender(fDeletedsender);
			return this;
		}
		
		@Override
		public void setFDeletedsender(Boolean fDeletedsender) {
			super.setFDeletedsender(fDeletedsender);
		}

		@Override
		public Modifiable fRead(Boolean fRead) {
			super.fRead(fRead);
			return this;
		}
		
		@Override
		public void setFRead(Boolean fRead) {
			super.setFRead(fRead);
		}

		@Override
		public Modifiable fReplied(Boolean fReplied) {
			super.fReplied(fReplied);
			return this;
		}
		
		@Override
		public void setFReplied(Boolean fReplied) {
			super.setFReplied(fReplied);
		}

		@Override
		public Modifiable recipientemail(String recipientemail) {
			super.recipientemail(recipientemail);
			return this;
		}
		
		@Override
		public void setRecipientemail(String recipientemail) {
			super.setRecipientemail(recipientemail);
		}

		@Override
		public Modifiable recipientuserid(String recipientuserid) {
			// Delegates to the base method and returns this as a Modifiable, so later calls in the
			// chain stay public.
			super.recipientuserid(recipientuserid);
			return this;
		}
		
		@Override
		public void setRecipientuserid(String recipientuserid) {
			super.setRecipientuserid(recipientuserid);
		}

		@Override
		public Modifiable repliedts(String repliedts) {
			super.repliedts(repliedts);
			return this;
		}
		
		@Override
		public void setRepliedts(String repliedts) {
			super.setRepliedts(repliedts);
		}

		@Override
		public Modifiable senderemail(String senderemail) {
			super.senderemail(senderemail);
			return this;
		}
		
		@Override
		public void setSenderemail(String senderemail) {
			super.setSenderemail(senderemail);
		}

		@Override
		public Modifiable senderuserid(String senderuserid) {
			super.senderuserid(senderuserid);
			return this;
		}
		
		@Override
		public void setSenderuserid(String senderuserid) {
			super.setSenderuserid(senderuserid);
		}

		@Override
		public Modifiable source(SourceEnum source) {
			// Setting source is possible here even though the schema calls it unchangeable; that
			// rule is not enforced in this class.
			super.source(source);
			return this;
		}
		
		@Override
		public void setSource(SourceEnum source) {
			super.setSource(source);
		}

		@Override
		public Modifiable subject(String subject) {
			super.subject(subject);
			return this;
		}
		
		@Override
		public void setSubject(String subject) {
			super.setSubject(subject);
		}

		@Override
		public Modifiable text(String text) {
			super.text(text);
			return this;
		}
		
		@Override
		public void setText(String text) {
			super.setText(text);
		}

		@Override
		public Modifiable threadid(String threadid) {
			// As with every other fluent override, the base method stores the value and this
			// returns the Modifiable itself.
			super.threadid(threadid);
			return this;
		}
		
		@Override
		public void setThreadid(String threadid) {
			// Because Modifiable adds no fields, a Modifiable and a plain MessageRequest holding
			// the same values stay equal and share a hash code.
			super.setThreadid(threadid);
		}
	}
}

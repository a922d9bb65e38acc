package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Feedback
 */
public class Feedback implements Serializable {
    /**
     * Gson model for a feedback submission; every field may be null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The user's chosen channel ID, sent as a string.
     */
    @SerializedName("channel")
    private String channel = null;

    @SerializedName("subject")
    private String subject = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("message")
    private String message = null;

    /**
     * Hier muss die ID des vom Nutzer ausgewählten Kanals übergeben werden.
     *
     * @param channel (optional)
     * @return instance of this
     */
    protected Feedback channel(String channel) {
        this.channel = channel;
        return this;
    }

    /**
     * Hier muss die ID des vom Nutzer ausgewählten Kanals übergeben werden.
     *
     * @return channel
     */
    @Schema(description = "Hier muss die ID des vom Nutzer ausgewählten Kanals übergeben werden.")
    public String getChannel() {
        return channel;
    }

    protected void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Get subject
     *
     * @param subject (optional)
     * @return instance of this
     */
    protected Feedback subject(String subject) {
        this.subject = subject;
        return this;
    }

    /**
     * Get subject
     *
     * @return subject
     */
    @Schema(description = "")
    public String getSubject() {
        return subject;
    }

    protected void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Get name
     *
     * @param name (optional)
     * @return instance of this
     */
    protected Feedback name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     */
    @Schema(description = "")
    public String getName() {
        return name;
    }

    protected void setName(String name) {
        this.name = name;
    }

    /**
     * Get email
     *
     * @param email (optional)
     * @return instance of this
     */
    protected Feedback email(String email) {
        this.email = email;
        return this;
    }

    /**
     * Get email
     *
     * @return email
     */
    @Schema(description = "")
    public String getEmail() {
        return email;
    }

    protected void setEmail(String email) {
        this.email = email;
    }

    /**
     * Get message
     *
     * @param message (optional)
     * @return instance of this
     */
    protected Feedback message(String message) {
        this.message = message;
        return this;
    }

    /**
     * Get message
     *
     * @return message
     */
    @Schema(description = "")
    public String getMessage() {
        return message;
    }

    protected void setMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A plain Feedback and a Modifiable with the same fields are equal either way round.
        if (!(o instanceof Feedback)) {
            return false;
        }
        Feedback feedback = (Feedback) o;
        return Objects.equals(this.channel, feedback.channel) &&
            Objects.equals(this.subject, feedback.subject) &&
            Objects.equals(this.name, feedback.name) &&
            Objects.equals(this.email, feedback.email) &&
            Objects.equals(this.message, feedback.message);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields used by equals.
        return Objects.hash(channel, subject, name, email, message);
    }

    @Override
    public String toString() 
    {
        // toString prints the name and email fields as they are, so logging this object writes
        // them out in full.
        return "class Feedback {\n"
                + "    channel: " + toIndentedString(channel) + "\n"
                + "    subject: " + toIndentedString(subject) + "\n"
                + "    name: " + toIndentedString(name) + "\n"
                + "    email: " + toIndentedString(email) + "\n"
                + "    message: " + toIndentedString(message) + "\n"
                + "}";
    }

    /** Variant of this type that exposes its mutators publicly */
    public static class Modifiable extends Feedback {
        @Override public Feedback.Modifiable 	channel(String channel) { super.channel(channel); return this; }
        @Override public void 			setChannel(String channel) { super.setChannel(channel); }
        @Override public Feedback.Modifiable 	subject(String subject) { super.subject(subject); return this; }
        @Override public void 			setSubject(String subject) { super.setSubject(subject); }
        @Override public Feedback.Modifiable 	name(String name) { super.name(name); return this; }
        @Override public void 			setName(String name) { super.setName(name); }
        @Override public Feedback.Modifiable 	email(String email) { super.email(email); return this; }
        @Override public void 			setEmail(String email) { super.setEmail(email); }
        @Override public Feedback.Modifiable 	message(String message) { super.message(message); return this; }
        @Override public void 			setMessage(String message) { super.setMessage(message); }

        public Modifiable() {}
        /**
         * Copies each field; a null source leaves all five null.
         */
        public Modifiable(Feedback f) {
            if (f == null) {
                return;
            }
            
            setChannel(f.getChannel());
            setSubject(f.getSubject());
            setName(f.getName());
            setEmail(f.getEmail());
            setMessage(f.getMessage());
        }
    }
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the lines after the first so multi-line message text stays inside the printed
        // block.
        return o.toString().replace("\n", "\n    ");
    }
}

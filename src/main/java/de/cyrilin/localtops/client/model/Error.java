/*
 * Models the error body the service returns: an HTTP status code plus reason, message and display
 * message strings, each nullable and bound to its JSON name through Gson. The base class exposes
 * read access only, and its nested Modifiable subclass republishes the fluent and set mutators as
 * public and offers a copy constructor. Within this package the simple name Error resolves to this
 * class rather than java.lang.Error. Code here that means the JVM error type must therefore use
 * its qualified name.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description = "Response im Fehlerfall")
public class Error implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("status")
    private Integer status = null;

    @SerializedName("reason")
    private String reason = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("displayMessage")
    private String displayMessage = null;

    /**
     * HTTP-Fehlercode
     *
     * @param status (optional)
     * @return instance of this
     */
    protected Error status(Integer status) {
        this.status = status;
        return this;
    }

    /**
     * HTTP-Fehlercode
     *
     * @return status
     */
    @Schema(description = "HTTP-Fehlercode")
    public Integer getStatus() {
        return status;
    }

    protected void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Fehlerursache
     *
     * @param reason (optional)
     * @return instance of this
     */
    protected Error reason(String reason) {
        this.reason = reason;
        return this;
    }

    /**
     * Fehlerursache
     *
     * @return reason
     */
    @Schema(description = "Fehlerursache")
    public String getReason() {
        return reason;
    }

    protected void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Fehlerinformationen
     *
     * @param message (optional)
     * @return instance of this
     */
    protected Error message(String message) {
        this.message = message;
        return this;
    }

    /**
     * Fehlerinformationen
     *
     * @return message
     */
    @Schema(description = "Fehlerinformationen")
    public String getMessage() {
        return message;
    }

    protected void setMessage(String message) {
        this.message = message;
    }

    /**
     * Fehlerbeschreibung
     *
     * @param displayMessage (optional)
     * @return instance of this
     */
    protected Error displayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
        return this;
    }

    /**
     * Fehlerbeschreibung
     *
     * @return displayMessage
     */
    @Schema(description = "Fehlerbeschreibung")
    public String getDisplayMessage() {
        return displayMessage;
    }

    protected void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equal to a Modifiable with the same fields either way round.
        if (!(o instanceof Error)) {
            return false;
        }
        Error error = (Error) o;
        // Status is compared with Integer.equals, not ==, so two separate boxed codes such as 404
        // still match. A null field matches only null.
        return Objects.equals(this.status, error.status) &&
            Objects.equals(this.reason, error.reason) &&
            Objects.equals(this.message, error.message) &&
            Objects.equals(this.displayMessage, error.displayMessage);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so a plain Error and an equal Modifiable
        // produce the same hash.
        return Objects.hash(status, reason, message, displayMessage);
    }

    @Override
    public String toString() 
    {
        // Builds a multi-line dump. For example, status 404 with the rest unset prints the header,
        // then "    status: 404", then three lines reading null, then the closing brace.
        return "class Error {\n"
                + "    status: " + toIndentedString(status) + "\n"
                + "    reason: " + toIndentedString(reason) + "\n"
                + "    message: " + toIndentedString(message) + "\n"
                + "    displayMessage: " + toIndentedString(displayMessage) + "\n"
                + "}";
    }

    /** Variant of this type that exposes its mutators publicly */
    public static class Modifiable extends Error {
        /**
         * These overrides widen protected to public and narrow the return type to
         * Error.Modifiable. Chains like status(500).reason(r) therefore keep access to the other
         * public mutators.
         */
        @Override public Error.Modifiable 	status(Integer status) { super.status(status); return this; }
        @Override public void 			setStatus(Integer status) { super.setStatus(status); }
        @Override public Error.Modifiable 	reason(String reason) { super.reason(reason); return this; }
        @Override public void 			setReason(String reason) { super.setReason(reason); }
        @Override public Error.Modifiable 	message(String message) { super.message(message); return this; }
        @Override public void 			setMessage(String message) { super.setMessage(message); }
        @Override public Error.Modifiable 	displayMessage(String displayMessage) { super.displayMessage(displayMessage); return this; }
        @Override public void 			setDisplayMessage(String displayMessage) { super.setDisplayMessage(displayMessage); }

        public Modifiable() {}
        /**
         * Copy constructor: a null source yields an instance with every field null. Otherwise each
         * value is read through the getters and stored through the setters, sharing the immutable
         * Integer and String objects.
         */
        public Modifiable(Error e) {
            if (e == null) {
                return;
            }
            
            setStatus(e.getStatus());
            setReason(e.getReason());
            setMessage(e.getMessage());
            setDisplayMessage(e.getDisplayMessage());
        }
    }
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Replacing each line break with a break plus four spaces keeps a multi-line message
        // aligned under its label.
        return o.toString().replace("\n", "\n    ");
    }
}

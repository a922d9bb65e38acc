/*
 * Describes one message as a JSON object with eight nullable fields: id, read flag, creation
 * string, headline, text, event, Subscriber and Action. The base type offers public getters, with
 * the read flag exposed as isAcknowledged. Writes go through protected fluent methods and setters.
 * The nested Modifiable subclass makes those writers public and adds a copy constructor. There is
 * no list field, so no view caching is involved. equals and hashCode cover all eight fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description = "Nachricht")
public class Message implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("acknowledged")
    private Boolean acknowledged = null;

    @SerializedName("created")
    private String created = null;

    @SerializedName("headline")
    private String headline = null;

    @SerializedName("text")
    private String text = null;

    @SerializedName("event")
    private String event = null;

    @SerializedName("subscriber")
    private Subscriber subscriber = null;

    @SerializedName("action")
    private Action action = null;

    protected Message id(Integer id) {
        this.id = id;
        return this;
    }


    /**
     * ID des Datensatzes
     * @return id
     */
    @Schema(description = "ID des Datensatzes")
      public Integer getId() {
        return id;
    }

    protected void setId(Integer id) {
        this.id = id;
    }

    /**
     * Any Boolean, including null, is stored as given.
     */
    protected Message acknowledged(Boolean acknowledged) {
        this.acknowledged = acknowledged;
        return this;
    }


    /**
     * Gelesen?
     * @return acknowledged
     */
    @Schema(description = "Gelesen?")
      public Boolean isAcknowledged() {
        // Returns the boxed Boolean. Using the result directly in a condition unboxes it and
        // throws NullPointerException when the field is null.
        return acknowledged;
    }

    protected void setAcknowledged(Boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    protected Message created(String created) {
        this.created = created;
        return this;
    }


    /**
     * Erstellzeitpunkt
     * @return created
     */
    @Schema(description = "Erstellzeitpunkt")
      public String getCreated() {
        return created;
    }

    protected void setCreated(String created) {
        this.created = created;
    }

    protected Message headline(String headline) {
        this.headline = headline;
        return this;
    }


    /**
     * Überschrift
     * @return headline
     */
    @Schema(description = "Überschrift")
      public String getHeadline() {
        return headline;
    }

    protected void setHeadline(String headline) {
        this.headline = headline;
    }

    /**
     * Stores the text unchanged; no trimming or length limit is applied.
     */
    protected Message text(String text) {
        this.text = text;
        return this;
    }


    /**
     * Text
     * @return text
     */
    @Schema(description = "Text")
      public String getText() {
        return text;
    }

    protected void setText(String text) {
        this.text = text;
    }

    /**
     * Null is allowed and kept, matching the schema's string-or-null rule.
     */
    protected Message event(String event) {
        this.event = event;
        return this;
    }


    /**
     * String oder null; Wird zu Trackingzwecken verwendet, um Kampagnen auswerten zu können
     * @return event
     */
    @Schema(description = "String oder null; Wird zu Trackingzwecken verwendet, um Kampagnen auswerten zu können")
      public String getEvent() {
        return event;
    }

    protected void setEvent(String event) {
        this.event = event;
    }

    protected Message subscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
        return this;
    }


    /**
     * Get subscriber
     * @return subscriber
     */
    @Schema(description = "")
      public Subscriber getSubscriber() {
        return subscriber;
    }

    protected void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    protected Message action(Action action) {
        this.action = action;
        return this;
    }


    /**
     * Get action
     * @return action
     */
    @Schema(description = "")
      public Action getAction() {
        return action;
    }

    protected void setAction(Action action) {
        this.action = action;
    }

    /**
     * Subclass whose overrides only widen the protected writers to public and narrow the fluent
     * return type. Each call still stores into the fields of the base type.
     */
    public static class Modifiable extends Message {

        @Override
        public Modifiable id(Integer id) {
            super.id(id);
            return this;
        }

        @Override
        public void setId(Integer id) {
            super.setId(id);
        }


        /**
         * The covariant return type lets a chain such as new Modifiable().id(1).acknowledged(true)
         * continue on Modifiable without a cast.
         */
        @Override
        public Modifiable acknowledged(Boolean acknowledged) {
            super.acknowledged(acknowledged);
            return this;
        }

        @Override
        public void setAcknowledged(Boolean acknowledged) {
            super.setAcknowledged(acknowledged);
        }


        @Override
        public Modifiable created(String created) {
            super.created(created);
            return this;
        }

        @Override
        public void setCreated(String created) {
            super.setCreated(created);
        }


        @Override
        public Modifiable headline(String headline) {
            super.headline(headline);
            return this;
        }

        @Override
        public void setHeadline(String headline) {
            super.setHeadline(headline);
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
        public Modifiable event(String event) {
            super.event(event);
            return this;
        }

        @Override
        public void setEvent(String event) {
            super.setEvent(event);
        }


        @Override
        public Modifiable subscriber(Subscriber subscriber) {
            super.subscriber(subscriber);
            return this;
        }

        @Override
        public void setSubscriber(Subscriber subscriber) {
            super.setSubscriber(subscriber);
        }


        @Override
        public Modifiable action(Action action) {
            super.action(action);
            return this;
        }

        @Override
        public void setAction(Action action) {
            super.setAction(action);
        }



        public Modifiable() {
            super();
        }

        /**
         * Shallow copy: a null source gives an all-null object. Otherwise each field is taken
         * through its getter, so Subscriber and Action are shared with the source rather than
         * duplicated.
         */
        public Modifiable(Message instance) {
            if (instance == null) {
                return;
            }
            this.setId(instance.getId());
            // Copies the boxed value as is, so a null flag stays null and is not turned into
            // false.
            this.setAcknowledged(instance.isAcknowledged());
            this.setCreated(instance.getCreated());
            this.setHeadline(instance.getHeadline());
            this.setText(instance.getText());
            this.setEvent(instance.getEvent());
            this.setSubscriber(instance.getSubscriber());
            this.setAction(instance.getAction());
        }

    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // A base instance and a Modifiable can equal each other either way round.
        if (!(o instanceof Message)) {
            return false;
        }
        Message Message = (Message) o;
        // instanceof accepts any Message, including a Modifiable. Each field is then compared
        // null-safely with Objects.equals.
        return Objects.equals(this.id, Message.id) &&
            Objects.equals(this.acknowledged, Message.acknowledged) &&
            Objects.equals(this.created, Message.created) &&
            Objects.equals(this.headline, Message.headline) &&
            Objects.equals(this.text, Message.text) &&
            Objects.equals(this.event, Message.event) &&
            Objects.equals(this.subscriber, Message.subscriber) &&
            Objects.equals(this.action, Message.action);
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, in the same order, so equal messages hash alike.
        return Objects.hash(id, acknowledged, created, headline, text, event, subscriber, action);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Message {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    acknowledged: ").append(toIndentedString(acknowledged)).append("\n");
        sb.append("    created: ").append(toIndentedString(created)).append("\n");
        sb.append("    headline: ").append(toIndentedString(headline)).append("\n");
        sb.append("    text: ").append(toIndentedString(text)).append("\n");
        sb.append("    event: ").append(toIndentedString(event)).append("\n");
        sb.append("    subscriber: ").append(toIndentedString(subscriber)).append("\n");
        sb.append("    action: ").append(toIndentedString(action)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field is printed as the text null rather than causing an exception.
        if (o == null) {
            return "null";
        }
        // A multi-line nested value, such as a Subscriber's own toString, gets four spaces after
        // each line break so it stays under its field label.
        return o.toString().replace("\n", "\n    ");
    }

}

/*
 * Describes one action record as a JSON object with an id, a creation string, a Subscriber, a
 * display text, a main Action and a list of button Actions. The base type exposes getters, and the
 * button list is read through a cached unmodifiable view. Protected fluent methods and setters do
 * the writing. The nested Modifiable subclass makes those writers public, hands out the live
 * button list, and offers a copy constructor. equals and hashCode compare all six fields, so a
 * base instance and a Modifiable with the same values are equal.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@Schema(description = "Letzte Aktion")
public class LastAction implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("created")
    private String created = null;

    @SerializedName("subscriber")
    private Subscriber subscriber = null;

    @SerializedName("display")
    private String display = null;

    @SerializedName("action")
    private Action action = null;

    @SerializedName("buttons")
    private ArrayList<Action> buttons = null;

    protected LastAction id(Integer id) {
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

    protected LastAction created(String created) {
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

    protected LastAction subscriber(Subscriber subscriber) {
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

    protected LastAction display(String display) {
        this.display = display;
        return this;
    }


    /**
     * Anzeigetext
     * @return display
     */
    @Schema(description = "Anzeigetext")
      public String getDisplay() {
        return display;
    }

    protected void setDisplay(String display) {
        this.display = display;
    }

    protected LastAction action(Action action) {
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
     * Stores the caller's list by reference, so outside changes to it show through getButtons.
     */
    protected LastAction buttons(ArrayList<Action> buttons) {
        this.buttons = buttons;
        return this;
    }

    /**
     * Creates the list on first use and then appends. Duplicates and null items are kept as given.
     */
    protected LastAction addButtonsItem(Action buttonsItem) {
        if (this.buttons == null) {
            this.buttons = new ArrayList<>();
        }
        this.buttons.add(buttonsItem);
        return this;
    }

    /**
     * Transient cache for getButtons: the view and the list instance it wraps. After
     * deserialization both are null, so the first getButtons call builds them.
     */
    private transient List<Action> buttonsUnmodifiable = null;
    private transient ArrayList<Action> buttonsReferencedByUnmodifiable = null;
    /**
     * ActionButtons bei TB.
     * @return buttons
     */
    @Schema(description = "ActionButtons bei TB.")
    public List<Action> getButtons() {
        ArrayList<Action> current = buttons;
        // The view is rebuilt only when the field points to a different list, checked by identity.
        // Appending to the same list needs no rebuild because the view reads through. After
        // buttons(newList), the old view stops matching and a view over newList replaces it.
        if (current != buttonsReferencedByUnmodifiable) {
            buttonsUnmodifiable = current == null ? null : Collections.unmodifiableList(current);
            buttonsReferencedByUnmodifiable = current;
        }
        return buttonsUnmodifiable;
    }
    protected ArrayList<Action> getButtonsModifiable() {
        return buttons;
    }

    protected void setButtons(ArrayList<Action> buttons) {
        this.buttons = buttons;
    }

    public static class Modifiable extends LastAction {

        @Override
        public Modifiable id(Integer id) {
            super.id(id);
            return this;
        }

        @Override
        public void setId(Integer id) {
            super.setId(id);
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
        public Modifiable subscriber(Subscriber subscriber) {
            super.subscriber(subscriber);
            return this;
        }

        @Override
        public void setSubscriber(Subscriber subscriber) {
            super.setSubscriber(subscriber);
        }


        @Override
        public Modifiable display(String display) {
            super.display(display);
            return this;
        }

        @Override
        public void setDisplay(String display) {
            super.setDisplay(display);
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


        @Override
        public Modifiable buttons(ArrayList<Action> buttons) {
            super.buttons(buttons);
            return this;
        }

        @Override
        public Modifiable addButtonsItem(Action buttonsItem) {
            super.addButtonsItem(buttonsItem);
            return this;
        }

        @Override
        public void setButtons(ArrayList<Action> buttons) {
            super.setButtons(buttons);
        }

        @Override
        public ArrayList<Action> getButtons() {
            // Returns the backing list itself, so callers of Modifiable can edit the buttons in
            // place.
            return super.getButtonsModifiable();
        }


        public Modifiable() {
            super();
        }

        /**
         * A null source leaves every field null.
         */
        public Modifiable(LastAction instance) {
            if (instance == null) {
                return;
            }
            // Scalar and object fields are copied by reference, so the Subscriber and Action
            // instances are shared with the source.
            this.setId(instance.getId());
            this.setCreated(instance.getCreated());
            this.setSubscriber(instance.getSubscriber());
            this.setDisplay(instance.getDisplay());
            this.setAction(instance.getAction());
            // Only the buttons list is copied into a new ArrayList. Its Action elements are still
            // the same objects as in the source.
            if (instance.getButtons() != null) {
                this.setButtons(new ArrayList<>((instance.getButtons())));
            }
        }

    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // A base instance and a Modifiable can equal each other either way round.
        if (!(o instanceof LastAction)) {
            return false;
        }
        LastAction LastAction = (LastAction) o;
        // Compares the raw fields, not the cached view, and stops at the first field that differs.
        return Objects.equals(this.id, LastAction.id) &&
            Objects.equals(this.created, LastAction.created) &&
            Objects.equals(this.subscriber, LastAction.subscriber) &&
            Objects.equals(this.display, LastAction.display) &&
            Objects.equals(this.action, LastAction.action) &&
            Objects.equals(this.buttons, LastAction.buttons);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields in the same order as equals compares them, so equal objects
        // give equal hash codes.
        return Objects.hash(id, created, subscriber, display, action, buttons);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LastAction {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    created: ").append(toIndentedString(created)).append("\n");
        sb.append("    subscriber: ").append(toIndentedString(subscriber)).append("\n");
        sb.append("    display: ").append(toIndentedString(display)).append("\n");
        sb.append("    action: ").append(toIndentedString(action)).append("\n");
        // A list's toString keeps its elements on one line. Only line breaks inside each element's
        // own toString output get the extra indent.
        sb.append("    buttons: ").append(toIndentedString(buttons)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field is printed as the word null rather than raising an exception.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}

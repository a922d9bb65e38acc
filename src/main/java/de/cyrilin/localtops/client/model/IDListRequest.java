/*
 * Carries a JSON list of Integer ids under the key "id". Readers get an unmodifiable view that is
 * cached per backing list. Protected fluent and setter methods do the writing, and the nested
 * Modifiable subclass makes them public and returns the raw list. Equality and hashing depend only
 * on that list.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class IDListRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private ArrayList<Integer> id = null;

    protected IDListRequest id(ArrayList<Integer> id) {
        this.id = id;
        return this;
    }

    /**
     * Creates the list lazily on first use. Null elements are accepted and stored as given.
     */
    protected IDListRequest addIdItem(Integer idItem) {
        if (this.id == null) {
            this.id = new ArrayList<>();
        }
        this.id.add(idItem);
        return this;
    }

    /**
     * Transient cache pairing the view with the list it was built over, so repeated getId calls on
     * an unchanged field return the same view object.
     */
    private transient List<Integer> idUnmodifiable = null;
    private transient ArrayList<Integer> idReferencedByUnmodifiable = null;
    /**
     * Get id
     * @return id
     */
    @Schema(description = "")
    public List<Integer> getId() {
        ArrayList<Integer> current = id;
        // Rebuilds only when the field holds a different instance. Items appended to the same list
        // already show through the existing view.
        if (current != idReferencedByUnmodifiable) {
            idUnmodifiable = current == null ? null : Collections.unmodifiableList(current);
            idReferencedByUnmodifiable = current;
        }
        return idUnmodifiable;
    }
    protected ArrayList<Integer> getIdModifiable() {
        return id;
    }

    protected void setId(ArrayList<Integer> id) {
        this.id = id;
    }

    public static class Modifiable extends IDListRequest {

        @Override
        public Modifiable id(ArrayList<Integer> id) {
            super.id(id);
            return this;
        }

        @Override
        public Modifiable addIdItem(Integer idItem) {
            super.addIdItem(idItem);
            return this;
        }

        @Override
        public void setId(ArrayList<Integer> id) {
            super.setId(id);
        }

        @Override
        public ArrayList<Integer> getId() {
            // Exposes the live backing list, not a view, so edits through it change this object
            // and its equals result.
            return super.getIdModifiable();
        }


        public Modifiable() {
            super();
        }

        public Modifiable(IDListRequest instance) {
            if (instance == null) {
                return;
            }
            if (instance.getId() != null) {
                // Builds a new list from the source's ids, so later edits to either object's list
                // do not affect the other.
                this.setId(new ArrayList<>((instance.getId())));
            }
        }

    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // A base instance and a Modifiable can equal each other either way round.
        if (!(o instanceof IDListRequest)) {
            return false;
        }
        IDListRequest IDListRequest = (IDListRequest) o;
        return Objects.equals(this.id, IDListRequest.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IDListRequest {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}

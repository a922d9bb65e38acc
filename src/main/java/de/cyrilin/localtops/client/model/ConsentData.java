/*
 * Holds a version string, an introduction text and an ordered list of consent groups, filled by
 * Gson from the annotated JSON keys. Readers get the list as an unmodifiable view that is cached
 * and rebuilt only when the backing list is replaced, and the writers are protected. The nested
 * Modifiable subclass makes the writers public and returns the backing list directly. Its copy
 * constructor takes a shallow copy of another instance's list.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ConsentData implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("version")
    private String version = null;

    @SerializedName("introductionText")
    private String introductionText = null;

    @SerializedName("consentGroups")
    private ArrayList<ConsentGroup> consentGroups = null;

    protected ConsentData version(String version) {
        this.version = version;
        return this;
    }

    /**
     * Versions-Datum
     *
     * @return version
     **/
    @Schema(description = "Versions-Datum")
    public String getVersion() {
        return version;
    }

    protected void setVersion(String version) {
        this.version = version;
    }

    protected ConsentData introductionText(String introductionText) {
        this.introductionText = introductionText;
        return this;
    }

    /**
     * Get introductionText
     *
     * @return introductionText
     **/
    @Schema(description = "")
    public String getIntroductionText() {
        return introductionText;
    }

    protected void setIntroductionText(String introductionText) {
        this.introductionText = introductionText;
    }

    protected ConsentData consentGroups(ArrayList<ConsentGroup> consentGroups) {
        this.consentGroups = consentGroups;
        return this;
    }

    /**
     * The first call creates the list and later calls append, so group order follows call order; a
     * view already returned over the same list shows the new group.
     */
    protected ConsentData addConsentGroupsItem(ConsentGroup consentGroupsItem) {
        if (this.consentGroups == null) {
            this.consentGroups = new ArrayList<>();
        }
        this.consentGroups.add(consentGroupsItem);
        return this;
    }

    /**
     * Cached read-only view from getConsentGroups; transient, so it is neither serialized nor part
     * of equals or hashCode.
     */
    private transient List<ConsentGroup> consentGroupsUnmodifiable = null;

    /**
     * Identity of the list the cached view wraps; when it differs from the current field, the
     * getter re-wraps.
     */
    private transient ArrayList<ConsentGroup> consentGroupsReferencedByUnmodifiable = null;

    @Schema(description = "")
    public List<ConsentGroup> getConsentGroups() {
        // After setConsentGroups(a), two calls return the same wrapper over a; after
        // setConsentGroups(b), the next call wraps b. A null list yields null.
        ArrayList<ConsentGroup> consentGroups = this.consentGroups;
        if (consentGroups != consentGroupsReferencedByUnmodifiable) {
            this.consentGroupsUnmodifiable = consentGroups == null
                    ? null
                    : Collections.unmodifiableList(consentGroups);
            this.consentGroupsReferencedByUnmodifiable = this.consentGroups;
        }
        return consentGroupsUnmodifiable;
    }

    protected ArrayList<ConsentGroup> getConsentGroupsModifiable() {
        return consentGroups;
    }

    protected void setConsentGroups(ArrayList<ConsentGroup> consentGroups) {
        this.consentGroups = consentGroups;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Accepts any ConsentData, so a base instance and a Modifiable with the same fields are
        // equal in both directions.
        if (!(o instanceof ConsentData)) {
            return false;
        }
        ConsentData consentData = (ConsentData) o;
        // The group lists are compared element by element in order, so the same groups in a
        // different order are not equal.
        return Objects.equals(this.version, consentData.version) &&
                Objects.equals(this.introductionText, consentData.introductionText) &&
                Objects.equals(this.consentGroups, consentData.consentGroups);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, keeping equal instances' hashes equal.
        return Objects.hash(version, introductionText, consentGroups);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConsentData {\n");
        
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("    introductionText: ").append(toIndentedString(introductionText)).append("\n");
        sb.append("    consentGroups: ").append(toIndentedString(consentGroups)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline so nested multi-line values line up inside this
        // block.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Mutable variant of {@link ConsentData} with public setters and a modifiable list.
     */
    public static class Modifiable extends ConsentData {

        @Override
        public Modifiable version(String version) {
            super.version(version);
            return this;
        }

        @Override
        public void setVersion(String version) {
            super.setVersion(version);
        }

        @Override
        public Modifiable introductionText(String introductionText) {
            super.introductionText(introductionText);
            return this;
        }

        @Override
        public void setIntroductionText(String introductionText) {
            super.setIntroductionText(introductionText);
        }

        @Override
        public Modifiable consentGroups(ArrayList<ConsentGroup> consentGroups) {
            super.consentGroups(consentGroups);
            return this;
        }

        @Override
        public Modifiable addConsentGroupsItem(ConsentGroup consentGroupsItem) {
            super.addConsentGroupsItem(consentGroupsItem);
            return this;
        }

        @Override
        public void setConsentGroups(ArrayList<ConsentGroup> consentGroups) {
            super.setConsentGroups(consentGroups);
        }

        @Override
        public ArrayList<ConsentGroup> getConsentGroups() {
            // Hands out the backing list so callers can change it in place; a null field returns
            // null, not an empty list.
            return super.getConsentGroupsModifiable();
        }

        /**
         * Create an empty mutable instance.
         */
        public Modifiable() {
            super();
        }

        /**
         * Create an instance from the read-only {@link ConsentData} into a mutable {@link Modifiable} instance.
         * 
         * @param consentData instance to copy
         */
        public Modifiable(ConsentData consentData) {
            // A null source yields an empty instance. The two strings are shared, while the group
            // list is rebuilt, so adding or removing on one side leaves the other alone, though
            // the ConsentGroup objects themselves are shared.
            super();
            if (consentData == null) {
                return;
            }
            setVersion(consentData.getVersion());
            setIntroductionText(consentData.getIntroductionText());
            if (consentData.getConsentGroups() != null) {
                setConsentGroups(new ArrayList<>(consentData.getConsentGroups()));
            }    
        }
    }
}

/*
 * Wraps a list of area codes together with a version string as a JSON container that Gson reads
 * and writes. Getters are public and mutators are protected, and the nested Modifiable subclass
 * makes the mutators public with chained forms returning Modifiable. The base getter hands out the
 * list through a cached read-only view, while Modifiable returns the live ArrayList instead.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@Schema(description = "Containerobjekt mit einer Vorwahlenliste")
public class ResultAreaCodes implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("version")
    private String version = null;

    @SerializedName("areaCodes")
    private ArrayList<AreaCode> areaCodes = null;

	/**
	 * Cache for getAreaCodes. It is transient, so neither Java serialization nor Gson stores it,
	 * and after reading it is rebuilt on the first getter call.
	 */
	private transient List<AreaCode> areaCodesUnmodifiable = null;
	private transient ArrayList<AreaCode> areaCodesReferencedByUnmodifiable = null;

    protected ResultAreaCodes version(String version) {
        this.version = version;
        return this;
    }
	/**
	 * Get version
	 *
	 * @return version
	 */
	@Schema(description = "")
	public String getVersion() {
		return version;
	}
	protected void setVersion(String version) {
		this.version = version;
	}

    protected ResultAreaCodes areaCodes(ArrayList<AreaCode> areaCodes) {
        this.areaCodes = areaCodes;
        return this;
    }

    /**
     * Starts a new list when none exists, so the first call on an empty result yields a
     * one-element list; null items are stored as given.
     */
    protected ResultAreaCodes addAreaCodesItem(AreaCode areaCodesItem) {
        if (this.areaCodes == null) {
            this.areaCodes = new ArrayList<AreaCode>();
        }
        this.areaCodes.add(areaCodesItem);
        return this;
    }
	/**
	 * Get areaCodes
	 *
	 * @return areaCodes
	 */
	@Schema(description = "")
	public List<AreaCode> getAreaCodes() {
		// Rebuilds the view only when areaCodes points to a different list than the one last
		// wrapped, and the view reflects later additions to that same list. Adding through the
		// returned view throws UnsupportedOperationException.
		if (areaCodes != areaCodesReferencedByUnmodifiable) {
			areaCodesUnmodifiable = areaCodes == null ? null : Collections.unmodifiableList(areaCodes);
			areaCodesReferencedByUnmodifiable = areaCodes;
		}
		return areaCodesUnmodifiable;
	}

	protected ArrayList<AreaCode> getAreaCodesModifiable() {
		return areaCodes;
	}

	protected void setAreaCodes(ArrayList<AreaCode> areaCodes) {
		this.areaCodes = areaCodes;
	}
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any ResultAreaCodes passes, a Modifiable included, so a plain ResultAreaCodes and a
        // Modifiable with the same fields are equal in both directions.
        if (!(o instanceof ResultAreaCodes)) {
            return false;
        }
        ResultAreaCodes resultAreaCodes = (ResultAreaCodes) o;
        // List equality goes element by element in order, so the same codes in a different order
        // make two results unequal.
        return Objects.equals(this.version, resultAreaCodes.version) &&
                Objects.equals(this.areaCodes, resultAreaCodes.areaCodes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(version, areaCodes);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ResultAreaCodes {\n");

        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        // The list prints on one line as ArrayList.toString renders it, with newlines inside any
        // element's text indented by four spaces.
        sb.append("    areaCodes: ").append(toIndentedString(areaCodes)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


    public static class Modifiable extends ResultAreaCodes {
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
        public Modifiable areaCodes(ArrayList<AreaCode> areaCodes) {
            super.areaCodes(areaCodes);
            return this;
        }

        @Override
        public Modifiable addAreaCodesItem(AreaCode areaCodesItem) {
            super.addAreaCodesItem(areaCodesItem);
            return this;
        }

        @Override
        public void setAreaCodes(ArrayList<AreaCode> areaCodes) {
            super.setAreaCodes(areaCodes);
        }

        /**
         * Covariant override: on a Modifiable the getter skips the view and returns the backing
         * list itself, which may be null, so changes made through it alter this object directly.
         */
        @Override
        public ArrayList<AreaCode> getAreaCodes() {
            return getAreaCodesModifiable();
        }

        public Modifiable(){
        }

        public Modifiable(ResultAreaCodes source){
            if (source == null) {
                return;
            }
            setVersion(source.getVersion());
            List<AreaCode> sourceAreaCodes = source.getAreaCodes();
            // Copies into a fresh ArrayList so the new object and source do not share a list; the
            // AreaCode elements themselves are the same objects.
            setAreaCodes(sourceAreaCodes == null ? null : new ArrayList<AreaCode>(sourceAreaCodes));
        }
    }
}

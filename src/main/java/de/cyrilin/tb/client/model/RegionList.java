/*
 * Carries the result of an ambiguous place search, an optional preferred Region plus the full list
 * of matching regions, both mapped to JSON by Gson. The base class hands out the list only as a
 * read-only view, cached in two transient fields and rebuilt when the list reference changes. The
 * nested Modifiable subclass exposes the mutators and returns the live ArrayList so callers can
 * edit it. Modifiable can be seeded from another RegionList and then gets its own copy of the
 * list.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@Schema(description = "Ortsliste, falls die Ortseingabe nicht eindeutig war")
public class RegionList implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("preferredRegion")
    private Region preferredRegion = null;

    @SerializedName("regions")
    private ArrayList<Region> regions = null;

	/**
	 * Cache for getRegions, holding the view and the list it wraps. Both are transient, so Java
	 * serialization and Gson skip them; after reading they start null and the first getRegions
	 * call rebuilds the view.
	 */
	private transient List<Region> regionsUnmodifiable = null;
	private transient ArrayList<Region> regionsReferencedByUnmodifiable = null;

    protected RegionList preferredRegion(Region preferredRegion) {
        this.preferredRegion = preferredRegion;
        return this;
    }
	/**
	 * Get preferredRegion
	 *
	 * @return preferredRegion
	 */
	@Schema(description = "")
	public Region getPreferredRegion() {
		return preferredRegion;
	}
	protected void setPreferredRegion(Region preferredRegion) {
		this.preferredRegion = preferredRegion;
	}

    protected RegionList regions(ArrayList<Region> regions) {
        this.regions = regions;
        return this;
    }

    /**
     * Creates the list on first use, so adding to an object whose regions were null or absent from
     * the JSON starts a one-element list instead of failing.
     */
    protected RegionList addRegionsItem(Region regionsItem) {
        if (this.regions == null) {
            this.regions = new ArrayList<Region>();
        }
        this.regions.add(regionsItem);
        return this;
    }
	/**
	 * Komplette Liste aller zur Ortseingabe gefundenen Orte
	 *
	 * @return regions
	 */
	@Schema(description = "Komplette Liste aller zur Ortseingabe gefundenen Orte")
	public List<Region> getRegions() {
		// Compares references, not contents: setRegions with another list forces a new view, but
		// items added to the same list show through the existing view. Example: regions and the
		// cache both start null, so null is returned; once addRegionsItem creates a list the
		// references differ and a view over it is built.
		if (regions != regionsReferencedByUnmodifiable) {
			regionsUnmodifiable = regions == null ? null : Collections.unmodifiableList(regions);
			regionsReferencedByUnmodifiable = regions;
		}
		return regionsUnmodifiable;
	}

	protected ArrayList<Region> getRegionsModifiable() {
		return regions;
	}

	protected void setRegions(ArrayList<Region> regions) {
		this.regions = regions;
	}
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RegionList)) {
			return false;
		}
		RegionList regionList = (RegionList) o;
		return Objects.equals(this.preferredRegion, regionList.preferredRegion) &&
				Objects.equals(this.regions, regionList.regions);
	}

	@Override
	public int hashCode() {
		return Objects.hash(preferredRegion, regions);
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class RegionList {\n");

		sb.append("    preferredRegion: ").append(toIndentedString(preferredRegion)).append("\n");
		sb.append("    regions: ").append(toIndentedString(regions)).append("\n");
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

    public static class Modifiable extends RegionList {
        @Override
        public Modifiable preferredRegion(Region preferredRegion) {
            super.preferredRegion(preferredRegion);
            return this;
        }

        @Override
        public void setPreferredRegion(Region preferredRegion) {
            super.setPreferredRegion(preferredRegion);
        }

        @Override
        public Modifiable regions(ArrayList<Region> regions) {
            super.regions(regions);
            return this;
        }

        @Override
        public Modifiable addRegionsItem(Region regionsItem) {
            super.addRegionsItem(regionsItem);
            return this;
        }

        @Override
        public void setRegions(ArrayList<Region> regions) {
            super.setRegions(regions);
        }

        @Override
        public ArrayList<Region> getRegions() {
            return getRegionsModifiable();
        }

        public Modifiable() {
        }

        public Modifiable(RegionList source) {
            if (source == null) {
                return;
            }
            setPreferredRegion(source.getPreferredRegion());
            List<Region> sourceRegions = source.getRegions();
            // The copy gets its own ArrayList, so adding or removing entries leaves source
            // untouched, but the Region objects inside are shared with it.
            setRegions(sourceRegions == null ? null : new ArrayList<Region>(sourceRegions));
        }
    }
}

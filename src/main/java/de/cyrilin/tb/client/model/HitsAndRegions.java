/*
 * Holds one combined result made of an entry hit list, a region list, a version string and banner
 * info, which Gson reads and writes under the names in the SerializedName annotations. Outside
 * code reads an instance through the public getters. The fluent methods and setters are protected,
 * so filling or changing an instance goes through the nested Modifiable, which makes them public.
 * equals, hashCode and toString all work over the same four fields.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Kombinierte Trefferliste aus einer Eintragsliste und einer Ortsliste
 **/
@Schema(description = "Kombinierte Trefferliste aus einer Eintragsliste und einer Ortsliste")
public class HitsAndRegions implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts as null and stays null when the JSON has no matching key, so each getter
	 * may return null.
	 */
	@SerializedName("version")
	private String version = null;

	@SerializedName("hitlist")
	private Hitlist hitlist = null;

	@SerializedName("regionList")
	private RegionList regionList = null;

	@SerializedName("bannerInfo")
	private BannerInfo bannerInfo = null;

	/**
	 * Fluent setter that stores the value and returns this for chaining. Modifiable overrides it
	 * to return its own type, so a chain keeps access to the public mutators.
	 */
	protected HitsAndRegions version(String version) {
		this.version = version;
		return this;
	}

	@Schema(description = "")
	public String getVersion() {
		return version;
	}

	protected void setVersion(String version) {
		this.version = version;
	}

	protected HitsAndRegions hitlist(Hitlist hitlist) {
		this.hitlist = hitlist;
		return this;
	}

	@Schema(description = "")
	public Hitlist getHitlist() {
		return hitlist;
	}

	protected void setHitlist(Hitlist hitlist) {
		this.hitlist = hitlist;
	}

	protected HitsAndRegions regionList(RegionList regionList) {
		this.regionList = regionList;
		return this;
	}

	@Schema(description = "")
	public RegionList getRegionList() {
		return regionList;
	}

	protected void setRegionList(RegionList regionList) {
		this.regionList = regionList;
	}

	protected HitsAndRegions bannerInfo(BannerInfo bannerInfo) {
		this.bannerInfo = bannerInfo;
		return this;
	}

	@Schema(description = "")
	public BannerInfo getBannerInfo() {
		return bannerInfo;
	}

	protected void setBannerInfo(BannerInfo bannerInfo) {
		this.bannerInfo = bannerInfo;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Any HitsAndRegions passes, a Modifiable included, so a plain HitsAndRegions and a
		// Modifiable with the same fields are equal in both directions.
		if (!(o instanceof HitsAndRegions)) {
			return false;
		}
		HitsAndRegions hitsAndRegions = (HitsAndRegions) o;
		return Objects.equals(version, hitsAndRegions.version) && Objects.equals(hitlist, hitsAndRegions.hitlist)
				&& Objects.equals(regionList, hitsAndRegions.regionList)
				&& Objects.equals(bannerInfo, hitsAndRegions.bannerInfo);
	}

	@Override
	public int hashCode() {
		// Built from the same four fields as equals, so equal objects get equal hash codes,
		// including a plain instance and an equal Modifiable.
		return Objects.hash(version, hitlist, regionList, bannerInfo);
	}

	@Override
	public String toString() {
		// Nested objects are printed through toIndentedString, so a multi-line nested toString is
		// shifted four spaces under its field label, and a null field prints as null.
		StringBuilder sb = new StringBuilder();
		sb.append("class HitsAndRegions {\n");

		sb.append("    version: ").append(toIndentedString(version)).append("\n");
		sb.append("    hitlist: ").append(toIndentedString(hitlist)).append("\n");
		sb.append("    regionList: ").append(toIndentedString(regionList)).append("\n");
		sb.append("    bannerInfo: ").append(toIndentedString(bannerInfo)).append("\n");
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
		// Only the line breaks get the extra indent, so the first line stays flush: "a\nb" becomes
		// "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Public subclass that opens up the protected mutators. Each override only delegates to the
	 * base class, and the fluent ones narrow the return type to Modifiable.
	 */
	public static class Modifiable extends HitsAndRegions {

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
		public Modifiable hitlist(Hitlist hitlist) {
			super.hitlist(hitlist);
			return this;
		}

		@Override
		public void setHitlist(Hitlist hitlist) {
			super.setHitlist(hitlist);
		}

		@Override
		public Modifiable regionList(RegionList regionList) {
			super.regionList(regionList);
			return this;
		}

		@Override
		public void setRegionList(RegionList regionList) {
			super.setRegionList(regionList);
		}

		@Override
		public Modifiable bannerInfo(BannerInfo bannerInfo) {
			super.bannerInfo(bannerInfo);
			return this;
		}

		@Override
		public void setBannerInfo(BannerInfo bannerInfo) {
			super.setBannerInfo(bannerInfo);
		}

		public Modifiable() {
			super();
		}

		/**
		 * Copy constructor that takes over the four references from the source, so the nested
		 * objects are shared rather than copied. A null source leaves all fields null.
		 */
		public Modifiable(HitsAndRegions hitsAndRegions) {
			if (hitsAndRegions == null) {
				return;
			}
			this.setVersion(hitsAndRegions.getVersion());
			this.setHitlist(hitsAndRegions.getHitlist());
			this.setRegionList(hitsAndRegions.getRegionList());
			this.setBannerInfo(hitsAndRegions.getBannerInfo());
		}

	}

}

/*
 * Holds an international area code lookup, mapped by Gson. It has a hit list and a list of origin
 * countries, both ArrayLists of InternationalAreaCodeItem, plus a single target-country item. The
 * public getters hand out the lists only as unmodifiable views, cached per list instance, while
 * the protected getters give direct access to the ArrayLists. The nested Modifiable overrides the
 * public list getters to return the live ArrayLists. Its copy constructor duplicates both lists,
 * so changes to a copy's lists do not reach the source.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InternationalAreaCodesIntlAreaCodes implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("hitlist")
	private ArrayList<InternationalAreaCodeItem> hitlist = null;

	@SerializedName("toCountry")
	private InternationalAreaCodeItem toCountry = null;

	@SerializedName("fromCountries")
	private ArrayList<InternationalAreaCodeItem> fromCountries = null;

	/**
	 * Caches the read-only view together with the list it wraps. These fields are transient, so
	 * neither Java serialization nor Gson writes them; they are null after deserialization until
	 * the next getter call rebuilds them.
	 */
	private transient List<InternationalAreaCodeItem> hitlistUnmodifiable = null;
	private transient ArrayList<InternationalAreaCodeItem> hitlistReferencedByUnmodifiable = null;
	private transient List<InternationalAreaCodeItem> fromCountriesUnmodifiable = null;
	private transient ArrayList<InternationalAreaCodeItem> fromCountriesReferencedByUnmodifiable = null;

	protected InternationalAreaCodesIntlAreaCodes hitlist(ArrayList<InternationalAreaCodeItem> hitlist) {
		this.hitlist = hitlist;
		return this;
	}

	/**
	 * Creates the list on first use, so adding to a null hitlist gives a one-element list instead
	 * of failing. The new list reference then makes getHitlist build a fresh view.
	 */
	protected InternationalAreaCodesIntlAreaCodes addHitlistItem(InternationalAreaCodeItem hitlistItem) {
		if (this.hitlist == null) {
			this.hitlist = new ArrayList<>();
		}
		this.hitlist.add(hitlistItem);
		return this;
	}

	@Schema(description = "")
	public List<InternationalAreaCodeItem> getHitlist() {
		// Compares references, not contents. After setHitlist or a first add, the view is rebuilt.
		// Items added to the same list show up through the existing view, since the view wraps
		// that list. Example: two calls in a row return the same view object; after
		// setHitlist(otherList), the next call returns a new view over otherList.
		if (hitlist != hitlistReferencedByUnmodifiable) {
			// A null list yields null, not an empty view, so callers must check for null before
			// iterating.
			hitlistUnmodifiable = hitlist == null ? null : Collections.unmodifiableList(hitlist);
			hitlistReferencedByUnmodifiable = hitlist;
		}
		return hitlistUnmodifiable;
	}

	/**
	 * Direct access to the backing list for the Modifiable. Changes made through it are visible in
	 * any cached view.
	 */
	protected ArrayList<InternationalAreaCodeItem> getHitlistModifiable() {
		return hitlist;
	}

	protected void setHitlist(ArrayList<InternationalAreaCodeItem> hitlist) {
		this.hitlist = hitlist;
	}

	protected InternationalAreaCodesIntlAreaCodes toCountry(InternationalAreaCodeItem toCountry) {
		this.toCountry = toCountry;
		return this;
	}

	@Schema(description = "")
	public InternationalAreaCodeItem getToCountry() {
		return toCountry;
	}

	protected void setToCountry(InternationalAreaCodeItem toCountry) {
		this.toCountry = toCountry;
	}

	protected InternationalAreaCodesIntlAreaCodes fromCountries(ArrayList<InternationalAreaCodeItem> fromCountries) {
		this.fromCountries = fromCountries;
		return this;
	}

	/**
	 * Same lazy creation as addHitlistItem, so the first add replaces a null list and forces
	 * getFromCountries to build a new view.
	 */
	protected InternationalAreaCodesIntlAreaCodes addFromCountriesItem(InternationalAreaCodeItem fromCountriesItem) {
		if (this.fromCountries == null) {
			this.fromCountries = new ArrayList<>();
		}
		this.fromCountries.add(fromCountriesItem);
		return this;
	}

	@Schema(description = "")
	public List<InternationalAreaCodeItem> getFromCountries() {
		// Same reference-checked caching as getHitlist, tracked separately for fromCountries.
		if (fromCountries != fromCountriesReferencedByUnmodifiable) {
			fromCountriesUnmodifiable = fromCountries == null ? null : Collections.unmodifiableList(fromCountries);
			fromCountriesReferencedByUnmodifiable = fromCountries;
		}
		return fromCountriesUnmodifiable;
	}

	protected ArrayList<InternationalAreaCodeItem> getFromCountriesModifiable() {
		return fromCountries;
	}

	protected void setFromCountries(ArrayList<InternationalAreaCodeItem> fromCountries) {
		this.fromCountries = fromCountries;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof InternationalAreaCodesIntlAreaCodes)) {
			return false;
		}
		InternationalAreaCodesIntlAreaCodes internationalAreaCodesIntlAreaCodes = (InternationalAreaCodesIntlAreaCodes) o;
		// The list fields compare with ArrayList.equals, so item order matters: the same items in
		// a different order make two objects unequal.
		return Objects.equals(hitlist, internationalAreaCodesIntlAreaCodes.hitlist)
				&& Objects.equals(toCountry, internationalAreaCodesIntlAreaCodes.toCountry)
				&& Objects.equals(fromCountries, internationalAreaCodesIntlAreaCodes.fromCountries);
	}

	@Override
	public int hashCode() {
		return Objects.hash(hitlist, toCountry, fromCountries);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class InternationalAreaCodesIntlAreaCodes {\n");

		sb.append("    hitlist: ").append(toIndentedString(hitlist)).append("\n");
		sb.append("    toCountry: ").append(toIndentedString(toCountry)).append("\n");
		sb.append("    fromCountries: ").append(toIndentedString(fromCountries)).append("\n");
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

	public static class Modifiable extends InternationalAreaCodesIntlAreaCodes {

		@Override
		public Modifiable hitlist(ArrayList<InternationalAreaCodeItem> hitlist) {
			super.hitlist(hitlist);
			return this;
		}

		@Override
		public Modifiable addHitlistItem(InternationalAreaCodeItem hitlistItem) {
			super.addHitlistItem(hitlistItem);
			return this;
		}

		@Override
		public void setHitlist(ArrayList<InternationalAreaCodeItem> hitlist) {
			super.setHitlist(hitlist);
		}

		@Override
		public Modifiable toCountry(InternationalAreaCodeItem toCountry) {
			super.toCountry(toCountry);
			return this;
		}

		@Override
		public void setToCountry(InternationalAreaCodeItem toCountry) {
			super.setToCountry(toCountry);
		}

		@Override
		public Modifiable fromCountries(ArrayList<InternationalAreaCodeItem> fromCountries) {
			super.fromCountries(fromCountries);
			return this;
		}

		@Override
		public Modifiable addFromCountriesItem(InternationalAreaCodeItem fromCountriesItem) {
			super.addFromCountriesItem(fromCountriesItem);
			return this;
		}

		@Override
		public void setFromCountries(ArrayList<InternationalAreaCodeItem> fromCountries) {
			super.setFromCountries(fromCountries);
		}

		/**
		 * Covariant override: callers holding a Modifiable get the live ArrayList and may change
		 * it in place, bypassing the unmodifiable view.
		 */
		@Override
		public ArrayList<InternationalAreaCodeItem> getHitlist() {
			return getHitlistModifiable();
		}

		@Override
		public ArrayList<InternationalAreaCodeItem> getFromCountries() {
			return getFromCountriesModifiable();
		}

		public Modifiable() {
			super();
		}

		/**
		 * toCountry is shared with the source, but both lists are copied into new ArrayLists, so
		 * adding to or removing from this object's lists leaves the source untouched; the items
		 * themselves stay shared. Reading through the public getters works for a plain or a
		 * Modifiable source alike.
		 */
		public Modifiable(InternationalAreaCodesIntlAreaCodes internationalAreaCodesIntlAreaCodes) {
			if (internationalAreaCodesIntlAreaCodes == null) {
				return;
			}
			this.setToCountry(internationalAreaCodesIntlAreaCodes.getToCountry());
			List<InternationalAreaCodeItem> hitlist = internationalAreaCodesIntlAreaCodes.getHitlist();
			this.setHitlist(hitlist == null ? null : new ArrayList<>(hitlist));
			List<InternationalAreaCodeItem> fromCountries = internationalAreaCodesIntlAreaCodes.getFromCountries();
			this.setFromCountries(fromCountries == null ? null : new ArrayList<>(fromCountries));
		}

	}

}

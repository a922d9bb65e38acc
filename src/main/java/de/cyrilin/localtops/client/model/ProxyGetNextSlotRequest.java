/*
 * Holds the list of companies sent under the "companies" JSON key, which Gson maps through the
 * SerializedName annotation. The base type gives callers only a read-only view of that list and
 * keeps every mutator protected. The nested Modifiable subclass makes the setter and builder
 * methods public and returns the raw list from its getter. The two transient fields cache the
 * read-only view and are left out of serialization.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ProxyGetNextSlotRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("companies")
	private ArrayList<Company> companies = null;

	/**
	 * These two fields form a cache: the wrapped view and the exact list object it wraps.
	 * getCompanies compares the second one by identity to tell when the view is stale.
	 */
	private transient List<Company> companiesUnmodifiable = null;
	private transient ArrayList<Company> companiesReferencedByUnmodifiable = null;

	/**
	 * Get companies
	 *
	 * @return companies
	 **/
	@Schema(description = "")
	public List<Company> getCompanies() {
		// The view is rebuilt only when the field now points at a different list object, for
		// example after setCompanies swaps it or after deserialization leaves the cache null.
		// Items added to the same list need no rebuild, because the wrapper is a live view over
		// that list.
		if (this.companies != companiesReferencedByUnmodifiable) {
			companiesReferencedByUnmodifiable = this.companies;
			companiesUnmodifiable = this.companies == null ? null
					: Collections.unmodifiableList(this.companies);
		}
		return companiesUnmodifiable;
	}

	protected ArrayList<Company> getCompaniesModifiable() {
		return this.companies;
	}

	protected void setCompanies(ArrayList<Company> companies) {
		this.companies = companies;

	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o)
			return true;
		// A base instance and a Modifiable can equal each other either way round.
		if (!(o instanceof ProxyGetNextSlotRequest))
			return false;
		ProxyGetNextSlotRequest body = (ProxyGetNextSlotRequest) o;
		return Objects.equals(this.companies, body.companies);
	}

	@Override
	public int hashCode() {
		return Objects.hash(companies);
	}

	@Override
	public String toString() {
		return "class ProxyGetNextSlotRequest {\n" + "    companies: " + toIndentedString(companies) + "\n" + "}";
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

	protected ProxyGetNextSlotRequest companies(
			ArrayList<Company> companies) {
		this.companies = companies;
		return this;
	}

	protected ProxyGetNextSlotRequest addCompaniesItem(
			Company companiesItem) {
		// The list is created on the first add. If a list was handed in through setCompanies or
		// companies(), the item goes into that caller's list object.
		if (this.companies == null) {
			this.companies = new ArrayList<>();
		}
		this.companies.add(companiesItem);
		return this;
	}

	public static class Modifiable extends ProxyGetNextSlotRequest {

		public Modifiable() {
			super();
		}

		/**
		 * Copies the elements into a fresh ArrayList, so changing the copy's list leaves the
		 * source's list alone; the Company objects themselves are shared. A null source, or a
		 * source with no list, leaves companies null.
		 */
		public Modifiable(ProxyGetNextSlotRequest source) {
			if (source == null) {
				return;
			}
			if (source.getCompanies() != null) {
				this.setCompanies(new ArrayList<>(source.getCompanies()));
			}

		}

		@Override
		public Modifiable companies(
				ArrayList<Company> companies) {
			super.companies(companies);
			return this;
		}

		@Override
		public Modifiable addCompaniesItem(
				Company companiesItem) {
			super.addCompaniesItem(companiesItem);
			return this;
		}

		@Override
		public void setCompanies(ArrayList<Company> companies) {
			super.setCompanies(companies);
		}

		@Override
		public ArrayList<Company> getCompanies() {
			return this.getCompaniesModifiable();
		}

	}
}

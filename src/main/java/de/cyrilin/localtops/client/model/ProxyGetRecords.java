/*
 * Carries a page of directory records under the "data" key, together with a search count object
 * under "search". The base class hands out a cached read-only view of the list and keeps its
 * setters and fluent builders protected. The public Modifiable subclass exposes those setters and
 * builders. equals, hashCode and toString all cover both fields, so two instances match only when
 * both their lists and their search objects are equal.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ProxyGetRecords implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("data")
	private ArrayList<DirectoryRecord> data = null;

	@SerializedName("search")
	private SearchItemCount search = null;

	private transient List<DirectoryRecord> dataUnmodifiable = null;
	private transient ArrayList<DirectoryRecord> dataReferencedByUnmodifiable = null;

	/**
	 * Get data
	 *
	 * @return data
	 **/
	@Schema(description = "")
	public List<DirectoryRecord> getData() {
		// The same identity-based cache as the other models is used here. For example, after
		// data(listA) the first call wraps listA and later calls return that same wrapper. After
		// data(listB), the next call sees a different reference and wraps listB.
		if (this.data != dataReferencedByUnmodifiable) {
			dataReferencedByUnmodifiable = this.data;
			dataUnmodifiable = this.data == null ? null
					: Collections.unmodifiableList(this.data);
		}
		return dataUnmodifiable;
	}

	protected ArrayList<DirectoryRecord> getDataModifiable() {
		return this.data;
	}

	protected void setData(ArrayList<DirectoryRecord> data) {
		this.data = data;

	}

	/**
	 * Get search
	 *
	 * @return search
	 **/
	@Schema(description = "")
	public SearchItemCount getSearch() {
		return search;
	}

	protected void setSearch(SearchItemCount search) {
		this.search = search;

	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o)
			return true;
		// A base instance and a Modifiable can equal each other either way round.
		if (!(o instanceof ProxyGetRecords))
			return false;
		ProxyGetRecords body = (ProxyGetRecords) o;
		return Objects.equals(this.data, body.data)
				&& Objects.equals(this.search, body.search);
	}

	@Override
	public int hashCode() {
		// The hash covers the same two fields that equals compares, so a base instance and a
		// Modifiable with equal fields hash alike.
		return Objects.hash(data, search);
	}

	@Override
	public String toString() {
		return "class ProxyGetRecords {\n" + "    data: "
				+ toIndentedString(data) + "\n" + "    search: "
				+ toIndentedString(search) + "\n" + "}";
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

	protected ProxyGetRecords data(
			ArrayList<DirectoryRecord> data) {
		this.data = data;
		return this;
	}

	protected ProxyGetRecords addDataItem(
			DirectoryRecord dataItem) {
		if (this.data == null) {
			this.data = new ArrayList<>();
		}
		this.data.add(dataItem);
		return this;
	}

	protected ProxyGetRecords search(SearchItemCount search) {
		this.search = search;
		return this;
	}

	public static class Modifiable extends ProxyGetRecords {

		public Modifiable() {
			super();
		}

		/**
		 * The search reference is copied as is, but the list gets its own ArrayList. Adding or
		 * removing records on the copy therefore leaves the source unchanged, while the
		 * DirectoryRecord elements stay shared. A null source leaves both fields null.
		 */
		public Modifiable(ProxyGetRecords source) {
			if (source == null) {
				return;
			}
			this.setSearch(source.getSearch());
			if (source.getData() != null) {
				this.setData(new ArrayList<>(source.getData()));
			}

		}

		@Override
		public Modifiable data(
				ArrayList<DirectoryRecord> data) {
			super.data(data);
			return this;
		}

		@Override
		public Modifiable addDataItem(DirectoryRecord dataItem) {
			super.addDataItem(dataItem);
			return this;
		}

		@Override
		public void setData(ArrayList<DirectoryRecord> data) {
			super.setData(data);
		}

		@Override
		public Modifiable search(SearchItemCount search) {
			super.search(search);
			return this;
		}

		@Override
		public void setSearch(SearchItemCount search) {
			super.setSearch(search);
		}

		@Override
		public ArrayList<DirectoryRecord> getData() {
			return this.getDataModifiable();
		}

	}
}

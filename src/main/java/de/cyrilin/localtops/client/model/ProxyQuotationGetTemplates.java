/*
 * Holds the quotation templates returned under the "data" JSON key. Readers of the base type get a
 * cached unmodifiable view of the list. The nested Modifiable subclass makes the protected setter,
 * builder and add methods public and returns the backing ArrayList itself. equals, hashCode and
 * toString all work on the single list field.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ProxyQuotationGetTemplates implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("data")
	private ArrayList<QuotationTemplate> data = null;

	private transient List<QuotationTemplate> dataUnmodifiable = null;
	private transient ArrayList<QuotationTemplate> dataReferencedByUnmodifiable = null;

	/**
	 * Get data
	 *
	 * @return data
	 **/
	@Schema(description = "")
	public List<QuotationTemplate> getData() {
		// The view is rewrapped only when data points at a new list object. Templates added to the
		// current list show through the existing wrapper without a rebuild.
		if (this.data != dataReferencedByUnmodifiable) {
			dataReferencedByUnmodifiable = this.data;
			dataUnmodifiable = this.data == null ? null
					: Collections.unmodifiableList(this.data);
		}
		return dataUnmodifiable;
	}

	protected ArrayList<QuotationTemplate> getDataModifiable() {
		return this.data;
	}

	protected void setData(ArrayList<QuotationTemplate> data) {
		this.data = data;

	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o)
			return true;
		// Because the check uses instanceof, a Modifiable and a base instance holding equal
		// template lists count as equal, whichever side equals is called on.
		if (!(o instanceof ProxyQuotationGetTemplates))
			return false;
		ProxyQuotationGetTemplates body = (ProxyQuotationGetTemplates) o;
		return Objects.equals(this.data, body.data);
	}

	@Override
	public int hashCode() {
		return Objects.hash(data);
	}

	@Override
	public String toString() {
		return "class ProxyQuotationGetTemplates {\n" + "    data: "
				+ toIndentedString(data) + "\n" + "}";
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

	protected ProxyQuotationGetTemplates data(
			ArrayList<QuotationTemplate> data) {
		this.data = data;
		return this;
	}

	protected ProxyQuotationGetTemplates addDataItem(
			QuotationTemplate dataItem) {
		// The list is created lazily on the first add, so a fresh instance reports null data until
		// then, not an empty list.
		if (this.data == null) {
			this.data = new ArrayList<>();
		}
		this.data.add(dataItem);
		return this;
	}

	public static class Modifiable extends ProxyQuotationGetTemplates {

		public Modifiable() {
			super();
		}

		/**
		 * Builds a separate ArrayList holding the same template objects, so later adds on either
		 * instance do not affect the other. A null source or null list leaves data null.
		 */
		public Modifiable(ProxyQuotationGetTemplates source) {
			if (source == null) {
				return;
			}
			if (source.getData() != null) {
				this.setData(new ArrayList<>(source.getData()));
			}

		}

		@Override
		public Modifiable data(ArrayList<QuotationTemplate> data) {
			super.data(data);
			return this;
		}

		@Override
		public Modifiable addDataItem(QuotationTemplate dataItem) {
			super.addDataItem(dataItem);
			return this;
		}

		@Override
		public void setData(ArrayList<QuotationTemplate> data) {
			super.setData(data);
		}

		@Override
		public ArrayList<QuotationTemplate> getData() {
			return this.getDataModifiable();
		}

	}
}

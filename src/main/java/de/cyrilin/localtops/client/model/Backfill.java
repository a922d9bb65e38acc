/*
 * Pairs a description string with a list of Offer entries, read from the JSON keys "description"
 * and "data". Public readers see the list only through a cached read-only view, and the mutators
 * are protected. The nested Modifiable subclass makes the mutators public, returns the raw list,
 * and can build an editable copy of an existing instance. Equality, hashing and text output cover
 * both fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class Backfill implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("description")
	private String description = null;

	@SerializedName("data")
	private ArrayList<Offer> data = null;
	private transient List<Offer> dataUnmodifiable;
	/**
	 * Records which list dataUnmodifiable wraps. It is transient like the view, so after Java
	 * deserialization it is null, and the first getData call on a non-null list rebuilds the view.
	 */
	private transient ArrayList<Offer> dataReferencedByUnmodifiable;

	protected Backfill description(String description) {
		this.description = description;
		return this;
	}

	/**
	 * @return description
	 **/
	@Schema(description = "")
	public String getDescription() {
		return description;
	}

	protected void setDescription(String description) {
		this.description = description;
	}

	protected Backfill data(ArrayList<Offer> data) {
		this.data = data;
		return this;
	}

	/**
	 * The list is created lazily on the first add, so a Backfill built without data holds null
	 * rather than an empty list.
	 */
	protected Backfill addDataItem(Offer dataItem) {
		if (this.data == null) {
			this.data = new ArrayList<>();
		}
		this.data.add(dataItem);
		return this;
	}

	/**
	 * @return data
	 **/
	@Schema(description = "")
	public List<Offer> getData() {
		// Rebuilds the cached view only when data now points to a different list. When data is
		// null the result is null, not an empty list.
		if (this.data != this.dataReferencedByUnmodifiable) {
			this.dataUnmodifiable = this.data == null ? null : Collections.unmodifiableList(this.data);
			this.dataReferencedByUnmodifiable = this.data;
		}
		return dataUnmodifiable;
	}

	protected ArrayList<Offer> getDataModifiable() {
		return data;
	}

	protected void setData(ArrayList<Offer> data) {
		this.data = data;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Accepts o only when it is a Backfill or a subclass of it.
		if (!(o instanceof Backfill)) {
			return false;
		}
		Backfill backfill = (Backfill) o;
		// Both fields must match. The lists compare element by element in order, so the same
		// offers in a different order are unequal.
		return Objects.equals(this.description, backfill.description) && Objects.equals(this.data, backfill.data);
	}

	@Override
	public int hashCode() {
		return Objects.hash(description, data);
	}

	@Override
	public String toString() {
		return "class Backfill {\n" + "    description: " + toIndentedString(description) + "\n" + "    data: " + toIndentedString(data) + "\n" + "}";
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

	/**
	 * Create a mutable clone of this bean that is equal in all properties
	 *
	 */
	public static class Modifiable extends Backfill {
		/**
		 * Each override below widens a protected mutator to public, and the fluent ones narrow
		 * their return type to Modifiable so chained calls stay on the subclass.
		 */
		@Override
		public Modifiable description(String description) {
			super.description(description);
			return this;
		}

		@Override
		public void setDescription(String description) {
			super.setDescription(description);
		}

		@Override
		public Modifiable data(ArrayList<Offer> data) {
			super.data(data);
			return this;
		}

		@Override
		public Modifiable addDataItem(Offer dataItem) {
			super.addDataItem(dataItem);
			return this;
		}

		@Override
		public void setData(ArrayList<Offer> data) {
			super.setData(data);
		}

		@Override
		public ArrayList<Offer> getData() {
			return getDataModifiable();
		}

		/**
		 * set all properties to default values
		 */
		public Modifiable() {
			super();
		}

		/**
		 * create a clone of an immutable Backfill object
		 */
		public Modifiable(Backfill source) {
			if (source == null) {
				return;
			}

			// The description string is shared by reference, which does no harm because String is
			// immutable; the list below is copied.
			this.setDescription(source.getDescription());
			if (source.getData()!=null) {
				this.setData(new ArrayList<>(source.getData()));
			}
		}
	}
}

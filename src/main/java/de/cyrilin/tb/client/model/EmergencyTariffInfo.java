/*
 * Carries a list of EmergencyTariffInfoItem entries from the JSON key "items", in the same pattern
 * as the blocks list of EmergencyNumbersEmergency. Public readers get a cached read-only view,
 * Modifiable gets the backing ArrayList, and equals, hashCode and toString depend on the list
 * alone.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class EmergencyTariffInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("items")
	private ArrayList<EmergencyTariffInfoItem> items = null;

	protected EmergencyTariffInfo items(ArrayList<EmergencyTariffInfoItem> items) {
		this.items = items;
		return this;
	}

	/**
	 * Lazily creates the list, so the first add on an instance whose items is null turns items
	 * into a list of one.
	 */
	protected EmergencyTariffInfo addItemsItem(EmergencyTariffInfoItem itemsItem) {
		if (this.items == null) {
			this.items = new ArrayList<EmergencyTariffInfoItem>();
		}
		this.items.add(itemsItem);
		return this;
	}

	@Schema(description = "")
	public List<EmergencyTariffInfoItem> getItems() {
		// Example: the first call with items L wraps L and remembers L. A second call returns the
		// same wrapper. After setItems(M) the reference differs, so a new wrapper over M is made.
		// Setting items to null makes both cache fields null and the result null.
		if(this.items != itemsReferencedByUnmodifiable) {
			this.itemsUnmodifiable = this.items == null ? null : Collections.unmodifiableList(this.items);
			this.itemsReferencedByUnmodifiable = this.items;
		}
		return this.itemsUnmodifiable;
	}

	protected ArrayList<EmergencyTariffInfoItem> getItemsModifiable() {
		return this.items;
	}

	protected void setItems(ArrayList<EmergencyTariffInfoItem> items) {
		this.items = items;
	}

	/**
	 * Transient, so neither Gson nor Java serialization writes the cache; getItems rebuilds it
	 * lazily.
	 */
	private transient List<EmergencyTariffInfoItem> itemsUnmodifiable = null;
	private transient ArrayList<EmergencyTariffInfoItem> itemsReferencedByUnmodifiable = null;


	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// A Modifiable passes this test as well, so a copy and its source compare equal while
		// their lists hold equal items.
		if (!(o instanceof EmergencyTariffInfo)) {
			return false;
		}
		EmergencyTariffInfo emergencyTariffInfo = (EmergencyTariffInfo) o;
		return Objects.equals(this.items, emergencyTariffInfo.items);
	}

	@Override
	public int hashCode() {
		return Objects.hash(items);
	}


	@Override
	public String toString() {

		String sb = "class EmergencyTariffInfo {\n" +
				"    items: " + toIndentedString(items) + "\n" +
				"}";
		return sb;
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


	@SuppressWarnings("all")
	public static class Modifiable extends EmergencyTariffInfo {
		public Modifiable() {
			super();
		}

		@Override
		public EmergencyTariffInfo.Modifiable items(ArrayList<EmergencyTariffInfoItem> items) {
			super.items(items);
			return this;
		}

		@Override
		public EmergencyTariffInfo.Modifiable addItemsItem(EmergencyTariffInfoItem itemsItem) {
			super.addItemsItem(itemsItem);
			return this;
		}

		@Override
		public void setItems(ArrayList<EmergencyTariffInfoItem> items) {
			super.setItems(items);
		}

		@Override
		public ArrayList<EmergencyTariffInfoItem> getItems() {
			// Returns the backing list through a covariant ArrayList type, so callers holding a
			// Modifiable can edit the list in place without going through the read-only cache.
			return this.getItemsModifiable();
		}

		public Modifiable(EmergencyTariffInfo source) {
			if (source == null) {
				return;
			}
            // Makes a shallow copy: a new ArrayList with the same item objects, or null when the
            // source has no list.
            setItems(source.getItems() == null ? null : new ArrayList<>(source.getItems()));
        }
	}
}

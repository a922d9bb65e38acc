/*
 * Holds the list of NextSlot entries read from JSON under the key "nextslots". Ordinary callers
 * see that list only through a cached read-only view, and every mutator is protected. The nested
 * Modifiable subclass makes the mutators public, returns the raw list from its getter, and can
 * copy any instance into a new editable one. equals, hashCode and toString all derive from the
 * single list field.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class AvailableSlot implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("nextslots")
	private ArrayList<NextSlot> nextslots = null;
	private transient List<NextSlot> nextslotsUnmodifiable;
	/**
	 * Remembers which list the cached view wraps, so getNextslots can tell when nextslots has been
	 * replaced.
	 */
	private transient ArrayList<NextSlot> nextslotsReferencedByUnmodifiable;

	protected AvailableSlot nextslots(ArrayList<NextSlot> nextslots) {
		this.nextslots = nextslots;
		return this;
	}

	protected AvailableSlot addNextslotsItem(NextSlot nextslotsItem) {
		if (this.nextslots == null) {
			this.nextslots = new ArrayList<>();
		}
		this.nextslots.add(nextslotsItem);
		return this;
	}

	/**
	 * @return nextslots
	 **/
	@Schema(description = "")
	public List<NextSlot> getNextslots() {
		// The view is rebuilt only when a different list (or null) has been assigned, for example
		// after setNextslots or after the first addNextslotsItem creates the list. Items added to
		// the same list show through the existing view without a rebuild.
		if (this.nextslots != this.nextslotsReferencedByUnmodifiable) {
			this.nextslotsUnmodifiable = this.nextslots == null ? null : Collections.unmodifiableList(this.nextslots);
			this.nextslotsReferencedByUnmodifiable = this.nextslots;
		}
		return nextslotsUnmodifiable;
	}

	protected ArrayList<NextSlot> getNextslotsModifiable() {
		return nextslots;
	}

	protected void setNextslots(ArrayList<NextSlot> nextslots) {
		this.nextslots = nextslots;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Accepts o when it is an AvailableSlot or a subclass of it.
		if (!(o instanceof AvailableSlot)) {
			return false;
		}
		AvailableSlot availableSlot = (AvailableSlot) o;
		return Objects.equals(this.nextslots, availableSlot.nextslots);
	}

	@Override
	public int hashCode() {
		// Objects.hash wraps the list in a one-element array, so a null list hashes to 31. The
		// value follows the list contents and changes whenever they change.
		return Objects.hash(nextslots);
	}

	@Override
	public String toString() {
		return "class AvailableSlot {\n" + "    nextslots: " + toIndentedString(nextslots) + "\n" + "}";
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
	public static class Modifiable extends AvailableSlot {
		@Override
		public Modifiable nextslots(ArrayList<NextSlot> nextslots) {
			super.nextslots(nextslots);
			return this;
		}

		@Override
		public Modifiable addNextslotsItem(NextSlot nextslotsItem) {
			super.addNextslotsItem(nextslotsItem);
			return this;
		}

		@Override
		public void setNextslots(ArrayList<NextSlot> nextslots) {
			super.setNextslots(nextslots);
		}

		@Override
		public ArrayList<NextSlot> getNextslots() {
			// The covariant override hands out the backing ArrayList itself, so edits made through
			// it change this object directly.
			return getNextslotsModifiable();
		}

		/**
		 * set all properties to default values
		 */
		public Modifiable() {
			super();
		}

		/**
		 * create a clone of an immutable AvailableSlot object
		 */
		public Modifiable(AvailableSlot source) {
			if (source == null) {
				return;
			}

			// The copy goes into a fresh ArrayList, so the clone's list is independent of the
			// source's, but the NextSlot elements are shared. A null list stays null.
			if (source.getNextslots()!=null) {
				this.setNextslots(new ArrayList<>(source.getNextslots()));
			}
		}
	}
}

/*
 * Holds a list of EmergencyBlock entries and one EmergencyTariffInfo, read by Gson from the keys
 * "blocks" and "tariffInfo". Public readers see the list only through a cached read-only view,
 * which is rebuilt whenever the backing list reference changes. The Modifiable subclass instead
 * hands out the backing ArrayList itself and opens the mutators. equals, hashCode and toString use
 * only the two serialized fields and ignore the cached view.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class EmergencyNumbersEmergency implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("blocks")
	private ArrayList<EmergencyBlock> blocks = null;

	@SerializedName("tariffInfo")
	private EmergencyTariffInfo tariffInfo = null;

	protected EmergencyNumbersEmergency blocks(ArrayList<EmergencyBlock> blocks) {
		this.blocks = blocks;
		return this;
	}

	/**
	 * Creates the list on first use, so adding to an instance whose blocks is null yields a
	 * one-element list rather than failing.
	 */
	protected EmergencyNumbersEmergency addBlocksItem(EmergencyBlock blocksItem) {
		if (this.blocks == null) {
			this.blocks = new ArrayList<EmergencyBlock>();
		}
		this.blocks.add(blocksItem);
		return this;
	}

	@Schema(description = "")
	public List<EmergencyBlock> getBlocks() {
		// Compares references, not contents. After setBlocks or blocks installs a different list,
		// the next call wraps it anew. Adds to the same list show through the existing view,
		// because an unmodifiable wrapper reads the list beneath it. A null list gives a null
		// result.
		if(this.blocks != blocksReferencedByUnmodifiable) {
			this.blocksUnmodifiable = this.blocks == null ? null : Collections.unmodifiableList(this.blocks);
			this.blocksReferencedByUnmodifiable = this.blocks;
		}
		return this.blocksUnmodifiable;
	}

	/**
	 * Returns the backing list itself, so changes made through it alter this object and appear in
	 * the views handed out by getBlocks.
	 */
	protected ArrayList<EmergencyBlock> getBlocksModifiable() {
		return this.blocks;
	}

	protected void setBlocks(ArrayList<EmergencyBlock> blocks) {
		this.blocks = blocks;
	}

	/**
	 * Both cache fields are transient, so Gson and Java serialization skip them. After
	 * deserialization they start null, and getBlocks rebuilds the view on its first call.
	 */
	private transient List<EmergencyBlock> blocksUnmodifiable = null;
	private transient ArrayList<EmergencyBlock> blocksReferencedByUnmodifiable = null;

	protected EmergencyNumbersEmergency tariffInfo(EmergencyTariffInfo tariffInfo) {
		this.tariffInfo = tariffInfo;
		return this;
	}

	@Schema(description = "")
	public EmergencyTariffInfo getTariffInfo() {
		return tariffInfo;
	}

	protected void setTariffInfo(EmergencyTariffInfo tariffInfo) {
		this.tariffInfo = tariffInfo;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// A Modifiable passes this test too, so a copy made by the Modifiable constructor equals
		// its source until one of them changes.
		if (!(o instanceof EmergencyNumbersEmergency)) {
			return false;
		}
		EmergencyNumbersEmergency emergencyNumbersEmergency = (EmergencyNumbersEmergency) o;
		return Objects.equals(this.blocks, emergencyNumbersEmergency.blocks) &&
				Objects.equals(this.tariffInfo, emergencyNumbersEmergency.tariffInfo);
	}

	@Override
	public int hashCode() {
		return Objects.hash(blocks, tariffInfo);
	}


	@Override
	public String toString() {

		String sb = "class EmergencyNumbersEmergency {\n" +
				"    blocks: " + toIndentedString(blocks) + "\n" +
				"    tariffInfo: " + toIndentedString(tariffInfo) + "\n" +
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
	public static class Modifiable extends EmergencyNumbersEmergency {
		public Modifiable() {
			super();
		}

		@Override
		public EmergencyNumbersEmergency.Modifiable blocks(ArrayList<EmergencyBlock> blocks) {
			super.blocks(blocks);
			return this;
		}

		@Override
		public EmergencyNumbersEmergency.Modifiable addBlocksItem(EmergencyBlock blocksItem) {
			super.addBlocksItem(blocksItem);
			return this;
		}

		@Override
		public void setBlocks(ArrayList<EmergencyBlock> blocks) {
			super.setBlocks(blocks);
		}

		@Override
		public EmergencyNumbersEmergency.Modifiable tariffInfo(EmergencyTariffInfo tariffInfo) {
			super.tariffInfo(tariffInfo);
			return this;
		}

		@Override
		public void setTariffInfo(EmergencyTariffInfo tariffInfo) {
			super.setTariffInfo(tariffInfo);
		}

		@Override
		public ArrayList<EmergencyBlock> getBlocks() {
			// Bypasses the read-only cache and returns the backing list through the covariant
			// ArrayList type.
			return this.getBlocksModifiable();
		}

		public Modifiable(EmergencyNumbersEmergency source) {
			if (source == null) {
				return;
			}
            setTariffInfo(source.getTariffInfo());
            // The list is copied into a new ArrayList, so adding to or removing from the copy
            // leaves the source untouched. Both lists still hold the same EmergencyBlock objects,
            // and tariffInfo is shared by reference.
            setBlocks(source.getBlocks() == null ? null : new ArrayList<>(source.getBlocks()));
        }
	}
}

/*
 * Carries the DirectoryFavourite list from the JSON field "data". Reading goes through getData, a
 * cached unmodifiable view over the backing list. Changing the list needs the nested Modifiable
 * subclass, whose public overrides delegate to the protected base mutators and whose getData
 * returns the backing list itself.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GetDirectoryFavourites implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The serialized name maps this field to the JSON key "data". It stays null until it is
	 * assigned or an item is added.
	 */
	@SerializedName("data")
	private ArrayList<DirectoryFavourite> data = null;

	private transient List<DirectoryFavourite> dataUnmodifiable;

	/**
	 * Identity of the list the cached view was built on. When it differs from data, the view is
	 * outdated and getData rebuilds it.
	 */
	private transient ArrayList<DirectoryFavourite> dataReferencedByUnmodifiable;

	protected GetDirectoryFavourites data(ArrayList<DirectoryFavourite> data)
	{
		this.data = data;
		return this;
	}

	protected GetDirectoryFavourites addDataItem(DirectoryFavourite dataItem)
	{
		if (this.data == null)
		{
			this.data = new ArrayList<>();
		}
		this.data.add(dataItem);
		return this;
	}

	/**
	 * Get data
	 * 
	 * @return data
	 **/
	@Schema(description = "")
	public List<DirectoryFavourite> getData()
	{
		if (this.data != this.dataReferencedByUnmodifiable)
		{
			this.dataReferencedByUnmodifiable = this.data;
			this.dataUnmodifiable = this.data == null ? null : Collections.unmodifiableList(this.data);
		}
		return dataUnmodifiable;
	}

	protected ArrayList<DirectoryFavourite> getDataModifiable()
	{
		return data;
	}

	protected void setData(ArrayList<DirectoryFavourite> data)
	{
		this.data = data;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		// A base instance and a Modifiable can equal each other either way round.
		if (!(o instanceof GetDirectoryFavourites))
		{
			return false;
		}
		GetDirectoryFavourites getDirectoryFavourites = (GetDirectoryFavourites) o;
		// Compares only the list contents through ArrayList.equals. Two instances whose lists hold
		// equal items in the same order are equal, whether base or Modifiable.
		return Objects.equals(this.data, getDirectoryFavourites.data);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(data);
	}

	@Override
	public String toString()
	{

		StringBuilder sb = new StringBuilder();
		sb.append("class GetDirectoryFavourites {\n");

		sb.append("    data: ").append(toIndentedString(data)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o)
	{
		if (o == null)
		{
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	public static class Modifiable extends GetDirectoryFavourites
	{
		@Override
		public Modifiable data(ArrayList<DirectoryFavourite> data)
		{
			super.data(data);
			return this;
		}

		@Override
		public Modifiable addDataItem(DirectoryFavourite dataItem)
		{
			super.addDataItem(dataItem);
			return this;
		}

		@Override
		public void setData(ArrayList<DirectoryFavourite> data)
		{
			super.setData(data);
		}

		/**
		 * Covariant override that returns the live ArrayList. Callers may add or remove items on
		 * it directly, bypassing the read-only view of the base class.
		 */
		@Override
		public ArrayList<DirectoryFavourite> getData()
		{
			return getDataModifiable();
		}

		public Modifiable()
		{
			super();
		}

		public Modifiable(GetDirectoryFavourites source)
		{
			// A null source produces an empty instance, with data left null.
			if (source == null)
			{
				return;
			}

			if (source.getData() != null)
			{
				// Copies the list so the two instances do not share membership changes. The
				// DirectoryFavourite items are not cloned.
				setData(new ArrayList<DirectoryFavourite>(source.getData()));
			}
		}
	}
}

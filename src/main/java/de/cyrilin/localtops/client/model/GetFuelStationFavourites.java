/*
 * Holds the FuelStationFavourite list under the JSON key "data". The base class hides every
 * mutator behind protected access and returns an unmodifiable view from getData. That view is
 * cached and replaced only when the field points at a new list. The nested Modifiable subclass
 * republishes the mutators, returns itself from the chaining ones so calls can be strung together,
 * and exposes the raw list.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GetFuelStationFavourites implements Serializable
{
	private static final long serialVersionUID = 1L;

	@SerializedName("data")
	private ArrayList<FuelStationFavourite> data = null;

	/**
	 * Transient cache of the read-only wrapper. After deserialization it starts null, and the next
	 * getData call recreates it because data then differs from the null reference below.
	 */
	private transient List<FuelStationFavourite> dataUnmodifiable;

	private transient ArrayList<FuelStationFavourite> dataReferencedByUnmodifiable;

	protected GetFuelStationFavourites data(ArrayList<FuelStationFavourite> data)
	{
		this.data = data;
		return this;
	}

	protected GetFuelStationFavourites addDataItem(FuelStationFavourite dataItem)
	{
		if (this.data == null)
		{
			// Lazily creates the list, so an item can be added even when data was never set or was
			// set to null.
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
	public List<FuelStationFavourite> getData()
	{
		// Only a replaced list, not a grown one, triggers a new wrapper. The wrapper reads through
		// to the live list, so earlier callers see later additions too.
		if (this.data != this.dataReferencedByUnmodifiable)
		{
			this.dataReferencedByUnmodifiable = this.data;
			this.dataUnmodifiable = this.data == null ? null : Collections.unmodifiableList(this.data);
		}
		return dataUnmodifiable;
	}

	protected ArrayList<FuelStationFavourite> getDataModifiable()
	{
		return data;
	}

	protected void setData(ArrayList<FuelStationFavourite> data)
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
		if (!(o instanceof GetFuelStationFavourites))
		{
			return false;
		}
		GetFuelStationFavourites getFuelStationFavourites = (GetFuelStationFavourites) o;
		return Objects.equals(this.data, getFuelStationFavourites.data);
	}

	@Override
	public int hashCode()
	{
		// Hashes only the list, consistent with equals; for example, null gives 31 and an empty
		// list gives 32.
		return Objects.hash(data);
	}

	@Override
	public String toString()
	{

		StringBuilder sb = new StringBuilder();
		sb.append("class GetFuelStationFavourites {\n");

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
		// A null value is printed as "null". Otherwise each embedded newline is followed by four
		// spaces of indentation.
		return o.toString().replace("\n", "\n    ");
	}

	public static class Modifiable extends GetFuelStationFavourites
	{
		@Override
		public Modifiable data(ArrayList<FuelStationFavourite> data)
		{
			// Returns the subclass type so chained calls keep access to the other public
			// Modifiable methods.
			super.data(data);
			return this;
		}

		@Override
		public Modifiable addDataItem(FuelStationFavourite dataItem)
		{
			super.addDataItem(dataItem);
			return this;
		}

		@Override
		public void setData(ArrayList<FuelStationFavourite> data)
		{
			super.setData(data);
		}

		@Override
		public ArrayList<FuelStationFavourite> getData()
		{
			return getDataModifiable();
		}

		public Modifiable()
		{
			super();
		}

		/**
		 * Starts from a copy of the source's list when there is one. Later additions here do not
		 * reach the source, though both lists hold the same item objects.
		 */
		public Modifiable(GetFuelStationFavourites source)
		{
			if (source == null)
			{
				return;
			}

			if (source.getData() != null)
			{
				setData(new ArrayList<FuelStationFavourite>(source.getData()));
			}
		}
	}
}

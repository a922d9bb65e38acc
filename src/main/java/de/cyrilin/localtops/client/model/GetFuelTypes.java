/*
 * Holds the FuelType list found under the JSON key "data". The base class offers read access only,
 * through an unmodifiable view of the list that is cached until the list reference changes. The
 * nested Modifiable subclass turns the protected mutators public and returns the backing ArrayList
 * from getData.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GetFuelTypes implements Serializable
{
	private static final long serialVersionUID = 1L;

	@SerializedName("data")
	private ArrayList<FuelType> data = null;

	/**
	 * Transient view wrapper, excluded from serialization. getData rebuilds it whenever data no
	 * longer matches dataReferencedByUnmodifiable.
	 */
	private transient List<FuelType> dataUnmodifiable;

	private transient ArrayList<FuelType> dataReferencedByUnmodifiable;

	protected GetFuelTypes data(ArrayList<FuelType> data)
	{
		this.data = data;
		return this;
	}

	protected GetFuelTypes addDataItem(FuelType dataItem)
	{
		// Allocates the list on the first addition, so addDataItem works whether or not data was
		// ever set.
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
	public List<FuelType> getData()
	{
		// Caches by list identity: setData with a new list forces a new wrapper, while added items
		// appear through the existing one. A null list gives a null result.
		if (this.data != this.dataReferencedByUnmodifiable)
		{
			this.dataReferencedByUnmodifiable = this.data;
			this.dataUnmodifiable = this.data == null ? null : Collections.unmodifiableList(this.data);
		}
		return dataUnmodifiable;
	}

	protected ArrayList<FuelType> getDataModifiable()
	{
		return data;
	}

	protected void setData(ArrayList<FuelType> data)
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
		if (!(o instanceof GetFuelTypes))
		{
			return false;
		}
		GetFuelTypes getFuelTypes = (GetFuelTypes) o;
		return Objects.equals(this.data, getFuelTypes.data);
	}

	@Override
	public int hashCode()
	{
		// Only data takes part, so a null list hashes to 31 and an empty one to 32, consistent
		// with equals.
		return Objects.hash(data);
	}

	@Override
	public String toString()
	{

		StringBuilder sb = new StringBuilder();
		sb.append("class GetFuelTypes {\n");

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
		// Indents lines after the first by four spaces, turning "x\ny" into "x\n    y", so nested
		// output aligns.
		return o.toString().replace("\n", "\n    ");
	}

	public static class Modifiable extends GetFuelTypes
	{
		@Override
		public Modifiable data(ArrayList<FuelType> data)
		{
			super.data(data);
			return this;
		}

		@Override
		public Modifiable addDataItem(FuelType dataItem)
		{
			super.addDataItem(dataItem);
			return this;
		}

		@Override
		public void setData(ArrayList<FuelType> data)
		{
			super.setData(data);
		}

		@Override
		public ArrayList<FuelType> getData()
		{
			return getDataModifiable();
		}

		public Modifiable()
		{
			super();
		}

		/**
		 * A null source gives an empty instance. Otherwise the list is copied shallowly into a new
		 * ArrayList, and the FuelType items are shared with the source.
		 */
		public Modifiable(GetFuelTypes source)
		{
			if (source == null)
			{
				return;
			}

			if (source.getData() != null)
			{
				setData(new ArrayList<FuelType>(source.getData()));
			}
		}
	}
}

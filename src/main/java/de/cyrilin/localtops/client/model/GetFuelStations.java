/*
 * Models a fuel-station search result: a filter, a list of fuel type strings and a radius sit
 * beside the FuelStation list under the JSON keys "filter", "fueltypes", "radius" and "data". Both
 * lists follow the same pattern, each with its own cached unmodifiable view that is rebuilt only
 * when the backing list is replaced. The nested Modifiable subclass makes every protected mutator
 * public, returns itself from the chaining ones and returns the raw lists from both list getters.
 * Equality, hashing and toString cover all four fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GetFuelStations implements Serializable
{
	private static final long serialVersionUID = 1L;

	@SerializedName("filter")
	private FuelStationFilter filter = null;

	@SerializedName("fueltypes")
	private ArrayList<String> fueltypes = null;

	/**
	 * Boxed, so it can hold null, for instance when the key is absent from the JSON. toString then
	 * prints it as "null".
	 */
	@SerializedName("radius")
	private Integer radius = null;

	@SerializedName("data")
	private ArrayList<FuelStation> data = null;

	/**
	 * Two independent cache pairs follow, one per list. Each view is tied by reference to the list
	 * it was built from.
	 */
	private transient List<String> fueltypesUnmodifiable;

	private transient ArrayList<String> fueltypesReferencedByUnmodifiable;

	private transient List<FuelStation> dataUnmodifiable;

	private transient ArrayList<FuelStation> dataReferencedByUnmodifiable;

	protected GetFuelStations filter(FuelStationFilter filter)
	{
		this.filter = filter;
		return this;
	}

	/**
	 * Get filter
	 * 
	 * @return filter
	 **/
	@Schema(description = "")
	public FuelStationFilter getFilter()
	{
		return filter;
	}

	protected void setFilter(FuelStationFilter filter)
	{
		this.filter = filter;
	}

	protected GetFuelStations fueltypes(ArrayList<String> fueltypes)
	{
		this.fueltypes = fueltypes;
		return this;
	}

	protected GetFuelStations addFueltypesItem(String fueltypesItem)
	{
		if (this.fueltypes == null)
		{
			// Creates the fueltypes list on first use, so callers can add items without setting a
			// list first.
			this.fueltypes = new ArrayList<>();
		}
		this.fueltypes.add(fueltypesItem);
		return this;
	}

	/**
	 * Get fueltypes
	 * 
	 * @return fueltypes
	 **/
	@Schema(description = "")
	public List<String> getFueltypes()
	{
		// Same staleness check as getData: a replaced fueltypes list gets a new wrapper, in-place
		// additions reuse the old one, and a null list returns null.
		if (this.fueltypes != this.fueltypesReferencedByUnmodifiable)
		{
			this.fueltypesReferencedByUnmodifiable = this.fueltypes;
			this.fueltypesUnmodifiable = this.fueltypes == null ? null : Collections.unmodifiableList(this.fueltypes);
		}
		return fueltypesUnmodifiable;
	}

	protected ArrayList<String> getFueltypesModifiable()
	{
		return fueltypes;
	}

	protected void setFueltypes(ArrayList<String> fueltypes)
	{
		this.fueltypes = fueltypes;
	}

	protected GetFuelStations radius(Integer radius)
	{
		this.radius = radius;
		return this;
	}

	/**
	 * Suchradius, wird in manchen Fällen von LT erweitert. Kann &#39;null&#39;
	 * sein
	 * 
	 * @return radius
	 **/
	@Schema(description = "Suchradius, wird in manchen Fällen von LT erweitert. Kann 'null' sein")
	public Integer getRadius()
	{
		return radius;
	}

	protected void setRadius(Integer radius)
	{
		this.radius = radius;
	}

	protected GetFuelStations data(ArrayList<FuelStation> data)
	{
		this.data = data;
		return this;
	}

	protected GetFuelStations addDataItem(FuelStation dataItem)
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
	public List<FuelStation> getData()
	{
		// Independent of the fueltypes cache, so replacing one list leaves the other's view
		// untouched.
		if (this.data != this.dataReferencedByUnmodifiable)
		{
			this.dataReferencedByUnmodifiable = this.data;
			this.dataUnmodifiable = this.data == null ? null : Collections.unmodifiableList(this.data);
		}
		return dataUnmodifiable;
	}

	protected ArrayList<FuelStation> getDataModifiable()
	{
		return data;
	}

	protected void setData(ArrayList<FuelStation> data)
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
		// A subclass instance and a base instance can equal each other either way round; all four
		// fields must match.
		if (!(o instanceof GetFuelStations))
		{
			return false;
		}
		GetFuelStations getFuelStations = (GetFuelStations) o;
		return Objects.equals(this.filter, getFuelStations.filter) && Objects.equals(this.fueltypes, getFuelStations.fueltypes) && Objects.equals(this.radius, getFuelStations.radius) && Objects.equals(this.data, getFuelStations.data);
	}

	@Override
	public int hashCode()
	{
		// With every field null this is 923521, which is 31 to the fourth power. The list fields
		// contribute element-based hashes, so equal contents give equal codes.
		return Objects.hash(filter, fueltypes, radius, data);
	}

	@Override
	public String toString()
	{

		StringBuilder sb = new StringBuilder();
		sb.append("class GetFuelStations {\n");

		// Each field goes on its own line. Multi-line values, such as a filter's own toString, are
		// indented by toIndentedString.
		sb.append("    filter: ").append(toIndentedString(filter)).append("\n");
		sb.append("    fueltypes: ").append(toIndentedString(fueltypes)).append("\n");
		sb.append("    radius: ").append(toIndentedString(radius)).append("\n");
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

	public static class Modifiable extends GetFuelStations
	{
		@Override
		public Modifiable filter(FuelStationFilter filter)
		{
			super.filter(filter);
			return this;
		}

		@Override
		public void setFilter(FuelStationFilter filter)
		{
			super.setFilter(filter);
		}

		@Override
		public Modifiable fueltypes(ArrayList<String> fueltypes)
		{
			super.fueltypes(fueltypes);
			return this;
		}

		@Override
		public Modifiable addFueltypesItem(String fueltypesItem)
		{
			super.addFueltypesItem(fueltypesItem);
			return this;
		}

		@Override
		public void setFueltypes(ArrayList<String> fueltypes)
		{
			super.setFueltypes(fueltypes);
		}

		@Override
		public Modifiable radius(Integer radius)
		{
			super.radius(radius);
			return this;
		}

		@Override
		public void setRadius(Integer radius)
		{
			super.setRadius(radius);
		}

		@Override
		public Modifiable data(ArrayList<FuelStation> data)
		{
			super.data(data);
			return this;
		}

		@Override
		public Modifiable addDataItem(FuelStation dataItem)
		{
			super.addDataItem(dataItem);
			return this;
		}

		@Override
		public void setData(ArrayList<FuelStation> data)
		{
			super.setData(data);
		}

		/**
		 * Returns the backing fueltypes list itself, so edits made through it change this
		 * instance.
		 */
		@Override
		public ArrayList<String> getFueltypes()
		{
			return getFueltypesModifiable();
		}

		@Override
		public ArrayList<FuelStation> getData()
		{
			return getDataModifiable();
		}

		public Modifiable()
		{
			super();
		}

		/**
		 * Copies filter and radius by reference and both lists into fresh ArrayLists. A list that
		 * is null on the source stays null here.
		 */
		public Modifiable(GetFuelStations source)
		{
			if (source == null)
			{
				return;
			}

			// The FuelStationFilter object is shared with the source, so changes made inside it
			// show in both instances.
			setFilter(source.getFilter());
			setRadius(source.getRadius());
			// For a base source this reads the read-only view, and for a Modifiable source the raw
			// list. Either way it is copied before being stored.
			if (source.getFueltypes() != null)
			{
				setFueltypes(new ArrayList<String>(source.getFueltypes()));
			}
			if (source.getData() != null)
			{
				setData(new ArrayList<FuelStation>(source.getData()));
			}
		}
	}
}

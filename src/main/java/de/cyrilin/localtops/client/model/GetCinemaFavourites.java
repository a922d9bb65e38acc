/*
 * Holds the CinemaFavourite list carried under the JSON key "data". Outside callers can only read
 * the base class: its mutators are protected, and getData returns a cached unmodifiable view. The
 * nested Modifiable subclass makes those mutators public, returns itself from the chaining ones
 * and hands out the backing ArrayList itself.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GetCinemaFavourites implements Serializable
{
	private static final long serialVersionUID = 1L;

	@SerializedName("data")
	private ArrayList<CinemaFavourite> data = null;

	/**
	 * Cached view returned by getData. It is transient, so serialization skips it and it is null
	 * again after deserialization.
	 */
	private transient List<CinemaFavourite> dataUnmodifiable;

	/**
	 * The backing list that dataUnmodifiable currently wraps. It is compared by reference to tell
	 * when the view is stale.
	 */
	private transient ArrayList<CinemaFavourite> dataReferencedByUnmodifiable;

	protected GetCinemaFavourites data(ArrayList<CinemaFavourite> data)
	{
		this.data = data;
		return this;
	}

	protected GetCinemaFavourites addDataItem(CinemaFavourite dataItem)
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
	public List<CinemaFavourite> getData()
	{
		// Rebuilds the view only when data is a different list, as after setData or
		// deserialization. Items added to the same list show through the existing view. A null
		// data yields null.
		if (this.data != this.dataReferencedByUnmodifiable)
		{
			this.dataReferencedByUnmodifiable = this.data;
			this.dataUnmodifiable = this.data == null ? null : Collections.unmodifiableList(this.data);
		}
		return dataUnmodifiable;
	}

	protected ArrayList<CinemaFavourite> getDataModifiable()
	{
		return data;
	}

	protected void setData(ArrayList<CinemaFavourite> data)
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
		if (!(o instanceof GetCinemaFavourites))
		{
			return false;
		}
		GetCinemaFavourites getCinemaFavourites = (GetCinemaFavourites) o;
		return Objects.equals(this.data, getCinemaFavourites.data);
	}

	@Override
	public int hashCode()
	{
		// A null list hashes to 31 and an empty one to 32, matching what equals treats as equal.
		return Objects.hash(data);
	}

	@Override
	public String toString()
	{

		StringBuilder sb = new StringBuilder();
		sb.append("class GetCinemaFavourites {\n");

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

	public static class Modifiable extends GetCinemaFavourites
	{
		@Override
		public Modifiable data(ArrayList<CinemaFavourite> data)
		{
			super.data(data);
			return this;
		}

		@Override
		public Modifiable addDataItem(CinemaFavourite dataItem)
		{
			super.addDataItem(dataItem);
			return this;
		}

		@Override
		public void setData(ArrayList<CinemaFavourite> data)
		{
			super.setData(data);
		}

		@Override
		public ArrayList<CinemaFavourite> getData()
		{
			return getDataModifiable();
		}

		public Modifiable()
		{
			super();
		}

		public Modifiable(GetCinemaFavourites source)
		{
			if (source == null)
			{
				return;
			}

			if (source.getData() != null)
			{
				// Copies into a fresh ArrayList so that adding or removing items on either side
				// does not affect the other. The CinemaFavourite items themselves are shared.
				setData(new ArrayList<CinemaFavourite>(source.getData()));
			}
		}
	}
}

/*
 * Wraps the Cinema list that is read and written under the JSON key "data". Outside code reads it
 * through getData, which returns an unmodifiable view rebuilt only when the backing list is
 * swapped. The nested Modifiable subclass opens the protected mutators to the public and returns
 * the raw ArrayList.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GetCinemas implements Serializable
{
	private static final long serialVersionUID = 1L;

	@SerializedName("data")
	private ArrayList<Cinema> data = null;

	/**
	 * Read-only wrapper over data. It is transient, so it is skipped on serialization and
	 * recreated on the first getData call afterwards.
	 */
	private transient List<Cinema> dataUnmodifiable;

	private transient ArrayList<Cinema> dataReferencedByUnmodifiable;

	protected GetCinemas data(ArrayList<Cinema> data)
	{
		this.data = data;
		return this;
	}

	protected GetCinemas addDataItem(Cinema dataItem)
	{
		if (this.data == null)
		{
			// Creates the list lazily, so the first item added to an instance with no list starts
			// a one-element list.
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
	public List<Cinema> getData()
	{
		// Reference comparison: a new list from data(...) or setData triggers a fresh wrapper.
		// In-place additions reuse the old wrapper, which already reflects them.
		if (this.data != this.dataReferencedByUnmodifiable)
		{
			this.dataReferencedByUnmodifiable = this.data;
			this.dataUnmodifiable = this.data == null ? null : Collections.unmodifiableList(this.data);
		}
		return dataUnmodifiable;
	}

	protected ArrayList<Cinema> getDataModifiable()
	{
		return data;
	}

	protected void setData(ArrayList<Cinema> data)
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
		if (!(o instanceof GetCinemas))
		{
			return false;
		}
		GetCinemas getCinemas = (GetCinemas) o;
		return Objects.equals(this.data, getCinemas.data);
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
		sb.append("class GetCinemas {\n");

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
		// Moves every line after the first four spaces to the right, so a nested object's toString
		// lines up under its field label; "a\nb" becomes "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}

	public static class Modifiable extends GetCinemas
	{
		@Override
		public Modifiable data(ArrayList<Cinema> data)
		{
			super.data(data);
			return this;
		}

		@Override
		public Modifiable addDataItem(Cinema dataItem)
		{
			super.addDataItem(dataItem);
			return this;
		}

		@Override
		public void setData(ArrayList<Cinema> data)
		{
			super.setData(data);
		}

		@Override
		public ArrayList<Cinema> getData()
		{
			return getDataModifiable();
		}

		public Modifiable()
		{
			super();
		}

		public Modifiable(GetCinemas source)
		{
			if (source == null)
			{
				return;
			}

			if (source.getData() != null)
			{
				// Shallow copy: the new instance gets its own list holding the same Cinema
				// objects. A null source list leaves data null.
				setData(new ArrayList<Cinema>(source.getData()));
			}
		}
	}
}

package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * One facet of a result set: an optional filter id, a name and a count.
 */
public class Facet implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * May be null, since some facets are identified only by their name, so lookups must fall back
	 * to the name.
	 */
	@SerializedName("id")
	private String id = null;

	@SerializedName("name")
	private String name = null;

	/**
	 * The count is a string, so callers must parse it before sorting or summing; for example, "10"
	 * sorts before "9" as text.
	 */
	@SerializedName("count")
	private String count = null;

	protected Facet id(String id) {
		this.id = id;
		return this;
	}

	/**
	 * id für den zugehörigen Filter, z.B. die Branchen-id. Es ist nicht für jedes Facet eine id erforderlich, manche Facets werden nur über den Namen identifiziert.
	 *
	 * @return id
	 **/
	@Schema(description = "id für den zugehörigen Filter, z.B. die Branchen-id. Es ist nicht für jedes Facet eine id erforderlich, manche Facets werden nur über den Namen identifiziert.")
	public String getId() {
		return id;
	}

	protected void setId(String id) {
		this.id = id;
	}

	protected Facet name(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Facet name.
	 *
	 * @return name
	 **/
	@Schema(description = "Facet name.")
	public String getName() {
		return name;
	}

	protected void setName(String name) {
		this.name = name;
	}

	protected Facet count(String count) {
		this.count = count;
		return this;
	}

	/**
	 * Zähler für den zugehörigen Facet-Filter
	 *
	 * @return count
	 **/
	@Schema(description = "Zähler für den zugehörigen Facet-Filter")
	public String getCount() {
		return count;
	}

	protected void setCount(String count) {
		this.count = count;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Any Facet passes, a Modifiable included, so a plain Facet and a Modifiable with the same
		// fields are equal in both directions.
		if (!(o instanceof Facet)) {
			return false;
		}
		Facet facet = (Facet) o;
		return Objects.equals(this.id, facet.id) &&
				Objects.equals(this.name, facet.name) &&
				Objects.equals(this.count, facet.count);
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, name, count);
	}


	@Override
	public String toString() {

		String sb = "class Facet {\n" +
				"    id: " + toIndentedString(id) + "\n" +
				"    name: " + toIndentedString(name) + "\n" +
				"    count: " + toIndentedString(count) + "\n" +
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
	public static class Modifiable extends Facet {
		public Modifiable() {
			super();
		}

		@Override
		public Facet.Modifiable id(String id) {
			super.id(id);
			return this;
		}

		@Override
		public void setId(String id) {
			super.setId(id);
		}

		@Override
		public Facet.Modifiable name(String name) {
			super.name(name);
			return this;
		}

		@Override
		public void setName(String name) {
			super.setName(name);
		}

		@Override
		public Facet.Modifiable count(String count) {
			super.count(count);
			return this;
		}

		@Override
		public void setCount(String count) {
			super.setCount(count);
		}

		/**
		 * A null source yields an empty facet instead of throwing.
		 */
		public Modifiable(Facet source) {
			if (source == null) {
				return;
			}
            setId(source.getId());
            setName(source.getName());
            setCount(source.getCount());
        }
	}
}

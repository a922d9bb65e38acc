/*
 * Holds a quotation template's id, name and description as Gson maps them from JSON. The base type
 * offers public getters but only protected mutators; the nested Modifiable subclass makes those
 * mutators public for code that builds or edits a template. equals, hashCode and toString all work
 * on the same three fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class QuotationTemplate implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("id")
	private String id = null;
	@SerializedName("name")
	private String name = null;
	@SerializedName("description")
	private String description = null;

	protected QuotationTemplate id(String id) {
		this.id = id;
		return this;
	}

	/**
	 * ID der Template
	 *
	 * @return id
	 **/
	@Schema(description = "ID der Template")
	public String getId() {
		return id;
	}

	protected void setId(String id) {
		this.id = id;
	}

	protected QuotationTemplate name(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Name der Template
	 *
	 * @return name
	 **/
	@Schema(description = "Name der Template")
	public String getName() {
		return name;
	}

	protected void setName(String name) {
		this.name = name;
	}

	protected QuotationTemplate description(String description) {
		this.description = description;
		return this;
	}

	/**
	 * Beschreibung der Template
	 *
	 * @return description
	 **/
	@Schema(description = "Beschreibung der Template")
	public String getDescription() {
		return description;
	}

	protected void setDescription(String description) {
		this.description = description;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// A base instance and a Modifiable with the same fields are equal either way round.
		if (!(o instanceof QuotationTemplate)) {
			return false;
		}
		QuotationTemplate quotationTemplate = (QuotationTemplate) o;
		// Equal when id, name and description are each equal or both null; Objects.equals handles
		// the nulls.
		return Objects.equals(this.id, quotationTemplate.id) &&
				Objects.equals(this.name, quotationTemplate.name) &&
				Objects.equals(this.description, quotationTemplate.description);
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, name, description);
	}
	
	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		sb.append("class QuotationTemplate {\n");
		sb.append("    id: ").append(toIndentedString(id)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    description: ").append(toIndentedString(description)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// For a multi-line description such as a, newline, b, the b line gets four spaces added
		// and so lines up with the description: label rather than the margin.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Editable variant: each override widens a protected mutator to public, and the fluent ones
	 * return Modifiable so chained calls stay on this type.
	 */
	public static class Modifiable extends QuotationTemplate {

		@Override
		public Modifiable id(String val) {
			super.id(val);
			return this;
		}

		@Override
		public void setId(String val) {
			super.setId(val);
		}

		@Override
		public Modifiable name(String val) {
			super.name(val);
			return this;
		}

		@Override
		public void setName(String val) {
			super.setName(val);
		}

		@Override
		public Modifiable description(String val) {
			super.description(val);
			return this;
		}

		@Override
		public void setDescription(String val) {
			super.setDescription(val);
		}


		public Modifiable() {}

		/**
		 * Copies the three strings from src; a null src leaves all three null.
		 */
		public Modifiable(QuotationTemplate src) {
			if (src == null) {
				return;
			}

			setId(src.getId());
			setName(src.getName());
			setDescription(src.getDescription());
		}
	}
}

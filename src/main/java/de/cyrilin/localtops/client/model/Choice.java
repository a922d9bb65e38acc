/*
 * Value holder for one selectable choice: a label, a description, a value and an Integer
 * maxNumberOfQuestions, each read from the JSON key of the same name. Readers are public and
 * writers protected, so plain instances act as read-only to outside callers. The nested Modifiable
 * subclass exposes the writers publicly and, through its copy constructor, turns any Choice into
 * an editable copy. All four fields take part in equals, hashCode and toString.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class Choice implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("label")
	private String label = null;

	@SerializedName("description")
	private String description = null;

	@SerializedName("value")
	private String value = null;

	/**
	 * Boxed so that an absent value can remain null, where a primitive int would read as 0.
	 */
	@SerializedName("maxNumberOfQuestions")
	private Integer maxNumberOfQuestions = null;

	/**
	 * Fluent setter that returns this so calls can be chained. Modifiable narrows the return type,
	 * so a chain started there keeps access to its public methods.
	 */
	protected Choice label(String label) {
		this.label = label;
		return this;
	}

	/**
	 * Bezeichnung
	 * 
	 * @return label
	 **/
	@Schema(description = "Bezeichnung")
	public String getLabel() {
		return label;
	}

	protected void setLabel(String label) {
		this.label = label;
	}

	protected Choice description(String description) {
		this.description = description;
		return this;
	}

	/**
	 * Beschreibung
	 * 
	 * @return description
	 **/
	@Schema(description = "Beschreibung")
	public String getDescription() {
		return description;
	}

	protected void setDescription(String description) {
		this.description = description;
	}

	protected Choice value(String value) {
		this.value = value;
		return this;
	}

	/**
	 * @return value
	 **/
	@Schema(description = "")
	public String getValue() {
		return value;
	}

	protected void setValue(String value) {
		this.value = value;
	}

	protected Choice maxNumberOfQuestions(Integer maxNumberOfQuestions) {
		this.maxNumberOfQuestions = maxNumberOfQuestions;
		return this;
	}

	/**
	 * Anzahl der Fragen/Steps
	 * 
	 * @return maxNumberOfQuestions
	 **/
	@Schema(description = "Anzahl der Fragen/Steps")
	public Integer getMaxNumberOfQuestions() {
		return maxNumberOfQuestions;
	}

	protected void setMaxNumberOfQuestions(Integer maxNumberOfQuestions) {
		this.maxNumberOfQuestions = maxNumberOfQuestions;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Accepts o only when it is a Choice or a subclass of it.
		if (!(o instanceof Choice)) {
			return false;
		}
		Choice choice = (Choice) o;
		// Objects.equals compares maxNumberOfQuestions by Integer value, not by reference, and
		// treats two nulls as equal.
		return Objects.equals(this.label, choice.label) && Objects.equals(this.description, choice.description) && Objects.equals(this.value, choice.value) && Objects.equals(this.maxNumberOfQuestions, choice.maxNumberOfQuestions);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, so equal choices hash alike. The result
		// changes whenever any of those fields is set.
		return Objects.hash(label, description, value, maxNumberOfQuestions);
	}

	@Override
	public String toString() {
		// A null field prints as the word null, so an absent label and a label holding the text
		// "null" look the same here.
		return "class Choice {\n" + "    label: " + toIndentedString(label) + "\n" + "    description: " + toIndentedString(description) + "\n" + "    value: " + toIndentedString(value) + "\n" + "    maxNumberOfQuestions: " + toIndentedString(maxNumberOfQuestions) + "\n" + "}";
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
	public static class Modifiable extends Choice {
		/**
		 * Overrides in this subclass only widen access to public and narrow fluent return types to
		 * Modifiable; the stored state stays in the superclass fields.
		 */
		@Override
		public Modifiable label(String label) {
			super.label(label);
			return this;
		}

		@Override
		public void setLabel(String label) {
			super.setLabel(label);
		}

		@Override
		public Modifiable description(String description) {
			super.description(description);
			return this;
		}

		@Override
		public void setDescription(String description) {
			super.setDescription(description);
		}

		@Override
		public Modifiable value(String value) {
			super.value(value);
			return this;
		}

		@Override
		public void setValue(String value) {
			super.setValue(value);
		}

		@Override
		public Modifiable maxNumberOfQuestions(Integer maxNumberOfQuestions) {
			super.maxNumberOfQuestions(maxNumberOfQuestions);
			return this;
		}

		@Override
		public void setMaxNumberOfQuestions(Integer maxNumberOfQuestions) {
			super.setMaxNumberOfQuestions(maxNumberOfQuestions);
		}

		/**
		 * set all properties to default values
		 */
		public Modifiable() {
			super();
		}

		/**
		 * create a clone of an immutable Choice object
		 */
		public Modifiable(Choice source) {
			if (source == null) {
				return;
			}

			// Copies through the source's public getters, so any Choice subclass can be cloned.
			// All four values are immutable types, so the copy shares nothing that can change.
			this.setLabel(source.getLabel());
			this.setDescription(source.getDescription());
			this.setValue(source.getValue());
			this.setMaxNumberOfQuestions(source.getMaxNumberOfQuestions());
		}
	}
}

package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description = "Bewertung")
public class Rating implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("average")
	private Double average = null;
	@SerializedName("count")
	private Integer count = null;

	protected Rating average(Double average) {
		this.average = average;
		return this;
	}

	/**
	 * Durchschnittliche Bewertung
	 *
	 * @return average
	 **/
	@Schema(description = "Durchschnittliche Bewertung")
	public Double getAverage() {
		return average;
	}

	protected void setAverage(Double average) {
		this.average = average;
	}

	protected Rating count(Integer count) {
		this.count = count;
		return this;
	}

	/**
	 * Anzahl Bewertungen
	 *
	 * @return count
	 **/
	@Schema(description = "Anzahl Bewertungen")
	public Integer getCount() {
		return count;
	}

	protected void setCount(Integer count) {
		this.count = count;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// A base instance and a Modifiable with the same values are equal either way round. The
		// values are compared with Double.equals, so NaN equals NaN and 0.0 differs from -0.0.
		if (!(o instanceof Rating)) {
			return false;
		}
		Rating rating = (Rating) o;
		return Objects.equals(this.average, rating.average) &&
				Objects.equals(this.count, rating.count);
	}

	@Override
	public int hashCode() {
		return Objects.hash(average, count);
	}
	
	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		sb.append("class Rating {\n");
		sb.append("    average: ").append(toIndentedString(average)).append("\n");
		sb.append("    count: ").append(toIndentedString(count)).append("\n");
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
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Public mutable variant whose fluent methods return Modifiable.
	 */
	public static class Modifiable extends Rating {

		@Override
		public Modifiable average(Double val) {
			super.average(val);
			return this;
		}

		@Override
		public void setAverage(Double val) {
			super.setAverage(val);
		}

		@Override
		public Modifiable count(Integer val) {
			super.count(val);
			return this;
		}

		@Override
		public void setCount(Integer val) {
			super.setCount(val);
		}


		public Modifiable() {}

		/**
		 * A null source leaves both values null. The boxed values are copied directly from the
		 * source.
		 */
		public Modifiable(Rating src) {
			if (src == null) {
				return;
			}

			setAverage(src.getAverage());
			setCount(src.getCount());
		}
	}
}

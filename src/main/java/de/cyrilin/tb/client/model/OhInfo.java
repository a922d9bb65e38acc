/*
 * Describes an opening-hours state as Gson maps it: whether it is currently open or closed,
 * whether hours exist at all, whether today is a holiday, the from and until points, and the
 * intervals. The state travels as the string form of StateEnum through that enum's own
 * TypeAdapter, which turns unknown strings into null instead of failing. The protected fluent
 * methods and setters are reachable only through the nested Modifiable. equals, hashCode and
 * toString all cover the same six fields.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

/**
 * Informationen über den geöffnet-Zustand
 **/
@Schema(description = "Informationen über den geöffnet-Zustand")
public class OhInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("state")
	private StateEnum state = null;

	/**
	 * Boxed Boolean, so null is a third value that means the JSON had no such key, distinct from
	 * false.
	 */
	@SerializedName("hasHours")
	private Boolean hasHours = null;

	@SerializedName("isHolyday")
	private Boolean isHolyday = null;

	@SerializedName("from")
	private OhInfoDayTime from = null;

	@SerializedName("until")
	private OhInfoDayTime until = null;

	@SerializedName("intervals")
	private OhInfoIntervals intervals = null;

	/**
	 * Ist gerade offen oder zu?
	 **/
	protected OhInfo state(StateEnum state) {
		this.state = state;
		return this;
	}

	@Schema(description = "Ist gerade offen oder zu?")
	public StateEnum getState() {
		return state;
	}

	protected void setState(StateEnum state) {
		this.state = state;
	}

	/**
	 * Gibt es Öffnungszeiten?
	 **/
	protected OhInfo hasHours(Boolean hasHours) {
		this.hasHours = hasHours;
		return this;
	}

	/**
	 * Returns the boxed value as is, so using it directly in a condition unboxes it and throws a
	 * NullPointerException when the field is null.
	 */
	@Schema(description = "Gibt es Öffnungszeiten?")
	public Boolean isHasHours() {
		return hasHours;
	}

	protected void setHasHours(Boolean hasHours) {
		this.hasHours = hasHours;
	}

	/**
	 * Ist heute ein Feiertag?
	 **/
	protected OhInfo isHolyday(Boolean isHolyday) {
		this.isHolyday = isHolyday;
		return this;
	}

	@Schema(description = "Ist heute ein Feiertag?")
	public Boolean isIsHolyday() {
		return isHolyday;
	}

	protected void setIsHolyday(Boolean isHolyday) {
		this.isHolyday = isHolyday;
	}

	protected OhInfo from(OhInfoDayTime from) {
		this.from = from;
		return this;
	}

	@Schema(description = "")
	public OhInfoDayTime getFrom() {
		return from;
	}

	protected void setFrom(OhInfoDayTime from) {
		this.from = from;
	}

	protected OhInfo until(OhInfoDayTime until) {
		this.until = until;
		return this;
	}

	@Schema(description = "")
	public OhInfoDayTime getUntil() {
		return until;
	}

	protected void setUntil(OhInfoDayTime until) {
		this.until = until;
	}

	protected OhInfo intervals(OhInfoIntervals intervals) {
		this.intervals = intervals;
		return this;
	}

	@Schema(description = "")
	public OhInfoIntervals getIntervals() {
		return intervals;
	}

	protected void setIntervals(OhInfoIntervals intervals) {
		this.intervals = intervals;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof OhInfo)) {
			return false;
		}
		OhInfo ohinfo = (OhInfo) o;
		// The Boolean fields go through Objects.equals, so an instance with hasHours null differs
		// from one with hasHours false.
		return Objects.equals(state, ohinfo.state) && Objects.equals(hasHours, ohinfo.hasHours)
				&& Objects.equals(isHolyday, ohinfo.isHolyday) && Objects.equals(from, ohinfo.from)
				&& Objects.equals(until, ohinfo.until) && Objects.equals(intervals, ohinfo.intervals);
	}

	@Override
	public int hashCode() {
		return Objects.hash(state, hasHours, isHolyday, from, until, intervals);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class OhInfo {\n");

		sb.append("    state: ").append(toIndentedString(state)).append("\n");
		sb.append("    hasHours: ").append(toIndentedString(hasHours)).append("\n");
		sb.append("    isHolyday: ").append(toIndentedString(isHolyday)).append("\n");
		sb.append("    from: ").append(toIndentedString(from)).append("\n");
		sb.append("    until: ").append(toIndentedString(until)).append("\n");
		sb.append("    intervals: ").append(toIndentedString(intervals)).append("\n");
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
	 * Ist gerade offen oder zu?
	 */
	@JsonAdapter(StateEnum.Adapter.class)
	public enum StateEnum {

		OPEN("OPEN"),

		CLOSED("CLOSED");

		/**
		 * The text used on the wire for each constant. fromValue and the adapter match on this
		 * string, not on the constant's name().
		 */
		private String value;

		StateEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Linear search over the constants by exact, case-sensitive match. Text such as "open", or
		 * null, matches nothing and returns null rather than throwing.
		 */
		public static StateEnum fromValue(String text) {
			for (StateEnum b : StateEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}

		public static class Adapter extends TypeAdapter<StateEnum> {
			@Override
			public void write(final JsonWriter jsonWriter, final StateEnum enumeration) throws IOException {
				// Writes the wire string, so CLOSED is emitted as "CLOSED".
				jsonWriter.value(String.valueOf(enumeration.getValue()));
			}

			@Override
			public StateEnum read(final JsonReader jsonReader) throws IOException {
				// Reads the token as a string and maps it through fromValue, so an unrecognised
				// state such as "UNKNOWN" becomes a null state on the OhInfo instead of a parse
				// error.
				String value = jsonReader.nextString();
				return StateEnum.fromValue(String.valueOf(value));
			}
		}
	}

	/**
	 * Public subclass that opens up the protected mutators. The overrides only delegate to the
	 * base class, and the fluent ones return Modifiable for chaining.
	 */
	public static class Modifiable extends OhInfo {

		@Override
		public Modifiable state(StateEnum state) {
			super.state(state);
			return this;
		}

		@Override
		public void setState(StateEnum state) {
			super.setState(state);
		}

		@Override
		public Modifiable hasHours(Boolean hasHours) {
			super.hasHours(hasHours);
			return this;
		}

		@Override
		public void setHasHours(Boolean hasHours) {
			super.setHasHours(hasHours);
		}

		@Override
		public Modifiable isHolyday(Boolean isHolyday) {
			super.isHolyday(isHolyday);
			return this;
		}

		@Override
		public void setIsHolyday(Boolean isHolyday) {
			super.setIsHolyday(isHolyday);
		}

		@Override
		public Modifiable from(OhInfoDayTime from) {
			super.from(from);
			return this;
		}

		@Override
		public void setFrom(OhInfoDayTime from) {
			super.setFrom(from);
		}

		@Override
		public Modifiable until(OhInfoDayTime until) {
			super.until(until);
			return this;
		}

		@Override
		public void setUntil(OhInfoDayTime until) {
			super.setUntil(until);
		}

		@Override
		public Modifiable intervals(OhInfoIntervals intervals) {
			super.intervals(intervals);
			return this;
		}

		@Override
		public void setIntervals(OhInfoIntervals intervals) {
			super.setIntervals(intervals);
		}

		public Modifiable() {
			super();
		}

		/**
		 * Copies the six references. from, until and intervals remain shared objects, while the
		 * enum and Boolean values are immutable. A null source gives an instance with every field
		 * null.
		 */
		public Modifiable(OhInfo ohInfo) {
			if (ohInfo == null) {
				return;
			}
			this.setState(ohInfo.getState());
			this.setHasHours(ohInfo.isHasHours());
			this.setIsHolyday(ohInfo.isIsHolyday());
			this.setFrom(ohInfo.getFrom());
			this.setUntil(ohInfo.getUntil());
			this.setIntervals(ohInfo.getIntervals());
		}

	}

}

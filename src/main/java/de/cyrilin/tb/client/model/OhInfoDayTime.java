/*
 * Holds one point in time as an optional weekday, time string and date string, read from and
 * written to JSON by Gson. The weekday is an enum that Gson maps through a nested TypeAdapter
 * using display strings such as "Monday" rather than the constant names. The base class exposes
 * only getters publicly; its fluent and set methods are protected, and the nested Modifiable
 * subclass makes them public, with fluent calls returning Modifiable so chains keep that type.
 * equals, hashCode and toString all cover the same three fields.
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

@Schema(description="Ein Zeitpunkt")
public class OhInfoDayTime   implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
   * ein Wochentag
   */
  @JsonAdapter(WeekdayEnum.Adapter.class)
  public enum WeekdayEnum {
    
    MONDAY("Monday"),
    
    TUESDAY("Tuesday"),
    
    WEDNESDAY("Wednesday"),
    
    THURSDAY("Thursday"),
    
    FRIDAY("Friday"),
    
    SATURDAY("Saturday"),
    
    SUNDAY("Sunday");

    /**
     * The JSON text for the constant. fromValue, the Adapter and toString all use this string
     * instead of the constant name, so the JSON text "MONDAY" does not match.
     */
    private String value;

    WeekdayEnum(String value) {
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
     * Returns the constant with the given JSON value, or null if there is none.
     */
    public static WeekdayEnum fromValue(String text) {
      // Linear scan over the seven constants with a case-sensitive equals, so "monday" or a null
      // text both fall through to null.
      for (WeekdayEnum b : WeekdayEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<WeekdayEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final WeekdayEnum enumeration) throws IOException {
        // Writes the display string, for example TUESDAY as "Tuesday", which is the exact form
        // read() accepts back.
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public WeekdayEnum read(final JsonReader jsonReader) throws IOException {
        // An unknown string such as "Mon" does not throw; fromValue returns null and the field is
        // left unset.
        Object value = jsonReader.nextString();
        return WeekdayEnum.fromValue((String)(value));
      }
    }

  }
  
  /**
   * All three fields are optional and stay null until set or read from JSON.
   */
  @SerializedName("weekday")
  private WeekdayEnum weekday = null;

  @SerializedName("time")
  private String time = null;

  @SerializedName("date")
  private String date = null;


  /**
   * Protected fluent setter returning this; Modifiable overrides it as public and narrows the
   * return type to Modifiable.
   */
  protected OhInfoDayTime weekday(WeekdayEnum weekday) {
	    this.weekday = weekday;
	    return this;
  }

  @Schema(description = "ein Wochentag")
  public WeekdayEnum getWeekday() {
    return weekday;
  }

  protected void setWeekday(WeekdayEnum weekday) {
    this.weekday = weekday;
  }

  protected OhInfoDayTime time(String time) {
	    this.time = time;
	    return this;
  }

   /**
   * eine Uhrzeit
   * @return time
  **/
  @Schema(description = "eine Uhrzeit")
  public String getTime() {
    return time;
  }

  protected void setTime(String time) {
    this.time = time;
  }

  protected OhInfoDayTime date(String date) {
	    this.date = date;
	    return this;
  }

   /**
   * eine Uhrzeit
   * @return date
  **/
  @Schema(description = "eine Uhrzeit")
  public String getDate() {
    return date;
  }

  protected void setDate(String date) {
    this.date = date;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Any OhInfoDayTime passes, a Modifiable included, so a plain OhInfoDayTime and a Modifiable
    // with the same fields are equal in both directions.
    if (!(o instanceof OhInfoDayTime)) {
      return false;
    }

    OhInfoDayTime ohInfoDayTime = (OhInfoDayTime) o;
    return Objects.equals(this.weekday, ohInfoDayTime.weekday) &&
        Objects.equals(this.time, ohInfoDayTime.time) &&
        Objects.equals(this.date, ohInfoDayTime.date);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares, so a plain instance and a Modifiable that are
    // equal also hash alike.
    return java.util.Objects.hash(weekday, time, date);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class OhInfoDayTime {\n");
    
    sb.append("    weekday: ").append(toIndentedString(weekday)).append("\n");
    sb.append("    time: ").append(toIndentedString(time)).append("\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every following line of a nested value's text by four spaces. Single-line values
    // such as the weekday, printed as "Monday", pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Public subclass that opens the protected mutators. Each override only delegates to super, so
   * field storage and equality stay in the base class.
   */
  public static class Modifiable extends OhInfoDayTime {

	@Override
	public Modifiable weekday(WeekdayEnum weekday) {
		super.weekday(weekday);
		return this;
	}

	@Override
	public void setWeekday(WeekdayEnum weekday) {
		super.setWeekday(weekday);
	}

	@Override
	public Modifiable time(String time) {
		super.time(time);
		return this;
	}

	@Override
	public void setTime(String time) {
		super.setTime(time);
	}

	@Override
	public Modifiable date(String date) {
		super.date(date);
		return this;
	}

	@Override
	public void setDate(String date) {
		super.setDate(date);
	}
	  
	  /**
	   * Konstruktor für eine veränderbare Instanz
	   */
	  public Modifiable() {
		  super();
	  }
	  
	  /**
	   * Copies the source's three field references through the public setters; a null source
	   * leaves every field null.
	   */
	  public Modifiable(OhInfoDayTime time) {
		  super();
		  if (time == null)
			  return;
		  setWeekday(time.getWeekday());
		  setTime(time.getTime());
		  setDate(time.getDate());
	  }
  }
}

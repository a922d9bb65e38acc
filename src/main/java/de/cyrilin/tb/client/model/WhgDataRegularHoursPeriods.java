/*
 * Holds one period of regular hours as four string values: start day, end day, start time and end
 * time, each read from and written to the JSON key named in its SerializedName annotation. The
 * base type offers public getters only, and its fluent and setter mutators are protected. Code
 * outside this package therefore changes values through the nested Modifiable, which re-declares
 * every mutator as public. Equality, hashing and toString all cover the same four fields.
 * Modifiable's copy constructor copies those four values from any instance, giving an editable
 * copy.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class WhgDataRegularHoursPeriods implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
    * Zeitraum von Tag
    */
    @SerializedName("startDay")
    private String startDay = null;

    /**
    * Zeitraum bis Tag
    */
    @SerializedName("endDay")
    private String endDay = null;

    /**
    * Zeitraum von Zeit
    */
    @SerializedName("startTime")
    private String startTime = null;

    /**
    * Zeitraum bis Zeit
    */
    @SerializedName("endTime")
    private String endTime = null;

    /**
     * Returns this so calls can be chained; being protected, outside this package only subclasses
     * such as Modifiable can call it.
     */
    protected WhgDataRegularHoursPeriods startDay(final String startDay) {
        this.startDay = startDay;
        return this;
    }


    /**
    * Zeitraum von Tag
    * @return startDay
    */
  @Schema(description = "")
    public String getStartDay() {
        return startDay;
    }

    protected void setStartDay(final String startDay) {
        this.startDay = startDay;
    }

    protected WhgDataRegularHoursPeriods endDay(final String endDay) {
        this.endDay = endDay;
        return this;
    }


    /**
    * Zeitraum bis Tag
    * @return endDay
    */
  @Schema(description = "")
    public String getEndDay() {
        return endDay;
    }

    protected void setEndDay(final String endDay) {
        this.endDay = endDay;
    }

    protected WhgDataRegularHoursPeriods startTime(final String startTime) {
        this.startTime = startTime;
        return this;
    }


    /**
    * Zeitraum von Zeit
    * @return startTime
    */
  @Schema(description = "")
    public String getStartTime() {
        return startTime;
    }

    protected void setStartTime(final String startTime) {
        this.startTime = startTime;
    }

    protected WhgDataRegularHoursPeriods endTime(final String endTime) {
        this.endTime = endTime;
        return this;
    }


    /**
    * Zeitraum bis Zeit
    * @return endTime
    */
  @Schema(description = "")
    public String getEndTime() {
        return endTime;
    }

    protected void setEndTime(final String endTime) {
        this.endTime = endTime;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Any WhgDataRegularHoursPeriods passes, a Modifiable included, so a plain
        // WhgDataRegularHoursPeriods and a Modifiable with the same fields are equal in both
        // directions. Modifiable adds no fields, so keep it that way or this breaks symmetry.
        if (!(o instanceof WhgDataRegularHoursPeriods)) {
            return false;
        }
        final WhgDataRegularHoursPeriods whgDataRegularHoursPeriods = (WhgDataRegularHoursPeriods) o;
        // Objects.equals treats two nulls as equal, so two instances with all four fields unset
        // are equal.
        return Objects.equals(this.startDay, whgDataRegularHoursPeriods.startDay) &&
            Objects.equals(this.endDay, whgDataRegularHoursPeriods.endDay) &&
            Objects.equals(this.startTime, whgDataRegularHoursPeriods.startTime) &&
            Objects.equals(this.endTime, whgDataRegularHoursPeriods.endTime);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal instances share a hash code;
        // Objects.hash accepts null fields.
        return Objects.hash(startDay, endDay, startTime, endTime);
    }


    @Override
    public String toString() {

        // Each value goes through toIndentedString, so a null field prints as the word null and a
        // multi-line value keeps its later lines indented, e.g. startDay "a\nb" yields "
        // startDay: a\n        b".
        String sb = "class WhgDataRegularHoursPeriods {\n" +
            "    startDay: " + toIndentedString(startDay) + "\n" +
            "    endDay: " + toIndentedString(endDay) + "\n" +
            "    startTime: " + toIndentedString(startTime) + "\n" +
            "    endTime: " + toIndentedString(endTime) + "\n" +
            "}";
        return sb;
    }

    /**
    * Convert the given object to string with each line indented by 4 spaces
    * (except the first line).
    */
    private String toIndentedString(final Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline but not before the first line, because the caller
        // already writes that line's prefix.
        return o.toString().replace("\n", "\n    ");
    }



    /**
     * Fluent overrides return Modifiable instead of the base type, so a chain such as new
     * Modifiable().startDay(a).endTime(b) stays typed as Modifiable.
     */
    public static class Modifiable extends WhgDataRegularHoursPeriods {


        @Override
        public Modifiable startDay(final String startDay) {
            super.startDay(startDay);
            return this;
        }


        @Override
        public void setStartDay(final String startDay) {
            super.setStartDay(startDay);
        }


        @Override
        public Modifiable endDay(final String endDay) {
            super.endDay(endDay);
            return this;
        }


        @Override
        public void setEndDay(final String endDay) {
            super.setEndDay(endDay);
        }


        @Override
        public Modifiable startTime(final String startTime) {
            super.startTime(startTime);
            return this;
        }


        @Override
        public void setStartTime(final String startTime) {
            super.setStartTime(startTime);
        }


        @Override
        public Modifiable endTime(final String endTime) {
            super.endTime(endTime);
            return this;
        }


        @Override
        public void setEndTime(final String endTime) {
            super.setEndTime(endTime);
        }


        public Modifiable() {
            super();
        }

        public Modifiable(final WhgDataRegularHoursPeriods whgDataRegularHoursPeriods) {
            super();
            // A null source leaves all four fields null, the same result as the no-argument
            // constructor, instead of throwing.
            if (whgDataRegularHoursPeriods == null) {
                return;
            }
            // Reads through the public getters, so any instance, another Modifiable included, can
            // be the source; String values are immutable, so sharing them cannot let later edits
            // leak between the copies.
            setStartDay(whgDataRegularHoursPeriods.getStartDay());
            setEndDay(whgDataRegularHoursPeriods.getEndDay());
            setStartTime(whgDataRegularHoursPeriods.getStartTime());
            setEndTime(whgDataRegularHoursPeriods.getEndTime());
        }
  }
}

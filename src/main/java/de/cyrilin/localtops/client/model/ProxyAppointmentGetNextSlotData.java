package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * &#x60;ProxyAppointmentGetNextSlotData&#x60; model module.
 */
public class ProxyAppointmentGetNextSlotData implements Serializable {

  private static final long serialVersionUID = 1L;
  
  /**
   * ArrayList keeps the order of days as received; a null list means the field was absent.
   */
  @SerializedName("days")
  private ArrayList<Day> days = null;
  
  @SerializedName("services")
  private Service services = null;

  /**
   * Transient cache of the read-only view; after deserialization it is null and is rebuilt on
   * first getDays.
   */
  private transient List<Day> daysUnmodifiable = null;

  private transient ArrayList<Day> daysReferencedByUnmodifiable = null;

  /**
   * Sets days and returns this instance.
   *
   * @param days a {@link java.util.ArrayList} object.
   * @return a {@link de.cyrilin.localtops.client.model.ProxyAppointmentGetNextSlotData} object.
   */
  protected ProxyAppointmentGetNextSlotData days(ArrayList<Day> days) {
    this.days = days;

    return this;
  }

  /**
   * Adds an item to days, creating the list if needed.
   *
   * @param daysItem a {@link de.cyrilin.localtops.client.model.Day} object.
   * @return a {@link de.cyrilin.localtops.client.model.ProxyAppointmentGetNextSlotData} object.
   */
  protected ProxyAppointmentGetNextSlotData addDaysItem(Day daysItem) {
    // Creates the list lazily, so the first add works on an empty object.
    if (this.days == null) {
      this.days = new ArrayList<>();
    }

    this.days.add(daysItem);

    return this;
  }

  /**
   * Get days
   * @return days
  */
  @Schema(description = "")
  public List<Day> getDays() {
    // The unmodifiable view is cached and rebuilt only when the backing list was replaced.
    ArrayList<Day> days = this.days;
    // Identity check: the view is rebuilt only when the list reference changed. Items added to the
    // same list appear in the existing view because it reads through.
    if (days != daysReferencedByUnmodifiable) {
      // A null list stays null rather than becoming an empty view.
      daysUnmodifiable = days == null ? null : Collections.unmodifiableList(days);
      daysReferencedByUnmodifiable = this.days;
    }
    return daysUnmodifiable;
  }

  /**
   * Returns the backing list of days.
   *
   * @return days
   */
  protected ArrayList<Day> getDaysModifiable() {
    return days;
  }

  /**
   * Sets days.
   *
   * @param days a {@link java.util.ArrayList} object.
   */
  protected void setDays(ArrayList<Day> days) {
    this.days = days;
  }

  /**
   * Sets services and returns this instance.
   *
   * @param services a {@link de.cyrilin.localtops.client.model.Service} object.
   * @return a {@link de.cyrilin.localtops.client.model.ProxyAppointmentGetNextSlotData} object.
   */
  protected ProxyAppointmentGetNextSlotData services(Service services) {
    this.services = services;

    return this;
  }

  /**
   * Get services
   * @return services
  */
  @Schema(description = "")
  public Service getServices() {
    return services;
  }

  /**
   * Sets services.
   *
   * @param services a {@link de.cyrilin.localtops.client.model.Service} object.
   */
  protected void setServices(Service services) {
    this.services = services;
  }


  /** {@inheritDoc} */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProxyAppointmentGetNextSlotData)) {
      return false;
    }
    ProxyAppointmentGetNextSlotData proxyAppointmentGetNextSlotData = (ProxyAppointmentGetNextSlotData)o;
    return Objects.equals(this.days, proxyAppointmentGetNextSlotData.days) &&
           Objects.equals(this.services, proxyAppointmentGetNextSlotData.services);
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    return Objects.hash(days, services);
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    String sb = "class ProxyAppointmentGetNextSlotData {\n" +
        "    days: " + toIndentedString(days) + "\n" +
        "    services: " + toIndentedString(services) + "\n" +
        "}";
    return sb;
  }

  /**
   * Converts the given object to a string, indenting every line after the first by 4 spaces.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Modifiable version of {@link de.cyrilin.localtops.client.model.ProxyAppointmentGetNextSlotData} with public setters.
   *
   * @see de.cyrilin.localtops.client.model.ProxyAppointmentGetNextSlotData
   */
  public static class Modifiable extends ProxyAppointmentGetNextSlotData {

    /** {@inheritDoc} */
    @Override
    public ProxyAppointmentGetNextSlotData.Modifiable days(ArrayList<Day> days) {
      super.days(days);
      return this;
    }

    /** {@inheritDoc} */
    @Override
    public ProxyAppointmentGetNextSlotData.Modifiable addDaysItem(Day daysItem) {
      super.addDaysItem(daysItem);
      return this;
    }

    /** {@inheritDoc} */
    @Override
    public void setDays(ArrayList<Day> days) {
      super.setDays(days);
    }

    /** {@inheritDoc} */
    @Override
    public ProxyAppointmentGetNextSlotData.Modifiable services(Service services) {
      super.services(services);
      return this;
    }

    /** {@inheritDoc} */
    @Override
    public void setServices(Service services) {
      super.setServices(services);
    }

    /** {@inheritDoc} */
    @Override
    public ArrayList<Day> getDays() {
      // Returns the live backing list, so callers of the Modifiable can add or remove days
      // directly.
      return getDaysModifiable();
    }

    public Modifiable() {
    }

    public Modifiable(ProxyAppointmentGetNextSlotData instance) {
      if (instance == null) {
        return;
      }

      // services is shared by reference; only the days list is copied below.
      setServices(instance.getServices());
      if (instance.getDays() != null) {
        // Copies the list so later adds on either object stay separate; the Day elements
        // themselves are shared.
        setDays(new ArrayList<>(instance.getDays()));
      }
    }
  }
}

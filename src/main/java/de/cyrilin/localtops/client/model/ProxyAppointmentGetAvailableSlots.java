package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * &#x60;ProxyAppointmentGetAvailableSlots&#x60; model module.
 */
public class ProxyAppointmentGetAvailableSlots implements Serializable {

  private static final long serialVersionUID = 1L;
  
  /**
   * LinkedHashMap keeps keys in the order received from JSON or inserted, and that order shows in
   * iteration and toString.
   */
  @SerializedName("data")
  private LinkedHashMap<String, AvailableSlot> data = null;

  /**
   * Transient caches are null after deserialization; getData rebuilds them on first call because
   * data no longer matches the stored reference.
   */
  private transient Map<String, AvailableSlot> dataUnmodifiable = null;

  private transient Map<String, AvailableSlot> dataReferencedByUnmodifiable = null;

  /**
   * Sets data and returns this instance.
   *
   * @param data a {@link java.util.LinkedHashMap} object.
   * @return a {@link de.cyrilin.localtops.client.model.ProxyAppointmentGetAvailableSlots} object.
   */
  protected ProxyAppointmentGetAvailableSlots data(LinkedHashMap<String, AvailableSlot> data) {
    this.data = data;

    return this;
  }

  /**
   * Puts an entry into data, creating the map if needed.
   *
   * @param key a {@link java.lang.String} object.
   * @param dataItem a {@link de.cyrilin.localtops.client.model.AvailableSlot} object.
   * @return a {@link de.cyrilin.localtops.client.model.ProxyAppointmentGetAvailableSlots} object.
   */
  protected ProxyAppointmentGetAvailableSlots putDataItem(String key, AvailableSlot dataItem) {
    // Creates the map lazily, so the first put on an empty object works without a prior setData.
    if (this.data == null) {
      this.data = new LinkedHashMap<>();
    }

    this.data.put(key, dataItem);

    return this;
  }

  /**
   * Get data
   * @return data
  */
  @Schema(description = "")
  public Map<String, AvailableSlot> getData() {
    // The unmodifiable view is cached and rebuilt only when the backing map was replaced.
    LinkedHashMap<String, AvailableSlot> data = this.data;
    // Identity check: a new view is made only when data was replaced by setData or data. A put
    // into the same map needs no rebuild because the view reads through to it.
    if (data != dataReferencedByUnmodifiable) {
      // A null map stays null rather than becoming an empty view.
      dataUnmodifiable = data == null ? null : Collections.unmodifiableMap(data);
      dataReferencedByUnmodifiable = this.data;
    }
    return dataUnmodifiable;
  }

  /**
   * Returns the backing map of data.
   *
   * @return data
   */
  protected Map<String, AvailableSlot> getDataModifiable() {
    return data;
  }

  /**
   * Sets data.
   *
   * @param data a {@link java.util.LinkedHashMap} object.
   */
  protected void setData(LinkedHashMap<String, AvailableSlot> data) {
    this.data = data;
  }


  /** {@inheritDoc} */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProxyAppointmentGetAvailableSlots)) {
      return false;
    }
    ProxyAppointmentGetAvailableSlots proxyAppointmentGetAvailableSlots = (ProxyAppointmentGetAvailableSlots)o;
    return Objects.equals(this.data, proxyAppointmentGetAvailableSlots.data);
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    return Objects.hash(data);
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    String sb = "class ProxyAppointmentGetAvailableSlots {\n" +
        "    data: " + toIndentedString(data) + "\n" +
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
   * Modifiable version of {@link de.cyrilin.localtops.client.model.ProxyAppointmentGetAvailableSlots} with public setters.
   *
   * @see de.cyrilin.localtops.client.model.ProxyAppointmentGetAvailableSlots
   */
  public static class Modifiable extends ProxyAppointmentGetAvailableSlots {

    /** {@inheritDoc} */
    @Override
    public ProxyAppointmentGetAvailableSlots.Modifiable data(LinkedHashMap<String, AvailableSlot> data) {
      super.data(data);
      return this;
    }

    /** {@inheritDoc} */
    @Override
    public ProxyAppointmentGetAvailableSlots.Modifiable putDataItem(String key, AvailableSlot dataItem) {
      super.putDataItem(key, dataItem);
      return this;
    }

    /** {@inheritDoc} */
    @Override
    public void setData(LinkedHashMap<String, AvailableSlot> data) {
      super.setData(data);
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, AvailableSlot> getData() {
      // Returns the live backing map, so callers of the Modifiable can change the entries
      // directly.
      return getDataModifiable();
    }

    public Modifiable() {
    }

    public Modifiable(ProxyAppointmentGetAvailableSlots instance) {
      if (instance == null) {
        return;
      }

      // Copies the map so later puts on either object do not affect the other; the AvailableSlot
      // values are still shared.
      if (instance.getData() != null) {
        setData(new LinkedHashMap<>(instance.getData()));
      }
    }
  }
}

package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * &#x60;ProxyAppointmentGetResources&#x60; model module.
 */
public class ProxyAppointmentGetResources implements Serializable {

  private static final long serialVersionUID = 1L;
  
  @SerializedName("data")
  private ArrayList<Resource> data = null;

  /**
   * Transient read-only view cache; null after deserialization and rebuilt on the next getData.
   */
  private transient List<Resource> dataUnmodifiable = null;

  private transient ArrayList<Resource> dataReferencedByUnmodifiable = null;

  /**
   * Sets data and returns this instance.
   *
   * @param data a {@link java.util.ArrayList} object.
   * @return a {@link de.cyrilin.localtops.client.model.ProxyAppointmentGetResources} object.
   */
  protected ProxyAppointmentGetResources data(ArrayList<Resource> data) {
    this.data = data;

    return this;
  }

  /**
   * Adds an item to data, creating the list if needed.
   *
   * @param dataItem a {@link de.cyrilin.localtops.client.model.Resource} object.
   * @return a {@link de.cyrilin.localtops.client.model.ProxyAppointmentGetResources} object.
   */
  protected ProxyAppointmentGetResources addDataItem(Resource dataItem) {
    // Creates the list lazily, so addDataItem works before any setData.
    if (this.data == null) {
      this.data = new ArrayList<>();
    }

    this.data.add(dataItem);

    return this;
  }

  /**
   * Get data
   * @return data
  */
  @Schema(description = "")
  public List<Resource> getData() {
    // The unmodifiable view is cached and rebuilt only when the backing list was replaced.
    ArrayList<Resource> data = this.data;
    // Rebuilds the view only when data now points at a different list; items added to the same
    // list show through the existing view.
    if (data != dataReferencedByUnmodifiable) {
      // A null list stays null rather than becoming an empty view.
      dataUnmodifiable = data == null ? null : Collections.unmodifiableList(data);
      dataReferencedByUnmodifiable = this.data;
    }
    return dataUnmodifiable;
  }

  /**
   * Returns the backing list of data.
   *
   * @return data
   */
  protected ArrayList<Resource> getDataModifiable() {
    return data;
  }

  /**
   * Sets data.
   *
   * @param data a {@link java.util.ArrayList} object.
   */
  protected void setData(ArrayList<Resource> data) {
    this.data = data;
  }


  /** {@inheritDoc} */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProxyAppointmentGetResources)) {
      return false;
    }
    ProxyAppointmentGetResources proxyAppointmentGetResources = (ProxyAppointmentGetResources)o;
    return Objects.equals(this.data, proxyAppointmentGetResources.data);
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    return Objects.hash(data);
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    String sb = "class ProxyAppointmentGetResources {\n" +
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
   * Modifiable version of {@link de.cyrilin.localtops.client.model.ProxyAppointmentGetResources} with public setters.
   *
   * @see de.cyrilin.localtops.client.model.ProxyAppointmentGetResources
   */
  public static class Modifiable extends ProxyAppointmentGetResources {

    /** {@inheritDoc} */
    @Override
    public ProxyAppointmentGetResources.Modifiable data(ArrayList<Resource> data) {
      super.data(data);
      return this;
    }

    /** {@inheritDoc} */
    @Override
    public ProxyAppointmentGetResources.Modifiable addDataItem(Resource dataItem) {
      super.addDataItem(dataItem);
      return this;
    }

    /** {@inheritDoc} */
    @Override
    public void setData(ArrayList<Resource> data) {
      super.setData(data);
    }

    /** {@inheritDoc} */
    @Override
    public ArrayList<Resource> getData() {
      // Returns the backing list itself, so changes made by the caller change this object.
      return getDataModifiable();
    }

    public Modifiable() {
    }

    public Modifiable(ProxyAppointmentGetResources instance) {
      if (instance == null) {
        return;
      }

      // Copies the list so the two objects hold separate lists, while the Resource elements are
      // still shared.
      if (instance.getData() != null) {
        setData(new ArrayList<>(instance.getData()));
      }
    }
  }
}

package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description="Übersicht über die Änderungen in den Versionen dieser Schnittstelle")
public class History implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("version")
  private String version = null;

  @SerializedName("history")
  private HistoryHistory history = null;

// String Getter Setter
  protected History version(String version) {
    this.version = version;
    return this;
  }

  /**
   * Get version
   * @return version
   **/
  @Schema(description = "")
  public String getVersion() {
    return version;
  }

  protected void setVersion(String version) {
    this.version = version;
  }

// HistoryHistory Getter Setter
  protected History history(HistoryHistory history) {
    this.history = history;
    return this;
  }

  /**
   * Get history
   * @return history
   **/
  @Schema(description = "")
  public HistoryHistory getHistory() {
    return history;
  }

  protected void setHistory(HistoryHistory history) {
    this.history = history;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Subclass instances pass this check, so a History equals a Modifiable holding the same
    // values, and the other way round.
    if (!(o instanceof History)) {
      return false;
    }
    History history = (History) o;
    return Objects.equals(this.version, history.version) &&
        Objects.equals(this.history, history.history);
  }

  @Override
  public int hashCode() {
    return Objects.hash(version, history);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class History {\n");
    
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    history: ").append(toIndentedString(history)).append("\n");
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
   * A modifiable variant of this type.
   */
  public static class Modifiable extends History {
    @Override
    public Modifiable version(String version) {
      super.version(version);
      return this;
    }
    @Override
    public void setVersion(String version) {
      super.setVersion(version);
    }

    @Override
    public Modifiable history(HistoryHistory history) {
      super.history(history);
      return this;
    }
    @Override
    public void setHistory(HistoryHistory history) {
      super.setHistory(history);
    }

    /**
     * Creates an empty modifiable instance.
     */
    public Modifiable() {
      //EMPTY
    }

    /**
     * Creates a modifiable copy of the given instance.
     * @param other The instance to copy.
     **/
    public Modifiable(History other) {
      if (other == null) {
        return;
      }
      this.setVersion(other.getVersion());
      // Copies the reference only: the copy and the source share one HistoryHistory object.
      this.setHistory(other.getHistory());
    }
  }
}

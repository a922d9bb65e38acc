/*
 * Wraps a single optional list of release entries that Gson reads from the JSON key releases.
 * Outside callers can only read it: the getter returns a cached unmodifiable view, while the
 * nested Modifiable re-exposes the mutators publicly and returns the raw list. equals and hashCode
 * depend only on the list's contents.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class HistoryHistory implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("releases")
  private ArrayList<HistoryHistoryReleases> releases = null;
  /**
   * Read-only view last handed out by getReleases; transient, so it is rebuilt after
   * deserialization.
   */
  private transient List<HistoryHistoryReleases> releasesUnmodifiable = null;
  /**
   * List the cached view wraps; it is compared by identity, so a replaced list forces a new view.
   */
  private transient ArrayList<HistoryHistoryReleases> releasesReferencedByUnmodifiable = null;

// List<HistoryHistoryReleases> Getter Setter
  protected HistoryHistory releases(ArrayList<HistoryHistoryReleases> releases) {
    // Keeps the caller's list itself, so later edits to it by the caller show here.
    this.releases = releases;
    return this;
  }

  protected HistoryHistory addReleasesItem(HistoryHistoryReleases releasesItem) {
    // Lazy creation: releases stays null until the first item is added.
    if (this.releases == null) {
      this.releases = new ArrayList<HistoryHistoryReleases>();
    } // NOSONAR
    this.releases.add(releasesItem);
    return this;
  }

  /**
   * Get releases
   * @return releases
   **/
  @Schema(description = "")
  public List<HistoryHistoryReleases> getReleases() {
    // Reuses the view while releases is the same object; when both are null the result is null.
    if (this.releases == this.releasesReferencedByUnmodifiable) {
      return this.releasesUnmodifiable;
    } else {
      // Builds a live view: items added later to this same list appear in it, but the view rejects
      // changes.
      this.releasesUnmodifiable = this.releases == null ? null : Collections.unmodifiableList(this.releases);
      this.releasesReferencedByUnmodifiable = this.releases;
      return this.releasesUnmodifiable;
    }
  }

  protected ArrayList<HistoryHistoryReleases> getReleasesModifiable() {
    return releases;
  }

  protected void setReleases(ArrayList<HistoryHistoryReleases> releases) {
    this.releases = releases;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HistoryHistory)) {
      return false;
    }
    HistoryHistory history = (HistoryHistory) o;
    // Two instances are equal when both lists are null or both hold equal items in the same order.
    return Objects.equals(this.releases, history.releases);
  }

  @Override
  public int hashCode() {
    return Objects.hash(releases);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HistoryHistory {\n");
    
    sb.append("    releases: ").append(toIndentedString(releases)).append("\n");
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
  public static class Modifiable extends HistoryHistory {
    @Override
    public Modifiable releases(ArrayList<HistoryHistoryReleases> releases) {
      super.releases(releases);
      return this;
    }
    @Override
    public Modifiable addReleasesItem(HistoryHistoryReleases releasesItem) {
      super.addReleasesItem(releasesItem);
      return this;
    }
    @Override
    public void setReleases(ArrayList<HistoryHistoryReleases> releases) {
      super.setReleases(releases);
    }
    @Override
    public ArrayList<HistoryHistoryReleases> getReleases() {
      // Returns the backing list itself, so edits through it change this object.
      return super.getReleasesModifiable();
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
    public Modifiable(HistoryHistory other) {
      if (other == null) {
        return;
      }
      // Copies into a new ArrayList, so the copy's list can change independently, though the
      // release items are shared; a null source list leaves releases null.
      this.setReleases(other.getReleases() == null ? null : new ArrayList<HistoryHistoryReleases>(other.getReleases()));
    }
  }
}

/*
 * Holds one release entry read by Gson from the JSON keys version, date and actions, where actions
 * is a list of HistoryHistoryActions. Callers of the base type get read-only access: its mutators
 * are protected, and getActions hands out an unmodifiable view over the stored list. The nested
 * Modifiable subclass makes those mutators public and returns the live list instead. Its copy
 * constructor turns any instance into an editable one. equals, hashCode and toString work only
 * from the three serialized fields.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class HistoryHistoryReleases implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("version")
  private String version = null;

  @SerializedName("date")
  private String date = null;

  @SerializedName("actions")
  private ArrayList<HistoryHistoryActions> actions = null;

  protected HistoryHistoryReleases version(String version) {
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

  protected HistoryHistoryReleases date(String date) {
    this.date = date;
    return this;
  }

   /**
   * Get date
   * @return date
  **/
  @Schema(description = "")
  public String getDate() {
    return date;
  }

  protected void setDate(String date) {
    this.date = date;
  }

  protected HistoryHistoryReleases actions(ArrayList<HistoryHistoryActions> actions) {
    this.actions = actions;
    return this;
  }

  /**
   * Creates the list on first use, so a fresh object whose actions is null can take items without
   * a prior setActions call; later calls append to whatever list was stored, including one passed
   * in through actions or setActions.
   */
  protected HistoryHistoryReleases addActionsItem(HistoryHistoryActions actionsItem) {
    if (this.actions == null) {
      this.actions = new ArrayList<>();
    }
    this.actions.add(actionsItem);
    return this;
  }

   /**
   * Get actions
   * @return actions
  **/
  @Schema(description = "")
  public List<HistoryHistoryActions> getActions() {
    // Re-wrap only when the backing list has been replaced
    if (actions != actionsReferencedByUnmodifiable) {
      // The view is cached and reused: two calls with the same stored list return the same wrapper
      // object, while after setActions(otherList) the reference check fails once and a new wrapper
      // is built; a null list yields null. Items added to the stored list show through the
      // existing view, since it wraps rather than copies.
      actionsUnmodifiable = actions == null ? null : Collections.unmodifiableList(actions);
      actionsReferencedByUnmodifiable = actions;
    }
    return actionsUnmodifiable;
  }

  protected ArrayList<HistoryHistoryActions> getActionsModifiable() {
    return actions;
  }

  protected void setActions(ArrayList<HistoryHistoryActions> actions) {
    this.actions = actions;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Any HistoryHistoryReleases passes, a Modifiable included, so a plain HistoryHistoryReleases
    // and a Modifiable with the same fields are equal in both directions.
    if (!(o instanceof HistoryHistoryReleases)) {
      return false;
    }
    HistoryHistoryReleases historyHistoryReleases = (HistoryHistoryReleases) o;
    return Objects.equals(this.version, historyHistoryReleases.version) &&
        Objects.equals(this.date, historyHistoryReleases.date) &&
        Objects.equals(this.actions, historyHistoryReleases.actions);
  }

  @Override
  public int hashCode() {
    // The hash follows the current contents of actions, so adding an item through Modifiable
    // changes it.
    return Objects.hash(version, date, actions);
  }


  /**
   * Both cache fields are transient, so Java serialization and Gson's default settings skip them,
   * and equals and hashCode ignore them.
   */
  private transient List<HistoryHistoryActions> actionsUnmodifiable = null;
  private transient ArrayList<HistoryHistoryActions> actionsReferencedByUnmodifiable = null;
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HistoryHistoryReleases {\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    // Multi-line text from the list is re-indented so it nests under the actions: label.
    sb.append("    actions: ").append(toIndentedString(actions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Converts the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public static class Modifiable extends HistoryHistoryReleases {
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
    public Modifiable date(String date) {
      super.date(date);
      return this;
    }

    @Override
    public void setDate(String date) {
      super.setDate(date);
    }

    @Override
    public Modifiable actions(ArrayList<HistoryHistoryActions> actions) {
      super.actions(actions);
      return this;
    }

    @Override
    public Modifiable addActionsItem(HistoryHistoryActions actionsItem) {
      super.addActionsItem(actionsItem);
      return this;
    }    
    @Override
    public void setActions(ArrayList<HistoryHistoryActions> actions) {
      super.setActions(actions);
    }    
    @Override
    public ArrayList<HistoryHistoryActions> getActions() {
      // Returns the stored ArrayList itself rather than the read-only view, so edits through it
      // change this object.
      return getActionsModifiable();
    }

    public Modifiable() {
    }

    public Modifiable(HistoryHistoryReleases instance) {
      if(instance == null) {
        return;
      }

      this.setVersion(instance.getVersion());
      this.setDate(instance.getDate());
      // The list is copied into a new ArrayList, so later adds to either object do not reach the
      // other, but the HistoryHistoryActions items themselves are shared; a null instance leaves
      // every field null.
      this.setActions(instance.getActions() == null ? null : new ArrayList<>(instance.getActions()));    }
  }
}

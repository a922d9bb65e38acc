/*
 * Wraps a single Whg value read by Gson from the JSON key whg, with a protected whg mutator on the
 * base type and public ones on the nested Modifiable subclass. equals, hashCode and toString all
 * depend on that one field.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Aktuelle Informationen von den Verlagen oder aus anderen Quellen enthält im Moment: - whg 
 */
@Schema(description = "Aktuelle Informationen von den Verlagen oder aus anderen Quellen enthält im Moment: - whg ")
public class HitCurrentIssues implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("whg")
  private Whg whg = null;

  protected HitCurrentIssues whg(Whg whg) {
    this.whg = whg;
    return this;
  }

   /**
   * Get whg
   * @return whg
  **/
  @Schema(description = "")
  public Whg getWhg() {
    return whg;
  }

  protected void setWhg(Whg whg) {
    this.whg = whg;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HitCurrentIssues)) {
      return false;
    }
    HitCurrentIssues hitCurrentIssues = (HitCurrentIssues) o;
    // Objects.equals makes two instances whose whg is null equal, and otherwise defers to Whg's
    // own equals.
    return Objects.equals(this.whg, hitCurrentIssues.whg);
  }

  @Override
  public int hashCode() {
    return Objects.hash(whg);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HitCurrentIssues {\n");
    // A null whg prints as the word null; otherwise each following line of its text is indented by
    // four spaces.
    sb.append("    whg: ").append(toIndentedString(whg)).append("\n");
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

  public static class Modifiable extends HitCurrentIssues {
    @Override
    public Modifiable whg(Whg whg) {
      super.whg(whg);
      return this;
    }

    @Override
    public void setWhg(Whg whg) {
      super.setWhg(whg);
    }

    public Modifiable() {
    }

    public Modifiable(HitCurrentIssues instance) {
      if(instance == null) {
        return;
      }

      // Copies the whg reference, so the new Modifiable and the source share one Whg object; a
      // null source leaves whg null.
      this.setWhg(instance.getWhg());    }
  }
}

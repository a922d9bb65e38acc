/*
 * Holds the settings for a feedback prompt as fields that Gson binds to JSON by the keys in
 * @SerializedName; every field stays null until it is set or present in the payload. Outside code
 * reads through public getters, while the fluent and setter mutators are protected and become
 * public only in the nested Modifiable, which can also copy another instance. equals, hashCode and
 * toString all work from the same five fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class FeedbackInfos implements Serializable {
  /**
   * Fixed serialization version, so the stream identity does not depend on the computed default
   * that changes whenever the class shape changes.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("askForReview")
  private Boolean askForReview = null;

  @SerializedName("appStarts")
  private Integer appStarts = null;

  @SerializedName("delayHoursAccept")
  private Integer delayHoursAccept = null;

  @SerializedName("delayHoursReject")
  private Integer delayHoursReject = null;

  @SerializedName("headline")
  private String headline = null;

  /**
   * Fluent form of setAskForReview that returns this so several fields can be set in one chain;
   * Modifiable overrides it to return its own type.
   */
  protected FeedbackInfos askForReview(Boolean askForReview) {
    this.askForReview = askForReview;
    return this;
  }

  @Schema(description = "")
  public Boolean isAskForReview() {
    return askForReview;
  }

  protected void setAskForReview(Boolean askForReview) {
    this.askForReview = askForReview;
  }

  protected FeedbackInfos appStarts(Integer appStarts) {
    this.appStarts = appStarts;
    return this;
  }

  @Schema(description = "")
  public Integer getAppStarts() {
    return appStarts;
  }

  protected void setAppStarts(Integer appStarts) {
    this.appStarts = appStarts;
  }

  protected FeedbackInfos delayHoursAccept(Integer delayHoursAccept) {
    this.delayHoursAccept = delayHoursAccept;
    return this;
  }

  @Schema(description = "")
  public Integer getDelayHoursAccept() {
    return delayHoursAccept;
  }

  protected void setDelayHoursAccept(Integer delayHoursAccept) {
    this.delayHoursAccept = delayHoursAccept;
  }

  protected FeedbackInfos delayHoursReject(Integer delayHoursReject) {
    this.delayHoursReject = delayHoursReject;
    return this;
  }

  @Schema(description = "")
  public Integer getDelayHoursReject() {
    return delayHoursReject;
  }

  protected void setDelayHoursReject(Integer delayHoursReject) {
    this.delayHoursReject = delayHoursReject;
  }

  protected FeedbackInfos headline(String headline) {
    this.headline = headline;
    return this;
  }

  @Schema(description = "")
  public String getHeadline() {
    return headline;
  }

  protected void setHeadline(String headline) {
    this.headline = headline;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FeedbackInfos)) {
      return false;
    }
    FeedbackInfos feedbackInfos = (FeedbackInfos) o;
    // Because the check above uses instanceof, a Modifiable and a plain FeedbackInfos holding the
    // same five values are equal in both directions.
    return Objects.equals(this.askForReview, feedbackInfos.askForReview) &&
        Objects.equals(this.appStarts, feedbackInfos.appStarts) &&
        Objects.equals(this.delayHoursAccept, feedbackInfos.delayHoursAccept) &&
        Objects.equals(this.delayHoursReject, feedbackInfos.delayHoursReject) &&
        Objects.equals(this.headline, feedbackInfos.headline);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects get equal hash codes;
    // null fields are allowed.
    return Objects.hash(askForReview, appStarts, delayHoursAccept, delayHoursReject, headline);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output has one indented line per field; for example, with headline "Hi" and the rest unset
    // it contains "    askForReview: null" and "    headline: Hi" between "class FeedbackInfos {"
    // and "}".
    sb.append("class FeedbackInfos {\n");

    sb.append("    askForReview: ").append(toIndentedString(askForReview)).append("\n");
    sb.append("    appStarts: ").append(toIndentedString(appStarts)).append("\n");
    sb.append("    delayHoursAccept: ").append(toIndentedString(delayHoursAccept)).append("\n");
    sb.append("    delayHoursReject: ").append(toIndentedString(delayHoursReject)).append("\n");
    sb.append("    headline: ").append(toIndentedString(headline)).append("\n");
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
    // Indents the continuation lines of a multi-line value so they sit under the field line, e.g.
    // "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Create a modifiable copy.
   */
  public static class Modifiable extends FeedbackInfos {
    /**
     * Widens the protected mutator to public and narrows the return type to Modifiable, so a chain
     * keeps access to the other public mutators.
     */
    @Override
    public Modifiable askForReview(Boolean askForReview) {
      super.askForReview(askForReview);
      return this;
    }

    @Override
    public void setAskForReview(Boolean askForReview) {
      super.setAskForReview(askForReview);
    }

    @Override
    public Modifiable appStarts(Integer appStarts) {
      super.appStarts(appStarts);
      return this;
    }

    @Override
    public void setAppStarts(Integer appStarts) {
      super.setAppStarts(appStarts);
    }

    @Override
    public Modifiable delayHoursAccept(Integer delayHoursAccept) {
      super.delayHoursAccept(delayHoursAccept);
      return this;
    }

    @Override
    public void setDelayHoursAccept(Integer delayHoursAccept) {
      super.setDelayHoursAccept(delayHoursAccept);
    }

    @Override
    public Modifiable delayHoursReject(Integer delayHoursReject) {
      super.delayHoursReject(delayHoursReject);
      return this;
    }

    @Override
    public void setDelayHoursReject(Integer delayHoursReject) {
      super.setDelayHoursReject(delayHoursReject);
    }

    @Override
    public Modifiable headline(String headline) {
      super.headline(headline);
      return this;
    }

    @Override
    public void setHeadline(String headline) {
      super.setHeadline(headline);
    }

    public Modifiable() {
      super();
    }

    /**
     * A null source leaves every field null, as the no-arg constructor does; otherwise the five
     * values are copied by reference, and because Boolean, Integer and String are immutable the
     * copy cannot be changed through the source.
     */
    public Modifiable(FeedbackInfos source) {
      if (source == null) {
        return;
      }
      setAskForReview(source.isAskForReview());
      setAppStarts(source.getAppStarts());
      setDelayHoursAccept(source.getDelayHoursAccept());
      setDelayHoursReject(source.getDelayHoursReject());
      setHeadline(source.getHeadline());
    }
  }
}

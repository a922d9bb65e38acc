package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Request wrapper holding a single feedback object; mutation is possible only through the nested
 * Modifiable subclass.
 */
public class UserFeedbackRequest implements Serializable {
  private static final long serialVersionUID = 1L;
  
  @SerializedName("feedback")
  private Feedback feedback = null;
   /**
   * Get feedback
   * @return feedback
  **/

  @Schema(description = "")
  public Feedback getFeedback() {
    return feedback;
  }

  /**
   * Protected here; Modifiable overrides it as public returning Modifiable so chained calls keep
   * the subclass type.
   */
  protected UserFeedbackRequest feedback(Feedback feedback) {
    this.feedback = feedback;
    return this;
  }

  protected void setFeedback(Feedback feedback) {
    this.feedback = feedback;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable and a base object compare the same in either argument order.
    if (!(o instanceof UserFeedbackRequest)) {
      return false;
    }
    UserFeedbackRequest userFeedbackRequest = (UserFeedbackRequest) o;
    return Objects.equals(this.feedback, userFeedbackRequest.feedback);
  }

  @Override
  public int hashCode() {
    return Objects.hash(feedback);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserFeedbackRequest {\n");
    
    sb.append("    feedback: ").append(toIndentedString(feedback)).append("\n");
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
    // Indents continuation lines so the nested feedback text nests under its key.
    return o.toString().replace("\n", "\n    ");
  }

  /**
  * modifiable equivalent to UserFeedbackRequest
  */
  public static class Modifiable extends UserFeedbackRequest{
    
    
    /**
     * set feedback
     */
    @Override
    public Modifiable feedback(Feedback feedback) {
      super.feedback(feedback);
      return this;
    }
    
    /**
     * set feedback
     * @param feedback value to set
     */
    @Override
    public void setFeedback(Feedback feedback) {
      super.setFeedback(feedback);
    }
    
    
    /**
    * create a new empty modifiable UserFeedbackRequest
    */
    public Modifiable() {
      
    }
    
    
    /**
     * create a modifiable equivalent of an existing UserFeedbackRequest
     * @param UserFeedbackRequest the existing UserFeedbackRequest to copy
     */
    public Modifiable(UserFeedbackRequest UserFeedbackRequest) {
      // A null source leaves feedback null instead of throwing.
      if(UserFeedbackRequest  == null){
        return;
      }
      // The feedback object is shared with the source, not copied; changes through either
      // reference show in both.
      setFeedback(UserFeedbackRequest.getFeedback());
    }
  }
  
  
}

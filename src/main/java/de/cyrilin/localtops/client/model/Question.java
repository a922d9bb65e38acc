/*
 * Holds one question as a value that Gson maps to JSON and Java can serialize: an ID, a type from
 * a fixed set of wire strings, display texts, an image reference, a mandatory flag and an optional
 * list of Choice entries. Outside this package a plain Question offers only getters, because its
 * fluent methods and setters are protected. The nested Modifiable subclass makes them public and
 * returns itself so calls can be chained. The base getter exposes choices through a cached
 * read-only view, while Modifiable hands out the backing list itself. equals, hashCode and
 * toString each cover the same eight fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@Schema(description = "Klickstrecke-Frage")
public class Question implements Serializable {
  /**
   * The fixed serialization ID lets a stream written before a compatible field change still be
   * read; the two transient cache fields are never part of that stream.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("questionID")
  private String questionID = null;

  /**
   * Art des Angebotswunschs
   */
  @JsonAdapter(QuestionTypeEnum.Adapter.class)
  public enum QuestionTypeEnum {
    /**
     * Each constant carries the exact string used in JSON, which differs from the constant name,
     * e.g. DATEPICKER travels as "datePicker"; Adapter reads and writes this string instead of the
     * name.
     */
    RADIO("radio"),    TEXT("text"),    TEXTAREA("textarea"),    CHECKBOX("checkbox"),    DYNAMICDATECOLLECTION("dynamicDateCollection"),    DATEPICKER("datePicker"),    DATESPANPICKER("dateSpanPicker");

    private String value;

    QuestionTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string rather than the constant name, so Question.toString prints
      // "dateSpanPicker" and not "DATESPANPICKER".
      return String.valueOf(value);
    }

    /**
     * The JsonAdapter annotation on the enum binds this adapter, so Gson uses it without any
     * registration.
     */
    public static class Adapter extends TypeAdapter<QuestionTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final QuestionTypeEnum enumeration) throws IOException {
        // Writes the wire string, so RADIO becomes the JSON string "radio".
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public QuestionTypeEnum read(final JsonReader jsonReader) throws IOException {
        // The token is read as text and resolved through fromValue; a string that matches no
        // constant, such as "RADIO" or "dropdown", yields null instead of failing the parse.
        Object value = jsonReader.nextString();
        return QuestionTypeEnum.fromValue(String.valueOf(value));
      }
    }

    /**
     * Scans the seven constants and compares case-sensitively with each wire string; a null
     * argument matches nothing, since equals(null) is false, so it also yields null.
     */
    public static QuestionTypeEnum fromValue(String v) {
      for (QuestionTypeEnum b : QuestionTypeEnum.values()) {
        if (String.valueOf(b.value).equals(v)) {
          return b;
        }
      }
      return null;
    }
  }

  @SerializedName("questionType")
  private QuestionTypeEnum questionType = null;

  @SerializedName("questionName")
  private String questionName = null;

  @SerializedName("questionText")
  private String questionText = null;

  @SerializedName("questionPlaceHolder")
  private String questionPlaceHolder = null;

  @SerializedName("questionImage")
  private String questionImage = null;

  @SerializedName("mandatory")
  private Boolean mandatory = null;

  /**
   * Null means no choices were set: getChoices then returns null rather than an empty list, and
   * addChoicesItem creates the list on first use.
   */
  @SerializedName("choices")
  private ArrayList<Choice> choices = null;

  /**
   * Every fluent setter returns this same instance, which is what lets Modifiable narrow the
   * return type with a plain cast.
   */
  protected Question questionID(String questionID){
    this.questionID = questionID;
    return this;
  }

   /**
   * ID des Angebotswunsches
   * @return questionID
  **/
  @Schema(description = "ID des Angebotswunsches")
  public String getQuestionID() {
    return questionID;
  }

  protected void setQuestionID(String questionID) {
    this.questionID = questionID;
  }

  protected Question questionType(QuestionTypeEnum questionType){
    this.questionType = questionType;
    return this;
  }

   /**
   * Art des Angebotswunschs
   * @return questionType
  **/
  @Schema(description = "Art des Angebotswunschs")
  public QuestionTypeEnum getQuestionType() {
    return questionType;
  }

  protected void setQuestionType(QuestionTypeEnum questionType) {
    this.questionType = questionType;
  }

  protected Question questionName(String questionName){
    this.questionName = questionName;
    return this;
  }

   /**
   * Name des Angebotswunsches
   * @return questionName
  **/
  @Schema(description = "Name des Angebotswunsches")
  public String getQuestionName() {
    return questionName;
  }

  protected void setQuestionName(String questionName) {
    this.questionName = questionName;
  }

  protected Question questionText(String questionText){
    this.questionText = questionText;
    return this;
  }

   /**
   * Fragetext
   * @return questionText
  **/
  @Schema(description = "Fragetext")
  public String getQuestionText() {
    return questionText;
  }

  protected void setQuestionText(String questionText) {
    this.questionText = questionText;
  }

  protected Question questionPlaceHolder(String questionPlaceHolder){
    this.questionPlaceHolder = questionPlaceHolder;
    return this;
  }

   /**
   * Platzhalter für die Antwort
   * @return questionPlaceHolder
  **/
  @Schema(description = "Platzhalter für die Antwort")
  public String getQuestionPlaceHolder() {
    return questionPlaceHolder;
  }

  protected void setQuestionPlaceHolder(String questionPlaceHolder) {
    this.questionPlaceHolder = questionPlaceHolder;
  }

  protected Question questionImage(String questionImage){
    this.questionImage = questionImage;
    return this;
  }

   /**
   * Bild zum Angebotswunsch
   * @return questionImage
  **/
  @Schema(description = "Bild zum Angebotswunsch")
  public String getQuestionImage() {
    return questionImage;
  }

  protected void setQuestionImage(String questionImage) {
    this.questionImage = questionImage;
  }

  protected Question mandatory(Boolean mandatory){
    this.mandatory = mandatory;
    return this;
  }

   /**
   * Frage pflichtig oder nicht
   * @return mandatory
  **/
  @Schema(description = "Frage pflichtig oder nicht")
  public Boolean isMandatory() {
    return mandatory;
  }

  protected void setMandatory(Boolean mandatory) {
    this.mandatory = mandatory;
  }

  protected Question choices(ArrayList<Choice> choices){
    this.choices = choices;
    return this;
  }

  /**
   * On a question whose choices are null, the first call produces a one-element list; a null item
   * is stored as given.
   */
  protected Question addChoicesItem(Choice choicesItem){
    if(Objects.isNull(this.choices)){
      this.choices = new ArrayList<>();
    }
    this.choices.add(choicesItem);
    return this;
  }

   /**
   * Get choices
   * @return unmodifiable choices
  **/
  private transient List<Choice> choicesUnmodifiable = null;
  /**
   * The view and the list it wraps are cached as a pair. Being transient, both are skipped by Java
   * serialization and by Gson's default settings, so after deserialization they start null and the
   * next getChoices rebuilds them.
   */
  private transient ArrayList<Choice> choicesReferencedByUnmodifiable = null;
  @Schema(description = "")
  public List<Choice> getChoices() {
      // This compares references, not contents: the view is rebuilt only when choices points to a
      // different list object, e.g. after setChoices. Items added to the same list show up in the
      // existing view, since unmodifiableList wraps the list rather than copying it.
      if(choices != choicesReferencedByUnmodifiable){
        choicesUnmodifiable = Objects.isNull(choices)? null:Collections.unmodifiableList(choices);
        choicesReferencedByUnmodifiable = this.choices;
      }
      // If choices was never set, both sides of the check above are null, so null is returned and
      // no view is built.
      return choicesUnmodifiable;
  }

  /**
   * Returns the backing list itself; Modifiable.getChoices relies on this so its callers can edit
   * the choices in place.
   */
  protected ArrayList<Choice> getChoicesModifiable() {
    return choices;
  }

  protected void setChoices(ArrayList<Choice> choices) {
    this.choices = choices;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A Question and a Modifiable can equal each other either way round.
    if (!(o instanceof Question)) {
      return false;
    }
    Question question = (Question) o;
    // Objects.equals treats two nulls as equal; choices compare through List.equals, so the same
    // items in a different order make two questions unequal.
    return Objects.equals(questionID, question.questionID)&&
          Objects.equals(questionType, question.questionType)&&
          Objects.equals(questionName, question.questionName)&&
          Objects.equals(questionText, question.questionText)&&
          Objects.equals(questionPlaceHolder, question.questionPlaceHolder)&&
          Objects.equals(questionImage, question.questionImage)&&
          Objects.equals(mandatory, question.mandatory)&&
          Objects.equals(choices, question.choices);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so a Question and an equal Modifiable produce the
    // same hash.
    return Objects.hash(questionID, questionType, questionName, questionText, questionPlaceHolder, questionImage, mandatory, choices);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Question {\n");
    
    sb.append("    questionID: ").append(toIndentedString(questionID)).append("\n");
    sb.append("    questionType: ").append(toIndentedString(questionType)).append("\n");
    sb.append("    questionName: ").append(toIndentedString(questionName)).append("\n");
    sb.append("    questionText: ").append(toIndentedString(questionText)).append("\n");
    sb.append("    questionPlaceHolder: ").append(toIndentedString(questionPlaceHolder)).append("\n");
    sb.append("    questionImage: ").append(toIndentedString(questionImage)).append("\n");
    sb.append("    mandatory: ").append(toIndentedString(mandatory)).append("\n");
    sb.append("    choices: ").append(toIndentedString(choices)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (Objects.isNull(o)) {
      return "null";
    }
    // Every embedded newline gets four spaces after it, so a nested value "a\nb" prints as "a\n
    // b" and lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }

  public static class Modifiable extends Question{
    
    public Modifiable(){}

    /**
     * A null source leaves every field null, the same result as the no-argument constructor.
     */
    public Modifiable(Question instance){
      if(Objects.isNull(instance)){return;}
      setQuestionID(instance.getQuestionID());
      setQuestionType(instance.getQuestionType());
      setQuestionName(instance.getQuestionName());
      setQuestionText(instance.getQuestionText());
      setQuestionPlaceHolder(instance.getQuestionPlaceHolder());
      setQuestionImage(instance.getQuestionImage());
      setMandatory(instance.isMandatory());
      // The list from getChoices is copied into a new ArrayList, whether it is the read-only view
      // or, for a Modifiable source, its backing list. Adding or removing items later leaves the
      // source alone, but the Choice objects themselves are shared.
      if(!Objects.isNull(instance.getChoices())){
        setChoices(new ArrayList<>(instance.getChoices()));
      }
    }

    @Override
    public Modifiable questionID(String questionID) {
      // The cast cannot fail, because the parent method returns this and this is a Modifiable.
      return (Modifiable)super.questionID(questionID);
    }

    @Override
    public void setQuestionID(String questionID) {
      // Overrides only to widen access from protected to public; the behavior is the parent's.
      super.setQuestionID(questionID);
    }

    @Override
    public Modifiable questionType(QuestionTypeEnum questionType) {
      return (Modifiable)super.questionType(questionType);
    }

    @Override
    public void setQuestionType(QuestionTypeEnum questionType) {
      super.setQuestionType(questionType);
    }

    @Override
    public Modifiable questionName(String questionName) {
      return (Modifiable)super.questionName(questionName);
    }

    @Override
    public void setQuestionName(String questionName) {
      super.setQuestionName(questionName);
    }

    @Override
    public Modifiable questionText(String questionText) {
      return (Modifiable)super.questionText(questionText);
    }

    @Override
    public void setQuestionText(String questionText) {
      super.setQuestionText(questionText);
    }

    @Override
    public Modifiable questionPlaceHolder(String questionPlaceHolder) {
      return (Modifiable)super.questionPlaceHolder(questionPlaceHolder);
    }

    @Override
    public void setQuestionPlaceHolder(String questionPlaceHolder) {
      super.setQuestionPlaceHolder(questionPlaceHolder);
    }

    @Override
    public Modifiable questionImage(String questionImage) {
      return (Modifiable)super.questionImage(questionImage);
    }

    @Override
    public void setQuestionImage(String questionImage) {
      super.setQuestionImage(questionImage);
    }

    @Override
    public Modifiable mandatory(Boolean mandatory) {
      return (Modifiable)super.mandatory(mandatory);
    }

    @Override
    public void setMandatory(Boolean mandatory) {
      super.setMandatory(mandatory);
    }

    @Override
    public Modifiable choices(ArrayList<Choice> choices) {
      return (Modifiable)super.choices(choices);
    }

    @Override
    public Modifiable addChoicesItem(Choice choicesItem) {
      return (Modifiable)super.addChoicesItem(choicesItem);
    }

    @Override
    public void setChoices(ArrayList<Choice> choices) {
      super.setChoices(choices);
    }

    /**
     * Covariant override returning the live ArrayList instead of the read-only view, so edits
     * through it change this object's choices directly.
     */
    @Override
    public ArrayList<Choice> getChoices(){
      return super.getChoicesModifiable();
    }

  }

}

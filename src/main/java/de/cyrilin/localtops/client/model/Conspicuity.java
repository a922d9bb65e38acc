/*
 * Describes one reported anomaly as twelve optional fields that Gson serializes under the JSON
 * names in the annotations. The four fixed vocabularies (level, context, category, interface) are
 * enums. Each enum carries its own wire string and a Gson TypeAdapter that writes that string and
 * reads it back through fromValue, so an unrecognised string becomes null instead of an error. As
 * in the other model types here, the getters are public and the setters are protected. The nested
 * Modifiable makes the setters public and adds a field-by-field copy constructor. equals, hashCode
 * and toString all walk the same twelve fields.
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
import java.util.Objects;

@Schema(description = "Fehler")
public class Conspicuity implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("errorText")
  private String errorText = null;

  /**
   * Level der Fehlermeldung
   */
  @JsonAdapter(LevelEnum.Adapter.class)
  public enum LevelEnum {
    /**
     * Each constant carries the exact string used in JSON. Input is matched against these strings,
     * not the constant names, so "Critical error" maps to CRITICAL_ERROR while "CRITICAL_ERROR"
     * matches nothing.
     */
    CRASH("Crash"),
    CRITICAL_ERROR("Critical error"),
    ERROR("Error"),
    INFORMATION("Information"),
    WARNING("Warning");

    private String value;

    LevelEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string rather than the constant name, so the outer toString prints level:
      // Critical error and not CRITICAL_ERROR.
      return String.valueOf(value);
    }

    /**
     * Linear scan with a case-sensitive exact match: "Warning" gives WARNING, "warning" gives
     * null, and a null text also gives null because no value equals null. The method never throws
     * for unknown input.
     */
    public static LevelEnum fromValue(String text) {
      for (LevelEnum b : LevelEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<LevelEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final LevelEnum enumeration) throws IOException {
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public LevelEnum read(final JsonReader jsonReader) throws IOException {
        // Reads a string token and maps it through fromValue, so an unknown level in incoming JSON
        // deserializes to a null field while the rest of the object still parses.
        String value = jsonReader.nextString();
        return LevelEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("level")
  private LevelEnum level = null;

  /**
   * Kontext der Fehlermeldungen, in dem die Auffälligkeiten entdeckt wurden
   */
  @JsonAdapter(ContextEnum.Adapter.class)
  public enum ContextEnum {
    /**
     * Uses the same wire-string pattern as LevelEnum: getValue, toString, fromValue and the
     * Adapter behave identically. The wire strings here differ from the constant names only in
     * case, for example "Startseite" for STARTSEITE.
     */
    ALLGEMEIN("Allgemein"),
    STARTSEITE("Startseite"),
    TREFFERLISTE("Trefferliste"),
    DETAILSEITE("Detailseite"),
    KARTENSUCHE("Kartensuche"),
    FAVORITEN("Favoriten");

    private String value;

    ContextEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Exact, case-sensitive lookup: "Trefferliste" finds TREFFERLISTE, while "TREFFERLISTE" or
     * "trefferliste" return null.
     */
    public static ContextEnum fromValue(String text) {
      for (ContextEnum b : ContextEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ContextEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ContextEnum enumeration) throws IOException {
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public ContextEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // An unknown context string is read as null rather than failing the parse.
        return ContextEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("context")
  private ContextEnum context = null;

  /**
   * Kategorie eines Eintrags
   */
  @JsonAdapter(CategoryEnum.Adapter.class)
  public enum CategoryEnum {
    /**
     * Same pattern again. Its SYSTEM is a separate constant from InterfaceEnum.SYSTEM, and the two
     * are not interchangeable even though both serialize as "System".
     */
    SYSTEM("System"),
    CONNECTION("Connection"),
    INTERFACE("Interface"),
    CONTENT("Content");

    private String value;

    CategoryEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static CategoryEnum fromValue(String text) {
      for (CategoryEnum b : CategoryEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<CategoryEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CategoryEnum enumeration) throws IOException {
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public CategoryEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // An unknown category string is read as null rather than failing the parse.
        return CategoryEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("category")
  private CategoryEnum category = null;

  /**
   * Schnittstelle, in deren Zusammenhang die Auffälligkeit stattgefunden hat
   */
  @JsonAdapter(InterfaceEnum.Adapter.class)
  public enum InterfaceEnum {
    /**
     * Several wire strings differ from their constant names in spacing and case, for example
     * DIRECTORY_WEB_SERVICE is written as "Directory Web Service". Only the listed string
     * round-trips through fromValue.
     */
    SYSTEM("System"),
    DIRECTORY_WEB_SERVICE("Directory Web Service"),
    LOCAL_TOPS("Local Tops"),
    GEOCODER("Geocoder"),
    C4ALL("c4all"),
    V4ALL("v4all"),
    GOOGLE("Google"),
    FACEBOOK("Facebook"),
    GOLOCAL("Golocal"),
    MEINTB("MeinTB"),
    GOUP("GoUP");

    private String value;

    InterfaceEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static InterfaceEnum fromValue(String text) {
      for (InterfaceEnum b : InterfaceEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<InterfaceEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final InterfaceEnum enumeration) throws IOException {
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public InterfaceEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // An unknown interface string is read as null rather than failing the parse.
        return InterfaceEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("interface")
  private InterfaceEnum _interface = null;

  /**
   * Kept as a plain String: nothing in this class parses or checks its format.
   */
  @SerializedName("timestamp")
  private String timestamp = null;

  @SerializedName("fileName")
  private String fileName = null;

  @SerializedName("functionName")
  private String functionName = null;

  /**
   * An Integer rather than an int, so an absent line number stays null instead of turning into 0.
   */
  @SerializedName("fileLine")
  private Integer fileLine = null;

  @SerializedName("functionReturnCode")
  private String functionReturnCode = null;

  @SerializedName("request")
  private String request = null;

  @SerializedName("customData")
  private String customData = null;

  /**
   * Each protected fluent setter stores its value and returns this for chaining. Modifiable
   * re-declares every one of them as public with a Modifiable return type.
   */
  protected Conspicuity errorText(String errorText) {
    this.errorText = errorText;
    return this;
  }

   /**
   * Fehlerbeschreibung in Kurzform (z.B. Out of Memory)
   * @return errorText
  **/
  @Schema(description = "Fehlerbeschreibung in Kurzform (z.B. Out of Memory)")
  public String getErrorText() {
    return errorText;
  }

  /**
   * Protected like every setter in the base class, so code outside the hierarchy and package uses
   * Modifiable to change values.
   */
  protected void setErrorText(String errorText) {
    this.errorText = errorText;
  }

  protected Conspicuity level(LevelEnum level) {
    this.level = level;
    return this;
  }

   /**
   * Level der Fehlermeldung
   * @return level
  **/
  @Schema(description = "Level der Fehlermeldung")
  public LevelEnum getLevel() {
    return level;
  }

  protected void setLevel(LevelEnum level) {
    this.level = level;
  }

  protected Conspicuity context(ContextEnum context) {
    this.context = context;
    return this;
  }

   /**
   * Kontext der Fehlermeldungen, in dem die Auffälligkeiten entdeckt wurden
   * @return context
  **/
  @Schema(description = "Kontext der Fehlermeldungen, in dem die Auffälligkeiten entdeckt wurden")
  public ContextEnum getContext() {
    return context;
  }

  protected void setContext(ContextEnum context) {
    this.context = context;
  }

  protected Conspicuity category(CategoryEnum category) {
    this.category = category;
    return this;
  }

   /**
   * Kategorie eines Eintrags
   * @return category
  **/
  @Schema(description = "Kategorie eines Eintrags")
  public CategoryEnum getCategory() {
    return category;
  }

  protected void setCategory(CategoryEnum category) {
    this.category = category;
  }

  protected Conspicuity _interface(InterfaceEnum _interface) {
    this._interface = _interface;
    return this;
  }

   /**
   * Schnittstelle, in deren Zusammenhang die Auffälligkeit stattgefunden hat
   * @return _interface
  **/
  @Schema(description = "Schnittstelle, in deren Zusammenhang die Auffälligkeit stattgefunden hat")
  public InterfaceEnum getInterface() {
    return _interface;
  }

  protected void setInterface(InterfaceEnum _interface) {
    this._interface = _interface;
  }

  protected Conspicuity timestamp(String timestamp) {
    this.timestamp = timestamp;
    return this;
  }

   /**
   * Zeitpunkt, an dem die Auffälligkeit stattfand, falls dieser nicht dem Übermittlungszeitpunkt entsprach
   * @return timestamp
  **/
  @Schema(description = "Zeitpunkt, an dem die Auffälligkeit stattfand, falls dieser nicht dem Übermittlungszeitpunkt entsprach")
  public String getTimestamp() {
    return timestamp;
  }

  protected void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  protected Conspicuity fileName(String fileName) {
    this.fileName = fileName;
    return this;
  }

   /**
   * Dateiname
   * @return fileName
  **/
  @Schema(description = "Dateiname")
  public String getFileName() {
    return fileName;
  }

  protected void setFileName(String fileName) {
    this.fileName = fileName;
  }

  protected Conspicuity functionName(String functionName) {
    this.functionName = functionName;
    return this;
  }

   /**
   * Name der Funktion oder Methode, deren Aufruf fehlgeschlagen ist
   * @return functionName
  **/
  @Schema(description = "Name der Funktion oder Methode, deren Aufruf fehlgeschlagen ist")
  public String getFunctionName() {
    return functionName;
  }

  protected void setFunctionName(String functionName) {
    this.functionName = functionName;
  }

  protected Conspicuity fileLine(Integer fileLine) {
    this.fileLine = fileLine;
    return this;
  }

   /**
   * Zeilennummer innerhalb der o.g Datei
   * @return fileLine
  **/
  @Schema(description = "Zeilennummer innerhalb der o.g Datei")
  public Integer getFileLine() {
    return fileLine;
  }

  protected void setFileLine(Integer fileLine) {
    this.fileLine = fileLine;
  }

  protected Conspicuity functionReturnCode(String functionReturnCode) {
    this.functionReturnCode = functionReturnCode;
    return this;
  }

   /**
   * Returncode der aufgerufenen Funktion oder Methode
   * @return functionReturnCode
  **/
  @Schema(description = "Returncode der aufgerufenen Funktion oder Methode")
  public String getFunctionReturnCode() {
    return functionReturnCode;
  }

  protected void setFunctionReturnCode(String functionReturnCode) {
    this.functionReturnCode = functionReturnCode;
  }

  protected Conspicuity request(String request) {
    this.request = request;
    return this;
  }

   /**
   * Anforderung an Drittsysteme (z.B. URL), deren Aufruf zu einem Fehler führte
   * @return request
  **/
  @Schema(description = "Anforderung an Drittsysteme (z.B. URL), deren Aufruf zu einem Fehler führte")
  public String getRequest() {
    return request;
  }

  protected void setRequest(String request) {
    this.request = request;
  }

  protected Conspicuity customData(String customData) {
    this.customData = customData;
    return this;
  }

   /**
   * Weitere (ggf. umfangreichere) Febugging-Informationen zur Auffälligkeit
   * @return customData
  **/
  @Schema(description = "Weitere (ggf. umfangreichere) Febugging-Informationen zur Auffälligkeit")
  public String getCustomData() {
    return customData;
  }

  protected void setCustomData(String customData) {
    this.customData = customData;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A plain Conspicuity and a Modifiable with the same fields are equal either way round.
    if (!(o instanceof Conspicuity)) {
      return false;
    }
    Conspicuity conspicuity = (Conspicuity) o;
    // Compares all twelve fields with Objects.equals, so two nulls count as equal. Enum fields
    // compare by constant.
    return Objects.equals(this.errorText, conspicuity.errorText) &&
        Objects.equals(this.level, conspicuity.level) &&
        Objects.equals(this.context, conspicuity.context) &&
        Objects.equals(this.category, conspicuity.category) &&
        Objects.equals(this._interface, conspicuity._interface) &&
        Objects.equals(this.timestamp, conspicuity.timestamp) &&
        Objects.equals(this.fileName, conspicuity.fileName) &&
        Objects.equals(this.functionName, conspicuity.functionName) &&
        Objects.equals(this.fileLine, conspicuity.fileLine) &&
        Objects.equals(this.functionReturnCode, conspicuity.functionReturnCode) &&
        Objects.equals(this.request, conspicuity.request) &&
        Objects.equals(this.customData, conspicuity.customData);
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields equals compares. A new field has to be added here, in equals,
    // in toString and in the Modifiable copy constructor together, or equal objects could hash
    // differently and copies would lose it.
    return Objects.hash(errorText, level, context, category, _interface, timestamp, fileName, functionName, fileLine, functionReturnCode, request, customData);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Conspicuity {\n");
    sb.append("    errorText: ").append(toIndentedString(errorText)).append("\n");
    sb.append("    level: ").append(toIndentedString(level)).append("\n");
    sb.append("    context: ").append(toIndentedString(context)).append("\n");
    sb.append("    category: ").append(toIndentedString(category)).append("\n");
    // The label shows the Java field name _interface, which differs from the JSON key "interface".
    sb.append("    _interface: ").append(toIndentedString(_interface)).append("\n");
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
    sb.append("    fileName: ").append(toIndentedString(fileName)).append("\n");
    sb.append("    functionName: ").append(toIndentedString(functionName)).append("\n");
    sb.append("    fileLine: ").append(toIndentedString(fileLine)).append("\n");
    sb.append("    functionReturnCode: ").append(toIndentedString(functionReturnCode)).append("\n");
    sb.append("    request: ").append(toIndentedString(request)).append("\n");
    sb.append("    customData: ").append(toIndentedString(customData)).append("\n");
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
    // Indents the continuation lines of multi-line values such as customData by four spaces, for
    // example "x\ny" becomes "x\n    y". A null value prints as null.
    return o.toString().replace("\n", "\n    ");
  }

  public static class Modifiable extends Conspicuity {

    public Modifiable() {
    }

    /**
     * Copies all twelve fields through the getters. Since they are Strings, enums and an Integer,
     * which are immutable, later changes to the copy never affect the original. A null original
     * leaves every field null.
     */
    public Modifiable(final Conspicuity original) {
      if (original == null) {
        return;
      }

      setErrorText(original.getErrorText());
      setLevel(original.getLevel());
      setContext(original.getContext());
      setCategory(original.getCategory());
      setInterface(original.getInterface());
      setTimestamp(original.getTimestamp());
      setFileName(original.getFileName());
      setFunctionName(original.getFunctionName());
      setFileLine(original.getFileLine());
      setFunctionReturnCode(original.getFunctionReturnCode());
      setRequest(original.getRequest());
      setCustomData(original.getCustomData());
    }

    /**
     * Each override only delegates to the protected parent method, widening access to public and
     * narrowing the fluent return type to Modifiable so chains stay on the public API.
     */
    @Override
    public Modifiable errorText(String errorText) {
      super.errorText(errorText);
      return this;
    }

    @Override
    public void setErrorText(String errorText) {
      super.setErrorText(errorText);
    }

    @Override
    public Modifiable level(LevelEnum level) {
      super.level(level);
      return this;
    }

    @Override
    public void setLevel(LevelEnum level) {
      super.setLevel(level);
    }

    @Override
    public Modifiable context(ContextEnum context) {
      super.context(context);
      return this;
    }

    @Override
    public void setContext(ContextEnum context) {
      super.setContext(context);
    }

    @Override
    public Modifiable category(CategoryEnum category) {
      super.category(category);
      return this;
    }

    @Override
    public void setCategory(CategoryEnum category) {
      super.setCategory(category);
    }

    @Override
    public Modifiable _interface(InterfaceEnum _interface) {
      super._interface(_interface);
      return this;
    }

    @Override
    public void setInterface(InterfaceEnum _interface) {
      super.setInterface(_interface);
    }

    @Override
    public Modifiable timestamp(String timestamp) {
      super.timestamp(timestamp);
      return this;
    }

    @Override
    public void setTimestamp(String timestamp) {
      super.setTimestamp(timestamp);
    }

    @Override
    public Modifiable fileName(String fileName) {
      super.fileName(fileName);
      return this;
    }

    @Override
    public void setFileName(String fileName) {
      super.setFileName(fileName);
    }

    @Override
    public Modifiable functionName(String functionName) {
      super.functionName(functionName);
      return this;
    }

    @Override
    public void setFunctionName(String functionName) {
      super.setFunctionName(functionName);
    }

    @Override
    public Modifiable fileLine(Integer fileLine) {
      super.fileLine(fileLine);
      return this;
    }

    @Override
    public void setFileLine(Integer fileLine) {
      super.setFileLine(fileLine);
    }

    @Override
    public Modifiable functionReturnCode(String functionReturnCode) {
      super.functionReturnCode(functionReturnCode);
      return this;
    }

    @Override
    public void setFunctionReturnCode(String functionReturnCode) {
      super.setFunctionReturnCode(functionReturnCode);
    }

    @Override
    public Modifiable request(String request) {
      super.request(request);
      return this;
    }

    @Override
    public void setRequest(String request) {
      super.setRequest(request);
    }

    @Override
    public Modifiable customData(String customData) {
      super.customData(customData);
      return this;
    }

    @Override
    public void setCustomData(String customData) {
      super.setCustomData(customData);
    }
  }
}

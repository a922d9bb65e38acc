/*
 * Lists the steps a funnel can be in, each bound to the exact string used in JSON. @JsonAdapter
 * tells Gson to use the nested Adapter, which writes a constant's string and reads one back
 * through fromValue.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(FunnelStep.Adapter.class)
public enum FunnelStep {
  SOURCERESULTLIST("sourceResultList"),
  SOURCERESULTITEM("sourceResultItem"),
  SOURCEMESSAGE("sourceMessage"),
  SOURCEFAVORITE("sourceFavorite"),
  SOURCEHISTORY("sourceHistory"),
  STARS("stars"),
  GATHER("gather"),
  LOGIN("Login"),
  LOGINAPPLE("loginApple"),
  LOGINFACEBOOK("loginFacebook"),
  LOGINGOOGLE("loginGoogle"),
  REGISTRATIONGOLOCAL("registrationGolocal"),
  DONE("Done"),
  PICTURESELECT("pictureSelect"),
  PICTURETAKE("pictureTake"),
  UPLOAD("upload"),
  SERVICESELECT("serviceSelect"),
  STAFFSELECT("staffSelect"),
  RESOURCESELECT("resourceSelect"),
  RESOURCEOPTIONS("resourceOptions"),
  DATETIMESELECT("datetimeSelect");

  private String value;

  FunnelStep(String value) {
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
   * Linear, case-sensitive search over all constants; an unknown or null text returns null rather
   * than throwing, so for example "login" yields null because the stored string for LOGIN is
   * "Login".
   */
  public static FunnelStep fromValue(String text) {
    for (FunnelStep b : FunnelStep.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<FunnelStep> {
    @Override
    public void write(final JsonWriter jsonWriter, final FunnelStep enumeration) throws IOException {
      jsonWriter.value(String.valueOf(enumeration.getValue()));
    }

    @Override
    public FunnelStep read(final JsonReader jsonReader) throws IOException {
      // The token is read as a string and then mapped by fromValue, so a value this enum does not
      // list becomes a null field instead of a parse error.
      Object value = jsonReader.nextString();
      return FunnelStep.fromValue(String.valueOf(value));
    }
  }
}

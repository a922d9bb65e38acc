/*
 * Enumerates action kinds, each bound to the exact string used for it in JSON. The @JsonAdapter
 * annotation makes Gson use the nested Adapter. That adapter writes the bound string and reads it
 * back through fromValue, so the wire form is that string rather than the constant name. toString
 * returns the same string.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets ActionEnum
 */
@JsonAdapter(ActionEnum.Adapter.class)
public enum ActionEnum
{
  APPOINTMENTREQUESTSTART("AppointmentRequestStart"),
  APPOINTMENTREQUESTDONE("AppointmentRequestDone"),
  APPOINTMENTSTART("AppointmentStart"),
  APPOINTMENTDONE("AppointmentDone"),
  CALLSTART("CallStart"),
  CALLDONE("CallDone"),
  EMAILSTART("EMailStart"),
  EMAILDONE("EMailDone"),
  FOTOUPLOADSTART("FotoUploadStart"),
  FOTOUPLOADDONE("FotoUploadDone"),
  NAVIGATIONSTART("NavigationStart"),
  NAVIGATIONDONE("NavigationDone"),
  RATINGSTART("RatingStart"),
  RATINGDONE("RatingDone"),
  RATINGSAVED("RatingSaved"),
  SHARESTART("ShareStart"),
  SHAREDONE("ShareDone"),
  UGCDELETESTART("UGCDeleteStart"),
  UGCNEWSTART("UGCNewStart"),
  UGCUPDATESTART("UGCUpdateStart"),
  URL("URL"),
  LOCALSEARCHDONE("LocalSearchDone"),
  CONTACTSAVESTART("ContactSaveStart"),
  CONTACTSAVEDONE("ContactSaveDone"),
  ADDTOFAVORITESSTART("AddToFavoritesStart"),
  ADDTOFAVORITESDONE("AddToFavoritesDone"),
  VIDEOSTART("VideoStart"),
  GALLERYSTART("GalleryStart"),
  SHOWONMAPSTART("ShowOnMapStart"),
  VISITSTART("VisitStart"),
  VISITDONE("VisitDone"),
  OFFERREQUESTSTART("OfferRequestStart"),
  OFFERREQUESTDONE("OfferRequestDone"),
  INCOMINGCALL("IncomingCall"),
  OUTGOINGCALL("OutgoingCall"),
  OPENINGHOURSALARMSET("OpeningHoursAlarmSet"),
  RECOMMENDATIONSTART("RecommendationStart");

  private String value;

  ActionEnum(String value) {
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
   * Scans all constants in declaration order and compares case-sensitively. "CallStart" gives
   * CALLSTART, while "callstart", an unknown string or null gives null instead of throwing.
   */
  public static ActionEnum fromValue(String text) {
    for (ActionEnum b : ActionEnum.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<ActionEnum> {
    @Override
    public void write(final JsonWriter jsonWriter, final ActionEnum enumeration) throws IOException {
      // Writes the bound string, so EMAILSTART becomes "EMailStart" in the output.
      jsonWriter.value(String.valueOf(enumeration.getValue()));
    }

    @Override
    public ActionEnum read(final JsonReader jsonReader) throws IOException {
      // A string that matches no constant is read as null rather than failing the parse.
      Object value = jsonReader.nextString();
      return ActionEnum.fromValue((String)(value));
    }
  }
}

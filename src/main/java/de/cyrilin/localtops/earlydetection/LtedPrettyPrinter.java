package de.cyrilin.localtops.earlydetection;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import de.cyrilin.localtops.client.model.Conspicuity;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gson instances for printing LTED messages.
 */

public class LtedPrettyPrinter {

  /**
   * Serializes with the given fields first.
   */
  private static class SelectLeadingFieldsSerializer<X> implements JsonSerializer<X> {
    private final ImmutableList<String> leadingFields;

    SelectLeadingFieldsSerializer(String... names) {
      this.leadingFields = ImmutableList.copyOf(names);
    }

    @Override
    public JsonElement serialize(X src, Type typeOfSrc, JsonSerializationContext context) {
      // Serializes with gsonRegular, which has no adapter for X, so this serializer is not invoked
      // again recursively; assumes src becomes a JSON object.
      JsonObject obj = (JsonObject) LtedPrettyPrinter.gsonRegular.toJsonTree(src);
      LinkedHashMap<String,JsonElement> others = new LinkedHashMap<>();
      for (Map.Entry<String, JsonElement> e: obj.entrySet()) {
        others.put(e.getKey(),e.getValue());
      }
      // Empties the object so that re-adding gives the insertion order: listed fields first, then
      // the rest in their original order.
      for (String key : others.keySet()) {
        obj.remove(key);
      }
      for (String leadingField: leadingFields) {
        JsonElement oldValue = others.remove(leadingField);
        // Leading names the object lacks are skipped rather than added as null.
        if (oldValue!=null) {
          obj.add(leadingField, oldValue);
        }
      }
      for (Map.Entry<String, JsonElement> other : others.entrySet()) {
        obj.add(other.getKey(), other.getValue());
      }
      return obj;
    }
  }

  public final static Gson gsonRegular = new GsonBuilder()
         .setPrettyPrinting()
            .disableHtmlEscaping().create();

  /**
   * Puts "m", "h" and "v" first, in that order.
   */
  static JsonSerializer<EarlyDetectionCustomDataJson> preferredOrder = new SelectLeadingFieldsSerializer<>("m","h","v");
  /**
   * Like {@link #gsonRegular} but puts selected members of {@link EarlyDetectionCustomDataJson} to the top.
   */
  public final static Gson gsonReorderCustomData =  gsonRegular.newBuilder().registerTypeAdapter(EarlyDetectionCustomDataJson.class, preferredOrder).create();



  /**
   * Serializes with {@link #gsonReorderCustomData} and replaces the customData string
   * by the JSON it contains, if it parses.
   */
  static JsonSerializer<Conspicuity> customDataStringAsJson = (src, typeOfSrc, context) -> {
    // Custom data is reordered only when the string is parsed into EarlyDetectionCustomDataJson;
    // the inline form here is a plain JsonElement.
    JsonObject result = (JsonObject) LtedPrettyPrinter.gsonReorderCustomData.toJsonTree(src);
    if (result != null) {
      JsonElement oldEntry = result.get("customData");
      // Only a string value is replaced; null or nested values stay as they are.
      if (oldEntry != null && oldEntry.isJsonPrimitive()) {
       String  resultFieldAsString = oldEntry.getAsString();
       if (resultFieldAsString != null) {
         try {
           // Any parsable string is inlined, so a value such as "2" becomes the number 2.
           JsonElement replacement = JsonParser.parseString(resultFieldAsString);
           result.remove("customData");
           result.add("customData",replacement);
         } catch (JsonSyntaxException e) {
           // do nothing when a string is ill formatted
         }
       }
      }
    }
    return result;
  };

  /**
   * Variant of {@link #gsonReorderCustomData} but it does not write the customData as a json-encoded string
   * but as inline json.
   */
  public final static Gson gsonInlineCustomData =  gsonRegular.newBuilder()
          .registerTypeAdapter(Conspicuity.class, customDataStringAsJson)
          .registerTypeAdapter(Conspicuity.Modifiable.class, customDataStringAsJson).create();
}

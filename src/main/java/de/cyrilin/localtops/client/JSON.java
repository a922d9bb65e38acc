/*
 * Wraps one Gson instance for ApiClient: serialize turns request objects into JSON text, and
 * deserialize parses response bodies, optionally through a lenient JsonReader. setGson lets
 * callers replace the plain Gson built from createGson. The lenient flag is read on every
 * deserialize call, so changing it takes effect at once.
 */
package de.cyrilin.localtops.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.lang.reflect.Type;

/**
 * Gson wrapper used by ApiClient. The models carry dates as plain strings and their enums name
 * their own TypeAdapter through @JsonAdapter, so the plain Gson needs no extra adapters.
 */
public class JSON {
    private Gson gson;
    /**
     * When true, deserialize reads through a JsonReader set to lenient, which accepts relaxed JSON
     * syntax such as unquoted names.
     */
    private boolean isLenientOnJson = false;

    public JSON() {
        gson = createGson().create();
    }

    /**
     * Returns a fresh builder on every call, so a caller can add adapters and pass the built Gson
     * to setGson.
     */
    public static GsonBuilder createGson() {
        return new GsonBuilder();
    }

    /**
     * Get Gson.
     *
     * @return Gson
     */
    public Gson getGson() {
        return gson;
    }

    /**
     * Set Gson.
     *
     * @param gson Gson
     * @return JSON
     */
    public JSON setGson(Gson gson) {
        this.gson = gson;
        return this;
    }

    public JSON setLenientOnJson(boolean lenientOnJson) {
        isLenientOnJson = lenientOnJson;
        return this;
    }

    /**
     * Serialize the given Java object into JSON string.
     *
     * @param obj Object
     * @return String representation of the JSON
     */
    public String serialize(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * Deserialize the given JSON string to Java object.
     *
     * @param <T>        Type
     * @param body       The JSON string
     * @param returnType The type to deserialize into
     * @return The deserialized Java object
     */
    @SuppressWarnings("unchecked")
    public <T> T deserialize(String body, Type returnType) {
        // A parse failure falls back to the raw body only when String was requested. For other
        // types the unchecked JsonParseException is rethrown, and ApiClient.deserialize passes it
        // on without wrapping it in ApiException.
        try {
            if (isLenientOnJson) {
                JsonReader jsonReader = new JsonReader(new StringReader(body));
                // see https://google-gson.googlecode.com/svn/trunk/gson/docs/javadocs/com/google/gson/stream/JsonReader.html#setLenient(boolean)
                jsonReader.setLenient(true);
                return gson.fromJson(jsonReader, returnType);
            } else {
                return gson.fromJson(body, returnType);
            }
        } catch (JsonParseException e) {
            // Fallback processing when failed to parse JSON form response body:
            // return the response body string directly for the String return type;
            if (returnType.equals(String.class))
                return (T) body;
            else throw (e);
        }
    }
}

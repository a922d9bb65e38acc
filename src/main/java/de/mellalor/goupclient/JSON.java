/*
 * Stand-in for the missing swagger-codegen v3 (okhttp-gson) class of this client, written from
 * its callers in this repository.
 */
package de.mellalor.goupclient;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

/**
 * The Gson set-up of this client. java.util.Date values travel as ISO-8601 strings.
 */
public class JSON {
    /**
     * Built once in the constructor and reused for every serialize and deserialize call on this
     * instance.
     */
    private Gson gson;
    /**
     * Registered for Date.class exactly; registerTypeAdapter does not cover subclasses of Date,
     * which fall back to Gson's default handling.
     */
    private DateTypeAdapter dateTypeAdapter = new DateTypeAdapter();

    public JSON() {
        gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, dateTypeAdapter)
                .create();
    }

    public Gson getGson() {
        return gson;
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
        // A null body makes Gson return null rather than throw; any other parse failure reaches
        // the catch below.
        try {
            return gson.fromJson(body, returnType);
        } catch (JsonParseException e) {
            // Fallback processing when failed to parse JSON form response body:
            // return the response body string directly for the String return type;
            if (returnType.equals(String.class))
                return (T) body;
            else throw (e);
        }
    }

    /**
     * Gson TypeAdapter for java.util.Date type
     */
    public static class DateTypeAdapter extends TypeAdapter<Date> {

        @Override
        public void write(JsonWriter out, Date date) throws IOException {
            if (date == null) {
                out.nullValue();
            } else {
                // Writes the date in UTC with milliseconds, in the form yyyy-MM-ddTHH:mm:ss.sssZ,
                // which read below parses back.
                out.value(ISO8601Utils.format(date, true));
            }
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            // A JSON null must be consumed with nextNull before returning, otherwise the reader
            // would still sit on the null token when Gson continues.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String date = in.nextString();
            try {
                // Wrapping the ParseException as JsonParseException lets deserialize treat a bad
                // date like any other malformed JSON, including the String fallback.
                return ISO8601Utils.parse(date, new ParsePosition(0));
            } catch (ParseException e) {
                throw new JsonParseException(e);
            }
        }
    }
}

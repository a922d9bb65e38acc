/*
 * Persists objects as JSON files in the app's private storage and reads them back, using one
 * shared Gson instance for both directions. saveToJson serializes the object and writes the whole
 * file, and loadFromJson reads a file as UTF-8 and parses it into the requested type. Failures in
 * either direction are logged and swallowed. Callers therefore see only a skipped write or a null
 * result.
 */
package de.cyrilin.app.commons.tools;

import android.content.Context;

import com.google.common.base.Charsets;
import com.google.common.collect.ImmutableList;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSyntaxException;

import de.cyrilin.app.androidlog.Log;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.List;

public class JsonStorage {

    /**
     * Configured once in the static block; getImmutableListParsingGson returns this same instance,
     * so every caller shares its adapters.
     */
    public static Gson gsonBuilderBase;

    static {
        // The adapter resolves the List supertype of the requested ImmutableList type, so the
        // element type is kept, lets Gson deserialize that list, and copies the result into an
        // ImmutableList.
        gsonBuilderBase = new GsonBuilder()
                .registerTypeAdapter(ImmutableList.class, (JsonDeserializer<ImmutableList>) (json, typeOfT, context) ->
                        ImmutableList.copyOf((List<?>) context.deserialize(json, ((TypeToken) TypeToken.of(typeOfT)).getSupertype(List.class).getType())))
                .create();
    }

    public static void saveToJson(Context context, Object object, String filename) {
        String jsonString = gsonBuilderBase.toJson(object);
        try {
            // MODE_PRIVATE replaces an existing file of the same name rather than appending to it.
            FileOutputStream fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
            fos.write(jsonString.getBytes());
            fos.close();
        } catch (Exception e) {
            Log.warn("JsonStorage", "failed to save {} to {}", object, filename);
        }
    }

    public static Gson getImmutableListParsingGson() {
        return gsonBuilderBase;
    }

    /**
     * Returns null when the file is missing, cannot be read or is not valid JSON, so callers must
     * check for null.
     */
    public static <T> T loadFromJson(Context context, Type clazz, String filePath) {

        try (Reader r1 = new BufferedReader(new InputStreamReader(context.openFileInput(filePath), Charsets.UTF_8))) {
            return gsonBuilderBase.fromJson(r1, clazz);
        } catch (FileNotFoundException e) {
            Log.warn("JsonStorage", "File not found: {}", filePath);
            return null;
        } catch (IOException e) {
            Log.warn("JsonStorage", "Failed to load: {}", e, filePath);
            return null;
        } catch (JsonSyntaxException e) {
            Log.warn("JsonStorage", "Failed to parse: {}", e, filePath);
            return null;
        }
    }
}

/*
 * Lazily builds one shared Gson instance that writes any Uri as its toString() form and reads a
 * JSON string back through Uri.parse.
 */
package de.evlavo.cdand.util;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

/**
 * The one Gson set-up of the SDK: {@link Uri} fields (e.g. of RemoteContact) travel as their
 * string form. Written from its callers in this tree; the first commit does not hold this class.
 */
public final class GsonFactory {

    private static Gson sGson;

    private GsonFactory() {
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. Registering on the type
     * hierarchy also covers Uri subclasses.
     */
    public static synchronized Gson get() {
        if (sGson == null) {
            sGson = new GsonBuilder()
                    .registerTypeHierarchyAdapter(Uri.class,
                            (JsonSerializer<Uri>) (src, typeOfSrc, context) -> new JsonPrimitive(src.toString()))
                    .registerTypeHierarchyAdapter(Uri.class,
                            (JsonDeserializer<Uri>) (json, typeOfT, context) -> Uri.parse(json.getAsString()))
                    .create();
        }
        return sGson;
    }
}

/*
 * Stores objects as JSON in app-private files and reads them back, using one shared Gson that can
 * also rebuild Guava ImmutableList values. saveToJson serializes and then writes the file.
 * loadFromJson reads the file as UTF-8 and parses it into the requested type. Neither method
 * throws: a failure is only logged, so a save can fail silently and a load returns null.
 */
package de.dralalin.android.utils.tools

import android.content.Context

import com.google.common.base.Charsets
import com.google.common.collect.ImmutableList
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException

import de.cyrilin.app.androidlog.Log

import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Type

object JsonStorage {
	/**
	 * The deserializer finds the List supertype of the declared ImmutableList type, so
	 * ImmutableList<String> is read as List<String> with its element type kept. Gson fills an
	 * ordinary list, and that list is then copied into an ImmutableList.
	 */
	var immutableListParsingGson: Gson = GsonBuilder()
		.registerTypeAdapter(
			ImmutableList::class.java,
			JsonDeserializer<ImmutableList<*>> { json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext ->
				val typeToken = TypeToken.of(typeOfT)
				ImmutableList.copyOf(
					context.deserialize<List<Any?>>(json, typeToken.getSupertype(MutableList::class.java as Class<in Any>).type)
				)
			})
		.create()

	fun saveToJson(context: Context, objectToSave: Any?, fileName: String?) {
		val jsonText = immutableListParsingGson.toJson(objectToSave)
		try {
			// MODE_PRIVATE replaces any earlier content of the file. toByteArray encodes as UTF-8,
			// which matches the UTF-8 reader in loadFromJson.
			context.openFileOutput(fileName, Context.MODE_PRIVATE).apply { write(jsonText.toByteArray()); close() }
		} catch (e: Exception) {
			Log.warn("JsonStorage", "failed to save {} to {}", objectToSave, fileName)
		}
	}

	fun <T> loadFromJson(context: Context?, typeOfObject: Type?, fileName: String?): T? {
		try {
			// If context is null, openFileInput is never called and InputStreamReader gets null,
			// which throws the NullPointerException caught below.
			BufferedReader(InputStreamReader(context?.openFileInput(fileName), Charsets.UTF_8)).use { reader ->
				return immutableListParsingGson.fromJson<T>(reader, typeOfObject)
			}
		} catch (e: FileNotFoundException) {
			Log.warn("JsonStorage", "File not found: {}", fileName)
		} catch (e: IOException) {
			Log.warn("JsonStorage", "Failed to load: {}", e, fileName)
		} catch (e: JsonSyntaxException) {
			Log.warn("JsonStorage", "Failed to parse: {}", e, fileName)
		} catch (e: NullPointerException) {
			Log.warn("JsonStorage", "Failed to load: {}", e, fileName)
		}
		// Reached only after a caught failure, so null means the file was missing, unreadable or
		// malformed.
		return null
	}
}

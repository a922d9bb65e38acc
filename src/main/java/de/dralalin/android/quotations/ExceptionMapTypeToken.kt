/*
 * Supplies the generic nullable String-to-Any map type that Gson needs to deserialize error JSON.
 */
package de.dralalin.android.quotations

import com.google.gson.reflect.TypeToken

internal class ExceptionMapTypeToken : TypeToken<HashMap<String, Any?>?>()

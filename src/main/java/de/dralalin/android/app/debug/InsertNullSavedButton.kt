/*
 * Debug action that puts a null entry at the head of the stored SavedButtons list, writes the list
 * back under the same key and shows a toast.
 */
package de.dralalin.android.app.debug

import android.content.Context
import com.google.gson.reflect.TypeToken
import de.dralalin.android.utils.tools.JsonStorage
import de.dralalin.android.utils.tools.ToastTool
import de.dralalin.tbcommon.data.CatSearchButton as LTMetaSavedButton

internal object InsertNullSavedButton : (Context) -> Unit {
    override fun invoke(c: Context) {
        val type = object : TypeToken<MutableList<LTMetaSavedButton?>?>() {}.type
        val buttons= JsonStorage.loadFromJson<MutableList<LTMetaSavedButton?>?>(c, type, "SavedButtons")
        // If nothing was loaded, add is skipped and the null list still goes to saveToJson.
        buttons?.add(0,null)
        JsonStorage.saveToJson(c, buttons, "SavedButtons")
        ToastTool.showToast("null inserted", c)
    }
}

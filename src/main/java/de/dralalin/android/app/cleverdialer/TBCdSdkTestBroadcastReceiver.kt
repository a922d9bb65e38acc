/*
 * Turns a test broadcast's extras into an SDK event and passes it to handleEventTB, and builds the
 * adb command that sends such a broadcast. onReceive reads category, action and label, falling
 * back to the companion defaults when an extra is missing. It then feeds numbered number/raw pairs
 * into a DummiesLoader. Once every entry is finished, the loader's consumer builds the RawEvent
 * with one RemoteContact per raw string. asAdbCommand works the other way round: it writes out
 * only the non-default values and one contact argument per raw string.
 */
package de.dralalin.android.app.cleverdialer

import android.content.Context
import android.content.Intent
import androidx.core.util.Consumer
import com.google.common.base.MoreObjects
import com.google.common.collect.Lists
import de.dralalin.android.app.debug.ConfSchemaState
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tools.StackString
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.ToastTool
import de.evlavo.cdand.model.RemoteContact
import de.evlavo.cdand.sdk.model.event.Action
import de.evlavo.cdand.sdk.model.event.Category
import de.evlavo.cdand.sdk.model.event.Label
import de.evlavo.cdand.sdk.model.event.RawEvent
import de.evlavo.cdand.sdk.model.event.SdkEvent
import java.util.regex.Matcher
import java.util.regex.Pattern

class TBCdSdkTestBroadcastReceiver : TBCdSdkBroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        Log.debug(TAG, "receiving intent.getAction()={} intent.getCategories()={} intent.getComponent()={} data:",
            intent!!.action, intent.categories, intent.component, intent.data, StackString.lazyPrettyBundle { intent.extras })

        // A missing extra gives the companion default; a present one is looked up by name with
        // valueOf.
        val category= Nullsafe.applyIfNonnull(intent.getStringExtra("category"), {Category.valueOf(it!!)}, defaultCategory)
        val action = Nullsafe.applyIfNonnull(intent.getStringExtra("action"), {Action.valueOf(it!!)}, defaultAction)
        val label = Nullsafe.applyIfNonnull(intent.getStringExtra("label"), {Label.valueOf(it!!)}, defaultLabel)
        // Defaults to 0. It becomes the event's contactIndex and picks the predefined dummy raw
        // used as each entry's fallback.
        val index = intent.getIntExtra("index", 0)

        val schema = ConfSchemaState.environment.read(context)
        // The consumer runs only when checkLoaded finds every entry finished. Each raw string gets
        // an empty RemoteContact, so remoteContacts always has the same size as rawList.
        val loader = DummiesLoader(Consumer<List<String>> { rawList ->
            val event = RawEvent(category, action, label)
            val remoteContacts: MutableList<RemoteContact> = ArrayList(
                Lists.transform(rawList) { RemoteContact() })
            event.contactIndex = index
            handleEventTB(context, SdkEvent(event, event.phoneNumber, remoteContacts, rawList))
        })

        // Dummies with no selected raw are dropped by mapNotNull, so index counts positions in
        // this filtered list.
        val predefinedRawList = schema.cleverDialerDummies?.list?.mapNotNull { it.selectedRaw } ?: emptyList()
        var i=0
        // Reads number_0/raw_0, number_1/raw_1 and so on, and stops at the first i where both are
        // missing. Only for i = 0 are the plain "number" and "raw" keys accepted, so a broadcast
        // with only "raw" still yields one entry.
        while (true) {
            val number = intent.getStringExtra("number_$i").let {
                if(it==null && i==0) intent.getStringExtra("number") else it
            }
            val raw    = intent.getStringExtra("raw_$i").let {
                if(it==null && i==0) intent.getStringExtra("raw") else it
            }
            if ((number == null) && (raw == null)) break
            // Every entry gets the same fallback, the predefined raw at position index rather than
            // at i, or null when index is out of range.
            loader.add(number, raw, if (predefinedRawList.size > index) predefinedRawList[index] else null, context)
            i++
        }
        // With no entries, no event is dispatched.
        if (i > 0) loader.checkLoaded()
    }

    class DummiesLoader(private val onLoaded: Consumer<List<String>>) {
        val list: MutableList<LoadingDummyRaw> = ArrayList()

        fun add(number: String?, overrideRaw: String?, fallbackRaw: String?, context: Context) {
            list.add(LoadingDummyRaw(list.size, number, overrideRaw, fallbackRaw, context))
        }

        fun checkLoaded() {
            // Returns early while any entry is neither loaded nor failed.
            if(list.any { !it.isFinished }) {
                return
            }
            // An entry with neither a loaded nor a fallback raw contributes an empty string.
            onLoaded.accept(list.map {it.selectedRaw ?: ""})
        }

        val rawList: List<String?> get() = ArrayList(Lists.transform(list) {
            it!!.selectedRaw
        })

        inner class LoadingDummyRaw(
            val index: Int,
            phoneNumber: String?,
            existingRaw: String?,
            val fallback: String?,
            context: Context)
        {
            var number: String? = null
            var loaded: String? = null
            var orError: Throwable? = null
            val selectedRaw: String?
                get() = loaded ?: fallback

            // Finishes in the constructor either way. A given raw is taken as loaded. Without one,
            // a toast is shown and an UnsupportedOperationException is recorded, and selectedRaw
            // falls back to fallback.
            init {
                if(existingRaw!=null) {
                    loaded=existingRaw
                } else {
                    ToastTool.showToast("$phoneNumber: Laden noch nicht implementiert", context)
                    orError = UnsupportedOperationException("$phoneNumber: Laden noch nicht implementiert")
                }
            }

            override fun toString() =MoreObjects
                .toStringHelper(this)
                .add("index", index)
                .add("number", number)
                .add("fallback", fallback)
                .add("loaded", loaded).add("orError", orError)
                .toString()

            val isFinished: Boolean  get() = loaded != null || orError != null
        }
    }

    companion object {
        private val TAG = "TBCdSdkTestBroadcastReceiver"
        val defaultCategory = Category.POSTCALL_OVERLAY
        val defaultAction = Action.CLICK
        val defaultLabel = Label.PROFILE

        private val phoneFinder = Pattern.compile("<te>(.*?)</te>")

        // Builds an adb broadcast command that replays the given event through this receiver.
        fun asAdbCommand(sb: StringBuilder, event: SdkEvent): Unit {
            sb.append("adb shell am broadcast -a de.dralalin.android.CD_TEST -p de.dralalin.android")
            // Leaves out arguments equal to the defaults onReceive applies, comparing by identity.
            if (event.contactIndex > 0) {
                sb.append(" --ei index ").append(event.contactIndex)
            }
            if (event.category !== defaultCategory) {
                sb.append(" -e category ").append(event.category)
            }
            if (event.action !== defaultAction) {
                sb.append(" -e action ").append(event.action)
            }
            if (event.label !== defaultLabel) {
                sb.append(" -e label ").append(event.label)
            }

            // One matcher is reused for all raws through reset.
            appendContactAdbArg(sb, phoneFinder.matcher(""), event.rawContacts)
        }

        private fun appendContactAdbArg(sb: StringBuilder, matcher: Matcher, raws: List<String>) {
            var i = 0
            for (raw in raws) {
                appendContactAdbArg(sb, matcher, raw, "number_$i", "raw_$i")
                i++
            }
        }

        private fun appendContactAdbArg(
            sb: StringBuilder,
            matcher: Matcher,
            raw: String,
            numberName: String,
            rawName: String
        ) {
            if(Nullsafe.isEmpty(raw))return
            matcher.reset(raw)
            // A raw containing <te>…</te> is sent as number_i with only the digits of the first
            // match. For example, "<te>+49 (30) 123</te>" becomes 4930123. Any other raw is sent
            // whole and single-quoted as raw_i.
            if (matcher.find()) {
                val numberStripped = matcher.group(1).replace("\\D".toRegex(), "")
                sb.append(" -e ").append(numberName).append(" ").append(numberStripped)
            } else {
                sb.append(" -e ").append(rawName).append(" '")
                // Backslash, <, >, ?, ^, |, &, [ and ] get a ^ prefix, so "a&b" becomes "a^&b".
                // Whitespace characters become spaces, and quotes get a backslash. The caret step
                // runs first, so backslashes added for quotes are not caret-escaped.
                sb.append(raw.replace("([\\\\<>?^|&\\]\\[])".toRegex(), "^$1")
                    .replace("\\s".toRegex(), " ")
                    .replace("(['\"])".toRegex(), "\\\\$1"))
                sb.append("'")
            }
        }
    }
}

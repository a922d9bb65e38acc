package de.dralalin.android.app.databinding.base

import android.content.Context
import android.util.TypedValue
import android.view.View
import de.dralalin.android.R
import de.dralalin.android.utils.tools.DeviceInfo
import de.dralalin.android.utils.tools.KLog
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tools.logdebug

/**
 * Sammelstelle für statische Funktionen, die in databinding zum
 * Einsatz kommen.
 *
 * Die Binding Adapter zusammen mit den in diesen Funktionen
 * hinterlegten Regeln sollen die Anzahl der Java Codezeilen
 * zur Behandlung verschiedener Einsponse vermeiden.
 */
object DbUtil {

    /** Finde heraus, ob das Objekt von [cls] oder einem seiner
     * dedizierter Nachkommen ist.
     *
     * Für das Ergebnis true gibt es Sichtbarkeit, sonst gone. */
    @JvmStatic
    fun instanceOfOrGone(obj: Any?, cls: Class<*>): Int =
            if (cls.isInstance(obj)) View.VISIBLE else View.GONE

    /** Finde heraus, ob das Objekt vorhanden ist.
     *
     * Für das Ergebnis true gibt es Sichtbarkeit, sonst gone. */
    @JvmStatic
    fun goneFromNull(nullable: Any?): Int {
        val prop = nullable != null
        return if (prop) View.VISIBLE else View.GONE
    }

    /** Prüfe einen Text auf Vorhandensein.
     *
     * Für das Ergebnis true gibt es Sichtbarkeit, sonst gone. */
    @JvmStatic
    fun goneFromBlank(nullable: CharSequence?): Int {
        val prop = Nullsafe.hasText(nullable)
        return if (prop) View.VISIBLE else View.GONE
    }

    /** Prüfe eine boolean Eigenschaft.
     *
     * Für das Ergebnis true gibt es Sichtbarkeit, sonst gone. */
    @JvmStatic
    fun goneUnless(trueToKeep: Boolean): Int =
            if (trueToKeep) View.VISIBLE else View.GONE

    /** Prüfe eine boolean Eigenschaft.
     *
     * Das Ergebnis wird direkt herumgegeben, wenn true, gibt es
     * gone, sonst Sichtbarkeit. */
    @JvmStatic
    fun goneIf(trueToGone: Boolean): Int =
            if (trueToGone) View.GONE else View.VISIBLE

    /** Finde heraus, ob das Objekt vorhanden ist.
     *
     * Für das Ergebnis true gibt es Sichtbarkeit, sonst invisible. */
    @JvmStatic
    fun invisibleFromNull(nullable: Any?): Int {
        val prop = nullable != null
        return if (prop) View.VISIBLE else View.INVISIBLE
    }

    /** Prüfe einen Text auf Vorhandensein.
     *
     * Für das Ergebnis true gibt es Sichtbarkeit, sonst invisible. */
    @JvmStatic
    fun invisibleFromBlank(nullable: CharSequence?): Int {
        val prop = Nullsafe.hasText(nullable)
        return if (prop) View.VISIBLE else View.INVISIBLE
    }

    /** Prüfe eine boolean Eigenschaft.
     *
     * Für das Ergebnis true gibt es Sichtbarkeit, sonst invisible. */
    @JvmStatic
    fun invisibleUnless(trueToKeep: Boolean): Int =
            if (trueToKeep) View.VISIBLE else View.INVISIBLE

    /** Prüfe eine boolean Eigenschaft.
     *
     * Das Ergebnis wird direkt herumgegeben, wenn true, gibt es
     * invisible, sonst Sichtbarkeit. */
    @JvmStatic
    fun invisibleIf(trueToGone: Boolean): Int =
            if (trueToGone) View.INVISIBLE else View.VISIBLE

    /**
     * Returns a drawable resource id, not a visibility value. For true the theme's
     * selectableItemBackground ripple is resolved; for false plain transparent is returned, so the
     * view shows no click feedback.
     */
    @JvmStatic
    fun selectableIf(context: Context, trueForSelectable: Boolean): Int {
        // visuelle Rückmeldung für Klick
        val outValue = TypedValue()
        if (trueForSelectable) {
            context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackground,
                    outValue, true)
            // resolveAttribute with resolveRefs true leaves the referenced resource id in
            // outValue; if the theme does not define the attribute, resourceId stays 0.
            return outValue.resourceId
        } else return android.R.color.transparent
    }

    /**
     * Same rule as selectableIf, keyed on presence: a non-null value gives click feedback, null
     * gives transparent.
     */
    @JvmStatic
    fun selectableFrom(context: Context, nullable: Any?) =
            DbUtil.selectableIf(context, nullable != null)

    /**
     * A string id of 0 means "no text"; it is replaced by R.string.blank so a binding never
     * resolves resource id 0.
     */
    @JvmStatic
    fun safeTextId(stringId: Int): Int =
            if (stringId != 0) stringId else R.string.blank

    @JvmStatic
    fun pxFromDp(dp: Int) =
            DeviceInfo.dpToPx(dp)

    /**
     * Logs the value and hands it back unchanged, so it can wrap any binding expression without
     * altering its result.
     */
    @JvmStatic
    fun <X> logVal(x: X): X {
        KLog.logdebug { "DbUtil.logVal($x)" }
        return x
    }

    @JvmStatic
    fun <X> logVal(x: X, message: String): X {
        KLog.logdebug { "DbUtil.logVal($x, \"$message\")" }
        return x
    }

    /**
     * Boolean overloads are kept next to the generic ones so Boolean binding expressions get a
     * logVal that takes and returns a primitive boolean.
     */
    @JvmStatic
    fun logVal(x: Boolean): Boolean {
        KLog.logdebug { "DbUtil.logVal($x)" }
        return x
    }

    @JvmStatic
    fun logVal(x: Boolean, message: String): Boolean {
        KLog.logdebug { "DbUtil.logVal($x, \"$message\")" }
        return x
    }

}

/*
 * Defines reusable configuration items for self-binding rebindable views: cards that reveal a
 * leading part of their child items, on/off toggles, text outcome rows and a money-range slider.
 * Each item keeps its displayed state in LiveData fields for the bound layout, so setting a value
 * changes what is shown. The slider is paired with a companion object created when its view is
 * inflated. That companion listens to the SeekBar, is pointed at whichever Slider is bound to the
 * view, turns progress into absolute values and reports the final value on release.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.View
import android.widget.SeekBar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import de.dralalin.android.app.databinding.BindableFavcfgCardBinding
import de.dralalin.android.app.databinding.BindableFavcfgSliderBinding
import de.dralalin.android.app.databinding.BindableFavcfgTextoutcomeBinding
import de.dralalin.android.app.databinding.BindableFavcfgToggleBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.tracking.TrackingState

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.abs

/**
 * Serves only as a namespace for the nested item types and holds no state of its own.
 */
class DbFavCfg {

    abstract class Card(
        val label: Int,
        enable: Boolean? = true
    ) : Rebindable.SelfBinding.Ctor<Card, BindableFavcfgCardBinding>(
        BindableFavcfgCardBinding::inflate,
        BindableFavcfgCardBinding::setIt
    ) {
        /**
         * Number of leading elements to show; it starts at one, so a plain card shows only its
         * first element until this is raised.
         */
        val shownElements: MutableLiveData<Int> = MutableLiveData(1)
        abstract val elements: List<Rebindable<*, *>>

        /**
         * Clamped to the list size: with three elements, a count of 1 yields the first element and
         * Int.MAX_VALUE yields all three; an empty list always yields an empty result.
         */
        val visibleElements: LiveData<List<Rebindable<*, *>>> =
            shownElements.map { k -> elements.subList(0, k.coerceAtMost(elements.size)) }

        open var enable: MutableLiveData<Boolean> = MutableLiveData<Boolean>(enable)

        /**
         * The Int.MAX_VALUE set below is never used as an index; visibleElements cuts it down to
         * the element count.
         */
        abstract class Fixed(headerResId: Int, enable: Boolean? = true) : Card(headerResId, enable) {
            init {
                // a fixed card always shows all of its elements
                shownElements.value = Int.MAX_VALUE
            }

            abstract class Ctor(
                label: Int,
                override val elements: List<Rebindable<*, *>>,
                enable: Boolean? = true
            ) : Fixed(label, enable) {
                /**
                 * Convenience form that wraps one element in a single-item list.
                 */
                constructor(
                    label: Int,
                    element: Rebindable<*, *>,
                    enable: Boolean? = true
                ) : this(label, listOf(element), enable)
            }
        }
    }

    abstract class Toggle(initialState: Boolean? = null, enable: Boolean? = true) :
        Rebindable.SelfBinding.Ctor<Toggle, BindableFavcfgToggleBinding>(
            BindableFavcfgToggleBinding::inflate,
            BindableFavcfgToggleBinding::setIt
        ), View.OnClickListener {

        /**
         * Null means no choice has been made yet; onClick treats null the same as false.
         */
        val shownState: MutableLiveData<Boolean?> = MutableLiveData(initialState)

        abstract fun text(ctx: Context): CharSequence
        /**
         * Subclasses override this value, while the public getter below is read-only; it stays
         * null unless the text comes from LiveData.
         */
        protected open val livedataOrNullInternal: LiveData<CharSequence>? = null
        val livedataOrNull: LiveData<CharSequence>? get() = livedataOrNullInternal

        abstract class Named(headerResId: Int, initialState: Boolean? = null, enable: Boolean? = true) : Toggle(initialState, enable) {
            val label = headerResId
            override fun text(ctx: Context): CharSequence = ctx.getText(label)
        }

        /**
         * Text comes only from textLivedata, and text() returns an empty string. The enable flag
         * always starts as true because no value is passed on.
         */
        abstract class Livedata(initialState: Boolean? = null) : Toggle(initialState) {
            override fun text(ctx: Context): String = ""

            abstract val textLivedata: LiveData<CharSequence>

            override val livedataOrNullInternal get() = textLivedata
        }

        open var enable: MutableLiveData<Boolean> = MutableLiveData<Boolean>(enable)

        override fun onClick(v: View) {
            // Flips the state: null or false becomes true, and true becomes false.
            shownState.value = shownState.value != true
        }
    }

    abstract class TextOutcome(
        headerResId: Int,
        val initialState: CharSequence? = null,
        enable: Boolean? = true
    ) :
        Rebindable.SelfBinding.Ctor<TextOutcome, BindableFavcfgTextoutcomeBinding>(
            BindableFavcfgTextoutcomeBinding::inflate,
            BindableFavcfgTextoutcomeBinding::setIt
        ), View.OnClickListener {

        val label = headerResId
        /**
         * Does nothing by default; subclasses can recompute shownState here.
         */
        open fun refresh(): Unit = Unit
        val shownState: MutableLiveData<CharSequence?> = MutableLiveData(initialState)
        var enable: MutableLiveData<Boolean?> = MutableLiveData(enable)
    }

    abstract class Slider(
        lower: Int,
        higher: Int,
        initialState: Int? = null,
        enable: Boolean? = true
    ) :
        Rebindable.SelfBinding.Ctor<Slider, BindableFavcfgSliderBinding>(
            BindableFavcfgSliderBinding::inflate,
            BindableFavcfgSliderBinding::setIt
        ), View.OnClickListener {

        val stringState: MutableLiveData<String> = MutableLiveData("")
        /**
         * Bounds are stored in ascending order whichever order they are passed in, and range is
         * the distance between them.
         */
        val lower: MutableLiveData<Int> = MutableLiveData(minOf(lower, higher))
        val upper: MutableLiveData<Int> = MutableLiveData(maxOf(lower, higher))
        val range: MutableLiveData<Int> = MutableLiveData(abs(lower - higher))
        val absoluteState: MutableLiveData<Int?> = MutableLiveData(initialState)
        /**
         * Placeholder only; the init update below overwrites it with the passed offset or null.
         */
        val relativeState: MutableLiveData<Int?> = MutableLiveData(minOf(lower, higher))
        val format = DecimalFormat("0.00", DecimalFormatSymbols.getInstance())
        open var enable: MutableLiveData<Boolean?> = MutableLiveData(enable)

        /**
         * Must come after the LiveData fields above, because update writes to all of them.
         * Example: bounds 500 and 100 with initialState 300 give an offset of 200, so lower is
         * 100, upper 500, range 400, absolute 300, and the text reads 3.00 € with the default
         * locale's separator.
         */
        init {
            // The offset is taken from the smaller of the two bounds.
            update(lower, higher, initialState?.let { it - minOf(lower, higher) })
        }

        /**
         * Treats relative as an offset above the lower bound. With bounds 100 and 500 and no
         * offset, the state is 100 + 400 / 2 = 300 and relativeState stays null. Integer division
         * drops the half step, so a range of 5 puts the middle at offset 2.
         */
        fun update(a: Int, b: Int, relative: Int?) {
            val newLower = minOf(a, b)
            val newUpper = maxOf(a, b)
            this.lower.value = newLower
            this.upper.value = newUpper
            this.range.value = newUpper - newLower
            // without a relative position the slider sits in the middle of the range
            val newState = newLower + (relative ?: ((newUpper - newLower) / 2))
            absoluteState.value = newState
            this.relativeState.value = relative
            this.stringState.value = stringForValue(newState)
        }

        // formats an amount in cents as euros
        fun stringForValue(value: Int) = format.format(value.toFloat() / 100F) + " €"

        override fun onBound(binding: BindableFavcfgSliderBinding, viewCompanion: Any?,
                             tracking: TrackingState.TrackingContext) {
            // Points this view's companion at this slider, so a reused view reports SeekBar events
            // to the item currently bound to it.
            super.onBound(binding, viewCompanion, tracking)
            (viewCompanion as? Slider.ViewCompanion)?.bound(this)
        }

        override fun onClick(v: View?) {}

        abstract fun onReleased(value: Int, seekBar: SeekBar)

        /**
         * The companion returned here is what onBound later receives as viewCompanion.
         */
        override fun onInflated(binding: BindableFavcfgSliderBinding): Any? = ViewCompanion(binding)

        class ViewCompanion(val binding: BindableFavcfgSliderBinding) :
            SeekBar.OnSeekBarChangeListener {
            var bound: Slider? = null

            init {
                // Registered once per inflated view; later bindings only replace the bound slider.
                binding.seekBar.setOnSeekBarChangeListener(this)
            }

            fun bound(newBound: Slider) {
                bound = newBound
            }

            // Progress is used as an offset from the lower bound for user and programmatic changes
            // alike, and missing bounds count as 0. With lower 100 and progress 50, the absolute
            // value is 150, shown as 1.50 €. Nothing happens before a slider is bound.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) =
                bound?.let {
                    it.update(
                        it.lower.value ?: 0,
                        it.upper.value ?: 0,
                        progress
                    )
                }.let { Unit }


            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            // When the touch ends, reports the last computed absolute value rather than the raw
            // progress; nothing is reported if no slider is bound or its value is null.
            override fun onStopTrackingTouch(seekBar: SeekBar?) = seekBar.let {
                bound?.absoluteState?.value
            }.let { absoluteState ->
                if (absoluteState != null && seekBar != null) bound?.onReleased(absoluteState, seekBar)
            }.let { Unit }
        }
    }


}

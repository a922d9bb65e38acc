/*
 * Defines text items that share one inflated BindableClickableBinding layout, each getting its
 * text from a string resource, a fixed CharSequence, or an optional override with a resource
 * fallback. Every concrete variant inflates that binding, and its bind first stretches the root
 * view to full parent height when matchParentHeight is true, then assigns an item to the binding's
 * it variable. Click handling comes from clickHandler, which is null unless a variant supplies a
 * listener or is itself the listener.
 */
package de.dralalin.android.app.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import de.dralalin.android.app.tracking.TrackingState

/**
 * Schnittstelle, um klickbare Texte im UI unterzubringen.
 */
interface ClickableText {
    fun text(context: Context): CharSequence
    val matchParentHeight: Boolean get() = true
    /**
     * Requires the root to already carry layout params, since a null value fails the cast; only
     * the height is changed, and only to MATCH_PARENT.
     */
    fun applyHeight(binding: ViewDataBinding) {
        if (matchParentHeight) {
            binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.LayoutParams).apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Same height rule as applyHeight, but returns the receiver so bind can chain the assignment;
     * as a member extension it is usable only inside a ClickableText implementation.
     */
    fun <B : ViewDataBinding> B.withHeight(): B {
        if (matchParentHeight) {
            root.layoutParams = (root.layoutParams as ViewGroup.LayoutParams).apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        return this
    }

    /**
     * Null by default, so an item reacts to clicks only if a variant overrides this.
     */
    val clickHandler: View.OnClickListener? get() = null

    /**
     * Its matchParentHeight defaults to false, overriding the interface default of true.
     */
    class Ctor(
        val textId: Int,
        override val matchParentHeight: Boolean = false,
        override val clickHandler: View.OnClickListener? = null
    ) : Rebindable.SelfBinding<Ctor, BindableClickableBinding>, ClickableText {
        override val generatedBindingInflate: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> BindableClickableBinding
            get() = BindableClickableBinding::inflate

        override fun bind(binding: BindableClickableBinding, content: Ctor) {
            // Assigns this rather than content, so the binding shows the instance whose bind is
            // called.
            binding.withHeight().it = this
        }

        override fun text(context: Context): CharSequence = context.getString(textId)
    }

    /**
     * Carries an arbitrary payload in wrapped alongside a resource-based text.
     */
    class WrappedClickable<U>(
        val wrapped: U,
        val textId: Int,
        override val matchParentHeight: Boolean = false,
        override val clickHandler: View.OnClickListener? = null
    ) : Rebindable<WrappedClickable<U>, BindableClickableBinding>, ClickableText {
        override val raw: WrappedClickable<U> get() = this

        override fun text(context: Context): CharSequence = context.getString(textId)

        /**
         * Applies the height rule once more after binding, in addition to withHeight in bind.
         */
        override fun onBound(binding: BindableClickableBinding, viewCompanion: Any?, tracking: TrackingState.TrackingContext) {
            applyHeight(binding)
        }

        override val generatedBindingInflate: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> BindableClickableBinding
            get() = BindableClickableBinding::inflate

        override fun bind(binding: BindableClickableBinding, content: WrappedClickable<U>) {
            binding.withHeight().it = content
        }
    }

    /**
     * Text ignores the context and always returns fixedtext.
     */
    interface FromText : ClickableText {
        override fun text(context: Context): CharSequence = fixedtext
        val fixedtext: CharSequence

        open class Ctor(
            override val fixedtext: CharSequence,
            override val matchParentHeight: Boolean = false,
            override val clickHandler: View.OnClickListener? = null
        ) : Rebindable.SelfBinding<Ctor, BindableClickableBinding>, FromText {
            override fun bind(binding: BindableClickableBinding, content: Ctor) {
                binding.withHeight().it = content
            }

            override fun toString(): String = "FromText[${fixedtext}]"

            override val generatedBindingInflate: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> BindableClickableBinding
                get() = BindableClickableBinding::inflate
        }
    }

    class Fallback(
        val override: CharSequence?,
        val fallback: Int,
        override val matchParentHeight: Boolean = false,
        override val clickHandler: View.OnClickListener? = null
    ) : ClickableText, Rebindable.SelfBinding<Fallback, BindableClickableBinding> {

        override fun bind(binding: BindableClickableBinding, content: Fallback) {
            binding.withHeight().it = content
        }

        override val generatedBindingInflate: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> BindableClickableBinding
            get() = BindableClickableBinding::inflate

        /**
         * A non-null override wins even when empty; only a null override falls back, for example
         * null with a string resource yields that resource's text, via getText, which keeps
         * styling.
         */
        override fun text(context: Context): CharSequence = override ?: context.getText(fallback)

        override fun toString(): String = "ClickableText.Fallback[$override ?: $fallback]"
    }

    /**
     * Sonderfall: das Objekt selbst ist der Klick-Handler.
     */
    interface SelfClickHandler : ClickableText, View.OnClickListener {
        /**
         * Returns the item itself, so clicks reach its own onClick.
         */
        override val clickHandler: View.OnClickListener get() = this
    }
}

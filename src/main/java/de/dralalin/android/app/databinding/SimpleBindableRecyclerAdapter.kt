/*
 * Shows a list in a RecyclerView where each item carries its own layout id, binding logic and
 * optional click handler. A data-binding attribute installs or refreshes the adapter from such a
 * list. The layout id doubles as the view type, so onCreateViewHolder inflates a ViewDataBinding
 * for that layout. onBindViewHolder then passes that binding to the item through Rebindable and
 * sets or clears the row's click listener. bindRecycler leaves an adapter alone when given the
 * same list instance, swaps in a different list with range notifications, and otherwise creates a
 * new adapter.
 */
package de.dralalin.android.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import de.dralalin.android.app.BR
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logid
import de.dralalin.android.utils.tools.logidcls

/**
 * list is a var so bindRecycler can replace it on an existing adapter instead of building a new
 * one.
 */
class SimpleBindableRecyclerAdapter<R : SimpleBindableRecyclerAdapter.RecyclerRebindable<*, *>> constructor(
    private var list: List<R>
) : RecyclerView.Adapter<SimpleBindableRecyclerAdapter<R>.BindableHolder>() {
    init {
        logdebug { "creating { $this }" }
    }

    /**
     * Row contract: layoutId selects the layout and view type; onClickWithItem, when set, gets the
     * clicked view and the item's raw value.
     */
    interface RecyclerRebindable<S, B : ViewDataBinding> : Rebindable<S, B>, View.OnClickListener {
        val layoutId: Int
        val onClickWithItem: ((View, S) -> Unit)?
        val onClickOrNull: View.OnClickListener?
            get() = (if (onClickWithItem != null) this else null).also {
                logdebug { "getOnClickOrNull: $it" }
            }

        override fun onClick(v: View?) {
            if (v != null) {
                // A null view is ignored, since the handler needs a non-null View.
                onClickWithItem?.invoke(v, raw)
            }
        }

        /**
         * Inflates layoutId with DataBindingUtil and assigns content to the layout variable whose
         * id is BR.it.
         */
        open class ItBindingCtor<S, B : ViewDataBinding>(
            val content: S,
            override val layoutId: Int,
            override val onClickWithItem: ((View, S) -> Unit)? = null
        ) : Rebindable.Ctor<S, B>(content, { inflater, parent, attach ->
            DataBindingUtil.inflate(inflater, layoutId, parent, attach)
        }, { binding, s ->
            binding.setVariable(BR.it, s)
        }),
            RecyclerRebindable<S, B>

        /**
         * Binds through a typed lambda instead of BR.it; layoutId must name the layout B belongs
         * to, because the holder inflates rows from the view type.
         */
        open class Ctor<S, B : ViewDataBinding>(
            override val layoutId: Int,
            val content: S,
            generatedBindingInflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
            bindingFun: B.(S) -> Unit,
            override val onClickWithItem: ((View, S) -> Unit)? = null
        ) : Rebindable.Ctor<S, B>(content, generatedBindingInflate, bindingFun), RecyclerRebindable<S, B>

        /**
         * Self-typed variant: the item itself is the value written into BR.it.
         */
        open class SelfItBindingCtor<S : SelfItBindingCtor<S, B>, B : ViewDataBinding> :
            Rebindable.SelfBinding.Ctor<S, B>,
            RecyclerRebindable<S, B> {
            constructor(
                layoutId: Int,
                onClickWithItem: ((View, S) -> Unit)? = null
            ) : super(
                { inflater, parent, attach ->
                    DataBindingUtil.inflate(inflater, layoutId, parent, attach)
                }, { binding, item ->
                    binding.setVariable(BR.it, item)
                }
            ) {
                // Assigned here because both properties are declared below without initialisers.
                this.layoutId = layoutId
                this.onClickWithItem = onClickWithItem
            }

            override val layoutId: Int
            override val onClickWithItem: ((View, S) -> Unit)?
        }

        /**
         * Fixed layout with no data: the binding lambda does nothing and the content is null, so a
         * click handler receives null as its item.
         */
        open class StaticLayoutCtor(
            override val layoutId: Int,
            override val onClickWithItem: ((View, Any?) -> Unit)? = null
        ) : Rebindable.Ctor<Any?, ViewDataBinding>(
            null,
            { inflater, parent, attach -> DataBindingUtil.inflate(inflater, layoutId, parent, attach) },
            { binding, _ -> }
        ),
            RecyclerRebindable<Any?, ViewDataBinding>

        /**
         * Wraps this item so only the click handler changes and the layout id is kept.
         */
        fun withOnCLick(newOnClick: (View, S) -> Unit): Delegating<S, B> {
            return Delegating(this, newOnClick)
        }

        open class Delegating<W, B : ViewDataBinding>(
            override val delegate: Rebindable<W, B>,
            override val layoutId: Int,
            override val onClickWithItem: ((View, W) -> Unit)? = null
        ) : Rebindable.Delegating<W, B>(delegate), RecyclerRebindable<W, B> {
            /**
             * Takes layoutId from the wrapped row, so a Delegating wrapper uses the same view
             * type.
             */
            constructor(
                delegate: RecyclerRebindable<W, B>,
                onClickWithItem: ((View, W) -> Unit)? = null
            ) : this(delegate, delegate.layoutId, onClickWithItem)
        }

        interface SelfBinding<S : SelfBinding<S, B>, B : ViewDataBinding> : RecyclerRebindable<S, B>, Rebindable.SelfBinding<S, B> {
            open class Ctor<S : SelfBinding.Ctor<S, B>, B : ViewDataBinding>(
                override val layoutId: Int,
                generatedBindingInflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
                bindingFun: B.(S) -> Unit,
                override val onClickWithItem: ((View, S) -> Unit)? = null
            ) : Rebindable.SelfBinding.Ctor<S, B>(generatedBindingInflate, bindingFun), SelfBinding<S, B>
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableHolder =
        BindableHolder(parent, viewType)

    override fun onBindViewHolder(holder: BindableHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int =
        list.size

    /**
     * Rows with equal layoutId share recycled holders, and onCreateViewHolder receives this id as
     * the layout to inflate.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].layoutId
    }

    override fun toString(): String {
        return "[RVA${logid(3)}:[${list.size}]]"
    }

    /**
     * The binding is inflated once per holder with attachToRoot false, since RecyclerView attaches
     * the root view itself.
     */
    inner class BindableHolder(
        parent: ViewGroup,
        layout: Int,
        private val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layout,
            parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            logdebug { "creating ${this}" }
        }

        fun <S, B : ViewDataBinding> bind(bindable: RecyclerRebindable<S, B>) {
            logdebug { "binding ${this}" }
            with(Rebindable) {
                // The cast to B is erased at runtime; the binding was inflated from the layout id
                // of the same item.
                @Suppress("UNCHECKED_CAST")
                bindable.bindWithoutParent(binding as B)
            }
            // Holders are recycled between items, so clearing here stops a row from keeping an
            // earlier item's handler.
            if (bindable.onClickWithItem == null) {
                binding.root.setOnClickListener(null)
                binding.root.isClickable = false
            } else {
                binding.root.setOnClickListener {
                    // The handler is read again at click time and gets the item's raw value.
                    bindable.onClickWithItem?.invoke(binding.root, bindable.raw)
                }
            }
        }

        override fun toString(): String {
            return "[${this@SimpleBindableRecyclerAdapter}:BindableHolder${logid(3)}=${binding.logidcls(3)}]"
        }
    }

    companion object {
        /**
         * Used as the bindRecycler attribute on a RecyclerView in layouts.
         */
        @BindingAdapter("bindRecycler")
        @JvmStatic
        fun <R : RecyclerRebindable<*, *>> adapterBindRecycler(
            recyclerView: RecyclerView,
            list: List<R>
        ) {
            when (val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter) {
                is SimpleBindableRecyclerAdapter<*> -> when {
                    // Same list instance: nothing is notified, so changes made inside that list do
                    // not reach the view from here.
                    adapter.list === list -> {
                        if (list.isEmpty()) logdebug { "reusing $adapter new list empty" }
                        else logdebug { "reusing $adapter ${recyclerView.recycledViewPool.getRecycledViewCount(list[0].layoutId)}" }
                    }
                    else -> {
                        val oldSize = adapter.list.size
                        @Suppress("UNCHECKED_CAST")
                        (adapter as SimpleBindableRecyclerAdapter<R>).apply {
                            this.list = list
                        }
                        // Example: old size 5, new size 3 gives changed 3, added 0, removed 2, so
                        // rows 0–2 are changed and 2 rows are removed from position 3. Old size 2,
                        // new size 4 gives changed 2 and 2 rows inserted at position 2.
                        val changed = Math.min(oldSize, list.size)
                        val added = list.size - changed
                        val removed = oldSize - changed
                        if (list.isEmpty()) logdebug { "reusing(x) $adapter new list empty" }
                        else logdebug { "reusing(x) $adapter changed:$changed added:$added ${recyclerView.recycledViewPool.getRecycledViewCount(list[0].layoutId)}" }
                        adapter.notifyItemRangeChanged(0, changed)
                        adapter.apply { if(added > 0) notifyItemRangeInserted(changed, added) }
                        adapter.apply { if (removed > 0) notifyItemRangeRemoved(changed, removed) }
                    }
                }
                else -> SimpleBindableRecyclerAdapter(list).also {
                    recyclerView.adapter = it
                    logdebug { "created new $it" }
                }
            }
        }
    }
}

/*
 * Inflates, reuses and rebinds data binding layouts for model wrappers that carry their own
 * inflate function and bind logic, and offers this through binding adapters for a single element,
 * a LiveData of elements and a list or Flow of elements. Each inflated root carries a TagOfBinding
 * in a view tag; it tracks the bound element, runs the element's callbacks, finds a lifecycle
 * owner and removes LiveData observers when the element changes. A container keeps its current
 * TagOfBinding, or a TagOfListBinding for lists, under a second tag. The next adapter call uses it
 * to reuse a root whose inflate function matches, hide it for a null element, or replace it at the
 * same child index. List binding keeps children whose element is unchanged at its position and
 * pools the others by inflate function for later reuse.
 */
package de.dralalin.android.app.databinding

import android.animation.LayoutTransition
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.doOnAttach
import androidx.databinding.BindingAdapter
import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import de.dralalin.android.app.BR
import de.dralalin.android.app.R
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.app.util.Wrapped
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logerror
import de.dralalin.android.utils.tools.logid
import de.dralalin.android.utils.tools.logidcls
import de.dralalin.android.utils.tools.logview
import java.util.WeakHashMap

/** A model wrapper that knows how to inflate and bind its own data binding layout,
 * so it can be placed into a container through the [BindingAdapter]s of the companion.
 *
 * Implementations provide [generatedBindingInflate] and [bind]. The remaining callbacks are optional:
 * - [onInflated] may return a view companion that is kept along with the inflated binding
 * - [onBoundImmediately] is called right after a different element was applied to a binding
 * - [onBound] is called once the data binding was executed for a newly bound element
 * - [onBoundSelfOrNested] is called for the bound element and again for every enclosing element
 * - [onUnbound] is called when the binding gets cleared
 */
interface Rebindable<S, B : ViewDataBinding> : Wrapped<S> {
   fun onBound(binding: B, viewCompanion: Any?, tracking: TrackingState.TrackingContext) {}
   fun onBoundImmediately(binding: B, viewCompanion: Any?, tracking: TrackingState.TrackingContext) {}
   fun onBoundSelfOrNested(binding: B, viewCompanion: Any?, tracking: TrackingState.TrackingContext) {}
   fun onInflated(binding: B): Any? = null
   fun onUnbound(binding: B, viewCompanion: Any?) {}
   fun bind(binding: B, content: S)
   /**
    * The default ignores the tag; ForLiveData overrides it to observe its LiveData and register
    * cleanup on the tag.
    */
   fun bindWithTag(tag: TagOfBinding<B>, content: S) { bind(tag.binding, content) }
   val generatedBindingInflate: (LayoutInflater, ViewGroup?, Boolean) -> B

   /**
    * Inflates with attachToParent false so the caller adds the root itself; the root still gets a
    * TagOfBinding and is bound at once, taking lco as lifecycle owner when the binding has none
    * yet.
    */
   fun inflateWithoutAttaching(inflater: LayoutInflater, container: ViewGroup?, lco: LifecycleOwner): TagOfBinding<B> {
      val binding = generatedBindingInflate(inflater, container, false)
      return TagOfBinding.reuseOrSetupTag(binding, binding.root, this).applyBinding(this, lco)
   }

   companion object {
      /**
       * Element meaning nothing: isNullish treats it like null, applyBinding hides its root and
       * bindMutlipleInto drops it from lists; its raw value is null and its bind function does
       * nothing.
       */
      val forNull: SimpleBindableRecyclerAdapter.RecyclerRebindable<Any?, DbBoundNullBinding> =
         object : Ctor<Any?, DbBoundNullBinding>(
            null,
            DbBoundNullBinding::inflate,
            { _, _ -> }
         ), SimpleBindableRecyclerAdapter.RecyclerRebindable<Any?, DbBoundNullBinding>
         { override val layoutId: Int = R.layout.db_bound_null
           override val onClickWithItem: Nothing? get() = null }

      /**
       * Same shape as forNull but with the transparent layout; unlike forNull it counts as
       * present, so its root stays visible.
       */
      val forTransparent: SimpleBindableRecyclerAdapter.RecyclerRebindable<Any?, DbBoundTransparentBinding> =
         object : Ctor<Any?, DbBoundTransparentBinding>(
            null,
            DbBoundTransparentBinding::inflate,
            { _, _ -> }
         ), SimpleBindableRecyclerAdapter.RecyclerRebindable<Any?, DbBoundTransparentBinding>
         { override val layoutId: Int = R.layout.db_bound_transparent
           override val onClickWithItem: Nothing? get() = null }

      /**
       * Present element with the empty item layout, a null raw value and a no-op binding.
       */
      val forBlankHititem: SimpleBindableRecyclerAdapter.RecyclerRebindable<Any?, DbBoundEmptyItemBinding> =
         object : Ctor<Any?, DbBoundEmptyItemBinding>(
            null,
            DbBoundEmptyItemBinding::inflate,
            { _, _ -> }
         ), SimpleBindableRecyclerAdapter.RecyclerRebindable<Any?, DbBoundEmptyItemBinding>
         { override val layoutId: Int = R.layout.db_bound_empty_item
           override val onClickWithItem: Nothing? get() = null }

      internal fun View.shortlog(): String = logview()
         /** strip the package from the class name */
         .replace(Regex("""^([^#]*)(#.*)""")) { mr -> mr.groupValues[1].substringAfterLast('.') + mr.groupValues[2] }
         /** keep a short id and the first character of the value */
         .replace(Regex(".(.*#...).*=(.).*"), """$1=$2""")

      /**
       * Debug summary: tag id, the parent container with its child count and child ids, the
       * grandparent's short form and the bound element.
       */
      internal fun TagOfBinding<*>?.logstate(): String = when {
         this == null -> "nullTOB"
         else -> "{#${logid(this)}[${(binding.root.parent as? ViewGroup)?.let { group -> "${logid(group)}[${group.childCount}][${(group.children.map { child ->
               logid(child)
            }).joinToString(",")}]" }}]^^${(binding.root.parent?.parent as? View)?.shortlog()} currentlyBound:${logidcls(currentlyBound)}}"
      }

      internal fun TagOfListBinding?.logstate(): String = when {
         this == null -> "nullTOLB"
         else -> "{TOLB#${logid(this)}skip:${skipChildren},reserve:[${unbounds.values.map { it.size }.joinToString(",")}]}"
      }

      /**
       * Null and forNull count as nothing; forTransparent and forBlankHititem count as present.
       */
      fun Rebindable<*,*>?.isNullish() = this == null || this == forNull
      fun Rebindable<*,*>?.isPresent() = !isNullish()

      /**
       * Removes trailing dummy children (id bound_null_dummy, no view tag) from a container not
       * yet bound, scanning from the last child and stopping at the first one that does not match.
       * Children [header, dummy, dummy] become [header], while in [dummy, header] the dummy
       * survives.
       */
      private fun cleanupOnFirstBind(parent: ViewGroup) {
         // containers already holding a binding are left alone
         if(parent.getTag(R.id.rebindable_tag_held_by_container) != null) return
         while(parent.childCount>0) {
            val end = parent.childCount -1
            val lastValue = parent.getChildAt(end)
            if(lastValue.id != R.id.bound_null_dummy || lastValue.tag != null) break
            else parent.removeViewAt(end)
         }
      }

      /**
       * For bindings inflated elsewhere: the tag's parent is the root itself and no container tag
       * is set.
       */
      fun <B : ViewDataBinding> bindWithoutParent(inflatable: Rebindable<*, B>, binding: B, lco: LifecycleOwner? = null) {
         TagOfBinding.reuseOrSetupTag(binding, binding.root, inflatable).applyBinding(inflatable, lco)
      }
      // Callers also use the extension form rebindable.bindWithoutParent(binding, lco).
      @JvmName("bindWithoutParentExt")
      fun <B : ViewDataBinding> Rebindable<*, B>.bindWithoutParent(binding: B, lco: LifecycleOwner? = null) =
         bindWithoutParent(this, binding, lco)

      /**
       * Walks up from v to the nearest view carrying a data binding under R.id.dataBinding and
       * returns that binding's owner, which may be null; it stops at that first binding and does
       * not look further up.
       */
      private fun findLifecycleOwner(v: View?): LifecycleOwner? {
         var current = v
         while (current != null) {
            val db = current.getTag(R.id.dataBinding) as? ViewDataBinding
            if (db != null) return db.lifecycleOwner
            current = current.parent as? View
         }
         return null
      }

      /**
       * Gets a tag from listTag's pool when one with the same inflate function is waiting, or
       * inflates anew, then adds the root at insertPosition, which appends when it equals
       * childCount or is -1. The first/last flags are set before applyBinding so bindingArgs are
       * right on the first pass.
       */
      private fun <S, B : ViewDataBinding> insertNewOrRestored(parent: ViewGroup,
                                               inflatable: Rebindable<S, B>,
                                               insertPosition: Int = parent.childCount,
                                               listTag: TagOfListBinding? = null,
                                               lifecycleOwner: LifecycleOwner? = null,
                                               inflater: LayoutInflater = LayoutInflater.from(parent.context),
                                               isFirst: Boolean = true,
                                               isLast: Boolean = true)
      : TagOfBinding<B> {
         val retval: TagOfBinding<B> = listTag?.restore(inflatable.generatedBindingInflate)
            ?: run {
               val binding = inflatable.generatedBindingInflate(inflater, parent, false)
               if (listTag != null) {
                  // Flow references its views by id, so roots placed into a Flow need a unique
                  // one.
                  if (listTag.flow != null) binding.root.id = View.generateViewId()
               }
               val made = TagOfBinding.reuseOrSetupTag<B>(binding, parent, inflatable)
               // Only a single-element container records the tag itself; for lists the container's
               // tag is the TagOfListBinding.
               if (listTag == null) parent.setTag(R.id.rebindable_tag_held_by_container, made)
               made
            }
         retval.isFirstState = isFirst
         retval.isLastState = isLast
         parent.addView(retval.binding.root, insertPosition)
         // The root goes into the parent first and then into the Flow's referenced views;
         // TagOfListBinding.recycle undoes both.
         if (listTag != null) listTag.flow?.addView(retval.binding.root)
         retval.applyBinding(inflatable, lifecycleOwner)
         return retval
      }

      /**
       * Decides what the container shows next and returns the tag that holds it, or null. With
       * nothing existing and nothing to show, it returns null without inflating. With nothing to
       * show, the existing root is hidden and cleared but stays for later reuse. With the same
       * inflate function, the root is rebound in place. Otherwise the old root is removed and a
       * new one is inserted at its index, so a layout swap keeps the child order.
       */
      private fun <S, B : ViewDataBinding> inflateOrReuseDiscarding(
         parent: ViewGroup,
         inflatable: Rebindable<S,B>,
         existing: TagOfBinding<*>? = null,
         lco: LifecycleOwner? = null
      )
      : TagOfBinding<*>? =
         if (existing == null && !inflatable.isPresent()) null
         else when {
            existing == null -> insertNewOrRestored(parent, inflatable, lifecycleOwner = lco)
            !inflatable.isPresent() -> existing.also {
               existing.binding.root.visibility = GONE
               existing.clear()
            }
            // Inflate functions are compared with ==, so a root is reused for a different element
            // of the same layout; no owner is passed, so applyBinding keeps the binding's own or
            // searches ancestors and the view tree.
            existing.generatedDatabindingInflateFun == inflatable.generatedBindingInflate ->
               @Suppress("UNCHECKED_CAST") (existing as TagOfBinding<B> )
                  .applyBinding(inflatable)
            else -> {
               // If the old root is no longer a child, index is -1 and the replacement is
               // appended.
               val index = parent.indexOfChild(existing.binding.root)
               if (index > -1) parent.removeViewAt(index)
               existing.clear()
               insertNewOrRestored(parent, inflatable, index, lifecycleOwner = lco)
            }
         }

      /**
       * Returns the nearest TagOfBinding at v or above it that passes predicate; the search
       * includes v itself, so from an inflated root it returns that root's own tag.
       */
      fun findTagOfBinding(v: View, predicate: (TagOfBinding<*>)->Boolean = { true }): TagOfBinding<*>? {
         var v1: View? = v   ; while(v1 != null) {             val tb = v1.getTag(R.id.rebindable_tag_bindingroot) as? TagOfBinding<*>
            if(tb != null && predicate(tb)) return tb ; v1 = v1  .  getParent() as? View }   ; return null }
      /**
       * The cast to TagOfBinding<B> is unchecked, so the is B test on the binding does the
       * selecting; tags of other binding types are skipped and the search continues upward.
       */
      @Suppress("UNCHECKED_CAST")
      inline         fun <reified B : ViewDataBinding> findTagOfTypedBinding(v: View): TagOfBinding<B>? { var v1: View? = v
         while(v1 != null) { val tb = v1.getTag(R.id.rebindable_tag_bindingroot) as? TagOfBinding<B> ; if(tb?.binding is B) return tb ; v1 = v1.parent as? View }   ; return null }

      /**
       * Returns the companion that onInflated produced for the nearest enclosing bound element, or
       * null when there is none or it is not an X.
       */
      @Suppress("UNCHECKED_CAST")
      fun <X        > findViewCompanion(v: View): X?
         = findTagOfBinding(v)?.viewCompanion         as? X

      /**
       * Adapter for one element. A present element stores the result of inflateOrReuseDiscarding
       * as the held tag and shows the container. A null or forNull element clears and hides the
       * held root; the container is hidden only when that root is its sole child, or when it has
       * no children and no tag.
       */
      @BindingAdapter("bind")
      @JvmStatic
      fun adapterBind(parent: ViewGroup, rebindable: Rebindable<*,*>?) {
         cleanupOnFirstBind(parent)
         // A container used by bindList holds a TagOfListBinding here, which this cast turns into
         // null.
         val tag = parent.getTag(R.id.rebindable_tag_held_by_container) as? TagOfBinding<*>
         if(rebindable.isPresent()) {
            parent .setTag(R.id.rebindable_tag_held_by_container,
               inflateOrReuseDiscarding(parent, rebindable ?: forNull, tag))
            parent .visibility = View.VISIBLE
         }
         else {
            if(tag != null) {
               val binding = tag.binding
               tag .clear()
               binding.root.visibility = GONE
               if(parent.childCount == 1) parent.visibility = GONE
            }
            else if(parent.childCount == 0) parent.visibility = GONE
         }
      }

      @BindingAdapter("bindLive")
      @JvmStatic
      /** Binds the current value of the LiveData into the container and rebinds on every change.
       * @param parent a layout containing any children
       * @param rebindableLd a LiveData providing updates
       */
      fun adapterBindLive(
         parent: ViewGroup,
         rebindableLd: LiveData<Rebindable<*,*>>?
      ): View? = adapterBindLiveImpl(parent, rebindableLd, forNull, false)

      @BindingAdapter("bindLive", "bindPlaceholder")
      @JvmStatic
      /** Binds the current value of the LiveData into the container and rebinds on every change.
       * @param parent a layout containing any children
       * @param rebindableLd a LiveData providing item updates
       * @param bindPlaceholder Bound while rebindableLd holds no value.
       */
      fun adapterBindLive(
         parent: ViewGroup,
         rebindableLd: LiveData<Rebindable<*, *>>?,
         bindPlaceholder: Rebindable<*, *>?
      ): View? =
         adapterBindLiveImpl(parent, rebindableLd, bindPlaceholder ?: forNull, false)

      @BindingAdapter("bindLiveTransitionless")
      @JvmStatic
      /** Like bindLive, with layout transitions suppressed on changes.
       * @param parent a layout containing any children
       * @param rebindableLd a LiveData providing updates
       */
      fun adapterBindLiveTransitionless(
         parent: ViewGroup,
         rebindableLd: LiveData<Rebindable<*,*>>?
      ): View? = adapterBindLiveImpl(parent, rebindableLd, forNull, true)

      @BindingAdapter("bindLiveTransitionless", "bindPlaceholder")
      @JvmStatic
      /** Like bindLive, with layout transitions suppressed on changes.
       * @param parent a layout containing any children
       * @param rebindableLd a LiveData providing item updates
       * @param bindPlaceholder Bound while rebindableLd holds no value.
       */
      fun adapterBindLiveTransitionless(
         parent: ViewGroup,
         rebindableLd: LiveData<Rebindable<*, *>>?,
         bindPlaceholder: Rebindable<*, *>?
      ): View? =
         adapterBindLiveImpl(parent, rebindableLd, bindPlaceholder ?: forNull, true)

      // The most recent live binding of each container; observers of earlier bindings remove themselves.
      private val liveBindingTokens = WeakHashMap<ViewGroup, Any>()

      /**
       * Binds the current value, or standin when there is none, at once, so the container has
       * content before any observer runs; it then observes the LiveData for later values and
       * returns the bound root.
       */
      private fun adapterBindLiveImpl(
         parent: ViewGroup,
         rebindableLd: LiveData<Rebindable<*,*>>?,
         standin: Rebindable<*,*>,
         suppressTransition: Boolean
      ) : View? {
         cleanupOnFirstBind(parent)
         val rebindable = rebindableLd?.value ?: standin
         val tag = inflateOrReuseDiscarding(
            parent,
            rebindable,
            parent.getTag(R.id.rebindable_tag_held_by_container) as? TagOfBinding<*>
         )
         // Each call stores a fresh token; observers from an earlier call on the same container
         // see a different token on their next change and unsubscribe instead of rebinding.
         val token = Any()
         liveBindingTokens[parent] = token
         val listener = object : Observer<Rebindable<*, *>?> {
            override fun onChanged(value: Rebindable<*, *>?) {
               if (liveBindingTokens[parent] !== token) { rebindableLd?.removeObserver(this); return }
               // The held tag is read on every change, since an earlier change may have replaced
               // the root with one of another layout.
               val held = parent.getTag(R.id.rebindable_tag_held_by_container) as? TagOfBinding<*>
               val transition = parent.layoutTransition
               // With suppression the LayoutTransition is detached during the rebind and put back
               // afterwards, so views added or removed now are not animated.
               if (suppressTransition) parent.layoutTransition = null
               inflateOrReuseDiscarding(parent, value ?: standin, held)
               if (suppressTransition) parent.layoutTransition = transition
            }
         }
         when {
            // Without a LiveData the observer runs once with null, binding standin again through
            // the same path. Otherwise the owner comes from the bound tag, deferred until attach
            // if needed; only when nothing was inflated does it fall back to the nearest data
            // binding's owner or the view tree owner. An active owner makes LiveData deliver the
            // current value at once, which rebinds it through the same-layout branch.
            rebindableLd == null -> listener.onChanged(null)
            else -> tag?.doWithLifecycleOwner { lco ->
               if (lco != null) rebindableLd.observe(lco, listener)
            } ?: (findLifecycleOwner(parent) ?: parent.findViewTreeLifecycleOwner())
               ?.let { rebindableLd.observe(it, listener) }
         }
         // Null when there was no existing root and nothing present to show.
         return tag?.binding?.root
      }

      /**
       * Binds a collection into the container after the children it had when first list-bound;
       * null entries and forNull are skipped.
       */
      @BindingAdapter("bindList")
      @JvmStatic
      @Suppress("unused")
      fun adapterBindList(parent: ViewGroup, rebindableList: Collection<Rebindable<*,*>?>?)
         { this.bindMutlipleInto(parent, rebindableList, null) }


      /**
       * The Flow's parent is the container; roots are added to both that container and the Flow.
       */
      @BindingAdapter("bindFlow")
      @JvmStatic
      fun adapterBindFlow(flow: Flow, rebindableList: List<Rebindable<*,*>?>?)
         { this.bindMutlipleInto(flow.parent as ViewGroup, rebindableList, flow) }

      private fun bindMutlipleInto(parent: ViewGroup, rebindableList: Collection<Rebindable<*,*>?>?, flow: Flow?) {
         cleanupOnFirstBind(parent)
         // Filtering happens before indexing, so positions and first/last flags refer only to
         // shown elements.
         val source = (rebindableList ?: emptyList<Rebindable<*,*>?>()).filterNotNull().filter { it != forNull }
         val inflate = LayoutInflater.from(parent.context)
         // Created on the first list bind and kept; skipChildren and flow are fixed at that
         // moment, so a flow passed on later calls is not consulted.
         val tolb = (parent.getTag(R.id.rebindable_tag_held_by_container) as? TagOfListBinding)
            ?: TagOfListBinding(parent, flow).also { parent.setTag(R.id.rebindable_tag_held_by_container, it) }
         var lco: LifecycleOwner? = null
         // children still showing the element of their position are kept, all others get recycled
         var rebound: HashMap<Int, TagOfBinding<*>>? = null
         // Walks from the last child down so removing child i does not shift children still to be
         // visited. Example with skipChildren 0, children [A,B,C] and source [A,X,C]: C at 2 and A
         // at 0 are kept, B at 1 is recycled, leaving [A,C]; the loop below then inserts X at 1,
         // giving [A,X,C].
         for (i in parent.childCount - 1 downTo tolb.skipChildren) {
            val boundValue = parent.getChildAt(i).getTag(R.id.rebindable_tag_bindingroot) as? TagOfBinding<*>
               ?: continue
            // Identity comparison: only the very same element at the same relative position keeps
            // its child, and invalidateAll schedules a full rebind of it; a moved or equal but
            // distinct element is recycled.
            if (boundValue.currentlyBound === source.getOrNull(i - tolb.skipChildren)) {
               (rebound ?: HashMap<Int, TagOfBinding<*>>().also { rebound = it })[i] = boundValue
               boundValue.binding.invalidateAll()
            } else {
               tolb.recycle(boundValue, i)
               if(lco == null) lco = boundValue.binding.lifecycleOwner
            }
         }
         source.forEachIndexed { index, rebindable ->
            val backRef = index + tolb.skipChildren
            // Kept children only get their first/last flags updated, with a rebind when a flag
            // changed, such as the old last child once an element is appended after it.
            rebound?.get(backRef)?.also {
               if (it.isFirstState != (index == 0) || it.isLastState != (index == source.lastIndex)) {
                  it.isFirstState = (index == 0)
                  it.isLastState = (index == source.lastIndex)
                  it.binding.invalidateAll()
               }
            } ?: run {
               // Positions are filled in ascending order, so each insert at backRef lands before
               // the kept children further on.
               val tag = insertNewOrRestored(
                  parent, rebindable, backRef, tolb, lco, inflate,
                  index == 0, index == source.lastIndex
               )
               // The first owner found is reused for the following inserts.
               if (lco == null) lco = tag.binding.lifecycleOwner
            }

         }
         parent.requestLayout()
      }

      /**
       * Wraps the LiveData in WrapperForFragments, whose layout receives the wrapper as it, and
       * inflates that without attaching to container.
       */
      fun LiveData<Rebindable<*, *>>.inflateWithoutAttaching(inflater: LayoutInflater,
                                                             container: ViewGroup?,
                                                             lco: LifecycleOwner): TagOfBinding<DbBoundLivedataBinding>
         = ForLiveData.WrapperForFragments(this).inflateWithoutAttaching(inflater, container, lco)
   }

   /**
    * Per-root state stored on the root under rebindable_tag_bindingroot. It is built with the
    * first element only to compute viewCompanion and keep the inflate function; later elements of
    * the same layout reuse it. As an OnRebindCallback on the binding it is told when data binding
    * has run and turns that into element callbacks.
    */
   class TagOfBinding<B   : ViewDataBinding>(
                              val parent: View,
                              rebindable: Rebindable<*,B>,
                              val binding: B,
                           )
      : OnRebindCallback<B>()
   {
      /**
       * Runs before the property initialisers below, so CHANGING animations are enabled before
       * onInflated sees the root; only roots that already have a LayoutTransition are affected.
       */
      init {
         (binding.root as? ViewGroup)?.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
      }
      /**
       * Computed once per tag; a reused tag keeps the companion from its first element.
       */
      val viewCompanion = rebindable.onInflated(binding)
      internal val generatedDatabindingInflateFun = rebindable.generatedBindingInflate
      /**
       * Records which element onBound already reported, so later data binding passes for the same
       * element do not call onBound again.
       */
      private var lastBound: Rebindable<*,B>? = null
      internal var currentlyBound: Rebindable<*,B>? = null

      private var knownTrackingState: TrackingState? = null
      /**
       * Passed to element callbacks as their TrackingContext. The fragment tracking state is
       * looked up when the root is attached and cached; doOnAttach runs at once if it is already
       * attached, and later calls use the cache directly.
       */
      fun withTrackingState(featureTracking: TrackingState.FeatureTracking) {
            knownTrackingState?.also { tracking -> featureTracking.withTracking(tracking) } ?: run {
               binding.root.doOnAttach {
                  findFragmentTrackingState(binding.root).also {
                     knownTrackingState = it
                     featureTracking.withTracking(it)
                  }
               }
         }
      }
      /**
       * Cleanup for the current element, set by ForLiveData.bindWithTag; run by clear and, on a
       * change of element, by applyBinding.
       */
      internal var afterUnbound: (()->Unit)? = null
      /**
       * Position flags read by bindingArgs; list binding updates them, while single bindings keep
       * both true.
       */
      internal var isFirstState = true
      internal var isLastState = true

      private val bindingArgs = object : BindingArgs()
      { override val isFirst get() = isFirstState
        override val isLast get() = isLastState }
      /**
       * Becomes false once setVariable reports the layout has no bindingArgs variable, so later
       * binds skip the attempt.
       */
      private var tryBindListInfo = true

      override fun onPreBind(binding: B) : Boolean
    = super.onPreBind(binding)
      override fun onCanceled(binding: B) { super.onCanceled(binding) }

      /**
       * Registers this tag on the root after all fields are set; reuseOrSetupTag and
       * findTagOfBinding read it back.
       */
      init {
         this.binding.root.setTag(R.id.rebindable_tag_bindingroot, this)
      }

      /**
       * Binds toBind and reports it. Order matters: the old afterUnbound is taken before
       * bindWithTag may install a new one, and currentlyBound is set only after bindWithTag, so
       * ForLiveData compares against the previous element.
       */
      internal fun <S> applyBinding(toBind: Rebindable<S,B>, lifecycleOwner: LifecycleOwner? = null): TagOfBinding<B> {
         val unbound  = afterUnbound
         // Identity, so rebinding the same instance skips onBoundImmediately and the cleanup.
         val isChange = !(currentlyBound === toBind)
         val hadModel = currentlyBound != null
         this.binding.addOnRebindCallback(this)
         val bindListInfo = tryBindListInfo
         if(bindListInfo) tryBindListInfo = binding.setVariable(BR.bindingArgs, bindingArgs)

         toBind.bindWithTag(this, toBind.raw)
         currentlyBound = toBind
         findAndSetLifecycleOwner(lifecycleOwner)
         if(isChange) {
            toBind.onBoundImmediately(binding, viewCompanion, this::withTrackingState)
            // When an earlier element was shown, pending bindings run now so the views show the
            // new element at once rather than at the next scheduled pass.
            if(hadModel) this.binding.executePendingBindings()
         }
         // Only forNull hides the root; any other element shows it again, undoing the GONE set
         // when it was cleared.
         binding.root.visibility = if(toBind == forNull) View.GONE
         else View.VISIBLE
         // Runs the cleanup that was registered before this call, so an observer of the previous
         // element is removed after the new one is bound; the same element keeps its observer.
         if(isChange) unbound?.invoke()
         return this
      }

      override fun toString() = "[TagOfBinding:${logidcls(binding, 3)
      }:${logidcls(currentlyBound, 3)
      }]"

      /**
       * Caches the nearest enclosing TagOfBinding keyed by the root's current parent view and
       * searches again only after the root has moved to another parent.
       */
      private fun currentParentTag(): TagOfBinding<*>? {
         if(binding.root.parent != parentViewForPossiblyOutdatedParentTag) {
            val parent = binding.root.parent
            if(parent != null && parent is View) {
               possiblyOutdatedParentTag = findTagOfBinding(parent)
               parentViewForPossiblyOutdatedParentTag = parent
            } else possiblyOutdatedParentTag = null
         }
         return possiblyOutdatedParentTag
      }
      /**
       * Reports to this element and then, recursively, to every enclosing bound element, so an
       * outer element hears of each bind inside it.
       */
      private fun onNestedBound() {
         currentlyBound?.onBoundSelfOrNested(binding, viewCompanion, this::withTrackingState)
         val localTag = currentParentTag()
         localTag?.apply { onNestedBound() }
      }

      /**
       * Called by data binding after a rebind. A new element triggers onBound and the nested chain
       * once; while no element is bound, every pass still walks the chain to the enclosing
       * elements.
       */
      override fun onBound(binding: B) {
         val model = currentlyBound
         if(model == null || lastBound !== model)
         {
            model?.onBound(this.binding, viewCompanion, this::withTrackingState)
            onNestedBound()
            this.lastBound = currentlyBound
         }
      }

      private var possiblyOutdatedParentTag: TagOfBinding<*>? = null
      private var parentViewForPossiblyOutdatedParentTag: View? = null

      /**
       * Picks the owner in this order and stores it on the binding: the binding's own, the given
       * one, the first data binding ancestor that has one, then the view tree owner. Returns null
       * when none is found, as for a detached root with no owning ancestor.
       */
      internal fun findAndSetLifecycleOwner(lifecycleOwner: LifecycleOwner?): LifecycleOwner? {

         when {
            binding.lifecycleOwner != null -> return binding.lifecycleOwner
            lifecycleOwner != null -> {
               binding.lifecycleOwner = lifecycleOwner
               return lifecycleOwner
            }
            else -> {
               var parent = this.binding.root.parent as? ViewGroup
               while(parent != null) {
                  val parentLco = (parent.getTag(R.id.dataBinding) as? ViewDataBinding)?.lifecycleOwner
                  if (parentLco != null) { binding.lifecycleOwner = parentLco; return parentLco }
                  parent = parent.parent as? ViewGroup
               }
            }
         }
         val lco = binding.root.findViewTreeLifecycleOwner()
         if(lco != null) {
            logdebug(this) { "lifecycleOwner from view tree: ${logid(lco, 3)}" }
            binding.lifecycleOwner = lco
            return lco
         }
         return null
      }
      fun doWithLifecycleOwner(todo: (LifecycleOwner?)->Unit) {
         findAndSetLifecycleOwner(null)?.apply(todo) ?: run {
            if(ViewCompat.isAttachedToWindow(binding.root)) todo(findAndSetLifecycleOwner(null))
            else binding.root.doOnAttach { todo(this@TagOfBinding.findAndSetLifecycleOwner(null)) }
         }
      }

      /**
       * Makes the tag reusable: the element is told, data binding listeners are dropped, owner and
       * callback are removed, and the cleanup runs once and is forgotten so a later clear does not
       * repeat it.
       */
      internal fun clear() {
         currentlyBound?.onUnbound(binding, viewCompanion)
         binding.unbind()
         currentlyBound = null
         lastBound = null
         binding.lifecycleOwner = null
         binding.removeOnRebindCallback(this)
         afterUnbound?.invoke()
         afterUnbound = null
      }
      companion object {
         @Suppress("UNCHECKED_CAST")
         internal fun <B   : ViewDataBinding> reuseOrSetupTag(binding: B, sampleView: View, inflatable: Rebindable<*,B>): TagOfBinding<B>
            = (binding.root.getTag(R.id.rebindable_tag_bindingroot) as? TagOfBinding<B>)
               ?.apply { clear() } ?: TagOfBinding(sampleView, inflatable, binding)
      }
   }

   /**
    * For elements that are their own content: raw returns the element itself.
    */
   interface SelfBinding<S : SelfBinding<S,B>, B : ViewDataBinding> : Rebindable<S,B>
      { @Suppress("UNCHECKED_CAST")
        override val raw: S get() = this as S

      open class Ctor<S : Rebindable.SelfBinding.Ctor<S,B>, B : ViewDataBinding>(
         override val generatedBindingInflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
         open val bindingFun: (B, S) ->Unit
      ) : Rebindable.SelfBinding<S,B>
      { override fun bind(binding: B, content: S) { bindingFun(binding, content) } }

      /**
       * Binds the element to the layout variable named it.
       */
      open class ItBindingCtor<S : Rebindable.SelfBinding.ItBindingCtor<S,B>, B : ViewDataBinding>(
         final override val generatedBindingInflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
      ) : Rebindable.SelfBinding<S,B>
         { override fun bind(binding: B, content: S) { binding.setVariable(BR.it, content) } }
   }

   /**
    * Element whose raw content is given up front and bound by bindingFun.
    */
   open class Ctor<S, B   : ViewDataBinding>( override val raw: S,
                                               final override val generatedBindingInflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
                                               open val bindingFun  : (B, S) -> Unit)
      : Rebindable<S,B> {
      override fun bind(binding: B, content: S) = bindingFun(binding, content)
   }

   /**
    * Forwards raw, the inflate function, bind, onBound and onUnbound to delegate; onInflated,
    * onBoundImmediately and onBoundSelfOrNested keep the interface defaults, and bindWithTag
    * reaches delegate through bind.
    */
   abstract class Delegating<S, B : ViewDataBinding>(open val delegate: Rebindable<S, B>)
      : Rebindable<S, B> {
      override val raw: S get() = delegate.raw
      override val generatedBindingInflate: (LayoutInflater, ViewGroup?, Boolean) -> B get() = delegate.generatedBindingInflate

      override fun bind(binding: B, content: S) = delegate.bind(binding, content)

      override fun onBound(binding: B, viewCompanion: Any?, tracking: TrackingState.TrackingContext) = delegate.onBound(binding, viewCompanion, tracking)
      override fun onUnbound(binding: B, viewCompanion: Any?) = delegate.onUnbound(binding, viewCompanion)
   }

   /**
    * Element whose content is the LiveData's current value; raw casts it unchecked, so it is null
    * while the LiveData holds no value.
    */
   open class ForLiveData<S, B    : ViewDataBinding>( val live: LiveData<S>,
                                                                  final override val generatedBindingInflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
                                                                  val bindingFun  : (B, S) -> Unit)
      : Rebindable<S,B> {
      @Suppress("UNCHECKED_CAST")
      override val raw: S get() = live.value as S
      override fun bind(binding: B, content: S) { logdebug(this) { "bind ${logid(content, 3)} in 4LD#${logid(this, 3)}"
         } ; bindingFun(binding, content) }

      /**
       * Binds the current value, then observes live under the tag's owner and stores the observer
       * removal in afterUnbound, but only when the tag did not already hold this element.
       * Rebinding the same instance therefore adds no second observer.
       */
      override fun bindWithTag(tag: TagOfBinding<B>, content: S) {
         bind(tag.binding, content)
         logdebug(this) { "bindWithTag ${logid(content, 3)} in 4LD#${logid(this, 3)} $tag" }
         if (tag.currentlyBound != this) {
            tag.findAndSetLifecycleOwner(null)
            val lco = tag.binding.lifecycleOwner
            logdebug(this) { "changed in 4LD#" + logid(this, 3) + "  lco:" + logid(lco, 3) }
            // Without an owner nothing is observed and the value stays as first bound.
            tag.doWithLifecycleOwner { owner ->
               if (owner == null) {
                  logerror(this) { "no lifecycleOwner for 4LD#${logid(this, 3)}" }
                  return@doWithLifecycleOwner
               }
               // Each emitted value is bound into the same binding; an active owner gets the
               // current value delivered at once, so the first value may be bound twice.
               val listener = Observer<S> { value ->
                  logdebug(this) { "update ${logid(value, 3)} in 4LD#${logid(this, 3)}" }
                  bind(tag.binding, value)
               }
               live.observe(owner, listener)
               logdebug(this) { "observing 4LD#${logid(this, 3)}" }
               tag.afterUnbound = {
                  logdebug(this) { "unbinding 4LD#${logid(this, 3)} from $tag" }
                  live.removeObserver(listener)
               }
            }
         }
      }

      /**
       * Self-binding element for the db_bound_livedata layout, which gets the wrapper itself as
       * it.
       */
      class WrapperForFragments(val livedata: LiveData<Rebindable<*,*>>)
         : Rebindable.SelfBinding.Ctor<WrapperForFragments, DbBoundLivedataBinding>(
            DbBoundLivedataBinding::inflate,
            { bound, wrapper -> bound.it = wrapper }
         )
   }

   class TagOfListBinding(parent: ViewGroup, internal val flow: Flow?) {
      /**
       * Children present at creation, such as static headers, are counted once and left alone by
       * every list bind.
       */
      internal val skipChildren = parent.childCount
      /**
       * Pool of cleared tags keyed by inflate function, waiting to be reused for elements of the
       * same layout.
       */
      internal val unbounds = mutableMapOf<(LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding,
         MutableList<TagOfBinding<*>> >()

      /**
       * Takes the most recently recycled tag for that inflate function, or null when the pool is
       * empty.
       */
      internal fun <B : ViewDataBinding> restore(inflateFun: (LayoutInflater, ViewGroup?, Boolean) -> B)
         : TagOfBinding<B>? {
         val inflateCat = unbounds[inflateFun]
         return if(inflateCat == null || inflateCat.isEmpty()) null
         else { @Suppress("UNCHECKED_CAST")
            (inflateCat.removeLast() as TagOfBinding<B>) }
      }
      /**
       * Clears the tag, removes its root from the Flow and from its parent, at index when given or
       * else by view, and pools it; a given index must be the root's position in its parent.
       */
      internal fun recycle(existing: TagOfBinding<*>, index: Int?) {
         existing .clear()
         flow?.removeView(existing.binding.root)
         if(index != null) ((existing.binding.root.parent as? ViewGroup)
               ?.removeViewAt(index))
         else (existing.binding.root.parent as? ViewGroup)
               ?.removeView(existing.binding.root)
         unbounds.getOrPut(existing.generatedDatabindingInflateFun, { mutableListOf() }).add(existing)
      }

      override fun toString(): String = ""+unbounds.values.map { it.size }
   }

   /**
    * Visibility helpers for layouts that declare a bindingArgs variable; TagOfBinding supplies
    * isFirst and isLast from its position flags.
    */
   abstract class BindingArgs {
      val goneIfFirst get() = if(isFirst) GONE else View.VISIBLE
      val goneIfLast  get() = if(isLast ) GONE else View.VISIBLE
      val presentIfFirst get() = if(isFirst) View.VISIBLE else GONE
      val presentIfLast  get() = if(isLast ) View.VISIBLE else GONE
      abstract val isFirst: Boolean
      abstract val isLast: Boolean
   }
}

package de.dralalin.android.app.data.structure

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import de.dralalin.android.app.TBApplication
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.SimpleBindableRecyclerAdapter

import java.io.Serializable

/**
 * Represents a hitlist search. Has a [getTitle], [subtitle] and a list of wrapped items.
 *
 * @param C    the type of the container used by the API request, necessary to read out the "total count"
 * @param U    the type of the atomic model elements
 * @param W    the type of the elements wrapped by [AdwItemWrapper]
 * @param L    type of the concrete model, hint: [AdwHitlistModel] is type parameter itself
 */
abstract class AdwHitlistModel<C, U, W : AdwItemWrapper<U, W>, L : AdwHitlistModel<C, U, W, L>>(
    val args: HitlistInputs<*, C, U, W, L>,
) : ViewModel() {

    /**
     * Hook for subclasses to add decorations around the bare hitlist. The default adds nothing.
     */
    open fun defineHitlistDecorations(hitlistWithoutDecorations: TransformedPagedList.DelegatingImpl<*, SimpleBindableRecyclerAdapter.RecyclerRebindable<*, *>>) {}

    open val regions: Rebindable<*, *>? = null
    open val optionalToolbarPart: Rebindable<*, *>? = null
    /**
     * Starts with Rebindable.forNull instead of null, so observers always receive a bindable
     * value.
     */
    val optionalHitlistBackground: MutableLiveData<Rebindable<*, *>?> = MutableLiveData(Rebindable.forNull) //reactive
    open val optionalHitlistHeader: Rebindable<*, *>? = null //reactive
    open val optionalHitlistFooter: Rebindable<*, *>? = null
    open val optionalAppliedFilterPart: Rebindable<*, *>? = null
    open val appointmentSearchTeaser: SimpleBindableRecyclerAdapter.RecyclerRebindable<*, *>? = null
    open val optionalHeaderToggleButtons: Rebindable<*, *>? = null
    open val hasDetails = true

    /**
     * This cast only holds because L is declared as the concrete subclass itself. Items get the
     * typed model through it.
     */
    @Suppress("UNCHECKED_CAST")
    private val self: L
        get() = this as L

    fun getRawExecutionState() : HitlistInputs<*, C, U, W, L> = args
    val rawContainer: C get() = args.firstContainer
    val rawList: PagedList<U>? get() = args.rawList
    val application: TBApplication get() = args.app
    val context: Context get() = application

    open val title: CharSequence get() = args.queryReadonly.getUserFacingWhatWhere(context)
    abstract val subtitle: CharSequence

    /**
     * Read once from the inputs at construction. Later pages do not update it.
     */
    val totalHitCount: Int = args.totalCount //not reactive
    /**
     * This runs while the model is being constructed, from the initializer of wrappeds. So an
     * override must not depend on state that the subclass sets up later. totalHitCount is declared
     * above so it is already set here.
     */
    protected open fun makeWrappeds(): TransformedPagedList<W> {
        @Suppress("UNCHECKED_CAST")
        val factory = args.queryReadonly.factory as Factory<*, C, U, W, L>
        val itemArgs = AdwItemWrapper.ItemArgs(self, args.app)
        val itemCtor = { u: Int, it: U -> factory.makeItem(itemArgs, u, it) }
        // A null raw list gives an empty transformed list rather than a null one. The view then
        // always has something to bind.
        return when (val raw = args.rawList) {
            null -> TransformedPagedList.WithTransformation(TransformedPagedList.FromEmpty(), itemCtor)
            else -> TransformedPagedList.WithTransformation(raw, { totalHitCount }, itemCtor)
        }
    }
    /**
     * Built eagerly, once per model instance. Each element is created from its index and raw item
     * by the factory.
     */
    val wrappeds: TransformedPagedList<W> = makeWrappeds()

    /** Creates the hitlist model and its item wrappers. */
    data class Factory<A : HitlistInputs<*, C, U, W, L>, C, U, W : AdwItemWrapper<U, W>, L : AdwHitlistModel<C, U, W, L>>(
        private val modelCtor: (A) -> L,
        private val itemCtor: (AdwItemWrapper.ItemArgs<C, U, W, L>, Int, U) -> W
    ) : Serializable {

        /** HitlistModel+Factory creation function, types applied by where you assign it */
        fun makeModel(queryExecuted: A) = modelCtor.invoke(queryExecuted)
        /** wrapper creation function */
        internal fun makeItem(args: AdwItemWrapper.ItemArgs<C, U, W, L>, index: Int, unwrapped: U) = itemCtor.invoke(args, index, unwrapped)

        /** completely lets go of type checking here. */
        @Suppress("UNCHECKED_CAST")
        fun linkable() = this as Factory<HitlistInputs<*, C, U, W, L>, C, U, W, L>
    }
}

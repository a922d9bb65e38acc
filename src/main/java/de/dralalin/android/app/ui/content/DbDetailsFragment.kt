/*
 * Shows search hits one at a time in a horizontally paging recycler and reacts each time a hit is
 * displayed. The view model's result is mapped into per-hit details bindables (wrappedContents)
 * that feed a SingleItemHorizontalRecycler. The recycler reports each displayed hit back to
 * onDisplayed, which runs tracking and target-area actions, rewrites the back stack entry,
 * restores vertical scroll and sets up the contact FAB. indexNav is shared by the recycler and the
 * toolbar header and holds the current index and hit count. Vertical scroll positions are recorded
 * by listeners that DetailsRebindable.onBound installs, and they survive recreation through the
 * saved-state bundle.
 */
package de.dralalin.android.app.ui.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import de.dralalin.android.app.App
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.data.structure.RepoResultMutables
import de.dralalin.android.app.data.structure.queryResult
import de.dralalin.android.app.data.structure.Status
import de.dralalin.android.app.data.structure.TransformedPagedList
import de.dralalin.android.app.data.structure.WithIndex
import de.dralalin.android.app.databinding.BindableToolbarDetailsBinding
import de.dralalin.android.app.databinding.DbRecyclerAdapter
import de.dralalin.android.app.databinding.FragmentDbDetailsBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.SimpleBindableRecyclerAdapter
import de.dralalin.android.app.debug.ConfSchemaState
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.app.tools.TBNavConnectors
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.app.ui.SingleItemHorizontalRecycler
import de.dralalin.android.earlydetection.EDCrumbs
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.localtops.LocalTopsInit
import de.dralalin.android.utils.thirdparty.AgofTracking
import de.dralalin.android.utils.thirdparty.ZensusTracking
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logid
import de.dralalin.android.utils.tools.KNavargs
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tracking.Wipe

import java.io.Serializable

/**
 * Main DetailsView with horizontal scrolling and swipe to show more/previous details.
 */
class DbDetailsFragment<C, U: Any, W: AdwItemWrapper<U, W>, L: AdwHitlistModel<C, U, W, L>> :
    Fragment(),
    RepoResultMutables.RepoResultHolder<C, U, W, L>
{
    /**
     * Navigation arguments are read lazily from the back stack entry that
     * KNavargs.requireMatchingBackstackEntry resolves for this fragment, so they reflect any later
     * rewriteBackstack call.
     */
    val args by NavArgsLazy(DbDetailsFragmentArgs::class) { KNavargs.requireMatchingBackstackEntry(this) }

    /**
     * The search key is passed as a lambda, so args is read only when queryResult asks for it.
     */
    @Suppress("UNCHECKED_CAST")
    val viewmodel: RepoResultMutables<C, U, W, L> =
            queryResult<C, U, W, L>(this) { args.searchKey }
    /**
     * Same object as viewmodel; exposing it here satisfies RepoResultHolder.
     */
    override val repoResultMutables: RepoResultMutables<C, U, W, L> = viewmodel

    //pair of currently reported last visible/last completely visible element
    val indexNav = MutableLiveData<SingleItemHorizontalRecycler.IndexNav>()
    /**
     * Emits the details bindable of every wrapped hit in the current result, or null while there
     * is no result or no wrappeds.
     */
    @Suppress("UNCHECKED_CAST")
    val wrappedContents = KtUtils.PullableLiveData.mapPullable(repoResultMutables.result) { result ->
        result?.wrappeds?.map { it.bindableInDetails as Rebindable<W, *> }
    }
    /**
     * Set at the end of onViewCreated; onDisplayed uses it to look up the bound holder of the
     * shown position.
     */
    private var rvHorizontal: SingleItemHorizontalRecycler<U, W>? = null
    lateinit var binding : FragmentDbDetailsBinding
    /**
     * Last item passed to onDisplayed; used to skip once-per-item work and to replay display
     * actions in onResume.
     */
    private var lastDisplayedItem: DetailsRebindable<W, *>? = null
    private var lastPosition: Int? = null
    /**
     * Position recorded by the details scroll listener during this fragment instance; preferred
     * over the bundle value.
     */
    private var lastScrolledObserved: LastScrolled? = null
    /**
     * Position read back from the saved state; used at most once, then cleared after a scroll view
     * is handled.
     */
    private var lastScrolledRestored: LastScrolled? = null

    /**
     * Index of a hit and the area of its details to scroll to or act on
     * when the hit at that index is displayed.
     */
    private var targetAreaItemPair: Pair<Int, EScrollTargetArea>? = null

    /**
     * Header binding for the toolbar that rebinds whenever indexNav changes.
     */
    private val headerControls = Rebindable.ForLiveData(
            indexNav,
            BindableToolbarDetailsBinding::inflate,
            BindableToolbarDetailsBinding::setIt
    )

    /**
     * Kept on the fragment instance so a recreated view reuses the same toolbar object instead of
     * building a new one.
     */
    var toolbar: RebindableToolbar? = null

    /**
     * Wraps the default factory so view models created through it get details-page tracking.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = TrackingState.wrapDefaultViewModelProviderFactory(TrackingState.PageType.details, super.defaultViewModelProviderFactory)


    /**
     * Lifecycle hook: restores the scroll position, initialises local tops, inflates the binding
     * and attaches the toolbar.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        //Restoring scroll position stored as savedInstanceState
        lastScrolledRestored = lastScrolledObserved ?: savedInstanceState?.get(scrollStateKey) as? LastScrolled
        //ensure localtops is initialized
        val context = requireContext()
        // The environment state supplies the token prefix callback that local tops uses during
        // init.
        val state = ConfSchemaState.environment.read(context)
        LocalTopsInit.initOrReuse(
                context,
                state,
                state::applyLocalTopsTokenPrefix,
                true,
                LocationService.getLastLocation(context)
        )
        // inflate(inflater) does not attach to container; the fragment framework adds the returned
        // root.
        binding = FragmentDbDetailsBinding.inflate(inflater)
        // The first view creation builds the toolbar with back navigation and the shared header;
        // later creations reuse the stored instance.
        toolbar?.let{ binding.toolbar = it} ?: run {
            @Suppress("UNCHECKED_CAST")
            binding.toolbar = RebindableToolbar(
                { requireActivity().onBackPressed() },
                headerControls as Rebindable.ForLiveData<SingleItemHorizontalRecycler.IndexNav?, ViewDataBinding>,
                backgroundColor = requireActivity().resources.getColor(R.color.background_toolbar)
                ).also{
                    toolbar = it
                }
        }
        // Needed so LiveData used in the layout bindings updates with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Lifecycle hook: resolves the start index and target area, wires network and result
     * observers, and creates the horizontal recycler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //pull original index from args except in cases where it has previously lead to a change (e.g.: rotate device or minimizing app on details display)
        val indexInSearch = savedInstanceState?.takeIf {
            it.containsKey(hitIndexOverrideKey)
        }?.getInt(hitIndexOverrideKey) ?: args.indexInSearch
        // A blank or missing target yields null; otherwise the trimmed text is upper-cased and
        // looked up by name, e.g. "ratingStart" becomes RATINGSTART.
        val area = args.targetInDS?.let { KtUtils.trimmedOrNull(it) }?.let {
            indexInSearch to EScrollTargetArea.valueOf(it.uppercase())
        }
        val oldArea = targetAreaItemPair
        // A new target is taken only when none is stored or its area differs. With (3,
        // RATINGSTART) already stored, possibly as (-1, RATINGSTART) after acting, a recreated
        // view with the same args yields null, so the action does not run twice.
        targetAreaItemPair = if (oldArea == null) {
            area
        } else if (area != null && area.second != oldArea.second) {
            area
        } else {
            null
        }
        // The observer is tied to the view lifecycle; its callback only logs.
        wrappedContents.observe(viewLifecycleOwner){
            logdebug{ "wrappedContents value updated " }
        }

        // The error overlay is considered only when the result's hit count is 0 or
        // Integer.MAX_VALUE. It appears after a finished load (failed or successful) that was not
        // a paging step.
        viewmodel.networkState.observe(viewLifecycleOwner) { networkState ->
            if (viewmodel.result.value?.totalHitCount == 0 || viewmodel.result.value?.totalHitCount == Integer.MAX_VALUE) {
                if (networkState.status == Status.FAILED || networkState.status == Status.SUCCESS) {
                    if (!networkState.pageForward && !networkState.pageBackward) {
                        // The retry callback first removes the overlay, then switches the view
                        // model to a new query built from the same search key.
                        binding.recycleroverlay = DbNohits(
                                buttonTextRes = R.string.retry_search,
                                headlineTextRes = R.string.error,
                                longTextRes = R.string.error_errmsg
                        ) {
                            binding.recycleroverlay = null
                            @Suppress("UNCHECKED_CAST")
                            viewmodel.switchToNewQuery(args.searchKey as QueryBuilder<*, C, U, W, L>, true)
                        }
                    }
                } else {
                    // A load still in progress removes any overlay instead of showing the error.
                    binding.recycleroverlay = null
                }
            } else {
               // With a usable hit count the overlay is always removed, and the binding gets the
               // latest result only on success.
               binding.recycleroverlay = null
               if (networkState.status == Status.SUCCESS) {
                    binding.result = viewmodel.result.value
                }
            }
        }

        // Prepare HorizontalRecyclerView
        @Suppress("UNCHECKED_CAST")
        val recycler: SingleItemHorizontalRecycler<U, W> = SingleItemHorizontalRecycler(
                viewLifecycleOwner,
                viewmodel.networkState,
                binding.rvTbHitlist,
                indexNav,
                wrappedContents = wrappedContents as LiveData<TransformedPagedList<Rebindable<W, *>>>,
                disableManualScroll = false,
                needsRelayoutToAdjustSize = false,
                onDisplayed = { bindable, pos ->
                    if (bindable is DetailsRebindable<*, *> && bindable.raw is AdwItemWrapper<*, *>) {
                        // Only details bindables whose raw value is an AdwItemWrapper reach the
                        // fragment's onDisplayed; other displays are ignored.
                        @Suppress("UNCHECKED_CAST")
                        onDisplayed(bindable as DetailsRebindable<W, *>, pos)
                    }
                }
        )
        // indexNav survives view recreation on the same instance. Its effective index is reused,
        // and the IndexNav is copied so it targets the new recycler.
        indexNav.value?.let{
            logdebug { "(Overflow?) reusing index $it instead of $indexInSearch" }
            recycler.setIndex(it.effectiveIndex, false, note = "reusing old index called for scroll")
            indexNav.value =  it.copy(targetRecycler = recycler)
        } ?: run {
            // On a fresh instance the recycler starts at the index taken from the saved state or
            // the args.
            logdebug { "(Overflow?) initial setIndex $indexInSearch" }
            recycler.setIndex(indexInSearch, note = "onViewCreated")
        }

        // Binds the current value immediately so the layout has data before the observer first
        // fires.
        binding.result = viewmodel.result.value
        // The result observer keeps indexNav in step with the result and scrolls the recycler to
        // the matching index.
        viewmodel.result.observe(viewLifecycleOwner) { result ->
            binding.result = result
            // A null result only clears the binding; indexNav and the recycler stay as they are.
            result ?: return@observe
            logdebug { "(Overflow?) viewmodel.result.observer: ${recycler.index}"}
            // By default the recycler stays at its current index.
            var indexInTargetResult = recycler.index
            if (args.fromFav) {
                // Coming from favourites always uses a single-hit navigation: count 1, index 0.
                indexNav.value = SingleItemHorizontalRecycler.IndexNav(1, 0, recycler, true)
            } else if (indexNav.value == null || result.totalHitCount != indexNav.value!!.totalHitCount) {
                // A first result, or a change in hit count, builds a new IndexNav. It keeps the
                // previous effective index, or 0 if there was none, and that index becomes the
                // scroll target.
                indexNav.value = SingleItemHorizontalRecycler.IndexNav(
                        result.totalHitCount,
                        effectiveIndex = indexNav.value?.effectiveIndex ?: 0,
                        targetRecycler = recycler)
                indexInTargetResult = indexNav.value?.effectiveIndex ?: 0
            }
            logdebug { "(Overflow?) viewmodel.observe layoutManager.scrollToPosition $indexInTargetResult" }
            // Passes false on every result update, as the reuse path also does.
            recycler.setIndex(indexInTargetResult, false, note = "")
        }
        // Stored only after setup, so onDisplayed calls made before this line find no bound
        // holder.
        rvHorizontal = recycler
    }


    /**
     * Re-applies the display actions for the last displayed item and shows a pending dialog.
     */
    override fun onResume() {
        super.onResume()
        // Display actions run again on resume because the FAB must be refreshed when the user
        // returns without the item changing; the once-per-item steps are skipped for it.
        if (lastDisplayedItem != null && lastPosition != null) {
            onDisplayed(lastDisplayedItem!!, lastPosition!!)
        }
        // dialogBuilder lives in the companion, so a dialog set for any instance is shown by the
        // next details fragment to resume and is then cleared.
        dialogBuilder?.let{
            it.show(parentFragmentManager, null)
            dialogBuilder = null
        }
    }

    /**
     * Applies tracking, target area actions, backstack update, scroll restoring
     * and the contact FAB for [item] displayed at [position].
     */
    private fun onDisplayed(item: DetailsRebindable<W, *>, position: Int) {
        // Reads the item's raw wrapper to choose tracking, target actions, FAB and map display.
        val wrapped = item.raw
        logdebug { "(Overflow?) onDisplayed $position" }
        // Tracking, the visit and the backstack update run once per item shown, not again for a
        // repeated display callback or a resume.
        if (this.lastDisplayedItem != item) {
            this.lastDisplayedItem = item
            // DwTbItem gets page tracking with an entry-type attribute; the other known types get
            // a fixed page name.
            val isTBItem = wrapped is DwTbItem



            if (isTBItem) {
                // The tracking lookup throws IllegalStateException when no tracking state is found
                // for this fragment.
                try {
                    findFragmentTrackingState().wipeTrackPage("Details")?.also {
                        Wipe.setCustomPageAttribute(it, "DS_Eintragstyp", (wrapped as DwTbItem).attrTrackType)
                    }

                } catch (ex: java.lang.IllegalStateException) {
                    // page tracking is skipped
                }
                // A separate action is tracked when the entry has a menu.
                if ((wrapped as DwTbItem).raw.speisekarte != null) {
                    Wipe.action("DS Speisekarte-angezeigt")
                }
            } else {
                // Wrappers of any other type send no page event.
                if (wrapped is DwMovieItem) {
                    Wipe.page("Film-Details")
                } else if (wrapped is DwFuelStationItem) {
                    Wipe.page("Details")
                } else if (wrapped is DwLocalDealsItem) {
                    Wipe.page("LocalTops Message - Detail")
                }
            }
            // Both counters fire once per newly displayed item.
            AgofTracking.onContentPageOpened()
            ZensusTracking.onContentPageOpened()
            (wrapped as? DwTbItem)?.let { wrapped ->
                wrapped.shouldScrollToRatings.value =args.scrollToRatings
            }
            // Actions run only for the hit whose position equals the stored target index, so after
            // a -1 rewrite nothing matches. RATINGSTART additionally requires a DwTbItem and
            // overrides the value just set from args.
            if (null != targetAreaItemPair) {
                when {
                    (EScrollTargetArea.RATINGSTART == targetAreaItemPair!!.second
                            && position == targetAreaItemPair!!.first
                            && isTBItem
                            )
                        -> (wrapped as DwTbItem).shouldScrollToRatings.value = true
                    (EScrollTargetArea.NAVIGATIONSTART == targetAreaItemPair!!.second
                            && position == targetAreaItemPair!!.first
                            ) -> {
                        // Opens the navigation connectors dialog for the displayed hit; no context
                        // means no dialog.
                        context?.let {
                            TBNavConnectors.instance.showDialog(it, wrapped, "")
                        }
                    }
                    (EScrollTargetArea.SHOWONMAPSTART == targetAreaItemPair!!.second
                            && position == targetAreaItemPair!!.first
                            ) -> {
                        // Opens the map on the same search, centred on this hit's index.
                        findNavController().navigate(DbDetailsFragmentDirections.actionDetailsToMap()
                            .setSearchKey(args.searchKey)
                            .setIndexInSearch(wrapped.index))
                    }
                }
                // Once acted on, the target keeps its area but no longer matches any position.
                if (position == targetAreaItemPair!!.first) {
                    targetAreaItemPair = -1 to targetAreaItemPair!!.second
                }
            }

            // Records the hit as visited from a search result whenever a context is attached.
            context?.let { MyLastVisitedDataProxy.visitedItem(it, wrapped, SyntheticLastAction.ELocalAction.SearchResult) }

            //adapt backstack with currently viewed index if different than at entry
            if (this.lastPosition != position) {
                // Only when the rewrite reports it changed the current entry are the
                // early-detection crumbs told about the back stack change.
                if (KNavargs.rewriteBackstack(this) {
                            it.putInt("indexInSearch", position)
                        }) {
                    EDCrumbs.notifyBackstackChange(this)
                } else {
                    logdebug { "EDCrumb not notifying backstackchange because apparently not current backstack" }
                }
            }

            // Updated on every new item, so revisiting the same position later skips the rewrite.
            this.lastPosition = position

        }
        // Null when the position is not currently bound, which skips the scroll restore below.
        val holder: DbRecyclerAdapter.Holder<ViewDataBinding>? = rvHorizontal?.boundHolderForPosition(position)
        val displayedBinding = holder?.binding
        // The item's own hook runs on every call, including repeats and resumes.
        item.onDisplayed(wrapped, position, displayedBinding)
        //restore scroll position
        val restoredOrObservedScroll = lastScrolledObserved ?: lastScrolledRestored
        if(displayedBinding != null) {
            item.detailsScrollView(displayedBinding)?.let { scrollview ->
                if(null != restoredOrObservedScroll && position == restoredOrObservedScroll.index) {
                    item.applyVerticalScroll(scrollview, restoredOrObservedScroll.vPos)
                } else {
                    item.applyVerticalScroll(scrollview, 0)
                    lastScrolledObserved = null
                }
                // The bundle value is consumed once any scroll view has been handled, whether it
                // matched or not.
                lastScrolledRestored = null
            }
        }
        // A null handler hides the FAB and removes its listener; otherwise the click, icon and
        // description all come from the handler.
        val optFAB = wrapped.optionalFabHandlerAndDrawableRes
        logdebug { "onDisplayed no.${wrapped.index} ${indexNav.value?.effectiveIndex}$position  ${logid(item, 3)}" }
        binding.fabDetailsContact.apply {
            if(null == optFAB) {
                visibility = View.GONE
                setOnClickListener(null as View.OnClickListener?)
            } else {
                visibility = View.VISIBLE
                setOnClickListener(optFAB.onClick)
                setImageDrawable(ContextCompat.getDrawable(context, optFAB.drawableRes))
                contentDescription = context.getText(optFAB.stringRes)
            }
        }
        // Only in the side-by-side map layout is the map told which hit is shown.
        if (App.mapOnRight) {
            App.tabletMap?.showHitItem(wrapped)
        }
    }

    //store scroll state and current hit index in savedInstanceState
    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the observed scroll position and the current effective index, which onViewCreated
        // reads back through hitIndexOverrideKey.
        super.onSaveInstanceState(outState)
        // Removing first ensures no stale value remains when the new value is null.
        outState.remove(scrollStateKey)
        outState.putSerializable(scrollStateKey ,lastScrolledObserved)
        outState.remove(hitIndexOverrideKey)
        // Without an indexNav value the override key stays absent, so args.indexInSearch is used
        // again.
        indexNav.value?.let {
            outState.putInt(hitIndexOverrideKey, it.effectiveIndex)
        }
    }

    /**
     * Contract for a hit's details layout: it must provide its scroll view, and in return it gets
     * scroll tracking, a display hook and programmatic scrolling.
     */
    interface DetailsRebindable<S: WithIndex, B: ViewDataBinding>: SimpleBindableRecyclerAdapter.RecyclerRebindable<S, B>{
        /**
         * Returns the vertically scrolling NestedScrollView of the details layout in [binding], if any.
         */
        fun detailsScrollView(binding: ViewDataBinding): NestedScrollView?


        val idString: String?
            get() = null
        /**
         * Intialize Listeners on outmost NestedScrollViews for storing currently
         * observed positions in superordinate containerfragment.
         */
        override fun onBound(binding: B, viewCompanion: Any?, tracking: TrackingState.TrackingContext) {
            // The listener resolves the hosting DbDetailsFragment from the bound view and records
            // each vertical scroll position together with this item's index.
            super.onBound(binding, viewCompanion, tracking)
            //Initialize Listeners
            detailsScrollView(binding)?.also { scrollview ->
                object: View.OnScrollChangeListener {
                    //use val to prevent lazy init on every use
                    val detailsFragment by lazy {
                        // Resolved once, on the first scroll event; a host of another fragment
                        // type yields null and scrolls are not recorded.
                        binding.root.findFragment<Fragment>() as? DbDetailsFragment<*, *, *, *>
                    }
                    override fun onScrollChange(v: View?, scrollX: Int, innerScrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                        detailsFragment?.let { detailsFragment ->
                            detailsFragment.lastScrolledObserved = with(LastScrolled) {
                                // Scrolling within the same hit updates vPos in place; a different
                                // index replaces the record, e.g. (2, 100) becomes (5, 40).
                                detailsFragment.lastScrolledObserved.updatedOrNew(
                                        raw.index,
                                        innerScrollY
                                )
                            }
                        }
                    }
                }.also {
                    // The tag keeps the real listener so applyVerticalScroll can restore it after
                    // a programmatic scroll.
                    scrollview.setTag(R.id.scroll_details, it)
                    scrollview.setOnScrollChangeListener(it)
                }
            }
        }

        /**
         * Called when the item is displayed at [index]; does nothing by default.
         */
        fun onDisplayed(content: S, index: Int, displayedBinding: ViewDataBinding?) {
        }

        /**
         * Scrolls [scrollView] to [detailsScrollPosition] without notifying the listener stored at
         * [de.dralalin.android.app.R.id.scroll_details], once immediately and once more
         * from a posted runnable.
         */
        fun applyVerticalScroll(scrollView: NestedScrollView, detailsScrollPosition: Int) {
            // A no-op listener is set during the scroll so the restored position is not recorded
            // as a user scroll. Smooth scrolling is turned off so the jump is immediate, then the
            // previous setting and the tagged listener are put back.
            val applyScroll = {
                scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ -> })
                val wasSmooth = scrollView.isSmoothScrollingEnabled
                scrollView.isSmoothScrollingEnabled = false
                scrollView.scrollY = detailsScrollPosition
                scrollView.isSmoothScrollingEnabled = wasSmooth
                scrollView.setOnScrollChangeListener(scrollView.getTag(R.id.scroll_details) as? View.OnScrollChangeListener)
            }
            applyScroll()
            // Runs again after pending layout work; if the content was still too short for the
            // first call, this one can reach the target position.
            scrollView.post {
                applyScroll()
            }
        }

        /**
         * Provides the details bindable for a hit; it may be null.
         */
        interface Supplier<S: WithIndex> {
            val bindableInDetails: DetailsRebindable<out S, *>?
        }


        /**
         * Provide scroll_details NestedScrollView to finding-method or it will not work properly
         * in super[.].
         */
        open class Ctor<S: WithIndex, B: ViewDataBinding>(
                content: S,
                override val layoutId: Int,
                generatedBindingInflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
                bindingFun: (binding: B, content: S) -> Unit,
                val scrollfinder: (binding: ViewDataBinding) -> NestedScrollView?,
                override val onClickWithItem: ((View, S) -> Unit)? = null
        ): Rebindable.Ctor<S, B>(content, generatedBindingInflate, bindingFun),
                SimpleBindableRecyclerAdapter.RecyclerRebindable<S, B>,
                DetailsRebindable<S, B> {
            override fun detailsScrollView(binding: ViewDataBinding): NestedScrollView? =
                    scrollfinder(binding)
        }

        /**
         * Extend class and declare as [S] when a non-alterable FragmentBinding
         * should be bound to the recyclerview of the details.
         */
        open class ItBindingCtor<S: WithIndex, B: ViewDataBinding>(
                content: S,
                layoutId: Int
        ): SimpleBindableRecyclerAdapter.RecyclerRebindable.ItBindingCtor<S, B>(content, layoutId), DetailsRebindable<S, B> {
            override fun detailsScrollView(binding: ViewDataBinding): NestedScrollView? =
                    (binding as? ViewDataBinding)?.root?.findViewById(R.id.scroll_details)
        }
    }

    /**
     * Serializable so it can be stored in the saved-state bundle under scrollStateKey; vPos is
     * mutable for in-place updates.
     */
    data class LastScrolled(
            //valid index
            val index: Int,
            //vertical position in px
            var vPos: Int
    ): Serializable {
        companion object {
            /**
             * Returns new LastScrolled based existing scrolled or updates existing
             * one with same index and returns
             */
            fun LastScrolled?.updatedOrNew(newIdx: Int, newVPos: Int): LastScrolled {
                // An existing record with a different index is left untouched and a new one is
                // returned.
                return this?.takeIf { newIdx == it.index }?.let{
                    it.vPos = newVPos
                    it
                } ?: LastScrolled(newIdx, newVPos)

            }
        }
    }

    /**
     * Values are matched by upper-cased name against args.targetInDS in onViewCreated.
     */
    enum class EScrollTargetArea {
        RATINGSTART,
        //gets passed in args
        NAVIGATIONSTART,
        SHOWONMAPSTART
    }

    /**
     * Companion members are shared by every instance of the fragment.
     */
    companion object {
        /** used to show alert style screen on reenter */
        var dialogBuilder : It2mAlertDialogFragment? = null

        /**
         * The dialog is shown at the next resume of any details fragment.
         */
        fun setDialogToDisplay(dialog : It2mAlertDialogFragment){
            dialogBuilder = dialog
        }


        /**
         * Both bundle keys are prefixed with the class name to keep them apart from other
         * saved-state keys.
         */
        val scrollStateKey = DbDetailsFragment::class.java.name + "#scrollstateIdToScroll"
        val hitIndexOverrideKey = DbDetailsFragment::class.java.name + "#hitIndexOverride"


        /**
         * Turns a RecyclerView scroll state into a readable name. Unknown values give
         * "SCROLL_STATE_??=" followed by the number, and null gives "SCROLL_STATE_null".
         */
        val Int?.scrollStateString: String
            get() = when (this) {
                RecyclerView.SCROLL_STATE_DRAGGING -> "SCROLL_STATE_DRAGGING"
                RecyclerView.SCROLL_STATE_IDLE -> "SCROLL_STATE_IDLE"
                RecyclerView.SCROLL_STATE_SETTLING -> "SCROLL_STATE_SETTLING"
                else -> this?.let { "SCROLL_STATE_??=$it" }
                        ?: "SCROLL_STATE_$this"
            }
    }
}

/*
 * Shows the result of a search as a paged, decorated list in a RecyclerView and keeps the tablet
 * map, navigation back stack and page tracking in step with it. The viewmodel's result LiveData
 * drives everything: the observer in onCreateView rewrites the back stack argument, picks an
 * overlay and toolbar, sets a tracking attribute and registers pagedListCallback on the paged
 * list. ldViewmodelAndWithDecorations maps the same result into bindables with retargeting and
 * decorations, and the adapter set up in onViewCreated wraps those with click handling. As pages
 * are inserted, the callback collects map-displayable items, hands them to the tablet map after a
 * delay and starts scroll-reveal support once the last visible item is known. Moving the tablet
 * map rebuilds the current query around the new centre and switches the viewmodel to it.
 */
package de.dralalin.android.app.ui.content

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.dralalin.android.app.App
import de.dralalin.android.app.NavTbDirections
import de.dralalin.android.app.BR
import de.dralalin.android.app.R
import de.dralalin.android.app.adBanner.ScrollRevealSupport
import de.dralalin.android.app.data.IMightHaveRetargeting
import de.dralalin.android.app.data.searches.DirectoryWhatWhereSearch
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.searches.QRadiusSearch
import de.dralalin.android.app.data.searches.TbSearchLocation
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.NetworkState
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.data.structure.RepoResultMutables
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.data.structure.Status
import de.dralalin.android.app.data.structure.TransformedPagedList
import de.dralalin.android.app.data.structure.WithIndex
import de.dralalin.android.app.data.structure.queryResult
import de.dralalin.android.app.databinding.DbRecyclerAdapter
import de.dralalin.android.app.databinding.FragmentDbHitlistBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.SimpleBindableRecyclerAdapter.RecyclerRebindable
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.app.util.DataCopy
import de.dralalin.android.app.ui.filter.FilterShortcutsAndAll
import de.dralalin.android.earlydetection.EDCrumbs
import de.dralalin.android.map.IDisplayableOnMap
import de.dralalin.android.map.IWMap
import de.dralalin.android.utils.thirdparty.AgofTracking
import de.dralalin.android.utils.thirdparty.ZensusTracking
import de.dralalin.android.utils.tools.KNavargs
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.loginfo
import de.dralalin.android.utils.tracking.Wipe
import de.velravik.android.api.Position
import de.cyrilin.tb.client.model.HitsAndRegions
import java.lang.ref.WeakReference

/**
 * Generic over the hitlist model L, whose wrappers W each supply a bindableInHitlist; the fragment
 * is its own RepoResultHolder and hands out viewmodel as repoResultMutables.
 */
class DbHitlistFragment<C, U, W: AdwItemWrapper<U, W>, L: AdwHitlistModel<C, U, W, L>>
    : Fragment()
    , RepoResultMutables.RepoResultHolder<C, U, W, L>
{
    /**
     * Rebindable of a hitlist item, with click handling and a callback for
     * the item being put on screen.
     */
    interface HitlistRebindable<S:WithIndex, B: ViewDataBinding>: RecyclerRebindable<S, B> {
        /**
         * Implemented by objects that can hand out a hitlist bindable;
         * ldViewmodelAndWithDecorations reads bindableInHitlist from every wrapper W to build the
         * recycler list.
         */
        interface Supplier<X:WithIndex> {
            val bindableInHitlist: HitlistRebindable<out X, *>
        }
        /**
         * The returned supplier reads this same rebindable on each access of bindableInHitlist.
         */
        fun asSupplierOfSelf(): Supplier<S> = object: Supplier<S> {
            override val bindableInHitlist get() = this@HitlistRebindable
        }

        override val raw: S
        /**
         * Called when this item was put on screen.
         */
        fun onDisplayed(content: S) {}

        /**
         * The root click listener is cleared after the base unbinding, so a recycled view does not
         * go on calling the handler of the item it showed before.
         */
        override fun onUnbound(binding: B, viewCompanion: Any?) {
            super.onUnbound(binding, viewCompanion)
            binding.root.setOnClickListener(null)
        }

        /**
         * Wraps this item so that clicks on it are passed to [onClick].
         */
        override fun withOnCLick(onClick: (View, S) -> Unit): Delegating<S, B>
                = Delegating(delegate=this, onClickWithItem=onClick)

        /**
         * Built from content, layout id, the generated inflate function and a binding function;
         * the click handler is optional and stays null when omitted.
         */
        open class Ctor<S: WithIndex, B: ViewDataBinding>
            : Rebindable.Ctor<S, B>
            , RecyclerRebindable<S, B>
            , HitlistRebindable<S, B>
        {
            override val layoutId: Int
            override val onClickWithItem: ((View, S) -> Unit)?
            constructor(
                content: S,
                @LayoutRes layoutId: Int,
                generatedBindingInflate: (LayoutInflater, ViewGroup?, Boolean
                ) -> B,
                bindingFun: (B, S)->Unit,
                onClickWithItem: ((View, S) -> Unit)? = null
            ): super(content, generatedBindingInflate, bindingFun) {
                this.layoutId = layoutId
                this.onClickWithItem = onClickWithItem
            }

            // Wraps this instance in a Delegating that carries the given handler; clicks reach the
            // handler through the wrapper.
            override fun withOnCLick(onClick: (View, S) -> Unit): Delegating<S, B>
                    = Delegating(delegate=this, onClickWithItem=onClick)
        }
        /**
         * Built from content and layout id only, which go to the RecyclerRebindable.ItBindingCtor
         * base; its onDisplayed does nothing.
         */
        open class ItBindingCtor<S: WithIndex, B: ViewDataBinding>: RecyclerRebindable.ItBindingCtor<S, B>
            , HitlistRebindable<S, B>
        {
            constructor(
                content: S,
                @LayoutRes layoutId: Int
            ): super(content, layoutId) {}

            override fun onDisplayed(content: S) { return }
            override fun withOnCLick(onClick: (View, S) -> Unit): Delegating<S, B>
                    = HitlistRebindable.Delegating(this, onClickWithItem=onClick)

        }
        /**
         * Forwards binding to delegate, using the delegate's layoutId, and adds its own click
         * handler and an optional onDisplayed callback. It is its own Supplier, so it can stand in
         * wherever a hitlist bindable is asked for.
         */
        open class Delegating<W: WithIndex, B: ViewDataBinding>(
            override val delegate: RecyclerRebindable<W, B>,
            override val onClickWithItem: ((View, W)->Unit)? = null,
            val onDisplayed: ((W)->Unit)? = null
        ): RecyclerRebindable.Delegating<W, B>(delegate, delegate.layoutId)
            , HitlistRebindable.Supplier<W>
            , HitlistRebindable<W, B>
        {
            override val bindableInHitlist get() = this
            override fun onDisplayed(content: W) {
                onDisplayed?.invoke(content)
            }
            /**
             * Two supertypes define onUnbound, so both are called by name: the HitlistRebindable
             * one clears the click listener, then the delegating base runs its own unbinding.
             */
            override fun onUnbound(binding: B, viewCompanion: Any?) {
                super<HitlistRebindable>.onUnbound(binding, viewCompanion)
                super<RecyclerRebindable.Delegating>.onUnbound(binding, viewCompanion)
            }
        }
    }
    companion object {
        /**
         * Finds the fragment that hosts the view and reads its peerSearch navigation argument. If
         * the view has no fragment or the arguments cannot be read, the IllegalStateException is
         * logged and null is returned. frgt keeps the fragment for the log message in case only
         * the argument lookup failed.
         */
        fun peerSearchFromArgs(v: View): QueryBuilder<*, *, *, out AdwItemWrapper<*, *>, *>? {
            var frgt: Fragment? = null
            try {
                val fragment = v.findFragment<Fragment>()
                frgt = fragment
                val fta : DbHitlistFragmentArgs by fragment.navArgs()
                return fta.peerSearch
            } catch (e: IllegalStateException) {
                loginfo(e) { "cannot get a DbHitlistFragmentArgs from $v in fragment $frgt" }
            }
            return null
        }
    }
    override val repoResultMutables: RepoResultMutables<C, U, W, L> get() = viewmodel
    /**
     * Read through KNavargs.backstackArgs, from the same helper whose rewriteBackstack call in the
     * result observer stores the shown search under "searchKey".
     */
    val  args : DbHitlistFragmentArgs by with(KNavargs) { backstackArgs<DbHitlistFragmentArgs>() }
    /**
     * The key is given as a lambda, so args.searchKey is read only when queryResult calls it, not
     * while the fragment is being constructed.
     */
    val viewmodel: RepoResultMutables<C, U, W, L> =
        queryResult(this, {args.searchKey})

    lateinit var binding: FragmentDbHitlistBinding
    /**
     * Collects map-displayable items across inserted pages. It is cleared when an insert starts at
     * position 0 and handed in full to the tablet map.
     */
    val listItemsForTabletMap  = mutableListOf<IDisplayableOnMap>()
    /**
     * Passed to showHitList as the centring flag. It is set to false after a query started by
     * moving the map and reset to true in onViewCreated.
     */
    var shouldCenterMapOnHitlist = true

    /**
     * The default factory is wrapped so that viewmodels created for this fragment are tied to the
     * hitlist page type.
     */
    override val defaultViewModelProviderFactory get() = TrackingState.wrapDefaultViewModelProviderFactory(
        TrackingState.PageType.hitlist, super.defaultViewModelProviderFactory
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        logdebug { "onCreateView $context" }

        // binding.result is seeded with the current value, so the identity check in the result
        // observer skips the back stack rewrite for the result that is already shown at creation.
        binding = FragmentDbHitlistBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.it = viewmodel
        binding.result = viewmodel.result.value

        // Only a failure of the initial load, neither paging forward nor backward, replaces the
        // list with an error overlay whose button calls retrySearch; failures while paging leave
        // the list as it is.
        viewmodel.networkState.observe(viewLifecycleOwner) {
            if (it.status == Status.FAILED && !it.pageForward && !it.pageBackward) {
                binding.recycleroverlay =
                    DbNohits(R.string.retry_search, R.string.error, R.string.error_errmsg) {
                        view -> retrySearch(view)
                    }
            }
        }

        viewmodel.result.observe(viewLifecycleOwner) { result: L? ->

            /**
             * store the shown search in the arguments of the backstack entry
             */
            with (binding) {
                // The back stack rewrite and crumb notification happen only when a different
                // result object arrives, for example after switchToNewQuery. A null result writes
                // a null "searchKey".
                if (this.result !== result) {
                    val sk = result?.args?.queryReadonly
                    // EDCrumbs is notified only when rewriteBackstack returns true.
                    if (KNavargs.rewriteBackstack(this@DbHitlistFragment) {
                            it.putParcelable("searchKey", sk as Parcelable?)
                        })
                        EDCrumbs.notifyBackstackChange(this@DbHitlistFragment)
                }
                this.result = result // the paged list is set downstream, as together with decorations
            }

            /**
             * recycler overlays
             */
            val toolbarPart =
                if (result != null && result.totalHitCount == 0) {
                    // With a filter UI that has a selection, the overlay offers changing the
                    // filter. At click time filterUI is read again, falling back to the instance
                    // seen here; otherwise the plain back overlay is used.
                    val all = viewmodel.filterUI.value as? FilterShortcutsAndAll
                    binding.recycleroverlay =
                        if (all != null && all.model?.hasSelected() == true)
                            DbNohits(R.string.new_filter) { view ->
                                ((viewmodel.filterUI.value as? FilterShortcutsAndAll) ?: all).onAllFilterClick(view)
                            }
                        else DbNohits.unfilteredSimpleBack
                    null
                } else if (result != null && result.totalHitCount == Int.MAX_VALUE) {
                    val state: NetworkState? = viewmodel.networkState.value
                    if (state?.status != Status.FAILED || state.pageForward || state.pageBackward) {
                        binding.recycleroverlay = null
                    }
                    result.optionalToolbarPart
                } else {
                    result?.optionalToolbarPart.also {
                        binding.recycleroverlay = null
                    }
                }
            // The toolbar's back action goes to the activity's back press, and its background
            // colour comes from resources.
            binding.toolbar = RebindableToolbar(
                {
                    requireActivity().onBackPressed()
                },
                toolbarPart, null, null, true, false, false, false,
                this.getResources().getColor(R.color.background_toolbar))

            // Hits are classified by type name only when rawContainer is HitsAndRegions with a hit
            // list; otherwise all three flags stay false.
            var privateListing = false
            var businessListing=false
            var authoritiesListing=false
            result?.rawContainer?.let {
                val lst = (it as? HitsAndRegions)?.hitlist?.hits
                if (lst!=null ) {
                    privateListing = lst.any{it.type?.name.equals("private")}
                    businessListing = lst.any{it.type?.name.equals("business")}
                    authoritiesListing = lst.any{it.type?.name.equals("authority")}
                }}


            // No attribute is set when wipeTrackPage returns null. Example: a list with private
            // and business hits gets "TL_gemischt", a list of only authority hits gets
            // "TL_Behörde", and a list whose hits have no known type sets nothing.
            val trackPage = findFragmentTrackingState().wipeTrackPage("Trefferliste")
            if (trackPage!=null) {
                // only authority listings
                if(privateListing==false && businessListing==false && authoritiesListing == true) {
                    Wipe.setCustomPageAttribute(trackPage, "TL_Behörde")
                } else {
                    // private listings without business listings
                    if (privateListing == true && businessListing == false) {
                        Wipe.setCustomPageAttribute(trackPage, "TL_Privat")
                    } else {
                        // business listings without private listings
                        if (privateListing == false && businessListing == true) {
                            Wipe.setCustomPageAttribute(trackPage, "TL_gewerblich")
                        } else {
                            // mixed listings
                            if (privateListing == true && businessListing == true) {
                                Wipe.setCustomPageAttribute(trackPage, "TL_gemischt")
                            } else if (privateListing == true && authoritiesListing == true) {
                                Wipe.setCustomPageAttribute(trackPage, "TL_gemischt")
                            } else if (businessListing == true && authoritiesListing == true) {
                                Wipe.setCustomPageAttribute(trackPage, "TL_gemischt")
                            }
                        }
                    }
                }
            }

            // pagedListCallback is held in a field, so registering it weakly does not let it be
            // collected while the fragment lives. Each new result registers the same callback on
            // its own list.
            result?.wrappeds?.addWeakCallback(pagedListCallback)
        }
    return binding.root
    }

     /**
      * The key is cast unchecked to the fragment's type parameters. The repository entry is
      * requested before the viewmodel switches to the same key.
      */
     private fun retrySearch(v: View) {
           // executedKey needs the concrete query type, so its getOrCreate step is done here
           val retryKey = args.searchKey.dataCopy() as QueryBuilder<*, C, U, W, L>
           SearchesRepository.instance.getOrCreate(retryKey, true, 0)
           viewmodel.switchToNewQuery(retryKey, false)
     }

    /**
     * The scroll listener adds up every dy in hitlistYPosition, which onResume later uses to
     * restore the offset.
     */
    override fun onViewCreated(
         view: View,
         savedInstanceState: Bundle?
     ) {
         shouldCenterMapOnHitlist=true
         binding.rvTbHitlist.addOnScrollListener(object : RecyclerView.OnScrollListener() {
             override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                 super.onScrolled(recyclerView, dx, dy)
                 hitlistYPosition += dy
             }
         })
         // Fed from ldViewmodelAndWithDecorations, with click handling added per model. Models
         // with details navigate to the details screen by model key and item index. Otherwise, on
         // tablets (App.mapOnRight), map-displayable items highlight themselves and the POI. In
         // all other cases the list stays unchanged.
         binding.rvTbHitlist.adapter = object : DbRecyclerAdapter(viewLifecycleOwner,
             ldViewmodelAndWithDecorations.map { pair ->
                 val model = pair?.first
                 var modifiedList: TransformedPagedList<*> =
                     pair?.second ?: TransformedPagedList.FromEmpty<RecyclerRebindable<*, *>>()
                 // A null model is replaced by a fresh empty decorated list, and pair.second is
                 // dropped.
                 if (model == null) {
                     modifiedList = TransformedPagedList.FromEmpty<RecyclerRebindable<*, *>>().withDecorations()
                 } else if (model.hasDetails) {
                     // items with details navigate to them on click
                     modifiedList = modifiedList.map { x: Any? ->
                         val bindable = x as RecyclerRebindable<*, *>?
                         bindable?.withOnCLick { view: View, item: Any? ->
                             if (item is AdwItemWrapper<*, *>) {
                                 // Only AdwItemWrapper items navigate; other items keep their own
                                 // onClick.
                                 val destin = NavTbDirections
                                     .actionGlobalToDetailsLikeFromHitlist(
                                         model.args.key,
                                         item.index
                                     )
                                 findNavController().navigate(destin)
                             } else {
                                 bindable.onClick(view)
                             }
                         }
                     }
                 } else if (App.mapOnRight) {
                     // items shown on the tablet map get highlighted there on click
                     modifiedList = modifiedList.map { selectable: Any? ->
                         val bindable = selectable as RecyclerRebindable<*, *>?
                         if (bindable != null && bindable.raw is IDisplayableOnMap) {
                             // A click publishes the item's identifiable as the highlight and, for
                             // wrappers, marks the hit with that index as clicked on the tablet
                             // map.
                             bindable.withOnCLick { view: View, item: Any? ->
                                 highlightedRawLivedata.value =
                                     (item as? IDisplayableOnMap)?.identifiable as U?
                                 (item as? AdwItemWrapper<*, *>)?.let {
                                     App.tabletMap?.tbMap?.setClickedPoi(
                                         context, IWMap.HitIndex(
                                             0, it.index
                                         )
                                     )
                                 }
                             }
                         } else bindable
                     }
                 }
                 // The unchecked cast restores the element type lost through the map calls above.
                 @Suppress("UNCHECKED_CAST")
                 modifiedList as TransformedPagedList<RecyclerRebindable<*, *>>
             },
             viewmodel.networkState, binding.rvTbHitlist
         ) {

             // On tablets every bound item gets the shared highlightedRawLivedata, so its layout
             // can follow highlight changes made from the list or the map.
             override fun onBindViewHolder(holder: DbRecyclerAdapter.Holder<in ViewDataBinding>, position: Int) {
                 super.onBindViewHolder(holder, position)

                 if (App.mapOnRight) {
                     holder.binding.setVariable(BR.highlightedItemLivedata, highlightedRawLivedata)
                 }
             }
         }
            // listen for map movements on the tablet map
            if (App.mapOnRight) {
                // Stores the hash of the map centre from before observing. LiveData delivers its
                // current value to a new observer, and an update with this hash is skipped, so the
                // existing centre does not start a query. With no centre, the hash is 0 and
                // nothing is skipped. The hash is not cleared here, so a later move back to that
                // exact centre is skipped too.
                mapCenterHCBeforeObserve = App.tabletMap?.ldMapCenter?.value?.hashCode() ?: 0
                App.tabletMap?.ldMapCenter?.observe(viewLifecycleOwner) { pos ->
                    if (mapCenterHCBeforeObserve != 0 && mapCenterHCBeforeObserve == pos?.hashCode()) return@observe
                    pos?.let { onTabletMapMoved(it) }
                }
            }

             // Page-open tracking runs each time the view is created, including after returning
             // from the back stack.
             AgofTracking.onContentPageOpened()
             ZensusTracking.onContentPageOpened()
     }

    /**
     * A one-shot layout listener acts after the next layout pass of the list. With no POI
     * selected, it reapplies the scroll offset summed in hitlistYPosition.
     */
    override fun onResume() {
        super.onResume()
        binding.rvTbHitlist.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view?.viewTreeObserver?.removeOnGlobalLayoutListener( this )
                if (idxLastSelectedPoi != null) {
                    idxLastSelectedPoi?.let { poi ->
                        val i : Int = poi.listIndex
                        val v : View? = binding.rvTbHitlist.getChildAt(i)
                        v?.let { binding.rvTbHitlist.getChildLayoutPosition(it) }
                    }
                } else {
                    // hitlistYPosition is a summed scroll distance in pixels; the list is scrolled
                    // by the difference to its current offset, and the stored distance is kept.
                    val targetY = hitlistYPosition
                    binding.rvTbHitlist.scrollBy(0, targetY - binding.rvTbHitlist.computeVerticalScrollOffset())
                    hitlistYPosition = targetY}
            }
        })
    }

     /**
      * Attaches scroll-reveal support at most once per model, and only for
      * DirectoryWhatWhereSearch queries. For example, with 3 hits the model is only marked as
      * done; with 20 hits attachSra gets the last visible index and the decorated list, and then
      * the model is marked.
      */
     fun onLastVisibleItemKnown(lastVisibleIdx: Int) {
         ldViewmodelAndWithDecorations.value?.let { (model, listWithObserver) ->
            model?.let {
                if (it.args.queryReadonly is DirectoryWhatWhereSearch
                &&  doneSraFor?.get()!=it
                    ) {
                        if (it.totalHitCount<5)
                            doneSraFor = WeakReference(it)
                        else {
                            ScrollRevealSupport.attachSra(
                                it.rawContainer as HitsAndRegions?,
                                it.optionalHitlistBackground,
                                lastVisibleIdx,
                                listWithObserver
                            )
                            doneSraFor = WeakReference(it)
                        }
                }
            }
        }
    }

    /**
     * Summed scroll distance in pixels; it lives in the fragment, not the view, so it outlasts
     * view recreation.
     */
    private var hitlistYPosition = 0
    /**
     * Last POI selected from the map. It is passed back to showHitList, and while it is non-null
     * onResume does not restore the scroll offset.
     */
    var idxLastSelectedPoi: IWMap.HitIndex? = null
    /**
     * Called by the tablet map. A repeat of the same index does nothing. A null data clears the
     * highlight, and a null index changes the highlight without scrolling.
     */
    fun scrollAndHighlightPoi(pidx: IWMap.HitIndex?, data: IDisplayableOnMap?) {
        if (idxLastSelectedPoi != pidx) {
            idxLastSelectedPoi = pidx
            highlightedRawLivedata.value = data?.identifiable as U?

            pidx?.let {
                // the list position includes decorations
                var positionSeenFromHere = it.itemIndex
                // decoratedIndexOfRaw turns the raw hit index into the adapter position, which
                // counts the decorations before the hit.
                ldViewmodelAndWithDecorations.value?.second?.let { list ->
                    positionSeenFromHere = list.decoratedIndexOfRaw(positionSeenFromHere) }
                binding.rvTbHitlist.scrollToPosition(positionSeenFromHere)
            }
        }
    }

    /**
     * Null until onViewCreated runs on a tablet, and 0 when the map had no centre.
     */
    var mapCenterHCBeforeObserve: Int? = null
     /**
      * A latitude of exactly 0.0 is ignored. Only a DirectoryWhatWhereSearch that already has a
      * coordinate location, or a QRadiusSearch, is rebuilt; the editable copy gets the map centre.
      */
     fun onTabletMapMoved(position: Position) {
         if (position.latitude==0.0 ) return
         val refreshTo =LatLonUtils.asLatLon(position)
         var queryToEdit: QueryBuilder<*, *, *, *, *> ?= null
          if    (viewmodel.currentlyQueried is DirectoryWhatWhereSearch) {
              if ((viewmodel.currentlyQueried as DirectoryWhatWhereSearch).location.latlon == null)
                  return
              queryToEdit = (viewmodel.currentlyQueried as DirectoryWhatWhereSearch).editableCopy()
              queryToEdit.location = TbSearchLocation(refreshTo)
          } else if (viewmodel.currentlyQueried is QRadiusSearch) {
              queryToEdit = (viewmodel.currentlyQueried as DataCopy<*>).editableCopy() as QueryBuilder<*, *, *, *, *>
              (queryToEdit as QRadiusSearch).latLon = refreshTo
          } else {
              return
          }
         // When reverse geocoding returns a location, it replaces the raw centre in the copy; when
         // it returns null, the centre coordinates are kept. In both cases the viewmodel switches
         // to the copy inside the callback, and the map stops being centred on the hitlist.
         LocationService.implicitUserGeoTruth
             .updateReverseGeocoding(refreshTo) { latlonri ->
                 if (latlonri != null) {
                     if (queryToEdit is DirectoryWhatWhereSearch) {
                        queryToEdit.location = TbSearchLocation(latlonri as LatLon)
                     } else if (queryToEdit is QRadiusSearch) {
                         (queryToEdit as QRadiusSearch).latLon = latlonri
                     }
                 }
                 viewmodel.switchToNewQuery(queryToEdit as QueryBuilder<*, C, U, W, L>, false)
                 shouldCenterMapOnHitlist = false
             }
         }

     /**
      * Only onInserted acts. Each inserted range adds its map-displayable items and tracking ids,
      * reports them with the total hit count, and on tablets sends the accumulated list to the
      * map.
      */
     val pagedListCallback = object : PagedList.Callback() {
         override fun onChanged(position: Int, count: Int) {}
         override fun onInserted(position: Int, count: Int) {
             (repoResultMutables.result.value)?.let {
                 val fgmt = this@DbHitlistFragment

                 if (it.rawContainer is HitsAndRegions) {
                 // The listener acts only when the layout manager is a LinearLayoutManager. It
                 // then removes itself from the root's observer and reports the index, which is
                 // RecyclerView.NO_POSITION when nothing is visible.
                 binding.rvTbHitlist.viewTreeObserver.addOnGlobalLayoutListener(
                     object : ViewTreeObserver.OnGlobalLayoutListener {
                         override fun onGlobalLayout() {
                             (binding.rvTbHitlist.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                                 ?.let { lastVisibleItemHint ->
                                     fgmt.binding.root.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                                     fgmt.onLastVisibleItemKnown(lastVisibleItemHint)
                                 }
                         }
                     }
                 )
             }

            // Example: a first page inserted at 0 with count 20 clears the list and adds up to 20
            // items; the next page at 20 with count 20 appends, so the map then gets up to 40.
            if (position == 0) {
                listItemsForTabletMap.clear()
            }
            // an additional list for 'tracking', to avoid more collection iterations
            val lstForTracking: MutableList<String> = ArrayList()
            for (sx in position until position + count) {
                it.wrappeds[sx].let { w ->
                    if (w is IDisplayableOnMap) {
                        listItemsForTabletMap.add(w)
                        w.trackingId?.let { lstForTracking.add(it) }
                    }
                }
            }
            // The ids cover only the inserted range, while the count is the total of the whole
            // result.
            Wipe.searchResult("Suche", lstForTracking, it.totalHitCount)

            if (App.mapOnRight) {
                 val updateTablet = App.tabletMap
                 if (updateTablet != null) {
                     // Runs 500 ms later on the main looper. idxLastSelectedPoi and
                     // shouldCenterMapOnHitlist are read when it runs, and the live mutable list
                     // is passed, so later inserts are visible in it; only the position == 0 flag
                     // is fixed now.
                     Handler(Looper.getMainLooper()).postDelayed({
                         updateTablet.showHitList(
                             { pidx, data -> scrollAndHighlightPoi(pidx, data) },
                             idxLastSelectedPoi, shouldCenterMapOnHitlist,
                             position == 0,
                             listItemsForTabletMap
                         )
                     }, 500);
                 }
             }
         }
         }
         override fun onRemoved(position: Int, count: Int) {}    }
    /**
     * Identifiable of the highlighted item. It is set by list clicks and scrollAndHighlightPoi,
     * and on tablets it is bound into every item.
     */
    val highlightedRawLivedata: MutableLiveData<U?> = MutableLiveData<U?>()
    /**
     * For each result, maps the wrappers to their bindableInHitlist, or uses an empty decorated
     * list for a null model. It then attaches retargeting once per model, adds the appointment
     * teaser at 0 and lets the model define its decorations. The pair feeds the adapter,
     * onLastVisibleItemKnown and scrollAndHighlightPoi.
     */
    val ldViewmodelAndWithDecorations: LiveData<Pair<L?, TransformedPagedList.DelegatingImpl<*, RecyclerRebindable<*, *>>>>
        = KtUtils.PullableLiveData.mapPullable(viewmodel.result)
        { modelOrNull: L? ->
            val asHitlistBindables = { it: W -> it.bindableInHitlist }
            val listWithDecorations = (modelOrNull?.wrappeds?.map(asHitlistBindables)
                ?: TransformedPagedList.FromEmpty<RecyclerRebindable<*, *>>()
                    .withDecorations()) as TransformedPagedList.DelegatingImpl<*, RecyclerRebindable<*, *>>
            /**
             * Retargeting is attached once per model; it is told whether the hits
             * contain a private entry.
             */
            modelOrNull?.let {
                // Retargeting needs a model not yet handled that supports it, a raw container and
                // a directory search with coordinates or a nationwide scope. It is told whether
                // any hit has the type name "private", ignoring case.
                if (doneRetargetingFor?.get() != modelOrNull
                    && it is IMightHaveRetargeting && it.rawContainer != null
                    && it.args.queryReadonly is DirectoryWhatWhereSearch
                ) {
                    val sq = it.args.queryReadonly as DirectoryWhatWhereSearch
                    if (sq.location.latlon != null || sq.isDeutschlandweiteSearch) {
                        val hits =
                            (it.rawContainer as HitsAndRegions).hitlist?.hits?.firstOrNull { it.type?.name.equals("private", ignoreCase = true) }
                        RetargetingSupport.attachRetargeting(
                            (modelOrNull as IMightHaveRetargeting).idxForRetargeting,
                            requireContext(), sq.visibleTerm, sq.location.latlon,
                            hits != null, listWithDecorations
                        )
                        doneRetargetingFor = WeakReference(modelOrNull)
                    }
                }
            }
            // The cast to nullable bindables lets a null teaser be passed when the model has none.
            @Suppress("UNCHECKED_CAST")
            (listWithDecorations as TransformedPagedList.DelegatingImpl<*, RecyclerRebindable<*, *>?>).addDecoration(
                0,
                true,
                modelOrNull?.appointmentSearchTeaser
            )
            // The model's own decorations are added after the teaser.
            modelOrNull?.defineHitlistDecorations(listWithDecorations)
            Pair(modelOrNull, listWithDecorations)
     }
    /**
     * Weak references let the done-markers for retargeting and scroll-reveal be compared with the
     * current model without keeping old models alive.
     */
    private var doneRetargetingFor: WeakReference<L>? = null
    private var doneSraFor: WeakReference<L>? = null

}

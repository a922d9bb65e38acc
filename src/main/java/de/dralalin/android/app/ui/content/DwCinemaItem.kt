/*
 * Turns one Cinema record from a cinema search into the item that the hitlist and detail screens
 * bind to. At construction it derives address text, click actions for phone, web, email and fax,
 * and the ordered list of detail lines, all from raw. Properties are initialized in declaration
 * order, so the click wrappers and onMapClick must stay above the properties that read them. Map,
 * navigation and weather parts appear only when raw has both coordinates, and map-related parts
 * are dropped when App.mapOnRight is set. Inline movies and weather arrive through lazily loaded
 * LiveData.
 */
package de.dralalin.android.app.ui.content

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.navigation.Navigation
import de.dralalin.android.app.App
import de.dralalin.android.app.LocalTopsTodo
import de.dralalin.android.app.NavTbDirections
import de.dralalin.android.app.R
import de.dralalin.android.app.data.searches.CinemaSearch
import de.dralalin.android.app.data.searches.IHighlightableLocation
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.searches.MovieSearch
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.LazyLiveData
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.data.structure.TransformedPagedList
import de.dralalin.android.app.data.weather.WeatherRepository
import de.dralalin.android.app.databinding.BindableImprintBinding
import de.dralalin.android.app.databinding.ClickableText
import de.dralalin.android.app.databinding.DbDwCinemaDetailsBinding
import de.dralalin.android.app.databinding.DbDwCinemaListitemBinding
import de.dralalin.android.app.databinding.FabOverlayDetailsTbBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.tools.TBNavConnectors
import de.dralalin.android.app.ui.content.DetailsLineRebindable.CtorRebindableIcontextlineDetails
import de.dralalin.android.app.ui.content.SyntheticLastAction.ELocalAction
import de.dralalin.android.map.IDisplayableOnMap
import de.dralalin.android.utils.thirdparty.AgofTracking
import de.dralalin.android.utils.thirdparty.ZensusTracking
import de.dralalin.android.utils.tools.IntentTool
import de.dralalin.android.utils.tools.KtUtils.Companion.trimmedOrNull
import de.dralalin.android.utils.tools.PhoneUtil
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.localtops.client.model.ActionEnum
import de.cyrilin.localtops.client.model.Cinema
import de.cyrilin.localtops.client.model.GetCinemas
import java.text.NumberFormat
import kotlin.math.roundToInt

/**
 * The generic arguments tie this item to GetCinemas responses and DwCinemaHitlistModel lists, and
 * the map interfaces let the same object be placed and highlighted on a map.
 */
class DwCinemaItem (args:AdwItemWrapper.ItemArgs<GetCinemas, Cinema, DwCinemaItem, DwCinemaHitlistModel>, index:Int, raw:Cinema)
	: AdwItemWrapper<Cinema, DwCinemaItem>(args, index, raw), IDisplayableOnMap, IHighlightableLocation<Cinema>
{
	/**
	 * The hitlist binding uses the list-item layout, while the details binding below uses the
	 * details layout.
	 */
	override val bindableInHitlist = DbHitlistFragment.HitlistRebindable.ItBindingCtor<DwCinemaItem, DbDwCinemaListitemBinding>(this, R.layout.db_dw_cinema_listitem)
	override val bindableInDetails: DbDetailsFragment.DetailsRebindable<DwCinemaItem, DbDwCinemaDetailsBinding> = DbDetailsFragment.DetailsRebindable.ItBindingCtor<DwCinemaItem, DbDwCinemaDetailsBinding>(this, R.layout.db_dw_cinema_details)

	/**
	 * This is computed once at construction, and buildAddressText reads only raw, so its position
	 * among the initializers is harmless.
	 */
	val addressText = buildAddressText()

	fun getCinema () = raw

	/**
	 * An id or name that is null becomes an empty string, so tracking calls always receive a
	 * non-null value.
	 */
	internal fun getActionTrackId() = raw.id?.toString() ?: ""
	internal fun getActionTrackName() = raw.name ?: ""



	/**
	 * A cinema without an id gets no favourites action, and the null hides it.
	 */
	val addToFav = if (raw.id == null) null
                            else AddToFav.ForCinema(this)

	/**
	 * The search key and this item's index let the map screen find this item again, and the LatLon
	 * is null when either coordinate is missing.
	 */
	private val onMapClick: (View) -> Unit = { v ->
		val action = NavTbDirections.actionGlobalToDetailMap().setSearchKey(args.list.args.queryReadonly)
		action.setIndexInSearch(index)
		action.setLatLon(LatLon.fromNullablesOrNull(raw.lat, raw.lon))
		Navigation.findNavController(v).navigate(action)
		Wipe.detailAction(false, "Karte anzeigen", getActionTrackId(), index, getActionTrackName(), false)
		LocalTopsTodo.trackEagle(ActionEnum.SHOWONMAPSTART, this@DwCinemaItem)
	}

	/**
	 * This must come after onMapClick, because an earlier position would pass an uninitialized
	 * (null) handler.
	 */
	val rebindableDetailsMap = if (App.mapOnRight) null
									else
		RebindableDetailsMap(LatLonUtils.asVelravikWgs84Position(LatLon.fromNullablesOrNull(raw.lat, raw.lon)), context, false, onMapClick)


	/**
	 * This is null unless both latitude and longitude are present.
	 */
	val fromHereSearches = LatLon.fromNullablesOrNull(raw.lat, raw.lon)?.let { FromHereSearches(it) }

	/**
	 * Rounds to one decimal by integer steps and uses a hard-coded comma, dropping ",0". For
	 * example, 1234 becomes 12 after /100, giving "1,2", and 1000 gives "1". The result is null
	 * when raw.distance is null.
	 */
	fun distance (ctx: Context) =
		raw.distance?.let {
			ctx.getString(R.string.distance_km, it.toFloat()
				.let { (it / 100).roundToInt().let { (it / 10).toString() + "" + (it%10).let { if (it == 0) "" else "," +   it} } })
		}

	private fun buildAddressText() = buildString {
		// A null part is skipped, and the separator is written only when the builder already holds
		// text. With street "Main 1", zip "10115" and city "Berlin" the result is "Main 1, 10115
		// Berlin", and with street null it is "10115 Berlin".
		fun appendPart (str: String?, separator: String = " ") =
			str?.let { if (isNotEmpty()) append(separator);  append(it) }

		appendPart(raw.street)
		appendPart(raw.zip, ", ")
		appendPart(raw.city)
	}

	/**
	 * This pairs the imprint text with its inflater and a binder that sets the binding's variable.
	 */
	val imprintText: Rebindable.Ctor<ClickableText, BindableImprintBinding> = Rebindable.Ctor(
		ClickableText.Ctor(R.string.local_imprint_no_title),
		{ inf, parent, attach -> BindableImprintBinding.inflate(inf, parent, attach) },
		{ v, it -> v.it = it }
	)

	/**
	 * The FAB opens a dialog showing contact data built from raw, including a share link that
	 * embeds raw.id.
	 */
	override val optionalFabHandlerAndDrawableRes = AdwItemWrapper.FabHandlerAndDrawable(
		R.drawable.fab_plus
	) { v ->

		val contactsModel = ContactsModel.Ctor(
			displayName = raw.name,
			workNumber = raw.phone,
			fax = raw.fax,
			street = raw.street,
			zipCode = raw.zip,
			city = raw.city,
			shareUrl = "https://www.cinema-guide.example/Kinos/${raw.id}"
		)

		// The screen x position of the tapped FAB is passed to FabDialog so the overlay can be
		// placed relative to the button.
		val location = intArrayOf(0, 0)
		v.getLocationOnScreen(location)
		val x = location[0]

		// The dialog is shown on the parent fragment manager of the fragment that hosts the tapped
		// view.
		FabDialog(
			v,
			Rebindable.Ctor(
				contactsModel,
				{ inf, parent, attach -> FabOverlayDetailsTbBinding.inflate(inf, parent, attach) },
				{ v, it -> v.it = it }
			),
			x
		).show(FragmentManager.findFragment<Fragment>(v).parentFragmentManager, "fabdialog")
	}

	/**
	 * This exists only when trimmedOrNull yields a phone number. The handler does nothing for a
	 * null view, and otherwise tracks the call, dials, and records the call in the last-visited
	 * data.
	 */
	val mainPhoneClick = raw.phone.trimmedOrNull()?.let { phone -> ClickableText.WrappedClickable(phone, R.string.call_execute, true)
		{ v ->
			v?.apply {
				Wipe.action("Anruf gewerblich Detailseite")
				PhoneUtil.dialPhoneNumber(context, phone, true)
				MyLastVisitedDataProxy.localItemAction(v.context, this@DwCinemaItem, ELocalAction.CallStart)
			}
		}
	}

	val mainUrlClick  = raw.url.trimmedOrNull()?.let { url -> ClickableText.WrappedClickable(url, R.string.empty, true)
		{ v ->
			v?.apply {
				// The cast requires the view's context to be an Activity, and any other context
				// throws ClassCastException.
				IntentTool.showWebPage(context as Activity, url)
				MyLastVisitedDataProxy.localItemAction(v.context, this@DwCinemaItem, ELocalAction.URL)
			}
		}
	}
	val mainEmailClick = raw.email.trimmedOrNull()?.let { email -> ClickableText.WrappedClickable(email, R.string.empty, true)
		{ v ->
			v?.apply {
				// Like the URL click, this needs an Activity context, but it is tracked through
				// trackEagle instead of the last-visited proxy.
				IntentTool.showEmailClient(context as Activity, email)
				LocalTopsTodo.trackEagle(ActionEnum.EMAILSTART, this@DwCinemaItem)
			}
		}
	}
	/**
	 * Fax gets display text only, with no click handler.
	 */
	val mainFaxClick = raw.fax.trimmedOrNull()?.let { fax -> ClickableText.WrappedClickable(fax, R.string.empty, true)}


	// entries stay null where the cinema lacks the data
	val detailsMainList: List<DetailsLineRebindable<*, *>?> = listOf(
		listOf(
			mainPhoneClick?.let {
				// The trimmed phone number is inserted into the call label, and the line reuses
				// the phone click handler.
				CtorRebindableIcontextlineDetails(
					text = context.resources.getString(R.string.call_x_execute, it.wrapped),
					hasChevron = true,
					iconId = R.drawable.ic_telefon_black,
					clickHandler = it.clickHandler
				)
			},
			if (LatLon.fromNullablesOrNull(raw.lat, raw.lon) != null && !App.mapOnRight)
				CtorRebindableIcontextlineDetails( iconId = R.drawable.ic_tsg_smart_benzin_icon_karte, textId = R.string.action_show_on_map, hasChevron = true,
					clickHandler = { v ->
						if (App.mapOnRight) App.tabletMap?.showHitItem(this@DwCinemaItem) else
						{
							// App.mapOnRight is checked again at click time, although this line is
							// created only when it was false at construction. Before navigating to
							// the full map with the search key and index, the content page opening
							// is reported to both trackers.
							AgofTracking.onContentPageOpened()
							ZensusTracking.onContentPageOpened()
							val action = NavTbDirections.actionGlobalMap().setSearchKey(args.list.args.queryReadonly)
							action.setIndexInSearch(index)
							Navigation.findNavController(v).navigate(action)
							MyLastVisitedDataProxy.localItemAction(v.context, this@DwCinemaItem, ELocalAction.ShowOnMapStart)
						}
					}
				)
			else null,
			if (LatLon.fromNullablesOrNull(raw.lat, raw.lon) != null)
				CtorRebindableIcontextlineDetails( iconId = R.drawable.ic_tsg_icon_navigation_new, text = raw.distance?.let{
					// Gives one decimal like distance(), but formats with the default locale, so
					// 1234 becomes 1.2, shown as "1,2" or "1.2". When the distance is null, the
					// plain nav_start label is used.
					context.getString(R.string.nav_start_distance_x, NumberFormat.getInstance().format((it / 100F).roundToInt() / 10F))
				} ?: context.getString(R.string.nav_start), hasChevron = true,
					clickHandler = { v ->
						TBNavConnectors.getInstance().showDialog(v.context, this@DwCinemaItem, "")
						MyLastVisitedDataProxy.localItemAction(v.context, this@DwCinemaItem, ELocalAction.NavigationStart)
					}
				)
			else null,
			CtorRebindableIcontextlineDetails (iconId = R.drawable.ic_tsg_icon_terminanfrage_meta_beendet_gray, textId = R.string.action_save_in_calendar, hasChevron = true,
				clickHandler = { v -> raw.let { IntentTool.insertToCalendar(v.context, it.name, it.phone, it.street, it.zip + " " + it.city) } }
			)
		),
		listOf(
			mainUrlClick?.let { mainUrlClick ->
				CtorRebindableIcontextlineDetails(
					text = context.resources.getString(R.string.empty_variable, mainUrlClick.wrapped),
					whatText = context.resources.getString(R.string.coop_partner_url),
					hasChevron = false,
					clickHandler = mainUrlClick.clickHandler
				)
			},
			mainFaxClick?.let { mainFaxClick ->
				CtorRebindableIcontextlineDetails(
					text = context.resources.getString(R.string.empty_variable, mainFaxClick.wrapped),
					whatText = context.resources.getString(R.string.fax),
					hasChevron = false,
					clickHandler = mainFaxClick.clickHandler
				)
			},
			mainEmailClick?.let { mainEmailClick ->
				CtorRebindableIcontextlineDetails(
					text = context.resources.getString(R.string.empty_variable, mainEmailClick.wrapped),
					whatText = context.resources.getString(R.string.e_mail_short),
					hasChevron = false,
					clickHandler = mainEmailClick.clickHandler
				)
			}
		)
	).flatten()

	/**
	 * The result is either empty or holds only the phone click: filterNotNull drops a missing
	 * phone, and toSet removes duplicates.
	 */
	val hitlistButtonListByPriority: List<Rebindable<*, *>> =
		listOf(listOf(mainPhoneClick)).asSequence().filterNotNull().flatten().filterNotNull().toSet().toList()


	// showtimes of the searched movie when the query came from a movie, otherwise all movies of this cinema
	val inlineMovies: LiveData<Rebindable<*, *>> = (args.list.args.queryReadonly as? CinemaSearch.ByMovie)?.let { byMovie ->
		val movieSearch = byMovie.movieSearch
		// Without a movie search or a cinema id, the whole let yields null and the ?: branch lists
		// all movies of this cinema.
		val cinemaId = raw.id
		if (movieSearch != null && cinemaId != null)
			// The mapping keeps a slot for each movie but fills only the searched movie's slot,
			// adding showtimes at this cinema.
			SearchesRepository.getInstance().lazyLivedataMapped(movieSearch) {
				val wrapped = wrappeds.map { if (it.raw.id != byMovie.movieId) null else it.withDateTime(cinemaId) }
				// the nulls for other movies stay empty slots: the list maps only non-null items
				RebindableInlineHitlist(wrapped as TransformedPagedList<DwMovieItem.WithOptionalTimesBindable>, byMovie, R.string.movie_running_at, true)
			}
		else null
	}
			?:
					SearchesRepository.getInstance().lazyLivedataMapped(
							MovieSearch.ByCinema(raw, explicitlyToday = false)
					  ) { RebindableInlineHitlist(this, R.string.cinema_current_movies_unspecific) }

	/**
	 * trackingId is null without an id, and location falls back to an empty string when city is
	 * null.
	 */
	override public val trackingId get()= raw.id?.toString()
	override public val location get()= raw.city.orEmpty()
	/**
	 * This is null when either coordinate is missing.
	 */
	override public val velravikWgs84 get()= LatLonUtils.fromNullablesOrNullAsVelravikWgs84Position(raw.lat, raw.lon)
	/**
	 * isMapSuppressed is always false here, so only the coordinates decide, and they guarantee the
	 * !! below cannot throw. The getter is used, so declaring it later causes no initialization
	 * problem.
	 */
	val weatherRebindable: LazyLiveData<Rebindable<*, *>>? = raw.takeUnless { isMapSuppressed || it.lat==null || it.lon==null }?.let {AlternativeCoors ->

		LazyLiveData { receiver ->
			WeatherRepository.requestWeatherForLocation(location, AlternativeCoors.lat!!, AlternativeCoors.lon!!) { entry ->
				if (entry?.data?.current != null)
					// A widget is delivered only when the entry has current data, and otherwise
					// null is delivered. Both cases pass true.
					receiver.onOutcome(RebindableWeatherWidget(entry), true)
				else receiver.onOutcome(null, true)
			}
		}
	}


	override public val isPremiumLocation: Boolean get() = false
	override public val isMapSuppressed: Boolean get() = false
	/**
	 * This returns the weather entry only once the lazy value holds a RebindableWeatherWidget, and
	 * otherwise null.
	 */
	override public val weatherData: Any? get()= weatherRebindable?.value?.let { it as? RebindableWeatherWidget }?.entry

	/**
	 * This copies weatherRebindable at construction, so it must stay below it. It is null on
	 * map-on-right layouts.
	 */
	val weatherRebindableSmartphone = if (App.mapOnRight) null else weatherRebindable

}

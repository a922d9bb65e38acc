/*
 * Builds one flat, storable "last action" record from several kinds of listing items (directory
 * entries, fuel stations, ATMs, cinemas, emergency pharmacies) and merges such records into other
 * LastAction lists by time. Each item constructor first runs the no-argument constructor, which
 * stamps the creation time. It then copies name, address, phone, rating, a publisher label and a
 * record key into plain string fields, and sets the display text for the chosen action. asDBEntity
 * and getFromDBEntity convert to and from the LastVisitedItem database entity, storing both enums
 * by name. mergeChronologically interleaves two lists by comparing their created strings.
 */
package de.dralalin.android.app.ui.content

import android.content.res.Resources

import de.dralalin.android.app.R
import de.dralalin.android.database.entities.LastVisitedItem
import de.cyrilin.localtops.client.model.LastAction
import de.cyrilin.tb.client.model.Address
import de.cyrilin.tb.client.model.Phone
import de.cyrilin.tb.client.model.RatingProvidersInfo

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale
import java.util.Random

class SyntheticLastAction  : LastAction.Modifiable {
	/**
	 * Each Start/Done pair maps to the same text and icon, so the two members of a pair look the
	 * same on screen.
	 */
	enum class ELocalAction {
		SearchResult,
		AddToFavoritesStart,
		AddToFavoritesDone,
		URL,
		CallStart,
		CallDone,
		ShowOnMapStart,
		NavigationStart,
		NavigationDone,
		AppointmentStart,
		AppointmentDone,
		ShareStart,
		ShareDone,
		ContactSaveStart,
		ContactSaveDone;

		fun getActionTextResId() : Int {
			return when(this) {
				SearchResult -> R.string.local_action_visited_ds
				AddToFavoritesStart,
				AddToFavoritesDone -> R.string.action_add_to_favorites
				URL -> R.string.action_url
				CallStart,
				CallDone -> R.string.action_call
				ShowOnMapStart -> R.string.action_show_on_map
				NavigationStart,
				NavigationDone -> R.string.action_navigation
				AppointmentStart,
				AppointmentDone -> R.string.action_appointment
				ShareStart,
				ShareDone -> R.string.action_share
				ContactSaveStart,
				ContactSaveDone -> R.string.action_save
				else -> -1
			}
		}

		fun getActionIconResId(): Int {
			return when(this) {
				SearchResult -> R.drawable.ic_tsg_icon_detailseite_angesehen_white
				AddToFavoritesStart,
				AddToFavoritesDone -> R.drawable.ic_tsg_icon_favoriten_bearbeiten_white_new
				URL -> R.drawable.ic_tsg_icon_homepage_angesehen_new_white
				CallStart,
				CallDone -> R.drawable.ic_tsg_icon_angerufen_new_white
				ShowOnMapStart -> R.drawable.ic_tsg_icon_karte_angesehen_new
				NavigationStart,
				NavigationDone -> R.drawable.ic_tsg_icon_navigation_gestartet_new_white
				AppointmentStart,
				AppointmentDone -> R.drawable.ic_tsg_icon_terminbuchung_koops_new_white
				ShareStart,
				ShareDone -> R.drawable.ic_tsg_icon_kontakt_weitergeleitet_new_white
				ContactSaveStart,
				ContactSaveDone -> R.drawable.ic_tsg_icon_kontakt_uebernommen_new
				else -> -1
			}
		}
	}

	/**
	 * The name of the constant is what gets stored in the database, so renaming a constant makes
	 * older rows fall back to Directory when they are read back.
	 */
	enum class EItemType {
		Directory,
		Cinema,
		FuelStation,
		Atm,
		EmPharmacy
	}

    /**
     * These defaults stay in place whenever a source item lacks the value; for example, ATMs never
     * set phone or rating.
     */
    var localAction: ELocalAction = ELocalAction.SearchResult
    var itemType: EItemType = EItemType.Directory
    var name: String = ""
    var streetHouseNo: String = ""
    var zipAndCity: String = ""
    var phone: String = ""
    var phoneTariff: String = ""
    var rating: String = ""
    var publisher: String = ""
    /**
     * Holds a per-type key: niceid for directory items, the numeric id for fuel stations, ATMs and
     * cinemas, and the URL or an id-based path for pharmacies.
     */
    var record: String = ""

    constructor() {
        // The fixed-width, most-significant-first pattern makes plain string order match time
        // order, which mergeLists relies on.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMAN)
        created = sdf.format(Calendar.getInstance().getTime())
    }

    constructor(
        id_: Int,
        created_: String,
        localAction_: ELocalAction,
        itemType_: EItemType,
        name_: String,
        streetHouseNo_: String,
        zipAndCity_: String,
        phone_: String,
        phoneTariff_: String,
        rating_: String,
        publisher_: String,
        record_: String
    ) : this() {
        // The delegated no-argument constructor has already set created to now; it is overwritten
        // here with the stored value.
        id = id_
        created = created_
        localAction = localAction_
        itemType = itemType_
        name = name_
        streetHouseNo = streetHouseNo_
        zipAndCity = zipAndCity_
        phone = phone_
        phoneTariff = phoneTariff_
        rating = rating_
        publisher = publisher_
        record = record_
    }

	constructor(
		item: DwTbItem, 
		pLocalActionKey : ELocalAction?,
		res: Resources) : this() {
		itemType = EItemType.Directory

		// A null action keeps the default SearchResult.
		localAction = pLocalActionKey?: localAction
		// The display text is resolved once, at construction, in the current resource locale.
		display = res.getString(localAction.getActionTextResId())

		name = item.getRaw().displayName?: ""
		var bufAddr: Address? = item.getRaw().getAddress()
		if (bufAddr != null) {
			// Street and house number are joined with a space even when one of them is missing.
			streetHouseNo = (bufAddr.street?: "") + " "  + (bufAddr.houseNo?: "")
			// The district is used only when the location name is absent.
			zipAndCity = (bufAddr.postalCode?: "") + " "  + (bufAddr.locationName?: (bufAddr.district?: ""))
		}
		var bufPhones: List<Phone>? = item.getRaw().getTel()
		if (bufPhones != null) {
			// Only the first phone number is kept; an empty or null list leaves phone and
			// phoneTariff empty.
			val firstBufPhone = bufPhones.firstOrNull()
			if (firstBufPhone != null) {
				phone = firstBufPhone.value?: ""
				phoneTariff = firstBufPhone.tariffInfo ?: ""
			}
		}
		var bufScoresInfo: RatingProvidersInfo? = item.getRaw().getRatingProvidersInfo()
		// With no rating info, Kotlin's toString on the null value stores the text "null" here
		// rather than an empty string.
		rating = (bufScoresInfo?.totalAverageScore).toString()
		publisher = item.getRaw().publisherNo?: ""
		record = item.getRaw().niceid?: ""
	}

	constructor(
		item: DwFuelStationItem,
		pLocalActionKey : ELocalAction?,
		res: Resources) : this() {
		itemType = EItemType.FuelStation

		localAction = pLocalActionKey?: localAction
		display = res.getString(localAction.getActionTextResId())

		name = item.raw.name?: ""
		streetHouseNo = item.raw.street?: ""
		zipAndCity = (item.raw.zip?: "") + " " +item.raw.city
		phone =  item.raw.phone?: ""
		// The publisher is a fixed label per item type, not a value taken from the item.
		publisher = "Benzinpreise"
		record = "" + item.raw.id
	}

    constructor(
        item: DwATMItem,
        pLocalActionKey : ELocalAction?,
        res: Resources) : this() {
        itemType = EItemType.Atm

        localAction = pLocalActionKey?: localAction
        display = res.getString(localAction.getActionTextResId())

        name = item.raw.displayName?: ""
        var bufAddr = item.raw.getAddress()
        if (bufAddr != null) {
            streetHouseNo =  (bufAddr!!.street?: "") + " "  + (bufAddr!!.houseNo?: "")
            zipAndCity =  (bufAddr!!.postalCode?: "") + " "  + (bufAddr!!.locationName?: "")
        }
        publisher = "Geldautomaten"
        record = "" + item.raw.id
    }

    constructor(
        item: DwCinemaItem,
        pLocalActionKey : ELocalAction?,
        res: Resources) : this() {
        itemType = EItemType.Cinema

        localAction = pLocalActionKey?: localAction
        display = res.getString(localAction.getActionTextResId())

        name = item.raw.name?: ""
        streetHouseNo = item.raw.street?: ""
        zipAndCity = (item.raw.zip?: "") + " " +item.raw.city
        phone =  item.raw.phone?: ""
        publisher = "Cinema"
        record = "" + item.raw.id
    }

    constructor(
        item: DwEmPharmacyItem,
        pLocalActionKey : ELocalAction?,
        res: Resources) : this() {
        itemType = EItemType.EmPharmacy

        localAction = pLocalActionKey?: localAction
        display = res.getString(localAction.getActionTextResId())

        name = item.raw.displayName?: ""
        var bufAddr = item.raw.address
        if (bufAddr != null) {
            streetHouseNo =  (bufAddr!!.street?: "") + " "  + (bufAddr!!.houseNo?: "")
            zipAndCity =  (bufAddr!!.postalCode?: "") + " "  + (bufAddr!!.locationName?: "")
        }
        var bufPhones: List<Phone>? = item.raw.getTel()
        if (bufPhones != null) {
            val firstBufPhone = bufPhones.firstOrNull()
            if (firstBufPhone != null) {
                phone = firstBufPhone.value?: ""
                phoneTariff = firstBufPhone.tariffInfo ?: ""
            }
        }
        var bufScoresInfo: RatingProvidersInfo? = item.raw.getRatingProvidersInfo()
        rating = (bufScoresInfo?.totalAverageScore).toString()
        publisher = "Apotheken-Notdienste"
        // The stored URL is preferred; only when it is null is a path built from the id.
        record = item.raw.url?: "/Apotheken-Notdienste/" + item.raw.id
    }

    /**
     * Builds a new entity on every access; when id is null, a random int is used, so two reads of
     * an unsaved record give different ids.
     */
    val asDBEntity: LastVisitedItem get() {
        val result =
            LastVisitedItem(
                id?: Random().nextInt(),
                created)
        // Enums are stored by name so that getFromDBEntity can restore them with valueOf.
        result.localAction = localAction.name
        result.itemType = itemType.name
        result.name = name
        result.streetHouseNo = streetHouseNo
        result.zipAndCity = zipAndCity
        result.phone = phone
        result.phoneTariff = phoneTariff
        result.rating = rating
        result.publisher = publisher
        result.record = record
        return result
    }

    companion object {
        private const val serialVersionUID = -7453115237315551351L

        fun getFromDBEntity(entity: LastVisitedItem) : SyntheticLastAction {
            // valueOf throws on an unknown name, so unknown or renamed values fall back to the
            // defaults instead of failing the whole read.
            val ELa = try {
                ELocalAction.valueOf(entity.localAction)
            } catch (ex: Exception) {
                ELocalAction.SearchResult
            }
            val EIt = try {
                EItemType.valueOf(entity.itemType)
            } catch (ex: Exception) {
                EItemType.Directory
            }
            return SyntheticLastAction(
                entity.id, entity.created,
                ELa,
                EIt,
                entity.name, entity.streetHouseNo, entity.zipAndCity,
                entity.phone, entity.phoneTariff, entity.rating, entity.publisher,
                entity.record)
        }

        fun mergeChronologically(
            listFUP: List<LastAction>,
            listLVI: List<SyntheticLastAction>) : List<LastAction> {

            // The three empty cases return early; when listLVI is empty, the caller gets listFUP
            // itself back, not a copy.
            if ((listFUP.isEmpty()) && (listLVI.isEmpty())) {
                return listOf()
            } else
                if (listLVI.isEmpty()) {
                    return listFUP
                } else
                    if (listFUP.isEmpty()) {
                        val resultXTemp = mutableListOf<LastAction>()
                        for (i in listLVI.indices) {
                            resultXTemp.add(listLVI[i])
                        }
                        return resultXTemp
                    }

            val result = mutableListOf<LastAction>()
            val secondary: MutableList<LastAction>
            // The longer list becomes the primary list and is copied into result, so neither input
            // list is changed; on equal sizes listFUP is the primary.
            if (listFUP.size >= listLVI.size) {
                result.addAll(listFUP)
                secondary = LinkedList<LastAction>()
                secondary.addAll(listLVI)
            } else {
                result.addAll(listLVI)
                secondary = LinkedList<LastAction>()
                secondary.addAll(listFUP)
            }
            // mergeLists fills result in place, so result already holds the merged order after
            // this call.
            mergeLists(result, secondary)
            return result
        }

        // Inserts each secondary item before the first primary item it is newer than,
        // or appends it when no such item is left.
        fun mergeLists(
            listPrimary: MutableList<LastAction>,
            listSecondary: List<LastAction>
        ) {
            // ipr never moves backwards, so a single pass is correct only when both lists run in
            // the same order; for example, primary times [T5,T3,T1] and secondary times [T4,T2]
            // give [T5,T4,T3,T2,T1].
            var ipr = 0
            for (ipl in listSecondary.indices) {
                val itemSec: LastAction = listSecondary[ipl]
                while (true) {
                    // Once the primary list is used up, every remaining secondary item is appended
                    // in its own order.
                    if (ipr >= listPrimary.size) {
                        listPrimary.add(ipr, itemSec)
                        ipr++
                        break
                    }
                    val itemPr: LastAction = listPrimary[ipr]

                    // A secondary item with no created time yields 0, so it is never inserted
                    // early and ends up appended after the remaining primary items.
                    val insert: Int = if (itemSec.created != null) {
                        itemSec.created!!.compareTo(itemPr.created ?: "")
                    } else {
                        0
                    }
                    if (insert > 0) {
                        listPrimary.add(ipr, itemSec)
                        // After an insert, ipr points again at the primary item that was just
                        // passed over, so the next secondary item is compared against that same
                        // item.
                        ipr++
                        break
                    }
                    // The secondary item is not newer than this primary item, so the scan moves on
                    // to the next, older one.
                    ipr++
                    continue
                }
            }
        }
    }
}

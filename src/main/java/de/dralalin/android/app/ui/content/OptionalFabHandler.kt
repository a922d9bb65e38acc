/*
 * Click handler that opens a floating contact dialog for a hit. It gathers the display name, main
 * phone, first non-incognito fax and mobile numbers, first email and homepage, a street line,
 * postal code, city and share URL into a ContactsModel. That model is wrapped with an inflater and
 * binder for the fab overlay layout and shown in a FabDialog at the clicked view's horizontal
 * screen position.
 */
package de.dralalin.android.app.ui.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import de.dralalin.android.app.databinding.FabOverlayDetailsTbBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.utils.tools.KtUtils
import de.cyrilin.tb.client.model.Hit

class OptionalFabHandler(
    private val raw: Hit,
    private val item: DwTbItem
) : (View) -> Unit {

    override fun invoke(v: View) {
        val ctor: (LayoutInflater, ViewGroup?, Boolean) -> FabOverlayDetailsTbBinding =
            { inflater, parent, attachToParent -> FabOverlayDetailsTbBinding.inflate(inflater, parent, attachToParent) }
        val binder: (FabOverlayDetailsTbBinding, ContactsModel) -> Unit =
            { binding, contacts -> binding.it = contacts }

        // getLocationOnScreen fills x then y; only x is handed to the dialog.
        val initialCoordsXY: IntArray = IntArray(2)
        v.getLocationOnScreen(initialCoordsXY)
        val content = Rebindable.Ctor(
            ContactsModel.Ctor(
                displayName = raw.displayName,
                workNumber = item.mainPhoneClick?.wrapped?.value,
                fax = raw.tel?.filter {
                    // A null or false isIncognito both count as visible. The first match's value
                    // is used even if it is null, and the result is null when tel is null or
                    // nothing matches.
                    KtUtils.isFalseOrNull(it.isIncognito) && "fax" == it.type
                }?.map {
                    it.value
                }?.firstOrNull(),
                mobile = raw.tel?.filter {
                    KtUtils.isFalseOrNull(it.isIncognito) && "mobile" == it.type
                }?.map {
                    it.value
                }?.firstOrNull(),
                email = raw.online?.filter {
                    "EML" == it.type
                }?.map {
                    it.value
                }?.firstOrNull(),
                homepage = raw.online?.filter {
                    "HOM" == it.type || it.type?.isEmpty() == true
                }?.map {
                    // Homepage entries are typed "HOM" or have an empty type string; a null type
                    // does not match.
                    it.value
                }?.firstOrNull(),
                street = raw.address?.let {
                    // Street line: null for a blank street, the street alone for a blank house
                    // number, otherwise "Hauptstr" and "5" give "Hauptstr 5".
                    if (it.street.isNullOrBlank()) {
                        null
                    } else if (it.houseNo.isNullOrBlank()) {
                        it.street
                    } else {
                        "${it.street} ${it.houseNo}"
                    }
                },
                zipCode = raw.address?.postalCode,
                city = raw.address?.locationName,
                shareUrl = raw.url,
                trackableAsDirectory = item
            ),
            ctor,
            binder
        )

        // Shown via the parent fragment manager of the fragment hosting v; findFragment throws if
        // v is not inside a fragment.
        FabDialog(
            v,
            content,
            initialCoordsXY[0]
        ).show(
            FragmentManager.findFragment<Fragment>(v).parentFragmentManager,
            "fabdialog_tag_dialog"
        )
    }
}

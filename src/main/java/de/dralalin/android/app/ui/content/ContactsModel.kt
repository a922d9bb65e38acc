/*
 * Describes a contact through nullable fields and adds click handlers that save it, open it in the
 * contacts app, share it or close the dialog. Each handler takes the clicked View and uses its
 * context for toasts, contacts access and tracking. When trackableAsDirectory is set, tracking
 * goes to LocalTopsTodo.trackEagle and wipeTrackAction on it. Otherwise add and forward report
 * sourceItem through MyLastVisitedDataProxy.localItemAction instead, while edit reports to both
 * when both are present. Ctor is a plain implementation whose fields all default to null.
 */
package de.dralalin.android.app.ui.content

import android.Manifest
import android.content.Context
import android.view.View
import de.dralalin.android.app.LocalTopsTodo
import de.dralalin.android.app.R
import de.dralalin.android.app.androidutil.ContactsSupport
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.permissions.PermissionSupport
import de.dralalin.android.app.ui.content.SyntheticLastAction.ELocalAction
import de.dralalin.android.utils.tools.ToastTool
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tracking.TbAdjust
import de.dralalin.android.utils.tools.AppLinks
import de.cyrilin.localtops.client.model.ActionEnum

/**
 * Contact data that can be added to, or opened in, the phone's contacts.
 */
interface ContactsModel {

  val displayName: String?
  val workNumber: String?
  val fax: String?
  val mobile: String?
  val email: String?
  val homepage: String?
  val street: String?
  val zipCode: String?
  val city: String?
  val shareUrl: String?

  val trackableAsDirectory: DwTbItem?
  val sourceItem: AdwItemWrapper<*, *>?

  fun add(v: View) {
    // The start event is tracked before the permission check, so it is recorded even if the user
    // then refuses access.
    trackableAsDirectory?.let { LocalTopsTodo.trackEagle(ActionEnum.CONTACTSAVESTART, it) }
    if (trackableAsDirectory == null) sourceItem?.let {
      MyLastVisitedDataProxy.localItemAction(v.context, it, ELocalAction.ContactSaveDone)
    }
    // Read and write permissions are requested together. The callback gets the grant result and a
    // nullable rationale producer, which is invoked only inside the debug log.
    PermissionSupport.doWithPermissions(
        v,
        setOf(Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS),
        listOf(R.string.permission_name_contacts), { isGranted, rationale ->
      if (!isGranted) {
        ToastTool.showToast(R.string.msg_contact_failed_to_add_errmsg, v.context)
        logdebug(this) {
          "permissions were not granted ${rationale?.invoke()} for ${debugString()}"
        }
      } else if (ContactsSupport.addContact(v.context, this)) {
        ToastTool.showToast(R.string.msg_contact_saved, v.context)
        // Reached only when addContact reports success. The !! reads are needed because interface
        // properties cannot be smart cast.
        if (trackableAsDirectory != null) {
          LocalTopsTodo.trackEagle(ActionEnum.CONTACTSAVEDONE, trackableAsDirectory!!)
          trackableAsDirectory!!.wipeTrackAction("Neuen Kontakt erstellen")
        } else if (sourceItem != null) {
          MyLastVisitedDataProxy.localItemAction(v.context, sourceItem!!,
              ELocalAction.ContactSaveDone)
        }
      }
    })
  }

  /**
   * Closes the enclosing FabDialog if findFabDialog finds one for this view, and does nothing
   * otherwise.
   */
  fun back(v: View) {
    FabDialog.findFabDialog(v)?.dismiss()
  }

  fun edit(v: View) {
    trackableAsDirectory?.let { LocalTopsTodo.trackEagle(ActionEnum.CONTACTSAVESTART, it) }
    // Non-null numbers are passed in the order work, mobile, fax. For example, workNumber null,
    // mobile "A" and fax "B" give ("A", "B"), and if all three are null no numbers are passed. The
    // done events run only when openExistingContact returns true.
    if (ContactsSupport.openExistingContact(v.context, *listOfNotNull(workNumber, mobile, fax).toTypedArray())) {
      trackableAsDirectory?.apply {
        LocalTopsTodo.trackEagle(ActionEnum.CONTACTSAVEDONE, this)
        wipeTrackAction("Zu Kontakt hinzufügen")

        TbAdjust.CONTACT_DIRECTORY_BUSINESS.track()
      }
      sourceItem?.run {
        MyLastVisitedDataProxy.localItemAction(v.context, this, ELocalAction.ContactSaveDone)
      }
    }
  }

  fun forward(v: View) {
    // A null or blank shareUrl turns the whole action, tracking included, into a no-op. The send
    // call gets the share_contact text, the display name, the URL, an empty string and false.
    shareUrl?.takeIf(String::isNotBlank)?.let {
      trackableAsDirectory?.apply {
        LocalTopsTodo.trackEagle(ActionEnum.SHARESTART, this)
        wipeTrackAction("Kontakt weiterleiten")
      }
      if (trackableAsDirectory == null) {
        MyLastVisitedDataProxy.localItemAction(v.context, sourceItem, ELocalAction.ShareStart)
      }
      v.context.run {
        AppLinks.send(
            getString(R.string.share_contact), displayName, shareUrl,
            "", false, this)
      }
    }
  }

  /**
   * Calls ContactsSupport.contactExists with this model each time it is asked, and the result is
   * not stored.
   */
  fun isEditable(context: Context) = ContactsSupport.contactExists(context, this)

  /**
   * Joins the non-empty fields with ", " in a fixed order from name to city, leaving out shareUrl.
   * For example, displayName "X" and city "Y" with all else null give "X, Y", and all-empty fields
   * give "". It is used only for the debug log.
   */
  fun ContactsModel.debugString(): String {
    val ret = StringBuilder()
    with(this) {
      if (!displayName.isNullOrEmpty()) {
        ret.append(if (ret.isNotEmpty()) ", " else "")
        ret.append(displayName)
      }
      if (!workNumber.isNullOrEmpty()) {
        ret.append(if (ret.isNotEmpty()) ", " else "")
        ret.append(workNumber)
      }
      if (!fax.isNullOrEmpty()) {
        ret.append(if (ret.isNotEmpty()) ", " else "")
        ret.append(fax)
      }
      if (!mobile.isNullOrEmpty()) {
        ret.append(if (ret.isNotEmpty()) ", " else "")
        ret.append(mobile)
      }
      if (!email.isNullOrEmpty()) {
        ret.append(if (ret.isNotEmpty()) ", " else "")
        ret.append(email)
      }
      if (!homepage.isNullOrEmpty()) {
        ret.append(if (ret.isNotEmpty()) ", " else "")
        ret.append(homepage)
      }
      if (!street.isNullOrEmpty()) {
        ret.append(if (ret.isNotEmpty()) ", " else "")
        ret.append(street)
      }
      if (!zipCode.isNullOrEmpty()) {
        ret.append(if (ret.isNotEmpty()) ", " else "")
        ret.append(zipCode)
      }
      if (!city.isNullOrEmpty()) {
        ret.append(if (ret.isNotEmpty()) ", " else "")
        ret.append(city)
      }
    }
    return ret.toString()
  }

  /**
   * Any field left out stays null, so the handlers skip the matching tracking, number or share
   * step.
   */
  class Ctor(
      override val displayName: String? = null,
      override val workNumber: String? = null,
      override val fax: String? = null,
      override val mobile: String? = null,
      override val email: String? = null,
      override val homepage: String? = null,
      override val street: String? = null,
      override val zipCode: String? = null,
      override val city: String? = null,
      override val shareUrl: String? = null,
      override val trackableAsDirectory: DwTbItem? = null,
      override val sourceItem: AdwItemWrapper<*, *>? = null
  ) : ContactsModel
}

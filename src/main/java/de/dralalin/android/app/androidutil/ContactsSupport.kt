/*
 * Writes a business listing into the device contacts as one batch and looks up existing contacts
 * by phone number. addContact inserts a raw contact first and attaches name, phone, email,
 * website, address and note rows to it by back-reference, so the batch order matters. Lookups go
 * through contactId, which returns null when the number is blank, the contacts permission is
 * missing or nothing matches; contactExists and openExistingContact build on it.
 */
package de.dralalin.android.app.androidutil

import android.Manifest
import android.content.ContentProviderOperation
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.PhoneLookup
import android.provider.ContactsContract.RawContacts

import androidx.core.app.ActivityCompat

import com.google.gson.GsonBuilder

import de.dralalin.android.app.R
import de.dralalin.android.app.ui.content.ContactsModel
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logerror

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class ContactsSupport {
    companion object {
        /**
         * Adds one data row of the given MIME type for the raw contact created at batch index 0,
         * plus an optional type column. A null content adds nothing, while an empty or blank
         * string still adds a row.
         */
        private fun extendContentProviderOperationList(
            operations: MutableList<ContentProviderOperation>,
            content: String?,
            mime: String,
            key: String,
            extraType: Pair<String, Int>? = null
        ) {
            content?.let {
                operations.add(
                    ContentProviderOperation.newInsert(Data.CONTENT_URI)
                        .withValueBackReference(RawContacts.Data.RAW_CONTACT_ID, 0)
                        .withValue(Data.MIMETYPE, mime)
                        .withValue(key, it)
                        .also {
                            extraType?.let { extra ->
                                it.withValue(extra.first, extra.second)
                            }
                        }
                        .build()
                )
            }
        }

        /**
         * Builds a single work postal-address row from the non-blank pairs. It is skipped unless
         * at least two fields have text, so with the country always set, a street, city or zip
         * code must be present.
         */
        private fun extendContentProviderOperationListStructuredProposal(
            operations: MutableList<ContentProviderOperation>,
            vararg pairs: Pair<String, String?>
        ) {
            val asDefined = pairs.filter { !it.second.isNullOrBlank() }
            if (asDefined.isNotEmpty() && asDefined.size != 1) {
                operations.add(
                    ContentProviderOperation.newInsert(Data.CONTENT_URI)
                        .withValueBackReference(RawContacts.Data.RAW_CONTACT_ID, 0)
                        .withValue(Data.MIMETYPE, CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                        .also { op ->
                            asDefined.forEach {
                                op.withValue(it.first, it.second)
                            }
                        }
                        .withValue(CommonDataKinds.StructuredPostal.TYPE, CommonDataKinds.StructuredPostal.TYPE_WORK)
                        .build()
                )
            }
        }

        fun addContact(context: Context, model: ContactsModel): Boolean {
            val operations = ArrayList<ContentProviderOperation>()
            // Must stay at index 0, since every data row refers to its ID through
            // withValueBackReference; a null account type and name create the contact without an
            // account.
            operations.add(
                ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                    .withValue(RawContacts.ACCOUNT_TYPE, null)
                    .withValue(RawContacts.ACCOUNT_NAME, null)
                    .build()
            )
            extendContentProviderOperationList(
                operations,
                model.displayName,
                CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                CommonDataKinds.StructuredName.DISPLAY_NAME
            )
            extendContentProviderOperationList(
                operations,
                model.mobile,
                CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                CommonDataKinds.Phone.NUMBER,
                CommonDataKinds.Phone.TYPE to CommonDataKinds.Phone.TYPE_MOBILE
            )
            extendContentProviderOperationList(
                operations,
                model.workNumber,
                CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                CommonDataKinds.Phone.NUMBER,
                CommonDataKinds.Phone.TYPE to CommonDataKinds.Phone.TYPE_WORK
            )
            extendContentProviderOperationList(
                operations,
                model.fax,
                CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                CommonDataKinds.Phone.NUMBER,
                CommonDataKinds.Phone.TYPE to CommonDataKinds.Phone.TYPE_FAX_WORK
            )
            extendContentProviderOperationList(
                operations,
                model.email,
                CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                CommonDataKinds.Email.DATA,
                CommonDataKinds.Email.TYPE to CommonDataKinds.Email.TYPE_WORK
            )
            extendContentProviderOperationList(
                operations,
                model.homepage,
                CommonDataKinds.Website.CONTENT_ITEM_TYPE,
                CommonDataKinds.Website.URL,
                CommonDataKinds.Website.TYPE to CommonDataKinds.Website.TYPE_WORK
            )

            extendContentProviderOperationListStructuredProposal(
                operations,
                CommonDataKinds.StructuredPostal.STREET to model.street,
                CommonDataKinds.StructuredPostal.CITY to model.city,
                CommonDataKinds.StructuredPostal.POSTCODE to model.zipCode,
                CommonDataKinds.StructuredPostal.COUNTRY to "Germany"
            )

            // The note text puts today's date, as day.month.four-digit year, into the
            // contact_saved_by_tb string resource.
            val s =
                String.format(
                    context.getString(R.string.contact_saved_by_tb),
                    SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())
                )
            extendContentProviderOperationList(
                operations,
                s,
                CommonDataKinds.Note.CONTENT_ITEM_TYPE,
                CommonDataKinds.Note.NOTE
            )

            // Any exception from applyBatch, such as a denied write, is logged with the model
            // serialized as JSON and reported as false instead of being thrown.
            return try {
                context.contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
                true
            } catch (error: Exception) {
                logerror(this, error) { "failed to store ${GsonBuilder().create().toJson(model)}" }
                false
            }
        }

        private fun blankAsNull(text: String?) = if (text.isNullOrBlank()) null else text

        /**
         * Tries the numbers in order and opens the edit screen for the first one that maps to a
         * contact ID. Blank numbers or a missing read permission just skip to the next number, and
         * false means no number matched.
         */
        fun openExistingContact(context: Context, vararg numbers: String): Boolean {
            for (number: String in numbers) {
                contactId(context, number)?.let { existingContact: Int ->

                    val intent = Intent(Intent.ACTION_EDIT)
                    val lookupUri =
                        Uri.withAppendedPath(
                            Contacts.CONTENT_URI,
                            existingContact.toString()
                        )
                    intent.data = lookupUri
                    context.startActivity(intent)
                    return true
                }
            }
            return false
        }

        /**
         * Picks the first non-blank of work number, mobile and fax, so a blank work number falls
         * through to mobile; when all three are blank, the result is false.
         */
        fun contactExists(context: Context, model: ContactsModel): Boolean {
            val number: String? =
                model.workNumber?.let(Companion::blankAsNull)
                    ?: blankAsNull(model.mobile) ?: blankAsNull(model.fax)
            return contactExists(context, number)
        }

        fun contactExists(context: Context, number: String?): Boolean =
            contactId(context, number) != null

        fun contactId(context: Context, number: String?): Int? {

            if (number.isNullOrBlank())
                return null
            // Without READ_CONTACTS the query is not attempted, and the caller sees the same null
            // as for an unknown number.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED
            )
                return null

            // Uri.encode escapes characters such as '+' or '/' so that the whole number stays one
            // path segment of the filter URI.
            val lookupUri = Uri.withAppendedPath(
                PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(number)
            )

            val mPhoneNumberProjection = arrayOf(PhoneLookup._ID, PhoneLookup.NUMBER)

            val cur = context.contentResolver.query(
                lookupUri, mPhoneNumberProjection, null, null,
                null
            )
            try {
                // Only the first match is used; column 0 is _ID from the projection. A
                // SecurityException is logged and yields null, and the finally block closes the
                // cursor on every path.
                if (cur != null && cur.moveToFirst()) {
                    return cur.getInt(0)
                }
            } catch (e: SecurityException) {
                logdebug(this, e) { "not allowed reading for $number ?" }
            } finally {
                cur?.close()
            }

            return null
        }
    }
}

/*
 * Keeps a list of device accounts and uses it to create contacts, either through a batch of writes
 * to the contacts provider or by handing the fields to the system contact editor. The constructor
 * registers this object with AccountManager for account-change callbacks. Each callback rebuilds
 * mAccounts from the accounts whose type contains a white-listed string. getAccounts turns that
 * list into AccountData entries and always appends one local entry, so list positions match the
 * account index that createContactEntry expects. cleanUp removes the listener again.
 */
package de.cyrilin.app.contact;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.accounts.OnAccountsUpdateListener;
import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.CommonDataKinds.Website;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Intents;
import android.provider.ContactsContract.RawContacts;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.StringFormatTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContactAccessorSdk5 implements OnAccountsUpdateListener {
    public static final String TAG = ContactAccessorSdk5.class.getSimpleName();
    /**
     * Matching uses String.contains, so any account type containing this string qualifies, not
     * just an exact match.
     */
    private static final List WHITE_LIST = Arrays.asList("com.google");
    /**
     * Stays null until the first account callback; getAccounts handles null, and
     * createContactEntry treats null as having no accounts.
     */
    private ArrayList<AccountData5> mAccounts;
    /**
     * Label of the local entry that getAccounts always adds last, with a null type, icon and type
     * label.
     */
    public static String ACCOUNT_NAME = "Telefon";

    private Activity parentActivity;
    /**
     * Request code passed to startActivityForResult by insertOrEdit.
     */
    public static final int RESULTCODE_CONTACT = 435;

    /**
     * Holds one account with its authenticator's label and icon, both resolved through the
     * authenticator's package.
     */
    private class AccountData5 {
        private String mName;
        private String mType;
        private CharSequence mTypeLabel;
        private Drawable mIcon;

        /**
         * Leaves every field null; createContactEntry relies on the null type to insert a contact
         * with no account.
         */
        public AccountData5() {
        }

        /**
         * With a null desc only the name is set, so type, label and icon stay null.
         */
        public AccountData5(String name, AuthenticatorDescription desc) {
            mName = name;
            if (desc != null) {
                mType = desc.type;
                String packageName = desc.packageName;
                PackageManager pm = parentActivity.getPackageManager();

                // A labelId of 0 means no label and gives an empty string, while a nonzero id that
                // cannot be resolved throws, and that exception escapes onAccountsUpdated.
                if (desc.labelId != 0) {
                    mTypeLabel = pm.getText(packageName, desc.labelId, null);
                    if (mTypeLabel == null) {
                        throw new IllegalArgumentException("LabelID provided, but label not found");
                    }
                } else {
                    mTypeLabel = "";
                }

                if (desc.iconId != 0) {
                    mIcon = pm.getDrawable(packageName, desc.iconId, null);
                    if (mIcon == null) {
                        throw new IllegalArgumentException("IconID provided, but drawable not found");
                    }
                } else {
                    // Without an icon id the platform's default app icon is used instead.
                    mIcon = ContextCompat.getDrawable(parentActivity, android.R.drawable.sym_def_app_icon);
                }
            }
        }

        public String getName() {
            return mName;
        }

        public String getType() {
            return mType;
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            return mName;
        }

        public CharSequence getTypeLabel() {
            return mTypeLabel;
        }

        public Drawable getIcon() {
            return mIcon;
        }
    }

    /**
     * parentActivity must be assigned before updateAccounts, because the immediate callback builds
     * AccountData5 objects that read it.
     */
    public ContactAccessorSdk5(Activity parentActivity) {
        this.parentActivity = parentActivity;

        updateAccounts();
    }

    /**
     * Linear search by exact type; throws if no authenticator has that type, and it expects a
     * non-null array.
     */
    private static AuthenticatorDescription getAuthenticatorDescription(String type, AuthenticatorDescription[] dictionary) {
        for (int i = 0; i < dictionary.length; i++) {
            if (dictionary[i].type.equals(type)) {
                return dictionary[i];
            }
        }
        // No match found: Throw an exception.
        throw new RuntimeException("Unable to find matching authenticator");
    }

    /**
     * postal, numbers and privateNumbers must not be null, since their length or size is read
     * directly, and context must be an Activity because it is cast below.
     */
    public void insertOrEdit(String name, String mail, List<String> numbers, List<String> privateNumbers, String postal, String notes, Context context) {
        Intent insert = new Intent(Intent.ACTION_INSERT_OR_EDIT);
        insert.setType(Contacts.CONTENT_ITEM_TYPE);
        insert.putExtra(Intents.Insert.NAME, name);

        if (postal.length() > 0) {
            insert.putExtra(Intents.Insert.POSTAL, postal);
            insert.putExtra(Intents.Insert.POSTAL_TYPE, CommonDataKinds.StructuredPostal.TYPE_OTHER);
        }

        // The first number becomes the main phone and the second the work phone; numbers after the
        // third are never sent.
        if (numbers.size() >= 1) {
            String number = numbers.get(0);
            insert.putExtra(Intents.Insert.PHONE, number);
            insert.putExtra(Intents.Insert.PHONE_TYPE, CommonDataKinds.Phone.TYPE_MAIN);
            Log.debug(TAG, "inserting phone / type: {} / {}", number, CommonDataKinds.Phone.TYPE_OTHER);
        }
        if (numbers.size() >= 2) {
            String number = numbers.get(1);
            insert.putExtra(Intents.Insert.SECONDARY_PHONE, number);
            insert.putExtra(Intents.Insert.SECONDARY_PHONE_TYPE, CommonDataKinds.Phone.TYPE_WORK);
            Log.debug(TAG, "inserting phone / type: {} / {}", number, CommonDataKinds.Phone.TYPE_WORK);
        }
        // Exactly one private number takes the tertiary slot as a work fax; otherwise a third
        // number fills it only when there are exactly three. For example, with four numbers and no
        // private ones, no tertiary phone is set at all.
        if (privateNumbers.size() == 1) {
            String number = privateNumbers.get(0);
            insert.putExtra(Intents.Insert.TERTIARY_PHONE, number);
            insert.putExtra(Intents.Insert.TERTIARY_PHONE_TYPE, CommonDataKinds.Phone.TYPE_FAX_WORK);
            Log.debug(TAG, "inserting phone / type: {} / {}", number, CommonDataKinds.Phone.TYPE_FAX_WORK);
        } else if (numbers.size() == 3) {
            String number = numbers.get(2);
            insert.putExtra(Intents.Insert.TERTIARY_PHONE, number);
            insert.putExtra(Intents.Insert.TERTIARY_PHONE_TYPE, CommonDataKinds.Phone.TYPE_OTHER);
            Log.debug(TAG, "inserting phone / type: {} / {}", number, CommonDataKinds.Phone.TYPE_OTHER);
        }

        // Email and notes are added only when StringFormatTool.hasText accepts them.
        if (StringFormatTool.hasText(mail)) {
            insert.putExtra(Intents.Insert.EMAIL, mail);
            insert.putExtra(Intents.Insert.EMAIL_TYPE, CommonDataKinds.Email.TYPE_OTHER);
        }

        if (StringFormatTool.hasText(notes)) {
            insert.putExtra(Intents.Insert.NOTES, notes);
        }
        Activity activity = (Activity) context;
        // The result comes back to the activity's onActivityResult under RESULTCODE_CONTACT.
        activity.startActivityForResult(insert, RESULTCODE_CONTACT);

    }

    /**
     * account is an index into mAccounts. For example, with one account, index 1 is not below 1 +
     * 1, so the empty AccountData5 is used, which matches the local entry at position 1 in
     * getAccounts. A negative index passes the check and fails in get.
     */
    public boolean createContactEntry(String displayName, String mail, List<String> numbers, List<String> privateNumbers, String strasse, String plz, String ort,
            String firma, int account) throws ContactInsertionException {
        AccountData5 selectedAccount;
        if (mAccounts == null || mAccounts.size() == 0 || mAccounts.size() < (account + 1)) {
            selectedAccount = new AccountData5();
        } else {
            selectedAccount = mAccounts.get(account);
        }
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
        // With an account type, the raw contact is bound to that account's name and type;
        // otherwise no account is given and only the default aggregation mode is set.
        if (selectedAccount.getType() != null) {

            ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, selectedAccount.getType())
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, selectedAccount.getName()).build());
        } else {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.AGGREGATION_MODE, RawContacts.AGGREGATION_MODE_DEFAULT).build());
        }

        // Back reference 0 puts the id produced by ops[0], the raw contact insert, into each data
        // row, so that insert must stay first in the list.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(Phone.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.DISPLAY_NAME, displayName).build());

        // The postal row is always added, even when street, postcode and city are all empty or
        // null.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(Phone.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredPostal.CONTENT_ITEM_TYPE).withValue(StructuredPostal.CITY, ort)
                .withValue(StructuredPostal.POSTCODE, plz).withValue(StructuredPostal.STREET, strasse)
                .withValue(StructuredPostal.TYPE, StructuredPostal.TYPE_WORK).build());

        // Every entry of numbers is stored as a work phone and every entry of privateNumbers as a
        // home phone, with no cap on how many.
        if (numbers != null) {
            for (int i = 0; i < numbers.size(); i++) {
                String number = numbers.get(i);
                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK).build());
            }
        }

        if (privateNumbers != null) {
            for (int i = 0; i < privateNumbers.size(); i++) {
                String number = privateNumbers.get(i);
                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_HOME).build());
            }
        }

        // The firma value is stored as a work website URL.
        if (firma != null && firma.length() > 0) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(Phone.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
                    .withValue(Website.URL, firma).withValue(Website.TYPE, Website.TYPE_WORK)
                    .build());
        }

        /* insert email address */
        if (mail != null && mail.compareTo("") != 0) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(Phone.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.DATA, mail).withValue(Email.TYPE, Email.TYPE_WORK).build());
        }
        Log.info("contactAccssorSDK5", "Selected account: {} ({})", selectedAccount.getName(), selectedAccount.getType());
        Log.info("contactAccssorSDK5", "Creating contact", displayName);

        // All operations are applied in one applyBatch call. Any exception shows a toast and
        // returns false instead of propagating.
        try {
            parentActivity.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (Exception e) {
            Toast.makeText(parentActivity.getApplicationContext(), parentActivity.getString(R.string.msg_contact_insertion_failed), Toast.LENGTH_SHORT).show();

            Log.error("contactAccssorSDK5", "Exceptoin encoutered while inserting contact: ", e);
            return false;
        }

        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.accounts.OnAccountsUpdateListener#onAccountsUpdated(android.
     * accounts.Account[])
     */
    @Override
    public void onAccountsUpdated(Account[] accounts) {
        Log.info("ConstactAccssorSdk5", "Account list update detected");
        // The list is cleared before rebuilding, so repeated callbacks never leave stale or
        // duplicate entries.
        if (mAccounts != null) {
            mAccounts.clear();
        } else {
            mAccounts = new ArrayList<AccountData5>();
        }
        // Authenticator descriptions are fetched once per update and shared by all accounts in the
        // loop.
        AuthenticatorDescription[] descriptions = AccountManager.get(parentActivity).getAuthenticatorTypes();

        AuthenticatorDescription description;
        for (int i = 0; i < accounts.length; i++) {
            for (int j = 0; j < WHITE_LIST.size(); j++) {

                String type = accounts[i].type;
                if (type.contains((CharSequence) WHITE_LIST.get(j))) {
                    // Throws if the account's type has no registered authenticator, which aborts
                    // the rest of the rebuild.
                    description = getAuthenticatorDescription(type, descriptions);
                    AccountData5 data = new AccountData5(accounts[i].name, description);
                    mAccounts.add(data);
                    // break adds each account at most once, even if its type matches several
                    // white-list entries.
                    break;
                }
            }
        }
    }

    /**
     * Returns a new list of AccountData copies. The local entry is always last, so the list is
     * never empty and the local entry's index equals the number of matched accounts.
     */
    public ArrayList<AccountData> getAccounts() {
        ArrayList<AccountData> returner = new ArrayList<AccountData>();
        if (mAccounts != null) {
            for (int i = 0; i < mAccounts.size(); i++) {
                AccountData5 entry = mAccounts.get(i);
                returner.add(new AccountData(entry.getName(), entry.getType(), entry.getTypeLabel(), entry.getIcon()));
            }
        }
        returner.add(new AccountData(ACCOUNT_NAME, null, null, null));
        return returner;
    }

    protected void updateAccounts() {
        // The third argument asks for an immediate callback, so mAccounts is filled as soon as
        // registration happens.
        AccountManager.get(parentActivity).addOnAccountsUpdatedListener(this, null, true);
    }

    /**
     * Unregisters the listener registered in updateAccounts; without this call AccountManager
     * keeps a reference to this object and its activity.
     */
    public void cleanUp() {
        AccountManager.get(parentActivity).removeOnAccountsUpdatedListener(this);
    }
}

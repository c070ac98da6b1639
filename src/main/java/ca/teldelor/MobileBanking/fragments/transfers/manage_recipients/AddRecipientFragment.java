/*
 * Lets the user enter a new recipient by hand or fill the form from a device contact, then confirm
 * it. Tapping the contacts link first makes sure READ_CONTACTS is granted, re-entering the same
 * handler once the grant arrives, and then opens the system contact picker. The picked contact is
 * reduced to its _ID, and loadContactInfo queries the name, phone and email tables with that ID.
 * It then builds a fresh Recipient, chooses a notification type from what was found, and reloads
 * the form. Once the base form reports itself valid, the built recipient is handed to a
 * confirmation dialog.
 */
package ca.teldelor.MobileBanking.fragments.transfers.manage_recipients;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.NotificationType;
import ca.teldelor.MobileBanking.models.Recipient;

import java.util.ArrayList;
import java.util.List;

import app.ui.AbstractRecipientFragment;
import app.ui.BankingApplication;
import app.ui.ConfirmRecipientFragment;
import androidx.core.content.ContextCompat;
import app.ui.Logger2;
import app.ui.RecipientDialogKey;
import app.ui.SessionProvider;

/**  File: AddRecipientFragment.java
 *
 *  Description: View for Add Recipient fragment
 */
public class AddRecipientFragment extends AbstractRecipientFragment {

    private static final String TAG = "AddRecipientFragment";
    /**
     * Request codes for the picker and the permission request; each is checked only in its own
     * callback.
     */
    private static final int REQUEST_PICK_CONTACT = 0;
    private static final int REQUEST_READ_CONTACTS = 1;

    private RecipientDialogKey dialogKey;

    /**
     * Sets the form to editable, picks its layout and names the analytics page before the base
     * class inflates anything.
     */
    public AddRecipientFragment() {
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        editable = true;
        this.fragmentFormLayout = R.layout.fragment_add_recipient;
        setPageName(AnalyticsHelper.PageName.ADD_RECIPIENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained once per creation through the view-model provider that SessionProvider
        // supplies.
        this.dialogKey = SessionProvider
                .provide(this, BankingApplication.appConfig.getViewModelProviderFactory())
                .get(RecipientDialogKey.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.setAnimation();
        return view;
    }

    @Override
    public String getFormTitle() {
        return getString(R.string.add_contact);
    }

    @Override
    public void onFormValid() {
        // The confirmation dialog is shown only while a fragment manager is attached; otherwise a
        // valid form leads nowhere.
        if (getFragmentManager() != null) {
            ConfirmRecipientFragment.newInstance(this.buildRecipient())
                    .show(getFragmentManager(), "confirm_dialog");
        }
    }

    @OnClick(R.id.add_via_contacts_text)
    public void onAddByContactsClicked() {
        if (this.getContext() == null) {
            return;
        }

        // True when the permission is still missing.
        boolean result = ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED;
        if (result) {
            // The answer comes back in onRequestPermissionsResult, which calls this method again
            // so the picker opens without a second tap.
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
        } else {
            // The picker returns the chosen contact's URI in the result intent.
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, REQUEST_PICK_CONTACT);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_READ_CONTACTS) {
            // Only a single granted result continues; a denial or an empty result array does
            // nothing and shows no message.
            if ((grantResults.length == 1) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                this.onAddByContactsClicked();
            }
        } else {
            // Other request codes belong to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_PICK_CONTACT && resultCode == Activity.RESULT_OK && this.getContext() != null) {
            if (data.getData() != null) {
                // The projection asks only for _ID, and just the first row is used, since the URI
                // names one contact.
                Cursor cursor = this.getContext().getContentResolver().query(data.getData(), new String[]{ContactsContract.Contacts._ID}, null, null, null);
                // Stays null when the cursor is null or empty; loadContactInfo then runs no
                // queries and builds an empty recipient.
                String contactId = null;
                if (cursor != null && cursor.moveToFirst()) {
                    contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    cursor.close();
                }
                AnalyticsHelper.trackPage(AnalyticsHelper.PageName.ADD_RECIPIENT_CONTACT_LIST);
                loadContactInfo(contactId);
            }
        }
    }

    /**
     * load contact's info (name/email/phone...etc)
     *
     * @param contactId contact id for querying
     */
    private void loadContactInfo(String contactId) {
        if (this.getContext() == null) {
            return;
        }

        ContentResolver contentResolver = this.getContext().getContentResolver();

        // Each lookup pairs a content URI with the column to read and the column holding the
        // contact ID, so all three tables go through the same loop.
        List<ContactLookup> lookups = new ArrayList<>();
        ContactLookup nameLookup = new ContactLookup(ContactsContract.Contacts.CONTENT_URI, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts._ID);
        lookups.add(nameLookup);
        ContactLookup phoneLookup = new ContactLookup(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
        lookups.add(phoneLookup);
        ContactLookup emailLookup = new ContactLookup(ContactsContract.CommonDataKinds.Email.CONTENT_URI, ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsContract.CommonDataKinds.Email.CONTACT_ID);
        lookups.add(emailLookup);

        for (ContactLookup cl : lookups) {
            // For the phone lookup this yields "contact_id = ?", with the picked ID bound as the
            // one argument.
            String selector = String.format("%s = ?", ContactLookup.getIdColumn(cl));
            // a null id matches no row, so the query is skipped
            Cursor cursor = contactId == null ? null
                    : contentResolver.query(ContactLookup.getContentUri(cl), null, selector, new String[]{contactId}, null);

            // Only the first matching row is read, so a contact with several numbers or addresses
            // yields just one of each.
            if (cursor != null && cursor.moveToFirst()) {
                try {
                    int index = cursor.getColumnIndex(ContactLookup.getColumn(cl));
                    ContactLookup.setValue(cl, cursor.getString(index));
                } catch (Exception e) {
                    // A failure reading the column is logged and leaves that lookup's value null;
                    // the finally block still closes the cursor.
                    Logger2.getInstance().error(TAG, "failed to get contact info", e);
                } finally {
                    cursor.close();
                }
            } else if (cursor != null) {
                cursor.close();
            }
        }


        // Example: an email and a phone found gives BOTH, only a phone gives MOBILE, and neither
        // leaves null, so the listener is not called and the current type stays.
        NotificationType contactType = null;
        if (ContactLookup.getValue(emailLookup) != null && ContactLookup.getValue(phoneLookup) != null) {
            contactType = NotificationType.BOTH;
        } else if (ContactLookup.getValue(emailLookup) != null) {
            contactType = NotificationType.EMAIL;
        } else if (ContactLookup.getValue(phoneLookup) != null) {
            contactType = NotificationType.MOBILE;
        }

        // Replaces any earlier recipient, discarding what the form held before; values not found
        // are set as null.
        this.recipient = new Recipient();
        if (contactType != null) {
            this.notificationTypeListener.setNotificationType(contactType);
        }
        this.recipient.setName(ContactLookup.getValue(nameLookup));
        this.recipient.setEmailAddress(ContactLookup.getValue(emailLookup));
        this.recipient.setPhoneNumber(ContactLookup.getValue(phoneLookup));


        // The prefilled flag is set before loadRecycler so the reload already sees it.
        this.prefilled = true;
        this.loadRecycler();
    }

    @Override
    public int getNextButtonTextRes() {
        return R.string.next;
    }

    @Override
    public int getBackButtonTextRes() {
        return R.string.back;
    }

    @Override
    public int getNavigationImage() {
        return R.drawable.ic_close;
    }

    /**
     * Holds one query's settings and, after the loop, its result; the static accessors take the
     * instance as an argument.
     */
    class ContactLookup {
        private Uri uri;
        private String column;
        private String idColumn;
        private String value;

        /**
         * The value starts null and is set only when a row is read successfully.
         */
        private ContactLookup(Uri uri, String column, String idColumn) {
            this.uri = uri;
            this.column = column;
            this.idColumn = idColumn;
        }

        static void setValue(ContactLookup cl, String value) {
            cl.value = value;
        }

        static Uri getContentUri(ContactLookup cl) {
            return cl.uri;
        }

        static String getValue(ContactLookup cl) {
            return cl.value;
        }

        static String getIdColumn(ContactLookup cl) {
            return cl.idColumn;
        }

        static String getColumn(ContactLookup cl) {
            return cl.column;
        }
    }
}

/*
 * Registers a fake contacts provider under the system contacts authority and grants READ_CONTACTS
 * before AddressBookActivity opens. The screen reads numbers and names from that provider, matches
 * them against backend users and shows one row per contact. A matched row can send a friend
 * request.
 */
package com.example.intelligentlearning.msg;

import static com.example.intelligentlearning.TestSupport.login;
import static com.example.intelligentlearning.TestSupport.texts;
import static com.example.intelligentlearning.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.im.ui.AddressBookActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The phone's address book matched against the app's users. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    @Test
    public void showsWhichContactsAreUsersAndAsksOneToBeFriend() {
        login("13800000001");
        // The provider has to be registered before the activity is built, because the screen
        // queries contacts while it sets up.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class).setup().get();
        RecyclerView rows = book.findViewById(R.id.rv_date);
        // Two rows, one for each cursor row the provider returns.
        waitFor(() -> rows.getChildCount() == 2);
        assertTrue(texts(rows.getChildAt(0)).contains("小红"));
        // The provider stores the number as "139-0000-0009", yet the row shows "13900000009", so
        // the screen strips separators before matching and showing numbers.
        assertTrue(texts(rows.getChildAt(1)).contains("13900000009"));

        rows.getChildAt(0).findViewById(R.id.tv_add).performClick();
        // The first row is the contact matched to a user, and its add button sends a friend
        // request.
        assertEquals("好友申请已发送", waitFor(ShadowToast::getTextOfLatestToast));
    }

    /** The phone's address book: one number of a user, one of nobody. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME});
            // The number is stored with spaces; it still matches a user, so spaces are removed
            // before matching.
            cursor.addRow(new Object[]{"138 0000 0003", "小红"});
            cursor.addRow(new Object[]{"139-0000-0009", "老同学"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining provider methods neither store nor change anything: they return null
            // or zero.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}

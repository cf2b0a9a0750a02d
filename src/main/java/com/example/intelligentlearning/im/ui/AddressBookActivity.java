/*
 * Shows the phone's contacts that the server matched to app users. Once READ_CONTACTS is granted,
 * check() reads every contact number and passes them to the presenter. The answer comes back
 * through addressBookCheck, which refills the list the adapter was built over. A row click is
 * handled by its type: type 1 sends a friend request, whose outcome returns to friendApply as a
 * toast, and any other type opens the SMS app with an invite link. If the permission is refused,
 * nothing is fetched.
 */
package com.example.intelligentlearning.im.ui;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.ContactsAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.base.OnItemBtnClickListener;
import com.example.intelligentlearning.bean.AddressBookBean;
import com.example.intelligentlearning.bean.AddressBookUserBean;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The phone numbers of the address book, matched against the app's users: a user can be asked to
 * be a friend, anyone else invited by SMS.
 */
public class AddressBookActivity extends BaseNetActivity {
    /**
     * The adapter holds this same list by reference, so it is refilled in place and never
     * replaced; a new list object would leave the adapter showing the old rows.
     */
    List<AddressBookUserBean> list = new ArrayList<>();
    ContactsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_book;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("通讯录");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView rvDate = findViewById(R.id.rv_date);
        adapter = new ContactsAdapter(context, list, new OnItemBtnClickListener() {
            @Override
            public void OnClickItem(int position, int type, Object o) {
                // position indexes this list, so it lines up with the rows only while the list and
                // the adapter's data are the same object.
                AddressBookUserBean bean = list.get(position);
                if (type == 1) {
                    mPresenter.friendApply(bean.getId());
                } else {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + bean.getPhone()));
                    // The invite carries the signed-in user's id as invitationCode; for user 42
                    // the body is the download link followed by ?invitationCode=42.
                    intent.putExtra("sms_body", Constants.appDownloadUrl + "?invitationCode="
                            + MySharedPreferencesUtils.getInstance(context).getUserBean().getId());
                    startActivity(intent);
                }
            }
        });
        rvDate.setLayoutManager(new LinearLayoutManager(context));
        rvDate.setAdapter(adapter);

        // Contacts are read only after the user grants the permission; on refusal the list stays
        // empty and no request is made.
        rxPermissions.request(Manifest.permission.READ_CONTACTS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isGranted) throws Exception {
                        if (isGranted) {
                            check();
                        }
                    }
                });
    }

    /**
     * Sends every phone number of the address book to the server.
     */
    private void check() {
        List<String> phones = new ArrayList<>();
        // Only the NUMBER column is requested, so getString(0) is that number. A contact with two
        // numbers gives two entries, and duplicates are kept. A null cursor still sends a request,
        // with an empty list.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                phones.add(cursor.getString(0));
            }
            cursor.close();
        }
        AddressBookBean bean = new AddressBookBean();
        bean.setPhones(phones);
        mPresenter.addressBookCheck(bean);
    }

    @Override
    public void addressBookCheck(List<AddressBookUserBean> addressBookUserBeanList) {
        // Clearing first means a repeated answer replaces the rows instead of appending them
        // again.
        list.clear();
        list.addAll(addressBookUserBeanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void friendApply(boolean value, String message) {
        toast(message);
    }
}

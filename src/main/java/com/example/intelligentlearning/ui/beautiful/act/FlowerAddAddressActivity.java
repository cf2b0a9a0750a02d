/*
 * Form screen for creating or editing a delivery address. initView picks the mode: when the intent
 * carries an "address_info" extra, the form is filled from that record and the delete button is
 * shown; otherwise the form starts empty. The location fields (lat, lng, province, city, area)
 * start from that record and are overwritten by each LocationEvent from the map picker. Name and
 * phone can also be filled from a picked contact in onActivityResult. onSave validates the form,
 * builds an AddAddressBean and calls add or update depending on the mode, and the result overrides
 * close the screen when the request succeeded.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.AddAddressBean;
import com.example.intelligentlearning.bean.AddressListVO;
import com.example.intelligentlearning.bean.ShopDetailsBean;
import com.example.intelligentlearning.event.LocationEvent;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlowerAddAddressActivity extends BaseNetActivity {
    @BindView(R.id.tv_title)
    TextView tvTitleView;
    @BindView(R.id.et_name)
    EditText etNameView;
    @BindView(R.id.et_phone)
    EditText etPhoneView;
    @BindView(R.id.tv_open_map)
    TextView tvChooseAddressView;
    @BindView(R.id.rb_man)
    RadioButton rbManView;
    @BindView(R.id.rb_woman)
    RadioButton rbWomanView;
    @BindView(R.id.et_address)
    EditText etAddressView;
    @BindView(R.id.s_is_default)
    Switch sIsDefaultView;
    @BindView(R.id.tv_delete)
    TextView tvDeleteView;
    @BindView(R.id.rb_home)
    RadioButton rbHomeView;
    @BindView(R.id.rb_school)
    RadioButton rbSchoolView;
    @BindView(R.id.rb_company)
    RadioButton rvCompanyView;
    /**
     * Alias of this, used where a context is passed from inside callbacks and to
     * MapSearchLocalActivity.
     */
    public final FlowerAddAddressActivity self = this;

    /**
     * Last place chosen on the map; its coordinates and region names are copied into the fields
     * below.
     */
    private PoiInfo mCurPoiInfo;
    /**
     * Coordinates and region names sent with the saved address. They stay 0 and null until an
     * edited record or a map pick supplies them.
     */
    private double mLat;
    private double mLng;
    private String mCity;
    private String mProvince;
    private String mArea;
    /**
     * Request code that tags the contact-picker result so onActivityResult can recognise it.
     */
    public static final int ADD_BOOK_CODE = 1;

    /**
     * Record being edited. Null means add mode: delete stays hidden, onSave calls addAddress, and
     * onDeleteAddress does nothing.
     */
    private AddressListVO.ListDTO mAddressInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flower_add_address;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // 获取参数
            mAddressInfo = (AddressListVO.ListDTO) bundle.getSerializable("address_info");
        }
        tvTitleView.setText("新增地址");
        // In add mode the form stays empty and tvDeleteView keeps its layout visibility.
        if (mAddressInfo == null) {
            return;
        }
        tvDeleteView.setVisibility(View.VISIBLE);
        etNameView.setText(mAddressInfo.getName());
        etPhoneView.setText(mAddressInfo.getPhone());
        // Gender is matched against the same two strings onSave writes; if it matches neither,
        // both radio buttons stay unchecked.
        rbManView.setChecked(mAddressInfo.getGender().trim().equals("先生"));
        rbWomanView.setChecked(mAddressInfo.getGender().trim().equals("女士"));
        tvChooseAddressView.setText(mAddressInfo.getAddress());
        etAddressView.setText(mAddressInfo.getHouseNumber());
        // The tag must likewise equal one of the three labels onSave produces for a button to be
        // checked.
        rbHomeView.setChecked(mAddressInfo.getTag().equals("家"));
        rbSchoolView.setChecked(mAddressInfo.getTag().equals("学校"));
        rvCompanyView.setChecked(mAddressInfo.getTag().equals("公司"));
        // isDefault is an int flag: 1 checks the switch and any other value leaves it off.
        sIsDefaultView.setChecked(mAddressInfo.getIsDefault() == 1);
        // Copying the stored location means saving without reopening the map keeps the original
        // coordinates and region.
        mLat = mAddressInfo.getLat();
        mLng = mAddressInfo.getLng();
        mCity = mAddressInfo.getCity();
        mProvince = mAddressInfo.getProvince();
        mArea = mAddressInfo.getArea();
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.tv_open_address_book)
    public void openAddBookView() {
        // The contact picker opens when the permission request emits; the emitted Boolean is
        // passed to accept but not read.
        rxPermissions.request(Manifest.permission.READ_CONTACTS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        openAddBook();
                    }
                });
    }

    private void openAddBook() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Limiting the type to phone entries makes the picker return a phone-data URI, which
        // onActivityResult queries for the name and number columns.
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, ADD_BOOK_CODE);
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.btn_save)
    public void onSave() {
        String name = etNameView.getText().toString();
        String phone = etPhoneView.getText().toString();
        String address = etAddressView.getText().toString();
        // houseNumber holds the place name picked on the map and address holds the typed detail.
        // They are written crosswise into the bean below, matching how initView fills these views
        // from getAddress and getHouseNumber.
        String houseNumber = tvChooseAddressView.getText().toString();
        // The checks run in form order and stop at the first empty field, so each attempt shows at
        // most one toast.
        if (TextUtils.isEmpty(name)) {
            toast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(houseNumber)) {
            toast("请选择地址");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            toast("请输入详细地址");
            return;
        }
        // Any state other than the man button being checked, including neither being checked,
        // yields the women's label.
        String gender = rbManView.isChecked() ? "先生" : "女士";
        // Each later check overrides the earlier ones, so the tag is company if that button is
        // checked, else school, else home, else an empty string.
        String tag = rbHomeView.isChecked() ? "家" : "";
        tag = rbSchoolView.isChecked() ? "学校" : tag;
        tag = rvCompanyView.isChecked() ? "公司" : tag;
        AddAddressBean addAddressBean = new AddAddressBean();
        addAddressBean.setName(name);
        addAddressBean.setPhone(phone);
        addAddressBean.setGender(gender);
        addAddressBean.setAddress(houseNumber);
        addAddressBean.setHouseNumber(address);
        addAddressBean.setTag(tag);
        addAddressBean.setLat(mLat);
        addAddressBean.setLng(mLng);
        addAddressBean.setCity(mCity);
        addAddressBean.setProvince(mProvince);
        addAddressBean.setAre(mArea);
        addAddressBean.setIsDefault(sIsDefaultView.isChecked() ? 1 : 0);
        // Update needs the record id; in add mode the bean's id is left unset.
        if (mAddressInfo == null) {
            mPresenter.addAddress(addAddressBean);
        } else {
            addAddressBean.setId(mAddressInfo.getId());
            mPresenter.updateAddress(addAddressBean);
        }
    }

    @OnClick(R.id.tv_delete)
    public void onDeleteAddress() {
        // In add mode there is no id to delete, so the click is ignored.
        if (mAddressInfo != null) {
            mPresenter.delAddress(new ShopDetailsBean(mAddressInfo.getId()));
        }
    }

    @OnClick(R.id.tv_open_map)
    public void onGotoMapView() {
        MapSearchLocalActivity.toThisActivity(self);
    }

    @Override
    public void addAddressSuccess(boolean success, String msg) {
        // Only the add path uses its own success text. A failure shows the returned message and
        // keeps the form open for correction.
        if (success) {
            toast("添加成功");
            finish();
        } else {
            toast(msg);
        }
    }

    @Override
    public void delAddressSuccess(boolean success, String msg) {
        toast(msg);
        if (success) {
            finish();
        }
    }

    @Override
    public void updateAddressSuccess(boolean success, String msg) {
        toast(msg);
        if (success) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent locationEvent) {
        // Events without a place are dropped so that a partial event cannot clear the current
        // location.
        if (locationEvent == null || locationEvent.getInfo() == null) {
            return;
        }
        mCurPoiInfo = locationEvent.getInfo();
        tvChooseAddressView.setText(mCurPoiInfo.getName());
        // This overwrites any location copied from the edited record, so the save uses the latest
        // map pick.
        mLat = mCurPoiInfo.getLocation().latitude;
        mLng = mCurPoiInfo.getLocation().longitude;
        mArea = mCurPoiInfo.getArea();
        mProvince = mCurPoiInfo.getProvince();
        mCity = mCurPoiInfo.getCity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only contact-picker results that carry data are handled; a cancelled pick changes
        // nothing.
        if (resultCode == RESULT_OK && requestCode == ADD_BOOK_CODE && data != null) {
            String phoneNumber = null;
            String contactName = null;
            Uri uri = data.getData();
            ContentResolver contentResolver = getContentResolver();   //得到ContentResolver对象
            Cursor cursor = null;//数据库管理器
            if (uri != null) {
                cursor = contentResolver.query(uri, new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                ContactsContract.CommonDataKinds.Phone.NUMBER}
                        , null, null, null);
            }
            if (cursor != null) {
                // If the cursor holds several rows, each row overwrites the previous one and the
                // last row's name and number are used. With no rows, both values stay null and the
                // two fields are set to empty text.
                while (cursor.moveToNext()) {
                    int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);     //条目名称
                    contactName = cursor.getString(nameFieldColumnIndex);
                    int numberFiledColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);      //电话号码
                    phoneNumber = cursor.getString(numberFiledColumnIndex);
                }
                cursor.close();
            }
            //假如手机号码里面有空格或-，那么需要替换掉
            if (phoneNumber != null) {
                // Dashes are turned into spaces and then every space is removed, for example
                // "12-34 56" becomes "123456".
                phoneNumber = phoneNumber.replaceAll("-", " ");
                phoneNumber = phoneNumber.replaceAll(" ", "");
            }
            etNameView.setText(contactName);
            etPhoneView.setText(phoneNumber);
        }
    }
}

/*
 * Lets the user pick a delivery address from the server's list, and shows the device's current
 * city and a nearby place from the location SDK. Each time the screen resumes, the list is fetched
 * again through the presenter, and getAddressListSuccess replaces the adapter contents. Tapping a
 * row saves that address back through updateAddress as the default. Only when that call reports
 * success is the row posted as a sticky ChooseAddressEvent and the screen closed. Location updates
 * arrive on MyLocationListener, which writes the city and current-place labels and keeps the
 * latest result in mLocation.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.ChooseAddressAdapter;
import com.example.intelligentlearning.base.AddressListBean;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.AddAddressBean;
import com.example.intelligentlearning.bean.AddressListVO;
import com.example.intelligentlearning.common.adapter.callback.OnItemClickListener;
import com.example.intelligentlearning.event.ChooseAddressEvent;
import com.example.intelligentlearning.widget.SkidRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseAddressActivity extends BaseNetActivity {

    private static final String TAG = "ChooseAddressActivity";
    @BindView(R.id.rv_address_recycler_view)
    SkidRecyclerView rvChooseAddressRV;
    @BindView(R.id.tv_title)
    TextView tvTitleView;
    @BindView(R.id.tv_city)
    TextView tvCityView;
    @BindView(R.id.tv_cur_location)
    TextView tvCurLocationView;
    @BindView(R.id.tv_retry_location)
    TextView tvRetryLocationView;
    private ChooseAddressAdapter mChooseAddressAdapter;
    private ChooseAddressActivity self = this;
    private LocationClient mLocationClient;
    /**
     * Row picked in the list. It is set before updateAddress is sent and read again in
     * updateAddressSuccess, so it must stay set until that reply arrives.
     */
    private AddressListVO.ListDTO mChooseAddress;

    /**
     * Latest non-null location result delivered by the listener.
     */
    private BDLocation mLocation;

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.tv_add_address)
    public void gotoAddAddressView() {
        // 跳转到添加地址页面
        startActivity(FlowerAddAddressActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleView.setText("选择收货地址");
        initRecyclerView();
        // The progress dialog opened here is closed by hideDialog in getAddressListSuccess, once
        // the list request sent from onResume returns.
        showDialog();
        initLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        rvChooseAddressRV.closeMenu();
        // Runs on every resume, including the return from the add-address screen, so a newly added
        // address appears without extra code. The arguments 1 and 100 are passed unchanged on each
        // call.
        mPresenter.getAddressList(new AddressListBean(1, 100));
    }

    private void initRecyclerView() {
        rvChooseAddressRV.setLayoutManager(new LinearLayoutManager(self));
        mChooseAddressAdapter = new ChooseAddressAdapter(self, new ArrayList<>(), R.layout.item_choose_address);
        rvChooseAddressRV.setAdapter(mChooseAddressAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mChooseAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // The adapter hands back the row object. The cast relies on its data holding the
                // ListDTO items added in getAddressListSuccess.
                mChooseAddress = (AddressListVO.ListDTO) data;
                if (mChooseAddress != null) {
                    showDialog();
                    AddAddressBean addAddressBean = new AddAddressBean();

                    addAddressBean.setId(mChooseAddress.getId());
                    // Every field of the chosen address is copied unchanged except isDefault,
                    // which is forced to 1, so the update marks this address as the default.
                    addAddressBean.setIsDefault(1);

                    addAddressBean.setAre(mChooseAddress.getArea());
                    addAddressBean.setProvince(mChooseAddress.getProvince());
                    addAddressBean.setCity(mChooseAddress.getCity());

                    addAddressBean.setLng(mChooseAddress.getLng());
                    addAddressBean.setLat(mChooseAddress.getLat());

                    addAddressBean.setTag(mChooseAddress.getTag());
                    addAddressBean.setHouseNumber(mChooseAddress.getHouseNumber());
                    addAddressBean.setAddress(mChooseAddress.getAddress());

                    addAddressBean.setGender(mChooseAddress.getGender());
                    addAddressBean.setPhone(mChooseAddress.getPhone());
                    addAddressBean.setName(mChooseAddress.getName());

                    // The reply arrives in updateAddressSuccess, which closes the dialog opened
                    // above.
                    mPresenter.updateAddress(addAddressBean);
                }
            }
        });
    }

    @Override
    public void updateAddressSuccess(boolean success, String msg) {
        hideDialog();
        if (success) {
            if (mChooseAddress != null) {
                // A sticky post keeps the event in EventBus after this screen finishes, so a
                // subscriber that registers later still receives the chosen address.
                EventBus.getDefault().postSticky(new ChooseAddressEvent(mChooseAddress));
                finish();
            }
        } else {
            // On failure the screen stays open and the dialog is already hidden, so the user can
            // pick again.
            toast(msg);
        }
    }

    @Override
    public void getAddressListSuccess(boolean success, String msg, List<AddressListVO.ListDTO> data) {
        hideDialog();
        if (success) {
            // A successful but null or empty result still clears the adapter, so rows from an
            // earlier load do not linger.
            if (data == null || data.isEmpty()) {
                mChooseAddressAdapter.clear();
                return;
            }
            mChooseAddressAdapter.clear();
            mChooseAddressAdapter.addAll(data);
        } else {
            toast(msg);
        }
    }


    private void initLocation() {
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(new MyLocationListener());
        mLocationClient.start();
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // The address, location description and POI list are requested so the listener can read
        // the city and nearby places. Coordinates come in bd09ll, with a new location every 2000
        // ms while the client runs.
        option.setScanSpan(2000);
        mLocationClient.setLocOption(option);
    }

    @OnClick(R.id.tv_retry_location)
    public void onRetryLocation() {
        tvCurLocationView.setText("定位中...");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with stop in onStop, so updates only arrive while the screen is visible.
        // initLocation must have run first, or mLocationClient is null here.
        mLocationClient.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mLocationClient.stop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_address;
    }

    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null) {
                return;
            }

            double lat = bdLocation.getLatitude();
            double lng = bdLocation.getLongitude();
            mLocation = bdLocation;
            // The label gets a leading space before the city name.
            tvCityView.setText(" " + bdLocation.getAddress().city);
            List<Poi> poiList = bdLocation.getPoiList();
            // With no nearby places, the current-place label keeps its previous text. Otherwise
            // the first entry's name is shown.
            if (poiList == null || poiList.isEmpty()) {
                return;
            }
            tvCurLocationView.setText(poiList.get(0).getName());
        }
    }
}

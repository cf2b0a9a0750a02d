/*
 * Shows the invoice application form. Two pairs of radio buttons switch parts of the form on and
 * off, and a city picker dialog fills in the address text. The view fields are filled by
 * ButterKnife from the @BindView ids. initView and initListener read these fields, so the binding
 * has to be applied first. Taps on the address selector and the back button reach the @OnClick
 * methods.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.lljjcoder.citypickerview.widget.CityPicker;

public class ApplicationInvoiceActivity extends BaseNetActivity {

    @BindView(R.id.tv_title)
    TextView tvTitleView;
    @BindView(R.id.tv_address)
    TextView tvAddressView;
    @BindView(R.id.inc_invoice_type)
    View vInvoiceTypeLayout;
    @BindView(R.id.inc_look_up)
    View vLookUpLayout;
    @BindView(R.id.ll_email)
    LinearLayout llEmailLayout;
    @BindView(R.id.rb_electronic)
    RadioButton rbElectronicView;
    @BindView(R.id.rb_paper)
    RadioButton rbPaperView;
    @BindView(R.id.rb_enterprise)
    RadioButton rbEnterpriseView;
    @BindView(R.id.rb_personal)
    RadioButton rbPersonalView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_application_invoice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleView.setText("发票申请");
    }

    /**
     * These are OnClickListeners, not checked-change listeners, so the layouts only update when
     * the user taps a button. A setChecked call from code leaves visibility unchanged.
     */
    @Override
    protected void initListener() {
        super.initListener();
        rbElectronicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isChecked guard skips the update if the tap left the button unchecked.
                // Electronic hides the invoice type section and shows the email row, and paper
                // does the reverse, so after either tap exactly one of the two is visible.
                if (rbElectronicView.isChecked()) {
                    vInvoiceTypeLayout.setVisibility(View.GONE);
                    llEmailLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        rbPaperView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbPaperView.isChecked()) {
                    vInvoiceTypeLayout.setVisibility(View.VISIBLE);
                    llEmailLayout.setVisibility(View.GONE);
                }
            }
        });

        // Enterprise shows the look-up section and personal hides it; neither touches the other
        // pair's views.
        rbEnterpriseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbEnterpriseView.isChecked()) {
                    vLookUpLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        rbPersonalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbPersonalView.isChecked()) {
                    vLookUpLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.tv_select_address)
    public void showSelectAddressDialog(){
        // The pop-up background 0xa0000000 is ARGB black with alpha 0xA0. None of the three
        // columns wraps around when scrolled, and seven rows are visible.
        CityPicker cityPicker = new CityPicker.Builder(this)
                .textSize(20)
                .title("城市选择")
                .titleBackgroundColor("#ffffff")
                .titleTextColor("#000000")
                .backgroundPop(0xa0000000)
                .confirTextColor("#000000")
                .cancelTextColor("#000000")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // Indices 0 to 3 are read, so the picker must pass at least four values or this
                // throws ArrayIndexOutOfBoundsException. The first three are joined with no
                // separator: province P, city C and district D give "PCD".
                String province = citySelected[0];
                String city = citySelected[1];
                String district = citySelected[2];
                String code = citySelected[3];
                tvAddressView.setText(String.format("%s%s%s", province, city, district));
            }

            @Override
            public void onCancel() {

            }
        });
        cityPicker.show();
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }
}

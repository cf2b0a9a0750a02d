/*
 * Lets the user pick new opening and closing hours for a shop and submit them. The shop id and
 * current times come from the launching intent's extras and are shown in two labels. Tapping
 * either set button opens an hour-minute picker that writes its result into the matching label.
 * The right toolbar button checks that both labels are filled and passes them, with the shop id,
 * to the presenter. modifyOperateTimeSuccess then closes the screen on success or shows the
 * message otherwise.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.utils.DateUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

public class ModifyOperateTimeActivity extends BaseNetActivity {
    /**
     * Null if the intent carried no extras or no shop_id; it is still sent to the presenter as it
     * is.
     */
    private String mShopId;
    private String mStartTime = "";
    private String mEndTime = "";

    @BindView(R.id.tv_start_time)
    TextView tvStartTimeView;

    @BindView(R.id.tv_end_time)
    TextView tvEndTimeView;

    @BindView(R.id.tv_title)
    TextView tvTitleView;

    @BindView(R.id.tv_right)
    TextView tvRightView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_operate_time;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showDialog();

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            mShopId = bundle.getString("shop_id");
            mStartTime = bundle.getString("start_time");
            mEndTime = bundle.getString("end_time");

            // A missing extra gives null, which the TextView shows as empty, so the empty checks
            // in onModifyTime will then reject the submit.
            tvStartTimeView.setText(mStartTime);

            tvEndTimeView.setText(mEndTime);
        }

        tvTitleView.setText("修改营业时间");
        tvRightView.setVisibility(View.VISIBLE);
        tvRightView.setText("修改");

        hideDialog();
    }

    @OnClick(R.id.tv_set_start_time)
    public void showStartTimeDialog(View view) {
        showTimeDialog(view);
    }

    @OnClick(R.id.tv_set_end_time)
    public void showEndTimeDialog(View view) {
        showTimeDialog(view);
    }

    @Override
    public void modifyOperateTimeSuccess(boolean isSuccess, String msg){
        // On failure the screen stays open and shows the returned message, so the user can retry.
        if (isSuccess){
            toast("修改营业时间成功");
            finish();
        } else {
            toast(msg);
        }
    }

    private void showTimeDialog(View view) {
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setCyclic(false)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = DateUtil.getMillseconds2HoursMinute(millseconds);

                        // Only the start button's id selects the start label; any other view, in
                        // practice the end button, writes to the end label.
                        if (view.getId() == R.id.tv_set_start_time) {
                            tvStartTimeView.setText(text);
                        } else  {
                            tvEndTimeView.setText(text);
                        }

                    }
                })
                .setThemeColor(getResources().getColor(R.color.color_primary))
                .setToolBarTextColorId(R.color.black)
                .setType(Type.HOURS_MINS)
                .setWheelItemTextSize(12)
                .build();

        mDialogAll.show(getSupportFragmentManager(), "dialog");
    }

    @OnClick(R.id.tv_right)
    public void onModifyTime() {
        // Reads the labels rather than mStartTime and mEndTime, so whatever the picker last wrote
        // is what gets submitted.
        String startTime = tvStartTimeView.getText().toString();
        String endTime = tvEndTimeView.getText().toString();

        if (TextUtils.isEmpty(startTime)) {
            toast("请输入营业开始时间");
            return;
        }

        if (TextUtils.isEmpty(endTime)) {
            toast("请输入营业结束时间");
            return;
        }

        mPresenter.modifyOperateTime(mShopId, startTime, endTime);
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }
}

/*
 * Builds the order-confirmation screen from the shared cart, loads the user's default delivery
 * address, submits an order, and then starts WeChat or Alipay payment. initView asks the presenter
 * for the default address, and onResume recomputes delivery time, fee, totals and the item list
 * from CartUtil each time the screen shows. The flow runs onSubmit to mPresenter.order, then
 * orderSuccess to wxPay or alPay, then wxPaySuccess or alPaySuccess, which hand off to PayDialog.
 * Payment outcomes come back as EventMessage events to onEvent, which closes the screen.
 * orderSuccess relies on mPayType set by the preceding onSubmit, and onSubmit relies on
 * mAddressInfo set by getDefaultAddressSuccess.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.SubmitOrderFlowerListAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.AddressListVO;
import com.example.intelligentlearning.bean.FlowerDetailsVO;
import com.example.intelligentlearning.bean.OrderBean;
import com.example.intelligentlearning.bean.OrderVO;
import com.example.intelligentlearning.bean.PayBean;
import com.example.intelligentlearning.bean.WXPayVO_;
import com.example.intelligentlearning.common.adapter.callback.OnItemClickListener;
import com.example.intelligentlearning.dialog.BottomSheetListDialog;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.utils.CartUtil;
import com.example.intelligentlearning.widget.pay.PayDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SubmitOrderActivity extends BaseNetActivity {

    private final SubmitOrderActivity self = this;

    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRV;

    @BindView(R.id.tv_title)
    TextView tvTitleView;
    @BindView(R.id.tv_user_name)
    TextView tvUsernameView;
    @BindView(R.id.tv_phone)
    TextView tvPhoneView;
    @BindView(R.id.tv_address)
    TextView tvAddressView;
    @BindView(R.id.tv_delivery_price)
    TextView tvDeliveryView;
    @BindView(R.id.tv_total)
    TextView tvTotalView;
    @BindView(R.id.tv_total_)
    TextView tvTotalView_;
    @BindView(R.id.tvv_total_count)
    TextView tvTotalCountView;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTimeView;
    @BindView(R.id.tv_time)
    TextView tvTimeView;
    @BindView(R.id.tv_pay_type)
    TextView tvPayTypeView;

    /**
     * The pattern has a leading space and no date, so 14:35 renders as " 14:35".
     */
    private SimpleDateFormat sdf = new SimpleDateFormat(" HH:mm");
    /**
     * Stays null until getDefaultAddressSuccess receives an address with a non-empty phone, and
     * onSubmit refuses to submit while it is null.
     */
    private AddressListVO.ListDTO mAddressInfo;
    /**
     * Refilled from the cart in onResume, and the only source of goods items in onSubmit.
     */
    private List<FlowerDetailsVO.GoodsDetailsListDTO> mFlowerList = new ArrayList<>();
    private SubmitOrderFlowerListAdapter mSubmitOrderFlowerListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleView.setText("提交订单");
        initRecyclerView();

        // The loading dialog is hidden in getDefaultAddressSuccess on both success and failure.
        showDialog();
        mPresenter.getDefaultAddr();
    }


    @Override
    protected void onResume() {
        super.onResume();

        //分钟
        int deliveryTime = CartUtil.getInstance().getDeliveryTime();
        //配送日期时间
        Calendar nowTime = Calendar.getInstance();
        // The estimated arrival is now plus the cart's delivery minutes. For example, at 14:05
        // with 30 minutes it shows " 14:35". It is recomputed on every resume.
        nowTime.add(Calendar.MINUTE, deliveryTime);
        tvTimeView.setText(String.format("%s 分钟", deliveryTime));
        tvDeliveryTimeView.setText(String.format("%s", sdf.format(nowTime.getTime())));
        //配送费
        double deliveryPrice = CartUtil.getInstance().getDeliveryPrice();
        // The raw double is printed through %s, so a fee of 5 shows as "5.0¥" rather than two
        // decimals.
        tvDeliveryView.setText(String.format("%s¥", deliveryPrice));

        //总金额
        BigDecimal bigDecimal = CartUtil.getInstance().getShoppingTotalPrice();
        // new BigDecimal(double) keeps the exact binary value of the fee, so 0.1 becomes a long
        // fraction. The "#0.00" format below rounds it for display; for example, 25.50 plus 5.0
        // shows "30.50" in both total views.
        BigDecimal d1 = new BigDecimal(deliveryPrice);
        BigDecimal result = bigDecimal.add(d1);
        //格式化
        DecimalFormat df = new DecimalFormat("#0.00");
        tvTotalView.setText(String.format("%s", df.format(result)));
        tvTotalView_.setText(String.format("%s", df.format(result)));
        //总件数
        tvTotalCountView.setText(String.format("共%s件", CartUtil.getInstance().getShopTotalCount()));


        ConcurrentHashMap<String, FlowerDetailsVO.GoodsDetailsListDTO> map = CartUtil.getInstance().getShoppingSingle();
        // Clearing first keeps repeated resumes from duplicating items. The order follows
        // ConcurrentHashMap iteration, not the order items were added.
        mFlowerList.clear();
        for (Map.Entry<String, FlowerDetailsVO.GoodsDetailsListDTO> entry : map.entrySet()) {
            mFlowerList.add(entry.getValue());
        }
        mSubmitOrderFlowerListAdapter.clear();
        mSubmitOrderFlowerListAdapter.addAll(mFlowerList);

    }

    /**
     * 获取默认地址返回
     */
    @Override
    public void getDefaultAddressSuccess(boolean isSuccess, String msg, AddressListVO.ListDTO data) {
        hideDialog();
        if (isSuccess) {
            // An address with an empty phone counts as no default address, and mAddressInfo keeps
            // its previous value.
            if (data != null && !TextUtils.isEmpty(data.getPhone())) {
                mAddressInfo = data;
                tvUsernameView.setText(data.getName());
                tvPhoneView.setText(String.format("%s", data.getPhone()));
                // Address and house number are joined with no separator.
                tvAddressView.setText(data.getAddress() + data.getHouseNumber());

            } else {
                toast("请前往添加默认地址");
            }
        } else {
            toast(msg);
        }
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }


    //商品列表
    private void initRecyclerView() {
        rvRV.setLayoutManager(new LinearLayoutManager(self));
        mSubmitOrderFlowerListAdapter = new SubmitOrderFlowerListAdapter(self, new ArrayList<FlowerDetailsVO.GoodsDetailsListDTO>(), R.layout.item_submit_order_flower_list);
        rvRV.setAdapter(mSubmitOrderFlowerListAdapter);
    }


    @OnClick(R.id.btn_submit)
    public void onSubmit() {
        // Requires both phone and name, which is stricter than the phone-only check in
        // getDefaultAddressSuccess.
        if (mAddressInfo == null || TextUtils.isEmpty(mAddressInfo.getPhone()) ||
                TextUtils.isEmpty(mAddressInfo.getName())) {
            toast("请前往添加默认地址");
            return;
        }

        //鲜花店id
        String shopId = CartUtil.getInstance().getFlowerStoreId();

        if (TextUtils.isEmpty(shopId)) {
            toast("提交失败");
            return;
        }

        //提交订单
        OrderBean orderVO = new OrderBean();
        //鲜花店id
        orderVO.setFlowerStoreId(shopId);
        //订单备注
        orderVO.setOrderRemarks("");
        //配送地址id
        orderVO.setUserAddressId(mAddressInfo.getId());
        //支付方式（1微信2支付宝）
        String payType = tvPayTypeView.getText().toString().trim();
        //支付方式
        orderVO.setPayType(payType.equals("微信支付") ? 1 : 2);
        // The pay type is derived from the label text set by showPayDialog, and any text other
        // than "微信支付" maps to 2 (Alipay). It is stored because orderSuccess runs later and uses it
        // to pick the payment request.
        mPayType = payType.equals("微信支付") ? 1 : 2;

        //商品列表
        if (mFlowerList == null || mFlowerList.isEmpty()) {
            toast("请选择商品");
            return;
        }
        List<OrderBean.GoodsItemsDTO> goodsItems = new ArrayList<>();
        goodsItems.clear();
        for (int i = 0; i < mFlowerList.size(); i++) {
            // Each cart item becomes one goods item pairing its id with its product count.
            goodsItems.add(new OrderBean.GoodsItemsDTO(mFlowerList.get(i).getId(), mFlowerList.get(i).getProductCount()));
        }
        orderVO.setGoodsItems(goodsItems);
        // The result arrives asynchronously in orderSuccess.
        mPresenter.order(orderVO);


    }


    /**
     * 提交订单成功返回
     */
    @Override
    public void orderSuccess(boolean isSuccess, String msg, OrderVO orderVO) {
        if (isSuccess) {
            // Uses mPayType from the most recent onSubmit and wraps the new order id in a PayBean
            // for the payment request.
            if (mPayType == 1) {
                //微信支付
                mPresenter.wxPay(new PayBean(orderVO.getOrderId()));
            } else {
                mPresenter.alPay(new PayBean(orderVO.getOrderId()));
            }
        } else {
            toast(msg);
        }
    }

    /**
     * 微信支付返回
     */
    @Override
    public void wxPaySuccess(boolean isSuccess, String msg, WXPayVO_ wxPayVO) {
        if (isSuccess) {
            // Hands the presenter's WeChat payment data to PayDialog. The outcome returns later as
            // an EventMessage handled in onEvent.
            PayDialog.toWxPay_(this, wxPayVO);
        } else {
            toast(msg);
        }
    }

    /**
     * 支付宝支付返回
     */
    @Override
    public void alPaySuccess(boolean isSuccess, String msg, String payInfo) {
        if (isSuccess) {
            //开始支付宝支付
            PayDialog.toAliPay(this, payInfo);
        } else {
            toast(msg);
        }

    }


    @Subscribe
    public void onEvent(EventMessage event) {
        // Event types are matched by exact string. Each of the five matched types shows a toast,
        // posts a "返回结果" event with an empty payload, and closes the screen, and any other type is
        // ignored.
        if (event.getType().equals("微信支付成功")) {
            toast("支付成功");
            EventBus.getDefault().post(new EventMessage("返回结果", ""));
            finish();
        } else if (event.getType().equals("微信取消支付")) {
            toast("取消支付");
            EventBus.getDefault().post(new EventMessage("返回结果", ""));
            finish();
        } else if (event.getType().equals("支付宝支付成功")) {
            toast("支付成功");
            EventBus.getDefault().post(new EventMessage("返回结果", ""));
            finish();
        } else if (event.getType().equals("微信支付失败")) {
            toast("支付失败");
            EventBus.getDefault().post(new EventMessage("返回结果", ""));
            finish();
        } else if (event.getType().equals("支付宝支付失败")) {
            toast("支付失败");
            EventBus.getDefault().post(new EventMessage("返回结果", ""));
            finish();
        }

    }


    /**
     * Defaults to 1 (WeChat) and is overwritten in each onSubmit before the order request.
     */
    private int mPayType = 1;

    /**
     * 支付类型
     */
    @OnClick(R.id.tv_pay_type)
    public void showPayDialog() {
        // A new dialog is created on each click of the pay-type label.
        final BottomSheetListDialog dialog = new BottomSheetListDialog(self);
        dialog.setItem("微信支付", "支付宝支付");
        dialog.setItemClickListener(new OnItemClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onItemClick(View view, Object itemData, int position) {
                // Position 0 is WeChat and any other position is Alipay. The label text must match
                // the "微信支付" string that onSubmit compares against.
                if (position == 0) {
                    tvPayTypeView.setText("微信支付");
                } else {
                    tvPayTypeView.setText("支付宝支付");
                }
                dialog.dismiss();
            }
        });
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

}

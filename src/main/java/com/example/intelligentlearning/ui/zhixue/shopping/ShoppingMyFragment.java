/*
 * Shows the mall's "my" page. Each time the fragment resumes, it asks the presenter for the user
 * info. info then fills the avatar, nickname and cloud-coin count, and shows the VIP badge only
 * for higher VIP types. onViewClicked routes taps by view id: back closes the host activity, the
 * order rows open MyOrderActivity, and the other rows open the coupon list or the address list.
 */
package com.example.intelligentlearning.ui.zhixue.shopping;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.example.intelligentlearning.bean.UserBean;
import com.example.intelligentlearning.ui.me.CouponListActivity;
import com.example.intelligentlearning.utils.GlideUitl;

/**
 * The mall's "my" page: the user's header with the cloud-coin count, and the ways to the
 * cloud-coin orders, the coupons and the shipping addresses.
 */
public class ShoppingMyFragment extends BaseNetFragment {
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;
    ImageView ivBg;
    ImageView ivPhoto;
    TextView tvName;
    ImageView ivVip;
    TextView tvKb;
    TextView tvYesterdayMoney;
    TextView tvYesterdayYuan;
    TextView tvYesterday;
    ConstraintLayout clYesterday;
    TextView tvTodayMoney;
    TextView tvTodayYuan;
    TextView tvToday;
    ConstraintLayout clToday;
    TextView tvAllMoney;
    TextView tvAllYuan;
    TextView tvAll;
    ConstraintLayout clAll;
    CardView carView;
    ConstraintLayout clMy;
    ImageView ivGoVip;
    ImageView ivIcon;
    TextView tvNameTitle;
    LinearLayout llOrder;
    LinearLayout llKbOrder;
    LinearLayout llCoupons;
    LinearLayout llContactUs;
    LinearLayout llAddress;
    ConvenientBanner convenientBanner;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_my;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Only the title is set here; the user's data waits for onResume, so it is not loaded
        // twice on the first show.
        tvTitle.setText("我的");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asking again on every resume refreshes the coin count and profile after returning from
        // orders, coupons or addresses.
        mPresenter.info();
    }

    @Override
    public void info(UserBean bean) {
        // A null answer leaves the header as it was.
        if (bean == null)
            return;
        GlideUitl.setPhoto(getContext(), ivPhoto, bean.getHeadimg());
        tvName.setText(bean.getNickName());
        // Appending "" turns the count into text before it is shown.
        tvKb.setText(bean.getKb() + "");
        // Types up to 1 hide the badge, and 2 or above show it. For example, 0 and 1 are hidden
        // and 2 is shown.
        ivVip.setVisibility(bean.getVipType() <= 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * ids not listed below do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes the whole host activity, not just this page.
                getActivity().finish();
                break;
            case R.id.ll_order:
            // Both order rows open the same order list.
            case R.id.ll_kb_order:
                startActivity(MyOrderActivity.class);
                break;
            case R.id.ll_coupons:
                startActivity(CouponListActivity.class);
                break;
            case R.id.ll_address:
                startActivity(AddressListActivity.class);
                break;
        }
    }
}

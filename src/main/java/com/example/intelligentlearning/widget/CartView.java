/*
 * Builds four TextViews in code and exposes one setter per shown value; callers push the values
 * in, and nothing here computes them. The constructor runs the setters once, so the bar starts
 * with no badge, a price of ¥0 and no hint. The delivery text stays blank until setDeliveryPrice
 * is first called.
 */
package com.example.intelligentlearning.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * Bottom cart bar: a count badge, the total price, and the delivery fee, with a hint while the
 * cart is below the shop's minimum order.
 */
public class CartView extends LinearLayout {
    private final TextView tvCount;
    private final TextView tvPrice;
    private final TextView tvDelivery;
    private final TextView tvHint;

    public CartView(Context context) {
        this(context, null);
    }

    public CartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 8 dp in pixels. The badge's minimum width (3p) and corner radius (2p) scale from it, so
        // at density 2 the badge is at least 48 px wide with 32 px corners.
        int p = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(p, p, p, p);
        tvCount = new TextView(context);
        tvCount.setTextColor(Color.WHITE);
        tvCount.setGravity(Gravity.CENTER);
        tvCount.setMinWidth(3 * p);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.RED);
        badge.setCornerRadius(2 * p);
        tvCount.setBackground(badge);
        tvPrice = new TextView(context);
        tvDelivery = new TextView(context);
        tvHint = new TextView(context);
        addView(tvCount);
        addView(tvPrice);
        addView(tvDelivery);
        addView(tvHint);
        tvPrice.setPadding(p, 0, p, 0);
        tvHint.setPadding(p, 0, 0, 0);
        setTotalCount(0);
        setTotalPrice(BigDecimal.ZERO);
        setIsNext(true);
    }

    /**
     * The badge hides while the cart is empty.
     */
    public void setTotalCount(int count) {
        tvCount.setText(String.valueOf(count));
        // GONE removes the badge from the layout, so the price moves left into its space while the
        // cart is empty.
        tvCount.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        // Prints BigDecimal.toString, which keeps the scale, so 12.50 shows as ¥12.50.
        tvPrice.setText(String.format("¥%s", totalPrice));
    }

    public void setDeliveryPrice(double deliveryPrice) {
        // Zero shows the free-delivery text. Otherwise trailing zeros are stripped: 2.50 gives
        // 2.5, and 10.0 gives 1E+1, which toPlainString prints as 10.
        tvDelivery.setText(deliveryPrice == 0 ? "免配送费" : String.format("另需配送费¥%s", BigDecimal.valueOf(deliveryPrice).stripTrailingZeros().toPlainString()));
    }

    /**
     * isNext: the cart has reached the minimum order.
     */
    public void setIsNext(boolean isNext) {
        // The hint leaves the layout entirely while the minimum order is met.
        tvHint.setText(isNext ? "" : "未达起送价");
        tvHint.setVisibility(isNext ? GONE : VISIBLE);
    }
}

/*
 * Connects FlowerDetailsActivity to its layout with ButterKnife. The constructor finds eleven
 * views by id and writes them into the activity's fields. It also attaches debounced click
 * listeners that send two back buttons to onBack and the review link to gotoEvaluationListView.
 * The cart bar's click is not wired here; the activity sets it in initListener. unbind nulls the
 * fields, detaches the three listeners, and may be called only once.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.widget.AddWidget;
import com.example.intelligentlearning.widget.CartView;
import com.example.intelligentlearning.widget.MyNestedScrollView;

public class FlowerDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is the check that rejects a second call.
     */
    private FlowerDetailsActivity target;

    /**
     * The three clickable views are kept only so unbind can remove their listeners.
     */
    private View ivBackView;
    private View ivBackSecondView;
    private View gotoEvaluationView;

    @UiThread
    public FlowerDetailsActivity_ViewBinding(FlowerDetailsActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlowerDetailsActivity_ViewBinding(final FlowerDetailsActivity target, View source) {
        this.target = target;

        // A missing id or wrong view type throws here, naming the field in the message, rather
        // than leaving a null for later use.
        target.rvRV = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRV'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_scroller, "field 'nestedScrollView'", MyNestedScrollView.class);
        target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_product_toolbar, "field 'rlToolbar'", RelativeLayout.class);
        target.rlToolbar2 = Utils.findRequiredViewAsType(source, R.id.rl_product_toolbar_, "field 'rlToolbar2'", RelativeLayout.class);
        target.ivBgView = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBgView'", ImageView.class);
        target.tvNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvNameView'", TextView.class);
        target.tvCountVie = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCountVie'", TextView.class);
        target.tvPriceView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPriceView'", TextView.class);
        target.tvDescView = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDescView'", TextView.class);
        target.awAddView = Utils.findRequiredViewAsType(source, R.id.aw_add_view, "field 'awAddView'", AddWidget.class);
        target.cvCartView = Utils.findRequiredViewAsType(source, R.id.inc_bottom_layout, "field 'cvCartView'", CartView.class);
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        // Each of the two toolbars has its own back button, and both call onBack, so going back
        // works whichever toolbar is visible.
        ivBackSecondView = Utils.findRequiredView(source, R.id.iv_back_, "method 'onBack'");
        ivBackSecondView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        gotoEvaluationView = Utils.findRequiredView(source, R.id.ll_goto_evaluation_list, "method 'gotoEvaluationListView'");
        gotoEvaluationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoEvaluationListView();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FlowerDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated unbind throws instead of touching the views a second time.
        this.target = null;

        target.rvRV = null;
        target.nestedScrollView = null;
        target.rlToolbar = null;
        target.rlToolbar2 = null;
        target.ivBgView = null;
        target.tvNameView = null;
        target.tvCountVie = null;
        target.tvPriceView = null;
        target.tvDescView = null;
        target.awAddView = null;
        target.cvCartView = null;

        // Removing each listener drops the anonymous class's reference to the activity before the
        // view reference is released.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivBackSecondView.setOnClickListener(null);
        ivBackSecondView = null;
        gotoEvaluationView.setOnClickListener(null);
        gotoEvaluationView = null;
    }
}

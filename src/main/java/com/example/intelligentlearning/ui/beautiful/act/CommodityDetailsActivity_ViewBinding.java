/*
 * Binds views from a CommodityDetailsActivity layout into the activity's fields, and connects four
 * clickable views to its handler methods. The one-argument constructor uses the window's decor
 * view as the search root and passes it to the two-argument constructor. That constructor looks up
 * each view by id, casts it to the field's type and assigns it. The offline, online, edit and back
 * views also keep their own references here, so unbind can remove their click listeners. unbind
 * nulls the target first, so it works once, and a second call throws.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.widget.MultiStatusView;

public class CommodityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CommodityDetailsActivity target;

  /**
   * Keeps the offline button so unbind can detach its listener; the three view fields below do the
   * same for the online, edit and back views.
   */
  private View view7f0900b5;

  private View view7f0900b7;

  private View view7f0900ae;

  private View view7f090265;

  @UiThread
  public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target) {
    // The lookups start at the decor view, so the activity's content view must already be set
    // before this runs, or the required lookups find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailsActivity_ViewBinding(final CommodityDetailsActivity target, View source) {
    this.target = target;

    // One scratch reference reused for every view that needs a listener as well as, or instead of,
    // a field.
    View view;
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    target.rvBannerRV = Utils.findRequiredViewAsType(source, R.id.rv_banner_recycler_view, "field 'rvBannerRV'", RecyclerView.class);
    target.tvCurIndexView = Utils.findRequiredViewAsType(source, R.id.tv_cur_index, "field 'tvCurIndexView'", TextView.class);
    target.rvListRV = Utils.findRequiredViewAsType(source, R.id.rv_list_recycler_view, "field 'rvListRV'", RecyclerView.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    // The description string only goes into the error raised when the id is missing from the
    // layout; the view is then cast separately so the same instance can be stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_offline, "field 'btnOfflineView' and method 'onOffline'");
    target.btnOfflineView = Utils.castView(view, R.id.btn_offline, "field 'btnOfflineView'", Button.class);
    view7f0900b5 = view;
    // The debouncing listener passes only the first of rapid repeated clicks to doClick, so a
    // double tap calls onOffline once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOffline();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_online, "field 'btnOnlineView' and method 'onOnline'");
    target.btnOnlineView = Utils.castView(view, R.id.btn_online, "field 'btnOnlineView'", Button.class);
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnline();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEditView' and method 'onEdit'");
    target.btnEditView = Utils.castView(view, R.id.btn_edit, "field 'btnEditView'", Button.class);
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
    target.tvStatusView = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatusView'", TextView.class);
    target.tvPriceView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPriceView'", TextView.class);
    target.tvCountView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCountView'", TextView.class);
    target.tvNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvNameView'", TextView.class);
    target.tvDescView = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDescView'", TextView.class);
    target.tvTypeView = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvTypeView'", TextView.class);
    target.tvWidgetView = Utils.findRequiredViewAsType(source, R.id.tv_widget, "field 'tvWidgetView'", TextView.class);
    target.tvMaterialsView = Utils.findRequiredViewAsType(source, R.id.tv_materials, "field 'tvMaterialsView'", TextView.class);
    target.tvNumberView = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumberView'", TextView.class);
    target.tvPeiView = Utils.findRequiredViewAsType(source, R.id.tv_pei, "field 'tvPeiView'", TextView.class);
    target.tvBusinessView = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusinessView'", TextView.class);
    // The back view gets only a listener and no field on the activity, so the only reference to it
    // is view7f090265.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view7f090265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityDetailsActivity target = this.target;
    // The target is read into a local and the field is nulled before any other work, so a second
    // unbind stops here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity with no references to the views of the layout
    // it was bound to.
    target.tvTitleView = null;
    target.rvBannerRV = null;
    target.tvCurIndexView = null;
    target.rvListRV = null;
    target.msvStatusView = null;
    target.btnOfflineView = null;
    target.btnOnlineView = null;
    target.btnEditView = null;
    target.tvStatusView = null;
    target.tvPriceView = null;
    target.tvCountView = null;
    target.tvNameView = null;
    target.tvDescView = null;
    target.tvTypeView = null;
    target.tvWidgetView = null;
    target.tvMaterialsView = null;
    target.tvNumberView = null;
    target.tvPeiView = null;
    target.tvBusinessView = null;

    // The listeners are detached because each anonymous listener holds the activity as its target.
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
  }
}

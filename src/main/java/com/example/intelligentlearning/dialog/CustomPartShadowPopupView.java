/*
 * Partial-shadow popup that lists the products held in the CartUtil singleton's shopping map and
 * shows the number of entries in a header. The popup inflates the layout returned by
 * getImplLayoutId. onCreate first finds the views and creates the adapter, then copies every map
 * value into the adapter. Each row shows an item's name and product count. Tapping the clear-all
 * text dismisses the popup.
 */
package com.example.intelligentlearning.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.FlowerDetailsVO;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;
import com.example.intelligentlearning.utils.CartUtil;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CustomPartShadowPopupView extends PartShadowPopupView implements View.OnClickListener {
  private Context context;
  private RecyclerView rvRV;
  private ItemAdapter mItemAdapter;
  private TextView tv_shopping_cart_clear_all;
  private TextView tv_shopping_cart_top_key_v;

  public CustomPartShadowPopupView(@NonNull Context context) {
    super(context);
    this.context = context;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.pop_shopping_cart;
  }

  @Override
  protected void onCreate() {
    // initListener has to run before the copy loop because it creates mItemAdapter and looks up
    // the header text view used below.
    super.onCreate();
    initListener();
    initDataViewBind();

    ConcurrentHashMap<String, FlowerDetailsVO.GoodsDetailsListDTO> shoppingSingle = CartUtil.getInstance().getShoppingSingle();
    mItemAdapter.clear();
    // ConcurrentHashMap iteration order follows its internal layout, not insertion order, so rows
    // can appear in any order. The list reflects the cart at creation time, and nothing in this
    // class reloads it.
    for (Map.Entry<String, FlowerDetailsVO.GoodsDetailsListDTO> entry : shoppingSingle.entrySet()) {
      mItemAdapter.add(entry.getValue());
    }

    // The header counts distinct map entries, not the sum of product counts. For example, two
    // entries with counts 3 and 1 show 2 items.
    tv_shopping_cart_top_key_v.setText(String.format("共%s件商品",shoppingSingle.size()));

  }

  private void initListener() {
    rvRV = (RecyclerView) findViewById(R.id.lv_pop_list);
    rvRV.setLayoutManager(new LinearLayoutManager(getContext()));
    mItemAdapter = new ItemAdapter(getContext(),new ArrayList<FlowerDetailsVO.GoodsDetailsListDTO>(),R.layout.item_cart_list);
    rvRV.setAdapter(mItemAdapter);

    tv_shopping_cart_clear_all = (TextView) findViewById(R.id.tv_shopping_cart_clear_all);
    tv_shopping_cart_top_key_v = (TextView) findViewById(R.id.tv_shopping_cart_top_key_v);
    tv_shopping_cart_clear_all.setOnClickListener(this);
  }
  private void initDataViewBind() {
    updateShoppingCartNum();
  }
  @Override
  protected void onShow() {
    super.onShow();

  }

  @Override
  protected void onDismiss() {
    super.onDismiss();

  }

  @Override
  public void onClick(View view) {
    // Only the clear-all text is registered with this listener, in initListener.
    if (view.getId() == R.id.tv_shopping_cart_clear_all) {
      dismiss();
      updateShoppingCartNum();

    }
  }

  
  private void updateShoppingCartNum(){

  }

  /**
   * Binds one cart entry per row. The count goes through the %s format, so a null count would be
   * shown as the text "null".
   */
  private class ItemAdapter extends GoAdapter<FlowerDetailsVO.GoodsDetailsListDTO> {

    public ItemAdapter(Context context, List<FlowerDetailsVO.GoodsDetailsListDTO> mList,int layoutId) {
      super(context, mList, layoutId);
    }

    @Override
    public void convert(GoViewHolder helper, FlowerDetailsVO.GoodsDetailsListDTO item, int position) {
      helper.setText(R.id.tv_name,item.getName())
          .setText(R.id.tv_count,String.format("%s",item.getProductCount()));

    }
  }

}

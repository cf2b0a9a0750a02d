/*
 * Shows a shop's goods as two linked lists: categories on the left, and goods on the right grouped
 * by category, with a header row where each category starts and a pinned header above the list.
 * fetchData asks the presenter for the shop's details, and getFlowerDetailsSuccess refills both
 * adapters from the result. Tapping a category scrolls the right list to that category's first
 * good, and scrolling the right list updates the pinned header and the left selection. The fields
 * moveToTop and index, and LAdapter.fromClick, carry state between these listeners so that a
 * click-driven scroll does not fight the scroll-driven selection. Cart counts are read from and
 * written to the shared CartUtil instance.
 */
package com.example.intelligentlearning.ui.beautiful.frg;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.LazyFragment;
import com.example.intelligentlearning.bean.FlowerDetailsVO;
import com.example.intelligentlearning.bean.ShopDetailsBean;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;
import com.example.intelligentlearning.common.adapter.callback.OnItemClickListener;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.ui.beautiful.act.FlowerDetailsActivity;
import com.example.intelligentlearning.utils.CartUtil;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.widget.AddWidget;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ShopBuyFragment extends LazyFragment {

    @BindView(R.id.rv_left_recycler_view)
    RecyclerView rvLeftRV;

    @BindView(R.id.rv_right_recycler_view)
    RecyclerView rvRightRV;

    @BindView(R.id.tv_stick_head)
    TextView tvStickHeadView;

    /**
     * Set when the target row lies below the visible range, so that the next onScrolled call
     * finishes aligning the row at index to the top.
     */
    private boolean moveToTop = false;
    /**
     * Right-list position of the first good in the last clicked category; the scroll listener
     * reads it after moveToPosition_R sets moveToTop.
     */
    private int index;

    private LAdapter mLAdapter;
    private RAdapter mRAdapter;

    /**
     * Read from the "shop_id" argument; stays null if the fragment was created without arguments.
     */
    private String mShopId;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mShopId = arguments.getString("shop_id");
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        rvLeftRV.setLayoutManager(new LinearLayoutManager(getContext()));
        mLAdapter = new LAdapter(getContext(), new ArrayList<>(), R.layout.item_flower_menu_left);
        rvLeftRV.setAdapter(mLAdapter);

        rvRightRV.setLayoutManager(new LinearLayoutManager(getContext()));
        mRAdapter = new RAdapter(getContext(), new ArrayList<>(), R.layout.item_flower_menu_right);
        rvRightRV.setAdapter(mRAdapter);
    }

    @Override
    public void fetchData() {
        // The result arrives asynchronously in getFlowerDetailsSuccess.
        mPresenter.getFlowerDetails(new ShopDetailsBean(mShopId));
    }

    @Subscribe
    public void onEvent(EventMessage event) {
        // On an event of this fixed type, the goods are reloaded and the cart is emptied, so later
        // binds read their stepper counts from the emptied cart.
        if (event.getType().equals("返回结果")) {
            mPresenter.getFlowerDetails(new ShopDetailsBean(mShopId));
            CartUtil.getInstance().clear_();
        }
    }

    @Override
    public void getFlowerDetailsSuccess(boolean state, String message, FlowerDetailsVO resultData) {
        // A null result or an empty category list returns early and keeps the current lists. The
        // pinned header is first set to the first good's own name, and the scroll listener later
        // replaces it with a category name.
        if (state) {
            if (resultData == null) return;
            if (resultData.getGoodsCategoryDtoList().isEmpty()) return;
            if (resultData.getGoodsDetailsList() != null && resultData.getGoodsDetailsList().size() > 0) {
                String name = resultData.getGoodsDetailsList().get(0).getName();
                tvStickHeadView.setText(name);
            }
            // Both adapters are cleared before adding, so a reload replaces the lists instead of
            // appending to them.
            mLAdapter.clear();
            mRAdapter.clear();
            mLAdapter.addAll(resultData.getGoodsCategoryDtoList());
            mRAdapter.addAll(resultData.getGoodsDetailsList());
        } else {
            toast(message);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mLAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object itemData, int position) {
                // Clicks made while the right list is still moving are ignored, so two scrolls
                // never overlap.
                if (rvRightRV.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // fromClick stops setToPosition from moving the selection while the click-driven
                // scroll runs; the right list's touch listener resets it on the next user touch.
                mLAdapter.fromClick = true;
                mLAdapter.setChecked(position);
                String name = mLAdapter.getData().get(position).getName();
                // Linear search for the first good in the clicked category. For example, if goods
                // 0–2 are in category A and goods 3–5 are in B, clicking B scrolls to 3. If no
                // good matches, the highlight still moves but nothing scrolls.
                for (int j = 0; j < mRAdapter.getData().size(); j++) {
                    String goodsCategoryName = mRAdapter.getData().get(j).getGoodsCategoryName();
                    if (TextUtils.equals(name, goodsCategoryName)) {
                        index = j;
                        moveToPosition_R(index);
                        return;
                    }
                }
            }
        });

        rvRightRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager lm = (LinearLayoutManager) rvRightRV.getLayoutManager();
                // Second step of a scroll to a row below the screen: scrollToPosition only brought
                // the row into view, so the list now smooth-scrolls by the top offset of that
                // row's view. n is the row's index among the visible child views.
                if (moveToTop) {
                    moveToTop = false;
                    int n = index - lm.findFirstVisibleItemPosition();
                    if (n >= 0 && n <= lm.getChildCount()) {
                        int top = lm.getChildAt(n).getTop();
                        rvRightRV.smoothScrollBy(0, top);
                    }
                } else {
                    // Any other scroll copies the first visible good's category into the pinned
                    // header and the left selection.
                    int firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
                    tvStickHeadView.setText(mRAdapter.getData().get(firstVisibleItemPosition).getGoodsCategoryName());
                    mLAdapter.setToPosition(mRAdapter.getData().get(firstVisibleItemPosition).getGoodsCategoryName());
                }
            }
        });

        rvRightRV.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the right list hands selection control back to scrolling; returning
                // false lets the list still handle the touch.
                mLAdapter.fromClick = false;
                return false;
            }
        });
    }

    /**
     * Chooses between three cases by where row n lies. At or above the first visible row, it jumps
     * straight there. Inside the visible range, it smooth-scrolls by that row's top offset; for
     * example, with first visible 4 and n = 7, it uses child 3's top. Below the last visible row,
     * it jumps and lets onScrolled finish the alignment through moveToTop.
     */
    private void moveToPosition_R(int n) {
        LinearLayoutManager lm = (LinearLayoutManager) rvRightRV.getLayoutManager();
        int firstItem = lm.findFirstVisibleItemPosition();
        int lastItem = lm.findLastVisibleItemPosition();
        if (n <= firstItem) {
            lm.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = n - firstItem;
            if (top >= 0 && top <= lm.getChildCount()) {
                int topItem = lm.getChildAt(top).getTop();
                rvRightRV.smoothScrollBy(0, topItem);
            }
        } else {
            moveToTop = true;
            lm.scrollToPosition(n);
        }
    }

    /**
     * Factory that stores the shop id in the arguments for initView to read; arguments are kept
     * when the system recreates the fragment.
     */
    public static ShopBuyFragment getInstance(String id) {
        ShopBuyFragment mShopBFrag = new ShopBuyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", id);
        mShopBFrag.setArguments(bundle);
        return mShopBFrag;
    }

    /**
     * Category list. checked is the index of the highlighted row and starts at 0.
     */
    class LAdapter extends GoAdapter<FlowerDetailsVO.GoodsCategoryDtoListDTO> {

        public LAdapter(Context context, List<FlowerDetailsVO.GoodsCategoryDtoListDTO> data, int layoutResId) {
            super(context, data, layoutResId);
        }

        private int checked;

        public void setChecked(int checked) {
            this.checked = checked;
            this.notifyDataSetChanged();
        }

        public boolean fromClick = false;

        /**
         * Receives the first visible good's category name. It returns while a click scroll is in
         * progress, when that name is already selected, or when the name is empty; otherwise it
         * selects the first category with that name.
         */
        public void setToPosition(String position) {
            if (fromClick) return;
            if (TextUtils.equals(position, getData().get(checked).getName())) {
                return;
            }
            if (TextUtils.isEmpty(position)) return;
            for (int i = 0; i < getData().size(); i++) {
                String name = getData().get(i).getName();
                if (TextUtils.equals(name, position)) {
                    setChecked(i);
                    return;
                }
            }

        }

        @Override
        public void convert(GoViewHolder holder, FlowerDetailsVO.GoodsCategoryDtoListDTO mData, int position) {
            holder.setText(R.id.tv_flower_menu_name, mData.getName());
            LinearLayout layout = (LinearLayout) holder.getView(R.id.ll_flower_menu_layout);
            String color;
            // The selected row gets a white background and every other row light grey. setChecked
            // redraws all rows, so the old selection is repainted too.
            if (checked == holder.getAdapterPosition()) {
                color = "#FFFFFFFF";
            } else {
                color = "#FFF5F5F5";
            }
            layout.setBackgroundColor(Color.parseColor(color));
        }
    }

    class RAdapter extends GoAdapter<FlowerDetailsVO.GoodsDetailsListDTO> {

        public RAdapter(Context context, List<FlowerDetailsVO.GoodsDetailsListDTO> data, int layoutResId) {
            super(context, data, layoutResId);
        }

        @Override
        public void convert(GoViewHolder holder, FlowerDetailsVO.GoodsDetailsListDTO mData, int position) {
            // The type label is the first fixed label when businessType is 0 and the second
            // otherwise; sale volume and price are formatted into text.
            holder.setImageLoader(R.id.niv_flower_logo, new GoViewHolder.ImageLoader() {
                @Override
                public void loadImage(ImageView imageView) {
                    GlideUitl.load(mContext, mData.getPhotoOne(), imageView);
                }
            })
                    .setText(R.id.tv_flower_name, mData.getName())
                    .setText(R.id.tv_type, mData.getBusinessType() == 0 ? "花篮" : "花束")
                    .setText(R.id.tv_count, String.format("月销:%s", mData.getSaleVolume()))
                    .setText(R.id.tv_price, String.format("%s", mData.getPrice().toString()));

            LinearLayout layout = (LinearLayout) holder.getView(R.id.ll_stick_head_layout);
            TextView text = (TextView) holder.getView(R.id.tv_stick_head);
            AddWidget addWidget = (AddWidget) holder.getView(R.id.aw_add_view);

            // The listener is replaced on every bind, so stepper changes act on the good now bound
            // to this row, not on the good a recycled view showed before.
            addWidget.setOnNumChangeListener(new AddWidget.OnNumChangeListener() {
                @Override
                public void add(int num) {
                    CartUtil.getInstance().addShoppingSingle(mData);
                }

                @Override
                public void less(int num) {
                    CartUtil.getInstance().subShoppingSingle(mData);
                }
            });

            // The stepper shows the current cart count for this item on every bind.
            addWidget.setNum(CartUtil.getInstance().getCountByDTO(mData));

            // A header shows on row 0 and on any row whose category differs from the previous
            // row's. For example, categories A, A, B give headers on rows 0 and 2.
            if (position == 0) {
                layout.setVisibility(View.VISIBLE);
                text.setText(getData().get(position).getGoodsCategoryName());
            } else if (TextUtils.equals(getData().get(position).getGoodsCategoryName(), getData().get(position - 1).getGoodsCategoryName())) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
                text.setText(getData().get(position).getGoodsCategoryName());
            }
            // 点击
            holder.setChildClickListener(R.id.ll_child_layout, new View.OnClickListener() {
                @Override
                public void onClick(View childClickView) {
                    // Opens the details screen with the good and its current cart count.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("details", mData);
                    bundle.putInt("cur_count", CartUtil.getInstance().getCountByDTO(mData));
                    startActivity(FlowerDetailsActivity.class, bundle);
                }
            });

        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_buy;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

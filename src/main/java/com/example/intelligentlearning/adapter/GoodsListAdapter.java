/*
 * Drives one mixed list that holds goods cards and section rows: banner, recommendation, shortcut
 * tools and categories. getItemViewType gives a GoodsTypeBean its own type code and every other
 * entry 0. onCreateViewHolder inflates a holder class per code. onBindViewHolder then picks the
 * fill-in logic by holder class, casting the entry at that position. Banner rows depend on an
 * AdManager passed through setAdManager. Goods, tool and recommendation rows start activities or a
 * web page when tapped.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.intelligentlearning.BaseWebViewActivity;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.ClassifyBean;
import com.example.intelligentlearning.bean.GoodsListBean;
import com.example.intelligentlearning.bean.GoodsTypeBean;
import com.example.intelligentlearning.ui.AdManager;
import com.example.intelligentlearning.ui.zhixue.shopping.FlashCommonActivity;
import com.example.intelligentlearning.ui.zhixue.shopping.GoodsDetailsActivity;
import com.example.intelligentlearning.utils.DisplayUtil;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Entries are GoodsListBean for goods cards and GoodsTypeBean for section rows. The
     * constructor stores the caller's list reference, so later edits need a notify call to show.
     */
    List<Object> list;
    /**
     * Stays null until setAdManager is called; while null, banner rows bind with nothing wired
     * into them.
     */
    AdManager adManager;

    public GoodsListAdapter(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mHolder;
        // Codes come from getItemViewType: 2 is banner, 4 recommend, 5 tool strip and 3 category
        // row. 0 and any unknown code fall to the goods card.
        switch (viewType) {
            case 2:
                // attachToRoot is false because RecyclerView attaches the item itself. Passing
                // parent still applies the layout's params.
                mHolder = new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_banner, parent, false));
                break;
            case 4:
                mHolder = new RecommendViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend, parent, false));
                break;
            case 5:
                mHolder = new ToolViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_home_tool, parent, false));
                break;

            case 3:
                mHolder = new ClassViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycler, parent, false));
                break;
            default:
                mHolder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods, parent, false));
                break;


        }
        return mHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, so a holder always gets the fill-in logic that matches the
        // layout inflated for it.
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Goods holders come from type 0, which getItemViewType returns for every entry that
            // is not a GoodsTypeBean.
            final GoodsListBean listBean = (GoodsListBean) list.get(position);
            // A picture URL lacking "https:", such as a scheme-relative "//…" path, gets "https:"
            // prefixed; one already containing it passes unchanged. The corner radius is 5dp
            // converted to pixels for this screen.
            GlideUitl.rounded(context, myViewHolder.ivGoods,
                    listBean.getPictUrl().contains("https:") ? listBean.getPictUrl() : "https:" + listBean.getPictUrl(), DisplayUtil.dip2px(context, 5));

            myViewHolder.tvTitle.setText(listBean.getTitle());
            myViewHolder.tvWant.setText("月销量：" + listBean.getVolume());
            // Both branches set visibility because holders are recycled. A card with no coupon
            // would otherwise keep the label from an earlier item. INVISIBLE keeps the label's
            // space so the card layout does not shift.
            if (listBean.getCouponAmount() > 0) {
                myViewHolder.tvMoney.setVisibility(View.VISIBLE);
                myViewHolder.tvMoney.setText(listBean.getCouponAmount() + "元优惠券");
            } else {
                myViewHolder.tvMoney.setVisibility(View.INVISIBLE);

            }
            myViewHolder.tvPrice.setText(listBean.getZkFinalPrice());
            // The share amount is price times rate divided by 1000. Price "20" with rate "150"
            // gives 3.0 before getPrice formats it. A non-numeric string clears this text and
            // prints the trace.
            try {

                myViewHolder.tvShareGet.setText("VIP分享赚：" + DisplayUtil.getPrice(Double.valueOf(listBean.getZkFinalPrice())
                        * Double.valueOf(listBean.getCommissionRate()) / 1000) + "元");
            } catch (NumberFormatException e) {
                myViewHolder.tvShareGet.setText("");
                e.printStackTrace();
            }

            // The listener captures this bind's listBean, and each rebind replaces it, so a
            // recycled card opens its current item. putExtra accepts the bean only because
            // GoodsListBean is Serializable or Parcelable.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoodsDetailsActivity.class);
                    intent.putExtra("bean", listBean);
                    context.startActivity(intent);
                }
            });


        } else if (holder instanceof RecommendViewHolder) {
            RecommendViewHolder viewHolder = (RecommendViewHolder) holder;
            // Only the VIP image gets a click action, opening a web page through
            // BaseWebViewActivity.jumpto. ivRecommend gets no listener here.
            viewHolder.ivVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseWebViewActivity.jumpto(context, "http://app.example/dist/#/vip", "", "VIP");

                }
            });
        } else if (holder instanceof BannerViewHolder) {
            BannerViewHolder viewHolder = (BannerViewHolder) holder;
            // The banner view and page label are handed to the AdManager. If setAdManager has not
            // run yet, this row stays unwired until it is bound again.
            if (adManager != null) {
                adManager.setConvenientBanner(viewHolder.cbImg);
                adManager.setTextView(viewHolder.tvPage);
            }


        }else if (holder instanceof ToolViewHolder){
            ToolViewHolder viewHolder=(ToolViewHolder) holder;
            // All four tiles open FlashCommonActivity and differ only in the "FROM" extra string
            // each one passes.
            viewHolder.llBaoyou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FlashCommonActivity.class);
                    intent.putExtra("FROM","9.9包邮");
                    context.startActivity(intent);
                }
            });
            viewHolder.llQingchang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FlashCommonActivity.class);
                    intent.putExtra("FROM","品牌清仓");
                    context.startActivity(intent);
                }
            });
            viewHolder.llHaitao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FlashCommonActivity.class);
                    intent.putExtra("FROM","有好货");
                    context.startActivity(intent);
                }
            });
            viewHolder.llQianggou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FlashCommonActivity.class);
                    intent.putExtra("FROM","潮流范");
                    context.startActivity(intent);                }
            });


        } else if (holder instanceof ClassViewHolder) {
            ClassViewHolder classViewHolder = (ClassViewHolder) holder;
            GoodsTypeBean typeBean = (GoodsTypeBean) list.get(position);
            // Only the cast to List is checked at runtime. If getObject holds other element types,
            // the failure surfaces in the loop below.
            List<ClassifyBean.TitleClassifyDtoListBean> bean = (List<ClassifyBean.TitleClassifyDtoListBean>) typeBean.getObject();


            // Second-level categories of every first-level entry are flattened into one list. It
            // is rebuilt on each bind, so it always reflects the current entry.
            List<ClassifyBean.TitleClassifyDtoListBean.TwoClassifyDtoListBean> mbean = new ArrayList<>();
            for (ClassifyBean.TitleClassifyDtoListBean ben : bean
            ) {
                mbean.addAll(ben.getTwoClassifyDtoList());
            }
            // More than 10 entries go in one horizontal scrolling line; 10 or fewer go in a
            // 5-column grid of at most two rows. For example, 12 entries scroll sideways, while 8
            // fill a row of 5 and a row of 3.
            if (mbean.size() > 10) {

                LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
                gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                classViewHolder.rvClass.setLayoutManager(gridLayoutManager);
                // A fresh layout manager and adapter are set on every bind. Setting a layout
                // manager on a recycled RecyclerView that already has one replaces it.
                classViewHolder.rvClass.setAdapter(new GoodsClassTwoAdapter.GoodsClassInAdapter(mbean, context));

            } else {
                classViewHolder.rvClass.setLayoutManager(new GridLayoutManager(context, 5));
                classViewHolder.rvClass.setAdapter(new GoodsClassTwoAdapter.GoodsClassInAdapter(
                        mbean, context
                ));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Non-GoodsTypeBean entries return 0, which onCreateViewHolder routes to the goods card
        // through its default case.
        if (list.get(position) instanceof GoodsTypeBean) {
            return ((GoodsTypeBean) list.get(position)).getType();
        } else {
            return 0;
        }

    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_want)
        TextView tvWant;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_share_get)
        TextView tvShareGet;

        MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills every @BindView field below through the matching _ViewBinding
            // class. The holder fields are usable only after this call.
            ButterKnife.bind(this, view);
        }
    }

    static class ClassViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_class)
        RecyclerView rvClass;

        ClassViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class RecommendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.iv_recommend)
        ImageView ivRecommend;

        RecommendViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_img)
        ConvenientBanner cbImg;
        @BindView(R.id.tv_page)
        TextView tvPage;

        BannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    static class ToolViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_baoyou)
        LinearLayout llBaoyou;
        @BindView(R.id.ll_qingchang)
        LinearLayout llQingchang;
        @BindView(R.id.ll_qianggou)
        LinearLayout llQianggou;
        @BindView(R.id.ll_haitao)
        LinearLayout llHaitao;

        ToolViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only banner rows bound after this call use the new manager. Nothing here re-binds rows
     * already on screen.
     */
    public void setAdManager(AdManager adManager
    ) {
        this.adManager = adManager;
    }
}

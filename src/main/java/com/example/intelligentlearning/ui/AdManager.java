/*
 * Shows a list of ADBean items as a ConvenientBanner carousel. setList and setConvenientBanner can
 * be called in either order: each one calls setAd, which installs the pages only once both values
 * are set. Each page is an AdImageHolder that loads the item's image through GlideUitl and, if
 * clicking is enabled, opens the item's link in BaseWebViewActivity. onResume and onPause start
 * and stop automatic page turning. An optional TextView shows the current page position.
 */
package com.example.intelligentlearning.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.example.intelligentlearning.BaseWebViewActivity;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.ADBean;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

/**
 * Description: 轮播图管理
 */
public class AdManager {
    ConvenientBanner convenientBanner;
    List<ADBean> list;
    Context context;
    //链接是否可点击；
    private boolean hasClick = true;
    //    是否轮播；
    private boolean change = true;
    TextView textView;

    public AdManager(Context context) {
        this.context = context;
    }

    /**
     * Passing false binds the pages with no click listener, so the images do nothing when tapped.
     */
    public AdManager(Context context, boolean hasClick) {
        this.context = context;
        this.hasClick = hasClick;
    }

    public void setList(List<ADBean> list) {
        this.list = list;
        setAd();
    }

    public void setConvenientBanner(ConvenientBanner convenientBanner) {
        this.convenientBanner = convenientBanner;
        setAd();
    }

    /**
     * Returns early until both the list and the banner exist. Because both setters call it, a
     * second call to either setter installs the holders and the listener again.
     */
    private void setAd() {
        if (list == null || convenientBanner == null) {
            return;
        }
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                // The creator captures the hasClick value at the time setAd runs and hands it to
                // every holder it builds.
                return new AdImageHolder(itemView, hasClick);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_img;
            }
        }, list);
        convenientBanner.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onPageSelected(int position) {
                if (textView != null) {
                    // position starts at zero, so with 5 items the first page reads "1/5".
                    // textView is read only when a page is selected, so setTextView can be called
                    // after setAd.
                    textView.setText(position + 1 + "/" + list.size());


                }


            }
        });


    }

    public static class AdImageHolder extends Holder<ADBean> {
        private ImageView imageView;
        private boolean hasClick;

        public AdImageHolder(View itemView, boolean hasClick) {
            super(itemView);
            this.hasClick = hasClick;
        }

        @Override
        protected void initView(View itemView) {
            imageView = (ImageView) itemView.findViewById(R.id.ivPost);
        }

        @Override
        public void updateUI(final ADBean data) {
            // Runs for each item bound to this holder. When hasClick is false, no click listener
            // is set here.
            GlideUitl.setCommon(imageView.getContext(), imageView, data.getImg());
            if (hasClick) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseWebViewActivity.jumpto(imageView.getContext(), data.getLink());
                    }
                });
            }
        }
    }

    public void onResume() {
        if (convenientBanner != null && change) {

            // Turns the page every 2000 ms. setChange(false) only stops turning from starting
            // here; it does not stop turning that is already running.
            convenientBanner.startTurning(2000);
        }

    }

    public void onPause() {
        if (convenientBanner != null) {
            convenientBanner.stopTurning();
        }

    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setChange(boolean change) {
        this.change = change;
    }
}

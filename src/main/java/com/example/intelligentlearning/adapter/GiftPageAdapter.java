/*
 * Feeds a ViewPager with pages built on demand from a list of gift lists, one RecyclerView grid
 * for each outer entry. instantiateItem creates the page, adds it to the container and returns the
 * view itself as the page key; destroyItem removes it again.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.example.intelligentlearning.bean.CommentGetGiftVO;
import com.example.intelligentlearning.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * One page per gift list: a five-column grid of GiftAdapter rows. Tapping a gift posts the
 * "打赏" event (price as data, gift id as tag) that the video screens turn into commentReward.
 */
public class GiftPageAdapter extends PagerAdapter {

    private Context context;
    private List<List<CommentGetGiftVO>> list;

    public GiftPageAdapter(Context context, List<List<CommentGetGiftVO>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list throws NullPointerException here; an empty outer list gives zero pages.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the RecyclerView itself as the key, so an identity check is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new RecyclerView and GiftAdapter are built each time a page is instantiated; nothing
        // is kept after destroyItem.
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        GiftAdapter giftAdapter = new GiftAdapter(context, list.get(position));
        giftAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Reads the gift from this page's adapter data at the tapped index; for example, i = 3
            // is the fourth gift of this page.
            CommentGetGiftVO gift = giftAdapter.getData().get(i);
            EventBus.getDefault().post(new EventMessage("打赏", gift.getPrice(), gift.getId()));
        });
        recyclerView.setAdapter(giftAdapter);
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}

/*
 * Fills each row of a nearby-places list from a PoiInfo, with its name in tv_title and its address
 * in tv_subtitle; the GoAdapter base receives the data list and layout id.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;

import com.baidu.mapapi.search.core.PoiInfo;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;

import java.util.List;

public class  MapNearbyAdapter extends GoAdapter<PoiInfo> {
    public MapNearbyAdapter(Context mContext, List<PoiInfo> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, PoiInfo poiInfo, int position) {
        // A null entry leaves the row's views as they were.
        if (poiInfo == null) return;
        holder.setText(R.id.tv_title, poiInfo.getName())
                .setText(R.id.tv_subtitle, poiInfo.getAddress());
    }
}

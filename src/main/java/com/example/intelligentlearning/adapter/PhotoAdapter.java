/*
 * Binds each PhotoBean to an item_photo cell of a photo picker grid. An item with an empty path is
 * drawn as an upload slot. An item with a path shows its image through GlideUitl.rounded with a
 * corner argument of 5, plus a delete icon. Clicks on the delete icon reach the host through
 * BaseQuickAdapter's child-click listener.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.PhotoBean;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {
    private List<PhotoBean> datas;
    private Context context;

    public PhotoAdapter(Context context, @Nullable List<PhotoBean> data) {
        super(R.layout.item_photo, data);
        datas = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoBean item) {
        ImageView ImgView = helper.getView(R.id.iv_img);
        // A null or empty path marks the placeholder slot. Both branches set all three views
        // because a recycled holder keeps the visibility left by its previous item.
        if (TextUtils.isEmpty(item.getPath())) {
            ImgView.setVisibility(View.GONE);
            helper.getView(R.id.iv_delete).setVisibility(View.GONE);
            helper.getView(R.id.iv_upload).setVisibility(View.VISIBLE);
        } else {
            ImgView.setVisibility(View.VISIBLE);
            GlideUitl.rounded(context, ImgView, item.getPath(), 5);
            helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_upload).setVisibility(View.GONE);
        }
        // The listener is registered on every bind, including while the delete icon is hidden, so
        // the host can't tell the two cases apart by the click alone.
        helper.addOnClickListener(R.id.iv_delete);
    }
}

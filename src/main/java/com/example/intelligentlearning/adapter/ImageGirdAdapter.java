/*
 * Shows a grid of image URLs: each cell's image view is handed to the loader callback, which
 * fetches that cell's URL through GlideUitl. The caller supplies the item layout id, which must
 * contain iv_image_child.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

public class ImageGirdAdapter extends GoAdapter<String> {
	public ImageGirdAdapter(Context context, List<String> list, int layoutId) {
		super(context, list, layoutId);
	}

	@Override
	public void convert(GoViewHolder holder, final String s, int position) {
		// The URL is final so the anonymous loader uses the string bound for this position.
		holder.setImageLoader(R.id.iv_image_child, new GoViewHolder.ImageLoader() {
			@Override
			public void loadImage(ImageView imageView) {
				GlideUitl.load(mContext, s, imageView);
			}
		});
	}
}

package com.example.intelligentlearning.widget.list_video;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.intelligentlearning.utils.GlideUitl;

/**
 * What a NiceVideoPlayer shows over the video before it plays: the cover image, the title and a
 * play button. A tap starts the player; the cover hides while it plays.
 */
public class NiceVideoPlayerController extends FrameLayout {
    private final ImageView mImage;
    private final TextView mTitle;
    private NiceVideoPlayer mPlayer;

    public NiceVideoPlayerController(Context context) {
        super(context);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        TextView play = new TextView(context);
        play.setText("▶");
        play.setTextColor(Color.WHITE);
        play.setTextSize(36);
        addView(play, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer != null) mPlayer.start();
            }
        });
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setImage(String imageUrl) {
        GlideUitl.load(getContext(), imageUrl, mImage);
    }

    void setNiceVideoPlayer(NiceVideoPlayer player) {
        mPlayer = player;
    }

    /**
     * Hidden while the video plays, shown again when it stops.
     */
    void onPlaying(boolean playing) {
        setVisibility(playing ? GONE : VISIBLE);
    }
}

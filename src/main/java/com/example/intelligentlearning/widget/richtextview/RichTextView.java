/*
 * A vertical LinearLayout whose children are the pieces. Each add method builds a view, links its
 * tap to the shared listener field and inserts it at the given index. getLastIndex gives the
 * append position, and clearAllLayout empties the column. A video piece is a player plus
 * controller pair, and the manager lets only one such player play at a time.
 */
package com.example.intelligentlearning.widget.richtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.widget.list_video.NiceVideoPlayer;
import com.example.intelligentlearning.widget.list_video.NiceVideoPlayerController;

/**
 * Shows rich text as a column of pieces, in the order they are added: text paragraphs, images,
 * audio entries and videos. Taps on a piece go to the OnRtImageClickListener.
 */
public class RichTextView extends LinearLayout {
    private OnRtImageClickListener onRtImageClickListener;

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical, so the child order is the reading order of the pieces.
        setOrientation(VERTICAL);
    }

    /**
     * Index just past the last piece, where the next piece goes.
     */
    public int getLastIndex() {
        // This is the child count. An index passed to the add methods must lie between 0 and this
        // value, or addView throws; -1 also appends.
        return getChildCount();
    }

    public void clearAllLayout() {
        removeAllViews();
    }

    public void addTextViewAtIndex(int index, CharSequence text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read on each tap, so one set after the pieces were added still
                // gets the tap. With none set, the tap is ignored.
                if (onRtImageClickListener != null) onRtImageClickListener.onRtTextClick(v);
            }
        });
        addView(textView, index);
    }

    public void addImageViewAtIndex(int index, final String imagePath) {
        ImageView imageView = new ImageView(getContext());
        // With a MATCH_PARENT width and a WRAP_CONTENT height, the image keeps its aspect ratio
        // across the full width.
        imageView.setAdjustViewBounds(true);
        GlideUitl.load(getContext(), imagePath, imageView);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRtImageClickListener != null) onRtImageClickListener.onRtImageClick(v, imagePath);
            }
        });
        addView(imageView, index, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void addAudioAtIndex(int index, final String audioPath) {
        TextView audioView = new TextView(getContext());
        audioView.setText("▶ 播放音频");
        // Converts 8 dp to pixels: at density 2.0 this gives 16 px above and below the label.
        int p = (int) (8 * getResources().getDisplayMetrics().density);
        audioView.setPadding(0, p, 0, p);
        audioView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRtImageClickListener != null) onRtImageClickListener.onRtAudioClick(v, audioPath);
            }
        });
        addView(audioView, index);
    }

    /**
     * A video piece: an inline player with the given title and cover image.
     */
    public void addJzvdStdAtIndex(int index, String videoPath, String title, String imagePath) {
        NiceVideoPlayer player = new NiceVideoPlayer(getContext());
        NiceVideoPlayerController controller = new NiceVideoPlayerController(getContext());
        controller.setTitle(title);
        controller.setImage(imagePath);
        // The controller is attached before setUp, so setUp's release finds it and leaves the
        // cover showing.
        player.setController(controller);
        // No request headers are sent with the video.
        player.setUp(videoPath, null);
        // A fixed 200 dp height, for example 600 px at density 3.0, because the VideoView does not
        // size the piece before a video loads.
        int height = (int) (200 * getResources().getDisplayMetrics().density);
        addView(player, index, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void setOnRtImageClickListener(OnRtImageClickListener onRtImageClickListener) {
        this.onRtImageClickListener = onRtImageClickListener;
    }

    /**
     * Image and audio taps pass the piece's path, and text taps pass only the view.
     */
    public interface OnRtImageClickListener {
        void onRtImageClick(View view, String imagePath);

        void onRtAudioClick(View view, String audioPath);

        void onRtTextClick(View view);
    }
}

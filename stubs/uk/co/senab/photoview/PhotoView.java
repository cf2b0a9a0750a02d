// Stands in for PhotoView 1.x's PhotoView (uk.co.senab.photoview), replaced with PhotoViewAttacher:
// an ImageView that a two-finger pinch zooms (between 1x and 4x) and that tells a tap on the photo
// from a tap beside it.
package uk.co.senab.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Zooms by scaling the whole view around its centre, with no panning or double-tap zoom, where
 * PhotoView changes its image matrix and lets the zoomed photo be dragged.
 */
public class PhotoView extends AppCompatImageView {
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mTapDetector;
    private PhotoViewAttacher.OnPhotoTapListener mOnPhotoTapListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(1f, Math.min(4f, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
        mTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mOnPhotoTapListener == null) {
                    return false;
                }
                RectF photo = photoRect();
                if (photo != null && photo.contains(e.getX(), e.getY())) {
                    mOnPhotoTapListener.onPhotoTap(PhotoView.this,
                            (e.getX() - photo.left) / photo.width(), (e.getY() - photo.top) / photo.height());
                } else {
                    mOnPhotoTapListener.onOutsidePhotoTap();
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        mOnPhotoTapListener = listener;
    }

    /** Where the drawable is drawn, in this view's coordinates; null without a drawable. */
    private RectF photoRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getBounds().isEmpty()) {
            return null;
        }
        RectF rect = new RectF(drawable.getBounds());
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mTapDetector.onTouchEvent(event);
        return true;
    }
}

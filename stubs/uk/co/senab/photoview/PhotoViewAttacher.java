// Stands in for PhotoView 1.x's PhotoViewAttacher (uk.co.senab.photoview): the served 1.2.4 has no
// onOutsidePhotoTap(), which the app's listeners override, so the library is replaced here.
package uk.co.senab.photoview;

import android.view.View;

public class PhotoViewAttacher {
    public interface OnPhotoTapListener {
        /** A tap on the photo, at x and y as fractions (0 to 1) of its width and height. */
        void onPhotoTap(View view, float x, float y);

        /** A tap on the view outside the photo. */
        void onOutsidePhotoTap();
    }
}

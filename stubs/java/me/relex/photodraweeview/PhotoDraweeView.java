// Stand-in for me.relex.photodraweeview (not served by any registry): a Fresco SimpleDraweeView for
// full-screen photos that is told the decoded image size with update(w, h). No pinch-zoom; the photo
// is shown whole (fit-center). Written from the app's callers.
package me.relex.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shows the image fitted inside the view. getController()/setController() are Fresco's own.
 * {@link #update(int, int)} keeps the decoded image size and requests a new layout.
 */
public class PhotoDraweeView extends SimpleDraweeView {

    private int imageInfoWidth = -1;
    private int imageInfoHeight = -1;

    public PhotoDraweeView(Context context) {
        super(context);
        fitCenter();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fitCenter();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        fitCenter();
    }

    private void fitCenter() {
        if (hasHierarchy()) {
            getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        }
    }

    /** Records the decoded image size (from Fresco's ImageInfo) and lays the view out again. */
    public void update(int imageInfoWidth, int imageInfoHeight) {
        this.imageInfoWidth = imageInfoWidth;
        this.imageInfoHeight = imageInfoHeight;
        requestLayout();
        invalidate();
    }
}

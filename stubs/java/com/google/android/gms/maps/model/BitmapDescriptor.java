// Stand-in for Google Maps' BitmapDescriptor (play-services-maps; see SupportMapFragment): an icon
// given by its resource. Written from the app's callers (VTSFragment).
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

/** A marker icon: a drawable or mipmap resource. */
public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }

    /** The colour at the middle of the icon, which the renderer paints the marker with. */
    public int color(Context context) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        return bitmap == null ? Color.RED : bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}

// Stand-in for Google Maps' CameraUpdate (play-services-maps; see SupportMapFragment). Written from
// the app's callers (VTSFragment).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Where a camera move goes: a target and a zoom. */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

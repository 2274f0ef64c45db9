// Stand-in for Google Maps' BitmapDescriptorFactory (play-services-maps; see SupportMapFragment):
// the real one needs Google Play services to be initialised. Written from the app's callers
// (VTSFragment).
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}

// Stand-in for Google Maps' GoogleMap (play-services-maps; see SupportMapFragment): keeps the
// markers, lines and camera the app sets and draws them in a plain view (no map tiles). Written
// from the app's callers (VTSFragment).
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/** The map: markers, lines (polylines) and the camera. */
public class GoogleMap {

    final RendererView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private boolean myLocationEnabled;

    GoogleMap(RendererView view) {
        this.view = view;
        view.map = this;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Removes every marker and line. */
    public void clear() {
        markers.clear();
        polylines.clear();
        view.invalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Adds a line through a copy of the options' points (later points added to the options don't show). */
    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    /** Moves the camera at once (no animation). */
    public void animateCamera(CameraUpdate update) {
        cameraPosition = CameraPosition.fromLatLngZoom(update.target, update.zoom);
        view.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** The lines on the map, in the order they were added. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** Called by a marker or line that was removed or changed. */
    public void onChanged(Object removed) {
        markers.remove(removed);
        polylines.remove(removed);
        view.invalidate();
    }

    public void onChanged() {
        view.invalidate();
    }

    /** Draws the lines and markers around the camera's target (Web Mercator-like scale). */
    static class RendererView extends View {
        GoogleMap map;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        RendererView(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(232, 236, 229));
        }

        private float x(LatLng point) {
            double perDegree = 256 * Math.pow(2, map.cameraPosition.zoom) / 360;
            return (float) (getWidth() / 2f + (point.longitude - map.cameraPosition.target.longitude) * perDegree);
        }

        private float y(LatLng point) {
            double perDegree = 256 * Math.pow(2, map.cameraPosition.zoom) / 360;
            return (float) (getHeight() / 2f - (point.latitude - map.cameraPosition.target.latitude) * perDegree);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (map == null) {
                return;
            }
            paint.setStyle(Paint.Style.STROKE);
            for (Polyline line : map.polylines) {
                paint.setColor(line.getColor());
                paint.setStrokeWidth(line.getWidth());
                List<LatLng> points = line.getPoints();
                for (int i = 1; i < points.size(); i++) {
                    canvas.drawLine(x(points.get(i - 1)), y(points.get(i - 1)), x(points.get(i)), y(points.get(i)), paint);
                }
            }
            paint.setStyle(Paint.Style.FILL);
            for (Marker marker : map.markers) {
                paint.setColor(marker.getIcon() == null ? Color.RED : marker.getIcon().color(getContext()));
                canvas.drawCircle(x(marker.getPosition()), y(marker.getPosition()), 18, paint);
            }
        }
    }
}

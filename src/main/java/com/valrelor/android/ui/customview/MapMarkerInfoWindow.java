/*
 * A FrameLayout that inflates the map label layout into itself and acts as a Google Maps info
 * window adapter. getInfoWindow returns this same view for every marker, so all markers share one
 * window instance with no content specific to a marker. getInfoContents returns null, and the Maps
 * API asks for it only when getInfoWindow returns null.
 */
package com.valrelor.android.ui.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.valrelor.android.R;

public class MapMarkerInfoWindow extends FrameLayout implements GoogleMap.InfoWindowAdapter{

    public MapMarkerInfoWindow(Context context) {
        super(context);
        init();
    }

    public MapMarkerInfoWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapMarkerInfoWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MapMarkerInfoWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor calls this, so the label layout is inflated however the view is created.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.widget_map_label, this);
        ButterKnife.bind(this);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return this;
    }
}

/*
 * Draws an arrow that turns to the bearing from one location to another, and is redrawn after each
 * setLocations call.
 */
package com.quavatra.android.mpo.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.location.Location;
import android.util.AttributeSet;
import android.view.View;

/**
 * An arrow pointing from one location towards another, north up.
 */
public class CompassView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float bearing;

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1565C0);
    }

    public void setLocations(Location from, Location to) {
        // bearingTo gives degrees east of true north, so a bearing of 90 turns the upright arrow
        // to point right.
        bearing = from.bearingTo(to);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        Path arrow = new Path();
        // Before rotation the arrow points up: its tip sits at the top centre, its outer corners
        // at the bottom and a notch at three quarters of the height.
        arrow.moveTo(w / 2, 0);
        arrow.lineTo(w * 0.85f, h);
        arrow.lineTo(w / 2, h * 0.75f);
        arrow.lineTo(w * 0.15f, h);
        arrow.close();
        // Rotating the canvas about the view centre before drawing turns the whole path by the
        // bearing.
        canvas.rotate(bearing, w / 2, h / 2);
        canvas.drawPath(arrow, paint);
    }
}

/*
 * Text view showing the whole minutes until a departure, measured against the device clock shifted
 * by the app config's time offset.
 */
package com.quavatra.android.mpo.fragments.monitor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quavatra.android.brivel.entities.monitor.Departure;
import com.quavatra.android.brivel.entities.monitor.MonitorLine;
import com.quavatra.android.linzag.R;
import com.quavatra.android.mpo.manager.AppConfigManager;

/**
 * Shows the minutes until a departure.
 */
public class TimeView extends TextView {

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimeViewVisibility(int visibility) {
        setVisibility(visibility);
    }

    public void bind(Departure departure, MonitorLine line) {
        // the app's offset corrects a device clock that differs from the server's
        long now = System.currentTimeMillis() + AppConfigManager.getConfig().getTimeOffset();
        // Integer division truncates, and negative results clamp to zero. A departure 150,000 ms
        // ahead shows 2, and one already past shows 0.
        long minutes = Math.max(0, (departure.getTime() - now) / 60000);
        setText(getContext().getString(R.string.ft_mpo_monitor_minutes, minutes));
    }
}

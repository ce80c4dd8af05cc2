package com.quavatra.android.mpo.fragments.monitor.ui.rows;

import com.quavatra.android.brivel.entities.monitor.MonitorLine;
import com.quavatra.android.brivel.entities.stopandline.Stop;

/**
 * This interface denotes the source of a line and stop pair.
 */
public interface LineStopSource {

    /**
     * @return the appropriate line
     */
    MonitorLine getLine();

    /**
     * @return the appropriate stop
     */
    Stop getStop();

}

// Stand-in for the maker's tutoriallib (not served anywhere): a tutorial is a plain overlay with
// its name over the activity's content, shown once per name while TutorialConfig says tutorials
// are on; back closes it.
package com.quavatra.android.tutoriallib;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavatra.android.tutoriallib.util.TutorialConfig;

public final class Tutorial {

    private static TextView overlay;

    public static void show(Activity activity, String name) {
        SharedPreferences shown = activity.getSharedPreferences("tutorials", Activity.MODE_PRIVATE);
        if (!TutorialConfig.getInstance().isTutorialEnabled() || shown.getBoolean(name, false)) {
            return;
        }
        shown.edit().putBoolean(name, true).apply();
        overlay = new TextView(activity);
        overlay.setText(name);
        overlay.setTextSize(32);
        overlay.setTextColor(Color.WHITE);
        overlay.setBackgroundColor(0xCC000000);
        overlay.setGravity(Gravity.CENTER);
        overlay.setClickable(true);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(overlay,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static boolean onBackPressed() {
        if (overlay == null) {
            return false;
        }
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        return true;
    }
}

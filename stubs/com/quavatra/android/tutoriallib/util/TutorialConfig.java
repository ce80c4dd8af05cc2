// Stand-in for the maker's tutoriallib (not served anywhere): whether tutorials are shown.
package com.quavatra.android.tutoriallib.util;

public abstract class TutorialConfig {

    private static TutorialConfig instance;

    public static void setInstance(TutorialConfig config) {
        instance = config;
    }

    public static TutorialConfig getInstance() {
        return instance;
    }

    public abstract boolean isTutorialEnabled();
}

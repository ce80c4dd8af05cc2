package com.quavatra.android.mpo.ui;

import com.quavatra.android.mpo.fragments.BaseFragment;

/**
 * How pages navigate: show a sub-page, leave one, close the menu drawer.
 */
public interface FragmentNavigator {

    /**
     * Shows a sub-page; MonitorFragment opens line details through it.
     */
    void showFragment(BaseFragment fragment);

    void popFragment(BaseFragment fragment);

    void closeDrawer();
}

package com.quavatra.android.mpo.fragments;

import android.support.v4.app.Fragment;

import com.quavatra.android.mpo.ui.FragmentNavigator;

/**
 * A page of the main activity.
 */
public class BaseFragment extends Fragment {

    /**
     * One tag per page class: showing the page that is shown already runs no transaction.
     */
    public String getPageTag() {
        return getClass().getName();
    }

    /**
     * Root pages are the menu's pages; back on them never pops to another page.
     */
    public boolean isRootPage() {
        // Sub-pages override this to return false.
        return true;
    }

    /**
     * @return true when the page consumed the back press
     */
    public boolean handleBackPressed() {
        // The default consumes nothing, so the activity handles back.
        return false;
    }

    public void onShown() {
    }

    public void onLeave() {
    }

    protected FragmentNavigator getNavigator() {
        // The host activity has to implement FragmentNavigator, else this cast throws
        // ClassCastException.
        return (FragmentNavigator) getActivity();
    }
}

/*
 * Gives BaseActivity the app name resource and null, adding nothing else.
 */
package com.quavatra.android.linzag;

import com.quavatra.android.mpo.BaseActivity;

/**
 * The launcher's activity.
 */
public class MainActivity extends BaseActivity {

    public MainActivity() {
        super(R.string.app_name, null);
    }
}

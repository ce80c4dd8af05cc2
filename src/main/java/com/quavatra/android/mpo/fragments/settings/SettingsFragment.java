/*
 * Settings page built in code, with one checkbox per vehicle option of the app config, in config
 * order. Each box starts from the value stored in the "PTOptions" preferences under the option's
 * value string, or else from the option's default. Every change is written back under the same
 * key.
 */
package com.quavatra.android.mpo.fragments.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.quavatra.android.mpo.fragments.BaseFragment;
import com.quavatra.android.mpo.manager.AppConfigManager;

/**
 * Settings page: a checkbox for each vehicle option of the app config, kept in the PTOptions
 * preferences under the option's value, where the route filter reads it.
 */
public class SettingsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final SharedPreferences ptOptions = getActivity().getSharedPreferences("PTOptions", Context.MODE_PRIVATE);
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        for (final Option option : AppConfigManager.getConfig().getVehicleOptions()) {
            CheckBox checkBox = new CheckBox(getActivity());
            checkBox.setText(option.getTitleResId());
            // Example: an option with value "bus", default true and nothing stored starts checked.
            // Unchecking it stores bus=false, so the next time the page is built it starts
            // unchecked.
            checkBox.setChecked(ptOptions.getBoolean(option.getValue(), option.isDefaultValue()));
            checkBox.setOnCheckedChangeListener((button, checked) ->
                    ptOptions.edit().putBoolean(option.getValue(), checked).apply());
            layout.addView(checkBox);
        }
        return layout;
    }

    /**
     * Immutable description of one checkbox: its title string resource, its preference key and its
     * default.
     */
    public static class Option {

        private final int titleResId;
        private final String value;
        private final boolean defaultValue;

        public Option(int titleResId, String value, boolean defaultValue) {
            this.titleResId = titleResId;
            this.value = value;
            this.defaultValue = defaultValue;
        }

        public int getTitleResId() {
            return titleResId;
        }

        public String getValue() {
            return value;
        }

        public boolean isDefaultValue() {
            return defaultValue;
        }
    }
}

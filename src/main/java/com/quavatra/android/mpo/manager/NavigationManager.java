/*
 * Static registry of the left menu's entries and of their listeners. The menu order is fixed at
 * class load: monitor, then settings. findMenuItem maps a menu resource id back to its entry, and
 * select tells every registered listener in registration order. Each entry opens its page by
 * creating a fresh fragment and handing it, together with itself, to BaseActivity.showFragment.
 */
package com.quavatra.android.mpo.manager;

import com.quavatra.android.linzag.R;
import com.quavatra.android.mpo.BaseActivity;
import com.quavatra.android.mpo.fragments.BaseFragment;
import com.quavatra.android.mpo.fragments.monitor.MonitorFragment;
import com.quavatra.android.mpo.fragments.settings.SettingsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of the left menu, and the listeners told when one is selected.
 */
public final class NavigationManager {

    private static final List<MenuItem> menuItems = new ArrayList<>();

    private static final List<Listener> listeners = new ArrayList<>();

    static {
        menuItems.add(MenuItem.MONITOR);
        menuItems.add(MenuItem.SETTINGS);
    }

    public static List<MenuItem> getMenuItems() {
        return menuItems;
    }

    /**
     * Linear search by menu resource id. Returns null for an id that no entry has.
     */
    public static MenuItem findMenuItem(int menuResId) {
        for (MenuItem menuItem : menuItems) {
            if (menuItem.getMenuResId() == menuResId) {
                return menuItem;
            }
        }
        return null;
    }

    /**
     * Registering the same listener twice keeps a single entry, compared by equals, so that
     * listener is told once per selection.
     */
    public static void register(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void unregister(Listener listener) {
        listeners.remove(listener);
    }

    public static void select(MenuItem menuItem) {
        // a copy, since a listener may unregister while it is told
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onMenuItemSelected(menuItem);
        }
    }

    public interface Listener {
        void onMenuItemSelected(MenuItem menuItem);
    }

    /**
     * Entries compare by identity; the two constants below are the only instances this file
     * creates.
     */
    public abstract static class MenuItem {

        public static final MenuItem MONITOR = new MenuItem("monitor", R.id.ft_mpo_menu_left_monitor) {
            @Override
            protected BaseFragment createFragment() {
                return new MonitorFragment();
            }
        };

        public static final MenuItem SETTINGS = new MenuItem("settings", R.id.ft_mpo_menu_left_settings) {
            @Override
            protected BaseFragment createFragment() {
                return new SettingsFragment();
            }
        };

        private final String name;
        private final int menuResId;

        public MenuItem(String name, int menuResId) {
            this.name = name;
            this.menuResId = menuResId;
        }

        public int getMenuResId() {
            return menuResId;
        }

        /**
         * A new page for each call; null for entries that act through open().
         */
        public BaseFragment getFragment() {
            return createFragment();
        }

        protected abstract BaseFragment createFragment();

        /**
         * Hands the activity a new page from getFragment, together with this entry.
         */
        public void open(BaseActivity activity) {
            activity.showFragment(getFragment(), this);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}

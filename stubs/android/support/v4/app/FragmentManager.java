// Stand-in for the support library's FragmentManager (not served here): it hands on to the
// framework's FragmentManager.
package android.support.v4.app;

import android.os.Bundle;

public class FragmentManager {

    public static final int POP_BACK_STACK_INCLUSIVE = android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE;

    public interface OnBackStackChangedListener {
        void onBackStackChanged();
    }

    /**
     * The support library's BackStackEntry is an interface with more accessors, such as getId;
     * this class exposes only getName, and getBackStackEntryAt wraps a new one on each call.
     */
    public static class BackStackEntry {

        private final android.app.FragmentManager.BackStackEntry entry;

        BackStackEntry(android.app.FragmentManager.BackStackEntry entry) {
            this.entry = entry;
        }

        public String getName() {
            return entry.getName();
        }

        @Override
        public String toString() {
            return entry.toString();
        }
    }

    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    public int getBackStackEntryCount() {
        return manager.getBackStackEntryCount();
    }

    public BackStackEntry getBackStackEntryAt(int index) {
        return new BackStackEntry(manager.getBackStackEntryAt(index));
    }

    public android.app.Fragment findFragmentByTag(String tag) {
        return manager.findFragmentByTag(tag);
    }

    public void popBackStack(String name, int flags) {
        manager.popBackStack(name, flags);
    }

    public boolean popBackStackImmediate() {
        return manager.popBackStackImmediate();
    }

    public android.app.Fragment getFragment(Bundle bundle, String key) {
        return manager.getFragment(bundle, key);
    }

    public void putFragment(Bundle bundle, String key, android.app.Fragment fragment) {
        manager.putFragment(bundle, key, fragment);
    }

    public void addOnBackStackChangedListener(final OnBackStackChangedListener listener) {
        manager.addOnBackStackChangedListener(listener::onBackStackChanged);
    }
}

// Stand-in for the support library's FragmentManager (not served here), under the shrunk names
// of a release build; it hands on to the framework's FragmentManager.
package android.support.v4.app;

import android.app.FragmentManager;
import android.os.Bundle;

public class j {

    /** OnBackStackChangedListener: a() is onBackStackChanged. */
    public interface c {
        void a();
    }

    /** A back stack entry: h() is its name. */
    public static class a {

        private final FragmentManager.BackStackEntry entry;

        a(FragmentManager.BackStackEntry entry) {
            this.entry = entry;
        }

        public String h() {
            return entry.getName();
        }

        @Override
        public String toString() {
            return entry.toString();
        }
    }

    private final FragmentManager manager;

    public j(FragmentManager manager) {
        this.manager = manager;
    }

    /** beginTransaction */
    public n a() {
        return new n(manager.beginTransaction());
    }

    /** getBackStackEntryCount */
    public int d() {
        return manager.getBackStackEntryCount();
    }

    /** getBackStackEntryAt */
    public a a(int index) {
        return new a(manager.getBackStackEntryAt(index));
    }

    /** findFragmentByTag */
    public android.app.Fragment a(String tag) {
        return manager.findFragmentByTag(tag);
    }

    /** popBackStack(name, flags) */
    public void a(String name, int flags) {
        manager.popBackStack(name, flags);
    }

    /** popBackStackImmediate */
    public boolean c() {
        return manager.popBackStackImmediate();
    }

    /** getFragment */
    public android.app.Fragment a(Bundle bundle, String key) {
        return manager.getFragment(bundle, key);
    }

    /** putFragment */
    public void a(Bundle bundle, String key, android.app.Fragment fragment) {
        manager.putFragment(bundle, key, fragment);
    }

    /** addOnBackStackChangedListener */
    public void a(final c listener) {
        manager.addOnBackStackChangedListener(listener::a);
    }
}

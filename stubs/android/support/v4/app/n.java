// Stand-in for the support library's FragmentTransaction (not served here), under the shrunk
// names of a release build; it hands on to the framework's FragmentTransaction.
package android.support.v4.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public class n {

    private final FragmentTransaction transaction;

    n(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** replace */
    public n b(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** addToBackStack */
    public n a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** setTransition */
    public n a(int transition) {
        transaction.setTransition(transition);
        return this;
    }

    /** commit */
    public int c() {
        return transaction.commit();
    }
}

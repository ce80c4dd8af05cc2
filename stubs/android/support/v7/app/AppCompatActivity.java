// Stand-in for the support library's AppCompatActivity (not served here), under the shrunk
// names of a release build: e() gives the fragment manager, whose back stack back pops first.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.j;

public class AppCompatActivity extends Activity {

    private j fragmentManager;

    public j e() {
        if (fragmentManager == null) {
            fragmentManager = new j(getFragmentManager());
        }
        return fragmentManager;
    }

    @Override
    public void onBackPressed() {
        if (!e().c()) {
            super.onBackPressed();
        }
    }
}

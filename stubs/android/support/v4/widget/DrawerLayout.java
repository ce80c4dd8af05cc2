// Stand-in for the support library's DrawerLayout (not served here), under the shrunk names of a
// release build: holds the content and one start-gravity drawer child, which shows over the
// content while open and is gone while closed.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    /** DrawerListener: a(View, float) is onDrawerSlide, a(int) onDrawerStateChanged. */
    public interface c {
        void a(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void a(int newState);
    }

    private c listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setDrawerListener */
    public void a(c listener) {
        this.listener = listener;
    }

    /** closeDrawer */
    public void e(int gravity) {
        setDrawerOpen(false);
    }

    /** openDrawer */
    public void f(int gravity) {
        setDrawerOpen(true);
    }

    /** isDrawerOpen */
    public boolean g(int gravity) {
        View drawer = findDrawer();
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    private void setDrawerOpen(boolean open) {
        View drawer = findDrawer();
        if (drawer == null || g(Gravity.START) == open) {
            return;
        }
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (listener != null) {
            listener.a(drawer, open ? 1f : 0f);
            if (open) {
                listener.onDrawerOpened(drawer);
            } else {
                listener.onDrawerClosed(drawer);
            }
        }
    }

    private View findDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            int gravity = ((LayoutParams) getChildAt(i).getLayoutParams()).gravity;
            if (gravity != LayoutParams.UNSPECIFIED_GRAVITY
                    && (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.LEFT) == Gravity.LEFT) {
                return getChildAt(i);
            }
        }
        return null;
    }
}

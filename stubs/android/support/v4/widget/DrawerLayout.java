// Stand-in for the support library's DrawerLayout (not served here): holds the content and one
// start-gravity drawer child, which shows over the content while open and is gone while closed.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the gravity and does nothing when there is no drawer, whereas the support
     * DrawerLayout throws when no drawer has that gravity.
     */
    public void closeDrawer(int gravity) {
        setDrawerOpen(false);
    }

    public void openDrawer(int gravity) {
        setDrawerOpen(true);
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer();
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    private void setDrawerOpen(boolean open) {
        View drawer = findDrawer();
        if (drawer == null || isDrawerOpen(Gravity.START) == open) {
            return;
        }
        // Switches at once, without the library's animation or any onDrawerStateChanged call.
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (listener != null) {
            listener.onDrawerSlide(drawer, open ? 1f : 0f);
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

/*
 * Hosts the app's single content area and left navigation drawer, and keeps one current page
 * (contentFragment) in step with the fragment back stack. Pages arrive through showFragment,
 * either directly or from NavigationManager callbacks, which the activity registers for between
 * onStart and onStop. Menu navigation collapses the stack back to the last menu page, while other
 * navigation pushes on top. Back presses, popFragment and showPreviousFragment re-read the top of
 * the stack to find the new current page, and the activity finishes when the stack is empty.
 */
package com.quavatra.android.mpo;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quavatra.android.brivel.base.log.Logger;
import com.quavatra.android.brivel.base.util.ContextServices;
import com.quavatra.android.linzag.R;
import com.quavatra.android.mpo.fragments.BaseFragment;
import com.quavatra.android.mpo.fragments.settings.store.SettingsStore;
import com.quavatra.android.mpo.manager.NavigationManager;
import com.quavatra.android.mpo.ui.FragmentNavigator;
import com.quavatra.android.tutoriallib.Tutorial;

/**
 * Base activity for main activities or activities with objects managed by NavigationManager base class.
 */
public abstract class BaseActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener,
        DrawerLayout.DrawerListener, NavigationManager.Listener, FragmentNavigator {

// ------------------------------ FIELDS ------------------------------

    private BaseFragment contentFragment;

    protected FragmentManager fragmentManager;

    private InputMethodManager inputMethodManager;

    /**
     * Back-stack name of the last page opened from a menu item; the next menu navigation pops
     * everything from this entry upward.
     */
    private String currentFragmentTag;

    private NavigationManager.MenuItem selectedMenuItem;

    /**
     * Set on the first app start and cleared in onStart once a delayed drawer close is scheduled,
     * so that close happens once per activity instance.
     */
    private boolean tutorialPending;

    private int titleResId;

    private DrawerLayout drawerLayout;

    // last selected page type menu item
    private int lastMenuResId;

    /**
     * Shared by all instances; when non-null it is called from the lifecycle methods of every
     * BaseActivity.
     */
    private static ActivityLifecycleListener lifecycleListener;

// --------------------------- CONSTRUCTORS ---------------------------

    public BaseActivity(int titleResId, BaseFragment fragment) {
        // Only the title resource is kept; onCreate applies it with setTitle.
        this.titleResId = titleResId;
    }

// ------------------------ CANONICAL METHODS ------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.debug("onCreate()");
        super.onCreate(savedInstanceState);

        if (lifecycleListener != null) {
            // Runs after the platform onCreate but before the layout is set, so the listener sees
            // the activity without its views.
            lifecycleListener.onCreate2(this, savedInstanceState);
        }

        fragmentManager = getSupportFragmentManager();

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        setTitle(titleResId);

        setContentView(R.layout.ft_mpo_main_activity);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The layout may lack a drawer; isDrawerOpen, openDrawer and closeDrawer all check
        // drawerLayout for null, so pages still work without one.
        if (drawerLayout != null) {
            // don't focus a menu entry
            drawerLayout.setFocusableInTouchMode(false);

            drawerLayout.setDrawerListener(this);
        }

        // After recreation, the saved page is fetched back from the fragment manager together with
        // the highlighted menu id. On a fresh start lastMenuResId stays 0 and no menu entry is
        // highlighted.
        if (savedInstanceState != null) {
            contentFragment = (BaseFragment) getSupportFragmentManager().getFragment(savedInstanceState,
                    "ContentFragment");
            lastMenuResId = savedInstanceState.getInt("lastPageTypeMenuResId", 0);
        }

        if (SettingsStore.isFirstStart(this)) {
            tutorialPending = true;
        }
        
        // Re-showing the restored page finds the same page tag as contentFragment, so no
        // transaction runs; only onShown, the highlight refresh and the drawer opening happen.
        if (contentFragment != null) {
            showFragment(contentFragment);
        }

        // listen to changes in the stack
        fragmentManager.addOnBackStackChangedListener(this);

        // show the start fragment if no fragment given
        if (contentFragment == null) {
            // On a fresh start, the start page from settings is pushed without a menu item, so it
            // goes onto the back stack as a normal page.
            showFragment(SettingsStore.getStartFragment(this));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (lifecycleListener != null) {
            lifecycleListener.onStart2(this);
        }

        Logger.debug("onStart()");

        // Registration lets NavigationManager deliver onMenuItemSelected to this activity; onStop
        // undoes it.
        NavigationManager.register(this);

        updateMenuHighlight();
        if (tutorialPending) {
            // On a first start, the drawer opened by showFragment in onCreate is closed 200 ms
            // later. The flag is cleared right away, so later starts of this instance skip it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeDrawer();
                }
            }, 200);

            tutorialPending = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (lifecycleListener != null) {
            lifecycleListener.onResume2(this);
        }
    }

    @Override
    protected void onPause() {
        if (lifecycleListener != null) {
            lifecycleListener.onPause2(this);
        }

        super.onPause();
    }

    @Override
    protected void onStop() {
        if (lifecycleListener != null) {
            lifecycleListener.onStart2(this);
        }

        super.onStop();
        Logger.debug("onStop()");
        NavigationManager.unregister(this);
    }

    @Override
    protected void onDestroy() {
        if (lifecycleListener != null) {
            lifecycleListener.onDestroy2(this);
        }

        super.onDestroy();
        Logger.debug("onDestroy()");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (contentFragment != null && contentFragment.isAdded()) {
            // putFragment needs an attached fragment; when there is none, nothing is saved and the
            // next onCreate falls back to the start page.
            fragmentManager.putFragment(outState, "ContentFragment", contentFragment);
        }
        outState.putInt("lastPageTypeMenuResId", lastMenuResId);
    }

// --------------------- Interface FragmentNavigator ---------------------

    @Override
    public void showFragment(BaseFragment fragment) {
        showFragment(fragment, null);
    }

    public void showFragment(BaseFragment fragment, NavigationManager.MenuItem menuItem) {
        // Pages are compared by page tag, not by identity, so showing another instance of the
        // current page skips the transaction and leaves contentFragment unchanged.
        if (contentFragment == null || !contentFragment.getPageTag().equals(fragment.getPageTag())) {
            if (contentFragment != null) {
                contentFragment.onLeave();
            }

            ContextServices.reset();

            // pop back stack inclusive
            if (menuItem != null) {
                // Menu navigation collapses the stack. Example: after menu page A, pushed page B
                // and a menu selection of C, popping from A inclusive removes A and B, leaving
                // only C.
                fragmentManager.popBackStack(currentFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.ft_mpo_main_layout, fragment,
                    fragment.getPageTag());

            if (menuItem == null) {
                // Non-menu pages are pushed under their own tag without changing
                // currentFragmentTag, so the next menu navigation still pops them.
                ft.addToBackStack(fragment.getPageTag());
            } else {
                currentFragmentTag = fragment.getPageTag();
                ft.addToBackStack(currentFragmentTag);
            }

            if (menuItem == null) {
                // open transition
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            } else {
                // Only menu navigation changes which menu entry is highlighted.
                lastMenuResId = menuItem.getMenuResId();
            }

            contentFragment = fragment;

            ft.commit();
            
        }
        // These steps run even when the page was unchanged, so reselecting the current page still
        // calls onShown and opens the drawer.
        fragment.onShown();

        updateMenuHighlight();
        
        openDrawer();

    }

    @Override
    public void popFragment(BaseFragment fragment) {
        // finish existing fragment
        if (contentFragment != null) {
            contentFragment.onLeave();
        }

        // Expects a non-empty stack, since it reads the entry at count minus one before anything
        // is popped.
        Logger.warn("Pop Fragment: " + fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1));
        // The immediate pop makes the stack count current before showPreviousFragment reads it;
        // popBackStack alone would only queue the pop.
        fragmentManager.popBackStackImmediate();

        showPreviousFragment();
    }
    
    @Override
    public void onBackStackChanged() {
    }

// --------------------- Interface onBackPressed ---------------------

    @Override
    public void onBackPressed() {
        // Back handling goes in priority order: the tutorial, then the page itself, then the
        // drawer. On a root page the first back opens the drawer and the second, with the drawer
        // open, finishes the activity; on other pages an open drawer is closed first.
        if(Tutorial.onBackPressed()) {
            return;
        }
        if (contentFragment != null) {
            if (contentFragment.handleBackPressed())
                return;
            if (contentFragment.isRootPage()) {
                if (!isDrawerOpen()) {
                    openDrawer();
                    return;
                }
                else {
                    finish();
                    return;
                }
            } else {
                if (isDrawerOpen()) {
                    closeDrawer();
                    return;
                }
            }
        }
        else {
            if(!isDrawerOpen()) {
                openDrawer();
                return;
            }
        }
        // Default handling pops the top back-stack entry, or finishes when the stack is empty;
        // contentFragment is then re-derived from the new top.
        super.onBackPressed();
        showPreviousFragment();

    }

    protected boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.LEFT);
    }

// -------------------------- OTHER METHODS --------------------------

    private void updateMenuHighlight() {

        // Each registered menu item is checked. Items whose view is not in the current layout are
        // skipped, and only the one matching lastMenuResId gets the selected background.
        for (NavigationManager.MenuItem menuItem : NavigationManager.getMenuItems()) {
            final View viewById = findViewById(menuItem.getMenuResId());
            if (viewById != null) {
                viewById.setBackgroundResource(menuItem.getMenuResId() == lastMenuResId ? R.drawable.ft_mpo_sidebar_table_selected : R.drawable.ft_mpo_sidebar_table_background);
            }
        }
    }

    private void showPreviousFragment() {
        // look up the top item on the stack
        int stackSize = fragmentManager.getBackStackEntryCount();

        // An empty stack means there is no page left to show, so the activity finishes.
        if (stackSize > 0) {
            String tag = null;

            try {
                tag = fragmentManager.getBackStackEntryAt(stackSize)
                        .getName();
            } catch (IndexOutOfBoundsException ex) {
                tag = fragmentManager.getBackStackEntryAt(stackSize - 1)
                        .getName();
            }

            // A back-stack entry without a name leaves no page to look up, so contentFragment
            // becomes null, and the next back press then opens the drawer.
            if (tag != null) {
                // show the latest fragment
                contentFragment = (BaseFragment) fragmentManager
                        .findFragmentByTag(tag);
            } else {
                contentFragment = null;
            }
        } else {
            finish();
        }

    }

// -------------------------- menu handler --------------------------

    public void onMenuLeftItemSelected(View view) {
        // The clicked view's id is the menu resource id used to find the registered item.
        NavigationManager.MenuItem menuItem = NavigationManager.findMenuItem(view.getId());

        if (menuItem != null) {

            // handle page type click
            selectedMenuItem = menuItem;

            NavigationManager.select(menuItem);

            // trigger tutorial on selecting live monitor
            if(selectedMenuItem == NavigationManager.MenuItem.MONITOR) {
                // Selecting the live-monitor entry also starts the tutorial keyed "MONITOR".
                Tutorial.show(this, "MONITOR");
            }

        } else {
            Logger.warn(
                    "invalid click target - not registered in navigation manager");
        }
    }

// --------------------------- Interface NavigationManager.Listener ---------------------------

    @Override
    public void onMenuItemSelected(NavigationManager.MenuItem menuItem) {
        // Items without a fragment handle the selection themselves through open, for example by
        // launching another app. Other items are shown as menu navigation, which collapses the
        // back stack.
        if (menuItem.getFragment() == null) {
            // no fragment: let the item handle the click
            menuItem.open(this);
        } else {
            // show fragment
            showFragment(menuItem.getFragment(), menuItem);
        }
    }

    @Override
    public void closeDrawer() {
        if(drawerLayout != null) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    public void openDrawer() {
        if(drawerLayout != null) {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

// --------------------------- Interface DrawerLayout.DrawerListener ---------------------------

    @Override
    public void onDrawerSlide(View view, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View view) {
        // Because showFragment ends by opening the drawer, a page that was just shown also gets
        // onLeave once a closed drawer finishes opening.
        if (contentFragment != null) {
            contentFragment.onLeave();
        }
    }

    @Override
    public void onDrawerClosed(View view) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }


    /**
     * Optional hook set through the static lifecycleListener; each method receives the activity
     * and runs only when a listener is set.
     */
    public interface ActivityLifecycleListener {
        void onStart2(BaseActivity activity);
        void onCreate2(BaseActivity activity, Bundle savedInstanceState);
        void onResume2(BaseActivity activity);
        void onPause2(BaseActivity activity);

        void onDestroy2(BaseActivity activity);
    }
}

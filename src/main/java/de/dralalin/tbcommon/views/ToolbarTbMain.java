/*
 * Builds the app's main toolbar from the toolbar_main layout and reconfigures it for each screen
 * from a TitleBarConfigurer. setup must run first: it stores the activity, the drawer pieces and
 * the optional filter bar, and it wires the drawer toggle, the drawer listener and the three back
 * views. updateTitleBar then sets visibility, the back-button variant, the title height, the pager
 * arrows, the position text and the logo. It delegates to updateMenuConfig, which refreshes the
 * drawer's dynamic entries on every call but rebuilds the toolbar icon views only when the menu
 * list, the container id or the fragment differs from the previous call.
 */
package de.dralalin.tbcommon.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.Utility.TextBindingHelper;
import de.dralalin.tbcommon.adapter.TitleBarConfigurer;
import de.dralalin.tbcommon.debug.ConfigurationsIntegration;
import de.dralalin.tbcommon.fragments.BaseFragment;
import de.dralalin.android.utils.tools.DeviceInfo;

import java.util.Map;

public class ToolbarTbMain extends FrameLayout {

    /**
     * Set by setup; updateMenuConfig and prepareDrawer dereference it, so calling them before
     * setup fails.
     */
    private NavigationDrawerView drawerView;
    private DrawerLayout drawerLayout;
    /**
     * The three lastMenu fields remember what the icon views were last built from; the -1
     * container and null list make the first update always rebuild.
     */
    private ImmutableList<NavigationDrawerView.MenuConfig> lastMenuItems;
    private BaseActivity activity;
    private int lastMenuContainerId = -1;
    private BaseFragment lastMenuFragment;
    /**
     * Looked up in the activity, so it may be null when the screen has no filter bar; it is
     * emptied on every icon rebuild.
     */
    private ViewGroup optionalFilterBar;

    /**
     * Caps only the icons taken from the menu list; the configurer's own icon can add one more.
     */
    private static final int maxToolbarIcons = 4;

    public ToolbarTbMain(Context context) {
        this(context, null);
    }

    public ToolbarTbMain(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarTbMain(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(context, R.layout.toolbar_main, this);
    }

    private void prepareDrawer() {
        drawerView.onShow();
    }

    /**
     * Must be called once before updateTitleBar; it keeps references to all arguments, and the
     * listeners it installs capture main and drawerLayout.
     */
    public void setup(final BaseActivity main,
                      final DrawerLayout drawerLayout, NavigationDrawerView drawerView,
                      final NavigationDrawerView.NavigationDrawerCallbacks callbacks) {
        this.activity = main;
        this.optionalFilterBar = (ViewGroup) main.findViewById(R.id.toolbar_tb_sub);
        this.drawerLayout = drawerLayout;
        this.drawerView = drawerView;
        findViewById(R.id.nav_drawer_button).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The drawer lives on the right edge; the button toggles it and hides the soft
                // keyboard either way.
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT))
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                else {
                    prepareDrawer();
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
                main.hideSoftKeyboard();
            }
        });
        // Wraps the caller's callbacks so that picking an item closes an open drawer before the
        // selection is forwarded.
        drawerView.setListener(new NavigationDrawerView.NavigationDrawerCallbacks() {

            @Override
            public void onNavigationDrawerItemSelected(NavigationDrawerView.DrawerView drawerItem) {
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT))
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                callbacks.onNavigationDrawerItemSelected(drawerItem);
            }
        });
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            boolean wantPrepare = true;             // prepare once per opening, on the first slide

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                if (wantPrepare) {
                    prepareDrawer();
                    wantPrepare = false;
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                main.hideSoftKeyboard();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                wantPrepare = true;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // Settling means the drawer is animating to rest after a drag or a toggle, so the
                // keyboard is hidden before it covers the screen.
                if (newState == DrawerLayout.STATE_SETTLING) {
                    main.hideSoftKeyboard();
                }
            }
        });
        // One listener serves the plain, phone and text back views, whichever of them
        // updateTitleBar leaves visible.
        final View.OnClickListener goBack = new OnClickListener() {
            @Override
            public void onClick(View view) {
                main.onBackPressed();
            }
        };
        findViewById(R.id.toolbar_back).setOnClickListener(goBack);
        findViewById(R.id.toolbar_back_phone).setOnClickListener(goBack);
        findViewById(R.id.toolbar_dynamic_back).setOnClickListener(goBack);
    }

    public void setTestModeLogo() {
        updateTbLogo();
    }

    /**
     * Shows the debug logo whenever the special configuration is active, and the normal logo
     * otherwise; it runs on each title bar update and on setTestModeLogo.
     */
    private void updateTbLogo() {
        ImageView tbLogo = (ImageView) findViewById(R.id.tb_logo);
        if (ConfigurationsIntegration.instance(getContext()).getIsSpecialActive()) {
            tbLogo.setImageResource(R.drawable.tb_logo_debug);
        } else {
            tbLogo.setImageResource(R.drawable.tb_logo);
        }
    }

    /**
     * Resolves the icon container by id, first in the fragment's view, then in this toolbar, then
     * in the whole activity, and fills it with ImageViews whose click listeners come from the menu
     * items.
     */
    private void updateMenuConfig(TitleBarConfigurer configurer, BaseFragment fragment) {
        int menuIconsToolbarContainer = configurer.menuIconsToolbarContainer();
        ImmutableList<NavigationDrawerView.MenuConfig> menuItems = configurer.prepareMenu();
        if (menuItems == null)
            menuItems = ImmutableList.of();
        // Runs on every call, even when the icons are left alone, so the drawer always reflects
        // the current configurer.
        drawerView.configureDynamicEntries(menuItems, configurer.infoTestsSupplier, drawerLayout);
        // Identity comparison on purpose: the icon views are rebuilt only when the configurer
        // hands out a different list instance or another container, or the fragment changes.
        if (menuItems != lastMenuItems || menuIconsToolbarContainer != lastMenuContainerId
                || fragment != lastMenuFragment) {
            Context context = this.getContext();
            int spacing = context.getResources().getDimensionPixelSize(R.dimen.padding_base_half);
            // menuIconsContainer per Fragment
            ViewGroup iconContainer = null;
            if (fragment != null && fragment.getView() != null)
                iconContainer = (ViewGroup) fragment.getView().findViewById(menuIconsToolbarContainer);
            if (iconContainer == null)
                iconContainer = (ViewGroup) findViewById(menuIconsToolbarContainer);
            if (iconContainer == null)
                iconContainer = (ViewGroup) activity.findViewById(menuIconsToolbarContainer);
            if (iconContainer != null) {
                iconContainer.removeAllViews();

                int n = 0;
                for (NavigationDrawerView.MenuConfig mc : menuItems) {
                    // Items without a toolbar icon, or not flagged for the toolbar, are skipped
                    // and do not count toward the cap.
                    if (n >= maxToolbarIcons) {
                        break;
                    }
                    Drawable iconToolbar = mc.getIconToolbar(context);
                    if ((iconToolbar != null) && mc.iconOnToolbar) {
                        ImageView iv = new ImageView(context);
                        iv.setImageDrawable(iconToolbar);
                        iv.setPadding(spacing, 0, 0, 0);
                        iconContainer.addView(iv);
                        iv.setOnClickListener(mc.handler);
                        ++n;
                    }
                }
                // A -1 id means the configurer has no icon of its own.
                if (configurer.isIconOnToolbar() && configurer.getIconToolbarId() != -1) {
                    Resources res = context.getResources();
                    Drawable iconToolbar = res.getDrawable(configurer.getIconToolbarId());
                    ImageView iv = new ImageView(context);
                    iv.setImageDrawable(iconToolbar);
                    iv.setPadding(spacing, 0, 0, 0);
                    iconContainer.addView(iv);
                    iv.setOnClickListener(configurer.getIconClickListener());
                    ++n;
                }
                // When the container sits directly in a CollapsingToolbarLayout, the expanded
                // title and placeholder get an end margin matching the icon row, so the title does
                // not run under the icons.
                ViewParent parent = iconContainer.getParent();
                if (parent instanceof CollapsingToolbarLayout) {
                    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) parent;
                    float iconWidth = getContext().getResources()
                            .getDisplayMetrics().density * 40.0f; // layout width
                    // Assumes 40 dp per icon: with density 2 (80 px), a spacing of 8 px and 3
                    // icons, (80 + 8) * 3 - 16 = 248 px.
                    int totalSpacing = (int) ((iconWidth + spacing) * n) - spacing * 2;
                    collapsingToolbar.setExpandedTitleMarginEnd(totalSpacing);
                    View placeholder = collapsingToolbar.findViewById(R.id.tb_hitlist_placeholder);
                    if (placeholder != null)
                        placeholder.setPadding(0, 0, totalSpacing, 0);
                }
            }
            // The filter bar is cleared together with each icon rebuild, but only then.
            if (optionalFilterBar != null) {
                optionalFilterBar.removeAllViews();
            }
            // Stored only after a rebuild, so repeated calls with the same list instance,
            // container and fragment skip the view work.
            lastMenuItems = menuItems;
            lastMenuContainerId = menuIconsToolbarContainer;
            lastMenuFragment = fragment;
        }
    }

    @SuppressWarnings("deprecation")
    public void updateTitleBar(TitleBarConfigurer configurer, BaseFragment fragment) {
        if (configurer != null && !configurer.hide()) {
            setVisibility(VISIBLE);
            findViewById(R.id.recycler_tab_layout).setVisibility(configurer.hideTabs() ? GONE : VISIBLE);
            final View toolbarBack = findViewById(R.id.toolbar_back);
            final View toolbarBackPhone = findViewById(R.id.toolbar_back_phone);
            final TextView backText = (TextView) findViewById(R.id.toolbar_dynamic_back);
            // The same params object is attached to the title before the branches below, which
            // then only change its height: 50 dp when the title is hidden, 60 dp when it shows.
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, DeviceInfo.dpToPx(60));
            final View toolbarTitle = findViewById(R.id.toolbar_title);
            toolbarTitle.setLayoutParams(params);
            ((ViewGroup) findViewById(R.id.area_custom)).removeAllViews();
            if (configurer.hasBack()) {
                String backString = configurer.backTextOverride();
                if (backString == null) {
                    toolbarBack.setVisibility(VISIBLE);
                    toolbarBackPhone.setVisibility(VISIBLE);
                    backText.setVisibility(INVISIBLE);
                    // With a plain back arrow, the title is hidden when there is no map on the
                    // right and the screen size reported by App is above 7 or below 6.5; a map on
                    // the right or a size from 6.5 to 7 keeps it.
                    if (!App.hasMapOnRight() && 7 < App.getScreenPhysicalSize(activity)) {
                        toolbarTitle.setVisibility(INVISIBLE);
                        params.height = DeviceInfo.dpToPx(50);
                    } else if (!App.hasMapOnRight() && 6.5 > App.getScreenPhysicalSize(activity)) {
                        toolbarTitle.setVisibility(INVISIBLE);
                        params.height = DeviceInfo.dpToPx(50);
                    } else {
                        toolbarTitle.setVisibility(VISIBLE);
                        params.height = DeviceInfo.dpToPx(60);
                    }
                } else {
                    // An override text replaces both arrow views with the text back view and
                    // always hides the title.
                    toolbarBack.setVisibility(INVISIBLE);
                    toolbarBackPhone.setVisibility(INVISIBLE);
                    backText.setText(backString);
                    backText.setVisibility(VISIBLE);
                    toolbarTitle.setVisibility(INVISIBLE);
                    params.height = DeviceInfo.dpToPx(50);
                }
            } else {
                // Without back navigation all three back views are hidden, and only the
                // configurer's noLogo flag decides the title.
                backText.setVisibility(INVISIBLE);
                toolbarBack.setVisibility(INVISIBLE);
                toolbarBackPhone.setVisibility(INVISIBLE);
                if (configurer.noLogo()) {
                    toolbarTitle.setVisibility(INVISIBLE);
                    params.height = DeviceInfo.dpToPx(50);
                } else {
                    toolbarTitle.setVisibility(VISIBLE);
                    params.height = DeviceInfo.dpToPx(60);
                }
            }
            // Picks one arrow variant: the phone arrow stays only without a map on the right and
            // below 6.5, and otherwise the plain arrow stays. GONE here overrides the VISIBLE set
            // above.
            if (!App.hasMapOnRight() && !(6.5 <= App.getScreenPhysicalSize(activity))) {
                toolbarBack.setVisibility(GONE);
            } else {
                toolbarBackPhone.setVisibility(GONE);
            }
            updateTitleLeftRight(this, R.id.toolbar_go_next, configurer.toolbarNextIsActive());
            updateTitleLeftRight(this, R.id.toolbar_go_prev, configurer.toolbarPreviousIsActive());
            // Both stay null when the configurer has no index entry, and they are passed on to
            // fillNonemptyText as they are.
            Integer index = null;
            Integer total = null;
            Map.Entry<Integer, Integer> entry = configurer.indexAndTotal();
            if (entry != null) {
                index = entry.getKey();
                total = entry.getValue();
            }
            TextBindingHelper.fillNonemptyText(
                    this, R.id.toolbar_go_position, R.string.details_hitcount, index, total);
            updateMenuConfig(configurer, fragment);
            updateTbLogo();
        } else {
            setVisibility(GONE);
        }
    }

    @SuppressWarnings("deprecation")
    private void updateTitleLeftRight(View v, int id, View.OnClickListener enabled) {
        View titleLeftRight = v.findViewById(id);
        if (titleLeftRight == null)
            return;
        else {
            if (enabled == null) {
                titleLeftRight.setClickable(false);
                titleLeftRight.setVisibility(View.INVISIBLE);
            } else if (enabled == TitleBarConfigurer.InactiveButton.INSTANCE) {
                Drawable btn = null;
                // Only the next and previous ids have arrow drawables; any other id keeps its
                // current image but still gets the clickable and visibility changes.
                if (id == R.id.toolbar_go_next) {
                    btn = getResources().getDrawable(R.drawable.ic_pager_right_grey);
                } else if (id == R.id.toolbar_go_prev) {
                    btn = getResources().getDrawable(R.drawable.ic_pager_left_grey);
                }
                if (btn != null) {
                    ((ImageView) v.findViewById(id)).setImageDrawable(btn);
                }
                titleLeftRight.setClickable(false);
                titleLeftRight.setVisibility(View.VISIBLE);
            } else {
                Drawable btn = null;
                if (id == R.id.toolbar_go_next) {
                    btn = getResources().getDrawable(R.drawable.ic_pager_right);
                } else if (id == R.id.toolbar_go_prev) {
                    btn = getResources().getDrawable(R.drawable.ic_pager_left);
                }
                if (btn != null) {
                    ((ImageView) v.findViewById(id)).setImageDrawable(btn);
                }
                titleLeftRight.setClickable(true);
                // Alpha is reset to fully opaque here, but the disabled branches leave alpha as
                // they find it.
                titleLeftRight.setAlpha(1.0f);
                titleLeftRight.setOnClickListener(enabled);
                titleLeftRight.setVisibility(View.VISIBLE);
            }
        }
    }
}

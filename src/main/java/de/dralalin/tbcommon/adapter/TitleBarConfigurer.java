/*
 * Describes how a screen's title bar should look. A few mutable fields hold toolbar icon settings,
 * and overridable methods supply defaults: back shown, logo shown, tabs visible, no menu, no info
 * texts. The shared static presets are anonymous subclasses that override one or two of these
 * methods. Because each preset is a single shared instance, the setters change it for every screen
 * that uses it.
 */
package de.dralalin.tbcommon.adapter;

import android.view.View;
import android.view.View.OnClickListener;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.views.NavigationDrawerView;

import java.util.Map.Entry;

public class TitleBarConfigurer {

    private boolean iconOnToolbar;
    private int iconToolbarId;
    public OnClickListener IconClickListener;

    public int getIconToolbarId() {
        return iconToolbarId;
    }

    public void setIconToolbarId(int iconToolbarId) {
        this.iconToolbarId = iconToolbarId;
    }

    public boolean isIconOnToolbar() {
        return iconOnToolbar;
    }

    public void setIconOnToolbar(boolean iconOnToolbar) {
        this.iconOnToolbar = iconOnToolbar;
    }

    public OnClickListener getIconClickListener() {
        return IconClickListener;
    }

    public void setIconClickListener(OnClickListener iconClickListener) {
        IconClickListener = iconClickListener;
    }

    /**
     * A click listener that does nothing; the private constructor limits it to the one shared
     * INSTANCE.
     */
    public static class InactiveButton implements OnClickListener {
        public static InactiveButton INSTANCE = new InactiveButton();

        private InactiveButton() {}

        @Override
        public void onClick(View v) {}
    }

    /**
     * Overrides nothing, so every default below applies.
     */
    public static final TitleBarConfigurer defaultTitleBarSetup = new TitleBarConfigurer() {};

    public static final TitleBarConfigurer hideTabsTitleBarSetup = new TitleBarConfigurer() {
        @Override
        public boolean hideTabs() {
            return true;
        }
    };

    public static final TitleBarConfigurer topTitleBarSetup = new TitleBarConfigurer() {
        @Override
        public boolean hasBack() {
            // Reads App.hasMapOnRight() on each call rather than fixing the value when the preset
            // is created.
            return App.hasMapOnRight();
        }

        @Override
        public boolean noLogo() {
            return false;
        }
    };

    /**
     * Same as topTitleBarSetup, except that the back control is never shown.
     */
    public static final TitleBarConfigurer topTitleBarSetupSearch = new TitleBarConfigurer() {

        @Override
        public boolean hasBack() {
            return false;
        }

        @Override
        public boolean noLogo() {
            return false;
        }
    };

    public static final TitleBarConfigurer hideTitlebarAndTabs = new TitleBarConfigurer() {
        @Override
        public boolean hide(){
            return true;
        }
    };

    public boolean noLogo() {
        return  false;
    }

    public boolean hide() {
        return false;
    }

    public boolean hideTabs() {
        return false;
    }

    public ImmutableList<NavigationDrawerView.MenuConfig> prepareMenu() {
        return ImmutableList.of();
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public Entry<Integer, Integer> indexAndTotal() {
        return null;
    }

    public String backTextOverride() { return null; }

    public boolean hasBack() {
        return true;
    }

    public View.OnClickListener toolbarPreviousIsActive() { return null; }

    public View.OnClickListener toolbarNextIsActive() { return null; }

    /**
     * The default container is the view id R.id.area_custom.
     */
    public int menuIconsToolbarContainer(){return R.id.area_custom;}

    /**
     * get() calls infoTexts() on the enclosing instance each time, so subclass overrides apply and
     * results are not cached.
     */
    public final Supplier<ImmutableList<Entry<String, String>>> infoTestsSupplier =
            new Supplier<ImmutableList<Entry<String, String>>>() {
                @Override
                public ImmutableList<Entry<String, String>> get() {
                    return infoTexts();
                }
            };

    public ImmutableList<Entry<String, String>> infoTexts() {
        return ImmutableList.of();
    }

}

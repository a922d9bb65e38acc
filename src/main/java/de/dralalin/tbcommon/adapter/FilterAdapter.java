/*
 * Base for filter adapters over an ExpandableSearch type: subclasses build the filtered hits,
 * render their filter UI into a FilterPresentation and return an updater for refreshing it, and
 * report the selected filters, on top of the FilterState staging calls. Updatable pairs a view
 * with a FilterState and forwards the three staging calls to it, leaving updatePresentation to
 * subclasses.
 */
package de.dralalin.tbcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Function;

import de.dralalin.tbcommon.data.ExpandableSearch;
import de.cyrilin.app.expandlib.LeftHidingFrame;

import java.util.List;

public abstract class FilterAdapter<T extends ExpandableSearch> implements FilterState {
    public abstract T makeFilteredHits();
    /**
     * The returned updater is what callers use to refresh the rendered filter UI later.
     */
    public abstract PresentationUpdater renderAndReturnUpdater(FilterPresentation presentation);
    public abstract List<String> getSelectedFilterList();

    public interface PresentationUpdater {
        void updatePresentation();
    }

    public interface FilterPresentation extends PresentationUpdater {
        LeftHidingFrame getSideBar();
        void onFilterChangeClick();
        void filterChanged();
        ViewGroup getSubToolbar();
    }

    public abstract static class Updatable implements FilterState,PresentationUpdater{
        /**
         * Maps an Updatable to its view, for use with Guava collection transforms.
         */
        public static final Function<Updatable, View> updatableViewFunction = new Function<Updatable, View>() {
            @Override
            public View apply(Updatable input) {
                return input.view;
            }
        };
        private final FilterState filterState;

        public final View view;

        public Updatable(View view, FilterState filterState) {
            this.view = view;
            this.filterState = filterState;
        }
        /**
         * Each of the three staging calls delegates to the wrapped FilterState unchanged.
         */
        @Override
        public void prepareChanges() {
            filterState.prepareChanges();
        }

        @Override
        public void undoChanges() {
            filterState.undoChanges();
        }

        @Override
        public void commmitChanges() {
            filterState.commmitChanges();
        }

    }

}

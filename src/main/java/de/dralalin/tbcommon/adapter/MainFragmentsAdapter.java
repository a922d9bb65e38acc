/*
 * Drives the main search pager: four or five pages, depending on App.hasMapOnRight(). getItem
 * creates each page fragment lazily and caches it in registeredFragments. The constructor removes
 * any search-type fragments the FragmentManager brought back, so the pager starts from fresh
 * instances. saveState nests the superclass state under "super" and stores each added fragment
 * under its class's simple name; restoreState unpacks that same Bundle. checkMapSearchFragment
 * resizes the cache when the page count changes.
 */
package de.dralalin.tbcommon.adapter;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.google.common.collect.ImmutableSet;

import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.fragments.AppointmentSearchFragment;
import de.dralalin.tbcommon.fragments.AreaZipSearchFragment;
import de.dralalin.tbcommon.fragments.BaseFragment;
import de.dralalin.tbcommon.fragments.MapSearchFragment;
import de.dralalin.tbcommon.fragments.ReverseSearchFragment;
import de.dralalin.tbcommon.fragments.SearchFragment;
import de.cyrilin.app.guihelper.dialog.CustomDialogFragment;

import java.util.Set;

public class MainFragmentsAdapter extends FragmentStatePagerAdapter {

    /**
     * Base class for pager pages; subclasses supply a title and a resume hook that receives the
     * hosting activity.
     */
    public abstract static class MainFragment extends BaseFragment {

        public abstract String getTitle(Resources resources);

        public abstract void onResumeInTopFragment(BaseActivity context);

        /**
         * Defaults to an empty set; subclasses override this to report views that take scroll
         * gestures.
         */
        public Set<View> getScrollCapturingViews() {
            return ImmutableSet.of();
        }

        public Set<View> getScrollCapturingVetoViews() {
            return ImmutableSet.of();
        }

        @Override
        public final void onResumeInTopFragment() {
            final BaseActivity activity = ((BaseActivity) getActivity());
            if (activity != null) {
                ((BaseActivity) getActivity()).setDisplayedFragmentForStateStoring(this);
                onResumeInTopFragment(activity);
            }
        }

        /**
         * Routes a pager selection through the same registration path as a resume.
         */
        public void onPageSelected() {
            onResumeInTopFragment();
        }
    }

    private FragmentManager fm;
    /**
     * Evaluated on each call, so a change in App.hasMapOnRight() shows up here at once; the cache
     * array only follows after checkMapSearchFragment.
     */
    private int fragmentCount() {
        return App.hasMapOnRight() ? 4 : 5;
    }

    /**
     * The field initializer runs before the constructor body, so the size reflects the map setting
     * at construction time.
     */
    private MainFragment[] registeredFragments = new MainFragment[fragmentCount()];
    private Resources resources;

    public void checkMapSearchFragment() {
        // Entries at shared indices are kept. Growing from 4 to 5 leaves slot 4 null for getItem
        // to fill; shrinking from 5 to 4 drops the cached map fragment. notifyDataSetChanged then
        // makes the pager reread getCount.
        if (registeredFragments.length != fragmentCount()) {
            MainFragment[] fragments = new MainFragment[fragmentCount()];
            for(int i=0; i<fragments.length; ++i) {
                if (i < registeredFragments.length) {
                    fragments[i] = registeredFragments[i];
                }
            }
            registeredFragments = fragments;
            notifyDataSetChanged();
        }
    }

    public MainFragmentsAdapter(FragmentManager fm, Resources resources) {
        super(fm);
        this.fm = fm;
        this.resources = resources;
        // Runs only when the manager exists and reports a fragment list.
        if (fm != null && this.fm.getFragments() != null) {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment instanceof SearchFragment ||
                        fragment instanceof AppointmentSearchFragment ||
                        fragment instanceof ReverseSearchFragment ||
                        fragment instanceof AreaZipSearchFragment ||
                        fragment instanceof MapSearchFragment ||
                        fragment instanceof CustomDialogFragment) {
                    // CustomDialogFragment instances are removed along with the page types.
                    this.fm.beginTransaction().detach(fragment).remove(fragment).commit();
                }
            }
            // Runs the queued removals synchronously, so they are done before the pager requests
            // any item.
            this.fm.executePendingTransactions();
        }
    }

    @Override
    public int getCount() {
        return registeredFragments.length;
    }

    @Override
    public MainFragment getItem(int position) {
        // Out-of-range positions clamp to the last page: with four pages, position 4 returns the
        // AreaZipSearchFragment at index 3.
        if (position > (registeredFragments.length - 1)) {
            position = registeredFragments.length - 1;
        }
        // Each slot is created once and reused for every later request.
        if (registeredFragments[position] == null) {
            switch (position) {
                case 0:
                    registeredFragments[position] = SearchFragment.newInstance();
                    break;
                case 1:
                    registeredFragments[position] = AppointmentSearchFragment.newInstance();
                    break;
                case 2:
                    registeredFragments[position] = ReverseSearchFragment.newInstance();
                    break;
                case 3:
                    registeredFragments[position] = AreaZipSearchFragment.newInstance();
                    break;
                case 4:
                    registeredFragments[position] = new MapSearchFragment<>();
                    break;
                default:
                    return null;
            }
        }
        return registeredFragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Goes through getItem, so asking for a title can create and cache the page fragment.
        return getItem(position).getTitle(resources);
    }

    /**
     * putFragment needs a fragment attached to the manager, hence each isAdded check; the class
     * simple names are the keys onRestoreInstanceState reads back.
     */
    private void onSaveInstanceState(Bundle outState) {
        if (registeredFragments[0] != null && registeredFragments[0].isAdded()) {
            fm.putFragment(outState, SearchFragment.class.getSimpleName(), registeredFragments[0]);
        }
        if (registeredFragments[1] != null && registeredFragments[1].isAdded()) {
            fm.putFragment(outState, AppointmentSearchFragment.class.getSimpleName(), registeredFragments[1]);
        }
        if (registeredFragments[2] != null && registeredFragments[2].isAdded()) {
            fm.putFragment(outState, ReverseSearchFragment.class.getSimpleName(), registeredFragments[2]);
        }
        if (registeredFragments[3] != null && registeredFragments[3].isAdded()) {
            fm.putFragment(outState, AreaZipSearchFragment.class.getSimpleName(), registeredFragments[3]);
        }
        if (!App.hasMapOnRight()) {
            // Slot 4 is written only when the map is not on the right and the array actually has a
            // fifth slot.
            if (registeredFragments.length > 4 && registeredFragments[4] != null && registeredFragments[4].isAdded()) {
                fm.putFragment(outState, MapSearchFragment.class.getSimpleName(), registeredFragments[4]);
            }
        }
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
        if (!App.hasMapOnRight()) {
            // With five slots, the array is replaced by a fresh one sized by fragmentCount()
            // before any slot is filled.
            if (registeredFragments.length > 4) {
                registeredFragments = new MainFragment[fragmentCount()];
                registeredFragments[4] = (MainFragment) fm.getFragment(savedInstanceState, MapSearchFragment.class.getSimpleName());
            }
        }
        // A key absent from the Bundle leaves its slot null, and getItem later creates a new
        // instance for it.
        registeredFragments[0] = (MainFragment) fm.getFragment(savedInstanceState, SearchFragment.class.getSimpleName());
        registeredFragments[1] = (MainFragment) fm.getFragment(savedInstanceState, AppointmentSearchFragment.class.getSimpleName());
        registeredFragments[2] = (MainFragment) fm.getFragment(savedInstanceState, ReverseSearchFragment.class.getSimpleName());
        registeredFragments[3] = (MainFragment) fm.getFragment(savedInstanceState, AreaZipSearchFragment.class.getSimpleName());
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Only a Bundle carries the "super" entry that saveState writes; any other Parcelable goes
        // to the superclass unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            super.restoreState(bundle.getParcelable("super"), loader);
            onRestoreInstanceState(bundle);
        } else {
            super.restoreState(state, loader);
        }
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = new Bundle();
        // Nesting the superclass state lets restoreState separate it from the fragment entries
        // added next.
        bundle.putParcelable("super", super.saveState());
        onSaveInstanceState(bundle);
        return bundle;
    }
}

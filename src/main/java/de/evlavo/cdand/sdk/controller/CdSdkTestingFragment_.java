/*
 * Subclass of CdSdkTestingFragment that supplies its helpers and binds its views. onCreate makes
 * this fragment's own notifier current while init_ registers the fragment as a listener and
 * fetches the helper singletons, then puts the previous notifier back. onCreateView inflates the
 * layout unless the parent returned a view. onViewCreated then fires the notifier, which calls
 * onViewChanged to look up the list, header and footer and run onAfterViews. onDestroyView clears
 * those references so no view outlives its hierarchy.
 */
package de.evlavo.cdand.sdk.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.model.api.MockDataManager_;
import de.evlavo.cdand.sdk.view.CdSdkTestingFragmentHeaderView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CdSdkTestingFragment_ extends CdSdkTestingFragment implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so any view lookup then yields
        // null.
        return ((contentView_ == null)? null :(T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.cd_sdk_testing_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mListView = null;
        mHeaderView = null;
        mFooterView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mMockDataManager = MockDataManager_.getInstance_(getActivity());
        mFeatureHelper = CoreFeatureHelper_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        // Beans are stored by class; a class never put gives null.
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mListView = (ListView) hasViews.internalFindViewById(R.id.listView);
        mHeaderView = (CdSdkTestingFragmentHeaderView) hasViews.internalFindViewById(R.id.headerView);
        mFooterView = (TextView) hasViews.internalFindViewById(R.id.footer);
        // Runs only after all three views are assigned, because onAfterViews uses each of them.
        onAfterViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CdSdkTestingFragment> {


        @Override
        public CdSdkTestingFragment build() {
            CdSdkTestingFragment_ fragment_ = new CdSdkTestingFragment_();
            // args holds the arguments collected by the builder, passed on as the fragment's
            // arguments.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}

/*
 * Resolves a layout resource id and an inflated root view to the binding class for one of the
 * three consent layouts, after checking the root view's tag. Resource ids go through
 * INTERNAL_LAYOUT_ID_LOOKUP to small local constants that drive a switch. Tags map back to
 * resource ids through InnerLayoutIdLookup, so both tables must be changed together when a layout
 * is added. Any id or tag not found here yields null or 0, and the data binding runtime then asks
 * the mappers from collectDependencies.
 */
package de.dralalin.android.consent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.consent.databinding.FragmentConsentChoiceBindingImpl;
import de.dralalin.android.consent.databinding.ViewConsentGroupBindingImpl;
import de.dralalin.android.consent.databinding.ViewConsentItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to generated binding classes for this module; layouts from other
 * modules are resolved through the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not one of ours".
   */
  private static final int LAYOUT_FRAGMENTCONSENTCHOICE = 1;

  private static final int LAYOUT_VIEWCONSENTGROUP = 2;

  private static final int LAYOUT_VIEWCONSENTITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // Each resource id must map to a distinct positive constant that has a matching case in
    // getDataBinder; an entry with no case falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_choice, LAYOUT_FRAGMENTCONSENTCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_consent_group, LAYOUT_VIEWCONSENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_consent_item, LAYOUT_VIEWCONSENTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.view_consent_group gives 2 and takes the second case, while a layout
    // id from another module gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views that carry the layout tag can be bound here; an untagged view throws instead of
      // returning null, so callers cannot mistake it for an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCONSENTCHOICE: {
          // The tag must equal this exact string, which is also the key InnerLayoutIdLookup uses.
          // Any other tag throws and reports the tag it received.
          if ("layout/fragment_consent_choice_0".equals(tag)) {
            return new FragmentConsentChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONSENTGROUP: {
          if ("layout/view_consent_group_0".equals(tag)) {
            return new ViewConsentGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_consent_group is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONSENTITEM: {
          if ("layout/view_consent_item_0".equals(tag)) {
            return new ViewConsentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_consent_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For a known layout the tag check is the only effect; every path through this method ends
      // in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value getDataBinder treats as no match.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for every id except 0, which maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Anything this mapper does not know is left to the base adapters mapper from the data binding
    // library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tables sit in nested classes, so Java builds each one only on the first use of that
   * lookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_consent_choice_0", R.layout.fragment_consent_choice);
      sKeys.put("layout/view_consent_group_0", R.layout.view_consent_group);
      sKeys.put("layout/view_consent_item_0", R.layout.view_consent_item);
    }
  }
}

/*
 * Turns layout resource ids into generated binding objects for this module's five layouts.
 * getDataBinder looks up the resource id in INTERNAL_LAYOUT_ID_LOOKUP to get a local number from 1
 * to 5. It then checks that the root view's tag equals the expected "layout/<name>_0" string and
 * only then builds the matching binding class. getLayoutId goes the other way, from such a tag
 * string to a resource id, and convertBrIdToString maps a small id table to property names.
 * collectDependencies returns the mappers of five other modules, so layouts not registered here
 * can be resolved by those.
 */
package de.dralalin.android.quotations;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.quotations.databinding.ActivityQuotationBindingImpl;
import de.dralalin.android.quotations.databinding.QuotationFragmentBindingImpl;
import de.dralalin.android.quotations.databinding.ViewQuotationLastStepBindingImpl;
import de.dralalin.android.quotations.databinding.ViewQuotationListItemBindingImpl;
import de.dralalin.android.quotations.databinding.ViewQuotationStepBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not from this module.
   */
  private static final int LAYOUT_ACTIVITYQUOTATION = 1;

  private static final int LAYOUT_QUOTATIONFRAGMENT = 2;

  private static final int LAYOUT_VIEWQUOTATIONLASTSTEP = 3;

  private static final int LAYOUT_VIEWQUOTATIONLISTITEM = 4;

  private static final int LAYOUT_VIEWQUOTATIONSTEP = 5;

  /**
   * Initial capacity 5 matches the five layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotation, LAYOUT_ACTIVITYQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quotation_fragment, LAYOUT_QUOTATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quotation_last_step, LAYOUT_VIEWQUOTATIONLASTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quotation_list_item, LAYOUT_VIEWQUOTATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quotation_step, LAYOUT_VIEWQUOTATIONSTEP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, skips the whole block and returns null at the end. A
    // caller can read that null as "not handled by this mapper".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout with an untagged root view is an error and throws; it does not fall
      // through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYQUOTATION: {
          // The constant is the receiver of equals, so a tag that is not a String, or a String
          // with another suffix, fails the match and reaches the throw below.
          if ("layout/activity_quotation_0".equals(tag)) {
            return new ActivityQuotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quotation is invalid. Received: " + tag);
        }
        case  LAYOUT_QUOTATIONFRAGMENT: {
          if ("layout/quotation_fragment_0".equals(tag)) {
            return new QuotationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quotation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWQUOTATIONLASTSTEP: {
          if ("layout/view_quotation_last_step_0".equals(tag)) {
            return new ViewQuotationLastStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_quotation_last_step is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWQUOTATIONLISTITEM: {
          if ("layout/view_quotation_list_item_0".equals(tag)) {
            return new ViewQuotationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_quotation_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWQUOTATIONSTEP: {
          if ("layout/view_quotation_step_0".equals(tag)) {
            return new ViewQuotationStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_quotation_step is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here. After the tag check, a registered layout with a
      // tagged first view therefore still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The lookup table is built on the first call that reaches this line, because it lives in a
    // nested class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it lacks, so any id other than 0, 1 or 2, for example
    // 3, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.dralalin.android.DataBinderMapperImpl());
    result.add(new de.dralalin.android.database.DataBinderMapperImpl());
    result.add(new de.cyrilin.app.libandro.DataBinderMapperImpl());
    result.add(new de.cyrilin.localtops.moduleNotificationPrefs.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class means it is filled only when the nested class is first
   * used, not when the mapper itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "it2mAlterDialogData");
      sKeys.put(2, "wrapper");
    }
  }

  /**
   * The keys are exactly the tag strings that getDataBinder accepts. A valid tag passed to
   * getLayoutId therefore gives the resource id that leads back into the matching switch case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_quotation_0", R.layout.activity_quotation);
      sKeys.put("layout/quotation_fragment_0", R.layout.quotation_fragment);
      sKeys.put("layout/view_quotation_last_step_0", R.layout.view_quotation_last_step);
      sKeys.put("layout/view_quotation_list_item_0", R.layout.view_quotation_list_item);
      sKeys.put("layout/view_quotation_step_0", R.layout.view_quotation_step);
    }
  }
}

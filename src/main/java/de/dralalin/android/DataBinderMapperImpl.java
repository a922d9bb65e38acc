/*
 * Turns views inflated from the one layout it knows, it2m_custom_dialog_view, into binding
 * objects. getDataBinder maps the layout resource id to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected tag string
 * before creating It2mCustomDialogViewBindingImpl. getLayoutId runs the reverse lookup from tag to
 * layout id, and convertBrIdToString turns a numeric id into a property name. collectDependencies
 * supplies mappers from four other packages for layouts this one does not handle.
 */
package de.dralalin.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.databinding.It2mCustomDialogViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so a result
   * of 0 means the layout is not handled here.
   */
  private static final int LAYOUT_IT2MCUSTOMDIALOGVIEW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it2m_custom_dialog_view, LAYOUT_IT2MCUSTOMDIALOGVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IT2MCUSTOMDIALOGVIEW: {
          if ("layout/it2m_custom_dialog_view_0".equals(tag)) {
            return new It2mCustomDialogViewBindingImpl(component, view);
          }
          // A known layout with the wrong tag throws, whereas a layout id absent from the lookup
          // falls through to return null.
          throw new IllegalArgumentException("The tag for it2m_custom_dialog_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and with no cases in the switch this overload returns
    // null once that check passes.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than the two keys, 0 and 1, put into InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.dralalin.android.database.DataBinderMapperImpl());
    result.add(new de.cyrilin.app.libandro.DataBinderMapperImpl());
    result.add(new de.cyrilin.localtops.moduleNotificationPrefs.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "it2mAlterDialogData");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/it2m_custom_dialog_view_0", R.layout.it2m_custom_dialog_view);
    }
  }
}

/*
 * Binds one appointment search result item to the views of a list row. The constructor captures
 * the views into a 19-slot array, hands them to the superclass and marks everything dirty. `setIt`
 * stores a new item and sets a dirty bit, and both paths request a rebind. `executeBindings` then
 * takes and clears the dirty bits under a lock, reads the item's getters and pushes text,
 * visibility, star image and two click listeners onto the views. The listener objects are created
 * once per binding and re-pointed at the current item on each pass.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

/**
 * The type Listitem appointment search binding.
 */
public class ListitemAppointmentSearchBindingImpl extends ListitemAppointmentSearchBinding {

  /**
   * Stays null because the layout has no included sub-layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives the id-only views array slots 7 to 18; slots 0 to 6 go to the root and the six views
    // that receive bound values, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.listitem_appointment_search_top, 7);
    sViewsWithIds.put(R.id.appointment_button, 8);
    sViewsWithIds.put(R.id.before_name, 9);
    sViewsWithIds.put(R.id.fl_img_hititem_logo, 10);
    sViewsWithIds.put(R.id.img_hititem_logo, 11);
    sViewsWithIds.put(R.id.img_hititem_logo_text, 12);
    sViewsWithIds.put(R.id.middle, 13);
    sViewsWithIds.put(R.id.additional_area_hitlist, 14);
    sViewsWithIds.put(R.id.tv_distance, 15);
    sViewsWithIds.put(R.id.address_part, 16);
    sViewsWithIds.put(R.id.divider, 17);
    sViewsWithIds.put(R.id.cv_appointment, 18);
  }
  /**
   * Root row view; it receives the item click listener.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Cached across rebinds so each pass only changes the item it targets instead of allocating a
   * new listener.
   */
  @Nullable
  private OnClickListenerImpl mItOnBookingClickAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl1 mItOnItemClickAndroidViewViewOnClickListener;

  /**
   * Instantiates a new Listitem appointment search binding.
   *
   * @param bindingComponent the binding component
   * @param root the root
   */
  public ListitemAppointmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the array size for slots 0 through 18 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ListitemAppointmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, matching `onFieldChange`
    // always returning false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.Barrier) bindings[16]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.Barrier) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[18]
        , (android.view.View) bindings[17]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.constraintlayout.widget.Barrier) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // The bound views carried layout tags used to find them while mapping; those tags are cleared
    // once the views are captured.
    this.appointmentSearchService.setTag(null);
    this.appointmentSearchTimestamp.setTag(null);
    this.ivHitlistStars.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvArrangeAppointment.setTag(null);
    this.tvName.setTag(null);
    this.tvZipCity.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Marks all bindings dirty so the first `executeBindings` fills the views even before any item
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, but `executeBindings` tests the mask 0x3, so either bit
        // alone triggers a full pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 37 is handled here; any other id returns false, telling the caller this
    // layout has no such variable.
    if (37 == variableId) {
      setIt((de.dralalin.android.app.ui.content.DwAppointmentSearchResultItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Sets it.
   *
   * @param it the search result item
   */
  @Override
  public void setIt(@Nullable de.dralalin.android.app.ui.content.DwAppointmentSearchResultItem it) {
    this.mIt = it;
    synchronized(this) {
        // ORs the bit so a pending 0x2 from `invalidateAll` is kept.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so a field change never forces a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing the flags inside the lock means a `setIt` during binding sets a
        // fresh bit and gets its own pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itServiceText = null;
    java.lang.String itDateText = null;
    int itRatingVisibility = 0;
    int itRatingImage = 0;
    de.dralalin.android.app.ui.content.DwAppointmentSearchResultItem it = mIt;
    java.lang.String itNameString = null;
    OnClickListenerImpl itBookingClickListener = null;
    java.lang.String itAddressTextAndroidStringTextname = null;
    OnClickListenerImpl1 itItemClickListener = null;

    // With a null item every local keeps its default: texts become null, visibility is 0
    // (`View.VISIBLE`), and both listeners stay null, so click handling is removed.
    if ((dirtyFlags & 0x3L) != 0) {
            if (it != null) {
                // read it.serviceText
                itServiceText = it.getServiceText();
                // read it.raw
                de.cyrilin.localtops.data.AppointmentSearchResult.ResultItem itRaw = it.getRaw();
                // read (it)::onBookingClick
                itBookingClickListener = (((mItOnBookingClickAndroidViewViewOnClickListener == null) ? (mItOnBookingClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnBookingClickAndroidViewViewOnClickListener).setValue(it));
                // read it.dateText
                itDateText = it.getDateText();
                // read it.addressText
                itAddressTextAndroidStringTextname = it.getAddressText();
                // read it.ratingImage
                itRatingImage = it.getRatingImage();
                // read it.ratingVisibility
                itRatingVisibility = it.getRatingVisibility();
                // read (it)::onItemClick
                itItemClickListener = (((mItOnItemClickAndroidViewViewOnClickListener == null) ? (mItOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItOnItemClickAndroidViewViewOnClickListener).setValue(it));

                // A null raw result leaves the name null, which clears `tvName`.
                if (itRaw != null) {
                    // read it.raw.name
                    itNameString = itRaw.getName();
                }
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentSearchService, itServiceText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentSearchTimestamp, itDateText);
        this.ivHitlistStars.setVisibility(itRatingVisibility);
        de.dralalin.android.app.catSearch.CatSearchButton.setImageViewResource(this.ivHitlistStars, itRatingImage);
        this.mboundView0.setOnClickListener(itItemClickListener);
        this.tvArrangeAppointment.setOnClickListener(itBookingClickListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itNameString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZipCity, itAddressTextAndroidStringTextname);
    }
  }
  /**
   * Starts with all bits set; the constructor's `invalidateAll` overwrites it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): it
      flag 1 (0x2L): null
    flag mapping end*/
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.DwAppointmentSearchResultItem value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.DwAppointmentSearchResultItem value) {
            this.value = value;
            // Returning null for a null item lets the caller unset the click listener instead of
            // installing one whose `onClick` would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever item was passed last to `setValue`, so rebinding with a new item
            // retargets this shared listener.
            value.onBookingClick(arg0);
        }
    }
  /**
   * Same pattern as `OnClickListenerImpl`, but it forwards taps on the whole row to the item's
   * `onItemClick`.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.DwAppointmentSearchResultItem value;
        public OnClickListenerImpl1 setValue(de.dralalin.android.app.ui.content.DwAppointmentSearchResultItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onItemClick(arg0);
        }
    }
}

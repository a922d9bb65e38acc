/*
 * Fills one last-action row. It finds the inflated views, records which inputs have changed in the
 * bitmask mDirtyFlags, and in executeBindings copies a MyLastActionItem's texts, icon,
 * visibilities and click handlers onto those views. setIt raises bit 0x2 and invalidateAll sets
 * the mask to 0x4, each then requesting a rebind. A change to the item's deleteModeOn
 * ObservableField raises bit 0x1 through onFieldChange. executeBindings copies the mask and clears
 * it under the object lock, then uses bit 0x1, 0x2 or 0x4 to choose which views to update. Three
 * listener objects are created on first use and reused, each forwarding one kind of click to the
 * current item.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dralalin.android.app.R;
import de.dralalin.android.app.catSearch.CatSearchButton;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.MyLastActionItem;

public class ViewLastActionItemBindingImpl extends ViewLastActionItemBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and stored at these array slots; slots
        // 0 to 11 hold the views with expressions, which are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineIcon, 12);
        sViewsWithIds.put(R.id.ll_lastActionIcon, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.top_barrier, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row container that gets the same whole-row click listener as lastActionDel.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mItOnItemClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mItOnItemAction2ClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mItOnItemAction1ClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's tree and returns a 16-slot array, indices 0 to 15, holding each
     * view at its index.
     */
    public ViewLastActionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewLastActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the deleteModeOn observable. Each cast picks
        // that view's array index, for example bindings[11] is chevronRight and bindings[14] is
        // view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            );
        // Clears the tag on each view located by tag now that mapBindings has placed it in the
        // array.
        this.chevronRight.setTag(null);
        this.ivActionIcon.setTag(null);
        this.lastActionDel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAction1.setTag(null);
        this.tvAction2.setTag(null);
        this.tvActionLabel.setTag(null);
        this.tvHeaderDate.setTag(null);
        this.tvItemComment.setTag(null);
        this.tvLocation.setTag(null);
        this.tvStreet.setTag(null);
        // Links the root view to this binding so a later bind call on the same view can find this
        // binding.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even if setIt has
        // not yet been called.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x4, which passes both the 0x7 and 0x6 checks in executeBindings, so
     * every view is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including between setIt and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 37, the same id setIt announces, and casts the value to
     * MyLastActionItem, so a value of another type throws ClassCastException. Any other id returns
     * false, so the caller learns that this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIt((MyLastActionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same item again still marks bit 0x2 and rebinds. The old item's deleteModeOn
     * stays registered until executeBindings calls updateRegistration with the new field.
     */
    public void setIt(@Nullable MyLastActionItem It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable; any other slot returns false and triggers no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItDeleteModeOn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a change of its value with field id 0. Only that id sets bit 0x1,
     * and returning true signals that a rebind is needed.
     */
    private boolean onChangeItDeleteModeOn(androidx.databinding.ObservableField<java.lang.Boolean> ItDeleteModeOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two tiers. Bit 0x2 or 0x4 recomputes every item-derived value,
     * while any of 0x1, 0x2 or 0x4 recomputes the delete-mode visibility.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item is null: texts null, icon resource 0, and both
        // sub-actions and the date header GONE.
        java.lang.String ItStreet = null;
        java.lang.String ItZipAndCity = null;
        java.lang.String ItAction = null;
        java.lang.String ItTitle = null;
        java.lang.String ItDateHeader = null;
        java.lang.String ItSubAction1 = null;
        java.lang.String ItSubAction2 = null;
        int ItActionIconRes = 0;
        boolean ItSubAction1Visible = false;
        boolean ItSubAction2Visible = false;
        boolean ItDateHeaderVisible = false;
        int ItSubAction1VisibleViewVISIBLEViewGONE = 0;
        int ItSubAction2VisibleViewVISIBLEViewGONE = 0;
        int ItDateHeaderVisibleViewVISIBLEViewGONE = 0;
        int ItStreetGoneFromBlank = 0;
        int ItZipAndCityGoneFromNull = 0;
        int ItDeleteModeOnViewGONEViewVISIBLE = 0;
        int ItDeleteModeOnViewVISIBLEViewGONE = 0;
        OnClickListenerImpl ItOnItemClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ItOnItemAction2ClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ItOnItemAction1ClickedAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.Boolean> itDeleteModeOn = null;
        java.lang.Boolean itDeleteModeOnGet = null;
        boolean ItDeleteModeOnGet = false;

        // Reads mIt once, so every value in this pass comes from the same item even if setIt runs
        // meanwhile.
        MyLastActionItem it = mIt;

        // 0x7 covers a deleteModeOn change, a new item and a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

            // A change only to deleteModeOn (mask 0x1) skips this block, so texts, icon and
            // listeners are not reread.
            if ((dirtyFlags & 0x6L) != 0) {
                // read it
                if (it != null) {
                    // read it.getStreet()
                    ItStreet = it.getStreet();
                    // read it.getZipAndCity()
                    ItZipAndCity = it.getZipAndCity();
                    // read it.getSubAction2Visible()
                    ItSubAction2Visible = it.getSubAction2Visible();
                    // read it::onItemClicked
                    ItOnItemClickedAndroidViewViewOnClickListener = (((mItOnItemClickedAndroidViewViewOnClickListener == null) ? (mItOnItemClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnItemClickedAndroidViewViewOnClickListener).setValue(it));
                    // read it.getActionIconRes()
                    ItActionIconRes = it.getActionIconRes();
                    // read it::onItemAction2Clicked
                    ItOnItemAction2ClickedAndroidViewViewOnClickListener = (((mItOnItemAction2ClickedAndroidViewViewOnClickListener == null) ? (mItOnItemAction2ClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItOnItemAction2ClickedAndroidViewViewOnClickListener).setValue(it));
                    // read it.getSubAction1Visible()
                    ItSubAction1Visible = it.getSubAction1Visible();
                    // read it.getAction()
                    ItAction = it.getAction();
                    // read it.getTitle()
                    ItTitle = it.getTitle();
                    // read it.getDateHeader()
                    ItDateHeader = it.getDateHeader();
                    // read it.getSubAction1()
                    ItSubAction1 = it.getSubAction1();
                    // read it.getSubAction2()
                    ItSubAction2 = it.getSubAction2();
                    // read it::onItemAction1Clicked
                    ItOnItemAction1ClickedAndroidViewViewOnClickListener = (((mItOnItemAction1ClickedAndroidViewViewOnClickListener == null) ? (mItOnItemAction1ClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mItOnItemAction1ClickedAndroidViewViewOnClickListener).setValue(it));
                    // read it.getDateHeaderVisible()
                    ItDateHeaderVisible = it.getDateHeaderVisible();
                }

                // Records in the local mask which branch each visibility ternary takes, following
                // the flag mapping at the end of the class. For example, a true sub-action 2 flag
                // sets 0x1000 and a false one sets 0x800.
                if((dirtyFlags & 0x6L) != 0) {
                    if(ItSubAction2Visible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(ItSubAction1Visible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(ItDateHeaderVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read DbUtil.goneFromBlank(it.getStreet())
                ItStreetGoneFromBlank = DbUtil.goneFromBlank(ItStreet);
                // read DbUtil.goneFromNull(it.getZipAndCity())
                ItZipAndCityGoneFromNull = DbUtil.goneFromNull(ItZipAndCity);
                // read ItSubAction2Visible ? View.VISIBLE : View.GONE
                ItSubAction2VisibleViewVISIBLEViewGONE = ItSubAction2Visible ? android.view.View.VISIBLE : android.view.View.GONE;
                // read ItSubAction1Visible ? View.VISIBLE : View.GONE
                ItSubAction1VisibleViewVISIBLEViewGONE = ItSubAction1Visible ? android.view.View.VISIBLE : android.view.View.GONE;
                // read ItDateHeaderVisible ? View.VISIBLE : View.GONE
                ItDateHeaderVisibleViewVISIBLEViewGONE = ItDateHeaderVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // deleteModeOn is read for any of the three bits, so a pure 0x1 change still reaches
            // the new value.
            if (it != null) {
                // read it.deleteModeOn
                itDeleteModeOn = it.getDeleteModeOn();
            }
            // Registers the current field in slot 0, or null when the item or its field is null,
            // so later changes to it call onFieldChange. A different field replaces the one
            // registered before.
            updateRegistration(0, itDeleteModeOn);

            // get() may return null; safeUnbox below turns a null Boolean into false, so a missing
            // value counts as delete mode off.
            if (itDeleteModeOn != null) {
                // read it.deleteModeOn.get()
                itDeleteModeOnGet = itDeleteModeOn.get();
            }

            // read safeUnbox(it.deleteModeOn.get())
            ItDeleteModeOnGet = ViewDataBinding.safeUnbox(itDeleteModeOnGet);
            // Records which delete-mode branch applies: on sets 0x10 and 0x100, off sets 0x8 and
            // 0x80.
            if((dirtyFlags & 0x7L) != 0) {
                if(ItDeleteModeOnGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

            // read ItDeleteModeOnGet ? View.GONE : View.VISIBLE
            ItDeleteModeOnViewGONEViewVISIBLE = ItDeleteModeOnGet ? android.view.View.GONE : android.view.View.VISIBLE;
            // read ItDeleteModeOnGet ? View.VISIBLE : View.GONE
            ItDeleteModeOnViewVISIBLEViewGONE = ItDeleteModeOnGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // With delete mode on, the chevron is GONE and the delete icon VISIBLE; with it off,
            // the reverse. For a null item this gives chevron VISIBLE and lastActionDel GONE.
            this.chevronRight.setVisibility(ItDeleteModeOnViewGONEViewVISIBLE);
            this.lastActionDel.setVisibility(ItDeleteModeOnViewVISIBLEViewGONE);
        }
        // Item-derived views update only for bit 0x2 or 0x4. With a null item, setValue returned
        // null, so these views get a null listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon resource comes from the item, or 0 when the item is null, and is applied
            // through CatSearchButton.setImageViewResource.
            CatSearchButton.setImageViewResource(this.ivActionIcon, ItActionIconRes);
            // Tapping the delete icon and tapping the row both call the item's onItemClicked.
            this.lastActionDel.setOnClickListener(ItOnItemClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(ItOnItemClickedAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvAction1, ItSubAction1);
            this.tvAction1.setVisibility(ItSubAction1VisibleViewVISIBLEViewGONE);
            this.tvAction1.setOnClickListener(ItOnItemAction1ClickedAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvAction2, ItSubAction2);
            this.tvAction2.setVisibility(ItSubAction2VisibleViewVISIBLEViewGONE);
            this.tvAction2.setOnClickListener(ItOnItemAction2ClickedAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvActionLabel, ItAction);
            TextViewBindingAdapter.setText(this.tvHeaderDate, ItDateHeader);
            this.tvHeaderDate.setVisibility(ItDateHeaderVisibleViewVISIBLEViewGONE);
            // The zip-and-city text is shown in tvItemComment, and its visibility comes from
            // DbUtil.goneFromNull applied to that same text.
            TextViewBindingAdapter.setText(this.tvItemComment, ItZipAndCity);
            this.tvItemComment.setVisibility(ItZipAndCityGoneFromNull);
            TextViewBindingAdapter.setText(this.tvLocation, ItTitle);
            TextViewBindingAdapter.setText(this.tvStreet, ItStreet);
            // Street visibility comes from DbUtil.goneFromBlank applied to the street text.
            this.tvStreet.setVisibility(ItStreetGoneFromBlank);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Item the next click is forwarded to, replaced on each rebind through setValue.
         */
        private MyLastActionItem value;
        /**
         * Returns null for a null item, so the binding sets no listener; otherwise it returns this
         * same instance for reuse.
         */
        public OnClickListenerImpl setValue(MyLastActionItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the click and its view to the item from the last setValue.
            this.value.onItemClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MyLastActionItem value;
        public OnClickListenerImpl1 setValue(MyLastActionItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Handles taps on tvAction2 by forwarding them to the item's onItemAction2Clicked.
            this.value.onItemAction2Clicked(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MyLastActionItem value;
        public OnClickListenerImpl2 setValue(MyLastActionItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Handles taps on tvAction1 by forwarding them to the item's onItemAction1Clicked.
            this.value.onItemAction1Clicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it.deleteModeOn
        flag 1 (0x2L): it
        flag 2 (0x4L): null
        flag 3 (0x8L): ItDeleteModeOnGet ? View.GONE : View.VISIBLE
        flag 4 (0x10L): ItDeleteModeOnGet ? View.GONE : View.VISIBLE
        flag 5 (0x20L): ItDateHeaderVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ItDateHeaderVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ItDeleteModeOnGet ? View.VISIBLE : View.GONE
        flag 8 (0x100L): ItDeleteModeOnGet ? View.VISIBLE : View.GONE
        flag 9 (0x200L): ItSubAction1Visible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): ItSubAction1Visible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): ItSubAction2Visible ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): ItSubAction2Visible ? View.VISIBLE : View.GONE
    flag mapping end*/
}

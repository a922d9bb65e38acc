/*
 * Binds a DbFavCfg.Card to a card layout made of a frame root, a linear container and a text view.
 * The container receives the card's visible-element list through Rebindable.adapterBindList, and
 * the text view shows the card's label in a color chosen by its enable flag. Setting the card, or
 * a change in either of its two observed LiveData fields, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and refreshes only
 * the views whose bits are set. Bit 0x1 tracks visibleElements, 0x2 enable, 0x4 the card itself
 * and 0x8 a full invalidation.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DbFavCfg;

public class BindableFavcfgCardBindingImpl extends BindableFavcfgCardBinding {

    /**
     * Both are null: the layout has no included layouts and no views kept only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;

    /**
     * Collects the 3 tagged views of the inflated layout into an array, then hands it to the
     * private constructor.
     */
    public BindableFavcfgCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BindableFavcfgCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local observable slots 0 (visibleElements) and 1 (enable), which
        // onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones field initializer. 0x8
                // matches every mask in executeBindings (0xd, 0xe, 0xc), so it forces a full
                // refresh.
                mDirtyFlags = 0x8L;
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
        // 37 is the id of the "it" variable
        if (37 == variableId) {
            setIt((DbFavCfg.Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable DbFavCfg.Card Card) {
        this.mIt = Card;
        synchronized(this) {
            // Bit 0x4 falls in all three masks, so a new card refreshes the list, the label and
            // the color.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local slot (0 visibleElements, 1 enable); returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItVisibleElements((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeItEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItVisibleElements(androidx.lifecycle.LiveData ItVisibleElements, int fieldId) {
        // Only fieldId 0 sets the bit; any other id leaves the flags untouched and returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock, so changes arriving during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List ItVisibleElementsGetValue = null;
        int ItLabel = 0;
        androidx.lifecycle.LiveData ItVisibleElements = null;
        int colorTextCard = 0;
        de.dralalin.android.app.ui.content.DbFavCfg.Card It = mIt;
        java.lang.Boolean ItEnableValue = null;
        boolean ItEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItEnable = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means a visibleElements change (0x1), a new card (0x4) or invalidation (0x8).
            // Example: only enable fires, flags are 0x2, 0x2 & 0xd is 0, and the list is left as
            // it was.
            if ((dirtyFlags & 0xdL) != 0) {
                if (It != null) {
                    // read It.visibleElements
                    ItVisibleElements = It.getVisibleElements();
                }
                // Ties slot 0 to the current LiveData, which is null when there is no card, so
                // later emissions arrive as onFieldChange case 0.
                updateLiveDataRegistration(0, ItVisibleElements);


                if (ItVisibleElements != null) {
                    // read It.visibleElements.getValue()
                    ItVisibleElementsGetValue = (java.util.List) ItVisibleElements.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (It != null) {
                    // read It.enable
                    ItEnable = It.getEnable();
                }
                updateLiveDataRegistration(1, ItEnable);


                // If the card or its enable LiveData is null, ItEnableValue stays null and
                // safeUnbox turns it into false, so the text gets the secondary_background color.
                if (ItEnable != null) {
                    // read It.enable.getValue()
                    ItEnableValue = ItEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(It.enable.getValue())
                ItEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ItEnableValue);
                if(ItEnableGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read (It.enable.getValue()) ? (@color/text_high_contrast) : (@color/secondary_background)
                colorTextCard = ItEnableGetValue ? getColorFromResource(mboundView2, R.color.text_high_contrast) : getColorFromResource(mboundView2, R.color.secondary_background);
            }
            // The label is not observed, so it is re-read only for a new card or an invalidation.
            if ((dirtyFlags & 0xcL) != 0) {
                if (It != null) {
                    // read It.label
                    ItLabel = It.getLabel();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the card, its LiveData or the LiveData's value is null.
            Rebindable.adapterBindList(this.mboundView1, ItVisibleElementsGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // ItLabel is an int, so this calls TextView.setText(int), which looks up a string
            // resource.
            this.mboundView2.setText(ItLabel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setTextColor(colorTextCard);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Defines the typed binding for the emergency_group_item layout, a card that holds a group of
 * emergency blocks. It exposes the card, a group-name TextView, an expand icon, the root
 * ConstraintLayout, a LinearLayout container for the blocks, and a header and footer TextView. It
 * holds one bindable EmergencyBlockRebindable in mIt. Callers inflate or bind the layout and pass
 * the block data through setIt. The abstract setter is implemented by a concrete subclass that is
 * instantiated for R.layout.emergency_group_item.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.emergencySearch.EmergencyBlockRebindable;

public abstract class EmergencyGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewEmergencyBlock;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView ivEmergencyExpandicon;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The name suggests a RecyclerView, but the field is typed as a LinearLayout, so child views are
   * added to it directly.
   */
  @NonNull
  public final LinearLayout rvEmergencyBlocks;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHeader;

  /**
   * Read by getIt and written by the subclass's setIt.
   */
  @Bindable
  protected EmergencyBlockRebindable mIt;

  protected EmergencyGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewEmergencyBlock, TextView groupName, ImageView ivEmergencyExpandicon,
      ConstraintLayout rootLayout, LinearLayout rvEmergencyBlocks, TextView tvFooter,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewEmergencyBlock = cardviewEmergencyBlock;
    this.groupName = groupName;
    this.ivEmergencyExpandicon = ivEmergencyExpandicon;
    this.rootLayout = rootLayout;
    this.rvEmergencyBlocks = rvEmergencyBlocks;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
  }

  public abstract void setIt(@Nullable EmergencyBlockRebindable it);

  @Nullable
  public EmergencyBlockRebindable getIt() {
    return mIt;
  }

  @NonNull
  public static EmergencyGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmergencyGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params. The view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<EmergencyGroupItemBinding>inflateInternal(inflater, R.layout.emergency_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmergencyGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmergencyGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<EmergencyGroupItemBinding>inflateInternal(inflater, R.layout.emergency_group_item, null, false, component);
  }

  public static EmergencyGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmergencyGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result. The view must be the root of an
    // emergency_group_item layout.
    return (EmergencyGroupItemBinding)bind(component, view, R.layout.emergency_group_item);
  }
}

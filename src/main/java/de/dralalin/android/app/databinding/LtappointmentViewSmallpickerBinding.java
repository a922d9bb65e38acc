/*
 * Binds the ltappointment_view_smallpicker layout: a minus text view, a plus text view and a
 * TextInputEditText value field inside a LinearLayout root. Both inflate overloads end in bind,
 * which resolves the three children by ID. bind returns a binding only when every child is
 * present, and otherwise throws naming the first missing ID.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import de.dralalin.android.app.R;

public final class LtappointmentViewSmallpickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView smallpickerMinus;

  @NonNull
  public final TextView smallpickerPlus;

  @NonNull
  public final TextInputEditText smallpickerValue;

  private LtappointmentViewSmallpickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView smallpickerMinus, @NonNull TextView smallpickerPlus,
      @NonNull TextInputEditText smallpickerValue) {
    this.rootView = rootView;
    this.smallpickerMinus = smallpickerMinus;
    this.smallpickerPlus = smallpickerPlus;
    this.smallpickerValue = smallpickerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtappointmentViewSmallpickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets default layout parameters rather than those declared in the
    // layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentViewSmallpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the LinearLayout root is returned; when attachToParent is true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.ltappointment_view_smallpicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentViewSmallpickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is minus, plus, value; id is set before each search, so a break reports the first
    // of these that is missing.
    missingId: {
      id = R.id.smallpicker_minus;
      TextView smallpickerMinus = ViewBindings.findChildViewById(rootView, id);
      if (smallpickerMinus == null) {
        break missingId;
      }

      id = R.id.smallpicker_plus;
      TextView smallpickerPlus = ViewBindings.findChildViewById(rootView, id);
      if (smallpickerPlus == null) {
        break missingId;
      }

      id = R.id.smallpicker_value;
      TextInputEditText smallpickerValue = ViewBindings.findChildViewById(rootView, id);
      if (smallpickerValue == null) {
        break missingId;
      }

      // Unlike the step item bindings, the root here must be a LinearLayout; any other type throws
      // ClassCastException.
      return new LtappointmentViewSmallpickerBinding((LinearLayout) rootView, smallpickerMinus,
          smallpickerPlus, smallpickerValue);
    }
    // The numeric ID is turned into its resource name to make the missing view identifiable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

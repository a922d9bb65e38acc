/*
 * Gives the tablet map screen one request: an action id with an empty argument Bundle, from
 * ActionOnlyNavDirections.
 */
package de.dralalin.android.app;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class TBTabletMapFragmentDirections {
  private TBTabletMapFragmentDirections() {
  }

  @NonNull
  public static NavDirections updateTabletMapHitlist() {
    return new ActionOnlyNavDirections(R.id.update_tablet_map_hitlist);
  }
}

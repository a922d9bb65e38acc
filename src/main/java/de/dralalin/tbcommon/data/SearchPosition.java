/*
 * Represents where a category search should look. The base class answers with neutral defaults:
 * not current, no location and empty header text. A named fixed point overrides these with its
 * stored position, and the current-position variant reads GlobalValues.currentLoc() again on every
 * location() call. Callers ask location() for coordinates and quickSearchText() for a header built
 * from string resources.
 */
package de.dralalin.tbcommon.data;

import android.content.Context;

import de.dralalin.android.R;
import de.dralalin.tbcommon.tools.GlobalValues;
import de.velravik.android.api.Position;

import java.io.Serializable;

/** An abstraction to represent a position for the purpose of finding some locals matching a category */
public class SearchPosition implements Serializable {

	public boolean isCurrentPosition() {
		return false;
	}

	public Position location() {
		return null;
	}

	public String quickSearchText(Context context ) {
		return "";
	}

	public static CurrentPosition currentPosition() {
		return CurrentPosition.instance;
	}

	public static class PrecodedPosition extends SearchPosition implements Serializable {
		public final String name;
		public final Position loc;

		public PrecodedPosition(String name, double lat, double lon) {
			this(name, Position.createWGS84Position(lat, lon));
		}

		public PrecodedPosition(String name, Position loc) {
			super();
			this.name = name;
			this.loc = loc;
		}

		public Position location() {
			return loc;
		}

		/**
		 * A null context yields an empty string instead of formatting the header with the name.
		 */
		public String quickSearchText(Context context) {
			return context != null ?
					context.getString(R.string.cat_search_header2, name)
					: ""
					;
		}

		private static final long serialVersionUID = 8249176662107123268L;
	}

	public static class CurrentPosition extends SearchPosition implements Serializable {
		public static final CurrentPosition instance = new CurrentPosition();

		public Position location() {
			return Position.createWGS84Position(GlobalValues.currentLoc());
		}

		/**
		 * Unlike the fixed position, this version needs a non-null context, since getString is
		 * called on it directly.
		 */
		public String quickSearchText(Context context) {
			return context.getString(R.string.cat_search_header);
		}

		public boolean isCurrentPosition() {
		    return true;
		}

		private static final long serialVersionUID = 2638953994613980911L;
	}
}

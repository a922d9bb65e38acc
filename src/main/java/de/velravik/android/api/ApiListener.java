/*
 * Receives keyed numeric general callbacks and batches of map content.
 */
package de.velravik.android.api;

import de.velravik.android.api.enums.GeneralCallbackType;

public interface ApiListener {

	public int general(GeneralCallbackType callbackType, String key, double value);
	
	public void mapContent(Iterable<MapContent> cs);
}

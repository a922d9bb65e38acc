package de.cyrilin.app.localtops.results;

import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.request.UrlBuilder;
import de.cyrilin.app.localtops.tools.ThreadHandler;

import java.io.Serializable;

/**
 * Kapselt Informationen zur Suche für eine evtl. spätere benötigte Suche wieder.
 * 
 */
public class SearchInfo implements Serializable {

	/**
	 * Changing this value breaks reading of previously serialized search infos.
	 */
	private static final long serialVersionUID = 1863213219983653903L;

	/** ID der Suche. */
	private final int searchId;

	/** Kapselt die Informationen, aus denen der Suchstring erstellt wurde. */
	private UrlBuilder builder;

	/** Gibt an, ob die Suche wieder gestartet werden kann. */
	private final boolean canRestartSearch;

	/**
	 * Only the id is printed; the builder and restart flag are left out.
	 */
	@Override
	public String toString() {
		return "searchId: " + searchId;
	}

	/**
	 * Konstruktor mit Angabe, ob die Suche neu gestartet werden kann.
	 * 
	 * @param searchId
	 *            ID der Suche
	 * @param builder
	 *            Informationen, aus denen der Suchstring erstellt wird
	 * @param canRestartSearch
	 *            ob die Suche neu gestartet werden kann
	 */
	public SearchInfo(int searchId, UrlBuilder builder, boolean canRestartSearch) {
		this.searchId = searchId;
		this.builder = builder;
		this.canRestartSearch = canRestartSearch;
	}

	/**
	 * Ueberladener Konstruktor fuer Suchen, die neu gestartet werden koennen.
	 * 
	 * @param searchId
	 *            ID der Suche
	 * @param builder
	 *            Informationen, aus denen der Suchstring erstellt wird
	 */
	public SearchInfo(int searchId, UrlBuilder builder) {
		this.searchId = searchId;
		this.builder = builder;
		// This constructor always allows a restart.
		canRestartSearch = true;
	}

	/**
	 * Getter fuer SearchId.
	 * 
	 * @return searchId
	 */
	public int getSearchId() {
		return searchId;
	}

	/**
	 * Gibt den Searchstring zurueck.
	 * 
	 * @return Searchstring
	 */
	public String getSearchString() {
		// Fails with a NullPointerException if the builder was given as null or later set to null.
		return builder.toString();
	}

	public void setUrlBuilder(UrlBuilder builder) {
		this.builder = builder;
	}

	public UrlBuilder getUrlBuilder() {
		return builder;
	}

	/**
	 * Starte Suche mit Informationen noch einmal von Neuem.
	 * 
	 * @param locTopsObject
	 *            Listener für das Ergebnis
	 * @return gibt dieses oder ein neues SearchInfoobjekt zurück, sollte neu zugewiesen werden.
	 */
	public SearchInfo restartSearch(LocalTops.LocalTopsResultListener locTopsObject) {
		// When a restart is not allowed, the same object comes back and no request is sent;
		// callers should still assign the return value, since a restart yields a new instance with
		// its own id.
		if (canRestartSearch)
			return LocalTops.sendRequest(builder, locTopsObject);
		return this;
	}

	public void cancel() {
		// Cancels by id only, so after a restart the old object cancels the old thread, not the
		// new search.
		ThreadHandler.cancelThread(searchId);
	}

}

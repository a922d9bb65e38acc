/*
 * Keeps the SDK's per-user state in one private SharedPreferences file. The stored items are
 * consent flags for terms of use and privacy policy, a stay-logged-in flag, credentials and the
 * session as Gson JSON strings, and review drafts as one JSON array. Every public method works
 * under the same lock object, and every write ends in commit(), which writes synchronously.
 * Missing entries read back as false, a default Credentials or Session, or an empty list. Each
 * review change is a read-modify-write of the whole list inside the lock.
 */
package de.dralalin.android.userplatform.internals;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.dralalin.android.userplatform.Credentials;
import de.dralalin.android.userplatform.GLReviewDraft;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PersistenceService {
	private static final String SHARED_PREFERENCES_FILE_NAME = "de.mellalor.golocalsdk.data";
	private static final String TERMS_OF_USE_SETTING_NAME    = "terms of use";
	private static final String PRIVACY_POLICY_SETTING_NAME  = "privacy policy";
	private static final String CREDENTIALS_SETTING_NAME     = "credentials";
	private static final String REVIEWS_SETTING_NAME         = "reviews";
	private static final String STAY_LOGGED_IN_SETTING_NAME  = "stay_logged_in";
	private static final String SESSION_SETTING_NAME         = "session";

	private final Gson              gson;
	/**
	 * Guards every read and write, so that one thread's load, change and save of the review list
	 * cannot interleave with another thread's.
	 */
	private final Object            lock;
	private final SharedPreferences prefs;

	public PersistenceService(final Context context) {
		this.gson  = new Gson();
		this.lock  = new Object();
		this.prefs = context.getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
	}

	public final void setUserAcceptedTermsOfUse(final boolean accepted) {
		synchronized(this.lock) {
			final SharedPreferences.Editor editor = this.prefs.edit();
			editor.putBoolean(TERMS_OF_USE_SETTING_NAME, accepted);
			// commit() writes before returning, unlike apply(), so the value is on disk when the
			// setter returns.
			editor.commit();
		}
	}

	public final boolean getUserAcceptedTermsOfUse() {
		synchronized(this.lock) {
			return this.prefs.getBoolean(TERMS_OF_USE_SETTING_NAME, false);
		}
	}

	public final void setUserAcceptedPrivacyPolicy(final boolean accepted) {
		synchronized(this.lock) {
			final SharedPreferences.Editor editor = this.prefs.edit();
			editor.putBoolean(PRIVACY_POLICY_SETTING_NAME, accepted);
			editor.commit();
		}
	}

	public final boolean getUserAcceptedPrivacyPolicy() {
		synchronized(this.lock) {
			return this.prefs.getBoolean(PRIVACY_POLICY_SETTING_NAME, false);
		}
	}

	public final void setCredentials(final Credentials credentials) {
		synchronized(this.lock) {
			final String encodedCredentials = this.gson.toJson(credentials);
			
			final SharedPreferences.Editor editor = this.prefs.edit();
			editor.putString(CREDENTIALS_SETTING_NAME, encodedCredentials);
			editor.commit();
		}
	}

	/**
	 * Only checks that something was stored; clearCredentials() removes the stored value.
	 */
	public final boolean areCredentialsAvailable() {
		synchronized(this.lock) {
			final String encodedCredentials = this.prefs.getString(CREDENTIALS_SETTING_NAME, "");
			return encodedCredentials.length() > 0;
		}
	}

	public final Credentials getCredentials() {
		synchronized(this.lock) {
			final String encodedCredentials = this.prefs.getString(CREDENTIALS_SETTING_NAME, "");

			// An absent or empty entry yields a fresh default Credentials rather than null.
			if (encodedCredentials.length() > 0) {
				return this.gson.fromJson(encodedCredentials, Credentials.class);
			}
			else {
				return new Credentials();
			}
		}
	}

	/**
	 * Clearing removes the key, so areCredentialsAvailable() is false afterwards.
	 */
	public void clearCredentials() {
		synchronized(this.lock) {
			this.prefs.edit().remove(CREDENTIALS_SETTING_NAME).commit();
		}
	}

	public final void setStayLoggedIn(final boolean stayLoggedIn) {
		synchronized(this.lock) {
			final SharedPreferences.Editor editor = this.prefs.edit();
			editor.putBoolean(STAY_LOGGED_IN_SETTING_NAME, stayLoggedIn);
			editor.commit();
		}
	}
	
	public final boolean getStayLoggedIn() {
		synchronized(this.lock) {
			return this.prefs.getBoolean(STAY_LOGGED_IN_SETTING_NAME, false);
		}
	}

	public final void setSession(final Session session) {
		synchronized(this.lock) {
			final String encodedSession = this.gson.toJson(session);
			
			final SharedPreferences.Editor editor = this.prefs.edit();
			editor.putString(SESSION_SETTING_NAME, encodedSession);
			editor.commit();
		}
	}
	
	public final Session getSession() {
		synchronized(this.lock) {
			final String encodedSession = this.prefs.getString(SESSION_SETTING_NAME, "");
	
			// An absent or empty entry yields a default Session, whose isValid() is false.
			if (encodedSession.length() > 0) {
				return this.gson.fromJson(encodedSession, Session.class);
			}
			else {
				return new Session();
			}
		}
	}

	/**
	 * Writes an empty Session instead of removing the key, so getSession afterwards deserializes a
	 * Session whose empty user name makes isValid() false.
	 */
	public void clearSession() {
		setSession(new Session());
	}

	/**
	 * Appends without checking ids, so adding the same draft twice stores two entries.
	 */
	public final void addReview(final GLReviewDraft review) {
		synchronized(this.lock) {
			final List<GLReviewDraft> reviews = this.loadReviews();
			reviews.add(review);
			this.saveReviews(reviews);
		}
	}

	public final void removeReview(final GLReviewDraft review) {
		synchronized(this.lock) {
			final List<GLReviewDraft> reviews = this.loadReviews();
			
			// Matches by id, not by object identity, and removes only the first match. If no id
			// matches, the list is saved back unchanged.
			for(final Iterator<GLReviewDraft> i = reviews.iterator(); i.hasNext(); ) {
				final GLReviewDraft reviewInList = i.next();

				if (reviewInList.id().equals(review.id())) {
					i.remove();
					break;
				}
			}
			
			this.saveReviews(reviews);
		}
	}

	public final void clearReviews() {
		synchronized(this.lock) {
			final List<GLReviewDraft> reviews = new ArrayList<GLReviewDraft>();
			this.saveReviews(reviews);
		}
	}

	/**
	 * Returns a freshly deserialized list on each call, so changing it does not change what is
	 * stored; use addReview or removeReview for that.
	 */
	public final List<GLReviewDraft> getReviews() {
		synchronized(this.lock) {
			return this.loadReviews();
		}
	}

	/**
	 * Has no lock of its own; callers must already hold the lock, as addReview, removeReview and
	 * clearReviews do.
	 */
	private final void saveReviews(final List<GLReviewDraft> reviews) {
		// The TypeToken supplies the element type, which Gson cannot recover from a plain List at
		// runtime because of type erasure.
		final Type type = new TypeToken<List<GLReviewDraft>>(){}.getType();
		final String encodedReviews = this.gson.toJson(reviews, type);

		final SharedPreferences.Editor editor = this.prefs.edit();
		editor.putString(REVIEWS_SETTING_NAME, encodedReviews);
		editor.commit();
	}

	/**
	 * Also runs under the caller's lock.
	 */
	private final List<GLReviewDraft> loadReviews() {
		final String encodedReviews = this.prefs.getString(REVIEWS_SETTING_NAME, "");

		if (encodedReviews.length() > 0) {
			final Type type = new TypeToken<List<GLReviewDraft>>(){}.getType();
			return this.gson.fromJson(encodedReviews, type);
		}
		else {
			// A mutable ArrayList, so that addReview can append to it before saving.
			return new ArrayList<GLReviewDraft>();
		}
	}
}

/*
 * Stores SDK state in one private SharedPreferences file: terms-of-use, privacy-policy and
 * stay-logged-in flags, credentials and a session as Gson JSON, and review drafts as one JSON
 * array. Every public method takes the same lock, and every write uses commit(), so a change is on
 * disk before the method returns. Read-modify-write steps on the draft list cannot interleave
 * within one instance. Missing keys read as false, as a new Credentials or Session, or as an empty
 * list.
 */
package de.cyrilin.app.golocalsdk.internals;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.cyrilin.app.golocalsdk.Credentials;
import de.cyrilin.app.golocalsdk.ReviewDraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PersistenceService {

    public PersistenceService(final Context context) {
        this.context = context;
    } private final Context context;
    private final Gson gson = new Gson();
    /**
     * Guards all access through this instance only; separate PersistenceService objects each have
     * their own lock even though they use the same file.
     */
    private final Object lock = new Object();

    private static final String SHARED_PREFERENCES_FILE_NAME = "de.cyrilin.app.golocalsdk.data";
    private static final String SESSION_SETTING_NAME = "session";
    private static final String CREDENTIALS_SETTING_NAME = "credentials";
    private static final String REVIEWS_SETTING_NAME = "reviews";
    private static final String STAY_LOGGED_IN_SETTING_NAME = "stay_logged_in";
    private static final String TERMS_OF_USE_SETTING_NAME = "terms of use";
    private static final String PRIVACY_POLICY_SETTING_NAME = "privacy policy";

    public final void setUserAcceptedTermsOfUse(final boolean accepted) {
        synchronized (this.lock) {
            final SharedPreferences.Editor sp = getSharedPreferences().edit();
            sp.putBoolean(TERMS_OF_USE_SETTING_NAME, accepted);
            sp.commit();
        }
    }

    public final boolean getUserAcceptedTermsOfUse() {
        synchronized (this.lock) {
            final SharedPreferences sp = getSharedPreferences();
            return sp.getBoolean(TERMS_OF_USE_SETTING_NAME, false);
        }
    }

    public final void setUserAcceptedPrivacyPolicy(final boolean accepted) {
        synchronized (this.lock) {
            final SharedPreferences.Editor sp = getSharedPreferences().edit();
            sp.putBoolean(PRIVACY_POLICY_SETTING_NAME, accepted);
            sp.commit();
        }
    }

    public final boolean getUserAcceptedPrivacyPolicy() {
        synchronized (this.lock) {
            final SharedPreferences sp = getSharedPreferences();
            return sp.getBoolean(PRIVACY_POLICY_SETTING_NAME, false);
        }
    }

    public final void setCredentials(final Credentials credentials) {
        synchronized (this.lock) {
            final String serializedCredentials = this.gson.toJson(credentials);
            final SharedPreferences.Editor sp = getSharedPreferences().edit();
            sp.putString(CREDENTIALS_SETTING_NAME, serializedCredentials);
            sp.commit();
        }
    }

    /**
     * Any setCredentials call makes this true until clearCredentials runs, because Gson output is
     * never empty, even for a Credentials with nothing set.
     */
    public final boolean areCredentialsAvailable() {
        synchronized (this.lock) {
            final SharedPreferences sp = getSharedPreferences();
            return sp.getString(CREDENTIALS_SETTING_NAME, "").length() > 0;
        }
    }

    /**
     * An absent key yields a new Credentials, never null.
     */
    public final Credentials getCredentials() {
        synchronized (this.lock) {
            final SharedPreferences sp = getSharedPreferences();
            final String serializedCredentials = sp.getString(CREDENTIALS_SETTING_NAME, "");
            if (serializedCredentials.length() <= 0) {
                return new Credentials();
            } else {
                return this.gson.fromJson(serializedCredentials, Credentials.class);
            }
        }
    }

    /**
     * Removes the key outright, unlike clearSession, which stores an empty Session.
     */
    public void clearCredentials() {
        synchronized (this.lock) {
            getSharedPreferences().edit().remove(CREDENTIALS_SETTING_NAME).commit();
        }
    }

    public final void setStayLoggedIn(final boolean stay) {
        synchronized (this.lock) {
            final SharedPreferences.Editor sp = getSharedPreferences().edit();
            sp.putBoolean(STAY_LOGGED_IN_SETTING_NAME, stay);
            sp.commit();
        }
    }

    public final boolean getStayLoggedIn() {
        synchronized (this.lock) {
            final SharedPreferences sp = getSharedPreferences();
            return sp.getBoolean(STAY_LOGGED_IN_SETTING_NAME, false);
        }
    }

    public final void setSession(final Session session) {
        synchronized (this.lock) {
            final String serializedSession = this.gson.toJson(session);
            final SharedPreferences.Editor sp = getSharedPreferences().edit();
            sp.putString(SESSION_SETTING_NAME, serializedSession);
            sp.commit();
        }
    }

    public final Session getSession() {
        synchronized (this.lock) {
            final SharedPreferences sp = getSharedPreferences();
            final String serializedSession = sp.getString(SESSION_SETTING_NAME, "");
            if (serializedSession.length() <= 0) {
                return new Session();
            } else {
                return this.gson.fromJson(serializedSession, Session.class);
            }
        }
    }

    /**
     * Overwrites with a serialized new Session instead of removing the key, so getSession
     * afterwards deserializes that object instead of taking the absent-key path.
     */
    public void clearSession() {
        setSession(new Session());
    }

    /**
     * Appends without checking ids, so adding the same draft twice stores two copies, and
     * removeReview then deletes only one per call.
     */
    public final void addReview(final ReviewDraft review) {
        synchronized (this.lock) {
            final List<ReviewDraft> reviews = loadReviews();
            reviews.add(review);
            saveReviews(reviews);
        }
    }

    /**
     * Removes the first stored draft whose id equals the given one, and saves the list again even
     * when nothing matched. A stored draft with a null id throws NullPointerException in the
     * comparison.
     */
    public final void removeReview(final ReviewDraft review) {
        synchronized (this.lock) {
            final List<ReviewDraft> reviews = loadReviews();
            for (final Iterator<ReviewDraft> it = reviews.iterator(); it.hasNext(); ) {
                if (it.next().id().equals(review.id())) {
                    it.remove();
                    break;
                }
            }
            saveReviews(reviews);
        }
    }

    public final void clearReviews() {
        synchronized (this.lock) {
            saveReviews(new ArrayList<ReviewDraft>());
        }
    }

    /**
     * Returns a freshly deserialized list, so changing it does not affect storage; changes must go
     * through addReview or removeReview.
     */
    public final List<ReviewDraft> getReviews() {
        synchronized (this.lock) {
            return loadReviews();
        }
    }

    /**
     * Not synchronized itself, because every caller already holds the lock. The TypeToken supplies
     * the generic list type so that Gson knows the element class.
     */
    private final void saveReviews(final List<ReviewDraft> reviews) {
        final String ser = this.gson.toJson(reviews, new TypeToken<List<ReviewDraft>>(){}.getType());
        final SharedPreferences.Editor sp = getSharedPreferences().edit();
        sp.putString(REVIEWS_SETTING_NAME, ser);
        sp.commit();
    }

    /**
     * Has the same lock precondition as saveReviews. Without the TypeToken, Gson would produce
     * generic maps instead of ReviewDraft elements.
     */
    private final List<ReviewDraft> loadReviews() {
        final SharedPreferences sp = getSharedPreferences();
        final String ser = sp.getString(REVIEWS_SETTING_NAME, "");
        if (ser.length() <= 0) {
            return new ArrayList<>();
        } else {
            return this.gson.fromJson(ser, new TypeToken<List<ReviewDraft>>(){}.getType());
        }
    }

    /**
     * Fetched on every call instead of being cached; MODE_PRIVATE keeps the file private to the
     * calling app.
     */
    private SharedPreferences getSharedPreferences() {
        return this.context.getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    }
}

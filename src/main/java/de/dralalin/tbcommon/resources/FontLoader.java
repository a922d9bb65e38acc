package de.dralalin.tbcommon.resources;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.UncheckedExecutionException;

import de.cyrilin.app.androidlog.Log;

import java.util.concurrent.ExecutionException;

/**
 * Caches one Typeface per asset path for the life of the process, so each font file is read from
 * the assets only once.
 */
public class FontLoader {

	private static final String TAG = FontLoader.class.getSimpleName();
	static final LoadingCache<StringWithContext, Typeface> map;
	static {
		map = CacheBuilder.newBuilder().build(new CacheLoader<StringWithContext, Typeface>() {
			@Override
			public Typeface load(StringWithContext key) throws Exception {
				// The key keeps its Context only until the first load, so the cache does not hold
				// onto an Activity; later keys with the same path hit the cache and their context
				// is never used.
				final Context context = key.getAndForgetContext();
				try {
					return Typeface.createFromAsset(context.getAssets(), key.string);
				} catch (Exception e) {
					Log.error(TAG, "could not load font {}", key.string);
					throw e;
				}
			}
		});
	}

	public static Typeface getFont(String sfont, Context context) {
		try {
			// Keys compare by path alone, so the Context passed here only matters on the first
			// load of that path.
			return map.get(new StringWithContext(sfont, context));
		} catch (ExecutionException | UncheckedExecutionException e) {
			Log.debug(TAG, "could not load font {}", sfont);
			return null;
		}
	}

	/**
	 * Sets font for the given {@link TextView}. Defaults to {@link TextView}'s default font.
	 *
	 * @param sfont    e.g. "fonts/hello.ttf" This will NOT activate any default fonts on null. In this case no font is set.
	 */
	public static void setFont(final TextView textView, String sfont) {
		// Nothing is changed on the TextView when the font cannot be loaded, so it keeps whatever
		// typeface it already had.
		Typeface t = sfont == null ? null : getFont(sfont,textView.getContext());
		if (t != null){
			textView.setTypeface(t);
		}
	}

	/**
	 * Equality and hash use only the path; the context is carried along for the loader and is not
	 * part of the identity.
	 */
	private static class StringWithContext {
		final String string;
		private Context context;

		private StringWithContext(String string, Context context) {
			this.string = string;
			this.context = context;
		}

		@Override
		public boolean equals(Object obj) {
			if(this == obj)
				return true;
			if(obj == null || getClass() != obj.getClass())
				return false;

			StringWithContext eq = (StringWithContext) obj;
			return string.equals(eq.string);
		}

		@Override
		public int hashCode() {
			return string.hashCode();
		}

		/**
		 * Returns the context and dereferences it.
		 *
		 * @return the context that was set on instantiating this object.
		 */
		Context getAndForgetContext() {
			Context context = this.context;
			this.context = null;
			return context;
		}
	}

}

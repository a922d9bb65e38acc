/*
 * Extends Picasso so each load can report its result, with the image Uri, the ImageView and any
 * exception, to an ImageLoadingListener. Each listener-based request builds a record that files
 * itself in a shared map keyed by Uri. Picasso then reports through a Callback or Target wrapper,
 * and the wrapper deregisters the record. When a hunt ends with an exception, complete first
 * reports it to the optional Picasso listener and to every record for that Uri, then clears the
 * entry. The normal per-action delivery still runs afterwards, and each record's one-shot flag
 * absorbs the repeated failure. Creator.create builds a default instance.
 */
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import de.cyrilin.app.guihelper.interfaces.ImageLoadingListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class ExtendedCallbackPicasso extends com.squareup.picasso.Picasso {

    /**
     * May be null, and Creator passes null; complete calls it once per hunt that ends with an
     * exception.
     */
    private final Listener externalListener;
    private Listener listenerCopy;
    /**
     * Holds pending listener records per Uri. Reads and writes synchronize on the map itself. As a
     * WeakHashMap, an entry can disappear once its Uri key is no longer strongly reachable.
     */
    private final WeakHashMap<Uri, List<ExtendedCallbackImplementation>> uriCallbackStates;

    /**
     * The constructor is private, so this factory is the way to build an instance here.
     */
    public static class Creator {

        /**
         * Create an instance of {@link ExtendedCallbackPicasso} with default configuration.
         */
        protected static ExtendedCallbackPicasso create(Context context) {
            Downloader downloader;
            // Probing for the class by name lets the OkHttp downloader be used only when that
            // library is present, without a hard dependency.
            try {
                // Use OkHttp when it is on the classpath, otherwise fall back to UrlConnection.
                Class.forName("com.squareup.okhttp.OkHttpClient");
                downloader = new OkHttpDownloader(context);
            } catch (ClassNotFoundException ignored) {
                downloader = new UrlConnectionDownloader(context);
            }
            // The same cache instance goes to Stats, the Dispatcher and the Picasso base class, so
            // all three see one memory cache.
            LruCache cache = new LruCache(context);
            PicassoExecutorService service = new PicassoExecutorService();
            RequestTransformer transformer = RequestTransformer.IDENTITY;

            Stats stats = new Stats(cache);

            Dispatcher dispatcher = new Dispatcher(context, service, HANDLER, downloader, cache, stats);

            // Arguments in order: a fresh empty record map, the context, the dispatcher, the
            // cache, no listener, the identity transformer, no extra request handlers, stats, no
            // default bitmap config, and indicators and logging both off.
            return new ExtendedCallbackPicasso(
                    new WeakHashMap<Uri, List<ExtendedCallbackImplementation>>(),
                    context,
                    dispatcher,
                    cache, null,
                    transformer,
                    null,
                    stats,
                    null,
                    false,
                    false
            );
        }
    }

    private ExtendedCallbackPicasso(WeakHashMap<Uri, List<ExtendedCallbackImplementation>> uriCallbackStates, Context context, Dispatcher dispatcher, Cache cache, Listener listener, com.squareup.picasso.Picasso.RequestTransformer transformer, List<com.squareup.picasso.RequestHandler> requestHandlers, Stats stats, Bitmap.Config defaultBitmapConfig, boolean indicatorsEnabled, boolean loggingEnabled) {
        // The base class receives null in its listener slot. The given listener is kept in
        // externalListener and is invoked only from complete below.
        super(context, dispatcher, cache, null, transformer, requestHandlers, stats, defaultBitmapConfig, indicatorsEnabled, loggingEnabled);
        this.uriCallbackStates = uriCallbackStates;
        this.externalListener = listener;
    }

    @Override
    public ExtendedCallbackRequestCreator load(String path) {
        // A null path yields a creator with a null Uri and resource id 0.
        if (path == null) {
            return new ExtendedCallbackRequestCreator(this, null, 0);
        }
        // Trimming first rejects whitespace-only input too, so "  " trims to length 0 and throws.
        if (path.trim().length() == 0) {
            throw new IllegalArgumentException("Path must not be empty.");
        }
        // Dispatches to load(Uri) so that every path-based request carries a parsed Uri, which
        // becomes the key for listener registration.
        return load(Uri.parse(path));
    }

    @Override
    public ExtendedCallbackRequestCreator load(File file) {
        // As with a null path, a null file gives a creator with no Uri and no resource.
        if (file == null) {
            return new ExtendedCallbackRequestCreator(this, null, 0);
        }
        return load(Uri.fromFile(file));
    }

    @Override
    public ExtendedCallbackRequestCreator load(int resourceId) {
        // Zero is rejected because the creator treats resource id 0 as no resource. A resource
        // request carries a null Uri, so its listener records are filed under the null key.
        if (resourceId == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        return new ExtendedCallbackRequestCreator(this, null, resourceId);
    }

    @Override
    public ExtendedCallbackRequestCreator load(Uri uri) {
        return new ExtendedCallbackRequestCreator(this, uri, 0);
    }

    @Override
    void complete(BitmapHunter hunter) {
        // A hunter may serve one primary action plus actions joined to it for the same request.
        // With neither present, there is nobody to notify and the method returns early.
        Action single = hunter.getAction();
        List<Action> joined = hunter.getActions();

        boolean hasMultiple = joined != null && !joined.isEmpty();
        boolean shouldDeliver = single != null || hasMultiple;

        if (!shouldDeliver) {
            return;
        }

        Uri uri = hunter.getData().uri;

        final Exception exception = hunter.getException();
        // With an exception, failure is reported before per-action delivery. Every record for this
        // Uri gets the exception, which the Callback and Target paths never supply, since they
        // pass null.
        if (exception != null) {
            if (externalListener != null) {
                externalListener.onImageLoadFailed(this, uri, exception);
            }
            // Holding the map lock covers the lookup, the notification loop and the removal, so
            // records added concurrently by the constructor cannot be lost or interleaved.
            synchronized (uriCallbackStates) {
                List<ExtendedCallbackImplementation> callbackStates = uriCallbackStates.get(uri);
                if (callbackStates != null) {
                    // notify every callback registered for this uri, then drop the entry
                    for (ExtendedCallbackImplementation callback : callbackStates) {
                        // The view is held weakly and may already be null here if it has been
                        // collected.
                        ImageView imageView = callback.imageViewWeakRef.get();
                        callback.outcome(false, uri, imageView, exception);
                    }
                    // The whole entry is dropped, not just individual records. Later
                    // outcomeAndRemove calls for these records then find no list and do nothing
                    // more.
                    uriCallbackStates.remove(uri);
                }

            }
        }


        // Delivery runs even after the failure branch. result is then normally null, so each
        // action's error() fires, and the resulting outcomeAndRemove returns early through the
        // called flag.
        Bitmap result = hunter.getResult();
        LoadedFrom from = hunter.getLoadedFrom();

        if (single != null) {
            deliverAction(result, from, single);
        }

        if (hasMultiple) {
            for (int i = 0, n = joined.size(); i < n; i++) {
                Action join = joined.get(i);
                deliverAction(result, from, join);
            }
        }

    }

    /**
     * Cancelled actions are skipped entirely. Others complete with the bitmap or fail, depending
     * on whether result is null.
     */
    private void deliverAction(Bitmap result, LoadedFrom from, Action action) {
        if (action.isCancelled()) {
            return;
        }
        // An action that will replay keeps its target mapping. Any other action is finished, so
        // its target entry in targetToAction is cleared before the callback fires.
        if (!action.willReplay()) {
            targetToAction.remove(action.getTarget());
        }
        if (result != null) {
            // A non-null bitmap must come with a source, which is passed to complete for its own
            // use and for the log line.
            if (from == null) {
                throw new AssertionError("LoadedFrom cannot be null.");
            }
            action.complete(result, from);
            if (loggingEnabled) {
                Utils.log("Main", "completed", action.request.logId(), "from " + from);
            }
        } else {
            action.error();
            if (loggingEnabled) {
                Utils.log("Main", "errored", action.request.logId());
            }
        }
    }

    /**
     * One record per listener-based request. It links the Uri, the optional ImageView and Target,
     * and the caller's listener, and it ensures the listener hears at most one outcome.
     */
    private class ExtendedCallbackImplementation {
        /**
         * Set on the first outcome. Any later outcome for the same record, for example the action
         * error that follows a failure already reported by complete, is ignored.
         */
        boolean called = false;
        private final WeakReference<Uri> uriWeakRef;
        private final WeakReference<ImageView> imageViewWeakRef;
        private final Target target;
        private final ImageLoadingListener externalCallback;

        /**
         * Construction itself registers the record. Two requests for the same Uri append two
         * records to one list, and each is notified separately.
         */
        private ExtendedCallbackImplementation(Uri uri, ImageView imageView, Target t, ImageLoadingListener externalCallback) {
            this.uriWeakRef = new WeakReference<>(uri);
            this.imageViewWeakRef = new WeakReference<>(imageView);
            this.target = t;
            this.externalCallback = externalCallback;
            synchronized (uriCallbackStates) {
                List<ExtendedCallbackImplementation> implementations = uriCallbackStates.get(uri);
                if (implementations == null) {
                    implementations = new ArrayList<>();
                    uriCallbackStates.put(uri, implementations);
                }
                implementations.add(this);
            }
        }

        /**
         * Forwards to the caller's listener only once. A null listener still marks the record as
         * called.
         */
        private void outcome(boolean success, Uri uri, ImageView imageView, Exception exception) {


            if (called) {
                // prevent multiple triggers
                return;
            }

            called = true;

            if (externalCallback != null) {
                externalCallback.outcome(success, uri, imageView, exception);
            }

        }

        /**
         * Reports first, then unlinks only this record, removing the map entry when the list
         * becomes empty. Other records for the same Uri stay registered until their own outcome
         * arrives.
         */
        private void outcomeAndRemove(boolean success, Uri uri, ImageView imageView, Exception exception) {

            outcome(success, uri, imageView, exception);

            synchronized (uriCallbackStates) {
                List<ExtendedCallbackImplementation> implementations = uriCallbackStates.get(uri);
                if (implementations != null) {
                    implementations.remove(this);
                    if (implementations.isEmpty()) {
                        uriCallbackStates.remove(uri);
                    }
                }
            }
        }


        /**
         * The anonymous class copies the Uri and view out of the weak references when the Callback
         * is created, so callbacks report the values seen at that moment.
         */
        Callback asCallback() {
            return new Callback() {
                final Uri uri = uriWeakRef.get();
                final ImageView imageView = imageViewWeakRef.get();

                @Override
                public void onSuccess() {
                    outcomeAndRemove(true, uri, imageView, null);
                }

                @Override
                public void onError() {
                    outcomeAndRemove(false, uri, imageView, null);
                }
            };
        }

        /**
         * Unlike asCallback, this wrapper reads the weak references only when a result arrives, so
         * either value may be null by then.
         */
        Target asTarget() {
            return new Target() {


                @Override
                public void onBitmapLoaded(Bitmap bitmap, LoadedFrom from) {
                    // The caller's Target, if any, is notified before the listener, so the bitmap
                    // is applied before success is reported.
                    if (target != null) {
                        target.onBitmapLoaded(bitmap, from);
                    }
                    outcomeAndRemove(true, uriWeakRef.get(), imageViewWeakRef.get(), null);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    if (target != null) {
                        target.onBitmapFailed(errorDrawable);
                    }
                    outcomeAndRemove(false, uriWeakRef.get(), imageViewWeakRef.get(), null);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    if (target != null) {
                        target.onPrepareLoad(placeHolderDrawable);
                    }
                }
            };
        }


    }

    /**
     * Inner class, so its records can reach the enclosing instance's map. Its Uri is kept because
     * the base creator's own copy is not visible here.
     */
    public class ExtendedCallbackRequestCreator extends RequestCreator {

        private final Uri uri;

        ExtendedCallbackRequestCreator(ExtendedCallbackPicasso picasso, Uri uri, int resourceId) {
            super(picasso, uri, resourceId);
            this.uri = uri;
        }

        @Override
        @Deprecated
        public void fetch(final Callback callback) {
            // Adapts a plain Callback to the listener overload. The Uri, view and exception are
            // dropped, and only success or failure reaches the callback.
            fetch(new ImageLoadingListener() {
                @Override
                public void outcome(boolean success, Uri targetUri, ImageView imageView, Exception exception) {
                    if (success) {
                        callback.onSuccess();
                    } else {
                        callback.onError();
                    }
                }
            });
        }


        public void fetch(ImageLoadingListener callback) {
            // The record is registered before the request starts, so a failure reported by
            // complete can already find it.
            ExtendedCallbackImplementation implementation = new ExtendedCallbackImplementation(uri, null, null, callback);
            super.fetch(implementation.asCallback());
        }


        @Override
        @Deprecated
        public void into(ImageView target, final Callback callback) {
            // Same adaptation as fetch(Callback), for requests that load into a view.
            into(target, new ImageLoadingListener() {
                @Override
                public void outcome(boolean success, Uri uri, ImageView view, Exception error) {
                    if (success) {
                        callback.onSuccess();
                    } else {
                        callback.onError();
                    }
                }
            });
        }


        public void into(ImageView target, ImageLoadingListener callback) {
            // The view is held weakly by the record and also passed to the base class, which loads
            // into it as usual.
            ExtendedCallbackImplementation implementation = new ExtendedCallbackImplementation(uri, target, null, callback);
            super.into(target, implementation.asCallback());
        }

        @Override
        @Deprecated
        public void into(Target target) {
            // Passes the Target straight through, so no record is created and no listener is
            // notified for this request.
            super.into(target);
        }

        public void into(Target target, ImageLoadingListener callback) {
            // Picasso receives the wrapper, not the caller's Target. The wrapper forwards each
            // event to that Target and then reports the outcome.
            ExtendedCallbackImplementation implementation = new ExtendedCallbackImplementation(uri, null, target, callback);
            super.into(implementation.asTarget());
        }

        @Override
        public ExtendedCallbackRequestCreator noPlaceholder() {
            return (ExtendedCallbackRequestCreator) super.noPlaceholder();
        }

        @Override
        public ExtendedCallbackRequestCreator placeholder(int placeholderResId) {
            return (ExtendedCallbackRequestCreator) super.placeholder(placeholderResId);
        }

        @Override
        public ExtendedCallbackRequestCreator placeholder(Drawable placeholderDrawable) {
            return (ExtendedCallbackRequestCreator) super.placeholder(placeholderDrawable);
        }

        @Override
        public ExtendedCallbackRequestCreator error(int errorResId) {
            return (ExtendedCallbackRequestCreator) super.error(errorResId);
        }

        @Override
        public ExtendedCallbackRequestCreator error(Drawable errorDrawable) {
            return (ExtendedCallbackRequestCreator) super.error(errorDrawable);
        }

        @Override
        public ExtendedCallbackRequestCreator tag(Object tag) {
            return (ExtendedCallbackRequestCreator) super.tag(tag);
        }

        @Override
        public ExtendedCallbackRequestCreator fit() {
            return (ExtendedCallbackRequestCreator) super.fit();
        }

        @Override
        ExtendedCallbackRequestCreator unfit() {
            return (ExtendedCallbackRequestCreator) super.unfit();
        }

        @Override
        public ExtendedCallbackRequestCreator resizeDimen(int targetWidthResId, int targetHeightResId) {
            return (ExtendedCallbackRequestCreator) super.resizeDimen(targetWidthResId, targetHeightResId);
        }

        @Override
        public ExtendedCallbackRequestCreator resize(int targetWidth, int targetHeight) {
            return (ExtendedCallbackRequestCreator) super.resize(targetWidth, targetHeight);
        }

        @Override
        public ExtendedCallbackRequestCreator centerCrop() {
            return (ExtendedCallbackRequestCreator) super.centerCrop();
        }

        @Override
        public ExtendedCallbackRequestCreator centerInside() {
            return (ExtendedCallbackRequestCreator) super.centerInside();
        }

        @Override
        public ExtendedCallbackRequestCreator onlyScaleDown() {
            return (ExtendedCallbackRequestCreator) super.onlyScaleDown();
        }

        @Override
        public ExtendedCallbackRequestCreator rotate(float degrees) {
            return (ExtendedCallbackRequestCreator) super.rotate(degrees);
        }

        @Override
        public ExtendedCallbackRequestCreator rotate(float degrees, float pivotX, float pivotY) {
            return (ExtendedCallbackRequestCreator) super.rotate(degrees, pivotX, pivotY);
        }

        @Override
        public ExtendedCallbackRequestCreator config(Bitmap.Config config) {
            return (ExtendedCallbackRequestCreator) super.config(config);
        }

        @Override
        public ExtendedCallbackRequestCreator stableKey(String stableKey) {
            return (ExtendedCallbackRequestCreator) super.stableKey(stableKey);
        }

        @Override
        public ExtendedCallbackRequestCreator priority(Picasso.Priority priority) {
            return (ExtendedCallbackRequestCreator) super.priority(priority);
        }

        @Override
        public ExtendedCallbackRequestCreator transform(Transformation transformation) {
            return (ExtendedCallbackRequestCreator) super.transform(transformation);
        }

        @Override
        public ExtendedCallbackRequestCreator transform(List<? extends Transformation> transformations) {
            return (ExtendedCallbackRequestCreator) super.transform(transformations);
        }

        @Override
        public ExtendedCallbackRequestCreator skipMemoryCache() {
            return (ExtendedCallbackRequestCreator) super.skipMemoryCache();
        }

        @Override
        public ExtendedCallbackRequestCreator memoryPolicy(MemoryPolicy policy, MemoryPolicy... additional) {
            return (ExtendedCallbackRequestCreator) super.memoryPolicy(policy, additional);
        }

        @Override
        public ExtendedCallbackRequestCreator networkPolicy(NetworkPolicy policy, NetworkPolicy... additional) {
            return (ExtendedCallbackRequestCreator) super.networkPolicy(policy, additional);
        }

        @Override
        public ExtendedCallbackRequestCreator noFade() {
            // Last of the chaining overrides. Like the others, it adds no behavior beyond
            // returning this subclass type.
            return (ExtendedCallbackRequestCreator) super.noFade();
        }
    }
}

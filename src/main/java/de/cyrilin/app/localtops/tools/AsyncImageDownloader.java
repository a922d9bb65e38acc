/*
 * Downloads an image without blocking the calling thread: execute(url) runs doInBackground on a
 * worker thread, which calls getDrawable up to eight times until a drawable comes back.
 * onPostExecute then runs on the main thread, converts the drawable with drawableToBitmap and
 * reports the bitmap, the URL and any error to the listener given in the constructor. A
 * WithUrlAndFailure holder carries the outcome between the two phases. getDrawable and
 * drawableToBitmap are static and can also be called directly from a worker thread. stop() cancels
 * the task, and a cancelled task does not call the listener.
 */
package de.cyrilin.app.localtops.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

/**
 * Der AsyncImageDownloader wird genutzt, um Bilder asynchron herunterzuladen, ohne direkt den aufrufenden Thread zu blockieren.
 * Dazu ist es erforderlich, einen ImageDownloadListener zu instanziieren und die execute() Methode aufzurufen.
 * Das Event onImageDownloaded wird dann entweder bei einem Erfolg oder Fehler angestoßen
 */
@Deprecated
public class AsyncImageDownloader extends AsyncTask<String, Void, AsyncImageDownloader.WithUrlAndFailure> {

    private static final String TAG = AsyncImageDownloader.class.getSimpleName();
    /**
     * May be null, in which case the download still runs but nothing is reported.
     */
    private final ImageDownloadListener listener;
    /**
     * Refers to this task, so stop() cancels it.
     */
    private final AsyncImageDownloader downloader = this;

    public AsyncImageDownloader(ImageDownloadListener listener) {
        super();
        this.listener = listener;
    }

    /**
     * Methode mit der der Ladevorgang beendet werden kann
     */
    public void stop() {
        if (downloader != null) {
            // cancel(true) may interrupt the worker thread mid-download, and the isCancelled check
            // in onPostExecute keeps the listener from being called afterwards.
            downloader.cancel(true);
        }
    }


    /**
     * Diese Methode lässt sich nutzen, um ein Bild herunterzuladen, ohne einen eigenen Thread
     * zu erzeugen. Achtung: Führe diese Methode nicht auf dem Main Thread aus. Ansonsten wirft
     * Android eine NetworkOnMainThreadException
     */
    public static AsyncImageDownloader.WithUrlAndFailure getDrawable(String imageUri) {
        Drawable drawable = null;
        URLConnection connection = null;
        InputStream inputStream = null;
        try {
            URL urlOfImage = new URL(imageUri);
            // The prefix test runs on the raw string and is case-sensitive; both branches end with
            // a connection and its input stream, the cast only gives the connection its HTTPS
            // type.
            if (imageUri.startsWith("https")) {
                HttpsURLConnection header = (HttpsURLConnection) urlOfImage.openConnection();
                connection = header;
                inputStream = header.getInputStream();
            } else {
                connection = urlOfImage.openConnection();
                inputStream = connection.getInputStream();
            }
            // A null drawable here produces a result with neither drawable nor exception, which
            // doInBackground retries and onPostExecute turns into a generic error.
            drawable = Drawable.createFromStream(inputStream, "src");
            return new WithUrlAndFailure(drawable, imageUri, null);
        } catch (IOException | RuntimeException e) {
            // Errors are returned inside the holder instead of thrown, so the retry loop in
            // doInBackground keeps going after a malformed URL or a network failure.
            return new WithUrlAndFailure(drawable, imageUri, e);
        } finally {
            // Runs on success and failure alike; a failing close is swallowed so it cannot replace
            // the result already chosen.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            // Only HTTP(S) connections offer disconnect(); other URL schemes just let the
            // connection go.
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    /**
     * A BitmapDrawable hands back its own bitmap; any other drawable is rendered into a new
     * ARGB_8888 bitmap of its intrinsic size, and a drawable without an intrinsic size (reported
     * as -1) makes createBitmap throw, which onPostExecute catches.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        final Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);

        // The bounds must match the canvas, otherwise the drawable would draw at whatever bounds
        // it had before.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected WithUrlAndFailure doInBackground(String... params) {
        String url = params[0];
        WithUrlAndFailure drawable = null;
        int count = 0;
        while (count < 8) {
            drawable = getDrawable(url);
            if (drawable.result != null) {
                break;
            }
            count++;
        }
        return drawable;
    }

    @Override
    protected void onPostExecute(WithUrlAndFailure result) {
        // Nothing is reported without a listener or after cancellation.
        if (listener != null && !isCancelled()) {

            if (result.result != null) {
                // A failed conversion is reported as an error with a null bitmap instead of
                // crashing the main thread.
                try {
                    Bitmap bitmap = drawableToBitmap(result.result);
                    listener.onImageDownloaded(bitmap, result.url, null);
                } catch (RuntimeException e) {
                    listener.onImageDownloaded(null, result.url, e);
                }
            } else {
                Exception ex = result.failedBecause;
                // Guarantees the listener gets a non-null exception whenever no image could be
                // produced.
                if (ex == null) ex = new RuntimeException("unkown error: bitmap is null");
                listener.onImageDownloaded(null, result.url, ex);
            }

        }
    }

    /**
     * Immutable outcome of one download attempt: result is null on failure, and failedBecause is
     * null on success or when decoding yielded nothing.
     */
    static class WithUrlAndFailure {

        final Drawable result;
        final String url;
        final Exception failedBecause;

        private WithUrlAndFailure(Drawable result, String url, Exception failedBecause) {
            this.result = result;
            this.url = url;
            this.failedBecause = failedBecause;
        }
    }


    /**
     * Called on the main thread; on failure image is null and e is non-null, on success e is null.
     */
    public interface ImageDownloadListener {

        void onImageDownloaded(Bitmap image, String url, Exception e);

    }
}

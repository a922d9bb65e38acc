/*
 * Retained dialog fragment that shows a WebView with JavaScript enabled. setData must be called
 * before the dialog starts. onStart then loads either a URL or an HTML string, and it loads
 * nothing if no data was set. Retaining the instance keeps data and loadType across configuration
 * changes.
 */
package de.cyrilin.app.guihelper.dialog;

import android.os.Bundle;
import android.util.Base64;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import de.dralalin.android.R;

import java.nio.charset.StandardCharsets;

public class WebViewDialog extends DialogFragment {

	private String data;

	public static final String TAG = WebViewDialog.class.getSimpleName();
	private LoadType loadType;

	public WebViewDialog() {
		setRetainInstance(true);
	}

	private WebView wv;

	private View layout;

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

		layout = inflater.inflate(R.layout.fragment_webview, null);

		wv = (WebView) layout.findViewById(R.id.fragment_webview);

		WebSettings settings = wv.getSettings();
		settings.setJavaScriptEnabled(true);

		return layout;
	}

	@Override public void onStart() {
		super.onStart();

		if(data != null) {
			if(loadType == LoadType.URL) {
				wv.loadUrl(data);
			} else if(loadType == LoadType.DATA) {
				// The HTML is encoded as UTF-8 and passed as base64, so characters such as # or %
				// in the markup are not read as URL syntax.
				wv.loadData(Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING),
						"text/html; charset=utf-8", "base64");
			}
		}
	}

	/**
	 * Only stores the values; loading happens at the next onStart.
	 */
	public void setData(LoadType loadType, String data) {
		this.loadType = loadType;
		this.data = data;
	}

	public static enum LoadType {
		URL, DATA
	}

	@Override
	public void onDestroyView() {
		// keep the retained dialog from being dismissed when its view is destroyed
		if (getDialog() != null && getRetainInstance())
			getDialog().setDismissMessage(null);
		super.onDestroyView();
	}
}

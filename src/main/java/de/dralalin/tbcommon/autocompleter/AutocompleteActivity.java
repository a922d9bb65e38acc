/*
 * Full-screen autocomplete dialog. It reads CreateArgs from the intent extras, shows a text field
 * above a RecyclerView, and filters that list through the subclass adapter on every edit. A single
 * button clears the text, or, when the text is blank, finishes with the "buttonpressed" flag.
 * Closing the keyboard, an editor action and the back key all finish through finishWithTextOrItem.
 * The result goes under "result" as either a String or an item wrapped in
 * Selectable.SerializationWrapper; finish hides the soft keyboard.
 */
package de.dralalin.tbcommon.autocompleter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;

import de.dralalin.android.R;
import de.dralalin.android.utils.tools.DeviceInfo;

import java.io.Serializable;

public abstract class AutocompleteActivity<T extends Selectable, W extends FilteringAdapter<T>> extends Activity {

    static final String TAG = AutocompleteActivity.class.getSimpleName();

    static final String RESPONSE_KEY_HANDLE_BUTTON = "buttonpressed";
    static final String RESPONSE_KEY_RESULT = "result";

    /**
     * Snapshot of the calling view's state, made Serializable so it can travel as an intent extra
     * keyed by this class's name.
     */
    public static class CreateArgs implements Serializable {
        final int maxSuggests;
        final String hint;
        final String init;
        final int lineLayout;
        final int textInLineLayout;
        final int buttonWhenEmpty;

        CreateArgs(OverlayingAutocompleteEditText view) {
            this.maxSuggests = 10;
            OverlayingAutocompleteEditText.OverlayingAutocompleteAdapter<?> adapter = view.getAdapter();
            // A null hint becomes an empty string, so setHint always gets text.
            this.hint = adapter.getHint() == null ? "" : adapter.getHint().toString();
            this.init = view.getText().toString();
            this.lineLayout = R.layout.dialog_dropdown_item;
            this.textInLineLayout = R.id.autocomplete_dropdown_line;
            // A resource id, where 0 means there is no close icon.
            buttonWhenEmpty = adapter.buttonDrawableWhenEmpty();
        }

    }

    protected CreateArgs args;
    private KeyboardWatchingEditText textView;
    private ImageButton button;

    private W adapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final int rotation = getWindowManager().getDefaultDisplay().getRotation();
        // Small tablets lock to the orientation matching the current rotation. Phones are forced
        // to a portrait variant, and big tablets are left free to rotate.
        if (DeviceInfo.isSmallTablet()) {//not rotatable
            switch (rotation) {
                case Surface.ROTATION_0:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;

                case Surface.ROTATION_90:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;

                case Surface.ROTATION_180:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                    break;

                case Surface.ROTATION_270:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    break;
            }
        } else if (!DeviceInfo.isBigTablet()) {//smaller mobile phones
            if (rotation != 9) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
            }
        }

        setContentView(R.layout.dialog_autocomplete);

        this.textView = (KeyboardWatchingEditText) findViewById(R.id.autocomplete_text);
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.autocomplete_recycler);
        this.button = (ImageButton) findViewById(R.id.autocomplete_button);

        this.args = (CreateArgs) getIntent().getExtras().getSerializable(CreateArgs.class.getName());
        // Without args the activity finishes before any adapter or listener is created.
        if (args == null) {
            finish();
            return;
        }

        // Blank initial text is not applied; otherwise the cursor goes to its end.
        if (!this.args.init.trim().isEmpty()) {
            textView.setText(this.args.init);
            textView.setSelection(this.args.init.length());
        }

        textView.setHint(args.hint);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        this.adapter = createAdapter(AutocompleteActivity.this);

        // Closing the keyboard commits the current text the same way an editor action does.
        textView.addOnKeyboardCloseWatcher(v -> finishWithTextOrItem(v.getText()));

        // change button icon on text change
        final Drawable buttonIconForDeleteText;
        final Drawable buttonIconForCloseDialog;
        Drawable drawable = getResources().getDrawable(R.drawable.delete_input);
        if (drawable != null) {
            // The delete icon's bounds are enlarged by half: a 24x24 intrinsic size becomes
            // 0,0,36,36.
            int deleteButtonCircleSize = (int) (drawable.getIntrinsicWidth() * 1.5);
            int deleteButtonCircleSizeHeight = (int) (drawable.getIntrinsicHeight() * 1.5);
            drawable.setBounds(0, 0, deleteButtonCircleSize, deleteButtonCircleSizeHeight);
        }
        buttonIconForDeleteText = drawable;

        // With no close icon, the button does nothing while the field is empty.
        buttonIconForCloseDialog = args.buttonWhenEmpty == 0 ? null : getResources().getDrawable(args.buttonWhenEmpty);

        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                adapter.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                adapter.onTextChanged(s, start, before, count);
                if (s.length() > 0) {
                    button.setImageDrawable(buttonIconForDeleteText);
                } else {
                    button.setImageDrawable(buttonIconForCloseDialog);
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                adapter.afterTextChanged(s);
                // Filtering follows every edit; the adapter sees the change callbacks first.
                adapter.getFilter().filter(s);
                adapter.notifyDataSetChanged();
            }
        };
        textView.addTextChangedListener(watcher);
        // setText ran before this watcher was attached, so it is called once by hand to match the
        // button icon to the initial text.
        watcher.onTextChanged(args.init, 0, 0, 0);

        button.setOnClickListener(v -> {
            // Whitespace-only text counts as empty here. Clearing the text fires the watcher,
            // which swaps the icon and refilters.
            if (textView.getText().toString().trim().length() == 0) {
                if (buttonIconForCloseDialog != null) {
                    finishWithButton();
                }
            } else {
                textView.setText("");
            }
        });

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        textView.setOnEditorActionListener((v, actionId, event) -> {
            finishWithTextOrItem(v.getText());
            // Returning true consumes every editor action.
            return true;
        });

        textView.requestFocus();
    }

    private void finishWithTextOrItem(final CharSequence text) {
        final int count = adapter.getCount();
        boolean found = false;
        // Stops at the first item whose toString() equals the text ignoring case. Typing "berlin"
        // with an item "Berlin" finishes with the text "Berlin" as a String, not the wrapped item.
        for (int f = 0; f < count && !found; ++f) {
            final Selectable item = adapter.getItem(f);
            if (item != null && item.toString().toLowerCase().equals(text.toString().toLowerCase())) {
                found = true;
                finishWithResultText(item);
            }
        }
        if (!found) {
            //Auf Treffer mit Primaerlayer zurueckgreifen
            T addressPT = selectPrimaryItemInsteadOfText(text, adapter);
            // Only when nothing matches exactly does the subclass get a chance to pick an item. If
            // it returns null, the raw typed text is returned.
            if (addressPT != null) {
                this.finishWithResult(addressPT);
            } else {
                finishWithResultText(text);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never cancels; it commits the current text like Enter.
        finishWithTextOrItem(textView.getText().toString());
    }

    protected abstract W createAdapter(Context context);

    /**
     * Default returns null, so the raw text is used.
     */
    protected T selectPrimaryItemInsteadOfText(CharSequence text, FilteringAdapter<T> adapter) { return null; }

    protected void finishWithResult(int selectorId, T item) {
        // selectorId is ignored, and the item is returned as plain text.
        finishWithResultText(item);
    }

    protected void finishWithResult(T item) {
        final Intent intent = new Intent();
        // Uses the same key as text results, so the caller must handle either a String or a
        // wrapper.
        intent.putExtra(RESPONSE_KEY_RESULT, new Selectable.SerializationWrapper(item));
        setResult(RESULT_OK, intent);
        onTextResult(item);
        finish();
    }

    private void finishWithResultText(final CharSequence text) {
        final Intent intent = new Intent();
        intent.putExtra(RESPONSE_KEY_RESULT, text.toString());
        setResult(RESULT_OK, intent);
        onTextResult(text);
        finish();
    }

    protected void onTextResult(CharSequence text) {}

    private void finishWithButton() {
        final Intent intent = new Intent();
        intent.putExtra(RESPONSE_KEY_HANDLE_BUTTON, true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        // Falls back to a new View so a window token can still be requested when nothing has
        // focus.
        if (view == null) {
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        super.finish();
    }

}

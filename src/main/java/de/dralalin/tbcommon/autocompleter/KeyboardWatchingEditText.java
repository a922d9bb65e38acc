/*
 * EditText that calls its registered watchers whenever a back key event arrives before the input
 * method sees it, then passes the event on to normal dispatch.
 */
package de.dralalin.tbcommon.autocompleter;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * An EditText which provides simple keyboard listener
 */
public class KeyboardWatchingEditText extends AppCompatEditText
{
    public KeyboardWatchingEditText(Context context)
    {
        super(context);
    }

    public KeyboardWatchingEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public KeyboardWatchingEditText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public interface OnKeyboardCloseWatcher
    {
        void keyboardClosed(final KeyboardWatchingEditText view);
    }

    /**
     * Watchers are called in the order they were added, and a watcher added twice is called twice.
     */
    private final List<OnKeyboardCloseWatcher> watchers = new ArrayList<>(1);

    public boolean addOnKeyboardCloseWatcher(final OnKeyboardCloseWatcher watcher)
    {
        return watchers.add(watcher);
    }
    public void clearOnKeyboardCloseWatchers()
    {
        watchers.clear();
    }
    public OnKeyboardCloseWatcher removeOnKeyboardCloseWatcher(final int position)
    {
        // Removes by position, so an index outside the list throws IndexOutOfBoundsException.
        return watchers.remove(position);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event)
    {
        // Only the key code is checked, not the action, so both the down and the up event of one
        // press reach the watchers.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK)
        {
            for (OnKeyboardCloseWatcher watcher : watchers)
            {
                watcher.keyboardClosed(this);
            }
        }
        // The event is then dispatched normally, and whether it was handled is returned.
        return super.dispatchKeyEvent(event);
    }
}

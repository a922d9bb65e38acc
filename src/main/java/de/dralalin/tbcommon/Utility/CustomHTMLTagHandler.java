/*
 * Renders HTML list items for Android's Html parser. It keeps a stack of open ul, ol and dd tags.
 * When an li closes, it ends the line and formats it as a bullet or a numbered entry, indented by
 * 15 per nesting level. The ordered-list counter is shared and restarts whenever any list tag
 * opens or closes.
 */
package de.dralalin.tbcommon.Utility;

import android.text.Editable;
import android.text.Html;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.XMLReader;

public class CustomHTMLTagHandler implements Html.TagHandler {
    private int index = 0;
    private List<String> parents = new ArrayList<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {

        if (tag.equals("ul") || tag.equals("ol") || tag.equals("dd")) {
            if (opening) {
                parents.add(tag);
            } else
                parents.remove(tag);
            index = 0;
        } else if (tag.equals("li") && !opening)
            handleListTag(output);
    }

    private void handleListTag(Editable output) {
        String list = parents.get(parents.size() - 1);
        if (list.equals("ul")) {
            output.append("\n");
            String[] splits = output.toString().split("\n");
            int lastIndex = splits.length;

            // split drops trailing empty strings, so the last element is the item's own line; with
            // "a\nbc\n" of length 5, start is 5 - 2 - 1 = 2, the 'b'.
            int start = output.length() - splits[lastIndex - 1].length() - 1;

            output.setSpan(new BulletSpan(parents.size() * 15), start, output.length(), 0);
        } else if (list.equals("ol")) {
            index++;
            output.append("\n");
            String[] splits = output.toString().split("\n");
            int lastIdx = splits.length;

            int start = output.length() - splits[lastIdx - 1].length() - 1;

            output.insert(start, index + ". ");
            output.setSpan(new LeadingMarginSpan.Standard(parents.size() * 15), start, output.length(), 0);
        }
    }
}

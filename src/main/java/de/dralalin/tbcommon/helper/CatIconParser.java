/*
 * Loads the category search buttons, either from a stored JSON list or from a raw XML resource
 * parsed with SAX, and resolves each button's drawable id from its image name. getCatSearchButtons
 * is the entry point: it reads the stored list, falls back to the XML defaults when that list is
 * missing or short, and otherwise merges it with the defaults through compareWithDefault, so
 * stored order survives while text, images and the set of buttons follow the defaults. Parsing
 * runs entirely inside the constructor, where the nested handler builds one button per Button
 * element. saveCatSearchButtons writes back under the same key that is read, leaving out offer and
 * teaser buttons.
 */
package de.dralalin.tbcommon.helper;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import de.dralalin.android.R;
import de.dralalin.tbcommon.data.CatSearchButton;
import de.dralalin.tbcommon.tools.Nullsafe;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.JsonStorage;
import de.cyrilin.app.commons.tools.StringFormatTool;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class CatIconParser
{
    /**
     * Filled once by the constructor; getData returns this same list, not a copy.
     */
    private List<CatSearchButton> buttonList;
    private SAXParser parser;


    /**
     * Parses synchronously, so the data is ready as soon as the constructor returns; any parser or
     * read error is thrown to the caller and no instance is created.
     */
    public CatIconParser (final String xmlString) throws ParserConfigurationException, SAXException, IOException
    {
        final SAXParserFactory factory = SAXParserFactory.newInstance ();
        // Namespace awareness makes SAX pass the element name in localName, which is the argument
        // the handler compares with the element constants.
        factory.setNamespaceAware (true);


        parser = factory.newSAXParser ();
        final XMLReader xmlreader = parser.getXMLReader ();

        final CatSearchHandler caticonhandler = new CatSearchHandler ();
        xmlreader.setContentHandler (caticonhandler);

        final InputSource inputSource = new InputSource (new StringReader (xmlString));
        inputSource.setEncoding ("ISO-8859-1");
        xmlreader.parse (inputSource);

        buttonList = caticonhandler.getData ();
    }


    public List<CatSearchButton> getData ()
    {
        return buttonList;
    }

    /**
     * Element names matched against localName in the handler; SAVED_BUTTONS is instead the key for
     * the stored JSON list.
     */
    public static final String BUTTON = "Button";
    public static final String BUTTON_IMAGE = "ButtonImage";
    public static final String BUTTON_TEXT = "ButtonText";
    public static final String SEARCH_STRING = "SearchString";
    public static final String SAVED_BUTTONS = "SavedButtons";

    /**
     * Example: a stored list of 30 buttons keeps its order, gets its ids re-resolved from image
     * names and is then reconciled with the XML defaults; a stored list of 27, or none at all, is
     * replaced by the defaults, which are also written back so the next call finds them.
     */
    public static List<CatSearchButton> getCatSearchButtons(final Context context)
    {
        final Type type = new TypeToken<List<CatSearchButton>>(){}.getType();
        final List<CatSearchButton> savedButtons = JsonStorage.loadFromJson (context, type, SAVED_BUTTONS);

        if (savedButtons == null || savedButtons.size () < 28)
        {
            final List<CatSearchButton> defaultButtons = getStaticCatSearchButtons(context);
            saveCatSearchButtons (context, defaultButtons);

            return defaultButtons;
        }

        // Ids must be resolved before the merge because compareWithDefault pairs stored and
        // default buttons by buttonId.
        fillButtonsWithImages (savedButtons, context);
        return compareWithDefault (savedButtons, getStaticCatSearchButtons (context));
    }


    /**
     * Reads the bundled category XML on every call and resolves drawable ids; a failure before
     * parsing completes is only printed, and the empty list created up front is returned.
     */
    public static List<CatSearchButton> getStaticCatSearchButtons(final Context context)
    {
        List<CatSearchButton> buttons = new ArrayList<> ();

        try
        {
            final String xmlButtonString;
            xmlButtonString = ResourceLoader.readRawRessourceToString (
                    context.getResources (),
                    R.raw.tb_categories);

            buttons = new CatIconParser(xmlButtonString).getData ();
            fillButtonsWithImages (buttons, context);
        }
        catch (final NullPointerException | ParserConfigurationException | IOException | SAXException e)
        {
            e.printStackTrace ();
        }

        return buttons;
    }

    public static void saveCatSearchButtons (final Context context, final List<CatSearchButton> catSearchButtons)
    {
        final List<CatSearchButton> buttonsToSave = new ArrayList<> ();

        for (final CatSearchButton button : catSearchButtons)
        {
            //Do not save LocalTopsTeaser because they don't work after reopening the app
            //And do not save oneTap-buttons for the same reason, they will be fetched dynamically after startup
            if (button.localTopsTeaser == null && !button.isOfferButton)
            {
                buttonsToSave.add (button);
            }
        }


        // Written under the same SAVED_BUTTONS key that getCatSearchButtons reads, replacing what
        // was stored before.
        JsonStorage.saveToJson (context, buttonsToSave, SAVED_BUTTONS);
    }

    /**
     * Mutates and returns list itself; defaultList is only read. Example with ids: stored [1, 2,
     * null, 9] and defaults [1, 3, 2]: the first pass drops the null and id 9 and copies text and
     * image into 1 and 2, giving [1, 2]; the second pass finds 3 missing and inserts it at index
     * 1, giving [1, 3, 2].
     */
    public static List<CatSearchButton> compareWithDefault (final List<CatSearchButton> list,
                                                            final List<CatSearchButton> defaultList)
    {
        // Remove vanished buttons and take text and image from the defaults
        for (int i = 0; i < list.size (); i++)
        {
            if (list.get(i) == null)
            {
                list.remove(i);
                // Stepping back after a removal keeps i on the element that slid into this slot,
                // so it is not skipped.
                i--;
                continue;
            }

            boolean has_default_match = false;
            for (final CatSearchButton default_button : defaultList)
            {
                // Every default is checked, so if several share an id the last one supplies text
                // and image.
                if (default_button.buttonId == list.get (i).buttonId)
                {
                    has_default_match = true;
                    list.get (i).buttonText = default_button.buttonText;
                    list.get (i).buttonImage = default_button.buttonImage;
                }
            }

            if (!has_default_match)
            {
                list.remove(i);
                i--;
            }
        }


        // Add newly added buttons
        for (int i = 0; i < defaultList.size (); i++)
        {
            boolean has_default_match = false;
            for (final CatSearchButton button : list)
            {
                if (button.buttonId == defaultList.get (i).buttonId)
                {
                    has_default_match = true;
                }
            }

            if (!has_default_match)
            {
                // A new default takes its own place, or the end of a list that is shorter than
                // that; inserting shifts the following elements.
                list.add (Math.min (i, list.size ()), defaultList.get (i));
            }
        }


        return list;
    }

    /**
     * Buttons without image text keep their current buttonId. Resources.getIdentifier returns 0
     * for an unknown name, so such a button ends up with id 0 and is logged.
     */
    private static void fillButtonsWithImages (final List<CatSearchButton> catSearchButtons, final Context context)
    {
        for (final CatSearchButton button : Nullsafe.iterableWithoutNulls(catSearchButtons))
        {
            if (StringFormatTool.hasText (button.buttonImage))
            {
                button.buttonId = context.getResources ().getIdentifier (button.buttonImage, "drawable", "de.dralalin.android");
                if (button.buttonId == 0)
                {
                    Log.error("Caticons","No ButtonImage: {}", button.buttonImage);
                }
            }
        }
    }

    /**
     * Single-pass SAX state machine: start tags of ButtonImage, ButtonText and SearchString raise
     * a flag, text seen while a flag is up is written to the current button, end tags lower the
     * flag, and the end of a Button element appends the current button and starts a fresh one.
     */
    private static class CatSearchHandler extends DefaultHandler
    {
        private List<CatSearchButton> buttons;
        /**
         * Created ahead of time so text arriving before the first closing Button tag always has a
         * target.
         */
        private CatSearchButton button;
        private boolean hasSearchText = false;
        private boolean hasButtonText = false;
        private boolean hasImage = false;
        /**
         * Accumulates the character chunks of the current element; cleared on every start and end
         * tag so text never carries over between elements.
         */
        private final StringBuilder text = new StringBuilder ();

        public CatSearchHandler ()
        {
            buttons = new ArrayList<> ();
            button = new CatSearchButton();
        }

        public List<CatSearchButton> getData ()
        {
            return buttons;
        }

        @Override
        public void startDocument () throws SAXException
        {
            super.startDocument ();
        }

        @Override
        public void endDocument () throws SAXException
        {
            super.endDocument ();
        }

        @Override
        public void startElement (final String uri,
                                  final String localName,
                                  final String qname,
                                  final Attributes attributes) throws SAXException
        {
            text.setLength (0);
            if (BUTTON_IMAGE.equals (localName))
            {
                hasImage = true;
            }
            if (BUTTON_TEXT.equals (localName))
            {
                hasButtonText = true;
            }
            if (SEARCH_STRING.equals (localName))
            {
                hasSearchText = true;
            }
        }

        @Override
        public void characters (final char[] ch,
                                final int start,
                                final int length)
        {
            if (start == length)
            {
                return;
            }

            // SAX may deliver one element's text in several chunks. They are gathered in text, so
            // each chunk sets the field to the whole text so far.
            text.append (ch, start, length);
            // Real line breaks are removed after trimming, so only the escaped two-character
            // sequence handled below produces a break, e.g. Car\nRental becomes two lines.
            final String charString = text.toString ().trim ().replaceAll ("\n", "");

            // ignore whitespace-only text
            if (charString.length () == 0)
            {
                return;
            }

            if (hasButtonText)
            {
                // literal "\n" in the XML marks a line break
                button.buttonText = charString.replace ("\\n", "\n");
            }

            if (hasImage)
            {
                button.buttonImage = charString;
            }

            if (hasSearchText)
            {
                button.setSearchText (charString);
            }
        }

        @Override
        public void endElement (final String uri,
                                final String localName,
                                final String qname) throws SAXException
        {
            text.setLength (0);
            if (BUTTON_TEXT.equals (localName))
            {
                hasButtonText = false;
            }

            if (BUTTON_IMAGE.equals (localName))
            {
                hasImage = false;
            }

            if (SEARCH_STRING.equals (localName))
            {
                hasSearchText = false;
            }

            if (BUTTON.equals (localName))
            {
                buttons.add (button);
                button = new CatSearchButton();
            }
        }
    }

}

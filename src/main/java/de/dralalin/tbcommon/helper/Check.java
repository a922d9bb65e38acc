package de.dralalin.tbcommon.helper;

import de.dralalin.tbcommon.data.SearchData;

/**
 * Maps free-text search subjects to the app's special search types.
 */
public class Check
{

    public enum SearchType
    {
        fuelstation,
        cinema,
        movie,
        atm,
        pharmacy,
        emergency,
        standard,
        message
    }


    /**
     * Does special checks, and returns the searchType
     * 
     * Most search data is typed into EditTexts - this function does special checking
     * of the special searches and returns the app-internal enum value
     * 
     * This function does not throw exceptions. For any reasons it does not find
     * something it returns a standard search.
     * 
     * @return enum specialSearchType
     */
    public static SearchType searchTypeIfNotPrivateSpeech(final SearchData searchData) {
        // The speech type is computed before the private check, but the private check always wins.
        SearchType searchType = searchTypeSpeech(searchData.getSearchSubject());

        // no special local tops search when doing private search
        if (searchData.getEntryType () == SearchData.EntryType.private_entries) {
            return SearchType.standard;
        }

        return searchType;
    }

    public static SearchType searchTypeIfNotPrivate(final SearchData searchData) {
        SearchType searchType = searchType(searchData.getSearchSubject());

        // no special local tops search when doing private search
        if (searchData.getEntryType () == SearchData.EntryType.private_entries) {
            return SearchType.standard;
        }

        return searchType;
    }

    public static SearchType searchType (final String aSearchWhatString)
    {
        String searchWhatString;

        // Null or blank input is a standard search.
        if (aSearchWhatString == null || (searchWhatString = aSearchWhatString.trim ()).isEmpty ())
        {
            return SearchType.standard;
        }
        searchWhatString = searchWhatString.toLowerCase ();

        // The order matters. The first match wins, and only "kinos" needs an exact match, so
        // "kinos berlin" is standard.
        if (searchWhatString.contains ("benzinpreis"))
        {
            return SearchType.fuelstation;
        }
        else if (searchWhatString.contains ("kinoprogramm"))
        {
            return SearchType.movie;
        }
        else if (searchWhatString.equals ("kinos"))
        {
            return SearchType.cinema;
        }
        else if (searchWhatString.contains ("geldautomat"))
        {
            return SearchType.atm;
        }
        else if (searchWhatString.contains ("apothekennotdienst"))
        {
            return SearchType.pharmacy;
        }
        else if (searchWhatString.contains ("notfallnummer"))
        {
            return SearchType.emergency;
        }
        return SearchType.standard;
    }

    /**
     * @param which the special search type to check
     * @return True if a special SearchType uses LocalTops
     */
    public static boolean isLocalTopsSearch (final SearchType which)
    {
        // Unknown values fall to default and are treated as not LocalTops.
        switch (which)
        {
            case atm:
            case emergency:
            case pharmacy:
            case standard:
            default:
                return false;

            case message:
            case movie:
            case cinema:
            case fuelstation:
                return true;
        }
    }

    /**
     * Does special checks, and returns the searchType
     *
     * Most search data is typed into EditTexts - this function does special checking
     * of the special searches and returns the app-internal enum value
     *
     * This function does not throw exceptions. For any reasons it does not find
     * something it returns a standard search.
     *
     * @return enum specialSearchType
     */
    public static SearchType searchTypeSpeech (final String aSpeechSearchString)
    {
        String searchWhatString;

        if (aSpeechSearchString == null || (searchWhatString = aSpeechSearchString.trim ()).isEmpty ())
        {
            return SearchType.standard;
        }
        searchWhatString = searchWhatString.toLowerCase ();

        // Speech-only phrasings are checked first. Anything else uses the typed-search rules on
        // the original string.
        if (searchWhatString.contains ("tankstelle"))
        {
            return SearchType.fuelstation;
        }
        else if (searchWhatString.contains ("aktuelle filme"))
        {
            return SearchType.movie;
        }

        return searchType(aSpeechSearchString);
    }

}

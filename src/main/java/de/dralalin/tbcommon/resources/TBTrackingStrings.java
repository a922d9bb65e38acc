/*
 * Holds the fixed, mostly German texts that other code uses as names for tracked pages, actions
 * and attributes, grouped by app feature under short header comments. The class has no methods and
 * no state: every member is a public static final String set from a literal, so callers read the
 * fields directly. Because such fields are compile-time constants, the compiler copies each value
 * into the classes that use it, and a changed value only takes effect once those classes are
 * rebuilt. Some values are templates with %s slots that callers fill with String.format, while
 * others end in a colon, space or hyphen so a caller can append a value.
 */
package de.dralalin.tbcommon.resources;

/**
 * die statischen Strings fuer das Tracking
 */
public class TBTrackingStrings {
    //Misc
    public static final String ERROR_GOLOCAL = "golocal Fehler: %s: %s";
    public static final String IMPRESSUM = "Imprint";
    public static final String PRIVACY_STATEMENT = "Datenschutzhinweis";
    public static final String TERMS_OF_USE = "Nutzungsbedingungen";
    public static final String PAGE_DRALALIN = "DralaLin";
    public static final String PAGE_MAPSEARCH = "Kartensuche";
    public static final String PAGE_MAP_BY_MAPSEARCH = "Karte von Kartensuche";
    /**
     * Contains an umlaut, so the stored text only stays intact when the compiler reads this source
     * in the encoding it was saved in. The same holds for every other value in this class that
     * contains ä, ö or ü.
     */
    public static final String PAGE_INVERSE_SEARCH = "Rückwärts";
    public static final String DELETE_THEME = "Thema aus Favoriten entfernt";
    public static final String DELETE_PARTICIPANT = "Teilnehmer aus Favoriten entfernt";
    public static final String DELETE_CINEMA = "Kino aus Favoriten entfernt";
    public static final String DELETE_FUELSTATION = "Tankstelle aus Favoriten entfernt";
    public static final String DELETE_LAST_SEARCH = "Letzte Suchanfrage aus Favoriten entfernt";
    /**
     * These three values are lowercase single words, unlike the spaced labels around them, and
     * String.equals compares case-sensitively, so "Vorwahl" would not match.
     */
    public static final String SEARCH_RESULT_AREACODE = "vorwahl";
    public static final String SEARCH_RESULT_ZIPCODE = "postleitzahl";
    public static final String SEARCH_RESULT_MAP = "mapsearch";
    public static final String DETAIL = "Details";
    public static final String CINEMA = "Kino";
    public static final String FILM_PROGRAMM = "Kinoprogramm";
    public static final String ORTSLISTE = "Ortsliste";
    /**
     * Set from DETAIL rather than from its own literal, so it always holds "Details". Editing
     * DETAIL changes both fields, and both remain compile-time constants.
     */
    public static final String PAGE_DETAILS = DETAIL;
    public static final String GL_PROFIL = "golocal Profil";
    public static final String GL_LOGOUT = "golocal Porfil ausloggen";
    //Abo-Kinoprogramm
    public static final String ABO_FILM_START = "Abo Kinoprogramm Start";
    public static final String ABO_FILM_STOP = "Abo Kinoprogramm Stop";
    public static final String ABO_FILM_START_PUSH = "Abo Kino Start Push";
    public static final String ABO_FILM_STOP_PUSH = "Abo Kino Stop Push";
    //Abo Benzinpreise
    public static final String ABO_FUELSTATION_START = "Abo Benzinpreise Start";
    public static final String ABO_FUELSTATION_STOP = "Abo Benzinpreise Stop";
    public static final String ABO_FUELSTATION_START_PUSH = "Abo Benzinpreise Start Push";
    public static final String ABO_FUELSTATION_STOP_PUSH = "Abo Benzinpreise Stop Push";
    /**
     * Each subscription setting has its own change event, all sharing the "Abo Benzinpreise"
     * prefix, with the setting's page name following in PAGE_FUELPRICE_ABO_EDIT.
     */
    public static final String ABO_FUELSTATION_PREIS_SETTING = "Abo Benzinpreise Preisgrenze geändert";
    public static final String ABO_FUELSTATION_SORT_SETTING = "Abo Benzinpreise Spritsorte geändert";
    public static final String ABO_FUELSTATION_DAY_SETTING = "Abo Benzinpreise Tage geändert";
    public static final String ABO_FUELSTATION_START_TIME_SETTING = "Abo Benzinpreise Start Zeitfenster geändert";
    public static final String ABO_FUELSTATION_STOP_TIME_SETTING = "Abo Benzinpreise Ende Zeitfenster geändert";
    public static final String PAGE_FUELPRICE_ABO_EDIT = "Benzinpreise Abonnement bearbeiten";
    //Abo Teilnehmer
    public static final String ABO_PAR_START_PUSH = "Abo Teilnehmer Start Push";
    public static final String ABO_PAR_STOP_PUSH = "Abo Teilnehmer Stop Push";
    public static final String ABO_PAR_DAY_SETTING = "Abo Teilnehmer Tage geändert";
    public static final String ABO_PAR_START_TIME_SETTING = "Abo Teilnehmer Start Zeitfenster geändert";
    public static final String ABO_PAR_STOP_TIME_SETTING = "Abo Teilnehmer Ende Zeitfenster geändert";
    public static final String PAGE_PAR_ABO_EDIT = "Teilnehmer Abonnement bearbeiten";
    // String-Konstanten fuer die LBS
    public static final String LBS_AS_ID_1_PLACEHOLDER = "LBS-AS-ID%s";
    /**
     * Two-slot variant. The first argument goes between the hyphens and the second goes after ID,
     * so the arguments ("X", 7) yield "LBS-AS-X-ID7". The ABO_START, CALL, MAIL, URL and ABO_STOP
     * templates below come in the same one-slot and two-slot pairs, and each pair shares the same
     * trailing words.
     */
    public static final String LBS_AS_ID_2_PLACEHOLDERS = "LBS-AS-%s-ID%s";
    public static final String LBS_AS_ID_1_PLACEHOLDER_ABO_START = "LBS-AS-ID%s Abo Start";
    public static final String LBS_AS_ID_2_PLACEHOLDERS_ABO_START = "LBS-AS-%s-ID%s Abo Start";
    public static final String LBS_AS_ID_1_PLACEHOLDER_CALL = "LBS-AS-ID%s Anruf";
    public static final String LBS_AS_ID_2_PLACEHOLDERS_CALL = "LBS-AS-%s-ID%s Anruf";
    public static final String LBS_AS_ID_1_PLACEHOLDER_MAIL = "LBS-AS-ID%s Mail erstellen";
    public static final String LBS_AS_ID_2_PLACEHOLDERS_MAIL = "LBS-AS-%s-ID%s Mail erstellen";
    public static final String LBS_AS_ID_1_PLACEHOLDER_URL = "LBS-AS-ID%s Url Click";
    public static final String LBS_AS_ID_2_PLACEHOLDERS_URL = "LBS-AS-%s-ID%s Url Click";
    /**
     * Differs from LBS_AS_ID_1_PLACEHOLDER_URL in both case and separator ("URL-Click" against
     * "Url Click"). The two therefore produce different event names for the same ID, and this one
     * has no two-slot partner.
     */
    public static final String LBS_AS_ID_1_PLACEHOLDER_URL2 = "LBS-AS-ID%s URL-Click";
    public static final String LBS_AS_ID_1_PLACEHOLDER_ABO_STOP = "LBS-AS-ID%s Abo Stop";
    public static final String LBS_AS_ID_2_PLACEHOLDERS_ABO_STOP = "LBS-AS-%s-ID%s Abo Stop";
    /**
     * Single slot for the button ID: the argument 5 gives "LBS-Button-ID5 Click".
     */
    public static final String LBS_BUTTON_ID_1_PLACEHOLDER_CLICK = "LBS-Button-ID%s Click";
    /**
     * A plain lowercase key with no slot, so it is used as is rather than passed through
     * String.format.
     */
    public static final String LOG_ITEM_LBSBUTTONS = "lbsbuttons";
    //String-Konstanten fuer die neue Strukur der LBS
    public static final String SPEECH_SEARCH = "Sprachsuche";
    public static final String PAGE_SPEECH_SEARCH = "Sprachsuche";
    public static final String PAGE_HITLIST = "Trefferliste";
    public static final String PAGE_MAP = "Karte";
    public static final String PAGE_ROUTE_DESCRIPTION = "Routenbeschreibung";
    public static final String PAGE_HITLIST_DETAILS = "Trefferliste-Detailseite";
    /**
     * Arguments ("A", "B") give "SSB-HK-A-B".
     */
    public static final String SSB_HK_2_PLACEHOLDERS = "SSB-HK-%s-%s";
    /**
     * The last two slots are joined without a separator, so ("A", "B", "C") gives "SSB-HK-A-BC". A
     * caller that passes "B" and "C" cannot be told apart from one that passes "BC" and an empty
     * string.
     */
    public static final String SSB_HK_3_PLACEHOLDERS = "SSB-HK-%s-%s%s";
    /**
     * No slot. The trailing hyphen expects the caller to concatenate a suffix, as in SSB_MAP_ +
     * "x", which gives "SSB-Karte-x".
     */
    public static final String SSB_MAP_ = "SSB-Karte-";
    /**
     * Three slots with a hyphen between each, so ("A", "B", "C") gives "SSB-HK"-style output
     * "SSB-SK-A-B-C". String.format needs all three arguments.
     */
    public static final String SSB_SK_3_PLACEHOLDERS = "SSB-SK-%s-%s-%s";
    //golocal Strings
    public static final String GL_REGISTER_NEWUSER = "golocal Bewertung registrieren-Neuer Nutzer";
    public static final String GL_LOGIN_CLICK = "golocal Bewertung Login-Neuer Nutzer";
    public static final String GL_LOGIN_GOOGLE_CLICK = "Login mit GooglePlus geklickt";
    public static final String GL_LOGIN_FACEBOOK_CLICK = "Login mit Facebook geklickt";
    public static final String GL_AB_REGISTER = "golocal Registrierung abgebrochen-Neuer Nutzer";
    public static final String GL_AB_LOGIN = "golocal Login abgebrochen-Neuer Nutzer";
    public static final String B_START_NEWUSER = "golocal Bewertung Start-Neuer Nutzer";
    public static final String B_AB_NEWUSER = "golocal Bewertung abgebrochen";
    public static final String B_ABGEBEN_NEWUSER = "golocal Bewertung abgeben-Neuer Nutzer";
    public static final String B_START_USER = "golocal Bewertung Start-Wiederkehrender Nutzer";
    public static final String B_AB_USER = "golocal Bewertung abgebrochen-Wiederkehrender Nutzer";
    public static final String B_ABGEBEN_USER = "golocal Bewertung abgeben-Wiederkehrender Nutzer";
    public static final String B_BA_USER = "golocal Bewertung bearbeiten-Wiederkehrender Nutzer";
    /**
     * Carries no user-type suffix, unlike the neighbouring submit events, so it names the step
     * regardless of user type.
     */
    public static final String B_ABGEBEN = "golocal Bewertung abgeben";
    public static final String GL_LOGIN = "golocal Bewertung Login";
    public static final String GL_REGISTER = "golocal Bewertung Registrierung";
    public static final String GL_B_OK = "golocal Bewertung Bestätigung";
    public static final String GL_THANKS = "golocal Bewertung Danke";
    public static final String GL_PASSWORDFORGOT = "golocal password";
    public static final String GL_PASSWORD_NEWSEND = "golocal password reset";
    /**
     * The FALLBACK_ constants repeat most of the names above with "Fallback" inserted, so the
     * fallback path stays separable from the normal path in the recorded data.
     */
    public static final String FALLBACK_START_NEWUSER = "golocal Bewertung Start Fallback-Neuer Nutzer";
    public static final String FALLBACK_AB_NEWUSER = "golocal Bewertung abgebrochen Fallback-Neuer Nutzer";
    public static final String FALLBACK_ABGEBEN_NEWUSER = "golocal Bewertung abgeben Fallback-Neuer Nutzer";
    public static final String FALLBACK_START_USER = "golocal Bewertung Start Fallback-Wiederkehrender Nutzer";
    public static final String FALLBACK_AB_USER = "golocal Bewertung abgebrochen Fallback-Wiederkehrender Nutzer";
    public static final String FALLBACK_ABGEBEN_USER = "golocal Bewertung abgeben Fallback-Wiederkehrender Nutzer";
    public static final String FALLBACK_ABGEBEN = "golocal Fallback Bewertung abgeben";
    public static final String FALLBACK_AB_REGISTER = "golocal Registrierung abgebrochen Fallback-Neuer Nutzer";
    public static final String FALLBACK_AB_LOGIN = "golocal Login abgebrochen Fallback-Neuer Nutzer";
    public static final String FALLBACK_LOGIN = "golocal Bewertung Login Fallback";
    public static final String FALLBACK_REGISTER = "golocal Bewertung Registrierung Fallback";
    public static final String FALLBACK_B_OK = "golocal Bestätigung Fallback";
    public static final String FALLBACK_THANKS = "golocal Bewertung Danke Fallback";
    public static final String FALLBACK_REGISTER_NEWUSER = "golocal Bewertung registrieren Fallback-Neuer Nutzer";
    public static final String FALLBACK_LOGIN_CLICK = "golocal Bewertung Login Fallback-Neuer Nutzer";
    //String Konstantzen fuer Crosspromotions Bilder, CI Varianten, Appsfire, IVW, ...
    public static final String PAGE_INFO = "Infoseite";
    public static final String PAGE_TRACKING_INFO = "Kampagnenmessung";
    public static final String PAGE_MMP_WEBVIEW = "MMP -  Webview";
    public static final String AGOF_INFO = "AGOF Info";
    public static final String AGOF_VNAVI_FIRST_START = "VNavi freischalten";
    public static final String AGOF_VNAVI_FOLLOWUP_STARTS = "VNavi aufrufen";
    public static final String PAGE_VNAVI_SPLASHSCREEN = "IVW Screen V-Navi";
    public static final String PAGE_SETTINGS = "Einstellungen";
    //ActionNamen fuer die Customer Dimensions im Profil Tracking
    //private, commercial, au, spam erhalten eine 0 (=false) oder 1 für "wahr"
    public static final String ATTR_NAME_CD_POC_PRIVATE = "CD-Postcall-Private";
    public static final String ATTR_NAME_CD_POC_BUSINESS = "CD-Postcall-Business";
    public static final String ATTR_NAME_CD_POC_AUTOHORITY = "CD-Postcall-Autohority";
    public static final String ATTR_NAME_CD_POC_SPAM = "CD-Postcall-Spam";
    // Firmen-Logo, E-Mail, Bewertung, Webseite erhalten 0 (=false) oder 1 für "wahr"
    public static final String ATTR_NAME_CD_POC_LOGO = "CD-Postcall-Bilder";
    public static final String ATTR_NAME_CD_POC_EMAIL = "CD-Postcall-eMail";
    public static final String ATTR_NAME_CD_POC_REVIEW = "CD-Postcall-Bewertungen";
    public static final String ATTR_NAME_CD_POC_WEB = "CD-Postcall-Web";
    //Alternative Rufnummern liegen in drei fest definierten Features vor
    public static final String ATTR_NAME_CD_POC_CHOICE = "CD-Postcall-Alternativen";
    //ActionNamen fuer die Customer Dimensions im Precall Tracking
    //private, commercial, au, spam erhalten eine 0 (=false) oder 1 für "wahr"
    public static final String ATTR_NAME_CD_PRC_PRIVATE = "CD-Precall-Private";
    public static final String ATTR_NAME_CD_PRC_BUSINESS = "CD-Precall-Business";
    public static final String ATTR_NAME_CD_PRC_AUTOHORITY = "CD-Precall-Autohority";
    public static final String ATTR_NAME_CD_PRC_SPAM = "CD-Precall-Spam";
    //Business Rufnummers
    public static final String CALL_COMMERCIAL_HITLIST = "Anruf gewerblich Trefferliste"; //Tracking des Anrufes in der Trefferliste
    public static final String CALL_PRIVATE_HITLIST = "Anruf private Trefferliste"; //Tracking des Anrufes in der Trefferliste
    public static final String CALL_COMMERCIAL_DETAIL = "Anruf gewerblich Detailseite"; //Tracking des Anrufes in der Detailseite
    public static final String CALL_PRIVATE_DETAIL = "Anruf private Detailseite"; //Tracking des Anrufes in der Detailseite
    // Zeige das Impressum an des gewerblichen Eintrag
    public static final String DETAIL_IMPRESSUM_COMMERCIAL_ENTRY = "Impressum gewerblicher Eintrag (Detailseite)";
    //Emergency Tops
    public static final String PAGE_EMERGENCY_CATEGORY = "Notfallnummern - Auswahl";
    /**
     * Ends in ": ", so text appended directly by concatenation reads as a label followed by its
     * value.
     */
    public static final String PAGE_EMERGENCY_LIST = "Notfallnummern - Trefferliste: ";
    // Local Tops
    public static final String PAGE_LOCALTOPS_FAVORITE = "Local Tops Favoriten";
    public static final String PAGE_LOCALTOPS_LETZTE_AKTIONEN = "Local Tops Letzte Aktionen";
    public static final String PAGE_LOCALTOPS_MESSAGE_DETAIL = "LocalTops Message - Detail";
    public static final String PAGE_LOCALTOPS_MYPLACE = "Local Tops Myplace";
    public static final String PAGE_LOCALTOPS_NACHRICHTEN = "Local Tops Nachriten";
    public static final String PAGE_FAVORITEN_EDIT = "Favoriten bearbeiten";
    // Kino: Einstellungen
    public static final String PAGE_DAY_SETTING = "Auswahl Tage";
    public static final String PAGE_FILM_DETAIL = "Film-Details";
    public static final String PAGE_START_TIME_SETTING = "Auswahl Start Zeitfenster";
    public static final String PAGE_STOP_TIME_SETTING = "Auswahl Ende Zeitfenster";
    // Benzinpreise: Einstellungen
    public static final String PAGE_PRICE_LIMIT_SETTING = "Auswahl Preisgrenze";
    public static final String PAGE_FUEL_TYPE_SETTING = "Auswahl Spritsorte";
    //Kampagnenmessung
    public static final String CALL_CINEMA_HITLIST = "kino %s Anruf"; // zB kino LBS-ID%s Anruf
    //interne Slide-Up Tabwechsel
    public static final String ACTION_CLICK_ACTION_BUTTON = "Klick auf Action\u00adButton";
    public static final String VIEW_OFFER_BUTTON = "Angebot-Button View";
    /**
     * The three filter texts differ only after "TL Filter", one for each filter option.
     */
    public static final String TL_FILTER_TOOL = "TL Filter Termine buchen";
    public static final String TL_FILTER_REQUEST = "TL Filter Termine anfragen";
    public static final String TL_FILTER_ANY = "TL Filter alle mit Terminfunktion";
    public static final String HITLIST_FILTER_CLICK = "Filter ändern";
    //Benzinpreise
    public static final String ATTR_DEFAULT_EXTERNAL_NAV = "Navi-Linkout Default: ";
    public static final String ATTR_INSTALLED_EXTERNAL_NAV = "Navi-Linkout installiert: ";
    public static final String ATTR_CHOSEN_FUELTYPE = "Benzinsorte ausgewählt: ";
    public static final String DETAIL_EXTENRAL_NAV_STARTED = "Navi-Linkout ";
    //Tracking-Info: Hat der Nutzer Zugriff gewaehrt
    public static final String ATTR_HAS_CONTACTS = "Zugriff auf Kontakte: ja";
    public static final String ATTR_HAS_PHONE = "Zugriff auf Telefon: ja";
    public static final String ATTR_HAS_LOCATION = "Zugriff auf Standort: ja";
    public static final String ATTR_HAS_MICRO = "Zugriff auf Mikrofon: ja";
    public static final String ATTR_HASNT_CONTACTS = "Zugriff auf Kontakte: nein";
    public static final String ATTR_HASNT_PHONE = "Zugriff auf Telefon: nein";
    public static final String ATTR_HASNT_LOCATION = "Zugriff auf Standort: nein";
    public static final String ATTR_HASNT_MICRO = "Zugriff auf Mikrofon: nein";
    /**
     * These consent texts follow the same ja/nein pairing as the permission texts above.
     */
    public static final String ATTR_HAS_IVW = "IVW zugelassen: ja";
    public static final String ATTR_HAS_APPSFLYER = "Appsfyler zugelassen: ja";
    public static final String ATTR_HAS_CIA_IN = "Cia ankommende zugelassen: ja";
    public static final String ATTR_HAS_CIA_OUT = "Cia abgehende zugelassen: ja";
    public static final String ATTR_HASNT_IVW = "IVW zugelassen: nein";
    public static final String ATTR_HASNT_APPSFLYER = "Appsfyler zugelassen: nein";
    public static final String ATTR_HASNT_CIA_IN = "Cia ankommende zugelassen: nein";
    public static final String ATTR_HASNT_CIA_OUT = "Cia abgehende zugelassen: nein";
    /**
     * The same pairing is used for whether an own phone number was entered.
     */
    public static final String ATTR_HAS_PHONENR = "Eigene Telefonnnummer eingetragen: ja";
    public static final String ATTR_HASNT_PHONENR = "Eigene Telefonnnummer eingetragen: nein";
    //Zeige CD-AGB an
    public static final String PAGE_CD_AGB = "CD-AGB";
    //User hat AGB-Button geklickt
    public static final String ACTION_CD_AGB_CLICK_AGB = "CD-AGB-AllgGeschäftsbed";
    public static final String ACTION_CD_AGB_CLICK_ZUSTIMMUNG = "CD-AGB-Zustimmung";
    public static final String ACTION_CD_AGB_CLICK_VERWEIGERUNG = "CD-AGB-später";
    //Zeige CD-Precall an
    public static final String PAGE_CD_PRECALL = "CD-Precall";
    //Zeige CD-POSTCALL an
    public static final String PAGE_CD_POSTCALL = "CD-Postcall";
    //Benutzer hat Profil geoeffnet
    public static final String ACTION_CD_CLICK_OPEN_PROFILE = "CD-Postcall-Profil öffnen";
    //Benutzer hat das Profil gespeichert
    public static final String ACTION_CD_CLICK_PROFILESAVE = "CD-Postcall-speichern";
    //Benutzer hat auf "Erneut anrufen" geklickt
    public static final String ACTION_CD_CLICK_RECALL = "CD-Postcall-Call-Redial";
    //Benutzer hat auf "Mehr Details" geklickt
    public static final String ACTION_CD_CLICK_MOREDETAIL = "CD-Postcall-Details";
    // Benutzer hat eine von drei Alternativen angeklickt
    public static final String ACTION_CD_CALL_CHOICE_1 = "CD-Postcall-Call_Alternative 1";
    public static final String ACTION_CD_CALL_CHOICE_2 = "CD-Postcall-Call_Alternative 2";
    public static final String ACTION_CD_CALL_CHOICE_3 = "CD-Postcall-Call_Alternative 3";
    //Benutzer hat Menü der Settings-App geoeffnet
    public static final String ACTION_CD_CLICK_SETTINGS = "CD-Menü";
    //Navigation starten
    public static final String ACTION_DS_START_NAV = "DS-Navigation starten";
    //Suggest: Suchfeld befuellt mit Wert aus Letzten Suchen
    public static final String ACTION_LAST_SEARCH_SELECGED_PLACEHOLDER = "%s - Suggest Letzte Suchen";
    //Spracherkennung: Aufnahmevorgang hat gestartet
    public static final String ACTION_SPEECH_SEARCH = "Spracherkennung gestartet";
    //Spracherkennung: Ein Suchbegriff in der Zwischenseite wurde ausgewaehlt
    public static final String ACTION_SPEECH_RESULT_SELECTED = "Spracherkennung Zwischenseite Auswahl";
    /**
     * The page name is the action text above without "Auswahl", so the selection event and the
     * page can be told apart.
     */
    public static final String PAGE_SPEECH_RESULTS = "Spracherkennung Zwischenseite";
    //Terminbuchungstool
    public static final String PAGE_APPOINTMENT_SEARCH = "Termin-Suche";
    /**
     * The booking-tool texts are plain labels with no slots.
     */
    public static final String APPOINTMENT_SEARCH_CLICK = "Termin Finden Button";
    public static final String APPOINTMENT_REQUEST = "Terminbuchungstool anfordern";
    public static final String APPOINTMENT_ENTRY = "Eintrag anlegen";
    public static final String PAGE_AREACODE_ZIP_SEARCH = "PLZ-/Vorw.-Suche";
    //Empfehle agendize
    public static final String ACTION_CD_BOOKING_AGENDIZE = "CD-Terminbuchen_agendize-geklickt";
    //Privacy Statement: User hat Link geklickt
    public static final String ACTION_INFO_SOCIAL_MEDIA_LOGIN = "Datenschutzhinweis Social Login geklickt";
    //Properties für Appsflyer, Google Tag Manager
    public static final String APPSFLYER_PAGE_HITLIST = "Seite: Trefferliste";
    public static final String APPSFLYER_PAGE_HITLIST_NULL = "Seite: Nulltrefferseite";
    public static final String APPSFLYER_PAGE_HITLIST_DETAILS = "Seite: Detailseite";
    //Page aus den Tracking
    public static final String APPSFLYER_ACTION_FREECALL = "Gratis anrufen";
    public static final String APPSFLYER_ACTION_CALL = "Anrufen";
    public static final String APPSFLYER_ACTION_NAVIGATION = "Navigation starten";
    public static final String APPSFLYER_ACTION_LBS = "W- und LBS-Button angeklickt";
    public static final String APPSFLYER_APP_START = "App Start";
    public static final String APPSFLYER_APP_RATE = "App bewerten";
    public static final String APPSFLYER_ACTION_EMAIL = "Email schreiben";
    public static final String APPSFLYER_APP_SHARE = "App teilen";
    public static final String APPSFLYER_ACTION_FAVOURITE_CREATE = "Favoriten angelegt";
    public static final String APPSFLYER_APP_UNINSTALL = "Deinstallation";
    public static final String APPSFLYER_ACTION_TRANSACTION_ASK = "Transaktion Anfragen";
    public static final String APPSFLYER_ACTION_TRANSACTION_BOOK = "Transaktion Buchung";
    /**
     * Both values begin with a space, so appending them to another string leaves a blank between
     * the two. An equals check against trimmed text fails.
     */
    public static final String DETAIL_ATM_NAVI_CLICKED = " 127900-DS";
    public static final String HITLIST_ATM_NAVI_CLICKED = " 127900-TL";
    public static final String DETAIL_CREATE_CONTACT = "Neuen Kontakt erstellen";
    public static final String DETAIL_ADD_TO_CONTACT = "Zu Kontakt hinzufügen";
    public static final String HITLIST_BANNER = "Trefferliste: Banner";
    public static final String HITLIST_BANNER_CLICK = "Trefferliste-Banner-geklickt";
    public static final String HITLIST_BANNER_CLOSE = "Trefferliste-Banner-ausgeblendet";
    /**
     * The two banner error texts differ only in their first word, which names the page.
     */
    public static final String HITLIST_BANNER_ERROR = "Trefferliste ohne Banner: Bannerserver nicht identifiziert";
    public static final String HITLIST_SRA_BANNER_CLICK = "Trefferliste-SRA-Banner-geklickt";
    /**
     * Begins with a space, unlike its click partner above.
     */
    public static final String HITLIST_SRA_BANNER_VIEW = " Trefferliste: SRA-Banner";
    public static final String DETAIL_BANNER = "Detailseite: Banner";
    public static final String DETAIL_BANNER_CLICK = "Detailseite-Banner-geklickt";
    public static final String DETAIL_BANNER_CLOSE = "Detailseite-Banner-ausgeblendet";
    public static final String DETAIL_BANNER_ERROR = "Detailseite ohne Banner: Bannerserver nicht identifiziert";
    /**
     * Two slots in order, so ("X", "1") gives "TL X angezeigt-1". The DS variants below build the
     * same shape with "DS" in front.
     */
    public static final String HITLIST_TRANSACTION_BUTTON_SHOWN = "TL %s angezeigt-%s";
    public static final String HITLIST_TRANSACTION_BUTTON_CLICKED = "TL %s geklickt-%s";
    public static final String DETAIL_TRANSACTION_BUTTON_SHOWN = "DS %s angezeigt-%s";
    public static final String DETAIL_TRANSACTION_BUTTON_CLICKED = "DS %s geklickt-%s";
    public static final String DETAIL_ROUTE_CAL = "Route berechnen";
    public static final String DETAIL_WEBBROWSER_WITH_HOMEPAGE = "Webbrowser mit Homepage";
    public static final String DETAIL_WEBBROWSER_WITH_SNW = "Webbrowser mit SocialNetworks";
    public static final String DETAIL_NEW_EMAIL = "Neue Email";
    public static final String DETAIL_GALERY_WITH_FOTOS = "Bildergalerie mit Fotos";
    public static final String DETAIL_GALERY_WITH_FOTOS_GOLOCAL = "Golocal Bildergalerie mit Fotos";
    public static final String DETAIL_PANORAMA_CLICK = "Panorama angeklickt";
    public static final String DETAIL_PRINT_GALERY = "Print-Anzeige";
    public static final String DETAIL_GIVE_REVIEW = "Bewertung abgeben";
    public static final String DETAIL_SHOW_MORE_GOLOCAL_REVIEWS = "golocal Mehr bei Golocal-geklickt";
    /**
     * Holds the same text as PAGE_DS_TIPP, so both fields refer to the same interned String.
     */
    public static final String DETAIL_TIP_PAGE = "Detailseite-Tipp";
    public static final String DETAIL_NEXT_PAGE = "nächster Treffer";
    public static final String DETAIL_PREV_PAGE = "vorheriger Treffer";
    public static final String DETAIL_CHANGE_VIA_MAP = "Trefferwechsel von Karte";
    public static final String DETAIL_PLAY_VIDEO = "Video abspielen";
    public static final String PAGE_DS_TIPP = "Detailseite-Tipp";
    public static final String PAGE_DS_OFFER_MATCH = "Detailseite- Angebot gematched";
    /**
     * Plain page name with no slot, like the two detail-page names above it.
     */
    public static final String PAGE_DS_FSTATION_MATCH = "Detailseite-CT-gematched";
}

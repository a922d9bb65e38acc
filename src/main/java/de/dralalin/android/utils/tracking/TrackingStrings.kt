/*
 * Holds fixed text labels for tracking, grouped by name prefixes such as PAGE_, ACTION_ and ATTR_,
 * in one singleton so every caller uses the same string. Most entries are const vals, which the
 * compiler copies into each caller. A few are @JvmField vals, which Java reads as static fields at
 * run time. Some values are templates with %s slots that are filled by position before use, while
 * the rest are used as they stand. Nothing here changes state, so no call order applies.
 */
package de.dralalin.android.utils.tracking

object TrackingStrings {

    /**
     * The four shortcut values share the prefix ApplicationShortcutItem_. The umlaut in the
     * inverse-search value is part of the text and must survive any encoding step.
     */
    const val SHORTCUT_FAVORITES = "ApplicationShortcutItem_Favoriten"
    const val SHORTCUT_FUELSTATIONS = "ApplicationShortcutItem_Tankstellen"
    const val SHORTCUT_INVERSE_SEARCH = "ApplicationShortcutItem_Rückwärtssuche"
    const val SHORTCUT_OFFERS = "ApplicationShortcutItem_Angebote_einholen"
    const val PRIVACY_STATEMENT = "Datenschutzhinweis"
    const val TERMS_OF_USE = "Nutzungsbedingungen"

    const val SEARCH_RESULT_MAP = "mapsearch"

    /**
     * The first four DS_ values cover one entry kind each: business client, business non-client,
     * private and authority. DS_ENTRY_TYPE is a separate label for the entry type itself.
     */
    const val DS_BUSINESS = "DS_gewerblich_Kunde"
    const val DS_BUSINESS_NONCLIENT = "DS_gewerblich_Nichtkunde"
    const val DS_PRIVATE = "DS_Privat"
    const val DS_AUTHORITY = "DS_Behörde"
    const val DS_ENTRY_TYPE = "DS_Eintragstyp"

    const val VIEW_OFFER_BUTTON = "Angebot-Button View"

    @JvmField
    val LBS_AS_ID_1_PLACEHOLDER = "LBS-AS-ID%s"
    @JvmField
    val LBS_AS_ID_1_PLACEHOLDER_URL = "LBS-AS-ID%s Url Click"
    @JvmField
    val LBS_AS_ID_1_PLACEHOLDER_CALL = "LBS-AS-ID%s Anruf"
    @JvmField
    val LBS_AS_ID_1_PLACEHOLDER_MAIL = "LBS-AS-ID%s Mail erstellen"

    /**
     * The two slots are filled left to right. String.format(LBS_AS_ID_2_PLACEHOLDERS_URL, "A",
     * "7") gives "LBS-AS-A-ID7 Url Click". Passing only one argument throws
     * MissingFormatArgumentException.
     */
    @JvmField
    val LBS_AS_ID_2_PLACEHOLDERS_URL = "LBS-AS-%s-ID%s Url Click"
    @JvmField
    val LBS_AS_ID_2_PLACEHOLDERS_CALL = "LBS-AS-%s-ID%s Anruf"
    @JvmField
    val LBS_AS_ID_2_PLACEHOLDERS_MAIL = "LBS-AS-%s-ID%s Mail erstellen"
    @JvmField
    val LBS_BUTTON_ID_1_PLACEHOLDER_VIEW = "LBS-Button-ID%s View"

    /**
     * These use the same two slots as the URL, call and mail templates above. Only the trailing
     * "Abo Start" or "Abo Stop" differs, so start and stop events for one pair of arguments differ
     * only in that last word.
     */
    @JvmField
    val LBS_AS_ID_2_PLACEHOLDERS_ABO_START = "LBS-AS-%s-ID%s Abo Start"
    @JvmField
    val LBS_AS_ID_2_PLACEHOLDERS_ABO_STOP = "LBS-AS-%s-ID%s Abo Stop"

    /**
     * The two arguments are joined by a hyphen: "x" and "y" give "SSB-HK-x-y". If an argument
     * itself contains a hyphen, the boundary between the two slots can no longer be read back from
     * the result.
     */
    @JvmField
    val SSB_HK_2_PLACEHOLDERS = "SSB-HK-%s-%s"

    /**
     * Go by the values, not the names. Several MY_CONTENT constants produce text starting with
     * "Meine Beiträge_", while others start with "Meine Inhalte_".
     */
    const val PAGE_MEINE_INHALTE = "Meine Inhalte"
    const val ACTION_MEINE_INHALTE_EINTRAG_BEARBEITEN = "Meine Inhalte_Eintrag bearbeiten"
    const val PAGE_REVIEW_EDIT = "Meine Beiträge_Bearbeiten"
    const val ACTION_MY_CONTENT_LOGIN = "Meine Inhalte_anmelden"
    const val ATTR_MY_CONTENT_EDIT_REVIEW = "Meine Beiträge_bearbeiten_Bewertung"
    const val ATTR_MY_CONTENT_EDIT_PHOTO = "Meine Beiträge_bearbeiten_Foto"
    const val ACTION_MY_CONTENT_REVIEW = "Meine Inhalte_Bewertung anzeigen"
    const val ACTION_MY_CONTENT_REVIEW_UPDATE = "Meine Beiträge_aktualisieren"
    const val ACTION_MY_CONTENT_REVIEW_UPDATE_CANCEL = "Meine Beiträge_Aktualisierung abbrechen"
    const val ACTION_MY_CONTENT_REVIEW_DELETE = "Meine Beiträge_löschen"
    const val ACTION_MY_CONTENT_PHOTO = "Meine Inhalte_Fotos anzeigen"
    const val ACTION_MY_CONTENT_EDIT_PROFILE = "Meine Inhalte_Profil bearbeiten"

    const val ACTION_MYTB_PRIVACY = "MeinOetb_Datenschutz"
    const val ACTION_MYTB_TOU = "MeinOetb_Nutzungsbedingungen"


    const val PAGE_DRALALIN = "DralaLin"

    const val PAGE_UPLOAD_FINISHED = "FotoUpload fertig"

    const val PAGE_UPLOAD_IMAGE_SELECTION = "FotoUpload Auswahl"

    const val PAGE_UPLOAD_PROGRESS = "FotoUpload"

    const val PAGE_EMERGENCY_CATEGORY = "Notfallnummern - Auswahl"

    const val PAGE_HITLIST = "Trefferliste"

    const val PAGE_HITLIST_AREACODE = "Vorwahlen-Suche-Trefferliste"

    const val PAGE_HITLIST_ZIPCODE = "PLZ-Suche-Trefferliste"

    const val PAGE_MAPSEARCH = "Kartensuche"

    const val PAGE_HITLIST_MAP = "Trefferliste als Karte"

    const val PAGE_HITLIST_FILTER = "Auswahl Filter"

    const val HITLIST_FILTER_CLICK = "Filter ändern"

    const val HITLIST_SORT_CLICK  ="Sortierung ändern"



    const val PAGE_AREACODE_ZIP_SEARCH = "PLZ-/Vorw.-Suche"

    const val PAGE_INVERSE_SEARCH = "Rückwärts"

    const val INVERSE_SEARCH_PHONE = "Rückwärts-Rufnummer"

    const val INVERSE_SEARCH_ADDRESS = "Rückwärts-Adresse"

    const val PAGE_DETAILS = "Details"

    /**
     * Each ein constant has an aus counterpart that differs only in its last word. This holds for
     * AGOF, LT_Tracking and Zensus here and for ADJUST further down, so a boolean setting maps to
     * one of the two values.
     */
    const val AGOF_ON = "AGOF ein"

    const val LT_ON = "LT_Tracking ein"

    const val ZENSUS_ON = "Zensus ein"

    const val LT_OFF = "LT_Tracking aus"

    const val ZENSUS_OFF = "Zensus aus"

    const val AGOF_OFF = "AGOF aus"

    const val PAGE_FILM_DETAIL = "Film-Details"

    /**
     * The film and fuel subscription labels come in Start/Stop pairs that differ only in their
     * final word.
     */
    const val ABO_FILM_START = "Abo Kinoprogramm Start"

    const val ABO_FILM_STOP = "Abo Kinoprogramm Stop"

    const val ABO_FUELSTATION_START = "Abo Benzinpreise Start"

    const val ABO_FUELSTATION_STOP = "Abo Benzinpreise Stop"

    const val ADJUST_ON = "ADJUST ein"

    const val ADJUST_OFF = "ADJUST aus"

    /**
     * Unlike the German labels around it, this value is the English word Imprint, so a text search
     * for the German term will not find it.
     */
    const val IMPRESSUM = "Imprint"

    const val PAGE_SETTINGS = "Einstellungen"

    /**
     * ACTION_EMAIL_REG and PAGE_REGISTER_EMAIL hold the identical text "Registrierung_email", so
     * the string alone cannot show which of the two was sent. ACTION_REGISTER extends that text
     * with "_registrieren".
     */
    const val ACTION_REGISTER = "Registrierung_email_registrieren"
    const val PAGE_REGISTER_EMAIL = "Registrierung_email"
    const val ACTION_GOOGLE_REG= "Registrierung_Google"
    const val ACTION_EMAIL_REG= "Registrierung_email"

    const val PAGE_REGISTER = "Registrierung"

    const val PAGE_PASSWORD_FORGOT = "PW_vergessen"

    const val PAGE_PASSWORD_UPDATE = "PW_ändern"

    const val ACTION_PW_UPDATE_SUBMIT = "PW_ändern_speichern"

    const val ACTION_PW_RESET_SUBMIT  ="PW_vergessen_anfordern"

    const val ACTION_PASSWORD_FORGOT="Anmeldung_PWvergessen"

    const val PAGE_LOGIN = "Anmeldung"

    /**
     * This action and the attribute below hold the same text, so a receiver comparing strings sees
     * no difference between them.
     */
    const val ACTION_RESEND_ACTIVATION_EMAIL = "Registrierung_Bestaetigung erneut senden"

    const val ATTR_RESEND_ACTIVATION_EMAIL = "Registrierung_Bestaetigung erneut senden"

    const val ACTION_GOOGLE_LOGIN = "Anmeldung_Google"


    const val APPOINTMENT_FROM_START = "Startseite - Terminservice App geklickt"

    const val PAGE_SEARCH = "Suche"

    const val PAGE_APPOINTMENT_SEARCH = "Termin-Suche"

    const val APPOINTMENT_SEARCH_BUTTON = "temesu ani nft geklickt"

    const val APPOINTMENT_SEARCH_CLICK = "Termin Finden Button"

    /**
     * The slots are filled in order. "Termin" and "3" give "TL Termin geklickt-3". The shown and
     * clicked variants differ only in the verb between the two slots.
     */
    const val HITLIST_TRANSACTION_BUTTON_CLICKED = "TL %s geklickt-%s"

    const val HITLIST_TRANSACTION_BUTTON_SHOWN = "TL %s angezeigt-%s"

    const val HITLIST_SRA_BANNER_VIEW = "Trefferliste: SRA-Banner"

    const val HITLIST_SRA_BANNER_CLICK  ="Trefferliste-SRA-Banner-geklickt"

    const val TL_AUTHORITY = "TL_Behörde"

    const val TL_PRIVATE = "TL_Privat"

    const val TL_BUSINESS = "TL_gewerblich"

    const val TL_MIXED = "TL_gemischt"

    const val TL_FILTER_ANY = "TL Filter alle mit Terminfunktion"

    const val TL_FILTER_REQUEST = "TL Filter Termine anfragen"

    const val TL_FILTER_TOOL = "TL Filter Termine buchen"

    /**
     * These have the same two-slot shape as the TL transaction templates, with a DS prefix
     * instead. The same arguments produce matching shown and clicked texts for the detail page.
     */
    const val DETAIL_TRANSACTION_BUTTON_CLICKED = "DS %s geklickt-%s"

    const val DETAIL_TRANSACTION_BUTTON_SHOWN = "DS %s angezeigt-%s"

    const val DETAIL_CREATE_CONTACT = "Neuen Kontakt erstellen"

    const val DETAIL_ADD_TO_CONTACT = "Zu Kontakt hinzufügen"

    /**
     * This holds the same text as B_ABGEBEN, so both constants produce one indistinguishable
     * label.
     */
    const val DETAIL_GIVE_REVIEW = "Bewertung abgeben"

    const val DETAIL_SHARE_CONTACT = "Kontakt weiterleiten"

    const val DETAIL_NEW_EMAIL = "Neue Email"

    const val DETAIL_SHOW_MORE_GOLOCAL_REVIEWS = "Alle Bewertungen anzeigen-geklickt"

    /**
     * ACTION_TERMIN_BUS_BAHN further down carries the identical text, so this action cannot be
     * told apart from it by value.
     */
    const val DETAIL_DB_NAVIGATION = "Anfahrt mit Bus und Bahn"

    const val DETAIL_WEBBROWSER_WITH_HOMEPAGE = "Webbrowser mit Homepage"

    const val DETAIL_WEBBROWSER_WITH_SNW = "Webbrowser mit SocialNetworks"

    /**
     * The value ends with a space that is part of the text. Trimming it changes the label, and any
     * exact comparison must include it.
     */
    const val DETAIL_EXTENRAL_NAV_STARTED = "Navi-Linkout "

    const val DETAIL_GALERY_WITH_FOTOS: String = "Bildergalerie mit Fotos"

    const val DETAIL_GALERY_WITH_FOTOS_GOLOCAL = "Golocal Bildergalerie mit Fotos"

    const val DETAIL_PANORAMA_CLICK = "Panorama angeklickt"

    const val SPEISEKARTE_DS_VIEW = "DS Speisekarte-angezeigt"

    const val SPEISEKARTE_DS_CLICK  ="DS Speisekarte-geklickt"

    const val CALL_PRIVATE_HITLIST = "Anruf private Trefferliste"

    const val CALL_COMMERCIAL_HITLIST  ="Anruf gewerblich Trefferliste"

    const val CALL_EMERGENCY_LIST = "Anruf Notfallnummern Trefferliste"

    const val CALL_PRIVATE_DETAIL = "Anruf private Detailseite"

    const val CALL_COMMERCIAL_DETAIL  ="Anruf gewerblich Detailseite"

    const val GL_LOGIN_CLICK = "Bewertung Login-Neuer Nutzer"

    const val GL_REGISTER_NEWUSER = "Bewertung registrieren-Neuer Nutzer"

    const val GL_AB_LOGIN = "Login abgebrochen-Neuer Nutzer"

    const val GL_AB_REGISTER = "Registrierung abgebrochen-Neuer Nutzer"

    /**
     * Most B_ labels end in "-Wiederkehrender Nutzer" or "-Neuer Nutzer", so whether the user is
     * known decides which constant of a pair applies.
     */
    const val B_ABGEBEN = "Bewertung abgeben"
    const val B_ABGEBEN_USER  ="Bewertung abgeben-Wiederkehrender Nutzer"

    const val B_ABGEBEN_NEWUSER  ="Bewertung abgeben-Neuer Nutzer"

    const val B_START_USER  ="Bewertung Start-Wiederkehrender Nutzer"

    const val B_START_NEWUSER  ="Bewertung Start-Neuer Nutzer"

    const val B_AB_USER  ="Bewertung abgebrochen-Wiederkehrender Nutzer"

    /**
     * Unlike B_START_NEWUSER, this value carries no "-Neuer Nutzer" suffix and is just "Bewertung
     * abgebrochen".
     */
    const val B_AB_NEWUSER  ="Bewertung abgebrochen"

    const val B_BA_USER  ="Bewertung bearbeiten-Wiederkehrender Nutzer"

    const val GL_B_OK = "Bewertung Bestätigung"

    const val GL_THANKS = "Bewertung Danke"

    /**
     * The page and action constants for reporting a review share one text, as do the photo ones
     * below. The ATTR_ variants add "_User" or "_User nicht angemeldet", so login state picks
     * between them.
     */
    const val PAGE_REPORT_REVIEW = "Bewertung melden"
    const val ACTION_REPORT_SPAM= "Bewertung melden"
    const val ATTR_REPORT_REVIEW_LOGGEDIN  ="Bewertung melden_User"
    const val ATTR_REPORT_REVIEW_ANONYMOUS= "Bewertung melden_User nicht angemeldet"

    const val PAGE_REPORT_SPAM_THANKS= "Bewertung melden_Danke"

    const val ACTION_REPORT_SPAM_THANKS_LEAVE = "Bewertung melden_zurückTB"

    const val PAGE_REPORT_PHOTO  ="Foto melden"

    const val ACTION_REPORT_PHOTO = "Foto melden"

    const val ATTR_REPORT_PHOTO_LOGGEDIN= "Foto melden_User"

    const val ATTR_REPORT_PHOTO_ANONYMOUS= "Foto melden_User nicht angemeldet"

    const val PAGE_REPORT_PHOTO_THANKS= "Foto melden_Danke"

    const val ACTION_REPORT_PHOTO_THANKS_LEAVE= "Foto melden_zurückTB"

    const val FALLBACK_ABGEBEN = "Fallback Bewertung abgeben"

    const val GL_LOGIN_GOOGLE_CLICK  ="Login mit GooglePlus geklickt"

    const val GL_REG_GOOGLE_CLICK  ="Register mit GooglePlus geklickt"

    const val ACTION_USER_LOGIN= "Registrierung_Anmelden"

    const val PAGE_PROFILE_SETTINGS= "Profileinstellungen"

    const val ACTION_LOGIN= "Anmeldung_email"

    const val EMPHARMA_TAB_CLICK = "Apotheken: Ansicht Notapotheken"

    const val PHARMA_TAB_CLICK = "Apotheken: Ansicht Apotheken"

    /**
     * Two slots separated by ": " give, for example, "golocal Fehler: A: B" for "A" and "B". An
     * argument containing ": " makes the split between the two parts ambiguous.
     */
    const val ERROR_GOLOCAL = "golocal Fehler: %s: %s"


    const val MAP_TYPE_CHANGED = "Favorisierte Kartenansicht geändert"

    const val NAV_CHANGED = "Favorisierte Navigations-App"

    const val FUEL_TYPE_CHANGED = "Bevorzugte Spritsorte geändert"

    const val PAGE_TERMINE_ALL = "Terminverwaltung"


    const val APPOINTMENT_INFORMATIONS = "Terminservice-Mehrinformationen"

    const val PAGE_TERMINE_DETAIL = "Termindetail"

    const val ACTION_UP_TEASER_CANCEL = "UP-Teaser-Abbruch"

    const val ACTION_UP_TEASER_BUTTON = "UP-Teaser-Registrieren"

    const val ACTION_UP_MYFAV_BUBBLE_CANCEL   ="UP-Bubble-Beiträge-Abbruch"

    const val ACTION_UP_HOME_BUBBLE_CANCEL  ="UP-Bubble-Profil-Abbruch"

    const val ACTION_UP_HOME_BUBBLE_MORE ="UP-Bubble-Profil-Start"

    const val PAGE_UP_TEASER= "UP-Teaser"

    const val ATTR_NAME_REG_PROFILE  ="Registrierung_Profil"

    const val ATTR_NAME_REG_PU = "Registrierung_FotoUpload"

    const val ATTR_NAME_REG_REVIEW = "Registrierung_Bewertungsabgabe"

    const val ATTR_NAME_REG_THANKS = "Registrierung_Danke"

    const val ATTR_NAME_LOGIN_PROFILE = "Anmeldung_Profil"

    const val ATTR_NAME_LOGIN_PU  ="Anmeldung_FotoUpload"

    const val ATTR_NAME_LOGIN_REVIEW = "Anmeldung_Bewertungsabgabe"

    const val ATTR_NAME_USER_LOGGEDIN ="Angemeldeter Nutzer"

    const val ATTR_NAME_USER_LOGGEDIN_NOT_ACTIVE = "Angemeldeter Nutzer nicht bestätigt"

    const val ATTR_NAME_HOME_UP_BUBBLE= "UP-Bubble-Profil"

    /**
     * The name and value of ATTR_NAME_CD_POC_AUTOHORITY both read "Autohority", as does the
     * CD-Precall counterpart. Any code that builds or compares this text must use that exact
     * spelling.
     */
    const val ATTR_NAME_CD_POC_EMAIL = "CD-Postcall-eMail"
    const val ATTR_NAME_CD_POC_REVIEW = "CD-Postcall-Bewertungen"
    const val ATTR_NAME_CD_POC_LOGO= "CD-Postcall-Bilder"
    const val ATTR_NAME_CD_POC_WEB= "CD-Postcall-Web"
    const val ATTR_NAME_CD_POC_BUSINESS  ="CD-Postcall-Business"
    const val ATTR_NAME_CD_POC_SPAM  ="CD-Postcall-Spam"
    const val ATTR_NAME_CD_POC_PRIVATE  ="CD-Postcall-Private"
    const val ATTR_NAME_CD_POC_AUTOHORITY= "CD-Postcall-Autohority"

    const val ATTR_NAME_CD_POC_CHOICE   ="CD-Postcall-Alternativen"

    const val ACTION_PROFILE_LOGOUT  ="Profil_abmelden"

    const val ACTION_PROFILE_LOGOUT_NO ="Profil_Abmelden_Nein"

    const val ACTION_PROFILE_LOGOUT_YES= "Profil_Abmelden_Ja"

    const val ACTION_OFFER_START = "Angebotsfunktion_Start_anfordern"

    /**
     * The CD-Precall attributes cover four cases: private, autohority, business and spam. The
     * CD-Postcall set above has these same four plus further ones such as email, web and choice.
     */
    const val ATTR_NAME_CD_PRC_PRIVATE = "CD-Precall-Private"

    const val ATTR_NAME_CD_PRC_AUTOHORITY = "CD-Precall-Autohority"

    const val ATTR_NAME_CD_PRC_BUSINESS  ="CD-Precall-Business"

    const val ATTR_NAME_CD_PRC_SPAM = "CD-Precall-Spam"

    const val PAGE_CD_POSTCALL = "CD-Postcall"

    const val PAGE_CD_PRECALL = "CD-Precall"

    const val ACTION_CD_BOOKING_AGENDIZE = "CD-Terminbuchen_agendize-geklickt"

    const val ACTION_CD_CLICK_RECALL  ="CD-Postcall-Call-Redial"

    const val ACTION_CD_CLICK_PROFILESAVE = "CD-Postcall-speichern"

    const val ACTION_CD_CLICK_MOREDETAIL = "CD-Postcall-Details"

    /**
     * The three alternative-call actions differ only in the trailing number 1, 2 or 3, which
     * matches the constant's suffix. Their declaration order does not affect anything.
     */
    const val ACTION_CD_CALL_CHOICE_3= "CD-Postcall-Call_Alternative 3"

    const val ACTION_CD_CALL_CHOICE_1 = "CD-Postcall-Call_Alternative 1"

    const val ACTION_CD_CALL_CHOICE_2  ="CD-Postcall-Call_Alternative 2"

    const val ACTION_CD_CLICK_OPEN_PROFILE= "CD-Postcall-Profil öffnen"

    const val ACTION_PROFILE= "Profil"

   const val ACTION_INFO_SOCIAL_MEDIA_LOGIN = "Datenschutzhinweis Social Login geklickt"
    const val ACTION_MENU_SETTING_CLICKED ="Menue_Einstellungen"

    const val ACTION_PROFILE_EDIT_NAME = "Profil_Name editieren"

    /**
     * The single slot comes first: "Pizza" gives "Pizza - Suggest Letzte Suchen".
     */
    const val ACTION_LAST_SEARCH_SELECGED_PLACEHOLDER = "%s - Suggest Letzte Suchen"

    const val ACTION_OFFER_BUTTON = "Angebotsservice-Startseite-geklickt"

    /**
     * The slot sits in the middle: "X" gives "Angebotsfunktion_X_anfordern_Button". The dropdown
     * variant below differs only in its last word.
     */
    const val ACTION_OFFER_SELECT_BUTTON = "Angebotsfunktion_%s_anfordern_Button"

    const val ACTION_OFFER_DROP_LIST = "Angebotsfunktion_%s_anfordern_Dropdown"


    /**
     * The first slot goes before "-Terminbuchung" and the second after the colon: "A" and "B" give
     * "A-Terminbuchung: B". The commit and abort templates below take only the first slot.
     */
    const val PAGE_LTAPP_PAGE_XBRAND_YEVENT = "%s-Terminbuchung: %s"

    const val PAGE_LTAPP_ACTION_COMMIT_XBRAND = "%s-Terminbuchung: Termin buchen"

    const val PAGE_LTAPP_ACTION_ABORT_XBRAND = "%s-Terminbuchung: Abbrechen"

    const val PAGE_LOCALTOPS_MESSAGE_DETAIL = "LocalTops Message - Detail"

    /**
     * Set of attributes
     */
    const val ATTR_DEFAULT_EXTERNAL_NAV = "Navi-Linkout Default: %s"
    /**
     * Filling the slot with "N" gives "Navi-Linkout installiert: N". Each HAS/HASNT pair that
     * follows differs only in its final "ja" or "nein", so one boolean selects the constant.
     */
    const val ATTR_INSTALLED_EXTERNAL_NAV = "Navi-Linkout installiert: %s"
    const val ATTR_HASNT_MICRO   ="Zugriff auf Mikrofon: nein"

    const val ATTR_HAS_MICRO = "Zugriff auf Mikrofon: ja"

    /**
     * These two values spell "Telefonnnummer" with three n, unlike OWN_PHONENR_CHANGED. Code
     * matching either text must keep each spelling as written.
     */
    const val ATTR_HASNT_PHONENR = "Eigene Telefonnnummer eingetragen: nein"

    const val ATTR_HAS_PHONENR = "Eigene Telefonnnummer eingetragen: ja"

    const val ATTR_HASNT_IVW= "IVW zugelassen: nein"

    const val ATTR_HAS_IVW = "IVW zugelassen: ja"

    const val ATTR_HASNT_LT_TRACKING   ="LT Tracking zugelassen: nein"

    const val ATTR_HAS_LT_TRACKING = "LT Tracking zugelassen: ja"

    const val ATTR_HASNT_WIPE= "Wipe zugelassen: nein"

    const val ATTR_HAS_WIPE  ="Wipe zugelassen: ja"

    const val ATTR_HASNT_CONTACTS  ="Zugriff auf Kontakte: nein"

    const val ATTR_HAS_CONTACTS = "Zugriff auf Kontakte: ja"

    const val ATTR_HASNT_PHONE   ="Zugriff auf Telefon: nein"

    const val ATTR_HAS_PHONE= "Zugriff auf Telefon: ja"

    const val ATTR_LOCATION_QUESTION_YES  ="Standortfrage ja"

    const val ATTR_LOCATION_QUESTION_NO = "Standortfrage nein"

    /**
     * The single slot takes the chosen fuel type after the colon, so "Diesel" gives "Benzinsorte
     * ausgewählt: Diesel".
     */
    const val ATTR_CHOSEN_FUELTYPE = "Benzinsorte ausgewählt: %s"

    const val ATTR_HASNT_LOCATION = "Zugriff auf Standort: nein"

    /**
     * These three labels describe mutually exclusive location states: precise, coarse (ungenau)
     * and off. Exactly one of them fits a given setting.
     */
    const val ATTR_LOCATION_ON = "Ortung ein (genau)"

    const val ATTR_LOCATION_ON_COURSE = "Ortung ein (ungenau)"

    const val ATTR_LOCATION_OFF = "Ortung aus"

    /**
     * End of set of attributes
     */

    /**
     * Strings for General Tracking
     */
    const val OWN_PHONENR_CHANGED = "Eigene Telefonnummer geändert"

    /**
     * End of Strings for General Tracking
     */

    /**
     * Strings for Page Tracking
     */
    const val PAGE_MMP_WEBVIEW = "MMP -  Webview"

    const val PAGE_WEATHER_DETAILS = "Wetter-Detail"


    /**
     * End of Strings for Page Tracking
     */

    /**
    Strings for Action Tracking
     */

    const val ACTION_WEATHER_START = "Startseite-Wetter-geklickt"
    const val ACTION_WEATHER_DETAILS = "DS-Wetter-geklickt"
    const val ACTION_WEATHER_CURRENT = "Wetter-DS-Aktuell-geklickt"
    const val ACTION_WEATHER_FORECAST = "Wetter-DS-Vorhersage-geklickt"
    const val ACTION_WEATHER_MAP = "Karte-Wetter-geklickt"

    const val ACTION_TERMIN_SHOW_MAP = "Terminanbieter auf der Karte zeigen"
    const val ACTION_TERMIN_SHOW_DETAILS = "Termindetails anzeigen"
    const val ACTION_TERMIN_SHOW_ALL = "Alle Termine anzeigen"
    const val ACTION_TERMIN_CANCEL = "Termin absagen"
    /**
     * This follows the "Anruf gewerblich" pattern of CALL_COMMERCIAL_DETAIL, with the appointment
     * detail page as the suffix.
     */
    const val ACTION_TERMIN_CALL = "Anruf gewerblich Termindetailseite"
    const val ACTION_TERMIN_BUS_BAHN = "Anfahrt mit Bus und Bahn"
    const val ACTION_TERMIN_SHOW_NAV = "TerminDS-Navigation starten"

    /**
     * These past-tense labels sit apart from the "melden" report labels above, which have a
     * separate text for each report step.
     */
    const val ACTION_REVIEW_REPORTED = "Bewertung gemeldet"
    const val ACTION_PHOTO_REPORTED = "Foto gemeldet"
    const val ACTION_MAP_CLICK = "Karte anzeigen"
    /**
     * End of Strings for Action Tracking
     */

    /**
    Strings for User Action Tracking
     */
    const val ACTION_UPLOAD_LOGIN_KNOWN_LOC= "FotoUpload Login – Neuer Nutzer"
    const val ACTION_UPLOAD_START_LI_KNOWN_LOC= "Foto hochladen - Wiederkehrender Nutzer"
    /**
     * This value and the login value above use an en dash, not a hyphen-minus, before "Neuer
     * Nutzer". The two "Foto hochladen" values use a plain hyphen, so exact matches must keep each
     * character.
     */
    const val ACTION_UPLOAD_REG_KNOWN_LOC = "FotoUpload registrieren – Neuer Nutzer"
    const val ACTION_UPLOAD_START_REG_KNOWN_LOC = "Foto hochladen - Neuer Nutzer"
    const val ACTION_UPLOAD_SNAP_PHOTO = "Foto aufnehmen"
    const val ACTION_UPLOAD_SELECT_PHOTO  = "FotoUpload Aufnahme wählen"
    const val ACTION_UPLOAD_CANCEL = "FotoUpload abbrechen"
    const val ACTION_UPLOAD_TOU = "FotoUpload Nutzungsbedingungen"
    const val ACTION_UPLOAD_LOGIN_GOOGLE_PLUS = "FotoUpload Login Google"
    const val ACTION_UPLOAD_REG_GOOGLE_PLUS = "FotoUpload Register Google"
    const val ACTION_UPLOAD_PHOTOS = "Foto hinzufügen"
    /**
     * End of Strings for User Action Tracking
     */

}

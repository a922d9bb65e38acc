/*
 * Builds, once when the class is initialised, a fixed table that maps numeric rubrik ids to single
 * icon-font characters. The static block first fills a local map from lowercased rubrik names to
 * characters. It then calls fillMap once per id/name pair; fillMap looks the name up and, on a
 * hit, records the id with that character. Ids are collected in a LinkedHashMap in call order and
 * then copied into an ImmutableMap, so other code reads a fixed, ordered snapshot. The name map is
 * a local variable and does not outlive the initializer.
 */
package de.dralalin.tbcommon.data;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Declares no constructor and no instance fields; all data sits in static fields that the static
 * block sets up before any other code can read them.
 */
public class RubrikIconData {

    /**
     * Holds the simple class name, "RubrikIconData", computed once at class load.
     */
    private static final String TAG = RubrikIconData.class.getSimpleName();

    static final ImmutableMap<Integer, Character> idToChar;
    static {
        // icon font characters by lowercase rubrik name
        Map<String, Character> nameToIcon = new HashMap<>();
        // Each key goes through the same String.toLowerCase() call that fillMap applies to its
        // lookup name, so both sides fold case the same way under any default locale. A key stored
        // without lowering, such as "Abflussreinigung", could never be found.
        nameToIcon.put("Abflussreinigung".toLowerCase(), '\ue600');
        nameToIcon.put("Abschleppdienst".toLowerCase(), '\ue601');
        nameToIcon.put("Aenderungsschneiderei".toLowerCase(), '\ue602');
        nameToIcon.put("Allgemeinarzt".toLowerCase(), '\ue603');
        nameToIcon.put("Altenheim".toLowerCase(), '\ue604');
        nameToIcon.put("Apotheke".toLowerCase(), '\ue607');
        nameToIcon.put("Arbeiterwohlfahrt".toLowerCase(), '\ue609');
        nameToIcon.put("Arbeitsagentur".toLowerCase(), '\ue60a');
        nameToIcon.put("Architekt".toLowerCase(), '\ue60b');
        nameToIcon.put("Arzt".toLowerCase(), '\ue60c');
        nameToIcon.put("Augenarzt".toLowerCase(), '\ue60d');
        nameToIcon.put("Augenklinik".toLowerCase(), '\ue60e');
        nameToIcon.put("Auskunft".toLowerCase(), '\ue610');
        nameToIcon.put("Auto".toLowerCase(), '\ue612');
        nameToIcon.put("Autohaus".toLowerCase(), '\ue613');
        nameToIcon.put("Autovermietung".toLowerCase(), '\ue614');
        nameToIcon.put("Autoverwertung".toLowerCase(), '\ue615');
        nameToIcon.put("Autowerkstatt".toLowerCase(), '\ue616');
        nameToIcon.put("Baeckerei".toLowerCase(), '\ue617');
        nameToIcon.put("Bank".toLowerCase(), '\ue618');
        nameToIcon.put("Bar".toLowerCase(), '\ue619');
        nameToIcon.put("Bistro-Cafe".toLowerCase(), '\ue619');
        nameToIcon.put("Bauamt".toLowerCase(), '\ue61a');
        nameToIcon.put("Baumarkt".toLowerCase(), '\ue61b');
        nameToIcon.put("Bausparkasse".toLowerCase(), '\ue61c');
        nameToIcon.put("Bauunternehmen".toLowerCase(), '\ue61d');
        nameToIcon.put("Behoerden-Institution".toLowerCase(), '\ue61f');
        nameToIcon.put("Bekleidung".toLowerCase(), '\ue620');
        nameToIcon.put("Beleuchtung".toLowerCase(), '\ue621');
        nameToIcon.put("Bestattung".toLowerCase(), '\ue625');
        nameToIcon.put("Bildgalerie".toLowerCase(), '\ue626');
        // Keys are not limited to business categories. These three entries reach the id table only
        // if some fillMap call passes one of these names.
        nameToIcon.put("blank-photo-m".toLowerCase(), '\ue710');
        nameToIcon.put("blank-photo-n".toLowerCase(), '\ue711');
        nameToIcon.put("blank-photo-w".toLowerCase(), '\ue712');
        nameToIcon.put("Blumen".toLowerCase(), '\ue62b');
        nameToIcon.put("Buchhandlung".toLowerCase(), '\ue62c');
        nameToIcon.put("Busunternehmen".toLowerCase(), '\ue62d');
        nameToIcon.put("Cafe".toLowerCase(), '\ue62f');
        nameToIcon.put("Chirurg".toLowerCase(), '\ue630');
        nameToIcon.put("Computer".toLowerCase(), '\ue631');
        nameToIcon.put("Containerdienst".toLowerCase(), '\ue632');
        nameToIcon.put("Dachdecker".toLowerCase(), '\ue633');
        // "default" is an ordinary key: fillMap never falls back to it for an unknown name, it
        // just skips that id.
        nameToIcon.put("Default".toLowerCase(), '\ue634');
        nameToIcon.put("Drogerie".toLowerCase(), '\ue635');
        nameToIcon.put("Einwohnermeldeamt".toLowerCase(), '\ue637');
        nameToIcon.put("Eiscafe".toLowerCase(), '\ue638');
        nameToIcon.put("Elektro".toLowerCase(), '\ue639');

        nameToIcon.put("fachhochschule-uni".toLowerCase(), '\ue63c');

        nameToIcon.put("Fahrrad".toLowerCase(), '\ue63d');
        nameToIcon.put("Fahrschule".toLowerCase(), '\ue63e');
        nameToIcon.put("Fastfood".toLowerCase(), '\ue63f');

        nameToIcon.put("Fenster".toLowerCase(), '\ue641');
        nameToIcon.put("Feuerwehr".toLowerCase(), '\ue642');
        nameToIcon.put("Finanzamt".toLowerCase(), '\ue645');
        nameToIcon.put("Fisch".toLowerCase(), '\ue648');
        nameToIcon.put("Fitnessstudio".toLowerCase(), '\ue649');
        nameToIcon.put("Fleischerei".toLowerCase(), '\ue64a');
        nameToIcon.put("Fliesen".toLowerCase(), '\ue64b');
        nameToIcon.put("Forstamt".toLowerCase(), '\ue64c');
        nameToIcon.put("Foto".toLowerCase(), '\ue64d');
        nameToIcon.put("Frauenarzt".toLowerCase(), '\ue64f');
        nameToIcon.put("Freizeitpark".toLowerCase(), '\ue651');
        nameToIcon.put("Friedhof".toLowerCase(), '\ue652');
        nameToIcon.put("Friseur".toLowerCase(), '\ue653');
        nameToIcon.put("Fusspflege".toLowerCase(), '\ue654');
        nameToIcon.put("Gartencenter".toLowerCase(), '\ue655');
        nameToIcon.put("Gebaeudereinigung".toLowerCase(), '\ue656');

        nameToIcon.put("geldautomat".toLowerCase(), '\ue665');

        nameToIcon.put("Gemeindeverwaltung".toLowerCase(), '\ue659');
        nameToIcon.put("Gericht".toLowerCase(), '\ue65a');
        nameToIcon.put("Gesundheitsamt".toLowerCase(), '\ue65b');
        nameToIcon.put("Getraenke".toLowerCase(), '\ue65c');
        nameToIcon.put("Glaser".toLowerCase(), '\ue65d');
        nameToIcon.put("Hautarzt".toLowerCase(), '\ue662');
        nameToIcon.put("Heilpraktiker".toLowerCase(), '\ue663');
        nameToIcon.put("Heizoel".toLowerCase(), '\ue664');
        // Stored as "hno-arzt". Mixed-case input still matches because the lookup name is lowered
        // the same way.
        nameToIcon.put("HNO-Arzt".toLowerCase(), '\ue666');
        nameToIcon.put("Hoergeraete".toLowerCase(), '\ue667');
        nameToIcon.put("Holz".toLowerCase(), '\ue668');
        nameToIcon.put("Hotels".toLowerCase(), '\ue605');

        // Stored as "ihk". An all-caps lookup name would lower to the same key.
        nameToIcon.put("IHK".toLowerCase(), '\ue66a');

        nameToIcon.put("Imbiss".toLowerCase(), '\ue66b');
        nameToIcon.put("Immobilien".toLowerCase(), '\ue66c');
        nameToIcon.put("Internist".toLowerCase(), '\ue66e');
        nameToIcon.put("Jugendherberge".toLowerCase(), '\ue66f');
        nameToIcon.put("Kardiologe".toLowerCase(), '\ue671');
        nameToIcon.put("Kfz-Zulassung".toLowerCase(), '\ue675');

        nameToIcon.put("Kieferorthopaede".toLowerCase(), '\ue676');

        nameToIcon.put("Kinderarzt".toLowerCase(), '\ue677');
        nameToIcon.put("Kindergarten".toLowerCase(), '\ue678');
        nameToIcon.put("Kino".toLowerCase(), '\ue679');
        nameToIcon.put("Kiosk".toLowerCase(), '\ue67a');
        nameToIcon.put("Kirche".toLowerCase(), '\ue67b');
        nameToIcon.put("Kosmetik".toLowerCase(), '\ue67c');
        nameToIcon.put("Krankengymnastik".toLowerCase(), '\ue67e');
        nameToIcon.put("Krankenhaus".toLowerCase(), '\ue67f');
        nameToIcon.put("Krankenkasse".toLowerCase(), '\ue680');
        nameToIcon.put("Kreisverwaltung".toLowerCase(), '\ue681');
        nameToIcon.put("Kurierdienst".toLowerCase(), '\ue682');
        nameToIcon.put("Landratsamt".toLowerCase(), '\ue683');
        nameToIcon.put("Lebensmittel".toLowerCase(), '\ue684');
        nameToIcon.put("Logopaede".toLowerCase(), '\ue686');
        nameToIcon.put("Massage".toLowerCase(), '\ue688');
        nameToIcon.put("Metallbau".toLowerCase(), '\ue68c');
        nameToIcon.put("Metzgerei".toLowerCase(), '\ue68d');
        nameToIcon.put("Mieterverein".toLowerCase(), '\ue68e');
        nameToIcon.put("Moebel".toLowerCase(), '\ue690');
        nameToIcon.put("Motorrad".toLowerCase(), '\ue691');
        nameToIcon.put("Museum".toLowerCase(), '\ue692');
        nameToIcon.put("Musik".toLowerCase(), '\ue693');
        nameToIcon.put("Musikschule".toLowerCase(), '\ue694');
        nameToIcon.put("Nagelstudio".toLowerCase(), '\ue696');
        nameToIcon.put("Neurologe".toLowerCase(), '\ue699');
        nameToIcon.put("Notar".toLowerCase(), '\ue69d');
        nameToIcon.put("omnivor-vegan-angebot".toLowerCase(), '\ue6a0');
        nameToIcon.put("Optiker".toLowerCase(), '\ue6a1');
        nameToIcon.put("Orthopaede".toLowerCase(), '\ue6a2');
        nameToIcon.put("Sanitaetshaus".toLowerCase(), '\ue6a2');
        nameToIcon.put("Paketdienst".toLowerCase(), '\ue6a3');
        nameToIcon.put("panorama-vorschau".toLowerCase(), '\ue6a4');
        nameToIcon.put("Parfuemerie".toLowerCase(), '\ue6a5');
        nameToIcon.put("Parkhaus".toLowerCase(), '\ue6a6');
        nameToIcon.put("Party-Service".toLowerCase(), '\ue6a7');
        nameToIcon.put("Pension".toLowerCase(), '\ue6a9');
        nameToIcon.put("Pflegedienst".toLowerCase(), '\ue6af');
        nameToIcon.put("Physiotherapie".toLowerCase(), '\ue6b2');
        nameToIcon.put("Pizza-Service".toLowerCase(), '\ue6b4');
        nameToIcon.put("Polizei".toLowerCase(), '\ue6b6');
        // "post-paketdienst" and "paketdienst" are separate keys with separate characters. HashMap
        // lookup compares whole strings and does no prefix matching.
        nameToIcon.put("Post-Paketdienst".toLowerCase(), '\ue6b7');
        nameToIcon.put("Postdienst".toLowerCase(), '\ue6b8');
        nameToIcon.put("Psychologe".toLowerCase(), '\ue6bb');
        nameToIcon.put("Radiologe".toLowerCase(), '\ue6bc');
        nameToIcon.put("Raumausstatter".toLowerCase(), '\ue6bd');
        nameToIcon.put("Rechtsanwalt".toLowerCase(), '\ue6be');
        nameToIcon.put("Recycling".toLowerCase(), '\ue6bf');
        nameToIcon.put("Reformhaus".toLowerCase(), '\ue6c0');
        nameToIcon.put("Reifen".toLowerCase(), '\ue6c1');
        nameToIcon.put("Reisebuero".toLowerCase(), '\ue6c2');
        nameToIcon.put("Relgemeinschaft".toLowerCase(), '\ue6c3');
        nameToIcon.put("Restaurant".toLowerCase(), '\ue6c5');
        nameToIcon.put("Reservierung".toLowerCase(), '\ue6c5');
        nameToIcon.put("Sanitaer".toLowerCase(), '\ue6c8');
        nameToIcon.put("Sauna".toLowerCase(), '\ue6ca');
        nameToIcon.put("Schluesseldienst".toLowerCase(), '\ue6cc');
        nameToIcon.put("Schmuck".toLowerCase(), '\ue6cd');
        nameToIcon.put("Schreibwaren".toLowerCase(), '\ue6ce');
        nameToIcon.put("Schreiner".toLowerCase(), '\ue6cf');
        nameToIcon.put("Schuelerhilfe".toLowerCase(), '\ue6d0');
        nameToIcon.put("Schuhe".toLowerCase(), '\ue6d1');
        nameToIcon.put("Schuhservice".toLowerCase(), '\ue6d2');
        nameToIcon.put("Schuldnerberatung".toLowerCase(), '\ue6d3');
        nameToIcon.put("Schulen".toLowerCase(), '\ue6d4');
        nameToIcon.put("Schwimmbad".toLowerCase(), '\ue6d5');
        nameToIcon.put("Second-Hand".toLowerCase(), '\ue6d6');
        nameToIcon.put("Shopping".toLowerCase(), '\ue6d9');
        nameToIcon.put("Sonnenstudio".toLowerCase(), '\ue6dc');
        nameToIcon.put("Sozialamt".toLowerCase(), '\ue6dd');
        nameToIcon.put("Sozialdienst".toLowerCase(), '\ue6dd');
        nameToIcon.put("Sparkasse".toLowerCase(), '\ue6e0');
        nameToIcon.put("Spedition".toLowerCase(), '\ue6e1');
        nameToIcon.put("Spielwaren".toLowerCase(), '\ue6e2');
        // "sport-freizeit", "sport" and "sportverein" are three distinct keys, each with its own
        // character.
        nameToIcon.put("Sport-Freizeit".toLowerCase(), '\ue6e3');
        nameToIcon.put("Sport".toLowerCase(), '\ue6e4');
        nameToIcon.put("Sportverein".toLowerCase(), '\ue6e5');
        nameToIcon.put("Stadion".toLowerCase(), '\ue6e6');
        nameToIcon.put("Stadtverwaltung".toLowerCase(), '\ue6e7');
        nameToIcon.put("Stadtwerke".toLowerCase(), '\ue6e8');
        nameToIcon.put("Steuerberater".toLowerCase(), '\ue6ea');
        nameToIcon.put("Supermarkt".toLowerCase(), '\ue6ec');
        nameToIcon.put("Tankstelle".toLowerCase(), '\ue6ed');
        nameToIcon.put("Tanzschule".toLowerCase(), '\ue6ee');
        // Stored as "taxi". Id 125700 below passes "TAXI" again, and it lowers to the same key.
        nameToIcon.put("TAXI".toLowerCase(), '\ue6ef');
        nameToIcon.put("Telekom-shop".toLowerCase(), '\ue6f5');
        nameToIcon.put("Telekommunikation".toLowerCase(), '\ue6f6');
        nameToIcon.put("Tennis".toLowerCase(), '\ue6f7');
        nameToIcon.put("Textilreinigung".toLowerCase(), '\ue6f8');
        nameToIcon.put("Theater".toLowerCase(), '\ue6f9');
        nameToIcon.put("Tierarzt".toLowerCase(), '\ue6fa');
        nameToIcon.put("Tierheim".toLowerCase(), '\ue6fb');
        nameToIcon.put("Tuev".toLowerCase(), '\ue6fc');
        nameToIcon.put("Umzug".toLowerCase(), '\ue700');
        nameToIcon.put("Urologe".toLowerCase(), '\ue701');
        // The vegan keys are used by ids 130300, 133300, 133500 and 14400 further down.
        nameToIcon.put("vegan-angebot".toLowerCase(), '\ue702');
        nameToIcon.put("vegan-nachfrage".toLowerCase(), '\ue703');
        nameToIcon.put("vegan-restaurant".toLowerCase(), '\ue704');
        nameToIcon.put("Verbraucherschutz".toLowerCase(), '\ue705');
        nameToIcon.put("Verbraucherzentrale".toLowerCase(), '\ue706');
        nameToIcon.put("Versicherung".toLowerCase(), '\ue707');
        nameToIcon.put("Versorgungsamt".toLowerCase(), '\ue708');
        nameToIcon.put("video".toLowerCase(), '\ue709');
        nameToIcon.put("Waescherei".toLowerCase(), '\ue70b');
        nameToIcon.put("wein".toLowerCase(), '\ue70c');
        nameToIcon.put("wellness-gesundheit".toLowerCase(), '\ue70d');
        nameToIcon.put("Wohnen-Bauen".toLowerCase(), '\ue70f');
        nameToIcon.put("Zahnarzt".toLowerCase(), '\ue715');
        nameToIcon.put("Zimmerei".toLowerCase(), '\ue717');
        nameToIcon.put("Zollamt".toLowerCase(), '\ue718');
        nameToIcon.put("Zoo".toLowerCase(), '\ue719');
        // HashMap.put overwrites, so if a name were listed twice the later character would
        // silently replace the earlier one.
        nameToIcon.put("Zoohandlung".toLowerCase(), '\ue71a');

        // maps rubrik ids to icons via their names; ids whose name has no icon are skipped
        LinkedHashMap<Integer, Character> idMap = new LinkedHashMap<>();

        fillMap(idMap, nameToIcon, null, null, 81700, "Baeckerei");
        fillMap(idMap, nameToIcon, null, null, 8800, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 8900, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 9000, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 9100, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 9200, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 9300, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 9400, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 9500, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 9600, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 9700, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 9800, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 9900, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 10000, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 10100, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 10200, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 10300, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 10400, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 10500, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 10600, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 10700, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 10800, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 10900, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 11000, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 11100, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 11200, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 11300, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 11400, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 11500, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 11600, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 11700, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 11800, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 11900, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 12000, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 12100, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 12200, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 12300, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 12400, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 12500, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 12600, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 12700, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 12800, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 13000, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 13100, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 13200, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 13300, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 13400, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 13500, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 13600, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 13700, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 13800, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 13900, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 14000, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 14100, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 14200, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 14300, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 14400, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 14500, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 14600, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 120700, "Restaurant");
        fillMap(idMap, nameToIcon, null, null, 130300, "vegan-angebot");
        // This call comes after the "Restaurant" call for 14400, so its character wins. Swapping
        // the two calls would change the icon shown for 14400.
        fillMap(idMap, nameToIcon, null, null, 14400, "vegan-restaurant");
        fillMap(idMap, nameToIcon, null, null, 133300, "vegan-angebot");
        fillMap(idMap, nameToIcon, null, null, 133400, "omnivor-vegan-angebot");
        fillMap(idMap, nameToIcon, null, null, 133500, "vegan-nachfrage");
        fillMap(idMap, nameToIcon, null, null, 92400, "Rechtsanwalt");
        fillMap(idMap, nameToIcon, null, null, 27500, "Krankenhaus");
        fillMap(idMap, nameToIcon, null, null, 65700, "Versicherung");
        fillMap(idMap, nameToIcon, null, null, 4200, "Gemeindeverwaltung");
        fillMap(idMap, nameToIcon, null, null, 87300, "Hotels");
        fillMap(idMap, nameToIcon, null, null, 82300, "Bank");
        fillMap(idMap, nameToIcon, null, null, 40300, "Friseur");
        fillMap(idMap, nameToIcon, null, null, 58800, "Sparkasse");
        fillMap(idMap, nameToIcon, null, null, 80600, "Auto");
        fillMap(idMap, nameToIcon, null, null, 78000, "Auto");
        fillMap(idMap, nameToIcon, null, null, 80100, "Auto");
        fillMap(idMap, nameToIcon, null, null, 80300, "Auto");
        fillMap(idMap, nameToIcon, null, null, 41900, "Auto");
        fillMap(idMap, nameToIcon, null, null, 51500, "Auto");
        fillMap(idMap, nameToIcon, null, null, 51700, "Auto");
        fillMap(idMap, nameToIcon, null, null, 45200, "Krankenkasse");
        fillMap(idMap, nameToIcon, null, null, 91900, "Zahnarzt");
        fillMap(idMap, nameToIcon, null, null, 16600, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 17400, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 16100, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 16200, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 16300, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 16500, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 16700, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 16800, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 16900, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 17000, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 17100, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 17200, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 17300, "Arzt");
        // 121000 sits between 17300 and 17500 only in call order. That placement affects its
        // iteration position, not its value.
        fillMap(idMap, nameToIcon, null, null, 121000, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 17500, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 17600, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 17700, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 17800, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 17900, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 18000, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 18100, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 18200, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 18300, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 18400, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 18500, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 18600, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 18700, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 18800, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 18900, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 19000, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 19100, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 19200, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 19300, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 19400, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 19500, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 19600, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 19700, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 19800, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 19900, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 127300, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 20000, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 20100, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 20200, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 20300, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 20400, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 20500, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 20600, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 20700, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 20800, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 20900, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 21000, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 21100, "Arzt");
        fillMap(idMap, nameToIcon, null, null, 25300, "Apotheke");
        fillMap(idMap, nameToIcon, null, null, 3700, "Finanzamt");
        fillMap(idMap, nameToIcon, null, null, 80000, "Autohaus");
        fillMap(idMap, nameToIcon, null, null, 39100, "Fleischerei");
        fillMap(idMap, nameToIcon, null, null, 7700, "Relgemeinschaft");
        fillMap(idMap, nameToIcon, null, null, 100300, "Elektro");
        fillMap(idMap, nameToIcon, null, null, 7900, "Gericht");
        fillMap(idMap, nameToIcon, null, null, 6700, "Altenheim");
        fillMap(idMap, nameToIcon, null, null, 54900, "Reisebuero");
        fillMap(idMap, nameToIcon, null, null, 60100, "Steuerberater");
        fillMap(idMap, nameToIcon, null, null, 31800, "Bestattung");
        fillMap(idMap, nameToIcon, null, null, 54400, "Recycling");
        fillMap(idMap, nameToIcon, null, null, 100, "Schulen");
        fillMap(idMap, nameToIcon, null, null, 200, "Schulen");
        fillMap(idMap, nameToIcon, null, null, 500, "Schulen");
        fillMap(idMap, nameToIcon, null, null, 600, "Schulen");
        fillMap(idMap, nameToIcon, null, null, 700, "Schulen");
        fillMap(idMap, nameToIcon, null, null, 800, "Schulen");
        fillMap(idMap, nameToIcon, null, null, 900, "Schulen");
        fillMap(idMap, nameToIcon, null, null, 1000, "Schulen");
        fillMap(idMap, nameToIcon, null, null, 1400, "Schulen");
        fillMap(idMap, nameToIcon, null, null, 1600, "Schulen");
        fillMap(idMap, nameToIcon, null, null, 3500, "Einwohnermeldeamt");
        fillMap(idMap, nameToIcon, null, null, 4600, "Kreisverwaltung");
        fillMap(idMap, nameToIcon, null, null, 5200, "Polizei");
        fillMap(idMap, nameToIcon, null, null, 7200, "Kindergarten");
        fillMap(idMap, nameToIcon, null, null, 7500, "Kirche");
        fillMap(idMap, nameToIcon, null, null, 7600, "Kirche");
        fillMap(idMap, nameToIcon, null, null, 14700, "Bar");
        fillMap(idMap, nameToIcon, null, null, 104000, "Cafe");
        fillMap(idMap, nameToIcon, null, null, 15300, "Eiscafe");
        fillMap(idMap, nameToIcon, null, null, 16400, "Augenarzt");
        fillMap(idMap, nameToIcon, null, null, 24300, "Psychologe");
        fillMap(idMap, nameToIcon, null, null, 20800, "Tierarzt");
        fillMap(idMap, nameToIcon, null, null, 128000, "Heilpraktiker");
        fillMap(idMap, nameToIcon, null, null, 27400, "Krankengymnastik");
        fillMap(idMap, nameToIcon, null, null, 28400, "Optiker");
        fillMap(idMap, nameToIcon, null, null, 28700, "Physiotherapie");
        fillMap(idMap, nameToIcon, null, null, 29700, "Fitnessstudio");
        fillMap(idMap, nameToIcon, null, null, 75800, "Notar");
        fillMap(idMap, nameToIcon, null, null, 49900, "Motorrad");
        fillMap(idMap, nameToIcon, null, null, 76900, "Abschleppdienst");
        fillMap(idMap, nameToIcon, null, null, 81400, "Autowerkstatt");
        fillMap(idMap, nameToIcon, null, null, 54600, "Reifen");
        fillMap(idMap, nameToIcon, null, null, 46100, "Kurierdienst");
        fillMap(idMap, nameToIcon, null, null, 58900, "Spedition");
        fillMap(idMap, nameToIcon, null, null, 64400, "Umzug");
        fillMap(idMap, nameToIcon, null, null, 125700, "TAXI");
        fillMap(idMap, nameToIcon, null, null, 52200, "Parkhaus");
        fillMap(idMap, nameToIcon, null, null, 61000, "Tankstelle");
        fillMap(idMap, nameToIcon, null, null, 49300, "Moebel");
        fillMap(idMap, nameToIcon, null, null, 41100, "Gartencenter");
        fillMap(idMap, nameToIcon, null, null, 48800, "Metallbau");
        fillMap(idMap, nameToIcon, null, null, 63000, "Schreiner");
        fillMap(idMap, nameToIcon, null, null, 83000, "Baumarkt");
        fillMap(idMap, nameToIcon, null, null, 39200, "Fliesen");
        fillMap(idMap, nameToIcon, null, null, 87100, "Holz");
        fillMap(idMap, nameToIcon, null, null, 41700, "Gebaeudereinigung");
        fillMap(idMap, nameToIcon, null, null, 76800, "Abflussreinigung");
        fillMap(idMap, nameToIcon, null, null, 78900, "Architekt");
        fillMap(idMap, nameToIcon, null, null, 84200, "Bauunternehmen");
        fillMap(idMap, nameToIcon, null, null, 87700, "Immobilien");
        fillMap(idMap, nameToIcon, null, null, 61900, "Telekommunikation");
        fillMap(idMap, nameToIcon, null, null, 86100, "Fahrrad");
        fillMap(idMap, nameToIcon, null, null, 35100, "Busunternehmen");
        fillMap(idMap, nameToIcon, null, null, 90500, "Kino");
        fillMap(idMap, nameToIcon, null, null, 83600, "Bausparkasse");
        fillMap(idMap, nameToIcon, null, null, 84300, "Bekleidung");
        fillMap(idMap, nameToIcon, null, null, 42500, "Getraenke");
        fillMap(idMap, nameToIcon, null, null, 47000, "Lebensmittel");
        fillMap(idMap, nameToIcon, null, null, 67200, "wein");
        fillMap(idMap, nameToIcon, null, null, 34400, "Buchhandlung");
        fillMap(idMap, nameToIcon, null, null, 39800, "Foto");
        fillMap(idMap, nameToIcon, null, null, 39900, "Foto");
        fillMap(idMap, nameToIcon, null, null, 32900, "Blumen");
        fillMap(idMap, nameToIcon, null, null, 37100, "Drogerie");
        fillMap(idMap, nameToIcon, null, null, 50200, "Musik");
        fillMap(idMap, nameToIcon, null, null, 91600, "Kosmetik");
        fillMap(idMap, nameToIcon, null, null, 400, "fachhochschule-uni");
        fillMap(idMap, nameToIcon, null, null, 1500, "fachhochschule-uni");
        fillMap(idMap, nameToIcon, null, null, 61100, "Tanzschule");
        fillMap(idMap, nameToIcon, null, null, 86200, "Fahrschule");
        fillMap(idMap, nameToIcon, null, null, 127900, "geldautomat");

        // copyOf takes a snapshot of idMap and keeps its iteration order. ImmutableMap rejects
        // null keys and values; a null here would throw and fail class initialisation. fillMap
        // avoids this by storing only non-null icons.
        idToChar = ImmutableMap.copyOf(idMap);
    }

    // Looks up the icon for the lowercased name and records the id; optionally collects matched and missing names.
    private static void fillMap(Map<Integer, Character> idToCharMap, Map<String, Character> nameToIcon, Set<String> matchedKeys, Set<String> missingNames, int id, String name) {
        // name must be non-null: toLowerCase would throw a NullPointerException, and inside the
        // static block that aborts class initialisation. lowerName serves both the lookup and
        // matchedKeys, so that set holds names in the same form as the keys of nameToIcon.
        String lowerName = name.toLowerCase();
        Character icon = nameToIcon.get(lowerName);
        // A null icon means the name is unknown. The id is then left out, which keeps null values
        // out of idToCharMap.
        if (icon == null) {
            // Unknown names go into missingNames in their original casing, unlike matched keys,
            // which are stored lowercased. A Set also collapses repeats.
            if (missingNames != null) {
                missingNames.add(name);
            }
        } else {
            // put replaces any earlier icon for the same id, so among calls with one id the last
            // call with a known name decides. A later call with an unknown name leaves the earlier
            // icon in place.
            idToCharMap.put(id, icon);
            // The two sets are checked independently, so a caller may collect hits without misses
            // or the reverse. Because hits are stored lowercased, the set can be compared directly
            // with nameToIcon.keySet().
            if (matchedKeys != null) {
                matchedKeys.add(lowerName);
            }
        }
    }
}

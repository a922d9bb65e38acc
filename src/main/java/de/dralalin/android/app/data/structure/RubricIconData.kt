/*
 * Builds, once, a lookup from integer rubric ids to single characters of an icon font, so that a
 * rubric id can be drawn as a glyph. The object's init first fills a local table from lowercase
 * rubric names to Private Use Area characters. It then calls fillMap once per id to copy the
 * matching character into a builder keyed by id, and finally publishes the builder as idToChar.
 * fillMap is the only link between the two tables: it lowercases the given name, looks it up, and
 * writes the id only when the name is found. A Kotlin object initialises on first access, so
 * idToChar is already filled when any caller first reads it through RubricIconData.
 */
package de.dralalin.android.app.data.structure

import java.util.Locale

/**
 * Singleton holder for the id-to-glyph table. The table is built once in init and nothing here
 * recomputes it later, so changing an icon or adding an id means editing the init block itself.
 */
object RubricIconData {

    private val TAG = "RubricIconData"

    var idToChar = mapOf<Int, Char>()

    /**
     * Runs once, on first use of RubricIconData. The order of steps matters. Every name must be
     * put into stringToChar before the first fillMap call, because fillMap reads that table and
     * skips any name it cannot find. idToChar is assigned only after all fillMap calls, so it
     * never holds a partly built table.
     */
    init {
        // rubric name -> icon font glyph
        val stringToChar = HashMap<String, Char>()
        // Each value is one char in the Unicode Private Use Area (U+E000 to U+F8FF). That area has
        // no standard glyph, so the char shows the intended icon only when the text is drawn with
        // the matching icon font. The names are lowercase ASCII with umlauts spelled out, so
        // toLowerCase leaves these literals unchanged. It only matters if a key containing
        // capitals is added, and it keeps keys consistent with the lowercasing in fillMap.
        stringToChar["abflussreinigung".toLowerCase(Locale.getDefault())] = '\ue600'
        stringToChar["abschleppdienst".toLowerCase(Locale.getDefault())] = '\ue601'
        stringToChar["aenderungsschneiderei".toLowerCase(Locale.getDefault())] = '\ue602'
        stringToChar["altenheim".toLowerCase(Locale.getDefault())] = '\ue604'
        stringToChar["apotheke".toLowerCase(Locale.getDefault())] = '\ue607'
        stringToChar["arbeiterwohlfahrt".toLowerCase(Locale.getDefault())] = '\ue609'
        stringToChar["arbeitsagentur".toLowerCase(Locale.getDefault())] = '\ue60a'
        stringToChar["architekt".toLowerCase(Locale.getDefault())] = '\ue60b'
        stringToChar["arzt".toLowerCase(Locale.getDefault())] = '\ue60c'
        stringToChar["allgemeinarzt".toLowerCase(Locale.getDefault())] = '\ue60c'
        stringToChar["augenarzt".toLowerCase(Locale.getDefault())] = '\ue60c'
        stringToChar["internist".toLowerCase(Locale.getDefault())] = '\ue60c'
        stringToChar["chirurg".toLowerCase(Locale.getDefault())] = '\ue60c'
        stringToChar["frauenarzt".toLowerCase(Locale.getDefault())] = '\ue60c'
        stringToChar["hautarzt".toLowerCase(Locale.getDefault())] = '\ue60c'
        stringToChar["hno-arzt".toLowerCase(Locale.getDefault())] = '\ue60c'
        stringToChar["kardiologe".toLowerCase(Locale.getDefault())] = '\ue60c'
        stringToChar["kinderarzt1".toLowerCase(Locale.getDefault())] = '\ue60c'
        stringToChar["neurologe".toLowerCase(Locale.getDefault())] = '\ue60c'
        stringToChar["radiologe".toLowerCase(Locale.getDefault())] = '\ue60c'
        stringToChar["urologe".toLowerCase(Locale.getDefault())] = '\ue60c'
        stringToChar["auskunft".toLowerCase(Locale.getDefault())] = '\ue610'
        stringToChar["auto".toLowerCase(Locale.getDefault())] = '\ue612'
        stringToChar["autohaus".toLowerCase(Locale.getDefault())] = '\ue613'
        stringToChar["autovermietung".toLowerCase(Locale.getDefault())] = '\ue614'
        stringToChar["autowerkstatt".toLowerCase(Locale.getDefault())] = '\ue616'
        stringToChar["baeckerei".toLowerCase(Locale.getDefault())] = '\ue617'
        stringToChar["bahnhof".toLowerCase(Locale.getDefault())] = '\ue900'
        stringToChar["bank".toLowerCase(Locale.getDefault())] = '\ue618'
        stringToChar["bausparkasse".toLowerCase(Locale.getDefault())] = '\ue618'
        stringToChar["sparkasse".toLowerCase(Locale.getDefault())] = '\ue618'
        stringToChar["bar".toLowerCase(Locale.getDefault())] = '\ue619'
        stringToChar["bistro-cafe".toLowerCase(Locale.getDefault())] = '\ue619'
        stringToChar["baumarkt".toLowerCase(Locale.getDefault())] = '\ue61b'
        stringToChar["gartencenter".toLowerCase(Locale.getDefault())] = '\ue61b'
        stringToChar["elektro".toLowerCase(Locale.getDefault())] = '\ue61b'
        stringToChar["bauunternehmen".toLowerCase(Locale.getDefault())] = '\ue61d'
        stringToChar["dachdecker".toLowerCase(Locale.getDefault())] = '\ue61d'
        stringToChar["fliesen".toLowerCase(Locale.getDefault())] = '\ue61d'
        stringToChar["metallbau".toLowerCase(Locale.getDefault())] = '\ue61d'
        stringToChar["sanitaer".toLowerCase(Locale.getDefault())] = '\ue61d'
        stringToChar["schreiner".toLowerCase(Locale.getDefault())] = '\ue61d'
        stringToChar["zimmerei".toLowerCase(Locale.getDefault())] = '\ue61d'
        stringToChar["behoerden-institution".toLowerCase(Locale.getDefault())] = '\ue61f'
        stringToChar["bauamt".toLowerCase(Locale.getDefault())] = '\ue61f'
        stringToChar["einwohnermeldeamt".toLowerCase(Locale.getDefault())] = '\ue61f'
        stringToChar["forstamt".toLowerCase(Locale.getDefault())] = '\ue61f'
        stringToChar["gemeindeverwaltung".toLowerCase(Locale.getDefault())] = '\ue61f'
        stringToChar["gesundheitsamt".toLowerCase(Locale.getDefault())] = '\ue61f'
        stringToChar["kreisverwaltung".toLowerCase(Locale.getDefault())] = '\ue61f'
        stringToChar["landratsamt".toLowerCase(Locale.getDefault())] = '\ue61f'
        stringToChar["sozialamt".toLowerCase(Locale.getDefault())] = '\ue61f'
        stringToChar["stadtverwaltung".toLowerCase(Locale.getDefault())] = '\ue61f'
        stringToChar["versorgungsamt".toLowerCase(Locale.getDefault())] = '\ue61f'
        stringToChar["zollamt".toLowerCase(Locale.getDefault())] = '\ue61f'
        stringToChar["beleuchtung".toLowerCase(Locale.getDefault())] = '\ue621'
        stringToChar["bestattung".toLowerCase(Locale.getDefault())] = '\ue625'
        stringToChar["bildgalerie".toLowerCase(Locale.getDefault())] = '\ue626'
        stringToChar["blank-photo-m".toLowerCase(Locale.getDefault())] = '\ue710'
        stringToChar["blank-photo-n".toLowerCase(Locale.getDefault())] = '\ue711'
        stringToChar["blank-photo-w".toLowerCase(Locale.getDefault())] = '\ue712'
        stringToChar["blumen".toLowerCase(Locale.getDefault())] = '\ue62b'
        stringToChar["busunternehmen".toLowerCase(Locale.getDefault())] = '\ue62d'
        stringToChar["cafe".toLowerCase(Locale.getDefault())] = '\ue62f'
        stringToChar["computer".toLowerCase(Locale.getDefault())] = '\ue631'
        stringToChar["containerdienst".toLowerCase(Locale.getDefault())] = '\ue632'
        stringToChar["default".toLowerCase(Locale.getDefault())] = '\ue634'
        stringToChar["drogerie".toLowerCase(Locale.getDefault())] = '\ue635'
        stringToChar["eiscafe".toLowerCase(Locale.getDefault())] = '\ue638'
        stringToChar["fachhochschule-uni".toLowerCase(Locale.getDefault())] = '\ue63c'
        stringToChar["schulen".toLowerCase(Locale.getDefault())] = '\ue63c'
        stringToChar["kindergarten".toLowerCase(Locale.getDefault())] = '\ue63c'
        stringToChar["musikschule".toLowerCase(Locale.getDefault())] = '\ue63c'
        stringToChar["schuelerhilfe".toLowerCase(Locale.getDefault())] = '\ue63c'
        stringToChar["fahrschule".toLowerCase(Locale.getDefault())] = '\ue63c'
        stringToChar["fahrrad".toLowerCase(Locale.getDefault())] = '\ue63d'
        stringToChar["fastfood".toLowerCase(Locale.getDefault())] = '\ue63f'
        stringToChar["fenster".toLowerCase(Locale.getDefault())] = '\ue641'
        stringToChar["feuerwehr".toLowerCase(Locale.getDefault())] = '\ue642'
        stringToChar["finanzamt".toLowerCase(Locale.getDefault())] = '\ue645'
        stringToChar["fisch".toLowerCase(Locale.getDefault())] = '\ue648'
        stringToChar["foto".toLowerCase(Locale.getDefault())] = '\ue64d'
        stringToChar["freizeitpark".toLowerCase(Locale.getDefault())] = '\ue651'
        stringToChar["friedhof".toLowerCase(Locale.getDefault())] = '\ue652'
        stringToChar["friseur".toLowerCase(Locale.getDefault())] = '\ue653'
        stringToChar["fusspflege".toLowerCase(Locale.getDefault())] = '\ue654'
        stringToChar["gebaeudereinigung".toLowerCase(Locale.getDefault())] = '\ue656'
        stringToChar["geldautomat".toLowerCase(Locale.getDefault())] = '\ue665'
        stringToChar["gericht".toLowerCase(Locale.getDefault())] = '\ue65a'
        stringToChar["glaser".toLowerCase(Locale.getDefault())] = '\ue65d'
        stringToChar["heilpraktiker".toLowerCase(Locale.getDefault())] = '\ue663'
        stringToChar["heizoel".toLowerCase(Locale.getDefault())] = '\ue664'
        stringToChar["holz".toLowerCase(Locale.getDefault())] = '\ue668'
        stringToChar["hotels".toLowerCase(Locale.getDefault())] = '\ue605'
        stringToChar["pension".toLowerCase(Locale.getDefault())] = '\ue605'
        stringToChar["ihk".toLowerCase(Locale.getDefault())] = '\ue66a'
        stringToChar["imbiss".toLowerCase(Locale.getDefault())] = '\ue66b'
        stringToChar["immobilien".toLowerCase(Locale.getDefault())] = '\ue66c'
        stringToChar["jugendherberge".toLowerCase(Locale.getDefault())] = '\ue66f'
        stringToChar["kfz-zulassung".toLowerCase(Locale.getDefault())] = '\ue675'
        stringToChar["kino".toLowerCase(Locale.getDefault())] = '\ue679'
        stringToChar["kiosk".toLowerCase(Locale.getDefault())] = '\ue67a'
        stringToChar["kirche".toLowerCase(Locale.getDefault())] = '\ue67b'
        stringToChar["relgemeinschaft".toLowerCase(Locale.getDefault())] = '\ue67b'
        stringToChar["kosmetik".toLowerCase(Locale.getDefault())] = '\ue67c'
        stringToChar["krankengymnastik".toLowerCase(Locale.getDefault())] = '\ue67e'
        stringToChar["physiotherapie".toLowerCase(Locale.getDefault())] = '\ue67e'
        stringToChar["krankenhaus".toLowerCase(Locale.getDefault())] = '\ue67f'
        stringToChar["augenklinik".toLowerCase(Locale.getDefault())] = '\ue67f'
        stringToChar["krankenkasse".toLowerCase(Locale.getDefault())] = '\ue680'
        stringToChar["kurierdienst".toLowerCase(Locale.getDefault())] = '\ue682'
        stringToChar["lebensmittel".toLowerCase(Locale.getDefault())] = '\ue684'
        stringToChar["logopaede".toLowerCase(Locale.getDefault())] = '\ue686'
        stringToChar["massage".toLowerCase(Locale.getDefault())] = '\ue688'
        stringToChar["metzgerei".toLowerCase(Locale.getDefault())] = '\ue68d'
        stringToChar["fleischerei".toLowerCase(Locale.getDefault())] = '\ue68d'
        stringToChar["mieterverein".toLowerCase(Locale.getDefault())] = '\ue68e'
        stringToChar["schuldnerberatung".toLowerCase(Locale.getDefault())] = '\ue68e'
        stringToChar["verbraucherschutz".toLowerCase(Locale.getDefault())] = '\ue68e'
        stringToChar["moebel".toLowerCase(Locale.getDefault())] = '\ue690'
        stringToChar["motorrad".toLowerCase(Locale.getDefault())] = '\ue691'
        stringToChar["museum".toLowerCase(Locale.getDefault())] = '\ue692'
        stringToChar["musik".toLowerCase(Locale.getDefault())] = '\ue693'
        stringToChar["nagelstudio".toLowerCase(Locale.getDefault())] = '\ue696'
        stringToChar["omnivor-vegan-angebot".toLowerCase(Locale.getDefault())] = '\ue6a0'
        stringToChar["optiker".toLowerCase(Locale.getDefault())] = '\ue6a1'
        stringToChar["orthopaede".toLowerCase(Locale.getDefault())] = '\ue6a2'
        stringToChar["sanitaetshaus".toLowerCase(Locale.getDefault())] = '\ue6a2'
        stringToChar["hoergeraete".toLowerCase(Locale.getDefault())] = '\ue6a2'
        stringToChar["paketdienst".toLowerCase(Locale.getDefault())] = '\ue6a3'
        stringToChar["panorama-vorschau".toLowerCase(Locale.getDefault())] = '\ue6a4'
        stringToChar["parfuemerie".toLowerCase(Locale.getDefault())] = '\ue6a5'
        stringToChar["parkhaus".toLowerCase(Locale.getDefault())] = '\ue6a6'
        stringToChar["party-service".toLowerCase(Locale.getDefault())] = '\ue6a7'
        stringToChar["pflegedienst".toLowerCase(Locale.getDefault())] = '\ue6af'
        stringToChar["pizza-service".toLowerCase(Locale.getDefault())] = '\ue6b4'
        stringToChar["polizei".toLowerCase(Locale.getDefault())] = '\ue6b6'
        stringToChar["post-paketdienst".toLowerCase(Locale.getDefault())] = '\ue6b7'
        stringToChar["postdienst".toLowerCase(Locale.getDefault())] = '\ue6b8'
        stringToChar["psychologe".toLowerCase(Locale.getDefault())] = '\ue6bb'
        stringToChar["raumausstatter".toLowerCase(Locale.getDefault())] = '\ue6bd'
        stringToChar["rechtsanwalt".toLowerCase(Locale.getDefault())] = '\ue6be'
        stringToChar["notar".toLowerCase(Locale.getDefault())] = '\ue6be'
        stringToChar["recycling".toLowerCase(Locale.getDefault())] = '\ue6bf'
        stringToChar["reformhaus".toLowerCase(Locale.getDefault())] = '\ue6c0'
        stringToChar["reifen".toLowerCase(Locale.getDefault())] = '\ue6c1'
        stringToChar["restaurant".toLowerCase(Locale.getDefault())] = '\ue6c5'
        stringToChar["reservierung".toLowerCase(Locale.getDefault())] = '\ue6c5'
        stringToChar["sauna".toLowerCase(Locale.getDefault())] = '\ue6ca'
        stringToChar["schluesseldienst".toLowerCase(Locale.getDefault())] = '\ue6cc'
        stringToChar["schmuck".toLowerCase(Locale.getDefault())] = '\ue6cd'
        stringToChar["schwimmbad".toLowerCase(Locale.getDefault())] = '\ue6d5'
        stringToChar["sozialdienst".toLowerCase(Locale.getDefault())] = '\ue6dd'
        stringToChar["spedition".toLowerCase(Locale.getDefault())] = '\ue6e1'
        stringToChar["sport".toLowerCase(Locale.getDefault())] = '\ue6e4'
        stringToChar["fitnessstudio".toLowerCase(Locale.getDefault())] = '\ue6e4'
        stringToChar["sport-freizeit".toLowerCase(Locale.getDefault())] = '\ue6e4'
        stringToChar["stadion".toLowerCase(Locale.getDefault())] = '\ue6e6'
        stringToChar["stadtwerke".toLowerCase(Locale.getDefault())] = '\ue6e8'
        stringToChar["steuerberater".toLowerCase(Locale.getDefault())] = '\ue6ea'
        stringToChar["supermarkt".toLowerCase(Locale.getDefault())] = '\ue6ec'
        stringToChar["autoverwertung".toLowerCase(Locale.getDefault())] = '\ue6ec'
        stringToChar["bekleidung".toLowerCase(Locale.getDefault())] = '\ue6ec'
        stringToChar["buchhandlung".toLowerCase(Locale.getDefault())] = '\ue6ec'
        stringToChar["getraenke".toLowerCase(Locale.getDefault())] = '\ue6ec'
        stringToChar["reisebuero".toLowerCase(Locale.getDefault())] = '\ue6ec'
        stringToChar["schreibwaren".toLowerCase(Locale.getDefault())] = '\ue6ec'
        stringToChar["schuhe".toLowerCase(Locale.getDefault())] = '\ue6ec'
        stringToChar["schuhservice".toLowerCase(Locale.getDefault())] = '\ue6ec'
        stringToChar["second-hand".toLowerCase(Locale.getDefault())] = '\ue6ec'
        stringToChar["shopping".toLowerCase(Locale.getDefault())] = '\ue6ec'
        stringToChar["sonnenstudio".toLowerCase(Locale.getDefault())] = '\ue6ec'
        stringToChar["spielwaren".toLowerCase(Locale.getDefault())] = '\ue6ec'
        stringToChar["tankstelle".toLowerCase(Locale.getDefault())] = '\ue6ed'
        stringToChar["tanzschule".toLowerCase(Locale.getDefault())] = '\ue6ee'
        stringToChar["taxi".toLowerCase(Locale.getDefault())] = '\ue6ef'
        stringToChar["telekom-shop".toLowerCase(Locale.getDefault())] = '\ue6f5'
        stringToChar["telekommunikation".toLowerCase(Locale.getDefault())] = '\ue6f6'
        stringToChar["tennis".toLowerCase(Locale.getDefault())] = '\ue6f7'
        stringToChar["textilreinigung".toLowerCase(Locale.getDefault())] = '\ue6f8'
        stringToChar["theater".toLowerCase(Locale.getDefault())] = '\ue6f9'
        stringToChar["tierarzt".toLowerCase(Locale.getDefault())] = '\ue6fa'
        stringToChar["tierheim".toLowerCase(Locale.getDefault())] = '\ue6fb'
        stringToChar["tuev".toLowerCase(Locale.getDefault())] = '\ue6fc'
        stringToChar["sportverein".toLowerCase(Locale.getDefault())] = '\ue6fc'
        stringToChar["umzug".toLowerCase(Locale.getDefault())] = '\ue700'
        stringToChar["vegan-angebot".toLowerCase(Locale.getDefault())] = '\ue702'
        stringToChar["vegan-nachfrage".toLowerCase(Locale.getDefault())] = '\ue702'
        stringToChar["vegan-restaurant".toLowerCase(Locale.getDefault())] = '\ue702'
        stringToChar["verbraucherzentrale".toLowerCase(Locale.getDefault())] = '\ue706'
        stringToChar["versicherung".toLowerCase(Locale.getDefault())] = '\ue707'
        stringToChar["video".toLowerCase(Locale.getDefault())] = '\ue709'
        stringToChar["waescherei".toLowerCase(Locale.getDefault())] = '\ue70b'
        stringToChar["wein".toLowerCase(Locale.getDefault())] = '\ue70c'
        stringToChar["wellness-gesundheit".toLowerCase(Locale.getDefault())] = '\ue70d'
        stringToChar["wohnen-bauen".toLowerCase(Locale.getDefault())] = '\ue70f'
        stringToChar["zahnarzt".toLowerCase(Locale.getDefault())] = '\ue715'
        stringToChar["kieferorthopaede".toLowerCase(Locale.getDefault())] = '\ue715'
        stringToChar["zoo".toLowerCase(Locale.getDefault())] = '\ue719'
        stringToChar["zoohandlung".toLowerCase(Locale.getDefault())] = '\ue71a'

        // Builder for the id table; every write to it goes through fillMap. Keys are plain Ints,
        // so writing an id that is already present replaces its char. The last fillMap call for an
        // id decides what idToChar holds for it.
        val dbgBuilder = mutableMapOf<Int, Char>()
        fillMap(dbgBuilder, stringToChar, null, null, 81700, "baeckerei")
        fillMap(dbgBuilder, stringToChar, null, null, 8800, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 8900, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 9000, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 9100, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 9200, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 9300, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 9400, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 9500, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 9600, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 9700, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 9800, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 9900, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 10000, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 10100, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 10200, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 10300, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 10400, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 10500, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 10600, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 10700, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 10800, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 10900, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 11000, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 11100, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 11200, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 11300, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 11400, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 11500, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 11600, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 11700, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 11800, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 11900, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 12000, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 12100, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 12200, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 12300, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 12400, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 12500, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 12600, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 12700, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 12800, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 13000, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 13100, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 13200, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 13300, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 13400, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 13500, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 13600, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 13700, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 13800, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 13900, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 14000, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 14100, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 14200, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 14300, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 14400, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 14500, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 14600, "restaurant")
        // Ids are neither contiguous nor sorted; 120700 joins the restaurant ids out of numeric
        // order. Call order only affects the result when the same id is written twice.
        fillMap(dbgBuilder, stringToChar, null, null, 120700, "restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 130300, "vegan-angebot")
        fillMap(dbgBuilder, stringToChar, null, null, 14400, "vegan-restaurant")
        fillMap(dbgBuilder, stringToChar, null, null, 133300, "vegan-angebot")
        fillMap(dbgBuilder, stringToChar, null, null, 133400, "omnivor-vegan-angebot")
        fillMap(dbgBuilder, stringToChar, null, null, 133500, "vegan-nachfrage")
        fillMap(dbgBuilder, stringToChar, null, null, 92400, "rechtsanwalt")
        fillMap(dbgBuilder, stringToChar, null, null, 27500, "krankenhaus")
        fillMap(dbgBuilder, stringToChar, null, null, 65700, "versicherung")
        fillMap(dbgBuilder, stringToChar, null, null, 4200, "gemeindeverwaltung")
        fillMap(dbgBuilder, stringToChar, null, null, 87300, "hotels")
        fillMap(dbgBuilder, stringToChar, null, null, 82300, "bank")
        fillMap(dbgBuilder, stringToChar, null, null, 40300, "friseur")
        fillMap(dbgBuilder, stringToChar, null, null, 58800, "sparkasse")
        fillMap(dbgBuilder, stringToChar, null, null, 80600, "auto")
        fillMap(dbgBuilder, stringToChar, null, null, 78000, "auto")
        fillMap(dbgBuilder, stringToChar, null, null, 80100, "auto")
        fillMap(dbgBuilder, stringToChar, null, null, 80300, "auto")
        fillMap(dbgBuilder, stringToChar, null, null, 41900, "auto")
        fillMap(dbgBuilder, stringToChar, null, null, 51500, "auto")
        fillMap(dbgBuilder, stringToChar, null, null, 51700, "auto")
        fillMap(dbgBuilder, stringToChar, null, null, 45200, "krankenkasse")
        fillMap(dbgBuilder, stringToChar, null, null, 91900, "zahnarzt")
        fillMap(dbgBuilder, stringToChar, null, null, 16600, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 17400, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 16100, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 16200, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 16300, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 16500, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 16700, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 16800, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 16900, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 17000, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 17100, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 17200, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 17300, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 121000, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 17500, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 17600, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 17700, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 17800, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 17900, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 18000, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 18100, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 18200, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 18300, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 18400, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 18500, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 18600, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 18700, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 18800, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 18900, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 19000, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 19100, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 19200, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 19300, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 19400, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 19500, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 19600, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 19700, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 19800, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 19900, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 127300, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 20000, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 20100, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 20200, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 20300, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 20400, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 20500, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 20600, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 20700, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 20800, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 20900, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 21000, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 21100, "arzt")
        fillMap(dbgBuilder, stringToChar, null, null, 25300, "apotheke")
        fillMap(dbgBuilder, stringToChar, null, null, 3700, "finanzamt")
        fillMap(dbgBuilder, stringToChar, null, null, 80000, "autohaus")
        fillMap(dbgBuilder, stringToChar, null, null, 39100, "fleischerei")
        fillMap(dbgBuilder, stringToChar, null, null, 7700, "relgemeinschaft")
        fillMap(dbgBuilder, stringToChar, null, null, 100300, "elektro")
        fillMap(dbgBuilder, stringToChar, null, null, 7900, "gericht")
        fillMap(dbgBuilder, stringToChar, null, null, 6700, "altenheim")
        fillMap(dbgBuilder, stringToChar, null, null, 54900, "reisebuero")
        fillMap(dbgBuilder, stringToChar, null, null, 60100, "steuerberater")
        fillMap(dbgBuilder, stringToChar, null, null, 31800, "bestattung")
        fillMap(dbgBuilder, stringToChar, null, null, 54400, "recycling")
        fillMap(dbgBuilder, stringToChar, null, null, 100, "schulen")
        fillMap(dbgBuilder, stringToChar, null, null, 200, "schulen")
        fillMap(dbgBuilder, stringToChar, null, null, 500, "schulen")
        fillMap(dbgBuilder, stringToChar, null, null, 600, "schulen")
        fillMap(dbgBuilder, stringToChar, null, null, 700, "schulen")
        fillMap(dbgBuilder, stringToChar, null, null, 800, "schulen")
        fillMap(dbgBuilder, stringToChar, null, null, 900, "schulen")
        fillMap(dbgBuilder, stringToChar, null, null, 1000, "schulen")
        fillMap(dbgBuilder, stringToChar, null, null, 1400, "schulen")
        fillMap(dbgBuilder, stringToChar, null, null, 1600, "schulen")
        fillMap(dbgBuilder, stringToChar, null, null, 3500, "einwohnermeldeamt")
        fillMap(dbgBuilder, stringToChar, null, null, 4600, "kreisverwaltung")
        fillMap(dbgBuilder, stringToChar, null, null, 5200, "polizei")
        fillMap(dbgBuilder, stringToChar, null, null, 7200, "kindergarten")
        fillMap(dbgBuilder, stringToChar, null, null, 7500, "kirche")
        fillMap(dbgBuilder, stringToChar, null, null, 7600, "kirche")
        fillMap(dbgBuilder, stringToChar, null, null, 14700, "bar")
        fillMap(dbgBuilder, stringToChar, null, null, 104000, "cafe")
        fillMap(dbgBuilder, stringToChar, null, null, 15300, "eiscafe")
        fillMap(dbgBuilder, stringToChar, null, null, 16400, "augenarzt")
        fillMap(dbgBuilder, stringToChar, null, null, 24300, "psychologe")
        // Replaces the arzt char written for 20800 above. As with 14400, the final char depends
        // only on which call for that id runs last.
        fillMap(dbgBuilder, stringToChar, null, null, 20800, "tierarzt")
        fillMap(dbgBuilder, stringToChar, null, null, 128000, "heilpraktiker")
        fillMap(dbgBuilder, stringToChar, null, null, 27400, "krankengymnastik")
        fillMap(dbgBuilder, stringToChar, null, null, 27600, "pflegedienst")
        fillMap(dbgBuilder, stringToChar, null, null, 28400, "optiker")
        fillMap(dbgBuilder, stringToChar, null, null, 28700, "physiotherapie")
        fillMap(dbgBuilder, stringToChar, null, null, 29700, "fitnessstudio")
        fillMap(dbgBuilder, stringToChar, null, null, 75800, "notar")
        fillMap(dbgBuilder, stringToChar, null, null, 49900, "motorrad")
        fillMap(dbgBuilder, stringToChar, null, null, 76900, "abschleppdienst")
        fillMap(dbgBuilder, stringToChar, null, null, 81400, "autowerkstatt")
        fillMap(dbgBuilder, stringToChar, null, null, 54600, "reifen")
        fillMap(dbgBuilder, stringToChar, null, null, 46100, "kurierdienst")
        fillMap(dbgBuilder, stringToChar, null, null, 58900, "spedition")
        fillMap(dbgBuilder, stringToChar, null, null, 64400, "umzug")
        fillMap(dbgBuilder, stringToChar, null, null, 125700, "taxi")
        fillMap(dbgBuilder, stringToChar, null, null, 52200, "parkhaus")
        fillMap(dbgBuilder, stringToChar, null, null, 61000, "tankstelle")
        fillMap(dbgBuilder, stringToChar, null, null, 49300, "moebel")
        fillMap(dbgBuilder, stringToChar, null, null, 41100, "gartencenter")
        fillMap(dbgBuilder, stringToChar, null, null, 48800, "metallbau")
        fillMap(dbgBuilder, stringToChar, null, null, 63000, "schreiner")
        fillMap(dbgBuilder, stringToChar, null, null, 83000, "baumarkt")
        fillMap(dbgBuilder, stringToChar, null, null, 39200, "fliesen")
        fillMap(dbgBuilder, stringToChar, null, null, 87100, "holz")
        fillMap(dbgBuilder, stringToChar, null, null, 41700, "gebaeudereinigung")
        fillMap(dbgBuilder, stringToChar, null, null, 76800, "abflussreinigung")
        fillMap(dbgBuilder, stringToChar, null, null, 78900, "architekt")
        fillMap(dbgBuilder, stringToChar, null, null, 84200, "bauunternehmen")
        fillMap(dbgBuilder, stringToChar, null, null, 87700, "immobilien")
        fillMap(dbgBuilder, stringToChar, null, null, 61900, "telekommunikation")
        fillMap(dbgBuilder, stringToChar, null, null, 86100, "fahrrad")
        fillMap(dbgBuilder, stringToChar, null, null, 35100, "busunternehmen")
        fillMap(dbgBuilder, stringToChar, null, null, 90500, "kino")
        fillMap(dbgBuilder, stringToChar, null, null, 83600, "bausparkasse")
        fillMap(dbgBuilder, stringToChar, null, null, 84300, "bekleidung")
        fillMap(dbgBuilder, stringToChar, null, null, 42500, "getraenke")
        fillMap(dbgBuilder, stringToChar, null, null, 47000, "lebensmittel")
        fillMap(dbgBuilder, stringToChar, null, null, 67200, "wein")
        fillMap(dbgBuilder, stringToChar, null, null, 34400, "buchhandlung")
        fillMap(dbgBuilder, stringToChar, null, null, 39800, "foto")
        fillMap(dbgBuilder, stringToChar, null, null, 39900, "foto")
        fillMap(dbgBuilder, stringToChar, null, null, 32900, "blumen")
        fillMap(dbgBuilder, stringToChar, null, null, 37100, "drogerie")
        fillMap(dbgBuilder, stringToChar, null, null, 50200, "musik")
        fillMap(dbgBuilder, stringToChar, null, null, 91600, "kosmetik")
        fillMap(dbgBuilder, stringToChar, null, null, 400, "fachhochschule-uni")
        fillMap(dbgBuilder, stringToChar, null, null, 1500, "fachhochschule-uni")
        fillMap(dbgBuilder, stringToChar, null, null, 61100, "tanzschule")
        fillMap(dbgBuilder, stringToChar, null, null, 86200, "fahrschule")
        fillMap(dbgBuilder, stringToChar, null, null, 127900, "geldautomat")

        // toMap copies the builder into a new read-only map, so idToChar does not share storage
        // with dbgBuilder. This is the only place in the object that assigns idToChar.
        idToChar = dbgBuilder.toMap()
    }

    /**
     * Copies one rubric's char from the name table into the id builder, changing builder in place.
     * The two nullable sets, when supplied, record the lowercased names that matched and, as
     * passed in, the names that did not. The function returns nothing. When the name is missing,
     * builder is left untouched, so any char stored earlier for rubId survives that call.
     */
    private fun fillMap(
        builder: MutableMap<Int, Char>,
        rubricToChar: Map<String, Char>,
        dbgUsed: MutableSet<String>?,
        dbgMissing: MutableSet<String>?,
        rubId: Int,
        rubricString: String
    ) {
        val lc = rubricString.toLowerCase(Locale.getDefault())
        // let is called without a safe call, so the block runs in both outcomes, with it holding
        // either the Char or null. The null check below chooses the branch.
        rubricToChar[lc].let {
            if(it == null) {
                // On a miss nothing is written to builder. With the null sets passed from init,
                // the miss is not recorded anywhere either.
                dbgMissing?.add(rubricString)
            }
            else {
                // A plain put that replaces any char already stored for rubId. This is how the
                // later calls for 14400 and 20800 override the earlier ones.
                builder[rubId] = it
                // Records the lowercased form. A set shared across calls therefore holds each
                // matched name once, even if callers spell it with different case. The missing
                // branch adds rubricString as given, so that set could hold names that differ only
                // in case.
                dbgUsed?.add(lc)
            }
        }
    }

}

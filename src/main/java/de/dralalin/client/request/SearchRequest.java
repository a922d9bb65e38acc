/*
 * Holds every parameter of a search call to the /tbtools/TBSearchService path and turns them into
 * query parameters for the shared request base class. Callers create it with a ReqExecuting and
 * fill fields through chained with-methods or plain setters, and appendQuery copies each field
 * into a ReqBuilder under its query name. Nested enums fix the allowed values of several
 * parameters, and some of them override toString or carry a separate request value, so the text
 * they produce can differ from the constant's name. The constructor hands the base class the
 * builder's iso_8859_1 constant, SearchResponseParser.instance and the service path, and the
 * generic arguments tie the request to SearchAnyResponse.
 */
package de.dralalin.client.request;

import com.google.gson.annotations.SerializedName;

import de.dralalin.client.SearchResponseParser;
import de.dralalin.client.model.SearchAnyResponse;
import de.dralalin.client.parsingbase.CustomMatchingEnum;
import de.dralalin.client.parsingbase.ReqBuilder;
import de.dralalin.client.parsingbase.ReqBuildingNewResponse;
import de.dralalin.client.parsingbase.ReqExecuting;

import java.util.EnumSet;
import java.util.Locale;

/**
 * The second type argument is this class itself, next to the response type SearchAnyResponse.
 */
public class SearchRequest extends ReqBuildingNewResponse<SearchAnyResponse, SearchRequest> {

    public SearchRequest(ReqExecuting requestCaller) {
        // The path and the parser are the same for every search; only the request caller varies,
        // and it is passed on unchanged.
        super(ReqBuilder.iso_8859_1, SearchResponseParser.instance, "/tbtools/TBSearchService", requestCaller);
    }

    /**
     * Defaults to search, so a new request gives the builder cmd=search unless withCmd or setCmd
     * replaces it, for example with version.
     */
    protected Cmd cmd = Cmd.search;
    /**
     * Number fields use boxed types, so an unset parameter is null rather than zero; appendQuery
     * hands these nulls to the builder as they are.
     */
    protected Integer reqid;
    /**
     * A single search type; its text form is the one-letter code from Stype.toString.
     */
    protected Stype stype;
    // je nach Suchtyp
    protected Integer recfrom;
    protected Integer reccount;
    protected Integer maxreccount;
    protected Integer maxttfcount;
    protected Orderby orderby;
    protected String kw;
    protected String recuid;
    protected String catkey;
    protected String fn;
    protected String pc;
    protected String ci;
    protected String ciid;
    protected String ciquarter;
    protected String cidistrict;
    protected String ort;
    protected String regionid;
    protected String arkey;
    /**
     * Unlike the other string fields, ac starts as an empty string rather than null, so
     * appendQuery passes "" for it when no area code was set.
     */
    protected String ac = "";
    protected String st;
    protected String hn;
    protected Sim sim;
    /**
     * A set rather than a single value. withAt and addAt add to it, a repeated type is kept only
     * once, and EnumSet iterates in declaration order (privatePerson, commercial, state). The
     * field is final, so the set can grow but is never replaced, and adding null throws
     * NullPointerException because EnumSet rejects null elements.
     */
    protected final EnumSet<AddressType> at = EnumSet.noneOf(AddressType.class);
    protected Rcf rcf;
    /**
     * Two position forms exist side by side, integer cx/cy and float lat/lon; appendQuery sends
     * both pairs, and any pair that was not set stays null.
     */
    protected Integer cx;
    protected Integer cy;
    protected Float lat;
    protected Float lon;
    protected Integer radius;
    protected Conv conv;
    protected String geocell;
    // Suchoptionen
    protected Natl natl;
    protected Ttf ttf;
    /**
     * Boolean rather than boolean, so the request can tell true, false and unset (null) apart.
     */
    protected Boolean searchlevels;
    protected Custboost custboost;
    protected String ph;
    protected String altth;
    /**
     * Three Integer fields are declared in one statement, and each is sent under its own name:
     * altcx, altcy and altradius.
     */
    protected Integer altcx, altcy, altradius;
    protected Fnsearch fnsearch;
    /**
     * Free text here, unlike WntRequest, where the format value is fixed.
     */
    protected String format;
    protected String seid;
    protected String openingdayfilter;
    protected String ratingsfilter;
    protected String verticalkeywordsfilter;
    protected String appointmentfilter;

    /**
     * The constant names are used directly as the cmd values.
     */
    public enum Cmd {
        search, version
    }

    /**
     * Chainable form of setCmd. Every with-method in this class assigns its field and returns
     * this, so calls such as new SearchRequest(caller).withKw(...).withPc(...) build one request
     * step by step.
     */
    public SearchRequest withCmd(Cmd cmd) {
        this.cmd = cmd;
        return this;
    }

    /**
     * Same assignment as withCmd, but without returning the request, for callers that use
     * bean-style setters.
     */
    public void setCmd(Cmd cmd) {
        this.cmd = cmd;
    }

    public Cmd getCmd() {
        return this.cmd;
    }

    public SearchRequest withReqid(Integer reqid) {
        this.reqid = reqid;
        return this;
    }

    public void setReqid(Integer reqid) {
        this.reqid = reqid;
    }

    public Integer getReqid() {
        return reqid;
    }

    /**
     * Search types whose text form is a single lowercase letter: toString lowercases the constant
     * name with the German locale, then normalize keeps the first character, giving s, u, k, i and
     * e in declaration order.
     */
    public enum Stype implements CustomMatchingEnum {
        Standardsuche,
        Umkreissuche,
        Kartensuche,
        Inverssuche,
        Eintragssuche;

        @Override
        public String normalize(String raw) {
            // Strings of length 0 or 1 are returned as they are, and longer ones are cut to their
            // first character, e.g. "umkreissuche" becomes "u". A null argument throws
            // NullPointerException at raw.length().
            return raw.length() > 1 ? raw.substring(0, 1) : raw;
        }

        @Override
        public String toString() {
            // super.toString() is the constant name; trim and lowercase run before normalize, so
            // Kartensuche yields "k" rather than "K".
            return normalize(super.toString().trim().toLowerCase(Locale.GERMAN));
        }
    }

    public SearchRequest withStype(Stype stype) {
        this.stype = stype;
        return this;
    }

    public void setStype(Stype stype) {
        this.stype = stype;
    }

    public Stype getStype() {
        return stype;
    }

    public SearchRequest withRecfrom(Integer recfrom) {
        this.recfrom = recfrom;
        return this;
    }

    public void setRecfrom(Integer recfrom) {
        this.recfrom = recfrom;
    }

    public Integer getRecfrom() {
        return recfrom;
    }

    public SearchRequest withReccount(Integer reccount) {
        this.reccount = reccount;
        return this;
    }

    public void setReccount(Integer reccount) {
        this.reccount = reccount;
    }

    public Integer getReccount() {
        return reccount;
    }

    /*
    maximale Anzahl der Treffer in der gesamten Trefferliste, die insgesamt zurückgegeben werden können.
    */
    public SearchRequest withMaxreccount(Integer maxreccount) {
        this.maxreccount = maxreccount;
        return this;
    }

    public void setMaxreccount(Integer maxreccount) {
        this.maxreccount = maxreccount;
    }

    public Integer getMaxreccount() {
        return maxreccount;
    }

    /*
    maximale Anzahl der Branchen-Top-Treffer (TTF) in der Trefferliste, die insgesamt zurückgegeben werden können.
    */
    public SearchRequest withMaxttfcount(Integer maxttfcount) {
        this.maxttfcount = maxttfcount;
        return this;
    }

    public void setMaxttfcount(Integer maxttfcount) {
        this.maxttfcount = maxttfcount;
    }

    public Integer getMaxttfcount() {
        return maxttfcount;
    }

    public enum Orderby {
        /**
         * For Gson, none is written as "none" and "" is also accepted when reading, but its
         * request value is the empty string given to the constructor.
         */
        @SerializedName(alternate = "", value = "none") none(""),
        /**
         * Gson writes catmatch and also reads "relevance" as this constant; the request value
         * stays "catmatch" because no argument is given.
         */
        @SerializedName(alternate = "relevance", value = "catmatch") catmatch,
        name,
        distance;

        /**
         * Set once in the constructor, and never null, because a null argument falls back to
         * name().
         */
        private String internal;

        /**
         * Used by catmatch, name and distance; it delegates with null so that the other
         * constructor picks name().
         */
        Orderby() {
            this(null);
        }

        Orderby(String internal) {
            // Example: distance gets "distance", while none keeps "" because "" is not null.
            this.internal = internal == null ? name() : internal;
        }

        /**
         * appendQuery reads this instead of passing the enum itself, so the text sent can differ
         * from the constant name.
         */
        public String getValueForRequest() {
            return internal;
        }
    }

    public SearchRequest withOrderby(Orderby orderby) {
        this.orderby = orderby;
        return this;
    }

    public void setOrderby(Orderby orderby) {
        this.orderby = orderby;
    }

    public Orderby getOrderby() {
        return orderby;
    }

    /*
    Suche nach Telefonnummer oder Kombination aus Name und Adresse
    */
    public SearchRequest withKw(String kw) {
        this.kw = kw;
        return this;
    }

    public void setKw(String kw) {
        this.kw = kw;
    }

    public String getKw() {
        return kw;
    }

    /*
    GUID des Adressdatensatzes (UUID).
    */
    public SearchRequest withRecuid(String recuid) {
        this.recuid = recuid;
        return this;
    }

    public void setRecuid(String recuid) {
        this.recuid = recuid;
    }

    public String getRecuid() {
        return recuid;
    }

    /*
    Suche nach Branche, Dienstleistung/Angebot oder Marke.
    */
    public SearchRequest withCatkey(String catkey) {
        this.catkey = catkey;
        return this;
    }

    public void setCatkey(String catkey) {
        this.catkey = catkey;
    }

    public String getCatkey() {
        return catkey;
    }

    /*
    Suche nach Firmenname
    */
    public SearchRequest withFn(String fn) {
        this.fn = fn;
        return this;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getFn() {
        return fn;
    }

    /*
    Postleitzahl
    */
    public SearchRequest withPc(String pc) {
        this.pc = pc;
        return this;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    public String getPc() {
        return pc;
    }

    /*
    Ortsnetz oder Stadt
    */
    public SearchRequest withCi(String ci) {
        this.ci = ci;
        return this;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public String getCi() {
        return ci;
    }

    public SearchRequest withCiid(String ciid) {
        this.ciid = ciid;
        return this;
    }

    public void setCiid(String ciid) {
        this.ciid = ciid;
    }

    public String getCiid() {
        return ciid;
    }

    /*
    Stadtteil
    */
    public SearchRequest withCiquarter(String ciquarter) {
        this.ciquarter = ciquarter;
        return this;
    }

    public void setCiquarter(String ciquarter) {
        this.ciquarter = ciquarter;
    }

    public String getCiquarter() {
        return ciquarter;
    }

    public SearchRequest withCidistrict(String cidistrict) {
        this.cidistrict = cidistrict;
        return this;
    }

    public void setCidistrict(String cidistrict) {
        this.cidistrict = cidistrict;
    }

    public String getCidistrict() {
        return cidistrict;
    }

    public SearchRequest withOrt(String ort) {
        this.ort = ort;
        return this;
    }

    public void setOrt(String ort) {
        this.ort = ort;
    }

    public String getOrt() {
        return ort;
    }

    public SearchRequest withRegionid(String regionid) {
        this.regionid = regionid;
        return this;
    }

    public void setRegionid(String regionid) {
        this.regionid = regionid;
    }

    public String getRegionid() {
        return regionid;
    }

    public SearchRequest withArkey(String arkey) {
        this.arkey = arkey;
        return this;
    }

    public void setArkey(String arkey) {
        this.arkey = arkey;
    }

    public String getArkey() {
        return arkey;
    }

    /*
    Vorwahl
    */
    public SearchRequest withAc(String ac) {
        this.ac = ac;
        return this;
    }

    public void setAc(String ac) {
        this.ac = ac;
    }

    public String getAc() {
        return ac;
    }

    /*
    Straßenname
    */
    public SearchRequest withSt(String st) {
        this.st = st;
        return this;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public String getSt() {
        return st;
    }

    /*
    Hausnummer
    */
    public SearchRequest withHn(String hn) {
        this.hn = hn;
        return this;
    }

    public void setHn(String hn) {
        this.hn = hn;
    }

    public String getHn() {
        return hn;
    }

    /**
     * The constant names match three parameters of this request (kw, fn, st), but the code itself
     * does not link them.
     */
    public enum Sim {
        kw, fn, st
    }

    public SearchRequest withSim(Sim sim) {
        this.sim = sim;
        return this;
    }

    public void setSim(Sim sim) {
        this.sim = sim;
    }

    public Sim getSim() {
        return sim;
    }

    /**
     * Each type carries a fixed number, and toString returns that number as text: privatePerson
     * "1", commercial "2", state "3".
     */
    public enum AddressType {
        privatePerson(1), commercial(2), state(3);

        final int number;

        AddressType(int num) {
            this.number = num;
        }

        @Override
        public String toString() {
            // Concatenating with "" turns the int into its decimal string.
            return "" + number;
        }
    }

    /*
    Eintragstyp
    */
    public SearchRequest withAt(AddressType at) {
        // Adds to the set instead of replacing it, so withAt(commercial).withAt(state) leaves both
        // types selected; a type can only be removed through the set returned by getAt.
        this.at.add(at);
        return this;
    }

    /**
     * The setter counterpart of withAt; it also adds rather than assigns.
     */
    public void addAt(AddressType at) {
        this.at.add(at);
    }

    /**
     * Returns the field itself, not a copy, so any change the caller makes to this set changes
     * what appendQuery passes.
     */
    public EnumSet<AddressType> getAt() {
        return at;
    }

    /**
     * Only one extension can be held at a time, because the field is a single Rcf and not a set
     * like at.
     */
    public enum Rcf {
        openinghours, parkinglots, onlinecontact, paymentdetails, offerings, fulladdress
    }

    /*
    Eintragserweiterungen
    openinghours Öffnungszeiten

    parkinglots Parkmöglichkeiten

    onlinecontact Onlineadressen und E-Mail-Adressen

    paymentdetails Zahlungsdaten

    offerings Branchen- und Serviceangebote

    fulladdress Vollständige Adresse
    */
    public SearchRequest withRcf(Rcf rcf) {
        this.rcf = rcf;
        return this;
    }

    public void setRcf(Rcf rcf) {
        this.rcf = rcf;
    }

    public Rcf getRcf() {
        return rcf;
    }

    // Kartenmittelpunkt (x-Wert)
    public SearchRequest withCx(Integer cx) {
        this.cx = cx;
        return this;
    }

    public void setCx(Integer cx) {
        this.cx = cx;
    }

    public Integer getCx() {
        return cx;
    }

    /*
    Kartenmittelpunkt (y-Wert)
    */
    public SearchRequest withCy(Integer cy) {
        this.cy = cy;
        return this;
    }

    public void setCy(Integer cy) {
        this.cy = cy;
    }

    public Integer getCy() {
        return cy;
    }

    /*
    Latitude im WGS84-Format (dez Grad).
    */
    public SearchRequest withLat(Float lat) {
        this.lat = lat;
        return this;
    }

    public void setLat(Float lat) {
        this.lat = lat;
    }

    public Float getLat() {
        return lat;
    }

    /*
    Longitude im WGS84-Format (dez Grad).
    */
    public SearchRequest withLon(Float lon) {
        this.lon = lon;
        return this;
    }

    public void setLon(Float lon) {
        this.lon = lon;
    }

    public Float getLon() {
        return lon;
    }

    /*
    Radius für eine Umkreissuche
    Einheit: Meter.
    */
    public SearchRequest withRadius(Integer radius) {
        this.radius = radius;
        return this;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    public Integer getRadius() {
        return radius;
    }

    /*
    Koordinatensystem.
    */
    public enum Conv {
        /**
         * undefined overrides toString to return an empty string, so its number -1 never shows in
         * its text form; the other two return their number, LCC_EUROPE "1" and WGS84 "2".
         */
        undefined(-1) {
            @Override
            public String toString() {
                return "";
            }
        },
        LCC_EUROPE(1),
        WGS84(2);

        /**
         * Within this class, only toString reads this value.
         */
        final int number;

        Conv(int num) {
            this.number = num;
        }

        @Override
        public String toString() {
            return "" + number;
        }
    }

    /**
     * Passing Conv.undefined stores a value whose text is empty, while leaving conv unset passes
     * null; the builder receives these as two different values.
     */
    public SearchRequest withConv(Conv conv) {
        this.conv = conv;
        return this;
    }

    public void setConv(Conv conv) {
        this.conv = conv;
    }

    public Conv getConv() {
        return conv;
    }

    public SearchRequest withGeocell(String geocell) {
        this.geocell = geocell;
        return this;
    }

    public void setGeocell(String geocell) {
        this.geocell = geocell;
    }

    public String getGeocell() {
        return geocell;
    }

    //"Local/National"
    public enum Natl {
        local, nationwide
    }

    /*
    Gibt an ob in der Trefferliste nationale (für ganz DE),
    oder regionale Dienstleister bevorzugt werden sollen.
    */
    public SearchRequest withNatl(Natl natl) {
        this.natl = natl;
        return this;
    }

    public void setNatl(Natl natl) {
        this.natl = natl;
    }

    public Natl getNatl() {
        return natl;
    }

    //"Top Treffer"
    public enum Ttf {
        /**
         * Without a toString override, the constant names such as hideTopTreffer are this enum's
         * text form.
         */
        hideTopTreffer, withTopTreffer
    }

    public SearchRequest withTtf(Ttf ttf) {
        this.ttf = ttf;
        return this;
    }

    public void setTtf(Ttf ttf) {
        this.ttf = ttf;
    }

    public Ttf getTtf() {
        return ttf;
    }

    //"Suche nach Stadtbereichen"
    public SearchRequest withSearchlevels(Boolean searchlevels) {
        this.searchlevels = searchlevels;
        return this;
    }

    public void setSearchlevels(Boolean searchlevels) {
        this.searchlevels = searchlevels;
    }

    public Boolean getSearchlevels() {
        return searchlevels;
    }

    public enum Custboost {
        alphabetic, paidPriority
    }

    public SearchRequest withCustboost(Custboost custboost) {
        this.custboost = custboost;
        return this;
    }

    public void setCustboost(Custboost custboost) {
        this.custboost = custboost;
    }

    public Custboost getCustboost() {
        return custboost;
    }

    public SearchRequest withPh(String ph) {
        this.ph = ph;
        return this;
    }

    public void setPh(String ph) {
        this.ph = ph;
    }

    public String getPh() {
        return ph;
    }

    public SearchRequest withAltth(String altth) {
        this.altth = altth;
        return this;
    }

    public void setAltth(String altth) {
        this.altth = altth;
    }

    public String getAltth() {
        return altth;
    }

    public SearchRequest withAltcx(Integer altcx) {
        this.altcx = altcx;
        return this;
    }

    public void setAltcx(Integer altcx) {
        this.altcx = altcx;
    }

    public Integer getAltcx() {
        return altcx;
    }

    public SearchRequest withAltcy(Integer altcy) {
        this.altcy = altcy;
        return this;
    }

    public void setAltcy(Integer altcy) {
        this.altcy = altcy;
    }

    public Integer getAltcy() {
        return altcy;
    }

    public SearchRequest withAltradius(Integer altradius) {
        this.altradius = altradius;
        return this;
    }

    public void setAltradius(Integer altradius) {
        this.altradius = altradius;
    }

    public Integer getAltradius() {
        return altradius;
    }

    public enum Fnsearch {
        literal, abbreviated, extended
    }

    public SearchRequest withFnsearch(Fnsearch fnsearch) {
        this.fnsearch = fnsearch;
        return this;
    }

    public void setFnsearch(Fnsearch fnsearch) {
        this.fnsearch = fnsearch;
    }

    public Fnsearch getFnsearch() {
        return fnsearch;
    }

    public SearchRequest withFormat(String format) {
        this.format = format;
        return this;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }

    /*
     ID zum search-Request.
    */
    public SearchRequest withSeid(String seid) {
        this.seid = seid;
        return this;
    }

    public void setSeid(String seid) {
        this.seid = seid;
    }

    public String getSeid() {
        return seid;
    }

    /*
    Filterparameter für einzelne Tage, einen Zeitraum, geschlossene und offene Adressen
    */
    public SearchRequest withOpeningdayfilter(String openingdayfilter) {
        this.openingdayfilter = openingdayfilter;
        return this;
    }

    public void setOpeningdayfilter(String openingdayfilter) {
        this.openingdayfilter = openingdayfilter;
    }

    public String getOpeningdayfilter() {
        return openingdayfilter;
    }

    public SearchRequest withRatingsfilter(String ratingsfilter) {
        this.ratingsfilter = ratingsfilter;
        return this;
    }

    public void setRatingsfilter(String ratingsfilter) {
        this.ratingsfilter = ratingsfilter;
    }

    public String getRatingsfilter() {
        return ratingsfilter;
    }

    public SearchRequest withVerticalkeywordsfilter(String verticalkeywordsfilter) {
        this.verticalkeywordsfilter = verticalkeywordsfilter;
        return this;
    }

    public void setVerticalkeywordsfilter(String verticalkeywordsfilter) {
        this.verticalkeywordsfilter = verticalkeywordsfilter;
    }

    public String getVerticalkeywordsfilter() {
        return verticalkeywordsfilter;
    }

    /*
    Filter für Einträge, die das TB-Terminmanagement nutzen.
    */
    public SearchRequest withAppointmentfilter(String appointmentfilter) {
        this.appointmentfilter = appointmentfilter;
        return this;
    }

    public String getAppointmentfilter() {
        return appointmentfilter;
    }

    public void setAppointmentfilter(String appointmentfilter) {
        this.appointmentfilter = appointmentfilter;
    }

    /**
     * Copies every field into the builder, one addParameter call each, in the order shown.
     * Parameter names match the field names, except that orderby sends getValueForRequest and
     * appointmentfilter goes out under a different name. Enums and the address-type set are passed
     * as objects, so how they are turned into text is left to the builder.
     */
    @Override
    protected void appendQuery(ReqBuilder qb) {
        qb.addParameter("cmd", cmd);
        qb.addParameter("reqid", reqid);
        qb.addParameter("stype", stype);
        qb.addParameter("recfrom", recfrom);
        qb.addParameter("reccount", reccount);
        qb.addParameter("maxreccount", maxreccount);
        qb.addParameter("maxttfcount", maxttfcount);
        // The null check comes first because getValueForRequest cannot be called on a missing
        // orderby; an unset sort order is passed as null, like the other unset fields.
        qb.addParameter("orderby", orderby == null ? null : orderby.getValueForRequest());
        qb.addParameter("kw", kw);

        qb.addParameter("recuid", recuid);
        qb.addParameter("catkey", catkey);

        qb.addParameter("fn", fn);
        qb.addParameter("pc", pc);
        qb.addParameter("ci", ci);
        qb.addParameter("ciid", ciid);
        qb.addParameter("ciquarter", ciquarter);
        qb.addParameter("cidistrict", cidistrict);
        qb.addParameter("ort", ort);
        qb.addParameter("regionid", regionid);
        qb.addParameter("arkey", arkey);
        qb.addParameter("ac", ac);
        qb.addParameter("st", st);
        qb.addParameter("hn", hn);
        qb.addParameter("sim", sim);
        // The whole EnumSet is passed as one value under at; this method does not join its members
        // itself.
        qb.addParameter("at", at);
        qb.addParameter("rcf", rcf);

        qb.addParameter("cx", cx);
        qb.addParameter("cy", cy);
        qb.addParameter("lat", lat);
        qb.addParameter("lon", lon);
        qb.addParameter("radius", radius);
        qb.addParameter("conv", conv);
        qb.addParameter("geocell", geocell);
        qb.addParameter("natl", natl);
        qb.addParameter("ttf", ttf);
        qb.addParameter("searchlevels", searchlevels);
        qb.addParameter("custboost", custboost);
        qb.addParameter("ph", ph);
        qb.addParameter("altth", altth);
        qb.addParameter("altcx", altcx);
        qb.addParameter("altcy", altcy);
        qb.addParameter("altradius", altradius);
        qb.addParameter("fnsearch", fnsearch);
        qb.addParameter("format", format);
        qb.addParameter("seid", seid);
        qb.addParameter("openingdayfilter", openingdayfilter);
        qb.addParameter("ratingsfilter", ratingsfilter);
        qb.addParameter("verticalkeywordsfilter", verticalkeywordsfilter);
        qb.addParameter("appointmentmodefilter", appointmentfilter); // appointmentmodefilter <--> w/o "mode"
    }

    @Override
    public String getUrlScheme() {
        return "https://";
    }
}

/*
 * Holds the fields of one search hit: personal and business contact data as strings, nested
 * education, vita, language, media and network entries as lists, and a numeric ranking. The
 * constructor gives each list and sourceNetwork a fresh empty object, and each string field starts
 * empty, so none of these is null after construction. The list fields and sourceNetwork are final:
 * callers add to the lists and fill sourceNetwork's fields instead of swapping the objects.
 */
package de.renlevan.tb.wnt.extern;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HitRecord implements  Serializable
{
    /**
     * Fixed serialization version 1; Java serialization rejects streams whose stored value differs
     * from it.
     */
    private final static long serialVersionUID =1l;
    public final List<Activity> activities;
    public final List<Addinfo> addinfos;
    public String award = "";
    public String birthday = "";
    public String bizCategory = "";
    public String bizCity = "";
    public String bizCityId = "";
    public String bizCommunityNo = "";
    public String bizCompany = "";
    public String bizEmail = "";
    public String bizFax = "";
    public String bizHouseNo = "";
    public String bizMobile = "";
    public String bizPhone = "";
    public String bizPosition = "";
    public String bizPostalcode = "";
    public String bizStreet = "";
    public String bizWebsite = "";
    public String bkSectNo = "";
    public String bookNo = "";
    public String city = "";
    public String cityId = "";
    public String communityNo = "";
    public String contact = "";
    public String distance = "";
    public final List<Education> eduDegrees;
    public final List<Education> eduSchools;
    public final List<Education> eduUniversities;
    public String email = "";
    public String fax = "";
    public String firstname = "";
    public String groupkey = "";
    public String groupname = "";
    public String houseNo = "";
    public String id = "";
    public final List<Language> languages;
    public String mobile = "";
    public String name = "";
    public String phone = "";
    public final List<Multimedia> pictures;
    public String postalcode = "";
    public String profession = "";
    public String qualification = "";
    /**
     * Stays 0 until set.
     */
    public int ranking;
    public final List<Vita> vita;
    public String sex = "";
    public String snippet = "";
    public final List<NetworkEntry> socialNetworks;
    public String sort = "";
    /**
     * Unlike socialNetworks, this is a single entry. It is never null, because the field is final
     * and assigned in the constructor.
     */
    public final NetworkEntry sourceNetwork;
    public String street = "";
    public String title = "";
    public final List<Multimedia> videos;
    /**
     * Holds plain strings, unlike the other lists, which hold entry objects.
     */
    public final List<String> viptypes;
    public String website = "";

    public HitRecord() {
        activities = new ArrayList<Activity>();
        addinfos = new ArrayList<Addinfo>();
        eduDegrees = new ArrayList<Education>();
        eduSchools = new ArrayList<Education>();
        eduUniversities = new ArrayList<Education>();
        languages = new ArrayList<Language>();
        pictures = new ArrayList<Multimedia>();
        socialNetworks = new ArrayList<NetworkEntry>();
        sourceNetwork = new NetworkEntry();
        videos = new ArrayList<Multimedia>();
        vita = new ArrayList<Vita>();
        viptypes = new ArrayList<String>();
    }
}

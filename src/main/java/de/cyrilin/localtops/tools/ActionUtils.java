/*
 * Classifies a teaser's link into an action kind and pulls individual query values out of that
 * link. Two classifiers test the URL in a fixed priority order and return the first matching enum
 * constant. Each getter then calls getTbAction and reads its parameter only when the link's kind
 * matches; otherwise it returns an empty string, or -1 for coordinates. Parameter lookup splits on
 * '&' and '=' without decoding, except in getNiceIdTb.
 */
package de.cyrilin.localtops.tools;

import static de.cyrilin.localtops.client.model.TeaserActionEnum.ANGEBOT;

import de.cyrilin.app.localtops.tools.StringTool;
import de.cyrilin.localtops.data.ActionTypes.OetbAction;
import de.cyrilin.localtops.data.ActionTypes.TbAction;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ActionUtils {

  public static OetbAction getOetbAction(String teaserType, String url) {
    if(StringTool.isEmpty(url)) {
      return OetbAction.NOTHING;
    }
    else if(teaserType.equalsIgnoreCase(ANGEBOT.name())){
      return OetbAction.OFFER;
    }
    else if(url.startsWith("tel:")) {
      return OetbAction.PHONECALL;
    }
    else if(url.contains("po=d")) {
      return OetbAction.DETAILS;
    }
    else if(url.contains("po=v")) {
      return OetbAction.SEARCH;
    }
    else if(url.contains("po=c")) {
      return OetbAction.RADIUSSEARCH;
    }
    else if(url.startsWith("http") || url.startsWith("www")) {
      return OetbAction.WEBSITE;
    }
    return OetbAction.NOTHING;
  }

  /**
   * Uses the same first-match ordering with different markers; mailto: is tested last, after
   * http/www, and "cmd=invsearch" does not contain "cmd=search", so reverse searches are not taken
   * for plain searches.
   */
  public static TbAction getTbAction(String teaserType, String url) {
    if(StringTool.isEmpty(url)) {
      return TbAction.NOTHING;
    }
    else if(teaserType.equalsIgnoreCase(ANGEBOT.name())){
      return TbAction.OFFER;
    }
    else if(url.startsWith("tel:")) {
      return TbAction.PHONECALL;
    }
    else if(url.contains("cmd=detail")) {
      return TbAction.DETAILSEARCH;
    }
    else if(url.contains("cmd=invsearch")) {
      return TbAction.REVERSESEARCH;
    }
    else if(url.contains("cmd=search")) {
      return TbAction.SEARCH;
    }
    else if(url.startsWith("http") || url.startsWith("www")) {
      return TbAction.WEBSITE;
    }
    else if(url.startsWith("mailto:")) {
      return TbAction.EMAIL;
    }
    return TbAction.NOTHING;
  }

  public static String getKeyWordTb(String teaserType, String url) {
    String key = "";
    TbAction action = getTbAction(teaserType, url);
    if(action == TbAction.SEARCH) {
      key = getParamTb("kw", url);
    }
    return key;
  }

  public static String getParamTb(String paramName, String url) {
    String paramValue = "";
    String[] contentfilterparams = getAllContentParamsTb(url);
    for(String param : contentfilterparams) {
      String[] paramValues = param.split("=");
      if(paramValues.length > 1 && paramValues[0].equals(paramName)) {
        paramValue = paramValues[1];
        break;
      }
    }
    return paramValue;
  }

  public static String getStreetTb(String teaserType, String url) {
    String street = "";
    TbAction action = getTbAction(teaserType, url);
    if(action == TbAction.SEARCH) {
      street = getParamTb("st", url);
    }
    return street;
  }

  public static String getHouseNumberTb(String teaserType, String url) {
    String housenumber = "";
    TbAction action = getTbAction(teaserType, url);
    if(action == TbAction.SEARCH) {
      housenumber = getParamTb("hn", url);
    }
    return housenumber;
  }

  public static String getLocationTb(String teaserType, String url) {
    String location = "";
    TbAction action = getTbAction(teaserType, url);
    if(action == TbAction.SEARCH) {
      location = getParamTb("ort", url);
    }
    return location;
  }

  public static String getCiidTb(String teaserType, String url) {
    String ciid = "";
    TbAction action = getTbAction(teaserType, url);
    if(action == TbAction.SEARCH) {
      ciid = getParamTb("ciid", url);
    }
    return ciid;
  }

  public static String getRadiusTb(String teaserType, String url) {
    String radius = "";
    TbAction action = getTbAction(teaserType, url);
    if(action == TbAction.SEARCH) {
      radius = getParamTb("radius", url);
    }
    return radius;
  }

  /**
   * Returns -1 when the link is not a search or both cx and lat are empty; otherwise it starts at
   * 0, takes cx if it parses to a non-zero number, and falls back to lat. With cx empty and lat
   * "52.5", parsing "" throws, latitude stays 0, and 52.5 is returned; if neither value parses,
   * the result is 0.
   */
  public static double getLatitudeTb(String teaserType, String url) {
    double latitude = -1;
    TbAction action = getTbAction(teaserType, url);
    if(action == TbAction.SEARCH) {
      String cx = getParamTb("cx", url);
      String lat = getParamTb("lat", url);
      if(!StringTool.isEmpty(cx) || !StringTool.isEmpty(lat)) {
        latitude = 0;
        try {
          latitude = Double.parseDouble(cx);
        } catch(NumberFormatException e) {
        }
        if(latitude == 0) {
          try {
            latitude = Double.parseDouble(lat);
          } catch(NumberFormatException e) {
          }
        }
      }
    }
    return latitude;
  }

  /**
   * Mirrors getLatitudeTb, with cy preferred over lon and the same distinction between -1 and 0.
   */
  public static double getLongitudeTb(String teaserType, String url) {
    double longitude = -1;
    TbAction action = getTbAction(teaserType, url);
    if(action == TbAction.SEARCH) {
      String cy = getParamTb("cy", url);
      String lon = getParamTb("lon", url);
      if(!StringTool.isEmpty(cy) || !StringTool.isEmpty(lon)) {
        longitude = 0;
        try {
          longitude = Double.parseDouble(cy);
        } catch(NumberFormatException e) {
        }
        if(longitude == 0) {
          try {
            longitude = Double.parseDouble(lon);
          } catch(NumberFormatException e) {
          }
        }
      }
    }
    return longitude;
  }

  public static String getZipcodeTb(String teaserType, String url) {
    String zipcode = "";
    TbAction action = getTbAction(teaserType, url);
    if(action == TbAction.SEARCH) {
      zipcode = getParamTb("pc", url);
    }
    return zipcode;
  }

  public static String getPhonenumberReverseSearchTb(String teaserType, String url) {
    String phonenumber = "";
    TbAction action = getTbAction(teaserType, url);
    if(action == TbAction.REVERSESEARCH) {
      phonenumber = getParamTb("ph", url);
    }
    return phonenumber;
  }

  public static String getNiceIdTb(String teaserType, String url) {
    String niceId = "";
    TbAction action = getTbAction(teaserType, url);
    if(action == TbAction.DETAILSEARCH) {
      niceId = getParamTb("niceid", url);
      try {
        // Only this getter decodes its value: "a%20b+c" becomes "a b c". UTF-8 is a charset every
        // Java platform must support, so the catch is not reached in practice.
        niceId = URLDecoder.decode(niceId, "UTF-8");
      }
      catch(UnsupportedEncodingException e) {

      }
    }
    return niceId;
  }

  public static String getDetailIdTb(String teaserType, String url) {
    String detailId = "";
    TbAction action = getTbAction(teaserType, url);
    if(action == TbAction.DETAILSEARCH) {
      detailId = getParamTb("itemid", url);
    }
    return detailId;
  }

  public static String getSdidTb(String teaserType, String url) {
    String sdid = "";
    TbAction action = getTbAction(teaserType, url);
    if(action == TbAction.DETAILSEARCH) {
      sdid = getParamTb("sdid", url);
    }
    return sdid;
  }

  private static String[] getAllContentParamsTb(String url) {
    // An empty url yields an empty array, so the loop in getParamTb runs zero times and returns
    // "".
    return StringTool.isEmpty(url) ? new String[]{} : url.split("&");
  }
}

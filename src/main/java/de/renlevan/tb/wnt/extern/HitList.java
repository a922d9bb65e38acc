/*
 * Holds one group of hit records with its counts, display name, key and query. The record list is
 * final and starts empty, so callers fill it rather than replace it.
 */
package de.renlevan.tb.wnt.extern;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HitList implements Serializable
{
    private final static long serialVersionUID = 1l;
    public int count;
    public int totalCount;
    public final List<HitRecord> hitRecord;
    public String displayName = "";
    public String key = "";
    public String query = "";

    public HitList() {
        hitRecord = new ArrayList<HitRecord>();
    }
}

/*
 * Holds a response listing items made of onkz, ort and netz strings plus a separate list of ort
 * strings; through WithMessages it also carries the messages list.
 */
package de.dralalin.client.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VorwahlenResponse  extends WithMessages{

    public static class Item  implements Serializable {
        private static final long serialVersionUID = 1L;

        public String onkz = "";
        public String ort = "";
        public String netz = "";
    }

    public final List<Item> items = new ArrayList<>();
    public final List<String> ort = new ArrayList<>();
}

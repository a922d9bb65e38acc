/*
 * Extends WithMessages with a final list of Item records. Each Item holds strings that default to
 * "" and an mr value that starts as undefined.
 */
package de.dralalin.client.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlzResponse extends WithMessages {
	
	public static class Item implements Serializable {
		private static final long serialVersionUID = 1L;
		public enum VorwahlEindeutigkeit {
			eindeutig, nichteindeutig, undefined
		}
		
		public VorwahlEindeutigkeit mr = VorwahlEindeutigkeit.undefined;
		public String ort = "";
		public String ot = "";
		public String lk = "";
		public String rb = "";
		public String bl = "";
		public String st = "";
		public String hn = "";
		public String plz = "";
		public String plz_liste = "";
		public String kfz = "";
		public String rk = "";
		public String onkz = "";
	}
	
	public final List<Item> items = new ArrayList<PlzResponse.Item>();
}

/*
 * Holds a parsed ATM search result: paging and position values at the top, and a final list of Atm
 * entries, each with address strings, a Gob group and its own coordinate list. Strings start as ""
 * and lists start empty, so unset data reads as empty rather than null.
 */
package de.dralalin.client.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AtmResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	public float lon;
	public float lat;
	public int cx;
	public int cy;
	public int radius;
	
	public String firsthitidx = "";
	public int hitcount;
	public int totalhitcount;

	public static class Atm implements Serializable {
		private static final long serialVersionUID = 1L;
		
		public int dist;
		public String id = "";
		public String name = "";
		public String longname = "";
		public String str = "";
		public String plz = "";
		public String ort = "";
		
		/**
		 * Each constant carries a display label that toString returns. undefined and none both
		 * print "Keine Gruppe", so compare the constants themselves, not their toString output, to
		 * tell them apart.
		 */
		public enum Gob {
			undefined(	"Keine Gruppe"),
			cashGroup(	"Cash Group"),
			cashPool(	"Cash Pool"),
			raiffeisenVolksbanken("Raiffeisen- / Volksbanken"),
			sparkassen(	"Sparkassen"),
			none(		"Keine Gruppe"),
			diBa(		"DiBa");

			private final String name;
			Gob(final String name) { this.name = name; }
			@Override
			public String toString() { return name; }
		};
		public Gob gob = Gob.undefined;
		
		public static class Coord implements Serializable {
			private static final long serialVersionUID = 1L;
			public enum Type {undefined, LCC_GERMANY, WGS84};
			public Type type = Type.undefined;
			public float x;
			public float y;
		}
		public final List<Coord> coords = new ArrayList<Coord>();
	};

	public final List<Atm> atms = new ArrayList<Atm>();
}

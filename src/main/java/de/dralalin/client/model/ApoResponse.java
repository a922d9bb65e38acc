/*
 * Holds one parsed response as plain public fields: a few top-level values and a list of Notdienst
 * entries, each with its own Coord and Zeit lists. Strings start as "" and the lists are final and
 * start empty, so a partly filled response can be read without null checks. Every nested type is
 * Serializable, so the whole tree serializes together.
 */
package de.dralalin.client.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApoResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	public String date = "";
	public int radius;
	public int cx;
	public int cy;
	public int dayoffset;
	public int unfilteredTotal;
	public int unfilteredOnThisPage;
	public String kgs = "";

	public final List<Notdienst> notdienst = new ArrayList<Notdienst>();

	public static class Notdienst implements Serializable {
		private static final long serialVersionUID = 1L;
		public String id = "";
		public int dist;
		public String name = "";
		public String str = "";
		public String plz = "";

		public static class Coord implements Serializable {
			private static final long serialVersionUID = 1L;
			public enum Type {undefined, Lambert, LCC_GERMANY, WGS84};
			/**
			 * Stays undefined unless something assigns it, so x and y cannot be assumed to follow
			 * any particular system.
			 */
			public Type type = Type.undefined;
			public float x;
			public float y;
		}
		public final List<Coord> coord = new ArrayList<Coord>();
		public String ort = "";
		public String onkzrn = "";

		public static class Zeit implements Serializable {
			private static final long serialVersionUID = 1L;
			public String von = "";
			public String bis = "";
			public String vonDate = "";
			public String bisDate = "";
		}
		public final List<Zeit> zeit = new ArrayList<Zeit>();
	}
}

/*
 * Holds a parsed emergency-number response: blocks of items, each item with its numbers, plus a
 * separate list of Tar entries. BlockId implements CustomMatchingEnum, and its normalize turns
 * short acronyms, and text starting with Ä or ä, into strings that match constant names.
 */
package de.dralalin.client.model;

import de.dralalin.client.parsingbase.CustomMatchingEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class EmergenciesResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	public static class Block implements Serializable {
		private static final long serialVersionUID = 1L;
		public enum BlockId implements CustomMatchingEnum {
			bundesweit("bdw"),
			gift("gn"),
			aerzte("an"),
			mobil("ndm"),
			kredit("kk"),
			recht("rh"),
			panne("pd"),
			versicherung("vs"),
			undefined(""); // namely fehler or blockId

			private final String acronym;
			private static final Map<String, BlockId> shortToFull = new HashMap<String, BlockId>();
			static {
				// Runs once when the enum loads and keys the map by lower-cased acronym. If two
				// constants share an acronym, the block throws and the enum fails to load rather
				// than silently dropping a mapping. undefined registers the empty string.
				for (final BlockId e: values()){
					if (e.acronym!=null) {
						final BlockId prev = shortToFull.put(e.acronym.toLowerCase(Locale.GERMAN), e);
						if (prev!=null){
							throw new RuntimeException(
									"duplicate "+e.acronym.toLowerCase(Locale.GERMAN)+
									" for "+e.name()+
									" & "+prev.name()
							);
						}
					}
				}
			}
			BlockId(final String theAcronym){
				this.acronym = theAcronym;
			}

			@Override
			public String normalize(final String toBeNormalized) {
				// The lookup is exact and does not lower-case its input, so "gn" returns "gift"
				// but "GN" misses the map. On a miss, a leading Ä or ä becomes "ae", so "Ärzte"
				// turns into "aerzte". Any other text comes back unchanged, and "" maps to
				// "undefined".
				final BlockId blockId = shortToFull.get(toBeNormalized);
				if (blockId!=null) return blockId.name();
				else if (toBeNormalized.startsWith("Ä")||toBeNormalized.startsWith("ä")) {
					return "ae"+toBeNormalized.substring(1);
				}
				else return toBeNormalized;
			};
		};
		public BlockId blockId = BlockId.undefined;
		public String name = "";

		public static class Item implements Serializable {
			private static final long serialVersionUID = 1L;

			public static class Number implements Serializable {
				private static final long serialVersionUID = 1L;
				public String desc = "";
				public String number = "";
				public String tar = "";
			}
			public final List<Number> numbers = new ArrayList<Number>();
			public String name = "";
		}
		public final List<Item> items = new ArrayList<Item>();
	}
	public final List<Block> blocks = new ArrayList<Block>();

	public static class Tar implements Serializable {
		private static final long serialVersionUID = 1L;
		public String typ = "";
		public String text = "";
	}
	public final List<Tar> tars = new ArrayList<Tar>();
}

/*
 * Builds query parameters on a UrlBuilder through a fluent chain: a static start method (theme,
 * keyword, categoryid, action) returns an Arg, one spatial step on it (location, gkz, latlon or
 * anywhere) returns a Spatial, and Spatial can add record and provider steps. Each step is an
 * anonymous subclass that keeps a reference to the step before it. appendTo runs from the first
 * step to the last, so parameters are written in call order through addOrChangeParam. Example:
 * theme("x").anywhere().provider("p", "d") writes theme, then provider and providerdata.
 */
package de.cyrilin.app.localtops.tools;

import de.cyrilin.app.localtops.parser.EagleAction;
import de.cyrilin.app.localtops.request.UrlBuilder;

public abstract class TrackInterest {

	/// Public interface

	// start chain
	public static Arg theme(final String val) {
		return new Arg() {
			@Override
            protected void append(UrlBuilder builder) {
				builder.addOrChangeParam("theme", val);
			};
		};

	}

	public static Arg keyword(final String val) {
		return new Arg() {
			@Override
            protected void append(UrlBuilder builder) {
				builder.addOrChangeParam("keyword", val);
			};
		};
	}

	public static Arg categoryid(final String val) {
		return new Arg() {
			@Override
            protected void append(UrlBuilder builder) {
				builder.addOrChangeParam("categoryid", val);
			};
		};
	}

	public static Arg action(final EagleAction action) {
		return new Arg() {
			@Override
            protected void append(UrlBuilder builder) {
				builder.addOrChangeParam("action", action.toString());
			};
		};
	}

	public abstract static class Arg extends Chain {

		protected Arg() {
			super(null);
		}

		/**
		 * Each call returns a new step linked to this one and leaves this Arg unchanged, so one
		 * Arg can start several chains.
		 */
		public Spatial location(final String val) {
			return new Spatial(this) {

				@Override
				protected void append(UrlBuilder builder) {
					builder.addOrChangeParam("location", val);

				}
			};
		}

		public Spatial gkz(final String val) {
			return new Spatial(this) {

				@Override
				protected void append(UrlBuilder builder) {
					builder.addOrChangeParam("gkz", val);

				}
			};
		}

		public Spatial latlon(final String lat, final String lon) {
			return new Spatial(this) {

				@Override
				protected void append(UrlBuilder builder) {
					builder.addOrChangeParam("lat", lat).addOrChangeParam("lon", lon);

				}
			};
		}

		public Spatial latlon(final double lat, final double lon) {
			return new Spatial(this) {

				@Override
				protected void append(UrlBuilder builder) {
					// The doubles are turned into text by string concatenation, so 52.5 becomes
					// "52.5".
					builder.addOrChangeParam("lat", "" + lat).addOrChangeParam("lon", "" + lon);

				}
			};
		}

		/**
		 * Adds no parameter; it only turns an Arg into a Spatial so that record and provider steps
		 * can follow.
		 */
		public Spatial anywhere() {
			return new Spatial(this) {

				@Override
				protected void append(UrlBuilder builder) {
					/* nothing */
				}
			};
		}

	}

	public abstract static class Spatial extends Chain {

		protected Spatial(Chain parent) {
			super(parent);
		}

		public Spatial record(IdForPublisher r) {
			// recordadvanced is only written when r implements IdForPublisherWithAdvanced and its
			// value is non-null.
			return record(r.publisher(), r.id(), (r instanceof IdForPublisherWithAdvanced) ? ((IdForPublisherWithAdvanced) r).recordAdvanced() : null);
		}

		public Spatial record(final String publisher, final String record, final String recordAdvanced/* maybe null */) {
			return new Spatial(this) {

				@Override
				protected void append(UrlBuilder builder) {
					builder.addOrChangeParam("publisher", publisher);
					builder.addOrChangeParam("record", record);
					if (recordAdvanced != null) {
						builder.addOrChangeParam("recordadvanced", recordAdvanced);
					}
				}
			};
		}

		public Spatial provider(DataForProvider s) {
			return provider(s.provider(), s.data());
		}

		public Spatial provider(final String provider, final String data) {
			return new Spatial(this) {

				@Override
				protected void append(UrlBuilder builder) {
					builder.addOrChangeParam("provider", provider);
					builder.addOrChangeParam("providerdata", data);
				}
			};
		}

	}

	/// non-public implementation of chainable system

	public interface IdForPublisher {
		public String id();
		public String publisher();
	}

	public interface IdForPublisherWithAdvanced extends IdForPublisher{
		public String recordAdvanced();
	}

	public interface DataForProvider {
		public String data();
		public String provider();
	}

	private static abstract class Chain extends TrackInterest {
		final Chain parent;

		protected Chain(Chain parent) {
			this.parent = parent;
		}

		@Override
		public UrlBuilder appendTo(UrlBuilder url) {
			if (url == null) {
				return null;
			}
			if (parent != null) {
				parent.appendTo(url);
			}

			append(url);

			return url;
		}

		protected abstract void append(UrlBuilder builder);

		@Override
		public final String toString() {
			// Renders the whole chain into a fresh empty UrlBuilder for display; being final, no
			// step can override it.
			return "[" + appendTo(new UrlBuilder("", false)).toString() + "]";
		}
	}

	/**
	 * Implementations write their parameters into url and return the same builder.
	 */
	public abstract UrlBuilder appendTo(UrlBuilder url);
	
}

/*
 * Maps an XML video description onto a single VideoResponse by declaring, element by element,
 * which field each text node fills. The SETTINGS element is flattened, so its direct children
 * write straight into the response returned by create(). The original, videos and thumbnails
 * groups use FlatNesting: select hands back an object already held by the response, and their
 * children write into that object instead of a new one. Leaf handlers either copy the text
 * unchanged or convert it through the ParsingState readers for int, float and boolean. Element
 * names are registered per configurator, so the same name, such as HD or STD720, fills different
 * fields at different depths.
 */
package de.dralalin.client;

import de.dralalin.client.model.VideoResponse;
import de.dralalin.client.model.VideoResponse.Original;
import de.dralalin.client.model.VideoResponse.Thumbnails;
import de.dralalin.client.model.VideoResponse.Videos;
import de.dralalin.client.parsingbase.FlatNesting;
import de.dralalin.client.parsingbase.Flattening;
import de.dralalin.client.parsingbase.ParsingDefinition.DescendantConfigurator;
import de.dralalin.client.parsingbase.ParsingState;
import de.dralalin.client.parsingbase.Root;

/**
 * Declares no fields besides the shared instance, so all behaviour comes from the definition built
 * in descendants and from Root.
 */
public class VideoParser extends Root<VideoResponse> {

	/**
	 * The one parser object, built when the class loads; the private constructor below stops any
	 * other code from making a second one.
	 */
	public static final VideoParser instance = new VideoParser();
	
	private VideoParser() {
	}
	
	/**
	 * Returns a new VideoResponse on every call, so two results never share field values through
	 * this method.
	 */
	@Override
	protected VideoResponse create() {
		return new VideoResponse();
	}

	/**
	 * SETTINGS is the only element registered at this level, so every field this parser maps lies
	 * beneath it.
	 */
	@Override
	protected void descendants(DescendantConfigurator<VideoResponse> c) {
		// Flattening keeps the target as the VideoResponse itself rather than creating a child
		// object, which is why the handlers below take a VideoResponse as their entry.
		c.element("SETTINGS", new Flattening<VideoResponse>() {

			@Override
			protected void descendants(DescendantConfigurator<VideoResponse> c) {
				c.element("title", new Flattening<VideoResponse>() {

					@Override
					protected void text(VideoResponse entry, String text, ParsingState state) {
						entry.title = text;
					}
					
				});
				c.element("description", new Flattening<VideoResponse>() {

					@Override
					protected void text(VideoResponse entry, String text, ParsingState state) {
						entry.description = text;
					}
					
				});
				c.element("scale", new Flattening<VideoResponse>() {

					@Override
					protected void text(VideoResponse entry, String text, ParsingState state) {
						// The number conversion is left to ParsingState.readFloat, including
						// whatever it does with text that is not a number.
						entry.scale = state.readFloat(text);
					}
					
				});
				c.element("duration", new Flattening<VideoResponse>() {

					@Override
					protected void text(VideoResponse entry, String text, ParsingState state) {
						// Duration is stored as raw text, not converted, so any format the
						// document uses reaches callers unchanged.
						entry.duration = text;
					}
					
				});
				// select only returns from.original; this parser never assigns that field, so the
				// Original object comes from VideoResponse and its children fill it in place.
				c.element("original", new FlatNesting<VideoResponse, Original>() {

					@Override
					protected Original select(VideoResponse from) {
						return from.original;
					}

					@Override
					protected void descendants(DescendantConfigurator<Original> c) {
						c.element("width", new Flattening<Original>() {
	
							@Override
							protected void text(Original entry, String text, ParsingState state) {
								// Width and height go through readInt, so a value such as 1920
								// becomes the int 1920 on Original.
								entry.width = state.readInt(text);
							}
							
						});
						c.element("height", new Flattening<Original>() {

							@Override
							protected void text(Original entry, String text, ParsingState state) {
								entry.height = state.readInt(text);
							}
							
						});
						c.element("fps", new Flattening<Original>() {

							@Override
							protected void text(Original entry, String text, ParsingState state) {
								// Frame rate is read as a float, unlike width and height, so a
								// text of 29.97 keeps its fractional part.
								entry.fps = state.readFloat(text);
							}
							
						});
						c.element("container", new Flattening<Original>() {

							@Override
							protected void text(Original entry, String text, ParsingState state) {
								entry.container = text;
							}
							
						});
						c.element("acodec", new Flattening<Original>() {

							@Override
							protected void text(Original entry, String text, ParsingState state) {
								entry.acodec = text;
							}
							
						});
						// abitrate is kept as text while vbitrate below goes through readInt, so
						// the two bitrates end up with different types on Original.
						c.element("abitrate", new Flattening<Original>() {

							@Override
							protected void text(Original entry, String text, ParsingState state) {
								entry.abitrate = text;
							}
							
						});
						c.element("vcodec", new Flattening<Original>() {

							@Override
							protected void text(Original entry, String text, ParsingState state) {
								entry.vcodec = text;
							}
							
						});
						c.element("vbitrate", new Flattening<Original>() {

							@Override
							protected void text(Original entry, String text, ParsingState state) {
								// Converted to int; compare abitrate above, which stays a String.
								entry.vbitrate = state.readInt(text);
							}
							
						});
					}

				});
				// The upload date is stored as the raw string, with no date parsing.
				c.element("uploadDate", new Flattening<VideoResponse>() {

					@Override
					protected void text(VideoResponse entry, String text, ParsingState state) {
						entry.uploadDate = text;
					}
					
				});
				c.element("videoID", new Flattening<VideoResponse>() {

					@Override
					protected void text(VideoResponse entry, String text, ParsingState state) {
						entry.videoID = text;
					}
					
				});
				// This HD is registered on the SETTINGS configurator and sets VideoResponse.HD;
				// the HD inside videos further down is a separate registration that sets
				// Videos.HD.
				c.element("HD", new Flattening<VideoResponse>() {

					@Override
					protected void text(VideoResponse entry, String text, ParsingState state) {
						entry.HD = text;
					}
					
				});
				// The single thumbnail element fills VideoResponse.thumbnail; the thumbnails group
				// registered later is a different element that fills the Thumbnails object.
				c.element("thumbnail", new Flattening<VideoResponse>() {

					@Override
					protected void text(VideoResponse entry, String text, ParsingState state) {
						entry.thumbnail = text;
					}
					
				});
				c.element("startoverlay", new Flattening<VideoResponse>() {

					@Override
					protected void text(VideoResponse entry, String text, ParsingState state) {
						// startoverlay and watermarked are converted with readBool, so they become
						// booleans rather than text.
						entry.startoverlay = state.readBool(text);
					}
					
				});
				c.element("watermarked", new Flattening<VideoResponse>() {

					@Override
					protected void text(VideoResponse entry, String text, ParsingState state) {
						entry.watermarked = state.readBool(text);
					}
					
				});
				// Like original, select returns the Videos object held by the response, and the
				// rendition handlers below write into it.
				c.element("videos", new FlatNesting<VideoResponse, Videos>() {

					@Override
					protected Videos select(VideoResponse from) {
						return from.videos;
					}

					@Override
					protected void descendants(DescendantConfigurator<Videos> c) {
						// Each rendition name maps to its own String field on Videos, holding the
						// element text unchanged.
						c.element("NORMAL", new Flattening<Videos>() {

							@Override
							protected void text(Videos entry, String text, ParsingState state) {
								entry.NORMAL = text;
							}
							
						});
						c.element("THUMB", new Flattening<Videos>() {

							@Override
							protected void text(Videos entry, String text, ParsingState state) {
								entry.THUMB = text;
							}
							
						});
						c.element("HD", new Flattening<Videos>() {

							@Override
							protected void text(Videos entry, String text, ParsingState state) {
								entry.HD = text;
							}
							
						});
						c.element("IPHONE", new Flattening<Videos>() {

							@Override
							protected void text(Videos entry, String text, ParsingState state) {
								entry.IPHONE = text;
							}
							
						});
						c.element("ANDROID", new Flattening<Videos>() {

							@Override
							protected void text(Videos entry, String text, ParsingState state) {
								entry.ANDROID = text;
							}
							
						});
						// The four BLACKBERRY names are four separate fields, one per element
						// name, not entries in a list.
						c.element("BLACKBERRY1", new Flattening<Videos>() {

							@Override
							protected void text(Videos entry, String text, ParsingState state) {
								entry.BLACKBERRY1 = text;
							}
							
						});
						c.element("BLACKBERRY2", new Flattening<Videos>() {

							@Override
							protected void text(Videos entry, String text, ParsingState state) {
								entry.BLACKBERRY2 = text;
							}
							
						});
						c.element("BLACKBERRY3", new Flattening<Videos>() {

							@Override
							protected void text(Videos entry, String text, ParsingState state) {
								entry.BLACKBERRY3 = text;
							}
							
						});
						c.element("BLACKBERRY4", new Flattening<Videos>() {

							@Override
							protected void text(Videos entry, String text, ParsingState state) {
								entry.BLACKBERRY4 = text;
							}
							
						});
						c.element("IPAD", new Flattening<Videos>() {

							@Override
							protected void text(Videos entry, String text, ParsingState state) {
								entry.IPAD = text;
							}
							
						});
						c.element("BANNER160", new Flattening<Videos>() {

							@Override
							protected void text(Videos entry, String text, ParsingState state) {
								entry.BANNER160 = text;
							}
							
						});
						c.element("BANNER180", new Flattening<Videos>() {

							@Override
							protected void text(Videos entry, String text, ParsingState state) {
								entry.BANNER180 = text;
							}
							
						});
						c.element("ANDROIDT1", new Flattening<Videos>() {

							@Override
							protected void text(Videos entry, String text, ParsingState state) {
								entry.ANDROIDT1 = text;
							}
							
						});
						c.element("ANDROIDT2", new Flattening<Videos>() {

							@Override
							protected void text(Videos entry, String text, ParsingState state) {
								entry.ANDROIDT2 = text;
							}
							
						});
						// The STD names recur under thumbnails; registered here they fill Videos
						// fields, so a STD720 under videos never touches Thumbnails.STD720.
						c.element("STD1080", new Flattening<Videos>() {

							@Override
							protected void text(Videos entry, String text, ParsingState state) {
								entry.STD1080 = text;
							}
							
						});
						c.element("STD720", new Flattening<Videos>() {

							@Override
							protected void text(Videos entry, String text, ParsingState state) {
								entry.STD720 = text;
							}
							
						});
						c.element("STD480", new Flattening<Videos>() {

							@Override
							protected void text(Videos entry, String text, ParsingState state) {
								entry.STD480 = text;
							}
							
						});
						c.element("STD360", new Flattening<Videos>() {

							@Override
							protected void text(Videos entry, String text, ParsingState state) {
								entry.STD360 = text;
							}
							
						});
						c.element("STD240", new Flattening<Videos>() {

							@Override
							protected void text(Videos entry, String text, ParsingState state) {
								entry.STD240 = text;
							}
							
						});
					}
					
				});
				// Same pattern as videos: select returns the Thumbnails object held by the
				// response and the children below fill it.
				c.element("thumbnails", new FlatNesting<VideoResponse, Thumbnails>() {

					@Override
					protected Thumbnails select(VideoResponse from) {
						return from.thumbnails;
					}

					@Override
					protected void descendants(DescendantConfigurator<Thumbnails> c) {
						// Each size name maps to one String field on Thumbnails, copied without
						// conversion.
						c.element("GENERIC", new Flattening<Thumbnails>() {

							@Override
							protected void text(Thumbnails entry, String text, ParsingState state) {
								entry.GENERIC = text;
							}
							
						});
						c.element("BIG", new Flattening<Thumbnails>() {

							@Override
							protected void text(Thumbnails entry, String text, ParsingState state) {
								entry.BIG = text;
							}
							
						});
						c.element("NORMAL", new Flattening<Thumbnails>() {

							@Override
							protected void text(Thumbnails entry, String text, ParsingState state) {
								entry.NORMAL = text;
							}
							
						});
						c.element("SMALL", new Flattening<Thumbnails>() {

							@Override
							protected void text(Thumbnails entry, String text, ParsingState state) {
								entry.SMALL = text;
							}
							
						});
						c.element("XSMALL", new Flattening<Thumbnails>() {

							@Override
							protected void text(Thumbnails entry, String text, ParsingState state) {
								entry.XSMALL = text;
							}
							
						});
						c.element("MID", new Flattening<Thumbnails>() {

							@Override
							protected void text(Thumbnails entry, String text, ParsingState state) {
								entry.MID = text;
							}
							
						});
						// Scoped to the Thumbnails configurator, so this STD1080 sets
						// Thumbnails.STD1080, not the Videos field of the same name.
						c.element("STD1080", new Flattening<Thumbnails>() {

							@Override
							protected void text(Thumbnails entry, String text, ParsingState state) {
								entry.STD1080 = text;
							}
							
						});
						c.element("STD720", new Flattening<Thumbnails>() {

							@Override
							protected void text(Thumbnails entry, String text, ParsingState state) {
								entry.STD720 = text;
							}
							
						});
						c.element("STD480", new Flattening<Thumbnails>() {

							@Override
							protected void text(Thumbnails entry, String text, ParsingState state) {
								entry.STD480 = text;
							}
							
						});
						c.element("STD360", new Flattening<Thumbnails>() {

							@Override
							protected void text(Thumbnails entry, String text, ParsingState state) {
								entry.STD360 = text;
							}
							
						});
						c.element("STD240", new Flattening<Thumbnails>() {

							@Override
							protected void text(Thumbnails entry, String text, ParsingState state) {
								entry.STD240 = text;
							}
							
						});
						c.element("XSMALL2", new Flattening<Thumbnails>() {

							@Override
							protected void text(Thumbnails entry, String text, ParsingState state) {
								entry.XSMALL2 = text;
							}
							
						});
						// The size appears only in the element name; the handler stores the text
						// and parses no width or height from it.
						c.element("THU64x64", new Flattening<Thumbnails>() {

							@Override
							protected void text(Thumbnails entry, String text, ParsingState state) {
								entry.THU64x64 = text;
							}
							
						});
						c.element("THU128x128", new Flattening<Thumbnails>() {

							@Override
							protected void text(Thumbnails entry, String text, ParsingState state) {
								entry.THU128x128 = text;
							}
							
						});
						c.element("THU210x130", new Flattening<Thumbnails>() {

							@Override
							protected void text(Thumbnails entry, String text, ParsingState state) {
								entry.THU210x130 = text;
							}
							
						});
						c.element("THU420x260", new Flattening<Thumbnails>() {

							@Override
							protected void text(Thumbnails entry, String text, ParsingState state) {
								entry.THU420x260 = text;
							}
							
						});
					}
					
				});
			}

		});
	}

}

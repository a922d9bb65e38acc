/*
 * Declares how a banner XML response is read into a single BannerResponse. The root creates the
 * object, and the element handlers registered in descendants copy attributes and text of
 * MobileCreative and its children straight into that same object, so nesting in the XML does not
 * produce nested Java objects.
 */
package de.dralalin.client;

import de.dralalin.client.model.BannerResponse;
import de.dralalin.client.parsingbase.Flattening;
import de.dralalin.client.parsingbase.ParsingDefinition;
import de.dralalin.client.parsingbase.ParsingState;
import de.dralalin.client.parsingbase.Root;

public class BannerParser extends Root<BannerResponse> {

    /**
     * Shared parser definition; the private constructor keeps this the only instance, and it holds
     * no per-parse fields of its own.
     */
    public static final BannerParser instance = new BannerParser();

    private BannerParser() { }

    @Override
    protected BannerResponse create() { return new BannerResponse(); }

    @Override
    protected void descendants(ParsingDefinition.DescendantConfigurator<BannerResponse> bannerResponseDescendantConfigurator) {
        bannerResponseDescendantConfigurator.element("MobileCreative", new Flattening<BannerResponse>() {

            @Override
            protected void element(BannerResponse me, ParsingState e) {
                // MobileCreative contributes only its viewtracker attribute; all other fields come
                // from the child handlers below.
                me.viewtracker = e.getAttribute("viewtracker");
            }

            @Override
            protected void descendants(ParsingDefinition.DescendantConfigurator<BannerResponse> creativeDescendantConfigurator) {

                // ClickThroughUrl
                creativeDescendantConfigurator.element("ClickThroughUrl", new Flattening<BannerResponse>() {
                    @Override
                    protected void element(BannerResponse me, ParsingState e) {
                        // The attribute and the element text of ClickThroughUrl go to separate
                        // fields, clicktracker and clickThroughUrl.
                        me.clicktracker = e.getAttribute("clicktracker");
                    }

                    @Override
                    protected void text(BannerResponse me, String text, ParsingState e) {
                        me.clickThroughUrl = text;
                    }
                });

                // CustomHtml
                creativeDescendantConfigurator.element("CustomHtml", new Flattening<BannerResponse>() {
                    @Override
                    protected void text(BannerResponse me, String text, ParsingState e) {
                        me.customHtml = text;
                    }
                });

                // Image
                creativeDescendantConfigurator.element("Image", new Flattening<BannerResponse>() {
                    @Override
                    protected void element(BannerResponse me, ParsingState e) {
                        // Both sizes are read as int attributes of the Image element itself, not
                        // of its children.
                        me.imageWidth = e.getIntAttribute("width");
                        me.imageHeight = e.getIntAttribute("height");
                    }

                    @Override
                    protected void text(BannerResponse me, String text, ParsingState e) {
                        // Both Image's own text and its Url child write imageUrl, so either form
                        // fills the same field; if both appear, the later assignment overwrites
                        // the earlier one.
                        me.imageUrl = text;
                    }

                    @Override
                    protected void descendants(ParsingDefinition.DescendantConfigurator<BannerResponse> creativeDescendantConfigurator) {
                        // Registered through Image's configurator, so Url and AltText are handled
                        // as children of Image rather than of MobileCreative; the parameter reuses
                        // the outer name.
                        creativeDescendantConfigurator.element("Url", new Flattening<BannerResponse>() {
                            @Override
                            protected void text(BannerResponse me, String text, ParsingState e) {
                                me.imageUrl = text;
                            }
                        });

                        creativeDescendantConfigurator.element("AltText", new Flattening<BannerResponse>() {
                            @Override
                            protected void text(BannerResponse me, String text, ParsingState e) {
                                me.imageAltText = text;
                            }
                        });
                    }
                });

                // Text
                creativeDescendantConfigurator.element("Text", new Flattening<BannerResponse>() {
                    @Override
                    protected void text(BannerResponse me, String text, ParsingState e) {
                        me.text = text;
                    }
                });
            }
        });
    }
}

/*
 * Loads local offer messages near a search position and turns each message into a list and detail
 * item for the shared expandable search framework. execute hands the position from SearchData to
 * prepareSearchRequest, the framework passes the reply to rawListFromContainer, and each resulting
 * Message goes through convert to build an Item. rawListFromContainer sorts messages with a
 * discount to the front and records, in the shared indexToShowSubtitle field, where that group
 * ends. Items read that field when they are built. Each Item then supplies list row bindings, a
 * generated discount badge, the detail screens with favorite handling, and the action for its
 * link.
 */
package de.dralalin.tbcommon.data;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.util.Strings;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;
import com.google.gson.GsonBuilder;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.Utility.TextBindingHelper;
import de.dralalin.tbcommon.fragments.DetailsFragment;
import de.dralalin.tbcommon.helper.Convert;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.tools.IntentTool;
import de.dralalin.tbcommon.tools.StringUtils;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.commons.tools.ToastTool;
import de.cyrilin.app.guihelper.interfaces.ImageLoadingListener;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;
import de.cyrilin.app.localtops.parser.Link;
import de.cyrilin.app.localtops.parser.LinkList;
import de.cyrilin.app.localtops.parser.Message;
import de.cyrilin.app.localtops.parser.MessageList;
import de.cyrilin.app.localtops.parser.RecordRegistration;
import de.cyrilin.app.localtops.results.LocalTopsResult;
import de.cyrilin.app.localtops.results.SearchInfo;
import de.cyrilin.app.tracking.AgofTracking;
import de.cyrilin.app.tracking.AppsFlyer;

import java.util.ArrayList;
import java.util.List;

public class ExpandableMessageHits extends TypedExpandableSearch<ExpandableMessageHits, ExpandableMessageHits.Item, Message, LocalTopsResult> {
    private static final String TAG = ExpandableMessageHits.class.getSimpleName();
    /**
     * Position of the last message with a discount in the list from rawListFromContainer; -1 until
     * a result arrives, and -1 again when no message has a discount, so then no row shows the
     * subtitle divider.
     */
    private int indexToShowSubtitle = -1;
    /**
     * Used for string lookups here and by every Item, including detail screens and link handling,
     * so it has to stay valid while items are shown.
     */
    protected final BaseActivity context;

    public ExpandableMessageHits(BaseActivity context, SearchData data) {
        super(data);
        this.context = context;
    }

    @Override
    public Spanned getHitInfo(Resources resources) {
        return Html.fromHtml(context.getString(R.string.current_offers));
    }

    @Override
    public String getToolbarTitle(Resources resources) {
        return context.getString(R.string.offers);
    }

    @Override
    public CharSequence getSubTitle(Resources resources) {
        return this.context.getString(R.string.current_offer_subtitle);
    }

    /**
     * Always starts one full query for the current position; the chunk index and size do not
     * narrow it.
     */
    @Override
    protected Cancellable execute(SearchData<ExpandableMessageHits, Item, Message, LocalTopsResult> data,
                                  int resultChunkIndex, int chunkSize,
                                  TypedExpandableSearch<ExpandableMessageHits, Item, Message, LocalTopsResult>.ResultConsumer consumer) {
        // Later chunks are only logged, and the query still runs, so a caller that pages receives
        // the complete result again.
        if(resultChunkIndex > 0) {
            Log.warn(TAG, "localtops does not support paging");
        }
        // The listener is wrapped by LocalTopsHelper.checked, and the whole reply goes to the
        // consumer with false as its flag; the returned SearchInfo is wrapped so the framework can
        // cancel the request.
        return new Cancellable.LocalTopsCancellable(prepareSearchRequest(data, LocalTopsHelper.checked((success, localTopsResult) -> consumer.result(localTopsResult, false))));
    }

    /**
     * Protected so a subclass can send a different request; the true argument and the listener are
     * passed through unchanged.
     */
    protected SearchInfo prepareSearchRequest(SearchData data, LocalTops.LocalTopsResultListener resultListener) {
        return LocalTops.listLocalMessages(data.getLatitude(), data.getLongitude(), true, resultListener);
    }

    /**
     * Returns the messages sorted so that every one with a discount type comes first. Both groups
     * keep the order the server sent. For example, messages A(no discount), B(discount),
     * C(discount), D(no discount) become B, C, A, D, and indexToShowSubtitle becomes 1.
     */
    @Override
    protected List<Message> rawListFromContainer(LocalTopsResult localTopsResult) {
        List<Message> messages;
        // A missing reply or message list gives null rather than an empty list, and then
        // indexToShowSubtitle keeps whatever value it had before.
        if (localTopsResult != null && localTopsResult.getMessageList() != null) {
            // Messages with a discount come first; the subtitle is shown after the last of them
            List<Message> itemsWithOffers = new ArrayList();
            List<Message> itemsWithoutOffers = new ArrayList();
            // The discount test is the same hasText check the Item constructor uses for
            // shouldShowBitmap, so every item that draws a badge belongs to the first group.
            for (int index = 0; index < localTopsResult.getMessageList().getMessages().size(); index += 1) {
                if (StringFormatTool.hasText(((Message) localTopsResult.getMessageList().getMessages().get(index)).getDiscountType())) {
                    itemsWithOffers.add(localTopsResult.getMessageList().getMessages().get(index));
                } else {
                    itemsWithoutOffers.add(localTopsResult.getMessageList().getMessages().get(index));
                }
            }
            // Set before any item of this reply is converted, because each Item compares its tag
            // with this field in its constructor; with no discounted messages this gives -1.
            this.indexToShowSubtitle = itemsWithOffers.size() - 1;
            // The offer list is reused as the combined result, with the messages without offers
            // added after it.
            itemsWithOffers.addAll(itemsWithoutOffers);
            messages = itemsWithOffers;
        } else {
            messages = null;
        }
        return messages;
    }

    /**
     * Uses the count reported by the message list, not the size of the list, and 0 when the reply
     * or its list is missing.
     */
    @Override
    protected int totalCountFromRawContainer(LocalTopsResult localTopsResult) {
        return (localTopsResult == null || localTopsResult.getMessageList() == null) ? 0 : localTopsResult.getMessageList().getCount();
    }

    @Override
    protected Item convert(Message raw, int tag, boolean localLocationSearch) {
        return new Item(raw, tag);
    }

    /**
     * Reads only the first stored reply. With none, a new empty MessageList is returned, so
     * callers never get null here.
     */
    public MessageList getMessages() {
        return getRawContainers().size() > 0 ? this.getRawContainers().get(0).getMessageList() : new MessageList();
    }

    /**
     * Empty immutable lists stand in for a missing reply or link list. Otherwise the first reply's
     * own list is returned as it is.
     */
    public List<Link> getLinks() {
        List<LocalTopsResult> containers = getRawContainers();
        if (containers.isEmpty()) {
            return ImmutableList.of();
        }

        LinkList linkList = containers.get(0).getLinkList();
        if (linkList == null) {
            return ImmutableList.of();
        }

        return linkList.getLinks();
    }

    /**
     * Tablets that show the map on the right get their own hit list layout.
     */
    @Override
    public int getHitlistFragmentId() {
        return App.hasMapOnRight() ? R.layout.fragment_hitlist_messages_tablet : R.layout.fragment_hitlist_messages;
    }

    @Override
    public int defaultLayoutId() {
        return R.layout.listitem_offer;
    }

    /**
     * Wraps one Message as a hit item. The constructor fixes every display value once, so later
     * binding does no formatting except the badge bitmap.
     */
    public class Item extends TypedExpandableSearch<ExpandableMessageHits, Item, Message, LocalTopsResult>.TypedHitItem {
        /**
         * These four values are in dip and are converted to pixels in createDiscountPic: the gift
         * box is shifted up by POSITIONOFFSET and shrunk by SCALEOFFSET, and text is drawn at
         * TEXTSIZE_NORMAL for the prefix and TEXTSIZE_BIG for the value.
         */
        private static final int POSITIONOFFSET = 2;
        private static final int SCALEOFFSET = 5;
        private static final int TEXTSIZE_BIG = 10;
        private static final int TEXTSIZE_NORMAL = 6;
        /**
         * discountType and discountValue are set to "" when the message has no text, so equals and
         * hasText calls on them never see null.
         */
        private final String discountType;
        private final String discountValue;
        private final String image;
        /**
         * True when the message has a discount type; only then does the row show the badge
         * container and the generated badge.
         */
        private boolean shouldShowBitmap = false;
        /**
         * True only for the item whose tag matches indexToShowSubtitle at construction time; that
         * row shows the divider text that introduces the messages after it.
         */
        private boolean shouldShowSubtitle = false;
        private final String thumb;
        /**
         * Stays "" unless the message has both a start date and an end date.
         */
        private String validToText = "";

        /**
         * The tag is passed to the base item and compared with indexToShowSubtitle, so it must
         * match the positions rawListFromContainer produced for the subtitle to land on the right
         * row.
         */
        public Item(Message raw, int tag) {
            super(raw, raw.getId(), tag);
            // Both dates must be present, but only the end date goes into the text: its day name
            // and time fill one of two string templates.
            if (!(raw.getToDate() == null || raw.getFromDate() == null)) {
                String dayName = StringFormatTool.getDayName(raw.getToDate(), context.getResources(), false);
                // The template is chosen by whether the day name returned by StringFormatTool
                // starts with an uppercase letter; an empty or null day name takes the second
                // template.
                if (dayName != null && dayName.length() > 0 && Character.isUpperCase(dayName.charAt(0))) {
                    this.validToText = context.getString(R.string.valid_till, new Object[]{dayName, StringFormatTool.getTimeString(raw.getToDate(), context.getResources())});
                } else {
                    this.validToText = context.getString(R.string.valid_till_relative, new Object[]{dayName, StringFormatTool.getTimeString(raw.getToDate(), context.getResources())});
                }
            }
            // Image URLs are requested at the pixel size of 60x60 dp for the list thumbnail and
            // 300x80 dp for the detail image; "" means no image.
            if (StringFormatTool.hasText(raw.getThumb())) {
                this.thumb = LocalTops.getImageUrl(raw.getThumb(), DeviceInfo.dpToPx(60), DeviceInfo.dpToPx(60), true);
            } else {
                this.thumb = "";
            }
            if (StringFormatTool.hasText(raw.getImageName())) {
                this.image = LocalTops.getImageUrl(raw.getImageName(), DeviceInfo.dpToPx(300), DeviceInfo.dpToPx(80), true);
            } else {
                this.image = "";
            }
            if (StringFormatTool.hasText(raw.getDiscountType())) {
                this.discountType = raw.getDiscountType();
            } else {
                this.discountType = "";
            }
            if (StringFormatTool.hasText(raw.getDiscount())) {
                this.discountValue = raw.getDiscount();
            } else {
                this.discountValue = "";
            }
            // Read from the outer search at this moment, so a later query that changes the field
            // does not affect items already built.
            if (tag == ExpandableMessageHits.this.indexToShowSubtitle) {
                this.shouldShowSubtitle = true;
            }
            if (StringFormatTool.hasText(this.discountType)) {
                this.shouldShowBitmap = true;
            }
        }

        @Override
        public String getName() {
            return this.raw.getName();
        }

        @Override
        public String getStreet() {
            return this.raw.getAddress();
        }

        @Override
        public String getZipCode() {
            return this.raw.getZip();
        }

        @Override
        public String getCity() {
            return this.raw.getCity();
        }

        @Override
        public double getLatitude() {
            return (double) this.raw.getLatitude();
        }

        @Override
        public double getLongitude() {
            return (double) this.raw.getLon();
        }

        /**
         * The distance is read as a whole number of metres and divided by 1000, so "1500" gives
         * 1.5 km; an empty or non-numeric value gives -1.
         */
        @Override
        public float getDistanceKm() {
            return StringUtils.nonemptyDigitsOnly(this.raw.getDistance()) ? ((float) Convert.stringToInt(this.raw.getDistance())) / 1000.0f : -1.0f;
        }

        @Override
        public String getPhoneNumber() {
            return this.raw.getPhonenumber();
        }

        @Override
        public boolean isFavorite() {
            return this.raw.isFavorite(context);
        }

        /**
         * Builds an ordered list of view updates for one row. Several fields are set more than
         * once, and the order matters: tv_name is written plainly and then again with a typeface.
         */
        @Override
        public List<RecyclerViewComplete.ValueUpdater<BaseActivity>> getHitlistValueUpdaters(BaseActivity context) {
            List<RecyclerViewComplete.ValueUpdater<BaseActivity>> list = new ArrayList();
            // Only the row that ends the discounted group shows the divider text; every other row
            // hides it, so reused row views never keep a stale divider.
            if (this.shouldShowSubtitle) {
                list.add(new RecyclerViewComplete.ValueLayoutId(R.string.current_offer_more_title, R.id.white_on_gray_divider_text).isVisible(true));
            } else {
                list.add(new RecyclerViewComplete.ValueLayoutId("", R.id.white_on_gray_divider_text).isVisible(false));
            }
            // The validity row is always visible, even when validToText is "", and the thumbnail
            // is hidden when no URL was built.
            list.add(new RecyclerViewComplete.ValueLayoutId("", R.id.iv_favorite).isVisible(isFavorite()));
            list.add(new RecyclerViewComplete.ValueLayoutId(this.validToText, R.id.tv_valid_time).isVisible(true));
            list.add(new RecyclerViewComplete.ValueLayoutId(this.thumb, R.id.iv_thumb).isVisible(StringFormatTool.hasText(this.thumb)));
            list.add(new RecyclerViewComplete.ValueLayoutId(getName(), R.id.tv_name));
            list.add(new RecyclerViewComplete.ValueLayoutId(this.raw.getHeadline(), R.id.tv_description));
            // When a badge is shown, the read state decides the new marker: read messages make it
            // invisible but keep its space, and unread ones show it.
            if (this.shouldShowBitmap) {
                Log.info("HitItem", "discountvalue: " + this.discountValue);
                list.add(new RecyclerViewComplete.ValueLayoutId("", R.id.container_mark).isVisible(true));
                if (this.raw.isRead()) {
                    list.add(new RecyclerViewComplete.ValueLayoutId("", R.id.iv_mark_new).isInVisible(true));
                } else {
                    list.add(new RecyclerViewComplete.ValueLayoutId("", R.id.iv_mark_new).isVisible(true));
                }
                // The badge bitmap is rebuilt on every bind from the offer background drawable and
                // may be null for discount types that draw nothing.
                list.add(new RecyclerViewComplete.ValueLayoutId("", R.id.iv_mark).isVisible(true).setImageBitMap(createDiscountPic(context)));
            } else {
                list.add(new RecyclerViewComplete.ValueLayoutId("", R.id.iv_mark).isVisible(false));
                list.add(new RecyclerViewComplete.ValueLayoutId("", R.id.iv_mark_new).isVisible(false));
                list.add(new RecyclerViewComplete.ValueLayoutId("", R.id.container_mark).isVisible(false));
            }
            if (this.raw.isRead()) {
                // The name is set a second time with a typeface: normal for read messages and bold
                // for unread ones, so unread offers stand out.
                list.add(new RecyclerViewComplete.ValueLayoutId(getName(), R.id.tv_name).typeface(Typeface.NORMAL));
            } else {
                list.add(new RecyclerViewComplete.ValueLayoutId(getName(), R.id.tv_name).typeface(Typeface.BOLD));
            }
            return list;
        }

        /**
         * Copies the offer background into a new mutable ARGB_8888 bitmap and draws on that copy,
         * chosen by discount type: "gift" draws a box, "upto" draws a prefix and the value on two
         * lines, and any other type draws the value alone. It returns null when the background is
         * not a BitmapDrawable, or when the type is none of the first two and the value is empty.
         */
        private Bitmap createDiscountPic(BaseActivity context) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.offer_bg);
            // A non-bitmap drawable has no pixels to copy here, so no badge is produced.
            if (!(drawable instanceof BitmapDrawable)) {
                return null;
            }
            Bitmap wallpaperBitmap = ((BitmapDrawable) drawable).getBitmap();
            // getBitmap on a resource drawable may return an immutable shared bitmap, so drawing
            // happens on this fresh copy of the same size.
            Bitmap myBitmap = Bitmap.createBitmap(wallpaperBitmap.getWidth(), wallpaperBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas myCanvas = new Canvas(myBitmap);
            myCanvas.drawBitmap(wallpaperBitmap, 0.0f, 0.0f, null);
            CharSequence discountPrefix = context.getResources().getString(R.string.current_offer_mark_until);
            CharSequence discountValue = this.discountValue;
            Drawable box = context.getResources().getDrawable(R.drawable.offer_box);
            Paint myPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // discountType is never null here because the constructor replaced a missing value
            // with "".
            if (this.discountType.equals("gift")) {
                int scaleOffset = DeviceInfo.dip2px(context, SCALEOFFSET);
                int positionOffset = DeviceInfo.dip2px(context, POSITIONOFFSET);
                // The box is centered horizontally and made s pixels narrower and shorter, then
                // moved up by p. Example with a 100x80 background, a 60x40 box, s=10 and p=4: left
                // 20+5=25, right 20+60-5=75, top 20-4=16, bottom 20+40-10-4=46, giving a 50x30
                // box.
                box.setBounds(((wallpaperBitmap.getWidth() - box.getIntrinsicWidth()) / 2) + (scaleOffset / 2), ((wallpaperBitmap.getHeight() - box.getIntrinsicHeight()) / 2) - positionOffset, (wallpaperBitmap.getWidth() - box.getIntrinsicWidth()) / 2 + box.getIntrinsicWidth() - (scaleOffset / 2), ((wallpaperBitmap.getHeight() - box.getIntrinsicHeight()) / 2 + box.getIntrinsicHeight()) - scaleOffset - positionOffset);
                box.draw(myCanvas);
                return myBitmap;
            } else if (this.discountType.equals("upto")) {
                // Text size is set to the normal size for the prefix first and held in tmpTextSize
                // for the value, because both lines share one Paint.
                float tmpTextSize;
                myPaint.setTextAlign(Paint.Align.CENTER);
                myPaint.setColor(context.getResources().getColor(de.evlavo.cdand.sdk.R.color.white));
                myPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TEXTSIZE_NORMAL, context.getResources().getDisplayMetrics()));
                myPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                tmpTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TEXTSIZE_BIG, context.getResources().getDisplayMetrics());
                Rect bounds = myCanvas.getClipBounds();
                int xPos = bounds.centerX();
                // drawText uses y as the text baseline, so the prefix sits 7 dip above the center
                // and the value 3 dip below it. The clip bounds are the whole bitmap, so centerX
                // is half its width.
                int yPos = bounds.centerY() - DeviceInfo.dip2px(context, 7.0f);
                myCanvas.drawText(discountPrefix, 0, discountPrefix.length(), (float) xPos, (float) yPos, myPaint);
                myPaint.setTextSize(tmpTextSize);
                // Switching to the big size only after the prefix is drawn gives the two different
                // sizes from one Paint.
                myCanvas.drawText(discountValue, 0, discountValue.length(), (float) xPos, (float) (bounds.centerY() + DeviceInfo.dip2px(context, 3.0f)), myPaint);
                return myBitmap;
            } else if (!StringFormatTool.hasText(this.discountValue)) {
                // Types other than "gift" and "upto" need a value, since there would be nothing to
                // draw.
                return null;
            } else {
                // The value alone is drawn at the big size, with its baseline on the vertical
                // center of the bitmap.
                myPaint.setTextAlign(Paint.Align.CENTER);
                myPaint.setColor(context.getResources().getColor(de.evlavo.cdand.sdk.R.color.white));
                myPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TEXTSIZE_BIG, context.getResources().getDisplayMetrics()));
                myPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                Rect bounds = myCanvas.getClipBounds();
                myCanvas.drawText(discountValue, 0, discountValue.length(), (float) bounds.centerX(), (float) bounds.centerY(), myPaint);
                return myBitmap;
            }
        }

        /**
         * Builds the top of the detail screen in order: name header, optional large image, offer
         * text block, then the address block with phone and link actions. Opening the details also
         * marks the message as read.
         */
        @Override
        public void customizeAddress(DetailsFragment fragment, final BaseActivity context) {
            final BaseActivity activity = context;
            final Message raw = this.raw;
            // The local read flag is set before the server call and is not reset when that call
            // fails; the failure is only logged.
            if (!raw.isRead()) {
                raw.setRead(true);
                LocalTops.setMessageRead(raw.getId(), LocalTopsHelper.checked((success, result) -> {
                    if (!success) {
                        Log.error("HitItem", "set message read failed", raw.getId(), result.getStatusMessage());
                    }
                }));
            }
            // The header is inflated without a parent, so the detail area's own layout params
            // apply when it is added.
            TextView headerTextView = (TextView) View.inflate(context, R.layout.view_detail_header, null);
            headerTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            headerTextView.setText(getName());
            ViewGroup layoutDetails = fragment.getAreaDetailElements();
            layoutDetails.addView(headerTextView);
            // Only messages with an image name get the 300x80 dp image view. A failed load is
            // reported to early detection with the URL and the image URL as JSON.
            if (StringFormatTool.hasText(this.image)) {
                final ImageView bigImage = new ImageView(context);
                bigImage.setPadding(0, DeviceInfo.dpToPx(10), 0, 0);
                ImageLoadingListener.Picasso.with(context).load(this.image).into(bigImage, (success, url, view, exception) -> {
                    if (!success) {
                        EarlyDetection.log(exception, EDLevel.Warning, EDContext.Detailseite, EDCategory.Connection, EDDatasource.of("" + url, EDInterface.LocalTops), "error loading message image {}", Log.string(() -> new GsonBuilder().create().toJson(image)));
                    }
                });
                layoutDetails.addView(bigImage);
            }
            // The offer block gets 15 dp margins on all sides; the headline, body and validity
            // text come straight from the message and from validToText.
            View offerView = View.inflate(context, R.layout.view_detail_offer_message, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int margin = DeviceInfo.dpToPx(15);
            layoutParams.setMargins(margin, margin, margin, margin);
            offerView.setLayoutParams(layoutParams);
            TextView tvHeader = (TextView) offerView.findViewById(R.id.tv_header);
            TextView tvDescription = (TextView) offerView.findViewById(R.id.tv_text);
            TextView tvDateRange = (TextView) offerView.findViewById(R.id.tv_valid_to);
            tvHeader.setText(this.raw.getHeadline());
            tvDescription.setText(this.raw.getBody());
            tvDateRange.setText(this.validToText);
            layoutDetails.addView(offerView);
            // The address block reuses a shared layout: its logo is made invisible, which keeps
            // its space, and its separator is hidden.
            View addressWrapper = View.inflate(context, R.layout.view_offer_address, null);
            addNavigationContactsMenu(R.id.iv_nav_btn, R.id.iv_phone_menu, addressWrapper, context);
            addressWrapper.findViewById(R.id.fl_img_hititem_logo).setVisibility(View.INVISIBLE);
            ((TextView) addressWrapper.findViewById(R.id.tv_name)).setText(getName());
            ((TextView) addressWrapper.findViewById(R.id.tv_street)).setText(getStreetText(false));
            ((TextView) addressWrapper.findViewById(R.id.tv_zip_city)).setText(TextBindingHelper.getCityString(getCity(), getZipCode()));
            final String phoneNumber = getPhoneNumber();
            // Without a phone number both the number text and its whole row are removed from the
            // layout (GONE); with one, a tap dials the number and sends a tracking event.
            if (StringFormatTool.hasText(phoneNumber)) {
                TextView phonenumberView = (TextView) addressWrapper.findViewById(R.id.tv_phonenumber);
                phonenumberView.setText(getPhoneNumber());
                phonenumberView.setOnClickListener((View v) -> {
                    IntentTool.dialPhoneNumber(activity, phoneNumber, true);
                    Log.info("AppsFlyer", "Logging: Anrufen");
                    AppsFlyer.track("Anrufen");
                });
                phonenumberView.setVisibility(View.VISIBLE);
            } else {
                addressWrapper.findViewById(R.id.tv_phonenumber).setVisibility(View.GONE);
                addressWrapper.findViewById(R.id.rl_phone).setVisibility(View.GONE);
            }
            // The link button exists only for messages with a URL. Its label is the message's
            // transaction name, or a default string when that is empty.
            Button transactionButton = (Button) addressWrapper.findViewById(R.id.btn_transaction);
            if (StringFormatTool.hasText(this.raw.getUrl())) {
                String transactionname = this.raw.getTransactionname();
                transactionButton.setText(StringFormatTool.isEmpty(transactionname) ? activity.getString(R.string.lbs_detail_transaction) : transactionname);
                transactionButton.setOnClickListener((View v) -> {
                    handleTransaction(this.raw);
                });
            } else {
                transactionButton.setVisibility(View.GONE);
            }
            addressWrapper.findViewById(R.id.separator).setVisibility(View.GONE);
            fragment.addElement(addressWrapper);
        }

        /**
         * Sends a tracking action with the item id, adding the publisher name when it is neither
         * null nor "".
         */
        @Override
        public void onDisplayDetails() {
            if (this.raw.getPublisherName() == null || this.raw.getPublisherName().equals("")) {
                Wipe.action(String.format("LBS-AS-ID%s", getId()));
            } else {
                Wipe.action(String.format("LBS-AS-%s-ID%s", this.raw.getPublisherName(), getId()));
            }
        }

        @Override
        public String customizeDetailsTitle(BaseActivity activity) {
            return "";
        }

        /**
         * Adds the detail parts below the address: an optional button to the matching directory
         * entry, and the favorites block that takes the place of a placeholder view.
         */
        @Override
        public void customizeDetails(DetailsFragment fragment, final BaseActivity context) {
            final BaseActivity activity = context;
            final Message raw = this.raw;
            final String record = this.raw.getRecord();
            // The directory button is only offered when the record id contains "-".
            if (record != null && record.contains("-")) {
                final Item item = this;
                fragment.addButton(activity.getString(R.string.show_listing), (View view) -> {
                    DirectoryHitsForOneNiceId search = new DirectoryHitsForOneNiceId(record, "", "", item.getName(), activity);
                    // Expands the directory search by one chunk behind a dialog, then shows its
                    // first hit. If there is none, it falls back to the message's own record
                    // registration, and to an error toast when that is null as well.
                    search.expandToWithDialog(activity, 1, () -> {
                        if (search.knownItems().size() > 0) {
                            activity.showDetails(search.get(0));
                            return;
                        }
                        RecordRegistration recordRegistration = item.raw.getRecordRegistration(activity);
                        if (recordRegistration == null) {
                            ToastTool.showToast(R.string.error_could_not_load_details, activity);
                        } else {
                            activity.showDetails(new ExpandableLocaltopsRecordsAsHitItems(ImmutableList.of(recordRegistration), Suppliers.ofInstance(activity)).get(0));
                        }
                    });
                }, false, R.layout.view_detail_button_chevron_right);
                fragment.addSeparationLine(false);
            }
            // The favorites view starts from the favorite state read here. isInFavorite is fixed
            // when the screen is built and is not updated by the handlers below.
            View detailView = View.inflate(context, R.layout.view_detail_listing_and_offer, null);
            Button favoriteButton = (Button) detailView.findViewById(R.id.btn_config_favorite);
            ImageView favIcon = (ImageView) detailView.findViewById(R.id.img_fav_add);
            TextView tvFavoriteTop = (TextView) detailView.findViewById(R.id.tv_fav_top);
            TextView tvFavoriteCount = (TextView) detailView.findViewById(R.id.tv_fav_count_favs);
            boolean isInFavorite = raw.isFavorite(activity);
            // The first fetch passes afterUserInteraction false, so it does not dismiss any
            // progress dialog.
            fetchCountFavoritesIntoView(raw, favoriteButton, tvFavoriteCount, tvFavoriteTop, isInFavorite, false);
            favoriteButton.setVisibility(isInFavorite ? View.VISIBLE : View.GONE);
            if (isInFavorite) {
                favIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_star_solid));
            } else {
                favIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_star_outline));
            }
            final View areaAddOffer = detailView.findViewById(R.id.area_add_offer);
            // Messages whose register type is impossible get no add area and no click handler on
            // the whole favorites view.
            if (raw.getRegisterType() != Message.RegisterType.impossible) {
                areaAddOffer.setVisibility(View.VISIBLE);
                // Every tap reads the favorite state again (isFav) to choose between adding and
                // removing; the offline toast, however, uses isInFavorite from when the screen was
                // built.
                detailView.setOnClickListener((View view) -> {
                    final String itemId = raw.getId();
                    final String publisherName = raw.getPublisherName();
                    boolean isFav = raw.isFavorite(activity);
                    if (!DeviceInfo.isInternetConnected(activity)) {
                        if (isInFavorite) {
                            ToastTool.showToast(R.string.no_internet_favorites, false, activity);
                        } else {
                            ToastTool.showToast(R.string.no_internet_favorites_add, false, activity);
                        }
                    } else {
                        // The progress dialog shown here is dismissed by
                        // fetchCountFavoritesIntoView, which the success callbacks call with
                        // afterUserInteraction true.
                        activity.showProgressDialog(R.string.waiting, null);
                        // Adding goes through the registration fragment. The early return keeps
                        // the removal branch below from running in the same tap.
                        if (!isFav) {
                            activity.showMessageRegistrationFragment(raw, new LocalTopsHelper.FavoritesEditCallback(areaAddOffer) {
                                @Override
                                protected void onSuccess() {
                                    favIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_fav_star_solid));
                                    favoriteButton.setVisibility(View.VISIBLE);
                                    if (StringFormatTool.hasText(itemId)) {
                                        if (StringFormatTool.hasText(publisherName)) {
                                            Wipe.action(String.format("LBS-AS-%s-ID%s Abo Start", new Object[]{publisherName, itemId}));
                                        } else {
                                            Wipe.action(String.format("LBS-AS-ID%s Abo Start", new Object[]{itemId}));
                                        }
                                    }
                                    // Fetches the count again as a favorite, so the text counts
                                    // the other users besides the current one.
                                    ExpandableMessageHits.Item.this.fetchCountFavoritesIntoView(raw, favoriteButton, tvFavoriteCount, tvFavoriteTop, true, true);
                                    Log.info("AppsFlyer", "Logging: Favoriten angelegt");
                                    AppsFlyer.track("Favoriten angelegt");
                                }
                            });
                            return;
                        }
                        // Removal updates the button and icon only in onSuccess, then fetches the
                        // count again as a non-favorite.
                        raw.removeFromFavorite(activity, new LocalTopsHelper.FavoritesEditCallback(areaAddOffer) {
                            @Override
                            protected void onSuccess() {
                                favoriteButton.setVisibility(View.GONE);
                                favIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_fav_star_outline));
                                if (StringFormatTool.hasText(itemId)) {
                                    if (StringFormatTool.hasText(publisherName)) {
                                        Wipe.action(String.format("LBS-AS-%s-ID%s Abo Stop", new Object[]{publisherName, itemId}));
                                    } else {
                                        Wipe.action(String.format("LBS-AS-ID%s Abo Stop", new Object[]{itemId}));
                                    }
                                }
                                ExpandableMessageHits.Item.this.fetchCountFavoritesIntoView(raw, favoriteButton, tvFavoriteCount, tvFavoriteTop, false, true);
                            }
                        });
                    }
                });
            } else {
                areaAddOffer.setVisibility(View.GONE);
            }
            // The remove button opens the registration fragment with no callback, so nothing here
            // refreshes the view after it closes.
            favoriteButton.setOnClickListener((View view) -> {
                if (!DeviceInfo.isInternetConnected(activity)) {
                    if (isInFavorite) {
                        ToastTool.showToast(R.string.no_internet_favorites, false, activity);
                        return;
                    }
                    ToastTool.showToast(R.string.no_internet_favorites_add, false, activity);
                } else {
                    activity.showMessageRegistrationFragment(raw, null);
                }
            });
            // Swaps each child tagged as the favorites placeholder for the new view at the same
            // index, so it keeps the placeholder's place among the detail elements.
            ViewGroup vgDetails = fragment.getAreaDetailElements();
            for (int i = 0; i < vgDetails.getChildCount(); i++) {
                if (vgDetails.getChildAt(i).getTag() == "PlaceholderForFavorites") {
                    fragment.getAreaDetailElements().removeViewAt(i);
                    fragment.getAreaDetailElements().addView(detailView, i);
                }
            }
        }

        /**
         * Updates the favorite label and the count text from an asynchronous count of record
         * registrations, and places the label above the count, or centered when there is no count.
         * Views and flags are captured at call time, and the callback writes to them when the
         * count arrives.
         */
        final void fetchCountFavoritesIntoView(final Message message, Button favoriteButton, final TextView tvFavoriteCount, final TextView tvFavoriteTop, boolean isFav, boolean afterUserInteraction) {
            // The activity is taken from the view's context; when that is not a BaseActivity,
            // nothing is updated and no progress dialog is dismissed.
            final BaseActivity context = BaseActivity.contextToBaseActivityOrNull(tvFavoriteCount.getContext());
            if (context == null) {
                return;
            }
            // Two layout options for the label: centered vertically next to the icon when there is
            // no count text, or aligned to the top with a small top margin when a count line sits
            // below it.
            RelativeLayout.LayoutParams layoutParamsTop = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParamsTop.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParamsTop.addRule(RelativeLayout.RIGHT_OF, R.id.img_fav_add);
            layoutParamsTop.setMargins((int) context.getResources().getDimension(R.dimen.padding_base), 0, (int) context.getResources().getDimension(R.dimen.padding_base_half), 0);
            RelativeLayout.LayoutParams layoutParamsBottom = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParamsBottom.addRule(RelativeLayout.RIGHT_OF, R.id.img_fav_add);
            layoutParamsBottom.setMargins((int) context.getResources().getDimension(R.dimen.padding_base), (int) context.getResources().getDimension(R.dimen.padding_base_half), (int) context.getResources().getDimension(R.dimen.padding_base_half), 0);
            layoutParamsBottom.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            // The layout is applied once now from the current text, and again after the count
            // arrives.
            if (tvFavoriteCount.getText().length() == 0) {
                tvFavoriteTop.setLayoutParams(layoutParamsTop);
            } else {
                tvFavoriteTop.setLayoutParams(layoutParamsBottom);
            }
            final boolean wasFav = isFav;
            LocalTops.countRecordRegistrations(message.getPublisher(), message.getRecord(), message.getRecordAdvanced(), result -> {
                String countString = result.getGenericResult();
                int count;
                Log.debug("HitItem", "Anzahl an Favoriten", countString);
                // A blank or whitespace result counts as 0.
                if (Strings.isEmptyOrWhitespace(countString)) {
                    count = 0;
                } else {
                    count = Integer.parseInt(countString);
                }
                // For a favorite the count includes the current user, so the text shows the
                // others: a count below 2 gives "", 2 gives the one-person string, and 5 shows 4.
                if (wasFav) {
                    tvFavoriteTop.setText(R.string.delete_favorite);
                    favoriteButton.setVisibility(View.VISIBLE);
                    if (count < 2) {
                        tvFavoriteCount.setText("");
                    } else if (count == 2) {
                        tvFavoriteCount.setText(R.string.number_favorites_self_one_person);
                    } else {
                        tvFavoriteCount.setText(context.getResources().getString(R.string.number_favorites_self_more_than_one, new Object[]{Integer.valueOf(count - 1)}));
                    }
                } else {
                    tvFavoriteTop.setText(R.string.save_favorite);
                    // For a non-favorite every counted registration is another user: 0 gives "", 1
                    // gives the one-other string, and 3 shows 3.
                    if (count == 0) {
                        tvFavoriteCount.setText("");
                    } else if (count == 1) {
                        tvFavoriteCount.setText(R.string.number_favorites_others_one);
                    } else {
                        tvFavoriteCount.setText(context.getResources().getString(R.string.number_favorites_others_more_than_one, new Object[]{Integer.valueOf(count)}));
                    }
                }
                if (tvFavoriteCount.getText().length() == 0) {
                    tvFavoriteTop.setLayoutParams(layoutParamsTop);
                } else {
                    tvFavoriteTop.setLayoutParams(layoutParamsBottom);
                }
                // Only calls made after a user's add or remove close the progress dialog that the
                // click handler opened.
                if (afterUserInteraction) {
                    context.dismissProgressDialog();
                }
            });
        }

        /**
         * Acts on the message URL by its scheme: tel: dials, mailto: opens the email client, and
         * anything else opens a web page. Each branch sends its own tracking actions.
         */
        private void handleTransaction(Message item) {
            String url = item.getUrl();
            // An empty URL is logged as a warning and ends here, before any tracking.
            if (StringFormatTool.isEmpty(url)) {
                EarlyDetection.log(EDLevel.Warning, EDContext.Detailseite, EDCategory.Interface, EDDatasource.from(this), "Url in webView was null!");
                return;
            }
            String itemId = item.getId();
            String publisherName = item.getPublisherName();
            BaseActivity activity = context;
            // This generic action is sent only when the message has no id; the id-specific actions
            // below need an id.
            if (StringFormatTool.isEmpty(itemId)) {
                Wipe.action("Klick auf Action\u00adButton");
            }
            AgofTracking.onOtherPageOpened();
            // The scheme prefix is removed before the rest is handed to the dialer, and the call
            // tracking is sent whether or not the message has an id.
            if (url.startsWith("tel:")) {
                IntentTool.dialPhoneNumber(activity, url.replace("tel:", ""), false);
                Wipe.action("Anruf gewerblich Detailseite");
                Log.info("AppsFlyer", "Logging: Anrufen");
                AppsFlyer.track("Anrufen");
                if (StringFormatTool.hasText(itemId)) {
                    if (StringFormatTool.hasText(publisherName)) {
                        Wipe.action(String.format("LBS-AS-%s-ID%s Anruf", new Object[]{publisherName, itemId}));
                    } else {
                        Wipe.action(String.format("LBS-AS-ID%s Anruf", new Object[]{itemId}));
                    }
                }
            } else if (url.startsWith("mailto:")) {
                // Everything after the scheme goes to the email client as the address.
                IntentTool.showEmailClient(activity, url.replace("mailto:", ""));
                if (StringFormatTool.hasText(itemId)) {
                    if (StringFormatTool.hasText(publisherName)) {
                        Wipe.action(String.format("LBS-AS-%s-ID%s Mail erstellen", new Object[]{publisherName, itemId}));
                    } else {
                        Wipe.action(String.format("LBS-AS-ID%s Mail erstellen", new Object[]{itemId}));
                    }
                }
            } else {
                // Any URL without tel: or mailto: is treated as a web page and tracked as a page
                // view with the URL before it is opened.
                Wipe.page("MMP -  Webview");
                Wipe.website(url);
                IntentTool.showWebPage(activity, url);
                if (StringFormatTool.hasText(itemId)) {
                    if (StringFormatTool.hasText(publisherName)) {
                        Wipe.action(String.format("LBS-AS-%s-ID%s Url Click", new Object[]{publisherName, itemId}));
                    } else {
                        Wipe.action(String.format("LBS-AS-ID%s Url Click", new Object[]{itemId}));
                    }
                }
            }
        }
    }
}

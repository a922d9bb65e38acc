/*
 * Lists emergency numbers as a two-level expandable search: the top level holds the blocks of one
 * EmergencyNumbers response, and each block lazily gets an EmergencyNestedGroup holding that
 * block's items. execute fetches the whole response in one asynchronous client call, first stores
 * each tariff type's text in rateDescriptions and then hands the container to the result callback.
 * Each block Item supplies view updaters for its group frame. Item 0 renders a flat list of every
 * number of every nested item, while later items render a collapsible section showing each nested
 * item's first number. Views built once are detached and cached per Item so rebinding re-attaches
 * them instead of inflating again. Nested items open a details page listing every number with the
 * tariff text looked up from the shared map.
 */
package de.dralalin.tbcommon.data;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.okhttp.Call;

import de.dralalin.android.R;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.Utility.TextBindingHelper;
import de.dralalin.tbcommon.fragments.DetailsFragment;
import de.dralalin.tbcommon.tbclient.SimpleApiCallback;
import de.dralalin.tbcommon.tbclient.TbClientPartner;
import de.dralalin.tbcommon.tools.IntentTool;
import de.dralalin.tbcommon.tools.Nullsafe;
import de.dralalin.tbcommon.tracking.Wipe;
import de.dralalin.tbcommon.views.DetachableFrame;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.expandlib.ContentSupplier;
import de.cyrilin.app.expandlib.LinearExpand;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.tracking.AgofTracking;
import de.cyrilin.app.tracking.AppsFlyer;
import de.cyrilin.tb.client.ApiException;
import de.cyrilin.tb.client.model.EmergencyBlock;
import de.cyrilin.tb.client.model.EmergencyItem;
import de.cyrilin.tb.client.model.EmergencyNumber;
import de.cyrilin.tb.client.model.EmergencyNumbers;
import de.cyrilin.tb.client.model.EmergencyTariffInfoItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandableEmergencyGroupHits extends TypedExpandableSearch<ExpandableEmergencyGroupHits,ExpandableEmergencyGroupHits.Item, EmergencyBlock, EmergencyNumbers> {
    private static final String TAG = ExpandableEmergencyGroupHits.class.getSimpleName();

    /**
     * Tariff type to description text, filled in execute's callback and read by
     * EmergencyNestedGroup.Item.customizeAddress using a number's tariff info as the key; until a
     * response arrives the map is empty and lookups return null.
     */
    protected Map<String,String> rateDescriptions=new HashMap<>();
    private final TbClientPartner client;

    /**
     * def is the client that execute uses to fetch the emergency numbers.
     */
    public ExpandableEmergencyGroupHits(SearchData<ExpandableEmergencyGroupHits,Item,EmergencyBlock,EmergencyNumbers> data, TbClientPartner def) {
        super(data);
        this.client=def;
    }

    @Override
    public int defaultLayoutId() {
        return R.layout.listitem_emergency_fold;
    }

    @Override
    protected List<EmergencyBlock> rawListFromContainer(EmergencyNumbers emergencyNumbers) {
        // A null container or a missing emergency section yields null rather than an empty list.
        if(emergencyNumbers==null||emergencyNumbers.getEmergency()==null)
            return null;
        else {
            return emergencyNumbers.getEmergency().getBlocks();
        }
    }

    @Override
    public Spanned getHitInfo(Resources r) {
        // The caption is HTML from a string resource, so it is parsed into a Spanned.
        return Html.fromHtml(r.getString(R.string.emergencytypes));
    }

    @Override
    protected int totalCountFromRawContainer(EmergencyNumbers emergencyNumbers) {
        // Any exception in the chain, such as a null container, emergency section or block list,
        // falls through to a count of 0.
        try {
            return emergencyNumbers.getEmergency().getBlocks().size();
        }catch (Exception e){
        }
        return 0;
    }

    @Override
    protected Cancellable execute(SearchData<ExpandableEmergencyGroupHits, Item, EmergencyBlock, EmergencyNumbers> executeData, final int skip, final int limit, final ResultConsumer resultCallback) {
        try {
            // The callback handles success and failure alike, so a null container can still be
            // forwarded to resultCallback.
            final Call call=client.searchEmergencyNumbers(new SimpleApiCallback<EmergencyNumbers>() {
                @Override
                protected void onEither(final EmergencyNumbers emergencyNumbers, ApiException e) {
                    // Tariff texts are stored before the result is delivered, so items built from
                    // this result can already look up their descriptions.
                    if(emergencyNumbers!=null&&emergencyNumbers.getEmergency()!=null&&emergencyNumbers.getEmergency().getTariffInfo()!=null)
                        for(final EmergencyTariffInfoItem tarif:Nullsafe.iterable(emergencyNumbers.getEmergency().getTariffInfo().getItems())){
                            rateDescriptions.put(tarif.getType(),tarif.getText());
                        }
                    resultCallback.result(emergencyNumbers,false);
                }
            });
            // The call, passed through observeListCall, is wrapped so that the returned handle
            // refers to this request.
            return new Cancellable.CallCancellable(observeListCall(call));
        } catch (ApiException e) {
            // When the request cannot be started, the error is only printed and null is returned
            // instead of a Cancellable.
            e.printStackTrace();
        }
        return null;
    }


    @Override
    protected Item convert(EmergencyBlock emergencyBlock, int position, boolean fromCache) {
        return new Item(emergencyBlock,position);
    }


    /**
     * An empty value gives ""; a value that has tariff info gets a trailing asterisk, e.g. "112"
     * with tariff info becomes "112*". The asterisk pairs with the asterisk-prefixed tariff text
     * added in customizeAddress.
     */
    private static String getNumberForDisplay(EmergencyNumber number){
        if(StringFormatTool.isEmpty(number.getValue()))
            return "";
        else if(StringFormatTool.hasText(number.getTariffInfo()))
            return number.getValue()+"*";
        else
            return number.getValue();
    }

    @Override
    public CharSequence getSubTitle(Resources r) {
        // Counts nested items across all known blocks, creating each block's nested group if
        // needed: blocks with 3 and 4 items give "7", and more than 999 shows ">999".
        int sum=0;
        for(Item parent:knownItems()){
            sum+=parent.nestedGroup().knownItems().size();
        }
        String sumString=sum>999?">999":""+sum;
        return Html.fromHtml(r.getString(R.string.hitinfo_count_neutral_html,sumString));
    }

    @Override
    public boolean getMapIconVisibility() {
        return false;
    }

    @Override
    public boolean useDefaultSeparator() {
        return false;
    }


    /**
     * One top-level hit per EmergencyBlock; its children live in the lazily built nestedGroup().
     */
    public class Item extends TypedExpandableSearch<ExpandableEmergencyGroupHits, Item, EmergencyBlock, EmergencyNumbers>.TypedHitItem {


        public Item(EmergencyBlock block, final int itemNr) {
            super(block, "", itemNr);
        }

        @Override
        public String getName() {
            return raw.getName();
        }


        @Override
        public List<RecyclerViewComplete.ValueUpdater<BaseActivity>> getHitlistValueUpdaters(final BaseActivity context) {
            List<RecyclerViewComplete.ValueUpdater<BaseActivity>> valueUpdaters=new ArrayList<>(1);
            if(getItemNr()==0){
                valueUpdaters.add(new RecyclerViewComplete.ValueLayoutId(R.string.emergencytypes_federal,R.id.white_on_gray_divider_text));
                valueUpdaters.add(new RecyclerViewComplete.ValueUpdater<BaseActivity>() {
                    @Override
                    public void applyValueLayoutId(final BaseActivity baseActivity, View value, boolean initializing) {
                        // lastAdded remembers which EmergencyItem produced the previous row, so
                        // further numbers of the same item appear without separator, name and
                        // description. Example: item A with two numbers, then item B with one
                        // number gives rows A (no separator, as it is first), a bare second
                        // number, then B with a separator.
                        EmergencyItem lastAdded=null;
                        DetachableFrame f=(DetachableFrame) value;
                        // When the flag is set, the frame's current children are detached and
                        // cached; otherwise the cache is re-attached, and fresh rows are built
                        // only if nothing was cached.
                        if(initializing){
                            detachedViews=f.detatchChildren();
                        }else {
                            if(detachedViews!=null)
                                f.attachChildren(detachedViews);
                            else {
                                ViewGroup listHolder=(ViewGroup) View.inflate(baseActivity, R.layout.listitem_emergency_container_federal, null);
                                for (EmergencyNestedGroup.Item nestedItem:nestedGroup().knownItems()){
                                    // descriptionText returns null as written, so the description
                                    // passed on is null.
                                    String description=descriptionText((EmergencyItem)nestedItem.raw);
                                    for (final EmergencyNumber number:((EmergencyItem)nestedItem.raw).getNumbers()) {
                                        View child = View.inflate(baseActivity, R.layout.listitem_emergency_fold_other, null);
                                        // The first row overall and continuation rows of the same
                                        // item both hide the separator.
                                        if (lastAdded==null||lastAdded==nestedItem.raw) {
                                            child.findViewById(R.id.emergengy_separator).setVisibility(View.GONE);
                                        }
                                        if(lastAdded==nestedItem.raw){
                                            child.findViewById(R.id.emergengy_separator).setVisibility(View.GONE);
                                            child.findViewById(R.id.emergency_description).setVisibility(View.GONE);
                                            child.findViewById(R.id.emergency_name).setVisibility(View.GONE);
                                        }else {
                                            lastAdded = (EmergencyItem) nestedItem.raw;
                                            TextBindingHelper.setOrHide(child, R.id.emergency_name, lastAdded.getName());
                                            TextBindingHelper.setOrHide(child, R.id.emergency_description, description);

                                        }
                                        // Tapping the number dials the raw value and records
                                        // tracking events; tapping the rest of the row opens the
                                        // nested item's details.
                                        TextBindingHelper.setOrHide(child, R.id.emergency_number, number.getValue()).setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                IntentTool.dialPhoneNumber(baseActivity,number.getValue(),true);
                                                Wipe.action("Anruf gewerblich Detailseite");
                                                Log.info("AppsFlyer","Logging: Anrufen");
                                                AppsFlyer.track("Anrufen");
                                            }
                                        });
                                        final EmergencyNestedGroup.Item item1=nestedItem;
                                        child.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                baseActivity.showDetails(item1);
                                            }
                                        });
                                        listHolder.addView(child);
                                    }

                                }

                                // The whole list is added once; later binds go through
                                // detachedViews instead.
                                f.addView(listHolder);
                            }
                        }
                    }

                    @Override
                    public int getLayoutId() {
                        return R.id.group_frame;
                    }
                });

            }else{

                if(getItemNr()==1){
                    valueUpdaters.add(new RecyclerViewComplete.ValueLayoutId(R.string.emergencytypes_others,R.id.white_on_gray_divider_text));
                }else{
                    valueUpdaters.add(new RecyclerViewComplete.ValueLayoutId(R.id.white_on_gray_divider_text).isVisible(false));
                }
                valueUpdaters.add(new RecyclerViewComplete.ValueUpdater<BaseActivity>() {

                    @Override
                    public void applyValueLayoutId(final BaseActivity baseActivity, View value, boolean detaching) {
                        DetachableFrame f=(DetachableFrame) value;
                        if(detaching){
                            detachedViews=f.detatchChildren();
                        }else {
                            if(detachedViews!=null)
                                f.attachChildren(detachedViews);
                            else {
                                LinearExpand.ExpandableToggleDescription toggleDescription = LinearExpand.createAndAdd(f, new ContentSupplier() {
                                    @Override
                                    public Iterable<View> get() {
                                        // One row per nested item that has at least one number;
                                        // only the first number is shown, and items with a null or
                                        // empty number list are skipped.
                                        List<View> drawChildren = new ArrayList<>();
                                        EmergencyItem lastAdded=null;
                                        for (final EmergencyNestedGroup.Item i : nestedGroup().knownItems()) {
                                            EmergencyNumber number=null;
                                            List<EmergencyNumber> list=((EmergencyItem)i.raw).getNumbers();
                                            if(list!=null&&!list.isEmpty()){
                                                number=list.iterator().next();
                                            }
                                            if(number==null)
                                                continue;
                                            final EmergencyNumber number1=number;

                                            View child=View.inflate(baseActivity, R.layout.listitem_emergency_fold_other,null);
                                            // lastAdded only serves to hide the separator above
                                            // the very first row here.
                                            if(lastAdded==null){
                                                child.findViewById(R.id.emergengy_separator).setVisibility(View.GONE);;
                                            }
                                            lastAdded=(EmergencyItem)i.raw;
                                            TextBindingHelper.setOrHide(child,R.id.emergency_name,((EmergencyItem)i.raw).getName());
                                            // Uses the nested item's count text, e.g. "3 " plus
                                            // the caption for three numbers, or "" for one.
                                            TextBindingHelper.setOrHide(child,R.id.emergency_description,i.getPrimaryOpenText(baseActivity.getResources()).toString());
                                            // The displayed number may carry the tariff asterisk,
                                            // but dialing uses the raw value.
                                            TextBindingHelper.setOrHide(child,R.id.emergency_number,getNumberForDisplay(number)).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    IntentTool.dialPhoneNumber(baseActivity,number1.getValue(),true);
                                                    Log.info("AppsFlyer","Logging: Anrufen");
                                                    AppsFlyer.track("Anrufen");
                                                    Wipe.action("Anruf gewerblich Detailseite");
                                                }
                                            });
                                            drawChildren.add(child);
                                            final EmergencyNestedGroup.Item itemFinal=i;



                                            child.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    baseActivity.showDetails(itemFinal);
                                                }
                                            });
                                        }
                                        return drawChildren;
                                    }
                                }, raw.getName(),false);

                                // Expanding records a page view named after the block; collapsing
                                // records nothing.
                                toggleDescription.addExpandViewListener(new LinearExpand.ExpandListener() {
                                    @Override
                                    public void onExpand() {
                                        Wipe.page("Notfallnummern - Trefferliste: "+raw.getName());
                                        AgofTracking.onContentPageOpened();
                                    }

                                    @Override
                                    public void onCollapse() {

                                    }
                                });
                                // The parallax limit is 100 dp converted to pixels for this
                                // device.
                                toggleDescription.setMaxParallax(DeviceInfo.dpToPx(f.getContext(),100));
                            }
                        }
                    }

                    @Override
                    public int getLayoutId() {
                        return R.id.group_frame;
                    }
                });
            }
            return valueUpdaters;
        }

        @Override
        public void onHitlistClick(BaseActivity baseActivity) {
        }

        /**
         * Children detached from this item's frame, kept so the next bind can re-attach them
         * without rebuilding.
         */
        protected List<View> detachedViews;
        EmergencyNestedGroup nested;
        /**
         * Created once per Item with the same query and this block, then reused by the count in
         * getSubTitle and by both view updaters.
         */
        public EmergencyNestedGroup nestedGroup(){
            if(nested==null){
                nested=new EmergencyNestedGroup(getQuery(), raw);
            }
            return nested;

        }
        String descriptionText(EmergencyItem item) {
            // As written this always returns null.
            return null;
        }

    }
    /**
     * Search over the items of a single block that is already in memory; as an inner class it
     * reads the outer rateDescriptions and getNumberForDisplay.
     */
    public class EmergencyNestedGroup extends TypedExpandableSearch<EmergencyNestedGroup,EmergencyNestedGroup.Item,EmergencyItem,EmergencyBlock> {
        private final EmergencyBlock block;

        protected EmergencyNestedGroup(SearchData<EmergencyNestedGroup, Item, EmergencyItem, EmergencyBlock> executeData,EmergencyBlock block) {
            super(executeData);
            // block must be assigned before expandTo, because expandTo leads to execute, which
            // delivers this field.
            this.block=block;
            expandTo(1,null);
        }

        @Override
        protected List<EmergencyItem> rawListFromContainer(EmergencyBlock emergencyBlock) {
            // Unlike the outer container lookup, there is no null guard on the block or its items.
            return emergencyBlock.getItems();
        }

        @Override
        protected Item convert(EmergencyItem emergencyItem, int position, boolean fromCache) {
            return new Item(emergencyItem,position);
        }

        @Override
        protected int totalCountFromRawContainer(EmergencyBlock emergencyBlock) {
            return emergencyBlock.getItems().size();
        }

        @Override
        protected Cancellable execute(SearchData<EmergencyNestedGroup, Item, EmergencyItem, EmergencyBlock> executeData, int skip, int limit, ResultConsumer resultCallback) {
            // Delivers the stored block synchronously; there is no request to cancel, so null is
            // returned, and skip and limit are ignored.
            resultCallback.result(block,false);
            return null;
        }

        @Override
        public String getToolbarTitle(Resources r) {
            return block.getName();
        }

        public boolean getMapIconVisibility() {
            return false;
        }

        @Override
        public Spanned getHitInfo(Resources r) {
            String emergencyCaption=r.getString(R.string.emergencytypes);
            // A block name that already contains the caption is shown alone; otherwise the result
            // is "caption - name", e.g. "caption - Name".
            if(block.getName().contains(emergencyCaption)){
                return Html.fromHtml(block.getName());
            }
            return Html.fromHtml(String.format("%s - %s",emergencyCaption,block.getName()));
        }

        public class Item extends TypedExpandableSearch<EmergencyNestedGroup, Item, EmergencyItem, EmergencyBlock>.TypedHitItem{

            protected Item(EmergencyItem emergencyItem, int itemNr) {
                super(emergencyItem, "", itemNr);
            }

            @Override
            public String getName() {
                return raw.getName();
            }

            @Override
            public String getPhoneNumber() {
                try {
                    // Shows the first number in display form; no numbers, or any exception such as
                    // a null list, yield "".
                    return raw.getNumbers().size()<1?"":getNumberForDisplay(raw.getNumbers().get(0));
                }catch (Exception e){
                    return "";
                }
            }
            @Override
            public CharSequence getPrimaryOpenText(Resources r){
                try {
                    // Zero or one number gives ""; e.g. three numbers give "3 " followed by the
                    // caption.
                    return raw.getNumbers().size()<=1?"":raw.getNumbers().size()+" "+r.getString(R.string.emergencytypes);
                }catch (Exception e){
                    return "";
                }
            }
            @Override
            public void customizeRouteButtons(DetailsFragment fragment, BaseActivity customActionStart) {
            }

            @Override
            public String customizeDetailsTitle(BaseActivity customActionStart) {
                return raw.getName();
            }
            @Override
            public void customizeAddress(DetailsFragment fragment, final BaseActivity activity) {
                // Adds one phone entry per number, labelled with its description; the tariff text
                // is looked up by the number's tariff info and prefixed with "*" to match the
                // starred display number.
                for(EmergencyNumber number:raw.getNumbers()){

                    String tarifText=rateDescriptions.get(number.getTariffInfo());
                    if(StringFormatTool.hasText(tarifText)){
                        tarifText="*"+tarifText;
                    }
                    final EmergencyNumber number1=number;
                    fragment.addPhoneNumber(getNumberForDisplay(number), R.drawable.ic_telefon, R.color.green, number.getDesc(),tarifText, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Dials the raw value, not the starred display form.
                            IntentTool.dialPhoneNumber(activity,number1.getValue(),true);
                            Log.info("AppsFlyer","Logging: Anrufen");
                            AppsFlyer.track("Anrufen");
                            Wipe.action("Anruf gewerblich Detailseite");
                        }
                    },null);
                }
            }

            @Override
            public void customizeImprint(DetailsFragment fragment, BaseActivity c) {
                // Keeps the superclass imprint handling and then appends a fixed local imprint
                // text.
                super.customizeImprint(fragment,c);
                fragment.addImprint(fragment.getContext().getString(R.string.imprint),fragment.getContext().getString(R.string.local_imprint_no_title));
            }



        }
    }









}

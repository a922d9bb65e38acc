/*
 * Presents an in-memory list of record registrations as an expandable search. The constructor
 * expands to the full list size right away, and execute hands over the whole list in one result.
 * Each record becomes an Item that exposes its address, coordinates and phone number. An Item
 * whose id contains a dash starts a one-hit directory lookup in the background. Callers register
 * callbacks through withDataFromNiceId. A callback runs at once when no lookup is pending;
 * otherwise it is queued until onExpanded stores the hit and drains the queue. Both paths
 * synchronize on the Item.
 */
package de.dralalin.tbcommon.data;

import com.google.common.base.Supplier;

import de.dralalin.tbcommon.BaseActivity;
import de.cyrilin.app.localtops.parser.RecordRegistration;

import java.util.ArrayList;
import java.util.List;

public class ExpandableLocaltopsRecordsAsHitItems extends TypedExpandableSearch<ExpandableLocaltopsRecordsAsHitItems, ExpandableLocaltopsRecordsAsHitItems.Item, RecordRegistration, List<RecordRegistration>> {
    /**
     * Callback that receives the directory hit found for an item's nice id; the WithDialog marker
     * asks for a progress dialog while the callback is queued.
     */
    public interface OnDataFromNiceId {
        interface WithDialog extends OnDataFromNiceId {
        }

        /**
         * Receives null when the record's id is null or has no dash, because no lookup is started
         * in that case.
         */
        void run(ExpandableDirectoryHits.Item item);
    }

    public class Item extends TypedHitItem {
        /**
         * Null means no waiting is needed: either no lookup exists or its result has already been
         * delivered. A non-null list holds the queued callbacks.
         */
        private List<OnDataFromNiceId> onPendingNiceId;
        private ExpandableDirectoryHits.Item directoryHitItem;
        /**
         * Set only when a queued WithDialog callback opened a progress dialog, so that onExpanded
         * dismisses the dialog once.
         */
        private boolean showingProgress;

        Item(int position, RecordRegistration raw) {
            // The position serves both as the string key and as the numeric position.
            super(raw, "" + position, position);
            this.onPendingNiceId = new ArrayList<OnDataFromNiceId>();
            directoryHitItem = null;
            showingProgress = false;
            String id = raw.getId();
            // For example, id "ab-12" keeps the queue, while "ab12" or null clears it, so
            // callbacks later run immediately with a null item.
            if (id == null || !id.contains("-")) onPendingNiceId = null;
            // Ids containing a dash are nice ids; their directory data is loaded in the background
            if (id != null && id.contains("-")) {
                final BaseActivity activity = contextSupplier.get();
                if (activity == null) return;
                final DirectoryHitsForOneNiceId exp = new DirectoryHitsForOneNiceId(id, "", null, raw.getDescription(), activity);
                // Requests a single hit, which onExpanded then reads from index 0.
                exp.expandTo(1, new OnExpanded() {

                    @Override
                    public void onExpanded() {
                        BaseActivity activity = contextSupplier.get();
                        if (activity == null) return;
                        // Uses the same monitor as withDataFromNiceId, so each callback is either
                        // queued before the drain or registered after it and run with the stored
                        // item.
                        synchronized (Item.this) {
                            directoryHitItem = (ExpandableDirectoryHits.Item) exp.get(0);
                            if (onPendingNiceId != null) {
                                for (OnDataFromNiceId callback : onPendingNiceId) {
                                    callback.run(directoryHitItem);
                                }
                            }
                            // Clearing the queue after draining makes later registrations run at
                            // once instead of waiting.
                            onPendingNiceId = null;
                            if (showingProgress) {
                                activity.dismissProgressDialog();
                                showingProgress = false;
                            }
                        }
                    }

                });
            }
        }

        @Override
        public String getName() {
            return raw.getDescription();
        }

        @Override
        public String getStreet() {
            return raw.getStreet();
        }

        @Override
        public String getZipCode() {
            return raw.getZip();
        }

        @Override
        public String getCity() {
            return raw.getCity();
        }

        @Override
        public double getLatitude() {
            return raw.getLat();
        }

        @Override
        public double getLongitude() {
            return raw.getLon();
        }

        @Override
        public String getPhoneNumber() {
            return raw.getPhone();
        }

        public void withDataFromNiceId(OnDataFromNiceId run) {
            synchronized (this) {
                if (onPendingNiceId == null) {
                    run.run(directoryHitItem);
                } else {
                    onPendingNiceId.add(run);
                    // Only a WithDialog callback that has to wait shows a dialog. Without an
                    // activity, no dialog is shown and showingProgress stays false.
                    if (run instanceof OnDataFromNiceId.WithDialog) {
                        BaseActivity activity = contextSupplier.get();
                        if (activity != null) {
                            showingProgress = true;
                            activity.showProgressDialog(de.dralalin.android.R.string.searching, null);
                        }
                    }
                }
            }
        }

        @Override
        protected DetailsFillerExecution fillDetailsImplementation(BaseActivity context, OnDetailsLoaded delegate) {
            return super.fillDetailsImplementation(context, delegate);
        }

        @Override
        public int getListitemLayoutId() {
            return de.dralalin.android.R.layout.listitem_hitlist_directory;
        }
    }

    private final Supplier<BaseActivity> contextSupplier;
    private final List<RecordRegistration> regs;

    public ExpandableLocaltopsRecordsAsHitItems(List<RecordRegistration> regs, Supplier<BaseActivity> contextSupplier) {
        // The search description and place come from the first record; an empty list gives empty
        // strings for both.
        super(new SearchData<ExpandableLocaltopsRecordsAsHitItems, ExpandableLocaltopsRecordsAsHitItems.Item, RecordRegistration, List<RecordRegistration>>().withSearchDescription(regs.size() == 0 ? "" : regs.get(0).getDescription()).withSearchPlaceDescription(regs.size() == 0 ? "" : regs.get(0).getCity()));
        this.regs = regs;
        this.contextSupplier = contextSupplier;
        // Expanding to the list size converts every record into an Item during construction.
        expandTo(regs.size(), null);
    }

    @Override
    protected Cancellable execute(
            SearchData<ExpandableLocaltopsRecordsAsHitItems, Item, RecordRegistration, List<RecordRegistration>> data,
            int offset, int preferredSize,
            ResultConsumer resultConsumer) {
        // Offset and preferredSize are ignored; true marks this as the end of the result.
        resultConsumer.result(regs, true);
        return null;
    }

    @Override
    protected int totalCountFromRawContainer(List<RecordRegistration> raw) {
        // Counts the stored list and not the raw argument.
        return regs.size();
    }

    @Override
    protected Item convert(RecordRegistration raw, int index, boolean isEndOfResult) {
        // The list index becomes the item's position.
        return new Item(index, raw);
    }

    @Override
    protected List<RecordRegistration> rawListFromContainer(List<RecordRegistration> raw) {
        return raw;
    }

    @Override
    public boolean suppressDetailsBrowsing() {
        return true;
    }

}

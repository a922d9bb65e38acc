/*
 * Click handler that opens a sort dialog anchored at the clicked view, with two radio entries:
 * name and distance. Choosing the entry that is not already active sorts the loaded items on the
 * client. It then redraws the hitlist and stores the new sort type on the query. The next dialog
 * reads that stored type, so it opens with the right entry checked.
 */
package de.dralalin.tbcommon.data;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import de.dralalin.android.R;
import de.dralalin.client.request.SearchRequest;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.fragments.HitlistFragment;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.guihelper.dialog.CustomDialogFragment;
import de.cyrilin.app.guihelper.dialog.DialogData;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ClientsideSortListener implements View.OnClickListener {
    final TypedExpandableSearch data;
    final HitlistFragment hitlistFragment;
    /**
     * String resource id for the distance entry's label. The two-argument constructor uses
     * R.string.distance. The same id is used again to recognise the clicked entry, so the label
     * and the matching always agree.
     */
    final int  distance;


    public ClientsideSortListener(TypedExpandableSearch data, HitlistFragment hitlistFragment ) {
        this(data, hitlistFragment, R.string.distance);

    }

    public ClientsideSortListener(TypedExpandableSearch data, HitlistFragment hitlistFragment, int distance  ) {
        this.data = data;
        this.hitlistFragment = hitlistFragment;
        this.distance = distance;

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View view) {
        SearchRequest.Orderby currentSort = data.getQuery().getSortType();
        // catmatch has no entry of its own and is shown as distance, so one of the two radios is
        // still checked.
        if (currentSort == SearchRequest.Orderby.catmatch)
            currentSort = SearchRequest.Orderby.distance;
        List<RadioListItem> sortitems = new ArrayList<>();
        // An entry is checked only when it matches the current sort; any sort type other than name
        // or distance leaves both entries unchecked.
        sortitems.add(new RadioListItem(hitlistFragment.getString(R.string.name), currentSort == SearchRequest.Orderby.name));
        sortitems.add(new RadioListItem(hitlistFragment.getString(distance), currentSort == SearchRequest.Orderby.distance));
        // Final copy so that the anonymous click listener below can read the sort type that was
        // active when the dialog opened.
        final SearchRequest.Orderby currSort = currentSort;
        CustomDialogFragment.show(hitlistFragment.getActivity(),
                ((DialogData) BaseActivity
                        .makeDialogDataForAnchor(view, view.getContext())
                        .title(hitlistFragment.getString(R.string.sort))
                        .titleStyle(R.style.DialogTitle)
                        .width(DeviceInfo.dpToPx(250))
                )
                        .list(sortitems)
                        .hideBottomListLine(true)
                        .hideUpperListLine(true)
                        .layoutIdListItem(R.layout.listitem_iv_tv)
                        .listItemClick(new RecyclerViewComplete.ListItemClick<RadioListItem<FragmentActivity>>() {
                            @Override
                            public void onClick(View view, int position, RadioListItem<FragmentActivity> item) {
                                // The clicked entry is identified by its label text, compared with
                                // the same resource strings used to build the list. A label that
                                // matches neither entry leaves none. Because none differs from the
                                // current sort, that case goes through the sortBy(null) branch.
                                SearchRequest.Orderby newSort = SearchRequest.Orderby.none;
                                if (item.name.equals(hitlistFragment.getString(distance)))
                                    newSort = SearchRequest.Orderby.distance;
                                else if (item.name.equals(hitlistFragment.getString(R.string.name)))
                                    newSort = SearchRequest.Orderby.name;
                                // Clicking the entry that is already active does nothing: no
                                // re-sort and no redraw.
                                if (newSort != null && newSort != currSort) {
                                    if (newSort == SearchRequest.Orderby.name)
                                        data.sortBy(new Comparator<HitItem>() {
                                            @Override
                                            public int compare(HitItem lhs, HitItem rhs) {
                                                return Collator.getInstance().compare(lhs.getName(), rhs.getName());
                                            }
                                        });
                                    else
                                        data.sortBy(null);
                                    hitlistFragment.changeHitlist(data, true);
                                    // Storing the new type lets onClick at the top read it as the
                                    // current sort the next time the dialog opens.
                                    data.getQuery().sortType(newSort);
                                }
                            }
                        })
        );
    }
}

/*
 * Wraps a Retargeting record as a row in a list. The getters read straight from the source, and
 * valueToResId maps its headlines, text and image onto the view ids of the retargeting list item
 * layout. trackView sends the on-view tracking string, and a click hands this item to
 * RetargetingHelper. When the image fails to load, the failure is logged through EarlyDetection
 * with the source written out as JSON.
 */
package de.dralalin.tbcommon.data;

import com.google.gson.GsonBuilder;

import de.dralalin.android.R;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.helper.RetargetingHelper;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;
import de.cyrilin.app.localtops.parser.Retargeting;
import de.cyrilin.app.localtops.parser.TeaserAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RetargetingItem implements Serializable, RecyclerViewComplete.LayoutConverter<BaseActivity> {

    /**
     * A fixed serialVersionUID keeps stored serialized forms readable as long as this value is
     * unchanged.
     */
    private static final long serialVersionUID = -4641325171319757097L;
    /**
     * Every getter and valueToResId dereferences source, so it must not be null.
     */
    public final Retargeting source;

    public RetargetingItem(Retargeting source) {
        this.source = source;
    }

    public String getID() {
        return source.getId();
    }

    public TeaserAction getAction() {
        return source.getAction();
    }

    public String getTrackingOnClick() {
        return source.getTrackingOnClick();
    }

    public String getTrackingOnView() {
        return source.getTrackingOnView();
    }

    @Override
    public List<RecyclerViewComplete.ValueUpdater<BaseActivity>> valueToResId(BaseActivity ctx) {
        List<RecyclerViewComplete.ValueUpdater<BaseActivity>> settings = new ArrayList<>();

        settings.add(new RecyclerViewComplete.ValueLayoutId(source.getHeadline1(), R.id.tv_retargeting_headline1));
        settings.add(new RecyclerViewComplete.ValueLayoutId(source.getHeadline2(), R.id.tv_retargeting_headline2));
        settings.add(new RecyclerViewComplete.ValueLayoutId(source.getText(), R.id.tv_retargeting_text));

        // image is loaded lazily into its container
        settings.add(new RecyclerViewComplete.ImageUrlInContainerUpdater(
            R.id.ll_container_retargeting_pic, R.id.iv_retargeting_pic,
            LocalTops.getRetargetingImageUrl(source.getImage(), 300, 300, 75, true),
            (success, uri, layout, errorOrNull) -> {
                // Runs after each load attempt; only failures are logged, at Warning level, with
                // the layout's string form as the data source.
                if (!success) {
                    EarlyDetection.log(errorOrNull, EDLevel.Warning, EDContext.Trefferliste, EDCategory.Connection,
                            EDDatasource.of("" + layout, EDInterface.Directory),
                            "error loading retargeting picture {}",
                            Log.string(() -> new GsonBuilder().create().toJson(source))
                    );
                }
            }));

        // Three text values come first, then the image updater.
        return settings;
    }

    public void trackView() {
        String onView = getTrackingOnView();
        // A missing or empty on-view tracking string sends nothing.
        if (StringFormatTool.hasText(onView)) Wipe.action(onView);

    }

    public void onItemClick(BaseActivity ctx) {
        // The action to perform is decided by RetargetingHelper from this item.
        RetargetingHelper.performActionForRetargeting(ctx, this);
    }

    @Override
    public int getListitemLayoutId() {
        // Unlike a -1 result, this names the item's own layout, and the view ids used in
        // valueToResId must exist in it.
        return R.layout.listitem_retargeting;
    }
}

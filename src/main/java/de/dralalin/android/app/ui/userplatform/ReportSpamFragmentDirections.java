/*
 * Exposes a fixed set of navigation actions under this screen's own class name, each as a static
 * method that forwards to the method of the same name in NavTbDirections. Every method passes its
 * arguments through unchanged and in the same order, and returns whatever NavTbDirections builds.
 * The result is a NavDirections (or a NavTbDirections nested type) that androidx Navigation can
 * navigate with. The class holds no state, and nothing here validates arguments, so every check on
 * them lives in NavTbDirections.
 */
package de.dralalin.android.app.ui.userplatform;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import de.dralalin.android.app.NavTbDirections;
import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.weather.WeatherCacheEntry;
import de.dralalin.android.app.ui.content.DwMessage;
import de.dralalin.android.userplatform.EEditMode;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.cyrilin.localtops.client.model.FunnelStep;

public class ReportSpamFragmentDirections {
    /**
     * The empty private constructor keeps this a holder of static methods that is never
     * instantiated.
     */
    private ReportSpamFragmentDirections() {
    }

    /**
     * Actions without arguments return plain NavDirections. Actions with arguments return the
     * concrete NavTbDirections nested type, so changing a declared return type here would break
     * callers that rely on that type.
     */
    @NonNull
    public static NavDirections actionToEmergency() {
        return NavTbDirections.actionToEmergency();
    }

    @NonNull
    public static NavTbDirections.ToWhereWhat toWhereWhat() {
        return NavTbDirections.toWhereWhat();
    }

    @NonNull
    public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(
            @NonNull QueryBuilder searchKey, int indexInSearch) {
        return NavTbDirections.actionGlobalToDetails(searchKey, indexInSearch);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
            @NonNull QueryBuilder searchKey, int indexInSearch) {
        return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(searchKey, indexInSearch);
    }

    /**
     * This takes the same two arguments as actionGlobalToDetails and
     * actionGlobalToDetailsLikeFromHitlist. The three differ only in which NavTbDirections method
     * they reach, so swapping one call for another still compiles but selects a different action.
     */
    @NonNull
    public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
            @NonNull QueryBuilder searchKey, int indexInSearch) {
        return NavTbDirections.actionGlobalToDetailsNoDeeper(searchKey, indexInSearch);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalToHitlist actionGlobalToHitlist(
            @NonNull QueryBuilder searchKey) {
        return NavTbDirections.actionGlobalToHitlist(searchKey);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalToHitlistAllowDeeper actionGlobalToHitlistAllowDeeper(
            @NonNull QueryBuilder searchKey) {
        return NavTbDirections.actionGlobalToHitlistAllowDeeper(searchKey);
    }

    /**
     * The deeplink variants mirror the global hitlist and details actions in their parameters. The
     * only difference is the NavTbDirections method they forward to.
     */
    @NonNull
    public static NavTbDirections.ActionDeeplinkToHitlist actionDeeplinkToHitlist(
            @NonNull QueryBuilder searchKey) {
        return NavTbDirections.actionDeeplinkToHitlist(searchKey);
    }

    @NonNull
    public static NavTbDirections.ActionDeeplinkToDetails actionDeeplinkToDetails(
            @NonNull QueryBuilder searchKey, int indexInSearch) {
        return NavTbDirections.actionDeeplinkToDetails(searchKey, indexInSearch);
    }

    @NonNull
    public static NavDirections actionGlobalSettings() {
        return NavTbDirections.actionGlobalSettings();
    }

    @NonNull
    public static NavDirections actionGlobalLegals() {
        return NavTbDirections.actionGlobalLegals();
    }

    @NonNull
    public static NavDirections actionGlobalSupport() {
        return NavTbDirections.actionGlobalSupport();
    }

    @NonNull
    public static NavTbDirections.ActionGlobalWebview actionGlobalWebview() {
        return NavTbDirections.actionGlobalWebview();
    }

    @NonNull
    public static NavDirections actionGlobalDebug() {
        return NavTbDirections.actionGlobalDebug();
    }

    @NonNull
    public static NavTbDirections.ActionInboxMessageDetail actionInboxMessageDetail(
            @NonNull DwMessage messageDwContainer) {
        return NavTbDirections.actionInboxMessageDetail(messageDwContainer);
    }

    /**
     * Arguments are forwarded in the order funnelStep, eEditMode, matching the NavTbDirections
     * signature.
     */
    @NonNull
    public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(
            @NonNull FunnelStep funnelStep, @NonNull EEditMode eEditMode) {
        return NavTbDirections.actionGlobalCreateReview(funnelStep, eEditMode);
    }

    /**
     * indexInSearch comes before eEditMode here, the reverse of the position of the int in the
     * details actions.
     */
    @NonNull
    public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(
            int indexInSearch, @NonNull EEditMode eEditMode) {
        return NavTbDirections.actionGlobalPhotoUpload(indexInSearch, eEditMode);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalMap actionGlobalMap() {
        return NavTbDirections.actionGlobalMap();
    }

    @NonNull
    public static NavTbDirections.ActionGlobalToDetailMap actionGlobalToDetailMap() {
        return NavTbDirections.actionGlobalToDetailMap();
    }

    /**
     * Three String parameters share a type, so reordering uid, name and key in the forwarded call
     * would compile and silently swap values.
     */
    @NonNull
    public static NavTbDirections.ActionGlobalReportGolocal actionGlobalReportGolocal(
            @NonNull String uid, @NonNull String name, @NonNull String key,
            @NonNull UserPlatformContentType userPlatformContentType) {
        return NavTbDirections.actionGlobalReportGolocal(uid, name, key, userPlatformContentType);
    }

    /**
     * favClearance, favIds and selected are all int, and tag, desc and name are all String. The
     * forwarded call must keep the declared order exactly, because a swap within either group
     * compiles without error.
     */
    @NonNull
    public static NavTbDirections.ActionEditFavNote actionEditFavNote(int favClearance, int favIds,
            @NonNull String tag, @NonNull String desc, @NonNull String name, int selected) {
        return NavTbDirections.actionEditFavNote(favClearance, favIds, tag, desc, name, selected);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(
            int savedFuelFavouriteId) {
        return NavTbDirections.actionGlobalFuelFavConfig(savedFuelFavouriteId);
    }

    @NonNull
    public static NavDirections actionGlobalCdfaq() {
        return NavTbDirections.actionGlobalCdfaq();
    }

    @NonNull
    public static NavTbDirections.ActionGlobalToMyplace actionGlobalToMyplace() {
        return NavTbDirections.actionGlobalToMyplace();
    }

    @NonNull
    public static NavTbDirections.ActionGlobalToUpTeaser actionGlobalToUpTeaser() {
        return NavTbDirections.actionGlobalToUpTeaser();
    }

    @NonNull
    public static NavTbDirections.ActionGlobalToWeatherForecast actionGlobalToWeatherForecast(
            @NonNull WeatherCacheEntry cacheEntry) {
        return NavTbDirections.actionGlobalToWeatherForecast(cacheEntry);
    }

    @NonNull
    public static NavDirections actionGlobalToReverse() {
        return NavTbDirections.actionGlobalToReverse();
    }

    @NonNull
    public static NavDirections actionGlobalToZip() {
        return NavTbDirections.actionGlobalToZip();
    }

    @NonNull
    public static NavDirections actionGlobalToArea() {
        return NavTbDirections.actionGlobalToArea();
    }

    @NonNull
    public static NavDirections actionGlobalToNestedStart() {
        return NavTbDirections.actionGlobalToNestedStart();
    }

    @NonNull
    public static NavDirections actionGlobalToQuotation() {
        return NavTbDirections.actionGlobalToQuotation();
    }

    /**
     * Five leading String parameters, plus googlePlaceId at the end, share the String type. The
     * forwarded argument list must stay in declaration order, since a misplaced String would not
     * be caught by the compiler.
     */
    @NonNull
    public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(
            @NonNull String uid, @NonNull String phone, @NonNull String website,
            @NonNull String companyName, @NonNull String formUrl, @NonNull FunnelStep funnelStep,
            @NonNull String googlePlaceId) {
        return NavTbDirections.actionGlobalToNativeBooking(uid, phone, website, companyName,
                formUrl, funnelStep, googlePlaceId);
    }

    /**
     * itemPosition is forwarded as is, with no bounds check.
     */
    @NonNull
    public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
            int itemPosition) {
        return NavTbDirections.actionGlobalToTransactionHistory(itemPosition);
    }
}

/*
 * Gives a hit-list screen its navigation actions under this class's name. Each one is a static
 * method that passes its arguments unchanged, and in the same order, to the NavTbDirections
 * factory of the same name and returns that result. No method holds state, checks an argument or
 * fills in a default, so argument keys and defaults live in NavTbDirections and the types it
 * returns. The returned NavDirections carries an action id and an argument bundle, the form that
 * NavController.navigate accepts. If a NavTbDirections factory signature changes, the matching
 * method here must change with it.
 */
package de.dralalin.android.app.emergencySearch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import de.dralalin.android.app.NavTbDirections;
import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.weather.WeatherCacheEntry;
import de.dralalin.android.app.ui.content.DwMessage;
import de.dralalin.android.userplatform.EEditMode;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.cyrilin.localtops.client.model.FunnelStep;

public class TBEmergencyHitlistFragmentDirections {
    /**
     * Private, so the class is never instantiated and is used only through its static methods.
     */
    private TBEmergencyHitlistFragmentDirections() {
    }

    /**
     * Every action typed here as plain NavDirections takes no arguments. Some argument-free
     * actions, such as toWhereWhat, actionGlobalWebview and actionGlobalMap, return a nested
     * NavTbDirections type instead.
     */
    @NonNull
    public static NavDirections actionToEmergency() {
        return NavTbDirections.actionToEmergency();
    }

    @NonNull
    public static NavTbDirections.ToWhereWhat toWhereWhat() {
        return NavTbDirections.toWhereWhat();
    }

    /**
     * This method, the next two and actionDeeplinkToDetails all take a QueryBuilder search key
     * plus an int index into that search. They differ only in which NavTbDirections action they
     * call, so the caller picks the variant by choosing the method rather than by passing a flag.
     */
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

    @NonNull
    public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
            @NonNull QueryBuilder searchKey, int indexInSearch) {
        return NavTbDirections.actionGlobalToDetailsNoDeeper(searchKey, indexInSearch);
    }

    /**
     * The hit-list actions, this one, actionGlobalToHitlistAllowDeeper and
     * actionDeeplinkToHitlist, take the search key alone and no index.
     */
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

    /**
     * The DwMessage object is handed over as is; how it is put into the arguments is decided by
     * the nested NavTbDirections type.
     */
    @NonNull
    public static NavTbDirections.ActionInboxMessageDetail actionInboxMessageDetail(
            @NonNull DwMessage message) {
        return NavTbDirections.actionInboxMessageDetail(message);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(
            @NonNull FunnelStep funnelStep, @NonNull EEditMode editMode) {
        return NavTbDirections.actionGlobalCreateReview(funnelStep, editMode);
    }

    /**
     * dsId is a plain int with no range check at this level.
     */
    @NonNull
    public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int dsId,
                                                                                  @NonNull EEditMode editMode) {
        return NavTbDirections.actionGlobalPhotoUpload(dsId, editMode);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalMap actionGlobalMap() {
        return NavTbDirections.actionGlobalMap();
    }

    @NonNull
    public static NavTbDirections.ActionGlobalToDetailMap actionGlobalToDetailMap() {
        return NavTbDirections.actionGlobalToDetailMap();
    }

    @NonNull
    public static NavTbDirections.ActionGlobalReportGolocal actionGlobalReportGolocal(
            @Nullable String query, String ort, String bundesland,
            @NonNull UserPlatformContentType ptc) {
        return NavTbDirections.actionGlobalReportGolocal(query, ort, bundesland, ptc);
    }

    /**
     * id, color and groupId are all ints and entryName, note and tag are all Strings. Two
     * arguments of the same type passed in swapped order still compile, so keep the order the same
     * as in NavTbDirections.
     */
    @NonNull
    public static NavTbDirections.ActionEditFavNote actionEditFavNote(int id, int color,
                                                                      @NonNull String entryName, String note, String tag, int groupId) {
        return NavTbDirections.actionEditFavNote(id, color, entryName, note, tag, groupId);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(
            int stationId) {
        return NavTbDirections.actionGlobalFuelFavConfig(stationId);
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

    /**
     * Passes the given WeatherCacheEntry object through to the forecast action.
     */
    @NonNull
    public static NavTbDirections.ActionGlobalToWeatherForecast actionGlobalToWeatherForecast(
            @NonNull WeatherCacheEntry forecastCacheEntry) {
        return NavTbDirections.actionGlobalToWeatherForecast(forecastCacheEntry);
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

    @NonNull
    public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(
            String uid, @NonNull String name, String email, String phone,
            String address, @NonNull FunnelStep funnelStep, @NonNull String configId) {
        return NavTbDirections.actionGlobalToNativeBooking(uid, name, email, phone, address
                , funnelStep, configId);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
            int productType) {
        // productType is an int forwarded without any check.
        return NavTbDirections.actionGlobalToTransactionHistory(productType);
    }
}

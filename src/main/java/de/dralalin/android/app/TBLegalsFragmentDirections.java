/*
 * Static factory methods for navigation actions, each forwarding its arguments, unchanged and in
 * order, to the NavTbDirections method of the same name and returning that result directly. The
 * class holds no state, and its private constructor prevents instances. Actions typed as
 * NavDirections take no parameters; the rest return nested NavTbDirections types, some with
 * parameters and some without, so the caller sees the specific action class.
 */
package de.dralalin.android.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.weather.WeatherCacheEntry;
import de.dralalin.android.app.ui.content.DwMessage;
import de.dralalin.android.userplatform.EEditMode;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.cyrilin.localtops.client.model.FunnelStep;

public class TBLegalsFragmentDirections {
    /**
     * Blocks instantiation; all access is through the static methods.
     */
    private TBLegalsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionToEmergency() {
        return NavTbDirections.actionToEmergency();
    }

    @NonNull
    public static NavTbDirections.ToWhereWhat toWhereWhat() {
        return NavTbDirections.toWhereWhat();
    }

    /**
     * A null searchKey is allowed and passed through; the index is not checked here, so any int
     * value is forwarded.
     */
    @NonNull
    public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(@Nullable QueryBuilder searchKey,
            int indexInSearch) {
        return NavTbDirections.actionGlobalToDetails(searchKey, indexInSearch);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
            @Nullable QueryBuilder searchKey, int indexInSearch) {
        return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(searchKey, indexInSearch);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
            @Nullable QueryBuilder searchKey, int indexInSearch) {
        return NavTbDirections.actionGlobalToDetailsNoDeeper(searchKey, indexInSearch);
    }

    /**
     * Hitlist actions carry just the nullable search key.
     */
    @NonNull
    public static NavTbDirections.ActionGlobalToHitlist actionGlobalToHitlist(
            @Nullable QueryBuilder searchKey) {
        return NavTbDirections.actionGlobalToHitlist(searchKey);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalToHitlistAllowDeeper actionGlobalToHitlistAllowDeeper(
            @Nullable QueryBuilder searchKey) {
        return NavTbDirections.actionGlobalToHitlistAllowDeeper(searchKey);
    }

    /**
     * Deeplink forms take the same parameters as the matching global forms: key only for hitlist,
     * key and index for details.
     */
    @NonNull
    public static NavTbDirections.ActionDeeplinkToHitlist actionDeeplinkToHitlist(
            @Nullable QueryBuilder searchKey) {
        return NavTbDirections.actionDeeplinkToHitlist(searchKey);
    }

    @NonNull
    public static NavTbDirections.ActionDeeplinkToDetails actionDeeplinkToDetails(
            @Nullable QueryBuilder searchKey, int indexInSearch) {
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
     * pMsg may be null and is handed over by reference.
     */
    @NonNull
    public static NavTbDirections.ActionInboxMessageDetail actionInboxMessageDetail(
            @Nullable DwMessage pMsg) {
        return NavTbDirections.actionInboxMessageDetail(pMsg);
    }

    /**
     * Step first, then edit mode, both nullable, in the delegate's order.
     */
    @NonNull
    public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(
            @Nullable FunnelStep pStep, @Nullable EEditMode editMode) {
        return NavTbDirections.actionGlobalCreateReview(pStep, editMode);
    }

    /**
     * The int request code and the nullable edit mode are forwarded without change.
     */
    @NonNull
    public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int requestCode,
            @Nullable EEditMode editMode) {
        return NavTbDirections.actionGlobalPhotoUpload(requestCode, editMode);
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
     * pName, pAddress and pComment share the String type, so only their position tells them apart;
     * the content type comes last.
     */
    @NonNull
    public static NavTbDirections.ActionGlobalReportGolocal actionGlobalReportGolocal(
            @Nullable String pName, @Nullable String pAddress, @Nullable String pComment,
            @Nullable UserPlatformContentType pContentType) {
        return NavTbDirections.actionGlobalReportGolocal(pName, pAddress, pComment, pContentType);
    }

    /**
     * Three int and three String parameters are forwarded by position; an accidental swap within
     * either group would still compile.
     */
    @NonNull
    public static NavTbDirections.ActionEditFavNote actionEditFavNote(int pId, int pFolderId,
            @Nullable String pName, @Nullable String note, @Nullable String pAddress1,
            int pActiveFolderId) {
        return NavTbDirections.actionEditFavNote(pId, pFolderId, pName, note, pAddress1,
                pActiveFolderId);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(
            int pFavEntryId) {
        // The favourite entry id goes through unchanged.
        return NavTbDirections.actionGlobalFuelFavConfig(pFavEntryId);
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
     * Nullable cache entry, passed by reference.
     */
    @NonNull
    public static NavTbDirections.ActionGlobalToWeatherForecast actionGlobalToWeatherForecast(
            @Nullable WeatherCacheEntry weatherCacheEntry) {
        return NavTbDirections.actionGlobalToWeatherForecast(weatherCacheEntry);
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
     * Dates, counts, ids and token all arrive as String except the FunnelStep, so positional order
     * is the only guard against mixing them up.
     */
    @NonNull
    public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(
            @Nullable String hotelId, @Nullable String arrivalDate, @Nullable String departureDate,
            @Nullable String numberOfAdults, @Nullable String numberOfChildren,
            @Nullable FunnelStep funnelStep, @Nullable String bookingToken) {
        return NavTbDirections.actionGlobalToNativeBooking(hotelId, arrivalDate, departureDate,
                numberOfAdults, numberOfChildren, funnelStep, bookingToken);
    }

    /**
     * The return carries no nullness annotation and is exactly what
     * NavTbDirections.actionGlobalToTransactionHistory yields.
     */
    public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
            int transactionId) {
        return NavTbDirections.actionGlobalToTransactionHistory(transactionId);
    }
}

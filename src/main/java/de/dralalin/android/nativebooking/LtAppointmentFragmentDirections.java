/*
 * Exposes static methods for global navigation actions, each returning exactly what the same-named
 * NavTbDirections method returns for the same arguments. Arguments are forwarded unchanged and in
 * the order received, and no state is kept between calls. Callers receive either the plain
 * NavDirections interface or a NavTbDirections nested type, depending on the method.
 */
package de.dralalin.android.nativebooking;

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

public class LtAppointmentFragmentDirections {
    /**
     * Private, so the class is never instantiated and is reached only through its static methods.
     */
    private LtAppointmentFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionToEmergency() {
        // Methods typed as plain NavDirections take no arguments. Those returning a
        // NavTbDirections nested class keep that concrete type, so callers can use any members it
        // declares.
        return NavTbDirections.actionToEmergency();
    }

    @NonNull
    public static NavTbDirections.ToWhereWhat toWhereWhat() {
        return NavTbDirections.toWhereWhat();
    }

    @NonNull
    public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(@NonNull QueryBuilder queryBuilder,
            int recordnumber) {
        // recordnumber is passed through as is, with no range check at this level.
        return NavTbDirections.actionGlobalToDetails(queryBuilder, recordnumber);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
            @NonNull QueryBuilder queryBuilder, int recordnumber) {
        // Takes the same two arguments as actionGlobalToDetails and differs only in which
        // NavTbDirections method it calls.
        return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(queryBuilder, recordnumber);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
            @NonNull QueryBuilder queryBuilder, int recordnumber) {
        return NavTbDirections.actionGlobalToDetailsNoDeeper(queryBuilder, recordnumber);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalToHitlist actionGlobalToHitlist(
            @NonNull QueryBuilder query) {
        return NavTbDirections.actionGlobalToHitlist(query);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalToHitlistAllowDeeper actionGlobalToHitlistAllowDeeper(
            @NonNull QueryBuilder query) {
        return NavTbDirections.actionGlobalToHitlistAllowDeeper(query);
    }

    @NonNull
    public static NavTbDirections.ActionDeeplinkToHitlist actionDeeplinkToHitlist(
            @NonNull QueryBuilder query) {
        return NavTbDirections.actionDeeplinkToHitlist(query);
    }

    @NonNull
    public static NavTbDirections.ActionDeeplinkToDetails actionDeeplinkToDetails(
            @NonNull QueryBuilder query, int id) {
        // The second parameter is named id rather than recordnumber, but it is forwarded in the
        // same position.
        return NavTbDirections.actionDeeplinkToDetails(query, id);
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
            @NonNull DwMessage message) {
        return NavTbDirections.actionInboxMessageDetail(message);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(
            @NonNull FunnelStep funnelStepToStartWith, @NonNull EEditMode editMode) {
        // Takes a FunnelStep, the same type LtAppointmentFragmentArgs stores as funnelStartStep,
        // and forwards it together with the edit mode.
        return NavTbDirections.actionGlobalCreateReview(funnelStepToStartWith, editMode);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int registerId,
            @NonNull EEditMode editMode) {
        return NavTbDirections.actionGlobalPhotoUpload(registerId, editMode);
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
            @NonNull String reportId, @NonNull String objectName, @NonNull String url,
            @NonNull UserPlatformContentType type) {
        // Four non-null values, forwarded in the order reportId, objectName, url, type. Swapping
        // the three Strings would still compile, so keep the order when editing callers.
        return NavTbDirections.actionGlobalReportGolocal(reportId, objectName, url, type);
    }

    @NonNull
    public static NavTbDirections.ActionEditFavNote actionEditFavNote(int favId, int folderId,
            @Nullable String label, @Nullable String name, @Nullable String note,
            int favoriteType) {
        // label, name and note are the only parameters in this class marked Nullable, so null is
        // valid for them and is forwarded as is.
        return NavTbDirections.actionEditFavNote(favId, folderId, label, name, note, favoriteType);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(
            int favoriteType) {
        return NavTbDirections.actionGlobalFuelFavConfig(favoriteType);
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
            @NonNull WeatherCacheEntry weatherCacheEntry) {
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

    @NonNull
    public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(
            @NonNull String companyId, @NonNull String provider, @NonNull String publisher,
            @NonNull String fallbackUrl, @NonNull String buttonText,
            @NonNull FunnelStep funnelStep, @NonNull String record) {
        // Takes the seven required values in the same order as the
        // LtAppointmentFragmentArgs.Builder constructor, with funnelStep in the funnelStartStep
        // position. The optional drawableId is not a parameter here.
        return NavTbDirections.actionGlobalToNativeBooking(companyId, provider, publisher, fallbackUrl, buttonText, funnelStep, record);
    }

    @NonNull
    public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
            int tabNr) {
        // tabNr is forwarded without any range check.
        return NavTbDirections.actionGlobalToTransactionHistory(tabNr);
    }
}

/*
 * Gives this screen static shortcuts to navigation actions defined in NavTbDirections: every
 * method passes its arguments on unchanged and returns whatever NavTbDirections returns. None of
 * them holds state or adds checks, so validation of the arguments, and the destination and
 * argument keys that result, depend entirely on NavTbDirections. Each return type is exactly the
 * one its NavTbDirections counterpart declares.
 */
package de.dralalin.android.app.ui.content;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import de.dralalin.android.app.NavTbDirections;
import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.weather.WeatherCacheEntry;
import de.dralalin.android.userplatform.EEditMode;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.cyrilin.localtops.client.model.FunnelStep;

public class DbEditFavNotesFragmentDirections {
	/**
	 * Private so the class is never instantiated; it only groups static methods.
	 */
	private DbEditFavNotesFragmentDirections() {}

	@NonNull
	public static NavDirections actionToEmergency() {
		// Typed as NavDirections, the interface that exposes only the action id and the arguments
		// Bundle.
		return NavTbDirections.actionToEmergency();
	}

	@NonNull
	public static NavTbDirections.ToWhereWhat toWhereWhat() {
		return NavTbDirections.toWhereWhat();
	}

	@NonNull
	public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(
		@NonNull QueryBuilder query, int position) {
		return NavTbDirections.actionGlobalToDetails(query, position);
	}

	@NonNull
	public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
		@NonNull QueryBuilder query, int position) {
		return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(query, position);
	}

	@NonNull
	public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
		@NonNull QueryBuilder query, int position) {
		return NavTbDirections.actionGlobalToDetailsNoDeeper(query, position);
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
		@NonNull QueryBuilder query, int position) {
		return NavTbDirections.actionDeeplinkToDetails(query, position);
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
		@NonNull DwMessage messageItem) {
		return NavTbDirections.actionInboxMessageDetail(messageItem);
	}

	@NonNull
	public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(
		@NonNull FunnelStep funnel, @NonNull EEditMode editMode) {
		return NavTbDirections.actionGlobalCreateReview(funnel, editMode);
	}

	@NonNull
	public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int bvId,
		@NonNull EEditMode editMode) {
		return NavTbDirections.actionGlobalPhotoUpload(bvId, editMode);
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
		@NonNull String id, @NonNull String niceId, @NonNull String title,
		@NonNull UserPlatformContentType contentType) {
		return NavTbDirections.actionGlobalReportGolocal(id, niceId, title, contentType);
	}

	@NonNull
	public static NavTbDirections.ActionEditFavNote actionEditFavNote(int favid, int publisher,
		@NonNull String recordId, @NonNull String niceId, @NonNull String remark, int titleId) {
		return NavTbDirections.actionEditFavNote(favid, publisher, recordId, niceId, remark, titleId);
	}

	@NonNull
	public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(int uid) {
		return NavTbDirections.actionGlobalFuelFavConfig(uid);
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
		@NonNull String bvid, @NonNull String brancheId, @NonNull String providerId,
		@NonNull String bookableAreaId, @NonNull String timeEntryId, @NonNull FunnelStep source,
		@NonNull String publisher) {
		return NavTbDirections.actionGlobalToNativeBooking(bvid, brancheId, providerId, bookableAreaId, timeEntryId, source, publisher);
	}

	@NonNull
	public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
		int transactionId) {
		return NavTbDirections.actionGlobalToTransactionHistory(transactionId);
	}
}

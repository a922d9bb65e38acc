/*
 * Reports a piece of content as spam. The constructor takes every value once and stores it in
 * final fields, and get_parameters turns them into named strings for the getSpamConfirm page. The
 * logged-in user id and the reporter's email are left out when null, while every other value is
 * always included. get_result wraps the response text in a result object.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.requests;

import de.cyrilin.app.golocalsdk.GolocalContentType;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.ReportSpamResult;
import de.cyrilin.app.golocalsdk.internals.http_service.IRequest;
import de.cyrilin.app.golocalsdk.internals.http_service.Parameter;
import de.cyrilin.app.golocalsdk.internals.http_service.StreamParameter;

public final class ReportSpamRequest implements IRequest<ReportSpamResult> {

    /**
     * The argument order differs from the sending order and from the sent names: spamReasonType
     * goes out as spamReviewtype, spamReason as spamReason and spamUserType as spamUsertype.
     * Nothing is checked or defaulted here.
     */
    public ReportSpamRequest(String refId, GolocalContentType type, String spamReasonType,
                             String spamUserType, String spamReason, String coop,
                             String loggedInUserId, String spamReporterEmail) {
        this.refid = refId;
        this.type = type;
        this.spamInformationReasonType = spamReasonType;
        this.spamUserType = spamUserType;
        spamReasonText = spamReason;
        this.coop = coop;
        this.loggedInUserId = loggedInUserId;
        this.spamReporterEmail = spamReporterEmail;
    }

    private final String refid;
    private final GolocalContentType type;
    private final String spamInformationReasonType;
    private final String spamUserType;
    private final String spamReasonText;
    private final String coop;
    private final String loggedInUserId;
    private final String spamReporterEmail;

    @Override
    public boolean is_upload() {
        return false;
    }

    @Override
    public String get_search_page() {
        return "getSpamConfirm/";
    }

    @Override
    public java.util.List<StreamParameter> get_stream_parameters() {
        return null;
    }

    @Override
    public java.util.List<Parameter> get_parameters() {
        java.util.List<Parameter> params = new java.util.ArrayList<Parameter>();
        params.add(new Parameter("refId", refid));
        // String concatenation turns a null type into the text "null", unlike the empty string
        // SpamInformationTextRequest sends for a missing type; otherwise the type's toString is
        // used.
        params.add(new Parameter("type", "" + type));
        // optional, only sent when set
        if (loggedInUserId != null) {
            params.add(new Parameter("loggedInUserId", loggedInUserId));
        }
        // Sent even when null, as are refId, the two type values and coop.
        params.add(new Parameter("spamReason", spamReasonText));
        // optional, only sent when set
        if (spamReporterEmail != null) {
            params.add(new Parameter("spamReporterEmail", spamReporterEmail));
        }
        params.add(new Parameter("spamReviewtype", spamInformationReasonType));
        params.add(new Parameter("spamUsertype", spamUserType));
        // Here coop comes straight from the caller rather than from an AppIdentification.
        params.add(new Parameter("coop", coop));
        return params;
    }

    @Override
    public ReportSpamResult get_result(String result_string) {
        return new ReportSpamResult(result_string);
    }
}

/*
 * Reports a piece of content, identified by refid and its content type, as spam, together with the
 * reason and the reporter's details. Every value is fixed in the constructor, so the request
 * cannot change after it is created. get_parameters then turns these values into form fields,
 * leaving out the two optional ones when they are null.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.requests;

import de.dralalin.android.userplatform.Configuration;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.dralalin.android.userplatform.internals.golocal_lib.results.ReportSpamResult;
import de.dralalin.android.userplatform.internals.http_service.IRequest;
import de.dralalin.android.userplatform.internals.http_service.Parameter;
import de.dralalin.android.userplatform.internals.http_service.StreamParameter;

import java.util.ArrayList;
import java.util.List;

public final class ReportSpamRequest extends IRequest<ReportSpamResult>
{
    private final String refid;
    private final UserPlatformContentType type;
    private final String spamReasonText;
    private final String spamInformationReasonType;
    private final String spamUserType;
    private final String coop;
    private final String loggedInUserId;
    private final String spamReporterEmail;

    /**
     * The argument order does not match the field order: reason is stored as
     * spamInformationReasonType, usertype as spamUserType, and reasonText as spamReasonText.
     */
    public ReportSpamRequest(Configuration configuration, String refid, UserPlatformContentType type, String reason, String usertype, String reasonText, String coop, String loggedInUserId, String spamReporterEmail)
    {
        super(configuration);
        this.refid = refid;
        this.type = type;
        this.spamInformationReasonType = reason;
        this.spamUserType = usertype;
        this.spamReasonText = reasonText;
        this.coop = coop;
        this.loggedInUserId = loggedInUserId;
        this.spamReporterEmail = spamReporterEmail;
    }

    @Override
    public String get_search_page()
    {
        return "getSpamConfirm/";
    }

    @Override
    public List<Parameter> get_parameters()
    {
        List<Parameter> result = new ArrayList<Parameter>();

        result.add(new Parameter("refId", this.refid));
        // String concatenation turns the type into text: a null type becomes "null", and otherwise
        // the object's toString result is used.
        result.add(new Parameter("type", "" + this.type));
        // Only loggedInUserId and spamReporterEmail are checked for null. Every other value is
        // added even when it is null.
        if(this.loggedInUserId != null)
            result.add(new Parameter("loggedInUserId", this.loggedInUserId)); // optional, wenn eingeloggt.
        // The free text given as reasonText goes under "spamReason", while the constructor's
        // reason argument is sent under "spamReviewtype".
        result.add(new Parameter("spamReason", this.spamReasonText));
        if(this.spamReporterEmail != null)
            result.add(new Parameter("spamReporterEmail", this.spamReporterEmail)); // optional, wenn nicht eingeloggt.
        result.add(new Parameter("spamReviewtype", this.spamInformationReasonType));
        result.add(new Parameter("spamUsertype", this.spamUserType));
        // "coop" is added last here and comes straight from the constructor rather than from an
        // AppIdentification object.
        result.add(new Parameter("coop", this.coop));
        return result;
    }

    @Override
    public List<StreamParameter> get_stream_parameters() {
        // Returns null; no streamed parts are sent.
        return null;
    }

    @Override
    public boolean is_upload()
    {
        return false;
    }

    @Override
    public ReportSpamResult get_result(String result_page)
    {
        // Passes the raw response on to ReportSpamResult.
        return new ReportSpamResult(result_page);
    }
}

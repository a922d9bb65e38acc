/*
 * Gathers a review's session key, id, star count, text and keywords and turns them into plain
 * parameters, always with publish set to true. The setters fill the fields in any order, and
 * get_parameters reads them when it is called. The response text is wrapped in an
 * UpdatePublishedReviewResult, and nothing is streamed.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.requests;

import de.dralalin.android.userplatform.Configuration;
import de.dralalin.android.userplatform.internals.golocal_lib.results.UpdatePublishedReviewResult;
import de.dralalin.android.userplatform.internals.http_service.IRequest;
import de.dralalin.android.userplatform.internals.http_service.Parameter;
import de.dralalin.android.userplatform.internals.http_service.StreamParameter;

import java.util.ArrayList;
import java.util.List;

final public class UpdatePublishedReviewRequest extends IRequest<UpdatePublishedReviewResult> {

	public UpdatePublishedReviewRequest(final Configuration configuration) {
		super(configuration);
	}
	
	@Override
	public List<Parameter> get_parameters() {
		final List<Parameter> params = new ArrayList<Parameter>();
		params.add(new Parameter("publish", "true"));
		params.add(new Parameter("sessionKey", sessionKey));
		// The id stored by setReviewId is sent under the parameter name reviewDraftId.
		params.add(new Parameter("reviewDraftId", reviewId));
		// The star count is sent as decimal text, so 4 becomes "4"; the int is not range-checked
		// here.
		params.add(new Parameter("stars", Integer.toString(starsCount)));
		params.add(new Parameter("text", text));
		StringBuilder str = new StringBuilder();
		// Joins the keywords with commas and puts no separator before the first. For example,
		// ["cafe", "quiet", "wifi"] gives "cafe,quiet,wifi", and an empty list gives an empty tags
		// value.
		for (int keyword_idx=0; keyword_idx<keywords.size(); ++keyword_idx) {
			if (keyword_idx==0)
				str.append(keywords.get(keyword_idx));
			else
				str.append(","+keywords.get(keyword_idx));
		}
		params.add(new Parameter("tags", str.toString()));
		return params;
	}

	@Override
	public boolean is_upload() {
		return false;
	}

	@Override
	public UpdatePublishedReviewResult get_result(String text) {
		return new UpdatePublishedReviewResult(text);
	}

	@Override
	public String get_search_page() {
		return "updateReviewDraft/";
	}
	
	final public String getSessionKey() {
		return sessionKey;
	}
	final public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}
	
	final public String getReviewId() {
		return reviewId;
	}
	final public void setReviewId(final String reviewId) {
		this.reviewId = reviewId;
	}
	
	final public String getText() {
		return text;
	}
	final public void setText(final String text) {
		this.text = text;
	}
	
	final public int getStarsCount() {
		return starsCount;
	}
	final public void setStarsCount(final int starsCount) {
		this.starsCount = starsCount;
	}
	
	final public List<String> getKeywords() {
		// Returns a copy, so changes the caller makes do not reach the list sent as tags.
		return new ArrayList<String>(keywords);
	}
	final public void setKeywords(final List<String> keywords) {
		// Clears the owned list and then copies the given entries into it, so later changes to the
		// caller's list have no effect. A null argument makes addAll throw NullPointerException
		// after the list is already cleared.
		this.keywords.clear();
		this.keywords.addAll(keywords);
	}

	@Override
	public List<StreamParameter> get_stream_parameters() {
		return null;
	}

	private String sessionKey = "";
	private String reviewId = "";
	private String text = "";
	private int starsCount = 0;
	private List<String> keywords = new ArrayList<String>();
}

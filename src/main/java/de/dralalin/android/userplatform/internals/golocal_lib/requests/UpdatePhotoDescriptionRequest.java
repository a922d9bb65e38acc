/*
 * Holds a session key, media id and remark for changing a photo's description and hands them to
 * the IRequest base as three plain parameters. There is no streamed part, and the raw response
 * goes straight into the UpdatePhotoDescriptionResult constructor. The setters may run in any
 * order before get_parameters, which reads the fields at the moment it is called.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.requests;

import de.dralalin.android.userplatform.Configuration;
import de.dralalin.android.userplatform.internals.golocal_lib.results.UpdatePhotoDescriptionResult;
import de.dralalin.android.userplatform.internals.http_service.IRequest;
import de.dralalin.android.userplatform.internals.http_service.Parameter;
import de.dralalin.android.userplatform.internals.http_service.StreamParameter;

import java.util.ArrayList;
import java.util.List;

final public class UpdatePhotoDescriptionRequest extends IRequest<UpdatePhotoDescriptionResult> {
	
	public UpdatePhotoDescriptionRequest(final Configuration configuration) {
		super(configuration);
	}
	
	public String getSessionKey() {
		return sessionKey;
	}
	public void setSessionKey(final String sessionKey) {
		this.sessionKey = sessionKey;
	}
	
	public String getMediaId() {
		return mediaId;
	}
	public void setMediaId(final String mediaId) {
		this.mediaId = mediaId;
	}

	public String getRemark() {
		return remark;
	}
	public void setRemark(final String remark) {
		this.remark = remark;
	}

	@Override
	public List<Parameter> get_parameters() {
		final List<Parameter> params = new ArrayList<Parameter>();
		// The fields start as empty strings, but the setters accept null, and these values are
		// added as stored with no empty-string substitution.
		params.add(new Parameter("sessionKey", sessionKey));
		params.add(new Parameter("mediaId", mediaId));
		params.add(new Parameter("remark", remark));
		return params;
	}

	@Override
	public List<StreamParameter> get_stream_parameters() {
		return null;
	}

	@Override
	public boolean is_upload() {
		return false;
	}

	@Override
	public UpdatePhotoDescriptionResult get_result(String text) {
		return new UpdatePhotoDescriptionResult(text);
	}

	@Override
	public String get_search_page() {
		return "changeFotoDescription/";
	}

	private String sessionKey = "";
	private String mediaId = "";
	private String remark = "";
}

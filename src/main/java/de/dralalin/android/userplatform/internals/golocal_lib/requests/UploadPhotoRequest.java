/*
 * Collects the fields for uploading a photo to a location and supplies them to the IRequest base
 * as an upload. It has the plain parameters from get_parameters plus one streamed part named image
 * from get_stream_parameters. The image stream, its name and its MIME type have no defaults and
 * stay null until their setters run. The stream is only held here and is neither read nor closed.
 * The response text is wrapped in an UploadPhotoResult.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.requests;

import de.dralalin.android.userplatform.Configuration;
import de.dralalin.android.userplatform.internals.golocal_lib.results.UploadPhotoResult;
import de.dralalin.android.userplatform.internals.http_service.IRequest;
import de.dralalin.android.userplatform.internals.http_service.Parameter;
import de.dralalin.android.userplatform.internals.http_service.StreamParameter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

final public class UploadPhotoRequest extends IRequest<UploadPhotoResult> {

	public UploadPhotoRequest(final Configuration configuration) {
		super(configuration);
	}
	
	public String getSessionKey() {
		return sessionKey;
	}
	public void setSessionKey(final String sessionKey) {
		this.sessionKey = sessionKey;
	}
	
	public void setLocationId(final String location_id) {
		this.locationId = location_id;
	}
	public void setTinyId(final String tiny_id) {
		this.tinyId = tiny_id;
	}
	public void setMlocId(final String mloc_id) {
		this.mlocId = mloc_id;
	}
	public void setMlocMode(final boolean mloc_mode) {
		this.mlocMode = mloc_mode;
	}

	public void setImageMimeType(final String mime_type) {
		this.mimeType = mime_type;
	}
	public void setImage(final InputStream image_is) {
		this.imageIS = image_is;
	}
	
	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setCoop(final String coop) {
		this.coop = coop;
	}
	
	
	public String getLocationId() {
		return locationId;
	}
	public String getTinyId() {
		return tinyId;
	}
	public String getMlocId() {
		return mlocId;
	}
	public boolean isMlocMode() {
		return mlocMode;
	}
	public String getImageMimeType() {
		return mimeType;
	}
	public InputStream getImage() {
		return imageIS;
	}
	public String getRemark() {
		return remark;
	}
	public String getCoop() {
		return coop;
	}
	public String getImageName() {
		return imageName;
	}
	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	@Override
	public List<Parameter> get_parameters() {
		final List<Parameter> params = new ArrayList<Parameter>();
		params.add(new Parameter("sessionKey", sessionKey));
		// A null locationId, tinyId, mlocId or remark is sent as an empty string, which matters
		// for mlocId because it starts as null. sessionKey and coop are added as stored.
		params.add(new Parameter("locationId", locationId!=null?locationId:""));
		params.add(new Parameter("tinyId", tinyId!=null?tinyId:""));
		params.add(new Parameter("mlocId", mlocId!=null?mlocId:""));
		// Boolean.toString sends the flag as the literal text true or false.
		params.add(new Parameter("mlocMode", Boolean.toString(mlocMode)));
		params.add(new Parameter("remark", remark!=null?remark:""));
		params.add(new Parameter("coop", coop));
		return params;
	}

	@Override
	public boolean is_upload() {
		// Returns true, which matches get_stream_parameters returning a non-null list here; the
		// plain requests return false and null.
		return true;
	}
	
	@Override
	public List<StreamParameter> get_stream_parameters() {
		final List<StreamParameter> params = new ArrayList<StreamParameter>();
		// The part uses whatever stream, name and type are set at call time, including null if
		// setImage, setImageName or setImageMimeType was never called.
		params.add(new StreamParameter("image", imageIS, imageName, mimeType));
		return params;
	}

	@Override
	public UploadPhotoResult get_result(String text) {
		return new UploadPhotoResult(text);
	}

	@Override
	public String get_search_page() {
		return "uploadFotoToLocation/";
	}
	
	private String sessionKey = "";
	
	private String locationId = "";
	private String tinyId = "";
	private String mlocId;
	private boolean mlocMode = false;
	
	private String mimeType;
	private InputStream imageIS;
	private String imageName;
	
	private String remark = "";
	private String coop = "";
}

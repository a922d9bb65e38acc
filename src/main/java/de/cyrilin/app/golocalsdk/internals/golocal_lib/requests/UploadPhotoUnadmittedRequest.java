/*
 * Builds a photo upload to a location for a user identified by loggedInUserId instead of a session
 * key, and hands it to the HTTP layer through the IRequest methods. Callers fill the fields
 * through the setters. The request then yields text form fields from get_parameters, one image
 * stream part from get_stream_parameters, and the path "uploadFotoToLocationUnadmitted/". Text
 * fields start as "", while mlocId, imageName, mimeType and the stream start as null. get_result
 * wraps the reply in the same UploadPhotoResult type used by the session-based upload.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.requests;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.UploadPhotoResult;
import de.cyrilin.app.golocalsdk.internals.http_service.IRequest;
import de.cyrilin.app.golocalsdk.internals.http_service.Parameter;
import de.cyrilin.app.golocalsdk.internals.http_service.StreamParameter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class UploadPhotoUnadmittedRequest implements IRequest<UploadPhotoResult> {

    private String mimeType;
    /**
     * Stored as given; nothing here reads or closes the stream, so the sender owns its position
     * and lifetime.
     */
    private InputStream imageIS;
    /**
     * Sent without a null check, so a null passed to setLoggedInUserId reaches the Parameter as
     * null.
     */
    private String loggedInUserId = "";
    private String locationId = "";
    private String tinyId = "";
    /**
     * Has no "" default; get_parameters turns null into "" when sending.
     */
    private String mlocId;
    private boolean mlocMode = false;
    private String remark = "";
    private String coop = "";
    private String imageName;

    public String getLoggedInUserId() {
        return loggedInUserId;
    }

    public void setLoggedInUserId(String loggedInUserId) {
        this.loggedInUserId = loggedInUserId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }


    public void setTinyId(String tinyId) {
        this.tinyId = tinyId;
    }

    public void setMlocId(String mlocId) {
        this.mlocId = mlocId;
    }


    /**
     * @param mlocMode either true or false
     */
    public void setMlocMode(boolean mlocMode) {
        this.mlocMode = mlocMode;
    }

    /**
     * @param mime MimeType of your upload request
     */
    public void setImageMimeType(String mime) {
        this.mimeType = mime;
    }

    /**
     * @param image InputStream of your photo file
     */
    public void setImage(InputStream image) {
        this.imageIS = image;
    }

    /**
     * @param remark remark of your photo post
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }


    public void setCoop(String coop) {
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
        List<Parameter> parameters = new ArrayList<>();
        parameters.add(new Parameter("loggedInUserId", loggedInUserId));
        parameters.add(new Parameter("locationId", (locationId == null) ? "" : locationId));
        parameters.add(new Parameter("tinyId", (tinyId == null) ? "" : tinyId));
        parameters.add(new Parameter("mlocId", (mlocId == null) ? "" : mlocId));
        // Boolean.toString yields only "true" or "false".
        parameters.add(new Parameter("mlocMode", Boolean.toString(mlocMode)));
        parameters.add(new Parameter("remark", (remark == null) ? "" : remark));
        parameters.add(new Parameter("coop", coop));
        return parameters;
    }

    @Override
    public List<StreamParameter> get_stream_parameters() {
        List<StreamParameter> parameters = new ArrayList<>();
        parameters.add(new StreamParameter("image", imageIS, imageName, mimeType));
        return parameters;
    }

    @Override
    public UploadPhotoResult get_result(String response_string) {
        // The raw reply text is passed unparsed to UploadPhotoResult.
        return new UploadPhotoResult(response_string);
    }

    @Override
    public String get_search_page() {
        // Endpoint for the upload that identifies the user by id rather than by session key.
        return "uploadFotoToLocationUnadmitted/";
    }

    @Override
    public boolean is_upload() {
        // true flags the request as carrying stream parts.
        return true;
    }
}

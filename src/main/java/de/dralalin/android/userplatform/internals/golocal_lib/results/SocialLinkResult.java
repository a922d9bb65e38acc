/*
 * Parses the JSON reply of a social-account link request and exposes its status along with the
 * session and profile fields it carries. init_from_string lets Gson fill a
 * SocialLoginResponseJson, and ResponseResult.get turns that reply's response code into an enum
 * value. Every getter reads the nested response object of that same parsed reply. A body Gson
 * cannot parse sets UNSUPPORTED_FUNCTION instead. The no-argument constructor leaves UNKNOWN_ERROR
 * and an empty reply object in place until init_from_string runs.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.results;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects.SocialLoginResponseJson;
import de.dralalin.android.userplatform.internals.http_service.IResult;

public final class SocialLinkResult implements IResult {

	public enum ResponseResult {
	    UNKNOWN_ERROR,
	    SERVER_ERROR,
	    INVALID_KEY,
	    EXPIRED_KEY,
	    UNSUPPORTED_FUNCTION,
	    OK,
	    LOGIN_FAILED,
	    NO_USER,
	    NO_SOCIAL_USER,
	    NO_INPUT,
	    ALREADY_LOGGED_IN;
	    
	    /**
	     * Matches the code case-insensitively, so "ok" and "OK" both give OK. A null or unlisted
	     * code gives UNKNOWN_ERROR, because equalsIgnoreCase returns false for null.
	     * UNSUPPORTED_FUNCTION is never returned here; only the parse failure in init_from_string
	     * sets it.
	     */
	    public static ResponseResult get(String result){
	    	if ("OK".equalsIgnoreCase(result)){ //$NON-NLS-1$
	    		return ResponseResult.OK;
	    	} 
	    	else if("LOGIN_FAILED".equalsIgnoreCase(result)){//$NON-NLS-1$
	    		return ResponseResult.LOGIN_FAILED;
	    	} 
	    	else if("NO_SOCIAL_USER".equalsIgnoreCase(result)){//$NON-NLS-1$
	    		return ResponseResult.NO_SOCIAL_USER;
	    	} 
	    	else if("NO_INPUT".equalsIgnoreCase(result)){//$NON-NLS-1$
	    		return ResponseResult.NO_INPUT;
	    	} 
	    	else if("ALREADY_LOGGED_IN".equalsIgnoreCase(result)){//$NON-NLS-1$
	    		return ResponseResult.ALREADY_LOGGED_IN;
	    	} 
	    	else if("NO_USER".equalsIgnoreCase(result)){//$NON-NLS-1$
	    		return ResponseResult.NO_USER;
	    	} 
	    	else if("SERVER-ERROR".equalsIgnoreCase(result)){//$NON-NLS-1$
	    		return ResponseResult.SERVER_ERROR;
	    	} 
	    	else if("INVALID_KEY".equalsIgnoreCase(result)){//$NON-NLS-1$
	    		return ResponseResult.INVALID_KEY;
	    	} 
    		else if("EXPIRED_KEY".equalsIgnoreCase(result)){//$NON-NLS-1$
    		return ResponseResult.EXPIRED_KEY;
	    	} 
	    	else {
	    		return ResponseResult.UNKNOWN_ERROR;
	    	}
	    }
	};


	/**
	 * Holds UNKNOWN_ERROR until a reply has been parsed successfully.
	 */
	private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;
    private SocialLoginResponseJson linkResponseJson = new SocialLoginResponseJson();
    private final Gson _gson = new Gson();


    public SocialLinkResult()
    {

    }

    public SocialLinkResult(String parameter)
    {
        init_from_string(parameter);
    }

    public void init_from_string(String parameter) {
        try
        {
            linkResponseJson = _gson.fromJson(parameter, SocialLoginResponseJson.class);
            // The reply field is replaced before its code is read, so the status and the getters
            // below always describe the same reply.
            responseResult = ResponseResult.get(linkResponseJson.getResponseCode());
        } catch (JsonSyntaxException e)
        {
            // When the JSON is malformed, fromJson throws before the assignment, so
            // linkResponseJson keeps whatever it held before the call.
            responseResult = ResponseResult.UNSUPPORTED_FUNCTION;
        }
    }


    public final ResponseResult getResponseResult() {
        return responseResult;
    }

    public final String getUserId() {
        return linkResponseJson.getResponse().getUserId();
    }

    public final String getUserName() {
        return linkResponseJson.getResponse().getUserName();
    }

    public final String getSessionKey() {
        return linkResponseJson.getResponse().getSessionKey();
    }

    /**
     * Small and big avatars come from the 74s and 133 URL fields of the reply respectively.
     */
    public final String getAvatarSmall() {
        return linkResponseJson.getResponse().getAvatarUrl74s();
    }

    public final String getAvatarBig() {
        return linkResponseJson.getResponse().getAvatarUrl133();
    }

    /**
     * Creation and expiration times are passed through as the long values in the reply, with no
     * unit conversion here.
     */
    public final long getCreationTime() {
        return linkResponseJson.getResponse().getCreationTime();
    }

    public final long getExpirationTime() {
        return linkResponseJson.getResponse().getExpirationTime();
    }
}

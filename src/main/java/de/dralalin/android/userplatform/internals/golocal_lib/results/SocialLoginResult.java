/*
 * Parses the JSON reply of a social login and exposes its status together with the user, session,
 * avatar, timing and error fields it carries. init_from_string lets Gson fill a
 * SocialLoginResponseJson, and ResponseResult.get converts that reply's response code into an enum
 * value. Each getter then reads the nested response object of the same stored reply. JSON that
 * Gson rejects sets UNSUPPORTED_FUNCTION and leaves the previously stored reply in place. Until
 * init_from_string runs, the status stays UNKNOWN_ERROR.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.results;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects.SocialLoginResponseJson;
import de.dralalin.android.userplatform.internals.http_service.IResult;

public final class SocialLoginResult implements IResult {

	public enum ResponseResult {
	    UNKNOWN_ERROR,
	    SERVER_ERROR,
	    INVALID_KEY,
	    EXPIRED_KEY,
	    UNSUPPORTED_FUNCTION,
	    OK,
	    LOGIN_FAILED,
	    NO_SOCIAL_USER,
	    NO_INPUT,
        INPUT,
	    ALREADY_LOGGED_IN,
	    LINK_SOCIAL_USER;
	    
	    /**
	     * Each listed code is tested case-insensitively against the whole string. Because the
	     * matches are exact, the test order never changes the outcome; for example, "INPUT" does
	     * not match "NO_INPUT". A null or unlisted code gives UNKNOWN_ERROR. UNSUPPORTED_FUNCTION
	     * is never produced here.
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
	    	else if("LINK_SOCIAL_USER".equalsIgnoreCase(result)){//$NON-NLS-1$
	    		return ResponseResult.LINK_SOCIAL_USER;
	    	}
	    	else if("SERVER-ERROR".equalsIgnoreCase(result)){//$NON-NLS-1$
	    		return ResponseResult.SERVER_ERROR;
	    	} 
	    	else if("INVALID_KEY".equalsIgnoreCase(result)){//$NON-NLS-1$
	    		return ResponseResult.INVALID_KEY;
	    	} 
	    	else if("INPUT".equalsIgnoreCase(result)){//$NON-NLS-1$
	    		return ResponseResult.INPUT;
	    	} 
	    	else if("EXPIRED_KEY".equalsIgnoreCase(result)){//$NON-NLS-1$
	    		return ResponseResult.EXPIRED_KEY;
	    	}
            else {
                return ResponseResult.UNKNOWN_ERROR;
            }
        }
    }

    ;


	/**
	 * Holds UNKNOWN_ERROR until a reply has been parsed successfully.
	 */
	private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;
	private SocialLoginResponseJson loginResponseJson = new SocialLoginResponseJson();
	private final Gson _gson = new Gson();

	public SocialLoginResult()
	{
	}

	public SocialLoginResult(String parameter)
	{
		init_from_string(parameter);
	}

	public void init_from_string(String parameter) {
		try
		{
			loginResponseJson = _gson.fromJson(parameter, SocialLoginResponseJson.class);
			// The reply is stored before its code is mapped, so the status and all getters refer
			// to the same parsed reply.
			responseResult = ResponseResult.get(loginResponseJson.getResponseCode());
		} catch (JsonSyntaxException e)
		{
			// Reached only for a JsonSyntaxException from fromJson, so loginResponseJson is not
			// reassigned on this path.
			responseResult = ResponseResult.UNSUPPORTED_FUNCTION;
		}
	}


	public final ResponseResult getResponseResult() {
		return responseResult;
	}

	public final String getUserId() {
		return loginResponseJson.getResponse().getUserId();
	}

	public final String getUserName() {
		return loginResponseJson.getResponse().getUserName();
	}

	public final String getSessionKey() {
		return loginResponseJson.getResponse().getSessionKey();
	}

	/**
	 * Reports the new-user flag from the reply's response object.
	 */
	public final boolean isNewUser() {
		return loginResponseJson.getResponse().getNewUser();
	}

	public final String getAvatarSmall() {
		return loginResponseJson.getResponse().getAvatarUrl74s();
	}

	public final String getAvatarBig() {
		return loginResponseJson.getResponse().getAvatarUrl133();
	}

	public final long getCreationTime() {
		return loginResponseJson.getResponse().getCreationTime();
	}

	public final long getExpirationTime() {
		return loginResponseJson.getResponse().getExpirationTime();
	}

    /**
     * Returns the error strings held in the reply's response object.
     */
    public final String[] getErrors(){
        return loginResponseJson.getResponse().getErrors();
    }
}

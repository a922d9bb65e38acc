/*
 * Maps API failures to enum constants and stores the error's description, raw response body and
 * action context on the constant itself. getFromException passes an ApiException on to
 * getFromApiException, and every other exception becomes UNKNOWN_ERROR. Without a response body
 * the HTTP status picks the constant; with one, the body is parsed as a JSON object and its
 * errorcode, error and message fields choose it. Each constant is one shared instance, so values
 * set on it stay until a later call overwrites them and are seen by every holder.
 */
package de.dralalin.android.userplatform;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.mellalor.goupclient.ApiException;

import java.util.HashMap;

public enum GoUPError {

	NO_ERROR,
  UNKNOWN_ERROR,     // error not mapped to an enum
  BAD_REQUEST_ERROR, // reuse to map Bad request
  CONFLICT_ERROR,    // reuse to map Conflict
  HTTP_401_UNAUTHORIZED,
	HTTP_403_FORBIDDEN,
	HTTP_404_NOT_FOUND,
	HTTP_CONNECTION_ERROR,
	IMAGE_EXISTS,
	MISSING_PROPERTY,
	MISSING_OBJECT,         // behind errorcode "MISSING_OBJECT"
	ERRONEOUS_PROPERTY,     // behind errorcode "ERRONEOUS_PROPERTY"
	OBJECT_EXISTS,          // behind errorcode "ERRONEOUS_PROPERTY" if also error message "already exists"
	UNSUPPORTED_MIMETYPE,
	MISSING_PARAM,
	ERRONEOUS_PARAM,
	USER_NOT_OWNER,
	USER_RIGHTS,
	USER_NOT_VALIDATED,
	USER_VALIDATED,
	USER_INACTIVE,
	FORBIDDEN,              // behind errorcode "FORBIDDEN"
	SERVER_ERROR;
  
  private GoUPActionContext actionContext;
  
  private String body;
  
  private String desc;
  
	/**
	 * A single Gson instance is shared by all parse calls.
	 */
	private static final Gson gson = new Gson();
  
	public String getBody() {
	  return body;
	}
	
	public GoUPError setBody(final String body) {
	  this.body = body;
	  return this;
	}
	
	public String getErrorDescription() {
	  return desc;
	}
	
	private GoUPError setErrorDescription(final String desc) {
	  this.desc = desc;
	  return this;
	}
	
	public GoUPActionContext getActionContext() {
	  return actionContext;
	}
	
	public GoUPError setActionContext(final GoUPActionContext context) {
	  this.actionContext = context;
	  return this;
	}
	
	/**
	 * Non-API exceptions all map to UNKNOWN_ERROR with the exception message, the given action
	 * context and no body.
	 */
	public static GoUPError getFromException(final Exception exception, final GoUPActionContext context) {

	  // handle API exception
	  if (exception instanceof ApiException) {
	      return getFromApiException((ApiException) exception, context);
	  }
	  
	  // handle other exception
	  return GoUPError.UNKNOWN_ERROR
	      .setErrorDescription(exception.getMessage())
	      .setBody(null)
	      .setActionContext(context);
	}
	
	public static GoUPError getFromApiException(final ApiException exception, final GoUPActionContext context) {
	  
	  // A null exception gives a null result rather than a constant.
	  if (exception == null) return null;
	  
	  // without a response body, map by HTTP status code
	  final String body = exception.getResponseBody();
    // An empty or blank body is mapped from the status alone; for example, 403 gives
    // HTTP_403_FORBIDDEN with description, body and context cleared, while 500 gives
    // HTTP_CONNECTION_ERROR described as "HTTP 500: " plus the exception message.
    if ( ! StringFormatTool.hasText(body)) {
      if (exception.getCode() == 200) {
          // a 200 status without body is an unknown error
          return GoUPError.UNKNOWN_ERROR.setActionContext(context);
      }
      
      final int code = exception.getCode();
      switch (code) {
        case 401: return GoUPError.HTTP_401_UNAUTHORIZED.setErrorDescription(null).setBody(null).setActionContext(null);
        case 403: return GoUPError.HTTP_403_FORBIDDEN.setErrorDescription(null).setBody(null).setActionContext(null);
        case 404: return GoUPError.HTTP_404_NOT_FOUND.setErrorDescription(null).setBody(null).setActionContext(null);
        default:
          return GoUPError.HTTP_CONNECTION_ERROR
            .setErrorDescription("HTTP " + exception.getCode() + ": " + exception.getMessage())
            .setActionContext(context);
      }
    }
    
    
    Log.debug("GoUPError", "ApiException: " + body);
    
    // parse error body
    final HashMap<String, Object> values;
    final String error; // mapped to our enum
    final String code; // GoLocal details
    final String message;
    try {
      
      values = gson.fromJson(
          body,
          new TypeToken<HashMap<String, Object>>(){}.getType());
      
      error = (String) values.get("error");
      
      // A missing or non-string errorcode becomes an empty string, which makes valueOf below
      // throw, so the error field decides instead.
      code = values.get("errorcode") instanceof String
          ? (String) values.get("errorcode") : "";
      
      // Without a string message, the error text serves as the description.
      message = values.get("message") instanceof String
          ? (String) values.get("message") : error;
    }
    catch (JsonSyntaxException e) {
      // A body that is not valid JSON yields UNKNOWN_ERROR, with the raw body as its description.
      return GoUPError.UNKNOWN_ERROR
        .setErrorDescription(body)
        .setActionContext(context);
    }
    
    // try to resolve body error
    GoUPError resolvedError;
    try {
      // The upper-cased errorcode must match a constant name exactly, so "missing_object" resolves
      // to MISSING_OBJECT.
      resolvedError = GoUPError.valueOf(code.toUpperCase());
      
      // For example, errorcode "erroneous_property" with message "Entry already exists" resolves
      // to OBJECT_EXISTS.
      if (resolvedError == ERRONEOUS_PROPERTY
          && StringFormatTool.hasText(message)
          && message.contains("already exists")) {
        resolvedError = OBJECT_EXISTS;
      }
      
    } catch (IllegalArgumentException e) {
      
      // When no constant matches, the error field is compared ignoring case; an unmatched or null
      // error falls through to UNKNOWN_ERROR.
      if ("conflict".equalsIgnoreCase(error)) {
        resolvedError = GoUPError.CONFLICT_ERROR;
      }
      else if ("bad request".equalsIgnoreCase(error)) {
        resolvedError = GoUPError.BAD_REQUEST_ERROR;
      }
      else if ("unauthorized".equalsIgnoreCase(error)) {
        resolvedError = GoUPError.HTTP_401_UNAUTHORIZED;
      }
      else {
        resolvedError = GoUPError.UNKNOWN_ERROR;
      }
    }
    
    resolvedError
      .setErrorDescription(message)
      .setBody(body)
      .setActionContext(context);
    
    return resolvedError;
	  
	}

}

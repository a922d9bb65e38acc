package de.cyrilin.app.golocalsdk.internals.http_service;

/**
 * A server request that says where it goes, how it is sent and how its reply is turned into an R.
 */
public interface IRequest<R extends IResult> extends IParametersHolder
{
	/**
	Allows request to point to different search pages (search on results).
	Override the suffix to use search page you need.
	*/

	String get_search_page();

	/**
	Determines whether a request is an upload request or a download request.
	*/
	boolean is_upload();

	/**
	Instantiates R with current string result.
	*/
	R get_result(final String result_string);
}

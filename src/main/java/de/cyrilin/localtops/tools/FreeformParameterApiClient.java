/*
 * Adapts the generated ApiClient to this app's server in three ways. It strips the Content-Length
 * header from every response, switches JSON parsing to lenient mode, and turns Map-valued request
 * parameters into one pair per map key instead of one pair under the parameter name. Each override
 * changes its argument or result and then hands off to the base class.
 */
package de.cyrilin.localtops.tools;

import com.squareup.okhttp.OkHttpClient;

import de.cyrilin.app.androidlog.Log;
import de.cyrilin.localtops.client.ApiClient;
import de.cyrilin.localtops.client.JSON;
import de.cyrilin.localtops.client.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * API client that allows for lenient json parsing, and also
 * removes the Content-Length header from responses.
 */
public class FreeformParameterApiClient extends ApiClient {
    @Override
    public ApiClient setHttpClient(OkHttpClient httpClient) {
        // The interceptor is registered on the caller's client before the base class receives it,
        // so every call made through this ApiClient passes through it.
        httpClient.interceptors().add(chain -> {
            com.squareup.okhttp.Response response = chain.proceed(chain.request());

            com.squareup.okhttp.Response.Builder newResponse = response.newBuilder();
            // header() yields null when the server sent no Content-Length; the logged body length
            // comes from the response body itself.
            Log.debug("FreeformParameterApiClient", "Content-Length is {} actual {}",response.header("Content-Length"), response.body().contentLength());
            // Only the rebuilt response loses the header; the original response and its body are
            // otherwise passed on unchanged.
            newResponse.removeHeader("Content-Length");
            return newResponse.build();
        });

        return super.setHttpClient(httpClient);
    }

    @Override
    public JSON getJSON() {
        return super.getJSON();
    }

    @Override
    public ApiClient setJSON(JSON json) {
        // The caller's JSON instance is itself switched to lenient before the base class stores
        // it.
        json.setLenientOnJson(true);
        return super.setJSON(json);
    }

    @Override
    public List<Pair> parameterToPair(String name, Object value) {
        // For a map the parameter name is ignored and each entry becomes its own pair, e.g.
        // {"ids": [3, null, 7]} gives ("ids", "3,7").
        if (value instanceof Map) {
            List<Pair> result = new ArrayList<>();

            Map<?, ?> dictionaryValue = (Map<?, ?>) value;
            for (Map.Entry<?, ?> itemEntry : dictionaryValue.entrySet()) {
                // String concatenation turns a null key into "null" rather than failing.
                String key = "" + itemEntry.getKey();
                Object rawValue = itemEntry.getValue();
                if (rawValue instanceof Collection<?>) {

                    StringBuilder builder = null;
                    String linearValue = null;
                    for (Object o : (Collection<?>) rawValue) {
                        if (o != null) {
                            // The first non-null element is kept as a plain string; an empty or
                            // all-null collection leaves linearValue null, so the pair carries a
                            // null value.
                            if (linearValue == null) {
                                linearValue = "" + o;
                            } else {
                                if (builder == null) // only initialize builder when we have a second value
                                {
                                    builder = new StringBuilder(linearValue);
                                }
                                builder.append(",");
                                builder.append(o);
                            }
                        }
                    }

                    if (builder != null) {
                        linearValue = builder.toString();
                    }

                    result.add(new Pair(key, linearValue));
                } else {
                    // A null non-collection value becomes the text "null" through concatenation.
                    result.add(new Pair(key, "" + rawValue));
                }
            }

            return result;
        }

        return super.parameterToPair(name, value);
    }

}

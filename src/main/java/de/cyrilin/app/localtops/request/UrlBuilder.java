/*
 * Builds a request URL from a base URL and an ordered list of name/value parameters. Each
 * parameter is appended as "&name=value", with the value URL-encoded as UTF-8 unless it was added
 * raw. Subclasses add their own parameters by overriding prepareBuiltinParameters, which
 * toUrlString calls on every build, so entries are added or updated in place each time. Names in a
 * given set are left out of the URL and can be returned as multipart string parts by toPostArgs
 * instead.
 */
package de.cyrilin.app.localtops.request;

import com.android.internal.http.multipart.Part;
import com.android.internal.http.multipart.StringPart;
import com.google.common.base.Charsets;
import com.google.common.collect.ImmutableSet;

import de.cyrilin.app.localtops.facade.LocalTopsConfig;
import de.cyrilin.app.localtops.tools.StringTool;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Helps in building urls with parameters
 */
public class UrlBuilder implements Serializable {
    private static final long serialVersionUID = -7607294878221516806L;

    protected final String baseUrl;
    /**
     * Holds at most one entry per name as long as entries are added only through addOrChangeParam
     * and addOrChangeParamRaw; the order is that of first addition.
     */
    protected final List<Param> parameters = new ArrayList<Param>();

    public UrlBuilder(String baseUrl, boolean addToken) {
        this.baseUrl = baseUrl;

        if (addToken) {
            addOrChangeParam("token", LocalTopsConfig.getLocalTopsToken());
        }
    }

    public UrlBuilder(String baseUrl) {
        this(baseUrl, false);
    }

    public UrlBuilder() {
        this("", false);
    }

    /**
     * Changing an existing parameter keeps its position and switches it to encoded, even if it was
     * added raw.
     */
    public UrlBuilder addOrChangeParam(String name, String value) {
        if (StringTool.isEmpty(value)) {
            removeParam(name); // a parameter with no value will be removed!
        } else {
            boolean bFound = false;

            for (Param p : parameters) {
                if (p.name.equals(name)) {
                    p.value = value;
                    p.urlEncodeValue = true;
                    bFound = true;
                }
            }

            if (!bFound) {
                parameters.add(new Param(name, value));
            }
        }

        return this;
    }
    /**
     * The value is appended unencoded, so it must already be valid inside a URL; changing an
     * encoded parameter through this method switches it to raw.
     */
    public UrlBuilder addOrChangeParamRaw(String name, String value) {
        if (StringTool.isEmpty(value)) {
            removeParam(name); // a parameter with no value will be removed!
        } else {
            boolean bFound = false;

            for (Param p : parameters) {
                if (p.name.equals(name)) {
                    bFound = true;
                    p.value = value;
                    p.urlEncodeValue = false;
                }
            }

            if (!bFound) {
                parameters.add(new Param(name, value,false));
            }
        }

        return this;
    }

    public UrlBuilder removeParam(String name) {
        // Removes only the first entry with that name, which is the only one when entries come
        // from the add methods.
        for(int i = 0; i < parameters.size(); i++) {
            if (parameters.get(i).name.equals(name)) {
                parameters.remove(i);
                return this;
            }
        }

        return this;
    }

    /**
     * Returns the stored, unencoded value, and "" both for an unknown name and for a name that
     * StringTool.isEmpty accepts.
     */
    public String getParam(String name) {
        if (StringTool.isEmpty(name)) {
            return "";
        }

        for (Param p : parameters) {
            if (name.equals(p.name)) {
                return p.value;
            }
        }

        return "";
    }

    @Override
    public String toString() {
        return toUrlString(ImmutableSet.<String>of());
    }

    public String toUrlString(Set<String> noneUrlParameters) {
        // The subclass hook runs before every build, so field changes since the last call show up,
        // and repeated builds update entries instead of duplicating them.
        prepareBuiltinParameters();

        String baseUrl = this.baseUrl;

        // token should always be on last position
        String last = "";
        boolean moveToken = false;

        // Test Server with Token:
        if (baseUrl.startsWith("http://api-test.example")) {
            moveToken = true;

            // The split is at the first "&". For a test base URL ending in "?x=1&y=2" with
            // parameters token=T and cmd=a, the result ends in "?x=1&cmd=a&y=2&token=T". With no
            // "&" in the base URL, only the token moves to the end.
            int lastSepPos = baseUrl.indexOf("&");
            if (lastSepPos > -1) {
                // split off the parameters contained in the base url
                last = baseUrl.substring(lastSepPos);
                baseUrl = baseUrl.substring(0, lastSepPos);
            }
        }

        StringBuilder url = new StringBuilder(baseUrl);
        Param tokenParam = null;

        for (Param param : parameters) {
            // A null set excludes nothing from the URL.
            if (noneUrlParameters != null) {
                if (noneUrlParameters.contains(param.name)) {
                    continue;
                }
            }

            // workaround for test server: token must be the last parameter
            if (moveToken && "token".equals(param.name)) {
                tokenParam = param;
            } else {
                param.appendTo(url);
            }
        }

        url.append(last);

        if (tokenParam != null) {
            tokenParam.appendTo(url);
        }

        return url.toString();
    }

    /**
     * Return a list of post parts containing only parameters with the specified names.
     */
    @Nullable
    public List<Part> toPostArgs(@Nullable Set<String> noneUrlParameters) {
        // The result stays null when the set is null or empty, or when no listed name has a
        // non-empty value, so callers must check it; parts follow the parameter list order.
        ArrayList<Part> out = null;
        if (noneUrlParameters != null && !noneUrlParameters.isEmpty()) {
            for (Param param : parameters) {
                if (param.value != null && !param.value.isEmpty()) {
                    if (noneUrlParameters.contains(param.name)) {
                        if (out == null) {
                            out = new ArrayList<>();
                        }
                        out.add(new StringPart(param.name, param.value, Charsets.UTF_8.name()));
                    }
                }
            }
        }

        return out;
    }

    /**
     * URL-encode the string as utf-8
     */
    public static String encode(String s) {
        try {
            // Every Java platform must support UTF-8, so the catch is not expected to run; if it
            // did, the input would come back unencoded.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return s;
    }

    protected void prepareBuiltinParameters() {
        // Will be overridden by derived classes
    }

    public static class Param implements Serializable {
        private static final long serialVersionUID = 3838750887384391091L;

        public String name;
        public String value;
        /**
         * True for values added through addOrChangeParam or the two-argument constructor and false
         * for raw ones; it decides whether appendTo encodes the value.
         */
        private boolean urlEncodeValue;

        public Param(String name, String value) {
            this(name, value, true);
        }
        public Param(String name, String value, boolean urlEncodeValue) {
            this.name = name;
            this.value = value;
            this.urlEncodeValue = urlEncodeValue;
        }

        @Override
        public String toString() {
            return appendTo(new StringBuilder()).toString();
        }

        private StringBuilder appendTo(final StringBuilder appendTo) {
            // For name "q" and encoded value "a b", this appends "&q=a+b", because URLEncoder
            // writes a space as "+".
            return appendTo.append("&").append(name).append("=").append(encodedValueIfEncode());
        }

        private String encodedValueIfEncode() {
            if (!urlEncodeValue) {
                return value;
            }
            try {
                return URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            }
        }
    }
}

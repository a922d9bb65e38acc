/*
 * Carries the fields of a user login request for JSON through Gson: a channel and a source, each
 * limited to a fixed set of wire strings by its own enum and adapter, plus free-text refresh
 * token, user agent and user id. Reading works as in the other model classes: public getters,
 * protected fluent methods and setters, and a nested Modifiable subclass that makes those mutators
 * public and keeps chains typed as Modifiable. equals, hashCode and toString cover all five
 * fields.
 */
package de.mellalor.goupclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

public class UserLoginRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * JSON carries the wire value, not the constant name: IPHONE is sent and read as "tb_iphone",
     * WEB as "tb_web".
     */
    @JsonAdapter(ChannelEnum.Adapter.class)
    public enum ChannelEnum {
        IPHONE("tb_iphone"),
        ANDROID("tb_android"),
        MOBILE("tb_mobile"),
        WEB("tb_web");

        private String value;

        ChannelEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Case-sensitive exact match against the wire values, e.g. "tb_web" gives WEB. "web",
         * "WEB", an unlisted channel or null returns null.
         */
        public static ChannelEnum fromValue(String text) {
            for (ChannelEnum b : ChannelEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<ChannelEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final ChannelEnum enumeration) throws IOException {
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public ChannelEnum read(final JsonReader jsonReader) throws IOException {
                // An unknown channel string becomes a null field without a parse error.
                String value =  jsonReader.nextString();
                return ChannelEnum.fromValue(String.valueOf(value));
            }
        }
    }

    /**
     * The schema marks channel and source as required, but this class does not check them. Either
     * may still be null when the object is serialized.
     */
    @SerializedName("channel")
    private ChannelEnum channel = null;

    @SerializedName("refreshtoken")
    private String refreshtoken = null;

    /**
     * Same pattern as ChannelEnum, with six sources whose wire strings are the lowercase names,
     * e.g. GELBESEITEN maps to "gelbeseiten".
     */
    @JsonAdapter(SourceEnum.Adapter.class)
    public enum SourceEnum {
        GOLOCAL("golocal"),
        DASOERTLICHE("dasoertliche"),
        GELBESEITEN("gelbeseiten"),
        DRALALIN("dralalin"),
        GOYELLOW("goyellow"),
        HAMBURGDE("hamburgde");

        private String value;

        SourceEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Returns null for any string outside the six wire values, including differences in case.
         */
        public static SourceEnum fromValue(String text) {
            for (SourceEnum b : SourceEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<SourceEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final SourceEnum enumeration) throws IOException {
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public SourceEnum read(final JsonReader jsonReader) throws IOException {
                // As with the channel, an unlisted source reads as null instead of failing.
                String value =  jsonReader.nextString();
                return SourceEnum.fromValue(String.valueOf(value));
            }
        }
    }

    @SerializedName("source")
    private SourceEnum source = null;

    @SerializedName("useragent")
    private String useragent = null;

    @SerializedName("userid")
    private String userid = null;

    protected UserLoginRequest channel(ChannelEnum channel) {
        this.channel = channel;
        return this;
    }


    @Schema(required = true, description = "the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!")
    public ChannelEnum getChannel() {
        return channel;
    }

    protected void setChannel(ChannelEnum channel) {
        this.channel = channel;
    }

    protected UserLoginRequest refreshtoken(String refreshtoken) {
        this.refreshtoken = refreshtoken;
        return this;
    }


    @Schema(description = "")
    public String getRefreshtoken() {
        return refreshtoken;
    }

    protected void setRefreshtoken(String refreshtoken) {
        this.refreshtoken = refreshtoken;
    }

    protected UserLoginRequest source(SourceEnum source) {
        this.source = source;
        return this;
    }


    @Schema(required = true, description = "the source that created the object (can't be updated)")
    public SourceEnum getSource() {
        return source;
    }

    protected void setSource(SourceEnum source) {
        this.source = source;
    }

    protected UserLoginRequest useragent(String useragent) {
        this.useragent = useragent;
        return this;
    }


    @Schema(description = "the user-agent, the user is using at creation time")
    public String getUseragent() {
        return useragent;
    }

    protected void setUseragent(String useragent) {
        this.useragent = useragent;
    }

    protected UserLoginRequest userid(String userid) {
        this.userid = userid;
        return this;
    }


    @Schema(description = "")
    public String getUserid() {
        return userid;
    }

    protected void setUserid(String userid) {
        this.userid = userid;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass() is compared, a Modifiable and a plain UserLoginRequest with the same
        // five values are not equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserLoginRequest userLoginRequest = (UserLoginRequest) o;
        return Objects.equals(this.channel, userLoginRequest.channel) &&
            Objects.equals(this.refreshtoken, userLoginRequest.refreshtoken) &&
            Objects.equals(this.source, userLoginRequest.source) &&
            Objects.equals(this.useragent, userLoginRequest.useragent) &&
            Objects.equals(this.userid, userLoginRequest.userid);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, keeping the two consistent. Mutating a
        // field changes the hash.
        return Objects.hash(channel, refreshtoken, source, useragent, userid);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UserLoginRequest {\n");
        sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
        sb.append("    refreshtoken: ").append(toIndentedString(refreshtoken)).append("\n");
        sb.append("    source: ").append(toIndentedString(source)).append("\n");
        sb.append("    useragent: ").append(toIndentedString(useragent)).append("\n");
        sb.append("    userid: ").append(toIndentedString(userid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Enum fields print their wire values here, e.g. "tb_iphone", because their toString
        // returns the value.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Builder class to create an instance of {@link UserLoginRequest}
     * with public fluent builders and setters.
     */
    public static class Modifiable extends UserLoginRequest {

        /**
         * Makes the protected fluent method public and returns Modifiable, so calls such as
         * channel(ChannelEnum.WEB).source(SourceEnum.GOLOCAL) can be chained on a new Modifiable.
         */
        @Override
        public Modifiable channel(ChannelEnum channel) {
            super.channel(channel);
            return this;
        }

        @Override
        public void setChannel(ChannelEnum channel) {
            super.setChannel(channel);
        }

        @Override
        public Modifiable refreshtoken(String refreshtoken) {
            super.refreshtoken(refreshtoken);
            return this;
        }

        @Override
        public void setRefreshtoken(String refreshtoken) {
            super.setRefreshtoken(refreshtoken);
        }

        @Override
        public Modifiable source(SourceEnum source) {
            super.source(source);
            return this;
        }

        @Override
        public void setSource(SourceEnum source) {
            super.setSource(source);
        }

        @Override
        public Modifiable useragent(String useragent) {
            super.useragent(useragent);
            return this;
        }

        @Override
        public void setUseragent(String useragent) {
            super.setUseragent(useragent);
        }

        @Override
        public Modifiable userid(String userid) {
            super.userid(userid);
            return this;
        }

        /**
         * Like every override here, it delegates to the base setter, so this subclass holds no
         * state of its own.
         */
        @Override
        public void setUserid(String userid) {
            super.setUserid(userid);
        }

    }

}

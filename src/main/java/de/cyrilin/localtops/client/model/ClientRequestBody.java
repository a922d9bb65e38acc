/*
 * Carries the app, device token, system and version details of a client as a Gson-mapped value
 * object. Two integer-coded enums each carry a @JsonAdapter, so Gson writes every enum field
 * through its Adapter and reads it back through fromValue. The remaining fields are plain strings.
 * The base class exposes getters only, while the nested Modifiable subclass publishes the setters
 * and fluent methods. equals, hashCode and toString all cover the same seven fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

/**
 * Requestbody für Requests /client
 */
@Schema(description = "Requestbody für Requests /client")


public class ClientRequestBody implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * ID der App (1: ÖTB, 2: TB, 3: XMAS, 4: VERZEICHNISS, 5:GS)
   */
  @JsonAdapter(AppEnum.Adapter.class)
  public enum AppEnum {
    NUMBER_1(1),
    NUMBER_2(2),
    NUMBER_3(3),
    NUMBER_4(4),
    NUMBER_5(5);
    

    /**
     * Holds the wire value for the constant. toString and the adapter both emit this number
     * instead of the constant name, so NUMBER_3 appears as 3.
     */
    private Integer value;

    AppEnum(Integer value) {
      this.value = value;
    }

    public Integer getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
    
    /**
     * Searches the constants one by one. An unknown number such as 6, or null, returns null
     * instead of throwing, so a null getApp() can mean either "not sent" or "not recognised".
     */
    public static AppEnum fromValue(Integer value) {
      for (AppEnum b : AppEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<AppEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final AppEnum enumeration) throws IOException {
        // Writes the number as a JSON string, so NUMBER_2 becomes "2" with quotes.
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public AppEnum read(final JsonReader jsonReader) throws IOException {
        // Gson's JsonReader.nextInt also parses a quoted numeric string, so both 2 and "2" read
        // back as NUMBER_2. A non-numeric token makes nextInt throw, and the exception propagates
        // out of read.
        Integer value = jsonReader.nextInt();
        return AppEnum.fromValue(value);
      }
    }
  }

  @SerializedName("app")
  private AppEnum app = null;

  @SerializedName("token")
  private String token = null;

  /**
   * System (1: iOS, 2: Android, 4: Windows, 8: Mobile Web, 16: Web, 32: Facebook, 64: Voice, 128: Huawei, 256: Messenger)
   */
  @JsonAdapter(SystemEnum.Adapter.class)
  public enum SystemEnum {
    /**
     * Each code is a single power of two.
     */
    NUMBER_1(1),
    NUMBER_2(2),
    NUMBER_4(4),
    NUMBER_8(8),
    NUMBER_16(16),
    NUMBER_32(32),
    NUMBER_64(64),
    NUMBER_128(128),
    NUMBER_256(256);
    

    private Integer value;

    SystemEnum(Integer value) {
      this.value = value;
    }

    public Integer getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
    
    /**
     * Matches only exact codes. A combined value such as 3 (1 plus 2) is not a constant and
     * returns null, and so does null.
     */
    public static SystemEnum fromValue(Integer value) {
      for (SystemEnum b : SystemEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<SystemEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SystemEnum enumeration) throws IOException {
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public SystemEnum read(final JsonReader jsonReader) throws IOException {
        // Follows the same rule as AppEnum: bare and quoted numbers both parse, and unknown codes
        // become null.
        Integer value = jsonReader.nextInt();
        return SystemEnum.fromValue(value);
      }
    }
  }

  @SerializedName("system")
  private SystemEnum system = null;

  @SerializedName("param")
  private String param = null;

  @SerializedName("appVersion")
  private String appVersion = null;

  @SerializedName("osVersion")
  private String osVersion = null;

  @SerializedName("device")
  private String device = null;

  protected ClientRequestBody app(AppEnum app) {
    this.app = app;
    return this;
  }

  /**
   * ID der App (1: ÖTB, 2: TB, 3: XMAS, 4: VERZEICHNISS, 5:GS)
   * @return app
  **/
  @Schema(required = true, description = "ID der App (1: ÖTB, 2: TB, 3: XMAS, 4: VERZEICHNISS, 5:GS)")
  public AppEnum getApp() {
    // The required flag in @Schema is documentation only. Nothing in this class checks that app or
    // token is set before it is serialised.
    return app;
  }

  protected void setApp(AppEnum app) {
    this.app = app;
  }

  protected ClientRequestBody token(String token) {
    this.token = token;
    return this;
  }

  /**
   * Token des Geräts
   * @return token
  **/
  @Schema(required = true, description = "Token des Geräts")
  public String getToken() {
    return token;
  }

  protected void setToken(String token) {
    this.token = token;
  }

  protected ClientRequestBody system(SystemEnum system) {
    this.system = system;
    return this;
  }

  /**
   * System (1: iOS, 2: Android, 4: Windows, 8: Mobile Web, 16: Web, 32: Facebook, 64: Voice, 128: Huawei, 256: Messenger)
   * @return system
  **/
  @Schema(description = "System (1: iOS, 2: Android, 4: Windows, 8: Mobile Web, 16: Web, 32: Facebook, 64: Voice, 128: Huawei, 256: Messenger)")
  public SystemEnum getSystem() {
    return system;
  }

  protected void setSystem(SystemEnum system) {
    this.system = system;
  }

  protected ClientRequestBody param(String param) {
    this.param = param;
    return this;
  }

  /**
   * Bundle-ID
   * @return param
  **/
  @Schema(description = "Bundle-ID")
  public String getParam() {
    return param;
  }

  protected void setParam(String param) {
    this.param = param;
  }

  protected ClientRequestBody appVersion(String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  /**
   * Version der App
   * @return appVersion
  **/
  @Schema(description = "Version der App")
  public String getAppVersion() {
    return appVersion;
  }

  protected void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  protected ClientRequestBody osVersion(String osVersion) {
    this.osVersion = osVersion;
    return this;
  }

  /**
   * Version des Betriebssystems
   * @return osVersion
  **/
  @Schema(description = "Version des Betriebssystems")
  public String getOsVersion() {
    return osVersion;
  }

  protected void setOsVersion(String osVersion) {
    this.osVersion = osVersion;
  }

  protected ClientRequestBody device(String device) {
    this.device = device;
    return this;
  }

  /**
   * Name des Geräts
   * @return device
  **/
  @Schema(description = "Name des Geräts")
  public String getDevice() {
    return device;
  }

  protected void setDevice(String device) {
    this.device = device;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable and a base instance can equal each other either way round.
    if (!(o instanceof ClientRequestBody)) {
      return false;
    }
    ClientRequestBody clientRequestBody = (ClientRequestBody) o;
    // Enum fields compare by constant identity and string fields by content. Nulls on both sides
    // count as equal.
    return Objects.equals(this.app, clientRequestBody.app) &&
        Objects.equals(this.token, clientRequestBody.token) &&
        Objects.equals(this.system, clientRequestBody.system) &&
        Objects.equals(this.param, clientRequestBody.param) &&
        Objects.equals(this.appVersion, clientRequestBody.appVersion) &&
        Objects.equals(this.osVersion, clientRequestBody.osVersion) &&
        Objects.equals(this.device, clientRequestBody.device);
  }

  @Override
  public int hashCode() {
    // Combines the same seven fields in the same order that equals checks them, which keeps the
    // equals/hashCode contract.
    return Objects.hash(app, token, system, param, appVersion, osVersion, device);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ClientRequestBody {\n");
    
    // Enums print through their own toString, so app and system show as numbers, for example 2,
    // not as NUMBER_2.
    sb.append("    app: ").append(toIndentedString(app)).append("\n");
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
    sb.append("    system: ").append(toIndentedString(system)).append("\n");
    sb.append("    param: ").append(toIndentedString(param)).append("\n");
    sb.append("    appVersion: ").append(toIndentedString(appVersion)).append("\n");
    sb.append("    osVersion: ").append(toIndentedString(osVersion)).append("\n");
    sb.append("    device: ").append(toIndentedString(device)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Publishes every protected setter and fluent method. The covariant returns keep chains such as
   * new Modifiable().app(AppEnum.NUMBER_1).token(t) typed as Modifiable.
   */
  public static class Modifiable extends ClientRequestBody {
    @Override
    public Modifiable app(AppEnum app) {
      super.app(app);
      return this;
    }

    @Override
    public void setApp(AppEnum app) {
      super.setApp(app);
    }

    @Override
    public Modifiable token(String token) {
      super.token(token);
      return this;
    }

    @Override
    public void setToken(String token) {
      super.setToken(token);
    }

    @Override
    public Modifiable system(SystemEnum system) {
      super.system(system);
      return this;
    }

    @Override
    public void setSystem(SystemEnum system) {
      super.setSystem(system);
    }

    @Override
    public Modifiable param(String param) {
      super.param(param);
      return this;
    }

    @Override
    public void setParam(String param) {
      super.setParam(param);
    }

    @Override
    public Modifiable appVersion(String appVersion) {
      super.appVersion(appVersion);
      return this;
    }

    @Override
    public void setAppVersion(String appVersion) {
      super.setAppVersion(appVersion);
    }

    @Override
    public Modifiable osVersion(String osVersion) {
      super.osVersion(osVersion);
      return this;
    }

    @Override
    public void setOsVersion(String osVersion) {
      super.setOsVersion(osVersion);
    }

    @Override
    public Modifiable device(String device) {
      super.device(device);
      return this;
    }

    @Override
    public void setDevice(String device) {
      super.setDevice(device);
    }
    
    public Modifiable() { }
    /**
     * Copies all seven fields through the getters. A null source returns early and leaves every
     * field null.
     */
    public Modifiable(ClientRequestBody o) {
      if (o == null) {
        return;
      }
      setApp(o.getApp());
      setToken(o.getToken());
      setSystem(o.getSystem());
      setParam(o.getParam());
      setAppVersion(o.getAppVersion());
      setOsVersion(o.getOsVersion());
      setDevice(o.getDevice());
    }
  }
}

package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Gson model for a favourite directory entry with its push settings; every field may be null when
 * absent from the JSON.
 */
@Schema(description = "Favorit eines Verzeichniseintrags")
public class DirectoryFavourite implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("publisher")
    private Integer publisher = null;

    @SerializedName("record")
    private String record = null;

    @SerializedName("remark")
    private String remark = null;

    @SerializedName("push")
    private Boolean push = null;

    @SerializedName("pushSound")
    private String pushSound = null;

    /**
     * Kept as a string exactly as received; no time parsing or ordering check against pushToTime
     * is done here.
     */
    @SerializedName("pushFromTime")
    private String pushFromTime = null;

    @SerializedName("pushToTime")
    private String pushToTime = null;

    /**
     * Bit mask of weekdays with Monday as bit value 1 and Tuesday as 2; the text example gives 127
     * for every day and 96 for Saturday plus Sunday, that is 32 + 64.
     */
    @SerializedName("pushDays")
    private Integer pushDays = null;

    /**
     * ID des Datensatzes
     *
     * @param id (optional)
     * @return instance of this
     */
    protected DirectoryFavourite id(Integer id) {
        this.id = id;
        return this;
    }

    /**
     * ID des Datensatzes
     *
     * @return id
     */
    @Schema(description = "ID des Datensatzes")
    public Integer getId() {
        return id;
    }

    protected void setId(Integer id) {
        this.id = id;
    }

    /**
     * Verlagsnummer
     *
     * @param publisher (optional)
     * @return instance of this
     */
    protected DirectoryFavourite publisher(Integer publisher) {
        this.publisher = publisher;
        return this;
    }

    /**
     * Verlagsnummer
     *
     * @return publisher
     */
    @Schema(description = "Verlagsnummer")
    public Integer getPublisher() {
        return publisher;
    }

    protected void setPublisher(Integer publisher) {
        this.publisher = publisher;
    }

    /**
     * ID eines Verzeichniseintrages
     *
     * @param record (optional)
     * @return instance of this
     */
    protected DirectoryFavourite record(String record) {
        this.record = record;
        return this;
    }

    /**
     * ID eines Verzeichniseintrages
     *
     * @return record
     */
    @Schema(description = "ID eines Verzeichniseintrages")
    public String getRecord() {
        return record;
    }

    protected void setRecord(String record) {
        this.record = record;
    }

    /**
     * Bemerkung/Notiz zu Favoriten
     *
     * @param remark (optional)
     * @return instance of this
     */
    protected DirectoryFavourite remark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * Bemerkung/Notiz zu Favoriten
     *
     * @return remark
     */
    @Schema(description = "Bemerkung/Notiz zu Favoriten")
    public String getRemark() {
        return remark;
    }

    protected void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Ist Push aktiviert?
     *
     * @param push (optional)
     * @return instance of this
     */
    protected DirectoryFavourite push(Boolean push) {
        this.push = push;
        return this;
    }

    /**
     * Ist Push aktiviert?
     *
     * @return push
     */
    @Schema(description = "Ist Push aktiviert?")
    public Boolean isPush() {
        return push;
    }

    protected void setPush(Boolean push) {
        this.push = push;
    }

    /**
     * Name einer Audio-Datei, die bei Empfang einer Pushnachricht abgespielt wird. Auf Android anscheinend null or \&quot;1\&quot; (und nicht \&quot;Default\&quot; wie in Postman-Beispielen)
     *
     * @param pushSound (optional)
     * @return instance of this
     */
    protected DirectoryFavourite pushSound(String pushSound) {
        this.pushSound = pushSound;
        return this;
    }

    /**
     * Name einer Audio-Datei, die bei Empfang einer Pushnachricht abgespielt wird. Auf Android anscheinend null or \&quot;1\&quot; (und nicht \&quot;Default\&quot; wie in Postman-Beispielen)
     *
     * @return pushSound
     */
    @Schema(description = "Name einer Audio-Datei, die bei Empfang einer Pushnachricht abgespielt wird. Auf Android anscheinend null or \"1\" (und nicht \"Default\" wie in Postman-Beispielen)")
    public String getPushSound() {
        return pushSound;
    }

    protected void setPushSound(String pushSound) {
        this.pushSound = pushSound;
    }

    /**
     * Beginn des Zeitraums, in dem Pushnachrichten gesendet werden dürfen
     *
     * @param pushFromTime (optional)
     * @return instance of this
     */
    protected DirectoryFavourite pushFromTime(String pushFromTime) {
        this.pushFromTime = pushFromTime;
        return this;
    }

    /**
     * Beginn des Zeitraums, in dem Pushnachrichten gesendet werden dürfen
     *
     * @return pushFromTime
     */
    @Schema(description = "Beginn des Zeitraums, in dem Pushnachrichten gesendet werden dürfen")
    public String getPushFromTime() {
        return pushFromTime;
    }

    protected void setPushFromTime(String pushFromTime) {
        this.pushFromTime = pushFromTime;
    }

    /**
     * Ende des Zeitraums, in dem Pushnachrichten gesendet werden dürfen
     *
     * @param pushToTime (optional)
     * @return instance of this
     */
    protected DirectoryFavourite pushToTime(String pushToTime) {
        this.pushToTime = pushToTime;
        return this;
    }

    /**
     * Ende des Zeitraums, in dem Pushnachrichten gesendet werden dürfen
     *
     * @return pushToTime
     */
    @Schema(description = "Ende des Zeitraums, in dem Pushnachrichten gesendet werden dürfen")
    public String getPushToTime() {
        return pushToTime;
    }

    protected void setPushToTime(String pushToTime) {
        this.pushToTime = pushToTime;
    }

    /**
     * Wochentage für Pushnachrichten. Optional. &lt;br&gt; Bit 0:Montag [1],&lt;br&gt; Bit 1:Dienstag [2],&lt;br&gt; Bit 3: Mittwoch [4],&lt;br&gt; Bit 4: Donnerstag [8], ... &lt;br&gt; Beispiel: 127: Mo-So., 4: nur Mittwochs, 96: Samstags und Sonntags, usw. 
     *
     * @param pushDays (optional)
     * @return instance of this
     */
    protected DirectoryFavourite pushDays(Integer pushDays) {
        this.pushDays = pushDays;
        return this;
    }

    /**
     * Wochentage für Pushnachrichten. Optional. &lt;br&gt; Bit 0:Montag [1],&lt;br&gt; Bit 1:Dienstag [2],&lt;br&gt; Bit 3: Mittwoch [4],&lt;br&gt; Bit 4: Donnerstag [8], ... &lt;br&gt; Beispiel: 127: Mo-So., 4: nur Mittwochs, 96: Samstags und Sonntags, usw. 
     *
     * @return pushDays
     */
    @Schema(description = "Wochentage für Pushnachrichten. Optional. <br> Bit 0:Montag [1],<br> Bit 1:Dienstag [2],<br> Bit 3: Mittwoch [4],<br> Bit 4: Donnerstag [8], ... <br> Beispiel: 127: Mo-So., 4: nur Mittwochs, 96: Samstags und Sonntags, usw. ")
    public Integer getPushDays() {
        return pushDays;
    }

    protected void setPushDays(Integer pushDays) {
        this.pushDays = pushDays;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A subclass instance with equal fields counts as equal either way round.
        if (!(o instanceof DirectoryFavourite)) {
            return false;
        }
        DirectoryFavourite directoryFavourite = (DirectoryFavourite) o;
        return Objects.equals(this.id, directoryFavourite.id) &&
            Objects.equals(this.publisher, directoryFavourite.publisher) &&
            Objects.equals(this.record, directoryFavourite.record) &&
            Objects.equals(this.remark, directoryFavourite.remark) &&
            Objects.equals(this.push, directoryFavourite.push) &&
            Objects.equals(this.pushSound, directoryFavourite.pushSound) &&
            Objects.equals(this.pushFromTime, directoryFavourite.pushFromTime) &&
            Objects.equals(this.pushToTime, directoryFavourite.pushToTime) &&
            Objects.equals(this.pushDays, directoryFavourite.pushDays);
    }

    @Override
    public int hashCode() {
        // Hashes all nine fields, matching the fields compared in equals.
        return Objects.hash(id, publisher, record, remark, push, pushSound, pushFromTime, pushToTime, pushDays);
    }

    @Override
    public String toString() 
    {
        return "class DirectoryFavourite {\n"
                + "    id: " + toIndentedString(id) + "\n"
                + "    publisher: " + toIndentedString(publisher) + "\n"
                + "    record: " + toIndentedString(record) + "\n"
                + "    remark: " + toIndentedString(remark) + "\n"
                + "    push: " + toIndentedString(push) + "\n"
                + "    pushSound: " + toIndentedString(pushSound) + "\n"
                + "    pushFromTime: " + toIndentedString(pushFromTime) + "\n"
                + "    pushToTime: " + toIndentedString(pushToTime) + "\n"
                + "    pushDays: " + toIndentedString(pushDays) + "\n"
                + "}";
    }

    /** Variant of this type that exposes its mutators publicly */
    public static class Modifiable extends DirectoryFavourite {
        @Override public DirectoryFavourite.Modifiable 	id(Integer id) { super.id(id); return this; }
        @Override public void 			setId(Integer id) { super.setId(id); }
        @Override public DirectoryFavourite.Modifiable 	publisher(Integer publisher) { super.publisher(publisher); return this; }
        @Override public void 			setPublisher(Integer publisher) { super.setPublisher(publisher); }
        @Override public DirectoryFavourite.Modifiable 	record(String record) { super.record(record); return this; }
        @Override public void 			setRecord(String record) { super.setRecord(record); }
        @Override public DirectoryFavourite.Modifiable 	remark(String remark) { super.remark(remark); return this; }
        @Override public void 			setRemark(String remark) { super.setRemark(remark); }
        @Override public DirectoryFavourite.Modifiable 	push(Boolean push) { super.push(push); return this; }
        @Override public void 			setPush(Boolean push) { super.setPush(push); }
        @Override public DirectoryFavourite.Modifiable 	pushSound(String pushSound) { super.pushSound(pushSound); return this; }
        @Override public void 			setPushSound(String pushSound) { super.setPushSound(pushSound); }
        @Override public DirectoryFavourite.Modifiable 	pushFromTime(String pushFromTime) { super.pushFromTime(pushFromTime); return this; }
        @Override public void 			setPushFromTime(String pushFromTime) { super.setPushFromTime(pushFromTime); }
        @Override public DirectoryFavourite.Modifiable 	pushToTime(String pushToTime) { super.pushToTime(pushToTime); return this; }
        @Override public void 			setPushToTime(String pushToTime) { super.setPushToTime(pushToTime); }
        @Override public DirectoryFavourite.Modifiable 	pushDays(Integer pushDays) { super.pushDays(pushDays); return this; }
        @Override public void 			setPushDays(Integer pushDays) { super.setPushDays(pushDays); }

        public Modifiable() {}
        /**
         * Copies field by field; a null source leaves all fields null.
         */
        public Modifiable(DirectoryFavourite u) {
            if (u == null) {
                return;
            }
            
            setId(u.getId());
            setPublisher(u.getPublisher());
            setRecord(u.getRecord());
            setRemark(u.getRemark());
            // Uses isPush because that is this type's getter name for the Boolean flag.
            setPush(u.isPush());
            setPushSound(u.getPushSound());
            setPushFromTime(u.getPushFromTime());
            setPushToTime(u.getPushToTime());
            setPushDays(u.getPushDays());
        }
    }
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the lines after the first so multi-line values stay inside the printed block.
        return o.toString().replace("\n", "\n    ");
    }
}

/*
 * Holds fourteen optional text fields about a company record: category, address parts, contact
 * channels, position and website. Each field maps to the JSON key of the same name through Gson.
 * Outside code can only read values through the getters, because every mutator on the base type is
 * protected. The nested Modifiable subclass makes each mutator public, returns itself from the
 * chained ones, and can copy all fields from an existing instance. equals, hashCode and toString
 * all work over the same fourteen fields in declaration order, so instances compare, hash and
 * print by content alone.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Firmen-Informationen aus dem (z.B. LinkedIn)-WNT-Datensatz
 */
@Schema(description = "Firmen-Informationen aus dem (z.B. LinkedIn)-WNT-Datensatz")
public class CooperationBizInfo implements Serializable {
    /**
     * Fixed at 1L, so Java serialization treats stored instances as compatible while this value is
     * unchanged; changing it makes existing serialized data unreadable by this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All fourteen fields start as null and stay null until a mutator or deserialization assigns
     * them. Every getter can therefore return null, and code that reads them must check before
     * use.
     */
    @SerializedName("bizCategory")
    private String bizCategory = null;

    @SerializedName("bizCity")
    private String bizCity = null;

    /**
     * Kept as its own field next to bizCity, and equals compares both. Two records with the same
     * city text but different values here are therefore unequal.
     */
    @SerializedName("bizCityId")
    private String bizCityId = null;

    /**
     * Stored as text like every field here, so a value with leading zeros keeps them exactly,
     * which a numeric type would drop.
     */
    @SerializedName("bizCommunityNo")
    private String bizCommunityNo = null;

    @SerializedName("bizCompany")
    private String bizCompany = null;

    @SerializedName("bizEmail")
    private String bizEmail = null;

    @SerializedName("bizFax")
    private String bizFax = null;

    /**
     * House number and street are separate fields; nothing in this class joins them, and toString
     * prints them on separate lines.
     */
    @SerializedName("bizHouseno")
    private String bizHouseno = null;

    /**
     * Mobile, phone and fax are three independent fields; the class stores whatever text it is
     * given and performs no format check on any of them.
     */
    @SerializedName("bizMobile")
    private String bizMobile = null;

    @SerializedName("bizPhone")
    private String bizPhone = null;

    @SerializedName("bizPosition")
    private String bizPosition = null;

    @SerializedName("bizPostalcode")
    private String bizPostalcode = null;

    @SerializedName("bizStreet")
    private String bizStreet = null;

    @SerializedName("bizWebsite")
    private String bizWebsite = null;

    /**
     * bizCategory
     * 
     * @param bizCategory Branche aus dem (z.B. LinkedIn)-WNT-Datensatz
     * @return CooperationBizInfo
     */
    protected CooperationBizInfo bizCategory(String bizCategory) {
        // Assigns and returns this, so calls chain on one object; protected access limits callers
        // to subclasses and this package, and Modifiable re-declares it as public with a
        // Modifiable return type.
        this.bizCategory = bizCategory;
        return this;
    }

    /**
     * Branche aus dem (z.B. LinkedIn)-WNT-Datensatz
     * 
     * @return bizCategory
     */
    @Schema(description = "Branche aus dem (z.B. LinkedIn)-WNT-Datensatz")
    public String getBizCategory() {
        return bizCategory;
    }

    /**
     * Plain setter form of bizCategory(); the Modifiable copy constructor uses these setters
     * rather than the chained methods.
     */
    protected void setBizCategory(String bizCategory) {
        this.bizCategory = bizCategory;
    }

    /**
     * bizCity
     * 
     * @param bizCity Ort aus dem (z.B. LinkedIn)-WNT-Datensatz
     * @return CooperationBizInfo
     */
    protected CooperationBizInfo bizCity(String bizCity) {
        this.bizCity = bizCity;
        return this;
    }

    /**
     * Ort aus dem (z.B. LinkedIn)-WNT-Datensatz
     * 
     * @return bizCity
     */
    @Schema(description = "Ort aus dem (z.B. LinkedIn)-WNT-Datensatz")
    public String getBizCity() {
        return bizCity;
    }

    protected void setBizCity(String bizCity) {
        this.bizCity = bizCity;
    }

    /**
     * bizCityId
     * 
     * @param bizCityId OrtsID aus dem (z.B. LinkedIn)-WNT-Datensatz
     * @return CooperationBizInfo
     */
    protected CooperationBizInfo bizCityId(String bizCityId) {
        // Passing null clears the stored value; nothing here rejects null or empty text, and the
        // same holds for every other mutator in the class.
        this.bizCityId = bizCityId;
        return this;
    }

    /**
     * OrtsID aus dem (z.B. LinkedIn)-WNT-Datensatz
     * 
     * @return bizCityId
     */
    @Schema(description = "OrtsID aus dem (z.B. LinkedIn)-WNT-Datensatz")
    public String getBizCityId() {
        return bizCityId;
    }

    protected void setBizCityId(String bizCityId) {
        this.bizCityId = bizCityId;
    }

    /**
     * bizCommunityNo
     * 
     * @param bizCommunityNo KGS aus dem (z.B. LinkedIn)-WNT-Datensatz
     * @return CooperationBizInfo
     */
    protected CooperationBizInfo bizCommunityNo(String bizCommunityNo) {
        this.bizCommunityNo = bizCommunityNo;
        return this;
    }

    /**
     * KGS aus dem (z.B. LinkedIn)-WNT-Datensatz
     * 
     * @return bizCommunityNo
     */
    @Schema(description = "KGS aus dem (z.B. LinkedIn)-WNT-Datensatz")
    public String getBizCommunityNo() {
        return bizCommunityNo;
    }

    protected void setBizCommunityNo(String bizCommunityNo) {
        this.bizCommunityNo = bizCommunityNo;
    }

    /**
     * bizCompany
     * 
     * @param bizCompany Firma aus dem (z.B. LinkedIn)-WNT-Datensatz
     * @return CooperationBizInfo
     */
    protected CooperationBizInfo bizCompany(String bizCompany) {
        this.bizCompany = bizCompany;
        return this;
    }

    /**
     * Firma aus dem (z.B. LinkedIn)-WNT-Datensatz
     * 
     * @return bizCompany
     */
    @Schema(description = "Firma aus dem (z.B. LinkedIn)-WNT-Datensatz")
    public String getBizCompany() {
        return bizCompany;
    }

    protected void setBizCompany(String bizCompany) {
        this.bizCompany = bizCompany;
    }

    /**
     * bizEmail
     * 
     * @param bizEmail Firmen-Email aus dem (z.B. LinkedIn)-WNT-Datensatz
     * @return CooperationBizInfo
     */
    protected CooperationBizInfo bizEmail(String bizEmail) {
        // The address text is stored as given; no syntax check happens here.
        this.bizEmail = bizEmail;
        return this;
    }

    /**
     * Firmen-Email aus dem (z.B. LinkedIn)-WNT-Datensatz
     * 
     * @return bizEmail
     */
    @Schema(description = "Firmen-Email aus dem (z.B. LinkedIn)-WNT-Datensatz")
    public String getBizEmail() {
        return bizEmail;
    }

    protected void setBizEmail(String bizEmail) {
        this.bizEmail = bizEmail;
    }

    /**
     * bizFax
     * 
     * @param bizFax Firmen-Fax aus dem (z.B. LinkedIn)-WNT-Datensatz
     * @return CooperationBizInfo
     */
    protected CooperationBizInfo bizFax(String bizFax) {
        this.bizFax = bizFax;
        return this;
    }

    /**
     * Firmen-Fax aus dem (z.B. LinkedIn)-WNT-Datensatz
     * 
     * @return bizFax
     */
    @Schema(description = "Firmen-Fax aus dem (z.B. LinkedIn)-WNT-Datensatz")
    public String getBizFax() {
        return bizFax;
    }

    protected void setBizFax(String bizFax) {
        this.bizFax = bizFax;
    }

    /**
     * bizHouseno
     * 
     * @param bizHouseno Firmen-HausNr aus dem (z.B. LinkedIn)-WNT-Datensatz
     * @return CooperationBizInfo
     */
    protected CooperationBizInfo bizHouseno(String bizHouseno) {
        this.bizHouseno = bizHouseno;
        return this;
    }

    /**
     * Firmen-HausNr aus dem (z.B. LinkedIn)-WNT-Datensatz
     * 
     * @return bizHouseno
     */
    @Schema(description = "Firmen-HausNr aus dem (z.B. LinkedIn)-WNT-Datensatz")
    public String getBizHouseno() {
        return bizHouseno;
    }

    protected void setBizHouseno(String bizHouseno) {
        this.bizHouseno = bizHouseno;
    }

    /**
     * bizMobile
     * 
     * @param bizMobile Firmen-MobileNr aus dem (z.B. LinkedIn)-WNT-Datensatz
     * @return CooperationBizInfo
     */
    protected CooperationBizInfo bizMobile(String bizMobile) {
        this.bizMobile = bizMobile;
        return this;
    }

    /**
     * Firmen-MobileNr aus dem (z.B. LinkedIn)-WNT-Datensatz
     * 
     * @return bizMobile
     */
    @Schema(description = "Firmen-MobileNr aus dem (z.B. LinkedIn)-WNT-Datensatz")
    public String getBizMobile() {
        return bizMobile;
    }

    protected void setBizMobile(String bizMobile) {
        this.bizMobile = bizMobile;
    }

    /**
     * bizPhone
     * 
     * @param bizPhone Firmen-TelNr aus dem (z.B. LinkedIn)-WNT-Datensatz
     * @return CooperationBizInfo
     */
    protected CooperationBizInfo bizPhone(String bizPhone) {
        this.bizPhone = bizPhone;
        return this;
    }

    /**
     * Firmen-TelNr aus dem (z.B. LinkedIn)-WNT-Datensatz
     * 
     * @return bizPhone
     */
    @Schema(description = "Firmen-TelNr aus dem (z.B. LinkedIn)-WNT-Datensatz")
    public String getBizPhone() {
        return bizPhone;
    }

    protected void setBizPhone(String bizPhone) {
        this.bizPhone = bizPhone;
    }

    /**
     * bizPosition
     * 
     * @param bizPosition Firmen-Position aus dem (z.B. LinkedIn)-WNT-Datensatz
     * @return CooperationBizInfo
     */
    protected CooperationBizInfo bizPosition(String bizPosition) {
        this.bizPosition = bizPosition;
        return this;
    }

    /**
     * Firmen-Position aus dem (z.B. LinkedIn)-WNT-Datensatz
     * 
     * @return bizPosition
     */
    @Schema(description = "Firmen-Position aus dem (z.B. LinkedIn)-WNT-Datensatz")
    public String getBizPosition() {
        return bizPosition;
    }

    protected void setBizPosition(String bizPosition) {
        this.bizPosition = bizPosition;
    }

    /**
     * bizPostalcode
     * 
     * @param bizPostalcode Firmen-Plz aus dem (z.B. LinkedIn)-WNT-Datensatz
     * @return CooperationBizInfo
     */
    protected CooperationBizInfo bizPostalcode(String bizPostalcode) {
        this.bizPostalcode = bizPostalcode;
        return this;
    }

    /**
     * Firmen-Plz aus dem (z.B. LinkedIn)-WNT-Datensatz
     * 
     * @return bizPostalcode
     */
    @Schema(description = "Firmen-Plz aus dem (z.B. LinkedIn)-WNT-Datensatz")
    public String getBizPostalcode() {
        return bizPostalcode;
    }

    protected void setBizPostalcode(String bizPostalcode) {
        this.bizPostalcode = bizPostalcode;
    }

    /**
     * bizStreet
     * 
     * @param bizStreet Firmen-Strasse aus dem (z.B. LinkedIn)-WNT-Datensatz
     * @return CooperationBizInfo
     */
    protected CooperationBizInfo bizStreet(String bizStreet) {
        this.bizStreet = bizStreet;
        return this;
    }

    /**
     * Firmen-Strasse aus dem (z.B. LinkedIn)-WNT-Datensatz
     * 
     * @return bizStreet
     */
    @Schema(description = "Firmen-Strasse aus dem (z.B. LinkedIn)-WNT-Datensatz")
    public String getBizStreet() {
        return bizStreet;
    }

    protected void setBizStreet(String bizStreet) {
        this.bizStreet = bizStreet;
    }

    /**
     * bizWebsite
     * 
     * @param bizWebsite Firmen-Url aus dem (z.B. LinkedIn)-WNT-Datensatz
     * @return CooperationBizInfo
     */
    protected CooperationBizInfo bizWebsite(String bizWebsite) {
        // Last of the fourteen chained mutators; any new field needs its own mutator, setter,
        // getter, Modifiable override, copy line, equals term, hash argument and toString line to
        // stay consistent.
        this.bizWebsite = bizWebsite;
        return this;
    }

    /**
     * Firmen-Url aus dem (z.B. LinkedIn)-WNT-Datensatz
     * 
     * @return bizWebsite
     */
    @Schema(description = "Firmen-Url aus dem (z.B. LinkedIn)-WNT-Datensatz")
    public String getBizWebsite() {
        return bizWebsite;
    }

    protected void setBizWebsite(String bizWebsite) {
        this.bizWebsite = bizWebsite;
    }

    /**
     * Field-by-field equality over all fourteen values; because Modifiable adds no fields and does
     * not override this, a base instance and a Modifiable holding the same strings are equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // The identity shortcut returns true at once without comparing fields when both references
        // point to the same object.
        if (this == o) {
            return true;
        }
        // instanceof lets a plain CooperationBizInfo and a Modifiable with the same fields equal
        // each other in both directions.
        if (!(o instanceof CooperationBizInfo)) {
            return false;
        }
        // The cast cannot fail, because the check above passes only when o is a
        // CooperationBizInfo or a subclass of it.
        CooperationBizInfo cooperationBizInfo = (CooperationBizInfo) o;
        // Terms are joined with && in declaration order, so evaluation stops at the first
        // differing field; for example, if bizCategory differs, the other thirteen are never
        // compared. Objects.equals makes a null field equal only to another null.
        return Objects.equals(this.bizCategory, cooperationBizInfo.bizCategory) &&
                Objects.equals(this.bizCity, cooperationBizInfo.bizCity) &&
                Objects.equals(this.bizCityId, cooperationBizInfo.bizCityId) &&
                Objects.equals(this.bizCommunityNo, cooperationBizInfo.bizCommunityNo) &&
                Objects.equals(this.bizCompany, cooperationBizInfo.bizCompany) &&
                Objects.equals(this.bizEmail, cooperationBizInfo.bizEmail) &&
                Objects.equals(this.bizFax, cooperationBizInfo.bizFax) &&
                Objects.equals(this.bizHouseno, cooperationBizInfo.bizHouseno) &&
                Objects.equals(this.bizMobile, cooperationBizInfo.bizMobile) &&
                Objects.equals(this.bizPhone, cooperationBizInfo.bizPhone) &&
                Objects.equals(this.bizPosition, cooperationBizInfo.bizPosition) &&
                Objects.equals(this.bizPostalcode, cooperationBizInfo.bizPostalcode) &&
                Objects.equals(this.bizStreet, cooperationBizInfo.bizStreet) &&
                Objects.equals(this.bizWebsite, cooperationBizInfo.bizWebsite);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal instances always share a
        // hash code; Objects.hash accepts null arguments, so a freshly created instance with all
        // fields null still returns a value.
        return Objects.hash(bizCategory, bizCity, bizCityId, bizCommunityNo, bizCompany, bizEmail, bizFax, bizHouseno, bizMobile, bizPhone, bizPosition, bizPostalcode, bizStreet, bizWebsite);
    }

    @Override
    public String toString() {
        // Builds sixteen lines: the header, one line per field in declaration order and a closing
        // brace; an unset field appears as "    bizFax: null", for example.
        StringBuilder sb = new StringBuilder();
        sb.append("class CooperationBizInfo {\n");
        sb.append("    bizCategory: ").append(toIndentedString(bizCategory)).append("\n");
        sb.append("    bizCity: ").append(toIndentedString(bizCity)).append("\n");
        sb.append("    bizCityId: ").append(toIndentedString(bizCityId)).append("\n");
        sb.append("    bizCommunityNo: ").append(toIndentedString(bizCommunityNo)).append("\n");
        sb.append("    bizCompany: ").append(toIndentedString(bizCompany)).append("\n");
        sb.append("    bizEmail: ").append(toIndentedString(bizEmail)).append("\n");
        sb.append("    bizFax: ").append(toIndentedString(bizFax)).append("\n");
        sb.append("    bizHouseno: ").append(toIndentedString(bizHouseno)).append("\n");
        sb.append("    bizMobile: ").append(toIndentedString(bizMobile)).append("\n");
        sb.append("    bizPhone: ").append(toIndentedString(bizPhone)).append("\n");
        sb.append("    bizPosition: ").append(toIndentedString(bizPosition)).append("\n");
        sb.append("    bizPostalcode: ").append(toIndentedString(bizPostalcode)).append("\n");
        sb.append("    bizStreet: ").append(toIndentedString(bizStreet)).append("\n");
        sb.append("    bizWebsite: ").append(toIndentedString(bizWebsite)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returns the text null for an unset field instead of calling toString on a null
        // reference.
        if (o == null) {
            return "null";
        }
        // Inserts four spaces after each line break so multi-line values stay indented under their
        // label; for example, "Main St\nRear" prints as "Main St\n    Rear".
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Adds no state of its own; each override calls the base method and, for the chained form,
     * returns this typed as Modifiable. A chain such as new Modifiable().bizCity(x).bizStreet(y)
     * therefore keeps the public subtype at every step.
     */
    public static class Modifiable extends CooperationBizInfo {

        @Override
        public Modifiable bizCategory(String bizCategory) {
            super.bizCategory(bizCategory);
            return this;
        }

        @Override
        public void setBizCategory(String bizCategory) {
            super.setBizCategory(bizCategory);
        }

        @Override
        public Modifiable bizCity(String bizCity) {
            super.bizCity(bizCity);
            return this;
        }

        @Override
        public void setBizCity(String bizCity) {
            super.setBizCity(bizCity);
        }

        @Override
        public Modifiable bizCityId(String bizCityId) {
            super.bizCityId(bizCityId);
            return this;
        }

        @Override
        public void setBizCityId(String bizCityId) {
            super.setBizCityId(bizCityId);
        }

        @Override
        public Modifiable bizCommunityNo(String bizCommunityNo) {
            super.bizCommunityNo(bizCommunityNo);
            return this;
        }

        @Override
        public void setBizCommunityNo(String bizCommunityNo) {
            super.setBizCommunityNo(bizCommunityNo);
        }

        @Override
        public Modifiable bizCompany(String bizCompany) {
            super.bizCompany(bizCompany);
            return this;
        }

        @Override
        public void setBizCompany(String bizCompany) {
            super.setBizCompany(bizCompany);
        }

        @Override
        public Modifiable bizEmail(String bizEmail) {
            super.bizEmail(bizEmail);
            return this;
        }

        @Override
        public void setBizEmail(String bizEmail) {
            super.setBizEmail(bizEmail);
        }

        @Override
        public Modifiable bizFax(String bizFax) {
            super.bizFax(bizFax);
            return this;
        }

        @Override
        public void setBizFax(String bizFax) {
            super.setBizFax(bizFax);
        }

        @Override
        public Modifiable bizHouseno(String bizHouseno) {
            super.bizHouseno(bizHouseno);
            return this;
        }

        @Override
        public void setBizHouseno(String bizHouseno) {
            super.setBizHouseno(bizHouseno);
        }

        @Override
        public Modifiable bizMobile(String bizMobile) {
            super.bizMobile(bizMobile);
            return this;
        }

        @Override
        public void setBizMobile(String bizMobile) {
            super.setBizMobile(bizMobile);
        }

        @Override
        public Modifiable bizPhone(String bizPhone) {
            super.bizPhone(bizPhone);
            return this;
        }

        @Override
        public void setBizPhone(String bizPhone) {
            super.setBizPhone(bizPhone);
        }

        @Override
        public Modifiable bizPosition(String bizPosition) {
            super.bizPosition(bizPosition);
            return this;
        }

        @Override
        public void setBizPosition(String bizPosition) {
            super.setBizPosition(bizPosition);
        }

        @Override
        public Modifiable bizPostalcode(String bizPostalcode) {
            super.bizPostalcode(bizPostalcode);
            return this;
        }

        @Override
        public void setBizPostalcode(String bizPostalcode) {
            super.setBizPostalcode(bizPostalcode);
        }

        @Override
        public Modifiable bizStreet(String bizStreet) {
            super.bizStreet(bizStreet);
            return this;
        }

        @Override
        public void setBizStreet(String bizStreet) {
            super.setBizStreet(bizStreet);
        }

        @Override
        public Modifiable bizWebsite(String bizWebsite) {
            super.bizWebsite(bizWebsite);
            return this;
        }

        @Override
        public void setBizWebsite(String bizWebsite) {
            super.setBizWebsite(bizWebsite);
        }

        /**
         * Leaves all fourteen fields null; callers fill them through the public mutators
         * afterwards.
         */
        public Modifiable() {
            super();
        }

        public Modifiable(CooperationBizInfo bean) {
            super();
            // A null source yields an instance with every field null instead of throwing.
            if (bean == null) {
                return;
            }
            // Copies each field through the getter and the overridden public setter; String
            // references are shared, not duplicated, which is harmless because String is
            // immutable, and later changes to the source do not reach the copy.
            setBizCategory(bean.getBizCategory());
            setBizCity(bean.getBizCity());
            setBizCityId(bean.getBizCityId());
            setBizCommunityNo(bean.getBizCommunityNo());
            setBizCompany(bean.getBizCompany());
            setBizEmail(bean.getBizEmail());
            setBizFax(bean.getBizFax());
            setBizHouseno(bean.getBizHouseno());
            setBizMobile(bean.getBizMobile());
            setBizPhone(bean.getBizPhone());
            setBizPosition(bean.getBizPosition());
            setBizPostalcode(bean.getBizPostalcode());
            setBizStreet(bean.getBizStreet());
            setBizWebsite(bean.getBizWebsite());
        }
    }
}

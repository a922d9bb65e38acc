/*
 * A single phone number with id, type, label and primary flag. It converts to and from a compact
 * comma-separated string. getSerializeString writes five fields, plus a sixth marker when commas
 * force encoding. deserializeString reads that marker to decide whether to decode. Equality and
 * hashing use only the number text, so entries that differ only in id or label compare equal.
 */
package de.evlavo.cdand.model;

import android.net.Uri;
import android.util.Log;

import java.io.Serializable;

public class PhoneNumber implements Serializable {

    private Long mId;
    private Integer mType;
    private String mNumber;
    private String mLabel;
    private boolean mPrimary;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Integer getType() {
        return mType;
    }

    public void setType(Integer type) {
        mType = type;
    }

    public String getNumber() {
        return mNumber;
    }

    public void setNumber(String number) {
        mNumber = number;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public boolean isPrimary() {
        return mPrimary;
    }

    public void setPrimary(boolean primary) {
        mPrimary = primary;
    }

    @Override
    public String toString() {
        return mNumber;
    }

    /**
     * returns a String representing this PhoneNumber Object
     */
    public String getSerializeString() {
        // Five comma-separated fields: id, type, number, label, primary. For example id 5, type 2,
        // number "123", no label, primary gives "5,2,123,,1". If the number or label holds a comma,
        // both are Uri-encoded and a sixth field "1" says so.
        boolean encoded = (mNumber != null && mNumber.contains(",")) || (mLabel != null && mLabel.contains(","));
        StringBuilder sb = new StringBuilder();
        sb.append((mId == null) ? "" : mId.toString()).append(",");
        sb.append((mType == null) ? "" : mType.toString()).append(",");
        sb.append((mNumber == null) ? "" : encoded ? Uri.encode(mNumber) : mNumber).append(",");
        sb.append((mLabel == null) ? "" : encoded ? Uri.encode(mLabel) : mLabel).append(",");
        sb.append((mPrimary) ? "1" : "0");
        if (encoded) {
            sb.append(",1");
        }

        return sb.toString();
    }

    /**
     * Sets the current object by using a string (one which was returned by getSerializeString()
     *
     * @param src
     */
    public void deserializeString(String src) {
        String[] tokens = src.split(",");
        // A sixth token exists only when getSerializeString added the encoding marker. A value
        // such as "5,2,123,,1" has five tokens and is read verbatim.
        boolean encoded = tokens.length > 5;

        try {
            // Empty fields become null, which mirrors how the serializer writes null as an empty
            // field.
            mId = (tokens[0].equals("") ? null : Long.parseLong(tokens[0]));
            mType = (tokens[1].equals("") ? null : Integer.parseInt(tokens[1]));
            mNumber = (tokens[2].equals("") ? null : encoded ? Uri.decode(tokens[2]) : tokens[2]);
            mLabel = (tokens[3].equals("") ? null : encoded ? Uri.decode(tokens[3]) : tokens[3]);
            // Any value other than "0" counts as primary.
            mPrimary = (tokens[4].equals("0") ? false : true);
        } catch (Exception e) {
            // On bad input, such as fewer than five tokens or a non-numeric id, the error is
            // logged and not rethrown. Fields parsed before the failure keep their new values.
            Log.e("PhoneNumber", "DeserializeString went wrong: " + e.getMessage());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PhoneNumber that = (PhoneNumber) o;
        // Only the number is compared. Two null numbers are equal.
        return !(mNumber != null ? !mNumber.equals(that.mNumber) : that.mNumber != null);

    }

    @Override
    public int hashCode() {
        return mNumber != null ? mNumber.hashCode() : 0;
    }

}

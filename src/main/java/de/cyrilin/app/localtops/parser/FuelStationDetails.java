/*
 * Holds the detail fields of one fuel station as plain strings and boolean flags, each with a
 * getter and setter, and is Serializable so instances can travel as serialized objects. The fields
 * are package-private, so classes in this package can also read and write them directly without
 * the accessors.
 */
package de.cyrilin.app.localtops.parser;

import java.io.Serializable;

public class FuelStationDetails implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -789597028899602292L;
    String id;
    String phone, fax;
    String payment;
    String openingtimes;
    /**
     * Each flag starts as false until its setter or a direct write changes it, so an unset flag
     * reads the same as an explicit false.
     */
    boolean open24, shop, carwash, carrepair, automate, openNow, highway;

    @Override
    public String toString() {
        // Only id, phone and fax appear in the text; payment, opening times and every flag are
        // left out.
        return "id: " + id + ", phone: " + phone + ", fax: " + fax;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getOpeningtimes() {
        return openingtimes;
    }

    public void setOpeningtimes(String openingtimes) {
        this.openingtimes = openingtimes;
    }

    public boolean isOpen24() {
        return open24;
    }

    public void setOpen24(boolean open24) {
        this.open24 = open24;
    }

    public boolean isShop() {
        return shop;
    }

    public void setShop(boolean shop) {
        this.shop = shop;
    }

    public boolean isCarwash() {
        return carwash;
    }

    public void setCarwash(boolean carwash) {
        this.carwash = carwash;
    }

    public boolean isCarrepair() {
        return carrepair;
    }

    public void setCarrepair(boolean carrepair) {
        this.carrepair = carrepair;
    }

    public boolean isAutomate() {
        return automate;
    }

    public void setAutomate(boolean automate) {
        this.automate = automate;
    }

    public boolean isOpenNow() {
        return openNow;
    }

    public void setOpenNow(boolean openNow) {
        this.openNow = openNow;
    }

    public boolean isHighway() {
        return highway;
    }

    public void setHighway(boolean highway) {
        this.highway = highway;
    }
}

/*
 * Holds a set of service attributes as a serializable value that Gson maps from JSON by the key in
 * each @SerializedName. Every field stays null until Gson or one of the protected fluent or set
 * methods fills it. Public callers of the base class can only read, and its list getters return
 * cached read-only views. The nested Modifiable subclass makes every write method public, returns
 * itself for chaining, and hands out the backing lists directly. equals and hashCode use only the
 * nine mapped fields and ignore the transient view caches.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ServiceInformation implements Serializable {
    /**
     * Java deserialization checks this fixed value; changing it makes data written with the old
     * value fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Each field starts as null, not false or empty, so a JSON object without a key leaves that
     * property null; callers must treat null as "not given" and not as false.
     */
    @SerializedName("emergencyService")
    private Boolean emergencyService = null;
    
    @SerializedName("garage")
    private String garage = null;
    
    @SerializedName("fullDayService")
    private Boolean fullDayService = null;
    
    @SerializedName("handicappedAccessible")
    private Boolean handicappedAccessible = null;
    
    @SerializedName("orderService")
    private Boolean orderService = null;
    
    /**
     * A null list and an empty list are different states: equals treats them as unequal, and
     * getParkingLots returns null for one and an empty view for the other.
     */
    @SerializedName("parkingLots")
    private ArrayList<String> parkingLots = null;
    
    @SerializedName("parkingLotsPresent")
    private Boolean parkingLotsPresent = null;
    
    @SerializedName("languages")
    private ArrayList<String> languages = null;
    
    @SerializedName("healthInsuranceType")
    private ArrayList<String> healthInsuranceType = null;
    /**
    * Notfalldienst (k6-C45)
    **/
    protected ServiceInformation emergencyService(Boolean emergencyService) {
        // Stores the value and returns this so calls can chain. The method is protected, so
        // outside this package only subclasses can call it; Modifiable makes it public.
        this.emergencyService = emergencyService;
        return this;
    }

    @Schema(description = "Notfalldienst (k6-C45)")
    public Boolean isEmergencyService() {
        return emergencyService;
    }
    protected void setEmergencyService(Boolean emergencyService) {
        this.emergencyService = emergencyService;
    }

    /**
    * Garage (k6-C60) - ist eigentlich ein boolean, wird wegen Kompatibilität weiterhin als string geliefert
    **/
    protected ServiceInformation garage(String garage) {
        this.garage = garage;
        return this;
    }

    @Schema(description = "Garage (k6-C60) - ist eigentlich ein boolean, wird wegen Kompatibilität weiterhin als string geliefert")
    public String getGarage() {
        return garage;
    }
    protected void setGarage(String garage) {
        this.garage = garage;
    }

    /**
    * 24h-Service (k6-C79)
    **/
    protected ServiceInformation fullDayService(Boolean fullDayService) {
        this.fullDayService = fullDayService;
        return this;
    }

    @Schema(description = "24h-Service (k6-C79)")
    public Boolean isFullDayService() {
        return fullDayService;
    }
    protected void setFullDayService(Boolean fullDayService) {
        this.fullDayService = fullDayService;
    }

    /**
    * Behindertengerecht (k6-C01)
    **/
    protected ServiceInformation handicappedAccessible(Boolean handicappedAccessible) {
        this.handicappedAccessible = handicappedAccessible;
        return this;
    }

    @Schema(description = "Behindertengerecht (k6-C01)")
    public Boolean isHandicappedAccessible() {
        return handicappedAccessible;
    }
    protected void setHandicappedAccessible(Boolean handicappedAccessible) {
        this.handicappedAccessible = handicappedAccessible;
    }

    /**
    * Bestellservice (k6-C08)
    **/
    protected ServiceInformation orderService(Boolean orderService) {
        this.orderService = orderService;
        return this;
    }

    @Schema(description = "Bestellservice (k6-C08)")
    public Boolean isOrderService() {
        return orderService;
    }
    protected void setOrderService(Boolean orderService) {
        this.orderService = orderService;
    }

    /**
    * Anzahl Parkplätze (k6-B03)
    **/
    protected ServiceInformation parkingLots(ArrayList<String> parkingLots) {
        // Keeps the caller's list object itself and does not copy it, so later changes the caller
        // makes to that list show up here. The new reference also makes the next getParkingLots
        // call build a new view.
        this.parkingLots = parkingLots;
        return this;
    }

    /**
     * Creates the list on the first add, so calls on a fresh object build it up: adding "a" and
     * then "b" gives [a, b]. A null item is stored too, because ArrayList accepts null.
     */
    protected ServiceInformation addParkingLotsItem(String parkingLotsItem) {
        if (this.parkingLots == null) {
            this.parkingLots = new ArrayList<String>();
        }
        this.parkingLots.add(parkingLotsItem);
        return this;
    }

    /**
     * Builds a read-only view again only when the field holds a different list object than the
     * last one wrapped; the check uses identity, not equals. Because Collections.unmodifiableList
     * is a live view, items added later through addParkingLotsItem show in a view already handed
     * out. Example: setParkingLots(A) and two calls wrap A once; setParkingLots(B) makes the next
     * call wrap B; setParkingLots(null) makes the next call store and return null.
     */
    @Schema(description = "Anzahl Parkplätze (k6-B03)")
    public List<String> getParkingLots() {
        if (parkingLots != parkingLotsReferencedByUnmodifiable) {
            // Recording the wrapped list after building its view is what lets later calls skip the
            // rebuild until the field changes again.
            parkingLotsUnmodifiable = parkingLots == null ? null : Collections.unmodifiableList(parkingLots);
            parkingLotsReferencedByUnmodifiable = parkingLots;
        }
        return parkingLotsUnmodifiable;
    }
    /**
     * Returns the backing list with no wrapper, so a caller that changes it changes this object.
     * Modifiable's public getParkingLots goes through here.
     */
    protected ArrayList<String> getParkingLotsModifiable() {
        return parkingLots;
    }
    protected void setParkingLots(ArrayList<String> parkingLots) {
        this.parkingLots = parkingLots;
    }

    /**
    * Gibt es Parkplätze (k6-B03)
    **/
    protected ServiceInformation parkingLotsPresent(Boolean parkingLotsPresent) {
        this.parkingLotsPresent = parkingLotsPresent;
        return this;
    }

    @Schema(description = "Gibt es Parkplätze (k6-B03)")
    public Boolean isParkingLotsPresent() {
        return parkingLotsPresent;
    }
    protected void setParkingLotsPresent(Boolean parkingLotsPresent) {
        this.parkingLotsPresent = parkingLotsPresent;
    }

    /**
    * Sprachen (k6-A14)
    **/
    protected ServiceInformation languages(ArrayList<String> languages) {
        this.languages = languages;
        return this;
    }

    /**
     * Same lazy creation as addParkingLotsItem, applied to languages.
     */
    protected ServiceInformation addLanguagesItem(String languagesItem) {
        if (this.languages == null) {
            this.languages = new ArrayList<String>();
        }
        this.languages.add(languagesItem);
        return this;
    }

    /**
     * Same view caching as getParkingLots, with its own pair of transient cache fields.
     */
    @Schema(description = "Sprachen (k6-A14)")
    public List<String> getLanguages() {
        if (languages != languagesReferencedByUnmodifiable) {
            languagesUnmodifiable = languages == null ? null : Collections.unmodifiableList(languages);
            languagesReferencedByUnmodifiable = languages;
        }
        return languagesUnmodifiable;
    }
    protected ArrayList<String> getLanguagesModifiable() {
        return languages;
    }
    protected void setLanguages(ArrayList<String> languages) {
        this.languages = languages;
    }

    /**
    * Krankenkassentyp (k6-E02)
    **/
    protected ServiceInformation healthInsuranceType(ArrayList<String> healthInsuranceType) {
        this.healthInsuranceType = healthInsuranceType;
        return this;
    }

    /**
     * Same lazy creation as addParkingLotsItem, applied to healthInsuranceType.
     */
    protected ServiceInformation addHealthInsuranceTypeItem(String healthInsuranceTypeItem) {
        if (this.healthInsuranceType == null) {
            this.healthInsuranceType = new ArrayList<String>();
        }
        this.healthInsuranceType.add(healthInsuranceTypeItem);
        return this;
    }

    /**
     * Same view caching as getParkingLots; a null field gives a null result, not an empty list.
     */
    @Schema(description = "Krankenkassentyp (k6-E02)")
    public List<String> getHealthInsuranceType() {
        if (healthInsuranceType != healthInsuranceTypeReferencedByUnmodifiable) {
            healthInsuranceTypeUnmodifiable = healthInsuranceType == null ? null : Collections.unmodifiableList(healthInsuranceType);
            healthInsuranceTypeReferencedByUnmodifiable = healthInsuranceType;
        }
        return healthInsuranceTypeUnmodifiable;
    }
    protected ArrayList<String> getHealthInsuranceTypeModifiable() {
        return healthInsuranceType;
    }
    protected void setHealthInsuranceType(ArrayList<String> healthInsuranceType) {
        this.healthInsuranceType = healthInsuranceType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any ServiceInformation passes, a Modifiable included, so a plain ServiceInformation and a
        // Modifiable with the same fields are equal in both directions.
        if (!(o instanceof ServiceInformation)) {
            return false;
        }
        ServiceInformation serviceInformation = (ServiceInformation) o;
        // Compares the mapped fields only. Lists match element by element in order, so [de, en]
        // and [en, de] are unequal. Whether a getter has filled the caches has no effect on the
        // result.
        return Objects.equals(this.emergencyService, serviceInformation.emergencyService) &&
            Objects.equals(this.garage, serviceInformation.garage) &&
            Objects.equals(this.fullDayService, serviceInformation.fullDayService) &&
            Objects.equals(this.handicappedAccessible, serviceInformation.handicappedAccessible) &&
            Objects.equals(this.orderService, serviceInformation.orderService) &&
            Objects.equals(this.parkingLots, serviceInformation.parkingLots) &&
            Objects.equals(this.parkingLotsPresent, serviceInformation.parkingLotsPresent) &&
            Objects.equals(this.languages, serviceInformation.languages) &&
            Objects.equals(this.healthInsuranceType, serviceInformation.healthInsuranceType);
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, so equal objects give equal hashes. The lists can
        // change, so adding an item changes the hash, and an object changed while it is a HashMap
        // key or HashSet element can no longer be found there.
        return Objects.hash(emergencyService, garage, fullDayService, handicappedAccessible, orderService, parkingLots, parkingLotsPresent, languages, healthInsuranceType);
    }

    @Override
    public String toString() {
        // null fields print as "null", and lists print through ArrayList.toString: a languages
        // list holding de and en gives the line "    languages: [de, en]".
        StringBuilder sb = new StringBuilder();
        sb.append("class ServiceInformation {\n");

        sb.append("    emergencyService: ").append(toIndentedString(emergencyService)).append("\n");
        sb.append("    garage: ").append(toIndentedString(garage)).append("\n");
        sb.append("    fullDayService: ").append(toIndentedString(fullDayService)).append("\n");
        sb.append("    handicappedAccessible: ").append(toIndentedString(handicappedAccessible)).append("\n");
        sb.append("    orderService: ").append(toIndentedString(orderService)).append("\n");
        sb.append("    parkingLots: ").append(toIndentedString(parkingLots)).append("\n");
        sb.append("    parkingLotsPresent: ").append(toIndentedString(parkingLotsPresent)).append("\n");
        sb.append("    languages: ").append(toIndentedString(languages)).append("\n");
        sb.append("    healthInsuranceType: ").append(toIndentedString(healthInsuranceType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
    * Convert the given object to string with each line indented by 4 spaces
    * (except the first line).
    */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Java serialization skips transient fields, and Gson skips them by default, so after reading
     * the caches are null. The next getter call then finds a list that differs from the null
     * reference and wraps it.
     */
    private transient List<String> parkingLotsUnmodifiable = null;
    private transient ArrayList<String> parkingLotsReferencedByUnmodifiable = null;
    private transient List<String> languagesUnmodifiable = null;
    private transient ArrayList<String> languagesReferencedByUnmodifiable = null;
    private transient List<String> healthInsuranceTypeUnmodifiable = null;
    private transient ArrayList<String> healthInsuranceTypeReferencedByUnmodifiable = null;


    /**
     * Holds no state of its own. Each override calls super and narrows the return type to
     * Modifiable, so a chain such as new Modifiable().emergencyService(true).garage("x") stays on
     * public methods.
     */
    public static class Modifiable extends ServiceInformation {
        /**
        * Notfalldienst (k6-C45)
        **/
        @Override
		public Modifiable emergencyService(Boolean emergencyService) {
            super.emergencyService(emergencyService);
            return this;
        }

        @Override
        public void setEmergencyService(Boolean emergencyService) {
            super.setEmergencyService(emergencyService);
        }

        /**
        * Garage (k6-C60) - ist eigentlich ein boolean, wird wegen Kompatibilität weiterhin als string geliefert
        **/
        @Override
		public Modifiable garage(String garage) {
            super.garage(garage);
            return this;
        }

        @Override
        public void setGarage(String garage) {
            super.setGarage(garage);
        }

        /**
        * 24h-Service (k6-C79)
        **/
        @Override
		public Modifiable fullDayService(Boolean fullDayService) {
            super.fullDayService(fullDayService);
            return this;
        }

        @Override
        public void setFullDayService(Boolean fullDayService) {
            super.setFullDayService(fullDayService);
        }

        /**
        * Behindertengerecht (k6-C01)
        **/
        @Override
		public Modifiable handicappedAccessible(Boolean handicappedAccessible) {
            super.handicappedAccessible(handicappedAccessible);
            return this;
        }

        @Override
        public void setHandicappedAccessible(Boolean handicappedAccessible) {
            super.setHandicappedAccessible(handicappedAccessible);
        }

        /**
        * Bestellservice (k6-C08)
        **/
        @Override
		public Modifiable orderService(Boolean orderService) {
            super.orderService(orderService);
            return this;
        }

        @Override
        public void setOrderService(Boolean orderService) {
            super.setOrderService(orderService);
        }

        /**
        * Anzahl Parkplätze (k6-B03)
        **/
        @Override
		public Modifiable parkingLots(ArrayList<String> parkingLots) {
            super.parkingLots(parkingLots);
            return this;
        }

        @Override
		public Modifiable addParkingLotsItem(String parkingLotsItem) {
            super.addParkingLotsItem(parkingLotsItem);
            return this;
        }

        @Override
        public void setParkingLots(ArrayList<String> parkingLots) {
            super.setParkingLots(parkingLots);
        }

        /**
        * Gibt es Parkplätze (k6-B03)
        **/
        @Override
		public Modifiable parkingLotsPresent(Boolean parkingLotsPresent) {
            super.parkingLotsPresent(parkingLotsPresent);
            return this;
        }

        @Override
        public void setParkingLotsPresent(Boolean parkingLotsPresent) {
            super.setParkingLotsPresent(parkingLotsPresent);
        }

        /**
        * Sprachen (k6-A14)
        **/
        @Override
		public Modifiable languages(ArrayList<String> languages) {
            super.languages(languages);
            return this;
        }

        @Override
		public Modifiable addLanguagesItem(String languagesItem) {
            super.addLanguagesItem(languagesItem);
            return this;
        }

        @Override
        public void setLanguages(ArrayList<String> languages) {
            super.setLanguages(languages);
        }

        /**
        * Krankenkassentyp (k6-E02)
        **/
        @Override
		public Modifiable healthInsuranceType(ArrayList<String> healthInsuranceType) {
            super.healthInsuranceType(healthInsuranceType);
            return this;
        }

        @Override
		public Modifiable addHealthInsuranceTypeItem(String healthInsuranceTypeItem) {
            super.addHealthInsuranceTypeItem(healthInsuranceTypeItem);
            return this;
        }

        @Override
        public void setHealthInsuranceType(ArrayList<String> healthInsuranceType) {
            super.setHealthInsuranceType(healthInsuranceType);
        }

        /**
         * Returns the live backing ArrayList, or null, with no read-only wrapper. Changes made to
         * it change this object and its equals and hashCode results.
         */
        @Override
        public ArrayList<String> getParkingLots() {
            return getParkingLotsModifiable();
        }

        @Override
        public ArrayList<String> getLanguages() {
            return getLanguagesModifiable();
        }

        @Override
        public ArrayList<String> getHealthInsuranceType() {
            return getHealthInsuranceTypeModifiable();
        }

      /**
       * Leaves every field null, the same state as a base instance that Gson filled from an empty
       * JSON object.
       */
      public Modifiable() { }

      /**
       * A null base gives the same all-null object as the no-argument constructor. Boolean and
       * String values are copied by reference. Each non-null list is copied into a new ArrayList,
       * so later adds on either object do not reach the other. If base is itself a Modifiable, its
       * getters return live lists, and these are copied too.
       */
      public Modifiable( ServiceInformation base ) {
        if (base == null) {
          return;
        }
        this.setEmergencyService(base.isEmergencyService());
        this.setGarage(base.getGarage());
        this.setFullDayService(base.isFullDayService());
        this.setHandicappedAccessible(base.isHandicappedAccessible());
        this.setOrderService(base.isOrderService());
        this.setParkingLotsPresent(base.isParkingLotsPresent());
        // The getter is called twice, once for the null test and once for the copy; on a plain
        // base the second call reuses the cached view.
        this.setParkingLots(base.getParkingLots() == null ? null : new ArrayList<String>(base.getParkingLots()));
        this.setLanguages(base.getLanguages() == null ? null : new ArrayList<String>(base.getLanguages()));
        this.setHealthInsuranceType(base.getHealthInsuranceType() == null ? null : new ArrayList<String>(base.getHealthInsuranceType()));
      }
    }
}

/*
 * Holds three optional favourite lists (fuel stations, cinemas, directory) and hands them out
 * through read-only views. Gson maps each list from the JSON key named in its annotation. The
 * mutators are protected, so a plain instance is filled by Gson or by code in the package or a
 * subclass. The nested Modifiable subclass makes those mutators public and chainable. Each public
 * getter caches an unmodifiable wrapper and rebuilds it only when the backing list reference
 * changes, while Modifiable hands out the raw ArrayLists instead.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class AllFavouritesList implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * A list stays null until it is set or gets its first add, and the getters pass that null
   * through rather than turning it into an empty list.
   */
  @SerializedName("fuelstations")
  private ArrayList<FuelStationFavourite> fuelstations = null;

  @SerializedName("cinemas")
  private ArrayList<CinemaFavourite> cinemas = null;

  @SerializedName("directory")
  private ArrayList<DirectoryFavourite> directory = null;

  // cached unmodifiable views, rebuilt when the backing list is replaced
  private transient List<FuelStationFavourite> fuelstationsUnmodifiable = null;
  /**
   * Holds the list reference the cached view was built from. It is compared by identity, not
   * equality, so swapping in an equal but different list still forces a rebuild.
   */
  private transient ArrayList<FuelStationFavourite> fuelstationsReferencedByUnmodifiable = null;

  private transient List<CinemaFavourite> cinemasUnmodifiable = null;
  private transient ArrayList<CinemaFavourite> cinemasReferencedByUnmodifiable = null;

  private transient List<DirectoryFavourite> directoryUnmodifiable = null;
  private transient ArrayList<DirectoryFavourite> directoryReferencedByUnmodifiable = null;

  /**
   * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
   * show through every getter.
   */
  protected AllFavouritesList fuelstations( ArrayList<FuelStationFavourite> fuelstations ) {
      this.fuelstations = fuelstations;
      return this;
  }

  /**
   * Creates the list on the first add, which changes the field reference. Example: the field is
   * null, the cached reference is null and the getter returns null. After one add, the next getter
   * call sees a new reference and wraps the new one-element list.
   */
  protected AllFavouritesList addFuelstationsItem(FuelStationFavourite fuelstationsItem) {
      if (this.fuelstations == null) {
        this.fuelstations = new ArrayList<>();
      }
      this.fuelstations.add(fuelstationsItem);
      return this;
  }

   /**
   * Get fuelstations
   * @return fuelstations
  */
  @Schema(description = "")
  public List<FuelStationFavourite> getFuelstations() {
      // The view wraps the live list, so in-place adds need no rebuild. Only replacing the field
      // makes the references differ, whether through a setter, the fluent method or a first add.
      if (fuelstations != fuelstationsReferencedByUnmodifiable) {
        fuelstationsUnmodifiable = fuelstations == null ? null : Collections.unmodifiableList(fuelstations);
        fuelstationsReferencedByUnmodifiable = fuelstations;
      }
      return fuelstationsUnmodifiable;
  }

  /**
   * Returns the field directly, which lets Modifiable's getters bypass the read-only view.
   */
  protected ArrayList<FuelStationFavourite> getFuelstationsModifiable() {
      return fuelstations;
  }

  protected void setFuelstations( ArrayList<FuelStationFavourite> fuelstations ) {
      this.fuelstations = fuelstations;
  }

  protected AllFavouritesList cinemas( ArrayList<CinemaFavourite> cinemas ) {
      this.cinemas = cinemas;
      return this;
  }

  protected AllFavouritesList addCinemasItem(CinemaFavourite cinemasItem) {
      if (this.cinemas == null) {
        this.cinemas = new ArrayList<>();
      }
      this.cinemas.add(cinemasItem);
      return this;
  }

   /**
   * Get cinemas
   * @return cinemas
  */
  @Schema(description = "")
  public List<CinemaFavourite> getCinemas() {
      if (cinemas != cinemasReferencedByUnmodifiable) {
        cinemasUnmodifiable = cinemas == null ? null : Collections.unmodifiableList(cinemas);
        cinemasReferencedByUnmodifiable = cinemas;
      }
      return cinemasUnmodifiable;
  }

  protected ArrayList<CinemaFavourite> getCinemasModifiable() {
      return cinemas;
  }

  protected void setCinemas( ArrayList<CinemaFavourite> cinemas ) {
      this.cinemas = cinemas;
  }

  protected AllFavouritesList directory( ArrayList<DirectoryFavourite> directory ) {
      this.directory = directory;
      return this;
  }

  protected AllFavouritesList addDirectoryItem(DirectoryFavourite directoryItem) {
      if (this.directory == null) {
        this.directory = new ArrayList<>();
      }
      this.directory.add(directoryItem);
      return this;
  }

   /**
   * Get directory
   * @return directory
  */
  @Schema(description = "")
  public List<DirectoryFavourite> getDirectory() {
      if (directory != directoryReferencedByUnmodifiable) {
        directoryUnmodifiable = directory == null ? null : Collections.unmodifiableList(directory);
        directoryReferencedByUnmodifiable = directory;
      }
      return directoryUnmodifiable;
  }

  protected ArrayList<DirectoryFavourite> getDirectoryModifiable() {
      return directory;
  }

  protected void setDirectory( ArrayList<DirectoryFavourite> directory ) {
      this.directory = directory;
  }


  /**
   * Compares the three lists element by element and in order, through ArrayList.equals. The
   * transient cache fields are left out, so two instances that differ only in whether a getter has
   * run still compare equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable can equal its base either way round.
    if (!(o instanceof AllFavouritesList)) {
      return false;
    }
    AllFavouritesList allFavouritesList = (AllFavouritesList) o;
    return Objects.equals(this.fuelstations, allFavouritesList.fuelstations) &&
        Objects.equals(this.cinemas, allFavouritesList.cinemas) &&
        Objects.equals(this.directory, allFavouritesList.directory);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal instances get equal hashes. An
    // in-place add later changes the hash of an instance that is already stored as a key.
    return Objects.hash(fuelstations, cinemas, directory);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AllFavouritesList {\n");

    sb.append("    fuelstations: ").append(toIndentedString(fuelstations)).append("\n");
    sb.append("    cinemas: ").append(toIndentedString(cinemas)).append("\n");
    sb.append("    directory: ").append(toIndentedString(directory)).append("\n");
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
    // Example: a nested value printing as "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }


    public AllFavouritesList(){

    }
    /**
     * Overrides each protected mutator as public with a covariant Modifiable return, so chained
     * calls keep the subclass type. Each override only delegates to the base implementation.
     */
    public static class Modifiable extends AllFavouritesList {
        @Override
        public Modifiable fuelstations( ArrayList<FuelStationFavourite> fuelstations ) {
            super.fuelstations( fuelstations );
            return this;
        }

        @Override
        public Modifiable addFuelstationsItem(FuelStationFavourite fuelstationsItem) {
            super.addFuelstationsItem( fuelstationsItem );
            return this;
        }

        @Override
        public void setFuelstations( ArrayList<FuelStationFavourite> fuelstations ) {
            super.setFuelstations( fuelstations );
        }

        @Override
        public Modifiable cinemas( ArrayList<CinemaFavourite> cinemas ) {
            super.cinemas( cinemas );
            return this;
        }

        @Override
        public Modifiable addCinemasItem(CinemaFavourite cinemasItem) {
            super.addCinemasItem( cinemasItem );
            return this;
        }

        @Override
        public void setCinemas( ArrayList<CinemaFavourite> cinemas ) {
            super.setCinemas( cinemas );
        }

        @Override
        public Modifiable directory( ArrayList<DirectoryFavourite> directory ) {
            super.directory( directory );
            return this;
        }

        @Override
        public Modifiable addDirectoryItem(DirectoryFavourite directoryItem) {
            super.addDirectoryItem( directoryItem );
            return this;
        }

        @Override
        public void setDirectory( ArrayList<DirectoryFavourite> directory ) {
            super.setDirectory( directory );
        }


        /**
         * Narrows the return type to ArrayList and returns the backing list, so callers can mutate
         * this instance's list directly even when they hold it as the base type.
         */
        @Override
        public ArrayList<FuelStationFavourite> getFuelstations() {
            return getFuelstationsModifiable();
        }
        @Override
        public ArrayList<CinemaFavourite> getCinemas() {
            return getCinemasModifiable();
        }
        @Override
        public ArrayList<DirectoryFavourite> getDirectory() {
            return getDirectoryModifiable();
        }

        public Modifiable(){
        }

        /**
         * A null base leaves every list null. Each non-null list is copied into a new ArrayList,
         * so later adds or replacements on either object don't reach the other, though the
         * favourite objects themselves stay shared.
         */
        public Modifiable(AllFavouritesList base){
          if (base == null) {
            return;
          }
        if (base.getFuelstations() != null)
          this.setFuelstations( new ArrayList<>(base.getFuelstations()) );
        if (base.getCinemas() != null)
          this.setCinemas( new ArrayList<>(base.getCinemas()) );
        if (base.getDirectory() != null)
          this.setDirectory( new ArrayList<>(base.getDirectory()) );
        }
    }
}

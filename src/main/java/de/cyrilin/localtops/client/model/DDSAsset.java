/*
 * Wraps a Gson-mapped list of DDSPhoto items behind a public getter that returns a cached
 * unmodifiable view. The view lives in transient fields and is rebuilt only when the backing list
 * reference changes. Writing is limited to protected methods, which the nested Modifiable subclass
 * opens publicly. That subclass also returns the backing list itself and copies another instance's
 * list shallowly.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class DDSAsset implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Null means no photos, and getPhotos then returns null rather than an empty list.
   */
  @SerializedName("photos")
  private ArrayList<DDSPhoto> photos = null;

  public DDSAsset() {
  }
@SuppressWarnings("unused")
protected DDSAsset photos(ArrayList<DDSPhoto> photos) {
    this.photos = photos;
    return this;
  }

  /**
   * Creates the list on the first add, so a null field becomes a one-element list.
   */
  protected DDSAsset addPhotosItem(DDSPhoto photosItem) {
    if (this.photos == null) {
      this.photos = new ArrayList<DDSPhoto>();
    }
    this.photos.add(photosItem);
    return this;
  }

  /**
   * Get photos
   * @return photos
   **/
  @Schema(description = "")
  public List<DDSPhoto> getPhotos() {
    if (this.photos == null) {
    return null;
	}
    // Rewraps only when the field now points to a different list than the cached view wraps, for
    // example after setPhotos. Items added to the same list appear in the existing view.
    if (this.photos != this.photosReferencedByUnmodifiable) {
      this.photosUnmodifiable = Collections.unmodifiableList(this.photos);
      this.photosReferencedByUnmodifiable = this.photos;
    }
    return this.photosUnmodifiable;
  }

  protected ArrayList<DDSPhoto> getPhotosModifiable() {
      return this.photos;
  }

  protected void setPhotos(ArrayList<DDSPhoto> photos) {
    this.photos = photos;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DDSAsset)
    ) {
      return false;
    }
    DDSAsset ddSAsset = (DDSAsset) o;
    return Objects.equals(this.photos, ddSAsset.photos);
  }

  @Override
  public int hashCode() {
    return Objects.hash(photos);
  }

  /**
   * These are transient, so serialization leaves them out; they start as null after
   * deserialization and the next getPhotos call refills them.
   */
  private transient List<DDSPhoto> photosUnmodifiable = null;
  private transient ArrayList<DDSPhoto> photosReferencedByUnmodifiable = null;

  @Override
  public String toString() {
    return "class DDSAsset {\n    photos: " + toIndentedString(photos) + "\n}";
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
 
public static class Modifiable extends DDSAsset {
	public Modifiable() {
		//do nothing
	}
	
	/**
	 * A null source or a null list leaves photos null. Otherwise the list is copied into a new
	 * ArrayList that shares its DDSPhoto elements.
	 */
	public Modifiable(DDSAsset source) {
		if (source == null) {
			return;
		}
		if (source.getPhotos() != null) {
			setPhotos(new ArrayList<>(source.getPhotos()));
		}
	}
	
	public Modifiable photos(final ArrayList<DDSPhoto> photos) {
		super.photos(photos);
		return this;
	}
	
	
	public Modifiable addPhotosItem(DDSPhoto photosItem) {
        super.addPhotosItem(photosItem);
		return this;
	}
	
	public void setPhotos(final ArrayList<DDSPhoto> photos) {
		super.setPhotos(photos);
	}
	
	/**
	 * This covariant override returns the backing list, so edits through it change this object
	 * directly.
	 */
	@Override
    public ArrayList<DDSPhoto> getPhotos() {
        return getPhotosModifiable();
    }

	
}
}

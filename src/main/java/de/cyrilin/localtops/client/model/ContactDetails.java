/*
 * Holds a record's phone and fax contact lists as Gson-mapped fields. Outside code can read them,
 * but only subclasses can write them. Each list getter hands out an unmodifiable view, cached in
 * transient fields and rebuilt only when the backing list reference changes. The nested Modifiable
 * subclass opens the protected writers as public ones and returns the backing lists directly. Its
 * copy constructor takes shallow copies of another instance's lists.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Details zu Kontaktdaten
 */
@Schema(description = "Details zu Kontaktdaten")

public class ContactDetails implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Null means no phone entries were set, and getPhone passes that null through instead of an
   * empty list.
   */
  @SerializedName("phone")
  private ArrayList<SingleContact> phone = null;

  @SerializedName("fax")
  private ArrayList<SingleContact> fax = null;

  public ContactDetails() {
  }
@SuppressWarnings("unused")
protected ContactDetails phone(ArrayList<SingleContact> phone) {
    this.phone = phone;
    return this;
  }

  /**
   * Creates the list on the first add, so a null field becomes a one-element list rather than
   * failing.
   */
  protected ContactDetails addPhoneItem(SingleContact phoneItem) {
    if (this.phone == null) {
      this.phone = new ArrayList<SingleContact>();
    }
    this.phone.add(phoneItem);
    return this;
  }

  /**
   * Details zu den Telefonnummern
   * @return phone
   **/
  @Schema(description = "Details zu den Telefonnummern")
  public List<SingleContact> getPhone() {
    if (this.phone == null) {
    return null;
	}
    // Rewraps only when the field now points to a different list than the cached view wraps, for
    // example after setPhone. Items added later through addPhoneItem still show up in the old
    // view, since it wraps the same list.
    if (this.phone != this.phoneReferencedByUnmodifiable) {
      this.phoneUnmodifiable = Collections.unmodifiableList(this.phone);
      this.phoneReferencedByUnmodifiable = this.phone;
    }
    return this.phoneUnmodifiable;
  }

  /**
   * Returns the backing list itself, so a caller's changes alter this object and its equals and
   * hashCode.
   */
  protected ArrayList<SingleContact> getPhoneModifiable() {
      return this.phone;
  }

  protected void setPhone(ArrayList<SingleContact> phone) {
    this.phone = phone;
  }

@SuppressWarnings("unused")
protected ContactDetails fax(ArrayList<SingleContact> fax) {
    this.fax = fax;
    return this;
  }

  protected ContactDetails addFaxItem(SingleContact faxItem) {
    if (this.fax == null) {
      this.fax = new ArrayList<SingleContact>();
    }
    this.fax.add(faxItem);
    return this;
  }

  /**
   * Details zu den Faxnummern
   * @return fax
   **/
  @Schema(description = "Details zu den Faxnummern")
  public List<SingleContact> getFax() {
    if (this.fax == null) {
    return null;
	}
    if (this.fax != this.faxReferencedByUnmodifiable) {
      this.faxUnmodifiable = Collections.unmodifiableList(this.fax);
      this.faxReferencedByUnmodifiable = this.fax;
    }
    return this.faxUnmodifiable;
  }

  protected ArrayList<SingleContact> getFaxModifiable() {
      return this.fax;
  }

  protected void setFax(ArrayList<SingleContact> fax) {
    this.fax = fax;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The instanceof check lets a Modifiable compare equal to a plain ContactDetails holding equal
    // lists.
    if (!(o instanceof ContactDetails)
    ) {
      return false;
    }
    ContactDetails contactDetails = (ContactDetails) o;
    return Objects.equals(this.phone, contactDetails.phone) &&
        Objects.equals(this.fax, contactDetails.fax);
  }

  @Override
  public int hashCode() {
    return Objects.hash(phone, fax);
  }

  /**
   * These are transient, so Java serialization and Gson leave them out. After deserialization they
   * are null, and the next getter call rebuilds the view.
   */
  private transient List<SingleContact> phoneUnmodifiable = null;
  private transient ArrayList<SingleContact> phoneReferencedByUnmodifiable = null;
  private transient List<SingleContact> faxUnmodifiable = null;
  private transient ArrayList<SingleContact> faxReferencedByUnmodifiable = null;

  @Override
  public String toString() {
    return "class ContactDetails {\n    phone: " + toIndentedString(phone) + "\n    fax: " + toIndentedString(fax)
        + "\n}";
  }

  /**
   * Prints null as the word null and puts four spaces after every line break, so nested toString
   * output lines up under its field.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
 
public static class Modifiable extends ContactDetails {
	public Modifiable() {
		//do nothing
	}
	
	/**
	 * A null source leaves both lists null. Otherwise each non-null list is copied into a new
	 * ArrayList, so the copy's lists are independent but share their SingleContact elements.
	 */
	public Modifiable(ContactDetails source) {
		if (source == null) {
			return;
		}
		if (source.getPhone() != null) {
			setPhone(new ArrayList<>(source.getPhone()));
		}
		if (source.getFax() != null) {
			setFax(new ArrayList<>(source.getFax()));
		}
	}
	
	public Modifiable phone(final ArrayList<SingleContact> phone) {
		super.phone(phone);
		return this;
	}
	
	
	public Modifiable addPhoneItem(SingleContact phoneItem) {
        super.addPhoneItem(phoneItem);
		return this;
	}
	
	public void setPhone(final ArrayList<SingleContact> phone) {
		super.setPhone(phone);
	}
	
	public Modifiable fax(final ArrayList<SingleContact> fax) {
		super.fax(fax);
		return this;
	}
	
	
	public Modifiable addFaxItem(SingleContact faxItem) {
        super.addFaxItem(faxItem);
		return this;
	}
	
	public void setFax(final ArrayList<SingleContact> fax) {
		super.setFax(fax);
	}
	
	/**
	 * This covariant override returns the backing ArrayList, so edits through it change this
	 * object directly.
	 */
	@Override
    public ArrayList<SingleContact> getPhone() {
        return getPhoneModifiable();
    }

    @Override
    public ArrayList<SingleContact> getFax() {
        return getFaxModifiable();
    }

	
}
}

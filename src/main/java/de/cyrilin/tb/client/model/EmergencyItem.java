/*
 * Holds one named entry with three lists, of EmergencyNumber, EmergencyMail and EmergencyUrl
 * objects, that Gson fills from the JSON names in the annotations. Each public list getter returns
 * a read-only view cached in a transient pair of fields and rebuilt only when the backing list
 * reference changes; every writer is protected. The nested Modifiable makes the writers public,
 * returns the live lists and copies another instance, so it is the type used to build or edit an
 * item.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class EmergencyItem implements Serializable {

  private static final long serialVersionUID = 1L;

    @SerializedName("name")
  private String name = null;

    @SerializedName("numbers")
  private ArrayList<EmergencyNumber> numbers = null;

    @SerializedName("mails")
  private ArrayList<EmergencyMail> mails = null;

    @SerializedName("urls")
  private ArrayList<EmergencyUrl> urls = null;

  /**
   * Three view/reference pairs, one per list, each compared by identity in its getter; being
   * transient, they are null after deserialization, which forces a rebuild on the next read.
   */
  private transient List<EmergencyNumber> numbersUnmodifiable = null;
  private transient ArrayList<EmergencyNumber> numbersReferencedByUnmodifiable = null;
  private transient List<EmergencyMail> mailsUnmodifiable = null;
  private transient ArrayList<EmergencyMail> mailsReferencedByUnmodifiable = null;
  private transient List<EmergencyUrl> urlsUnmodifiable = null;
  private transient ArrayList<EmergencyUrl> urlsReferencedByUnmodifiable = null;

  /**
   * Default constructor.
   */
  public EmergencyItem() {
    super();
  }

  /**
   * Returns this so writers chain; protected, so only subclasses and this package can change an
   * item.
   */
  protected EmergencyItem name(String name) {
    this.name = name;
    return this;
  }

  
  /**
   * Get name
   * @return name
  **/
    @Schema(description = "")
  public String getName() {
    return name;
  }

  protected void setName(String name) {
    this.name = name;
  }

  protected EmergencyItem numbers(ArrayList<EmergencyNumber> numbers) {
    this.numbers = numbers;
    return this;
  }

  /**
   * Allocates the list on the first add; e.g. two adds on a null list give a two-element list, and
   * the first swaps the reference so getNumbers rebuilds its view.
   */
  protected EmergencyItem addNumbersItem(EmergencyNumber numbersItem) {
    if (this.numbers == null) {
      this.numbers = new ArrayList<EmergencyNumber>();
    }
    this.numbers.add(numbersItem);
    return this;
  }

  
  /**
   * Get numbers
   * @return numbers
  **/
    @Schema(description = "")
  public List<EmergencyNumber> getNumbers() {
	  // prevent add/remove at class user
	  if (this.numbers != this.numbersReferencedByUnmodifiable) {
		  // The view wraps the list without copying, so numbers added later to the same list
		  // appear in a view already returned; a setter or fluent writer replacing the list makes
		  // the next call wrap the new one.
		  this.numbersUnmodifiable = (this.numbers == null) ? null : Collections.unmodifiableList(this.numbers);
		  this.numbersReferencedByUnmodifiable = this.numbers;
	  }
	  // With both the field and the cached reference null, null is returned, never an empty list.
	  return this.numbersUnmodifiable;
  }

  protected ArrayList<EmergencyNumber> getNumbersModifiable() {
    return numbers;
  }

  /**
   * Keeps the caller's list as given, so later changes by the caller appear in this item.
   */
  protected void setNumbers(ArrayList<EmergencyNumber> numbers) {
    this.numbers = numbers;
  }

  protected EmergencyItem mails(ArrayList<EmergencyMail> mails) {
    this.mails = mails;
    return this;
  }

  protected EmergencyItem addMailsItem(EmergencyMail mailsItem) {
    if (this.mails == null) {
      this.mails = new ArrayList<EmergencyMail>();
    }
    this.mails.add(mailsItem);
    return this;
  }

  
  /**
   * Get mails
   * @return mails
  **/
    @Schema(description = "")
  public List<EmergencyMail> getMails() {
	  // prevent add/remove at class user
	  if (this.mails != this.mailsReferencedByUnmodifiable) {
		  // Same identity-checked caching as for numbers, in the mail pair of fields.
		  this.mailsUnmodifiable = (this.mails == null) ? null : Collections.unmodifiableList(this.mails);
		  this.mailsReferencedByUnmodifiable = this.mails;
	  }
	  return this.mailsUnmodifiable;
  }

  protected ArrayList<EmergencyMail> getMailsModifiable() {
    return mails;
  }

  protected void setMails(ArrayList<EmergencyMail> mails) {
    this.mails = mails;
  }

  protected EmergencyItem urls(ArrayList<EmergencyUrl> urls) {
    this.urls = urls;
    return this;
  }

  protected EmergencyItem addUrlsItem(EmergencyUrl urlsItem) {
    if (this.urls == null) {
      this.urls = new ArrayList<EmergencyUrl>();
    }
    this.urls.add(urlsItem);
    return this;
  }

  
  /**
   * Get urls
   * @return urls
  **/
    @Schema(description = "")
  public List<EmergencyUrl> getUrls() {
	  // prevent add/remove at class user
	  if (this.urls != this.urlsReferencedByUnmodifiable) {
		  // Same caching again for urls; each list has its own pair, so replacing one list never
		  // invalidates the other views.
		  this.urlsUnmodifiable = (this.urls == null) ? null : Collections.unmodifiableList(this.urls);
		  this.urlsReferencedByUnmodifiable = this.urls;
	  }
	  return this.urlsUnmodifiable;
  }

  protected ArrayList<EmergencyUrl> getUrlsModifiable() {
    return urls;
  }

  protected void setUrls(ArrayList<EmergencyUrl> urls) {
    this.urls = urls;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any EmergencyItem passes, a Modifiable included, so a plain EmergencyItem and a Modifiable
    // with the same fields are equal in both directions.
    if (!(o instanceof EmergencyItem)) {
      return false;
    }
    EmergencyItem emergencyItem = (EmergencyItem) o;
    // Fields are compared directly and the cached views are ignored; the lists must hold equal
    // elements in the same order, and a null list differs from an empty one.
    return Objects.equals(this.name, emergencyItem.name) &&
        Objects.equals(this.numbers, emergencyItem.numbers) &&
        Objects.equals(this.mails, emergencyItem.mails) &&
        Objects.equals(this.urls, emergencyItem.urls);
  }

  @Override
  public int hashCode() {
    // Covers the same four fields as equals, so changing any list's contents after insertion into
    // a hashed collection changes the hash.
    return Objects.hash(name, numbers, mails, urls);
  }

  /**
   * The method creates and returns a detailed string of this instance for documentation/debug purposes. To use the toString method for self defined client code please override this method.
   * @return The detailed string of this instance for documentation/debug purposes.
   */
  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class EmergencyItem {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    numbers: ").append(toIndentedString(numbers)).append("\n");
    sb.append("    mails: ").append(toIndentedString(mails)).append("\n");
    sb.append("    urls: ").append(toIndentedString(urls)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * The method converts the given o in an indented string.
   * @param o The object which must be converted in an indented string.
   * @return The indented string of o.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Shifts each line after the first right by four spaces, so a nested element's multi-line
    // toString stays indented under its label.
    return o.toString().replace("\n", "\n    ");
  }
  
  /**
   * Writable item: each override only widens a protected writer to public and returns Modifiable,
   * so a chain such as new Modifiable().name(n).addNumbersItem(x) keeps the subtype.
   */
  public static class Modifiable extends EmergencyItem {
    public Modifiable() { }
    
    /**
     * A null source yields an item with every field null; otherwise each list is copied into a new
     * ArrayList so adds to one item never reach the other, while the element objects are shared.
     */
    public Modifiable(EmergencyItem emergencyItem) {
      if (emergencyItem == null) {
        return;
      }
      setName(emergencyItem.getName());
      setNumbers(emergencyItem.getNumbers() == null ? null : new ArrayList<EmergencyNumber>(emergencyItem.getNumbers()));
      setMails(emergencyItem.getMails() == null ? null : new ArrayList<EmergencyMail>(emergencyItem.getMails()));
      setUrls(emergencyItem.getUrls() == null ? null : new ArrayList<EmergencyUrl>(emergencyItem.getUrls()));
    }
    

    @Override
    public Modifiable name(String name) {
      super.name(name);
      return this;
    }

    @Override
    public void setName(String name) {
      super.setName(name);
    }
    
    @Override
    public Modifiable numbers(ArrayList<EmergencyNumber> numbers) {
      super.numbers(numbers);
      return this;
    }

    @Override
    public Modifiable addNumbersItem(EmergencyNumber numbersItem) {
      super.addNumbersItem(numbersItem);
      return this;
    }

    @Override
    public void setNumbers(ArrayList<EmergencyNumber> numbers) {
      super.setNumbers(numbers);
    }
    
    @Override
    public Modifiable mails(ArrayList<EmergencyMail> mails) {
      super.mails(mails);
      return this;
    }

    @Override
    public Modifiable addMailsItem(EmergencyMail mailsItem) {
      super.addMailsItem(mailsItem);
      return this;
    }

    @Override
    public void setMails(ArrayList<EmergencyMail> mails) {
      super.setMails(mails);
    }
    
    @Override
    public Modifiable urls(ArrayList<EmergencyUrl> urls) {
      super.urls(urls);
      return this;
    }

    @Override
    public Modifiable addUrlsItem(EmergencyUrl urlsItem) {
      super.addUrlsItem(urlsItem);
      return this;
    }

    @Override
    public void setUrls(ArrayList<EmergencyUrl> urls) {
      super.setUrls(urls);
    }
    

    /**
     * Covariant overrides return the live lists; since they run even through an EmergencyItem
     * reference, the cached view fields stay unused for a Modifiable and callers may change
     * entries directly.
     */
    @Override
    public ArrayList<EmergencyNumber> getNumbers() {
      return getNumbersModifiable();
    }
    
    @Override
    public ArrayList<EmergencyMail> getMails() {
      return getMailsModifiable();
    }
    
    @Override
    public ArrayList<EmergencyUrl> getUrls() {
      return getUrlsModifiable();
    }
    
  }
}

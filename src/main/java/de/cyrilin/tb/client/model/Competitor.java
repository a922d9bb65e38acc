/*
 * Models one entry under "Lokale Empfehlungen" as Gson maps it from JSON: an address, category and
 * phone lists, a name, a coupon, links, an email, an id and a pubno. The base class gives
 * read-only access, wrapping its two lists in unmodifiable views that are cached per backing list
 * and rebuilt only after a list is replaced. The nested Modifiable subclass opens up the protected
 * mutators and returns the raw lists, for code that builds or edits an entry. Equality, hashing
 * and toString cover the eleven serialized fields and none of the transient caches.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Eintrag unter \&quot;Lokale Empfehlungen\&quot;
 */
@Schema(description = "Eintrag unter \"Lokale Empfehlungen\"")
public class Competitor implements Serializable  {
  private static final long serialVersionUID = 1L;

  /**
   * Stored by reference. Neither the setters nor the copy constructor duplicate the Address, so it
   * can be shared between instances.
   */
  @SerializedName("address")
  private Address address = null;

  @SerializedName("categories")
  private ArrayList<String> categories = null;

  @SerializedName("competitorName")
  private String competitorName = null;

  @SerializedName("coupon")
  private String coupon = null;

  @SerializedName("detailUrl")
  private String detailUrl = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("mediaUrl")
  private String mediaUrl = null;

  /**
   * Phone numbers are kept as a list of Phone objects, and like categories it is wrapped by a
   * cached read-only view.
   */
  @SerializedName("phone")
  private ArrayList<Phone> phone = null;

  @SerializedName("pubno")
  private String pubno = null;

  @SerializedName("website")
  private String website = null;

  /**
   * Each view is paired with the list object it wraps. These fields are transient, so Gson and
   * Java serialization skip them, and after deserialization the getter rebuilds the view on its
   * first call.
   */
  private transient List<String> categoriesUnmodifiable = null;
  private transient ArrayList<String> categoriesReferencedByUnmodifiable = null;

  private transient List<Phone> phoneUnmodifiable = null;
  private transient ArrayList<Phone> phoneReferencedByUnmodifiable = null;

  /**
   * Protected fluent setter that returns this for chaining, and Modifiable overrides it to make it
   * public.
   */
  protected Competitor address(Address address) {
    this.address = address;
    return this;
  }

  /**
   * Get address
   * @return address
   **/
  @Schema(description = "")
  public Address getAddress() {
    return address;
  }

  protected void setAddress(Address address) {
    this.address = address;
  }


  protected Competitor categories(ArrayList<String> categories) {
    this.categories = categories;
    return this;
  }

  /**
   * Creates the category list on the first add. Later items, duplicates and nulls included, are
   * appended to that same list.
   */
  protected Competitor addCategoriesItem(String categoriesItem) {
    if (this.categories == null) {
      this.categories = new ArrayList<>();
    }

    this.categories.add(categoriesItem);
    return this;
  }

  /**
   * Liste aller Rubriken, in die der Eintrag eingeordnet ist
   * @return categories
   **/
  @Schema(description = "Liste aller Rubriken, in die der Eintrag eingeordnet ist")
  public List<String> getCategories() {
    // The rebuild happens only when categories now refers to a different object than the cached
    // one. For example, after setCategories(A) the first call wraps A, further calls reuse the
    // wrapper, and items added to A appear through the live view. An unset list gives null.
    if (this.categories != this.categoriesReferencedByUnmodifiable) {
      this.categoriesUnmodifiable = this.categories == null ? null : Collections.unmodifiableList(this.categories);
      this.categoriesReferencedByUnmodifiable = this.categories;
    }

    return this.categoriesUnmodifiable;
  }

  /**
   * Hands out the backing list itself, and changes made through it affect equals, hashCode and the
   * cached view.
   */
  protected ArrayList<String> getCategoriesModifiable() {
    return categories;
  }

  protected void setCategories(ArrayList<String> categories) {
    this.categories = categories;
  }


  protected Competitor competitorName(String competitorName) {
    this.competitorName = competitorName;
    return this;
  }

  /**
   * Get competitorName
   * @return competitorName
   **/
  @Schema(description = "")
  public String getCompetitorName() {
    return competitorName;
  }

  protected void setCompetitorName(String competitorName) {
    this.competitorName = competitorName;
  }


  protected Competitor coupon(String coupon) {
    this.coupon = coupon;
    return this;
  }

  /**
   * Get coupon
   * @return coupon
   **/
  @Schema(description = "")
  public String getCoupon() {
    return coupon;
  }

  protected void setCoupon(String coupon) {
    this.coupon = coupon;
  }


  protected Competitor detailUrl(String detailUrl) {
    this.detailUrl = detailUrl;
    return this;
  }

  /**
   * Get detailUrl
   * @return detailUrl
   **/
  @Schema(description = "")
  public String getDetailUrl() {
    return detailUrl;
  }

  protected void setDetailUrl(String detailUrl) {
    this.detailUrl = detailUrl;
  }


  protected Competitor email(String email) {
    this.email = email;
    return this;
  }

  /**
   * Get email
   * @return email
   **/
  @Schema(description = "")
  public String getEmail() {
    return email;
  }

  protected void setEmail(String email) {
    this.email = email;
  }


  protected Competitor id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
   **/
  @Schema(description = "")
  public String getId() {
    return id;
  }

  protected void setId(String id) {
    this.id = id;
  }


  protected Competitor mediaUrl(String mediaUrl) {
    this.mediaUrl = mediaUrl;
    return this;
  }

  /**
   * Get mediaUrl
   * @return mediaUrl
   **/
  @Schema(description = "")
  public String getMediaUrl() {
    return mediaUrl;
  }

  protected void setMediaUrl(String mediaUrl) {
    this.mediaUrl = mediaUrl;
  }


  protected Competitor phone(ArrayList<Phone> phone) {
    this.phone = phone;
    return this;
  }

  /**
   * Works like addCategoriesItem, creating the phone list on the first use.
   */
  protected Competitor addPhoneItem(Phone phoneItem) {
    if (this.phone == null) {
      this.phone = new ArrayList<>();
    }

    this.phone.add(phoneItem);
    return this;
  }

  /**
   * Get phone
   * @return phone
   **/
  @Schema(description = "")
  public List<Phone> getPhone() {
    // Uses the same reference check as getCategories. The view blocks structural changes but
    // returns the same Phone objects that the list holds.
    if (this.phone != this.phoneReferencedByUnmodifiable) {
      this.phoneUnmodifiable = this.phone == null ? null : Collections.unmodifiableList(this.phone);
      this.phoneReferencedByUnmodifiable = this.phone;
    }

    return this.phoneUnmodifiable;
  }

  protected ArrayList<Phone> getPhoneModifiable() {
    return phone;
  }

  protected void setPhone(ArrayList<Phone> phone) {
    this.phone = phone;
  }


  protected Competitor pubno(String pubno) {
    this.pubno = pubno;
    return this;
  }

  /**
   * Get pubno
   * @return pubno
   **/
  @Schema(description = "")
  public String getPubno() {
    return pubno;
  }

  protected void setPubno(String pubno) {
    this.pubno = pubno;
  }


  protected Competitor website(String website) {
    this.website = website;
    return this;
  }

  /**
   * Get website
   * @return website
   **/
  @Schema(description = "")
  public String getWebsite() {
    return website;
  }

  protected void setWebsite(String website) {
    this.website = website;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any Competitor passes this check, so a Modifiable can equal a base Competitor with equal
    // fields, and equality holds in both directions between the two types.
    if (!(o instanceof Competitor)) {
      return false;
    }
    Competitor competitor = (Competitor) o;
    // Compares all eleven fields directly, without going through the getters. The lists must match
    // element by element and in order, and two null fields count as equal.
    return Objects.equals(this.address, competitor.address) &&
        Objects.equals(this.categories, competitor.categories) &&
        Objects.equals(this.competitorName, competitor.competitorName) &&
        Objects.equals(this.coupon, competitor.coupon) &&
        Objects.equals(this.detailUrl, competitor.detailUrl) &&
        Objects.equals(this.email, competitor.email) &&
        Objects.equals(this.id, competitor.id) &&
        Objects.equals(this.mediaUrl, competitor.mediaUrl) &&
        Objects.equals(this.phone, competitor.phone) &&
        Objects.equals(this.pubno, competitor.pubno) &&
        Objects.equals(this.website, competitor.website);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, so equal competitors get equal hash
    // codes.
    return Objects.hash(address, categories, competitorName, coupon, detailUrl, email, id, mediaUrl, phone, pubno, website);
  }


  @Override
  public String toString()  {
    // Prints one labelled line per field in declaration order, and toIndentedString keeps nested
    // multi-line values readable.
    StringBuilder sb = new StringBuilder();
    sb.append("class Competitor {\n");
    
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    categories: ").append(toIndentedString(categories)).append("\n");
    sb.append("    competitorName: ").append(toIndentedString(competitorName)).append("\n");
    sb.append("    coupon: ").append(toIndentedString(coupon)).append("\n");
    sb.append("    detailUrl: ").append(toIndentedString(detailUrl)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    mediaUrl: ").append(toIndentedString(mediaUrl)).append("\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
    sb.append("    pubno: ").append(toIndentedString(pubno)).append("\n");
    sb.append("    website: ").append(toIndentedString(website)).append("\n");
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
    // Each line break in a nested value gains four spaces, so "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Makes each protected mutator public and narrows the fluent return types to Modifiable, so
   * calls can be chained, for example new Modifiable().id("1").addPhoneItem(p).
   */
  public static class Modifiable extends Competitor {

    @Override
    public Competitor.Modifiable address(Address address) {
      super.address(address);
      return this;
    }

    @Override
    public void setAddress(Address address) {
      super.setAddress(address);
    }

    @Override
    public Competitor.Modifiable categories(ArrayList<String> categories) {
      super.categories(categories);
      return this;
    }

    @Override
    public Competitor.Modifiable addCategoriesItem(String categoriesItem) {
      super.addCategoriesItem(categoriesItem);
      return this;
    }

    @Override
    public void setCategories(ArrayList<String> categories) {
      super.setCategories(categories);
    }

    @Override
    public Competitor.Modifiable competitorName(String competitorName) {
      super.competitorName(competitorName);
      return this;
    }

    @Override
    public void setCompetitorName(String competitorName) {
      super.setCompetitorName(competitorName);
    }

    @Override
    public Competitor.Modifiable coupon(String coupon) {
      super.coupon(coupon);
      return this;
    }

    @Override
    public void setCoupon(String coupon) {
      super.setCoupon(coupon);
    }

    @Override
    public Competitor.Modifiable detailUrl(String detailUrl) {
      super.detailUrl(detailUrl);
      return this;
    }

    @Override
    public void setDetailUrl(String detailUrl) {
      super.setDetailUrl(detailUrl);
    }

    @Override
    public Competitor.Modifiable email(String email) {
      super.email(email);
      return this;
    }

    @Override
    public void setEmail(String email) {
      super.setEmail(email);
    }

    @Override
    public Competitor.Modifiable id(String id) {
      super.id(id);
      return this;
    }

    @Override
    public void setId(String id) {
      super.setId(id);
    }

    @Override
    public Competitor.Modifiable mediaUrl(String mediaUrl) {
      super.mediaUrl(mediaUrl);
      return this;
    }

    @Override
    public void setMediaUrl(String mediaUrl) {
      super.setMediaUrl(mediaUrl);
    }

    @Override
    public Competitor.Modifiable phone(ArrayList<Phone> phone) {
      super.phone(phone);
      return this;
    }

    @Override
    public Competitor.Modifiable addPhoneItem(Phone phoneItem) {
      super.addPhoneItem(phoneItem);
      return this;
    }

    @Override
    public void setPhone(ArrayList<Phone> phone) {
      super.setPhone(phone);
    }

    @Override
    public Competitor.Modifiable pubno(String pubno) {
      super.pubno(pubno);
      return this;
    }

    @Override
    public void setPubno(String pubno) {
      super.setPubno(pubno);
    }

    @Override
    public Competitor.Modifiable website(String website) {
      super.website(website);
      return this;
    }

    @Override
    public void setWebsite(String website) {
      super.setWebsite(website);
    }

    /**
     * Returns the raw ArrayList through a covariant override in place of the read-only view, so
     * callers can add to or remove from it directly.
     */
    @Override
    public ArrayList<String> getCategories() {
      return getCategoriesModifiable();
    }

    @Override
    public ArrayList<Phone> getPhone() {
      return getPhoneModifiable();
    }

    public Modifiable() {}

    /**
     * Constructs a Modifiable copy of competitor.
     * 
     * @param competitor The immutable competitor to copy.
     */
    public Modifiable(Competitor competitor) {
      // With a null source, every field stays null, just as with the no-argument constructor.
      if (competitor == null) {
        return;
      }
  
      // Copies the scalar values by reference. Strings are immutable, but the Address object is
      // now shared with the source.
      this.setAddress(competitor.getAddress());
      this.setCompetitorName(competitor.getCompetitorName());
      this.setCoupon(competitor.getCoupon());
      this.setDetailUrl(competitor.getDetailUrl());
      this.setEmail(competitor.getEmail());
      this.setId(competitor.getId());
      this.setMediaUrl(competitor.getMediaUrl());
      this.setPubno(competitor.getPubno());
      this.setWebsite(competitor.getWebsite());
  
      // Copies each list into a fresh ArrayList, so list edits on the copy don't reach the source,
      // which a base-class view would not even allow. The Phone elements themselves are still
      // shared.
      this.setCategories(competitor.getCategories() == null ? null : new ArrayList<>(competitor.getCategories()));
      this.setPhone(competitor.getPhone() == null ? null : new ArrayList<>(competitor.getPhone()));
    }
  }

}

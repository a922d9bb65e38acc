/*
 * Holds one page of ReviewResponse items together with the paging data that came with it: page
 * number, size, counts, first/last/empty flags, pageable and sort. Gson fills the fields by the
 * names in their SerializedName keys. The base class offers public read-only getters and keeps
 * every mutator protected. The nested Modifiable subclass makes those mutators public and returns
 * itself from them, so chained calls stay typed as Modifiable. getContent wraps the list in a
 * cached read-only view that is rebuilt whenever the content reference changes. equals, hashCode
 * and toString cover the eleven serialized fields and leave out the two transient cache fields.
 */
package de.mellalor.goupclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class PagedReviewResponse implements Serializable
{
  /**
   * Transient fields are not written by Java serialization, so a deserialized instance starts with
   * an empty cache and builds its view on the first getContent call.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Every field starts as null and stays null when the JSON key is absent, so each getter can
   * return null; unboxing a Boolean or Integer result without a check can throw.
   */
  @SerializedName("content")
  private List<ReviewResponse> content = null;

  @SerializedName("empty")
  private Boolean empty = null;

  @SerializedName("first")
  private Boolean first = null;

  @SerializedName("last")
  private Boolean last = null;

  @SerializedName("number")
  private Integer number = null;

  @SerializedName("numberOfElements")
  private Integer numberOfElements = null;

  @SerializedName("pageable")
  private Pageable pageable = null;

  @SerializedName("size")
  private Integer size = null;

  @SerializedName("sort")
  private Sort sort = null;

  @SerializedName("totalElements")
  private Long totalElements = null;

  @SerializedName("totalPages")
  private Integer totalPages = null;

  // Cached read-only view of content and the list it was created for
  private transient List<ReviewResponse> contentUnmodifiable = null;

  /**
   * Compared by reference with != rather than equals, so replacing content with a different but
   * equal list still causes a new view to be built.
   */
  private transient List<ReviewResponse> contentReferencedByUnmodifiable = null;

  /**
   * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
   * show through getContent.
   */
  protected PagedReviewResponse content(List<ReviewResponse> content) {
    this.content = content;
    return this;
  }

  /**
   * Creates an ArrayList on the first add when content is null, which changes the reference and
   * makes getContent build a new view. Otherwise it appends to whatever list content holds, so a
   * list that rejects add makes this call throw.
   */
  protected PagedReviewResponse addContentItem(ReviewResponse contentItem) {
    if (this.content == null) {
      this.content = new ArrayList<>();
    }
    this.content.add(contentItem);
    return this;
  }

   /**
   * Get content
   * @return content
  **/
  @Schema(description = "")
  public java.util.List<ReviewResponse> getContent()
  {
    // Rebuilds only when there is no view yet or content now points to another list. For example,
    // after setContent(a) the view wraps a; after setContent(b) the references differ and a new
    // view wraps b. While content is null the view stays null, so every call re-enters this branch
    // and returns null.
    if (contentUnmodifiable == null ||
        contentReferencedByUnmodifiable != this.content) {
      contentReferencedByUnmodifiable = this.content;
      contentUnmodifiable = this.content == null ? null : Collections
          .<ReviewResponse>unmodifiableList(this.content);
    }
    return contentUnmodifiable;
  }

  /**
   * Returns the live list with no wrapper, for the Modifiable subclass to hand out.
   */
  protected java.util.List<ReviewResponse> getContentModifiable()
  {
    return content;
  }

  /**
   * Replaces the reference only; the cached view is refreshed lazily by the next getContent call.
   */
  protected void setContent(java.util.List<ReviewResponse> content) {
    this.content = content;
  }

 /**
   * Get empty
   * @return empty
  **/
  @Schema(description = "")
  public Boolean isEmpty()
  {
    // Returns the flag exactly as received and does not derive it from content.
    return empty;
  }

  protected PagedReviewResponse empty(Boolean empty) {
    this.empty = empty;
    return this;
  }

  protected void setEmpty(Boolean empty) {
    this.empty = empty;
  }

 /**
   * Get first
   * @return first
  **/
  @Schema(description = "")
  public Boolean isFirst()
  {
    return first;
  }

  protected PagedReviewResponse first(Boolean first) {
    this.first = first;
    return this;
  }

  protected void setFirst(Boolean first) {
    this.first = first;
  }

 /**
   * Get last
   * @return last
  **/
  @Schema(description = "")
  public Boolean isLast()
  {
    return last;
  }

  protected PagedReviewResponse last(Boolean last) {
    this.last = last;
    return this;
  }

  protected void setLast(Boolean last) {
    this.last = last;
  }

 /**
   * Get number
   * @return number
  **/
  @Schema(description = "")
  public Integer getNumber()
  {
    return number;
  }

  protected PagedReviewResponse number(Integer number) {
    this.number = number;
    return this;
  }

  protected void setNumber(Integer number) {
    this.number = number;
  }

 /**
   * Get numberOfElements
   * @return numberOfElements
  **/
  @Schema(description = "")
  public Integer getNumberOfElements()
  {
    // This value comes from the payload and is never recomputed, so after addContentItem it can
    // differ from getContent().size().
    return numberOfElements;
  }

  protected PagedReviewResponse numberOfElements(Integer numberOfElements) {
    this.numberOfElements = numberOfElements;
    return this;
  }

  protected void setNumberOfElements(Integer numberOfElements) {
    this.numberOfElements = numberOfElements;
  }

 /**
   * Get pageable
   * @return pageable
  **/
  @Schema(description = "")
  public Pageable getPageable()
  {
    return pageable;
  }

  protected PagedReviewResponse pageable(Pageable pageable) {
    this.pageable = pageable;
    return this;
  }

  protected void setPageable(Pageable pageable) {
    this.pageable = pageable;
  }

 /**
   * Get size
   * @return size
  **/
  @Schema(description = "")
  public Integer getSize()
  {
    return size;
  }

  protected PagedReviewResponse size(Integer size) {
    this.size = size;
    return this;
  }

  protected void setSize(Integer size) {
    this.size = size;
  }

 /**
   * Get sort
   * @return sort
  **/
  @Schema(description = "")
  public Sort getSort()
  {
    return sort;
  }

  protected PagedReviewResponse sort(Sort sort) {
    this.sort = sort;
    return this;
  }

  protected void setSort(Sort sort) {
    this.sort = sort;
  }

 /**
   * Get totalElements
   * @return totalElements
  **/
  @Schema(description = "")
  public Long getTotalElements()
  {
    // Long rather than Integer, so totals above Integer.MAX_VALUE are held without overflow.
    return totalElements;
  }

  protected PagedReviewResponse totalElements(Long totalElements) {
    this.totalElements = totalElements;
    return this;
  }

  protected void setTotalElements(Long totalElements) {
    this.totalElements = totalElements;
  }

 /**
   * Get totalPages
   * @return totalPages
  **/
  @Schema(description = "")
  public Integer getTotalPages()
  {
    return totalPages;
  }

  protected PagedReviewResponse totalPages(Integer totalPages) {
    this.totalPages = totalPages;
    return this;
  }

  protected void setTotalPages(Integer totalPages) {
    this.totalPages = totalPages;
  }


  @Override
  public boolean equals(java.lang.Object o)
  {
    // The identity check short-circuits before any field is compared.
    if (this == o) {
      return true;
    }
    // Any PagedReviewResponse passes, a Modifiable included, so a plain PagedReviewResponse and a
    // Modifiable with the same fields are equal in both directions.
    if (!(o instanceof PagedReviewResponse)) {
      return false;
    }
    PagedReviewResponse pagedReviewResponse = (PagedReviewResponse) o;
    // Objects.equals treats two nulls as equal. content is compared with List.equals, so the items
    // must match in order.
    return Objects.equals(this.content, pagedReviewResponse.content) &&
        Objects.equals(this.empty, pagedReviewResponse.empty) &&
        Objects.equals(this.first, pagedReviewResponse.first) &&
        Objects.equals(this.last, pagedReviewResponse.last) &&
        Objects.equals(this.number, pagedReviewResponse.number) &&
        Objects.equals(this.numberOfElements, pagedReviewResponse.numberOfElements) &&
        Objects.equals(this.pageable, pagedReviewResponse.pageable) &&
        Objects.equals(this.size, pagedReviewResponse.size) &&
        Objects.equals(this.sort, pagedReviewResponse.sort) &&
        Objects.equals(this.totalElements, pagedReviewResponse.totalElements) &&
        Objects.equals(this.totalPages, pagedReviewResponse.totalPages);
  }

  @Override
  public int hashCode()
  {
    // Hashes the same eleven fields that equals compares, so equal instances get equal hashes.
    // Changing content or any field changes the hash, including while the instance sits in a
    // hash-based collection.
    return Objects.hash(content, empty, first, last, number, numberOfElements, pageable, size, sort,
        totalElements, totalPages);
  }


  @Override
  public String toString()
  {
    // Each value goes through toIndentedString, so the lines of a nested multi-line value line up
    // under its label.
    return "class PagedReviewResponse {\n    " +
        "content: " + toIndentedString(content) + "\n    " +
        "empty: " + toIndentedString(empty) + "\n    " +
        "first: " + toIndentedString(first) + "\n    " +
        "last: " + toIndentedString(last) + "\n    " +
        "number: " + toIndentedString(number) + "\n    " +
        "numberOfElements: " + toIndentedString(numberOfElements) + "\n    " +
        "pageable: " + toIndentedString(pageable) + "\n    " +
        "size: " + toIndentedString(size) + "\n    " +
        "sort: " + toIndentedString(sort) + "\n    " +
        "totalElements: " + toIndentedString(totalElements) + "\n    " +
        "totalPages: " + toIndentedString(totalPages) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o)
  {
    if (o == null) {
      return "null";
    }
    // Every line break gets four spaces after it, so a nested "a\nb" becomes "a\n    b". The first
    // line is left as is because it follows the label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Makes each protected mutator of the base class public and narrows its return type to
   * Modifiable, so a chain such as new Modifiable().number(0).size(20) keeps its type. It can be
   * passed anywhere a PagedReviewResponse is expected.
   */
  public static class Modifiable extends PagedReviewResponse
  {
    @Override
    public Modifiable content(List<ReviewResponse> content)
    {
      // Sets the field through the base class, then returns this typed as Modifiable so the chain
      // can go on.
      super.content(content);
      return this;
    }

    @Override
    public Modifiable addContentItem(ReviewResponse contentItem)
    {
      super.addContentItem(contentItem);
      return this;
    }

    @Override
    public void setContent(List<ReviewResponse> content)
    {
      super.setContent(content);
    }

    @Override
    public Modifiable empty(Boolean empty)
    {
      super.empty(empty);
      return this;
    }

    @Override
    public void setEmpty(Boolean empty)
    {
      super.setEmpty(empty);
    }

    @Override
    public Modifiable first(Boolean first)
    {
      super.first(first);
      return this;
    }

    @Override
    public void setFirst(Boolean first)
    {
      super.setFirst(first);
    }

    @Override
    public Modifiable last(Boolean last)
    {
      super.last(last);
      return this;
    }

    @Override
    public void setLast(Boolean last)
    {
      super.setLast(last);
    }

    @Override
    public Modifiable number(Integer number)
    {
      super.number(number);
      return this;
    }

    @Override
    public void setNumber(Integer number)
    {
      super.setNumber(number);
    }

    @Override
    public Modifiable numberOfElements(Integer numberOfElements)
    {
      super.numberOfElements(numberOfElements);
      return this;
    }

    @Override
    public void setNumberOfElements(Integer numberOfElements)
    {
      super.setNumberOfElements(numberOfElements);
    }

    @Override
    public Modifiable pageable(Pageable pageable)
    {
      super.pageable(pageable);
      return this;
    }

    @Override
    public void setPageable(Pageable pageable)
    {
      super.setPageable(pageable);
    }

    @Override
    public Modifiable size(Integer size)
    {
      super.size(size);
      return this;
    }

    @Override
    public void setSize(Integer size)
    {
      super.setSize(size);
    }

    @Override
    public Modifiable sort(Sort sort)
    {
      super.sort(sort);
      return this;
    }

    @Override
    public void setSort(Sort sort)
    {
      super.setSort(sort);
    }

    @Override
    public Modifiable totalElements(Long totalElements)
    {
      super.totalElements(totalElements);
      return this;
    }

    @Override
    public void setTotalElements(Long totalElements)
    {
      super.setTotalElements(totalElements);
    }

    @Override
    public Modifiable totalPages(Integer totalPages)
    {
      super.totalPages(totalPages);
      return this;
    }

    @Override
    public void setTotalPages(Integer totalPages)
    {
      super.setTotalPages(totalPages);
    }

    @Override
    public List<ReviewResponse> getContent()
    {
      // Returns the live list instead of the read-only view, so callers can edit items in place;
      // the result is null until content is set or an item is added.
      return super.getContentModifiable();
    }
  }
}

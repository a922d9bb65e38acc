/*
 * Holds one page of SpamResponse items together with its paging data: page number, size, element
 * and page counts, first/last/empty flags, pageable and sort. Gson maps each field by its
 * SerializedName key. The base type exposes read-only getters with protected mutators. The nested
 * Modifiable subclass reopens the mutators as public, each returning the Modifiable, and gives out
 * the live content list. getContent on the base keeps a cached unmodifiable view that is rebuilt
 * when the content reference changes. equals, hashCode and toString use only the eleven serialized
 * fields.
 */
package de.mellalor.goupclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class PagedSpamResponse implements Serializable
{
  /**
   * Both cache fields are transient, so after Java deserialization they are null and getContent
   * rebuilds the view on its first call.
   */
  private static final long serialVersionUID = 1L;

  /**
   * All fields default to null and stay null for keys missing from the JSON, so Boolean and
   * Integer getters need a null check before unboxing.
   */
  @SerializedName("content")
  private List<SpamResponse> content = null;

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
  private transient List<SpamResponse> contentUnmodifiable = null;

  /**
   * Holds the exact list the cached view was made for. The check uses reference inequality, so an
   * equal replacement list still triggers a rebuild.
   */
  private transient List<SpamResponse> contentReferencedByUnmodifiable = null;

  /**
   * Keeps the given list by reference without copying, so later edits to it are visible through
   * getContent.
   */
  protected PagedSpamResponse content(List<SpamResponse> content) {
    this.content = content;
    return this;
  }

  /**
   * On the first add with content null, a new ArrayList is created, and its new reference makes
   * getContent refresh the view. Otherwise the item is appended to the existing list, and a list
   * that rejects add makes this call throw.
   */
  protected PagedSpamResponse addContentItem(SpamResponse contentItem) {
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
  public java.util.List<SpamResponse> getContent()
  {
    // Builds a view only when none exists or content has been replaced. For example, setContent(x)
    // followed by getContent wraps x; a later setContent(y) fails the reference check and wraps y.
    // With content null the result stays null and this branch runs on every call.
    if (contentUnmodifiable == null ||
        contentReferencedByUnmodifiable != this.content) {
      contentReferencedByUnmodifiable = this.content;
      contentUnmodifiable = this.content == null ? null : Collections
          .<SpamResponse>unmodifiableList(this.content);
    }
    return contentUnmodifiable;
  }

  /**
   * Hands out the unwrapped list; Modifiable.getContent relies on it.
   */
  protected java.util.List<SpamResponse> getContentModifiable()
  {
    return content;
  }

  /**
   * Only swaps the reference; the view is refreshed on the next getContent.
   */
  protected void setContent(java.util.List<SpamResponse> content) {
    this.content = content;
  }

 /**
   * Get empty
   * @return empty
  **/
  @Schema(description = "")
  public Boolean isEmpty()
  {
    // Returns the flag as received from the payload; it is not derived from content.
    return empty;
  }

  protected PagedSpamResponse empty(Boolean empty) {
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

  protected PagedSpamResponse first(Boolean first) {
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

  protected PagedSpamResponse last(Boolean last) {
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

  protected PagedSpamResponse number(Integer number) {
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
    // Taken from the payload and never recomputed, so it can drift from getContent().size() after
    // items are added.
    return numberOfElements;
  }

  protected PagedSpamResponse numberOfElements(Integer numberOfElements) {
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

  protected PagedSpamResponse pageable(Pageable pageable) {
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

  protected PagedSpamResponse size(Integer size) {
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

  protected PagedSpamResponse sort(Sort sort) {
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
    // Stored as Long, so counts past Integer.MAX_VALUE fit.
    return totalElements;
  }

  protected PagedSpamResponse totalElements(Long totalElements) {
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

  protected PagedSpamResponse totalPages(Integer totalPages) {
    this.totalPages = totalPages;
    return this;
  }

  protected void setTotalPages(Integer totalPages) {
    this.totalPages = totalPages;
  }


  @Override
  public boolean equals(java.lang.Object o)
  {
    // The same instance is equal without checking any fields.
    if (this == o) {
      return true;
    }
    // Any PagedSpamResponse passes, a Modifiable included, so a plain PagedSpamResponse and a
    // Modifiable with the same fields are equal in both directions.
    if (!(o instanceof PagedSpamResponse)) {
      return false;
    }
    PagedSpamResponse pagedSpamResponse = (PagedSpamResponse) o;
    // Objects.equals makes null equal to null. The content lists are compared item by item, in
    // order, through List.equals.
    return Objects.equals(this.content, pagedSpamResponse.content) &&
        Objects.equals(this.empty, pagedSpamResponse.empty) &&
        Objects.equals(this.first, pagedSpamResponse.first) &&
        Objects.equals(this.last, pagedSpamResponse.last) &&
        Objects.equals(this.number, pagedSpamResponse.number) &&
        Objects.equals(this.numberOfElements, pagedSpamResponse.numberOfElements) &&
        Objects.equals(this.pageable, pagedSpamResponse.pageable) &&
        Objects.equals(this.size, pagedSpamResponse.size) &&
        Objects.equals(this.sort, pagedSpamResponse.sort) &&
        Objects.equals(this.totalElements, pagedSpamResponse.totalElements) &&
        Objects.equals(this.totalPages, pagedSpamResponse.totalPages);
  }

  @Override
  public int hashCode()
  {
    // Covers exactly the fields equals uses, so equal objects hash alike. Mutating any field
    // changes the hash, including while the instance is stored in a hash-based collection.
    return Objects.hash(content, empty, first, last, number, numberOfElements, pageable, size, sort,
        totalElements, totalPages);
  }


  @Override
  public String toString()
  {
    // Routes each value through toIndentedString so that nested multi-line output stays aligned
    // under its label.
    return "class PagedSpamResponse {\n    " +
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
    // Inserts four spaces after each line break, so "a\nb" becomes "a\n    b". The first line
    // stays unindented because it follows the label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Republishes every protected mutator as public with Modifiable as the return type, so chains
   * such as new Modifiable().number(0).size(20) keep the subtype. Instances still count as
   * PagedSpamResponse.
   */
  public static class Modifiable extends PagedSpamResponse
  {
    @Override
    public Modifiable content(List<SpamResponse> content)
    {
      // Sets the field through the base class, then returns this as Modifiable so the chain can
      // continue.
      super.content(content);
      return this;
    }

    @Override
    public Modifiable addContentItem(SpamResponse contentItem)
    {
      super.addContentItem(contentItem);
      return this;
    }

    @Override
    public void setContent(List<SpamResponse> content)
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
    public List<SpamResponse> getContent()
    {
      // Gives callers the live list rather than the read-only view, so they can change items
      // directly; the result is null until content is set or the first item is added.
      return super.getContentModifiable();
    }
  }
}

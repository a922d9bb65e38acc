/*
 * Holds one page of user results together with its paging metadata, with each field tied to a JSON
 * key through Gson's SerializedName. Readers are public, but every writer is protected, so only
 * subclasses can fill an instance; the nested Modifiable is the one that opens them up. It offers
 * fluent writers that return the object for chaining and void setters. The public getContent hands
 * out a cached read-only view of the list, while Modifiable returns the list itself. equals,
 * hashCode and toString cover the eleven serialized fields and ignore the two transient cache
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

/**
 * PagedUserResponse
 */
public class PagedUserResponse implements Serializable {
    /**
     * Fixed Java serialization version identifier; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Starts as null rather than an empty list, so getContent returns null until a list is set or
     * addContentItem creates one.
     */
    @SerializedName("content")
    private List<UserResponse> content = null;

    @SerializedName("empty")
    private Boolean empty;

    @SerializedName("first")
    private Boolean first;

    @SerializedName("last")
    private Boolean last;

    @SerializedName("number")
    private Integer number;

    @SerializedName("numberOfElements")
    private Integer numberOfElements;

    @SerializedName("pageable")
    private Pageable pageable;

    @SerializedName("size")
    private Integer size;

    @SerializedName("sort")
    private Sort sort;

    @SerializedName("totalElements")
    private Long totalElements;

    @SerializedName("totalPages")
    private Integer totalPages;

    /**
     * Subclass that makes every protected writer public and narrows the fluent writers' return
     * type, so a chain such as new Modifiable().number(0).size(20) stays typed as Modifiable
     * throughout.
     */
    public static class Modifiable extends PagedUserResponse {
        @Override
        public List<UserResponse> getContent() {
            // Returns the backing list itself rather than the read-only view, so edits made
            // through it change this object and its equals and hashCode results; it returns null
            // while no list is set.
            return getContentModifiable();
        }

        @Override
        public Modifiable content(List<UserResponse> content) {
            // Returning this after the super call keeps the Modifiable type for the next call in a
            // chain; the same pattern repeats in each fluent override below.
            super.content(content);
            return this;
        }

        @Override
        public Modifiable addContentItem(UserResponse userResponsesItem) {
            super.addContentItem(userResponsesItem);
            return this;
        }

        @Override
        public void setContent(List<UserResponse> content) {
            super.setContent(content);
        }

        @Override
        public Modifiable empty(Boolean empty) {
            super.empty(empty);
            return this;
        }

        @Override
        public void setEmpty(Boolean empty) {
            super.setEmpty(empty);
        }

        @Override
        public Modifiable first(Boolean first) {
            super.first(first);
            return this;
        }

        @Override
        public void setFirst(Boolean first) {
            super.setFirst(first);
        }

        @Override
        public Modifiable last(Boolean last) {
            super.last(last);
            return this;
        }

        @Override
        public void setLast(Boolean last) {
            super.setLast(last);
        }

        @Override
        public Modifiable number(Integer number) {
            super.number(number);
            return this;
        }

        @Override
        public void setNumber(Integer number) {
            super.setNumber(number);
        }

        @Override
        public Modifiable numberOfElements(Integer numberOfElements) {
            super.numberOfElements(numberOfElements);
            return this;
        }

        @Override
        public void setNumberOfElements(Integer numberOfElements) {
            super.setNumberOfElements(numberOfElements);
        }

        @Override
        public Modifiable pageable(Pageable pageable) {
            super.pageable(pageable);
            return this;
        }

        @Override
        public void setPageable(Pageable pageable) {
            super.setPageable(pageable);
        }

        @Override
        public Modifiable size(Integer size) {
            super.size(size);
            return this;
        }

        @Override
        public void setSize(Integer size) {
            super.setSize(size);
        }

        @Override
        public Modifiable sort(Sort sort) {
            super.sort(sort);
            return this;
        }

        @Override
        public void setSort(Sort sort) {
            super.setSort(sort);
        }

        @Override
        public Modifiable totalElements(Long totalElements) {
            super.totalElements(totalElements);
            return this;
        }

        @Override
        public void setTotalElements(Long totalElements) {
            super.setTotalElements(totalElements);
        }

        @Override
        public Modifiable totalPages(Integer totalPages) {
            super.totalPages(totalPages);
            return this;
        }

        @Override
        public void setTotalPages(Integer totalPages) {
            super.setTotalPages(totalPages);
        }

    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show through this object.
     */
    protected PagedUserResponse content(List<UserResponse> content) {
        this.content = content;
        return this;
    }

    protected PagedUserResponse addContentItem(UserResponse contentItem) {
        // The first add on a null list creates an ArrayList. If content already holds a list that
        // rejects add, for example one passed to content(...), the exception thrown by add
        // propagates to the caller.
        if (this.content == null) {
            this.content = new ArrayList<>();
        }
        this.content.add(contentItem);
        return this;
    }

    /**
     * Get content
     *
     * @return content
     **/
    @Schema(description = "")

    public List<UserResponse> getContent() {
        // Rebuilds the view when none is cached or when the content field now points to a
        // different list than the one wrapped last time; the check compares references, not
        // contents. Example: after setContent(a), the first call wraps a. Items later added to a
        // still appear, because the wrapper is a live view. After setContent(b), the reference
        // differs and a new view over b is built. While content is null, the cached view stays
        // null, so the branch runs on every call and returns null.
        if(contentUnmodifiable == null || contentReferencedByUnmodifiable != content) {
            contentReferencedByUnmodifiable = content;
            contentUnmodifiable = content == null ? null : Collections.unmodifiableList(content);
        }
        return contentUnmodifiable;
    }
    /**
     * Transient, so Java serialization skips these fields, and Gson skips transient fields by
     * default. After deserialization both are null, and the next getContent rebuilds the view.
     */
    private transient List<UserResponse> contentUnmodifiable = null;
    private transient List<UserResponse> contentReferencedByUnmodifiable = null;

    /**
     * Gives subclasses the raw list reference, bypassing the read-only view.
     */
    protected List<UserResponse> getContentModifiable() {
        return content;
    }

    protected void setContent(List<UserResponse> content) {
        this.content = content;
    }

    protected PagedUserResponse empty(Boolean empty) {
        this.empty = empty;
        return this;
    }

    /**
     * Get empty
     *
     * @return empty
     **/
    @Schema(description = "")

    public Boolean isEmpty() {
        // Returns the stored flag as received, not a value computed from content; it can be null,
        // and unboxing a null result in a boolean condition throws NullPointerException.
        return empty;
    }

    protected void setEmpty(Boolean empty) {
        this.empty = empty;
    }

    protected PagedUserResponse first(Boolean first) {
        this.first = first;
        return this;
    }

    /**
     * Get first
     *
     * @return first
     **/
    @Schema(description = "")

    public Boolean isFirst() {
        return first;
    }

    protected void setFirst(Boolean first) {
        this.first = first;
    }

    protected PagedUserResponse last(Boolean last) {
        this.last = last;
        return this;
    }

    /**
     * Get last
     *
     * @return last
     **/
    @Schema(description = "")

    public Boolean isLast() {
        return last;
    }

    protected void setLast(Boolean last) {
        this.last = last;
    }

    /**
     * Like the other base fluent writers, this returns PagedUserResponse; only the Modifiable
     * overrides narrow the return type.
     */
    protected PagedUserResponse number(Integer number) {
        this.number = number;
        return this;
    }

    /**
     * Get number
     *
     * @return number
     **/
    @Schema(description = "")

    public Integer getNumber() {
        return number;
    }

    protected void setNumber(Integer number) {
        this.number = number;
    }

    protected PagedUserResponse numberOfElements(Integer numberOfElements) {
        this.numberOfElements = numberOfElements;
        return this;
    }

    /**
     * Get numberOfElements
     *
     * @return numberOfElements
     **/
    @Schema(description = "")

    public Integer getNumberOfElements() {
        return numberOfElements;
    }

    protected void setNumberOfElements(Integer numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    protected PagedUserResponse pageable(Pageable pageable) {
        this.pageable = pageable;
        return this;
    }

    /**
     * Get pageable
     *
     * @return pageable
     **/
    @Schema(description = "")

    public Pageable getPageable() {
        return pageable;
    }

    protected void setPageable(Pageable pageable) {
        this.pageable = pageable;
    }

    protected PagedUserResponse size(Integer size) {
        this.size = size;
        return this;
    }

    /**
     * Get size
     *
     * @return size
     **/
    @Schema(description = "")

    public Integer getSize() {
        return size;
    }

    protected void setSize(Integer size) {
        this.size = size;
    }

    protected PagedUserResponse sort(Sort sort) {
        this.sort = sort;
        return this;
    }

    /**
     * Get sort
     *
     * @return sort
     **/
    @Schema(description = "")

    public Sort getSort() {
        return sort;
    }

    protected void setSort(Sort sort) {
        this.sort = sort;
    }

    protected PagedUserResponse totalElements(Long totalElements) {
        this.totalElements = totalElements;
        return this;
    }

    /**
     * Get totalElements
     *
     * @return totalElements
     **/
    @Schema(description = "")

    public Long getTotalElements() {
        return totalElements;
    }

    protected void setTotalElements(Long totalElements) {
        this.totalElements = totalElements;
    }

    protected PagedUserResponse totalPages(Integer totalPages) {
        this.totalPages = totalPages;
        return this;
    }

    /**
     * Get totalPages
     *
     * @return totalPages
     **/
    @Schema(description = "")

    public Integer getTotalPages() {
        return totalPages;
    }

    protected void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any PagedUserResponse passes, a Modifiable included, so a plain PagedUserResponse and a
        // Modifiable with the same fields are equal in both directions.
        if (!(o instanceof PagedUserResponse)) {
            return false;
        }
        PagedUserResponse pagedUserResponse = (PagedUserResponse) o;
        // content is compared with List.equals, which is element by element and order-sensitive;
        // the transient view and reference fields take no part, so two objects with equal lists
        // are equal whether or not either has built its view.
        return Objects.equals(this.content, pagedUserResponse.content) &&
                Objects.equals(this.empty, pagedUserResponse.empty) &&
                Objects.equals(this.first, pagedUserResponse.first) &&
                Objects.equals(this.last, pagedUserResponse.last) &&
                Objects.equals(this.number, pagedUserResponse.number) &&
                Objects.equals(this.numberOfElements, pagedUserResponse.numberOfElements) &&
                Objects.equals(this.pageable, pagedUserResponse.pageable) &&
                Objects.equals(this.size, pagedUserResponse.size) &&
                Objects.equals(this.sort, pagedUserResponse.sort) &&
                Objects.equals(this.totalElements, pagedUserResponse.totalElements) &&
                Objects.equals(this.totalPages, pagedUserResponse.totalPages);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal objects get equal hashes.
        // Changing content through Modifiable changes the hash, so an instance stored as a key in
        // a hash-based collection must not be changed while it is there.
        return Objects.hash(content, empty, first, last, number, numberOfElements, pageable, size, sort, totalElements, totalPages);
    }

    @Override
    public String toString() {

        // Builds one line per field; each value passes through toIndentedString, so values that
        // print on several lines stay indented under their field name.
        String sb = "class PagedUserResponse {\n" +
                "    content: " + toIndentedString(content) + "\n" +
                "    empty: " + toIndentedString(empty) + "\n" +
                "    first: " + toIndentedString(first) + "\n" +
                "    last: " + toIndentedString(last) + "\n" +
                "    number: " + toIndentedString(number) + "\n" +
                "    numberOfElements: " + toIndentedString(numberOfElements) + "\n" +
                "    pageable: " + toIndentedString(pageable) + "\n" +
                "    size: " + toIndentedString(size) + "\n" +
                "    sort: " + toIndentedString(sort) + "\n" +
                "    totalElements: " + toIndentedString(totalElements) + "\n" +
                "    totalPages: " + toIndentedString(totalPages) + "\n" +
                "}";
        return sb;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the literal text null instead of throwing on toString.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline in the value's text, so the value's later lines
        // line up under its field. Example: a value whose text is "a\nb" becomes "a\n    b", and
        // the first line stays where the field label put it.
        return o.toString().replace("\n", "\n    ");
    }

}

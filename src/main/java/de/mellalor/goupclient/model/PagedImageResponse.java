/*
 * Gson maps eleven JSON keys onto nullable fields: a list of ImageResponse items, several counters
 * and flags, and a nested Pageable and Sort. Public getters read the fields, protected setters
 * write them, and the nested Modifiable subclass makes the setters public with chainable return
 * types. getContent hands out a cached read-only wrapper around the list and rebuilds it whenever
 * the content field points at a different list, while Modifiable.getContent returns the backing
 * list itself. equals, hashCode and toString cover the eleven serialized fields and ignore the two
 * cache fields.
 */
package de.mellalor.goupclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class PagedImageResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The list is never copied: content(), setContent() and Modifiable.getContent all hand over or
     * expose this same reference, so a change made through one of them is seen by every holder.
     */
    @SerializedName("content")
    private List<ImageResponse> content = null;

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

    /**
     * Long, unlike the Integer counters, so it can hold counts above Integer.MAX_VALUE.
     */
    @SerializedName("totalElements")
    private Long totalElements = null;

    @SerializedName("totalPages")
    private Integer totalPages = null;

    /**
     * This field and the next one cache getContent's result. Being transient, they are left out of
     * Java serialization and, under Gson's default rules, out of JSON, so after deserialization
     * both start null and the first getContent call rebuilds them.
     */
    private transient List<ImageResponse> contentUnmodifiable = null;
    /**
     * Remembers which list the cached wrapper was built around; getContent compares it with
     * content by reference, not by equals.
     */
    private transient List<ImageResponse> contentReferencedByUnmodifiable = null;

    /**
     * Stores the caller's list itself, so the next getContent sees a new reference and builds a
     * fresh wrapper.
     */
    protected PagedImageResponse content(List<ImageResponse> content) {
        this.content = content;
        return this;
    }

    /**
     * Items go into whatever list content already holds, which may be one the caller passed in; if
     * that list does not support add, its exception propagates.
     */
    protected PagedImageResponse addContentItem(ImageResponse contentItem) {
        if (this.content == null) {
            // Replacing null with a new list changes the content reference, which makes the next
            // getContent build a wrapper instead of returning the cached null.
            this.content = new ArrayList<ImageResponse>();
        }
        this.content.add(contentItem);
        return this;
    }

    /**
     * Get content
     * @return content
     **/
    @Schema(description = "")


    public List<ImageResponse> getContent() {
        // Trace: at first content and the remembered reference are both null, so the branch is
        // skipped and null is returned. After addContentItem creates a list the references differ,
        // so a wrapper is built and remembered. Later adds to that same list skip the branch, and
        // the old wrapper still shows them because unmodifiableList returns a live view.
        if (this.content != contentReferencedByUnmodifiable) {
            // A null content yields a null result, not an empty list, so callers must null-check.
            this.contentUnmodifiable = this.content == null ? null : Collections.unmodifiableList(this.content);
            this.contentReferencedByUnmodifiable = this.content;
        }
        return contentUnmodifiable;
    }

    /**
     * Returns the raw backing list to subclasses and the package; Modifiable.getContent uses it so
     * its callers can edit items in place.
     */
    protected List<ImageResponse> getContentModifiable() {
        return content;
    }

    protected void setContent(List<ImageResponse> content) {
        this.content = content;
    }


    protected PagedImageResponse empty(Boolean empty) {
        this.empty = empty;
        return this;
    }

    /**
     * Get empty
     * @return empty
     **/
    @Schema(description = "")


    public Boolean isEmpty() {
        // Returns the stored flag only; nothing here derives it from content or the counters, so
        // it keeps its received value after the list is edited.
        return empty;
    }

    protected void setEmpty(Boolean empty) {
        this.empty = empty;
    }


    protected PagedImageResponse first(Boolean first) {
        this.first = first;
        return this;
    }

    /**
     * Get first
     * @return first
     **/
    @Schema(description = "")


    public Boolean isFirst() {
        return first;
    }

    protected void setFirst(Boolean first) {
        this.first = first;
    }


    protected PagedImageResponse last(Boolean last) {
        this.last = last;
        return this;
    }

    /**
     * Get last
     * @return last
     **/
    @Schema(description = "")


    public Boolean isLast() {
        return last;
    }

    protected void setLast(Boolean last) {
        this.last = last;
    }


    protected PagedImageResponse number(Integer number) {
        this.number = number;
        return this;
    }

    /**
     * Get number
     * @return number
     **/
    @Schema(description = "")


    public Integer getNumber() {
        return number;
    }

    protected void setNumber(Integer number) {
        this.number = number;
    }


    protected PagedImageResponse numberOfElements(Integer numberOfElements) {
        this.numberOfElements = numberOfElements;
        return this;
    }

    /**
     * Get numberOfElements
     * @return numberOfElements
     **/
    @Schema(description = "")


    public Integer getNumberOfElements() {
        return numberOfElements;
    }

    protected void setNumberOfElements(Integer numberOfElements) {
        this.numberOfElements = numberOfElements;
    }


    protected PagedImageResponse pageable(Pageable pageable) {
        this.pageable = pageable;
        return this;
    }

    /**
     * Get pageable
     * @return pageable
     **/
    @Schema(description = "")


    public Pageable getPageable() {
        return pageable;
    }

    protected void setPageable(Pageable pageable) {
        this.pageable = pageable;
    }


    protected PagedImageResponse size(Integer size) {
        this.size = size;
        return this;
    }

    /**
     * Get size
     * @return size
     **/
    @Schema(description = "")


    public Integer getSize() {
        return size;
    }

    protected void setSize(Integer size) {
        this.size = size;
    }


    protected PagedImageResponse sort(Sort sort) {
        this.sort = sort;
        return this;
    }

    /**
     * Get sort
     * @return sort
     **/
    @Schema(description = "")


    public Sort getSort() {
        return sort;
    }

    protected void setSort(Sort sort) {
        this.sort = sort;
    }


    protected PagedImageResponse totalElements(Long totalElements) {
        this.totalElements = totalElements;
        return this;
    }

    /**
     * Get totalElements
     * @return totalElements
     **/
    @Schema(description = "")


    public Long getTotalElements() {
        return totalElements;
    }

    protected void setTotalElements(Long totalElements) {
        this.totalElements = totalElements;
    }


    protected PagedImageResponse totalPages(Integer totalPages) {
        this.totalPages = totalPages;
        return this;
    }

    /**
     * Get totalPages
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
        // Any PagedImageResponse passes, a Modifiable included, so a plain PagedImageResponse and a
        // Modifiable with the same fields are equal in both directions.
        if (!(o instanceof PagedImageResponse)) {
            return false;
        }
        PagedImageResponse pagedImageResponse = (PagedImageResponse) o;
        // Compares content with List.equals, element by element in order, and leaves out the
        // transient cache fields, which only mirror content.
        return Objects.equals(this.content, pagedImageResponse.content) &&
                Objects.equals(this.empty, pagedImageResponse.empty) &&
                Objects.equals(this.first, pagedImageResponse.first) &&
                Objects.equals(this.last, pagedImageResponse.last) &&
                Objects.equals(this.number, pagedImageResponse.number) &&
                Objects.equals(this.numberOfElements, pagedImageResponse.numberOfElements) &&
                Objects.equals(this.pageable, pagedImageResponse.pageable) &&
                Objects.equals(this.size, pagedImageResponse.size) &&
                Objects.equals(this.sort, pagedImageResponse.sort) &&
                Objects.equals(this.totalElements, pagedImageResponse.totalElements) &&
                Objects.equals(this.totalPages, pagedImageResponse.totalPages);
    }

    @Override
    public int hashCode() {
        // Covers the same eleven fields as equals; because content is included, editing the list
        // through Modifiable.getContent changes the hash code.
        return Objects.hash(content, empty, first, last, number, numberOfElements, pageable, size, sort, totalElements, totalPages);
    }


    @Override
    public String toString() {

        String sb = "class PagedImageResponse {\n" +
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
        if (o == null) {
            return "null";
        }
        // For content this indents each item's multi-line toString inside the list's bracketed
        // output, so nested fields line up one level under "content:".
        return o.toString().replace("\n", "\n    ");
    }
    /**
     * Every protected mutator becomes public, with a Modifiable return where the method is fluent.
     * getContent is replaced so the list it returns is the live backing list rather than the
     * read-only wrapper.
     */
    public static class Modifiable extends PagedImageResponse {

        @Override
        public Modifiable content(List<ImageResponse> content) {
            super.content(content);
            return this;
        }

        /**
         * Returning Modifiable keeps a chain like new
         * Modifiable().addContentItem(a).addContentItem(b).totalPages(1) typed as Modifiable.
         */
        @Override
        public Modifiable addContentItem(ImageResponse contentItem) {
            super.addContentItem(contentItem);
            return this;
        }

        @Override
        public void setContent(List<ImageResponse> content) {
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

        /**
         * Bypasses the cached wrapper, so edits to the returned list change this object, including
         * its equals and hashCode. It returns null when content is null and creates no list;
         * addContentItem is the call that creates one.
         */
        @Override
        public List<ImageResponse> getContent() {
            return super.getContentModifiable();
        }

    }

}

/*
 * Gson maps eleven JSON keys onto nullable fields: a list of MessageResponse items, several
 * counters and flags, and a nested Pageable and Sort. Reading goes through public getters and
 * writing through protected setters, which the nested Modifiable subclass makes public and
 * chainable. getContent returns a cached read-only wrapper around the list, rebuilt only when the
 * content field has been pointed at a different list object; Modifiable.getContent returns the
 * backing list directly. equals, hashCode and toString use the eleven serialized fields and skip
 * the two cache fields.
 */
package de.mellalor.goupclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class PagedMessageResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The same list object is shared by the fluent setter, setContent and Modifiable.getContent,
     * since none of them copies it, so edits through any one are visible through all.
     */
    @SerializedName("content")
    private List<MessageResponse> content = null;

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
     * Kept as Long while the other counters are Integer, so totals beyond Integer.MAX_VALUE still
     * fit.
     */
    @SerializedName("totalElements")
    private Long totalElements = null;

    @SerializedName("totalPages")
    private Integer totalPages = null;

    /**
     * The read-only wrapper last handed out by getContent. It is transient, so neither Java
     * serialization nor Gson's default rules carry it, and it is null again after deserialization
     * until getContent rebuilds it.
     */
    private transient List<MessageResponse> contentUnmodifiable = null;
    /**
     * The list the wrapper above was built around, compared with content by identity so the
     * wrapper is reused only while content is still that very list.
     */
    private transient List<MessageResponse> contentReferencedByUnmodifiable = null;

    /**
     * Keeps a reference to the caller's list, not a copy; the next getContent notices the changed
     * reference and wraps the new list.
     */
    protected PagedMessageResponse content(List<MessageResponse> content) {
        this.content = content;
        return this;
    }

    /**
     * Appends to the list content currently holds, which may belong to the caller, so a list that
     * rejects add makes this call fail with that list's exception.
     */
    protected PagedMessageResponse addContentItem(MessageResponse contentItem) {
        if (this.content == null) {
            // Creating the list here changes the content reference from null, so the next
            // getContent stops returning the cached null and wraps this list.
            this.content = new ArrayList<MessageResponse>();
        }
        this.content.add(contentItem);
        return this;
    }

    /**
     * Get content
     * @return content
     **/
    @Schema(description = "")


    public List<MessageResponse> getContent() {
        // Example: with content and the remembered list both null, nothing is rebuilt and null
        // comes back. Once setContent(listA) runs, listA differs from null, so a wrapper over
        // listA is cached. Adding to listA later leaves the reference unchanged, and the cached
        // wrapper, being a live view, already shows the new item.
        if (this.content != contentReferencedByUnmodifiable) {
            // A null content gives back null rather than an empty list, so callers need a null
            // check.
            this.contentUnmodifiable = this.content == null ? null : Collections.unmodifiableList(this.content);
            this.contentReferencedByUnmodifiable = this.content;
        }
        return contentUnmodifiable;
    }

    /**
     * Gives subclasses and the package the unwrapped list; Modifiable.getContent relies on it to
     * let callers change items in place.
     */
    protected List<MessageResponse> getContentModifiable() {
        return content;
    }

    protected void setContent(List<MessageResponse> content) {
        this.content = content;
    }


    protected PagedMessageResponse empty(Boolean empty) {
        this.empty = empty;
        return this;
    }

    /**
     * Get empty
     * @return empty
     **/
    @Schema(description = "")


    public Boolean isEmpty() {
        // Only returns the stored flag; it is never recomputed from content or the counters, so it
        // keeps its received value after the list is edited.
        return empty;
    }

    protected void setEmpty(Boolean empty) {
        this.empty = empty;
    }


    protected PagedMessageResponse first(Boolean first) {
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


    protected PagedMessageResponse last(Boolean last) {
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


    protected PagedMessageResponse number(Integer number) {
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


    protected PagedMessageResponse numberOfElements(Integer numberOfElements) {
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


    protected PagedMessageResponse pageable(Pageable pageable) {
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


    protected PagedMessageResponse size(Integer size) {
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


    protected PagedMessageResponse sort(Sort sort) {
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


    protected PagedMessageResponse totalElements(Long totalElements) {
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


    protected PagedMessageResponse totalPages(Integer totalPages) {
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
        // Any PagedMessageResponse passes, a Modifiable included, so a plain PagedMessageResponse
        // and a Modifiable with the same fields are equal in both directions.
        if (!(o instanceof PagedMessageResponse)) {
            return false;
        }
        PagedMessageResponse pagedMessageResponse = (PagedMessageResponse) o;
        // content is compared with List.equals, so both lists must hold equal items in the same
        // order; the transient cache fields take no part.
        return Objects.equals(this.content, pagedMessageResponse.content) &&
                Objects.equals(this.empty, pagedMessageResponse.empty) &&
                Objects.equals(this.first, pagedMessageResponse.first) &&
                Objects.equals(this.last, pagedMessageResponse.last) &&
                Objects.equals(this.number, pagedMessageResponse.number) &&
                Objects.equals(this.numberOfElements, pagedMessageResponse.numberOfElements) &&
                Objects.equals(this.pageable, pagedMessageResponse.pageable) &&
                Objects.equals(this.size, pagedMessageResponse.size) &&
                Objects.equals(this.sort, pagedMessageResponse.sort) &&
                Objects.equals(this.totalElements, pagedMessageResponse.totalElements) &&
                Objects.equals(this.totalPages, pagedMessageResponse.totalPages);
    }

    @Override
    public int hashCode() {
        // Matches the field set of equals; since content takes part, changing the list through
        // Modifiable.getContent changes this value too.
        return Objects.hash(content, empty, first, last, number, numberOfElements, pageable, size, sort, totalElements, totalPages);
    }


    @Override
    public String toString() {

        String sb = "class PagedMessageResponse {\n" +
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
        // Applied to content, this pushes every line after the first one of the list's bracketed
        // output four spaces right, so multi-line items nest under "content:".
        return o.toString().replace("\n", "\n    ");
    }
    /**
     * Makes each protected mutator public and returns Modifiable from the fluent ones, so an
     * instance can be built by chaining and passed wherever a PagedMessageResponse is expected.
     * getContent here yields the backing list instead of the wrapper.
     */
    public static class Modifiable extends PagedMessageResponse {

        @Override
        public Modifiable content(List<MessageResponse> content) {
            super.content(content);
            return this;
        }

        /**
         * The Modifiable return keeps a chain like new
         * Modifiable().addContentItem(m).number(0).size(20) typed as Modifiable.
         */
        @Override
        public Modifiable addContentItem(MessageResponse contentItem) {
            super.addContentItem(contentItem);
            return this;
        }

        @Override
        public void setContent(List<MessageResponse> content) {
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
         * Returns the live list, so edits change this object's state, equals and hashCode. When
         * content is null it returns null without creating a list; addContentItem does create one.
         */
        @Override
        public List<MessageResponse> getContent() {
            return super.getContentModifiable();
        }

    }

}

/*
 * Gson fills six nullable fields from the JSON keys named in the SerializedName annotations, so a
 * key missing from the input leaves its field null. Code outside the package and its subclasses
 * sees only the getters, because the fluent and plain setters are protected. The nested Modifiable
 * subclass overrides every mutator as public and narrows the fluent return type, so chained calls
 * keep the subclass type. equals, hashCode and toString all cover the same six fields.
 */
package de.mellalor.goupclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class Pageable implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Gson writes these fields directly by reflection from the named keys rather than through the
     * setters, so the protected setters play no part in parsing.
     */
    @SerializedName("offset")
    private Long offset = null;

    @SerializedName("pageNumber")
    private Integer pageNumber = null;

    @SerializedName("pageSize")
    private Integer pageSize = null;

    @SerializedName("paged")
    private Boolean paged = null;

    @SerializedName("sort")
    private Sort sort = null;

    @SerializedName("unpaged")
    private Boolean unpaged = null;

    /**
     * Fluent form of setOffset: it assigns the value and returns this so calls can be chained, and
     * Modifiable overrides it to return its own type.
     */
    protected Pageable offset(Long offset) {
        this.offset = offset;
        return this;
    }

    /**
     * Get offset
     * @return offset
     **/
    @Schema(description = "")


    public Long getOffset() {
        // Returns null when the value was never set, so check it before unboxing to a long.
        return offset;
    }

    protected void setOffset(Long offset) {
        this.offset = offset;
    }


    protected Pageable pageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * Get pageNumber
     * @return pageNumber
     **/
    @Schema(description = "")


    public Integer getPageNumber() {
        return pageNumber;
    }

    protected void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }


    protected Pageable pageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Get pageSize
     * @return pageSize
     **/
    @Schema(description = "")


    public Integer getPageSize() {
        return pageSize;
    }

    protected void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }


    protected Pageable paged(Boolean paged) {
        this.paged = paged;
        return this;
    }

    /**
     * Get paged
     * @return paged
     **/
    @Schema(description = "")


    public Boolean isPaged() {
        // Boxed Boolean that is null, not false, when unset, so writing if (isPaged()) throws
        // NullPointerException on a null value.
        return paged;
    }

    protected void setPaged(Boolean paged) {
        this.paged = paged;
    }


    protected Pageable sort(Sort sort) {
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


    protected Pageable unpaged(Boolean unpaged) {
        this.unpaged = unpaged;
        return this;
    }

    /**
     * Get unpaged
     * @return unpaged
     **/
    @Schema(description = "")


    public Boolean isUnpaged() {
        return unpaged;
    }

    protected void setUnpaged(Boolean unpaged) {
        this.unpaged = unpaged;
    }



    /**
     * Uses instanceof, so a Pageable and a Modifiable with the same values are equal in both
     * directions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pageable)) {
            return false;
        }
        Pageable pageable = (Pageable) o;
        return Objects.equals(this.offset, pageable.offset) &&
                Objects.equals(this.pageNumber, pageable.pageNumber) &&
                Objects.equals(this.pageSize, pageable.pageSize) &&
                Objects.equals(this.paged, pageable.paged) &&
                Objects.equals(this.sort, pageable.sort) &&
                Objects.equals(this.unpaged, pageable.unpaged);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects, a Pageable and a Modifiable
        // included, get equal hash codes; changing a field of an object already in a hash-based
        // collection changes its hash.
        return Objects.hash(offset, pageNumber, pageSize, paged, sort, unpaged);
    }


    @Override
    public String toString() {

        String sb = "class Pageable {\n" +
                "    offset: " + toIndentedString(offset) + "\n" +
                "    pageNumber: " + toIndentedString(pageNumber) + "\n" +
                "    pageSize: " + toIndentedString(pageSize) + "\n" +
                "    paged: " + toIndentedString(paged) + "\n" +
                "    sort: " + toIndentedString(sort) + "\n" +
                "    unpaged: " + toIndentedString(unpaged) + "\n" +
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
        // Adds four spaces after every line break, so "a\nb" becomes "a\n    b" and a nested
        // object's lines sit one level deeper. The first line is left alone because it follows the
        // field label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Each override only widens access to public and, for the fluent methods, returns Modifiable,
     * while storage stays in the base fields. An instance can therefore be built by chaining and
     * then passed wherever a Pageable is expected.
     */
    public static class Modifiable extends Pageable {

        /**
         * The narrowed return type keeps a chain such as new Modifiable().offset(0L).pageSize(20)
         * typed as Modifiable.
         */
        @Override
        public Modifiable offset(Long offset) {
            super.offset(offset);
            return this;
        }

        @Override
        public void setOffset(Long offset) {
            super.setOffset(offset);
        }

        @Override
        public Modifiable pageNumber(Integer pageNumber) {
            super.pageNumber(pageNumber);
            return this;
        }

        @Override
        public void setPageNumber(Integer pageNumber) {
            super.setPageNumber(pageNumber);
        }

        @Override
        public Modifiable pageSize(Integer pageSize) {
            super.pageSize(pageSize);
            return this;
        }

        @Override
        public void setPageSize(Integer pageSize) {
            super.setPageSize(pageSize);
        }

        @Override
        public Modifiable paged(Boolean paged) {
            super.paged(paged);
            return this;
        }

        @Override
        public void setPaged(Boolean paged) {
            super.setPaged(paged);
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
        public Modifiable unpaged(Boolean unpaged) {
            super.unpaged(unpaged);
            return this;
        }

        @Override
        public void setUnpaged(Boolean unpaged) {
            super.setUnpaged(unpaged);
        }
    }


}

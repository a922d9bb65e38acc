package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * DirectoryFavouriteRequest
 */
public class DirectoryFavouriteRequest implements Serializable {
    /**
     * Wrapper that nests one favourite under the JSON key directory.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("directory")
    private DirectoryFavourite directory = null;

    /**
     * Get directory
     *
     * @param directory (optional)
     * @return instance of this
     */
    protected DirectoryFavouriteRequest directory(DirectoryFavourite directory) {
        this.directory = directory;
        return this;
    }

    /**
     * Get directory
     *
     * @return directory
     */
    @Schema(description = "")
    public DirectoryFavourite getDirectory() {
        return directory;
    }

    protected void setDirectory(DirectoryFavourite directory) {
        this.directory = directory;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A plain request and a Modifiable with the same content are equal either way round.
        if (!(o instanceof DirectoryFavouriteRequest)) {
            return false;
        }
        DirectoryFavouriteRequest directoryFavouriteRequest = (DirectoryFavouriteRequest) o;
        // Delegates to the nested favourite's equals, so the same subclass rule applies
        // to it.
        return Objects.equals(this.directory, directoryFavouriteRequest.directory);
    }

    @Override
    public int hashCode() {
        return Objects.hash(directory);
    }

    @Override
    public String toString() 
    {
        return "class DirectoryFavouriteRequest {\n"
                + "    directory: " + toIndentedString(directory) + "\n"
                + "}";
    }

    /** Variant of this type that exposes its mutators publicly */
    public static class Modifiable extends DirectoryFavouriteRequest {
        @Override public DirectoryFavouriteRequest.Modifiable 	directory(DirectoryFavourite directory) { super.directory(directory); return this; }
        @Override public void 			setDirectory(DirectoryFavourite directory) { super.setDirectory(directory); }

        public Modifiable() {}
        /**
         * Only the reference to the nested favourite is carried over; both wrappers then share the
         * same DirectoryFavourite object.
         */
        public Modifiable(DirectoryFavouriteRequest d) {
            if (d == null) {
                return;
            }
            
            setDirectory(d.getDirectory());
        }
    }
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Nested favourite output spans several lines, so each is indented one more level under
        // directory.
        return o.toString().replace("\n", "\n    ");
    }
}

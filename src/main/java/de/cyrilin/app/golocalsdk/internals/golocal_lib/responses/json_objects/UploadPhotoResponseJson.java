package de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects;

/**
 * Json Objekt für die Result Klasse UploadPhotoResult.
 */
public final class UploadPhotoResponseJson {
    /**
     * Der Rückgabe Code.
     */
    private String responseCode;

    /**
     * Antwort Objekt des Backend.
     */
    private Response response;

    /**
     * Getter für responseCode
     * @return Wert für responseCode oder "" wenn nicht in json enhalten.
     */
    public String getResponseCode() {
        return (responseCode == null) ? "" : responseCode;
    }

    /**
     * Getter für response
     * @return Wert für response oder neues leeres Objekt wenn nicht in json enhalten.
     */
    public Response getResponse() {
        // As with responseCode, an absent response becomes a new empty object rather than null.
        return (response == null) ? new Response() : response;
    }

    public final class Response {
        /**
         * Liste der Thumbnails.
         */
        private String[] thumbnails;

        /**
         * Getter für thumbnails
         * @return Wert für thumbnails.
         */
        public String[] getThumbnails() {
            // Unlike the other getters this one does not default, so it returns null when the JSON
            // had no thumbnails.
            return thumbnails;
        }

        /**
         * Setter für thumbnails.
         * @param thumbnails Wert für thumbnails.
         */
        public void setThumbnails(String[] thumbnails) {
            this.thumbnails = thumbnails;
        }
    }
}

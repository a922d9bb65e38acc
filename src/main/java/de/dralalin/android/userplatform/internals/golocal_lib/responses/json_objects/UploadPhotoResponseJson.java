package de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects;

public final class UploadPhotoResponseJson {
	private String   responseCode;
	private Response response;

	public String getResponseCode() {
		return this.responseCode != null ? this.responseCode : "";
	}

	public Response getResponse() {
		return this.response != null ? this.response : new Response();
	}

	public final class Response {
		private String[] thumbnails;

		/**
		 * Returns the stored array itself, null when unset, with no empty fallback.
		 */
		public String[] getThumbnails() {
			return this.thumbnails;
		}

        public void setThumbnails(String[] thumbnails) {
            this.thumbnails = thumbnails;
        }
	}
}

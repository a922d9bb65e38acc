package de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects;

public final class ReportSpamResponseJson {
	private String   responseCode;
	private Response response;

	public String getResponseCode() {
		return this.responseCode != null ? this.responseCode : "";
	}

	public Response getResponse() {
		return this.response != null ? this.response : new Response();
	}

	public final class Response {
		private String spam;

		/**
		 * This getter returns null when spam is unset, unlike the empty-string fallbacks used
		 * elsewhere.
		 */
		public String getSpam() {
			return this.spam;
		}

		public void setSpam(String spam) {
			this.spam = spam;
		}
	}
}

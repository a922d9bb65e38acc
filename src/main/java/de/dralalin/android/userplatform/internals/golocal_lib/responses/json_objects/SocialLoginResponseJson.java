package de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects;

public final class SocialLoginResponseJson {
	private String   responseCode;
	private Response response;

	public String getResponseCode() {
		return this.responseCode != null ? this.responseCode : "";
	}

	public Response getResponse() {
		return this.response != null ? this.response : new Response();
	}

	public final class Response {
		private String   userId;
		private String   userName;
		private String   avatarUrl74s;
		private String   avatarUrl133;
		private String   sessionKey;
		private String[] errors;
		private boolean  newUser;
		private long creationTime;
		private long expirationTime;

		public final String getUserId() {
			return this.userId != null ? this.userId : "";
		}

		public final String getUserName() {
			return this.userName != null ? this.userName : "";
		}

		public final String getAvatarUrl74s() {
			return this.avatarUrl74s != null ? this.avatarUrl74s : "";
		}

		public final String getAvatarUrl133() {
			return this.avatarUrl133 != null ? this.avatarUrl133 : "";
		}

		public final String getSessionKey() {
			return this.sessionKey != null ? this.sessionKey : "";
		}

		/**
		 * Returns the array exactly as stored, so it is null when unset; callers must check before
		 * iterating.
		 */
		public final String[] getErrors() {
			return this.errors;
		}

		public final boolean getNewUser() {
			return this.newUser;
		}

		public final long getCreationTime() {
			return this.creationTime;
		}

		public final long getExpirationTime() {
			return this.expirationTime;
		}
	}
}

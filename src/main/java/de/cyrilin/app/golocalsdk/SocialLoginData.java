/*
 * Pairs a social network type with a token for a social login; the no-argument constructor picks
 * FACEBOOK with a null token.
 */
package de.cyrilin.app.golocalsdk;

public class SocialLoginData {
	private final ESocialNetwork socialNetworkType;
	private final String socialNetworkToken;

	public SocialLoginData() {
		this.socialNetworkType = ESocialNetwork.FACEBOOK;
		this.socialNetworkToken = null;
	}

	public SocialLoginData(final ESocialNetwork type, final String token) {
		this.socialNetworkType = type;
		this.socialNetworkToken = token;
	}

	public ESocialNetwork type() { return socialNetworkType; }

	public String token() { return this.socialNetworkToken; }

	/**
	 * Each constant carries the lower-case string that getTypeAsString returns, for example
	 * "google" for GOOGLE_PLUS.
	 */
	public enum ESocialNetwork {
		FACEBOOK        ("facebook"),
		GOOGLE_PLUS     ("google");

		ESocialNetwork (String type) {
			this.strType = type;
		}

		public  String getTypeAsString() {
			return strType;
		}

		private String strType;
	}
}

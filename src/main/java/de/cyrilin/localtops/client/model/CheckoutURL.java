package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Holds the single "checkoutURL" property Gson reads from the response.
 */
public class CheckoutURL implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("checkoutURL")
	private String checkoutURL = null;

	protected CheckoutURL checkoutURL(String checkoutURL) {
		this.checkoutURL = checkoutURL;
		return this;
	}

	/**
	 * @return checkoutURL
	 **/
	@Schema(description = "")
	public String getCheckoutURL() {
		return checkoutURL;
	}

	protected void setCheckoutURL(String checkoutURL) {
		this.checkoutURL = checkoutURL;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Accepts o only when it is a CheckoutURL or a subclass of it. Equality then depends only
		// on the URL string.
		if (!(o instanceof CheckoutURL)) {
			return false;
		}
		CheckoutURL checkoutURL = (CheckoutURL) o;
		return Objects.equals(this.checkoutURL, checkoutURL.checkoutURL);
	}

	@Override
	public int hashCode() {
		return Objects.hash(checkoutURL);
	}

	@Override
	public String toString() {
		return "class CheckoutURL {\n" + "    checkoutURL: " + toIndentedString(checkoutURL) + "\n" + "}";
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Create a mutable clone of this bean that is equal in all properties
	 *
	 */
	public static class Modifiable extends CheckoutURL {
		@Override
		public Modifiable checkoutURL(String checkoutURL) {
			super.checkoutURL(checkoutURL);
			return this;
		}

		@Override
		public void setCheckoutURL(String checkoutURL) {
			super.setCheckoutURL(checkoutURL);
		}

		/**
		 * set all properties to default values
		 */
		public Modifiable() {
			super();
		}

		/**
		 * create a clone of an immutable CheckoutURL object
		 */
		public Modifiable(CheckoutURL source) {
			// With a null source the clone keeps a null checkoutURL.
			if (source == null) {
				return;
			}

			this.setCheckoutURL(source.getCheckoutURL());
		}
	}
}

package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * (optional) Bannerinformationen für mobile Apps in Trefferliste und
 * Detailansicht (in Detailansicht nur für nicht-VKD-Einträge)
 **/
@Schema(description = "(optional) Bannerinformationen für mobile Apps in Trefferliste und Detailansicht (in Detailansicht nur für nicht-VKD-Einträge)")

public class BannerInfo implements Serializable {
	/**
	 * Wraps only the mobile banner links; a missing "mobile" key leaves the field null.
	 */
	private static final long     serialVersionUID = 1L;

	@SerializedName("mobile")
	private BannerInfoMobile      mobile           = null;

	protected BannerInfo mobile(final BannerInfoMobile mobile) {
		this.mobile = mobile;
		return this;
	}

	@Schema(description = "")
	public BannerInfoMobile getMobile() {
		return mobile;
	}

	protected void setMobile(final BannerInfoMobile mobile) {
		this.mobile = mobile;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// Any BannerInfo passes, a Modifiable included, so a plain BannerInfo and a Modifiable with
		// the same fields are equal in both directions.
		if (!(o instanceof BannerInfo)) {
			return false;
		}
		final BannerInfo bannerInfo = (BannerInfo) o;
		// Equality is delegated to BannerInfoMobile.equals on the nested object.
		return (Objects.equals(this.mobile, bannerInfo.mobile));
	}

	@Override
	public int hashCode() {
		return Objects.hash(mobile);
	}

	@Override
	public String toString() {

		final StringBuilder sb = new StringBuilder();
		sb.append("class BannerInfo {\n");

		// The nested object's toString spans several lines, and toIndentedString shifts them four
		// spaces so the inner block appears indented.
		sb.append("    mobile: ").append(toIndentedString(mobile)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(final Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	public static class Modifiable extends BannerInfo {

		@Override
		public Modifiable mobile(final BannerInfoMobile mobile) {
			super.mobile(mobile);
			return this;
		}

		@Override
		public void setMobile(final BannerInfoMobile mobile) {
			super.setMobile(mobile);
		}

		public Modifiable() {
			super();
		}

		public Modifiable(final BannerInfo entry) {
			super();

			if (entry == null) {
				return;
			}

			// Shallow copy: the copy refers to the same BannerInfoMobile instance, so changing it
			// through a Modifiable view also changes it in the source.
			this.setMobile(entry.getMobile());
		}
	}
}

package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Enthält Urls für den Abruf von Banner-Info-XML in mobilen-HTML-Seiten für die
 * möglichen Positionen
 **/
@Schema(description = "Enthält Urls für den Abruf von Banner-Info-XML in mobilen-HTML-Seiten für die möglichen Positionen")

public class BannerInfoMobile implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Both keys are optional and default to null when the service does not send them.
	 */
	@SerializedName("bottom")
	private String            bottom           = null;

	@SerializedName("scrollReveal")
	private String            scrollReveal     = null;

	protected BannerInfoMobile bottom(final String bottom) {
		this.bottom = bottom;
		return this;
	}

	/**
	 * (optional) Url zum Abruf der Banner-Info-XML für ein mobiles Fußbanner
	 * (!!! Platzhalter @xx@ sind vor Benutzung zu füllen)
	 *
	 * @return bottom
	 **/
	@Schema(description = "(optional) Url zum Abruf der Banner-Info-XML für ein mobiles Fußbanner (!!! Platzhalter @xx@ sind vor Benutzung zu füllen)")
	public String getBottom() {
		return bottom;
	}

	protected void setBottom(final String bottom) {
		this.bottom = bottom;
	}

	protected BannerInfoMobile scrollReveal(final String scrollReveal) {
		this.scrollReveal = scrollReveal;
		return this;
	}

	/**
	 * (optional) Url zum Abruf der Banner-Info-XML für ein mobiles
	 * ScrollReveal-Banner (!!! Platzhalter @xx@ sind vor Benutzung zu füllen;
	 * z.B. @size@->400x800)
	 *
	 * @return scrollReveal
	 **/
	@Schema(description = "(optional) Url zum Abruf der Banner-Info-XML für ein mobiles ScrollReveal-Banner (!!! Platzhalter @xx@ sind vor Benutzung zu füllen; z.B. @size@->400x800)")
	public String getScrollReveal() {
		return scrollReveal;
	}

	protected void setScrollReveal(final String scrollReveal) {
		this.scrollReveal = scrollReveal;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// Any BannerInfoMobile passes, a Modifiable included, so a plain BannerInfoMobile and a
		// Modifiable with the same fields are equal in both directions.
		if (!(o instanceof BannerInfoMobile)) {
			return false;
		}
		final BannerInfoMobile bannerInfoMobile = (BannerInfoMobile) o;
		// Compares the raw template strings, so two URLs that differ only in unfilled placeholders
		// count as different.
		return (Objects.equals(this.bottom, bannerInfoMobile.bottom)) && (Objects.equals(this.scrollReveal, bannerInfoMobile.scrollReveal));
	}

	@Override
	public int hashCode() {
		return Objects.hash(bottom, scrollReveal);
	}

	@Override
	public String toString() {

		final StringBuilder sb = new StringBuilder();
		sb.append("class BannerInfoMobile {\n");

		sb.append("    bottom: ").append(toIndentedString(bottom)).append("\n");
		sb.append("    scrollReveal: ").append(toIndentedString(scrollReveal)).append("\n");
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

	public static class Modifiable extends BannerInfoMobile {

		@Override
		public Modifiable bottom(final String bottom) {
			super.bottom(bottom);
			return this;
		}

		@Override
		public void setBottom(final String bottom) {
			super.setBottom(bottom);
		}

		@Override
		public Modifiable scrollReveal(final String scrollReveal) {
			super.scrollReveal(scrollReveal);
			return this;
		}

		@Override
		public void setScrollReveal(final String scrollReveal) {
			super.setScrollReveal(scrollReveal);
		}

		public Modifiable() {
			super();
		}

		/**
		 * Copies both templates as they are; a null entry gives an instance with both URLs null.
		 */
		public Modifiable(final BannerInfoMobile entry) {
			super();

			if (entry == null) {
				return;
			}

			this.setBottom(entry.getBottom());
			this.setScrollReveal(entry.getScrollReveal());
		}
	}
}

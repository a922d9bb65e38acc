/*
 * Holds the tracking strings of a quotation step, as Gson maps them from JSON: one for the page
 * view, one page attribute, and one each for the close, next, back and privacy actions.
 * QuotationStep keeps one of these in its tracking field and includes it in its own equals,
 * hashCode and toString. The base type has public getters and protected mutators. The nested
 * Modifiable subclass makes those mutators public and returns itself from the fluent ones, so
 * calls can be chained.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description = "Tracking-Strings bei Angebotsklickstrecke")
public class QuotationTracking implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("pageView")
	private String pageView = null;
	@SerializedName("pageAttribute")
	private String pageAttribute = null;
	@SerializedName("actionClose")
	private String actionClose = null;
	@SerializedName("actionNext")
	private String actionNext = null;
	@SerializedName("actionBack")
	private String actionBack = null;
	@SerializedName("actionPrivacy")
	private String actionPrivacy = null;

	/**
	 * Fluent mutator: assigns and returns this; it is protected here and made public with a
	 * Modifiable return type in the subclass, as are all six pairs.
	 */
	protected QuotationTracking pageView(String pageView) {
		this.pageView = pageView;
		return this;
	}

	/**
	 * Get pageView
	 *
	 * @return pageView
	 **/
	@Schema(description = "")
	public String getPageView() {
		return pageView;
	}

	protected void setPageView(String pageView) {
		this.pageView = pageView;
	}

	protected QuotationTracking pageAttribute(String pageAttribute) {
		this.pageAttribute = pageAttribute;
		return this;
	}

	/**
	 * Get pageAttribute
	 *
	 * @return pageAttribute
	 **/
	@Schema(description = "")
	public String getPageAttribute() {
		return pageAttribute;
	}

	protected void setPageAttribute(String pageAttribute) {
		this.pageAttribute = pageAttribute;
	}

	protected QuotationTracking actionClose(String actionClose) {
		this.actionClose = actionClose;
		return this;
	}

	/**
	 * Get actionClose
	 *
	 * @return actionClose
	 **/
	@Schema(description = "")
	public String getActionClose() {
		return actionClose;
	}

	protected void setActionClose(String actionClose) {
		this.actionClose = actionClose;
	}

	protected QuotationTracking actionNext(String actionNext) {
		this.actionNext = actionNext;
		return this;
	}

	/**
	 * Get actionNext
	 *
	 * @return actionNext
	 **/
	@Schema(description = "")
	public String getActionNext() {
		return actionNext;
	}

	protected void setActionNext(String actionNext) {
		this.actionNext = actionNext;
	}

	protected QuotationTracking actionBack(String actionBack) {
		this.actionBack = actionBack;
		return this;
	}

	/**
	 * Get actionBack
	 *
	 * @return actionBack
	 **/
	@Schema(description = "")
	public String getActionBack() {
		return actionBack;
	}

	protected void setActionBack(String actionBack) {
		this.actionBack = actionBack;
	}

	protected QuotationTracking actionPrivacy(String actionPrivacy) {
		this.actionPrivacy = actionPrivacy;
		return this;
	}

	/**
	 * Wird nur beim letzten Step einer Klickstrecke ausgeliefert
	 *
	 * @return actionPrivacy
	 **/
	@Schema(description = "Wird nur beim letzten Step einer Klickstrecke ausgeliefert")
	public String getActionPrivacy() {
		// Null whenever the JSON for this step carried no actionPrivacy key.
		return actionPrivacy;
	}

	protected void setActionPrivacy(String actionPrivacy) {
		this.actionPrivacy = actionPrivacy;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// A base instance and a Modifiable with the same strings are equal either way round.
		if (!(o instanceof QuotationTracking)) {
			return false;
		}
		QuotationTracking quotationTracking = (QuotationTracking) o;
		// Equal when all six strings match pairwise, with two nulls counting as equal.
		return Objects.equals(this.pageView, quotationTracking.pageView) &&
				Objects.equals(this.pageAttribute, quotationTracking.pageAttribute) &&
				Objects.equals(this.actionClose, quotationTracking.actionClose) &&
				Objects.equals(this.actionNext, quotationTracking.actionNext) &&
				Objects.equals(this.actionBack, quotationTracking.actionBack) &&
				Objects.equals(this.actionPrivacy, quotationTracking.actionPrivacy);
	}

	@Override
	public int hashCode() {
		// Uses the same six fields as equals, so equal objects, whether base or Modifiable, hash
		// alike.
		return Objects.hash(pageView, pageAttribute, actionClose, actionNext, actionBack, actionPrivacy);
	}
	
	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		sb.append("class QuotationTracking {\n");
		sb.append("    pageView: ").append(toIndentedString(pageView)).append("\n");
		sb.append("    pageAttribute: ").append(toIndentedString(pageAttribute)).append("\n");
		sb.append("    actionClose: ").append(toIndentedString(actionClose)).append("\n");
		sb.append("    actionNext: ").append(toIndentedString(actionNext)).append("\n");
		sb.append("    actionBack: ").append(toIndentedString(actionBack)).append("\n");
		sb.append("    actionPrivacy: ").append(toIndentedString(actionPrivacy)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Indents continuation lines by four spaces. When QuotationStep prints this object, its
		// own toString shifts these lines again, so the field lines land eight spaces in.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Editable variant used to build or change tracking data; the overrides only widen access and
	 * narrow the fluent return type, and all state stays in the base fields.
	 */
	public static class Modifiable extends QuotationTracking {

		@Override
		public Modifiable pageView(String val) {
			super.pageView(val);
			return this;
		}

		@Override
		public void setPageView(String val) {
			super.setPageView(val);
		}

		@Override
		public Modifiable pageAttribute(String val) {
			super.pageAttribute(val);
			return this;
		}

		@Override
		public void setPageAttribute(String val) {
			super.setPageAttribute(val);
		}

		@Override
		public Modifiable actionClose(String val) {
			super.actionClose(val);
			return this;
		}

		@Override
		public void setActionClose(String val) {
			super.setActionClose(val);
		}

		@Override
		public Modifiable actionNext(String val) {
			super.actionNext(val);
			return this;
		}

		@Override
		public void setActionNext(String val) {
			super.setActionNext(val);
		}

		@Override
		public Modifiable actionBack(String val) {
			super.actionBack(val);
			return this;
		}

		@Override
		public void setActionBack(String val) {
			super.setActionBack(val);
		}

		@Override
		public Modifiable actionPrivacy(String val) {
			super.actionPrivacy(val);
			return this;
		}

		@Override
		public void setActionPrivacy(String val) {
			super.setActionPrivacy(val);
		}


		public Modifiable() {}

		/**
		 * Copies all six strings from src through the now-public setters; a null src yields an
		 * instance whose fields are all null.
		 */
		public Modifiable(QuotationTracking src) {
			if (src == null) {
				return;
			}

			setPageView(src.getPageView());
			setPageAttribute(src.getPageAttribute());
			setActionClose(src.getActionClose());
			setActionNext(src.getActionNext());
			setActionBack(src.getActionBack());
			setActionPrivacy(src.getActionPrivacy());
		}
	}
}

/*
 * Holds one quotation step as Gson maps it from JSON: the ids of the request and of the previous
 * and next steps, a one-to-many flag, nested links, service info, question and tracking objects,
 * the chosen answer ids and a legal text. The base class exposes only getters publicly, and every
 * setter and fluent mutator is protected. The nested Modifiable subclass overrides those mutators
 * as public, so callers that build or edit a step use it. The base getAnswer hands out a cached
 * read-only view of the list, while Modifiable returns the list itself.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Serializable so instances can pass through Java serialization; the two transient cache fields
 * below are left out of that and of Gson output, and are rebuilt on the next getAnswer call.
 */
public class QuotationStep implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("requestForQuotationID")
	private String requestForQuotationID = null;
	@SerializedName("oneToMany")
	private Boolean oneToMany = null;
	@SerializedName("previousStep")
	private Integer previousStep = null;
	@SerializedName("nextStep")
	private Integer nextStep = null;
	@SerializedName("links")
	private PrivacyLinks links = null;
	@SerializedName("serviceInfo")
	private ServiceInfo serviceInfo = null;
	@SerializedName("question")
	private Question question = null;
	@SerializedName("answer")
	private ArrayList<String> answer = null;
	@SerializedName("legalText")
	private String legalText = null;
	@SerializedName("tracking")
	private QuotationTracking tracking = null;

	/**
	 * Fluent setter: assigns and returns this for chaining; it is protected here, and Modifiable
	 * overrides it publicly with a Modifiable return type, as it does for each field.
	 */
	protected QuotationStep requestForQuotationID(String requestForQuotationID) {
		this.requestForQuotationID = requestForQuotationID;
		return this;
	}

	/**
	 * Angebotswunsch-ID
	 *
	 * @return requestForQuotationID
	 **/
	@Schema(description = "Angebotswunsch-ID")
	public String getRequestForQuotationID() {
		return requestForQuotationID;
	}

	protected void setRequestForQuotationID(String requestForQuotationID) {
		this.requestForQuotationID = requestForQuotationID;
	}

	protected QuotationStep oneToMany(Boolean oneToMany) {
		this.oneToMany = oneToMany;
		return this;
	}

	/**
	 * Ist Angebot 1:n (true) oder 1:1?
	 *
	 * @return oneToMany
	 **/
	@Schema(description = "Ist Angebot 1:n (true) oder 1:1?")
	public Boolean isOneToMany() {
		// Returns the wrapper, which is null when the JSON had no oneToMany key, so unboxing it
		// directly in a condition would throw a NullPointerException.
		return oneToMany;
	}

	protected void setOneToMany(Boolean oneToMany) {
		this.oneToMany = oneToMany;
	}

	protected QuotationStep previousStep(Integer previousStep) {
		this.previousStep = previousStep;
		return this;
	}

	/**
	 * Der vorhergehende Step
	 *
	 * @return previousStep
	 **/
	@Schema(description = "Der vorhergehende Step")
	public Integer getPreviousStep() {
		return previousStep;
	}

	protected void setPreviousStep(Integer previousStep) {
		this.previousStep = previousStep;
	}

	protected QuotationStep nextStep(Integer nextStep) {
		this.nextStep = nextStep;
		return this;
	}

	/**
	 * Der nächste Step
	 *
	 * @return nextStep
	 **/
	@Schema(description = "Der nächste Step")
	public Integer getNextStep() {
		return nextStep;
	}

	protected void setNextStep(Integer nextStep) {
		this.nextStep = nextStep;
	}

	protected QuotationStep links(PrivacyLinks links) {
		this.links = links;
		return this;
	}

	/**
	 * Get links
	 *
	 * @return links
	 **/
	@Schema(description = "")
	public PrivacyLinks getLinks() {
		return links;
	}

	protected void setLinks(PrivacyLinks links) {
		this.links = links;
	}

	protected QuotationStep serviceInfo(ServiceInfo serviceInfo) {
		this.serviceInfo = serviceInfo;
		return this;
	}

	/**
	 * Get serviceInfo
	 *
	 * @return serviceInfo
	 **/
	@Schema(description = "")
	public ServiceInfo getServiceInfo() {
		return serviceInfo;
	}

	protected void setServiceInfo(ServiceInfo serviceInfo) {
		this.serviceInfo = serviceInfo;
	}

	protected QuotationStep question(Question question) {
		this.question = question;
		return this;
	}

	/**
	 * Get question
	 *
	 * @return question
	 **/
	@Schema(description = "")
	public Question getQuestion() {
		return question;
	}

	protected void setQuestion(Question question) {
		this.question = question;
	}

	protected QuotationStep answer(ArrayList<String> answer) {
		this.answer = answer;
		return this;
	}

	/**
	 * Creates the list on the first call, so adding to a step whose answer is null starts a
	 * one-element list instead of failing.
	 */
	protected QuotationStep addAnswerItem(String answerItem) {
		if (this.answer == null) {
			this.answer = new ArrayList<String>();
		}
		this.answer.add(answerItem);
		return this;
	}

	/**
	 * Cache for getAnswer: the read-only view last handed out and the list it wraps, so repeated
	 * calls return the same view object until the answer field points to a different list.
	 */
	private transient List<String> answerUnmodifiable = null;
	private transient ArrayList<String> answerReferencedByUnmodifiable = null;

	/**
	 * ID der vom Benutzer gewählten Antwort
	 *
	 * @return answer
	 **/
	@Schema(description = "ID der vom Benutzer gewählten Antwort")
	public List<String> getAnswer() {
		// Compares references, not contents: after setAnswer(listB) replaces listA, the view is
		// rebuilt around listB. addAnswerItem on the same list keeps the old view, which still
		// shows the new item because unmodifiableList wraps rather than copies. A null answer
		// gives a null result, not an empty list.
		if (answer != answerReferencedByUnmodifiable) {
			answerUnmodifiable = answer == null? null : Collections.unmodifiableList(answer);
			answerReferencedByUnmodifiable = answer;
		}

		return answerUnmodifiable;
	}

	/**
	 * Gives subclasses and package code the backing list itself, bypassing the read-only view;
	 * changes made through it show in every view already handed out.
	 */
	protected ArrayList<String> getAnswerModifiable() {
		return answer;
	}

	protected void setAnswer(ArrayList<String> answer) {
		this.answer = answer;
	}

	protected QuotationStep legalText(String legalText) {
		this.legalText = legalText;
		return this;
	}

	/**
	 * Rechtlicher Hinweißtext
	 *
	 * @return legalText
	 **/
	@Schema(description = "Rechtlicher Hinweißtext")
	public String getLegalText() {
		return legalText;
	}

	protected void setLegalText(String legalText) {
		this.legalText = legalText;
	}

	protected QuotationStep tracking(QuotationTracking tracking) {
		this.tracking = tracking;
		return this;
	}

	/**
	 * Get tracking
	 *
	 * @return tracking
	 **/
	@Schema(description = "")
	public QuotationTracking getTracking() {
		return tracking;
	}

	protected void setTracking(QuotationTracking tracking) {
		this.tracking = tracking;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// A base instance and a Modifiable with the same fields are equal either way round.
		if (!(o instanceof QuotationStep)) {
			return false;
		}
		QuotationStep quotationStep = (QuotationStep) o;
		// Compares the ten serialized fields and ignores the transient cache fields; answer lists
		// match when they hold equal strings in the same order.
		return Objects.equals(this.requestForQuotationID, quotationStep.requestForQuotationID) &&
				Objects.equals(this.oneToMany, quotationStep.oneToMany) &&
				Objects.equals(this.previousStep, quotationStep.previousStep) &&
				Objects.equals(this.nextStep, quotationStep.nextStep) &&
				Objects.equals(this.links, quotationStep.links) &&
				Objects.equals(this.serviceInfo, quotationStep.serviceInfo) &&
				Objects.equals(this.question, quotationStep.question) &&
				Objects.equals(this.answer, quotationStep.answer) &&
				Objects.equals(this.legalText, quotationStep.legalText) &&
				Objects.equals(this.tracking, quotationStep.tracking);
	}

	@Override
	public int hashCode() {
		return Objects.hash(requestForQuotationID, oneToMany, previousStep, nextStep, links, serviceInfo, question, answer, legalText, tracking);
	}
	
	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		sb.append("class QuotationStep {\n");
		sb.append("    requestForQuotationID: ").append(toIndentedString(requestForQuotationID)).append("\n");
		sb.append("    oneToMany: ").append(toIndentedString(oneToMany)).append("\n");
		sb.append("    previousStep: ").append(toIndentedString(previousStep)).append("\n");
		sb.append("    nextStep: ").append(toIndentedString(nextStep)).append("\n");
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    serviceInfo: ").append(toIndentedString(serviceInfo)).append("\n");
		sb.append("    question: ").append(toIndentedString(question)).append("\n");
		sb.append("    answer: ").append(toIndentedString(answer)).append("\n");
		sb.append("    legalText: ").append(toIndentedString(legalText)).append("\n");
		sb.append("    tracking: ").append(toIndentedString(tracking)).append("\n");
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
		// Shifts every line after the first by four spaces, so a nested QuotationTracking's
		// pageView line, already four spaces in within its own toString, appears eight spaces in
		// under the tracking: label.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Public editable variant: each override only widens a protected mutator to public and narrows
	 * the return type to Modifiable, so chained calls stay on this type; all state stays in the
	 * base fields.
	 */
	public static class Modifiable extends QuotationStep {

		@Override
		public Modifiable requestForQuotationID(String val) {
			super.requestForQuotationID(val);
			return this;
		}

		@Override
		public void setRequestForQuotationID(String val) {
			super.setRequestForQuotationID(val);
		}

		@Override
		public Modifiable oneToMany(Boolean val) {
			super.oneToMany(val);
			return this;
		}

		@Override
		public void setOneToMany(Boolean val) {
			super.setOneToMany(val);
		}

		@Override
		public Modifiable previousStep(Integer val) {
			super.previousStep(val);
			return this;
		}

		@Override
		public void setPreviousStep(Integer val) {
			super.setPreviousStep(val);
		}

		@Override
		public Modifiable nextStep(Integer val) {
			super.nextStep(val);
			return this;
		}

		@Override
		public void setNextStep(Integer val) {
			super.setNextStep(val);
		}

		@Override
		public Modifiable links(PrivacyLinks val) {
			super.links(val);
			return this;
		}

		@Override
		public void setLinks(PrivacyLinks val) {
			super.setLinks(val);
		}

		@Override
		public Modifiable serviceInfo(ServiceInfo val) {
			super.serviceInfo(val);
			return this;
		}

		@Override
		public void setServiceInfo(ServiceInfo val) {
			super.setServiceInfo(val);
		}

		@Override
		public Modifiable question(Question val) {
			super.question(val);
			return this;
		}

		@Override
		public void setQuestion(Question val) {
			super.setQuestion(val);
		}

		@Override
		public Modifiable answer(ArrayList<String> val) {
			super.answer(val);
			return this;
		}

		@Override
		public Modifiable addAnswerItem(String val) {
			super.addAnswerItem(val);
			return this;
		}

		@Override
		public void setAnswer(ArrayList<String> val) {
			super.setAnswer(val);
		}

		@Override
		public Modifiable legalText(String val) {
			super.legalText(val);
			return this;
		}

		@Override
		public void setLegalText(String val) {
			super.setLegalText(val);
		}

		@Override
		public Modifiable tracking(QuotationTracking val) {
			super.tracking(val);
			return this;
		}

		@Override
		public void setTracking(QuotationTracking val) {
			super.setTracking(val);
		}

		/**
		 * Returns the backing ArrayList itself instead of the cached read-only view, so edits made
		 * through the result change this step.
		 */
		@Override
		public ArrayList<String> getAnswer() {
			return getAnswerModifiable();
		}

		public Modifiable() {}

		/**
		 * Copies src field by field through the setters; a null src leaves every field null, like
		 * the no-argument constructor. Links, service info, question and tracking are assigned as
		 * the same references the getters return.
		 */
		public Modifiable(QuotationStep src) {
			if (src == null) {
				return;
			}

			setRequestForQuotationID(src.getRequestForQuotationID());
			setOneToMany(src.isOneToMany());
			setPreviousStep(src.getPreviousStep());
			setNextStep(src.getNextStep());
			setLinks(src.getLinks());
			setServiceInfo(src.getServiceInfo());
			setQuestion(src.getQuestion());
			setLegalText(src.getLegalText());
			setTracking(src.getTracking());

			// Only answer gets a fresh ArrayList: on a base src, getAnswer returns an unmodifiable
			// view, and copying its elements gives this step its own list that addAnswerItem can
			// grow without touching src.
			if (src.getAnswer() != null) {
				setAnswer(new ArrayList<String>(src.getAnswer()));
			}
		}
	}
}

/*
 * Models one step of a quotation dialogue: the ID of the question being answered and the list of
 * chosen answer IDs. The base type returns the answers only through a cached read-only view and
 * keeps every mutator protected. The nested Modifiable subclass reopens the setters, fluent
 * builders and addAnswerItem as public methods and returns the raw list. equals and hashCode use
 * both fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ProxyQuotationStepRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("questionID")
	private String questionID = null;

	@SerializedName("answer")
	private ArrayList<String> answer = null;

	private transient List<String> answerUnmodifiable = null;
	private transient ArrayList<String> answerReferencedByUnmodifiable = null;

	/**
	 * ID des Angebotswunsches
	 *
	 * @return questionID
	 **/
	@Schema(description = "ID des Angebotswunsches")
	public String getQuestionID() {
		return questionID;
	}

	protected void setQuestionID(String questionID) {
		this.questionID = questionID;

	}

	/**
	 * ID der vom Benutzer gewählten Antwort
	 *
	 * @return answer
	 **/
	@Schema(description = "ID der vom Benutzer gew\u00e4hlten Antwort")
	public List<String> getAnswer() {
		// The cached wrapper is replaced only when answer has been reassigned to another list
		// object, compared by identity. It stays null while answer is null.
		if (this.answer != answerReferencedByUnmodifiable) {
			answerReferencedByUnmodifiable = this.answer;
			answerUnmodifiable = this.answer == null ? null
					: Collections.unmodifiableList(this.answer);
		}
		return answerUnmodifiable;
	}

	protected ArrayList<String> getAnswerModifiable() {
		return this.answer;
	}

	protected void setAnswer(ArrayList<String> answer) {
		this.answer = answer;

	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o)
			return true;
		// A base instance and a Modifiable can equal each other either way round.
		if (!(o instanceof ProxyQuotationStepRequest))
			return false;
		ProxyQuotationStepRequest body = (ProxyQuotationStepRequest) o;
		// Answers are compared as ordered lists, so ["a","b"] and ["b","a"] make two otherwise
		// equal steps unequal.
		return Objects.equals(this.questionID, body.questionID)
				&& Objects.equals(this.answer, body.answer);
	}

	@Override
	public int hashCode() {
		return Objects.hash(questionID, answer);
	}

	@Override
	public String toString() {
		return "class ProxyQuotationStepRequest {\n" + "    questionID: "
				+ toIndentedString(questionID) + "\n" + "    answer: "
				+ toIndentedString(answer) + "\n" + "}";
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

	protected ProxyQuotationStepRequest questionID(String questionID) {
		this.questionID = questionID;
		return this;
	}

	protected ProxyQuotationStepRequest answer(ArrayList<String> answer) {
		this.answer = answer;
		return this;
	}

	/**
	 * The list is created on the first call, and repeated calls append in order. Duplicates are
	 * kept, so adding "a" twice yields ["a","a"].
	 */
	protected ProxyQuotationStepRequest addAnswerItem(String answerItem) {
		if (this.answer == null) {
			this.answer = new ArrayList<>();
		}
		this.answer.add(answerItem);
		return this;
	}

	public static class Modifiable extends ProxyQuotationStepRequest {

		public Modifiable() {
			super();
		}

		/**
		 * The question ID string is copied directly, and the answers go into a new ArrayList.
		 * Editing the copy's answers therefore never changes the source's list. A null source
		 * produces an instance with both fields null.
		 */
		public Modifiable(ProxyQuotationStepRequest source) {
			if (source == null) {
				return;
			}
			this.setQuestionID(source.getQuestionID());
			if (source.getAnswer() != null) {
				this.setAnswer(new ArrayList<>(source.getAnswer()));
			}

		}

		@Override
		public Modifiable questionID(String questionID) {
			super.questionID(questionID);
			return this;
		}

		@Override
		public void setQuestionID(String questionID) {
			super.setQuestionID(questionID);
		}

		@Override
		public Modifiable answer(ArrayList<String> answer) {
			super.answer(answer);
			return this;
		}

		@Override
		public Modifiable addAnswerItem(String answerItem) {
			super.addAnswerItem(answerItem);
			return this;
		}

		@Override
		public void setAnswer(ArrayList<String> answer) {
			super.setAnswer(answer);
		}

		/**
		 * Returns the live backing list, so adding or removing entries through it changes this
		 * request directly.
		 */
		@Override
		public ArrayList<String> getAnswer() {
			return this.getAnswerModifiable();
		}

	}
}

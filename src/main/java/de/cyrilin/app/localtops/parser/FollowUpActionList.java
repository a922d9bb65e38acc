/*
 * Holds a list of follow-up actions, each carrying subscriber contact data, an EagleAction key, a
 * status, publisher and provider details and its buttons. Only id and timestamp are fixed when an
 * Action is built; everything else is set afterwards. StatusKey.fromAttribute turns an XML
 * attribute into a status, or null when nothing matches.
 */
package de.cyrilin.app.localtops.parser;

import de.cyrilin.app.localtops.tools.Logging;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xml.sax.Attributes;

public class FollowUpActionList implements Serializable {

	/**
	 * One button of an action: the EagleAction to take, its label and a click-tracking value.
	 */
	public static class Button implements Serializable {
		private EagleAction actionToTake;
		private String label;
		private String clickTracking;

		public EagleAction getActionToTake() {
			return actionToTake;
		}

		public void setActionToTake(EagleAction actionToTake) {
			this.actionToTake = actionToTake;
		}

		public String getClickTracking() {
			return clickTracking;
		}

		public void setClickTracking(String clickTracking) {
			this.clickTracking = clickTracking;
		}

		public String getLabel() {
			return label;
		}

		public void setLabel(String label) {
			this.label = label;
		}

	}

	public enum StatusKey {
		open, confirmed, aborted, cancelled, ready, waiting, closed;

		static StatusKey fromAttribute(Attributes attributes, String key,
				String location) {
			try {
				// A missing attribute becomes the text null through String.valueOf, which matches
				// no constant, so it lands in the same catch as an unknown value and returns null.
				return StatusKey.valueOf(String.valueOf(attributes.getValue(key)));
			} catch (IllegalArgumentException e) {
				Logging.error(FollowUpAction.class.getName(),
						"missing or wrong key in " + location);
				return null;
			}
		}

	}

	public static class Action implements Serializable {
		private final int id;
		private final Date timestamp;
		private String subscriberName, subscriberStreet, subscriberZip,
				subscriberCity, subscriberPhone, subscriberPhoneCharge, actionText;
		private EagleAction actionKey;
		private StatusKey statusKey;
		private String statusText;
		private String publisher;
		private String record, recordAdvanced;
		private String providerKey, providerName;
		private String subscriberRating;
		/**
		 * Final list that setButtons refills in place, so a reference from getButtons stays valid
		 * and sees the new contents.
		 */
		private final List<Button> buttons = new ArrayList<FollowUpActionList.Button>(
				0);

		public Action(int id, Date timestamp) {
			this.id = id;
			this.timestamp = timestamp;
		}

		public void setActionKey(EagleAction actionKey) {
			this.actionKey = actionKey;
		}

		public void setActionText(String actionText) {
			this.actionText = actionText;
		}

		public String getProviderKey() {
			return providerKey;
		}

		public void setProviderKey(String providerKey) {
			this.providerKey = providerKey;
		}

		public String getProviderName() {
			return providerName;
		}

		public void setProviderName(String providerName) {
			this.providerName = providerName;
		}

		public void setPublisher(String publisher) {
			this.publisher = publisher;
		}

		public void setRecord(String record) {
			this.record = record;
		}

		public String getSubscriberName() {
			return subscriberName;
		}

		public void setSubscriberName(String subscriberName) {
			this.subscriberName = subscriberName;
		}

		public String getSubscriberStreet() {
			return subscriberStreet;
		}

		public void setSubscriberStreet(String subscriberStreet) {
			this.subscriberStreet = subscriberStreet;
		}

		public String getSubscriberZip() {
			return subscriberZip;
		}

		public void setSubscriberZip(String subscriberZip) {
			this.subscriberZip = subscriberZip;
		}

		public String getSubscriberCity() {
			return subscriberCity;
		}

		public void setSubscriberCity(String subscriberCity) {
			this.subscriberCity = subscriberCity;
		}

		public String getSubscriberPhone() {
			return subscriberPhone;
		}

		public String getSubscriberPhoneCharge() {
			return subscriberPhoneCharge;
		}

		/**
		 * Phone number and charge are always set together.
		 */
		public void setSubscriberPhone(String subscriberPhone,
				String subscriberPhoneCharge) {
			this.subscriberPhone = subscriberPhone;
			this.subscriberPhoneCharge = subscriberPhoneCharge;
		}

		public String getActionText() {
			return actionText;
		}

		public EagleAction getActionKey() {
			return actionKey;
		}

		public String getPublisher() {
			return publisher;
		}

		public String getRecord() {
			return record;
		}

		public String getRecordAdvanced() {
			return recordAdvanced;
		}

		/**
		 * Replaces publisher, record and recordAdvanced at once; setPublisher and setRecord change
		 * only their own field, and recordAdvanced has no setter of its own.
		 */
		public void setPublisherAndRecord(String publisher, String record,
				String recordAdvanced) {
			this.publisher = publisher;
			this.record = record;
			this.recordAdvanced = recordAdvanced;
		}

		public String getStatusText() {
			return statusText;
		}

		public void setStatusText(String statusText) {
			this.statusText = statusText;
		}

		public StatusKey getStatusKey() {
			return statusKey;
		}

		public void setStatusKey(StatusKey statusKey) {
			this.statusKey = statusKey;
		}

		public String getSubscriberRating() {
			return subscriberRating;
		}

		public void setSubscriberRating(String rating) {
			this.subscriberRating = rating;
		}

		public int getId() {
			return id;
		}

		public Date getTimestamp() {
			return timestamp;
		}

		/**
		 * Returns the live list, so changes made through it alter this action's buttons.
		 */
		public List<Button> getButtons() {
			return buttons;
		}

		/**
		 * Clears first, then copies the elements; a null argument throws from addAll after the
		 * list is already empty.
		 */
		public void setButtons(List<Button> buttons) {
			this.buttons.clear();
			this.buttons.addAll(buttons);
		}

	}

	/**
	 * Final and handed out live by getActions, so actions are added to it directly.
	 */
	private final List<Action> actions = new ArrayList<FollowUpActionList.Action>(
			0);

	public List<Action> getActions() {
		return actions;
	}
}

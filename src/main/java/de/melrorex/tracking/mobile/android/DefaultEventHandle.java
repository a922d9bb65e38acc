/*
 * Immutable EventHandle holding an optional event id and event type, set through the nested
 * Builder and fixed at build time. The shared default instance comes from an empty Builder, so its
 * id() and type() both return null.
 */
package de.melrorex.tracking.mobile.android;

final class DefaultEventHandle implements EventHandle {

	private static final DefaultEventHandle defaultInstance =
		new Builder().build();
	

	static DefaultEventHandle getDefaultInstance() {
		return defaultInstance;
	}

	private final Long eventId;

	private final TrackableEvent.Type type;

	private DefaultEventHandle(Builder builder) {
		super();
		this.eventId = builder.eventId;
		this.type = builder.type;
	}

	@Override
	public Long id() {
		return eventId;
	}

	@Override
	public TrackableEvent.Type type() {
		return type;
	}

	static class Builder {

		private Long eventId;
		public TrackableEvent.Type type;

		Builder setEventId(Long eventId) {
			this.eventId = eventId;
			return this;
		}

		Builder setType(TrackableEvent.Type type) {
			this.type = type;
			return this;
		}

		DefaultEventHandle build() {
			return new DefaultEventHandle(this);
		}
	}

}

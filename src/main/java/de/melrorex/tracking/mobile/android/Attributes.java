/*
 * Immutable snapshot of per-request device and install attributes, created through a mutable
 * Builder. Builder owns one Builder.Device and one Builder.Install, inner classes whose setters
 * return the enclosing Builder, so calls chain across them, e.g. new
 * Builder().device.orientation(activity).timing(120).build(). build() copies the builder's current
 * values into final Attributes.Device and Attributes.Install objects, so later builder changes do
 * not reach an Attributes already built. The copying constructors carry over only orientation,
 * viewport, install id, source and campaign.
 */
package de.melrorex.tracking.mobile.android;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Container for request attributes (device, install)
 */
public final class Attributes {
	public final Device device;
	final Install install;
	public final Long timing;
	private final Boolean interaction;

	public Boolean isInteraction() {
		return interaction;
	}

	/**
	 * Always an unmodifiable copy, made in the constructor from the builder's map.
	 */
	final Map<String, String> customAttributes;

	private Attributes(Builder builder) {
		device = new Device(builder);
		install = new Install(builder);
		timing = builder.timing();
		interaction = builder.isInteraction();
		// The HashMap copy detaches the result from the builder's map, and the unmodifiable
		// wrapper blocks changes through this field.
		customAttributes = Collections.unmodifiableMap(new HashMap<String, String>(
				builder.customAttributes));
	}

	public static final class Builder {

		public final Device device;
		final Install install;
		private Long timing;
		private Boolean interaction;
		private final Map<String, String> customAttributes;

		public Builder() {
			device = new Device();
			timing = null;
			install = new Install();
			this.customAttributes = new HashMap<String, String>();
		}

		/**
		 * Seeds a fresh builder from existing attributes; timing, interaction, custom attributes,
		 * previous version, referrer and install timestamp start unset. Either argument may be
		 * null.
		 */
		Builder(Attributes.Device device, Attributes.Install install) {
			this();
			if (device != null) {
				this.device.viewportSize = device.viewport;
				this.device.orientationCode = device.orientation;
			}
			if (install != null) {
				this.install.installId = install.installId;
				this.install.source = install.source;
				this.install.campaign = install.campaign;
			}
		}

		/**
		 * copyFrom must not be null, because its fields are read directly.
		 */
		public Builder(Attributes copyFrom) {
			this(copyFrom.device, copyFrom.install);
		}

		public Builder(Attributes.Device device) {
			this(device, null);
		}

		/**
		 * Negative values are ignored and leave the previous value: timing(-5) keeps null, while
		 * timing(0) stores 0.
		 */
		public Builder timing(long timing) {
			if (timing > -1L) {
				this.timing = timing;
			}
			return this;
		}

		public Long timing() {
			return this.timing;
		}

		public Attributes build() {
			return new Attributes(this);
		}

		public Builder setInteraction(Boolean interaction) {
			this.interaction = interaction;
			return this;
		}

		public Boolean isInteraction() {
			return interaction;
		}
		/**
		 * Device specific attributes
		 */
		public final class Device {

			private String orientationCode;
			private String viewportSize;

			private Device() {
				orientationCode = null;
				viewportSize = null;
			}

			/**
			 * Maps LANDSCAPE to "L" and PORTRAIT to "P"; any other value, such as
			 * ORIENTATION_UNDEFINED, leaves the current code unchanged.
			 */
			public Builder orientation(int orientation) {
				if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
					orientationCode = "L";
				} else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
					orientationCode = "P";
				}
				return Builder.this;
			}

			/**
			 * Case-insensitive: "l" or "L" gives "L" and "p" or "P" gives "P"; any other string,
			 * null included, changes nothing.
			 */
			public Builder orientation(String orientation) {
				if ("l".equalsIgnoreCase(orientation)) {
					orientationCode = "L";
				} else if ("p".equalsIgnoreCase(orientation)) {
					orientationCode = "P";
				}
				return Builder.this;
			}

			public String orientation() {
				return this.orientationCode;
			}

			public Builder orientation(Activity activity) {
				if (activity != null)
					orientation(activity.getResources().getConfiguration().orientation);
				return Builder.this;
			}

			public Builder viewport(Activity activity) {
				if (activity != null)
					viewport(activity.getResources().getDisplayMetrics().widthPixels,
							activity.getResources().getDisplayMetrics().heightPixels,
							activity.getResources().getConfiguration().orientation);
				return Builder.this;
			}

			/**
			 * Encodes width, height and orientation letter, e.g. (1080, 1920, PORTRAIT) gives
			 * "1080x1920xP"; any other orientation leaves the viewport unchanged.
			 */
			public Builder viewport(int x, int y, int orientation) {
				if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
					viewportSize = String.valueOf(x) + "x" + String.valueOf(y)
							+ "xL";
				} else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
					viewportSize = String.valueOf(x) + "x" + String.valueOf(y)
							+ "xP";
				}
				return Builder.this;
			}

			public String viewport() {
				return this.viewportSize;
			}
		}

		/**
		 * Package-private, so install data can only be set from within this package.
		 */
		final class Install {

			private Long installId;

			private String campaign;
			private String source;
			private String previousVersion;
			private String referrer;
			private Long timestamp;

			private Install() {
				installId = null;
				campaign = null;
				source = null;
			}

			Builder setInstallId(Long installId) {
				this.installId = installId;
				return Builder.this;
			}

			Long getInstallId() {
				return this.installId;
			}

			/**
			 * Null and empty both store null, so an empty campaign counts as absent.
			 */
			Builder setCampaign(String campaign) {
				if (campaign == null || campaign.length() == 0) {
					this.campaign = null;
				} else {
					this.campaign = campaign;
				}
				return Builder.this;
			}

			String getCampaign() {
				return campaign;
			}

			Builder setSource(String source) {
				if (source == null || source.length() == 0) {
					this.source = null;
				} else {
					this.source = source;
				}
				return Builder.this;
			}

			String getSource() {
				return source;
			}

			Builder previousVersion(String previousVersion) {
				this.previousVersion = previousVersion;
				return Builder.this;
			}

			Builder referrer(String referrer) {
				this.referrer = referrer;
				return Builder.this;
			}

			/**
			 * Becomes Attributes.Install.installTime when build() runs.
			 */
			Builder timestamp(long timestamp) {
				this.timestamp = timestamp;
				return Builder.this;
			}
		}

	}

	public static final class Device {

		public final String orientation;
		public final String viewport;

		/**
		 * Reads the builder's private inner-class fields directly, which the enclosing top-level
		 * class is allowed to do.
		 */
		private Device(Builder builder) {
			orientation = builder.device.orientationCode;
			viewport = builder.device.viewportSize;
		}
	}

	static final class Install {

		final Long installId;
		final String campaign;
		final String source;
		final String previousAppVersion;
		final Long installTime;
		final String referrer;

		private Install(Builder builder) {
			installId = builder.install.getInstallId();
			campaign = builder.install.getCampaign();
			source = builder.install.getSource();
			previousAppVersion = builder.install.previousVersion;
			installTime = builder.install.timestamp;
			referrer = builder.install.referrer;
		}

	}
}

/*
 * Binds the selection mechanism to Android: a lazily created, process-wide instance reads its
 * activation key and selections from Context-backed storage. display fills a LinearLayout with
 * rows for the options, and taps on those rows go through set. Static read methods give other code
 * the current state, and a restart request appears as a toast.
 */
package de.dralalin.tbcommon.debug;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import de.dralalin.android.R;
import de.cyrilin.app.commons.tools.ToastTool;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ConfigurationsIntegration extends ConfigurationsBase<ConfigurationsModel, ConfigurationsModel.Options, ConfigurationsModel.State, Context> {
	/**
	 * Created on the first call with a non-null context and kept for the process.
	 */
	private static ConfigurationsIntegration instance;
	private long lastClickTime = 0;

	private ConfigurationsIntegration(Context context, StringStorageView<Context> storageView, String activationKey) {
		// Each instance gets its own model.
		super(context, storageView, activationKey, new ConfigurationsModel());
	}

	public static ConfigurationsIntegration instance(Context context) {
		return instanceNullable(context);
	}

	/**
	 * Rebuilds the layout from scratch on each call; with special mode off it stays empty.
	 * Checkbox states come from the selections at the time of the call, taken once.
	 */
	public ConfigurationsIntegration display(LinearLayout configsLayout) {
		configsLayout.removeAllViews();
		Context context = configsLayout.getContext();
		EnumMap<ConfigurationsModel.Options, ConfigurationsModelBase.SelectableVariant<ConfigurationsModel.Options, ConfigurationsModel.State, Context>> active = activeFlags;
		if (active != null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			View header = inflater.inflate(R.layout.listitem_configs_head, configsLayout, false);
			((TextView) header.findViewById(R.id.tv_name)).setText("Testmodus-Auswahl (keine Auswahl bedeutet Produktion)");
			configsLayout.addView(header);
			for (final ConfigurationsModel.Options opt : stateFactory.getEnumClass().getEnumConstants()) {
				final ImmutableList<ConfigurationsModelBase.SelectableVariant<ConfigurationsModel.Options, ConfigurationsModel.State, Context>> variants = opt.definition().allVariants();
				// One variant gives a single row, none means the option is skipped, and two or
				// more give a subheading followed by a row per variant.
				if (variants.size() < 2) {
					if (variants.size() <= 0) {
						continue;
					}
					final ConfigurationsModelBase.SelectableVariant<ConfigurationsModel.Options, ConfigurationsModel.State, Context> variant = variants.get(0);
					CharSequence optionName = opt.definition().text.get(TextProvider.context, context);
					View item = inflater.inflate(R.layout.listitem_config_item, configsLayout, false);
					((TextView) item.findViewById(R.id.tv_name)).setText(optionName);
					CheckBox checkBox = item.findViewById(R.id.iv_selected);
					// Trigger rows hide the checkbox and show set's returned message below the
					// row; a null result or a tap on the message hides it again.
					if (variant instanceof ConfigurationsModelBase.TriggerVariant) {
						checkBox.setVisibility(View.GONE);

						TextView resultView = item.findViewById(R.id.tv_result);
						item.setOnClickListener(v -> {
							String result = set(opt, variant.key(), true, context);
							if (result == null) {
								resultView.setText(null);
								resultView.setVisibility(View.GONE);
							} else {
								resultView.setText(result);
								resultView.setVisibility(View.VISIBLE);
							}
						});
						resultView.setOnClickListener(v -> {
							v.setVisibility(View.GONE);
						});
					} else {
						if (active.containsKey(opt)) {
							checkBox.setChecked(true);
						} else {
							checkBox.setChecked(false);
						}
						item.setOnClickListener(v -> {
							// The checkbox flips first, then set applies the same change to the
							// selections.
							boolean oldState = checkBox.isChecked();
							checkBox.setChecked(!oldState);
							set(opt, variant.key(), !oldState, context);
						});
					}
					configsLayout.addView(item);
				} else {
					CharSequence title = opt.definition().text.get(TextProvider.context, context);
					View subhead = inflater.inflate(R.layout.listitem_configs_subhead, configsLayout, false);
					((TextView) subhead.findViewById(R.id.tv_name)).setText(title);
					configsLayout.addView(subhead);

					ConfigurationsModelBase.SelectableVariant<ConfigurationsModel.Options, ConfigurationsModel.State, Context> current = active.get(opt);
					List<Map.Entry<ConfigurationsModelBase.SelectableVariant<ConfigurationsModel.Options, ConfigurationsModel.State, Context>, CheckBox>> checkboxes = new ArrayList<>();
					for (final ConfigurationsModelBase.SelectableVariant<ConfigurationsModel.Options, ConfigurationsModel.State, Context> variant : variants) {
						CharSequence variantName = variant.getText(TextProvider.context, context);
						View variantView = inflater.inflate(R.layout.listitem_config_subitem, configsLayout, false);
						((TextView) variantView.findViewById(R.id.tv_name)).setText(variantName);
						CheckBox checkBox = variantView.findViewById(R.id.iv_selected);
						// Identity comparison with the selected variant marks the current choice.
						if (variant.equals(current)) {
							checkBox.setChecked(true);
						} else {
							checkBox.setChecked(false);
						}
						variantView.setOnClickListener(v -> {
							boolean oldState = checkBox.isChecked();
							// Checking a variant unchecks the others, matching set, which keeps
							// one variant per option; tapping the checked one clears the option.
							if (!oldState) {
								for (Map.Entry<ConfigurationsModelBase.SelectableVariant<ConfigurationsModel.Options, ConfigurationsModel.State, Context>, CheckBox> other : checkboxes) {
									if (other.getKey() != variant) {
										other.getValue().setChecked(false);
									}
								}
							}
							checkBox.setChecked(!oldState);
							set(opt, variant.key(), !oldState, context);
						});
						// Filled while rows are built; clicks read it later, when it holds every
						// row of this option.
						checkboxes.add(Maps.immutableEntry(variant, checkBox));
						configsLayout.addView(variantView);
					}
				}
			}
		}
		return this;
	}

	/**
	 * Needs an existing instance or a non-null context; readOrDefault covers the case where
	 * neither is available.
	 */
	public static ConfigurationsModel.State read(Context argument) {
		return instanceNullable(argument).getCurrentState();
	}

	public static ConfigurationsModel.State readOrDefault(Context argument) {
		// falls back to a default state while no instance exists
		ConfigurationsIntegration instance = instanceNullable(argument);
		if (instance == null) {
			// A new State built with false, without touching storage.
			return new ConfigurationsModel.State(false);
		}
		return instance.getCurrentState();
	}

	// we allow null to be able to check whether the instance is present or not
	// in cases, where we can use it and be sure it is null in other context (like widgets)
	private static ConfigurationsIntegration instanceNullable(Context argument) {
		if (argument == null) {
			return instance;
		}
		if (instance == null) {
			// The constructor reads the activation key from storage under this key, then loads the
			// saved selections if it is accepted.
			instance = new ConfigurationsIntegration(argument, StringStorageView.ContextAsStorage.instance, "own_phone_number");
		}
		return instance;
	}

	/**
	 * Never creates an instance; returns null until one exists.
	 */
	public static ConfigurationsIntegration instance() {
		return instance;
	}

	@Override
	protected void onNeedsRestart(Context arg) {
		// Only reached for changes after construction, since updateState suppresses restarts on
		// its first run.
		ToastTool.showToast(R.string.require_restart, arg);
	}
}

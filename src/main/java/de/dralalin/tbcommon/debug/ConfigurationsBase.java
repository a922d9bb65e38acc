/*
 * Keeps a set of optional selections, one variant per enum option, that only apply once a stored
 * activation key passes the model's check. The constructor reads that key and calls
 * onActivationKeyUpdated, which loads the saved selections (a JSON object of option names to
 * variant keys) and hands them to updateState. updateState rebuilds the state from the model's
 * default by letting each selected variant customize it, then runs the after-change callbacks of
 * options whose selection changed. set changes one selection at a time, rebuilding and persisting
 * the result, while trigger variants just run and return their message. The nested model class
 * supplies option definitions, variant factories and the callback interfaces.
 */
package de.dralalin.tbcommon.debug;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.gson.GsonBuilder;

import de.cyrilin.app.androidlog.Log;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigurationsBase<M extends ConfigurationsBase.ConfigurationsModelBase<O, S, C>, O extends Enum<O> & ConfigurationsBase.ConfigurationsModelBase.OptionsEnum<O, S, C>, S, C> {
	/**
	 * Storage key under which store writes and load reads the selections as a JSON object.
	 */
	private static final String activatedFlagsKey = "SpecialNumberSupport_acvitvated";
	private static final String TAG = ConfigurationsBase.class.getSimpleName();
	private final StringStorageView<C> storageView;
	/**
	 * Starts null; updateState uses that null to recognise its first run.
	 */
	private S currentState;
	/**
	 * Null means the activation key was rejected and no selections apply; a non-null map, even an
	 * empty one, means special mode is on. The code here replaces it as a whole rather than
	 * editing it, which is why set copies it first.
	 */
	protected EnumMap<O, ConfigurationsModelBase.SelectableVariant<O, S, C>> activeFlags = null;
	protected final M stateFactory;

	protected synchronized S getCurrentState() {
		return currentState;
	}

	protected ConfigurationsBase(C arg,
	                             StringStorageView<C> storageView,
	                             String activationKeyKey,
	                             M stateFactory) {
		this.storageView = storageView;
		this.stateFactory = stateFactory;
		// Running updateState from the constructor means currentState exists before any getter
		// call, and because it is the first run no restart is requested.
		String activationKeyValue = storageView.asStorage(arg).load(activationKeyKey);
		onActivationKeyUpdated(activationKeyValue, arg);
	}

	/**
	 * An accepted key reloads the stored selections; a rejected one passes null and turns special
	 * mode off. Returns whether the key was accepted.
	 */
	public boolean onActivationKeyUpdated(String activationKey, C arg) {
		boolean newState = this.stateFactory.checkForActivationKey(activationKey);
		EnumMap<O, ConfigurationsModelBase.SelectableVariant<O, S, C>> loadedFlags = newState ? load(arg) : null;
		updateState(loadedFlags, arg);
		return newState;
	}

	public boolean getIsSpecialActive() {
		return activeFlags != null;
	}

	/**
	 * Selects (active true) or clears (active false) the variant with the given key for one
	 * option, then rebuilds and persists. Returns text only from a trigger; every other path,
	 * including no-ops and special mode off, returns null.
	 */
	public String set(O flag, String key, boolean active, C arg) {
		if (activeFlags == null) {
			return null;
		} else {
			// Options with a single variant ignore the passed key, so callers can toggle them with
			// any key.
			if (flag.definition().options.size() == 1) {
				key = flag.definition().options.get(0).key;
			}
			EnumMap<O, ConfigurationsModelBase.SelectableVariant<O, S, C>> holder = new EnumMap<>(this.activeFlags);
			ConfigurationsModelBase.SelectableVariant<O, S, C> currentOption = holder.get(flag);
			ConfigurationsModelBase.SelectableVariant<O, S, C> newSelected = null;
			newSelected = findOption(flag, key);

			if (newSelected == null) {
				return null;
			} else if (newSelected instanceof ConfigurationsModelBase.TriggerVariant) {
				if (active) {
					return newSelected.customization.configureAndInform(null, arg);
				} else {
					return null;
				}
			} else if (currentOption == null && !active || currentOption != null && active == currentOption.key.equals(key)) {
				return null;
			} else {
				if (active) {
					// SelectableVariant keeps Object identity equality, so these checks compare
					// the exact instances held by the definition.
					if (newSelected.equals(holder.get(flag))) {
						return null;
					}

					holder.put(flag, newSelected);
				} else {
					// Clearing only removes the option if the named variant is the one currently
					// selected.
					if (!newSelected.equals(holder.get(flag))) {
						return null;
					}

					holder.remove(flag);
				}

				// State is rebuilt before the map is written to storage.
				updateState(holder, arg);
				store(holder, arg);
				return null;
			}
		}
	}

	/**
	 * Synchronized with getCurrentState so currentState and activeFlags are swapped together under
	 * one lock; a null holder means special mode off.
	 */
	private synchronized void updateState(EnumMap<O, ConfigurationsModelBase.SelectableVariant<O, S, C>> holder, C arg) {
		EnumMap<O, ConfigurationsModelBase.SelectableVariant<O, S, C>> oldHolder = this.activeFlags;
		// true on the first initialization, when no state exists yet
		boolean loadedFlags = this.currentState == null;
		// Each selected variant edits this fresh default in enum order, so nothing from an earlier
		// selection carries over.
		S newState = this.stateFactory.createDefaultState(holder != null);
		if (holder != null) {
			Iterator<ConfigurationsModelBase.SelectableVariant<O, S, C>> variantIterator = holder.values().iterator();

			while (variantIterator.hasNext()) {
				ConfigurationsModelBase.SelectableVariant<O, S, C> flag = variantIterator.next();
				flag.customization.configureAndInform(newState, arg);
			}
		}

		this.currentState = newState;
		this.activeFlags = holder;
		List<ConfigurationsModelBase.AfterChange<S, C>> afterChanges = new ArrayList<>();
		boolean requireRestart = false;
		// With special mode off before and after, and not on the first run, no callbacks are
		// gathered.
		if (loadedFlags || oldHolder != null || holder != null) {
			O[] options = this.stateFactory.values();
			int optionCount = options.length;

			for (int index = 0; index < optionCount; ++index) {
				O option = options[index];
				ConfigurationsModelBase.SelectableVariant<O, S, C> oldValue = oldHolder == null ? null : oldHolder.get(option);
				ConfigurationsModelBase.SelectableVariant<O, S, C> newValue = null;
				if (holder != null) {
					newValue = holder.get(option);
				}

				// Reference comparison: choosing a different variant, adding one or removing one
				// all count as a change. On the first run every option with a callback fires
				// regardless.
				boolean changed = oldValue != newValue;
				if (changed || loadedFlags) {
					ConfigurationsModelBase.AfterChange<S, C> afterChangeAction = option.definition().getAfterChange();
					if (afterChangeAction != null) {
						afterChanges.add(afterChangeAction);
						// A single callback requiring a restart is enough.
						requireRestart |= afterChangeAction.requireRestart();
					}
				}
			}
		}

		Iterator<ConfigurationsModelBase.AfterChange<S, C>> afterChangeIterator = afterChanges.iterator();

		while (afterChangeIterator.hasNext()) {
			ConfigurationsModelBase.AfterChange<S, C> afterChangeAction = afterChangeIterator.next();
			// Callbacks run after both fields are replaced and receive the new state.
			afterChangeAction.onChanged(newState, arg);
		}

		// The first run, from the constructor, never asks for a restart.
		if (requireRestart && !loadedFlags) {
			onNeedsRestart(arg);
		}

	}

	/**
	 * Hook for subclasses; empty here.
	 */
	protected void onNeedsRestart(C arg) {
	}

	/**
	 * Returns an empty map if nothing is stored or the stored text is blank.
	 */
	private EnumMap<O, ConfigurationsModelBase.SelectableVariant<O, S, C>> load(C arg) {
		Class<O> enumClass = this.stateFactory.getEnumClass();
		EnumMap<O, ConfigurationsModelBase.SelectableVariant<O, S, C>> optionEnumMap = new EnumMap<>(enumClass);
		String storedEncodedFlags = storageView.asStorage(arg).load(activatedFlagsKey);
		if (!Strings.nullToEmpty(storedEncodedFlags).trim().isEmpty()) {
			try {
				// Gson yields a raw Map; values are read as Strings, so a non-string value fails
				// with a RuntimeException handled below.
				Map<String, String> storedFlags = new GsonBuilder().create().fromJson(storedEncodedFlags, Map.class);
				Iterator<Map.Entry<String, String>> entryIterator = storedFlags.entrySet().iterator();

				while (true) {
					O flag;
					String optionKey;
					String optionValueKey;
					ConfigurationsModelBase.SelectableVariant<O, S, C> option;
					do {
						do {
							Map.Entry<String, String> flagEntry;
							do {
								if (!entryIterator.hasNext()) {
									return optionEnumMap;
								}

								flagEntry = entryIterator.next();
								optionKey = flagEntry.getKey();
							} while (optionKey == null);

							flag = null;
							O[] possibleFlags = this.stateFactory.values();
							int flagCount = possibleFlags.length;

							// Stored names are matched against enum constant names; unknown names
							// and unknown variant keys are logged and skipped so the remaining
							// entries still load.
							for (int index = 0; index < flagCount; ++index) {
								O possibleFlag = possibleFlags[index];
								if (optionKey.equals(possibleFlag.name())) {
									flag = possibleFlag;
									break;
								}
							}

							if (flag == null) {
								Log.debug(TAG, "unknown option {}", new Object[]{optionKey});
							}
						} while (flag == null);

						optionValueKey = flagEntry.getValue();
						option = this.findOption(flag, optionValueKey);
						if (option == null) {
							Log.debug(TAG, "unknown option value {} = {}", new Object[]{optionKey, optionValueKey});
						}
					} while (option == null);

					optionEnumMap.put(flag, option);
				}
			} catch (RuntimeException exception) {
				// On a parse or cast failure the entries collected before it are still returned.
				Log.debug(TAG, "failed to parse {}", exception, new Object[]{storedEncodedFlags});
			}
		}

		return optionEnumMap;
	}

	/**
	 * Writes option name to variant key in enum ordinal order, the format load reads back; a null
	 * or empty map stores null.
	 */
	private void store(EnumMap<O, ConfigurationsModelBase.SelectableVariant<O, S, C>> holder, C arg) {
		String selected = null;
		if (holder != null && !holder.isEmpty()) {
			Map<String, String> mapped = new LinkedHashMap<>(holder.size());
			Iterator<Map.Entry<O, ConfigurationsModelBase.SelectableVariant<O, S, C>>> entryIterator = holder.entrySet().iterator();

			while (entryIterator.hasNext()) {
				Map.Entry<O, ConfigurationsModelBase.SelectableVariant<O, S, C>> entry = entryIterator.next();
				mapped.put(entry.getKey().name(), entry.getValue().key());
			}

			selected = new GsonBuilder().create().toJson(mapped);
		}

		storageView.asStorage(arg).store(activatedFlagsKey, selected);
	}

	/**
	 * Linear search over the option's variants, returning the first whose key equals the given
	 * one, or null.
	 */
	private ConfigurationsModelBase.SelectableVariant<O, S, C> findOption(O flag, String key) {
		Iterator<ConfigurationsModelBase.SelectableVariant<O, S, C>> variantIterator = flag.definition().allVariants().iterator();

		ConfigurationsModelBase.SelectableVariant<O, S, C> option;
		do {
			if (!variantIterator.hasNext()) {
				return null;
			}

			option = variantIterator.next();
		} while (!option.key().equals(key));

		return option;
	}

	/**
	 * Base for the model that defines the options, the default state and the activation check; its
	 * static helpers build what each enum's definition() returns.
	 */
	public abstract static class ConfigurationsModelBase<O extends Enum<O> & ConfigurationsModelBase.OptionsEnum<O, S, C>, S, C> {
		/**
		 * Shared callback that does nothing on change but makes updateState request a restart.
		 */
		private static final AfterChange requireRestartInstance = new AfterChange() {
			public void onChanged(Object newState, Object args) {
			}

			public boolean requireRestart() {
				return true;
			}
		};

		protected static <O extends Enum<O> & OptionsEnum<O, S, C>, S, C> ConfigurationsModelBase.SelectableVariant<O, S, C> option(String key, TextProvider text, ConfigurationsModelBase.Customization<S, C> customization) {
			return new ConfigurationsModelBase.SelectableVariant<>(key, text, customization);
		}

		protected static <O extends Enum<O> & OptionsEnum<O, S, C>, S, C> ChoiceDefinition<O, S, C> defineTrigger(TextProvider text, Trigger<C> customization) {
			// Triggers have no after-change callback and a single variant keyed "stateless".
			return new ChoiceDefinition<>(text, null, new ConfigurationsModelBase.TriggerVariant<>(customization));
		}

		protected static <O extends Enum<O> & OptionsEnum<O, S, C>, S, C> ChoiceDefinition<O, S, C> defineInformingTrigger(TextProvider text, InformingTrigger<C> customization) {
			return new ChoiceDefinition<>(text, null, new ConfigurationsModelBase.TriggerVariant<>(customization));
		}

		protected static <O extends Enum<O> & OptionsEnum<O, S, C>, S, C> ChoiceDefinition<O, S, C> defineSingle(TextProvider description, AfterChange<S, C> consumer, ConfigurationsModelBase.Customization<S, C> customization) {
			// A single-choice option gets one variant keyed "on"; set replaces any passed key with
			// it.
			return new ChoiceDefinition<>(description, consumer, new SelectableVariant<>("on", null, customization));
		}

		@SafeVarargs
		protected static <R extends Enum<R> & OptionsEnum<R, S, C>, S, C> ChoiceDefinition<R, S, C> defineMultiple(TextProvider description, AfterChange<S, C> consumer, ConfigurationsModelBase.SelectableVariant<R, S, C>... options) {
			return new ChoiceDefinition<>(description, consumer, options);
		}

		@SuppressWarnings("unchecked")
		protected static <O extends Enum<O> & OptionsEnum<O, S, C>, S, C> ConfigurationsModelBase.AfterChange<S, C> requireRestart() {
			return requireRestartInstance;
		}

		@SuppressWarnings("unchecked")
		protected static <O extends Enum<O> & OptionsEnum<O, S, C>, S, C> Customization<S, C> toggle(Customization<S, C> stateConsumer) {
			// Returns its argument unchanged.
			return stateConsumer;
		}

		protected abstract boolean checkForActivationKey(String activationKey);

		/**
		 * special is true whenever a selection map exists, even an empty one.
		 */
		protected abstract S createDefaultState(boolean special);

		protected abstract Class<O> getEnumClass();

		/**
		 * The order of this array sets the order in which callbacks run.
		 */
		protected abstract O[] values();

		protected static class TriggerVariant<Z extends Enum<Z> & OptionsEnum<Z, S, C>, S, C> extends SelectableVariant<Z, S, C> {
			private TriggerVariant(ConfigurationsModelBase.InformingTrigger<C> trigger) {
				// Ignores the state passed in and returns the trigger's message.
				super("stateless", null, ((state, argumentsx) -> {
					return trigger.inform(argumentsx);
				}));
			}
		}

		protected static class SelectableVariant<O extends Enum<O> & OptionsEnum<O, S, C>, S, C> {
			final private InformingCustomization<S, C> customization;
			private final TextProvider text;
			private final String key;

			private SelectableVariant(String key, TextProvider text, InformingCustomization<S, C> customization) {
				this.key = key;
				this.text = text;
				this.customization = customization;
			}

			public String toString() {
				// Calls the text provider with a null backend and context.
				return "[" + this.key + " " + (this.text != null ? this.text.get(null, null) : null) + " " + this.customization + "]";
			}

			public String key() {
				return this.key;
			}

			public <B> CharSequence getText(TextProvider.TextBackendAdapter<B> backend, B context) {
				// Falls back to the key when no text was given.
				return text != null ? text.get(backend, context) : key;
			}
		}

		protected interface InformingTrigger<C> {
			String inform(C args);
		}

		protected interface Trigger<C> extends InformingTrigger<C> {
			/**
			 * Plain triggers report no message.
			 */
			default String inform(C args) {
				accept(args);
				return null;
			}

			void accept(C args);
		}

		protected interface AfterChange<S, C> {
			void onChanged(S newState, C args);

			/**
			 * Defaults to no restart.
			 */
			default boolean requireRestart() {
				return false;
			}
		}

		protected static class ChoiceDefinition<O extends Enum<O> & OptionsEnum<O, S, C>, S, C> {
			private final AfterChange<S, C> afterChange;
			private final ImmutableList<SelectableVariant<O, S, C>> options;
			final TextProvider text;

			@SafeVarargs
			private ChoiceDefinition(TextProvider text, AfterChange<S, C> afterChange, ConfigurationsModelBase.SelectableVariant<O, S, C>... options) {
				this.afterChange = afterChange;
				// Copied into an immutable list so the definition cannot change later; its order
				// is the display order.
				this.options = ImmutableList.copyOf(options);
				this.text = text;
			}

			public ImmutableList<SelectableVariant<O, S, C>> allVariants() {
				return options;
			}

			public AfterChange<S, C> getAfterChange() {
				return afterChange;
			}
		}

		protected interface OptionsEnum<O extends Enum<O> & OptionsEnum<O, S, C>, S, C> {
			ChoiceDefinition<O, S, C> definition();
		}


		protected interface InformingCustomization<S, C> {
			String configureAndInform(S builder, C args);
		}

		protected interface Customization<S, C> extends InformingCustomization<S, C> {
			/**
			 * Plain customizations report no message.
			 */
			default String configureAndInform(S builder, C args) {
				configure(builder, args);
				return null;
			}

			void configure(S builder, C args);
		}
	}


	public interface BuilderCustomization<V, C> {
		V configure(V builder, C args);
	}
}

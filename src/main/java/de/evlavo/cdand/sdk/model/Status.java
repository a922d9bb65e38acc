/*
 * Snapshot of onboarding, usage acceptance, permission and per-feature active states, all set in
 * the constructor and exposed through getters with no setters.
 */
package de.evlavo.cdand.sdk.model;

import de.evlavo.cdand.sdk.model.event.Label;

import java.util.Set;

public class Status {

    boolean isOnboarding;
    boolean isCdSdkUsageAccepted;
    boolean arePermissionsGranted;

    Set<CoreFeatureState> coreFeatureStates;

    public Status(boolean isOnboarding, boolean isCdSdkUsageAccepted, boolean arePermissionsGranted, Set<CoreFeatureState> coreFeatureStates) {
        this.isOnboarding = isOnboarding;
        this.isCdSdkUsageAccepted = isCdSdkUsageAccepted;
        this.arePermissionsGranted = arePermissionsGranted;
        // The caller's set is stored as given, so later changes to it show through
        // getCoreFeatureStates.
        this.coreFeatureStates = coreFeatureStates;
    }

    public boolean isOnboarding() {
        return isOnboarding;
    }

    public boolean isCdSdkUsageAccepted() {
        return isCdSdkUsageAccepted;
    }

    public boolean arePermissionsGranted() {
        return arePermissionsGranted;
    }

    public Set<CoreFeatureState> getCoreFeatureStates() {
        return coreFeatureStates;
    }

    /**
     * Pairs a feature Label with its active flag. It does not override equals or hashCode, so two
     * states with the same label and flag stay separate entries in a Set.
     */
    public static class CoreFeatureState {
        private Label name;
        private boolean isActive;

        public CoreFeatureState(Label name, boolean isActive) {
            this.name = name;
            this.isActive = isActive;
        }

        public Label getName() {
            return name;
        }

        public boolean isActive() {
            return isActive;
        }
    }
}

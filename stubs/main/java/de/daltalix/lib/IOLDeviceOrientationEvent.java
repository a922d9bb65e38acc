// Stand-in for the SZM audience-measurement library (de.daltalix.lib; not in the tree, not served).
// Only what AgofTracking (Kotlin and Java) calls. It takes what the app sends and sends nothing.
package de.daltalix.lib;

public class IOLDeviceOrientationEvent extends IOLEvent {

    public enum IOLDeviceOrientationEventType {
        Changed
    }

    private final IOLDeviceOrientationEventType type;

    public IOLDeviceOrientationEvent(IOLDeviceOrientationEventType type) {
        this.type = type;
    }
}

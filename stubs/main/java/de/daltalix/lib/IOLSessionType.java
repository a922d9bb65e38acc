// Stand-in for the SZM audience-measurement library (de.daltalix.lib; not in the tree, not served).
// Only what AgofTracking (Kotlin and Java) calls. It takes what the app sends and sends nothing.
package de.daltalix.lib;

public enum IOLSessionType {
    SZM
}

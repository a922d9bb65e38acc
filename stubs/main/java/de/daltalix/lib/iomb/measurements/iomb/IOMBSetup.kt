// Stand-in for the IOMb measurement library (de.daltalix.lib.iomb; not in the tree, not served).
// Only what ZensusTracking and IOMBATSetup call. It takes what the app sends and sends nothing.
package de.daltalix.lib.iomb.measurements.iomb

class IOMBSetup(
    val baseUrl: String,
    val offerIdentifier: String,
    val hybridIdentifier: String?,
    val customerData: String?,
)

/*
 * Holds one location record as sixteen mutable text fields that all have defaults, so it can be
 * built without arguments and filled in later.
 */
package de.dralalin.android.app.ui.userplatform

/**
 * Being a data class, equality, hashing and copy compare all sixteen properties; longitude and
 * latitude are kept as text, not numbers.
 */
data class MissingLocationData (
    var id: String = "",
    var street: String = "",
    var phone: String = "",
    var mobile: String = "",
    var name: String = "",
    var city: String = "",
    var zip: String = "",
    var houseNr: String = "",
    var longitude: String = "",
    var latitude: String = "",
    var faxnumber: String = "",
    var phoneFaxnumber: String = "",
    var email: String = "",
    var url : String = "",
    var categorytext : String = "",
    var categorytext2: String = ""
)

/*
 * Lists the two providers a user can sign in with.
 */
package de.dralalin.android.app.ui.userplatform

enum class ELoginProvider {
   GOLOCAL, GOOGLE
}

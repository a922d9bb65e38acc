package de.dralalin.android.app.debug.confschema

interface ConfMenuUi<S : StateBase<S, C>, C, H> {

    /**
     * Called by the UI when a change needs a restart to take effect.
     */
    fun onNeedsRestart(ctx: C)

    /**
     * Zeigt und merkt sich den Store.
     *
     * ctx: der NICHT nurAppContext
     */
    fun display(store: ConfMenuEnvironment<S, C, H>, ctx: C, container: H)

}

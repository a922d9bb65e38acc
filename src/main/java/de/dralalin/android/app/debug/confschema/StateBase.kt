package de.dralalin.android.app.debug.confschema

interface StateBase<S : StateBase<S, C>, C> {

    val environment: ConfMenuEnvironment<S, C, *>

    /**
     * Gemeinsame Basis, die das Environment über den Konstruktor entgegennimmt.
     */
    abstract class Ctor<S : Ctor<S, C>, C>(override val environment: ConfMenuEnvironment<S, C, *>) :
        StateBase<S, C>

    /**
     * Lets a caller adjust a builder with a context and hand back the builder to use.
     */
    interface BuilderCustomization<B, C> {
        fun configure(builder: B, ctx: C): B
    }
}

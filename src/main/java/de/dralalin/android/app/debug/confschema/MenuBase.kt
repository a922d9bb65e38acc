/*
 * Builds a tree of debug configuration options from the subclass's provisionOptions and keeps
 * their on/off flags in a nested Gson JsonObject, with one object per group and each enabled
 * option stored as key → true. The private root Group is created and filled during construction.
 * Group and OneOfGroup decide where in the JSON an option's key lives, and Leaf toggles that key.
 * On a click, Leaf.switch edits the flags, asks the environment to rebuild the state and store the
 * JSON, then runs the option's and its group's consumers and returns their messages. parseState
 * and applyInAnyCaseConsumers replay stored flags into a fresh state with the interactive flag set
 * to false.
 */
package de.dralalin.android.app.debug.confschema

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * C is passed through unchanged to every text provider and callback, and S is the state that the
 * callbacks fill in.
 */
abstract class MenuBase<S : StateBase<S, C>, C> {
    open val activatedFlagsKey = "SpecialNumberSupport_acvitvated"

    abstract fun readActivationKey(c: C): String
    abstract fun checkForActivationKey(potentialActivationKey: String): Boolean
    /**
     * newState receives true for isTestmodeActivated exactly when parseState was given a non-null
     * JSON object.
     */
    abstract fun newState(
        environment: ConfMenuEnvironment<S, C, *>,
        isTestmodeActivated: Boolean
    ): S

    /**
     * Called once, from the root's initializer while MenuBase is being constructed, with the root
     * group as receiver; each key declared here becomes a JSON key.
     */
    abstract fun provisionOptions(cdb: CdbParent<S, C>)

    /**
     * Top-level lines come back in declaration order, because mutableMapOf keeps insertion order.
     */
    val children: Iterable<Line<S, C>>
        get() = root.children

    /**
     * Builds a fresh state and replays every stored option into it; with a null jsonState, test
     * mode is off and no option callback runs.
     */
    internal fun parseState(holder: ConfMenuEnvironment<S, C, *>, c: C, jsonState: JsonObject?): S {
        val state = newState(holder, jsonState != null)
        root.read(jsonState, state, c)
        return state
    }

    /**
     * Unlike parseState, this runs every leaf's inAnyCase hooks and every group's
     * always-consumers, whether or not the option is set.
     */
    internal fun applyInAnyCaseConsumers(json: JsonObject?, state: S, c: C) =
        root.applyAlwaysStateConsumers(json, state, c)

    /**
     * Maps an option onto the flags JSON; enable and disable return whether the JSON actually
     * changed.
     */
    private interface StateSetter<S : StateBase<S, C>, C> {
        fun enable(root: JsonObject, c: C): Boolean
        fun disable(root: JsonObject, c: C): Boolean
        fun isOn(root: JsonObject): Boolean
    }

    interface Line<S : StateBase<S, C>, C> {
        fun text(c: C): CharSequence
        val key: String
        val children: Iterable<Line<S, C>>?
            get() = null
    }

    interface Trigger
    interface OneOf

    /**
     * switch returns the messages to show after a click, or an empty list when nothing is
     * reported.
     */
    interface Clickable<S : StateBase<S, C>, C> : Line<S, C> {
        fun switch(
            env: ConfMenuEnvironment<S, C, *>,
            c: C
        ): List<String>
    }

    interface WithDefaultSetup<S : StateBase<S, C>, C> {
        fun inAnyCase(doWhenSet: (S, C) -> Unit): WithDefaultSetup<S, C>
        fun inAnyCaseInforming(doWhenSet: (S, C) -> String?): WithDefaultSetup<S, C>
        fun requireRestart(): WithDefaultSetup<S, C>
    }

    interface CdbOptionsParent<S : StateBase<S, C>, C> {
        fun option(
            key: String,
            headline: TextProvider<C>,
            whenSelected: (Boolean, S, C) -> Unit
        ): WithDefaultSetup<S, C>

        fun option(key: String, whenSelected: (Boolean, S, C) -> Unit) =
            option(key, TextProvider.string(key), whenSelected)

        fun optionInforming(
            key: String,
            headline: TextProvider<C>,
            whenSelected: (Boolean, S, C) -> String?
        ): WithDefaultSetup<S, C>

        fun optionInforming(key: String, whenSelected: (Boolean, S, C) -> String?) =
            optionInforming(key, TextProvider.string(key), whenSelected)

        fun inAnyCase(afterSelection: (Boolean, S, C) -> Unit)
        fun inAnyCaseInforming(afterSelection: (Boolean, S, C) -> String?)
    }

    interface CdbParent<S : StateBase<S, C>, C> : CdbOptionsParent<S, C>, CdbTriggerParent<S, C> {
        fun oneOf(
            key: String,
            headline: TextProvider<C>,
            subbuilder: (CdbOptionsParent<S, C>.() -> Unit)
        ): WithDefaultSetup<S, C>

        fun oneOf(
            key: String,
            subbuilder: (CdbOptionsParent<S, C>.() -> Unit)
        ) = oneOf(key, TextProvider.string(key), subbuilder)

        fun someOf(
            key: String,
            headline: TextProvider<C>,
            subbuilder: (CdbOptionsParent<S, C>.() -> Unit)
        ): WithDefaultSetup<S, C>

        fun someTriggers(
            headline: TextProvider<C>,
            subbuilder: (CdbTriggerParent<S, C>.() -> Unit)
        )
    }

    interface CdbTriggerParent<S : StateBase<S, C>, C> {
        fun trigger(description: TextProvider<C>, action: (C) -> Unit)
        fun triggerInforming(headline: TextProvider<C>, whenSelected: (C) -> String?)
    }

    /**
     * An option stored as key → true inside its parent group's JSON object; if the key is absent,
     * the option is off.
     */
    private open inner class Leaf(
        override val key: String,
        val headline: TextProvider<C>,
        val parent: Group,
        val whenSelected: (Boolean, S, C) -> String?
    ) : StateSetter<S, C>, Line<S, C>, Clickable<S, C>,
        WithDefaultSetup<S, C> {
        override fun text(c: C) = headline.get(c)

        /**
         * Leaves have no sub-lines, so this yields null.
         */
        override val children: Iterable<Line<S, C>>?
            get() = super<Clickable>.children

        /**
         * Creates any missing group objects along the path, and returns false if the key is
         * already present, in which case switch does nothing further.
         */
        override fun enable(root: JsonObject, c: C): Boolean {
            with(parent.getForAdd(root, key)) {
                if (has(key)) return false
                add(key, jsonTrue)
                return true
            }
        }

        /**
         * Returns true only when the group object exists and held the key; a missing group object
         * means there is nothing to remove.
         */
        override fun disable(root: JsonObject, c: C) =
            parent.getForRemove(root)?.remove(key) != null

        override fun isOn(root: JsonObject) = parent.getForRemove(root)?.has(key) ?: false

        /**
         * Returns no messages if the environment has no current flags or the toggle changed
         * nothing. The state is refreshed before the JSON is stored, and every consumer gets
         * interactive = true.
         */
        override fun switch(env: ConfMenuEnvironment<S, C, *>, c: C): List<String> {
            val root = env.currentFlags(c) ?: return emptyList()
            val currentlyOn = isOn(root)
            val didChange = if (currentlyOn) disable(root, c) else enable(root, c)
            if (!didChange) return emptyList()
            val state = env.refreshAfterChangeToJson(c)
            env.writeStored(root, c)
            // When switching on, messages come from the option's own callback first, then its
            // inAnyCase hooks, then the group's only-when-changing consumers and then its
            // always-consumers, with nulls dropped. Switching off runs the same hooks except
            // whenSelected and discards their results.
            if (!currentlyOn) {
                return listOf(
                    listOf(whenSelected(true, state, c)),
                    inAnyCases.map { s -> s(true, state, c) },
                    parent.stateConsumersOnlyWhenChanging.mapNotNull { s -> s(true, state, c) },
                    parent.stateConsumersAlways.mapNotNull { s -> s(true, state, c) }
                ).flatten().filterNotNull()
            } else {
                inAnyCases.forEach { s -> s(true, state, c) }
                parent.stateConsumersOnlyWhenChanging.forEach { s -> s(true, state, c) }
                parent.stateConsumersAlways.forEach { s -> s(true, state, c) }
            }
            return emptyList()
        }

        /**
         * Filled by the WithDefaultSetup calls; each hook runs on every click of this option and
         * from applyAlwaysStateConsumers, with the boolean telling whether the call is
         * interactive.
         */
        val inAnyCases = mutableListOf<(Boolean, S, C) -> String?>()
        override fun inAnyCase(doWhenSet: (S, C) -> Unit): WithDefaultSetup<S, C> {
            inAnyCases.add { _, s, c ->
                doWhenSet(s, c)
                null
            }
            return this
        }

        override fun inAnyCaseInforming(doWhenSet: (S, C) -> String?): WithDefaultSetup<S, C> {
            inAnyCases.add { _, s, c -> doWhenSet(s, c) }
            return this
        }

        /**
         * Asks for a restart only on interactive calls, so replaying stored flags at load time
         * never triggers it.
         */
        override fun requireRestart(): WithDefaultSetup<S, C> {
            inAnyCases.add { t, s, c ->
                if (t) s.environment.ui.onNeedsRestart(c)
                null
            }
            return this
        }
    }

    /**
     * A named level of the JSON tree holding options, subgroups and triggers; its key names the
     * nested object it owns inside its parent's object.
     */
    private open inner class Group(
        override val key: String,
        val headline: TextProvider<C>,
        val parent: Group?
    ) : WithDefaultSetup<S, C>, CdbParent<S, C>, Line<S, C> {
        override fun text(c: C) = headline.get(c)

        private val subs = mutableMapOf<String, Line<S, C>>()
        private val elements = mutableMapOf<String, StateSetter<S, C>>()
        override val children: Iterable<Line<S, C>>
            get() = subs.values

        /**
         * Generates keys for unnamed entries, starting at the current child count and counting up
         * past any collisions; for example, with children "a" and "b" it yields "triggers:2".
         */
        private fun dummyKey() =
            generateSequence(subs.size) { it + 1 }
                .map { i -> "triggers:$i" }
                .first { k -> k !in subs.keys }

        override fun trigger(headline: TextProvider<C>, whenSelected: (C) -> Unit) {
            triggerInforming(headline) { c -> whenSelected(c); null }
        }

        /**
         * A trigger is a leaf whose enable only runs the action and reports no change, so switch
         * returns right after it without touching flags, state or messages. Because isOn is always
         * false, each click takes the enable branch.
         */
        override fun triggerInforming(headline: TextProvider<C>, whenSelected: (C) -> String?) {
            val key = dummyKey()
            putWithUniqueKeyCheck(
                key,
                object : Leaf(key, headline, this, { enabled, _, c ->
                    if (enabled) whenSelected(c) else null
                }), Trigger {
                    override fun enable(root: JsonObject, c: C): Boolean {
                        whenSelected(c)
                        return false
                    }

                    override fun disable(root: JsonObject, c: C) = false
                    override fun isOn(root: JsonObject) = false
                }
            )
        }

        override fun someTriggers(
            headline: TextProvider<C>,
            subbuilder: CdbTriggerParent<S, C>.() -> Unit
        ) {
            val key = dummyKey()
            putWithUniqueKeyCheck(key, Group(key, headline, this).apply(subbuilder))
        }

        /**
         * Walks up to the root and creates any missing object on the path; for example, for group
         * "b" under group "a" with empty flags, root becomes {"a":{"b":{}}} and the inner object
         * is returned. forChild is only passed upward, where OneOfGroup uses it.
         */
        open fun getForAdd(root: JsonObject, forChild: String): JsonObject {
            val parent = parent?.getForAdd(root, forChild) ?: root
            return (parent.get(key) as? JsonObject) ?: JsonObject().also { parent.add(key, it) }
        }

        /**
         * The read-only counterpart: it returns null as soon as any object on the path is missing
         * and creates nothing.
         */
        open fun getForRemove(root: JsonObject): JsonObject? =
            (if (parent != null) parent.getForRemove(root) else root)?.get(key) as? JsonObject

        /**
         * root here is this group's own object. A leaf counts as set if its key is present,
         * whatever the value. Each set leaf gets whenSelected(false, ...), and if at least one was
         * set, the group's only-when-changing consumers run once, also with false.
         */
        fun read(root: JsonObject?, state: S, c: C) {
            var hadManualSetups = false
            subs.forEach { (key, item) ->
                if (item is Group) item.read(root?.get(key) as? JsonObject, state, c)
                else if (item is Leaf) if (root?.has(item.key) == true) {
                    hadManualSetups = true
                    item.whenSelected(false, state, c)
                }
            }
            if (hadManualSetups)
                stateConsumersOnlyWhenChanging.forEach { s -> s(false, state, c) }
        }

        /**
         * Children are handled before this group's own always-consumers, so a group's hooks see
         * the state already adjusted by its nested options.
         */
        fun applyAlwaysStateConsumers(root: JsonObject?, state: S, c: C) {
            subs.forEach { (key, item) ->
                if (item is Group) item.applyAlwaysStateConsumers(root?.get(key) as? JsonObject, state, c)
                else if (item is Leaf) {
                    item.inAnyCases.forEach { s -> s(false, state, c) }
                }
            }
            stateConsumersAlways.forEach { s -> s(false, state, c) }
        }

        /**
         * The plain variant wraps the callback so that it returns null and contributes no message.
         */
        override fun option(
            key: String, headline: TextProvider<C>, whenSelected: (Boolean, S, C) -> Unit
        ) = putWithUniqueKeyCheck(key, Leaf(key, headline, this, noninforming(whenSelected)))

        override fun optionInforming(
            key: String, headline: TextProvider<C>, whenSelected: (Boolean, S, C) -> String?
        ): WithDefaultSetup<S, C> =
            putWithUniqueKeyCheck(key, Leaf(key, headline, this, whenSelected))

        private fun noninforming(whenSelected: (Boolean, S, C) -> Unit) =
            { m: Boolean, s: S, c: C -> whenSelected(m, s, c); null }

        private fun noninforming(whenSelected: (S, C) -> Unit) =
            { s: S, c: C -> whenSelected(s, c); null }

        /**
         * Drops the interactive flag for consumers written against (S, C).
         */
        private fun <R : Any?> ignoreInteractive(whenSelected: (S, C) -> R): (Boolean, S, C) -> R =
            { _: Boolean, s: S, c: C -> whenSelected(s, c) }

        override fun oneOf(
            key: String,
            headline: TextProvider<C>,
            subbuilder: CdbOptionsParent<S, C>.() -> Unit
        ) = putWithUniqueKeyCheck(key, OneOfGroup(key, headline, this).apply(subbuilder))

        override fun someOf(
            key: String,
            headline: TextProvider<C>,
            subbuilder: CdbOptionsParent<S, C>.() -> Unit
        ): WithDefaultSetup<S, C> =
            putWithUniqueKeyCheck(key, Group(key, headline, this).apply(subbuilder))

        /**
         * Throws DuplicateKeyException, listing the existing sibling keys, when the key is already
         * taken; returns the entry so builders can chain WithDefaultSetup calls.
         */
        private fun <T : Line<S, C>> putWithUniqueKeyCheck(key: String, entry: T): T {
            if (key in subs)
                throw DuplicateKeyException(key, subs.keys.toList())
            subs[key] = entry
            return entry
        }

        /**
         * The CdbOptionsParent form: a group-wide hook that receives the interactive flag and runs
         * on every click of an option directly in this group.
         */
        override fun inAnyCase(stateConsumer: (Boolean, S, C) -> Unit) {
            stateConsumersAlways.add(noninforming(stateConsumer))
        }

        override fun inAnyCase(doWhenSet: (S, C) -> Unit): WithDefaultSetup<S, C> {
            stateConsumersAlways.add(ignoreInteractive(noninforming(doWhenSet)))
            return this
        }

        override fun inAnyCaseInforming(doWhenSet: (S, C) -> String?): WithDefaultSetup<S, C> {
            stateConsumersAlways.add(ignoreInteractive(doWhenSet))
            return this
        }

        override fun inAnyCaseInforming(stateConsumer: (Boolean, S, C) -> String?) {
            stateConsumersAlways.add(stateConsumer)
        }

        /**
         * On a group, the restart hook goes into the only-when-changing list, so it fires when one
         * of its options is switched on interactively.
         */
        override fun requireRestart(): WithDefaultSetup<S, C> {
            stateConsumersOnlyWhenChanging.add { t, s, c ->
                if (t) s.environment.ui.onNeedsRestart(c)
                null
            }
            return this
        }

        /**
         * Same walk as applyAlwaysStateConsumers, but only the always-consumers of this group and
         * of nested groups receive interactive; leaf hooks are called with false.
         */
        fun callStateConsumers(interactive: Boolean, state: S, c: C) {
            children.forEach { line ->
                if (line is Leaf) {
                    line.inAnyCases.forEach { s ->
                        s(false, state, c)
                    }
                } else if (line is Group) {
                    line.callStateConsumers(interactive, state, c)
                }
            }
            stateConsumersAlways.forEach { s -> s(interactive, state, c) }
        }

        /**
         * Leaf.switch runs both lists for clicks on direct children; applyAlwaysStateConsumers
         * also runs stateConsumersAlways, and read runs stateConsumersOnlyWhenChanging when a
         * child is set.
         */
        val stateConsumersAlways = mutableListOf<(Boolean, S, C) -> String?>()
        val stateConsumersOnlyWhenChanging = mutableListOf<(Boolean, S, C) -> String?>()
    }

    private inner class OneOfGroup(
        key: String,
        headline: TextProvider<C>,
        parent: Group?
    ) :
        Group(key, headline, parent),
        OneOf {
        // only the option being switched on stays set in this group
        override fun getForAdd(root: JsonObject, forChild: String) =
            super.getForAdd(root, key).apply {
                // Siblings are cleared before the leaf adds its key. With {"mode":{"a":true}},
                // switching "b" on first leaves {"mode":{}}, and then Leaf.enable adds "b".
                // Switching off goes through getForRemove and leaves siblings alone.
                entrySet().removeIf { (k, _) -> k != forChild }
            }
    }

    // the root group reads and writes the top-level flags object itself
    private val root: Group =
        object : Group("", TextProvider.string(""), null) {
            // With these overrides the root's empty key is never written, so a top-level option
            // "x" is stored as {"x":true}.
            override fun getForAdd(root: JsonObject, forChild: String) = root
            override fun getForRemove(root: JsonObject) = root
        }
            .apply(::provisionOptions)

    /**
     * peers lists the keys that were already present in the same group when the duplicate was
     * added.
     */
    class DuplicateKeyException(val key: String, val peers: List<String>) :
        RuntimeException("duplicate '$key' in $peers")

    companion object {
        // One shared value stored for every enabled option.
        private val jsonTrue = JsonPrimitive(true)
    }
}

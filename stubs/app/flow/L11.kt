// Stand-ins for Compose runtime internals the slider's recovered Java names (Compose runtime internals, not public): its composer calls, a composition local with a computed default, a float state cell, and the restart scope.
package app.flow

/** A composition local whose default [defaultFactory] computes. */
class ComputedLocal(@JvmField val defaultFactory: functions.ActionCallback<*>)

/** A float state cell. */
class FloatHolder(@JvmField var value: Float) {
    fun floatValue(): Float = value
}

/** The "nothing remembered yet" slot value. */
class EmptySlot

object ComposerSlots {
    @JvmField val EMPTY = EmptySlot()
}

/** A restart scope: [updateBlock] re-runs the group when it is invalidated. */
class RestartScope {
    @JvmField var updateBlock: Any? = null
}

/** The composer calls of a compiled composable (Compose's ComposerImpl). */
abstract class Composer : ComposerHolder {
    abstract fun startRestartGroup(key: Int)
    abstract fun endRestartGroup(): RestartScope?
    abstract fun startDefaults()
    abstract fun endDefaults()
    /** Whether defaults must be computed again. */
    abstract fun skippingDefaults(): Boolean
    abstract fun skipToGroupEnd()
    /** Whether a group runs: when forced or when its parameters changed. */
    abstract fun shouldRun(forced: Int, changed: Boolean): Boolean
    abstract fun changedInstance(value: Any?): Boolean
    abstract fun changedObject(value: Any?): Boolean
    abstract fun changedBoolean(value: Boolean): Boolean
    abstract fun changedFloat(value: Float): Boolean
    abstract fun changedLong(value: Long): Boolean
    abstract fun rememberedValue(): Any?
    abstract fun updateRememberedValue(value: Any?)
    /** The value of composition local [local] in scope. */
    abstract fun consume(local: Any?): Any?
}

// Compose runtime's Composer members under their obfuscated names (forward to the public Composer API).
package W

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater

/** Composer's companion: [a] is Composer.Empty, the marker of an unset remembered slot. */
object m {
    @JvmField val a: Any = Composer.Empty
}

/** Updater: [F] and [w] set a node property when its value changed, [B] reconciles on every update. */
object t_2 {
    @JvmStatic fun <T, V> F(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> w(composer: Composer, value: Int, block: T.(Int) -> Unit) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> B(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

    /** updateChangedFlags, for a restart block's changed flags. */
    @JvmStatic fun H(flags: Int): Int = app.flow.ComposerUpdater.updateChangedFlags(flags)
}

/** startReplaceGroup. */
fun Composer.b0(key: Int) = startReplaceGroup(key)

/** end(isNode): endNode for a node, endReplaceGroup for a group. */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** compoundKeyHash. */
@OptIn(InternalComposeApi::class)
val Composer.T: Int get() = compoundKeyHash

/** inserting. */
val Composer.S: Boolean get() = inserting

/** currentCompositionLocalMap. */
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode. */
fun Composer.f0() = startReusableNode()

/** createNode. */
fun <T> Composer.l(factory: () -> T) = createNode(factory)

/** useNode. */
fun Composer.p0() = useNode()

/** rememberedValue. */
fun Composer.Q(): Any? = rememberedValue()

/** updateRememberedValue. */
fun Composer.m0(value: Any?) = updateRememberedValue(value)

/** changed, for a value of unknown stability. */
fun Composer.g(value: Any?): Boolean = changed(value)

/** changed, for a Boolean. */
fun Composer.h(value: Boolean): Boolean = changed(value)

/** changedInstance. */
fun Composer.i(value: Any?): Boolean = changedInstance(value)

// Stand-in for a click modifier, a two-button prompt and BasicText forms that R8 placed under a leanback class name (library code, not served under this name): the focused element runs onClick when the centre or Enter key is released.
package androidx.leanback.transition

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics

object d_2 {
    /** The support library's castToSuppLibClass: [handler] as a proxy implementing [type], or null. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> p(type: Class<T>, handler: java.lang.reflect.InvocationHandler?): T? =
        handler?.let { java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type), it) as T }

    /** Consumes the centre and Enter keys of the focused element; their release runs [onClick]. As a click modifier, it merges its content into one clickable node. */
    @JvmStatic fun v(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.onKeyEvent { event ->
        val select = event.key == Key.DirectionCenter || event.key == Key.Enter || event.key == Key.NumPadEnter
        if (select && event.type == KeyEventType.KeyUp) onClick()
        select
    }.semantics(mergeDescendants = true) { onClick { onClick(); true } }

    /** A prompt with [message] while [state] shows it: OK runs [onConfirm], Cancel [onDismiss]; either hides it. */
    @Composable
    @JvmStatic fun k(onConfirm: () -> Unit, onDismiss: () -> Unit, message: String, state: app.screen.ScreenState) {
        if (!state.visible) return
        Column {
            Text(message)
            Row {
                Text("OK", v(Modifier.focusable()) { state.visible = false; onConfirm() })
                Text("Cancel", v(Modifier.focusable()) { state.visible = false; onDismiss() })
            }
        }
    }

    /** BasicText(String, ...) with an explicit stand-in composer; composes nothing into it (it has no UI). */
    @JvmStatic fun e(text: String, modifier: modifier.Modifier?, style: uitext.TextStyle?, onTextLayout: functions.ValueCallback<*, *>?, overflow: Int, softWrap: Boolean,
                     maxLines: Int, minLines: Int, composer: app.flow.ComposerHolder, changed: Int, defaults: Int) {}

    /** BasicText(rich text, ...) with an explicit stand-in composer; composes nothing into it (it has no UI). */
    @JvmStatic fun b(text: uitext.RichText, modifier: modifier.Modifier?, style: uitext.TextStyle?, onTextChanged: functions.ValueCallback<*, *>?, overflow: Int, softWrap: Boolean,
                     maxLines: Int, minLines: Int, inlineContent: collections.EmptyMap?, composer: app.flow.ComposerHolder, changed: Int) {}

    /** The text layout composable with an explicit stand-in composer; composes nothing into it (it has no UI). */
    @JvmStatic fun g(modifier: modifier.Modifier?, text: uitext.RichText, onTextChanged: functions.ValueCallback<*, *>?, softWrap: Boolean, inlineContent: collections.EmptyMap?,
                     style: uitext.TextStyle?, overflow: Int, singleLine: Boolean, maxLines: Int, minLines: Int, fontFamilyResolver: font.FontFamilyResolver?,
                     onTextLayout: functions.ValueCallback<*, *>?, composer: app.flow.ComposerHolder, changed: Int, defaults: Int) {}

    /** The inline [placeables] paired with their offset: each is placed where [offsetProvider] says. */
    @JvmStatic fun n(placeables: List<*>, offsetProvider: functions.ActionCallback<*>): List<tuples.ValuePair>? =
        if (placeables.isEmpty()) null else placeables.map { tuples.ValuePair(it, offsetProvider) }
}

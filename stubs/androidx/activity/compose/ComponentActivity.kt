// Stand-in for androidx.activity.compose.setContent (not served on Maven Central): composes into an
// offscreen ImageComposeScene on the Android main looper, with the activity as context, lifecycle
// and view-model store, and turns the activity's remote keys into Compose key events, moving focus
// on D-pad keys and clicking on the centre key as Android does.
@file:OptIn(InternalComposeUiApi::class)

package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.DispatchedKeyEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.Dispatchers

/**
 * The parent is ignored here; androidx.activity uses it as the parent composition.
 */
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    markSnapshotManagerStarted()
    val metrics = resources.displayMetrics
    var focusManager: FocusManager? = null
    val scene = ImageComposeScene(
        metrics.widthPixels,
        metrics.heightPixels,
        Density(metrics.density),
        Dispatchers.Main,
    ) {
        focusManager = LocalFocusManager.current
        CompositionLocalProvider(
            LocalContext provides this,
            LocalLifecycleOwner provides this,
            LocalViewModelStoreOwner provides this,
            content = content,
        )
    }
    composeScene = scene
    // As on Android, the first frame is measured before the effects it started run; measuring the
    // content leaves the scene unbounded, so its screen size is set again.
    scene.calculateContentSize()
    scene.constraints = Constraints(maxWidth = metrics.widthPixels, maxHeight = metrics.heightPixels)
    keyDispatcher = { event ->
        val key = Key(event.keyCode).takeIf { it != Key.Unknown }
        val type = if (event.action == android.view.KeyEvent.ACTION_UP) KeyEventType.KeyUp else KeyEventType.KeyDown
        DispatchedKeyEvent.current = event
        try {
            // Keys outside the remote's set map to Unknown and never reach the content, unlike
            // Android, which delivers every key.
            key != null && (scene.sendKeyEvent(keyEvent(key, type)) || fallback(scene, focusManager, key, type))
        } finally {
            DispatchedKeyEvent.current = null
        }
    }
}

private fun keyEvent(key: Key, type: KeyEventType): KeyEvent {
    val awtCode = when (key) {
        Key.DirectionCenter, Key.Back, Key.MediaPlayPause -> java.awt.event.KeyEvent.VK_UNDEFINED
        else -> key.nativeKeyCode
    }
    val id = if (type == KeyEventType.KeyUp) java.awt.event.KeyEvent.KEY_RELEASED else java.awt.event.KeyEvent.KEY_PRESSED
    val native = java.awt.event.KeyEvent(
        java.awt.Canvas(), id, System.currentTimeMillis(), 0, awtCode, java.awt.event.KeyEvent.CHAR_UNDEFINED
    )
    return KeyEvent(key = key, type = type, nativeEvent = native)
}

/** What Android does with a key that the content left: D-pad moves focus, centre clicks. */
private fun fallback(scene: ImageComposeScene, focusManager: FocusManager?, key: Key, type: KeyEventType): Boolean {
    if (key == Key.DirectionCenter) return scene.sendKeyEvent(keyEvent(Key.Enter, type))
    if (type != KeyEventType.KeyDown) return false
    val direction = when (key) {
        Key.DirectionUp -> FocusDirection.Up
        Key.DirectionDown -> FocusDirection.Down
        Key.DirectionLeft -> FocusDirection.Left
        Key.DirectionRight -> FocusDirection.Right
        else -> return false
    }
    return focusManager?.moveFocus(direction) ?: false
}

/**
 * Compose desktop applies snapshot changes through the AWT thread, which races the Android looper;
 * the host applies them itself, so the manager is marked as started.
 */
private fun markSnapshotManagerStarted() {
    val manager = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
    val holderField = manager.declaredFields.first { it.name.contains("VolatileWrapper") }
    holderField.isAccessible = true
    val holder = holderField.get(null)
    val started = holder.javaClass.getDeclaredField("started\$volatile")
    started.isAccessible = true
    started.setInt(holder, 1)
}

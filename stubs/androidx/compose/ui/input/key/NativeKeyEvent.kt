// Stand-in for Compose Android's KeyEvent.nativeKeyEvent, the Android key event behind a Compose one
// (on Compose desktop that member holds an AWT event, hence another name): the event the activity is
// dispatching into the scene, or one made from the Compose key.
package androidx.compose.ui.input.key

/**
 * Outside a dispatch this builds an event with only action and code; Android returns the received
 * event.
 */
val KeyEvent.androidKeyEvent: android.view.KeyEvent
    get() = DispatchedKeyEvent.current ?: android.view.KeyEvent(
        if (type == KeyEventType.KeyUp) android.view.KeyEvent.ACTION_UP else android.view.KeyEvent.ACTION_DOWN,
        when (key) {
            Key.DirectionUp -> android.view.KeyEvent.KEYCODE_DPAD_UP
            Key.DirectionDown -> android.view.KeyEvent.KEYCODE_DPAD_DOWN
            Key.DirectionLeft -> android.view.KeyEvent.KEYCODE_DPAD_LEFT
            Key.DirectionRight -> android.view.KeyEvent.KEYCODE_DPAD_RIGHT
            Key.DirectionCenter -> android.view.KeyEvent.KEYCODE_DPAD_CENTER
            Key.Enter -> android.view.KeyEvent.KEYCODE_ENTER
            Key.Back -> android.view.KeyEvent.KEYCODE_BACK
            Key.MediaPlayPause -> android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
            else -> android.view.KeyEvent.KEYCODE_UNKNOWN
        },
    )

/** The Android key event being dispatched; set by the host (androidx.activity.compose.setContent). */
object DispatchedKeyEvent {
    var current: android.view.KeyEvent? = null
}

/** Compose Android's Key(nativeKeyCode): the Compose key of an Android key code (the remote's keys; others Unknown). */
fun Key(nativeKeyCode: Int): Key = when (nativeKeyCode) {
    android.view.KeyEvent.KEYCODE_DPAD_UP -> Key.DirectionUp
    android.view.KeyEvent.KEYCODE_DPAD_DOWN -> Key.DirectionDown
    android.view.KeyEvent.KEYCODE_DPAD_LEFT -> Key.DirectionLeft
    android.view.KeyEvent.KEYCODE_DPAD_RIGHT -> Key.DirectionRight
    android.view.KeyEvent.KEYCODE_DPAD_CENTER -> Key.DirectionCenter
    android.view.KeyEvent.KEYCODE_ENTER -> Key.Enter
    android.view.KeyEvent.KEYCODE_BACK -> Key.Back
    android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> Key.MediaPlayPause
    else -> Key.Unknown
}

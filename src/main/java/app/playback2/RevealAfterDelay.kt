package app.playback2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.ui.lambda.FrameLambda
import kotlinx.coroutines.delay

suspend fun revealAfterDelay(readyFlag: MutableState<Boolean>) {
    // Returns at once if already revealed, skipping both waits.
    if (readyFlag.value) return
    // Wait for the next frame before starting the delay.
    withFrameNanos(FrameLambda(6))
    // Total wait is one frame plus 500 ms before the flag flips.
    delay(500)
    readyFlag.value = true
}

/*
 * Hosts MenuAnimatedContent alone in a plain ComponentActivity, with one "Card" text as its rows
 * content, and drives it with AppDriver to check where focus goes and when the "for options" hint
 * shows. The fields are shared by the composable and the test: held is the held item, set by a
 * click on the card or by the test, and contentFocus is the requester the test uses to put focus
 * on the rows.
 */
package app.home

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.AppDriver
import app.content.ContentItem
import app.layout.Layouts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The hub layout's focus and hint rules, with a one-card rows content. */
@RunWith(RobolectricTestRunner::class)
class HubLayoutTest {
    private val item = ContentItem(id = "1", title = "Card", imageUrl = null, playbackInfo = null, isLive = false)
    private val held = mutableStateOf<Any?>(null)
    private val contentFocus = FocusRequester()

    @Test
    fun theHintFollowsTheRowsFocusAndBackOpensTheSideMenu() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Hub() }
        val driver = AppDriver(activity)
        // Nothing inside Hub requests focus, so the test puts it on the rows itself through
        // contentFocus.
        contentFocus.requestFocus()
        driver.advance(400)
        assertEquals(listOf("Card"), driver.focusedTexts())
        assertTrue("for options" in driver.texts())

        // Back leaves the rows for the side menu's selected entry; the hint fades out with the focus.
        driver.press("BACK")
        assertEquals(listOf("Home"), driver.focusedTexts())
        assertFalse("for options" in driver.texts())

        // Holding an item hides the hint even while the rows keep focus.
        driver.press("RIGHT")
        assertEquals(listOf("Card"), driver.focusedTexts())
        assertTrue("for options" in driver.texts())
        // Setting held directly has the same effect as clicking the card, whose clickable also
        // assigns item to held.
        held.value = item
        driver.advance(400)
        assertFalse("for options" in driver.texts())
    }

    @Composable
    private fun Hub() {
        val content = remember {
            val rows: @Composable () -> Unit = { Text("Card", Modifier.clickable { held.value = item }) }
            // remember builds the content once, so recompositions after held changes reuse the
            // same rows content.
            e0.c_2(1, rows, true)
        }
        val focus = remember { List(4) { FocusRequester() } }
        // The other requesters, states and indices are passed fresh in their positional order and
        // are not read by the test.
        val states = remember { List(5) { mutableStateOf<Any?>(false) } }
        val indices = remember { List(3) { mutableIntStateOf(0) } }
        AnimatedVisibility(true) {
            MenuAnimatedContent(
                UiState(), false, held.value as ContentItem?, focus[0], focus[1], focus[2], {}, states[0], null,
                false, true, false, focus[3], { _: Any? -> }, { _: Any? -> }, Layouts.menuItems, {}, {}, {},
                states[1], content, contentFocus, states[2], indices[0], indices[1], indices[2], states[3], states[4],
            ).invoke(this, currentComposer, 0)
        }
    }
}

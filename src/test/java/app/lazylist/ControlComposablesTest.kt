/*
 * Composes ControlComposables for indices 0, 12 and 15 in one activity, the first two inside a Row
 * and the last with a MenuScope built from null, and expects their texts in order: Retry, LIVE and
 * Quality.
 */
package app.lazylist

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import app.AppDriver
import com.valsafen.android.ui.MenuScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The compiled control lambdas run in a real composition through their forwarders. */
@RunWith(RobolectricTestRunner::class)
class ControlComposablesTest {
    @Test
    fun theRetryLiveAndMenuBodiesDraw() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                // The index picks the body; each is invoked with the enclosing scope, the current
                // composer and 0.
                Row { ControlComposables(0).invoke(this, currentComposer, 0) }
                Row { ControlComposables(12).invoke(this, currentComposer, 0) }
                ControlComposables(15).invoke(MenuScope(null), currentComposer, 0)
            }
        }
        val driver = AppDriver(activity)
        assertEquals(listOf("Retry", "LIVE", "Quality"), driver.texts())
    }
}

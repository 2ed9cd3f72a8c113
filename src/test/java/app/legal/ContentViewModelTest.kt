/*
 * Builds ContentViewModel over LegalRepository on the app's API service, with the backend started
 * by model(), and checks the state after a load: the terms page parsed into blocks, or no page and
 * an error once the privacy-policy path fails. BackendServer.reset after each test clears the
 * forced failure.
 */
package app.legal

import android.os.Looper
import app.api.Network
import app.content.Heading
import app.content.OrderedList
import app.playback.LegalRepository
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The legal reader's loading: the backend's document as a page, or the error. */
@RunWith(RobolectricTestRunner::class)
class ContentViewModelTest {
    private fun model(): ContentViewModel {
        BackendServer.start()
        return ContentViewModel(LegalRepository(Network.apiService()))
    }

    /** Runs the view model's coroutines until its state is no longer loading. */
    private fun ContentViewModel.settle() {
        val until = System.currentTimeMillis() + 5_000
        // Idling the main looper again and again lets the load's coroutine resume once the
        // response arrives; the 5 s limit keeps a load that never ends from hanging the test.
        while (state.value.isLoading && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun reset() = BackendServer.reset()

    @Test
    fun termsLoadIntoThePage() {
        val model = model()
        model.loadTerms()
        assertTrue(model.uiState.value.isLoading)
        model.settle()
        val blocks = model.uiState.value.page!!.items
        assertEquals("Your account", (blocks.first { it is Heading } as Heading).text.text)
        assertEquals(3, (blocks.first { it is OrderedList } as OrderedList).items.size)
        assertNull(model.uiState.value.error)
    }

    @Test
    fun aFailedLoadClearsThePageAndKeepsTheError() {
        val model = model()
        // Terms load first, so the later failure is seen to clear a page that was already shown.
        model.loadTerms()
        model.settle()
        BackendServer.failPath("/api/v3/cms/legal/privacy-policy")
        model.loadPrivacyPolicy()
        model.settle()
        assertNull(model.uiState.value.page)
        assertTrue(model.uiState.value.error!!.contains("500"))
    }
}

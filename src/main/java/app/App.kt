package app

import android.app.Application
import app.mixpanel.session.MixpanelTracker
import na.o_2

/** The app's Application: builds the object graph and registers the app's lifecycle callbacks. */
class App : Application() {
    /** The analytics tracker, over the analytics SDK. */
    lateinit var analyticsTracker: MixpanelTracker
        private set

    override fun onCreate() {
        super.onCreate()
        analyticsTracker = MixpanelTracker(this, "tv-app").apply { mixpanelApi = o_2(this@App, projectToken) }
    }
}

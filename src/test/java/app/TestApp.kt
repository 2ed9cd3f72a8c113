package app

/** The app as the tests and the start command host it: the backend stand-in runs before the app starts. */
class TestApp : App() {
    override fun onCreate() {
        // Starts the server before super.onCreate, so anything the app requests during creation
        // finds it running.
        backend.BackendServer.start()
        super.onCreate()
    }
}

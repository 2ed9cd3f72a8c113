// Stand-in for androidx.navigationevent's R under the package that names it (library resources, not served): its view-tag id, declared in the app's resources.
package ui.compose

object R {
    object id {
        @JvmField val navigationEventDispatcherOwner = app.R.id.navigationEventDispatcherOwner
    }
}

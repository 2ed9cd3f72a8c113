package app.lifecycle

import reporting.VersionReporter
import appinfo.AppInfoField
import kotlin.Lazy as TaggedHolder
import app.tasks.AppDataHolder

suspend fun AppVersionReporter(
    dataStore: TaggedHolder<AppDataHolder>,
    reporter: VersionReporter,
    versionName: String,
    buildNumber: String
) {
    // Runs r on the data flow before either version field is reported.
    dataStore.value.flow.r()
    reporter.report(AppInfoField.APP_VERSION, versionName)
    reporter.report(AppInfoField.APP_BUILD, buildNumber)
}

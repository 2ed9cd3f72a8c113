package app.lifecycle

import reporting.VersionReporter
import appinfo.AppInfoField
import app.tasks.AppDataHolder

suspend fun AppVersionReporter(
    dataStore: Lazy<AppDataHolder>,
    reporter: VersionReporter,
    versionName: String,
    buildNumber: String
) {
    // Waits until the app data has loaded before either version field is reported.
    dataStore.value.flow.r()
    reporter.report(AppInfoField.APP_VERSION, versionName)
    reporter.report(AppInfoField.APP_BUILD, buildNumber)
}

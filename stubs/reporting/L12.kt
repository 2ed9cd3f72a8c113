// Stand-in for a metrics library's app-info reporter under an invented name (library code, not served under this name): keeps the reported values.
package reporting

import appinfo.AppInfoField

class VersionReporter {
    @JvmField val fields = HashMap<AppInfoField, String>()

    fun report(field: AppInfoField, value: String) {
        fields[field] = value
    }
}

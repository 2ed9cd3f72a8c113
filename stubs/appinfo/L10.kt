// Stand-in for a metrics library's app info (library code, not served): the app's package name.
package appinfo

object AppInfo {
    @JvmStatic var appId: String = ""
}

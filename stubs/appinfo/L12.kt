// Stand-in for a metrics library's app-info fields under an invented name (library code, not served under this name).
package appinfo

enum class AppInfoField { APP_VERSION, APP_BUILD }

// The shared-element map of fragment transitions under this name (the framework's ArrayMap).
package sharedelements

typealias SharedElementMap = android.util.ArrayMap<String, android.view.View>

// Stand-in for the product-analytics SDK's server zone (library code, not served).
package zones

enum class ServerZone { US, EU }

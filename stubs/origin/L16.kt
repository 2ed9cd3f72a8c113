// Stand-in for Coil's DataSource under an invented name (library code, not served under this name).
package origin

enum class DataOrigin { MEMORY_CACHE, MEMORY, DISK, NETWORK }

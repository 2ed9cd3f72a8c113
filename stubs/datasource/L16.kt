// Stand-ins for media3's DataSource and DataSource.Factory under invented names (media3, not served).
package datasource

interface StreamSource

fun interface StreamFactory {
    fun createDataSource(): StreamSource
}

// Stand-ins for media3's Extractor and ExtractorsFactory (media3, not served).
package extractor

interface Extractor

interface ExtractorsFactory {
    fun createExtractors(): Array<Extractor>
}

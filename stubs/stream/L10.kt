// Stand-in for one of media3's stream extractors (media3, not served).
package stream

class StreamExtractor : extractor.Extractor

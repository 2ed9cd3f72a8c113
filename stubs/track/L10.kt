// Stand-in for one of media3's track extractors (media3, not served).
package track

class TrackExtractor : extractor.Extractor

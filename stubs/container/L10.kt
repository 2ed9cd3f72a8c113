// Stand-in for one of media3's container extractors (media3, not served).
package container

class ContainerExtractor : extractor.Extractor

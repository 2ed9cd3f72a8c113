// Stand-in for a Compose painter under an invented name (library code, not served under this name).
package painting

abstract class ImagePainter

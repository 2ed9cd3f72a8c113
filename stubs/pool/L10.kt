// Stand-in for Glide's bitmap pool (Glide, not served).
package pool

class BitmapPool

// Stand-in for media3's download job (media3 internals, not served): its progress [listener].
package download

class DownloadJob(@JvmField val listener: ProgressListener?) {
    fun interface ProgressListener {
        fun onProgress(contentLength: Long, bytesDownloaded: Long, percentDownloaded: Float)
    }
}

// Stand-in for a library's sync task (library code, not served): its serial executor and the work it runs there.
package sync

class SyncTask(@JvmField val executor: Any?, @JvmField val work: Runnable)

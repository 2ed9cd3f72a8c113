// Stand-in for androidx.activity's SynchronousResult (androidx.activity, not served).
package contract

class SynchronousResult<T>(val value: T)

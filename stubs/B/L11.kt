// Stand-in for the casting SDK's network helper under this name (library code, not served): the last reported state [flag], broadcast by [broadcastNetworkStatus].
package B

abstract class MultiRoleHelper {
    @JvmField var flag = false

    abstract fun broadcastNetworkStatus()
}

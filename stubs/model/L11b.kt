// Stand-in for Glide's connectivity callback (Glide, not served): the request manager [lock] and its request [tracker].
package model

class ConnectivityCallback(@JvmField val lock: Any, @JvmField val tracker: Any)

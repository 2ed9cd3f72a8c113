// Stand-in for the analytics SDK's activity event type the recovered lifecycle files name (library code, not recovered here).
package app.lifecycle

enum class ActivityEventType { Created, Started, Resumed, Paused, Stopped, Destroyed }

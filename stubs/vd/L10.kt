// OkHttp's task runner under this name (the served type).
package vd

typealias TaskScheduler = okhttp3.internal.concurrent.TaskRunner

// OkHttp's connection pool under this name (the served RealConnectionPool, with OkHttp's default 5 idle connections kept 5 minutes).
package q7

import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool
import java.util.concurrent.TimeUnit

fun ConnectionPoolCore(taskRunner: TaskRunner) = RealConnectionPool(taskRunner, 5, 5L, TimeUnit.MINUTES)

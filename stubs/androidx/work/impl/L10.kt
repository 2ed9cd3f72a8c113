// Stand-in for WorkManager's generated Room database (androidx.work, not served).
package androidx.work.impl

class WorkDatabase_Impl

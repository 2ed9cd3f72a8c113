package cache.registry

import noop.NoopFeatureStorage
import sdk.SdkCore
import sdklog.log
import telemetry.DataUsage

object FeatureStorageRegistry {

    val instances = mutableMapOf<SdkCore, FeatureStorage>()

    /**
     * 등록된 인스턴스를 반환한다. 없으면 경고를 기록하고 Map 에 보관하지 않은 no-op 인스턴스를 반환한다.
     *
     * @param sdkCore [FeatureStorage] 인스턴스를 이용할 코어 SDK 인스턴스
     */
    fun getOrCreate(sdkCore: SdkCore): FeatureStorage {
        synchronized(instances) {
            // The no-op fallback is never stored in the map, so each miss logs a warning again and
            // returns a fresh instance.
            return instances[sdkCore] ?: run {
                sdkCore.internalLogger?.log(
                    4,
                    DataUsage.USER,
                    { "No feature storage is registered for this SDK instance, using a no-op one." },
                )

                NoopFeatureStorage()
            }
        }
    }
}

/*
 * Carries the resumed value, the resume flags and fields for a suspended seven-argument manager
 * call: context, base URL, cache key, environment, timestamp, attempt and start time. On resume it
 * records the value, sets the top bit of resumeFlags and calls that method again with null and
 * zero arguments and this object.
 */
package app.clerk.init;

import android.content.Context;

import com.clerk.api.configuration.ConfigurationManager;
import com.clerk.api.network.model.environment.Environment;

import pb.d_2;

import rb.c_2;

/** Suspension state of the seven-argument {@code ConfigurationManager.a} call. */
public final class FetchEnvironmentContinuation extends c_2 {
  public String baseUrl;
  public String cacheKey;
  public Context context;
  public Environment environment;
  public final ConfigurationManager manager;
  public Object result;
  public int resumeFlags;
  public Long timestamp;
  public int attempt;
  public long startTime;

  public FetchEnvironmentContinuation(ConfigurationManager manager, d_2 continuation) {
    super(continuation);
    this.manager = manager;
  }

  public final Object invokeSuspend(Object obj) {
    result = obj;
    resumeFlags |= 0x80000000;
    return manager.a(null, null, null, null, null, 0, this);
  }
}

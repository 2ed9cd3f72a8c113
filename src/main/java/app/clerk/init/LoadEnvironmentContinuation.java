/*
 * Holds the resumed value, the resume flags and fields for a suspended five-argument manager call:
 * options, reason, step, snapshot, counters and a forced flag. On resume it records the value,
 * sets the top bit of resumeFlags and calls that method again with null, 0, null, false and this
 * object.
 */
package app.clerk.init;

import com.clerk.api.ClerkConfigurationOptions;
import com.clerk.api.configuration.ConfigurationManager;

import ed.a_2;

import pb.d_2;

import rb.c_2;

/** Suspension state of the five-argument {@code ConfigurationManager.a} call. */
public final class LoadEnvironmentContinuation extends c_2 {

  public int attempt;
  public int count;
  public boolean forced;
  public final ConfigurationManager manager;
  public ClerkConfigurationOptions options;
  public EnvironmentLoadStep step;
  public Object result;
  public int resumeFlags;
  public a_2 snapshot;
  public InitializationReason reason;

  public LoadEnvironmentContinuation(ConfigurationManager manager, d_2 continuation) {
    super(continuation);
    this.manager = manager;
  }

  public final Object invokeSuspend(Object obj) {
    result = obj;
    resumeFlags |= 0x80000000;
    return manager.a(null, 0, null, false, this);
  }
}

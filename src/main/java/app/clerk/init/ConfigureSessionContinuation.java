/*
 * On resume, stores the value, sets the top bit of resumeFlags and calls the manager's
 * six-argument a again with null arguments and this object, so the call can continue from the
 * fields held here.
 */
package app.clerk.init;

import com.clerk.api.configuration.ConfigurationManager;

import pb.d_2;

import rb.c_2;

/** Suspension state of the six-argument {@code ConfigurationManager.a} call. */
public final class ConfigureSessionContinuation extends c_2 {

  public final ConfigurationManager manager;
  public Object result;
  public int resumeFlags;
  public String sessionToken;
  public String token;

  public ConfigureSessionContinuation(ConfigurationManager manager, d_2 continuation) {
    super(continuation);
    this.manager = manager;
  }

  public final Object invokeSuspend(Object obj) {
    result = obj;
    resumeFlags |= 0x80000000;
    return manager.a(null, null, null, null, null, this);
  }
}

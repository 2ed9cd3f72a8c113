/*
 * On resume, stores the value, sets the top bit of resumeFlags and calls the manager's
 * three-argument a again with null, 0 and this object. The mode and options fields are left for
 * that call to read.
 */
package app.clerk.init;

import com.clerk.api.ClerkConfigurationOptions;
import com.clerk.api.configuration.ConfigurationManager;

import pb.d_2;

import rb.c_2;

/** Suspension state of the three-argument {@code ConfigurationManager.a} call. */
public final class UpdateOptionsContinuation extends c_2 {

  public int mode;
  public final ConfigurationManager manager;
  public ClerkConfigurationOptions options;
  public Object result;
  public int resumeFlags;

  public UpdateOptionsContinuation(ConfigurationManager manager, d_2 continuation) {
    super(continuation);
    this.manager = manager;
  }

  public final Object invokeSuspend(Object obj) {
    result = obj;
    resumeFlags |= 0x80000000;
    return manager.a(null, 0, this);
  }
}

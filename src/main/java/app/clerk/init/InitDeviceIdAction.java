/*
 * Coroutine-style action with no state of its own. invoke hands its arguments to create, which
 * builds a fresh copy, and runs that copy with Unit as the resumed value.
 */
package app.clerk.init;

import kotlin.Unit;

import com.clerk.api.configuration.DeviceIdGenerator;


import pb.d_2;

import rb.i_2;

import kotlin.jvm.functions.Function2;

public final class InitDeviceIdAction extends i_2 implements Function2 {

  public InitDeviceIdAction(int arity, d_2 continuation) {
    super(arity, continuation);
  }

  @Override
  public final d_2 create(Object obj, d_2 continuation) {
    // Always builds the copy with arity 2, whatever arity this instance was given.
    return new InitDeviceIdAction(2, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    ((InitDeviceIdAction) create(obj, (d_2) obj1)).invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  /**
   * Rethrows a failed resumed value, then calls initialize() once per run.
   */
  public final Object invokeSuspend(Object obj) {
    // A failed resumed value stops the run before initialize is reached.
    kotlin.ResultKt.throwOnFailure(obj);
    DeviceIdGenerator.INSTANCE.initialize();
    return Unit.INSTANCE;
  }
}

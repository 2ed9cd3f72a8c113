package app.clerk.init;

import com.clerk.api.configuration.DeviceIdGenerator;

import lb.C;

import pb.d_2;

import rb.i_2;

import kotlin.jvm.functions.Function2;

public final class InitDeviceIdAction extends i_2 implements Function2 {

  public InitDeviceIdAction(int arity, d_2 continuation) {
    super(arity, continuation);
  }

  @Override
  public final d_2 create(Object obj, d_2 continuation) {
    // Copies are always built with 2, whatever argument this instance was given.
    return new InitDeviceIdAction(2, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    ((InitDeviceIdAction) create(obj, (d_2) obj1)).invokeSuspend(C.a);
    return C.a;
  }

  /**
   * Passes the resumed value to lb.a_2.f, then calls initialize() once per run.
   */
  public final Object invokeSuspend(Object obj) {
    lb.a_2.f(obj);
    DeviceIdGenerator.INSTANCE.initialize();
    return C.a;
  }
}

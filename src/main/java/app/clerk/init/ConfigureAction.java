/*
 * Coroutine-style two-argument action holding a manager and options. invoke passes both of its
 * arguments only to create, which builds the copy that actually runs. That copy runs invokeSuspend
 * with Unit as the resumed value, and its result is dropped.
 */
package app.clerk.init;

import kotlin.Unit;

import com.clerk.api.ClerkConfigurationOptions;
import com.clerk.api.configuration.ConfigurationManager;


import pb.d_2;

import rb.i_2;

import kotlin.jvm.functions.Function2;

/**
 * Mode 0 configures the manager with the options and then calls {@code a()};
 * any other mode only configures.
 */
public final class ConfigureAction extends i_2 implements Function2 {

  public final int mode;
  public final ConfigurationManager manager;
  public final ClerkConfigurationOptions options;

  public ConfigureAction(ConfigurationManager manager, ClerkConfigurationOptions options, int mode,
      d_2 continuation) {
    super(2, continuation);
    this.mode = mode;
    this.manager = manager;
    this.options = options;
  }

  @Override
  public final d_2 create(Object obj, d_2 continuation) {
    // Any mode other than 0 is copied as 1, which changes nothing because invokeSuspend only tells
    // 0 apart from every other mode.
    return switch (mode) {
      case 0 -> new ConfigureAction(this.manager, this.options, 0, continuation);
      default -> new ConfigureAction(this.manager, this.options, 1, continuation);
    };
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    // Every branch runs a fresh copy and returns Unit.INSTANCE. The copy's own return value is discarded.
    switch (mode) {
      default:
        ((ConfigureAction) create(obj, (d_2) obj1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        ((ConfigureAction) create(obj, (d_2) obj1)).invokeSuspend(Unit.INSTANCE);
        break;
    }
    return Unit.INSTANCE;
  }

  public final Object invokeSuspend(Object obj) {
    Object unitvalue = Unit.INSTANCE;
    switch (mode) {
      case 0:
        // A failed resumed value is rethrown here before the manager is touched, so a failure
        // skips both calls.
        kotlin.ResultKt.throwOnFailure(obj);
        manager.a(options, 0);
        // Reached only in mode 0, and only after the two-argument call has returned.
        manager.a();
        return unitvalue;
      default:
        kotlin.ResultKt.throwOnFailure(obj);
        manager.a(options, 0);
        return unitvalue;
    }
  }
}

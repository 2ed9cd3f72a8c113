/*
 * Runs one of three manager steps, chosen by mode. Like the other actions here, invoke builds a
 * copy with the same manager and mode and runs it with Unit as the resumed value. That copy's
 * result is dropped, and Unit is returned.
 */
package app.clerk.init;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.clerk.api.Clerk;
import com.clerk.api.configuration.ConfigurationManager;
import com.clerk.api.session.Session;


import pb.d_2;

import rb.i_2;

import kotlin.jvm.functions.Function2;

/**
 * Mode 0 clears {@code h} and reconfigures, mode 1 only reconfigures, any other mode
 * calls {@code a()} when a session is present.
 */
public final class RefreshSessionAction extends i_2 implements Function2 {

  public final int mode;
  public final ConfigurationManager manager;

  public RefreshSessionAction(ConfigurationManager manager, d_2 continuation, int mode) {
    super(2, continuation);
    this.mode = mode;
    this.manager = manager;
  }

  @Override
  public final d_2 create(Object obj, d_2 continuation) {
    return switch (mode) {
      // Any mode other than 0 and 1 becomes 2, which invokeSuspend handles the same way as any
      // other unmatched mode.
      default -> new RefreshSessionAction(this.manager, continuation, 2);
      case 1 -> new RefreshSessionAction(this.manager, continuation, 1);
      case 0 -> new RefreshSessionAction(this.manager, continuation, 0);
    };
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    switch (mode) {
      default:
        ((RefreshSessionAction) create(obj, (d_2) obj1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        ((RefreshSessionAction) create(obj, (d_2) obj1)).invokeSuspend(Unit.INSTANCE);
        break;
      case 0:
        ((RefreshSessionAction) create(obj, (d_2) obj1)).invokeSuspend(Unit.INSTANCE);
        break;
    }
    return Unit.INSTANCE;
  }

  public final Object invokeSuspend(Object obj) {
    Object unitvalue = Unit.INSTANCE;
    switch (mode) {
      case 1:
        // Rethrows a failed resumed value before any state is changed.
        kotlin.ResultKt.throwOnFailure(obj);
        // Passes the manager's own k field back into it, so whatever k holds at this moment is
        // what gets applied.
        manager.a(manager.k, 0);
        return unitvalue;

      case 0:
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutableStateFlow) manager.h).setValue(null);
        manager.a(manager.k, 0);
        break;

      default:
        kotlin.ResultKt.throwOnFailure(obj);
        // Reads the session value once. With no session this step does nothing but still returns
        // Unit.
        if (((Session) Clerk.l.getValue()) != null) {
          manager.a();
        }
        break;
    }
    return unitvalue;
  }
}

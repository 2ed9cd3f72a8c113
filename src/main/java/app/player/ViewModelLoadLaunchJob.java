/*
 * Job body run with a CoroutineScope that passes three things to Wc.A_2.w: the view model's
 * viewModelScope, a new ViewModelLoadJob for the same view model, and 3. It then returns Unit.
 * create copies the captured view model into a fresh instance, and invoke runs it immediately.
 */
package app.player;

import androidx.lifecycle.ViewModelKt;

public final class ViewModelLoadLaunchJob extends rb.i_2 implements kotlin.jvm.functions.Function2 {
   public final PlayerViewModel $viewModel;

   public ViewModelLoadLaunchJob(PlayerViewModel viewModel, pb.d_2 completion) {
      super(2, completion);
      this.$viewModel = viewModel;
   }

   @Override
   public final pb.d_2 create(Object value, pb.d_2 completion) {
      return (pb.d_2) (new ViewModelLoadLaunchJob(this.$viewModel, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ViewModelLoadLaunchJob) this.create((kotlinx.coroutines.CoroutineScope) scope, (pb.d_2) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // The ViewModelLoadJob is built with a null completion.
      Wc.A_2.w(ViewModelKt.getViewModelScope(this.$viewModel), null, new ViewModelLoadJob(this.$viewModel, null), 3);
      return kotlin.Unit.INSTANCE;
   }
}

/*
 * Job body run with a CoroutineScope that passes the captured ContentItem to
 * PlayerViewModel.cacheItem. It does so only when the item is non-null and the view model's _item
 * state still holds null. create rebuilds the job with the same item and view model, and invoke
 * runs it once with Unit.
 */
package app.player;

import app.content.ContentItem;

public final class MetadataAttachJob extends rb.i_2 implements kotlin.jvm.functions.Function2 {
   public final ContentItem $metadata;
   public final PlayerViewModel $viewModel;

   public MetadataAttachJob(ContentItem metadata, PlayerViewModel viewModel, pb.d_2 completion) {
      super(2, completion);
      this.$metadata = metadata;
      this.$viewModel = viewModel;
   }

   @Override
   public final pb.d_2 create(Object value, pb.d_2 completion) {
      return (pb.d_2) (new MetadataAttachJob(this.$metadata, this.$viewModel, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((MetadataAttachJob) this.create((kotlinx.coroutines.CoroutineScope) scope, (pb.d_2) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      if (this.$metadata != null) {
         PlayerViewModel viewModel = this.$viewModel;
         // An item that is already present is never replaced, so a later run with different
         // metadata changes nothing.
         if (viewModel._item.getValue() == null) {
            viewModel.cacheItem(this.$metadata);
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}

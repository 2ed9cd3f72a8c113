/*
 * Job body run with a CoroutineScope that calls containsKey on $chatCache.a with the current page
 * number read from $unseenMessages. If that call returns false, it sets the number to 2 through
 * PlayerComposablesKt.setIntValue. After such a reset, if the controls position held in
 * $unseenMessages$delegate is TOP_ICONS, it also requests focus on entry 2 of $listStates. create
 * copies the four captured values, and invoke runs the copy with Unit.
 */
package app.player;

import java.util.List;

public final class ChatPageJob extends rb.i_2 implements kotlin.jvm.functions.Function2 {
   public final nb.i_2 $chatCache;
   public final List $listStates;
   public final androidx.compose.runtime.MutableIntState $unseenMessages;
   public final androidx.compose.runtime.MutableState $unseenMessages$delegate;

   public ChatPageJob(nb.i_2 lookup, List listStates, androidx.compose.runtime.MutableIntState unseenMessages, androidx.compose.runtime.MutableState controlsPosition, pb.d_2 continuation) {
      super(2, continuation);
      this.$chatCache = lookup;
      this.$listStates = listStates;
      this.$unseenMessages = unseenMessages;
      this.$unseenMessages$delegate = controlsPosition;
   }

   @Override
   public final pb.d_2 create(Object obj, pb.d_2 completion) {
      return (pb.d_2) (new ChatPageJob(this.$chatCache, this.$listStates, this.$unseenMessages, this.$unseenMessages$delegate, completion));
   }

   @Override
   public final Object invoke(Object coroutineScope, Object obj) {
      return ((ChatPageJob) this.create((kotlinx.coroutines.CoroutineScope) coroutineScope, (pb.d_2) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object obj) {
      kotlin.ResultKt.throwOnFailure(obj);
      androidx.compose.runtime.MutableIntState unseenMessages = this.$unseenMessages;
      int page = ((androidx.compose.runtime.MutableIntState) unseenMessages).getIntValue();
      // Example: page 5 with no key 5 leads to the reset to 2, while page 5 with that key present
      // leaves both states untouched.
      if (!this.$chatCache.a.containsKey(new Integer(page))) {
         PlayerComposablesKt.setIntValue(unseenMessages, 2);
         // Entry 2 of $listStates is cast to FocusRequester, so the list needs at least three
         // elements for this step.
         if ((ControlsPosition) this.$unseenMessages$delegate.getValue() == ControlsPosition.TOP_ICONS) {
            ((androidx.compose.ui.focus.FocusRequester) this.$listStates.get(2)).requestFocus();
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}

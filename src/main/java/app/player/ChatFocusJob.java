package app.player;

/**
 * Pauses playback when the saved session state reports playing.
 */
public final class ChatFocusJob extends rb.i_2 implements zb.n_2 {
   public final W.Z_2 $isPlaying;
   public final W.Z_2 $wasPlayingBeforeSearch;

   public ChatFocusJob(W.Z_2 wasPlayingBeforeSearch, W.Z_2 isPlaying, pb.d_2 completion) {
      super(2, completion);
      this.$wasPlayingBeforeSearch = wasPlayingBeforeSearch;
      this.$isPlaying = isPlaying;
   }

   @Override
   public final pb.d_2 create(Object value, pb.d_2 completion) {
      return (pb.d_2) (new ChatFocusJob(this.$wasPlayingBeforeSearch, this.$isPlaying, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ChatFocusJob) this.create((Wc.y_2) scope, (pb.d_2) completion)).invokeSuspend(lb.C.a);
   }

   public final Object invokeSuspend(Object result) {
      lb.a_2.f(result);
      if (((PlaybackSessionState) this.$wasPlayingBeforeSearch.getValue()).isPlaying) {
         // Only sets false; it never resumes playback.
         this.$isPlaying.setValue(false);
      }

      return lb.C.a;
   }
}

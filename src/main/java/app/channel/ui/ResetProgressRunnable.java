/*
 * Runnable, meant to be posted, that sets a seek bar's progress back to zero and does nothing when
 * the bar is null. Both ids lead to the same result.
 */
package app.channel.ui;

import android.widget.ProgressBar;
import android.widget.SeekBar;

public final class ResetProgressRunnable implements Runnable {

   // Selects which of the merged callbacks this instance stands for
   public final int classId;
   public final SeekBar seekBar;

   public ResetProgressRunnable(SeekBar seekBar, int classId) {
      this.classId = classId;
      this.seekBar = seekBar;
   }

   @Override
   public final void run() {
      int classId = this.classId;
      // Held as a ProgressBar because setProgress is inherited from that class.
      ProgressBar bar = this.seekBar;
      switch (classId) {
         case 0:
            if (bar != null) {
               bar.setProgress(0);
               break;
            }
         default:
            if (bar != null) {
               bar.setProgress(0);
               break;
            }
      }
   }
}

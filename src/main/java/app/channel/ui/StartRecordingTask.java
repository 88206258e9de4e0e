/*
 * Configures the screen's MediaRecorder for one-channel audio and starts recording into the given
 * path. Source is set before output format and the encoder after it, as MediaRecorder requires,
 * and the output file comes before prepare and start. A failure in prepare or start shows a
 * snackbar and resets the recorder instead of propagating.
 */
package app.channel.ui;

import android.media.MediaRecorder;

import com.quaranix.bito.engage.android.R;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class StartRecordingTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChannelScreen $this_runCatching;
   public final String $path;

   public StartRecordingTask(ChannelScreen screen, String path, Continuation completion) {
      super(2, completion);
      this.$this_runCatching = screen;
      this.$path = path;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new StartRecordingTask(this.$this_runCatching, this.$path, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      StartRecordingTask task = (StartRecordingTask) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      KProperty[] properties = ChannelScreen.uiStateProperties;
      ChannelScreen screen = this.$this_runCatching;
      MediaRecorder recorder = screen.getMediaRecorder();
      recorder.setAudioSource(1);
      recorder.setOutputFormat(2);
      recorder.setAudioChannels(1);
      // One channel at 44100 Hz, with an encoder bitrate of 96000 bits per second.
      recorder.setAudioSamplingRate(44100);
      recorder.setAudioEncodingBitRate(96000);
      recorder.setAudioEncoder(3);
      screen.getMediaRecorder().setOutputFile(this.$path);
      // Only prepare and start are guarded; an exception from the setters above leaves
      // invokeSuspend.
      try {
         recorder.prepare();
         recorder.start();
      } catch (Exception e) {
         screen.showSnackbar(R.string.messaging_voice_message_start_recording_failed);
         // reset returns the recorder to its idle state, so the next attempt has to configure it
         // again from the audio source onward.
         screen.getMediaRecorder().reset();
      }

      return Unit.INSTANCE;
   }
}

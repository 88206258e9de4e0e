/*
 * At class load, builds a table from each ChannelType ordinal to a 1-based case number: SINGLE
 * maps to 1, GROUP maps to 2, and any other constant is left at 0. A second table over SyncState
 * ordinals 0 to 2 is filled with 1 to 3 in the same pass.
 */
package app.channel.ui;

import app.chat.SyncState;

import com.quaranix.messenger.android.io.persistence.data.ChannelType;

// Ordinal lookup tables for when-expressions over enum values
public abstract class ChannelTypeOrdinals {
   public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$ChannelType;

   static {
      int[] channelTypes = new int[ChannelType.values().length];
      // Catching NoSuchFieldError lets the table still build if an enum constant is missing at run
      // time; that entry simply stays 0.
      try {
         channelTypes[ChannelType.SINGLE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         channelTypes[ChannelType.GROUP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$quaranix$messenger$android$io$persistence$data$ChannelType = channelTypes;
      int[] syncStates = new int[SyncState.values().length];
      try {
         syncStates[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         syncStates[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         syncStates[2] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}

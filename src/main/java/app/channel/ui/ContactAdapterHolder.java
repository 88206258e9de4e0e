/*
 * Holds one MessageContactAdapter in a final field so that it can be passed along as a single
 * value.
 */
package app.channel.ui;

import com.quaranix.messenger.android.feature.channel.MessageContactAdapter;

public final class ContactAdapterHolder {

   public final MessageContactAdapter adapter;

   public ContactAdapterHolder(MessageContactAdapter adapter) {
      this.adapter = adapter;
   }
}

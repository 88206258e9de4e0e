/*
 * Stands for several screen callbacks in one function-reference class, picked by an integer kind,
 * and routes invoke's single argument to an avatar-click, link or error handler on the receiver.
 * The constructor passes the owner class, method name and JVM signature to FunctionReferenceImpl,
 * each chosen by the same kind switch. For kinds 0 to 7 these describe the method invoke actually
 * calls. invoke casts its argument to the type that method takes.
 */
package app.channel.ui;

import app.chat.Contact;
import app.channel.contacts.TextCallback;
import app.error.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelEventHandler extends FunctionReferenceImpl implements Function1 {
   // 2 and 3 handle errors, 5 and 7 handle links, all others handle avatar clicks.
   public final int kind;

   public ChannelEventHandler(Object receiver, int kind) {
      // Arity 1 and flags 0 go to FunctionReferenceImpl; the helpers are static because they are
      // evaluated in the super call, before this.kind can be read.
      super(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0);
      this.kind = kind;
   }

   private static Class ownerOf(int kind) {
      switch (kind) {
         case 2:
         case 3:
            return ErrorHandler.class;
         case 5:
         case 7:
            return TextCallback.class;
         default:
            return AuthorClickCallback.class;
      }
   }

   private static String nameOf(int kind) {
      switch (kind) {
         case 2:
         case 3:
            return "handle";
         case 5:
         case 7:
            return "onLinkClicked";
         default:
            return "onAvatarClicked";
      }
   }

   private static String signatureOf(int kind) {
      switch (kind) {
         case 2:
         case 3:
            return "handle(Ljava/lang/Throwable;)V";
         case 5:
         case 7:
            return "onLinkClicked(Ljava/lang/String;)V";
         default:
            return "onAvatarClicked(Lcom/quaranix/messenger/android/io/persistence/data/Contact;)V";
      }
   }

   /**
    * Every branch checks the contact for null, throwing with the name p0, then casts the receiver
    * to ChannelScreen, so a receiver of another type throws ClassCastException.
    */
   public final void onAvatarClicked(Contact contact) {
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(contact, "p0");
            ((ChannelScreen) this.receiver).onAvatarClicked(contact);
            return;
         case 1:
            Intrinsics.checkNotNullParameter(contact, "p0");
            ((ChannelScreen) this.receiver).onAvatarClicked(contact);
            return;
         case 4:
            Intrinsics.checkNotNullParameter(contact, "p0");
            ((ChannelScreen) this.receiver).onAvatarClicked(contact);
            return;
         default:
            Intrinsics.checkNotNullParameter(contact, "p0");
            ((ChannelScreen) this.receiver).onAvatarClicked(contact);
            return;
      }
   }

   /**
    * Hands the link text to the receiver's TextCallback.accept after the same p0 null check; kind
    * 5 and every other kind take the same path.
    */
   public final void onLinkClicked(String link) {
      switch (this.kind) {
         case 5:
            Intrinsics.checkNotNullParameter(link, "p0");
            ((TextCallback) this.receiver).accept(link);
            return;
         default:
            Intrinsics.checkNotNullParameter(link, "p0");
            ((TextCallback) this.receiver).accept(link);
            return;
      }
   }

   /**
    * Passes the throwable to the receiver's ErrorHandler; the kind makes no difference here.
    */
   public final void handle(Throwable error) {
      switch (this.kind) {
         case 2:
            Intrinsics.checkNotNullParameter(error, "p0");
            ((ErrorHandler) this.receiver).handle(error);
            return;
         default:
            Intrinsics.checkNotNullParameter(error, "p0");
            ((ErrorHandler) this.receiver).handle(error);
            return;
      }
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            this.onAvatarClicked((Contact) value);
            return unit;
         case 1:
            this.onAvatarClicked((Contact) value);
            return unit;
         case 2:
            this.handle((Throwable) value);
            return unit;
         case 3:
            this.handle((Throwable) value);
            return unit;
         case 4:
            this.onAvatarClicked((Contact) value);
            return unit;
         case 5:
            this.onLinkClicked((String) value);
            return unit;
         case 6:
            this.onAvatarClicked((Contact) value);
            return unit;
         default:
            this.onLinkClicked((String) value);
            return unit;
      }
   }
}

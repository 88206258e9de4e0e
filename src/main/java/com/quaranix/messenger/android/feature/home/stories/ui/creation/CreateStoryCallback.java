/*
 * Packs several one-argument callbacks of the story creation screen into one class, where receiver
 * and arg change meaning with the variant. Variant 0 attaches a lifecycle observer and returns a
 * DisposableAction built from the owner and that observer. Variant 1 removes a swiped-away
 * recipient and 3 starts a recipient search. Variant 2 and any other value turn a list index into
 * a call on the item at that index.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType;

import java.util.List;

import q1.h1_2;
import q1.j3_2;

import unnamed.DisposableAction;

public final class CreateStoryCallback extends rn.p_2 implements qn.k_2 {
 public final int variant;
 public final Object receiver;
 public final Object arg;

 public CreateStoryCallback(Object receiver, int variant, Object arg) {
  super(1);
  this.variant = variant;
  this.receiver = receiver;
  this.arg = arg;
 }

 /**
  * Variant 2 passes the index and the item to a two-argument function, others pass only the item;
  * for index 1 of [a, b] that is function(1, b) or function(b), and an index outside the list
  * throws from List.get.
  */
 public final Object invokeAt(int index) {
  int variant = this.variant;
  Object items = this.arg;
  Object function = this.receiver;
  switch (variant) {
   case 2:
    return ((qn.n_2) function).invoke(index, ((List) items).get(index));
   default:
    return ((qn.k_2) function).invoke(((List) items).get(index));
  }
 }

 @Override
 public final Object invoke(Object obj) {
  int variant = this.variant;
  Object target = this.receiver;
  Object argument = this.arg;
  switch (variant) {
   case 0: {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((q1.q0_2) obj, "$this$DisposableEffect");
    final MediaContainerKt$MediaContainer$1$observer$1 mediaContainerKt$MediaContainer$1$observer$1 =
     new MediaContainerKt$MediaContainer$1$observer$1((h1_2) argument);
    androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) target;
    lifecycleOwner.getLifecycle().a(mediaContainerKt$MediaContainer$1$observer$1);
    return new DisposableAction(
     lifecycleOwner,
     12,
     mediaContainerKt$MediaContainer$1$observer$1
    );
   }

   case 1: {
    o1.m0_2 dismissValue = (o1.m0_2) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dismissValue, "it");
    // Only a dismissal toward the start removes the recipient, yet TRUE is returned for every
    // dismiss value.
    if (dismissValue == o1.m0_2.DismissedToStart) {
     CreateStoryViewModel createStoryViewModel = (CreateStoryViewModel) target;
     StoryRecipientItem item = (StoryRecipientItem) argument;
     createStoryViewModel.getClass();
     kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
     createStoryViewModel.selectedRecipients.remove(item);
    }
    return Boolean.TRUE;
   }

   case 2:
    return invokeAt(((Number) obj).intValue());

   case 3: {
    String searchTerm = (String) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchTerm, "it");
    CreateStoryViewModel createStoryViewModel2 = (CreateStoryViewModel) target;
    // The recipient type is read from the state's current value at the moment the term arrives.
    StoryRecipientType storyRecipientType = ((CreateStoryState) ((j3_2) argument).getValue()).recipientType;
    createStoryViewModel2.getClass();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchTerm, "term");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storyRecipientType, "type");
    createStoryViewModel2.searchTerm.setValue(searchTerm);
    // Old results are cleared before loadRecipients is called with 0, so matches for an earlier
    // term do not stay in the list.
    createStoryViewModel2.searchResults.clear();
    createStoryViewModel2.loadRecipients(0, storyRecipientType, searchTerm);
    return dn.y_2.a;
   }

   default:
    return invokeAt(((Number) obj).intValue());
  }
 }
}

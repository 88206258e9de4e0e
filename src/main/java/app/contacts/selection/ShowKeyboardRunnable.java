/*
 * A Runnable that shows the soft keyboard for its EditText through ViewUtils; ToolbarClickListener
 * posts it to the search field.
 */
package app.contacts.selection;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import app.contacts.CreateChannelContactsFragment;

import app.attachments.ViewUtils;

import kotlin.reflect.KProperty;

public final class ShowKeyboardRunnable implements Runnable {
    public final int kind;
    public final EditText text;

    public ShowKeyboardRunnable(EditText editText, int i) {
        this.kind = i;
        this.text = editText;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        EditText editText = this.text;
        // Both kinds do the same work. The kind only decides which fragment's delegated-property
        // table is touched first: kind 0 uses ContactPickerFragment, and any other kind uses
        // CreateChannelContactsFragment.
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = ContactPickerFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(editText, "$this_apply");
                ViewUtils.showKeyboard(editText);
                return;
            default:
                KProperty[] kPropertyArr2 = CreateChannelContactsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(editText, "$this_apply");
                ViewUtils.showKeyboard(editText);
                return;
        }
    }
}

/*
 * Draws sticky alphabet section headers over the paged contact list. hasHeader decides, per child
 * view, whether that row starts a new letter group, and bindHeader writes the letter into one
 * shared SectionHeaderView. Both look up rows in the adapter's current PagedList by the child's
 * adapter position, where rows not yet loaded come back null.
 */
package app.contacts.decoration;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter;

import app.chat.Contact;
import app.chat.ContactItem;
import androidx.paging.PagedList;
import app.core.StringUtils;
import kotlin.text.StringsKt;
import app.channel.ui.HeaderItemDecoration;

public final class StickyHeaderDecoration extends HeaderItemDecoration
{
    public final BaseContactsAdapter adapter;
    /**
     * One header view serves every section; each bindHeader call overwrites its text.
     */
    public final SectionHeaderView headerView;
    
    public StickyHeaderDecoration(final Context context, final BaseContactsAdapter adapter) {
        this.adapter = adapter;
        this.headerView = new SectionHeaderView(context);
    }
    
    @Override
    public final void bindHeader(final View view, final RecyclerView recyclerView) {
        final int childPosition = HeaderItemDecoration.getChildPosition(view);
        // A negative position returns early and leaves the header's previous text in place.
        if (childPosition < 0) {
            return;
        }
        ContactItem contactRow = null;
        final PagedList items = this.adapter.currentItems();
        if (items != null) {
            contactRow = (ContactItem)items.get(childPosition);
        }
        String s = null;
        if (contactRow != null) {
            final Contact b = contactRow.getContact();
            if (b != null) {
                final String s2 = b.sortName;
                // The letter is the upper-cased first character of sortName, so "bob" gives "B". A
                // missing row, contact or sortName, or an empty sortName, gives an empty header.
                if (s2 != null && s2.length() > 0) {
                    s = Character.valueOf(Character.toUpperCase(StringsKt.first(s2))).toString();
                }
            }
        }
        String s3 = s;
        if (s == null) {
            s3 = "";
        }
        this.headerView.setText(s3);
    }
    
    @Override
    public final View getHeaderView() {
        return (View)this.headerView;
    }
    
    // A header is shown for the first row and wherever the initial differs from the previous row's.
    @Override
    public final boolean hasHeader(final View view, final RecyclerView recyclerView) {
        final boolean b = false;
        final int childPosition = HeaderItemDecoration.getChildPosition(view);
        if (childPosition < 0) {
            return false;
        }
        if (childPosition == 0) {
            return true;
        }
        // Each row is compared with the one before it. Previous "anna" and current "Bob" give
        // initial "B", which "anna" does not start with, ignoring case, so a header is drawn.
        // Previous "Adam" and current "alex" share the initial, so none is drawn.
        ContactItem contactRow = null;
        final PagedList items = this.adapter.currentItems();
        ContactItem contactRow2;
        if (items == null) {
            contactRow2 = null;
        }
        else {
            contactRow2 = (ContactItem)items.get(childPosition - 1);
        }
        final PagedList items2 = this.adapter.currentItems();
        if (items2 != null) {
            contactRow = (ContactItem)items2.get(childPosition);
        }
        boolean b3 = true;
        // If either row is still a null placeholder, b3 stays true and no header is drawn.
        if (contactRow != null) {
            if (contactRow2 != null) {
                // Two neighbouring rows that both lack a sortName count as one group.
                if (contactRow2.getContact().sortName == null && contactRow.getContact().sortName == null) {
                    final boolean b2 = true;
                    return !b2;
                }
                String s = contactRow2.getContact().sortName;
                boolean b4;
                // A previous row with an empty or missing sortName leaves b3 false, so the current
                // row gets a header.
                if (s == null) {
                    b4 = false;
                }
                else {
                    b4 = (s.length() > 0);
                }
                b3 = b;
                if (b4) {
                    final String s2 = contactRow.getContact().sortName;
                    String value;
                    if (s2 == null || s2.length() == 0) {
                        value = null;
                    }
                    else {
                        value = Character.valueOf(StringsKt.first(s2)).toString();
                    }
                    String s3 = value;
                    // An empty or missing current sortName yields "", which every string starts
                    // with, so after position 0 such a row gets no header.
                    if (value == null) {
                        s3 = "";
                    }
                    if (StringsKt.startsWith(s, s3, true)) {
                        b3 = true;
                    }
                }
            }
        }
        return !b3;
    }
}

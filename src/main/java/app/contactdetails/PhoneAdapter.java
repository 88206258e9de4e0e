/*
 * A RecyclerView adapter that shows a list of phone number strings. items holds the list, and
 * setItems replaces it and redraws every row. onCreateViewHolder inflates a row binding and wraps
 * it in a PhoneViewHolder together with the click listener. onBindViewHolder writes the number
 * into phoneText and attaches a click listener for it. Stable ids are on, with each row's position
 * as its id.
 */
package app.contactdetails;

import app.ui.recyclerview.RecyclerAdapter;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.apps.ui.ActionClickListener;

import app.ui.binding.ContactDetailsBindingBase;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneAdapter extends RecyclerAdapter {
  public final PhoneClickListener onPhoneClick;
  public final ArrayList items = new ArrayList();

  public PhoneAdapter(PhoneClickListener onPhoneClick) {
    Intrinsics.checkNotNullParameter(onPhoneClick, "onPhoneClick");
    this.onPhoneClick = onPhoneClick;
    // setHasStableIds must be called before the adapter gets observers, which calling it in the
    // constructor guarantees.
    this.setHasStableIds(true);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
    Intrinsics.checkNotNullParameter((recyclerView), "parent");
    // attachToRoot is false because RecyclerView adds the row view to the parent itself.
    ContactDetailsBindingBase binding = ContactDetailsBindingBase.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
    return new PhoneViewHolder(binding, this.onPhoneClick);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    PhoneViewHolder viewHolder = (PhoneViewHolder)holder;
    Intrinsics.checkNotNullParameter(viewHolder, "holder");
    // position must lie within 0 to size minus 1, and the cast relies on items holding only
    // strings, which setItems keeps.
    String item = (String)this.items.get(position);
    Intrinsics.checkNotNullParameter((item), "item");
    TextView textView = viewHolder.binding.phoneText;
    textView.setText((CharSequence)item);
    // A new listener is created on every bind and carries this holder and this number, so a
    // recycled row never keeps its old number.
    textView.setOnClickListener(new ActionClickListener(viewHolder, 12, item));
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }


  @Override
  public final long getItemId(int position) {
    // Ids follow position, not number: after setItems replaces ["a", "b"] with ["b"], "b" gets id
    // 0 although it had id 1.
    return (long)position;
  }

  /** Replaces the shown numbers. */
  public final void setItems(java.util.List<String> phones) {
    Intrinsics.checkNotNullParameter(phones, "phones");
    // The list is cleared before copying, so the new list fully replaces the old one instead of
    // being appended to it.
    this.items.clear();
    this.items.addAll(phones);
    this.notifyDataSetChanged();
  }
}

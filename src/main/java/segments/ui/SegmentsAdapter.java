/*
 * Shows SegmentsItemResponse rows from a list. onCreateViewHolder inflates one row binding per
 * holder, and onBindViewHolder sets an icon chosen by the response's type and the response's name
 * as the title. The list is kept, not copied, so callers that change it must notify the adapter
 * themselves.
 */
package segments.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TargetsBottomSheetBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.io.model.receive.SegmentsItemResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.recyclerview.RecyclerAdapter;

public final class SegmentsAdapter extends RecyclerAdapter {
  public final List items;

  public SegmentsAdapter(List items) {
    super();
    Intrinsics.checkNotNullParameter(items, "items");
    this.items = items;
  }

  @Override public final int getItemCount() {
    return items.size();
  }

  @Override public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    SegmentViewHolder holder = (SegmentViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    // position is always below getItemCount, which is the current size of items.
    SegmentsItemResponse response = (SegmentsItemResponse)items.get(position);
    Intrinsics.checkNotNullParameter(response, "item");
    String type = response.getType();
    // The hash comparison only prefilters, and equals confirms the exact type string. getType must
    // be non-null, or hashCode throws.
    int hashCode = type.hashCode();
    TargetsBottomSheetBinding binding = holder.binding;
    if (hashCode != 2448015) {
      if (hashCode != 68091487) {
        if (hashCode == 2016710633 && type.equals("DIRECT")) {
          binding.icon.setImageResource(R.drawable.ic_profile_black);
        }
      } else if (type.equals("GROUP")) {
        binding.icon.setImageResource(R.drawable.ic_group_black);
      }
    } else if (type.equals("PAGE")) {
      binding.icon.setImageResource(R.drawable.ic_pages_black);
    }
    // The title is set for every type, including types that match none of the three icons.
    binding.titleText.setText(response.getName());
  }

  @Override public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    TargetsBottomSheetBinding binding =
        TargetsBottomSheetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
    return new SegmentViewHolder(binding);
  }
}

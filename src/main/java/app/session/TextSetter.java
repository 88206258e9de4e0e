/*
 * One-argument lambda that writes a string into a settings item's title or value view, picked by
 * index. Indexes 0, 2 and 4 write titleView. Indexes 1 and 3, and any other index, write
 * valueView. invoke casts its argument to String, so a different type throws ClassCastException,
 * while null is passed on to setText. It always returns Unit.
 */
package app.session;

import app.ui.binding.SettingScreenItemViewContentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextSetter extends Lambda implements Function1 {

	public final int index;

	public final SettingScreenItemViewContentBinding binding;

	public TextSetter(SettingScreenItemViewContentBinding binding, int index) {
		super(1);
		this.index = index;
		this.binding = binding;
	}

	public final void setText(String text) {
		switch (index) {
			case 0:
				binding.titleView.setText(text);
				return;
			case 1:
				binding.valueView.setText(text);
				return;
			case 2:
				binding.titleView.setText(text);
				return;
			case 3:
				binding.valueView.setText(text);
				return;
			case 4:
				binding.titleView.setText(text);
				return;
			// This case catches index 5 and every unmatched value, negative ones included.
			default:
				binding.valueView.setText(text);
				return;
		}
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		switch (index) {
			case 0:
				setText((String) obj);
				return unit;
			case 1:
				setText((String) obj);
				return unit;
			case 2:
				setText((String) obj);
				return unit;
			case 3:
				setText((String) obj);
				return unit;
			case 4:
				setText((String) obj);
				return unit;
			default:
				setText((String) obj);
				return unit;
		}
	}
}

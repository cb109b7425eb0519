package ro.lanteno.redescoperaromania.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * Row of toggle buttons of which at most one is checked. Checking one unchecks the others, and a
 * tap on the checked one keeps it checked; only clearCheck leaves none checked.
 */
public class ToggleGroup extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

	private int mCheckedId = View.NO_ID;

	public ToggleGroup(Context context) {
		super(context);
	}

	public ToggleGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		for (int i = 0; i < getChildCount(); i++) {
			// Only direct children are wired; buttons inside a nested layout are not part of the
			// group.
			if (getChildAt(i) instanceof CompoundButton)
				((CompoundButton) getChildAt(i)).setOnCheckedChangeListener(this);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		if (isChecked) {
			// Set before the others are unchecked, so their callbacks, whose ids differ from it,
			// leave them unchecked.
			mCheckedId = button.getId();
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				if (child != button && child instanceof CompoundButton)
					((CompoundButton) child).setChecked(false);
			}
		} else if (button.getId() == mCheckedId) {
			// A tap on the checked button unchecks it; it is checked again at once.
			button.setChecked(true);
		}
	}

	public void clearCheck() {
		// Reset first, or unchecking the current button would re-check it in onCheckedChanged.
		mCheckedId = View.NO_ID;
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof CompoundButton)
				((CompoundButton) getChildAt(i)).setChecked(false);
		}
	}
}

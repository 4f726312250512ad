/*
 * Shrinks a view's layout height linearly from initialHeight to zero over the animation, then
 * hides the view.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseAnimation
	extends Animation {

	private final View	view;

	private final int	initialHeight;

	public CollapseAnimation (final View view, final int initialHeight)
	{
		super ();

		this.view = view;
		this.initialHeight = initialHeight;
	}

	@Override
	public void applyTransformation (final float interpolatedTime, final Transformation t)
	{
		// On the last frame the view is set to GONE so it takes no space; before that, for
		// example, initialHeight 200 at time 0.25 gives 200 - 50 = 150.
		if (interpolatedTime == 1f) {
			view.setVisibility (View.GONE);
		}
		else {
			final ViewGroup.LayoutParams layoutParams = view.getLayoutParams ();
			layoutParams.height = initialHeight - (int) (initialHeight * interpolatedTime);
			view.requestLayout ();
		}
	}

	@Override
	public boolean willChangeBounds ()
	{
		// Tells the framework that each frame changes the view's size.
		return true;
	}
}

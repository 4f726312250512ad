/*
 * Grows a view's layout height from zero toward targetHeight as the animation runs.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandAnimation
	extends Animation {

	private final View	view;

	private final int	targetHeight;

	public ExpandAnimation (final View view, final int targetHeight)
	{
		super ();

		this.view = view;
		this.targetHeight = targetHeight;
	}

	@Override
	public void applyTransformation (final float interpolatedTime, final Transformation t)
	{
		// Middle frames scale targetHeight, so 300 at 0.5 gives 150. The final frame switches to
		// WRAP_CONTENT, so afterwards the view keeps its natural size.
		view.getLayoutParams ().height = interpolatedTime == 1
			? ViewGroup.LayoutParams.WRAP_CONTENT
			: (int) (targetHeight * interpolatedTime);
		view.requestLayout ();
	}

	@Override
	public boolean willChangeBounds ()
	{
		return true;
	}
}

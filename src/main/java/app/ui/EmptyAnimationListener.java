/*
 * An AnimationListener whose three callbacks do nothing, for callers that must pass a listener but
 * need no events.
 */
package app.ui;

import android.view.animation.Animation;

public final class EmptyAnimationListener
	implements Animation.AnimationListener {

	@Override
	public void onAnimationEnd (final Animation animation)
	{
	}

	@Override
	public void onAnimationRepeat (final Animation animation)
	{
	}

	@Override
	public void onAnimationStart (final Animation animation)
	{
	}
}

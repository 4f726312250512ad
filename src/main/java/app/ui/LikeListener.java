/*
 * Persists the like state of the image shown in ImageFullViewActivity and refreshes favorites
 * after each change.
 */
package app.ui;

import com.like.LikeButton;
import com.marlonreal.frasesparaenamorarmujer.activities.ImageFullViewActivity;

import app.common.LikeButtonListener;
import app.resources.ImageUtils;
import app.main.core.util.AppActions;

/**
 * Liking and unliking do the same thing: store likeButton.isLiked () under the image's key, then
 * refresh favorites.
 */
public final class LikeListener
	implements LikeButtonListener {

	private final ImageFullViewActivity activity;
	public LikeListener (final ImageFullViewActivity activity)
	{
		super ();

		this.activity = activity;
	}

	@Override
	public void liked (final LikeButton likeButton)
	{
		// The key is the image name plus a suffix, so "a.png" is stored under "a.png_boolean".
		ImageUtils.putBoolean (activity.modelImage.getImage_name () + "_boolean",
			likeButton.isLiked ());
		AppActions.refreshFavorites ();
	}

	@Override
	public void unLiked (final LikeButton likeButton)
	{
		// The stored value is read from the button, not taken from which callback ran.
		ImageUtils.putBoolean (activity.modelImage.getImage_name () + "_boolean",
			likeButton.isLiked ());
		AppActions.refreshFavorites ();
	}
}

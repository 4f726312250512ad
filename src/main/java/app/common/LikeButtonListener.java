package app.common;

import com.like.LikeButton;

/**
 * Told when the like button turns liked or unliked.
 */
public interface LikeButtonListener {

	void liked (LikeButton likeButton);

	void unLiked (LikeButton likeButton);
}

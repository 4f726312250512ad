package com.like;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.common.LikeButtonListener;

/**
 * Stand-in for the like-button widget (not served): isLiked () is its state, shown as a pink square
 * when liked and a grey one when not; a click toggles it and tells the listener.
 */
public class LikeButton
	extends ImageView {

	private boolean liked;

	private LikeButtonListener listener;

	public LikeButton (final Context context, final AttributeSet attrs)
	{
		super (context, attrs);

		setLiked (false);
		setOnClickListener (v -> {
			setLiked (!liked);
			if (liked) {
				listener.liked (this);
			}
			else {
				listener.unLiked (this);
			}
		});
	}

	public void setOnLikeListener (final LikeButtonListener listener)
	{
		this.listener = listener;
	}

	public void setLiked (final boolean liked)
	{
		this.liked = liked;
		setImageDrawable (new ColorDrawable (liked ? 0xFFE91E63 : 0xFF9E9E9E));
	}

	public boolean isLiked ()
	{
		return liked;
	}
}

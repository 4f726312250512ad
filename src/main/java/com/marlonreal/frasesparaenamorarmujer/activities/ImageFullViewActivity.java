/*
 * Shows one wallpaper full screen, taken from the Serializable EXTRA_IMAGE extra, and wires its
 * controls. The arrow, back, save and share controls share one ImageViewActionListener with codes
 * 0 to 3. Set-wallpaper and like have their own listeners, and about opens AboutUsActivity. The
 * like button starts from the stored "_boolean" flag, and the image loads by the same
 * http-or-asset rule as AppActions.saveWallpaper.
 */
package com.marlonreal.frasesparaenamorarmujer.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.like.LikeButton;
import com.marlonreal.frasesparaenamorarmujer.R;

import app.common.core.model.ImageModel;
import app.main.core.util.AppActions;
import app.resources.ImageUtils;
import app.ui.EmptyAnimationListener;
import app.ui.LikeListener;
import app.ui.SetWallpaperClickListener;

import kotlin.text.StringsKt;

import unnamed.ImageViewActionListener;

/**
 * Shows one wallpaper full screen; the arrow opens the panel of its actions.
 */
public class ImageFullViewActivity
	extends Activity {

	/**
	 * Key shared with SplashActivity and with the tests that start this screen.
	 */
	public static final String EXTRA_IMAGE = "image";

	/**
	 * Public, like slideView and upArrow; the tests read these fields directly.
	 */
	public ImageModel modelImage;

	public RelativeLayout slideView;

	public View upArrow;

	@Override
	protected void onCreate (final Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);

		setContentView (R.layout.activity_image_full_view);
		// Initialized here as well, so the like flags can be read even when this screen starts
		// first, as it does in the tests.
		ImageUtils.init (this);
		modelImage = (ImageModel) getIntent ().getSerializableExtra (EXTRA_IMAGE);
		slideView = findViewById (R.id.slideView);
		upArrow = findViewById (R.id.upArrow);
		upArrow.setOnClickListener (new ImageViewActionListener (0, this));
		findViewById (R.id.back).setOnClickListener (new ImageViewActionListener (1, this));
		findViewById (R.id.save).setOnClickListener (new ImageViewActionListener (2, this));
		findViewById (R.id.share).setOnClickListener (new ImageViewActionListener (3, this));
		findViewById (R.id.setWallpaper).setOnClickListener (new SetWallpaperClickListener (this));
		findViewById (R.id.aboutUs).setOnClickListener (v -> startActivity (new Intent (this, AboutUsActivity.class)));
		final String name = modelImage.getImage_name ();
		final LikeButton likeButton = findViewById (R.id.like);
		// Same key as AppActions.refreshFavorites, so the button and the favorites list agree.
		likeButton.setLiked (ImageUtils.getBoolean (name + "_boolean"));
		likeButton.setOnLikeListener (new LikeListener (this));
		// Without asBitmap, Glide picks the decoder itself, so a GIF animates here, unlike the
		// still bitmap used for the wallpaper.
		Glide.with (this)
			.load (StringsKt.startsWith (name, "http", false) ? name : AppActions.INSTANCE.getLocalPath (name, this))
			.into ((ImageView) findViewById (R.id.image));
	}

	/**
	 * Turns the arrow to its expanded position, or back to its collapsed one.
	 */
	public static void animateRotation (final Activity activity, final View upArrow, final boolean expand)
	{
		// Expanding turns from 0 to 180 degrees and collapsing from 180 to 0, about the view's
		// centre (0.5 of its own width and height).
		final Animation rotation = new RotateAnimation (expand ? 0 : 180, expand ? 180 : 0,
			Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotation.setDuration (500);
		// Keeps the final angle after the animation ends; without it the arrow would snap back to
		// 0 degrees.
		rotation.setFillAfter (true);
		rotation.setAnimationListener (new EmptyAnimationListener ());
		upArrow.startAnimation (rotation);
	}
}

package app.main.core.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The app's Glide request, made by the request managers that ImageUtils.with gives.
 */
public final class AppRequestBuilder <T>
	extends RequestBuilder <T> {

	public AppRequestBuilder (final Glide glide, final RequestManager requestManager, final Class <T> transcodeClass,
		final Context context)
	{
		super (glide, requestManager, transcodeClass, context);
	}
}

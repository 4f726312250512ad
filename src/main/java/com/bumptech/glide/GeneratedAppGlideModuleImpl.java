package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import app.main.core.util.AppRequestBuilder;

/**
 * The app's Glide module, which Glide looks up by this name: its request managers make
 * AppRequestBuilder requests.
 */
public final class GeneratedAppGlideModuleImpl
	extends GeneratedAppGlideModule {

	public GeneratedAppGlideModuleImpl (final Context context)
	{
		super ();
	}

	@Override
	RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory ()
	{
		return (glide, lifecycle, treeNode, context) -> new RequestManager (glide, lifecycle, treeNode, context) {

			@Override
			public <T> RequestBuilder <T> as (final Class <T> resourceClass)
			{
				return new AppRequestBuilder <> (glide, this, resourceClass, context);
			}
		};
	}
}

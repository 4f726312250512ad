package app.common.core.model;

import java.io.Serializable;

/**
 * One wallpaper of the list: its image's name, a local asset's name or an http address.
 */
public final class ImageModel
	implements Serializable {

	private final String image_name;

	public ImageModel (final String image_name)
	{
		this.image_name = image_name;
	}

	public String getImage_name ()
	{
		return image_name;
	}
}

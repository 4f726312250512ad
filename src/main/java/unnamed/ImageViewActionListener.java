/*
 * Click listener whose action code picks one of four behaviours, each acting on an
 * ImageFullViewActivity. Action 0 opens or closes the activity's slide panel with a 500 ms height
 * animation and rotates its arrow. Action 1 goes back. Action 2 asks for the storage permissions
 * through Dexter. Action 3 shares the current image by having Glide load it into one of four share
 * targets, chosen by whether the name is a GIF and whether it starts with "http". One instance
 * serves one action, fixed at construction.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.karumi.dexter.Dexter;
import com.marlonreal.frasesparaenamorarmujer.activities.ImageFullViewActivity;

import app.common.core.model.ImageModel;
import app.main.core.util.AppActions;
import app.common.core.share.BitmapLocalShareTarget;
import app.common.core.share.BitmapUrlShareTarget;
import app.common.core.share.GifLocalShareTarget;
import app.common.core.share.GifUrlShareTarget;
import app.ui.CollapseAnimation;
import app.ui.ExpandAnimation;
import app.ui.SaveImagePermissionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class ImageViewActionListener implements View.OnClickListener {

    /**
     * Only 0, 1, 2 and 3 are handled; onClick throws for any other value.
     */
    public final int action;
    /**
     * Every branch casts this to ImageFullViewActivity, so anything else fails with
     * ClassCastException on click.
     */
    public final Object target;

    public ImageViewActionListener(int action, Object obj) {
        this.action = action;
        target = obj;
    }

    @Override
    public final void onClick(View view) {
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        // Throwing null raises a NullPointerException.
                        throw null;
                    }
                    AppActions appActions = AppActions.INSTANCE;
                    ImageModel imageModel = ((ImageFullViewActivity) target).modelImage;
                    // For example, "cat.gif?v=2" is cut to "cat.gif" and counts as a GIF.
                    // "CAT.GIF" does not, since the match is case sensitive, so it takes the
                    // bitmap path.
                    String imageName = imageModel.getImage_name();
                    Activity activity = (ImageFullViewActivity) target;

                    // Query parameters are ignored when checking the extension
                    boolean isGif = StringsKt.endsWith(StringsKt.contains(imageName, '?', false)
                            ? StringsKt.split(imageName, new char[]{'?'}, false, 0).get(0) : imageName, ".gif", false);
                    // Any name starting with "http", https included, is loaded as given. Other
                    // names go through getLocalPath first.
                    boolean startWithHttp = StringsKt.startsWith(imageName, "http", false);

                    // GIFs go through asGif() and other images through asBitmap(). The GIF share targets take
                    // uriRef before intent, and the bitmap ones take it after. Every click creates
                    // fresh fileRef and uriRef holders, both starting null.
                    if (isGif) {
                        if (startWithHttp) {
                            Intent intent = new Intent("android.intent.action.SEND");
                            ContentResolver contentResolver = activity.getContentResolver();
                            Ref.ObjectRef fileRef = new Ref.ObjectRef();
                            fileRef.element = null;
                            Ref.ObjectRef uriRef = new Ref.ObjectRef();
                            uriRef.element = null;
                            // into() starts an asynchronous Glide load, so onClick returns before
                            // the share target receives the GIF. The intent, resolver and both
                            // holders are passed on to that target.
                            RequestBuilder requestBuilder = Glide.with(activity).asGif().load(imageName);
                            requestBuilder.into(new GifUrlShareTarget(activity, fileRef, contentResolver, uriRef, intent));
                        } else {
                            Intent intent = new Intent("android.intent.action.SEND");
                            ContentResolver contentResolver = activity.getContentResolver();
                            Ref.ObjectRef fileRef = new Ref.ObjectRef();
                            fileRef.element = null;
                            Ref.ObjectRef uriRef = new Ref.ObjectRef();
                            uriRef.element = null;
                            // A name without an "http" prefix is resolved against the activity by
                            // AppActions.getLocalPath before Glide loads it.
                            RequestBuilder requestBuilder = Glide.with(activity).asGif().load(appActions.getLocalPath(imageName, activity));
                            requestBuilder.into(new GifLocalShareTarget(activity, fileRef, contentResolver, uriRef, intent));
                        }
                    } else {
                        if (startWithHttp) {
                            Intent intent = new Intent("android.intent.action.SEND");
                            ContentResolver contentResolver = activity.getContentResolver();
                            Ref.ObjectRef fileRef = new Ref.ObjectRef();
                            fileRef.element = null;
                            Ref.ObjectRef uriRef = new Ref.ObjectRef();
                            uriRef.element = null;
                            RequestBuilder requestBuilder = Glide.with(activity).asBitmap().load(imageName);
                            requestBuilder.into(new BitmapUrlShareTarget(activity, fileRef, contentResolver, intent, uriRef));
                        } else {
                            Intent intent = new Intent("android.intent.action.SEND");
                            ContentResolver contentResolver = activity.getContentResolver();
                            Ref.ObjectRef fileRef = new Ref.ObjectRef();
                            fileRef.element = null;
                            Ref.ObjectRef uriRef = new Ref.ObjectRef();
                            uriRef.element = null;
                            RequestBuilder requestBuilder = Glide.with(activity).asBitmap().load(appActions.getLocalPath(imageName, activity));
                            requestBuilder.into(new BitmapLocalShareTarget(activity, fileRef, contentResolver, intent, uriRef));
                        }
                    }
                    return;
                }
                // The outer catch also covers the cast, so a wrong target type is printed and
                // ignored instead of crashing the click.
                try {
                    ImageFullViewActivity activity = (ImageFullViewActivity) target;
                    try {
                        // Read and write storage are requested together. The result arrives later
                        // at SaveImagePermissionListener, not in this method. A failure while
                        // building or starting the request is only printed.
                        Dexter.withActivity(activity).withPermissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE).
                                withListener(new SaveImagePermissionListener(activity)).check();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

            } else {
                ((ImageFullViewActivity) target).onBackPressed();
                return;
            }

        } else {
            RelativeLayout slideView = ((ImageFullViewActivity) target).slideView;
            // The visibility test decides direction: a visible panel collapses, and a hidden or
            // gone one expands.
            if (slideView.getVisibility() == View.VISIBLE) {
                // Collapse starts from the height measured in the last layout pass.
                int targetHeight = slideView.getMeasuredHeight();

                Animation animation = new CollapseAnimation(slideView, targetHeight);
                // Collapse and expand both run for 500 ms.
                animation.setDuration(500);
                slideView.startAnimation(animation);
                // The false flag marks the arrow rotation for closing; the expand branch passes
                // true.
                ImageFullViewActivity.animateRotation((ImageFullViewActivity) target, ((ImageFullViewActivity) target).upArrow, false);
            } else {
                // The panel is measured before it becomes visible, so its full height is known as
                // the expand animation's end value.
                slideView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int targetHeight = slideView.getMeasuredHeight();
                // Height is forced to 1 before the panel is shown, so it appears almost closed
                // instead of at full size until the animation grows it to targetHeight.
                slideView.getLayoutParams().height = 1;
                slideView.setVisibility(View.VISIBLE);

                Animation animation = new ExpandAnimation(slideView, targetHeight);
                animation.setDuration(500);
                slideView.startAnimation(animation);
                // The true flag marks the arrow rotation for opening, matching the expand
                // animation started just before.
                ImageFullViewActivity.animateRotation((ImageFullViewActivity) target, ((ImageFullViewActivity) target).upArrow, true);
            }

        }
    }
}

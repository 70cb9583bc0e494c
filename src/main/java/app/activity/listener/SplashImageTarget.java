/*
 * Glide target for the splash picture. A loaded bitmap is set on SplashActivity's img view and
 * reported through onPictureShown. A failed load moves straight on through SplashActivity.goHome.
 */
package app.activity.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.duoduo.oxmdq.dragon.main.activity.SplashActivity;

public class SplashImageTarget extends BitmapImageViewTarget {
    
    public final SplashActivity activity;
    
    public SplashImageTarget(SplashActivity activity, ImageView imageView) {
        super(imageView);
        this.activity = activity;
    }
    
    @Override
    public void onLoadFailed(@Nullable Drawable placeholder) {
        // super is not called, so the placeholder drawable is never set on the view; the splash
        // flow simply moves on.
        SplashActivity.goHome(activity);
    }
    
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The loaded bitmap replaces the splash image, then the splash flow goes on.
        activity.img.setImageBitmap(resource);
        SplashActivity.onPictureShown(activity);
    }
}

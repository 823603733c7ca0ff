package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import selleria.animation.live.lockscreen.livewallpaper.R;

/**
 * Fixed three-page intro. The page count and the position branches in onBindViewHolder must change together.
 */
public final class IntroAdapter extends RecyclerView.Adapter<IntroViewHolder> {
    @Override
    public final int getItemCount() {
        // This count must match positions 0 to 2 handled in onBindViewHolder. Any extra page would keep whatever
        // a recycled view last showed.
        return 3;
    }

    @Override
    public final void onBindViewHolder(IntroViewHolder introViewHolder, int position) {
        TextView textView = introViewHolder.title;
        Context context = textView.getContext();
        ImageView imageView = introViewHolder.image;
        // FIT_CENTER is reset on every bind because holders are recycled. Without the reset, a
        // view reused from page 2 would keep CENTER_CROP.
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        if (position == 0) {
            textView.setText(context.getString(R.string.select_your_favorite_theme));
            Glide.with(context.getApplicationContext()).load(R.drawable.intro1).into(imageView);
        } else if (position == 1) {
            textView.setText(context.getString(R.string.adjust_your_animation_settings));
            Glide.with(context.getApplicationContext()).load(R.drawable.intro2).into(imageView);
        } else if (position != 2) {
            // Positions outside 0 to 2 leave the recycled view's text, image and scale type
            // unchanged.
            return;
        } else {
            textView.setText(textView.getContext().getString(R.string.fingerprint_animation_wallpaper_preview));
            Glide.with(context.getApplicationContext()).load(R.drawable.intro3).into(imageView);
            scaleType = ImageView.ScaleType.CENTER_CROP;
        }
        imageView.setScaleType(scaleType);
    }

    @Override
    public final IntroViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intro, parent, false);
        return new IntroViewHolder(view);
    }
}

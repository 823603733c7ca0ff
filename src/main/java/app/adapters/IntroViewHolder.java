package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import selleria.animation.live.lockscreen.livewallpaper.R;

/**
 * Holder for one intro page. It finds the title and image views once, so binding does not repeat
 * the lookups.
 */
public final class IntroViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView title;

    /**
     * The item layout must contain intro_title and intro_img as a TextView and an ImageView, or
     * these lookups throw.
     */
    public IntroViewHolder(View view) {
        super(view);
        this.title = view.findViewById(R.id.intro_title);
        this.image = view.findViewById(R.id.intro_img);
    }
}

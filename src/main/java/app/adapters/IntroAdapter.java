package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.i0_2;
import androidx.recyclerview.widget.m1_2;

import selleria.animation.live.lockscreen.livewallpaper.R;

/**
 * Fixed three-page intro. The page count and the position branches in e must change together.
 */
public final class IntroAdapter extends i0_2 {
    @Override // androidx.recyclerview.widget.i0_2
    public final int a() {
        // This count must match positions 0 to 2 handled in e. Any extra page would keep whatever
        // a recycled view last showed.
        return 3;
    }

    @Override // androidx.recyclerview.widget.i0_2
    public final void e(m1_2 m1_2Var, int i) {
        IntroViewHolder introViewHolder = (IntroViewHolder) m1_2Var;
        TextView textView = introViewHolder.title;
        Context context = textView.getContext();
        ImageView imageView = introViewHolder.image;
        // FIT_CENTER is reset on every bind because holders are recycled. Without the reset, a
        // view reused from page 2 would keep CENTER_CROP.
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        if (i == 0) {
            textView.setText(context.getString(R.string.select_your_favorite_theme));
            com.bumptech.glide.b_2.d(context.getApplicationContext()).n(R.drawable.intro1).z(imageView);
        } else if (i == 1) {
            textView.setText(context.getString(R.string.adjust_your_animation_settings));
            com.bumptech.glide.b_2.d(context.getApplicationContext()).n(R.drawable.intro2).z(imageView);
        } else if (i != 2) {
            // Positions outside 0 to 2 leave the recycled view's text, image and scale type
            // unchanged.
            return;
        } else {
            textView.setText(textView.getContext().getString(R.string.fingerprint_animation_wallpaper_preview));
            com.bumptech.glide.b_2.d(context.getApplicationContext()).n(R.drawable.intro3).z(imageView);
            scaleType = ImageView.ScaleType.CENTER_CROP;
        }
        imageView.setScaleType(scaleType);
    }

    @Override // androidx.recyclerview.widget.i0_2
    public final m1_2 f(RecyclerView parent, int i) {
        ia.b_2.s(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intro, parent, false);
        ia.b_2.r(view, "from(parent.context)\n   \u2026tem_intro, parent, false)");
        return new IntroViewHolder(view);
    }
}

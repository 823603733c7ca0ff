package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import api.Hosts;

import app.ui.actions.ClickHandler;
import app.binding.SelectionItemBinding;
import contracts.WallpaperContract;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.SelectWallpaper;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Animation;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;

import java.util.ArrayList;

/**
 * Grid of selectable wallpapers, each drawn under the chosen animation (the mirror of
 * SelectAnimationAdapter).
 */
public final class SelectWallpaperAdapter extends RecyclerView.Adapter {
    /**
     * This is a raw list; every element must be a Wallpaper, or the cast in onBindViewHolder
     * throws and the row stays unbound.
     */
    public ArrayList items = new ArrayList();
    public Context context;
    public WallpaperContract listener;
    public WallpapersViewModel viewModel;
    public Animation animation;

    public SelectWallpaperAdapter(WallpapersViewModel viewModel, Animation animation, SelectWallpaper activity) {
        this.viewModel = viewModel;
        this.animation = animation;
        // The activity serves as both listener and context, so the adapter holds the activity for
        // its whole lifetime.
        this.listener = activity;
        this.context = activity;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AnimationViewHolder holder = (AnimationViewHolder) viewHolder;
        SelectionItemBinding binding = holder.binding;
        // As in SelectAnimationAdapter, a failure while binding leaves the row as it was.
        try {
            this.viewModel.loadMoreIfNeeded(position);
            Wallpaper wallpaper = (Wallpaper) this.items.get(position);
            // Loads with the application context are not tied to the activity's lifecycle.
            Context appContext = binding.getRoot().getContext().getApplicationContext();
            // Every row shows the same animation, fixed at construction; only the wallpaper varies
            // by position.
            binding.ivWallpaper.post(() -> Glide.with(appContext).load(Hosts.url("https://wallpapers.example/" + wallpaper.getWallpaper()))
                    .placeholder(R.drawable.placeholder_wallpaper).into(binding.ivWallpaper));
            // Loading as a GIF lets the animation play in the ImageView.
            binding.ivAnimation.post(() -> Glide.with(appContext).asGif().load(Hosts.url("https://cdn.example/" + animation.getAnimation()))
                    .placeholder(R.drawable.placeholder_animation).into(binding.ivAnimation));
            holder.itemView.setOnClickListener(new ClickHandler(4, this, wallpaper));
        } catch (Exception unused) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows use one layout, so viewType is ignored.
        return new AnimationViewHolder(SelectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}

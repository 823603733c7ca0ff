package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import api.Hosts;

import app.ui.actions.ClickHandler;
import app.binding.SelectionItemBinding;
import app.listeners.AnimationListener;

import kotlin.jvm.internal.Intrinsics;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.SelectAnimation;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Animation;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.AnimationsViewModel;

import java.util.ArrayList;

/**
 * Grid of selectable animations, each drawn over the chosen wallpaper.
 */
public final class SelectAnimationAdapter extends RecyclerView.Adapter {
    public ArrayList animations = new ArrayList();
    public Context context;
    public AnimationListener listener;
    public AnimationsViewModel viewModel;
    public Wallpaper wallpaper;

    public SelectAnimationAdapter(AnimationsViewModel viewModel, Wallpaper wallpaper, SelectAnimation activity) {
        this.viewModel = viewModel;
        this.wallpaper = wallpaper;
        this.listener = activity;
        this.context = activity;
    }

    @Override
    public final int getItemCount() {
        return this.animations.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AnimationViewHolder animationViewHolder = (AnimationViewHolder) viewHolder;
        SelectionItemBinding binding = animationViewHolder.binding;
        // Any failure while binding, such as a position past the end of the list, is swallowed and
        // leaves the row as it was last bound.
        try {
            // The view model sees the position before the item is read, so it can decide whether
            // to load more.
            this.viewModel.loadMoreIfNeeded(position);
            Object item = this.animations.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "animationsList[position]");
            Animation animation = (Animation) item;
            // Image work is posted to the views so it runs after the current bind pass rather than
            // inside it.
            binding.ivWallpaper.post(() -> loadWallpaper(animationViewHolder));
            binding.ivAnimation.post(new UiTask(0, animationViewHolder, animation));
            animationViewHolder.itemView.setOnClickListener(new ClickHandler(3, this, animation));
        } catch (Exception unused) {
        }
    }

    // The request is sized to the ImageView's current width and height and shows a placeholder while
    // loading.
    private void loadWallpaper(AnimationViewHolder holder) {
        SelectionItemBinding selectionItemBinding = holder.binding;
        ImageView ivWallpaper = selectionItemBinding.ivWallpaper;
        Glide.with(ivWallpaper.getContext().getApplicationContext()).load(Hosts.url("https://wallpapers.example/" + this.wallpaper.getWallpaper()))
                .override(ivWallpaper.getWidth(), ivWallpaper.getHeight()).placeholder(R.drawable.placeholder_wallpaper).into(ivWallpaper);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SelectionItemBinding binding = SelectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new AnimationViewHolder(binding);
    }
}

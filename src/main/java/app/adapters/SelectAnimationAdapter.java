package app.adapters;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.i0_2;
import androidx.recyclerview.widget.m1_2;

import app.ui.actions.ClickHandler;
import app.binding.SelectionItemBinding;
import app.listeners.AnimationListener;

import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Animation;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.AnimationsViewModel;

import java.util.ArrayList;

/**
 * Grid of selectable animations. animations must be set before layout, since a reads its size.
 */
public final class SelectAnimationAdapter extends i0_2 {
    public ArrayList animations;
    public AnimationListener listener;
    public AnimationsViewModel viewModel;
    public Wallpaper wallpaper;

    @Override // androidx.recyclerview.widget.i0_2
    public final int a() {
        return this.animations.size();
    }

    @Override // androidx.recyclerview.widget.i0_2
    public final void e(m1_2 m1_2Var, int i) {
        AnimationViewHolder animationViewHolder = (AnimationViewHolder) m1_2Var;
        SelectionItemBinding binding = animationViewHolder.binding;
        // Any failure while binding, such as a position past the end of the list, is swallowed and
        // leaves the row as it was last bound.
        try {
            // The view model sees the position before the item is read, so it can decide whether
            // to load more.
            this.viewModel.loadMoreIfNeeded(i);
            Object obj = this.animations.get(i);
            ia.b_2.r(obj, "animationsList[position]");
            Animation animation = (Animation) obj;
            // Image work is posted to the views so it runs after the current bind pass rather than
            // inside it.
            binding.icon.post(new androidx.activity.r_2(29, animationViewHolder, this));
            binding.image.post(new UiTask(0, animationViewHolder, animation));
            animationViewHolder.a.setOnClickListener(new ClickHandler(3, this, animation));
        } catch (Exception unused) {
        }
    }

    @Override // androidx.recyclerview.widget.i0_2
    public final m1_2 f(RecyclerView parent, int i) {
        ia.b_2.s(parent, "parent");
        SelectionItemBinding binding = SelectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new AnimationViewHolder(binding);
    }
}

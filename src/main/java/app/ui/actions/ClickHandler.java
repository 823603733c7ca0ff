package app.ui.actions;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.ads.InterstitialGate;

import app.adapters.AnimationsAdapter;
import app.adapters.LanguageViewHolder;
import app.adapters.LanguagesAdapter;
import app.adapters.SelectAnimationAdapter;
import app.adapters.SelectWallpaperAdapter;
import app.adapters.WallpapersAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.pagination.AnimationDbWriter;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import selleria.animation.live.lockscreen.livewallpaper.activities.Animations;
import selleria.animation.live.lockscreen.livewallpaper.activities.MainActivity;
import selleria.animation.live.lockscreen.livewallpaper.activities.SelectAnimation;
import selleria.animation.live.lockscreen.livewallpaper.activities.SelectWallpaper;
import selleria.animation.live.lockscreen.livewallpaper.activities.Wallpapers;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseAnimation;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseWallpaper;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Animation;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.AnimationsViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;

/**
 * One click listener for several lists; type picks the branch and fixes the runtime types expected
 * for target and argument, and a mismatch throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int type;

    public final Object target;

    public final Object argument;

    public ClickHandler(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0: {
                Activity activity = (MainActivity) target;
                Dialog dialog = (BottomSheetDialog) argument;
                // The event is logged before the dialog is dismissed and the activity finished, so
                // it is sent even though the screen closes.
                ContextExtensions.getAnalyticsLogger(activity).logEvent(MainActivity.class.getName(), "main_dialog_exit_clicked");
                dialog.dismiss();
                activity.finish();
                return;
            }
            case 1: {
                AnimationsAdapter adapter = (AnimationsAdapter) target;
                Animations activity = adapter.activity;
                ContextExtensions.getAnalyticsLogger(activity).logEvent("Animations.kt", "animations_animation_selected");
                Animation animation = (Animation) argument;
                int id = animation.getId();
                AnimationsViewModel viewModel = adapter.viewModel;
                // An animation already stored is only marked recent with a fresh timestamp;
                // otherwise a new row is created, so a repeated click never makes a duplicate.
                DatabaseAnimation saved = viewModel.getAnimation(id);
                if (saved != null) {
                    saved.setRecent(true);
                    saved.setRecentDate(System.currentTimeMillis());
                    viewModel.update(saved);
                } else {
                    // A new row starts as recent at the current time and not favourite, with zero
                    // for the two long fields.
                    DatabaseAnimation created = new DatabaseAnimation(animation.getId(),
                            animation.getAnimation(), true, System.currentTimeMillis(), false, 0L, 0L);
                    AnimationDbWriter task = new AnimationDbWriter(viewModel, created, 2);
                    // The insert runs on the view model's executor, so navigation can go ahead
                    // before the row is written.
                    viewModel.executor.execute(task);
                }
                InterstitialGate.run(activity, new DeferredAction(5, adapter, argument));
                return;
            }
            case 2: {
                LanguagesAdapter adapter = (LanguagesAdapter) target;
                RecyclerView.ViewHolder holder = (LanguageViewHolder) argument;
                // The old position is saved first so both the previous and the new row are redrawn
                // and the old highlight is cleared.
                int previous = adapter.selectedPosition;
                adapter.selectedPosition = holder.getAdapterPosition();
                adapter.notifyItemChanged(previous);
                adapter.notifyItemChanged(adapter.selectedPosition);
                return;
            }
            case 3: {
                SelectAnimationAdapter adapter = (SelectAnimationAdapter) target;
                Animation animation = (Animation) argument;
                SelectAnimation activity = (SelectAnimation) adapter.context;
                ContextExtensions.getAnalyticsLogger(activity).logEvent("SelectAnimation.kt", "select_animation_anim_selected");
                DatabaseAnimation saved = activity.getAnimationsViewModel().getAnimation(animation.getId());
                if (saved != null) {
                    saved.setRecent(true);
                    saved.setRecentDate(System.currentTimeMillis());
                    activity.getAnimationsViewModel().update(saved);
                } else {
                    DatabaseAnimation created = new DatabaseAnimation(animation.getId(),
                            animation.getAnimation(), true, System.currentTimeMillis(), false, 0L, 0L);
                    AnimationsViewModel viewModel = activity.getAnimationsViewModel();
                    AnimationDbWriter task = new AnimationDbWriter(viewModel, created, 2);
                    viewModel.executor.execute(task);
                }
                InterstitialGate.run(activity, new DeferredAction(2, activity, animation));
                return;
            }
            case 4: {
                SelectWallpaperAdapter adapter = (SelectWallpaperAdapter) target;
                Wallpaper wallpaper = (Wallpaper) argument;
                SelectWallpaper activity = (SelectWallpaper) adapter.context;
                ContextExtensions.getAnalyticsLogger(activity).logEvent("SelectWallpaper.kt", "select_wallpaper_wall_selected");
                DatabaseWallpaper saved = activity.getWallpapersViewModel().getWallpaper(wallpaper.getId());
                if (saved != null) {
                    saved.setRecent(true);
                    saved.setRecentDate(System.currentTimeMillis());
                    activity.getWallpapersViewModel().update(saved);
                } else {
                    DatabaseWallpaper created = new DatabaseWallpaper(wallpaper.getId(),
                            wallpaper.getWallpaper(), true, System.currentTimeMillis(), false, 0L, 0L);
                    // Unlike the animation branches, wallpapers are inserted through the view
                    // model's insert call rather than a task on its executor.
                    activity.getWallpapersViewModel().insert(created);
                }
                InterstitialGate.run(activity, new DeferredAction(3, activity, wallpaper));
                return;
            }
            default: {
                WallpapersAdapter adapter = (WallpapersAdapter) target;
                Wallpapers activity = adapter.activity;
                // The event name says removed from favorites, yet the branch marks the wallpaper
                // recent and opens it.
                ContextExtensions.getAnalyticsLogger(activity).logEvent("Wallpapers.kt", "wallpapers_removed_from_favorites");
                Wallpaper wallpaper = (Wallpaper) argument;
                int id = wallpaper.getId();
                WallpapersViewModel viewModel = adapter.viewModel;
                DatabaseWallpaper saved = viewModel.getWallpaper(id);
                if (saved != null) {
                    saved.setRecent(true);
                    saved.setRecentDate(System.currentTimeMillis());
                    viewModel.update(saved);
                } else {
                    viewModel.insert(new DatabaseWallpaper(wallpaper.getId(), wallpaper.getWallpaper(), true,
                            System.currentTimeMillis(), false, 0L, 0L));
                }
                InterstitialGate.run(activity, new DeferredAction(7, adapter, argument));
                return;
            }
        }
    }
}

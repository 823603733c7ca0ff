package app.adapters;

import android.content.Context;
import android.content.Intent;

import selleria.animation.live.lockscreen.livewallpaper.activities.SelectWallpaper;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseAnimation;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Animation;

/**
 * Opens wallpaper selection for a stored animation from the recent list.
 */
public final class AnimationItemClickHandler extends app.ads.GatedStep {
    public final RecentAnimationsAdapter owner;
    public final RecentViewHolder holder;
    public final Object animation;

    public AnimationItemClickHandler(RecentAnimationsAdapter recentAnimationsAdapter, RecentViewHolder recentViewHolder, Object animation) {
        this.owner = recentAnimationsAdapter;
        this.holder = recentViewHolder;
        this.animation = animation;
    }

    @Override
    public final void proceed() {
        Context context = this.owner.activity;
        // animation must be a DatabaseAnimation, or the cast fails.
        int id = ((DatabaseAnimation) this.animation).getAnimationId();
        String animationUrl = ((DatabaseAnimation) this.animation).getAnimationUrl();
        // The stored row is rebuilt as an Animation extra, and "from" marks it as coming from the
        // database list.
        context.startActivity(new Intent(this.holder.itemView.getContext(), SelectWallpaper.class).putExtra("animation", new Animation(id, animationUrl)).putExtra("from", "dbAnimations"));
    }
}

package app.ui.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import selleria.animation.live.lockscreen.livewallpaper.activities.Favorites;
import selleria.animation.live.lockscreen.livewallpaper.activities.PreviewActivity;
import selleria.animation.live.lockscreen.livewallpaper.activities.Recent;
import selleria.animation.live.lockscreen.livewallpaper.activities.SelectAnimation;
import selleria.animation.live.lockscreen.livewallpaper.activities.SelectWallpaper;
import selleria.animation.live.lockscreen.livewallpaper.activities.Themes;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseTheme;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseWallpaper;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Animation;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Theme;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper;

import app.adapters.AnimationsAdapter;
import app.adapters.WallpaperViewHolder;
import app.adapters.WallpapersAdapter;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Runs one navigation step chosen by `kind`. Context and payload are cast to the types that kind
 * expects, so a mismatched pair throws ClassCastException only when proceed runs.
 */
public final class DeferredAction extends app.ads.GatedStep {
    public final int kind;
    public final Object context;
    public final Object payload;

    public DeferredAction(int kind, Object context, Object payload) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void proceed() {
        int kind = this.kind;
        Object payload = this.payload;
        Object context = this.context;
        switch (kind) {
            case 0: {
                // The static flag is set before the intent is sent, so it already holds when the
                // preview screen starts.
                PreviewActivity.isFirstLaunch = true;
                Context activity = (Favorites) context;
                Intent intent = new Intent(activity, PreviewActivity.class);
                DatabaseTheme theme;
                // A stored theme carries only URLs. A Wallpaper is built with the fixed id 123 and
                // the wallpaper URL in both URL fields, and an Animation with the same id.
                intent.putExtra("wallpaper", new Wallpaper(123, (theme = (DatabaseTheme) payload).getWallpaperUrl(), theme.getWallpaperUrl()));
                intent.putExtra("animation", new Animation(123, theme.getAnimationUrl()));
                activity.startActivity(intent);
                return;
            }
            case 1: {
                PreviewActivity.isFirstLaunch = true;
                Context activity = (Recent) context;
                Intent intent = new Intent(activity, PreviewActivity.class);
                DatabaseTheme theme;
                intent.putExtra("wallpaper", new Wallpaper(123, (theme = (DatabaseTheme) payload).getWallpaperUrl(), theme.getWallpaperUrl()));
                intent.putExtra("animation", new Animation(123, theme.getAnimationUrl()));
                activity.startActivity(intent);
                return;
            }
            case 2: {
                SelectAnimation animation = (SelectAnimation) context;
                // When the screen was opened for "preview", the pick goes back as a result and no
                // new screen opens. Either way this screen finishes afterwards.
                if (Intrinsics.areEqual((String) animation.from.getValue(), "preview")) {
                    Intent intent = new Intent();
                    intent.putExtra("animation", (Animation) payload);
                    animation.setResult(Activity.RESULT_OK, intent);
                } else {
                    PreviewActivity.isFirstLaunch = true;
                    Intent intent = new Intent(animation, PreviewActivity.class);
                    Animation selected = (Animation) payload;
                    // The payload supplies the animation, and the other half of the pair is read
                    // from wallpaper.
                    intent.putExtra("wallpaper", (Wallpaper) animation.wallpaper.getValue());
                    intent.putExtra("animation", selected);
                    animation.startActivity(intent);
                }
                animation.finish();
                return;
            }
            case 3: {
                SelectWallpaper wallpaper = (SelectWallpaper) context;
                if (Intrinsics.areEqual((String) wallpaper.from.getValue(), "preview")) {
                    Intent intent = new Intent();
                    intent.putExtra("wallpaper", (Wallpaper) payload);
                    wallpaper.setResult(Activity.RESULT_OK, intent);
                } else {
                    PreviewActivity.isFirstLaunch = true;
                    Intent intent = new Intent(wallpaper, PreviewActivity.class);
                    intent.putExtra("wallpaper", (Wallpaper) payload);
                    // Mirror of kind 2: the payload is the wallpaper, and the animation comes from
                    // animation.
                    intent.putExtra("animation", (Animation) wallpaper.animation.getValue());
                    wallpaper.startActivity(intent);
                }
                wallpaper.finish();
                return;
            }
            case 4: {
                PreviewActivity.isFirstLaunch = true;
                Context activity = (Themes) context;
                Intent intent = new Intent(activity, PreviewActivity.class);
                Theme theme = (Theme) payload;
                intent.putExtra("wallpaper", theme.getWallpaper());
                intent.putExtra("animation", theme.getAnimation());
                activity.startActivity(intent);
                return;
            }
            case 5: {
                AnimationsAdapter adapter = (AnimationsAdapter) context;
                // The "from" extra tells the next screen which list started it.
                adapter.activity.startActivity(new Intent(adapter.activity, SelectWallpaper.class).putExtra("animation", (Serializable) payload).putExtra("from", "animations"));
                return;
            }
            case 6: {
                RecyclerView.ViewHolder holder = (WallpaperViewHolder) context;
                DatabaseWallpaper wallpaper;
                // A stored wallpaper is rebuilt with id 123, using its URL for both URL fields.
                holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), SelectAnimation.class).putExtra("wallpaper", new Wallpaper(123, (wallpaper = (DatabaseWallpaper) payload).getWallpaperUrl(), wallpaper.getWallpaperUrl())).putExtra("from", "dbWallpapers"));
                return;
            }
            // Kind 7 and any higher kind land here.
            default: {
                WallpapersAdapter adapter = (WallpapersAdapter) context;
                adapter.activity.startActivity(new Intent(adapter.activity, SelectAnimation.class).putExtra("wallpaper", (Serializable) payload).putExtra("from", "wallpapers"));
                return;
            }
        }
    }
}

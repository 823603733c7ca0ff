package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import app.binding.ThemeItemBinding;
import app.binding.WallpaperItemBinding;
import com.google.android.material.snackbar.Snackbar;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import app.pagination.ThemeDbWriter;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger;
import selleria.animation.live.lockscreen.livewallpaper.activities.Favorites;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseTheme;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseWallpaper;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Animation;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Theme;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener shared by several adapters; kind decides which adapter, data, binding and
 * holder types the fields are cast to, so they must be built together.
 */
public final class ItemClickListener implements View.OnClickListener {
    // Selects which adapter's click behaviour this listener performs.
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object data;
    public final ViewBinding binding;
    public final RecyclerView.ViewHolder holder;

    public ItemClickListener(RecyclerView.Adapter owner, Object data, ViewBinding binding, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.binding = binding;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Casts fail with ClassCastException if the fields were not built for kind 0.
                AutoWallpaperAdapter adapter = (AutoWallpaperAdapter) this.owner;
                Wallpaper wallpaper = (Wallpaper) this.data;
                WallpaperItemBinding binding = (WallpaperItemBinding) this.binding;
                AutoChangerViewHolder holder = (AutoChangerViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(wallpaper, "$wallpaper");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Clicking a selected wallpaper deselects it; contains relies on Wallpaper
                // equality.
                if (adapter.getSelectedWallpapers().contains(wallpaper)) {
                    adapter.getSelectedWallpapers().remove(wallpaper);
                    SharedPreferences.Editor editor = adapter.prefsEditor;
                    // The whole selection is rewritten as JSON after each change; this only stages
                    // the edit, committing is left to whoever owns the editor.
                    editor.putString("wallpapers", new Gson().toJson(adapter.getSelectedWallpapers()));
                    ImageView imageView = binding.ivCheckbox;
                    Glide.with(adapter.context.getApplicationContext()).load(ResourcesCompat.getDrawable(imageView.getContext().getResources(), R.drawable.ic_unfill_checkbox, null)).into(imageView);
                    ((AutoWallpaperChanger) adapter.changer).onWallpaperUnselected(wallpaper);
                    return;
                } else if (adapter.getSelectedWallpapers().size() < 10) {
                    adapter.getSelectedWallpapers().add(wallpaper);
                    SharedPreferences.Editor editor = adapter.prefsEditor;
                    editor.putString("wallpapers", new Gson().toJson(adapter.getSelectedWallpapers()));
                    ImageView imageView = binding.ivCheckbox;
                    Glide.with(adapter.context.getApplicationContext()).load(ResourcesCompat.getDrawable(imageView.getContext().getResources(), R.drawable.ic_filled_checkbox, null)).into(imageView);
                    ((AutoWallpaperChanger) adapter.changer).onWallpaperSelected(wallpaper);
                    return;
                } else {
                    String string = adapter.context.getString(R.string.you_can_t_select_more_than_10_wallpapers_at_once);
                    Snackbar.make(holder.itemView, string, Snackbar.LENGTH_SHORT).show();
                    return;
                }
            }
            case 1: {
                DatabaseTheme databaseTheme = (DatabaseTheme) this.data;
                SavedThemesAdapter adapter = (SavedThemesAdapter) this.owner;
                ThemeItemBinding binding = (ThemeItemBinding) this.binding;
                FavoritesViewHolder holder = (FavoritesViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(databaseTheme, "$databaseTheme");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Toggles the stored favourite flag, saves it through the view model, then updates
                // the icon and message to match.
                if (databaseTheme.isFavorite()) {
                    databaseTheme.setFavorite(false);
                    adapter.viewModel.update(databaseTheme);
                    ImageView favoriteView = binding.ivFav;
                    Glide.with(adapter.activity.getApplicationContext()).load(ResourcesCompat.getDrawable(favoriteView.getContext().getResources(), R.drawable.ic_un_favorite, null)).into(favoriteView);
                    Snackbar.make(holder.itemView, adapter.activity.getString(R.string.removed_from_favorites), Snackbar.LENGTH_SHORT).show();
                    // The event name depends on whether the hosting screen is Favorites; any other
                    // host is logged as Recent.
                    if (adapter.activity instanceof Favorites) {
                        ContextExtensions.getAnalyticsLogger(adapter.activity).logEvent("Favorites.kt", "favorites_removed_from_favorite");
                        return;
                    } else {
                        ContextExtensions.getAnalyticsLogger(adapter.activity).logEvent("Recent.kt", "recent_removed_from_favorite");
                        return;
                    }
                }
                databaseTheme.setFavorite(true);
                adapter.viewModel.update(databaseTheme);
                ImageView favoriteView = binding.ivFav;
                Glide.with(adapter.activity.getApplicationContext()).load(ResourcesCompat.getDrawable(favoriteView.getContext().getResources(), R.drawable.ic_favorite, null)).into(favoriteView);
                Snackbar.make(holder.itemView, adapter.activity.getString(R.string.added_to_favorites), Snackbar.LENGTH_SHORT).show();
                if (adapter.activity instanceof Favorites) {
                    ContextExtensions.getAnalyticsLogger(adapter.activity).logEvent("Favorites.kt", "favorites_added_to_favorite");
                    return;
                } else {
                    ContextExtensions.getAnalyticsLogger(adapter.activity).logEvent("Recent.kt", "recent_added_to_favorite");
                    return;
                }
            }
            case 2: {
                DatabaseWallpaper databaseWallpaper = (DatabaseWallpaper) this.data;
                SavedWallpapersAdapter adapter = (SavedWallpapersAdapter) this.owner;
                WallpaperItemBinding binding = (WallpaperItemBinding) this.binding;
                WallpaperViewHolder holder = (WallpaperViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(databaseWallpaper, "$databaseWallpaper");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Same toggle as kind 1 but for stored wallpapers.
                if (databaseWallpaper.isFavorite()) {
                    databaseWallpaper.setFavorite(false);
                    adapter.viewModel.update(databaseWallpaper);
                    Glide.with(adapter.activity.getApplicationContext()).load(ResourcesCompat.getDrawable(adapter.activity.getResources(), R.drawable.ic_un_favorite, null)).into(binding.ivFav);
                    Snackbar.make(holder.itemView, adapter.activity.getString(R.string.removed_from_favorites), Snackbar.LENGTH_SHORT).show();
                    if (adapter.activity instanceof Favorites) {
                        ContextExtensions.getAnalyticsLogger(adapter.activity).logEvent("Favorites.kt", "favorites_removed_from_favorite");
                        return;
                    } else {
                        ContextExtensions.getAnalyticsLogger(adapter.activity).logEvent("Recent.kt", "recent_removed_from_favorite");
                        return;
                    }
                }
                databaseWallpaper.setFavorite(true);
                adapter.viewModel.update(databaseWallpaper);
                Glide.with(adapter.activity.getApplicationContext()).load(ResourcesCompat.getDrawable(binding.ivFav.getContext().getResources(), R.drawable.ic_favorite, null)).into(binding.ivFav);
                Snackbar.make(holder.itemView, adapter.activity.getString(R.string.added_to_favorites), Snackbar.LENGTH_SHORT).show();
                if (adapter.activity instanceof Favorites) {
                    ContextExtensions.getAnalyticsLogger(adapter.activity).logEvent("Favorites.kt", "favorites_added_to_favorite");
                    return;
                } else {
                    ContextExtensions.getAnalyticsLogger(adapter.activity).logEvent("Recent.kt", "recent_added_to_favorite");
                    return;
                }
            }
            case 3: {
                ThemesAdapter adapter = (ThemesAdapter) this.owner;
                ThemeItemBinding binding = (ThemeItemBinding) this.binding;
                ThemesViewHolder holder = (ThemesViewHolder) this.holder;
                Theme theme = (Theme) this.data;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(theme, "$theme");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // A remote theme may already have a stored row; if so only its flag is toggled,
                // otherwise a new row is inserted.
                DatabaseTheme savedTheme = adapter.viewModel.getTheme(theme.getId());
                if (savedTheme != null) {
                    if (savedTheme.isFavorite()) {
                        savedTheme.setFavorite(false);
                        adapter.viewModel.update(savedTheme);
                        ImageView imageView = binding.ivFav;
                        Glide.with(imageView.getContext().getApplicationContext()).load(ResourcesCompat.getDrawable(imageView.getContext().getResources(), R.drawable.ic_un_favorite, null)).override(imageView.getWidth(), imageView.getHeight()).into(imageView);
                        Context context = adapter.context;
                        // A null adapter context means it was never set; the throw reports that
                        // rather than letting a null be used.
                        if (context != null) {
                            Snackbar.make(holder.itemView, context.getString(R.string.removed_from_favorites), Snackbar.LENGTH_SHORT).show();
                            Context eventContext = adapter.context;
                            if (eventContext != null) {
                                ContextExtensions.getAnalyticsLogger(eventContext).logEvent("Themes.kt", "themes_removed_from_favorites");
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    savedTheme.setFavorite(true);
                    // Favourite date is refreshed only when marking, not when unmarking.
                    savedTheme.setFavoriteDate(System.currentTimeMillis());
                    adapter.viewModel.update(savedTheme);
                    ImageView imageView = binding.ivFav;
                    Glide.with(imageView.getContext().getApplicationContext()).load(ResourcesCompat.getDrawable(imageView.getContext().getResources(), R.drawable.ic_favorite, null)).override(imageView.getWidth(), imageView.getHeight()).into(imageView);
                    Context context = adapter.context;
                    if (context != null) {
                        Snackbar.make(holder.itemView, context.getString(R.string.added_to_favorites), Snackbar.LENGTH_SHORT).show();
                        Context eventContext = adapter.context;
                        if (eventContext != null) {
                            ContextExtensions.getAnalyticsLogger(eventContext).logEvent("Themes.kt", "themes_added_to_favorites");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                int themeId = theme.getId();
                Wallpaper themeWallpaper = theme.getWallpaper();
                // Missing wallpaper or animation URLs are stored as empty strings so the row never
                // holds null.
                String wallpaperUrl = themeWallpaper == null ? null : themeWallpaper.getWallpaper();
                if (wallpaperUrl == null) {
                    wallpaperUrl = "";
                }
                Animation animation = theme.getAnimation();
                String animationUrl = animation == null ? null : animation.getAnimation();
                if (animationUrl == null) {
                    animationUrl = "";
                }
                // New rows start already favourited, with both timestamps set to now.
                DatabaseTheme newTheme = new DatabaseTheme(themeId, wallpaperUrl, animationUrl, true, System.currentTimeMillis(), true, System.currentTimeMillis(), 0L);
                ImageView imageView = binding.ivFav;
                Glide.with(imageView.getContext().getApplicationContext()).load(ResourcesCompat.getDrawable(imageView.getContext().getResources(), R.drawable.ic_favorite, null)).override(imageView.getWidth(), imageView.getHeight()).into(imageView);
                ThemesViewModel themesViewModel = adapter.viewModel;
                // Insert runs on the view model's executor, off the click thread; the icon is set
                // before the insert finishes.
                themesViewModel.executor.execute(new ThemeDbWriter(themesViewModel, newTheme, 0));
                Context context = adapter.context;
                if (context != null) {
                    Snackbar.make(holder.itemView, context.getString(R.string.added_to_favorites), Snackbar.LENGTH_SHORT).show();
                    Context eventContext = adapter.context;
                    if (eventContext != null) {
                        ContextExtensions.getAnalyticsLogger(eventContext).logEvent("Themes.kt", "themes_added_to_favorites");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            default: {
                WallpapersAdapter adapter = (WallpapersAdapter) this.owner;
                Wallpaper wallpaper = (Wallpaper) this.data;
                WallpaperItemBinding binding = (WallpaperItemBinding) this.binding;
                WallpapersViewHolder holder = (WallpapersViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(wallpaper, "$wallpaper");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Stored row found: toggle it; not found: insert a new favourite row.
                DatabaseWallpaper savedWallpaper = adapter.viewModel.getWallpaper(wallpaper.getId());
                if (savedWallpaper != null) {
                    if (savedWallpaper.isFavorite()) {
                        savedWallpaper.setFavorite(false);
                        adapter.viewModel.update(savedWallpaper);
                        Glide.with(adapter.activity.getApplicationContext()).load(ResourcesCompat.getDrawable(binding.ivFav.getContext().getResources(), R.drawable.ic_un_favorite, null)).into(binding.ivFav);
                        Snackbar.make(holder.itemView, adapter.activity.getString(R.string.removed_from_favorites), Snackbar.LENGTH_SHORT).show();
                        ContextExtensions.getAnalyticsLogger(adapter.activity).logEvent("Wallpapers.kt", "wallpapers_removed_from_favorites");
                        return;
                    }
                    savedWallpaper.setFavorite(true);
                    savedWallpaper.setFavoriteDate(System.currentTimeMillis());
                    adapter.viewModel.update(savedWallpaper);
                    Glide.with(adapter.activity.getApplicationContext()).load(ResourcesCompat.getDrawable(binding.ivFav.getContext().getResources(), R.drawable.ic_favorite, null)).into(binding.ivFav);
                } else {
                    // New rows start favourited with both timestamps set to now.
                    DatabaseWallpaper newWallpaper = new DatabaseWallpaper(wallpaper.getId(), wallpaper.getWallpaper(), false, System.currentTimeMillis(), true, System.currentTimeMillis(), 0L);
                    Glide.with(adapter.activity.getApplicationContext()).load(ResourcesCompat.getDrawable(binding.ivFav.getContext().getResources(), R.drawable.ic_favorite, null)).into(binding.ivFav);
                    adapter.viewModel.insert(newWallpaper);
                }
                // Reached only by marking as favourite, either toggled or newly inserted;
                // unmarking returns earlier.
                Snackbar.make(holder.itemView, adapter.activity.getString(R.string.added_to_favorites), Snackbar.LENGTH_SHORT).show();
                ContextExtensions.getAnalyticsLogger(adapter.activity).logEvent("Wallpapers.kt", "wallpapers_added_to_favorites");
                return;
            }
        }
    }
}

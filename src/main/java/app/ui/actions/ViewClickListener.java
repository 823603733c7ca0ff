package app.ui.actions;

import app.adapters.AnimationItemClickHandler;
import app.adapters.AutoWallpaperAdapter;
import app.adapters.RecentAnimationsAdapter;
import app.adapters.RecentViewHolder;
import app.adapters.WallpaperViewHolder;
import app.adapters.SavedWallpapersAdapter;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Ref;
import app.binding.TimeDialogBinding;
import app.binding.WallpaperItemBinding;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger;
import selleria.animation.live.lockscreen.livewallpaper.activities.Favorites;
import selleria.animation.live.lockscreen.livewallpaper.activities.Feedback;
import selleria.animation.live.lockscreen.livewallpaper.activities.Recent;
import selleria.animation.live.lockscreen.livewallpaper.activities.Settings;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper;

/**
 * One click listener shared by several screens. The kind field picks the branch, and target,
 * payload and data are cast to types that depend on that kind, so a listener built with mismatched
 * objects fails with ClassCastException on click.
 */
public final class ViewClickListener
        implements android.view.View.OnClickListener {

    public final int kind;

    public final Object target;
    public final Object payload;
    public final Object data;

    @Override
    public final void onClick(android.view.View view) {

        // Kind 0 is the timer dialog, 1 the rating dialog, 2 a wallpaper checkbox, 3 a recent
        // animation, and anything else a wallpaper in the Favorites or Recent list.
        switch (this.kind) {

            case 0: {

                AutoWallpaperChanger changer = (AutoWallpaperChanger) this.target;
                TimeDialogBinding dialogBinding = (TimeDialogBinding) this.data;
                BottomSheetDialog dialog = (BottomSheetDialog) this.payload;

                ContextExtensions.getAnalyticsLogger(changer).logScreenEvent("AutoWallpaperChanger.kt", "done_timer_dialog");

                // The unit picker is read before anything is saved. Only the value 1 means
                // seconds; every other value is stored as minutes (unit 2).
                int unit = dialogBinding.unitPicker.getValue();
                // The number is put before the unit is known. Both go into the same editor, so
                // nothing is saved until the single apply below.
                changer.getPrefsEditor().putInt("TimeValue", dialogBinding.numberPicker.getValue());

                if (unit == 1) {
                    changer.getPrefsEditor().putInt("TimeUnit", 1);

                    // The singular word is used only when the value is exactly 1, for example "1
                    // second" but "5 seconds".
                    if (dialogBinding.numberPicker.getValue() == 1)
                        changer.getBinding().tvSelectedTime.setText(changer.getString(R.string.change_wallpaper_after) + " " + dialogBinding.numberPicker.getValue() + " " + changer.getString(R.string.second));

                    else
                        changer.getBinding().tvSelectedTime.setText(changer.getString(R.string.change_wallpaper_after) + " " + dialogBinding.numberPicker.getValue() + " " + changer.getString(R.string.seconds));
                } else {
                    changer.getPrefsEditor().putInt("TimeUnit", 2);

                    if (dialogBinding.numberPicker.getValue() == 1)
                        changer.getBinding().tvSelectedTime.setText(changer.getString(R.string.change_wallpaper_after) + " " + dialogBinding.numberPicker.getValue() + " " + changer.getString(R.string.minute));

                    else
                        changer.getBinding().tvSelectedTime.setText(changer.getString(R.string.change_wallpaper_after) + " " + dialogBinding.numberPicker.getValue() + " " + changer.getString(R.string.minutes));
                }

                // A single asynchronous apply saves TimeValue and TimeUnit together. The dialog is
                // dismissed after that.
                changer.getPrefsEditor().apply();

                dialog.dismiss();

                break;

            }

            case 1: {

                Settings settings = (Settings) this.target;
                BottomSheetDialog dialog = (BottomSheetDialog) this.payload;
                Ref.IntRef clickedCard = (Ref.IntRef) this.data;

                ContextExtensions.getAnalyticsLogger(settings).logScreenEvent("Settings.kt", "dialog_rate_us_clicked");

                dialog.dismiss();

                // A rating of 2 or less opens the in-app feedback screen instead of the store
                // page.
                if (clickedCard.element <= 2)
                    settings.startActivity(new android.content.Intent(settings, Feedback.class));

                else {
                    android.net.Uri uri = android.net.Uri.parse("market://details?id=" + settings.getPackageName());
                    android.content.Intent marketIntent = new android.content.Intent(android.content.Intent.ACTION_VIEW, uri);

                    // NO_HISTORY together with MULTIPLE_TASK keeps the store page out of this
                    // app's back stack.
                    marketIntent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                            android.content.Intent.FLAG_ACTIVITY_NO_HISTORY |
                            android.content.Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                    // With no activity that handles market: links, the same listing is opened
                    // through a browser URL. That second start is not caught.
                    try {
                        settings.startActivity(marketIntent);
                    } catch (android.content.ActivityNotFoundException e) {
                        settings.startActivity(new android.content.Intent(
                                android.content.Intent.ACTION_VIEW,
                                android.net.Uri.parse("http://play.google.com/store/apps/details?id=" + settings.getPackageName())));
                    }
                }

                break;

            }

            case 2: {

                AutoWallpaperAdapter adapter = (AutoWallpaperAdapter) this.target;
                Wallpaper wallpaper = (Wallpaper) this.data;
                WallpaperItemBinding binding = (WallpaperItemBinding) this.payload;

                // Selecting and unselecting depend on equality on Wallpaper through contains and
                // remove.
                boolean isSelected = adapter.getSelectedWallpapers().contains(wallpaper);

                android.content.SharedPreferences.Editor editor = adapter.prefsEditor;
                Object changer = adapter.changer;
                android.content.Context context = adapter.context;
                android.widget.ImageView checkboxImageView = binding.ivCheckbox;

                if (! isSelected) {
                    // At most 10 wallpapers can be selected. The eleventh click shows a message
                    // and changes neither the list nor the preferences.
                    if (adapter.getSelectedWallpapers().size() < 10) {
                        adapter.getSelectedWallpapers().add(wallpaper);

                        // The whole selected list is written again as JSON on every change. The
                        // editor is not applied here.
                        editor.putString("wallpapers", new com.google.gson.Gson().toJson(adapter.getSelectedWallpapers()));

                        RequestManager requestManager = Glide.with(context.getApplicationContext());
                        android.content.res.Resources res = context.getResources();

                        requestManager
                                .load(ResourcesCompat.getDrawable(res, R.drawable.ic_filled_checkbox, null))
                                .into(checkboxImageView);

                        ((AutoWallpaperChanger) changer).onWallpaperSelected(wallpaper);

                    } else {
                        // The message is anchored to the checkbox view that was clicked.
                        Snackbar.make(checkboxImageView, context.getString(R.string.you_can_t_select_more_than_10_wallpapers_at_once), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    // When the item is already selected, a click unselects it. There is no size
                    // check on this path.
                    adapter.getSelectedWallpapers().remove(wallpaper);

                    editor.putString("wallpapers", new com.google.gson.Gson().toJson(adapter.getSelectedWallpapers()));

                    RequestManager requestManager = Glide.with(context.getApplicationContext());
                    android.content.res.Resources res = context.getResources();

                    requestManager
                            .load(ResourcesCompat.getDrawable(res, R.drawable.ic_unfill_checkbox, null))
                            .into(checkboxImageView);

                    ((AutoWallpaperChanger) changer).onWallpaperUnselected(wallpaper);
                }

                break;

            }

            case 3: {

                RecentAnimationsAdapter adapter = (RecentAnimationsAdapter) this.target;
                RecentViewHolder holder = (RecentViewHolder) this.data;
                Object databaseAnimation = this.payload;

                Recent recent = adapter.activity;

                ContextExtensions.getAnalyticsLogger(recent).logScreenEvent("Recent.kt", "recent_animation_selected");

                // The click is handed to AnimationItemClickHandler, which gets the adapter, the
                // holder and the animation.
                app.ads.InterstitialGate.run(recent, new AnimationItemClickHandler(adapter, holder, databaseAnimation));

                break;

            }

            default: {

                SavedWallpapersAdapter adapter = (SavedWallpapersAdapter) this.target;
                WallpaperViewHolder holder = (WallpaperViewHolder) this.data;
                Object databaseWallpaper = this.payload;

                android.app.Activity activity = adapter.activity;

                // Any activity other than Favorites is logged as the Recent screen.
                if (activity instanceof Favorites)
                    ContextExtensions.getAnalyticsLogger(activity).logScreenEvent("Favorites.kt", "favorites_wallpaper_selected");
                else
                    ContextExtensions.getAnalyticsLogger(activity).logScreenEvent("Recent.kt", "recent_wallpapers_selected");

                // This hands off a DeferredAction of kind 6 built from the holder and the wallpaper.
                app.ads.InterstitialGate.run(activity, new DeferredAction(6, holder, databaseWallpaper));

                break;

            }
        }
    }

    /**
     * The argument order is (target, data, payload), which differs from the field order.
     */
    public ViewClickListener(Object target, Object data, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.payload = payload;
    }

    /**
     * This is a shortcut for the rating dialog. It always builds kind 1.
     */
    public ViewClickListener(Settings settings, BottomSheetDialog dialog, Ref.IntRef clickedCard) {
        this.kind = 1;
        this.target = settings;
        this.payload = dialog;
        this.data = clickedCard;
    }
}

package app.ui.actions;

import android.view.View;
import android.widget.ImageView;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.Settings;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Handles a tap on one star of a rating card; it stores the chosen rating on the card and redraws
 * every star.
 */
public final class StarRatingClickListener implements View.OnClickListener {
    public final int rating;
    public final Settings settings;
    public final Ref.IntRef clickedCard;
    public final ImageView[] imageViews;

    @Override
    public final void onClick(View view) {
        Ref.IntRef ratingCard = this.clickedCard;
        Intrinsics.checkNotNullParameter(ratingCard, "$clickedCard");
        ImageView[] stars = this.imageViews;
        Intrinsics.checkNotNullParameter(stars, "$imageViews");
        Settings settings = this.settings;
        Intrinsics.checkNotNullParameter(settings, "this$0");
        // The rating is treated as a zero-based index: a rating of 2 fills stars 0, 1 and 2, so
        // three stars show filled.
        int selected = ratingCard.element = this.rating;
        int length = stars.length;
        int star = 0;
        // Every star is redrawn, not just the changed ones, so lowering the rating also empties
        // the stars above it.
        while (star < length) {
            // stars up to and including the clicked one are filled
            if (star <= selected) {
                stars[star].setImageDrawable(ResourcesCompat.getDrawable(settings.getResources(), R.drawable.ic_filled_star, null));
            } else {
                stars[star].setImageDrawable(ResourcesCompat.getDrawable(settings.getResources(), R.drawable.ic_unfilled_star, null));
            }
            star++;
        }
    }

    public StarRatingClickListener(Ref.IntRef ratingCard, int rating, ImageView[] stars, Settings settings) {
        this.clickedCard = ratingCard;
        this.rating = rating;
        this.imageViews = stars;
        this.settings = settings;
    }
}

package app.support;

import formatting.ValueFormatter;
import numeric.ResultUtils;

public final class PercentFormatter implements ValueFormatter {
    public boolean clampSmall;
    public boolean clampLarge;

    public PercentFormatter(){
        clampSmall = false;
        clampLarge = false;
    }

    /**
     * Takes a fraction, so 0.005 becomes 0.5 before the checks.
     */
    public String formatPercent(float value){
        value *= 100;
        int percent;

        // With clampSmall, a value such as 0.4% shows as 1% so a nonzero share never reads as 0%.
        if(value > 0 && value < 1){
            if(clampSmall == true)
                percent = 1;
            else
                percent = ResultUtils.roundToInt(value);
        }
        else{
            // With clampLarge, 99.6% shows as 99% so an incomplete share never reads as 100%.
            if (value > 99 && value < 100 && clampLarge == true)
                percent = 99;
            else
                percent = ResultUtils.roundToInt(value);
        }
        return String.valueOf(percent) + "%";
    }

    public PercentFormatter(int ignored) {}
}

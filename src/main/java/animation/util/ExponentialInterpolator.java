package animation.util;

import android.view.animation.Interpolator;

public final class ExponentialInterpolator implements Interpolator {

	/**
	 * Scales the curve so that an input of 1 maps to 1. The offset therefore comes out at or near
	 * zero.
	 */
	public static final float normalizer = 1.0f / expCurve(1.0f);
	public static final float offset = 1.0f - (normalizer * expCurve(1.0f));

	public static float expCurve(float x) {
		x *= 8.0f;
		if (x < 1.0f)
			return x - (1.0f - (float) Math.exp(-x));
		return (1.0f - (float) Math.exp(1.0f - x)) * 0.63212055f
				+ 0.36787945f;
	}

	@Override
	public final float getInterpolation(float input) {
		float n = normalizer * expCurve(input);
		// Only positive values get the offset, so an input of 0 still maps to 0.
		return n > 0.0f ? n + offset : n;
	}

}

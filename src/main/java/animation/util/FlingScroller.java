package animation.util;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class FlingScroller {

	private static final float INFLEXION = 0.35f;
	private static final float P1 = 0.175f;
	private static final float P2 = 0.35000002f;
	/**
	 * This is ln(0.78)/ln(0.9), about 2.358. The duration and distance formulas divide by
	 * (exponent - 1).
	 */
	public static final float decelerationExponent =
			(float) (Math.log(0.78) / Math.log(0.9));
	public static final float[] splineXTable = new float[101];
	public static final float[] splineYTable = new float[101];

	public final float deceleration;
	public final boolean flywheel;
	public final Interpolator interpolator;
	public final float physicalCoefficient;
	public final float scrollFriction;
	public int currX;
	public int currY;
	public float currentVelocity;
	public int duration;
	public float durationReciprocal;
	public boolean finished;
	public int finalX;
	public int finalY;
	public float initialVelocity;
	public int maxX;
	public int mode;
	public int maxY;
	public int minX;
	public int minY;
	public int startX;
	public float startXFloat;
	public int startY;
	public float startYFloat;
	public long startTime;
	public int signedDistance;

	// Builds both spline tables by bisection; the lower bounds carry over between samples.
	static {
		float xMin = 0.0f;
		float yMin = 0.0f;
		// Samples alpha = 0, 0.01, …, 0.99. Index 100 is set after the loop.
		for (int i = 0; i < 100; i++) {
			float p;
			float coef;
			float tempX;
			float cube;
			float position;
			float alpha = i / 100.0f;
			float xMax = 1.0f;
			while (true) {
				tempX = xMin + ((xMax - xMin) / 2.0f);
				p = 1.0f - tempX;
				coef = tempX * 3.0f * p;
				cube = tempX * tempX * tempX;
				position = (tempX * P2 + p * P1) * coef + cube;
				// Bisection stops once the curve is within 1e-5 of alpha. The next sample starts
				// from the last lower bound because the curve rises.
				if (Math.abs(position - alpha) < 1.0E-5) {
					break;
				}
				if (position > alpha) {
					xMax = tempX;
				} else {
					xMin = tempX;
				}
			}
			float yMax, coef2, tempY, p2, cube2, time;
			// Uses the tempX just found, but with control points 0.5 and 1 instead of P1 and P2.
			splineXTable[i] = (p * 0.5f + tempX) * coef + cube;
			yMax = 1.0f;
			while (true) {
				tempY = yMin + ((yMax - yMin) / 2.0f);
				p2 = 1.0f - tempY;
				coef2 = tempY * 3.0f * p2;
				cube2 = tempY * tempY * tempY;
				time = (p2 * 0.5f + tempY) * coef2 + cube2;
				if (Math.abs(time - alpha) < 1.0E-5) {
					break;
				}
				if (time > alpha) {
					yMax = tempY;
				} else {
					yMin = tempY;
				}
			}
			splineYTable[i] = (tempY * P2 + p2 * P1) * coef2 + cube2;
		}
		// Both tables end at exactly 1 so that lookups at the end of a fling land on the full
		// distance.
		splineXTable[100] = splineYTable[100] = 1.0f;
	}

	public FlingScroller(Context context,
						 DecelerateInterpolator interpolator, boolean flywheel) {
		finished = true;
		scrollFriction = ViewConfiguration.getScrollFriction();
		// A null interpolator falls back to ExponentialInterpolator.
		this.interpolator = interpolator != null ? interpolator :
				new ExponentialInterpolator();
		// 160 times density is pixels per inch on Android, for example 320 at density 2.
		float f = 160.0f * context.getResources()
							  .getDisplayMetrics().density;
		deceleration = f * 386.0878f *
				ViewConfiguration.getScrollFriction();
		this.flywheel = flywheel;
		physicalCoefficient = f * 386.0878f * 0.84f;
	}

	public final void fling(int startX, int startY,
							int velocityX, int velocityY,
							int maxX, int maxY) {
		// With flywheel on, the velocity left in an unfinished fling is added to the new one. This
		// happens only when both axes keep their sign.
		if (flywheel && !finished) {
			float currentVelocity;
			if (mode == 1) {
				currentVelocity = this.currentVelocity;
			} else {
				// In mode 0 the current velocity is estimated from the elapsed time since
				// startTime, not read from currentVelocity.
				currentVelocity = this.initialVelocity -
						(this.deceleration *
								(float) ((int) (AnimationUtils
										.currentAnimationTimeMillis() -
										startTime))) / 2000.0f;
			}
			float dx = finalX - this.startX;
			float dy = finalY - this.startY;
			// If the previous fling had no displacement, hyp is 0 and the ratios are NaN.
			// Comparisons with NaN are false, so nothing is added.
			float hyp = (float) Math.hypot(dx, dy);
			float ndx = dx / hyp;
			float ndy = dy / hyp;
			float oppositeVelocity = ndx * currentVelocity;
			float f5 = ndy * currentVelocity;
			if (Math.signum((float) velocityX) ==
					Math.signum(oppositeVelocity) &&
					Math.signum((float) velocityY) ==
							Math.signum(f5)) {
				velocityX = (int) (velocityX + oppositeVelocity);
				velocityY = (int) (velocityY + f5);
			}
		}
		mode = 1;
		finished = false;
		// Combined speed from hypot is never negative. Direction comes only from coeffX and
		// coeffY.
		float velocity = (float) Math.hypot(velocityX, velocityY);
		initialVelocity = velocity;
		// Duration in ms is exp(ln(0.35·|v| / (friction·coef)) / (exponent − 1)) × 1000. A
		// velocity of 0 gives log(0) = −∞, so the duration is 0.
		duration = (int) (Math.exp(Math.log((INFLEXION * Math
				.abs(velocity)) / (scrollFriction *
				this.physicalCoefficient)) /
				(decelerationExponent - 1.0)) * 1000.0);
		startTime = AnimationUtils.currentAnimationTimeMillis();
		this.startX = startX;
		this.startY = startY;
		// At zero velocity the coefficients are 1, but the distance is also 0, so the final
		// position equals the start.
		float coeffX = velocity == 0.0f ?
				1.0f : velocityX / velocity;
		float coeffY = velocity == 0.0f ?
				1.0f : velocityY / velocity;
		// Distance uses the same base raised through exponent/(exponent − 1). It is 0 when the
		// velocity is 0.
		double totalDistance = scrollFriction * physicalCoefficient * Math
				.exp((decelerationExponent /
						(decelerationExponent - 1.0)) *
						Math.log((INFLEXION *
								Math.abs(velocity)) /
								(scrollFriction * physicalCoefficient)));
		// velocity is never negative, so signedDistance is never negative either.
		signedDistance = (int) (totalDistance * Math.signum(velocity));
		minX = 0;
		this.maxX = maxX;
		minY = 0;
		this.maxY = maxY;
		// Final positions are clamped to [0, max]. The minimum is always 0.
		finalX = startX + (int) Math.round(coeffX * totalDistance);
		finalX = Math.min(finalX, this.maxX);
		finalX = Math.max(finalX, minX);
		finalY = startY + (int) Math.round(coeffY * totalDistance);
		finalY = Math.min(finalY, this.maxY);
		finalY = Math.max(finalY, minY);
	}

	/**
	 * Mode 0 is a timed scroll measured from the origin. A duration of 0 makes durationReciprocal
	 * infinite instead of throwing.
	 */
	public final void startScroll(int dx, int dy, int duration) {
		mode = 0;
		finished = false;
		this.duration = duration;
		startTime = AnimationUtils.currentAnimationTimeMillis();
		startX = 0;
		startY = 0;
		finalX = dx;
		finalY = dy;
		// These float fields hold the deltas dx and dy, not a start position.
		startXFloat = dx;
		startYFloat = dy;
		durationReciprocal = 1.0f / this.duration;
	}

}

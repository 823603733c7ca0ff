package animation.util;

/**
 * Turns an int into display text. Each implementation decides the padding and the digits.
 */
public interface NumberFormatter {

	String format(int value);

}

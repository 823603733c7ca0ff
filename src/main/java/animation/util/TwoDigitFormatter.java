package animation.util;

import java.text.DecimalFormatSymbols;
import java.util.Formatter;
import java.util.Locale;

/**
 * Pads to at least two digits, so 7 gives "07" and 123 stays "123". One Formatter, buffer and
 * argument array are reused across calls.
 */
public final class TwoDigitFormatter implements NumberFormatter {

	public final Object[] args = new Object[1];
	public final StringBuilder buffer = new StringBuilder();
	public char zeroDigit;
	public Formatter formatter;

	public TwoDigitFormatter() {
		Locale locale = Locale.getDefault();
		formatter = new Formatter(buffer, locale);
		zeroDigit = new DecimalFormatSymbols(locale).getZeroDigit();
	}

	@Override
	public final String format(int value) {
		Locale locale = Locale.getDefault();
		char zeroDigit = this.zeroDigit;
		char getZeroDigit = new DecimalFormatSymbols(locale).getZeroDigit();
		StringBuilder buffer = this.buffer;
		// Rebuilds the Formatter when the default locale's zero digit changes, so the output
		// follows the current locale's digits.
		if (zeroDigit != getZeroDigit) {
			formatter =  new Formatter(buffer, locale);
			this.zeroDigit = new DecimalFormatSymbols(locale).getZeroDigit();
		}
		Integer iObj = Integer.valueOf(value);
		Object[] args = this.args;
		args[0] = iObj;
		// The buffer is shared, so it is cleared first to keep earlier results out of the returned
		// text.
		buffer.delete(0, buffer.length());
		formatter.format("%02d", args);
		return formatter.toString();
	}

}

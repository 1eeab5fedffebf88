/*
 * Stand-in for the core library's RiNum: a number written as text in the conversion base set on
 * the class, zero-padded to a number of digits.
 */
package ri.core.util;

public class RiNum {
	private static int conversionBase = 10;
	private long value;
	private boolean upperCase;
	private int numOfDigits = 0;

public RiNum(long value, boolean upperCase) {
	this.value = value;
	this.upperCase = upperCase;
}
public static void setConversionBase(int base) {
	conversionBase = base;
}
public void setNumOfDigits(int numOfDigits) {
	this.numOfDigits = numOfDigits;
}
public String toString() {
	String text = Long.toString(value, conversionBase);
	if (upperCase)
		text = text.toUpperCase();
	while (text.length() < numOfDigits)
		text = "0" + text;
	return text;
}
}

/*
 * Stand-in for the core library's GuruException: a failure reported by a Guru or by the
 * connection to it.
 */
package ri.core.guru;

public class GuruException extends Exception {

public GuruException(String message) {
	super(message);
}
}

/*
 * Stand-in for the core library's Emit: writes a message line to System.out.
 */
package ri.core.panel;

public class Emit {

public static void out(String message) {
	System.out.println(message);
}
}

/*
 * Stand-in for the core library's GuruDebuger: debug switches, all off.
 */
package ri.core.pipe.mbdebug;

public class GuruDebuger {
	private boolean debugObjectRetrieve = false;

public boolean isDebugObjectRetrieve() {
	return debugObjectRetrieve;
}
}

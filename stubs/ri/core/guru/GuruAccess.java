/*
 * Stand-in for the core library's GuruAccess: holds the current Guru, which the address forms
 * read from and save to. The program's model sets it when its current Guru changes.
 */
package ri.core.guru;

public class GuruAccess {
	private static GuruMgr currentGuru = null;

public static GuruMgr instance() {
	return currentGuru;
}
public static void setInstance(GuruMgr guruMgr) {
	currentGuru = guruMgr;
}
}

/*
 * Static helpers for Swing tests. They run work on the event thread, poll for state, find
 * components by type, name or button text, and save address objects into a Guru. A button that
 * opens a modal dialog must be clicked with clickLater, because invokeAndWait would block until
 * the dialog closed. The dialog is then found with window, from the test thread.
 */
package ri.app;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import ri.core.cff.CffWriter;
import ri.core.container.KeyValMap;
import ri.core.guru.GuruMgr;

/**
 * Finds and drives Swing components for the tests. Modal dialogs are opened with later() and
 * then found among Window.getWindows() from the test thread.
 */
public class SwingTestSupport {

/**
 * Blocks until the action has finished on the event thread. An exception thrown by the action
 * comes back wrapped in InvocationTargetException.
 */
public static void onEdt(Runnable action) throws Exception {
	SwingUtilities.invokeAndWait(action);
}
/**
 * Runs the maker on the event thread and hands its result out through a one-element array. A
 * checked exception is wrapped in a RuntimeException.
 */
public static <T> T build(java.util.concurrent.Callable<T> maker) throws Exception {
	Object[] made = new Object[1];
	onEdt(() -> {
		try {
			made[0] = maker.call();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	});
	return (T) made[0];
}
/** Shows this part alone in a frame, as its own main does; call on the event thread. */
public static <T extends java.awt.Container> T showInFrame(T part) {
	// Each call opens a new 700×650 frame, which is left open until disposeWindows runs.
	javax.swing.JFrame frame = new javax.swing.JFrame(part.getClass().getSimpleName());
	frame.setContentPane(part);
	frame.setSize(700, 650);
	frame.setVisible(true);
	return part;
}
public static void later(Runnable action) {
	SwingUtilities.invokeLater(action);
}
public static void waitFor(String what, BooleanSupplier condition) throws Exception {
	// Polls up to 200 times, 50 ms apart, about 10 seconds in all. A final check after the loop
	// decides whether it timed out.
	for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
		Thread.sleep(50);
	if (!condition.getAsBoolean())
		throw new AssertionError("timed out waiting for " + what);
}
public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
	// Searches depth first, in child order. A JMenu keeps its items in its popup, so those are
	// reached through getMenuComponents.
	for (Component child : (root instanceof javax.swing.JMenu) ? ((javax.swing.JMenu) root).getMenuComponents() : root.getComponents()) {
		if (type.isInstance(child) && test.test(type.cast(child)))
			return type.cast(child);
		if (child instanceof Container) {
			T found = find((Container) child, type, test);
			if (found != null)
				return found;
		}
	}
	return null;
}
public static <T extends Component> T named(Container root, Class<T> type, String name) {
	return find(root, type, c -> name.equals(c.getName()));
}
/**
 * Compares the trimmed button text, so " OK " matches "OK". The first match in search order wins.
 */
public static AbstractButton button(Container root, String text) {
	return find(root, AbstractButton.class, b -> text.equals(b.getText().trim()));
}
/** Clicks a button on the event thread, without waiting, for buttons that open modal dialogs. */
public static void clickLater(Container root, String text) {
	AbstractButton button = button(root, text);
	later(button::doClick);
}
public static void click(Container root, String text) throws Exception {
	AbstractButton button = button(root, text);
	onEdt(button::doClick);
}
/** The showing window of this type whose title starts with this text, waited for. */
public static <T extends Window> T window(Class<T> type, String title) throws Exception {
	Window[] found = new Window[1];
	// Each poll scans every window, and the last match in the scan is kept.
	waitFor("window " + title, () -> {
		for (Window w : Window.getWindows())
			if (type.isInstance(w) && w.isShowing() && titleOf(w).startsWith(title))
				found[0] = w;
		return found[0] != null;
	});
	return type.cast(found[0]);
}
public static boolean showing(Class<? extends Window> type) {
	for (Window w : Window.getWindows())
		if (type.isInstance(w) && w.isShowing())
			return true;
	return false;
}
private static String titleOf(Window w) {
	// Any window that is not a JDialog is cast to Frame to read its title. A null title becomes
	// the text "null".
	return (w instanceof JDialog) ? String.valueOf(((JDialog) w).getTitle()) : String.valueOf(((java.awt.Frame) w).getTitle());
}
public static void disposeWindows() throws Exception {
	onEdt(() -> {
		for (Window w : Window.getWindows())
			w.dispose();
	});
}
public static String cell(JTable table, int row, int column) {
	return String.valueOf(table.getValueAt(row, column)).trim();
}
/** Saves a remote address object, written as the remote address form writes it. */
public static String saveRemoteAddress(GuruMgr guru, String title, String owner, int port, String permission) throws Exception {
	// The type "update" is not "local", so connectToGuruFromList reads address and port from these
	// INFO lines.
	return saveAddress(guru, title, "update", owner, permission, "address=127.0.0.1", "port=" + port);
}
public static String saveAddress(GuruMgr guru, String title, String type, String owner, String permission, String... infoLines) throws Exception {
	KeyValMap attributes = new KeyValMap();
	attributes.put("ri.sys.ObjClass", "RiGuruAddress");
	attributes.put("ri.sys.ObjFormat", "cff");
	attributes.put("ri.sys.Type", type);
	attributes.put("ri.sys.Name", title);
	attributes.put("ri.sys.Title", title);
	attributes.put("ri.sys.SortOrder", "1");
	if (owner != null)
		attributes.put("ri.sys.Owner", owner);
	if (permission != null)
		attributes.put("ri.sys.Permission", permission);
	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	CffWriter cff = new CffWriter(bytes);
	// Writes the CFF layout that readAddressInfo reads back: a header line, the INFO item and its
	// lines, then a newline and the checksum.
	cff.putLine("000000");
	cff.putItem("INFO");
	for (String line : infoLines)
		cff.putLine(line);
	cff.newLine();
	cff.writeTheChecksum();
	cff.close();
	// Returns the Cid that the Guru gave the new object, taken from the attribute map objSave
	// returns.
	return new KeyValMap(guru.objSave(attributes, bytes.toByteArray())).getValFor("ri.sys.Cid");
}
}

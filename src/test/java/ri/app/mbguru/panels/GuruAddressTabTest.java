/*
 * Exercises the address tab's buttons and mouse paths against a GuruServer on loopback: connecting
 * and closing, listing, sorting and refreshing addresses, the remote and local address forms,
 * deleting, and connecting to a listed address. setUp builds the tab with a fresh
 * GuruModelHandlerModel and cursor flag. The test's own GuruMgr saves fixture addresses and
 * permissions and reads back what the tab wrote. Tests observe the tab through its status icon,
 * its table, its info pane and the model's current Guru. Dialogs are reached by queuing the click
 * that opens them, finding the window by title and pressing its buttons from a queued task.
 */
package ri.app.mbguru.panels;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static ri.app.SwingTestSupport.*;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.JTableHeader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ri.app.mbguru.GuruCursorFlag;
import ri.app.mbguru.GuruModelHandlerModel;
import ri.core.container.KeyValMap;
import ri.core.container.QuickList;
import ri.core.guru.GuruAccess;
import ri.core.guru.GuruException;
import ri.core.guru.GuruMgr;
import ri.core.guru.GuruServer;
import ri.core.guru.KvqList;
import ri.core.guru.Query;

/**
 * The address tab jobs, with the tab joined to its model as the start joins them, against a
 * stand-in Guru on loopback.
 */
public class GuruAddressTabTest {
	private GuruServer server;
	private GuruMgr guru;
	private GuruModelHandlerModel model;
	private GuruAddressTab tab;

@Before
public void setUp() throws Exception {
	server = new GuruServer(0);
	guru = new GuruMgr("127.0.0.1", server.getPort());
	model = new GuruModelHandlerModel();
	tab = build(() -> {
		GuruAddressTab made = new GuruAddressTab();
		made.setGuruModelHandlerModel1This(model);
		made.setGuruCursorFlag1This(new GuruCursorFlag());
		return showInFrame(made);
	});
}
@After
public void tearDown() throws Exception {
	disposeWindows();
	guru.close();
	server.close();
}
private JTextField portField() {
	return named(tab, JTextField.class, "JTextField1");
}
private void connect(int port) throws Exception {
	onEdt(() -> portField().setText(String.valueOf(port)));
	click(tab, "Connect Guru");
}
private boolean statusOpen() {
	// The status label is open when its icon's description ends in yellow-c.gif; any other icon
	// counts as closed.
	return ((ImageIcon) named(tab, JLabel.class, "JLabel1").getIcon()).getDescription().endsWith("yellow-c.gif");
}
private JTable table() {
	return named(tab, JTable.class, "ScrollPaneTable");
}
private void clickBackground() {
	// A plain click at (5, 5) on the tab itself; the tab refills its table on it, which the tests
	// rely on by calling refresh before reading titles.
	tab.dispatchEvent(new MouseEvent(tab, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
}
private void refresh() throws Exception {
	onEdt(this::clickBackground);
}
private List<String> titles() throws Exception {
	List<String> titles = new ArrayList<>();
	// Reads column 0, the title, of every row on the event thread.
	onEdt(() -> {
		for (int row = 0; row < table().getRowCount(); row++)
			titles.add(cell(table(), row, 0));
	});
	return titles;
}
private void clickRow(int row) throws Exception {
	// Selects the row first and then dispatches a left click inside its first cell, so the tab
	// gets both the selection and the click.
	onEdt(() -> {
		table().setRowSelectionInterval(row, row);
		Rectangle r = table().getCellRect(row, 0, true);
		table().dispatchEvent(new MouseEvent(table(), MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 2, r.y + 2, 1, false, MouseEvent.BUTTON1));
	});
}
private String info() {
	return named(tab, JEditorPane.class, "JTextArea1").getText();
}
private KvqList addresses(String condition) throws Exception {
	// Lists the address objects matching one more condition, returning Cid, RevisionOf, Permission
	// and Type for each.
	return guru.keyValuesQuery(new Query("ri.sys.ObjClass=RiGuruAddress," + condition, 0), new QuickList("ri.sys.Cid,ri.sys.RevisionOf,ri.sys.Permission,ri.sys.Type"));
}
private String savePermission(GuruMgr on, String name) throws Exception {
	KeyValMap permission = new KeyValMap();
	permission.put("ri.sys.ObjClass", "RiPermission");
	permission.put("ri.sys.Name", name);
	// The permission's RevisionOf is the id an address stores under ri.sys.Permission, as the edit
	// tests compare.
	return new KeyValMap(on.objSave(permission, null)).getValFor("ri.sys.RevisionOf");
}
private String data(String cid) throws Exception {
	return new String(guru.localObjectRetrieve(new Query("ri.sys.Cid=" + cid, 0)));
}

@Test
public void connectGuruOpensTheGuruAtTheAddressAndPort() throws Exception {
	connect(server.getPort());
	assertTrue(statusOpen());
	// Connecting sets the model's current Guru and the global GuruAccess instance to the same
	// object.
	assertSame(model.getCurrentGuru(), GuruAccess.instance());
	assertEquals("G" + server.getPort(), GuruAccess.instance().getPipeConnectionInfo().getValFor("GURUID"));
}
@Test
public void connectGuruRefusesAPortThatIsNoNumberAndAPortWithoutGuru() throws Exception {
	// A port with letters must fail before any connect, leaving the status closed and no current
	// Guru.
	onEdt(() -> portField().setText("50x10"));
	click(tab, "Connect Guru");
	assertFalse(statusOpen());
	assertNull(model.getCurrentGuru());
	int unused;
	// Binding port 0 on loopback yields a free port; the socket closes at the end of the try, so
	// nothing listens there and the connect fails.
	try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
		unused = socket.getLocalPort();
	}
	connect(unused);
	assertFalse(statusOpen());
	assertNull(model.getCurrentGuru());
}
@Test
public void connectLocalOpensTheGuruOnPort50010() throws Exception {
	// Connect Local uses the fixed port 50010, so this test needs that port free; the finally
	// closes the server even when an assert fails.
	GuruServer local = new GuruServer(50010);
	try {
		click(tab, "Connect Local");
		assertTrue(statusOpen());
		assertEquals("50010", portField().getText());
		assertEquals("G50010", model.getCurrentGuru().getPipeConnectionInfo().getValFor("GURUID"));
	} finally {
		local.close();
	}
}
@Test
public void closeGuruTellsItClearsTheTableAndShowsClosed() throws Exception {
	saveRemoteAddress(guru, "Alpha", null, 1, null);
	connect(server.getPort());
	refresh();
	assertEquals(asList("Alpha"), titles());
	// Queued so the test can find the Guru Closed message, which must name the closed port after a
	// colon.
	clickLater(tab, "Close Guru");
	JDialog message = window(JDialog.class, "Guru Closed");
	assertTrue(find(message, JOptionPane.class, p -> true).getMessage().toString().contains(":" + server.getPort()));
	later(() -> button(message, "OK").doClick());
	// Polls until the first title cell is empty, because the table is cleared only after OK is
	// pressed.
	waitFor("table cleared", () -> cell(table(), 0, 0).isEmpty());
	assertFalse(statusOpen());
	assertNull(model.getCurrentGuru());
}
@Test
public void listShowsOwnedAddressesAndRefreshesOnEachTrigger() throws Exception {
	saveRemoteAddress(guru, "Alpha", null, 1, null);
	// Alpha has no owner given and Beta is owned by OTHER; the default list shows only Alpha, and
	// Owned Only switches to showing both.
	saveRemoteAddress(guru, "Beta", "OTHER", 1, null);
	connect(server.getPort());
	refresh();
	assertEquals(asList("Alpha"), titles());
	click(tab, "Owned Only");
	assertEquals(asList("Alpha", "Beta"), titles());
	click(tab, "View Local Addresses");
	// The local view puts the connected Guru's own entry, titled Local Guru G and the port, ahead
	// of the remote ones.
	assertEquals(asList("Local Guru G" + server.getPort(), "Alpha", "Beta"), titles());
	saveRemoteAddress(guru, "Gamma", null, 1, null);
	// Releasing the down arrow on the table also refills it, picking up Gamma, which was saved
	// after the last listing.
	onEdt(() -> table().dispatchEvent(new KeyEvent(table(), KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED)));
	assertEquals(4, titles().size());
}
@Test
public void headerClicksSortAscendingThenDescendingAndRowsFollow() throws Exception {
	// Saved out of title order so that a sort shows; the three refreshes check that refilling adds
	// no second header listener, counted below.
	saveRemoteAddress(guru, "Beta", null, 2, null);
	saveRemoteAddress(guru, "Alpha", null, 1, null);
	saveRemoteAddress(guru, "Gamma", null, 3, null);
	connect(server.getPort());
	refresh();
	refresh();
	refresh();
	// A press and release on the title header make one sort click; the first sorts ascending, the
	// second descending.
	Runnable pressTitle = () -> {
		JTableHeader header = table().getTableHeader();
		Rectangle r = header.getHeaderRect(0);
		header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_PRESSED, 0, 0, r.x + 5, r.y + 5, 1, false, MouseEvent.BUTTON1));
		header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_RELEASED, 0, 0, r.x + 5, r.y + 5, 1, false, MouseEvent.BUTTON1));
	};
	onEdt(pressTitle);
	assertEquals(asList("Alpha", "Beta", "Gamma"), titles());
	onEdt(pressTitle);
	assertEquals(asList("Gamma", "Beta", "Alpha"), titles());
	assertEquals(1, asList(table().getTableHeader().getMouseListeners()).stream().filter(l -> l instanceof GuruAddressHandler.HeaderListener).count());
	clickRow(0);
	// After the descending sort row 0 is Gamma, saved with port 3, so the click shows Gamma's
	// address rather than the first one saved.
	assertEquals("address=127.0.0.1\nport=3", info());
}
@Test
public void rowClickShowsTheAddressData() throws Exception {
	saveRemoteAddress(guru, "Alpha", null, 4321, null);
	connect(server.getPort());
	refresh();
	clickRow(0);
	assertEquals("address=127.0.0.1\nport=4321", info());
}
@Test
public void newRemoteAddressWithoutSortOrderIsSavedAndListedWithAnEmptyCell() throws Exception {
	saveRemoteAddress(guru, "Alpha", null, 1, null);
	connect(server.getPort());
	click(tab, "New Remote Address");
	GuruRemoteAddForm form = window(GuruRemoteAddForm.class, "New Remote Address");
	onEdt(() -> {
		named(form, JTextField.class, "AttribNameTextField").setText("Lab");
		named(form, JTextField.class, "AddTextField").setText("127.0.0.1");
		named(form, JTextField.class, "PortTextField").setText("6000");
		// An empty sort order is allowed: the address is saved and its sort order cell, column 2,
		// stays empty.
		named(form, JTextField.class, "SortOrderTextField").setText("");
		named(form, JComboBox.class, "TypeComboBox").setSelectedItem("backup");
	});
	click(form, "Save");
	// Polled because the table refills after Save; an exception while reading mid-refill just
	// means keep waiting.
	waitFor("Lab listed", () -> {
		try {
			return titles().contains("Lab");
		} catch (Exception e) {
			return false;
		}
	});
	KeyValMap saved = addresses("ri.sys.Title=Lab").getMap(0);
	assertEquals("backup", saved.getValFor("ri.sys.Type"));
	// The object's data holds address and port lines, each ending in a newline.
	assertTrue(data(saved.getValFor("ri.sys.Cid")).contains("address=127.0.0.1\nport=6000\n"));
	assertEquals(asList("Alpha", "Lab"), titles());
	assertEquals("", cell(table(), 1, 2));
	// Row 0 is still Alpha after the refill, so the click shows its port 1.
	clickRow(0);
	assertEquals("address=127.0.0.1\nport=1", info());
}
@Test
public void eachShowingListsTheCurrentGurusPermissions() throws Exception {
	connect(server.getPort());
	click(tab, "New Remote Address");
	GuruRemoteAddForm form = window(GuruRemoteAddForm.class, "New Remote Address");
	// The form is opened and cancelled on the first Guru; the same form object is read again after
	// it is reopened on the second Guru.
	click(form, "Cancel");
	GuruServer second = new GuruServer(0);
	try {
		GuruMgr secondGuru = new GuruMgr("127.0.0.1", second.getPort());
		savePermission(secondGuru, "LabUsers");
		secondGuru.close();
		connect(second.getPort());
		click(tab, "New Remote Address");
		window(GuruRemoteAddForm.class, "New Remote Address");
		// Lets queued work from the reopened form run before its permission box is read.
		onEdt(() -> {});
		JComboBox box = named(form, JComboBox.class, "PermissionComboBox");
		// Two entries, with the second Guru's LabUsers in the second place.
		assertEquals(2, box.getItemCount());
		assertEquals("LabUsers", box.getItemAt(1));
	} finally {
		second.close();
	}
}
@Test
public void editRemoteSavesARevisionKeepingThePermissionAndSaveAsANewObject() throws Exception {
	// rid is the permission id the address stores; the edit must keep it.
	String rid = savePermission(guru, "staff");
	String cid = saveRemoteAddress(guru, "Alpha", null, 1, rid);
	connect(server.getPort());
	refresh();
	clickRow(0);
	click(tab, "Edit Selected");
	GuruRemoteAddForm form = window(GuruRemoteAddForm.class, "Edit Remote Address - Alpha");
	onEdt(() -> named(form, JTextField.class, "PortTextField").setText("7000"));
	assertEquals("staff", named(form, JComboBox.class, "PermissionComboBox").getSelectedItem());
	click(form, "Save");
	// Save stores a revision: the query still finds one Alpha, now under a new Cid whose
	// RevisionOf is the first Cid, with the same permission and the new port.
	KeyValMap revision = addresses("ri.sys.Title=Alpha").getMap(0);
	assertEquals(1, addresses("ri.sys.Title=Alpha").size());
	assertNotEquals(cid, revision.getValFor("ri.sys.Cid"));
	assertEquals(cid, revision.getValFor("ri.sys.RevisionOf"));
	assertEquals(rid, revision.getValFor("ri.sys.Permission"));
	assertTrue(data(revision.getValFor("ri.sys.Cid")).contains("port=7000"));

	// The form closes as the table is refilled, so row 0 is selected again only after that.
	waitFor("table refilled", () -> !form.isShowing());
	clickRow(0);
	click(tab, "Edit Selected");
	window(GuruRemoteAddForm.class, "Edit Remote Address - Alpha");
	onEdt(() -> named(form, JTextField.class, "AttribNameTextField").setText("Alpha copy"));
	// Save As with a new title makes a separate object: Alpha stays single, and the copy is not a
	// revision of the first Cid.
	click(form, "Save As");
	assertEquals(1, addresses("ri.sys.Title=Alpha").size());
	assertNotEquals(cid, addresses("ri.sys.Title=Alpha copy").getMap(0).getValFor("ri.sys.RevisionOf"));
}
@Test
public void editRemoteOfAnAddressWithoutPermissionShowsNoneAndSavesNone() throws Exception {
	String rid = savePermission(guru, "LabUsers");
	saveRemoteAddress(guru, "Alpha", null, 1, rid);
	saveRemoteAddress(guru, "Beta", null, 2, null);
	connect(server.getPort());
	refresh();
	clickRow(0);
	click(tab, "Edit Selected");
	GuruRemoteAddForm form = window(GuruRemoteAddForm.class, "Edit Remote Address - Alpha");
	assertEquals("LabUsers", named(form, JComboBox.class, "PermissionComboBox").getSelectedItem());
	click(form, "Cancel");
	clickRow(1);
	click(tab, "Edit Selected");
	window(GuruRemoteAddForm.class, "Edit Remote Address - Beta");
	// An address with no permission shows the -* NONE *- entry, and saving it writes no Permission
	// attribute.
	assertEquals("-* NONE *-", named(form, JComboBox.class, "PermissionComboBox").getSelectedItem());
	click(form, "Save");
	assertNull(addresses("ri.sys.Title=Beta").getMap(0).getValFor("ri.sys.Permission"));
}
@Test
public void aSaveTheGuruRefusesIsToldToTheUser() throws Exception {
	connect(server.getPort());
	click(tab, "New Remote Address");
	GuruRemoteAddForm form = window(GuruRemoteAddForm.class, "New Remote Address");
	// Replaces the global GuruAccess instance, after the form is open, with a manager whose
	// objSave always throws, so the form's save meets the failure.
	GuruAccess.setInstance(new GuruMgr("127.0.0.1", server.getPort()) {
		public List objSave(java.util.Map attributes, byte[] data) throws GuruException {
			throw new GuruException("store full");
		}
	});
	clickLater(form, "Save");
	JDialog message = window(JDialog.class, "Save Failed");
	assertTrue(find(message, JOptionPane.class, p -> true).getMessage().toString().contains("store full"));
	later(() -> button(message, "OK").doClick());
	// Nothing of type admin reaches the store after the failed save.
	assertEquals(0, addresses("ri.sys.Type=admin").size());
}
@Test
public void aListingTheGuruFailsIsToldAndLeavesScopeAndCursorAsTheyWere() throws Exception {
	connect(server.getPort());
	GuruMgr failing = new GuruMgr("127.0.0.1", server.getPort()) {
		public KvqList keyValuesQuery(Query query, List keys) throws GuruException {
			throw new GuruException("query refused");
		}
	};
	// Set on the event thread so the next listing uses the failing manager; the click is queued
	// because the Guru Error dialog has to be found and closed.
	onEdt(() -> model.setCurrentGuru(failing));
	later(this::clickBackground);
	JDialog message = window(JDialog.class, "Guru Error");
	assertTrue(find(message, JOptionPane.class, p -> true).getMessage().toString().contains("query refused"));
	later(() -> button(message, "OK").doClick());
	// After the failure the manager's scope reads SCOPE=LOCAL and the table shows the default
	// cursor, so neither a scope change nor the wait cursor outlives the error.
	assertEquals("SCOPE=LOCAL", failing.getGuruScope());
	assertEquals(java.awt.Cursor.DEFAULT_CURSOR, table().getCursor().getType());
	failing.close();
}
@Test
public void formsMadeWithAnOwnerAreBuiltAndWired() throws Exception {
	java.awt.Frame owner = (java.awt.Frame) javax.swing.SwingUtilities.getWindowAncestor(tab);
	GuruRemoteAddForm remote = build(() -> new GuruRemoteAddForm(owner, "Remote", false));
	// Forms built with an owner frame still get six type choices and exactly one listener on Save.
	assertEquals(6, named(remote, JComboBox.class, "TypeComboBox").getItemCount());
	assertEquals(1, button(remote, "Save").getActionListeners().length);
	GuruLocalAddForm local = build(() -> new GuruLocalAddForm(owner, true));
	assertEquals(1, button(local, "Save").getActionListeners().length);
}
@Test
public void editLocalSavesTheFormKeepingTheId() throws Exception {
	connect(server.getPort());
	click(tab, "View Local Addresses");
	// Row 0 of the local view is the connected Guru's own entry; its form starts with the name
	// Guru G and the port.
	clickRow(0);
	click(tab, "Edit Selected");
	GuruLocalAddForm form = window(GuruLocalAddForm.class, "Edit Local Address");
	assertEquals("Guru G" + server.getPort(), named(form, JTextField.class, "ObjNameTextField").getText());
	onEdt(() -> named(form, JTextField.class, "ObjNameTextField").setText("Bench"));
	click(form, "Save");
	// Exactly one local address exists after the save, and its data keeps id=G and the port while
	// the name changes to Bench.
	KvqList local = addresses("ri.sys.Type=local");
	assertEquals(1, local.size());
	String saved = data(local.getMap(0).getValFor("ri.sys.Cid"));
	assertTrue(saved, saved.contains("name=Bench\n"));
	assertTrue(saved, saved.contains("id=G" + server.getPort() + "\n"));
}
@Test
public void deleteSelectedDeletesOnOkAndKeepsOnCancel() throws Exception {
	saveRemoteAddress(guru, "Alpha", null, 1, null);
	saveRemoteAddress(guru, "Beta", null, 1, null);
	connect(server.getPort());
	refresh();
	onEdt(() -> table().setRowSelectionInterval(1, 1));
	clickLater(tab, "Delete Selected");
	JDialog cancelled = window(JDialog.class, "Delete");
	later(() -> button(cancelled, "Cancel").doClick());
	waitFor("dialog closed", () -> !cancelled.isShowing());
	// Both fixture addresses have type update, so a count of two means Cancel deleted nothing.
	assertEquals(2, addresses("ri.sys.Type=update").size());

	onEdt(() -> table().setRowSelectionInterval(1, 1));
	clickLater(tab, "Delete Selected");
	JDialog confirmed = window(JDialog.class, "Delete");
	later(() -> button(confirmed, "OK").doClick());
	// Polled since the delete happens after OK; a failing query counts as not yet deleted.
	waitFor("Beta deleted", () -> {
		try {
			return addresses("ri.sys.Title=Beta").isEmpty();
		} catch (Exception e) {
			return false;
		}
	});
	// Lets the refill that follows the delete finish before the titles are read.
	onEdt(() -> {});
	assertEquals(asList("Alpha"), titles());
}
@Test
public void connectSelectedOpensTheGuruARemoteOrLocalAddressNames() throws Exception {
	GuruServer second = new GuruServer(0);
	try {
		saveRemoteAddress(guru, "Remote", null, second.getPort(), null);
		// Both rows lead to the second server: the remote one by its port, the local one by the
		// localPort line in its data.
		saveAddress(guru, "Local", "local", null, null, "localPort=" + second.getPort());
		connect(server.getPort());
		click(tab, "View Local Addresses");
		// Rows 1 and 2 follow the Guru's own entry in row 0; each pass reconnects to the first
		// server, because Connect Selected leaves the tab on the second.
		for (int row = 1; row < 3; row++) {
			connect(server.getPort());
			refresh();
			clickRow(row);
			click(tab, "Connect Selected");
			assertEquals("G" + second.getPort(), model.getCurrentGuru().getPipeConnectionInfo().getValFor("GURUID"));
			assertEquals(String.valueOf(second.getPort()), portField().getText());
			assertTrue(statusOpen());
		}
	} finally {
		second.close();
	}
}
@Test
public void editSelectedWithNoRowSelectedOpensNoForm() throws Exception {
	saveRemoteAddress(guru, "Alpha", null, 1, null);
	connect(server.getPort());
	refresh();
	// With the selection cleared, Edit Selected must open neither the remote nor the local form.
	onEdt(() -> table().clearSelection());
	click(tab, "Edit Selected");
	onEdt(() -> {});
	assertFalse(showing(GuruRemoteAddForm.class));
	assertFalse(showing(GuruLocalAddForm.class));
}
}

/*
 * Shows one saved object on the attribute and object panel in each display mode, and checks the
 * panel's links to its key browser handler, cursor flag and popup menu. setUp saves a single
 * RiWaveform object with two lines of data through a GuruMgr on a loopback GuruServer. It then
 * joins the panel to its helpers before showing it in a frame. The assertions find the parts shown
 * by component name, and display always sets the mode before handing over the Cid.
 */
package ri.app.guru.importer;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ri.app.SwingTestSupport.*;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JList;
import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ri.app.mbguru.GuruCursorFlag;
import ri.app.mbguru.GuruPopupMenu;
import ri.app.mbguru.panels.GuruKeyBrowserHandler;
import ri.core.container.KeyValMap;
import ri.core.guru.GuruMgr;
import ri.core.guru.GuruServer;
import ri.core.pipe.mbdebug.GuruDebuger;

/**
 * The object panel, joined to its helpers as the start joins them, showing an object saved in a
 * stand-in Guru on loopback.
 */
public class GuruImporterAttribAndObjectPanelTest {
	private GuruServer server;
	private GuruMgr guru;
	private String cid;
	private GuruKeyBrowserHandler keyBrowser = new GuruKeyBrowserHandler();
	private GuruCursorFlag cursorFlag = new GuruCursorFlag();
	private GuruPopupMenu popupMenu;
	private GuruImporterAttribAndObjectPanel panel;

@Before
public void setUp() throws Exception {
	server = new GuruServer(0);
	guru = new GuruMgr("127.0.0.1", server.getPort());
	KeyValMap attributes = new KeyValMap();
	attributes.put("ri.sys.ObjClass", "RiWaveform");
	attributes.put("ri.sys.Name", "wave1");
	// objSave returns the saved attributes as a list, which KeyValMap turns back into a map so the
	// new Cid can be read.
	cid = new KeyValMap(guru.objSave(attributes, "line one\nline two".getBytes())).getValFor("ri.sys.Cid");
	popupMenu = build(GuruPopupMenu::new);
	panel = build(() -> {
		GuruImporterAttribAndObjectPanel made = new GuruImporterAttribAndObjectPanel();
		made.setGuruKeyBrowserHandler1This(keyBrowser);
		made.setGuruCursorFlag1This(cursorFlag);
		made.setGuruPopupMenu1This(popupMenu);
		made.setDebugMsg(new GuruDebuger());
		made.setGuruMod(guru);
		return showInFrame(made);
	});
}
@After
public void tearDown() throws Exception {
	disposeWindows();
	guru.close();
	server.close();
}
private void display(int displayType, String shownCid) throws Exception {
	// Runs on the event thread and waits for it; the mode is set before the Cid is passed, the
	// order every test relies on.
	build(() -> {
		panel.setDisplayType(displayType);
		panel.setGuruDisplayInfo(shownCid);
		return null;
	});
}
private JList list(String name) {
	return named(panel, JList.class, name);
}
private List<String> listed(String name) {
	List<String> values = new java.util.ArrayList<>();
	for (int i = 0; i < list(name).getModel().getSize(); i++)
		values.add(list(name).getModel().getElementAt(i).toString());
	return values;
}
private boolean cardShowing(String name) {
	return named(panel, Component.class, name).isVisible();
}
private List<String> attributeLines() {
	// The six attribute lines in the order the panel lists them, sorted by key; CreationDate
	// carries only its prefix because the date differs per run, which is why the check uses
	// startsWith.
	return asList("ri.sys.Cid=" + cid, "ri.sys.CreationDate=", "ri.sys.Name=wave1", "ri.sys.ObjClass=RiWaveform", "ri.sys.Owner=G" + server.getPort(), "ri.sys.RevisionOf=" + cid);
}
private void assertAttributes(String name) {
	List<String> values = listed(name);
	assertEquals(6, values.size());
	for (int i = 0; i < values.size(); i++)
		assertTrue(values.get(i), values.get(i).startsWith(attributeLines().get(i)));
}

@Test
public void showsAttributesObjectOrBothForACid() throws Exception {
	display(GuruImporterAttribAndObjectPanel.ATTRIBUTES, cid);
	// JScrollPane4 is the attributes card, JScrollPane1 the object card and JSplitPane1 the card
	// with both, each holding its own list and text pane.
	assertTrue(cardShowing("JScrollPane4"));
	assertAttributes("JTextArea1");
	display(GuruImporterAttribAndObjectPanel.OBJECT, cid);
	assertTrue(cardShowing("JScrollPane1"));
	assertEquals("line one\nline two", named(panel, JEditorPane.class, "JTextPane1").getText());
	display(GuruImporterAttribAndObjectPanel.ATTRIBUTES_AND_OBJECT, cid);
	assertTrue(cardShowing("JSplitPane1"));
	assertAttributes("JTextArea2");
	assertEquals("line one\nline two", named(panel, JEditorPane.class, "JTextPane2").getText());
}
@Test
public void anEmptyCidKeepsWhatIsShown() throws Exception {
	display(GuruImporterAttribAndObjectPanel.ATTRIBUTES, cid);
	// An empty Cid must leave the attributes already listed in place.
	display(GuruImporterAttribAndObjectPanel.ATTRIBUTES, "");
	assertAttributes("JTextArea1");
}
@Test
public void selectedAttributePairsBecomeTheKeys() throws Exception {
	display(GuruImporterAttribAndObjectPanel.ATTRIBUTES, cid);
	// Rows 2 and 3 are Name and ObjClass; selecting them hands both pairs, joined by a comma, to
	// the handler as its keys.
	onEdt(() -> list("JTextArea1").setSelectedIndices(new int[] {2, 3}));
	assertEquals("ri.sys.Name=wave1,ri.sys.ObjClass=RiWaveform", keyBrowser.getKeys());
}
@Test
public void busyFlagShowsTheWaitCursorUntilCleared() throws Exception {
	// The panel follows the shared cursor flag: busy gives the wait cursor and clearing it
	// restores the default.
	onEdt(() -> cursorFlag.setBusyFlag(true));
	assertEquals(Cursor.WAIT_CURSOR, panel.getCursor().getType());
	onEdt(() -> cursorFlag.setBusyFlag(false));
	assertEquals(Cursor.DEFAULT_CURSOR, panel.getCursor().getType());
}
@Test
public void popupCopyPutsTheSelectedPairsOnTheClipboard() throws Exception {
	display(GuruImporterAttribAndObjectPanel.ATTRIBUTES, cid);
	onEdt(() -> {
		JList attributes = list("JTextArea1");
		attributes.setSelectedIndices(new int[] {2, 3});
		Rectangle r = attributes.getCellBounds(2, 2);
		// A right-button release over row 2 is the popup trigger; the popup must open with both
		// rows still selected.
		attributes.dispatchEvent(new MouseEvent(attributes, MouseEvent.MOUSE_RELEASED, 0, MouseEvent.BUTTON3_DOWN_MASK, r.x + 2, r.y + 2, 1, false, MouseEvent.BUTTON3));
	});
	assertTrue(popupMenu.isVisible());
	onEdt(() -> find(popupMenu, JMenuItem.class, m -> m.getText().equals("Copy")).doClick());
	// Copy joins the same selected pairs with a newline, where the keys used a comma.
	assertEquals("ri.sys.Name=wave1\nri.sys.ObjClass=RiWaveform", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
}
}

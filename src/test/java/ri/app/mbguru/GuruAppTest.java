/*
 * Builds the whole GuruApp window and checks that its parts are joined: connecting through the
 * address tab, importing an RBF file, then clicking address rows to show them in the object panel.
 * Each part is found by type or component name inside the content pane. Checks against the store
 * go through a separate GuruMgr on the server's port.
 */
package ri.app.mbguru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ri.app.SwingTestSupport.*;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ri.app.guru.importer.GuruImporterAttribAndObjectPanel;
import ri.app.guru.importer.GuruRBFimporterList;
import ri.app.mbguru.panels.GuruAddressTab;
import ri.core.container.QuickList;
import ri.core.guru.GuruMgr;
import ri.core.guru.GuruServer;
import ri.core.guru.Query;

/**
 * The start: its window joins the parts, so an import goes to the Guru the address tab connected
 * and a row click shows that address in the object panel.
 */
public class GuruAppTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private GuruServer server;

@After
public void tearDown() throws Exception {
	disposeWindows();
	server.close();
}
@Test
public void theWindowJoinsConnectImportAndObjectPanel() throws Exception {
	server = new GuruServer(0);
	GuruApp app = build(() -> {
		GuruApp made = new GuruApp();
		made.setVisible(true);
		return made;
	});
	GuruAddressTab tab = find(app.getContentPane(), GuruAddressTab.class, t -> true);
	// Typing the server's port and pressing Connect Guru is how the test gives the app its Guru;
	// the import below must land on that connection.
	onEdt(() -> named(tab, JTextField.class, "JTextField1").setText(String.valueOf(server.getPort())));
	click(tab, "Connect Guru");

	GuruRBFimporterList rbf = find(app.getContentPane(), GuruRBFimporterList.class, l -> true);
	File file = new File(folder.getRoot(), "scan.rbf");
	Files.write(file.toPath(), "RBF".getBytes());
	clickLater(rbf, "Get File(s)");
	JFileChooser chooser = find(window(JDialog.class, "Import"), JFileChooser.class, c -> true);
	onEdt(() -> {
		chooser.setSelectedFiles(new File[] {file});
		chooser.approveSelection();
	});
	click(rbf, "Import into Guru");
	GuruMgr guru = new GuruMgr("127.0.0.1", server.getPort());
	// A second manager on the same port sees the scan object, so the import went to the Guru the
	// tab connected.
	assertEquals(1, guru.keyValuesQuery(new Query("ri.sys.ObjClass=RiRbf,ri.sys.Name=scan", 0), new QuickList("ri.sys.Cid")).size());
	JProgressBar progress = named(app.getContentPane(), JProgressBar.class, "ImportProgressBar");
	// With one file imported, the window's progress bar ends with both maximum and value at 1.
	assertEquals(1, progress.getMaximum());
	assertEquals(1, progress.getValue());

	// Selects row 0 and then dispatches a left click inside its first cell; it runs once before
	// and once after the table is refilled.
	Runnable clickFirstRow = () -> {
		JTable table = named(tab, JTable.class, "ScrollPaneTable");
		table.setRowSelectionInterval(0, 0);
		Rectangle r = table.getCellRect(0, 0, true);
		table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 2, r.y + 2, 1, false, MouseEvent.BUTTON1));
	};
	// The local view lists the connected Guru's own address, whose data holds its localPort and
	// shows in the split attributes-and-object view.
	click(tab, "View Local Addresses");
	onEdt(clickFirstRow);
	GuruImporterAttribAndObjectPanel panel = find(app.getContentPane(), GuruImporterAttribAndObjectPanel.class, p -> true);
	JList attributes = named(panel, JList.class, "JTextArea2");
	assertTrue(attributes.getModel().getSize() > 0);
	assertTrue(named(panel, JEditorPane.class, "JTextPane2").getText().contains("localPort=" + server.getPort()));

	// the refill puts another address in row 0: a click on it shows that one
	saveRemoteAddress(guru, "Far Guru", null, 4321, null);
	guru.close();
	click(tab, "View Local Addresses");
	onEdt(clickFirstRow);
	assertTrue(named(panel, JEditorPane.class, "JTextPane2").getText().contains("port=4321"));
}
}

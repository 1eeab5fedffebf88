/*
 * Drives the RBF, waveform and pattern import lists through their buttons and file chooser, then
 * queries a GuruServer on loopback to check what each import saved. Every test builds its list in
 * a frame and joins it to one GuruKeyBrowserHandler, whose Guru is the GuruMgr made in setUp.
 * tearDown closes the windows before the manager and the server. importJob runs one sequence on
 * each list: pick three files, delete one, import, check the saved attributes, bytes and progress
 * events, then cancel a second pick. The other tests cover clearing the list, editing each file
 * before its save, and importing with no Guru set.
 */
package ri.app.guru.importer;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ri.app.SwingTestSupport.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ri.app.mbguru.panels.GuruKeyBrowserHandler;
import ri.core.container.QuickList;
import ri.core.guru.GuruMgr;
import ri.core.guru.GuruServer;
import ri.core.guru.KvqList;
import ri.core.guru.Query;

/**
 * The three import lists, each joined to the key browser handler as the start joins them, against
 * a stand-in Guru on loopback.
 */
public class GuruImportListsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private GuruServer server;
	private GuruMgr guru;
	/**
	 * The handler each list is joined to; setUp gives it the test's GuruMgr, and the last test
	 * sets it to null to import with no Guru.
	 */
	private GuruKeyBrowserHandler keyBrowser = new GuruKeyBrowserHandler();

@Before
public void setUp() throws Exception {
	// The server is made with port 0, and its real port is read back with getPort for the manager
	// and the checks.
	server = new GuruServer(0);
	guru = new GuruMgr("127.0.0.1", server.getPort());
	keyBrowser.setGuruMod(guru);
}
@After
public void tearDown() throws Exception {
	disposeWindows();
	guru.close();
	server.close();
}
/**
 * Builds an RBF list on the event thread, joins it to the shared handler and shows it in a frame;
 * the waveform and pattern tests do the same inline.
 */
private GuruRBFimporterList rbfList() throws Exception {
	return build(() -> {
		GuruRBFimporterList list = new GuruRBFimporterList();
		list.setGuruKeyBrowserHandler1This(keyBrowser);
		return showInFrame(list);
	});
}
/**
 * Writes a small file into the per-test temporary folder; importJob checks that the name without
 * .rbf becomes the saved Name and Title and that the folder becomes the saved Path.
 */
private File file(String name, String text) throws Exception {
	File file = new File(folder.getRoot(), name);
	Files.write(file.toPath(), text.getBytes());
	return file;
}
/** Picks these files in the list's chooser. */
private void getFiles(JPanel list, String buttonText, File... files) throws Exception {
	// The click is queued rather than waited on, so this thread can go on to find the Import
	// dialog the click opens and pick the files itself.
	clickLater(list, buttonText);
	JFileChooser chooser = find(window(JDialog.class, "Import"), JFileChooser.class, c -> true);
	onEdt(() -> {
		// approveSelection closes the chooser as if OK were pressed, so the list receives every
		// selected file.
		chooser.setSelectedFiles(files);
		chooser.approveSelection();
	});
}
private int listed(JPanel list) {
	// The list's JList holds one row per picked file, so its model size is the file count.
	return find(list, JList.class, l -> true).getModel().getSize();
}
private KvqList saved(String objClass) throws Exception {
	// Fetches every object of the class with the four attributes the import sets; the asserts
	// below expect a's entry before c's.
	return guru.keyValuesQuery(new Query("ri.sys.ObjClass=" + objClass, 0), new QuickList("ri.sys.Name,ri.sys.Title,ri.sys.ObjFormat,ri.sys.Path"));
}
/** Get File(s), Delete Selected, Import into Guru: the listed files land in the Guru; a cancelled chooser adds none. */
private void importJob(JPanel list, String getFilesText, String objClass) throws Exception {
	List<Object> progress = new ArrayList<>();
	// Records each value the list fires for its progress property; with two files imported the
	// expected sequence is 1 then 2.
	list.addPropertyChangeListener("guruImportHandler1PbValue", e -> progress.add(e.getNewValue()));
	getFiles(list, getFilesText, file("a.rbf", "AAA"), file("b.rbf", "BBB"), file("c.rbf", "CCC"));
	assertEquals(3, listed(list));
	// Selects b.rbf, the middle one of a, b and c, so Delete Selected leaves a and c.
	onEdt(() -> find(list, JList.class, l -> true).setSelectedIndex(1));
	click(list, "Delete Selected");
	assertEquals(2, listed(list));
	click(list, "Import into Guru");
	KvqList saved = saved(objClass);
	assertEquals(2, saved.size());
	assertEquals("a", saved.getMap(0).getValFor("ri.sys.Name"));
	assertEquals("c", saved.getMap(1).getValFor("ri.sys.Title"));
	assertEquals("rbf", saved.getMap(1).getValFor("ri.sys.ObjFormat"));
	// The saved Path is the directory holding the file, not the file's own path.
	assertEquals(folder.getRoot().getPath(), saved.getMap(1).getValFor("ri.sys.Path"));
	// Reads c's stored bytes back by class and name, so the text written to c.rbf must come
	// through unchanged.
	assertEquals("CCC", new String(guru.localObjectRetrieve(new Query("ri.sys.ObjClass=" + objClass + ",ri.sys.Name=c", 0))));
	assertEquals(asList(1, 2), progress);
	// A second pick that is cancelled must leave the two listed files as they are.
	clickLater(list, getFilesText);
	JFileChooser chooser = find(window(JDialog.class, "Import"), JFileChooser.class, c -> true);
	onEdt(chooser::cancelSelection);
	// An empty task on the event thread lets the cancel's queued work finish before the count is
	// read.
	onEdt(() -> {});
	assertEquals(2, listed(list));
}

@Test
public void rbfListImportsItsFiles() throws Exception {
	importJob(rbfList(), "Get File(s)", "RiRbf");
}
@Test
public void waveformListImportsItsFiles() throws Exception {
	importJob(build(() -> {
		GuruWaveFormImporterList list = new GuruWaveFormImporterList();
		list.setGuruKeyBrowserHandler1This(keyBrowser);
		return showInFrame(list);
	}), "Get Waveform File(s)", "RiWaveform");
}
@Test
public void patternListImportsItsFiles() throws Exception {
	importJob(build(() -> {
		GuruPatternImporterList list = new GuruPatternImporterList();
		list.setGuruKeyBrowserHandler1This(keyBrowser);
		return showInFrame(list);
	}), "Get Pattern File(s)", "RiPattern");
}
@Test
public void clearListEmptiesTheList() throws Exception {
	GuruRBFimporterList list = rbfList();
	getFiles(list, "Get File(s)", file("a.rbf", "A"), file("b.rbf", "B"));
	assertEquals(2, listed(list));
	click(list, "Clear List");
	assertEquals(0, listed(list));
}
@Test
public void editAndSaveTakesTheEditedNameAndSkipsACancelledFile() throws Exception {
	GuruRBFimporterList list = rbfList();
	// Clicked before any file is picked; from then on Import into Guru opens one edit dialog per
	// listed file, a first and then b.
	click(list, "Edit and Save into Guru");
	getFiles(list, "Get File(s)", file("a.rbf", "A"), file("b.rbf", "B"));
	clickLater(list, "Import into Guru");
	JDialog first = window(JDialog.class, "Edit and Save into Guru");
	// Finds the name field by its current text a and renames it, so the save must use the edited
	// name rather than the file's.
	onEdt(() -> find(first, JTextField.class, t -> t.getText().equals("a")).setText("renamed"));
	later(() -> button(first, "OK").doClick());
	// The test waits for a's dialog to close before looking for b's, since both dialogs share one
	// title.
	waitFor("first edit closed", () -> !first.isShowing());
	JDialog second = window(JDialog.class, "Edit and Save into Guru");
	// Cancelling b's dialog must skip that file, leaving a single saved object named renamed.
	later(() -> button(second, "Cancel").doClick());
	waitFor("second edit closed", () -> !second.isShowing());
	onEdt(() -> {});
	KvqList saved = saved("RiRbf");
	assertEquals(1, saved.size());
	assertEquals("renamed", saved.getMap(0).getValFor("ri.sys.Name"));
}
@Test
public void importWithoutAConnectedGuruSavesNothing() throws Exception {
	GuruRBFimporterList list = rbfList();
	// Cleared after the list is built, so the list keeps its handler but the handler has no Guru
	// when Import is clicked.
	keyBrowser.setGuruMod(null);
	getFiles(list, "Get File(s)", file("a.rbf", "A"));
	PrintStream out = System.out;
	ByteArrayOutputStream printed = new ByteArrayOutputStream();
	// Captures System.out to read the printed notice; the finally puts the real stream back even
	// if the click throws.
	System.setOut(new PrintStream(printed, true));
	try {
		click(list, "Import into Guru");
	} finally {
		System.setOut(out);
	}
	assertTrue(printed.toString().contains("No Guru connected"));
	// The test's own manager still reaches the server, and no RiRbf object is there.
	assertEquals(0, saved("RiRbf").size());
}
}

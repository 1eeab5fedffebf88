/*
 * Builds the main window: one tab per part, with a progress bar along the bottom, and then links
 * the parts together. The model, the key browser handler and the busy flag are shared objects
 * handed to several parts. The window listens to the model and to the three import lists. Its
 * propertyChange passes the model's current Guru on to the key browser handler and the object
 * panel, shows the address for a viewObject event, and moves the progress bar when progress events
 * arrive.
 */
package ri.app.mbguru;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;

import ri.app.guru.importer.GuruImporterAttribAndObjectPanel;
import ri.app.guru.importer.GuruPatternImporterList;
import ri.app.guru.importer.GuruRBFimporterList;
import ri.app.guru.importer.GuruWaveFormImporterList;
import ri.app.mbguru.panels.GuruAddressTab;
import ri.app.mbguru.panels.GuruKeyBrowserHandler;
import ri.core.pipe.mbdebug.GuruDebuger;

/**
 * The program: one window that creates every part and joins them. The import lists save into,
 * and the object panel reads from, the Guru the address tab made current.
 */
public class GuruApp extends JFrame implements PropertyChangeListener {
	/**
	 * All parts are created as fields, before the constructor body runs initialize, so initialize
	 * and initConnections find them ready.
	 */
	private GuruModelHandlerModel ivjGuruModelHandlerModel1 = new GuruModelHandlerModel();
	private GuruKeyBrowserHandler ivjGuruKeyBrowserHandler1 = new GuruKeyBrowserHandler();
	private GuruCursorFlag ivjGuruCursorFlag1 = new GuruCursorFlag();
	private GuruAddressTab ivjGuruAddressTab1 = new GuruAddressTab();
	private GuruRBFimporterList ivjGuruRBFimporterList1 = new GuruRBFimporterList();
	private GuruWaveFormImporterList ivjGuruWaveFormImporterList1 = new GuruWaveFormImporterList();
	private GuruPatternImporterList ivjGuruPatternImporterList1 = new GuruPatternImporterList();
	private GuruImporterAttribAndObjectPanel ivjGuruImporterAttribAndObjectPanel1 = new GuruImporterAttribAndObjectPanel();
	private JProgressBar ivjJProgressBar1 = new JProgressBar();

public GuruApp() {
	super("Guru");
	initialize();
}
/**
 * Only prints the trace to standard output and does not rethrow, so the window still opens after a
 * failure.
 */
private void handleException(Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * The same key browser handler and busy flag objects go to several parts, which is how a change of
 * Guru or of busy state reaches each of them.
 */
private void initConnections() throws Exception {
	ivjGuruAddressTab1.setGuruModelHandlerModel1This(ivjGuruModelHandlerModel1);
	ivjGuruAddressTab1.setGuruCursorFlag1This(ivjGuruCursorFlag1);
	ivjGuruRBFimporterList1.setGuruKeyBrowserHandler1This(ivjGuruKeyBrowserHandler1);
	ivjGuruWaveFormImporterList1.setGuruKeyBrowserHandler1This(ivjGuruKeyBrowserHandler1);
	ivjGuruPatternImporterList1.setGuruKeyBrowserHandler1This(ivjGuruKeyBrowserHandler1);
	ivjGuruImporterAttribAndObjectPanel1.setGuruKeyBrowserHandler1This(ivjGuruKeyBrowserHandler1);
	ivjGuruImporterAttribAndObjectPanel1.setGuruCursorFlag1This(ivjGuruCursorFlag1);
	// The popup menu and the debug object are created here and given only to the object panel.
	ivjGuruImporterAttribAndObjectPanel1.setGuruPopupMenu1This(new GuruPopupMenu());
	ivjGuruImporterAttribAndObjectPanel1.setDebugMsg(new GuruDebuger());
	ivjGuruImporterAttribAndObjectPanel1.setDisplayType(GuruImporterAttribAndObjectPanel.ATTRIBUTES_AND_OBJECT);
	// Events reach propertyChange only from these four sources.
	ivjGuruModelHandlerModel1.addPropertyChangeListener(this);
	ivjGuruRBFimporterList1.addPropertyChangeListener(this);
	ivjGuruWaveFormImporterList1.addPropertyChangeListener(this);
	ivjGuruPatternImporterList1.addPropertyChangeListener(this);
}
/**
 * If any step throws, the remaining steps, initConnections among them, are skipped and the
 * exception is only printed.
 */
private void initialize() {
	try {
		setName("GuruApp");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		JTabbedPane tabs = new JTabbedPane();
		tabs.setName("GuruTabs");
		tabs.addTab("Guru Address", ivjGuruAddressTab1);
		tabs.addTab("RBF Import", ivjGuruRBFimporterList1);
		tabs.addTab("Waveform Import", ivjGuruWaveFormImporterList1);
		tabs.addTab("Pattern Import", ivjGuruPatternImporterList1);
		tabs.addTab("Attributes and Object", ivjGuruImporterAttribAndObjectPanel1);
		getContentPane().add(tabs, java.awt.BorderLayout.CENTER);
		ivjJProgressBar1.setName("ImportProgressBar");
		ivjJProgressBar1.setStringPainted(true);
		getContentPane().add(ivjJProgressBar1, java.awt.BorderLayout.SOUTH);
		setSize(720, 680);
		// Run last, once every part sits in its tab.
		initConnections();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
public static void main(String[] args) {
	try {
		GuruApp aGuruApp = new GuruApp();
		aGuruApp.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of ri.app.mbguru.GuruApp");
		exception.printStackTrace(System.out);
	}
}
public void propertyChange(PropertyChangeEvent evt) {
	// getCurrentGuru can be null after the model closes the current Guru, and it is passed on as
	// it is.
	if (evt.getSource() == ivjGuruModelHandlerModel1 && evt.getPropertyName().equals("currentGuru")) {
		ivjGuruKeyBrowserHandler1.setGuruMod(ivjGuruModelHandlerModel1.getCurrentGuru());
		ivjGuruImporterAttribAndObjectPanel1.setGuruMod(ivjGuruModelHandlerModel1.getCurrentGuru());
	}
	// The model reads the address on every row click, so each click shows its row's address.
	if (evt.getSource() == ivjGuruModelHandlerModel1 && evt.getPropertyName().equals("viewObject"))
		showAddress(ivjGuruAddressTab1.getGuruAddressHandler1().getSelectedAddressRow());
	// These names are matched from any source. Each new value must be an Integer for the cast to
	// work.
	if (evt.getPropertyName().equals("guruImportHandler1PbMin"))
		ivjJProgressBar1.setMinimum(((Integer) evt.getNewValue()).intValue());
	if (evt.getPropertyName().equals("guruImportHandler1PbMax"))
		ivjJProgressBar1.setMaximum(((Integer) evt.getNewValue()).intValue());
	if (evt.getPropertyName().equals("guruImportHandler1PbValue"))
		ivjJProgressBar1.setValue(((Integer) evt.getNewValue()).intValue());
}
/**
 * Shows the address object of this row in the object panel, with the busy flag raised.
 */
private void showAddress(int row) {
	// The flag is raised before the lookup and cleared after it, even when the lookup throws,
	// because the catch swallows the error.
	ivjGuruCursorFlag1.setBusyFlag(true);
	try {
		// The row indexes the address handler's Cid list, and its text is what the object panel is
		// asked to show. A row out of range, such as -1, throws inside get and is printed by
		// handleException.
		ivjGuruImporterAttribAndObjectPanel1.setGuruDisplayInfo(ivjGuruAddressTab1.getGuruAddressHandler1().getAddCidList().get(row).toString());
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	ivjGuruCursorFlag1.setBusyFlag(false);
}
}

package ri.app.guru.importer;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.filechooser.FileSystemView;

import ri.app.guru.exporter.GuruFileFilter;
import ri.app.guru.exporter.GuruFileView;
import ri.app.mbguru.panels.GuruKeyBrowserHandler;

/**
 * Panel for picking waveform files and importing them into the Guru.
 */
public class GuruWaveFormImporterList extends JPanel implements ActionListener, ItemListener, PropertyChangeListener {
	private JButton ivjJButton1 = null;
	private JButton ivjJButton2 = null;
	private JButton ivjJButton3 = null;
	private JPanel ivjJPanel1 = null;
	private JScrollPane ivjJScrollPane1 = null;
	private GuruKeyBrowserHandler ivjGuruKeyBrowserHandler1 = null;
	private JFileChooser ivjJFileChooser1 = null;
	private JButton ivjJButton4 = null;
	private JList ivjJList1 = null;
	private GuruImportHandler ivjGuruImportHandler1 = null;
	private boolean ivjConnPtoP1Aligning = false;
	private JRadioButton ivjAutoNameRadioButton = null;
	private JRadioButton ivjEditSaveRadioButton = null;
	private JTextField ivjJLabel1 = null;
	private JPanel ivjJPanel2 = null;
	private ButtonGroup ivjButtonGroup1 = null;
	private boolean ivjConnPtoP2Aligning = false;
	/**
	 * Creates the panel and builds its components.
	 */
	public GuruWaveFormImporterList() {
		super();
		initialize();
	}
	/**
	 * Creates the panel with the given layout, without building its components.
	 */
	public GuruWaveFormImporterList(LayoutManager layout) {
		super(layout);
	}
	/**
	 * Creates the panel with the given layout and buffering, without building its components.
	 */
	public GuruWaveFormImporterList(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}
	/**
	 * Creates the panel with the given buffering, without building its components.
	 */
	public GuruWaveFormImporterList(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

/**
 * Method to handle events for the ActionListener interface.
 * @param e java.awt.event.ActionEvent
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	// Both chooser branches fire on the same chooser action event: the rescan (connEtoM8) runs
	// before the import (connEtoM3), which runs only on approve. The three JButton4 branches run
	// in order: refresh drives, rescan, then open the dialog.
	if (e.getSource() == GuruWaveFormImporterList.this.getJFileChooser1()) 
		connEtoM8(e);
	if (e.getSource() == GuruWaveFormImporterList.this.getJButton4()) 
		connEtoM10(e);
	// The rescan runs before showDialog so that the dialog opens on a fresh directory listing.
	if (e.getSource() == GuruWaveFormImporterList.this.getJButton4()) 
		connEtoM2(e);
	// showDialog is modal, so the chooser's own action event, and with it the import, is handled
	// before this call returns.
	if (e.getSource() == GuruWaveFormImporterList.this.getJButton4()) 
		connEtoM1(e);
	if (e.getSource() == GuruWaveFormImporterList.this.getJButton1()) 
		connEtoM7(e);
	if (e.getSource() == GuruWaveFormImporterList.this.getJButton3()) 
		connEtoM5(e);
	if (e.getSource() == GuruWaveFormImporterList.this.getJFileChooser1() && JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand())) 
		connEtoM3(e);
	if (e.getSource() == GuruWaveFormImporterList.this.getJButton2()) 
		connEtoM6(e);
}
/**
 * connEtoM1:  (JButton4.action.actionPerformed(java.awt.event.ActionEvent) --> JFileChooser1.showDialog(Ljava.awt.Component;Ljava.lang.String;)I)
 * @param event java.awt.event.ActionEvent
 */
private int connEtoM1(ActionEvent event) {
	// Stays 0 if showDialog throws; the result is not used by actionPerformed.
	int connEtoM1Result = 0;
	try {
		/*returns int*/
		connEtoM1Result = this.getJFileChooser1().showDialog(this, "Import");
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return connEtoM1Result;
}
/**
 * connEtoM10:  (JButton4.action.actionPerformed(java.awt.event.ActionEvent) --> GuruWaveFormImporterList.updateDrives()V)
 * @param event java.awt.event.ActionEvent
 */
private void connEtoM10(ActionEvent event) {
	try {
		this.updateDrives();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM11:  (EditSaveRadioButton.item.itemStateChanged(java.awt.event.ItemEvent) --> JLabel1.text)
 * @param event java.awt.event.ItemEvent
 */
private void connEtoM11(ItemEvent event) {
	try {
		getJLabel1().setText("Allows you to edit name, ext, and path \nprior to save into guru");
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM2:  (JButton4.action.actionPerformed(java.awt.event.ActionEvent) --> JFileChooser1.rescanCurrentDirectory()V)
 * @param event java.awt.event.ActionEvent
 */
private void connEtoM2(ActionEvent event) {
	try {
		getJFileChooser1().rescanCurrentDirectory();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM3:  (JFileChooser1.action.actionPerformed(java.awt.event.ActionEvent) --> GuruImportHandler1.importWaveformFiles([Ljava.io.File;)V)
 * @param event java.awt.event.ActionEvent
 */
private void connEtoM3(ActionEvent event) {
	try {
		// Multi-selection is enabled on the chooser, so every picked file is passed in one call.
		// actionPerformed calls this on approve only, so a cancel passes nothing.
		getGuruImportHandler1().importWaveformFiles(getJFileChooser1().getSelectedFiles());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM4:  (GuruImportHandler1.waveformListData --> JList1.listData)
 * @param evt java.beans.PropertyChangeEvent
 */
private void connEtoM4(PropertyChangeEvent evt) {
	try {
		// The list always shows the handler's current data, and is replaced whole on each
		// "waveformListData" change.
		getJList1().setListData(getGuruImportHandler1().getWaveformListData());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM5:  (JButton3.action.actionPerformed(java.awt.event.ActionEvent) --> GuruImportHandler1.deleteWaveformsFiles([I)V)
 * @param event java.awt.event.ActionEvent
 */
private void connEtoM5(ActionEvent event) {
	try {
		// The indices are positions in JList1. They match the handler's data only because the list
		// is filled from getWaveformListData.
		getGuruImportHandler1().deleteWaveformsFiles(getJList1().getSelectedIndices());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM6:  (JButton2.action.actionPerformed(java.awt.event.ActionEvent) --> GuruImportHandler1.clearImportFiles()V)
 * @param event java.awt.event.ActionEvent
 */
private void connEtoM6(ActionEvent event) {
	try {
		getGuruImportHandler1().clearImportFiles();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM7:  (JButton1.action.actionPerformed(java.awt.event.ActionEvent) --> GuruImportHandler1.importWaveformFilesToGuru()V)
 * @param event java.awt.event.ActionEvent
 */
private void connEtoM7(ActionEvent event) {
	try {
		getGuruImportHandler1().importWaveformFilesToGuru();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM8:  (JFileChooser1.action.actionPerformed(java.awt.event.ActionEvent) --> JFileChooser1.rescanCurrentDirectory()V)
 * @param event java.awt.event.ActionEvent
 */
private void connEtoM8(ActionEvent event) {
	try {
		getJFileChooser1().rescanCurrentDirectory();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM9:  (AutoNameRadioButton.item.itemStateChanged(java.awt.event.ItemEvent) --> JLabel1.text)
 * @param event java.awt.event.ItemEvent
 */
private void connEtoM9(ItemEvent event) {
	try {
		getJLabel1().setText("All files wll be saved into Guru without \nediting the Attributes");
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP1SetSource:  (GuruImportHandler1.connectedGuru <--> GuruKeyBrowserHandler1.guruMod)
 */
private void connPtoP1SetSource() {
	/* Set the source from the target */
	try {
		// The flag stops ping-pong. Setting guruMod can fire "guruMod" back into propertyChange,
		// which would call connPtoP1SetTarget and loop without it.
		if (ivjConnPtoP1Aligning == false) {
			ivjConnPtoP1Aligning = true;
			// Until a key browser handler is linked, the handler's connected guru is not copied
			// anywhere.
			if ((getGuruKeyBrowserHandler1() != null)) {
				getGuruKeyBrowserHandler1().setGuruMod(getGuruImportHandler1().getConnectedGuru());
			}
			ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		// Clearing the flag on failure keeps the two sides from staying unsynced for good after a
		// single exception.
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP1SetTarget:  (GuruImportHandler1.connectedGuru <--> GuruKeyBrowserHandler1.guruMod)
 */
private void connPtoP1SetTarget() {
	/* Set the target from the source */
	try {
		if (ivjConnPtoP1Aligning == false) {
			ivjConnPtoP1Aligning = true;
			// With no key browser handler linked, the import handler keeps its current connected
			// guru.
			if ((getGuruKeyBrowserHandler1() != null)) {
				getGuruImportHandler1().setConnectedGuru(getGuruKeyBrowserHandler1().getGuruMod());
			}
			ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP2SetSource:  (GuruImportHandler1.saveAuti <--> AutoNameRadioButton.selected)
 */
private void connPtoP2SetSource() {
	/* Set the source from the target */
	try {
		// Shares the same guard as SetTarget. Setting the radio button fires itemStateChanged,
		// which would push the value straight back to the handler.
		if (ivjConnPtoP2Aligning == false) {
			ivjConnPtoP2Aligning = true;
			// Only the auto button is driven. The button group deselects the edit button when this
			// sets true. When it sets false, the group cannot select the other button, so both may
			// show unselected.
			getAutoNameRadioButton().setSelected(getGuruImportHandler1().getSaveAuti());
			ivjConnPtoP2Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP2SetTarget:  (GuruImportHandler1.saveAuti <--> AutoNameRadioButton.selected)
 */
private void connPtoP2SetTarget() {
	/* Set the target from the source */
	try {
		if (ivjConnPtoP2Aligning == false) {
			ivjConnPtoP2Aligning = true;
			// Pushes true for auto naming and false when the edit button took the selection.
			getGuruImportHandler1().setSaveAuti(getAutoNameRadioButton().isSelected());
			ivjConnPtoP2Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Return the AutoNameRadioButton property value.
 * @return javax.swing.JRadioButton
 */
private JRadioButton getAutoNameRadioButton() {
	if (ivjAutoNameRadioButton == null) {
		try {
			ivjAutoNameRadioButton = new javax.swing.JRadioButton();
			ivjAutoNameRadioButton.setName("AutoNameRadioButton");
			// This starts selected so that the default mode and the initial label text agree.
			// connPtoP2SetTarget in initConnections copies this true into the handler.
			ivjAutoNameRadioButton.setSelected(true);
			ivjAutoNameRadioButton.setText("Auto Save into Guru");
			// The bounds only take effect because JPanel2 has a null layout.
			ivjAutoNameRadioButton.setBounds(19, 6, 138, 22);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAutoNameRadioButton;
}
/**
 * Return the ButtonGroup1 property value.
 * @return javax.swing.ButtonGroup
 */
private javax.swing.ButtonGroup getButtonGroup1() {
	if (ivjButtonGroup1 == null) {
		try {
			ivjButtonGroup1 = new javax.swing.ButtonGroup();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonGroup1;
}
/**
 * Return the EditSaveRadioButton property value.
 * @return javax.swing.JRadioButton
 */
private JRadioButton getEditSaveRadioButton() {
	if (ivjEditSaveRadioButton == null) {
		try {
			ivjEditSaveRadioButton = new javax.swing.JRadioButton();
			ivjEditSaveRadioButton.setName("EditSaveRadioButton");
			ivjEditSaveRadioButton.setText("Edit and Save into Guru");
			ivjEditSaveRadioButton.setBounds(19, 23, 155, 22);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEditSaveRadioButton;
}
/**
 * Return the GuruImportHandler1 property value.
 * @return ri.app.guru.importer.GuruImportHandler
 */
private GuruImportHandler getGuruImportHandler1() {
	if (ivjGuruImportHandler1 == null) {
		try {
			ivjGuruImportHandler1 = new ri.app.guru.importer.GuruImportHandler();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjGuruImportHandler1;
}
/**
 * Return the GuruKeyBrowserHandler1 property value.
 * @return ri.app.mbguru.panels.GuruKeyBrowserHandler
 */
private GuruKeyBrowserHandler getGuruKeyBrowserHandler1() {
	return ivjGuruKeyBrowserHandler1;
}
/**
 * Returns the key browser handler this panel is linked to.
 * @return ri.app.mbguru.panels.GuruKeyBrowserHandler
 */
public GuruKeyBrowserHandler getGuruKeyBrowserHandler1This() {
	return getGuruKeyBrowserHandler1();
}
/**
 * Return the JButton1 property value.
 * @return javax.swing.JButton
 */
private JButton getJButton1() {
	if (ivjJButton1 == null) {
		try {
			ivjJButton1 = new javax.swing.JButton();
			ivjJButton1.setName("JButton1");
			ivjJButton1.setText("Import into Guru");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButton1;
}
/**
 * Return the JButton2 property value.
 * @return javax.swing.JButton
 */
private JButton getJButton2() {
	if (ivjJButton2 == null) {
		try {
			ivjJButton2 = new javax.swing.JButton();
			ivjJButton2.setName("JButton2");
			ivjJButton2.setText("Clear List");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButton2;
}
/**
 * Return the JButton3 property value.
 * @return javax.swing.JButton
 */
private JButton getJButton3() {
	if (ivjJButton3 == null) {
		try {
			ivjJButton3 = new javax.swing.JButton();
			ivjJButton3.setName("JButton3");
			ivjJButton3.setText("Delete Selected");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButton3;
}
/**
 * Return the JButton4 property value.
 * @return javax.swing.JButton
 */
private JButton getJButton4() {
	if (ivjJButton4 == null) {
		try {
			ivjJButton4 = new javax.swing.JButton();
			ivjJButton4.setName("JButton4");
			ivjJButton4.setText("Get Waveform File(s)");
			ivjJButton4.setActionCommand("Get File(s)");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButton4;
}
/**
 * Return the JFileChooser1 property value.
 * @return javax.swing.JFileChooser
 */
private JFileChooser getJFileChooser1() {
	if (ivjJFileChooser1 == null) {
		try {
			ivjJFileChooser1 = new javax.swing.JFileChooser();
			ivjJFileChooser1.setName("JFileChooser1");
			ivjJFileChooser1.setMultiSelectionEnabled(true);
			// Fixed start directory. updateDrives later replaces the file system view but keeps
			// this directory.
			ivjJFileChooser1.setCurrentDirectory(new java.io.File("c:\\"));
			// These bounds are ignored when showDialog places the chooser in its own dialog.
			ivjJFileChooser1.setBounds(166, 434, 500, 300);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJFileChooser1;
}
/**
 * Return the JLabel1 property value.
 * @return javax.swing.JTextField
 */
private JTextField getJLabel1() {
	if (ivjJLabel1 == null) {
		try {
			ivjJLabel1 = new javax.swing.JTextField();
			ivjJLabel1.setName("JLabel1");
			ivjJLabel1.setText("All files wll be saved into Guru without \nediting the Attributes");
			ivjJLabel1.setBounds(214, 6, 328, 35);
			// Read only: the field is used as a hint label that the radio buttons rewrite.
			ivjJLabel1.setEditable(false);
			ivjJLabel1.setMargin(new Insets(0,5,0,5));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}
/**
 * Return the JList1 property value.
 * @return javax.swing.JList
 */
private JList getJList1() {
	if (ivjJList1 == null) {
		try {
			ivjJList1 = new javax.swing.JList();
			ivjJList1.setName("JList1");
			ivjJList1.setBounds(0, 0, 160, 120);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJList1;
}
/**
 * Return the JPanel1 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel1() {
	if (ivjJPanel1 == null) {
		try {
			ivjJPanel1 = new javax.swing.JPanel();
			ivjJPanel1.setName("JPanel1");
			ivjJPanel1.setPreferredSize(new java.awt.Dimension(70,70));
			ivjJPanel1.setLayout(getJPanel1FlowLayout());
			// The add order sets the left-to-right order of the buttons in the flow layout.
			getJPanel1().add(getJButton4(), getJButton4().getName());
			getJPanel1().add(getJButton1(), getJButton1().getName());
			getJPanel1().add(getJButton2(), getJButton2().getName());
			getJPanel1().add(getJButton3(), getJButton3().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel1;
}
/**
 * Return the JPanel1FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getJPanel1FlowLayout() {
	// Each call builds a new layout; it is only called once, from getJPanel1.
	FlowLayout ivjJPanel1FlowLayout = null;
	try {
		ivjJPanel1FlowLayout = new java.awt.FlowLayout();
		ivjJPanel1FlowLayout.setVgap(20);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjJPanel1FlowLayout;
}
/**
 * Return the JPanel2 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel2() {
	if (ivjJPanel2 == null) {
		try {
			ivjJPanel2 = new javax.swing.JPanel();
			ivjJPanel2.setName("JPanel2");
			ivjJPanel2.setPreferredSize(new java.awt.Dimension(200,45));
			// Null layout: children are placed by their setBounds values, so resizing the panel
			// does not move them.
			ivjJPanel2.setLayout(null);
			ivjJPanel2.setMaximumSize(new java.awt.Dimension(0,0));
			// The minimum of 200 by 45 keeps both radio rows, at y 6 and 23 with height 22, inside
			// the NORTH area.
			ivjJPanel2.setMinimumSize(new java.awt.Dimension(200,45));
			getJPanel2().add(getAutoNameRadioButton(), getAutoNameRadioButton().getName());
			getJPanel2().add(getEditSaveRadioButton(), getEditSaveRadioButton().getName());
			getJPanel2().add(getJLabel1(), getJLabel1().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}
/**
 * Return the JScrollPane1 property value.
 * @return javax.swing.JScrollPane
 */
private JScrollPane getJScrollPane1() {
	if (ivjJScrollPane1 == null) {
		try {
			ivjJScrollPane1 = new javax.swing.JScrollPane();
			ivjJScrollPane1.setName("JScrollPane1");
			ivjJScrollPane1.setBorder(new javax.swing.border.TitledBorder("Files to Import"));
			// The list is created inside the scroll pane's viewport here, so getJList1 must not be
			// added to another parent.
			getJScrollPane1().setViewportView(getJList1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane1;
}
/**
 * Method to handle exceptions; they are shown to the user.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
	javax.swing.JOptionPane.showMessageDialog(this, "The import list failed: " + exception, "Import Error", javax.swing.JOptionPane.ERROR_MESSAGE);
}
/**
 * Method to handle events for the ItemListener interface.
 * @param e java.awt.event.ItemEvent
 */
public void itemStateChanged(java.awt.event.ItemEvent e) {
	// Both radio buttons are in one group, so one click can fire item events for both: the label
	// text set last wins.
	if (e.getSource() == GuruWaveFormImporterList.this.getAutoNameRadioButton()) 
		connEtoM9(e);
	if (e.getSource() == GuruWaveFormImporterList.this.getEditSaveRadioButton()) 
		connEtoM11(e);
	// Only the auto button's events sync the handler. Its deselection also arrives here when the
	// edit button is picked.
	if (e.getSource() == GuruWaveFormImporterList.this.getAutoNameRadioButton()) 
		connPtoP2SetTarget();
}
/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	// One instance listens to everything and tells sources apart by identity in the event
	// handlers.
	getJFileChooser1().addActionListener(this);
	getJButton4().addActionListener(this);
	getJButton1().addActionListener(this);
	getJButton3().addActionListener(this);
	getJButton2().addActionListener(this);
	// Without this, list contents, progress values and the connected guru would not reach the
	// panel.
	getGuruImportHandler1().addPropertyChangeListener(this);
	getAutoNameRadioButton().addItemListener(this);
	getEditSaveRadioButton().addItemListener(this);
	// At construction no key browser handler is linked yet, so this does nothing until
	// setGuruKeyBrowserHandler1This is called.
	connPtoP1SetTarget();
	// Copies the radio default (auto selected) into the handler so both start in agreement.
	connPtoP2SetTarget();
}	
/**
 * Initialize the class.
 */
private void initialize() {

	try {
		// Listeners are attached only after the panel tree is built, so no event reaches a
		// half-built panel.
		setName("GuruExportList");
		setLayout(new BorderLayout());
		setSize(546, 358);
		this.add(getJScrollPane1(), BorderLayout.CENTER);
		this.add(getJPanel1(), BorderLayout.SOUTH);
		this.add(getJPanel2(), BorderLayout.NORTH);
		// An exception here is shown by handleException, and the statements after the catch still run.
		initConnections();

	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	/* filtering for waveforms only */
	GuruFileFilter rbf = new GuruFileFilter("rbf", "Vendor Binary File");
	getJFileChooser1().addChoosableFileFilter(rbf);
	GuruFileView fileView = new GuruFileView();
	// The icon is loaded by a relative file name, so it resolves against the working directory.
	fileView.putIcon("rbf", new ImageIcon("ri_icon.gif"));
	getJFileChooser1().setFileView(fileView);
	// The group is formed after the listeners are attached, so grouping alone fires no item
	// events.
	getButtonGroup1().add(getAutoNameRadioButton());
	getButtonGroup1().add(getEditSaveRadioButton());
}
/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		GuruWaveFormImporterList aGuruWaveFormImporterList;
		aGuruWaveFormImporterList = new GuruWaveFormImporterList();
		frame.setContentPane(aGuruWaveFormImporterList);
		// Sizes the frame to the panel first; the insets are added after show, when the frame has
		// a peer and reports real insets.
		frame.setSize(aGuruWaveFormImporterList.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		// Example: a 546 by 358 panel with insets of 4, 23, 4 and 4 gives a 554 by 385 frame.
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}

/**
 * Method to handle events for the PropertyChangeListener interface.
 * @param evt java.beans.PropertyChangeEvent
 */
public void propertyChange(PropertyChangeEvent evt) {
	// getGuruKeyBrowserHandler1 may be null. The source is never null, so the comparison is still
	// valid.
	if (evt.getSource() == getGuruImportHandler1() && evt.getPropertyName().equals("waveformListData")) 
		connEtoM4(evt);
	// Keeps the import handler's connected guru following the browser's guruMod.
	if (evt.getSource() == getGuruKeyBrowserHandler1() && evt.getPropertyName().equals("guruMod")) 
		connPtoP1SetTarget();
	// Runs the reverse direction. The aligning flag lets only the first direction act during one
	// change.
	if (evt.getSource() == getGuruImportHandler1() && evt.getPropertyName().equals("connectedGuru")) 
		connPtoP1SetSource();
	if (evt.getSource() == getGuruImportHandler1() && evt.getPropertyName().equals("saveAuti")) 
		connPtoP2SetSource();
	// The three progress properties are re-fired under the panel's own names, so outside listeners
	// only need this panel.
	if (evt.getSource() == getGuruImportHandler1() && evt.getPropertyName().equals("pbMin")) 
		connEtoC1(evt);
	if (evt.getSource() == getGuruImportHandler1() && evt.getPropertyName().equals("pbMax")) 
		connEtoC2(evt);
	if (evt.getSource() == getGuruImportHandler1() && evt.getPropertyName().equals("pbValue")) 
		connEtoC3(evt);
}
/**
 * Sets the guruKeyBrowserHandler1 property (ri.app.mbguru.panels.GuruKeyBrowserHandler) value.
 * @param newValue The new value for the property.
 * @see #getGuruKeyBrowserHandler1
 */
private void setGuruKeyBrowserHandler1(GuruKeyBrowserHandler newValue) {
	// Identity check: setting the same handler again neither re-registers listeners nor fires an
	// event.
	if (ivjGuruKeyBrowserHandler1 != newValue) {
		try {
			GuruKeyBrowserHandler oldValue = getGuruKeyBrowserHandler1();
			if (ivjGuruKeyBrowserHandler1 != null) {
				// Detaches from the old handler so it no longer drives this panel after
				// replacement.
				ivjGuruKeyBrowserHandler1.removePropertyChangeListener(this);
			}
			ivjGuruKeyBrowserHandler1 = newValue;

			/* Listen for events from the new object */
			if (ivjGuruKeyBrowserHandler1 != null) {
				ivjGuruKeyBrowserHandler1.addPropertyChangeListener(this);
			}
			// Takes the new browser's guruMod into the import handler right away, without waiting
			// for a change event.
			connPtoP1SetTarget();
			// Fired under the public property name so outside bindings to
			// guruKeyBrowserHandler1This are notified.
			firePropertyChange("guruKeyBrowserHandler1This", oldValue, newValue);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
}
/**
 * Links this panel to the given key browser handler.
 * @param guruKeyBrowserHandler1This ri.app.mbguru.panels.GuruKeyBrowserHandler
 */
public void setGuruKeyBrowserHandler1This(GuruKeyBrowserHandler guruKeyBrowserHandler1This) {

	setGuruKeyBrowserHandler1(guruKeyBrowserHandler1This);

}
/**
 * Refreshes the file chooser with the current file system view.
 */
public void updateDrives() {
	// Installs a fresh file system view, and updateUI rebuilds the chooser UI so drives added
	// since creation can appear.
	this.getJFileChooser1().setFileSystemView(FileSystemView.getFileSystemView());
	this.getJFileChooser1().updateUI();
}

/**
 * connEtoC1:  (GuruImportHandler1.pbMin --> GuruWaveFormImporterList.guruImportHandler1PbMin)
 * @param evt java.beans.PropertyChangeEvent
 */
private void connEtoC1(PropertyChangeEvent evt) {
	try {
		// The old and new values pass through unchanged. If they are equal, firePropertyChange
		// sends nothing.
		this.firePropertyChange("guruImportHandler1PbMin", evt.getOldValue(), evt.getNewValue());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC2:  (GuruImportHandler1.pbMax --> GuruWaveFormImporterList.guruImportHandler1PbMax)
 * @param evt java.beans.PropertyChangeEvent
 */
private void connEtoC2(PropertyChangeEvent evt) {
	try {
		this.firePropertyChange("guruImportHandler1PbMax", evt.getOldValue(), evt.getNewValue());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC3:  (GuruImportHandler1.pbValue --> GuruWaveFormImporterList.guruImportHandler1PbValue)
 * @param evt java.beans.PropertyChangeEvent
 */
private void connEtoC3(PropertyChangeEvent evt) {
	try {
		this.firePropertyChange("guruImportHandler1PbValue", evt.getOldValue(), evt.getNewValue());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Returns the import handler's progress bar maximum.
 * @return int
 */
public int getGuruImportHandler1PbMax() {
	// These getters and setters reach the handler directly. Setters notify outside listeners only
	// if the handler fires the matching pb change.
	return getGuruImportHandler1().getPbMax();
}
/**
 * Returns the import handler's progress bar minimum.
 * @return int
 */
public int getGuruImportHandler1PbMin() {
	return getGuruImportHandler1().getPbMin();
}
/**
 * Returns the import handler's progress bar value.
 * @return int
 */
public int getGuruImportHandler1PbValue() {
	return getGuruImportHandler1().getPbValue();
}
/**
 * Sets the import handler's progress bar maximum.
 * @param newValue int
 */
public void setGuruImportHandler1PbMax(int newValue) {
	this.getGuruImportHandler1().setPbMax(newValue);
}
/**
 * Sets the import handler's progress bar minimum.
 * @param newValue int
 */
public void setGuruImportHandler1PbMin(int newValue) {
	this.getGuruImportHandler1().setPbMin(newValue);
}
/**
 * Sets the import handler's progress bar value.
 * @param newValue int
 */
public void setGuruImportHandler1PbValue(int newValue) {
	this.getGuruImportHandler1().setPbValue(newValue);
}
}

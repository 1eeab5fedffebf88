package ri.app.guru.importer;

import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileSystemView;

import ri.app.guru.exporter.GuruFileFilter;
import ri.app.guru.exporter.GuruFileView;
import ri.app.mbguru.panels.GuruKeyBrowserHandler;

/**
* guru RBF Importer list
 *
 */

 public class GuruRBFimporterList extends JPanel implements ActionListener, ItemListener, PropertyChangeListener {
	private JButton ivjJButton1 = null;
	private JButton ivjJButton2 = null;
	private JButton ivjJButton3 = null;
	private JPanel ivjJPanel1 = null;
/**
* Used to store the selected RBF for importing
 */
	private JScrollPane ivjJScrollPane1 = null;
	private GuruKeyBrowserHandler ivjGuruKeyBrowserHandler1;
/**
* Used to import RBF files 
 */
	private JFileChooser ivjJFileChooser1;
	private JButton ivjJButton4 = null;
	private JList ivjJList1 = null;
/**
* <p>Handles Importing and exporting guru files. This is 
* more of an interface between the guru and the Import/export GUI
 *
 */
	private GuruImportHandler ivjGuruImportHandler1;
	private boolean ivjConnPtoP1Aligning = false;
	private JRadioButton ivjAutoNameRadioButton = null;
	private JRadioButton ivjEditSaveRadioButton = null;
/**
* <p>Used to display help info for the selected save mode
 *
 */
	private JTextField ivjJLabel1 = null;
	private JPanel ivjJPanel2 = null;
	private ButtonGroup ivjButtonGroup1 = null;
	private boolean ivjConnPtoP2Aligning = false;

	/**
	 * GuruRBFimporterList constructor comment.
	 */
	public GuruRBFimporterList() {
		super();
		initialize();
	}

	/**
	 * GuruRBFimporterList constructor comment.
	 * @param layout java.awt.LayoutManager
	 */
	public GuruRBFimporterList(LayoutManager layout) {
		super(layout);
	}

	/**
	 * GuruRBFimporterList constructor comment.
	 * @param layout java.awt.LayoutManager
	 * @param isDoubleBuffered boolean
	 */
	public GuruRBFimporterList(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	/**
	 * GuruRBFimporterList constructor comment.
	 * @param isDoubleBuffered boolean
	 */
	public GuruRBFimporterList(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	/**
	 * This is an implementation of the ActionListener interface
	 * @param e the ActionEvent
	 */
	public void actionPerformed(ActionEvent e) {
		// Events are dispatched by identity of the source, not by action command; every matching
		// branch runs, so one event can trigger several handlers in the order written here.
		if (e.getSource() == getJFileChooser1()) 
			connEtoM8(e);
		// For the Get File(s) button the order matters: drives are refreshed first, then the
		// directory is rescanned, and only then is the modal chooser shown, so the dialog opens on
		// an up-to-date view.
		if (e.getSource() == getJButton4()) 
			connEtoM10(e);
		if (e.getSource() == getJButton4()) 
			connEtoM2(e);
		if (e.getSource() == getJButton4()) 
			connEtoM1(e);
		if (e.getSource() == getJButton1()) 
			connEtoM7(e);
		if (e.getSource() == getJButton3()) 
			connEtoM5(e);
		// The chooser fires an ActionEvent both on approve and on cancel; connEtoM3 runs only on
		// approve, so a cancel adds nothing.
		if (e.getSource() == getJFileChooser1() && JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand())) 
			connEtoM3(e);
		if (e.getSource() == getJButton2()) 
			connEtoM6(e);
	}

	private int connEtoM1(ActionEvent arg1) {
		int connEtoM1Result = 0;
		try {
			// showDialog blocks until the user closes the chooser; the returned option is only
			// returned from this method, and the caller in actionPerformed discards it.
			connEtoM1Result = this.getJFileChooser1().showDialog(GuruRBFimporterList.this, "Import");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return connEtoM1Result;
	}

	private void connEtoM10(ActionEvent arg1) {
		try {
			this.updateDrives();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM11(java.awt.event.ItemEvent arg1) {
		try {
			this.getJLabel1().setText("Allows you to edit name, ext, and path \nprior to save into guru");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM2(ActionEvent arg1) {
		try {
			this.getJFileChooser1().rescanCurrentDirectory();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM3(ActionEvent arg1) {
		try {
			// The chooser has multi-selection enabled, so the selection can hold several files;
			// any failure inside the handler is shown by handleException.
			this.getGuruImportHandler1().importRBFfiles(this.getJFileChooser1().getSelectedFiles());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM4(java.beans.PropertyChangeEvent arg1) {
		try {
			// Refreshes the visible list whenever the import handler reports a new RBFlistData
			// value; the list shows only what the handler supplies and is never edited here.
			this.getJList1().setListData(this.getGuruImportHandler1().getRBFlistData());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM5(ActionEvent arg1) {
		try {
			// Passes the list's selected row indices to the handler; with nothing selected the
			// array is empty. The list itself is redrawn only when the handler fires RBFlistData.
			this.getGuruImportHandler1().deleteImportFiles(this.getJList1().getSelectedIndices());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM6(ActionEvent arg1) {
		try {
			this.getGuruImportHandler1().clearImportFiles();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM7(ActionEvent arg1) {
		try {
			this.getGuruImportHandler1().importRBFilesToGuru();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM8(ActionEvent arg1) {
		try {
			this.getJFileChooser1().rescanCurrentDirectory();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM9(java.awt.event.ItemEvent arg1) {
		try {
			this.getJLabel1().setText("All files wll be saved into Guru without \nediting the Attributes");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP1SetSource: (GuruImportHandler1.connectedGuru
	 * --> GuruKeyBrowserHandler1.guruMod)
	 */
	private void connPtoP1SetSource() {
		/* Set the source from the target */

		try {
			// The aligning flag breaks the feedback loop between the two guru properties: setting
			// one side fires a change event that would call back into the paired method, and the
			// flag makes that nested call a no-op.
			if (ivjConnPtoP1Aligning == false) {
				ivjConnPtoP1Aligning = true;

				// The browser handler is only set from outside through
				// setGuruKeyBrowserHandler1This, so it is null until then and the copy is skipped.
				if ((this.getGuruKeyBrowserHandler1() != null)) {
					this.getGuruKeyBrowserHandler1().setGuruMod(this.getGuruImportHandler1().getConnectedGuru());
				}

				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The flag is reset on failure as well; otherwise one exception would leave it set and
			// silently block every later synchronisation.
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP1SetTarget: (GuruKeyBrowserHandler1.guruMod
	 * --> GuruImportHandler1.connectedGuru)
	 */
	private void connPtoP1SetTarget() {
		/* Set the target from the source */
		try {
			if (ivjConnPtoP1Aligning == false) {
				ivjConnPtoP1Aligning = true;
				// The null check covers the call from initConnections, which runs before any
				// browser handler can have been assigned.
				if ((this.getGuruKeyBrowserHandler1() != null)) {
					this.getGuruImportHandler1().setConnectedGuru(getGuruKeyBrowserHandler1().getGuruMod());
				}

				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP2SetSource: (GuruImportHandler1.saveAuti --> AutoNameRadioButton.selected)
	 */
	private void connPtoP2SetSource() {
		/* Set the source from the target */

		try {
			// Same re-entrancy guard as for the guru link, here between the handler's saveAuti
			// value and the auto-name radio button.
			if (ivjConnPtoP2Aligning == false) {
				ivjConnPtoP2Aligning = true;
				// Setting the button fires itemStateChanged, which calls connPtoP2SetTarget; the
				// flag is still set at that point, so the value is not written back to the
				// handler.
				this.getAutoNameRadioButton().setSelected(getGuruImportHandler1().getSaveAuti());
				ivjConnPtoP2Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP2Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP2SetTarget: (AutoNameRadioButton.selected --> GuruImportHandler1.saveAuti)
	 */
	private void connPtoP2SetTarget() {
		/* Set the target from the source */
		try {
			if (ivjConnPtoP2Aligning == false) {
				ivjConnPtoP2Aligning = true;
				// Only the auto-name button is read: with the two buttons in one ButtonGroup,
				// edit-and-save is the case where auto-name is not selected.
				this.getGuruImportHandler1().setSaveAuti(this.getAutoNameRadioButton().isSelected());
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
				// Auto save starts selected, which matches the initial help text set in
				// getJLabel1; connPtoP2SetTarget in initConnections copies this default into the
				// handler.
				ivjAutoNameRadioButton.setSelected(true);
				ivjAutoNameRadioButton.setText("Auto Save into Guru");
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
	private ButtonGroup getButtonGroup1() {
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
	 * Return the GuruKeyBrowserHandler1 property value.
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
				ivjJButton4.setText("Get File(s)");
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
				// The start directory is a fixed Windows drive root; on other platforms the
				// chooser falls back to its default directory if this path does not exist.
				ivjJFileChooser1.setCurrentDirectory(new File("c:\\"));
				ivjJFileChooser1.setBounds(25, 401, 500, 300);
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
				// This text must stay in step with connEtoM9, because no item event fires for the
				// initial selection. The embedded line break is not shown by a single-line
				// JTextField.
				ivjJLabel1.setText("All files wll be saved into Guru without \nediting the Attributes");
				ivjJLabel1.setBounds(214, 6, 447, 35);
				ivjJLabel1.setEditable(false);
				ivjJLabel1.setMargin(new java.awt.Insets(0, 5, 0, 5));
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
				ivjJList1 = new JList<String>();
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
 * 
 */
	private JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new javax.swing.JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setPreferredSize(new java.awt.Dimension(70, 70));
				ivjJPanel1.setLayout(getJPanel1FlowLayout());
				// Adding by component name uses the name as the layout constraint; FlowLayout
				// ignores it, and the buttons appear in the order added.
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
		// A new layout is built on each call and never cached; it is called only once, from
		// getJPanel1.
		java.awt.FlowLayout ivjJPanel1FlowLayout = null;
		try {
			/* Create part */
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
				ivjJPanel2.setPreferredSize(new java.awt.Dimension(200, 45));
				// A null layout means the radio buttons and help field are placed only by their
				// setBounds values, so the preferred and minimum sizes of 200 by 45 must be kept
				// large enough for them by hand.
				ivjJPanel2.setLayout(null);
				ivjJPanel2.setMaximumSize(new java.awt.Dimension(0, 0));
				ivjJPanel2.setMinimumSize(new java.awt.Dimension(200, 45));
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
 * 
 */
	private JScrollPane getJScrollPane1() {
		if (ivjJScrollPane1 == null) {
			try {
				ivjJScrollPane1 = new javax.swing.JScrollPane();
				ivjJScrollPane1.setName("JScrollPane1");
				ivjJScrollPane1.setBorder(new TitledBorder("Files to Import"));
				getJScrollPane1().setViewportView(getJList1());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane1;
	}

	/**
	 * Called whenever the part throws an exception; the exception is shown to the user.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
		javax.swing.JOptionPane.showMessageDialog(this, "The import list failed: " + exception, "Import Error", javax.swing.JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Initializes connections
	 * @exception java.lang.Exception The exception description.
	 */
	private void initConnections() throws Exception {
		this.getJFileChooser1().addActionListener(this);
		this.getJButton4().addActionListener(this);
		this.getJButton1().addActionListener(this);
		this.getJButton3().addActionListener(this);
		this.getJButton2().addActionListener(this);
		getGuruImportHandler1().addPropertyChangeListener(this);
		this.getAutoNameRadioButton().addItemListener(this);
		this.getEditSaveRadioButton().addItemListener(this);
		// Both links are first aligned from the UI side: the guru link is skipped while no browser
		// handler is set, and the save mode takes the radio button's default.
		connPtoP1SetTarget();
		connPtoP2SetTarget();
	}

	/**
	 * Initializes the GUI
	 */
	private void initialize() {
		try {
			setName("GuruExportList");
			setLayout(new java.awt.BorderLayout());
			setSize(679, 358);
			add(getJScrollPane1(), "Center");
			add(getJPanel1(), "South");
			add(getJPanel2(), "North");
			// The method returns early on exception, so if initConnections fails the file filters,
			// icon view and button group below are still set up, but the listeners may be only
			// partly attached.
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// These filters and the button group are set up outside the try block, so an exception
		// here is not passed to handleException and propagates to the constructor.
		GuruFileFilter rbf = new GuruFileFilter("rbf", "Roos Binary File");
		GuruFileFilter jar = new GuruFileFilter("JAR", "JAR File");
		getJFileChooser1().addChoosableFileFilter(rbf);
		getJFileChooser1().addChoosableFileFilter(jar);
		GuruFileView view = new GuruFileView();
		
		// The icon is loaded from a path relative to the working directory; if the file is
		// missing, ImageIcon yields an empty image instead of throwing.
		view.putIcon("jar",new ImageIcon("ri_icon.gif"));
		view.putIcon("rbf", new ImageIcon("ri_icon.gif"));
		getJFileChooser1().setFileView(view);
		// rbf is added a second time; the chooser checks for an already present filter, so this
		// does not create a duplicate entry. The JAR filter is then made the active one.
		getJFileChooser1().addChoosableFileFilter(rbf);
		getJFileChooser1().setFileFilter(jar);
		// Grouping happens after the item listeners are attached, so both buttons already report
		// their state changes through itemStateChanged.
		getButtonGroup1().add(getAutoNameRadioButton());
		getButtonGroup1().add(getEditSaveRadioButton());
	}
/**
* <p>Listens for ItemEvents sent from particular objects
	 * @param e the ItemEvent passed by the event listener
	 */
	public void itemStateChanged(ItemEvent e) {

		if (e.getSource() == getAutoNameRadioButton())
			connEtoM9(e);
		if (e.getSource() == getEditSaveRadioButton())
			connEtoM11(e);
		// Both buttons of the group fire on every switch, one deselected and one selected; only
		// the auto-name event updates the handler, and the help text is set twice, last by the
		// button handled later.
		if (e.getSource() == getAutoNameRadioButton())
			connPtoP2SetTarget();
	}

	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			GuruRBFimporterList aGuruRBFimporterList = new GuruRBFimporterList();
			frame.setContentPane(aGuruRBFimporterList);
			frame.setSize(aGuruRBFimporterList.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			// Frame size is widened by the insets, which are only known after show, so the panel
			// area keeps the 679 by 358 size set in initialize.
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Method to support listener events.
	 * @param evt java.beans.PropertyChangeEvent
	 */
	public void propertyChange(java.beans.PropertyChangeEvent evt) {
		// Progress-bar properties from the import handler are republished under new names, so
		// outside listeners can observe progress without getting hold of the handler itself.
		if (evt.getSource() == getGuruImportHandler1() && (evt.getPropertyName().equals("RBFlistData")))
			connEtoM4(evt);
		if (evt.getSource() == getGuruKeyBrowserHandler1() && (evt.getPropertyName().equals("guruMod")))
			connPtoP1SetTarget();
		if (evt.getSource() == getGuruImportHandler1() && (evt.getPropertyName().equals("connectedGuru")))
			connPtoP1SetSource();
		if (evt.getSource() == getGuruImportHandler1() && (evt.getPropertyName().equals("saveAuti")))
			connPtoP2SetSource();
		if (evt.getSource() == getGuruImportHandler1() && (evt.getPropertyName().equals("pbMin")))
			connEtoC1(evt);
		if (evt.getSource() == getGuruImportHandler1() && (evt.getPropertyName().equals("pbMax")))
			connEtoC2(evt);
		if (evt.getSource() == getGuruImportHandler1() && (evt.getPropertyName().equals("pbValue")))
			connEtoC3(evt);
	}

	/**
	 * Set the GuruKeyBrowserHandler1 property value.
	 * @param newValue ri.app.mbguru.panels.GuruKeyBrowserHandler
	 */
	private void setGuruKeyBrowserHandler1(GuruKeyBrowserHandler newValue) {
		// Identity comparison: setting the same handler again does nothing, which avoids adding
		// this panel as a listener twice.
		if (ivjGuruKeyBrowserHandler1 != newValue) {
			try {
				GuruKeyBrowserHandler oldValue = getGuruKeyBrowserHandler1();
				/* Stop listening for events from the current object */
				if (ivjGuruKeyBrowserHandler1 != null) {
					ivjGuruKeyBrowserHandler1.removePropertyChangeListener(this);
				}
				ivjGuruKeyBrowserHandler1 = newValue;
				/* Listen for events from the new object */
				if (ivjGuruKeyBrowserHandler1 != null) {
					ivjGuruKeyBrowserHandler1.addPropertyChangeListener(this);
				}
				
				// A new browser handler pushes its guruMod into the import handler; with a null
				// handler that step is skipped and the old connected guru is kept.
				connPtoP1SetTarget();
				firePropertyChange("guruKeyBrowserHandler1This", oldValue, newValue);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}

	/**
	 * Set the GuruKeyBrowserHandler1 property value.
	 * @param newValue ri.app.mbguru.panels.GuruKeyBrowserHandler
	 */
	public void setGuruKeyBrowserHandler1This(GuruKeyBrowserHandler newValue) {
		setGuruKeyBrowserHandler1(newValue);
	}
/**
* This methode looks for changes in the File system
 * 
 */
	public void updateDrives() {
		// Reinstalling the file system view and the UI makes the chooser re-read the list of
		// roots, so drives mounted after start become visible.
		getJFileChooser1().setFileSystemView(FileSystemView.getFileSystemView());
getJFileChooser1().updateUI();
	}

	private void connEtoC1(java.beans.PropertyChangeEvent arg1) {
		try {
			this.firePropertyChange("guruImportHandler1PbMin", arg1.getOldValue(), arg1.getNewValue());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC2(java.beans.PropertyChangeEvent arg1) {
		try {
			this.firePropertyChange("guruImportHandler1PbMax", arg1.getOldValue(), arg1.getNewValue());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC3(java.beans.PropertyChangeEvent arg1) {
		try {
			this.firePropertyChange("guruImportHandler1PbValue", arg1.getOldValue(), arg1.getNewValue());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Return the GuruImportHandler1PbMax property value.
	 * @return int
	 */
	public int getGuruImportHandler1PbMax() {
		return getGuruImportHandler1().getPbMax();
	}

	/**
	 * Return the GuruImportHandler1PbMin property value.
	 * @return int
	 */
	public int getGuruImportHandler1PbMin() {
		return getGuruImportHandler1().getPbMin();
	}

	/**
	 * Return the GuruImportHandler1PbValue property value.
	 * @return int
	 */
	public int getGuruImportHandler1PbValue() {
		return getGuruImportHandler1().getPbValue();
	}

	/**
	 * Set the GuruImportHandler1PbMax property value.
	 * @param newValue int
	 */
	public void setGuruImportHandler1PbMax(int newValue) {
		getGuruImportHandler1().setPbMax(newValue);
	}

	/**
	 * Set the GuruImportHandler1PbMin property value.
	 * @param newValue int
	 */
	public void setGuruImportHandler1PbMin(int newValue) {
		getGuruImportHandler1().setPbMin(newValue);
	}

	/**
	 * Set the GuruImportHandler1PbValue property value.
	 * @param newValue int
	 */
	public void setGuruImportHandler1PbValue(int newValue) {
		getGuruImportHandler1().setPbValue(newValue);
	}
}

package ri.app.guru.importer;

import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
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
 * Panel that collects pattern files picked in a file chooser, lists them, and passes them to a
 * GuruImportHandler. It relays the handler's progress values to its own listeners and keeps the
 * handler's connected guru in step with a GuruKeyBrowserHandler.
 */
public class GuruPatternImporterList extends JPanel implements ActionListener, java.awt.event.ItemListener, java.beans.PropertyChangeListener
{
    private JButton importButton = null;
    private JButton clearButton = null;
    private JButton deleteButton = null;
    private JPanel buttonPanel = null;
    private JScrollPane scrollPane = null;
    /**
     * This field should not be accessed directly. Use the getter and setter methods.
     */
    private GuruKeyBrowserHandler keyBrowserHandler = null;
    private JFileChooser fileChooser = null;
    private JButton getFilesButton = null;
    private JList patternList = null;
    private GuruImportHandler guruImportHandler = null;
    /**
     * Guard against re-entry. Pushing the guru one way makes the other side fire a change event,
     * which would call the opposite sync method and loop without this flag.
     */
    private boolean syncingGuru = false;
    private JRadioButton autoNameRadioButton = null;
    private JRadioButton editSaveRadioButton = null;
    private JTextField labelField = null;
    private JPanel optionsPanel = null;
    private ButtonGroup buttonGroup = null;
    /**
     * Same re-entry guard as syncingGuru, for the auto save setting. A handler "saveAuti" event
     * can arrive while the radio button is being pushed to the handler.
     */
    private boolean syncingAutoSave = false;

    /**
     * Creates the panel and builds its components.
     */
    public GuruPatternImporterList() {
        super();
        initialize();
    }

    /**
     * Creates the panel without building its components.
     * @param layout java.awt.LayoutManager
     */
    public GuruPatternImporterList(java.awt.LayoutManager layout) {
        // Only the no-argument constructor calls initialize(). Panels built with this or the next
        // two constructors get no child components and no listeners.
        super(layout);
    }

    /**
     * Creates the panel without building its components.
     * @param layout java.awt.LayoutManager
     * @param isDoubleBuffered boolean
     */
    public GuruPatternImporterList(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
    }

    /**
     * Creates the panel without building its components.
     * @param isDoubleBuffered boolean
     */
    public GuruPatternImporterList(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
    }

    /**
     * Method to handle events for the ActionListener interface.
     * @param e java.awt.event.ActionEvent
     */
    public void actionPerformed(java.awt.event.ActionEvent e) 
    {
    	// The chooser fires an action when its dialog is approved or cancelled. Each of those
    	// events rescans the directory; only an approve passes getSelectedFiles() to the handler.
    	if (e.getSource() == getFileChooser()) 
    		rescanChooserDirectoryOnChange(e);
      	// The three Get Files steps run in this order: refresh the drive view, rescan the
      	// directory, then open the modal dialog. The chooser then shows current drives and files.
      	if (e.getSource() == getGetFilesButton()) 
    		refreshDrives(e);
    	if (e.getSource() == getGetFilesButton()) 
    		rescanChooserDirectory(e);
    	if (e.getSource() == getGetFilesButton()) 
    		showImportChooser(e);
        if (e.getSource() == getImportButton()) 
            runImportToGuru(e);
        if (e.getSource() == getDeleteButton()) 
            deleteSelectedPatterns(e);
        if (e.getSource() == getFileChooser() && JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand())) 
            importSelectedPatternFiles(e);
        if (e.getSource() == getClearButton()) 
            clearImportList(e);
        return;
    }
    
    /*
     * Show import chooser
     */
    private int showImportChooser(ActionEvent event) {
        int result = 0;
        try {
            result = getFileChooser().showDialog(this, "Import");
        }
        catch (Throwable e) {
        	handleException(e);
        }
        return result;
    }
    
    /* 
     * Refresh drives signaler
     */
    private void refreshDrives(ActionEvent event) {
        try {
			updateDrives();

        }
        catch (Throwable e) {
        	handleException(e);
        }
    }

    /**
      * Show this so that the user knows what is going on with "Edit and Save".
      */
    private void showEditSaveHint(java.awt.event.ItemEvent event) {
        try {
            getLabelField().setText("Allows you to edit name, ext, and path \nprior to save into guru");
        } catch (Throwable e) {
            handleException(e);
        }
    }

    /*
     * rescan chooser directory
     */
    private void rescanChooserDirectory(ActionEvent event) {
        try {
            getFileChooser().rescanCurrentDirectory();
        } catch (Throwable e) {
            handleException(e);
        }
    }

    /*
     * import the files selected in the chooser into the list
     */
    private void importSelectedPatternFiles(ActionEvent event) {
        try {
            getGuruImportHandler().importPatternFiles(getFileChooser().getSelectedFiles());
        } catch (Throwable e) {
            handleException(e);
        }
    }

    /*
     * refresh Pattern List
     */
    private void refreshPatternList(java.beans.PropertyChangeEvent event) {
        try {
            getPatternList().setListData(getGuruImportHandler().getPatternListData());
        } catch (Throwable e) {
            handleException(e);
        }
    }

    /*
     * delete Selected Patterns
     */
    private void deleteSelectedPatterns(ActionEvent event) {
        try {
            getGuruImportHandler().deletePatternFiles(getPatternList().getSelectedIndices());
        } catch (Throwable e) {
            handleException(e);
        }
    }

    /*
     * clear Import List
     */
    private void clearImportList(ActionEvent event) {
        try {
            getGuruImportHandler().clearImportFiles();
        } catch (Throwable e) {
            handleException(e);
        }
    }

    /*
     * run Import To Guru
     */
    private void runImportToGuru(ActionEvent event) {
        try {
            getGuruImportHandler().importPatternFilesToGuru();
        } catch (Throwable e) {
            handleException(e);
        }
    }

    /*
     * rescan Chooser Directory On Change
     */
    private void rescanChooserDirectoryOnChange(ActionEvent event) {
        try {
            getFileChooser().rescanCurrentDirectory();
        } catch (Throwable e) {
            handleException(e);
        }
    }

    /**
     * Show this so that the user knows what is going on with "Auto Save".
     */
    private void showAutoSaveHint(java.awt.event.ItemEvent event) {
        try {
            getLabelField().setText("All files wll be saved into Guru without \nediting the Attributes");
        } catch (Throwable e) {
            handleException(e);
        }
    }

    /**
     * Push the handler's connected guru to the key browser handler.
     */
    private void syncGuruFromHandler() {
        try {
            if (!syncingGuru) {
                syncingGuru= true;
                if (getKeyBrowserHandler() != null) {
                    getKeyBrowserHandler().setGuruMod(getGuruImportHandler().getConnectedGuru());
                }
                syncingGuru = false;
            }
        } catch (Throwable e) {
            syncingGuru = false;
            handleException(e);
        }
    }

    /**
     * Synch the handler's connected guru from the key browser handler.
     */
    private void syncGuruToHandler() {
        try {
            if (!syncingGuru) {
                syncingGuru= true;
                if (getKeyBrowserHandler() != null) {
                    getGuruImportHandler().setConnectedGuru(getKeyBrowserHandler().getGuruMod());
                }
                syncingGuru = false;
            }
        } catch (Throwable e) {
            syncingGuru = false;
            handleException(e);
        }
    }

    /**
     * Synch the auto save button from the handler.
     */
    private void syncAutoSaveFromHandler() {
        try {
            if (!syncingAutoSave) {
                syncingAutoSave= true;
                // With both buttons in one ButtonGroup, selecting the auto button also deselects
                // the edit button. So this one value is enough to set the mode.
                getAutoNameRadioButton().setSelected(getGuruImportHandler().getSaveAuti());
                syncingAutoSave = false;
            }
        } catch (Throwable e) {
            syncingAutoSave = false;
            handleException(e);
        }
    }

    /**
     * Synch the auto save button to the handler.
     */
    private void syncAutoSaveToHandler() {
        try {
            if (!syncingAutoSave) {
                syncingAutoSave= true;
                // Only the auto button's state is stored. The edit mode is read as "auto not
                // selected".
                getGuruImportHandler().setSaveAuti(getAutoNameRadioButton().isSelected());
                syncingAutoSave = false;
            }
        } catch (Throwable e) {
            syncingAutoSave = false;
            handleException(e);
        }
    }

    /**
	 * Return the AutoNameRadioButton property value.
	 * @return javax.swing.JRadioButton
	 */
    private JRadioButton getAutoNameRadioButton() {
        if (autoNameRadioButton == null) {
		try {
			autoNameRadioButton = new JRadioButton();
			autoNameRadioButton.setName("AutoNameRadioButton");
			// Auto save is the default. initConnections pushes this initial true to the handler.
			autoNameRadioButton.setSelected(true);
			autoNameRadioButton.setText("Auto Save into Guru");
			// The fixed bounds are what place this button, because the options panel has no layout
			// manager.
			autoNameRadioButton.setBounds(19, 6, 138, 22);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
		}
		return autoNameRadioButton;
	}

    /**
	 * Return the ButtonGroup property value.
	 * @return javax.swing.ButtonGroup
	 */
    private ButtonGroup getButtonGroup() {
        if (buttonGroup == null) {
            try {
                buttonGroup = new ButtonGroup();
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return buttonGroup;
    }

    /**
	 * Return the EditSaveRadioButton property value.
	 * @return javax.swing.JRadioButton
	 */
    private JRadioButton getEditSaveRadioButton() {
        if (editSaveRadioButton == null) {
		try {
			editSaveRadioButton = new JRadioButton();
			editSaveRadioButton.setName("EditSaveRadioButton");
			editSaveRadioButton.setText("Edit and Save into Guru");
			editSaveRadioButton.setBounds(19, 23, 155, 22);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
		}
 		return editSaveRadioButton;
	}

    /**
     * Return the import handler, creating it on first use.
     * @return ri.app.guru.importer.GuruImportHandler
     */
    private GuruImportHandler getGuruImportHandler() {
        if (guruImportHandler == null) {
            try {
                guruImportHandler = new GuruImportHandler();
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return guruImportHandler;
    }

    /**
	 * Return the guruKeyBrowserHandler1This property value.
	 * @return ri.app.mbguru.panels.GuruKeyBrowserHandler
	 */
    private GuruKeyBrowserHandler getKeyBrowserHandler() {
        return keyBrowserHandler;
    }

    /**
	 * Return the guruKeyBrowserHandler1This property value.
	 * @return ri.app.mbguru.panels.GuruKeyBrowserHandler
	 */
    public GuruKeyBrowserHandler getGuruKeyBrowserHandler1This() {
        return getKeyBrowserHandler();
    }

    /**
     * Return the JButton1 property value.
     * @return javax.swing.JButton
     */
    private JButton getImportButton() {
        if (importButton == null) {
            try {
                importButton = new JButton();
                importButton.setName("JButton1");
                importButton.setText("Import into Guru");
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return importButton;
    }

    /**
     * Return the JButton2 property value.
     * @return javax.swing.JButton
     */
    private JButton getClearButton() {
        if (clearButton == null) {
            try {
                clearButton = new JButton();
                clearButton.setName("JButton2");
                clearButton.setText("Clear List");
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return clearButton;
    }

    /**
     * Return the JButton3 property value.
     * @return javax.swing.JButton
     */
    private JButton getDeleteButton() {
        if (deleteButton == null) {
            try {
                deleteButton = new JButton();
                deleteButton.setName("JButton3");
                deleteButton.setText("Delete Selected");
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return deleteButton;
    }

    /**
	 * Return the JButton4 property value.
	 * @return javax.swing.JButton
	 */
    private JButton getGetFilesButton() {
		if (getFilesButton == null) {
		try {
			getFilesButton = new JButton();
			getFilesButton.setName("JButton4");
			getFilesButton.setText("Get Pattern File(s)");
			getFilesButton.setActionCommand("Get File(s)");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
		}
		return getFilesButton;
	}

    /**
	 * Return the JFileChooser1 property value.
	 * @return javax.swing.JFileChooser
	 */
    private JFileChooser getFileChooser() {
        if (fileChooser == null) {
		try {
			fileChooser = new JFileChooser();
			fileChooser.setName("JFileChooser1");
			// Multiple selection must stay enabled, since getSelectedFiles() is what is handed to
			// the handler.
			fileChooser.setMultiSelectionEnabled(true);
			fileChooser.setCurrentDirectory(new File("c:\\"));
			fileChooser.setBounds(166, 434, 500, 300);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
		}
		return fileChooser;
	}

    /*
     * Return the JLabel1 property value
     * @return javax.swing.JTextField
     */
    private JTextField getLabelField() {
        if (labelField == null) {
            try {
                labelField = new JTextField();
                labelField.setName("JLabel1");
                labelField.setText("All files wll be saved into Guru without \nediting the Attributes");
                labelField.setBounds(214, 6, 328, 35);
                labelField.setEditable(false);
                labelField.setMargin(new Insets(0, 5, 0, 5));
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return labelField;
    }

    /**
     * Return the JList1 property value.
     * @return javax.swing.JList
     */
    private JList getPatternList() {
        if (patternList == null) {
            try {
                patternList = new JList();
                patternList.setName("JList1");
                patternList.setBounds(0, 0, 160, 120);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return patternList;
    }

    /**
     * Return the JPanel1 property value.
     * @return javax.swing.JPanel
     */
    private JPanel getButtonPanel() {
        if (buttonPanel == null) {
            try {
                buttonPanel = new JPanel();
                buttonPanel.setName("JPanel1");
                buttonPanel.setPreferredSize(new java.awt.Dimension(70,70));
                buttonPanel.setLayout(createFlowLayout());
                // Calling getButtonPanel() inside its own lazy getter does not recurse, because
                // the field is already assigned at this point.
                getButtonPanel().add(getGetFilesButton(), getGetFilesButton().getName());
                getButtonPanel().add(getImportButton(), getImportButton().getName());
                getButtonPanel().add(getClearButton(), getClearButton().getName());
                getButtonPanel().add(getDeleteButton(), getDeleteButton().getName());
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return buttonPanel;
    }

    /**
	 * Create a FlowLayout
	 */
    private FlowLayout createFlowLayout() {
        FlowLayout layout = null;
        try {
            layout = new FlowLayout();
            layout.setVgap(20);
        } catch (Throwable e) {
            handleException(e);
        }
        return layout;
    }

    /**
     * Return the JPanel2 property value.
     * @return javax.swing.JPanel
     */
    private JPanel getOptionsPanel() {
        if (optionsPanel == null) {
            try {
                optionsPanel = new JPanel();
                optionsPanel.setName("JPanel2");
                optionsPanel.setPreferredSize(new java.awt.Dimension(200,45));
                // A null layout means each child is placed only by its own setBounds. The
                // preferred and minimum size of 200x45 gives the North region its height.
                optionsPanel.setLayout(null);
                optionsPanel.setMaximumSize(new java.awt.Dimension(0,0));
                optionsPanel.setMinimumSize(new java.awt.Dimension(200,45));
                getOptionsPanel().add(getAutoNameRadioButton(), getAutoNameRadioButton().getName());
                getOptionsPanel().add(getEditSaveRadioButton(), getEditSaveRadioButton().getName());
                getOptionsPanel().add(getLabelField(), getLabelField().getName());
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return optionsPanel;
    }

    /**
     * Return the JScrollPane1 property value.
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getScrollPane() {
        if (scrollPane == null) {
            try {
                scrollPane = new JScrollPane();
                scrollPane.setName("JScrollPane1");
                scrollPane.setBorder(new TitledBorder("Files to Import"));
                // Calling getScrollPane() here returns the field assigned above, not a new pane.
                getScrollPane().setViewportView(getPatternList());
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return scrollPane;
    }

    /**
     * Shows the user exceptions raised while building, wiring or running the components.
     * @param exception java.lang.Throwable
     */
    private void handleException(Throwable exception) {
    	javax.swing.JOptionPane.showMessageDialog(this, "The import list failed: " + exception, "Import Error", javax.swing.JOptionPane.ERROR_MESSAGE);
    	return;
    }

    /**
     * Registers the listeners and aligns the initial property connections.
     */
    private void initConnections() throws java.lang.Exception 
    {
        // Listeners are registered before the two syncs below. The handler's resulting change
        // events then reach this panel and update the list and buttons.
        getFileChooser().addActionListener(this); 
        getGetFilesButton().addActionListener(this); 
        getImportButton().addActionListener(this);
        getDeleteButton().addActionListener(this);
        getClearButton().addActionListener(this);
        getGuruImportHandler().addPropertyChangeListener(this);
        getAutoNameRadioButton().addItemListener(this);
        getEditSaveRadioButton().addItemListener(this);
    	// The guru is pulled from the key browser handler, which is still null here unless set
    	// earlier. The auto save default is pushed into the import handler.
    	syncGuruToHandler();
        syncAutoSaveToHandler();
    	return;
    }

    /*
     * Initialize the class.
     */
    private void initialize() {
        try {
            setName("GuruExportList");
            setLayout(new java.awt.BorderLayout());
            setSize(546, 358);
            add(getScrollPane(), "Center");
            add(getButtonPanel(), "South");
            add(getOptionsPanel(), "North");
            // initConnections runs inside the same try block. A failure there skips the remaining
            // wiring without any report.
            initConnections();
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
        // These lines are outside the try block, so an exception from the filter, file view or
        // button group escapes the constructor.
        GuruFileFilter filter = new GuruFileFilter("rbf", "Roos Binary File");
        getFileChooser().addChoosableFileFilter(filter);
        GuruFileView fileView = new GuruFileView();
        // The icon is loaded from a file path relative to the working directory.
        fileView.putIcon("rbf", new ImageIcon("ri_icon.gif"));
        getFileChooser().setFileView(fileView);
        // add radiobuttons to the button group
        getButtonGroup().add(getAutoNameRadioButton());
        getButtonGroup().add(getEditSaveRadioButton());
    }

    /**
      * Method to handle events for the ItemListener interface.
      * @param e java.awt.event.ItemEvent
      */
    public void itemStateChanged(java.awt.event.ItemEvent e) {
        // Item events fire for both selection and deselection. When the group switches buttons,
        // each button fires, and whichever hint is set last stays in the field.
        if (e.getSource() == getAutoNameRadioButton())
            showAutoSaveHint(e);
        if (e.getSource() == getEditSaveRadioButton())
            showEditSaveHint(e);
        // Only the auto button drives the handler. In a two-button group its state change covers
        // switching to either mode.
        if (e.getSource() == getAutoNameRadioButton())
            syncAutoSaveToHandler();
        return;
    }

    /**
     * main entrypoint - starts the part when it is run as an application
     * @param args java.lang.String[]
     */
    public static void main(java.lang.String[] args) {
        try {
            JFrame frame = new javax.swing.JFrame();
            GuruPatternImporterList aGuruPatternImporterList;
            aGuruPatternImporterList = new ri.app.guru.importer.GuruPatternImporterList();
            frame.setContentPane(aGuruPatternImporterList);
            frame.setSize(aGuruPatternImporterList.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                };
            });
            // Frame insets are known only after the frame is shown. The frame is then grown by
            // them, so the content area keeps the panel's size, e.g. 546 wide plus left and right
            // insets of 8 each gives 562.
            frame.show();
            java.awt.Insets insets = frame.getInsets();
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
    public void propertyChange(java.beans.PropertyChangeEvent evt) {
        // Events come from two sources, the import handler and the key browser handler. The source
        // is compared by reference, and the property name selects the action.
        if ((evt.getSource() == getGuruImportHandler()) && (evt.getPropertyName().equals("patternListData"))) 
            refreshPatternList(evt);
        // getKeyBrowserHandler() may be null. The comparison is then simply false, because an
        // event source is never null.
        if (evt.getSource() == getKeyBrowserHandler() && evt.getPropertyName().equals("guruMod")) 
            syncGuruToHandler();
        if (evt.getSource() == getGuruImportHandler() && evt.getPropertyName().equals("connectedGuru")) 
            syncGuruFromHandler();
        if (evt.getSource() == getGuruImportHandler() && evt.getPropertyName().equals("saveAuti")) 
            syncAutoSaveFromHandler();
        if (evt.getSource() == getGuruImportHandler() && evt.getPropertyName().equals("pbMin")) 
            forwardPbMin(evt);
        if (evt.getSource() == getGuruImportHandler() && evt.getPropertyName().equals("pbMax")) 
            forwardPbMax(evt);
        if (evt.getSource() == getGuruImportHandler() && evt.getPropertyName().equals("pbValue")) 
            forwardPbValue(evt);
        return;
    }

    /**
	 * Set the guruKeyBrowserHandler1This property value.
	 * @param newValue ri.app.mbguru.panels.GuruKeyBrowserHandler
	 */
    private void setKeyBrowserHandler(GuruKeyBrowserHandler newValue) {
        // Setting the same handler again is a no-op. Otherwise the listener moves from the old
        // handler to the new one, then the new handler's guru is pulled into the import handler
        // before this property change is announced.
        if (keyBrowserHandler != newValue) {
            try {
                GuruKeyBrowserHandler oldValue = getKeyBrowserHandler();
                if (keyBrowserHandler != null)
                    keyBrowserHandler.removePropertyChangeListener(this);
                keyBrowserHandler = newValue;
                if (keyBrowserHandler != null) {
                    keyBrowserHandler.addPropertyChangeListener(this);
                }
                syncGuruToHandler();
                firePropertyChange ("guruKeyBrowserHandler1This", oldValue, newValue);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        };
    }

    /**
     * Set the guruKeyBrowserHandler1This property value.
     * @param handler ri.app.mbguru.panels.GuruKeyBrowserHandler
     */
    public void setGuruKeyBrowserHandler1This(GuruKeyBrowserHandler handler) {
        setKeyBrowserHandler(handler);
    }

    /**
     * Update drives
     */
    public void updateDrives() {
        // Installs a fresh FileSystemView and rebuilds the chooser UI so newly attached drives
        // appear in its lists.
        getFileChooser().setFileSystemView(FileSystemView.getFileSystemView());
        getFileChooser().updateUI();
    }

    /**
     * propagate event that indicates progressbar min val has changed
     */
    private void forwardPbMin(java.beans.PropertyChangeEvent evt) {
        try {
        	// The handler's progress events are re-fired under this panel's own property names.
        	// Outside listeners then only need to observe this panel, not the handler.
        	firePropertyChange ("guruImportHandler1PbMin", evt.getOldValue(), evt.getNewValue());
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
    }

    /**
     * propagate event that indicates progressbar max val has changed
     */
    private void forwardPbMax(java.beans.PropertyChangeEvent evt) {
        try {
            firePropertyChange ("guruImportHandler1PbMax", evt.getOldValue(), evt.getNewValue());
        } catch (java.lang.Throwable e) {
            handleException(e);
    }
    }

    /**
     * propagate event that indicates progressbar value val has changed
     */
    private void forwardPbValue(java.beans.PropertyChangeEvent evt) {
        try {
    firePropertyChange ("guruImportHandler1PbValue", evt.getOldValue(), evt.getNewValue());
        } catch (java.lang.Throwable e) {
            handleException(e);
    }
    }

    /**
	 * Get progressbar max val
	 */
    public int getGuruImportHandler1PbMax() {
        // Delegates straight to the handler, which is created on first use if needed.
        return getGuruImportHandler().getPbMax();
    }

    /**
	 * Get progressbar min val
	 */
    public int getGuruImportHandler1PbMin() {
        return getGuruImportHandler().getPbMin();
    }

    /**
	 * Get progress bar value
	 */
    public int getGuruImportHandler1PbValue()
    {
        return getGuruImportHandler().getPbValue();
    }

    /**
	 * Set progressbar max val
	 * @param value
	 */
    public void setGuruImportHandler1PbMax(int value) {
        getGuruImportHandler().setPbMax(value);
    }

    /**
	 * Set progressbar min val
	 * @param value
	 */
    public void setGuruImportHandler1PbMin(int value) {
        getGuruImportHandler().setPbMin(value);
    }

    /**
	 * Set progressbar val
	 * @param value
	 */
    public void setGuruImportHandler1PbValue(int value)
    {
        getGuruImportHandler().setPbValue(value);
    }
}

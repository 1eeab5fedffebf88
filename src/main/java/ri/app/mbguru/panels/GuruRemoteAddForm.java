/*
 * Shows a Swing dialog for creating or editing a remote address object stored through GuruAccess.
 * The object holds a name, an address type, an address, a sort order, a port and an optional
 * permission. readFormData loads an object by CID: its attributes fill the name, type and sort
 * order fields, and the "address=" and "port=" lines of its CFF body fill the rest.
 * saveEditedRemoteAddress rebuilds the attribute map and a CFF body and passes both to objSave.
 * The permission combo box's model is kept in a bound property, so each model that fillPermissions
 * builds reaches the screen through propertyChange. Whether a save starts a new object depends on
 * the dialog title starting with "New", so the title must be set before a save button is pressed.
 */
package ri.app.mbguru.panels;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.DefaultHighlighter;

import ri.core.cff.CffReader;
import ri.core.cff.CffWriter;
import ri.core.container.KeyValMap;
import ri.core.container.MergeSort;
import ri.core.container.QuickList;
import ri.core.guru.GuruAccess;
import ri.core.guru.GuruException;
import ri.core.guru.KvqList;
import ri.core.guru.Query;
import ri.core.util.RiNum;

/**
 * The dialog is its own listener for button actions, text field focus, window events and its own
 * property changes; initConnections registers it for each.
 */
public class GuruRemoteAddForm extends JDialog
	implements ActionListener, FocusListener, WindowListener, PropertyChangeListener
{
	private JButton ivjJButton1 = null;
	private JButton ivjJButton2 = null;
	private JPanel ivjJDialogContentPane = null;
	private JPanel ivjJDialogContentPane1 = null;
	private JPanel ivjJPanel1 = null;
	private JPanel ivjJPanel2 = null;
	/**
	 * Key/value map built from the body lines in readFormData; it is only written here, and the
	 * form fields are filled from it.
	 */
	private KeyValMap kv = null;
	/**
	 * Attributes of the object being edited. readFormData sets it from the first matching row;
	 * saveEditedRemoteAddress replaces it for a "New" title and otherwise edits it in place.
	 */
	private KeyValMap addressMap = null;
	private JTextField ivjAddTextField = null;
	private JTextField ivjAttribNameTextField = null;
	private JTextField ivjPortTextField = null;
	private JTextField ivjSortOrderTextField = null;
	private JComboBox ivjTypeComboBox = null;
	private JButton ivjJButton11 = null;
	private JComboBox ivjPermissionComboBox = null;
	/**
	 * Backing value of the bound permissionComboBoxData property. connPtoP1SetTarget replaces this
	 * first empty model with the combo box's own model during initialize.
	 */
	private DefaultComboBoxModel fieldPermissionComboBoxData = new DefaultComboBoxModel();
	/**
	 * Permission name to RID (ri.sys.RevisionOf), used when saving. Like permRIDMap, it is rebuilt
	 * on each fillPermissions; when two permissions share a name, the later row wins.
	 */
	private HashMap permissionMap = null;
	/**
	 * RID to permission name, used by readFormData to turn the stored ri.sys.Permission RID back
	 * into a name the combo box lists.
	 */
	private HashMap permRIDMap = null;

/**
 * Each constructor passes its owner, title and modality to JDialog and then runs initialize, which
 * builds the components and wires the listeners.
 */
public GuruRemoteAddForm()
{
	super();
	initialize();
}
public GuruRemoteAddForm(Dialog owner)
{
	super(owner);
	initialize();
}
public GuruRemoteAddForm(Dialog owner, String title)
{
	super(owner, title);
	initialize();
}
public GuruRemoteAddForm(Dialog owner, String title, boolean modal)
{
	super(owner, title, modal);
	initialize();
}
public GuruRemoteAddForm(Dialog owner, boolean modal)
{
	super(owner, modal);
	initialize();
}
public GuruRemoteAddForm(Frame owner)
{
	super(owner);
	initialize();
}
public GuruRemoteAddForm(Frame owner, String title)
{
	super(owner, title);
	initialize();
}
public GuruRemoteAddForm(Frame owner, String title, boolean modal)
{
	super(owner, title, modal);
	initialize();
}
public GuruRemoteAddForm(Frame owner, boolean modal)
{
	super(owner, modal);
	initialize();
}
/**
 * The checks are not else-if, so both handlers for a button run, in this order. Save disposes and
 * then saves with SaveAs false. Save As saves with true and then disposes. Cancel only disposes.
 * The text fields keep their contents after dispose, so Save still reads them.
 */
public void actionPerformed(ActionEvent e)
{
	if ( e.getSource() == getJButton2() )
	{
		connEtoM1(e);
	}
	if ( e.getSource() == getJButton1() )
	{
		connEtoM6(e);
	}
	if ( e.getSource() == getJButton1() )
	{
		connEtoM7(e);
	}
	if ( e.getSource() == getJButton11() )
	{
		connEtoM8(e);
	}
	if ( e.getSource() == getJButton11() )
	{
		connEtoM9(e);
	}
};

/**
 * connEtoM1:  (JButton2.action.actionPerformed(javax.swing.event.ActionEvent) --> GuruRemoteAddForm.dispose()V)
 * @param e java.awt.event.ActionEvent
 */
private void connEtoM1(ActionEvent e)
{
	try
	{
		this.dispose();
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * Runs each time the dialog is shown, so the permission list is fetched fresh. The entry chosen
 * before, by readFormData for one, stays chosen while it is still listed.
 */
private void connEtoM10(ComponentEvent e)
{
	try
	{
		// The selection is read before fillPermissions replaces the model, because a
		// DefaultComboBoxModel built from a non-empty array starts with its first entry, NONE,
		// selected.
		Object selected = getPermissionComboBoxData().getSelectedItem();
		fillPermissions();
		if (getPermissionComboBoxData().getIndexOf(selected) >= 0)
			getPermissionComboBoxData().setSelectedItem(selected);
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
/**
 * connEtoM2:  (AttribNameTextField.focus.focusGained(java.awt.event.FocusEvent) --> AttribNameTextField.selectAll()V)
 * @param e java.awt.event.FocusEvent
 */
private void connEtoM2(FocusEvent e)
{
	try
	{
		getAttribNameTextField().selectAll();
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * connEtoM3:  (AddTextField.focus.focusGained(java.awt.event.FocusEvent) --> AddTextField.selectAll()V)
 */
private void connEtoM3(FocusEvent e)
{
	try
	{
		getAddTextField().selectAll();
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * connEtoM4:  (SortOrderTextField.focus.focusGained(java.awt.event.FocusEvent) --> SortOrderTextField.selectAll()V)
 */
private void connEtoM4(FocusEvent e)
{
	try
	{
		getSortOrderTextField().selectAll();
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * connEtoM5:  (PortTextField.focus.focusGained(java.awt.event.FocusEvent) --> PortTextField.selectAll()V)
 */
private void connEtoM5(FocusEvent e)
{
	try
	{
		getPortTextField().selectAll();
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * connEtoM6:  (JButton1.action.actionPerformed(java.util.EventObject) --> GuruRemoteAddForm.dispose()V)
 */
private void connEtoM6(ActionEvent e)
{
	try
	{
		dispose();
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * connEtoM7:  (JButton1.action.actionPerformed(java.util.EventObject) --> GuruRemoteAddForm.saveEditedRemoteAddress(Z)V)
 */
private void connEtoM7(ActionEvent e)
{
	try
	{
		saveEditedRemoteAddress(false);
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * connEtoM8:  (JButton11.action.actionPerformed(java.util.EventObject) --> GuruRemoteAddForm.saveEditedRemoteAddress(Z)V)
 */
private void connEtoM8(ActionEvent e)
{
	try
	{
		saveEditedRemoteAddress(true);
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * connEtoM9:  (JButton11.action.actionPerformed(java.util.EventObject) --> GuruRemoteAddForm.dispose()V)
 */
private void connEtoM9(ActionEvent e)
{
	try
	{
		dispose();
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * connPtoP1SetSource:  (GuruRemoteAddForm.permissionComboBoxData <--> PermissionComboBox.model)
 */
private void connPtoP1SetSource()
{
	// Runs from propertyChange, so every model passed to setPermissionComboBoxData becomes the
	// combo box's model.
	try
	{
		/* Set the target from the source */
		getPermissionComboBox().setModel(getPermissionComboBoxData());
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * connPtoP1SetTarget:  (GuruRemoteAddForm.permissionComboBoxData <--> PermissionComboBox.model)
 */
private void connPtoP1SetTarget()
{
	try
	{
		// Runs once from initConnections. A JComboBox built with no arguments owns a
		// DefaultComboBoxModel, so the cast holds. Because that model differs from the field's
		// first one, the change event fires and the property and the combo box share one model
		// from then on.
		setPermissionComboBoxData((DefaultComboBoxModel)getPermissionComboBox().getModel());
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * Looks up all objects of class RiPermission with their Name and RevisionOf and builds a new
 * sorted model. For example, rows (Write, R2) and (Read, R1) give the entries NONE, Read, Write
 * and the map entries Read=R1 and Write=R2.
 */
public void fillPermissions() throws GuruException
{
	try {
		ArrayList list = new ArrayList();
		Query query = new Query(new String[]{"ri.sys.ObjClass=RiPermission"},0);
		List keylist = new QuickList("ri.sys.Name,ri.sys.RevisionOf");
		KvqList kvqList = GuruAccess.instance().keyValuesQuery(query,keylist);
		// A null query result counts as zero rows, giving a model with only the NONE entry.
		int len = (kvqList == null) ? 0 : kvqList.size();
		permissionMap = new HashMap();
		permRIDMap = new HashMap();
		for ( int i=0; i<len; i++ )
		{
			KeyValMap revOfMap = kvqList.getMap(i);
			String tmpName = revOfMap.getValFor("ri.sys.Name");
			String tmpRID  = revOfMap.getValFor("ri.sys.RevisionOf");
			permissionMap.put(tmpName, tmpRID);
			permRIDMap.put(tmpRID,tmpName);
			list.add(tmpName);
		}
		// The sort runs before the sentinel is inserted, so "-* NONE *-" always stays at index 0
		// whatever it would sort as. saveEditedRemoteAddress compares against this exact text.
		MergeSort.sort(list);
		list.add(0, "-* NONE *-");
		DefaultComboBoxModel newModel = new DefaultComboBoxModel(list.toArray());
		// The setter fires the property change that puts the new model into the combo box.
		setPermissionComboBoxData(newModel);
	}
	catch(Exception e){}
}

/**
 * Each text field selects all of its text when it gains focus, so typing replaces the default text
 * such as "Name" or "50000".
 */
public void focusGained(FocusEvent e)
{
	if ( e.getSource() == getAttribNameTextField() )
	{
		connEtoM2(e);
	}
	else if ( e.getSource() == getAddTextField() )
	{
		connEtoM3(e);
	}
	else if ( e.getSource() == getSortOrderTextField() )
	{
		connEtoM4(e);
	}
	else if ( e.getSource() == getPortTextField() )
	{
		connEtoM5(e);
	}
};

/**
 * Required by FocusListener; losing focus needs no action.
 */
public void focusLost(FocusEvent e) {};
/**
 * Return the AddTextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getAddTextField()
{
	if (ivjAddTextField == null)
	{
		try {
			ivjAddTextField = new JTextField();
			ivjAddTextField.setName("AddTextField");
			ivjAddTextField.setBorder(new TitledBorder("Address"));
			// Default text shown until readFormData loads a stored address or the user types one.
			ivjAddTextField.setText("192.168.1.XXX");
			ivjAddTextField.setSelectionColor(SystemColor.textHighlight);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjAddTextField;
}

/**
 * Return the AttribNameTextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getAttribNameTextField()
{
	if (ivjAttribNameTextField == null)
	{
		try {
			ivjAttribNameTextField = new JTextField();
			ivjAttribNameTextField.setName("AttribNameTextField");
			ivjAttribNameTextField.setBorder(new TitledBorder("Name"));
			ivjAttribNameTextField.setHighlighter(new DefaultHighlighter());
			ivjAttribNameTextField.setText("Name");
			ivjAttribNameTextField.setCaretPosition(0);
			ivjAttribNameTextField.setSelectionEnd(0);
			ivjAttribNameTextField.setSelectionColor(SystemColor.activeCaption);
		}
		catch (java.lang.Throwable ivjExc)
		{
				handleException(ivjExc);
		}
	}
	return ivjAttribNameTextField;
}

/**
 * Return the JButton1 property value.
 * @return javax.swing.JButton
 */
private JButton getJButton1()
{
	if (ivjJButton1 == null)
	{
		try {
			ivjJButton1 = new JButton();
			ivjJButton1.setName("JButton1");
			ivjJButton1.setBorder(new EtchedBorder());
			ivjJButton1.setText("Save");
		}
		catch (java.lang.Throwable ivjExc)
		{
				handleException(ivjExc);
		}
	}
	return ivjJButton1;
}

/**
 * Return the JButton11 property value.
 * @return javax.swing.JButton
 */
private JButton getJButton11()
{
	if (ivjJButton11 == null)
	{
		try {
			ivjJButton11 = new JButton();
			ivjJButton11.setName("JButton11");
			ivjJButton11.setBorder(new EtchedBorder());
			ivjJButton11.setText("Save As");
		}
		catch (java.lang.Throwable ivjExc)
		{
				handleException(ivjExc);
		}
	}
	return ivjJButton11;
}

/**
 * Return the JButton2 property value.
 * @return javax.swing.JButton
 */
private JButton getJButton2()
{
	if (ivjJButton2 == null)
	{
		try {
			ivjJButton2 = new JButton();
			ivjJButton2.setName("JButton2");
			ivjJButton2.setBorder(new EtchedBorder());
			ivjJButton2.setText("Cancel");
		}
		catch (java.lang.Throwable ivjExc)
		{
				handleException(ivjExc);
		}
	}
	return ivjJButton2;
}

/**
 * Return the JDialogContentPane property value.
 * @return javax.swing.JPanel
 */
private JPanel getJDialogContentPane()
{
	if (ivjJDialogContentPane == null)
	{
		try {
			ivjJDialogContentPane = new JPanel();
			ivjJDialogContentPane.setName("JDialogContentPane");
			ivjJDialogContentPane.setLayout(new BorderLayout());
			// The field is assigned before this call, so the getter returns the panel now being
			// built and does not recurse again.
			getJDialogContentPane().add(getJDialogContentPane1(), "Center");
		}
		catch (java.lang.Throwable ivjExc)
		{
				handleException(ivjExc);
		}
	}
	return ivjJDialogContentPane;
}

/**
 * Return the JDialogContentPane1 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJDialogContentPane1()
{
	if (ivjJDialogContentPane1 == null)
	{
		try {
			ivjJDialogContentPane1 = new JPanel();
			ivjJDialogContentPane1.setName("JDialogContentPane1");
			// With no layout manager, the two child panels are placed by the bounds set in
			// getJPanel1 and getJPanel2.
			ivjJDialogContentPane1.setLayout(null);
			getJDialogContentPane1().add(getJPanel1(), getJPanel1().getName());
			getJDialogContentPane1().add(getJPanel2(), getJPanel2().getName());
		}
		catch (java.lang.Throwable ivjExc)
		{
				handleException(ivjExc);
		}
	}
	return ivjJDialogContentPane1;
}

/**
 * Return the JPanel1 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel1()
{
	if (ivjJPanel1 == null)
	{
		try {
			ivjJPanel1 = new JPanel();
			ivjJPanel1.setName("JPanel1");
			ivjJPanel1.setLayout(getJPanel1GridLayout());
			// Absolute position and size inside the null-layout content panel.
			ivjJPanel1.setBounds(55, 10, 304, 163);
			// The six components fill the 3-by-2 grid row by row: Name and Address Type, then
			// Address and Sort Order, then Port and RiPermission.
			getJPanel1().add(getAttribNameTextField(), getAttribNameTextField().getName());
			getJPanel1().add(getTypeComboBox(), getTypeComboBox().getName());
			getJPanel1().add(getAddTextField(), getAddTextField().getName());
			getJPanel1().add(getSortOrderTextField(), getSortOrderTextField().getName());
			getJPanel1().add(getPortTextField(), getPortTextField().getName());
			getJPanel1().add(getPermissionComboBox(), getPermissionComboBox().getName());
		}
		catch (java.lang.Throwable ivjExc)
		{
				handleException(ivjExc);
		}
	}
	return ivjJPanel1;
}

/**
 * Return the JPanel1GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getJPanel1GridLayout()
{
	// A new layout object is built on every call; getJPanel1 calls this only once, when it creates
	// the panel.
	GridLayout ivjJPanel1GridLayout = null;
	try
	{
		ivjJPanel1GridLayout = new GridLayout(3,2);
		ivjJPanel1GridLayout.setVgap(5);
		ivjJPanel1GridLayout.setHgap(5);
	}
	catch (java.lang.Throwable ivjExc)
	{
			handleException(ivjExc);
	}
	return ivjJPanel1GridLayout;
}

/**
 * Return the JPanel2 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel2()
{
	if (ivjJPanel2 == null)
	{
		try {
			ivjJPanel2 = new JPanel();
			ivjJPanel2.setName("JPanel2");
			ivjJPanel2.setLayout(getJPanel2GridLayout());
			ivjJPanel2.setBounds(53, 218, 305, 25);
			getJPanel2().add(getJButton1(), getJButton1().getName());
			getJPanel2().add(getJButton11(), getJButton11().getName());
			getJPanel2().add(getJButton2(), getJButton2().getName());
		}
		catch (java.lang.Throwable ivjExc)
		{
				handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}

/**
 * Return the JPanel2GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getJPanel2GridLayout()
{
	GridLayout ivjJPanel2GridLayout = null;
	try
	{
		// A GridLayout with no arguments has one row, so the three buttons sit side by side with
		// 40-pixel gaps: Save, Save As and Cancel.
		ivjJPanel2GridLayout = new GridLayout();
		ivjJPanel2GridLayout.setHgap(40);
	}
	catch (java.lang.Throwable ivjExc)
	{
			handleException(ivjExc);
	}
	return ivjJPanel2GridLayout;
}

/**
 * Return the PermissionComboBox property value.
 * @return javax.swing.JComboBox
 */
private JComboBox getPermissionComboBox()
{
	if (ivjPermissionComboBox == null)
	{
		try {
			// No model is set here. connPtoP1SetTarget and connPtoP1SetSource link it to the
			// permissionComboBoxData property.
			ivjPermissionComboBox = new JComboBox();
			ivjPermissionComboBox.setName("PermissionComboBox");
			ivjPermissionComboBox.setBorder(new TitledBorder("RiPermission"));
			ivjPermissionComboBox.setFont(new Font("dialog", Font.PLAIN, 12));
			ivjPermissionComboBox.setAlignmentY(java.awt.Component.BOTTOM_ALIGNMENT);
		}
		catch (java.lang.Throwable ivjExc)
		{
				handleException(ivjExc);
		}
	}
	return ivjPermissionComboBox;
}

/**
 * The model currently shown by the permission combo box, once initConnections has linked them.
 */
public DefaultComboBoxModel getPermissionComboBoxData() {
	return fieldPermissionComboBoxData;
}
/**
 * Return the PortTextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getPortTextField()
{
	if (ivjPortTextField == null)
	{
		try {
			ivjPortTextField = new JTextField();
			ivjPortTextField.setName("PortTextField");
			ivjPortTextField.setBorder(new TitledBorder("Port"));
			ivjPortTextField.setText("50000");
			ivjPortTextField.setPreferredSize(new Dimension(11, 10));
			ivjPortTextField.setMinimumSize(new Dimension(4, 2));
			ivjPortTextField.setSelectionColor(SystemColor.textHighlight);
		}
		catch (java.lang.Throwable ivjExc)
		{
				handleException(ivjExc);
		}
	}
	return ivjPortTextField;
}

/**
 * Return the SortOrderTextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getSortOrderTextField()
{
	if (ivjSortOrderTextField == null)
	{
		try {
			ivjSortOrderTextField = new JTextField();
			ivjSortOrderTextField.setName("SortOrderTextField");
			ivjSortOrderTextField.setBorder(new TitledBorder("Sort Order"));
			ivjSortOrderTextField.setText("1");
			ivjSortOrderTextField.setPreferredSize(new Dimension(11, 10));
			ivjSortOrderTextField.setMinimumSize(new Dimension(4, 2));
			ivjSortOrderTextField.setSelectionColor(SystemColor.activeCaption);
		}
		catch (java.lang.Throwable ivjExc)
		{
				handleException(ivjExc);
		}
	}
	return ivjSortOrderTextField;
}

/**
 * Return the TypeComboBox property value.
 * @return javax.swing.JComboBox
 */
private JComboBox getTypeComboBox()
{
	if (ivjTypeComboBox == null)
	{
		try {
			ivjTypeComboBox = new JComboBox();
			ivjTypeComboBox.setName("TypeComboBox");
			ivjTypeComboBox.setBorder(new TitledBorder("Address Type"));
			ivjTypeComboBox.setFont(new Font("dialog", Font.PLAIN, 12));
			ivjTypeComboBox.setAlignmentY(java.awt.Component.BOTTOM_ALIGNMENT);
		}
		catch (java.lang.Throwable ivjExc)
		{
				handleException(ivjExc);
		}
	}
	return ivjTypeComboBox;
}

/**
 * Called whenever the part throws an exception. The failure a user meets here is a save, and
 * the dialog is closed by then, so the message says that the address was not saved.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
	JOptionPane.showMessageDialog(getOwner(), "The address was not saved: " + exception, "Save Failed", JOptionPane.ERROR_MESSAGE);
}
/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	getJButton2().addActionListener(this);
	getAttribNameTextField().addFocusListener(this);
	getAddTextField().addFocusListener(this);
	getSortOrderTextField().addFocusListener(this);
	getPortTextField().addFocusListener(this);
	getJButton1().addActionListener(this);
	getJButton11().addActionListener(this);
	// This listener is registered before connPtoP1SetTarget fires its change, so that first event
	// is handled.
	this.addPropertyChangeListener(this);
	this.addWindowListener(this);
	// Refreshes the permission list each time the dialog becomes visible.
	this.addComponentListener(new java.awt.event.ComponentAdapter() {
		public void componentShown(ComponentEvent e) {
			connEtoM10(e);
		}
	});
	connPtoP1SetTarget();
}
/**
 * Initialize the class.
 */
private void initialize()
{
	try
	{
		setName("GuruRemoteAddForm");
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setSize(426, 308);
		setContentPane(getJDialogContentPane());
		initConnections();
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
	// The type entries are added outside the try block, so the list exists even when the setup
	// above fails. readFormData selects one of them by the stored ri.sys.Type text.
	getTypeComboBox().addItem("admin");
	getTypeComboBox().addItem("backup");
	getTypeComboBox().addItem("clone");
	getTypeComboBox().addItem("datalog");
	getTypeComboBox().addItem("print");
	getTypeComboBox().addItem("update");
}
/**
 * Starts the application.
 * @param args An array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// Runs the dialog on its own, with no owner and no object loaded.
	try {
		GuruRemoteAddForm aGuruRemoteAddForm;
		aGuruRemoteAddForm = new GuruRemoteAddForm();
		aGuruRemoteAddForm.setModal(true);
		aGuruRemoteAddForm.addWindowListener(new java.awt.event.WindowAdapter() {
			// When the dialog runs alone, closing its window ends the whole program.
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		aGuruRemoteAddForm.show();
		java.awt.Insets insets = aGuruRemoteAddForm.getInsets();
		aGuruRemoteAddForm.setSize(aGuruRemoteAddForm.getWidth() + insets.left + insets.right, aGuruRemoteAddForm.getHeight() + insets.top + insets.bottom);
		aGuruRemoteAddForm.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}
public void propertyChange(PropertyChangeEvent evt)
{
	// Reacts only to the dialog's own permissionComboBoxData property; other bound properties of
	// the dialog are ignored.
	if (evt.getSource() == this && (evt.getPropertyName().equals("permissionComboBoxData")))
	{
		connPtoP1SetSource();
	}
};



// Loads the address object with the given CID into the form fields
public void readFormData(String cid)
{
	Query query=null;
	String[] instring=null;
	CffReader din=null;
	try{
		// Finds objects by CID. The keys are fetched first, so that the values query asks for
		// every attribute of the match.
		query = new Query("ri.sys.Cid="+cid,0);

		List keylist = GuruAccess.instance().keysQuery(query);
		KvqList list = GuruAccess.instance().keyValuesQuery(query,keylist);
		// Only the first matching row is used. If the query or this lookup fails, the exception
		// goes to the outer catch and the form keeps its defaults.
		addressMap = list.getMap(0);
		getAttribNameTextField().setText(addressMap.getValFor("ri.sys.Name"));
		getTypeComboBox().setSelectedItem(addressMap.getValFor("ri.sys.Type"));
		getSortOrderTextField().setText(addressMap.getValFor("ri.sys.SortOrder"));
		// Holds at most 100 body lines. Slots past the last line read stay null.
		instring = new String[100];
		byte[] ba = GuruAccess.instance().localObjectRetrieve(query);
		din  = new CffReader(new ByteArrayInputStream(ba));
		// One item is read before the lines, matching the single INFO item that
		// saveEditedRemoteAddress writes before its address and port lines.
		din.getNextItem();
		boolean done = false;
		int j=0;
		do
		{	
			try{
				// Only the first element of each line is kept. The first exception ends the loop,
				// whether from the end of the data or from filling past the hundredth slot.
				instring[j++]=din.getNextLine()[0];
			}
			catch(Exception e)
				{
				done=true;
				};
		}
		while(!done);
			// The body is expected to hold "address=..." and "port=..." lines, matching what
			// saveEditedRemoteAddress writes.
			kv = new KeyValMap(instring);
			try{
				getAddTextField().setText(kv.getValFor("address")); 
				getPortTextField().setText(kv.getValFor("port"));
			}
			catch(Exception e1)
			{
			// A body without the expected keys leaves the address and port fields as they were.
			System.out.println("here");
			}
		din=null;
		// Refreshes permRIDMap so the stored RID can be matched below. When the dialog is shown
		// afterwards, connEtoM10 refills the list and keeps this selection.
		fillPermissions();
		// the stored permission is the RID; the combo box lists names
		String tmpPermission =  (String)permRIDMap.get(addressMap.getValFor("ri.sys.Permission"));
		// An unknown or absent RID leaves the NONE entry that fillPermissions selected.
		if ( tmpPermission != null )
		{
			getPermissionComboBoxData().setSelectedItem(tmpPermission);
		}
	}
	catch(Exception e){
		System.out.println("readAddress("+query+"): "+e);
	}
}

public void saveEditedRemoteAddress(boolean SaveAs) 
{
	CffWriter dout=null;
	byte[] fileData = null;
	
	// A title starting with "New" starts a fresh map. Any other title edits the map loaded by
	// readFormData, which must have run first so that addressMap is set.
	if(getTitle().startsWith("New"))
	{
		addressMap = new KeyValMap();
		addressMap.put("ri.sys.ObjFormat","cff");
		addressMap.put("ri.sys.ObjClass","RiGuruAddress");
	}
	else // edit old file attributes
	{
		// The permission is removed and added back below only when a permission other than NONE is
		// chosen, so choosing NONE clears it. The creation date and CID are removed as well.
		addressMap.remove("ri.sys.Permission");
		addressMap.remove("ri.sys.CreationDate");
		addressMap.remove("ri.sys.Cid");
		if(SaveAs) 
		{						
			// Save As also drops the owner and RevisionOf, beyond what a plain Save drops.
			addressMap.remove("ri.sys.Owner");
			addressMap.remove("ri.sys.RevisionOf");
		}	
	}
	// The name field supplies both the Name and the Title attributes.
	addressMap.put("ri.sys.Name", getAttribNameTextField().getText());
	addressMap.put("ri.sys.Title",getAttribNameTextField().getText());
	try{
		addressMap.put("ri.sys.Type",  getTypeComboBox().getSelectedItem().toString());
		// The chosen name is turned back into its RID, for example Read becomes R1. Any exception
		// here, such as having no selection, is ignored, and the type and permission stay as they
		// were.
		if ( getPermissionComboBoxData().getSelectedItem().toString().compareTo("-* NONE *-") != 0  )  
			addressMap.put("ri.sys.Permission",permissionMap.get(getPermissionComboBoxData().getSelectedItem()).toString());
	}catch(Exception e)
	{;}
	// An empty sort order field leaves any SortOrder already in the map. For a new object,
	// SortOrder is then absent.
	if(getSortOrderTextField().getText().length() > 0) addressMap.put("ri.sys.SortOrder", getSortOrderTextField().getText());
	
	// New objects are always "cff". Edited ones keep their stored format, and a format other than
	// cff leaves fileData null for objSave.
	String ObjectFormat = addressMap.getValFor("ri.sys.ObjFormat");
	if(ObjectFormat.compareToIgnoreCase("cff")== 0 )
	{
		ByteArrayOutputStream tmp = new ByteArrayOutputStream();
		
		dout= null;
		
		String tmpTime = GuruAccess.instance().getGuruTime();
		// The guru time must parse as an int. A NumberFormatException is not caught here; it
		// reaches connEtoM7/connEtoM8, which report it, and nothing is saved.
		long guruTime = Integer.parseInt(tmpTime);
		// The base is set on the RiNum class before the timestamp is built. The timestamp is then
		// set to six digits and written as the first line of the body.
		RiNum.setConversionBase(36);
		RiNum timestamp = new RiNum(guruTime,true);
		timestamp.setNumOfDigits(6);
			
		dout	= new CffWriter(tmp);
		try
		{
			dout.putLine(timestamp.toString());
			dout.putItem("INFO");
			dout.putLine("address="+getAddTextField().getText());
			dout.putLine("port="+getPortTextField().getText());
			dout.newLine();
			// The checksum is written after the body lines and before close, so it follows
			// everything above.
			dout.writeTheChecksum();
			dout.close();
		}
		catch(Exception e)
		{
			// A write failure is only printed. The bytes written so far are still collected and
			// saved.
			System.out.println("Failed Save>"+e);
		}
		// Read after close, so the bytes include everything the writer produced.
		fileData = tmp.toByteArray();
	}
	else{
		System.out.println("not cff");
	}	
	try
	{
		// The returned attributes are not used. A failed save is printed and reported.
		GuruAccess.instance().objSave(addressMap,fileData);
	}	
	catch(Exception e)
	{
		System.out.println("failed save");
		handleException(e);
	}	
}public void setPermissionComboBoxData(DefaultComboBoxModel permissionComboBoxData) {
	// firePropertyChange sends nothing when the old and new models are the same object, so passing
	// the current model leaves the combo box as it is.
	DefaultComboBoxModel oldValue = fieldPermissionComboBoxData;
	fieldPermissionComboBoxData = permissionComboBoxData;
	firePropertyChange("permissionComboBoxData", oldValue, permissionComboBoxData);
}

/**
 * The dialog is registered as its own window listener, but every window callback does nothing.
 * Closing is handled by DISPOSE_ON_CLOSE.
 */
public void windowActivated(WindowEvent e) {};
public void windowClosed(WindowEvent e) {};
public void windowClosing(WindowEvent e) {};
public void windowDeactivated(WindowEvent e) {};
public void windowDeiconified(WindowEvent e) {};
public void windowIconified(WindowEvent e) {};
public void windowOpened(WindowEvent e) {};
}

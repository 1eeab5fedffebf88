/*
 * Builds a Swing panel where the user picks an address from a combo box and a port from a text
 * field, opens or closes a connection through a GuruModelHandlerModel, and browses, edits, adds
 * and deletes address rows that a GuruAddressHandler keeps in a table. User events arrive through
 * the listener interfaces the class implements. The dispatch methods route them by event source to
 * small connEtoM methods, which call the model or handler inside a try that passes any Throwable
 * to handleException. The connPtoP methods keep property values in step: SetTarget copies from a
 * source bean into a component or bean, SetSource copies back, and the Aligning flags stop a pair
 * from re-entering each other. The model and the combo-box handler are injected through setters
 * that move this panel's property-change registration and refresh the bound widgets.
 */
package ri.app.mbguru.panels;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import ri.app.mbguru.GuruCursorFlag;
import ri.app.mbguru.GuruModelHandlerModel;
import ri.core.guru.GuruMgr;

/**
 * Tab that lists Guru addresses and offers opening, closing and
 * editing of Guru connections.
 */
public class GuruAddressTab extends JPanel implements ActionListener, ComponentListener, ItemListener, KeyListener, MouseListener, WindowListener, PropertyChangeListener {
	/**
	 * Not created lazily: stays null until setGuruModelHandlerModel1This supplies one, so the
	 * connPtoP copies that touch it check for null first, and the connEtoM calls on it fail into
	 * handleException while it is unset.
	 */
	private GuruModelHandlerModel ivjGuruModelHandlerModel1 = null;
	private IPaddressComboBox ivjIPaddressComboBox1 = null;
	private JButton ivjJButton1 = null;
	/**
	 * Only stored and exposed through its getter and setter; nothing else in the panel reads it.
	 */
	private GuruCursorFlag ivjGuruCursorFlag1 = null;
	/**
	 * Taken from the combo box by connPtoP2SetTarget; its setter moves this panel's
	 * property-change registration from the old handler to the new one.
	 */
	private IpComboBoxHandler ivjipComboBoxHandler21 = null;
	private JTextField ivjJTextField1 = null;
	private JPanel ivjJPanel1 = null;
	private JButton ivjJButton2 = null;
	private JButton ivjJButton3 = null;
	private JPanel ivjJPanel2 = null;
	private JPanel ivjJPanel3 = null;
	private JEditorPane ivjJTextArea1 = null;
	private JPanel ivjJPanel5 = null;
	private JButton ivjJButton4 = null;
	private JLabel ivjJLabel1 = null;
	private GuruLocalAddForm ivjGuruLocalAddForm1 = null;
	private JButton ivjJButton21 = null;
	private JScrollPane ivjJScrollPane1 = null;
	private GuruRemoteAddForm ivjGuruRemoteAddForm1 = null;
	private JCheckBox ivjJCheckBox1 = null;
	private JButton ivjConnectSelectedButton = null;
	private JScrollPane ivjJScrollPane2 = null;
	private JTable ivjScrollPaneTable = null;
	/**
	 * Set while connPtoP13 copies the table model in one direction, so the property event raised
	 * by that copy cannot trigger the copy in the other direction.
	 */
	private boolean ivjConnPtoP13Aligning = false;
	private GuruAddressHandler ivjGuruAddressHandler1 = null;
	private JButton ivjJButton211 = null;
	private JOptionPane ivjJOptionPane1 = null;
	/**
	 * Guards the connPtoP5 pair between the model's currentGuru and the handler's guruMod in the
	 * same way.
	 */
	private boolean ivjConnPtoP5Aligning = false;
	private JOptionPane ivjJOptionPane2 = null;
	private JCheckBox ivjJCheckBox11 = null;
	/**
	 * Guards the connPtoP8 pair between the Owned Only check box and the handler's
	 * viewOwnedAddresses flag.
	 */
	private boolean ivjConnPtoP8Aligning = false;

/**
 * Creates the tab and builds its components.
 */
public GuruAddressTab() {
	super();
	// Only this constructor builds the child components and registers the listeners.
	initialize();
}
/**
 * @param layout java.awt.LayoutManager
 */
public GuruAddressTab(LayoutManager layout) {
	// Unlike the no-argument constructor, this one does not call initialize, so the panel has no
	// children and no listeners.
	super(layout);
}
/**
 * @param layout java.awt.LayoutManager
 * @param isDoubleBuffered boolean
 */
public GuruAddressTab(LayoutManager layout, boolean isDoubleBuffered) {
	// Also skips initialize, so the panel stays empty.
	super(layout, isDoubleBuffered);
}
/**
 * @param isDoubleBuffered boolean
 */
public GuruAddressTab(boolean isDoubleBuffered) {
	// Also skips initialize, so the panel stays empty.
	super(isDoubleBuffered);
}
public void actionPerformed(ActionEvent e) {
	// Each test is a separate if rather than else-if, but every button is a distinct object, so
	// only one branch matches a given event.
	if (e.getSource() == getJButton1()) 
		connEtoM1(e);
	if (e.getSource() == getJButton3()) 
		connEtoM7(e);
	if (e.getSource() == getJButton4()) 
		connEtoM8(e);
	if (e.getSource() == getConnectSelectedButton()) 
		connEtoM9(e);
	if (e.getSource() == getJButton21()) 
		connEtoM12(e);
	if (e.getSource() == getJButton2()) 
		connEtoM5(e);
	if (e.getSource() == getJButton211()) 
		connEtoM22(e);
}
public void componentHidden(ComponentEvent e) {}
public void componentMoved(ComponentEvent e) {}
public void componentResized(ComponentEvent e) {}
public void componentShown(ComponentEvent e) {
	// Each time the panel becomes visible, the model is asked whether a connection is open for the
	// address and port currently shown.
	if (e.getSource() == GuruAddressTab.this) 
		connEtoM3(e);
}
private boolean connEtoM1(ActionEvent arg1) {
	boolean connEtoM1Result = false;
	try {
		// The selected combo item is cast to String and the field text is passed as the port. A
		// null model or a non-String item throws, the catch swallows it and the method returns
		// false. actionPerformed ignores the result either way.
		connEtoM1Result = this.getGuruModelHandlerModel1().openGuruConnection((String)this.getIPaddressComboBox1().getSelectedItem(),this.getJTextField1().getText(),true);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return connEtoM1Result;
}
private void connEtoM10(WindowEvent arg1) {
	try {
		// Runs after connEtoM11 for the local form (see windowClosed), so the table is refilled
		// once the info area has been blanked.
		this.getGuruAddressHandler1().fillBrowserTable();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM11(WindowEvent arg1) {
	try {
		// A single space rather than an empty string is written, which clears the previous address
		// details shown in the info area.
		this.getJTextArea1().setText(" ");
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM12(ActionEvent arg1) {
	try {
		// Wrapping the public method here means any Throwable from building or showing the form
		// goes to handleException instead of reaching the event thread.
		this.newRemoteAddress();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM13(PropertyChangeEvent arg1) {
	try {
		if(this.getGuruModelHandlerModel1()!=null){
		   // Anchored on the table's scroll pane. JOptionPane2 never has a message type set, so
		   // the library default is used. This dialog is modal, and propertyChange calls this
		   // before connEtoM14, so the table is cleared only after the user dismisses the message.
		   JOptionPane.showMessageDialog(this.getJScrollPane2(),this.getGuruModelHandlerModel1().getCloseGuruMsg(),"Guru Closed",this.getJOptionPane2().getMessageType());
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM14(PropertyChangeEvent arg1) {
	try {
		// Fired by the same closeGuruMsg event as the dialog, so a closed connection also empties
		// the address table.
		this.getGuruAddressHandler1().clearTable();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM15(MouseEvent arg1) {
	try {
		// Reached by clicking the panel background outside the table, which gives the user a
		// manual refresh.
		this.getGuruAddressHandler1().fillBrowserTable();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM16(WindowEvent arg1) {
	try {
		this.getGuruAddressHandler1().fillBrowserTable();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM17(ItemEvent arg1) {
	try {
		// itemStateChanged calls connPtoP15SetTarget first, so the handler already holds the new
		// View Local Addresses flag when it refills the table.
		this.getGuruAddressHandler1().fillBrowserTable();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM18(int arg1) {
	try {
		// rowIdx is the value returned by the handler's selectedRow, not the raw JTable row index.
		this.editSelected(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private int connEtoM19(MouseEvent arg1) {
	int connEtoM19Result = 0;
	try {
		// JTable.getSelectedRow returns the view index of the first selected row, or -1 when
		// nothing is selected. The handler's selectedRow maps it, and connEtoM20 then loads the
		// details for that selection.
		connEtoM19Result = this.getGuruAddressHandler1().selectedRow(this.getScrollPaneTable().getSelectedRow());
		connEtoM20(connEtoM19Result);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return connEtoM19Result;
}
private void connEtoM2(ItemEvent arg1) {
	try {
		// Called for every item event, and a JComboBox selection change usually produces two of
		// them (deselect of the old item, select of the new one), so this check can run twice per
		// change. The boolean result is not used here.
		this.getGuruModelHandlerModel1().isGuruOpen((String)this.getIPaddressComboBox1().getSelectedItem(),this.getJTextField1().getText());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM20(int arg1) {
	try {
		// Reads the row and address list back from the handler rather than using arg1, so it
		// depends on selectedRow having run just before it in connEtoM19.
		this.getGuruModelHandlerModel1().getAddressObjectData(this.getGuruAddressHandler1().getSelectedAddressRow(),this.getGuruAddressHandler1().getAddCidList());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM21(ItemEvent arg1) {
	try {
		// Runs after connPtoP8SetTarget has stored the Owned Only state, so the refill uses the
		// new flag.
		this.getGuruAddressHandler1().fillBrowserTable();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private int connEtoM22(ActionEvent arg1) {
	int connEtoM22Result = 0;
	try {
		// JOptionPane1 has OK_CANCEL_OPTION, so the result is OK_OPTION (0), CANCEL_OPTION (2) or
		// CLOSED_OPTION (-1) if the window is shut. The result goes unchanged to connEtoM23; the
		// handler decides what each value means. JOptionPane1 is also passed as the parent
		// component.
		connEtoM22Result = JOptionPane.showConfirmDialog(this.getJOptionPane1(),"Delete Address(s) from Guru?","Delete",this.getJOptionPane1().getOptionType());
		connEtoM23(connEtoM22Result);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return connEtoM22Result;
}
private void connEtoM23(int arg1) {
	try {
		// getSelectedRows returns the selected view indices in ascending order, or an empty array
		// when nothing is selected. Choosing OK with rows 1 and 3 selected passes 0 and {1, 3}.
		this.getGuruAddressHandler1().deleteObjects(arg1,this.getScrollPaneTable().getSelectedRows());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM3(ComponentEvent arg1) {
	try {
		// Runs on componentShown, so the connection status is checked each time the tab is
		// displayed.
		this.getGuruModelHandlerModel1().isGuruOpen((String)this.getIPaddressComboBox1().getSelectedItem(),this.getJTextField1().getText());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM4(KeyEvent arg1) {
	try {
		// Runs on each key release in the port field, so the model is asked again after every
		// character typed or deleted.
		this.getGuruModelHandlerModel1().isGuruOpen((String)this.getIPaddressComboBox1().getSelectedItem(),this.getJTextField1().getText());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private int connEtoM5(ActionEvent arg1) {
	int connEtoM5Result = 0;
	try {
		// Same mapping as connEtoM19, but the Edit Selected button then opens the edit form
		// through connEtoM18 instead of loading the details.
		connEtoM5Result = this.getGuruAddressHandler1().selectedRow(this.getScrollPaneTable().getSelectedRow());
		connEtoM18(connEtoM5Result);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return connEtoM5Result;
}
private void connEtoM6(KeyEvent arg1) {
	try {
		// Each key release in the table (for example, arrow keys moving the selection) refills the
		// whole table.
		this.getGuruAddressHandler1().fillBrowserTable();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private boolean connEtoM7(ActionEvent arg1) {
	boolean connEtoM7Result = false;
	try {
		// Connect Local ignores the combo box and port field and always uses the loopback address
		// with this fixed port string.
		connEtoM7Result = this.getGuruModelHandlerModel1().openGuruConnection("127.0.0.1","50010",true);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return connEtoM7Result;
}
private void connEtoM8(ActionEvent arg1) {
	try {
		// Closes using whatever address and port are shown now, which need not match the
		// connection that was opened.
		this.getGuruModelHandlerModel1().closeGuru((String)this.getIPaddressComboBox1().getSelectedItem(),this.getJTextField1().getText());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM9(ActionEvent arg1) {
	try {
		// Connects using the handler's current selection, so the user must first click a row
		// (connEtoM19) for the selection to be set.
		this.getGuruModelHandlerModel1().connectToGuruFromList(this.getGuruAddressHandler1().getSelectedAddressRow(),this.getGuruAddressHandler1().getAddCidList());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connPtoP11SetTarget() {
	/* Set the target from the source */
	try {
		// Both the model and the combo-box handler must be set. Either one may be null early on,
		// because each arrives through its own setter.
		if ((this.getGuruModelHandlerModel1() != null) && (this.getipComboBoxHandler21() != null)) {
			this.getGuruModelHandlerModel1().setGuruAddress(this.getipComboBoxHandler21().getDefaultIpAddress());
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connPtoP12SetTarget() {
	/* Set the target from the source */
	try {
		// Called once from initConnections to give the handler a reference to this table.
		this.getGuruAddressHandler1().setCurrentGuruTable(this.getScrollPaneTable());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connPtoP13SetSource() {
	/* Set the source from the target */
	try {
		// Handler to table: when the handler fires guruTableModel, its model is installed in the
		// table.
		if ((ivjConnPtoP13Aligning == false)) {
			ivjConnPtoP13Aligning = true;
			// setModel fires the table's "model" property event, which propertyChange routes to
			// connPtoP13SetTarget. Because the flag is still true, that call returns without
			// writing the same model back to the handler.
			this.getScrollPaneTable().setModel(this.getGuruAddressHandler1().getGuruTableModel());
			this.getScrollPaneTable().createDefaultColumnsFromModel();
			ivjConnPtoP13Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		// The flag is reset on failure so that one exception does not leave both directions
		// permanently disabled.
		ivjConnPtoP13Aligning = false;
		handleException(ivjExc);
	}
}
private void connPtoP13SetTarget() {
	/* Set the target from the source */
	try {
		if ((ivjConnPtoP13Aligning == false)) {
			ivjConnPtoP13Aligning = true;
			// Table to handler: on startup this passes the JTable's default empty model, and later
			// passes any model set on the table directly.
			this.getGuruAddressHandler1().setGuruTableModel(this.getScrollPaneTable().getModel());
			ivjConnPtoP13Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP13Aligning = false;
		handleException(ivjExc);
	}
}
private void connPtoP15SetTarget() {
	/* Set the target from the source */
	try {
		// Called both during initConnections and on every toggle, so the handler starts with the
		// check box's initial unselected state.
		this.getGuruAddressHandler1().setViewLocalAddresses(this.getJCheckBox1().isSelected());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connPtoP1SetTarget() {
	/* Set the target from the source */
	try {
		if(this.getGuruModelHandlerModel1()!=null)
		   this.getJTextArea1().setText(this.getGuruModelHandlerModel1().getViewObject());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connPtoP2SetTarget() {
	/* Set the target from the source */
	try {
		// Goes through the setter, so the handler's events are registered here and connPtoP3, 9
		// and 11 rerun with the new handler.
		this.setipComboBoxHandler21(this.getIPaddressComboBox1().getIpComboBoxHandler2());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connPtoP3SetTarget() {
	/* Set the target from the source */
	try {
		if (this.getipComboBoxHandler21() != null) {
			// Replaces the text field's initial placeholder with the handler's default port once a
			// handler exists.
			this.getJTextField1().setText(this.getipComboBoxHandler21().getDefaultPort());
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connPtoP4SetTarget() {
	/* Set the target from the source */
	try {
		if(this.getGuruModelHandlerModel1()!=null)
		   this.getJLabel1().setIcon(this.getGuruModelHandlerModel1().getGuruConnectionStatus());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connPtoP5SetSource() {
	/* Set the source from the target */
	try {
		// Handler to model: copies the handler's guruMod into the model's current connection.
		if ((ivjConnPtoP5Aligning == false)) {
			ivjConnPtoP5Aligning = true;
			if(this.getGuruModelHandlerModel1()!=null){
				// If the model fires currentGuru during this call, the flag makes
				// connPtoP5SetTarget skip, so the value does not bounce back to the handler.
				this.getGuruModelHandlerModel1().setCurrentGuru(this.getGuruAddressHandler1().getGuruMod());		
			}
			ivjConnPtoP5Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP5Aligning = false;
		handleException(ivjExc);
	}
}
private void connPtoP5SetTarget() {
	/* Set the target from the source */
	try {
		// Model to handler: copies the model's current connection into the handler. This also runs
		// whenever a new model is set.
		if ((ivjConnPtoP5Aligning == false)) {
			ivjConnPtoP5Aligning = true;
			if(this.getGuruModelHandlerModel1()!=null){
				this.getGuruAddressHandler1().setGuruMod(this.getGuruModelHandlerModel1().getCurrentGuru());
			}
			ivjConnPtoP5Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP5Aligning = false;
		handleException(ivjExc);
	}
}
private void connPtoP6SetTarget() {
	/* Set the target from the source */
	try {
		if(this.getGuruModelHandlerModel1()!=null)
		   this.getIPaddressComboBox1().setSelectedItem(this.getGuruModelHandlerModel1().getGuruAddress());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connPtoP7SetTarget() {
	/* Set the target from the source */
	try {
		// Mirrors the model's port into the port field.
		if(this.getGuruModelHandlerModel1()!=null)
		   this.getJTextField1().setText(this.getGuruModelHandlerModel1().getGuruPort());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connPtoP8SetSource() {
	/* Set the source from the target */
	try {
		// Handler to check box: when the handler changes viewOwnedAddresses, the box is updated to
		// match.
		if ((ivjConnPtoP8Aligning == false)) {
			ivjConnPtoP8Aligning = true;
			// setSelected fires an item event if the state changes. That event's
			// connPtoP8SetTarget is blocked by the flag, but connEtoM21 still runs, so the table
			// is refilled.
			this.getJCheckBox11().setSelected(this.getGuruAddressHandler1().getViewOwnedAddresses());
			ivjConnPtoP8Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP8Aligning = false;
		handleException(ivjExc);
	}
}
private void connPtoP8SetTarget() {
	/* Set the target from the source */
	try {
		if ((ivjConnPtoP8Aligning == false)) {
			ivjConnPtoP8Aligning = true;
			// The box starts selected, so the call from initConnections gives the handler an Owned
			// Only value of true.
			this.getGuruAddressHandler1().setViewOwnedAddresses(this.getJCheckBox11().isSelected());
			ivjConnPtoP8Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP8Aligning = false;
		handleException(ivjExc);
	}
}
private void connPtoP9SetTarget() {
	/* Set the target from the source */
	try {
		if ((this.getGuruModelHandlerModel1() != null) && (this.getipComboBoxHandler21() != null)) {
			// Pushes the combo-box handler's default port into the model. It runs on the handler's
			// defaultPort event right after connPtoP3, so the field and the model receive the same
			// value.
			this.getGuruModelHandlerModel1().setGuruPort(this.getipComboBoxHandler21().getDefaultPort());
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Opens the local or remote address form for the given row.
 */
public void editSelected(int rowIdx) {

    // The model's address type is compared case-insensitively with "local". Any other value opens
    // the remote form. A null type throws, and connEtoM18 swallows the exception.
    if (this.getGuruModelHandlerModel1().getAddType().compareToIgnoreCase("local")==0) {
        // rowIdx indexes the handler's CidList directly. An index outside the list throws before
        // the form is shown.
        this.getGuruLocalAddForm1().readFormData(this.getGuruAddressHandler1().CidList.get(rowIdx).toString()); 
        // The title uses the handler's current address name, which may depend on the selection
        // made in selectedRow just before.
        this.getGuruLocalAddForm1().setTitle("Edit Local Address - "+ this.getGuruAddressHandler1().getAddressName());
        this.getGuruLocalAddForm1().setLocationRelativeTo(this.getJTextArea1());
        // The form is reused between calls. Its DISPOSE_ON_CLOSE setting fires windowClosed on
        // close, which triggers the table refresh handled in windowClosed.
        this.getGuruLocalAddForm1().show();
    } else {
        this.getGuruRemoteAddForm1().readFormData(this.getGuruAddressHandler1().CidList.get(rowIdx).toString()); 
        this.getGuruRemoteAddForm1().setTitle("Edit Remote Address - "+ this.getGuruAddressHandler1().getAddressName());
        this.getGuruRemoteAddForm1().setLocationRelativeTo(this.getJTextArea1());
        this.getGuruRemoteAddForm1().show();        
    }   
                                    
}
/**
 * Return the ConnectSelectedButton property value.
 * @return javax.swing.JButton
 */
private JButton getConnectSelectedButton() {
	// Created on first call and cached. The other component getters follow the same pattern, so
	// repeated calls return the same instance.
	if (ivjConnectSelectedButton == null) {
		try {
			ivjConnectSelectedButton = new javax.swing.JButton();
			ivjConnectSelectedButton.setName("ConnectSelectedButton");
			ivjConnectSelectedButton.setFont(new java.awt.Font("sansserif", java.awt.Font.PLAIN, 14));
			ivjConnectSelectedButton.setText("Connect Selected");
			// Absolute bounds take effect because JPanel2, which holds this button, uses a null
			// layout.
			ivjConnectSelectedButton.setBounds(6, 39, 187, 25);
			ivjConnectSelectedButton.setMargin(new java.awt.Insets(2, 0, 2, 0));
			ivjConnectSelectedButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjConnectSelectedButton;
}
/**
 * Return the GuruAddressHandler1 property value.
 * @return ri.app.mbguru.panels.GuruAddressHandler
 */
public GuruAddressHandler getGuruAddressHandler1() {
	// Public and lazily created, so outside callers and initConnections share the one handler
	// instance.
	if (ivjGuruAddressHandler1 == null) {
		try {
			ivjGuruAddressHandler1 = new GuruAddressHandler();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjGuruAddressHandler1;
}
/**
 * Return the GuruCursorFlag1 property value.
 * @return ri.app.mbguru.GuruCursorFlag
 */
private GuruCursorFlag getGuruCursorFlag1() {
	// Not created lazily: returns null until a value is set.
	return ivjGuruCursorFlag1;
}
/**
 * Return the GuruCursorFlag1 property value.
 * @return ri.app.mbguru.GuruCursorFlag
 */
public GuruCursorFlag getGuruCursorFlag1This() {
	return getGuruCursorFlag1();
}
/**
 * Return the GuruIpHandlerTabFlowLayout property value.
 * @return FlowLayout
 */
private FlowLayout getGuruIpHandlerTabFlowLayout() {
	// Builds a new layout on each call instead of caching one; initialize calls it only once.
	FlowLayout ivjGuruIpHandlerTabFlowLayout = null;
	try {
		/* Create part */
		ivjGuruIpHandlerTabFlowLayout = new FlowLayout();
		ivjGuruIpHandlerTabFlowLayout.setAlignment(java.awt.FlowLayout.CENTER);
		// A 30-pixel vertical gap separates the tab's edge from the single JPanel5 it holds.
		ivjGuruIpHandlerTabFlowLayout.setVgap(30);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjGuruIpHandlerTabFlowLayout;
}
/**
 * Return the GuruLocalAddForm1 property value.
 * @return ri.app.mbguru.panels.GuruLocalAddForm
 */
private GuruLocalAddForm getGuruLocalAddForm1() {
	if (ivjGuruLocalAddForm1 == null) {
		try {
			ivjGuruLocalAddForm1 = new GuruLocalAddForm();
			ivjGuruLocalAddForm1.setName("GuruLocalAddForm1");
			// Closing the form disposes it, which raises windowClosed; the cached instance can
			// still be shown again later.
			ivjGuruLocalAddForm1.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjGuruLocalAddForm1;
}
/**
 * Return the GuruModelHandlerModel1 property value.
 * @return ri.app.mbguru.GuruModelHandlerModel
 */
private GuruModelHandlerModel getGuruModelHandlerModel1() {
	// Returns the injected model, possibly null. Unlike the component getters, it never creates
	// one.
	return ivjGuruModelHandlerModel1;
}
/**
 * Return the GuruModelHandlerModel1 property value.
 * @return ri.app.mbguru.GuruModelHandlerModel
 */
public GuruModelHandlerModel getGuruModelHandlerModel1This() {
	return getGuruModelHandlerModel1();
}
/**
 * Return the GuruRemoteAddForm1 property value.
 * @return ri.app.mbguru.panels.GuruRemoteAddForm
 */
private GuruRemoteAddForm getGuruRemoteAddForm1() {
	if (ivjGuruRemoteAddForm1 == null) {
		try {
			ivjGuruRemoteAddForm1 = new GuruRemoteAddForm();
			ivjGuruRemoteAddForm1.setName("GuruRemoteAddForm1");
			ivjGuruRemoteAddForm1.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjGuruRemoteAddForm1;
}
/**
 * Return the IPaddressComboBox1 property value.
 * @return ri.app.mbguru.panels.IPaddressComboBox
 */
public IPaddressComboBox getIPaddressComboBox1() {
	if (ivjIPaddressComboBox1 == null) {
		try {
			ivjIPaddressComboBox1 = new IPaddressComboBox();
			// Preferred height 28 exceeds the maximum height 23. FlowLayout in JPanel1 uses the
			// preferred size.
			ivjIPaddressComboBox1.setPreferredSize(new java.awt.Dimension(145, 28));
			ivjIPaddressComboBox1.setName("IPaddressComboBox1");
			ivjIPaddressComboBox1.setFont(new java.awt.Font("sansserif", java.awt.Font.PLAIN, 12));
			ivjIPaddressComboBox1.setMinimumSize(new java.awt.Dimension(145, 23));
			ivjIPaddressComboBox1.setMaximumSize(new java.awt.Dimension(145, 23));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjIPaddressComboBox1;
}
/**
 * Return the ipComboBoxHandler21 property value.
 * @return ri.app.mbguru.panels.IpComboBoxHandler
 */
private IpComboBoxHandler getipComboBoxHandler21() {
	return ivjipComboBoxHandler21;
}
/**
 * Return the ipComboBoxHandler21 property value.
 * @return ri.app.mbguru.panels.IpComboBoxHandler
 */
public IpComboBoxHandler getIpComboBoxHandler21This() {
	return getipComboBoxHandler21();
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
			ivjJButton1.setText("Connect Guru");
			ivjJButton1.setMaximumSize(new java.awt.Dimension(125, 27));
			ivjJButton1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			ivjJButton1.setPreferredSize(new java.awt.Dimension(125, 27));
			ivjJButton1.setFont(new java.awt.Font("sansserif", java.awt.Font.PLAIN, 12));
			ivjJButton1.setMargin(new java.awt.Insets(2, 0, 2, 0));
			ivjJButton1.setMinimumSize(new java.awt.Dimension(125, 27));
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
			ivjJButton2.setText("Edit Selected");
			ivjJButton2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			ivjJButton2.setFont(new java.awt.Font("sansserif", java.awt.Font.PLAIN, 14));
			ivjJButton2.setAlignmentX(java.awt.Component.CENTER_ALIGNMENT);
			ivjJButton2.setBounds(6, 234, 187, 25);
			ivjJButton2.setMargin(new java.awt.Insets(2, 2, 2, 2));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButton2;
}
/**
 * Return the JButton21 property value.
 * @return javax.swing.JButton
 */
private JButton getJButton21() {
	if (ivjJButton21 == null) {
		try {
			ivjJButton21 = new javax.swing.JButton();
			ivjJButton21.setName("JButton21");
			ivjJButton21.setFont(new java.awt.Font("sansserif", java.awt.Font.PLAIN, 14));
			ivjJButton21.setText("New Remote Address");
			ivjJButton21.setBounds(6, 266, 187, 25);
			ivjJButton21.setMargin(new java.awt.Insets(2, 2, 2, 2));
			ivjJButton21.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButton21;
}
/**
 * Return the JButton211 property value.
 * @return javax.swing.JButton
 */
private JButton getJButton211() {
	if (ivjJButton211 == null) {
		try {
			ivjJButton211 = new javax.swing.JButton();
			ivjJButton211.setName("JButton211");
			ivjJButton211.setFont(new java.awt.Font("sansserif", java.awt.Font.PLAIN, 14));
			ivjJButton211.setText("Delete Selected");
			ivjJButton211.setBounds(6, 298, 187, 25);
			ivjJButton211.setMargin(new java.awt.Insets(2, 2, 2, 2));
			ivjJButton211.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButton211;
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
			ivjJButton3.setFont(new java.awt.Font("sansserif", java.awt.Font.PLAIN, 14));
			ivjJButton3.setText("Connect Local ");
			ivjJButton3.setBounds(6, 7, 187, 25);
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
			ivjJButton4.setText("Close Guru");
			ivjJButton4.setMaximumSize(new java.awt.Dimension(125, 27));
			ivjJButton4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			ivjJButton4.setPreferredSize(new java.awt.Dimension(125, 27));
			ivjJButton4.setFont(new java.awt.Font("sansserif", java.awt.Font.PLAIN, 12));
			ivjJButton4.setMargin(new java.awt.Insets(2, 0, 2, 0));
			ivjJButton4.setMinimumSize(new java.awt.Dimension(125, 27));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButton4;
}
/**
 * Return the JCheckBox1 property value.
 * @return javax.swing.JCheckBox
 */
private JCheckBox getJCheckBox1() {
	if (ivjJCheckBox1 == null) {
		try {
			ivjJCheckBox1 = new javax.swing.JCheckBox();
			ivjJCheckBox1.setName("JCheckBox1");
			ivjJCheckBox1.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjJCheckBox1.setText("View Local Addresses");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJCheckBox1;
}
/**
 * Return the JCheckBox11 property value.
 * @return javax.swing.JCheckBox
 */
private JCheckBox getJCheckBox11() {
	if (ivjJCheckBox11 == null) {
		try {
			ivjJCheckBox11 = new javax.swing.JCheckBox();
			ivjJCheckBox11.setName("JCheckBox11");
			ivjJCheckBox11.setSelected(true);
			ivjJCheckBox11.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjJCheckBox11.setText("Owned Only");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJCheckBox11;
}
/**
 * Return the JLabel1 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel1() {
	if (ivjJLabel1 == null) {
		try {
			ivjJLabel1 = new javax.swing.JLabel();
			ivjJLabel1.setName("JLabel1");
                        // Both icons load from the classpath. If a resource is missing,
                        // getResource returns null, ImageIcon throws, and the rest of this setup
                        // is skipped, but the label is still returned.
                        ivjJLabel1.setIcon(new ImageIcon(getClass().getResource("/ri/app/mbguru/yellow-c.gif")));
			ivjJLabel1.setText("");
			ivjJLabel1.setEnabled(true);
                        // Shown only while the label is disabled; the label starts enabled.
                        ivjJLabel1.setDisabledIcon(new ImageIcon(getClass().getResource("/ri/app/mbguru/red-c.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}
/**
 * Return the JOptionPane1 property value.
 * @return javax.swing.JOptionPane
 */
private JOptionPane getJOptionPane1() {
	if (ivjJOptionPane1 == null) {
		try {
			ivjJOptionPane1 = new javax.swing.JOptionPane();
			ivjJOptionPane1.setName("JOptionPane1");
			ivjJOptionPane1.setMessageType(javax.swing.JOptionPane.QUESTION_MESSAGE);
			// The bounds have no effect on showConfirmDialog, which builds its own dialog. Only
			// the option type is read.
			ivjJOptionPane1.setBounds(603, 733, 262, 90);
			ivjJOptionPane1.setOptionType(javax.swing.JOptionPane.OK_CANCEL_OPTION);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJOptionPane1;
}
/**
 * Return the JOptionPane2 property value.
 * @return javax.swing.JOptionPane
 */
private JOptionPane getJOptionPane2() {
	if (ivjJOptionPane2 == null) {
		try {
			ivjJOptionPane2 = new javax.swing.JOptionPane();
			ivjJOptionPane2.setName("JOptionPane2");
			ivjJOptionPane2.setAlignmentX(java.awt.Component.CENTER_ALIGNMENT);
			ivjJOptionPane2.setBounds(690, 12, 262, 90);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJOptionPane2;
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
			ivjJPanel1.setBorder(new javax.swing.border.EtchedBorder());
			ivjJPanel1.setMaximumSize(new java.awt.Dimension(450, 45));
			ivjJPanel1.setPreferredSize(new java.awt.Dimension(450, 45));
			ivjJPanel1.setAlignmentX(java.awt.Component.LEFT_ALIGNMENT);
			ivjJPanel1.setMinimumSize(new java.awt.Dimension(450, 45));
			// FlowLayout places the children left to right in insertion order: status icon,
			// address, port, Connect, Close.
			ivjJPanel1.setLayout(new java.awt.FlowLayout(FlowLayout.CENTER, 5, 5));
			// Calling the getter recursively here is safe because the field was assigned above, so
			// it returns the same panel.
			getJPanel1().add(getJLabel1());
			getJPanel1().add(getIPaddressComboBox1());
			getJPanel1().add(getJTextField1());
			getJPanel1().add(getJButton1());
			getJPanel1().add(getJButton4());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel1;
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
			// Null layout: each child sits at the bounds set in its own getter. From top: Connect
			// Local at y=7, Connect Selected at 39, the info area from 71 to 227, Edit at 234, New
			// at 266, Delete at 298. The last ends at 323, inside the 330 height.
			ivjJPanel2.setLayout(null);
			ivjJPanel2.setMaximumSize(new java.awt.Dimension(200, 330));
			ivjJPanel2.setPreferredSize(new java.awt.Dimension(200, 330));
			ivjJPanel2.setAlignmentX(java.awt.Component.RIGHT_ALIGNMENT);
			ivjJPanel2.setMinimumSize(new java.awt.Dimension(200, 330));
			getJPanel2().add(getJButton3(), getJButton3().getName());
			getJPanel2().add(getConnectSelectedButton(), getConnectSelectedButton().getName());
			getJPanel2().add(getJButton2(), getJButton2().getName());
			getJPanel2().add(getJButton21(), getJButton21().getName());
			getJPanel2().add(getJScrollPane1(), getJScrollPane1().getName());
			getJPanel2().add(getJButton211(), getJButton211().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}
/**
 * Return the JPanel3 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel3() {
	if (ivjJPanel3 == null) {
		try {
			ivjJPanel3 = new javax.swing.JPanel();
			ivjJPanel3.setName("JPanel3");
			ivjJPanel3.setAutoscrolls(true);
			ivjJPanel3.setBorder(new javax.swing.border.EtchedBorder());
			ivjJPanel3.setAlignmentY(java.awt.Component.TOP_ALIGNMENT);
			ivjJPanel3.setMaximumSize(new java.awt.Dimension(400, 375));
			ivjJPanel3.setPreferredSize(new java.awt.Dimension(400, 375));
			ivjJPanel3.setAlignmentX(java.awt.Component.LEFT_ALIGNMENT);
			ivjJPanel3.setMinimumSize(new java.awt.Dimension(400, 375));
			// Holds the table, the button column and the two filter check boxes, wrapping them in
			// that order within 400 by 375.
			ivjJPanel3.setLayout(new java.awt.FlowLayout(FlowLayout.CENTER, 5, 5));
			getJPanel3().add(getJScrollPane2());
			getJPanel3().add(getJPanel2());
			getJPanel3().add(getJCheckBox1());
			getJPanel3().add(getJCheckBox11());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel3;
}
/**
 * Return the JPanel5 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel5() {
	if (ivjJPanel5 == null) {
		try {
			ivjJPanel5 = new javax.swing.JPanel();
			ivjJPanel5.setName("JPanel5");
			ivjJPanel5.setPreferredSize(new java.awt.Dimension(575, 450));
			// A 40-pixel vertical gap separates the connection row (NORTH) from the address area
			// (SOUTH).
			ivjJPanel5.setLayout(getJPanel5BorderLayout());
			ivjJPanel5.setMinimumSize(new java.awt.Dimension(575, 450));
			ivjJPanel5.setMaximumSize(new java.awt.Dimension(575, 450));
			getJPanel5().add(getJPanel1(), java.awt.BorderLayout.NORTH);
			getJPanel5().add(getJPanel3(), java.awt.BorderLayout.SOUTH);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel5;
}
/**
 * Return the JPanel5BorderLayout property value.
 * @return java.awt.BorderLayout
 */
private BorderLayout getJPanel5BorderLayout() {
	java.awt.BorderLayout ivjJPanel5BorderLayout = null;
	try {
		/* Create part */
		ivjJPanel5BorderLayout = new java.awt.BorderLayout();
		ivjJPanel5BorderLayout.setVgap(40);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjJPanel5BorderLayout;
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
			ivjJScrollPane1.setBorder(new javax.swing.border.TitledBorder("Address and Port Info"));
			// Placed by absolute bounds inside JPanel2, between Connect Selected and Edit
			// Selected.
			ivjJScrollPane1.setBounds(8, 71, 184, 156);
			getJScrollPane1().setViewportView(getJTextArea1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane1;
}
/**
 * Return the JScrollPane2 property value.
 * @return javax.swing.JScrollPane
 */
private JScrollPane getJScrollPane2() {
	if (ivjJScrollPane2 == null) {
		try {
			ivjJScrollPane2 = new javax.swing.JScrollPane();
			ivjJScrollPane2.setName("JScrollPane2");
			// Both scroll bars always show, so the table's viewport keeps a constant size whatever
			// the number of rows.
			ivjJScrollPane2.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			ivjJScrollPane2.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			ivjJScrollPane2.setAlignmentY(java.awt.Component.TOP_ALIGNMENT);
			ivjJScrollPane2.setMaximumSize(new java.awt.Dimension(350, 330));
			ivjJScrollPane2.setPreferredSize(new java.awt.Dimension(350, 330));
			ivjJScrollPane2.setAlignmentX(java.awt.Component.LEFT_ALIGNMENT);
			ivjJScrollPane2.setMinimumSize(new java.awt.Dimension(350, 330));
			getJScrollPane2().setViewportView(getScrollPaneTable());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane2;
}
/**
 * Return the JTextArea1 property value.
 * @return javax.swing.JEditorPane
 */
private JEditorPane getJTextArea1() {
	if (ivjJTextArea1 == null) {
		try {
			ivjJTextArea1 = new javax.swing.JEditorPane();
			ivjJTextArea1.setName("JTextArea1");
			// A PlainDocument makes the editor hold unstyled text, which connPtoP1 and connEtoM11
			// replace wholesale.
			ivjJTextArea1.setDocument(
					new javax.swing.text.PlainDocument());
			ivjJTextArea1.setEditable(true);
			ivjJTextArea1.setBounds(0, 0, 160, 136);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextArea1;
}
/**
 * Return the JTextField1 property value.
 * @return javax.swing.JTextField
 */
private JTextField getJTextField1() {
	if (ivjJTextField1 == null) {
		try {
			ivjJTextField1 = new javax.swing.JTextField();
			ivjJTextField1.setName("JTextField1");
			// Placeholder text that stays until connPtoP3 or connPtoP7 writes a port from the
			// combo-box handler or the model.
			ivjJTextField1.setText("99999");
			ivjJTextField1.setMaximumSize(new java.awt.Dimension(75, 23));
			ivjJTextField1.setPreferredSize(new java.awt.Dimension(75, 23));
			ivjJTextField1.setFont(new java.awt.Font("sansserif", java.awt.Font.PLAIN, 12));
			ivjJTextField1.setMinimumSize(new java.awt.Dimension(75, 23));
			ivjJTextField1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextField1;
}
/**
 * Return the ScrollPaneTable property value.
 * @return javax.swing.JTable
 */
private JTable getScrollPaneTable() {
	if (ivjScrollPaneTable == null) {
		try {
			ivjScrollPaneTable = new javax.swing.JTable();
			ivjScrollPaneTable.setName("ScrollPaneTable");
			// Calls back into getJScrollPane2. This does not loop: the table field is assigned
			// above, and getJScrollPane2 either already exists or returns this same table when it
			// calls getScrollPaneTable.
			getJScrollPane2().setColumnHeaderView(ivjScrollPaneTable.getTableHeader());
			getJScrollPane2().getViewport().setBackingStoreEnabled(true);
			// Resizing a column adjusts only the columns after it, keeping the total width fixed.
			ivjScrollPaneTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			ivjScrollPaneTable.setBounds(0, 0, 200, 200);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjScrollPaneTable;
}
/**
 * Called whenever the part throws an exception; the exception is ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}
/**
 * Initializes connections
 * @exception java.lang.Exception The exception description.
 */
private void initConnections() throws java.lang.Exception {
	// Listeners are registered first and the initial copies run afterwards, so the events raised
	// by those copies are already routed through propertyChange and the other handlers.
	this.addComponentListener(this);
	getJButton1().addActionListener(this);
	getJTextField1().addKeyListener(this);
	getIPaddressComboBox1().addItemListener(this);
	getJButton3().addActionListener(this);
	getJButton4().addActionListener(this);
	getConnectSelectedButton().addActionListener(this);
	getJButton21().addActionListener(this);
	getGuruLocalAddForm1().addWindowListener(this);
	// Lets propertyChange catch the table's "model" event and push a replaced model to the
	// handler.
	getScrollPaneTable().addPropertyChangeListener(this);
	getGuruAddressHandler1().addPropertyChangeListener(this);
	this.addMouseListener(this);
	getJCheckBox1().addItemListener(this);
	getJButton2().addActionListener(this);
	getScrollPaneTable().addMouseListener(this);
	getGuruRemoteAddForm1().addWindowListener(this);
	getJButton211().addActionListener(this);
	getScrollPaneTable().addKeyListener(this);
	getJCheckBox11().addItemListener(this);
	// Runs while the combo-box handler is still null, so it does nothing. The real copy happens
	// inside the setter called by connPtoP2SetTarget on the next line.
	connPtoP3SetTarget();
	connPtoP2SetTarget();
	// The model is normally still null during construction, so this and the following model copies
	// skip until setGuruModelHandlerModel1This runs, which repeats them.
	connPtoP9SetTarget();
	connPtoP11SetTarget();
	connPtoP6SetTarget();
	connPtoP7SetTarget();
	connPtoP4SetTarget();
	connPtoP1SetTarget();
	// Must run before connPtoP12 so the handler holds the table's model before it receives the
	// table itself.
	connPtoP13SetTarget();
	connPtoP12SetTarget();
	connPtoP15SetTarget();
	connPtoP5SetTarget();
	connPtoP8SetTarget();
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
		this.setName("GuruIpHandlerTab");
		this.setLayout(getGuruIpHandlerTabFlowLayout());
		// main reads this size to size its frame.
		this.setSize(673, 606);
		this.add(getJPanel5(), getJPanel5().getName());
		// Runs last, after the component tree is built, because it registers listeners on the
		// components the getters create.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
public Object IPaddressComboBox1GetSelectedItem() {
	// Delegates directly to the combo box with no conversion; the result may be null when nothing
	// is selected.
	return getIPaddressComboBox1().getSelectedItem();
}
public void IPaddressComboBox1RemoveItem(Object arg1) {
	getIPaddressComboBox1().removeItem(arg1);
}
public void itemStateChanged(ItemEvent e) {
	// The checks are separate ifs. A single check box event runs two steps in order: store the
	// flag in the handler, then refill the table.
	if (e.getSource() == getIPaddressComboBox1()) 
		connEtoM2(e);
	if (e.getSource() == getJCheckBox1()) 
		connPtoP15SetTarget();
	if (e.getSource() == getJCheckBox1()) 
		connEtoM17(e);
	if (e.getSource() == getJCheckBox11()) 
		connPtoP8SetTarget();
	if (e.getSource() == getJCheckBox11()) 
		connEtoM21(e);
}
public void jButton1_ActionPerformed() {
	return;
}
public void jButton1_ActionPerformed1() {
	return;
}
public void keyPressed(KeyEvent e) {}
/**
 * Key release, not press, is used, so the port field's text already includes the typed character
 * when connEtoM4 reads it.
 */
public void keyReleased(KeyEvent e) {
	if (e.getSource() == getJTextField1()) 
		connEtoM4(e);
	if (e.getSource() == getScrollPaneTable()) 
		connEtoM6(e);
}
public void keyTyped(KeyEvent e) {}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		GuruAddressTab aGuruAddressTab;
		aGuruAddressTab = new GuruAddressTab();
		frame.setContentPane(aGuruAddressTab);
		// Sizes the frame to the panel's 673 by 606, which does not yet include the window border.
		frame.setSize(aGuruAddressTab.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			}
		});
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		// Insets are only known once the frame is showing, so the frame is enlarged by them
		// afterwards to give the content area the panel's full size.
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
public void mouseClicked(MouseEvent e) {
	// Clicks on the panel background refresh the table, while clicks on the table load the
	// selected address.
	if (e.getSource() == GuruAddressTab.this) 
		connEtoM15(e);
	if (e.getSource() == GuruAddressTab.this.getScrollPaneTable()) 
		connEtoM19(e);
}
public void mouseEntered(MouseEvent e) {}
public void mouseExited(MouseEvent e) {}
public void mousePressed(MouseEvent e) {}
public void mouseReleased(MouseEvent e) {}
/**
 * Shows the form for entering a new remote address.
 */
public void newRemoteAddress() {

    // No readFormData call comes before showing, unlike editSelected, so the form opens with
    // whatever fields its instance currently holds.
    this.getGuruRemoteAddForm1().setTitle("New Remote Address ");
    this.getGuruRemoteAddForm1().setLocationRelativeTo(this.getJTextArea1());
    this.getGuruRemoteAddForm1().show();        
    
}
/**
 * Method to handle events for the PropertyChangeListener interface.
 * @param evt java.beans.PropertyChangeEvent
 */
public void propertyChange(PropertyChangeEvent evt) {
	// The event source is never null, so the comparison with a still-null combo-box handler is
	// just false. One defaultPort event runs connPtoP3 and then connPtoP9, updating the field and
	// then the model.
	if (evt.getSource() == getipComboBoxHandler21() && (evt.getPropertyName().equals("defaultPort"))) 
		connPtoP3SetTarget();
	if (evt.getSource() == getipComboBoxHandler21() && (evt.getPropertyName().equals("defaultPort"))) 
		connPtoP9SetTarget();
	if (evt.getSource() == getipComboBoxHandler21() && (evt.getPropertyName().equals("defaultIpAddress"))) 
		connPtoP11SetTarget();
	if (evt.getSource() == getGuruModelHandlerModel1() && (evt.getPropertyName().equals("guruAddress"))) 
		connPtoP6SetTarget();
	if (evt.getSource() == getGuruModelHandlerModel1() && (evt.getPropertyName().equals("guruPort"))) 
		connPtoP7SetTarget();
	if (evt.getSource() == getGuruModelHandlerModel1() && (evt.getPropertyName().equals("guruConnectionStatus"))) 
		connPtoP4SetTarget();
	if (evt.getSource() == getGuruModelHandlerModel1() && (evt.getPropertyName().equals("viewObject"))) 
		connPtoP1SetTarget();
	if (evt.getSource() == getScrollPaneTable() && (evt.getPropertyName().equals("model"))) 
		connPtoP13SetTarget();
	if (evt.getSource() == getGuruAddressHandler1() && (evt.getPropertyName().equals("guruTableModel"))) 
		connPtoP13SetSource();
	if (evt.getSource() == getGuruModelHandlerModel1() && (evt.getPropertyName().equals("currentGuru"))) 
		connPtoP5SetTarget();
	if (evt.getSource() == getGuruAddressHandler1() && (evt.getPropertyName().equals("guruMod"))) 
		connPtoP5SetSource();
	// One closeGuruMsg event first shows the modal message (connEtoM13), then clears the table
	// (connEtoM14).
	if (evt.getSource() == getGuruModelHandlerModel1() && (evt.getPropertyName().equals("closeGuruMsg"))) 
		connEtoM13(evt);
	if (evt.getSource() == getGuruModelHandlerModel1() && (evt.getPropertyName().equals("closeGuruMsg"))) 
		connEtoM14(evt);
	if (evt.getSource() == getGuruAddressHandler1() && (evt.getPropertyName().equals("viewOwnedAddresses"))) 
		connPtoP8SetSource();
}
/**
 * Set the GuruCursorFlag1 to a new value.
 * @param newValue ri.app.mbguru.GuruCursorFlag
 */
private void setGuruCursorFlag1(GuruCursorFlag newValue) {
	// An event is fired only when the reference actually changes, so setting the same object again
	// raises nothing.
	if (ivjGuruCursorFlag1 != newValue) {
		try {
			GuruCursorFlag oldValue = getGuruCursorFlag1();
			ivjGuruCursorFlag1 = newValue;
			firePropertyChange("guruCursorFlag1This", oldValue, newValue);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
}
public void setGuruCursorFlag1This(GuruCursorFlag arg1) {
	this.setGuruCursorFlag1(arg1);
}
/**
 * Set the GuruModelHandlerModel1 to a new value and refresh the bound parts.
 * @param newValue ri.app.mbguru.GuruModelHandlerModel
 */
private void setGuruModelHandlerModel1(GuruModelHandlerModel newValue) {
	if (ivjGuruModelHandlerModel1 != newValue) {
		try {
			GuruModelHandlerModel oldValue = getGuruModelHandlerModel1();
			// The panel stops listening to the old model before switching, so events from it no
			// longer update this panel.
			if (ivjGuruModelHandlerModel1 != null) {
				ivjGuruModelHandlerModel1.removePropertyChangeListener(this);
			}
			ivjGuruModelHandlerModel1 = newValue;
			if (ivjGuruModelHandlerModel1 != null) {
				ivjGuruModelHandlerModel1.addPropertyChangeListener(this);
			}
			// The copies run in order: the combo-box handler's defaults into the new model, then
			// the model's address, port, status icon, view text and current connection into the
			// widgets and handler. With a null newValue, every one of them is skipped.
			connPtoP9SetTarget();
			connPtoP11SetTarget();
			connPtoP6SetTarget();
			connPtoP7SetTarget();
			connPtoP4SetTarget();
			connPtoP1SetTarget();
			connPtoP5SetTarget();
			// Fired last, so listeners on this panel see the new model only after the widgets have
			// been refreshed.
			firePropertyChange("guruModelHandlerModel1This", oldValue, newValue);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
}
public void setGuruModelHandlerModel1CurrentGuru(GuruMgr arg1) {
	// Not wrapped in a try, so calling this before a model is set throws NullPointerException to
	// the caller.
	this.getGuruModelHandlerModel1().setCurrentGuru(arg1);
}
public void setGuruModelHandlerModel1This(GuruModelHandlerModel arg1) {
	this.setGuruModelHandlerModel1(arg1);
}
/**
 * Set the ipComboBoxHandler21 to a new value and refresh the bound parts.
 * @param newValue ri.app.mbguru.panels.IpComboBoxHandler
 */
private void setipComboBoxHandler21(IpComboBoxHandler newValue) {
	if (ivjipComboBoxHandler21 != newValue) {
		try {
			IpComboBoxHandler oldValue = getipComboBoxHandler21();
			// Stops listening to the old combo-box handler's defaultPort and defaultIpAddress
			// events before attaching to the new one.
			if (ivjipComboBoxHandler21 != null) {
				ivjipComboBoxHandler21.removePropertyChangeListener(this);
			}
			ivjipComboBoxHandler21 = newValue;
			if (ivjipComboBoxHandler21 != null) {
				ivjipComboBoxHandler21.addPropertyChangeListener(this);
			}
			// Refreshes the port field and, if a model is set, pushes the new defaults into it.
			connPtoP3SetTarget();
			connPtoP9SetTarget();
			connPtoP11SetTarget();
			firePropertyChange("ipComboBoxHandler21This", oldValue, newValue);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
}
public void setIpComboBoxHandler21This(IpComboBoxHandler arg1) {
	this.setipComboBoxHandler21(arg1);
}
public void setJButton1ActionCommand(String arg1) {
	// actionPerformed routes by event source, so changing the command string does not change which
	// handler runs.
	this.getJButton1().setActionCommand(arg1);
}
public void windowActivated(WindowEvent e) {}
public void windowClosed(WindowEvent e) {
	// For the local form, the info area is blanked before the table is refilled. For the remote
	// form, only the table is refilled.
	if (e.getSource() == getGuruLocalAddForm1()) 
		connEtoM11(e);
	if (e.getSource() == getGuruLocalAddForm1()) 
		connEtoM10(e);
	if (e.getSource() == getGuruRemoteAddForm1()) 
		connEtoM16(e);
}
public void windowClosing(WindowEvent e) {}
public void windowDeactivated(WindowEvent e) {}
public void windowDeiconified(WindowEvent e) {}
public void windowIconified(WindowEvent e) {}
public void windowOpened(WindowEvent e) {}
}

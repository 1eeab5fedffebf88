package ri.app.mbguru;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import ri.core.cff.CffReader;
import ri.core.container.KeyValMap;
import ri.core.container.QuickList;
import ri.core.guru.GuruAccess;
import ri.core.guru.GuruMgr;
import ri.core.guru.Query;

/**
 * Model behind the address tab: opens, checks and closes the Guru connections, keeps the current
 * Guru, and reads the address objects the tab shows and connects to.
 */
public class GuruModelHandlerModel {
	protected transient PropertyChangeSupport propertyChange;
	/**
	 * A cid is appended to this to form the query text.
	 */
	protected static final String KEY_CID_EQ = "ri.sys.Cid=";
	private Icon openIcon = new ImageIcon(GuruModelHandlerModel.class.getResource("/ri/app/mbguru/yellow-c.gif"));
	private Icon closedIcon = new ImageIcon(GuruModelHandlerModel.class.getResource("/ri/app/mbguru/red-c.gif"));
	/** The open Gurus, by "address:port". */
	private HashMap openGurus = new HashMap();
	private String fieldGuruAddress = new String();
	private String fieldGuruPort = new String();
	private Icon fieldGuruConnectionStatus = closedIcon;
	private String fieldViewObject = new String();
	private GuruMgr fieldCurrentGuru = null;
	private String fieldCloseGuruMsg = new String();
	private String fieldAddType = new String();

public GuruModelHandlerModel() {
	super();
}
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
	getPropertyChange().addPropertyChangeListener(listener);
}
/**
 * Closes the Guru open at this address and port. The close message is fired on every close.
 */
public void closeGuru(String address, String portText) {
	GuruMgr guru = (GuruMgr) openGurus.remove(guruKey(address, portText));
	// Status shows closed even when no Guru was open under this key.
	setGuruConnectionStatus(closedIcon);
	if (guru == null)
		return;
	guru.close();
	// Clearing the current Guru also clears GuruAccess and tells the app's listeners.
	if (guru == getCurrentGuru())
		setCurrentGuru(null);
	fieldCloseGuruMsg = "Guru " + guruKey(address, portText) + " is closed";
	firePropertyChange("closeGuruMsg", null, fieldCloseGuruMsg);
}
/**
 * Opens the Guru that the address object in this row names: a local address at its localPort on
 * this machine, a remote one at its address and port.
 */
public void connectToGuruFromList(int row, List cidList) {
	try {
		KeyValMap info = new KeyValMap(readAddressInfo(row, cidList));
		// readAddressInfo has just set addType, so this tests the type of this row's object.
		if (getAddType().equalsIgnoreCase("local"))
			openGuruConnection("127.0.0.1", info.getValFor("localPort"), true);
		else
			openGuruConnection(info.getValFor("address"), info.getValFor("port"), true);
	} catch (Exception e) {
		System.out.println("connect error = " + e);
	}
}
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
}
public String getAddType() {
	return fieldAddType;
}
/**
 * Shows the lines of the INFO item of the address object in this row, one a line.
 */
public void getAddressObjectData(int row, List cidList) {
	try {
		setViewObject(String.join("\n", readAddressInfo(row, cidList)));
	} catch (Exception e) {
		System.out.println("address data error = " + e);
	}
}
public String getCloseGuruMsg() {
	return fieldCloseGuruMsg;
}
public GuruMgr getCurrentGuru() {
	return fieldCurrentGuru;
}
public String getGuruAddress() {
	return fieldGuruAddress;
}
public Icon getGuruConnectionStatus() {
	return fieldGuruConnectionStatus;
}
public String getGuruPort() {
	return fieldGuruPort;
}
private String guruKey(String address, String portText) {
	// Only the port is trimmed. " 50010" and "50010" share a key, but " host" and "host" do not.
	return address + ":" + portText.trim();
}
protected PropertyChangeSupport getPropertyChange() {
	if (propertyChange == null) {
		propertyChange = new PropertyChangeSupport(this);
	};
	return propertyChange;
}
public String getViewObject() {
	return fieldViewObject;
}
/**
 * Shows whether a Guru is open at this address and port.
 */
public void isGuruOpen(String address, String portText) {
	setGuruConnectionStatus(openGurus.containsKey(guruKey(address, portText)) ? openIcon : closedIcon);
}
/**
 * Opens the Guru at this address and port, or takes the one already open there. A port that is
 * not a number, or a failed connection, opens nothing and returns false.
 */
public boolean openGuruConnection(String address, String portText, boolean makeCurrent) {
	try {
		// Parsed first, so a bad port throws before anything is stored or fired.
		int port = Integer.parseInt(portText.trim());
		GuruMgr guru = (GuruMgr) openGurus.get(guruKey(address, portText));
		if (guru == null) {
			// If the constructor throws, nothing is put in the map.
			guru = new GuruMgr(address, port);
			openGurus.put(guruKey(address, portText), guru);
		}
		// Address and port are fired even when the Guru was already open.
		setGuruAddress(address);
		setGuruPort(portText.trim());
		setGuruConnectionStatus(openIcon);
		if (makeCurrent)
			setCurrentGuru(guru);
		return true;
	} catch (Exception e) {
		System.out.println("open Guru " + address + ":" + portText + " failed: " + e);
		setGuruConnectionStatus(closedIcon);
		return false;
	}
}
/**
 * Reads the Type of the address object in this row into addType, and returns the lines of its
 * data's INFO item.
 */
private List<String> readAddressInfo(int row, List cidList) throws Exception {
	Query query = new Query(KEY_CID_EQ + cidList.get(row), 0);
	// Needs a current Guru. With none this throws, and the callers only print the error.
	fieldAddType = getCurrentGuru().keyValuesQuery(query, new QuickList("ri.sys.Type")).getMap(0).getValFor("ri.sys.Type");
	CffReader din = new CffReader(new ByteArrayInputStream(getCurrentGuru().localObjectRetrieve(query)));
	// Moves to the first item, and only that item's lines are read.
	din.getNextItem();
	List<String> lines = new ArrayList<>();
	// The reader ends the item by throwing, so any exception ends the loop and the lines read so
	// far are kept.
	try {
		while (true)
			lines.add(din.getNextLine()[0]);
	} catch (Exception e) {	// end of the item
	}
	return lines;
}
public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
	getPropertyChange().removePropertyChangeListener(listener);
}
/**
 * Also makes the Guru what GuruAccess.instance() returns, so the address forms use it.
 */
public void setCurrentGuru(GuruMgr currentGuru) {
	GuruMgr oldValue = fieldCurrentGuru;
	fieldCurrentGuru = currentGuru;
	// Set before firing, so listeners that call GuruAccess.instance() already get the new Guru.
	GuruAccess.setInstance(currentGuru);
	// Making the same Guru current again fires nothing, because old and new are equal and
	// non-null.
	firePropertyChange("currentGuru", oldValue, currentGuru);
}
public void setGuruAddress(String guruAddress) {
	String oldValue = fieldGuruAddress;
	fieldGuruAddress = guruAddress;
	firePropertyChange("guruAddress", oldValue, guruAddress);
}
private void setGuruConnectionStatus(Icon guruConnectionStatus) {
	Icon oldValue = fieldGuruConnectionStatus;
	fieldGuruConnectionStatus = guruConnectionStatus;
	firePropertyChange("guruConnectionStatus", oldValue, guruConnectionStatus);
}
public void setGuruPort(String guruPort) {
	String oldValue = fieldGuruPort;
	fieldGuruPort = guruPort;
	firePropertyChange("guruPort", oldValue, guruPort);
}
/**
 * Fired on every read, so the tab shows the text again after it blanked its pane.
 */
private void setViewObject(String viewObject) {
	fieldViewObject = viewObject;
	firePropertyChange("viewObject", null, viewObject);
}
}

/*
 * Holds the current Guru for the parts that share this handler, and firing guruMod whenever it
 * changes. It also keeps the key=value pairs last selected in a list, and setKeysFromAttribList
 * turns them into the keys query text.
 */
package ri.app.mbguru.panels;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import ri.core.guru.GuruMgr;

/**
 * Shares the current Guru with the import lists and the object panel, and turns the attribute
 * pairs selected in the panel into query text.
 */
public class GuruKeyBrowserHandler {
	protected transient PropertyChangeSupport propertyChange;
	private GuruMgr fieldGuruMod = null;
	/**
	 * Elements are appended by their toString, so any object whose text is key=value works.
	 */
	private Object[] fieldKeyValPairFromList = new Object[0];
	private String fieldKeys = new String();

public GuruKeyBrowserHandler() {
	super();
}
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
	getPropertyChange().addPropertyChangeListener(listener);
}
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
}
public GuruMgr getGuruMod() {
	return fieldGuruMod;
}
public String getKeys() {
	return fieldKeys;
}
protected PropertyChangeSupport getPropertyChange() {
	if (propertyChange == null) {
		propertyChange = new PropertyChangeSupport(this);
	};
	return propertyChange;
}
public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
	getPropertyChange().removePropertyChangeListener(listener);
}
public void setGuruMod(GuruMgr guruMod) {
	GuruMgr oldValue = fieldGuruMod;
	fieldGuruMod = guruMod;
	firePropertyChange("guruMod", oldValue, guruMod);
}
/**
 * Joins the selected key=value pairs with commas into query text, the keys property.
 */
public void setKeysFromAttribList() {
	// ["a=1","b=2"] gives "a=1,b=2", and an empty array gives "". An event fires only when the
	// text differs from the previous keys.
	StringBuffer keys = new StringBuffer();
	for (int i = 0; i < fieldKeyValPairFromList.length; i++)
		keys.append((i > 0) ? "," : "").append(fieldKeyValPairFromList[i]);
	String oldValue = fieldKeys;
	fieldKeys = keys.toString();
	firePropertyChange("keys", oldValue, fieldKeys);
}
public void setKeyValPairFromList(Object[] keyValPairFromList) {
	Object[] oldValue = fieldKeyValPairFromList;
	fieldKeyValPairFromList = keyValPairFromList;
	firePropertyChange("keyValPairFromList", oldValue, keyValPairFromList);
}
}

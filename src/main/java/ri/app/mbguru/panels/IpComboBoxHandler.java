/*
 * Holds the default address and port that the address fields start with. Both values are fixed
 * here, and no setter changes them.
 */
package ri.app.mbguru.panels;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Holds the default address and port the address tab starts with.
 */
public class IpComboBoxHandler {
	protected transient PropertyChangeSupport propertyChange;
	/**
	 * Starts as the local machine at port 50010, so a Guru on the same host is reached without
	 * typing.
	 */
	private String fieldDefaultIpAddress = "127.0.0.1";
	private String fieldDefaultPort = "50010";

public IpComboBoxHandler() {
	super();
}
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
	getPropertyChange().addPropertyChangeListener(listener);
}
public String getDefaultIpAddress() {
	return fieldDefaultIpAddress;
}
public String getDefaultPort() {
	return fieldDefaultPort;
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
}

/*
 * Holds one busy flag that parts share. setBusyFlag reports each change under a name that tells
 * the new state, so a listener must watch both busyFlagEnable and busyFlagClear.
 */
package ri.app.mbguru;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Busy flag shared by the parts: raising it fires busyFlagEnable, clearing it fires busyFlagClear.
 */
public class GuruCursorFlag {
	/**
	 * Created lazily and marked transient.
	 */
	protected transient PropertyChangeSupport propertyChange;
	private boolean fieldBusyFlag = false;

public GuruCursorFlag() {
	super();
}
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
	getPropertyChange().addPropertyChangeListener(listener);
}
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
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
/**
 * PropertyChangeSupport drops events whose old and new values are equal, so raising a flag that is
 * already up fires nothing.
 */
public void setBusyFlag(boolean busyFlag) {
	Boolean oldValue = Boolean.valueOf(fieldBusyFlag);
	fieldBusyFlag = busyFlag;
	firePropertyChange(busyFlag ? "busyFlagEnable" : "busyFlagClear", oldValue, Boolean.valueOf(busyFlag));
}
}

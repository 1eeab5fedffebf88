package ri.app.mbguru.panels;

import javax.swing.JComboBox;

/**
 * Editable combo box of Guru addresses, starting with its handler's default address.
 */
public class IPaddressComboBox extends JComboBox {
	private IpComboBoxHandler ivjIpComboBoxHandler2 = null;

public IPaddressComboBox() {
	super();
	initialize();
}
public IpComboBoxHandler getIpComboBoxHandler2() {
	if (ivjIpComboBoxHandler2 == null) {
		ivjIpComboBoxHandler2 = new IpComboBoxHandler();
	}
	return ivjIpComboBoxHandler2;
}
private void initialize() {
	setName("IPaddressComboBox");
	// Editable, so an address not in the list can be typed; the default is the only item at start.
	setEditable(true);
	addItem(getIpComboBoxHandler2().getDefaultIpAddress());
}
}

package ri.app.mbguru;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Popup menu of the object panel's views. Copy puts what is selected in the view the mouse was
 * last released on on the clipboard.
 */
public class GuruPopupMenu extends JPopupMenu implements ActionListener {
	private JMenuItem ivjCopyMenuItem = null;
	/**
	 * The view of the last mouse event passed in. While it is null, Copy does nothing.
	 */
	private Component mouseView = null;

public GuruPopupMenu() {
	super();
	initialize();
}
public void actionPerformed(ActionEvent e) {
	if (e.getSource() == getCopyMenuItem())
		copySelection();
}
/**
 * Copies a list's selected values, one a line, or a text pane's selected text.
 */
private void copySelection() {
	String text = null;
	if (mouseView instanceof JList) {
		StringBuffer lines = new StringBuffer();
		for (Object value : ((JList) mouseView).getSelectedValuesList())
			lines.append(lines.length() > 0 ? "\n" : "").append(value);
		text = lines.toString();
	}
	if (mouseView instanceof JTextComponent)
		text = ((JTextComponent) mouseView).getSelectedText();
	if (text != null)
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
}
private JMenuItem getCopyMenuItem() {
	if (ivjCopyMenuItem == null) {
		ivjCopyMenuItem = new JMenuItem("Copy");
		ivjCopyMenuItem.setName("CopyMenuItem");
	}
	return ivjCopyMenuItem;
}
/**
 * Remembers the view of this mouse event, and shows the menu there on a right-button release
 * (the popup trigger on some systems comes with the press, which the panel does not pass on).
 */
public void guruPopupMenuHandler1SetMouseData(MouseEvent e) {
	mouseView = e.getComponent();
	if (e.isPopupTrigger() || SwingUtilities.isRightMouseButton(e))
		show(e.getComponent(), e.getX(), e.getY());
}
private void initialize() {
	setName("GuruPopupMenu");
	add(getCopyMenuItem());
	getCopyMenuItem().addActionListener(this);
}
}

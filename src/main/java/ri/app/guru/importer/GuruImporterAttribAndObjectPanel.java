package ri.app.guru.importer;

import java.awt.CardLayout;
import java.awt.Cursor;

import javax.swing.JEditorPane;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import ri.app.mbguru.GuruCursorFlag;
import ri.app.mbguru.GuruPopupMenu;
import ri.app.mbguru.panels.GuruKeyBrowserHandler;
import ri.core.container.MergeSort;
import ri.core.guru.GuruException;
import ri.core.guru.GuruMgr;
import ri.core.guru.Query;
import ri.core.panel.Emit;
import ri.core.pipe.mbdebug.GuruDebuger;
import ri.core.riri.Ripload;

public class GuruImporterAttribAndObjectPanel extends javax.swing.JPanel implements java.awt.event.FocusListener, java.awt.event.MouseListener, java.awt.event.MouseMotionListener, java.beans.PropertyChangeListener, javax.swing.event.ListSelectionListener {
	public GuruDebuger debugMsg = null;
	private CardLayout ivjCardLayout1 = null;
	private JSplitPane ivjJSplitPane1 = null;
	private JList ivjJTextArea1 = null;
	private JList ivjJTextArea2 = null;
	public static final int ATTRIBUTES = 0;
	public static final int OBJECT = 1;
	public static final int ATTRIBUTES_AND_OBJECT = 2;
	private GuruMgr fieldGuruMod = null;

/**
 * This is the key for the cid.
 */
	protected static final String KEY_CID_EQ = "ri.sys.Cid=";
	private JScrollPane ivjJScrollPane1 = null;
	private JEditorPane ivjJTextPane1 = null;
	private JEditorPane ivjJTextPane2 = null;
	private GuruPopupMenu ivjGuruPopupMenu1 = null;
	private int fieldDisplayType = ATTRIBUTES;
	private boolean fieldSaveToGuru = false;
	private String fieldGuruDisplayInfo = new String();
	private GuruCursorFlag ivjGuruCursorFlag1 = null;
	private JScrollPane ivjJScrollPane2 = null;
	private JScrollPane ivjJScrollPane3 = null;
	private JScrollPane ivjJScrollPane4 = null;
	private int currentFocus = 0;
	private GuruKeyBrowserHandler ivjGuruKeyBrowserHandler1 = null;

public GuruImporterAttribAndObjectPanel() {
	super();
	initialize();
}
/**
 * @param layout java.awt.LayoutManager
 */
public GuruImporterAttribAndObjectPanel(java.awt.LayoutManager layout) {
	super(layout);
}
/**
 * @param layout java.awt.LayoutManager
 * @param isDoubleBuffered boolean
 */
public GuruImporterAttribAndObjectPanel(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}
/**
 * @param isDoubleBuffered boolean
 */
public GuruImporterAttribAndObjectPanel(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}
/**
 * connEtoM1:  (GuruAttribAndObjectPanel.showAttribPane.propertyChange(java.beans.PropertyChangeEvent) --> GuruAttribAndObjectPanel.jScrollPane4.name)
 * @param arg1 java.beans.PropertyChangeEvent
 */
private void connEtoM1(java.beans.PropertyChangeEvent arg1) {
	try {
		getCardLayout1().show(this, getJScrollPane4().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM10:  (JTextArea2.focus.focusGained(java.awt.event.FocusEvent) --> GuruAttribAndObjectPanel.panelFocus(I)V)
 * @param arg1 java.awt.event.FocusEvent
 */
private void connEtoM10(java.awt.event.FocusEvent arg1) {
	try {
		this.panelFocus(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM11:  (JTextPane2.focus.focusGained(java.awt.event.FocusEvent) --> GuruAttribAndObjectPanel.panelFocus(I)V)
 * @param arg1 java.awt.event.FocusEvent
 */
private void connEtoM11(java.awt.event.FocusEvent arg1) {
	try {
		this.panelFocus(4);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM12:  (GuruKeyBrowserHandler1.keyValPairFromList.propertyChange(java.beans.PropertyChangeEvent) --> GuruKeyBrowserHandler1.setKeysFromAttribList()V)
 * @param arg1 java.beans.PropertyChangeEvent
 */
private void connEtoM12(java.beans.PropertyChangeEvent arg1) {
	try {
		// This runs when the handler reports a change to keyValPairFromList, which follows the
		// list selection pushed in connEtoM13 and connEtoM20.
		getGuruKeyBrowserHandler1().setKeysFromAttribList();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM13:  (JTextArea1.listSelection.valueChanged(javax.swing.event.ListSelectionEvent) --> GuruKeyBrowserHandler1.setKeyValPairFromList(V[]Ljava/lang/Object;)V)
 * @param arg1 javax.swing.event.ListSelectionEvent
 */
private void connEtoM13(javax.swing.event.ListSelectionEvent arg1) {
	try {
		// getSelectedValues returns the selected items in list order. It returns an empty array
		// when nothing is selected.
		getGuruKeyBrowserHandler1().setKeyValPairFromList(this.getJTextArea1().getSelectedValues());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM14:  (GuruCursorFlag1.busyFlagClear.propertyChange(java.beans.PropertyChangeEvent) --> GuruAttribAndObjectPanel.cursor)
 * @param arg1 java.beans.PropertyChangeEvent
 */
private void connEtoM14(java.beans.PropertyChangeEvent arg1) {
	try {
		// The busyFlagClear event maps to the default cursor and busyFlagEnable maps to the wait
		// cursor.
		this.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM15:  (GuruCursorFlag1.busyFlagEnable.propertyChange(java.beans.PropertyChangeEvent) --> GuruAttribAndObjectPanel.cursor)
 * @param arg1 java.beans.PropertyChangeEvent
 */
private void connEtoM15(java.beans.PropertyChangeEvent arg1) {
	try {
		this.setCursor(new Cursor(java.awt.Cursor.WAIT_CURSOR));
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM16:  (JTextArea1.mouseMotion.mouseMoved(java.awt.event.MouseEvent) --> GuruAttribAndObjectPanel.cursor)
 * @param arg1 java.awt.event.MouseEvent
 */
private void connEtoM16(java.awt.event.MouseEvent arg1) {
	try {
		this.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM17:  (JTextPane1.mouseMotion.mouseMoved(java.awt.event.MouseEvent) --> GuruAttribAndObjectPanel.cursor)
 * @param arg1 java.awt.event.MouseEvent
 */
private void connEtoM17(java.awt.event.MouseEvent arg1) {
	try {
		this.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM18:  (JTextPane2.mouseMotion.mouseMoved(java.awt.event.MouseEvent) --> GuruAttribAndObjectPanel.cursor)
 * @param arg1 java.awt.event.MouseEvent
 */
private void connEtoM18(java.awt.event.MouseEvent arg1) {
	try {
		this.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM19:  (JTextArea2.mouseMotion.mouseMoved(java.awt.event.MouseEvent) --> GuruAttribAndObjectPanel.cursor)
 * @param arg1 java.awt.event.MouseEvent
 */
private void connEtoM19(java.awt.event.MouseEvent arg1) {
	try {
		this.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM2:  (JTextArea1.mouse.mouseReleased(java.awt.event.MouseEvent) --> GuruPopupMenu1.guruPopupMenuHandler1SetMouseData(Ljava/awt/event/MouseEvent;)V)
 * @param arg1 java.awt.event.MouseEvent
 */
private void connEtoM2(java.awt.event.MouseEvent arg1) {
	try {
		this.getGuruPopupMenu1().guruPopupMenuHandler1SetMouseData(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM20:  (JTextArea2.listSelection.valueChanged(javax.swing.event.ListSelectionEvent) --> GuruKeyBrowserHandler1.setKeyValPairFromList(V[]Ljava/lang/Object;)V)
 * @param arg1 javax.swing.event.ListSelectionEvent
 */
private void connEtoM20(javax.swing.event.ListSelectionEvent arg1) {
	try {
		getGuruKeyBrowserHandler1().setKeyValPairFromList(this.getJTextArea2().getSelectedValues());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM3:  (GuruAttribAndObjectPanel.showObjectPane.propertyChange(java.beans.PropertyChangeEvent) --> GuruAttribAndObjectPanel.jScrollPane1.name)
 * @param arg1 java.beans.PropertyChangeEvent
 */
private void connEtoM3(java.beans.PropertyChangeEvent arg1) {
	try {
		getCardLayout1().show(this, getJScrollPane1().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM4:  (GuruAttribAndObjectPanel.showSplitPane.propertyChange(java.beans.PropertyChangeEvent) --> GuruAttribAndObjectPanel.jSplitPane1.name)
 * @param arg1 java.beans.PropertyChangeEvent
 */
private void connEtoM4(java.beans.PropertyChangeEvent arg1) {
	try {
		getCardLayout1().show(this, getJSplitPane1().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM5:  (JTextPane1.mouse.mouseReleased(java.awt.event.MouseEvent) --> GuruPopupMenu1.guruPopupMenuHandler1SetMouseData(Ljava/awt/event/MouseEvent;)V)
 * @param arg1 java.awt.event.MouseEvent
 */
private void connEtoM5(java.awt.event.MouseEvent arg1) {
	try {
		this.getGuruPopupMenu1().guruPopupMenuHandler1SetMouseData(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM6:  (JTextArea2.mouse.mouseReleased(java.awt.event.MouseEvent) --> GuruPopupMenu1.guruPopupMenuHandler1SetMouseData(Ljava/awt/event/MouseEvent;)V)
 * @param arg1 java.awt.event.MouseEvent
 */
private void connEtoM6(java.awt.event.MouseEvent arg1) {
	try {
		this.getGuruPopupMenu1().guruPopupMenuHandler1SetMouseData(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM7:  (JTextPane2.mouse.mouseReleased(java.awt.event.MouseEvent) --> GuruPopupMenu1.guruPopupMenuHandler1SetMouseData(Ljava/awt/event/MouseEvent;)V)
 * @param arg1 java.awt.event.MouseEvent
 */
private void connEtoM7(java.awt.event.MouseEvent arg1) {
	try {
		this.getGuruPopupMenu1().guruPopupMenuHandler1SetMouseData(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM8:  (JTextPane1.focus.focusGained(java.awt.event.FocusEvent) --> GuruAttribAndObjectPanel.panelFocus(I)V)
 * @param arg1 java.awt.event.FocusEvent
 */
private void connEtoM8(java.awt.event.FocusEvent arg1) {
	try {
		this.panelFocus(3);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM9:  (JTextArea1.focus.focusGained(java.awt.event.FocusEvent) --> GuruAttribAndObjectPanel.panelFocus(I)V)
 * @param arg1 java.awt.event.FocusEvent
 */
private void connEtoM9(java.awt.event.FocusEvent arg1) {
	try {
		this.panelFocus(1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP1SetSource:  (GuruAttribAndObjectPanel.cardLayout1 <--> GuruAttribAndObjectPanel.layout)
 */
private void connPtoP1SetSource() {
	/* Set the source from the target */
	try {
		if (getCardLayout1() != null) {
			this.setLayout(getCardLayout1());
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP1SetTarget:  (GuruAttribAndObjectPanel.cardLayout1 <--> GuruAttribAndObjectPanel.layout)
 */
private void connPtoP1SetTarget() {
	/* Set the target from the source */
	try {
		// This is the target half of the layout link. It reads the panel's layout back into
		// ivjCardLayout1 through setCardLayout1, which in turn calls connPtoP1SetSource and sets
		// the same layout on the panel again. The cast fails, and is swallowed, if the layout is
		// not a CardLayout.
		this.setCardLayout1((java.awt.CardLayout)this.getLayout());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Shows the pane for the given display type and loads the object's data into it.
 */
private void displayGuruInfo(String cid, int displaytype) throws GuruException {
	// Each case first fires a showXxxPane(true) event, which the panel's own propertyChange turns
	// into a CardLayout switch, and then loads the data. Any unknown type falls back to the
	// attributes view.
	switch (displaytype) {

	case ATTRIBUTES:
		setShowAttribPane(true);
		this.readAttributes(cid);
		break;

	case OBJECT:
		setShowObjectPane(true);
		this.readObject(cid);
		break;

	case ATTRIBUTES_AND_OBJECT:
		setShowSplitPane(true);
		this.readAttributes(cid);
		this.readObject(cid);
		break;

	default:
		setShowAttribPane(true);
		this.readAttributes(cid);
	} // switch 
}
/**
 * The focus codes are 1 for JTextArea1, 2 for JTextArea2, 3 for JTextPane1 and 4 for JTextPane2. A
 * value of 0 means no view has gained focus yet.
 */
public void focusGained(java.awt.event.FocusEvent e) {
	if (e.getSource() == getJTextPane1()) 
		connEtoM8(e);
	if (e.getSource() == getJTextPane2()) 
		connEtoM11(e);
	if (e.getSource() == getJTextArea1()) 
		connEtoM9(e);
	if (e.getSource() == getJTextArea2()) 
		connEtoM10(e);
}
public void focusLost(java.awt.event.FocusEvent e) {}
/**
 * Return the CardLayout1 property value.
 * @return java.awt.CardLayout
 */
private java.awt.CardLayout getCardLayout1() {
	return ivjCardLayout1;
}
/**
 * Gets the currentFocus property (int) value.
 * @return The currentFocus property value.
 * @see #setCurrentFocus
 */
public int getCurrentFocus() {
	return currentFocus;
}
/**
 * Method to expose a property.
 * @return DebugMsg
 */
public GuruDebuger getDebugMsg() {
	return debugMsg;
}
/**
 * Gets the displayType property (int) value.
 * @return The displayType property value.
 * @see #setDisplayType
 */
public int getDisplayType() {
	return fieldDisplayType;
}
/**
 * Return the GuruCursorFlag1 property value.
 * @return ri.app.mbguru.GuruCursorFlag
 */
private GuruCursorFlag getGuruCursorFlag1() {
	return ivjGuruCursorFlag1;
}
/**
 * @return ri.app.mbguru.GuruCursorFlag
 */
public GuruCursorFlag getGuruCursorFlag1This() {
	return getGuruCursorFlag1();
}
/**
 * Gets the guruDisplayInfo property (java.lang.String) value.
 * @return The guruDisplayInfo property value.
 * @see #setGuruDisplayInfo
 */
public String getGuruDisplayInfo() {
	return fieldGuruDisplayInfo;
}
/**
 * Return the GuruKeyBrowserHandler1 property value.
 * @return ri.app.mbguru.panels.GuruKeyBrowserHandler
 */
private GuruKeyBrowserHandler getGuruKeyBrowserHandler1() {
	return ivjGuruKeyBrowserHandler1;
}
/**
 * @return ri.app.mbguru.panels.GuruKeyBrowserHandler
 */
public GuruKeyBrowserHandler getGuruKeyBrowserHandler1This() {
	return getGuruKeyBrowserHandler1();
}
/**
 * Method to expose a property.
 * @return ri.core.guru.GuruMgr
 */
public GuruMgr getGuruMod() {
	return fieldGuruMod;
}
/**
 * Return the GuruPopupMenu1 property value.
 * @return ri.app.mbguru.GuruPopupMenu
 */
private GuruPopupMenu getGuruPopupMenu1() {
	return ivjGuruPopupMenu1;
}
/**
 * @return ri.app.mbguru.GuruPopupMenu
 */
public GuruPopupMenu getGuruPopupMenu1This() {
	return getGuruPopupMenu1();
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
			// The vertical scroll bar is always shown on the object panes, while the
			// attribute-only pane (JScrollPane4) shows it only when needed.
			ivjJScrollPane1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			getJScrollPane1().setViewportView(getJTextPane1());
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
			ivjJScrollPane2.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			getJScrollPane2().setViewportView(getJTextPane2());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane2;
}
/**
 * Return the JScrollPane3 property value.
 * @return javax.swing.JScrollPane
 */
private JScrollPane getJScrollPane3() {
	if (ivjJScrollPane3 == null) {
		try {
			ivjJScrollPane3 = new javax.swing.JScrollPane();
			ivjJScrollPane3.setName("JScrollPane3");
			ivjJScrollPane3.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			getJScrollPane3().setViewportView(getJTextArea2());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane3;
}
/**
 * Return the JScrollPane4 property value.
 * @return javax.swing.JScrollPane
 */
private JScrollPane getJScrollPane4() {
	if (ivjJScrollPane4 == null) {
		try {
			ivjJScrollPane4 = new javax.swing.JScrollPane();
			ivjJScrollPane4.setName("JScrollPane4");
			ivjJScrollPane4.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			getJScrollPane4().setViewportView(getJTextArea1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane4;
}
/**
 * Return the JSplitPane1 property value.
 * @return javax.swing.JSplitPane
 */
private JSplitPane getJSplitPane1() {
	if (ivjJSplitPane1 == null) {
		try {
			// The divider starts 300 pixels from the left, which matches JTextArea2's preferred
			// width. The attribute list sits on the left and the object text on the right.
			ivjJSplitPane1 = new javax.swing.JSplitPane(javax.swing.JSplitPane.HORIZONTAL_SPLIT);
			ivjJSplitPane1.setName("JSplitPane1");
			ivjJSplitPane1.setDividerSize(8);
			ivjJSplitPane1.setOneTouchExpandable(true);
			ivjJSplitPane1.setDividerLocation(300);
			getJSplitPane1().add(getJScrollPane2(), "right");
			getJSplitPane1().add(getJScrollPane3(), "left");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJSplitPane1;
}
/**
 * Return the JTextArea1 property value.
 * @return javax.swing.JList
 */
private JList getJTextArea1() {
	if (ivjJTextArea1 == null) {
		try {
			ivjJTextArea1 = new javax.swing.JList();
			ivjJTextArea1.setName("JTextArea1");
			ivjJTextArea1.setBounds(0, 0, 439, 219);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextArea1;
}
/**
 * Return the JTextArea2 property value.
 * @return javax.swing.JList
 */
private JList getJTextArea2() {
	if (ivjJTextArea2 == null) {
		try {
			ivjJTextArea2 = new javax.swing.JList();
			ivjJTextArea2.setName("JTextArea2");
			// The preferred width of 300 lines up with the split pane's initial divider location.
			ivjJTextArea2.setPreferredSize(new java.awt.Dimension(300, 16));
			ivjJTextArea2.setBounds(0, 0, 439, 219);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextArea2;
}
/**
 * Return the JTextPane1 property value.
 * @return javax.swing.JEditorPane
 */
private JEditorPane getJTextPane1() {
	if (ivjJTextPane1 == null) {
		try {
			ivjJTextPane1 = new javax.swing.JEditorPane();
			ivjJTextPane1.setName("JTextPane1");
			ivjJTextPane1.setDoubleBuffered(true);
			ivjJTextPane1.setBounds(0, 0, 439, 219);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextPane1;
}
/**
 * Return the JTextPane2 property value.
 * @return javax.swing.JEditorPane
 */
private JEditorPane getJTextPane2() {
	if (ivjJTextPane2 == null) {
		try {
			ivjJTextPane2 = new javax.swing.JEditorPane();
			ivjJTextPane2.setName("JTextPane2");
			ivjJTextPane2.setBounds(0, 0, 439, 219);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextPane2;
}
/**
 * Method to expose a property.
 * @return boolean
 */
public boolean getSaveToGuru() {
	return fieldSaveToGuru;
}
/**
 * Exceptions from the generated connections are ignored.
 */
private void handleException(java.lang.Throwable exception) {
}
/**
 * Initializes connections
 * @exception java.lang.Exception The exception description.
 */
private void initConnections() throws Exception {
	this.addPropertyChangeListener(this);
	getJTextPane1().addFocusListener(this);
	getJTextPane1().addMouseListener(this);
	getJTextPane2().addMouseListener(this);
	getJTextPane2().addFocusListener(this);
	getJTextArea1().addMouseListener(this);
	getJTextArea1().addFocusListener(this);
	getJTextArea1().addListSelectionListener(this);
	getJTextArea1().addMouseMotionListener(this);
	getJTextPane1().addMouseMotionListener(this);
	getJTextPane2().addMouseMotionListener(this);
	getJTextArea2().addFocusListener(this);
	getJTextArea2().addMouseListener(this);
	getJTextArea2().addMouseMotionListener(this);
	getJTextArea2().addListSelectionListener(this);
	connPtoP1SetTarget();
}
/**
 * Order matters here. The CardLayout has to be installed before the cards are added, and
 * initConnections ends by copying that layout into ivjCardLayout1. Until then getCardLayout1
 * returns null, and any card switch fails silently through handleException. Only the no-argument
 * constructor runs this, so the other constructors give a panel with no cards, no listeners and no
 * card layout field.
 */
private void initialize() {
	try {
		setName("GuruAttribAndObjectPanel");
		setLayout(new java.awt.CardLayout());
		setSize(439, 219);
		// Each card is registered under its component's name, and the connEtoM1, M3 and M4
		// handlers look the card up by that same getName(). Renaming a component in its getter
		// therefore keeps switching consistent; a literal string here would not. JScrollPane1
		// holds the object text, JSplitPane1 shows both views, and JScrollPane4 holds the
		// attribute list.
		add(getJScrollPane1(), getJScrollPane1().getName());
		add(getJSplitPane1(), getJSplitPane1().getName());
		add(getJScrollPane4(), getJScrollPane4().getName());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
public static void main(java.lang.String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		GuruImporterAttribAndObjectPanel aGuruImporterAttribAndObjectPanel;
		aGuruImporterAttribAndObjectPanel = new GuruImporterAttribAndObjectPanel();
		frame.setContentPane(aGuruImporterAttribAndObjectPanel);
		frame.setSize(aGuruImporterAttribAndObjectPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		frame.show();
		// The frame is first sized to the panel and then enlarged by its insets, which are only
		// known once it is shown. This leaves a content area of 439 by 219 for the panel.
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
public void mouseClicked(java.awt.event.MouseEvent e) {}
public void mouseDragged(java.awt.event.MouseEvent e) {}
public void mouseEntered(java.awt.event.MouseEvent e) {}
public void mouseExited(java.awt.event.MouseEvent e) {}
/**
 * Any mouse movement over one of the four views resets the cursor to the default. A wait cursor
 * set by the busy flag therefore lasts only until the pointer moves over them.
 */
public void mouseMoved(java.awt.event.MouseEvent e) {
	if (e.getSource() == getJTextArea1()) 
		connEtoM16(e);
	if (e.getSource() == getJTextPane1()) 
		connEtoM17(e);
	if (e.getSource() == getJTextPane2()) 
		connEtoM18(e);
	if (e.getSource() == getJTextArea2()) 
		connEtoM19(e);
}
public void mousePressed(java.awt.event.MouseEvent e) {}
/**
 * The popup menu gets every mouse release from all four views, and any popup-trigger test is left
 * to it. When no popup menu is set, the resulting exception is swallowed.
 */
public void mouseReleased(java.awt.event.MouseEvent e) {
	if (e.getSource() == getJTextPane1()) 
		connEtoM5(e);
	if (e.getSource() == getJTextPane2()) 
		connEtoM7(e);
	if (e.getSource() == getJTextArea1()) 
		connEtoM2(e);
	if (e.getSource() == getJTextArea2()) 
		connEtoM6(e);
}
/**
 * @param focus int
 */
public void panelFocus(int focus) {
	setCurrentFocus(focus);
	}
/**
 * The panel listens to its own property changes as well as to the cursor flag and key browser
 * handler. Sources are compared by identity, so an event only dispatches when it comes from the
 * exact object currently held in the field; with no handler or flag set, those branches never
 * match.
 */
public void propertyChange(java.beans.PropertyChangeEvent evt) {
	if (evt.getSource() == this && (evt.getPropertyName().equals("showAttribPane"))) 
		connEtoM1(evt);
	if (evt.getSource() == this && (evt.getPropertyName().equals("showObjectPane"))) 
		connEtoM3(evt);
	if (evt.getSource() == this && (evt.getPropertyName().equals("showSplitPane"))) 
		connEtoM4(evt);
	if (evt.getSource() == getGuruKeyBrowserHandler1() && (evt.getPropertyName().equals("keyValPairFromList"))) 
		connEtoM12(evt);
	if (evt.getSource() == getGuruCursorFlag1() && (evt.getPropertyName().equals("busyFlagClear"))) 
		connEtoM14(evt);
	if (evt.getSource() == getGuruCursorFlag1() && (evt.getPropertyName().equals("busyFlagEnable"))) 
		connEtoM15(evt);
}
/**
 * Get the attributes of the object from Guru into both attribute lists.
 */
private void readAttributes (String cid) throws GuruException {
	// An empty cid returns early and leaves the lists showing their previous contents. A null cid
	// fails on length() with the exception going to the caller.
	if (cid.length() < 1) return;
	// The query selects by cid, for example cid "42" gives the query text "ri.sys.Cid=42".
	Query quid = new Query(KEY_CID_EQ+cid, 0);
	java.util.List tmpAttribs = getGuruMod().attributesForObjectAsPayload(quid).getAsList(0, 0);
	// The list is sorted once, and both lists receive their own array copy of it. The single-list
	// card and the split-pane card therefore always show the same, identically ordered attributes.
	MergeSort.sort(tmpAttribs);	
	getJTextArea1().setListData(tmpAttribs.toArray());
	getJTextArea2().setListData(tmpAttribs.toArray());
}
/**
 * Read an object from Guru.
 */
private void readObject (String cid) {
	// An empty cid leaves the text panes unchanged. Any exception from retrieval, including one
	// from a missing debugMsg or GuruMgr, is printed by the catch below and is never passed to the
	// caller.
	if (cid.length() < 1) return;
	String tmp = null;
	Ripload rip;
	Query quid = new Query(KEY_CID_EQ+cid, 0);
	try {
		if (getDebugMsg().isDebugObjectRetrieve()) {
			// The timing covers only the retrieval, not the toString conversion whose length is
			// reported.
			long t1 = System.currentTimeMillis();
			rip = getGuruMod().localObjectRetrieveAsPayload(quid);
			long t2 = System.currentTimeMillis();
			tmp = rip.toString();
			Emit.out("obj Retrieved in " + (t2-t1) + " mSec, size = " + tmp.length());
		}
		else {
			rip = getGuruMod().localObjectRetrieveAsPayload(quid);
			tmp = rip.toString();
		}
		// The object text goes to JTextPane1 for the single views and to JTextPane2 for the split
		// view. Any other display type sets no text.
		switch (getDisplayType()) {

		case ATTRIBUTES:
		case OBJECT:
			getJTextPane1().setText(tmp);
			break;

		case ATTRIBUTES_AND_OBJECT:
			getJTextPane2().setText(tmp);
			break;
		} // switch 
	} 
	catch (Exception e) {
		System.out.println("**readObject("+quid+")**: " + e);
	}
}
/**
 * Set the CardLayout1 property value.
 * @param newValue java.awt.CardLayout
 */
private void setCardLayout1(java.awt.CardLayout newValue) {
	// The identity check stops the two connPtoP1 methods from calling each other endlessly.
	// Setting the same layout a second time is a no-op.
	if (ivjCardLayout1 != newValue) {
		try {
			ivjCardLayout1 = newValue;
			connPtoP1SetSource();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
}
/**
 * Sets the currentFocus property (int) value.
 * @param currentFocus The new value for the property.
 * @see #getCurrentFocus
 */
public void setCurrentFocus(int currentFocus) {
	this.currentFocus = currentFocus;
}
/**
 * Method to expose a property.
 * @param newDebugMsg DebugMsg
 */
public void setDebugMsg(GuruDebuger newDebugMsg) {
	debugMsg = newDebugMsg;
}
/**
 * Sets the displayType property (int) value.
 * @param displayType The new value for the property.
 * @see #getDisplayType
 */
public void setDisplayType(int displayType) throws GuruException {
	// The field is updated before the display is refreshed, because readObject picks its target
	// pane from getDisplayType() rather than from the argument. If displayGuruInfo throws, the new
	// type stays stored but no displayType event is fired.
	int oldValue = fieldDisplayType;
	fieldDisplayType = displayType;
	displayGuruInfo(this.getGuruDisplayInfo(), displayType);
	firePropertyChange ("displayType", new Integer (oldValue), new Integer (displayType));
}
/**
 * Set the GuruCursorFlag1 property value.
 * @param newValue ri.app.mbguru.GuruCursorFlag
 */
private void setGuruCursorFlag1(GuruCursorFlag newValue) {
	// The panel stops listening to the old flag before listening to the new one. This way busy
	// events from a replaced flag can no longer change the cursor.
	if (ivjGuruCursorFlag1 != newValue) {
		try {
			GuruCursorFlag oldValue = getGuruCursorFlag1();
			/* Stop listening for events from the current object */
			if (ivjGuruCursorFlag1 != null) {
				ivjGuruCursorFlag1.removePropertyChangeListener(this);
			}
			ivjGuruCursorFlag1 = newValue;

			/* Listen for events from the new object */
			if (ivjGuruCursorFlag1 != null) {
				ivjGuruCursorFlag1.addPropertyChangeListener(this);
			}
			firePropertyChange("guruCursorFlag1This", oldValue, newValue);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
}
/**
 * @param guruCursorFlag ri.app.mbguru.GuruCursorFlag
 */
public void setGuruCursorFlag1This(GuruCursorFlag guruCursorFlag) {
	setGuruCursorFlag1(guruCursorFlag);
}
/**
 * Sets the guruDisplayInfo property (java.lang.String) value.
 * @param guruDisplayInfo The new value for the property.
 * @see #getGuruDisplayInfo
 */
public void setGuruDisplayInfo(String guruDisplayInfo) throws GuruException {
	// As with displayType, the value is stored first. If reading from Guru throws, the new value
	// is kept and no event is sent.
	String oldValue = fieldGuruDisplayInfo;
	fieldGuruDisplayInfo = guruDisplayInfo;
	displayGuruInfo(guruDisplayInfo, this.getDisplayType());
	firePropertyChange ("guruDisplayInfo", oldValue, guruDisplayInfo);
}
/**
 * Set the GuruKeyBrowserHandler1 property value.
 * @param newValue ri.app.mbguru.panels.GuruKeyBrowserHandler
 */
private void setGuruKeyBrowserHandler1(GuruKeyBrowserHandler newValue) {
	// The same detach-then-attach order applies here, so keyValPairFromList changes are only acted
	// on from the current handler.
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
			firePropertyChange("guruKeyBrowserHandler1This", oldValue, newValue);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
}
/**
 * @param guruKeyBrowserHandler ri.app.mbguru.panels.GuruKeyBrowserHandler
 */
public void setGuruKeyBrowserHandler1This(GuruKeyBrowserHandler guruKeyBrowserHandler) {
	setGuruKeyBrowserHandler1(guruKeyBrowserHandler);
}
/**
 * Method to expose a property.
 * @param newGuruMod ri.core.guru.GuruMgr
 */
public void setGuruMod(GuruMgr newGuruMod) {
	GuruMgr oldValue = fieldGuruMod;
	fieldGuruMod = newGuruMod;
	firePropertyChange ("guruMod", oldValue, newGuruMod);
}
/**
 * Set the GuruPopupMenu1 property value.
 * @param newValue ri.app.mbguru.GuruPopupMenu
 */
private void setGuruPopupMenu1(GuruPopupMenu newValue) {
	if (ivjGuruPopupMenu1 != newValue) {
		try {
			GuruPopupMenu oldValue = getGuruPopupMenu1();
			ivjGuruPopupMenu1 = newValue;
			firePropertyChange("guruPopupMenu1This", oldValue, newValue);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
}
/**
 * @param guruPopupMenu ri.app.mbguru.GuruPopupMenu
 */
public void setGuruPopupMenu1This(GuruPopupMenu guruPopupMenu) {
	setGuruPopupMenu1(guruPopupMenu);
}
/**
 * Sets the showAttribPane property (boolean) value.
 * @param showAttribPane The new value for the property.
 */
public void setShowAttribPane(boolean showAttribPane) {
	boolean oldValue = false;
	firePropertyChange ("showAttribPane", new Boolean (oldValue), new Boolean (showAttribPane));
}
/**
 * Sets the showObjectPane property (boolean) value.
 * @param showObjectPane The new value for the property.
 */
public void setShowObjectPane(boolean showObjectPane) {
	boolean oldValue = false;
	firePropertyChange ("showObjectPane", new Boolean (oldValue), new Boolean (showObjectPane));
}
/**
 * Sets the showSplitPane property (boolean) value.
 * @param showSplitPane The new value for the property.
 */
public void setShowSplitPane(boolean showSplitPane) {
	boolean oldValue = false;
	firePropertyChange ("showSplitPane", new Boolean (oldValue), new Boolean (showSplitPane));
}
public void valueChanged(javax.swing.event.ListSelectionEvent e) {
	// Intermediate events fired while a selection is still being dragged are skipped, so the key
	// browser handler receives each settled selection only once.
	if (e.getValueIsAdjusting()) 
		return;
	if (e.getSource() == getJTextArea1()) 
		connEtoM13(e);
	if (e.getSource() == getJTextArea2()) 
		connEtoM20(e);
}
}

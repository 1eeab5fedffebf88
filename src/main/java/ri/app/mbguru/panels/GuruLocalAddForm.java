/*
 * Dialog that loads one local guru address by its CID, shows its attributes and address lines in
 * text fields, and writes the edits back through GuruAccess. Every constructor calls initialize,
 * which builds the component tree through lazy getters that create and cache each widget on first
 * call, places two panels by absolute bounds, and registers the Save and Cancel buttons with
 * actionPerformed. readFormData fills addressMap with the guru attributes and kv with the
 * key=value lines of the CFF object, then copies their values into the fields. Save runs
 * saveEditedLocalAddress, which reads both maps, and then disposes the dialog, so readFormData
 * must have succeeded first; Cancel only disposes. Exceptions on the UI paths are shown by
 * handleException.
 */
package ri.app.mbguru.panels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

import ri.core.cff.CffReader;
import ri.core.cff.CffWriter;
import ri.core.container.KeyValMap;
import ri.core.guru.GuruAccess;
import ri.core.guru.KvqList;
import ri.core.guru.Query;
import ri.core.util.RiNum;

/*
 *  Module       : Local Guru address entry window, form object
 */
public class GuruLocalAddForm extends JDialog implements ActionListener {
	/**
	 * Components are created on first request by their get methods and cached in these fields, so
	 * each getter returns the same instance that was placed in the layout and that initConnections
	 * registers as an event source.
	 */
	private JPanel ivjJDialogContentPane = null;
	private JPanel ivjJDialogContentPane1 = null;
	private JPanel ivjJPanel11 = null;
	private JPanel ivjJPanel111 = null;
	private JPanel ivjJPanel112 = null;
	private JPanel ivjJPanel113 = null;
	private JPanel ivjJPanel1131 = null;
	private JPanel ivjJPanel21 = null;
	private JPanel ivjJPanel3 = null;
	private JPanel ivjJPanel31 = null;
	private JSeparator ivjJSeparator1 = null;
	/**
	 * These hold the JLabel captions of the rows; each getter sets the label's minimum, preferred
	 * and maximum width to 100, so in every row the text field beside its caption starts at the
	 * same x.
	 */
	private JLabel ivjJTextField11 = null;
	private JLabel ivjJTextField111 = null;
	private JLabel ivjJTextField112 = null;
	private JLabel ivjJTextField113 = null;
	private JLabel ivjJTextField1131 = null;
	private JLabel ivjJTextField114 = null;
	private JTextField ivjAttribNameTextField = null;
	private JTextField ivjAttribTitleTextField = null;
	private JButton ivjCancelButton = null;
	private JTextField ivjLocalPipesTextField = null;
	private JTextField ivjLocalPortTextField = null;
	private JTextField ivjObjNameTextField = null;
	private JTextField ivjOffsetTimeTextField = null;
	private JButton ivjSaveButton = null;
	/**
	 * Lines of the CFF address object, parsed by readFormData; saveEditedLocalAddress copies id,
	 * serialNumber and clone from it unchanged and tests it for remotePipes, so it must be filled
	 * before Save is pressed.
	 */
	private KeyValMap kv = null;
	/**
	 * Guru attribute map of the first object matching the CID; saveEditedLocalAddress edits it in
	 * place and passes it to objSave, so if readFormData has not set it, Save ends in a
	 * NullPointerException that connEtoM2 hands to handleException.
	 */
	private KeyValMap addressMap = null;
	private JLabel ivjRemotePipesLabel = null;
	private JPanel ivjRemotePipesPanel = null;
	private JLabel ivjRemotePortLabel = null;
	private JPanel ivjRemotePortPanel = null;
	private JTextField ivjRemotePipesTextField = null;
	private JTextField ivjRemotePortTextField = null;
	/**
	 * GuruLocalAddForm constructor comment.
	 */
	public GuruLocalAddForm() {
		// initialize builds the component tree, sizes the dialog and registers the button
		// listeners; each of the nine constructors calls it right after the matching JDialog
		// superclass constructor, so owner, title and modality are set before the content is
		// built.
		super();
		initialize();
	}
	/**
	 * GuruLocalAddForm constructor comment.
	 * @param owner java.awt.Dialog
	 */
	public GuruLocalAddForm(java.awt.Dialog owner) {
		super(owner);
		initialize();
	}
	/**
	 * GuruLocalAddForm constructor comment.
	 * @param owner java.awt.Dialog
	 * @param title java.lang.String
	 */
	public GuruLocalAddForm(java.awt.Dialog owner, String title) {
		super(owner, title);
		initialize();
	}
	/**
	 * GuruLocalAddForm constructor comment.
	 * @param owner java.awt.Dialog
	 * @param title java.lang.String
	 * @param modal boolean
	 */
	public GuruLocalAddForm(java.awt.Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
	}
	/**
	 * GuruLocalAddForm constructor comment.
	 * @param owner java.awt.Dialog
	 * @param modal boolean
	 */
	public GuruLocalAddForm(java.awt.Dialog owner, boolean modal) {
		super(owner, modal);
		initialize();
	}
	/**
	 * GuruLocalAddForm constructor comment.
	 * @param owner java.awt.Frame
	 */
	public GuruLocalAddForm(java.awt.Frame owner) {
		super(owner);
		initialize();
	}
	/**
	 * GuruLocalAddForm constructor comment.
	 * @param owner java.awt.Frame
	 * @param title java.lang.String
	 */
	public GuruLocalAddForm(java.awt.Frame owner, String title) {
		super(owner, title);
		initialize();
	}
	/**
	 * GuruLocalAddForm constructor comment.
	 * @param owner java.awt.Frame
	 * @param title java.lang.String
	 * @param modal boolean
	 */
	public GuruLocalAddForm(java.awt.Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
	}
	/**
	 * GuruLocalAddForm constructor comment.
	 * @param owner java.awt.Frame
	 * @param modal boolean
	 */
	public GuruLocalAddForm(java.awt.Frame owner, boolean modal) {
		super(owner, modal);
		initialize();
	}
	/**
	 * Invoked when an action occurs.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		// Save is tested twice so that connEtoM2 saves first and connEtoM1 disposes afterwards;
		// because connEtoM2 catches every Throwable, the dialog closes even when the save failed,
		// after handleException has shown the error.
		if (e.getSource() == getSaveButton()) 
			connEtoM2(e);
		if (e.getSource() == getSaveButton()) 
			connEtoM1(e);
		// Cancel writes nothing back, so edits made in the fields are discarded when the dialog is
		// disposed.
		if (e.getSource() == getCancelButton()) 
			connEtoM3(e);
	}
	/**
	 * Closes the dialog after saving.
	 */
	private void connEtoM1(ActionEvent event) {
		// Runs only after connEtoM2 has returned, so disposing cannot cut the save short.
		try {
			dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Saves the edited address.
	 */
	private void connEtoM2(ActionEvent event) {
		try {
			// Exceptions that escape saveEditedLocalAddress, such as the NullPointerException from
			// an unset addressMap, are reported here instead of reaching the event dispatch
			// thread.
			saveEditedLocalAddress();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Closes the dialog on cancel.
	 */
	private void connEtoM3(ActionEvent event) {
		try {
			dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Return the AttribNameTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getAttribNameTextField() {
		// Built once on first call; the default texts set in these field getters are what the form
		// shows until readFormData overwrites them.
		if (ivjAttribNameTextField == null) {
			try {
				ivjAttribNameTextField = new JTextField();
				ivjAttribNameTextField.setName("AttribNameTextField");
				// In the X_AXIS BoxLayout of its row this size is only a starting point; the text
				// field's unbounded maximum lets it take the width left after the 100-pixel
				// caption.
				ivjAttribNameTextField.setPreferredSize(new java.awt.Dimension(63, 14));
				ivjAttribNameTextField.setText("local guru");
				ivjAttribNameTextField.setMinimumSize(new java.awt.Dimension(63, 14));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAttribNameTextField;
	}
	/**
	 * Return the AttribTitleTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getAttribTitleTextField() {
		if (ivjAttribTitleTextField == null) {
			try {
				ivjAttribTitleTextField = new JTextField();
				ivjAttribTitleTextField.setName("AttribTitleTextField");
				ivjAttribTitleTextField.setText("0");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAttribTitleTextField;
	}
	/**
	 * Return the CancelButton property value.
	 * @return javax.swing.JButton
	 */
	private JButton getCancelButton() {
		if (ivjCancelButton == null) {
			try {
				ivjCancelButton = new JButton();
				ivjCancelButton.setName("CancelButton");
				// EtchedBorder replaces the look-and-feel border of the button; the Save button
				// gets the same one, so both buttons match.
				ivjCancelButton.setBorder(new EtchedBorder());
				ivjCancelButton.setText("Cancel");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCancelButton;
	}
	/**
	 * Return the JDialogContentPane property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJDialogContentPane() {
		if (ivjJDialogContentPane == null) {
			try {
				ivjJDialogContentPane = new JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				ivjJDialogContentPane.setLayout(new BorderLayout());
				// The single panel in the BorderLayout centre receives all the space inside the
				// dialog's insets.
				getJDialogContentPane().add(getJDialogContentPane1(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane;
	}
	/**
	 * Return the JDialogContentPane1 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJDialogContentPane1() {
		if (ivjJDialogContentPane1 == null) {
			try {
				ivjJDialogContentPane1 = new JPanel();
				ivjJDialogContentPane1.setName("JDialogContentPane1");
				// A null layout means the children are placed only by the setBounds calls in
				// getJPanel21 and getJPanel3; both end at x = 297 (49 + 248 and 56 + 241), so the
				// buttons line up with the right edge of the fields.
				ivjJDialogContentPane1.setLayout(null);
				getJDialogContentPane1().add(getJPanel21(), getJPanel21().getName());
				getJDialogContentPane1().add(getJPanel3(), getJPanel3().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane1;
	}
	/**
	 * Return the JPanel11 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel11() {
		if (ivjJPanel11 == null) {
			try {
				ivjJPanel11 = new JPanel();
				ivjJPanel11.setName("JPanel11");
				// getJPanel11() inside its own construction returns the field just assigned, so
				// the BoxLayout targets this panel and the call does not recurse; each row getter
				// relies on the same order of assignment before self-call.
				ivjJPanel11.setLayout(new BoxLayout(getJPanel11(), BoxLayout.X_AXIS));
				ivjJPanel11.setMinimumSize(new java.awt.Dimension(131, 20));
				getJPanel11().add(getJTextField11(), getJTextField11().getName());
				getJPanel11().add(getObjNameTextField(), getObjNameTextField().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel11;
	}
	/**
	 * Return the JPanel111 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel111() {
		if (ivjJPanel111 == null) {
			try {
				ivjJPanel111 = new JPanel();
				ivjJPanel111.setName("JPanel111");
				ivjJPanel111.setLayout(new BoxLayout(getJPanel111(), BoxLayout.X_AXIS));
				getJPanel111().add(getJTextField111(), getJTextField111().getName());
				getJPanel111().add(getLocalPipesTextField(), getLocalPipesTextField().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel111;
	}
	/**
	 * Return the JPanel112 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel112() {
		if (ivjJPanel112 == null) {
			try {
				ivjJPanel112 = new JPanel();
				ivjJPanel112.setName("JPanel112");
				ivjJPanel112.setLayout(new BoxLayout(getJPanel112(), BoxLayout.X_AXIS));
				getJPanel112().add(getJTextField112(), getJTextField112().getName());
				getJPanel112().add(getAttribTitleTextField(), getAttribTitleTextField().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel112;
	}
	/**
	 * Return the JPanel113 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel113() {
		if (ivjJPanel113 == null) {
			try {
				ivjJPanel113 = new JPanel();
				ivjJPanel113.setName("JPanel113");
				ivjJPanel113.setLayout(new BoxLayout(getJPanel113(), BoxLayout.X_AXIS));
				getJPanel113().add(getJTextField113(), getJTextField113().getName());
				getJPanel113().add(getOffsetTimeTextField(), getOffsetTimeTextField().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel113;
	}
	/**
	 * Return the JPanel1131 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1131() {
		if (ivjJPanel1131 == null) {
			try {
				ivjJPanel1131 = new JPanel();
				ivjJPanel1131.setName("JPanel1131");
				ivjJPanel1131.setLayout(new BoxLayout(getJPanel1131(), BoxLayout.X_AXIS));
				getJPanel1131().add(getJTextField1131(), getJTextField1131().getName());
				getJPanel1131().add(getLocalPortTextField(), getLocalPortTextField().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1131;
	}
	/**
	 * Return the JPanel21 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel21() {
		if (ivjJPanel21 == null) {
			try {
				ivjJPanel21 = new JPanel();
				ivjJPanel21.setName("JPanel21");
				ivjJPanel21.setLayout(getJPanel21GridLayout());
				// The field panel ends at y = 19 + 260 = 279, so this row, starting at 291, sits
				// 12 pixels below it; the row ends at 316, inside the 380-pixel dialog height.
				ivjJPanel21.setBounds(49, 291, 248, 25);
				getJPanel21().add(getSaveButton(), getSaveButton().getName());
				getJPanel21().add(getCancelButton(), getCancelButton().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel21;
	}
	/**
	 * Return the JPanel21GridLayout property value.
	 * @return java.awt.GridLayout
	 */
	private GridLayout getJPanel21GridLayout() {
		// A new layout object is made on each call; getJPanel21 calls this once, when the panel is
		// first built, so no caching is needed.
		GridLayout ivjJPanel21GridLayout = null;
		try {
			ivjJPanel21GridLayout = new GridLayout();
			ivjJPanel21GridLayout.setHgap(20);
			// GridLayout() starts with one row, and a non-zero row count makes GridLayout ignore
			// the column count, so the two buttons share two columns: each is (248 - 20) / 2 = 114
			// pixels wide.
			ivjJPanel21GridLayout.setColumns(3);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel21GridLayout;
	}
	/**
	 * Return the JPanel3 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel3() {
		if (ivjJPanel3 == null) {
			try {
				ivjJPanel3 = new JPanel();
				ivjJPanel3.setName("JPanel3");
				ivjJPanel3.setLayout(getJPanel3GridLayout());
				ivjJPanel3.setDoubleBuffered(false);
				ivjJPanel3.setBounds(56, 19, 241, 260);
				// The order of adds fixes the rows top to bottom: attribute name, title,
				// separator, then object name, local pipes, local port, time offset, remote pipes
				// and remote port. That is nine components for nine rows; a tenth would make
				// GridLayout open a second column.
				getJPanel3().add(getJPanel31(), getJPanel31().getName());
				getJPanel3().add(getJPanel112(), getJPanel112().getName());
				getJPanel3().add(getJSeparator1(), getJSeparator1().getName());
				getJPanel3().add(getJPanel11(), getJPanel11().getName());
				getJPanel3().add(getJPanel111(), getJPanel111().getName());
				getJPanel3().add(getJPanel1131(), getJPanel1131().getName());
				getJPanel3().add(getJPanel113(), getJPanel113().getName());
				getJPanel3().add(getRemotePipesPanel(), getRemotePipesPanel().getName());
				getJPanel3().add(getRemotePortPanel(), getRemotePortPanel().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel3;
	}
	/**
	 * Return the JPanel31 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel31() {
		if (ivjJPanel31 == null) {
			try {
				ivjJPanel31 = new JPanel();
				ivjJPanel31.setName("JPanel31");
				ivjJPanel31.setLayout(getJPanel31BoxLayout());
				getJPanel31().add(getJTextField114(), getJTextField114().getName());
				getJPanel31().add(getAttribNameTextField(), getAttribNameTextField().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel31;
	}
	/**
	 * Return the JPanel31BoxLayout property value.
	 * @return javax.swing.BoxLayout
	 */
	private BoxLayout getJPanel31BoxLayout() {
		BoxLayout ivjJPanel31BoxLayout = null;
		try {
			// getJPanel31 assigns its field before calling this method, so getJPanel31() here
			// returns the panel under construction instead of recursing.
			ivjJPanel31BoxLayout = new BoxLayout(getJPanel31(), BoxLayout.X_AXIS);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel31BoxLayout;
	}
	/**
	 * Return the JPanel3GridLayout property value.
	 * @return java.awt.GridLayout
	 */
	private GridLayout getJPanel3GridLayout() {
		GridLayout ivjJPanel3GridLayout = null;
		try {
			ivjJPanel3GridLayout = new GridLayout();
			// Nine rows in the 260-pixel panel with vgap 2 give each row (260 - 8 * 2) / 9 = 27
			// pixels by integer division, with the separator taking one full row.
			ivjJPanel3GridLayout.setRows(9);
			ivjJPanel3GridLayout.setVgap(2);
			ivjJPanel3GridLayout.setHgap(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel3GridLayout;
	}
	/**
	 * Return the JSeparator1 property value.
	 * @return javax.swing.JSeparator
	 */
	private JSeparator getJSeparator1() {
		if (ivjJSeparator1 == null) {
			try {
				ivjJSeparator1 = new JSeparator();
				ivjJSeparator1.setName("JSeparator1");
				ivjJSeparator1.setPreferredSize(new java.awt.Dimension(137, 2));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJSeparator1;
	}
	/**
	 * Return the JTextField11 property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getJTextField11() {
		if (ivjJTextField11 == null) {
			try {
				ivjJTextField11 = new JLabel();
				ivjJTextField11.setName("JTextField11");
				ivjJTextField11.setPreferredSize(new java.awt.Dimension(100, 14));
				ivjJTextField11.setText("Name");
				ivjJTextField11.setMaximumSize(new java.awt.Dimension(100, 14));
				ivjJTextField11.setMinimumSize(new java.awt.Dimension(100, 14));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextField11;
	}
	/**
	 * Return the JTextField111 property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getJTextField111() {
		if (ivjJTextField111 == null) {
			try {
				ivjJTextField111 = new JLabel();
				ivjJTextField111.setName("JTextField111");
				ivjJTextField111.setPreferredSize(new java.awt.Dimension(100, 14));
				ivjJTextField111.setText("Local Pipes");
				ivjJTextField111.setMinimumSize(new java.awt.Dimension(100, 14));
				ivjJTextField111.setMaximumSize(new java.awt.Dimension(100, 14));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextField111;
	}
	/**
	 * Return the JTextField112 property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getJTextField112() {
		if (ivjJTextField112 == null) {
			try {
				ivjJTextField112 = new JLabel();
				ivjJTextField112.setName("JTextField112");
				ivjJTextField112.setPreferredSize(new java.awt.Dimension(100, 14));
				ivjJTextField112.setText("ri.sys.Title");
				ivjJTextField112.setMaximumSize(new java.awt.Dimension(100, 14));
				ivjJTextField112.setMinimumSize(new java.awt.Dimension(100, 14));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextField112;
	}
	/**
	 * Return the JTextField113 property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getJTextField113() {
		if (ivjJTextField113 == null) {
			try {
				ivjJTextField113 = new JLabel();
				ivjJTextField113.setName("JTextField113");
				ivjJTextField113.setPreferredSize(new java.awt.Dimension(100, 14));
				ivjJTextField113.setText("Time Offset");
				ivjJTextField113.setMaximumSize(new java.awt.Dimension(100, 14));
				ivjJTextField113.setMinimumSize(new java.awt.Dimension(100, 14));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextField113;
	}
	/**
	 * Return the JTextField1131 property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getJTextField1131() {
		if (ivjJTextField1131 == null) {
			try {
				ivjJTextField1131 = new JLabel();
				ivjJTextField1131.setName("JTextField1131");
				ivjJTextField1131.setPreferredSize(new java.awt.Dimension(100, 14));
				ivjJTextField1131.setText("Local Port");
				ivjJTextField1131.setMaximumSize(new java.awt.Dimension(100, 14));
				ivjJTextField1131.setMinimumSize(new java.awt.Dimension(100, 14));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextField1131;
	}
	/**
	 * Return the JTextField114 property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getJTextField114() {
		if (ivjJTextField114 == null) {
			try {
				ivjJTextField114 = new JLabel();
				ivjJTextField114.setName("JTextField114");
				ivjJTextField114.setText("ri.sys.Name");
				ivjJTextField114.setMaximumSize(new java.awt.Dimension(100, 14));
				ivjJTextField114.setHorizontalTextPosition(SwingConstants.LEFT);
				ivjJTextField114.setPreferredSize(new java.awt.Dimension(100, 14));
				ivjJTextField114.setAlignmentX(Component.LEFT_ALIGNMENT);
				ivjJTextField114.setMinimumSize(new java.awt.Dimension(100, 14));
				ivjJTextField114.setHorizontalAlignment(SwingConstants.LEFT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextField114;
	}
	/**
	 * Return the LocalPipesTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getLocalPipesTextField() {
		if (ivjLocalPipesTextField == null) {
			try {
				ivjLocalPipesTextField = new JTextField();
				ivjLocalPipesTextField.setName("LocalPipesTextField");
				ivjLocalPipesTextField.setText("10");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLocalPipesTextField;
	}
	/**
	 * Return the LocalPortTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getLocalPortTextField() {
		if (ivjLocalPortTextField == null) {
			try {
				ivjLocalPortTextField = new JTextField();
				ivjLocalPortTextField.setName("LocalPortTextField");
				// Defaults such as 50010 here and 50000 for the remote port stay on screen until
				// readFormData replaces them; the remote ones remain if the address has no
				// remotePipes, but their rows are then hidden.
				ivjLocalPortTextField.setText("50010");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLocalPortTextField;
	}
	/**
	 * Return the ObjNameTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getObjNameTextField() {
		if (ivjObjNameTextField == null) {
			try {
				ivjObjNameTextField = new JTextField();
				ivjObjNameTextField.setName("ObjNameTextField");
				ivjObjNameTextField.setText("Lab Server");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjObjNameTextField;
	}
	/**
	 * Return the OffsetTimeTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getOffsetTimeTextField() {
		if (ivjOffsetTimeTextField == null) {
			try {
				ivjOffsetTimeTextField = new JTextField();
				ivjOffsetTimeTextField.setName("OffsetTimeTextField");
				ivjOffsetTimeTextField.setText("-28800");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOffsetTimeTextField;
	}
	/**
	 * Return the RemotePipesLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getRemotePipesLabel() {
		if (ivjRemotePipesLabel == null) {
			try {
				ivjRemotePipesLabel = new JLabel();
				ivjRemotePipesLabel.setName("RemotePipesLabel");
				ivjRemotePipesLabel.setPreferredSize(new java.awt.Dimension(100, 14));
				ivjRemotePipesLabel.setText("Remote Pipes");
				ivjRemotePipesLabel.setMaximumSize(new java.awt.Dimension(100, 14));
				ivjRemotePipesLabel.setMinimumSize(new java.awt.Dimension(100, 14));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRemotePipesLabel;
	}
	/**
	 * Return the RemotePipesPanel property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getRemotePipesPanel() {
		// Shown by default; readFormData hides this row and the remote port row together when the
		// address lines have no remotePipes key.
		if (ivjRemotePipesPanel == null) {
			try {
				ivjRemotePipesPanel = new JPanel();
				ivjRemotePipesPanel.setName("RemotePipesPanel");
				ivjRemotePipesPanel.setLayout(new BoxLayout(getRemotePipesPanel(), BoxLayout.X_AXIS));
				getRemotePipesPanel().add(getRemotePipesLabel(), getRemotePipesLabel().getName());
				getRemotePipesPanel().add(getRemotePipesTextField(), getRemotePipesTextField().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRemotePipesPanel;
	}
	/**
	 * Return the RemotePipesTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getRemotePipesTextField() {
		if (ivjRemotePipesTextField == null) {
			try {
				ivjRemotePipesTextField = new JTextField();
				ivjRemotePipesTextField.setName("RemotePipesTextField");
				ivjRemotePipesTextField.setText("0");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRemotePipesTextField;
	}
	/**
	 * Return the RemotePortLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getRemotePortLabel() {
		if (ivjRemotePortLabel == null) {
			try {
				ivjRemotePortLabel = new JLabel();
				ivjRemotePortLabel.setName("RemotePortLabel");
				ivjRemotePortLabel.setPreferredSize(new java.awt.Dimension(100, 14));
				ivjRemotePortLabel.setText("Remote Port");
				ivjRemotePortLabel.setMaximumSize(new java.awt.Dimension(100, 14));
				ivjRemotePortLabel.setMinimumSize(new java.awt.Dimension(100, 14));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRemotePortLabel;
	}
	/**
	 * Return the RemotePortPanel property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getRemotePortPanel() {
		if (ivjRemotePortPanel == null) {
			try {
				ivjRemotePortPanel = new JPanel();
				ivjRemotePortPanel.setName("RemotePortPanel");
				ivjRemotePortPanel.setLayout(new BoxLayout(getRemotePortPanel(), BoxLayout.X_AXIS));
				getRemotePortPanel().add(getRemotePortLabel(), getRemotePortLabel().getName());
				getRemotePortPanel().add(getRemotePortTextField(), getRemotePortTextField().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRemotePortPanel;
	}
	/**
	 * Return the RemotePortTextField property value.
	 * @return javax.swing.JTextField
	 */
	private JTextField getRemotePortTextField() {
		if (ivjRemotePortTextField == null) {
			try {
				ivjRemotePortTextField = new JTextField();
				ivjRemotePortTextField.setName("RemotePortTextField");
				ivjRemotePortTextField.setText("50000");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRemotePortTextField;
	}
	/**
	 * Return the SaveButton property value.
	 * @return javax.swing.JButton
	 */
	private JButton getSaveButton() {
		if (ivjSaveButton == null) {
			try {
				ivjSaveButton = new JButton();
				ivjSaveButton.setName("SaveButton");
				ivjSaveButton.setBorder(new EtchedBorder());
				ivjSaveButton.setText("Save");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSaveButton;
	}
	/**
	 * Called whenever the part throws an exception. The failure a user meets here is a save, after
	 * which the dialog closes, so the message says that the address was not saved.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
		// Every getter, initialize and each connEto method also route their exceptions here, so a
		// failure while the form is being built shows this same message, centred on the owner
		// window.
		JOptionPane.showMessageDialog(getOwner(), "The address was not saved: " + exception, "Save Failed", JOptionPane.ERROR_MESSAGE);
	}
	/**
	 * Initializes connections
	 * @exception java.lang.Exception The exception description.
	 */
	private void initConnections() throws java.lang.Exception {
		// Both buttons report to this dialog's actionPerformed, which tells them apart by
		// comparing the event source with the cached button instances.
		getSaveButton().addActionListener(this);
		getCancelButton().addActionListener(this);
	}
	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			setName("GuruLocalAddForm");
			// DISPOSE_ON_CLOSE makes the title-bar close release the dialog like Cancel, without
			// saving anything.
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			setSize(354, 380);
			// A fixed size suits the null layout of the inner panel, whose children do not move or
			// stretch when the window changes size.
			setResizable(false);
			setContentPane(getJDialogContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * main entrypoint - starts the part when it is run as an application
	 * @param args java.lang.String[]
	 */
	public static void main(java.lang.String[] args) {
		try {
			GuruLocalAddForm aGuruLocalAddForm;
			// main never calls readFormData, so the dialog shows the default texts set in the
			// getters.
			aGuruLocalAddForm = new GuruLocalAddForm();
			aGuruLocalAddForm.setModal(true);
			// Closing the window from its title bar ends the JVM, since this dialog is the only
			// window main opens.
			aGuruLocalAddForm.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			// For a modal dialog show() blocks until the dialog is hidden or disposed, so the
			// resize and the second setVisible run only after that.
			aGuruLocalAddForm.show();
			java.awt.Insets insets = aGuruLocalAddForm.getInsets();
			// The size grows by the frame insets on each side; for example insets of 30 at the top
			// and 4 elsewhere turn 354 by 380 into 362 by 414.
			aGuruLocalAddForm.setSize(aGuruLocalAddForm.getWidth() + insets.left + insets.right, aGuruLocalAddForm.getHeight() + insets.top + insets.bottom);
			aGuruLocalAddForm.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * readFormData method comment - inputs CID to fetch and store an address for viewing
	 * or editing
	 */
	public void readFormData( String cid ){
		Query query = null;
		CffReader din = null;

		try {

			// For a cid of X1 the query text is ri.sys.Cid=X1; the key list from keysQuery then
			// selects which attribute values keyValuesQuery returns for the same query.
			query = new Query("ri.sys.Cid=" + cid, 0);
			List keylist = GuruAccess.instance().keysQuery (query);

			KvqList list = GuruAccess.instance().keyValuesQuery(query, keylist);		
			// Only the first map in the result is used, so if several objects match the CID the
			// others are ignored.
			addressMap = list.getMap(0);

			getAttribNameTextField().setText(addressMap.getValFor("ri.sys.Name"));
			getAttribTitleTextField().setText(addressMap.getValFor("ri.sys.Title"));

			// parse the actual address data; at most 100 lines are read.
			// The address data (as opposed to the other KV data, which is all rix attribs)
			// resides in a CFF format file - so different parse and store

			String[] instring = new String[100];
			// The object bytes are fetched with the same query, so attributes and address lines
			// come from the same CID.
			byte[] ba = GuruAccess.instance().localObjectRetrieve(query);
			din = new CffReader(new ByteArrayInputStream( ba ));

			// getNextItem moves past what precedes the first item; saveEditedLocalAddress writes a
			// timestamp line and then the INFO item, so the lines read below are the key=value
			// lines under INFO.
			din.getNextItem();
			boolean done = false;
			int j = 0;
			do 	{
				try {
					// j++ advances before getNextLine runs, and the store for a 101st line fails
					// on the array bound; that ArrayIndexOutOfBoundsException ends the loop
					// exactly as the reader's end-of-data exception does. Only element 0 of each
					// returned line is kept; with three lines, slots 0 to 2 are filled and the
					// rest stay null.
					instring[j++] = din.getNextLine()[0];
				}
				catch (Exception e) {	// end of data
					done = true;
				}
			} while (!done);

			// KeyValMap receives the whole 100-slot array, including the null slots after the last
			// line read.
			kv = new KeyValMap(instring);

			try {
				getObjNameTextField().setText(kv.getValFor("name"));
				getLocalPipesTextField().setText(kv.getValFor("localPipes"));
				getLocalPortTextField().setText(kv.getValFor("localPort"));
				getOffsetTimeTextField().setText(kv.getValFor("timeOffset"));
				// The remote rows are shown only when the address has remotePipes;
				// saveEditedLocalAddress writes both remote lines under the same test, so the
				// hidden rows' default texts are not saved.
				boolean isThere = kv.containsKey("remotePipes");
				getRemotePipesPanel().setVisible(isThere);
				getRemotePortPanel().setVisible(isThere);
				if (isThere) {
					getRemotePipesTextField().setText(kv.getValFor("remotePipes"));
					// remotePort is read whenever remotePipes exists; the two keys are treated as
					// a pair on both read and write.
					getRemotePortTextField().setText(kv.getValFor("remotePort"));
				}
			}
			catch (Exception e) {
				// A failure here stops the remaining field updates, leaving those fields with
				// their earlier texts, while kv and addressMap stay set from the lines above.
				System.out.println("Error in Local Guru Form");
			}
			// from here, the address has been parsed into the KeyValMap, and can be
			// manipulated and output as required
				
			din = null;

		}
		catch (Exception e){
			// Failures before this point, such as a failed query or retrieve, are only printed;
			// the form keeps whatever fields were filled before the failure.
			System.out.println("readAddress(" + query +"): " + e);
		}
    }
    
	/**
	 * Writes the edited form back: name and title go into addressMap, and for cff objects a new
	 * CFF file is built from kv and the text fields; both are then passed to objSave. readFormData
	 * must have set addressMap and kv before this is called.
	 */
	public void saveEditedLocalAddress() {

		/* interrogate all fields, and replace data in the HashMap */

		String ObjectFormat = new String();
		byte[] fileData = null;
		// put replaces the values loaded by readFormData, so fields left untouched are saved with
		// their loaded text.
		addressMap.put("ri.sys.Title", getAttribTitleTextField().getText());
		addressMap.put("ri.sys.Name", getAttribNameTextField().getText());

		addressMap.remove("ri.sys.CreationDate");
		addressMap.remove("ri.sys.Cid");

		ObjectFormat = addressMap.getValFor("ri.sys.ObjFormat");
		/* only cff format files get their data rewritten here */

		// case insensitive test 
		if (ObjectFormat.compareToIgnoreCase("cff")==0) {

			ByteArrayOutputStream tmp = new ByteArrayOutputStream();
			CffWriter dout = null;
			// Guru time comes from GuruAccess as text and is parsed as an int, then widened to
			// long for RiNum.
			String tmpTime = GuruAccess.instance().getGuruTime();
			// Integer.parseInt throws for a time that is not a decimal int. That exception is not
			// caught here; connEtoM2 reports it and the dialog still closes without saving.
			long guruTime = Integer.parseInt( tmpTime );
			// Called on the class before the RiNum is made, so the timestamp below is rendered in
			// base 36.
			RiNum.setConversionBase( 36 );
			RiNum timestamp = new RiNum( guruTime, true);
			// Six base-36 digits span 36^6 = 2,176,782,336 values, more than Integer.MAX_VALUE of
			// 2,147,483,647, so any non-negative time from parseInt fits in six digits.
			timestamp.setNumOfDigits(6);
			dout = new CffWriter(tmp);
			try {
				// This line order, a timestamp line, then the INFO item, then key=value lines, is
				// the layout readFormData reads back.
				dout.putLine(timestamp.toString());
				dout.putItem("INFO");
				// id and serialNumber are copied from the loaded lines, not from any field, so the
				// form cannot change them.
				dout.putLine("id=" + kv.getValFor("id"));
				dout.putLine("localPipes=" + getLocalPipesTextField().getText());
				dout.putLine("localPort="  + getLocalPortTextField().getText());
				dout.putLine("name="	   + getObjNameTextField().getText());
				dout.putLine("serialNumber=" + kv.getValFor("serialNumber"));
				dout.putLine("timeOffset=" + getOffsetTimeTextField().getText());
				// Tests kv, the loaded data, rather than the rows' visibility; readFormData sets
				// visibility from the same key, so the two agree.
				if (kv.containsKey("remotePipes")) {
					dout.putLine("remotePipes=" + getRemotePipesTextField().getText());
					dout.putLine("remotePort="  + getRemotePortTextField().getText());
				}
				// clone is carried over unchanged, and only when the loaded address had it.
				if (kv.containsKey("clone")) {
					dout.putLine("clone=" + kv.getValFor("clone"));
				}
				dout.newLine();
				dout.writeTheChecksum();
				dout.close();
			}
			catch (Exception e) {
				// A failure while writing is only printed here; execution goes on to build
				// fileData and call objSave.
				System.out.println("Failed Save>" + e);
			}
			fileData = tmp.toByteArray();
		}
		else {
			System.out.println("not cff");
		}
		try {
			// save the attributes together with the file data; the returned attributes are not used
			GuruAccess.instance().objSave(addressMap, fileData);
		}
		catch (Exception e) {
			// objSave failures are caught here, so they reach handleException from this method and
			// not from connEtoM2's catch; the dialog still closes afterwards.
			System.out.println ("failed save");
			handleException(e);
		}
	}
}

/*
 * Keeps three lists of picked files (RBF, waveform and pattern) and saves one list at a time into
 * the connected Guru, one object per file. A list only changes when its setter is handed a new
 * array, and that setter fires a property change under the list's name, so a listening view sees
 * every add, delete or clear. A save first sets pbMin to 0 and pbMax to the file count, then steps
 * pbValue, and each step is fired for a progress bar. setConnectedGuru must be given a Guru before
 * any of the ...ToGuru methods will save anything.
 */
package ri.app.guru.importer;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import ri.core.container.KeyValMap;
import ri.core.guru.GuruMgr;

/**
 * Keeps the files picked in the import lists, and saves them into the connected Guru, one object a
 * file, reporting the progress.
 */
public class GuruImportHandler {
	/**
	 * Created lazily by getPropertyChange and marked transient, so it is never serialized with the
	 * handler.
	 */
	protected transient PropertyChangeSupport propertyChange;
	/**
	 * Each list starts empty rather than null, so append and remove can always copy it.
	 */
	private File[] fieldRBFlistData = new File[0];
	private File[] fieldWaveformListData = new File[0];
	private File[] fieldPatternListData = new File[0];
	private GuruMgr fieldConnectedGuru = null;
	/**
	 * When true, files are saved as named; when false, each file gets an edit dialog first.
	 */
	private boolean fieldSaveAuti = true;
	private int fieldPbMin = 0;
	private int fieldPbMax = 0;
	private int fieldPbValue = 0;

public GuruImportHandler() {
	super();
}
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
	getPropertyChange().addPropertyChangeListener(listener);
}
/**
 * Builds a new array with the old files first, then the added ones; duplicates are kept. Returning
 * a new array makes the setter see a different object, so it always fires.
 */
private File[] append(File[] files, File[] added) {
	List<File> list = new ArrayList<>(Arrays.asList(files));
	list.addAll(Arrays.asList(added));
	return list.toArray(new File[0]);
}
public void clearImportFiles() {
	setRBFlistData(new File[0]);
	setWaveformListData(new File[0]);
	setPatternListData(new File[0]);
}
/**
 * Removes the given rows from the RBF list.
 */
public void deleteImportFiles(int[] rows) {
	setRBFlistData(remove(getRBFlistData(), rows));
}
public void deletePatternFiles(int[] rows) {
	setPatternListData(remove(getPatternListData(), rows));
}
public void deleteWaveformsFiles(int[] rows) {
	setWaveformListData(remove(getWaveformListData(), rows));
}
/**
 * Lets the user change name, ext and path of a file; false when the user cancels.
 */
private boolean editAttributes(String[] fields) {
	// There are three labels, so fields may hold at most three values; importFilesToGuru always
	// passes three: name, ext and path.
	String[] labels = {"Name", "Ext", "Path"};
	JTextField[] texts = new JTextField[fields.length];
	// One grid row per field, holding a label and a 25-column text field prefilled with the
	// current value.
	JPanel panel = new JPanel(new java.awt.GridLayout(fields.length, 2));
	for (int i = 0; i < fields.length; i++) {
		panel.add(new JLabel(labels[i]));
		panel.add(texts[i] = new JTextField(fields[i], 25));
	}
	// The dialog is modal. Cancel or closing the window returns false and leaves fields untouched.
	if (JOptionPane.showConfirmDialog(null, panel, "Edit and Save into Guru", JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
		return false;
	// The edited texts are copied back into the caller's array only after OK.
	for (int i = 0; i < fields.length; i++)
		fields[i] = texts[i].getText();
	return true;
}
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
}
public GuruMgr getConnectedGuru() {
	return fieldConnectedGuru;
}
public File[] getPatternListData() {
	return fieldPatternListData;
}
public int getPbMax() {
	return fieldPbMax;
}
public int getPbMin() {
	return fieldPbMin;
}
public int getPbValue() {
	return fieldPbValue;
}
/**
 * Lazy creation means adding a listener or firing an event both work, whichever comes first.
 */
protected PropertyChangeSupport getPropertyChange() {
	if (propertyChange == null) {
		propertyChange = new PropertyChangeSupport(this);
	};
	return propertyChange;
}
public File[] getRBFlistData() {
	return fieldRBFlistData;
}
public boolean getSaveAuti() {
	return fieldSaveAuti;
}
public File[] getWaveformListData() {
	return fieldWaveformListData;
}
/**
 * Saves each file as an object of this class: name and title the file name without its
 * extension, format the extension, path the file's folder. In Edit and Save mode the user may
 * change these first, and a cancel skips the file.
 */
private void importFilesToGuru(File[] files, String objClass) {
	// With no Guru connected, the progress properties are left as they were.
	if (getConnectedGuru() == null) {
		System.out.println("No Guru connected: nothing imported");
		return;
	}
	// Each save restarts the progress range from 0 up to the file count.
	setPbMin(0);
	setPbMax(files.length);
	setPbValue(0);
	for (int i = 0; i < files.length; i++) {
		String name = files[i].getName();
		int dot = name.lastIndexOf('.');
		// Splits at the last dot: "data.rbf" in /x gives {"data","rbf","/x"}, "a.b.c" gives
		// {"a.b","c",...}, "README" gives {"README","",...}, and ".cfg" gives {"","cfg",...}.
		String[] fields = {(dot < 0) ? name : name.substring(0, dot), (dot < 0) ? "" : name.substring(dot + 1), files[i].getParent()};
		// This test short-circuits, so with saveAuti true the dialog never opens. Otherwise the
		// dialog may rewrite fields in place, and a cancel skips this file.
		if (getSaveAuti() || editAttributes(fields)) {
			try {
				KeyValMap attributes = new KeyValMap();
				attributes.put("ri.sys.ObjClass", objClass);
				attributes.put("ri.sys.Name", fields[0]);
				attributes.put("ri.sys.Title", fields[0]);
				attributes.put("ri.sys.ObjFormat", fields[1]);
				attributes.put("ri.sys.Path", fields[2]);
				// Reads the whole file into memory. A read error or a save error both land in the
				// catch below.
				getConnectedGuru().objSave(attributes, Files.readAllBytes(files[i].toPath()));
			} catch (Exception e) {
				// Errors are reported one file at a time, and the loop carries on with the next
				// file.
				JOptionPane.showMessageDialog(null, files[i].getName() + " was not imported: " + e, "Import Error", JOptionPane.ERROR_MESSAGE);
			}
		}
		// Skipped and failed files still count, so pbValue always ends at files.length.
		setPbValue(i + 1);
	}
}
public void importPatternFiles(File[] files) {
	setPatternListData(append(getPatternListData(), files));
}
public void importPatternFilesToGuru() {
	importFilesToGuru(getPatternListData(), "RiPattern");
}
public void importRBFfiles(File[] files) {
	setRBFlistData(append(getRBFlistData(), files));
}
public void importRBFilesToGuru() {
	importFilesToGuru(getRBFlistData(), "RiRbf");
}
public void importWaveformFiles(File[] files) {
	setWaveformListData(append(getWaveformListData(), files));
}
public void importWaveformFilesToGuru() {
	importFilesToGuru(getWaveformListData(), "RiWaveform");
}
/**
 * Removes the given row indexes and returns a new array, leaving the old one unchanged.
 */
private File[] remove(File[] files, int[] rows) {
	List<File> list = new ArrayList<>(Arrays.asList(files));
	// Works from the last index back to the first, so each removal leaves the earlier indexes in
	// place. This holds when rows are in ascending order: {1,3} on [a,b,c,d] gives [a,c].
	for (int i = rows.length - 1; i >= 0; i--)
		list.remove(rows[i]);
	return list.toArray(new File[0]);
}
public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
	getPropertyChange().removePropertyChangeListener(listener);
}
public void setConnectedGuru(GuruMgr connectedGuru) {
	GuruMgr oldValue = fieldConnectedGuru;
	fieldConnectedGuru = connectedGuru;
	firePropertyChange("connectedGuru", oldValue, connectedGuru);
}
/**
 * PropertyChangeSupport compares arrays by identity, so any new array fires even when its contents
 * are the same.
 */
public void setPatternListData(File[] patternListData) {
	File[] oldValue = fieldPatternListData;
	fieldPatternListData = patternListData;
	firePropertyChange("patternListData", oldValue, patternListData);
}
public void setPbMax(int pbMax) {
	int oldValue = fieldPbMax;
	fieldPbMax = pbMax;
	firePropertyChange("pbMax", Integer.valueOf(oldValue), Integer.valueOf(pbMax));
}
public void setPbMin(int pbMin) {
	int oldValue = fieldPbMin;
	fieldPbMin = pbMin;
	firePropertyChange("pbMin", Integer.valueOf(oldValue), Integer.valueOf(pbMin));
}
public void setPbValue(int pbValue) {
	int oldValue = fieldPbValue;
	fieldPbValue = pbValue;
	// A value equal to the previous one fires nothing, because PropertyChangeSupport drops equal
	// old and new values.
	firePropertyChange("pbValue", Integer.valueOf(oldValue), Integer.valueOf(pbValue));
}
public void setRBFlistData(File[] rBFlistData) {
	File[] oldValue = fieldRBFlistData;
	fieldRBFlistData = rBFlistData;
	firePropertyChange("RBFlistData", oldValue, rBFlistData);
}
public void setSaveAuti(boolean saveAuti) {
	boolean oldValue = fieldSaveAuti;
	fieldSaveAuti = saveAuti;
	firePropertyChange("saveAuti", Boolean.valueOf(oldValue), Boolean.valueOf(saveAuti));
}
public void setWaveformListData(File[] waveformListData) {
	File[] oldValue = fieldWaveformListData;
	fieldWaveformListData = waveformListData;
	firePropertyChange("waveformListData", oldValue, waveformListData);
}
}

package ri.app.mbguru;

import java.util.Arrays;
import java.util.Comparator;

import javax.swing.table.AbstractTableModel;

import ri.app.mbguru.panels.GuruAddressHandler;

/**
 * Table model of the address table. The rows keep their data order; getIndexes() maps each view
 * row to its data row, and sortByColumn reorders that map.
 */
public class GuruTableModel extends AbstractTableModel {
	private String[] headerData = new String[0];
	private Object[][] rowData = new Object[0][0];
	private int[] indexes = new int[0];

/**
 * @param addressHandler the handler that fills this model
 */
public GuruTableModel(GuruAddressHandler addressHandler) {
	super();
}
public int getColumnCount() {
	return headerData.length;
}
public String getColumnName(int column) {
	return headerData[column];
}
public int[] getIndexes() {
	return indexes;
}
public int getRowCount() {
	return indexes.length;
}
public Object getValueAt(int row, int column) {
	return rowData[indexes[row]][column];
}
public void setHeaderData(String[] headerData) {
	this.headerData = headerData;
	fireTableStructureChanged();
}
public void setRowData(Object[][] rowData) {
	this.rowData = rowData;
	// New data resets the view to data order, dropping any sort.
	indexes = new int[rowData.length];
	for (int i = 0; i < indexes.length; i++)
		indexes[i] = i;
	fireTableDataChanged();
}
/**
 * Orders the rows by the text of this column, and tells the table.
 */
public void sortByColumn(final int column, boolean ascending) {
	Integer[] order = new Integer[indexes.length];
	for (int i = 0; i < order.length; i++)
		order[i] = indexes[i];
	// Cells are compared as text, so "10" sorts before "9", and a null cell compares as "null".
	Comparator<Integer> byText = Comparator.comparing(row -> String.valueOf(rowData[row][column]));
	// Sorting objects is stable, so equal rows keep their current view order.
	Arrays.sort(order, ascending ? byText : byText.reversed());
	for (int i = 0; i < order.length; i++)
		indexes[i] = order[i];
	fireTableDataChanged();
}
}

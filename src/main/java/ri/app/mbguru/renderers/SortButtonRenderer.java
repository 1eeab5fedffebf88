package ri.app.mbguru.renderers;

import java.awt.Component;
import java.awt.Insets;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Header renderer of the address table: a button showing the column name and its sort
 * direction. A column's state is 1 (ascending) on its first selection, then alternates 2
 * (descending) and 1; the other columns go back to 0.
 */
public class SortButtonRenderer extends JButton implements TableCellRenderer {
	public static final int NONE = 0;
	public static final int ASCENDING = 1;
	public static final int DESCENDING = 2;
	/**
	 * Holds at most one column, the last selected; any other column reads as NONE.
	 */
	private HashMap<Integer, Integer> state = new HashMap<>();
	private int pressedColumn = -1;

public SortButtonRenderer() {
	super();
	setMargin(new Insets(0, 0, 0, 0));
}
public int getState(int column) {
	return state.getOrDefault(column, NONE);
}
public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
	String arrow = (getState(column) == ASCENDING) ? " \u25B2" : (getState(column) == DESCENDING) ? " \u25BC" : "";
	setText(((value == null) ? "" : value.toString()) + arrow);
	// One button paints every header cell, so the pressed look is set per cell. A pressedColumn of
	// -1 presses none.
	getModel().setPressed(column == pressedColumn);
	getModel().setArmed(column == pressedColumn);
	return this;
}
public void setPressedColumn(int column) {
	pressedColumn = column;
}
public void setSelectedColumn(int column) {
	// A negative column changes nothing.
	if (column < 0)
		return;
	// Column 2 picked first is ascending, then descending, then ascending again.
	int newState = (getState(column) == ASCENDING) ? DESCENDING : ASCENDING;
	state.clear();
	state.put(column, newState);
}
}

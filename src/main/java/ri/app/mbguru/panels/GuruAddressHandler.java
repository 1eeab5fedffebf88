package ri.app.mbguru.panels;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import ri.app.mbguru.GuruTableModel;
import ri.app.mbguru.renderers.SortButtonRenderer;
import ri.core.container.KeyValMap;
import ri.core.guru.GuruException;
import ri.core.guru.GuruMgr;
import ri.core.guru.KvqList;
import ri.core.guru.Query;

public class GuruAddressHandler {
	 class HeaderListener extends MouseAdapter {
	    JTableHeader header;
	    SortButtonRenderer renderer;

	    HeaderListener(JTableHeader header, SortButtonRenderer renderer) {
	      this.header = header;
	      this.renderer = renderer;
	    }

	    public void mousePressed(MouseEvent e) {
	      // A cursor other than the default means a sort is already running, so any further
	      // presses are ignored until it ends.
	      if(header.getCursor().getType() != Cursor.DEFAULT_CURSOR) return;
	      int col = header.columnAtPoint(e.getPoint());
	      // The renderer tracks view columns, while the model sorts by model columns. The two
	      // differ once the user drags columns around.
	      int sortCol = header.getTable().convertColumnIndexToModel(col);
	      header.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	      renderer.setPressedColumn(col);
	      renderer.setSelectedColumn(col);
	      header.repaint();
	      // An open edit is committed first so that its value is not written into a row that moves
	      // during the sort.
	      if(header.getTable().isEditing()) header.getTable().getCellEditor().stopCellEditing();
	      boolean isAscending;
	      // The ASCENDING state sorts ascending, and any other renderer state sorts descending.
	      if(SortButtonRenderer.ASCENDING == renderer.getState(col)) isAscending = true;
	      else isAscending = false;
	      ((GuruTableModel)header.getTable().getModel()).sortByColumn(sortCol, isAscending);
	      header.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    }

	    public void mouseReleased(MouseEvent e) {
	      // The return value is unused, so releasing the mouse clears the pressed look no matter
	      // where the pointer is.
	      header.columnAtPoint(e.getPoint());
	      renderer.setPressedColumn(-1); //clear
	      header.repaint();
	    }
	  }

	 String names[] = { "" };
	 Object rows[][] = { { "" } };
	 Object rows2[][] = { { "" } };
	  
	private GuruTableModel _tableModel;
	
	List CidList;	
	List revOflist ;
	private List AddName;

	private  JTable savedTable;
	/**
	 * This field is initialised while _tableModel is still null, so it holds null until
	 * setGuruTableModel is called.
	 */
	private TableModel guruTableModel = _tableModel;
	/** Key member references for the <code>KeyValMap</code> objects.*/
	protected static final String 
		KEY_CDATE     = "ri.sys.CreationDate",		KEY_CID       = "ri.sys.Cid",
		KEY_RIADDRESS = "ri.sys.RiAddress",	  	KEY_REVOF 	  = "ri.sys.RevisionOf";

	 protected transient PropertyChangeSupport propertyChange;
	 protected static final String KEY_CID_EQ     = "ri.sys.Cid=";
	 private JTable currentGuruTable = new JTable();
	 private String[] savedNames = {"Connected"};
	 private GuruMgr guruMod = null;
	 private boolean viewLocalAddresses = false;
	 private String addressName = new String();
	 private int selectedAddressRow = 0;
	 private List addCidList = null;
	 private boolean viewOwnedAddresses = false;
	
	public GuruAddressHandler()
	{
		super();
		initialize();
	}
	
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		getPropertyChange().addPropertyChangeListener(listener);
	}
	public synchronized void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		getPropertyChange().addPropertyChangeListener(propertyName, listener);
	}
	 public void clearTable()
	 {
		// This resets the table to a single row of blank cells under the current headers. It needs
		// savedTable to be set by an earlier fillBrowserTable.
		_tableModel = new GuruTableModel(this);
		 
		 _tableModel.setHeaderData(names);
			rows = new Object[1][names.length];
			//init
			for (int i = 0; i < names.length; i++) {

				rows[0][i] = " ";

			}

			_tableModel.setRowData(rows);
			setGuruTableModel(_tableModel);
				
			savedTable.sizeColumnsToFit(JTable.AUTO_RESIZE_ALL_COLUMNS);

	 }
	 
	 /**
	  * Rows are only deleted when delete is OK_OPTION; any other value just refreshes the table. The
	  * rows hold view indexes, which are mapped through getIndexes() to CidList positions.
	  */
	 public void deleteObjects(int delete, int[] rows) throws GuruException
	 {
		 
		
		 savedTable.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			//delete one or multiple rows
			try {
			if (delete == JOptionPane.OK_OPTION) {

				for (int i = 0; i < rows.length; i++) {

					Query query;
					String[] queryRows = {
							KEY_CID_EQ
									+ CidList.get(_tableModel.getIndexes()[rows[i]])
											.toString() };
					query = new Query(queryRows, -1);
					// Each row gets its own query matching a single Cid. If one delete throws, the
					// rows after it are skipped; the table is still refreshed and the cursor reset.
					getGuruMod().objDelete(query);

				}
			}
			} finally {

			fillBrowserTable();
			
			savedTable.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
		
	 }
	 
	 /**
	  * This reloads the RiGuruAddress objects into the current table. Owner and local-type filters
	  * are applied, and column widths are kept when the header count is unchanged.
	  */
	 public void fillBrowserTable() {

		
		try
		 { 
		 	KeyValMap kvp = getGuruMod().getPipeConnectionInfo();
		 	
			String tmpQuery = null;
			// The owner filter uses the GURUID value from the pipe connection info.
			if( getViewOwnedAddresses() )
			{
				//Add a query to get only owned addresses
				String tmpOwner = "ri.sys.Owner="+ kvp.getValFor("GURUID");
				tmpQuery = "ri.sys.ObjClass=RiGuruAddress," + tmpOwner;
			}
			else
			{
				//get all addresses
				tmpQuery = "ri.sys.ObjClass=RiGuruAddress";
			}
			 
		 	JTable table = getCurrentGuruTable();
		 	table.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));	 
		 	Query query = null;
			//Creates a dynamic query
		 	ArrayList tmpList = new ArrayList();
			tmpList.add("ri.sys.Title");
			tmpList.add("ri.sys.Type");
			tmpList.add("ri.sys.SortOrder");
			tmpList.add("ri.sys.Owner");
			tmpList.add(KEY_CID);
			query  = new Query(tmpQuery, 0);
			
			//Column headers: the keys without the "ri.sys." prefix, the Cid key left out
			names = new String[tmpList.size() - 1];
			
			for (int i = 0; i < tmpList.size() - 1; i++) {

				// Strips the first seven characters, which is the length of "ri.sys.", so
				// "ri.sys.Title" becomes "Title". Every key in tmpList except the last must keep
				// that prefix.
				names[i] = tmpList.get(i).toString().substring(7);

			}
			
			KvqList list = null;
			String tmpScope = getGuruMod().getGuruScope();
			
		 	//lookup ALL addresses so you can filter out local and remote addresses
		 	//set new scope
		 	getGuruMod().setGuruScope("SCOPE=ALL");
			try {
			list = getGuruMod().keyValuesQuery(query, tmpList);
			} finally {
			//set scope back to old one, also when the query fails
			getGuruMod().setGuruScope(tmpScope);
			}
			
			
			int listSize = list.size();
			List shownAddresses = new ArrayList();
			
			//local addresses are only added when viewing local addresses is switched on
			for(int i =0;i<listSize;i++)
			{
				KeyValMap m = list.getMap(i);
			
				// An entry with no "ri.sys.Type" value counts as a remote address.
				if("local".equalsIgnoreCase(m.getValFor("ri.sys.Type")))
				{
					if(getViewLocalAddresses())
					shownAddresses.add(m);
				}
				else			
					shownAddresses.add(m);
				
			}
		
			int len = shownAddresses.size();
	
			rows = new Object[len][tmpList.size() - 1];
			CidList = new ArrayList();
			AddName = new ArrayList();
			//Get the values in the selected columns
		
			for (int i = 0; i < len; i++) {
				try {

					KeyValMap m = (KeyValMap) shownAddresses.get(i);
					
					//keeps a set of all CIDs for later retrieval when deleting a row
					 CidList.add(i, m.getValFor(KEY_CID));
					 AddName.add(i, m.getValFor("ri.sys.Title"));
					for (int j = 0; j < tmpList.size() - 1; j++) {
						// a missing value is listed as an empty cell
						rows[i][j] = java.util.Objects.toString(m.getValFor(tmpList.get(j)), "");
						
					}

				} catch (Exception e) {
					System.out.println("err>" + e);
					return;
				}
			}
			
			//Saves the pixel widths of the columns and try to resize them back to the previous value
			int nameCount = names.length;
			int[] tmpWidth = new int[nameCount];
			int savedCount = savedNames.length;
			
			
			// Widths are only carried over when the number of headers matches the previous fill.
			// savedNames starts with one entry, so the first fill with four headers always
			// resizes.
			if (nameCount == savedCount)// only if the header count hasn't changed
	
			{
				int cnt = table.getModel().getColumnCount();
				// A table with no columns yet leaves tmpWidth all zero. The restore loop below
				// checks the same header-count condition, so those zeros are only applied when the
				// counts matched here.
				if(cnt>0)
				{
				for(int i =0; i<nameCount;i++)
				{
					tmpWidth[i] = table.getColumnModel().getColumn(i).getWidth(); //put the values in a temp array
				}
				
				}
				
			}
			
		table.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		
		//create a new table model and set all the data
		 _tableModel = new GuruTableModel(this);
			_tableModel.setHeaderData(names);
			
			
			_tableModel.setRowData(rows);
		 
			setGuruTableModel(_tableModel);
				    
				    SortButtonRenderer renderer = new SortButtonRenderer();
				    TableColumnModel columnModel = table.getColumnModel();
				    for(int i=0; i<nameCount; i++) {
				    	
				    	// This re-checks the same condition as when the widths were saved. When
				    	// the counts differ, the table is refit once per column, which gives the
				    	// same result as fitting it once.
				    	if (names.length == savedNames.length)
				    	
				    	{
				    		columnModel.getColumn(i).setWidth(tmpWidth[i]); //if the column count didn't change just
				    		//set the column width to the corresponding column
				    	}
				    	else
				    	{
				    		
				    	table.sizeColumnsToFit(JTable.AUTO_RESIZE_ALL_COLUMNS);//resize to fit
				    	
				    	}
				    	
				      columnModel.getColumn(i).setHeaderRenderer(renderer);
				    	
				    }
				   
				    JTableHeader header = table.getTableHeader();
				    // The HeaderListener of the previous fill holds the previous renderer, so it is
				    // replaced by one for this fill's renderer.
				    for (java.awt.event.MouseListener old : header.getMouseListeners())
				    	if (old instanceof HeaderListener) header.removeMouseListener(old);
				    header.addMouseListener(new HeaderListener(header, renderer));
				    table.setBackground(Color.white);
					table.repaint();
					
					// deleteObjects and clearTable use savedTable, so they need at least one
					// successful fill first, or savedTable is null.
					savedTable = table;
					savedNames = names; //save the names so you can check if something changed
					
					setAddCidList(CidList);
			
	
	}
	 catch(Exception e)
		{
		 	System.out.println("addr. error = " + e);
		 	// the table keeps its last rows, so a connected Guru that fails is told to the user
		 	getCurrentGuruTable().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		 	if (getGuruMod() != null)
		 		JOptionPane.showMessageDialog(getCurrentGuruTable(), "The addresses could not be listed: " + e, "Guru Error", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	
	public void firePropertyChange(java.lang.String propertyName, java.lang.Object oldValue, java.lang.Object newValue) {
		getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
	}
	public List getAddCidList() {
		return addCidList;
	}
	public String getAddressName() {
		return addressName;
	}
	public JTable getCurrentGuruTable() {
		return currentGuruTable;
	}
	public GuruMgr getGuruMod() {
		return guruMod;
	}
	public TableModel getGuruTableModel() {
		return guruTableModel;
	}
	protected PropertyChangeSupport getPropertyChange() {
		if (propertyChange == null) {
			propertyChange = new PropertyChangeSupport(this);
		};
		return propertyChange;
	}
	public int getSelectedAddressRow() {
		return selectedAddressRow;
	}
	public boolean getViewLocalAddresses() {
		return viewLocalAddresses;
	}
	public boolean getViewOwnedAddresses() {
		return viewOwnedAddresses;
	}
	private void handleException(Throwable exception) {
	}
	private void initialize() {
	}
	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
		getPropertyChange().removePropertyChangeListener(listener);
	}
	
	/**
	 * @param row - the row index in the table view.
	 * @return the model index of the row
	 */
	public int selectedRow(int row)
	{
		
		/**
		 * the view row has to be converted to the model row, 
		 * since the table may have been sorted.
		 */
		
		setSelectedAddressRow(_tableModel.getIndexes()[row]);
		setAddressName(AddName.get(_tableModel.getIndexes()[row]).toString());
		return _tableModel.getIndexes()[row];
		
		
	}
	public void setAddCidList(List addCidList) {
		List oldValue = this.addCidList;
		this.addCidList = addCidList;
		firePropertyChange("addCidList", oldValue, addCidList);
	}
	public void setAddressName(String addressName) {
		String oldValue = this.addressName;
		this.addressName = addressName;
		firePropertyChange("addressName", oldValue, addressName);
	}
	public void setCurrentGuruTable(JTable currentGuruTable) {
		JTable oldValue = this.currentGuruTable;
		this.currentGuruTable = currentGuruTable;
		firePropertyChange("currentGuruTable", oldValue, currentGuruTable);
	}
	public void setGuruMod(GuruMgr guruMod) {
		GuruMgr oldValue = this.guruMod;
		this.guruMod = guruMod;
		firePropertyChange("guruMod", oldValue, guruMod);
	}
	public void setGuruTableModel(TableModel guruTableModel) {
		TableModel oldValue = this.guruTableModel;
		this.guruTableModel = guruTableModel;
		firePropertyChange("guruTableModel", oldValue, guruTableModel);
	}
	public void setSelectedAddressRow(int selectedAddressRow) {
		int oldValue = this.selectedAddressRow;
		this.selectedAddressRow = selectedAddressRow;
		firePropertyChange("selectedAddressRow", new Integer(oldValue), new Integer(selectedAddressRow));
	}
	public void setViewLocalAddresses(boolean viewLocalAddresses) {
		boolean oldValue = this.viewLocalAddresses;
		this.viewLocalAddresses = viewLocalAddresses;
		firePropertyChange("viewLocalAddresses", new Boolean(oldValue), new Boolean(viewLocalAddresses));
	}
	public void setViewOwnedAddresses(boolean viewOwnedAddresses) {
		boolean oldValue = this.viewOwnedAddresses;
		this.viewOwnedAddresses = viewOwnedAddresses;
		firePropertyChange("viewOwnedAddresses", new Boolean(oldValue), new Boolean(viewOwnedAddresses));
	}
}

/*
 * Stand-in for the core library's Ripload: a payload of text. Items are separated by blank lines,
 * an item's lines hold tab-separated fields.
 */
package ri.core.riri;

import java.util.ArrayList;
import java.util.List;

public class Ripload {
	private String text;

public Ripload(byte[] data) {
	text = (data == null) ? "" : new String(data);
}
/**
 * The given field of every line of the given item.
 */
public List getAsList(int item, int field) {
	List list = new ArrayList();
	String[] lines = text.split("\n\n")[item].split("\n");
	for (int i = 0; i < lines.length; i++) {
		String[] fields = lines[i].split("\t");
		if (fields.length > field && lines[i].length() > 0)
			list.add(fields[field]);
	}
	return list;
}
public String toString() {
	return text;
}
}

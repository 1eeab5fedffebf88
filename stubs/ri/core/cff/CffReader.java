/*
 * Stand-in for the core library's CffReader, for the CFF text CffWriter writes.
 */
package ri.core.cff;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CffReader {
	private List<String> lines = new ArrayList<>();
	private int next = 0;
	private boolean inItem = false;

public CffReader(InputStream in) throws IOException {
	BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
	for (String line = reader.readLine(); line != null; line = reader.readLine())
		lines.add(line);
}
/**
 * Moves past the next item's header line and returns the item's name.
 */
public String getNextItem() throws IOException {
	while (next < lines.size()) {
		String line = lines.get(next++);
		if (line.startsWith(CffWriter.ITEM_MARK)) {
			inItem = true;
			return line.substring(CffWriter.ITEM_MARK.length());
		}
	}
	throw new EOFException("no more items");
}
/**
 * The next line of the current item, split into its tab-separated fields.
 */
public String[] getNextLine() throws IOException {
	String line = (inItem && next < lines.size()) ? lines.get(next) : "";
	if (line.trim().length() == 0 || line.startsWith(CffWriter.ITEM_MARK) || line.startsWith(CffWriter.CHECKSUM_MARK)) {
		inItem = false;
		throw new EOFException("end of item");
	}
	next++;
	return line.split("\t");
}
}

/*
 * Stand-in for the core library's CffWriter. CFF text here: free lines, then items. An item is
 * a header line ("@" and its name) and its lines, ended by a blank line; a checksum line ("#" and
 * the CRC-32 in hex of every byte written before it) closes the file.
 */
package ri.core.cff;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

public class CffWriter {
	static final String ITEM_MARK = "@";
	static final String CHECKSUM_MARK = "#";
	private OutputStream out;
	private CRC32 checksum = new CRC32();

public CffWriter(OutputStream out) {
	this.out = out;
}
public void close() throws IOException {
	out.close();
}
public void newLine() throws IOException {
	write("");
}
public void putItem(String name) throws IOException {
	write(ITEM_MARK + name);
}
public void putLine(String line) throws IOException {
	write(line);
}
public void writeTheChecksum() throws IOException {
	write(CHECKSUM_MARK + Long.toHexString(checksum.getValue()));
}
private void write(String line) throws IOException {
	byte[] bytes = (line + "\n").getBytes(StandardCharsets.UTF_8);
	checksum.update(bytes);
	out.write(bytes);
}
}

/*
 * Stand-in for the core library's KeyValMap: an ordered map of text keys and values, built empty,
 * from an array or from a list of key=value lines. Null slots and lines without '=' are skipped.
 */
package ri.core.container;

import java.util.LinkedHashMap;
import java.util.List;

public class KeyValMap extends LinkedHashMap<String, String> {

public KeyValMap() {
	super();
}
public KeyValMap(String[] lines) {
	this(java.util.Arrays.asList(lines));
}
public KeyValMap(List lines) {
	super();
	for (Object line : lines) {
		int eq = (line == null) ? -1 : line.toString().indexOf('=');
		if (eq > 0)
			put(line.toString().substring(0, eq), line.toString().substring(eq + 1));
	}
}
public String getValFor(Object key) {
	return get(key);
}
}

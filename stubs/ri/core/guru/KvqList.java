/*
 * Stand-in for the core library's KvqList: the answer to a key-values query, one KeyValMap for
 * each matching object.
 */
package ri.core.guru;

import java.util.ArrayList;

import ri.core.container.KeyValMap;

public class KvqList extends ArrayList<KeyValMap> {

public KeyValMap getMap(int index) {
	return get(index);
}
}

/*
 * Stand-in for the core library's QuickList: a list built from comma-separated text.
 */
package ri.core.container;

import java.util.ArrayList;
import java.util.Arrays;

public class QuickList extends ArrayList<String> {

public QuickList(String commaList) {
	super(Arrays.asList(commaList.split(",")));
}
}

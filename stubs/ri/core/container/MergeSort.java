/*
 * Stand-in for the core library's MergeSort: sorts a list in natural order, handing on to the
 * JDK's stable merge sort.
 */
package ri.core.container;

import java.util.Collections;
import java.util.List;

public class MergeSort {

public static void sort(List list) {
	Collections.sort(list);
}
}

/*
 * Stand-in for the core library's Query: key=value conditions joined by commas, for example
 * "ri.sys.ObjClass=RiGuruAddress,ri.sys.Owner=G1". An object matches when every condition holds.
 * The int argument changes no result here.
 */
package ri.core.guru;

import java.util.Map;

public class Query implements java.io.Serializable {
	private String queryText;

public Query(String queryText, int flags) {
	this.queryText = queryText;
}
public Query(String[] conditions, int flags) {
	this(String.join(",", conditions), flags);
}
public boolean matches(Map attributes) {
	String[] conditions = queryText.split(",");
	for (int i = 0; i < conditions.length; i++) {
		int eq = conditions[i].indexOf('=');
		if (eq < 0)
			continue;
		if (!conditions[i].substring(eq + 1).equals(attributes.get(conditions[i].substring(0, eq))))
			return false;
	}
	return true;
}
public String toString() {
	return queryText;
}
}

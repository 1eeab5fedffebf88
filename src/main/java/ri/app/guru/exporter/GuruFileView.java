package ri.app.guru.exporter;

import java.io.File;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.filechooser.FileView;

/**
 * File chooser view that shows the icon put for a file's extension.
 */
public class GuruFileView extends FileView {
	private HashMap<String, Icon> icons = new HashMap<>();

public GuruFileView() {
	super();
}
public Icon getIcon(File file) {
	String name = file.getName();
	// A name with no dot gives the whole name as its key; null lets the chooser use its default
	// icon.
	return icons.get(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
}
public void putIcon(String extension, Icon icon) {
	icons.put(extension.toLowerCase(), icon);
}
}

package ri.app.guru.exporter;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that shows folders and the files with one extension, in any case.
 */
public class GuruFileFilter extends FileFilter {
	private String extension;
	private String description;

public GuruFileFilter(String extension, String description) {
	super();
	this.extension = extension;
	this.description = description;
}
public boolean accept(File file) {
	// Folders always pass so the user can browse into them; extension "rbf" matches both "a.RBF"
	// and "b.rbf".
	return file.isDirectory() || file.getName().toLowerCase().endsWith("." + extension.toLowerCase());
}
public String getDescription() {
	return description;
}
}

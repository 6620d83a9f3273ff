/*
 * Filters a Swing file chooser by file-name suffix but always lets folders through, so the user
 * can still move into them.
 */
package rtm;

import java.io.File;
import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter: shows folders and the files whose name ends with the given extension.
 */
public class FileTypeFilter extends FileFilter
{
	private final String extension;
	private final String description;

	public FileTypeFilter(String extension, String description)
	{
		this.extension = extension;
		this.description = description;
	}

	@Override
	public boolean accept(File file)
	{
		// endsWith is case-sensitive, so a name ending in ".XML" does not pass a ".xml" filter.
		return file.isDirectory() || file.getName().endsWith(extension);
	}

	@Override
	public String getDescription()
	{
		return description;
	}
}

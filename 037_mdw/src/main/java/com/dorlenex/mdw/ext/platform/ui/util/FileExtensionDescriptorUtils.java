package com.dorlenex.mdw.ext.platform.ui.util;

import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.model.io.FileExtensionDescriptor;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.ext.platform.ui.nls.Messages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.osgi.util.NLS;

/**
 * Utility class to manage {@link FileExtensionDescriptor} list.
 * <p>
 * It can for instance provide UI framework friendly arrays of file extensions and file names from a collection of file extensions.
 */
public final class FileExtensionDescriptorUtils {
	
	/**
	 * Regex form "xml" gives `.*\.xml`. The other form gives "*.xml". With "*", these are `.*\.*`
	 * and "*.*", and both match any name.
	 */
	private static String createExtension(String extension, boolean regex) {
		if (regex) {
			return new StringBuilder(".*\\.").append(extension).toString(); //$NON-NLS-1$
		} else {
			return new StringBuilder("*.").append(extension).toString(); //$NON-NLS-1$
		}
	}

	private static FileExtensionDescriptor getDefaultFileExtension(List<FileExtensionDescriptor> fileExtensions) {
		for (FileExtensionDescriptor extension : fileExtensions) {
			if (extension.isDefault()) {
				return extension;
			}
		}
		return null;
	}

	/**
	 * Returns extensions and names for a given connector.
	 * 
	 * @param connector the connector
	 * @param regex whether expected extensions are regex-friendly (i.e ext is ".*\\.ext"), or SWT or JFace-friendly (i.e ext is "*.ext")
	 * @return extensions and names
	 */
	public static String[][] getExtensions(ConnectorDescriptor connector, boolean regex) {
		return getExtensions(connector.getFileExtensions(), regex);
	}

	/**
	 * Returns extensions and names for a given file extensions.
	 * 
	 * @param fileExtensions the set of file extensions
	 * @param regex whether expected extensions are regex-friendly (i.e ext is ".*\\.ext"), or SWT or JFace-friendly (i.e ext is "*.ext")
	 * @return extensions and names
	 */
	public static String[][] getExtensions(List<FileExtensionDescriptor> fileExtensions, boolean regex) {
		// The first descriptor flagged as default wins. Later defaults are ignored.
		FileExtensionDescriptor defaultExtension = getDefaultFileExtension(fileExtensions);

		List<String> filterExtensions = new ArrayList<>();
		List<String> filterNames = new ArrayList<>();
		int allSupportedExtensionsIndex = -1;

		// An empty list yields only the "all files" entry.
		if (!fileExtensions.isEmpty()) {
			StringBuffer allSupportedExtensions = new StringBuffer();
			StringBuffer allSupportedNames = new StringBuffer();
			for (FileExtensionDescriptor descriptor : fileExtensions) {
				String extension = createExtension(descriptor.getExtension(), regex);
				filterExtensions.add(extension);
				// Names always show the "*.ext" form, even in regex mode.
				filterNames.add(descriptor.getDescription() + " (*." + descriptor.getExtension() + ')'); //$NON-NLS-1$
				// Separators go only between entries. Regex mode joins with '|' so the combined
				// filter is one alternation, e.g. `.*\.xml|.*\.uml`.
				if (allSupportedExtensions.length() > 0) {
					if (regex) {
						allSupportedExtensions.append('|');
					} else {
						allSupportedExtensions.append("; "); //$NON-NLS-1$
					}
					allSupportedNames.append(", "); //$NON-NLS-1$
				}
				allSupportedExtensions.append(extension);
				allSupportedNames.append("*." + descriptor.getExtension()); //$NON-NLS-1$
			}
			// A combined entry is only worth adding for two or more extensions. It lands right
			// after the per-extension entries, and its index is kept for the reordering below.
			if (fileExtensions.size() >= 2) {
				allSupportedExtensionsIndex = filterExtensions.size();
				filterExtensions.add(allSupportedExtensions.toString());
				filterNames.add(NLS.bind(Messages.FileExtensionDescriptorUtils_labelAllSupportedFiles, allSupportedNames.toString()));
			}
		}
		filterExtensions.add(createExtension("*", regex)); //$NON-NLS-1$
		filterNames.add(Messages.FileExtensionDescriptorUtils_labelAllFiles);

		// Per-extension entries were added in the same order as fileExtensions, so a descriptor's
		// list index is also its filter index. When no default exists, the combined entry goes
		// first. For [xml, uml] that gives ["*.xml; *.uml", "*.xml", "*.uml", "*.*"].
		if (!fileExtensions.isEmpty()) {
			if (defaultExtension != null) {
				int defaultExtensionIndex = fileExtensions.indexOf(defaultExtension);
				// A default already at index 0 needs no move.
				if (defaultExtensionIndex > 0) {
					String filterExtension = filterExtensions.remove(defaultExtensionIndex);
					filterExtensions.add(0, filterExtension);
					String filterName = filterNames.remove(defaultExtensionIndex);
					filterNames.add(0, filterName);
				}
			} else if (allSupportedExtensionsIndex > 0) {
				String filterExtension = filterExtensions.remove(allSupportedExtensionsIndex);
				filterExtensions.add(0, filterExtension);
				String filterName = filterNames.remove(allSupportedExtensionsIndex);
				filterNames.add(0, filterName);
			}
		}

		// Index 0 holds filter patterns and index 1 their labels. Both have the same length and
		// order.
		return new String[][] { filterExtensions.toArray(new String[filterExtensions.size()]), filterNames.toArray(new String[filterNames.size()]) };
	}

	/**
	 * Supported File Extensions for Images.
	 * 
	 * @return extensions and names
	 */
	public static String[][] getImageExtensions() {
		return getImageExtensions(Collections.<String> emptyList());
	}

	/**
	 * Supported File Extensions for Images.
	 * 
	 * @param excludedExtensions Extensions to be excluded
	 * @return extensions and names
	 */
	public static String[][] getImageExtensions(Collection<String> excludedExtensions) {
		// Unlike the descriptor variant, the combined entry is always put first, even when one or
		// no extension remains.
		List<String> extensions = new ArrayList<String>();
		List<String> names = new ArrayList<String>();

		addExtension(excludedExtensions, "bmp", Messages.FileExtensionDescriptorUtils_nameBMP, extensions, names); //$NON-NLS-1$
		addExtension(excludedExtensions, "gif", Messages.FileExtensionDescriptorUtils_nameGIF, extensions, names); //$NON-NLS-1$
		addExtension(excludedExtensions, "jpg", Messages.FileExtensionDescriptorUtils_nameJPG, extensions, names); //$NON-NLS-1$
		addExtension(excludedExtensions, "png", Messages.FileExtensionDescriptorUtils_namePNG, extensions, names); //$NON-NLS-1$

		// All supported extensions, joined into a single filter
		StringBuffer buffer = new StringBuffer();
		for (String extension : extensions) {
			if (buffer.length() != 0) {
				buffer.append("; "); //$NON-NLS-1$
			}
			buffer.append(extension);
		}
		extensions.add(0, buffer.toString());
		names.add(0, NLS.bind(Messages.FileExtensionDescriptorUtils_labelAllSupportedFiles, buffer.toString()));

		// For the all files type, the extensions array and filter names array
		extensions.add("*.*"); //$NON-NLS-1$
		names.add(Messages.FileExtensionDescriptorUtils_labelAllFiles);

		return new String[][] { extensions.toArray(new String[extensions.size()]), names.toArray(new String[names.size()]) };
	}

	private static void addExtension(Collection<String> excludedExtensions, String extension, String name, List<String> extensions, List<String> names) {
		// Exclusions are matched against the bare extension, e.g. "png", not "*.png".
		if (excludedExtensions.contains(extension)) {
			return;
		}
		// PNG is offered only when SWTUtils reports the format as available.
		if (extension.equals("png") && !SWTUtils.isPNGFormatAvailable()) { //$NON-NLS-1$
			return;
		}
		extensions.add("*." + extension); //$NON-NLS-1$
		names.add(name);
	}

	// utility class
	private FileExtensionDescriptorUtils() {
	}
}

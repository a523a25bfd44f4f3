package com.dorlenex.mdw.ext.platform.services;

import com.dorlenex.mdw.internal.platform.services.registry.RegistryUtils;
import com.dorlenex.mdw.platform.services.ServicesImageRegistry;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.graphics.Image;
import org.osgi.framework.Bundle;

/**
 * A template contributed through an extension element. Its file is located and checked at
 * construction, so a missing file makes creation fail.
 */
public class EditableTemplate {

	private static final String ELEMENT_DESCRIPTION = "description"; //$NON-NLS-1$

	private static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$
	private static final String ATTRIBUTE_PATH = "path"; //$NON-NLS-1$
	private static final String ATTRIBUTE_KIND = "kind"; //$NON-NLS-1$
	
	private static final String VALUE_TEXT_TEMPLATE = "textTemplate"; //$NON-NLS-1$
	
	private static final String FILE_PROTOCOL = "file:"; //$NON-NLS-1$
	private static final int FILE_PROTOCOL_LENGTH = FILE_PROTOCOL.length();

	private final IConfigurationElement element;
	private final File file;

	EditableTemplate(IConfigurationElement element) throws CoreException {
		this.element = element;
		this.file = validateFile();
	}
	
	public String getName() {
		return element.getAttribute(ATTRIBUTE_NAME);
	}
	
	public String getDescription() {
		IConfigurationElement[] children = element.getChildren(ELEMENT_DESCRIPTION);
		// Only the first description child is used. It is trimmed, and the empty string is
		// returned when it is absent or has no value.
		if (children.length != 0) {
			String description = children[0].getValue();
			if (description != null) {
				return description.trim();
			}
		}
		return ""; //$NON-NLS-1$
	}
	
	public Image getImage() {
		String kind = element.getAttribute(ATTRIBUTE_KIND);
		// Any other kind, including a missing one, gets the document template image.
		if (VALUE_TEXT_TEMPLATE.equals(kind)) {
			return ServicesImageRegistry.get(ServicesImageRegistry.OBJ_TEXT_TEMPLATE);
		}
		else {
			return ServicesImageRegistry.get(ServicesImageRegistry.OBJ_DOC_TEMPLATE);
		}
	}

	public File getFile() {
		return file;
	}
	
	private File validateFile() throws CoreException {
		// retrieve and validate file
        String path = RegistryUtils.validateAttribute(element, ATTRIBUTE_PATH);
        String contributorName = element.getContributor().getName();
        
        // The path is looked up in the bundle that contributed the element.
        URL url = getExistingEntry(Platform.getBundle(contributorName), path);
        if (url == null) {
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, "Can't find " + path, null)); //$NON-NLS-1$
        }

        // resolve to a file
        try {
	        url = FileLocator.resolve(url);
	        File file = toFile(url);
	        if (!file.exists() || !file.isFile()) {
	            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, "Can't find " + path, null)); //$NON-NLS-1$
	        }
	        return file;
        }
        catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, e.toString(), e));
        }
	}
	
    /**
	 * Get the specified entry from specified bundle.
	 * 
	 * @param bundle the bundle.
	 * @param path the requested resource path.
	 * @return a URL to the resource, or <code>null</code> if not found.
	 */
    private URL getExistingEntry(Bundle bundle, String path) {
        URL url = bundle.getEntry(path);
        // When the entry is missing, the first path segment is dropped and one more lookup is
        // made. Example: "dir/a.txt" becomes "/a.txt". The result keeps its leading slash, so the
        // next indexOf gives 0 and the loop returns null; there is at most one retry.
        while (url == null) {
            int index = path.indexOf('/');
            if ((index > 0) && (index < (path.length() - 1))) {
                // try with a subpath (a directory was added in the path)
                path = path.substring(index);
                url = bundle.getEntry(path);
            }
            else {
                return null;
            }
        }
        return url;
    }

    /**
     * Converts the supplied URL to an OS specific file.
     * 
     * @return the OS specific file
     */
	private static File toFile(URL url) {
		String filename = url.toExternalForm();
		try {
			// URI.create rejects unescaped characters such as spaces, and new File(URI) rejects
			// non-file schemes. The fallback strips "file:" and uses the rest as a plain path,
			// e.g. "file:/my dir/a.txt" becomes "/my dir/a.txt".
			return new File(URI.create(filename));
		} catch (Exception malformedURLorURIException) {
			// URL or URI were malformed, try to correct the error
			if (filename.startsWith(FILE_PROTOCOL)) {
				filename = filename.substring(FILE_PROTOCOL_LENGTH);
			}
			return new File(filename);
		}
	}
	
}

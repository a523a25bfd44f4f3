/*
 * Opens attachment content by turning its path into an EMF URI and reading it through an
 * ExtensibleURIConverterImpl. An absolute URI is used as given. Otherwise the path is resolved
 * against the base location: as an archive: entry when the base is a .zip or .reqifz file, or as a
 * file inside the base folder, or inside the folder holding a base file. A path that cannot be
 * mapped makes getInputStream throw FileNotFoundException carrying the path.
 */
package com.dorlenex.mdw.metamodel.reqif.xhtml.impl;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.reqif.xhtml.Attachment;
import com.dorlenex.mdw.metamodel.reqif.xhtml.AttachmentResolver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

/**
 * Default attachment resolver for attachment paths, based on ZIP and folders
 */
public class DefaultAttachmentResolver implements AttachmentResolver {
	private final File baseLocation;
	/**
	 * The converter both checks that ZIP entries exist and opens the streams.
	 */
	private final URIConverter converter;

	/**
	 * Creates an attachment resolver. The given base location can either be a folder or a ZIP file. It is used only if the XHTML paths are relative.
	 * @param baseLocation the base location used to resolve paths.
	 */
	public DefaultAttachmentResolver(File baseLocation) {
		this.baseLocation = baseLocation;
		this.converter = new ExtensibleURIConverterImpl();
	}

	private File getBaseLocation() {
		return baseLocation;
	}

	@Override
	public InputStream getInputStream(Attachment attachment) throws IOException {
		URI uri = getURI(attachment);
		if (uri != null) {
			// return a stream to access the content of a file in the folder or zip
			return converter.createInputStream(uri);
		}
		else {
			// could not interpret the path in a location or resource in the zip
			throw new FileNotFoundException(attachment.getPath());
		}
	}

	private URI getURI(Attachment attachment) {
		// can we interpret the path as an absolute file system path or URI?
		try {
			// An absolute path or URI is returned without checking that it exists; relative or
			// unparsable paths fall through to the base location.
			URI uri = IOUtils.createURI(attachment.getPath());
			if (!uri.isRelative()) {
				// it's an absolute URI, return it as is
				return uri;
			}
		}
		catch (IllegalArgumentException ignore) {
			// invalid URI path, continue and resolve it against the base location
		}

		// get the base location file or folder
		if ((getBaseLocation() == null) || !getBaseLocation().exists()) {
			// A null or missing base means no relative resolution, which getInputStream turns into
			// FileNotFoundException.
			return null;
		}

		// attempt to resolve the path as a relative file path
		if (getBaseLocation().isFile() && isZip(getBaseLocation().getName())) {
			// isZip looks only at the name, so a base file with any other extension is handled as
			// a plain file whose parent folder is searched.
			return getZipURI(attachment);
		}
		else {
			return getRelativeFileURI(attachment);
		}
	}

	private URI getZipURI(Attachment attachment) {
		String path = attachment.getPath();
		// For example, "img\a.png" becomes "/img/a.png", giving a URI like
		// archive:file:/base/x.reqifz!/img/a.png.
		path = path.replace('\\', '/');
		if (!path.startsWith("/")) {
			path = new StringBuilder("/").append(path).toString();
		}
		// create the archive URI, falling back to backslash separators if the entry is not found
		String archivePath = new StringBuilder("archive:").append(URI.createFileURI(getBaseLocation().getPath())).append("!").toString();
		URI uri = URI.createURI(new StringBuilder(archivePath).append(path).toString());
		if (!converter.exists(uri, null)) {
			// Next it tries an entry name with backslashes, such as "/img\a.png". If neither
			// exists, the forward-slash URI is still returned, so the failure surfaces only when
			// the stream is opened.
			URI alternativeUri = URI.createURI(new StringBuilder(archivePath).append("/").append(path.substring(1).replace('/', '\\')).toString());
			if (converter.exists(alternativeUri, null)) {
				uri = alternativeUri;
			}
		}
		return uri;
	}

	private URI getRelativeFileURI(Attachment attachment) {
		File folder = getBaseLocation();
		if (folder.isFile()) {
			// getParentFile is null for a file name with no parent part, which leads to null
			// below.
			folder = folder.getParentFile();
		}

		if (folder != null) {
			// there is a folder to resolve the path against
			String path = attachment.getPath();
			if (path.startsWith("/")) {
				// Only one leading slash is removed; the rest of the path, backslashes included,
				// is passed to File as is.
				path = path.substring(1);
			}

			// look for the corresponding file in folder
			File file = new File(folder, path);
			// A missing file yields null instead of a URI, unlike the ZIP branch.
			if (file.exists()) {
				return URI.createFileURI(file.getPath());
			}
		}

		// no file in folder
		return null;
	}

	@Override
	public void dispose() {
		// no resource used
	}

	/**
	 * The name needs at least one character before the dot, and the extension is compared ignoring
	 * case: "a.ZIP" matches, while ".zip" (length 4, not above 4) does not.
	 */
	private static boolean isFileExtension(String filename, String extension) {
		// is filename literally ending with ".<extension>"?
		return (filename != null) && (filename.length() > (extension.length() + 1)) && (filename.charAt(filename.length() - extension.length() - 1) == '.')
				&& filename.regionMatches(true, filename.length() - extension.length(), extension, 0, extension.length());
	}

	private static boolean isZip(String filename) {
		// check if the file is a ZIP or ReqIFz archive
		return isFileExtension(filename, "zip") || isFileExtension(filename, "reqifz");
	}
}

/*
 * Routes writes for files that lie inside the workspace through the Eclipse resource API and hands
 * all others to a delegate. Each write looks up the accessible workspace resource for the File.
 * When it is an IFile whose parent folders exist or can be created, the bytes go through
 * setContents or create, keeping history and workspace state in step. Otherwise the delegate
 * writes directly; InputSource writes wrap it in a ContentWriterAdapter.
 */
package com.dorlenex.mdw.internal.platform.model.ide;

import com.dorlenex.mdw.core.util.io.ContentWriter;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.InputSourceWriter;
import com.dorlenex.mdw.corext.util.io.ContentWriterAdapter;
import com.dorlenex.mdw.platform.model.ModelPlugin;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.xml.sax.InputSource;

class IDEWorkspaceContentWriter implements ContentWriter, InputSourceWriter {

	private final ContentWriter delegate;

	public IDEWorkspaceContentWriter(ContentWriter delegate) {
		this.delegate = delegate;
	}

	@Override
	public void write(File file, String encoding, String content) throws IOException {
		IResource resource = DefaultIDEAdapter.findAccessibleResource(file);
		if (resource instanceof IFile && createContainers(resource.getParent())) {
			// A null encoding uses the platform default charset; an unknown encoding name makes
			// getBytes throw an IOException.
			byte[] bytes = (encoding != null) ? content.getBytes(encoding) : content.getBytes(Charset.defaultCharset().name());
			write((IFile) resource, new ByteArrayInputStream(bytes));
		}
		else {
			this.delegate.write(file, encoding, content);
		}
	}

	@Override
	public void write(File file, String encoding, InputSource input) throws IOException {
		IResource resource = DefaultIDEAdapter.findAccessibleResource(file);
		if (resource instanceof IFile && createContainers(resource.getParent())) {
			write((IFile) resource, createInputStream(encoding, input));
		}
		else {
			new ContentWriterAdapter(this.delegate).write(file, encoding, input);
		}
	}

	/**
	 * A character stream is read fully and encoded, and takes precedence. A byte stream is passed
	 * through as is, ignoring the encoding. With neither, the result is null.
	 */
	private InputStream createInputStream(String encoding, InputSource input) throws IOException {
		if (input.getCharacterStream() != null) {
			String string = ContentWriterAdapter.toString(input);
			byte[] bytes = (encoding != null) ? string.getBytes(encoding) : string.getBytes(Charset.defaultCharset().name());
			return new ByteArrayInputStream(bytes);
		}
		else if (input.getByteStream() != null) {
			return input.getByteStream();
		}
		return null;
	}

	/**
	 * Recurses from the outermost ancestor down, so each parent exists before its child is made.
	 * Example: writing into /proj/a/b with a and b missing creates a, then b. A missing project or
	 * failed creation returns false, and the caller then falls back to the delegate.
	 */
	private boolean createContainers(IContainer container) {
		if (container.getParent() != null && !createContainers(container.getParent())) {
			return false;
		}
		if (!container.exists()) {
			if (container instanceof IFolder) {
				try {
					((IFolder) container).create(true, true, null);
					return true;
				}
				catch (CoreException e) {
					ModelPlugin.getDefault().getLog().log(e.getStatus());
				}
			}
			return false;
		}
		return true;
	}

	private void write(IFile file, InputStream is) throws IOException {
		try {
			if (file.exists()) {
				// Existing files are replaced with force and history kept; new files are created
				// with force. A CoreException becomes an IOException carrying its text, and the
				// stream is closed in every case.
				file.setContents(is, true, true, null);
			}
			else {
				file.create(is, true, null);
			}
		}
		catch (CoreException e) {
			throw new IOException(e.toString());
		}
		finally {
			IOUtils.closeQuietly(is);
		}
	}
}

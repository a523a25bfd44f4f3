/*
 * Converts between model references and Eclipse editor inputs when a workspace is present. A
 * reference whose resolved URI maps to an accessible workspace file opens as a FileEditorInput.
 * Other inputs first go through the base adapter, then URI inputs are turned into paths and
 * storage-only inputs are copied into a temp file that travels with the input. Resolved URIs are
 * rewritten as platform:/resource URIs when the reference's connector can read them.
 */
package com.dorlenex.mdw.internal.platform.model.ide;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.ModelReference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPathEditorInput;
import org.eclipse.ui.IStorageEditorInput;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.part.FileEditorInput;

class IDEEditorInputAdapter extends EditorInputAdapter {

	@Override
	public IEditorInput createBaseInput(ModelReference reference) {
		try {
			// Any failure, including a null resolved URI, and any match that is a folder fall back
			// to the base input.
			IResource resource = DefaultIDEAdapter.findAccessibleResource(new File(reference.getResolvedURI()));
			if (resource instanceof IFile) {
				return new FileEditorInput((IFile) resource);
			}
		} catch (Throwable t) {
			// no workspace resource
		}
		return super.createBaseInput(reference);
	}

	@Override
	public ModelEditorInput createModelInput(Shell shell, IEditorInput input) throws CoreException {
		// processing defined in 'EditorInputAdapter'
		ModelEditorInput result = super.createModelInput(shell, input);
		if (result != null) {
			return result;
		}

		// IPathEditorInput: not handled here, return null
		if (input instanceof IPathEditorInput) {
			return null;
		}

		// IURIEditorInput: get path from URI and process from there
		if (input instanceof IURIEditorInput) {
			// getPath() is the decoded path part of the URI, so the scheme and any query are
			// dropped.
			return createModelPathInput(shell, input, ((IURIEditorInput) input).getURI().getPath());
		}

		// IStorageEditorInput: must extract content into a temp file
		if (input instanceof IStorageEditorInput) {
			File tempFile = createTempFile(((IStorageEditorInput) input).getStorage());
			if (tempFile != null) {
				ModelEditorInput delegate = createModelPathInput(shell, input, tempFile.getPath());
				// On success the temp file goes with the wrapper; otherwise it is deleted here so
				// no copy is left behind.
				if (delegate != null) {
					return new TempModelEditorInput(delegate, tempFile);
				} else {
					IOUtils.deleteFile(tempFile);
				}
			}
		}

		return null;
	}

	private File createTempFile(IStorage storage) {
		String name = storage.getName();
		// A storage without a name is not copied and gives null.
		if (name != null) {
			File file = null;
			InputStream is = null;
			OutputStream os = null;
			try {
				// The original name is kept at the end, e.g. "storage123_model.xmi", so the
				// extension still identifies the model format.
				file = File.createTempFile("storage", "_" + name);
				is = storage.getContents();
				os = new FileOutputStream(file);
				IOUtils.copy(is, os);
				IOUtils.closeQuietly(is);
				IOUtils.closeQuietly(os);
				return file;

			} catch (Throwable t) {
				// On any failure both streams are closed and the partial file is deleted; file is
				// still null if creating it threw.
				IOUtils.closeQuietly(is);
				IOUtils.closeQuietly(os);
				IOUtils.deleteFile(file);
				return null;
			}
		}
		return null;
	}

	@Override
	public String getResolvedURI(final BaseModelReference reference) throws CoreException {
		if (reference instanceof ModelReference && supportsPlatformURI((ModelReference) reference)) {
			IResource resource = reference.getAdapter(IResource.class);
			if (resource != null) {
				// Example: a resource at /proj/m.xmi becomes "platform:/resource/proj/m.xmi", with
				// characters such as spaces encoded.
				return URI.createPlatformResourceURI(resource.getFullPath().toString(), true).toString();
			}
		}
		return super.getResolvedURI(reference);
	}

	/**
	 * Checks run in order: a URI ending in ".xmi", a connector named "XMI" or "XMI 2.1", a
	 * connector with an "xmiVersion" property, then supportsFileControl. A CoreException while
	 * fetching the connector gives false.
	 */
	private static boolean supportsPlatformURI(ModelReference reference) {
		// decides whether models read by the reference's connector support platform:/ URIs
		try {
			if (reference.getURI() != null && reference.getURI().endsWith(".xmi")) {
				return true;
			} else {

				String connectorName = reference.getConnectorName();
				if (connectorName.equals("XMI") || connectorName.equals("XMI 2.1")) {
					return true;
				} else {
					if (reference.getConnector().getProperty("xmiVersion") != null) {
						// if this connector supports XMI version, then it must be an XMI so use the URI
						return true;
					} else {
						if (supportsFileControl(reference.getConnector())) {
							return true;
						}
					}
				}
			}
		} catch (CoreException e) {
			return false;
		}
		return false;
	}
}

/*
 * Creates or extends a script file for a ScriptDeclaration in its package's folder. createScript
 * writes a new file holding the container contents, or, when the file already exists, only marks
 * it for appending. The append is deferred to the first getDocumentOffset call, which adds the
 * script contents through a shared text file buffer and records where they start. Subclasses
 * supply the extension and the text of both parts.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.wizards;

import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.rdt.Type;

import java.io.ByteArrayInputStream;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

abstract class MLScriptWizardParticipant extends ScriptWizardParticipant {

	private IFile file;
	private ScriptDeclaration declaration;
	/**
	 * Set by createScript for an existing file and cleared by the first getDocumentOffset, so the
	 * script is appended only once.
	 */
	private boolean appendScript;
	/**
	 * Stays 0 for a newly created file. After an append it holds the document length before the
	 * script text.
	 */
	private int offset;

	@Override
	public final IFile createScript(ScriptDeclaration declaration) throws CoreException {
		this.declaration = declaration;

		// delay content creation/append to 'getDocumentOffset' call
		IFolder folder = (IFolder) declaration.getPackageFragment().getJavaFragment().getCorrespondingResource();
		// The package folder must map to an IFolder; the name is the declaration's resource name
		// plus getFileExtension(), e.g. "Foo" + ".mqs".
		this.file = folder.getFile(declaration.getResourceName() + getFileExtension());
		if (file.exists()) {
			appendScript = true;
		}
		else {
			// getBytes() encodes with the platform default charset, and create is called with
			// force set to true.
			ByteArrayInputStream stream = new ByteArrayInputStream(createContainerContents(declaration).getBytes());
			file.create(stream, true, null);
		}

		return file;
	}

	@Override
	public int getDocumentOffset() {
		if (appendScript) {
			// Cleared before appending, so a failing append is not retried on later calls.
			appendScript = false;
			appendScript();
		}
		return offset;
	}

	private void appendScript() {
		try {
			IPath path = file.getFullPath();
			// connect is paired with the disconnect in finally, so the buffer connection is
			// released even on error.
			FileBuffers.getTextFileBufferManager().connect(path, LocationKind.NORMALIZE, null);
			try {
				ITextFileBuffer buffer = FileBuffers.getTextFileBufferManager().getTextFileBuffer(path, LocationKind.NORMALIZE);
				IDocument document = buffer.getDocument();
				int numberOfLines = document.getNumberOfLines();
				// Leaves one blank line before the new script. A document ending in "b" gets two
				// CRs, and one ending in a line break gets one.
				if (numberOfLines > 0) {
					if (document.getLineLength(numberOfLines - 1) > 0) {
						document.replace(document.getLength(), 0, CR);
					}
					document.replace(document.getLength(), 0, CR);
				}
				// Recorded before insertion, so it points at the first character of the appended
				// script.
				offset = document.getLength();
				document.replace(document.getLength(), 0, createScriptContents(declaration));
			}
			catch (BadLocationException e) {
				throw new CoreException(ExceptionHandler.createErrorStatus(null, e));
			}
			finally {
				FileBuffers.getTextFileBufferManager().disconnect(path, LocationKind.NORMALIZE, null);
			}
		}
		catch (CoreException e) {
			// Failures are passed to ExceptionHandler.handle rather than thrown, so
			// getDocumentOffset still returns offset, possibly unchanged.
			ExceptionHandler.handle(e);
		}
	}

	protected abstract String getFileExtension();

	protected String createScriptContents(ScriptDeclaration declaration) {
		StringBuffer buffer = new StringBuffer();
		appendScriptContents(declaration, buffer);
		return buffer.toString();
	}

	protected abstract void appendScriptContents(ScriptDeclaration declaration, StringBuffer buffer);

	protected String createContainerContents(ScriptDeclaration declaration) {
		StringBuffer buffer = new StringBuffer();
		appendContainerContents(declaration, buffer);
		return buffer.toString();
	}

	protected abstract void appendContainerContents(ScriptDeclaration declaration, StringBuffer buffer);

	/**
	 * Writes "<metamodel unique ID>.<meta-object name>", with ":<profile element name>" appended
	 * for profile-based types.
	 */
	protected static final void appendMetaTypeName(Type type, StringBuffer buffer) {
		buffer.append(type.getMetamodel().getUniqueID());
		buffer.append('.').append(type.getMetaObject().getName());
		if (type.isProfileBased()) {
			buffer.append(':').append(type.getProfileElement().getElementName());
		}
	}
}

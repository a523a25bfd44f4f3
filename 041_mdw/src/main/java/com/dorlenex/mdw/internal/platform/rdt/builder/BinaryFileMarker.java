package com.dorlenex.mdw.internal.platform.rdt.builder;

import com.dorlenex.mdw.internal.platform.rdt.compiler.CompilationResult;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceProxy;
import org.eclipse.core.resources.IResourceProxyVisitor;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;

/**
 * Handles marking binary output files, so that they can be
 * deleted later if they are no longer produced.
 */
class BinaryFileMarker {
	/** QualifiedName to use for binary marking. */
	private static final QualifiedName BINARY_MARK_NAME = new QualifiedName("com.dorlenex.mdw.platform.rdt", "binaryMark"); //$NON-NLS-1$ //$NON-NLS-2$

	/** The write-requestor for which we perform binary marking. */
	private final BinaryWriteRequestorImpl writeRequestor;
	/** The source marks for this compilation. */
	private Collection sourceMarks;
	/** List of binary files produced by the current image builder. */
	private Set binaryFiles;
	/** List of binary files found in the system package fragment root at the beginning of the build. */
	private Collection oldBinaryFiles;
	
	/**
	 * Existing output files are recorded here, before any compilation writes. The list therefore
	 * reflects the folder as it was at the start of the build.
	 */
	BinaryFileMarker(BinaryWriteRequestorImpl writeRequestor) {
		this.writeRequestor = writeRequestor;
		
		recordExistingBinaryFiles();
	}
	
	/**
	 * Marks all binary files produced for the {@code compilationResult} .
	 */
	void markBinaryFiles(CompilationResult result) {
		// The mark is the workspace full path of the source file. Every binary file produced from
		// it is tagged with this path.
		String mark = result.getSourceFile().getFile().getFullPath().toString();
		// The source is recorded even when no binary file was produced,
		// so that its old binary files are deleted on completion.
		if (sourceMarks == null) {
			sourceMarks = new ArrayList();
		}
		sourceMarks.add(mark);

		for (Iterator i = writeRequestor.getBinaryFiles().iterator(); i.hasNext();) {
			IFile binaryFile = (IFile) i.next();
			if (binaryFiles == null) {
				binaryFiles = new HashSet();
			}
			binaryFiles.add(binaryFile);

			try {
				// The mark is a persistent property, so it is still present in later builds. If
				// one file fails, the error is logged and the other files are still marked.
				binaryFile.setPersistentProperty(BINARY_MARK_NAME, mark);
			}
			catch (CoreException e) {
				StatusUtils.log(e);
			}
		}
	}
	
	/**
	 * Should be called at the end of build to perform a cleanup of old binary files.
	 * If any files were not marked or rewritten it means they were not produced and may be deleted.
	 */
	void completed() {
		if (oldBinaryFiles == null) {
			return; // no old binary files found
		}
		// delete extra files
		for (Iterator i = oldBinaryFiles.iterator(); i.hasNext();) {
			IFile oldBinaryFile = (IFile) i.next();
			try {
				String mark = oldBinaryFile.getPersistentProperty(BINARY_MARK_NAME);
				// An old file is deleted only if its mark names a source compiled in this build
				// and that source did not produce it again. For example, if A once produced X and
				// Y and now produces only X, then Y is deleted. Unmarked files and files from
				// uncompiled sources are kept.
				if (mark != null && sourceMarks != null && sourceMarks.contains(mark)
						&& (binaryFiles == null || !binaryFiles.contains(oldBinaryFile))) {
					oldBinaryFile.delete(true, false, null);
				}
			}
			catch (CoreException e) {
				StatusUtils.log(e);
			}
		}
	}

	/**
	 * Records all binary files found in existing system package fragment root,
	 * that is all its .java files.
	 */
	private void recordExistingBinaryFiles() {
		try {
			// Passing false means the folder is neither created nor added to the classpath. If the
			// folder is missing, nothing is recorded.
			MDWPackageFragmentRoot root = writeRequestor.getSystemPackageFragmentRoot(false);
			if (root != null) {
				IResource resource = root.getResource();
				if (resource instanceof IFolder) {
					((IFolder) resource).accept(new IResourceProxyVisitor() {
						@Override
						public boolean visit(IResourceProxy proxy) throws CoreException {
							if (proxy.getType() == IResource.FILE
									&& proxy.getName().endsWith(".java")) { //$NON-NLS-1$
								if (oldBinaryFiles == null) {
									oldBinaryFiles = new ArrayList();
								}
								oldBinaryFiles.add(proxy.requestResource());
							}
							return true;
						}
					}, 0);
				}
			}
		}
		catch (CoreException e) {
			StatusUtils.log(e);
		}
	}

}

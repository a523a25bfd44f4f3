/*
 * Deletes the text ranges of unused-imports problem markers from MDW package element files. The
 * public run first expands the given elements recursively into a list of enabled package elements,
 * visiting each element once, then handles each file in turn with progress reporting and a
 * cancellation check. For each file, marker ranges are collected, sorted from last to first,
 * deleted in a connected text file buffer, and committed. isEnabled filters elements during
 * collection and is also available to other callers.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.codemanipulation;

import com.dorlenex.mdw.ext.platform.rdt.builder.MDWProblemManager;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Position;
import org.eclipse.ui.PlatformUI;

public abstract class InternalOrganizeImportsOperation implements IWorkspaceRunnable {

	/**
	 * Raw input that may mix projects, roots, fragments and package elements; it is only expanded
	 * when run is called.
	 */
	private final Collection elements;
	
	
	public InternalOrganizeImportsOperation(Collection elements) {
		this.elements= elements;
	}
	
	
	@Override
	public void run(IProgressMonitor monitor) throws CoreException {
		Collection packageElements= new ArrayList();
		// The shared HashSet makes each element count once, so a file given both directly and
		// through its parent is edited only one time.
		collectElements(this.elements, new HashSet(), packageElements);
		
		monitor.beginTask(Messages.InternalOrganizeImportsOperation_taskName, packageElements.size()); 
		Iterator iterator= packageElements.iterator();
		while (iterator.hasNext()) {
			MDWPackageElement element= (MDWPackageElement) iterator.next();
			// Cancellation is checked before each file, so files already processed keep their
			// edits when the operation stops.
			if (monitor.isCanceled()) {
				throw new OperationCanceledException();
			}
			IFile file= (IFile) element.getResource();
			monitor.subTask(file.getProjectRelativePath().toString());
			monitor.worked(1);
			
			run(element, file);
		}
		monitor.done();
	}

	private void collectElements(Collection elements, Set knownElements, Collection result) throws CoreException {
		Iterator iterator= elements.iterator();
		while (iterator.hasNext()) {
			MDWElement element= (MDWElement) iterator.next();
			// add runs before isEnabled, so a disabled element is still marked as seen and is not
			// tested again; element types outside the switch are ignored.
			if (knownElements.add(element) && isEnabled(element)) {
				switch (element.getElementType()) {
					case MDWElement.PROJECT:
					case MDWElement.PACKAGE_FRAGMENT_ROOT:
					case MDWElement.PACKAGE_FRAGMENT:
						collectElements(element.getChildren(), knownElements, result);
						break;
					case MDWElement.TEXT_TEMPLATE:
					case MDWElement.RULE_SET:
					case MDWElement.SCRIPT_CONTAINER:
					case MDWElement.LIBRARY:
						result.add(element);
						break;
				}
			}
		}
	}
	
	private void run(final MDWPackageElement element, final IFile file) throws CoreException {
		final List positions= new ArrayList();
		Collection problems= MDWProblemManager.DEFAULT.getProblemMarkers(file, MDWProblemManager.ID_UNUSED_IMPORTS);
		Iterator iterator= problems.iterator();
		while (iterator.hasNext()) {
			IMarker marker= (IMarker) iterator.next();
			int charStart= marker.getAttribute("charStart", -1); //$NON-NLS-1$
			int charEnd= marker.getAttribute("charEnd", -1); //$NON-NLS-1$
			// Missing offsets default to -1 and are skipped, and so is a marker at offset 0
			// because the test is strictly greater. Example: charStart 10 and charEnd 30 give
			// Position(10, 20).
			if (charStart > 0 && charEnd > charStart) {
				positions.add(new Position(charStart, charEnd - charStart));
			}
		}
		if (positions.isEmpty()) {
			return;
		}

		// remove from the end of the document so that earlier offsets stay valid
		Collections.sort(positions, new Comparator() {
			@Override
			public int compare(Object o1, Object o2) {
				// Comparing o2 before o1 sorts offsets in descending order; e.g. offsets 10, 50,
				// 30 are removed as 50, 30, 10.
				return Integer.compare(((Position)o2).getOffset(), ((Position)o1).getOffset());
			}
		});
		
		final IPath path= file.getFullPath();
		
		// The disconnect in the finally block pairs with this connect, so the buffer is released
		// even when an edit throws.
		FileBuffers.getTextFileBufferManager().connect(path, LocationKind.NORMALIZE, null);
		try {
			final ITextFileBuffer buffer= FileBuffers.getTextFileBufferManager().getTextFileBuffer(path, LocationKind.NORMALIZE);
			// A buffer with unsaved changes is left untouched, since the marker offsets may not
			// match its current text.
			if (!buffer.isDirty()) {
	            // A shared buffer is edited synchronously on the display thread. Runnable.run
	            // cannot throw checked exceptions, so the CoreException travels through a
	            // one-element array and is rethrown here.
	            if (buffer.isShared()) {
	            	final CoreException[] exception= new CoreException[1];
                    PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
						@Override
						public void run() {
		            		try {
		            			updateBuffer(positions, buffer);
		            		} catch (CoreException e) {
		            			exception[0]= e;
							}
						}
                    });
                    if (exception[0] != null) {
                    	throw exception[0];
                    }
                } else {
                	updateBuffer(positions, buffer);
                }
			}
		} finally {
			FileBuffers.getTextFileBufferManager().disconnect(path, LocationKind.NORMALIZE, null);
		}
	}
	private void updateBuffer(List positions, ITextFileBuffer buffer) throws CoreException {
		try {
			IDocument document= buffer.getDocument();
			Iterator iterator= positions.iterator();
			while (iterator.hasNext()) {
				Position position= (Position) iterator.next();
				int offset= position.getOffset();
				int length= position.getLength();
				IRegion line= document.getLineInformationOfOffset(offset);
				// When the range spans the whole line, its delimiter is removed too, so no blank
				// line is left. Example: a 20-character import line ending in "\n" loses 21
				// characters. The delimiter is null on a last line that has none.
				if (line.getLength() == length) {
					String delimiter= document.getLineDelimiter(document.getLineOfOffset(offset));
					if (delimiter != null) {
						length+= delimiter.length();
					}
				}
				document.replace(offset, length, "");
			}
			buffer.commit(null, false);
		} catch (BadLocationException e) {
			// A bad offset ends the loop before commit, so the file on disk is not written for
			// this buffer.
			ExceptionHandler.log(e);
		}
	}
	
	/**
	 * Type PACKAGE_FRAGMENT is enabled only if its parent is. Archive roots and binary package
	 * elements are never processed, and unlisted types are always disabled.
	 */
	public static boolean isEnabled(MDWElement element) {
		switch (element.getElementType()) {
			case MDWElement.PROJECT:
				return true;
				
			case MDWElement.PACKAGE_FRAGMENT_ROOT:
				return !((MDWPackageFragmentRoot) element).getJavaFragmentRoot().isArchive();
				
			case MDWElement.PACKAGE_FRAGMENT:
				// The recursion climbs to the parent root, so a fragment under an archive root is
				// disabled.
				return isEnabled(element.getParent());
				
			case MDWElement.TEXT_TEMPLATE:
			case MDWElement.RULE_SET:
			case MDWElement.SCRIPT_CONTAINER:
			case MDWElement.LIBRARY:
				return !((MDWPackageElement) element).isBinary();
		}
		return false;
	}
}

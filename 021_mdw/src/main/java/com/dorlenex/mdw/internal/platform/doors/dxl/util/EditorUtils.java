/*
 * Maps workbench elements (editor inputs, workspace files and DXL syntax tree nodes) to editor
 * inputs, then finds or opens the DXL editor and selects the node's source. AST nodes are resolved
 * by climbing their parents until one yields an input. Revealing prefers a function's name region
 * over its whole source. The filename helpers classify DXL sources by a .dxl or .inc extension.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.util;

import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTFunction;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTNode;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.texteditor.ITextEditor;

public class EditorUtils {

	/**
	 * An editor already open is reused and activated. Otherwise the DXL editor is opened inside
	 * SafeRunnable, which handles exceptions instead of throwing, so null comes back on failure.
	 * The one-element array carries the part out of the anonymous class.
	 */
	public static IEditorPart openAndReveal(final Object element) {
		final IEditorInput input = getEditorInput(element);
		if (input != null) {
			final IWorkbenchPage page = WorkbenchUtils.getActivePage();
			if (page == null) {
				return null;
			}
			IEditorPart part = page.findEditor(input);
			if (part != null) {
				revealInEditor(part, element);
				page.activate(part);
				return part;
			}

			final IEditorPart[] parts = new IEditorPart[1];
			SafeRunnable.run(new SafeRunnable() {
				public void run() throws Exception {
					parts[0] = page.openEditor(input, "com.dorlenex.mdw.platform.doors.dxl.DXLEditor");
					if (parts[0] != null) {
						revealInEditor(parts[0], element);
					}
				}
			});

			return parts[0];
		}
		return null;
	}

	public static IEditorPart getOpenInEditor(IWorkbenchPage page, Object element) {
		IEditorInput input = getEditorInput(element);
		if (input != null) {
			return page.findEditor(input);
		}
		return null;
	}

	public static void revealInEditor(final IEditorPart editor, Object element) {
		if ((element instanceof ASTNode) && (editor instanceof ITextEditor)) {
			IRegion signatureRegion = getRevealRegion(element);
			if (signatureRegion != null) {
				((ITextEditor) editor).selectAndReveal(signatureRegion.getOffset(), signatureRegion.getLength());
			}
		}
	}

	/**
	 * Functions reveal only their name, so the selection lands on the signature; other nodes
	 * reveal their whole source region.
	 */
	private static IRegion getRevealRegion(Object element) {
		if (element instanceof ASTFunction) {
			return ((ASTFunction) element).getNameRegion();
		}
		if (element instanceof ASTNode) {
			return ((ASTNode) element).getSourceRegion();
		}
		return null;
	}

	public static IEditorInput getEditorInput(Object element) {
		return getEditorInput(element, false);
	}

	/**
	 * With dxlSpecific true, only AST nodes resolve, because the direct input and IFile cases are
	 * skipped. The recursive call passes false, so the node's ancestor file or input is accepted.
	 * Null or unrelated elements give null.
	 */
	public static IEditorInput getEditorInput(Object element, boolean dxlSpecific) {
		if (!dxlSpecific && (element instanceof IEditorInput)) {
			return (IEditorInput) element;
		}
		if (!dxlSpecific && (element instanceof IFile)) {
			return new FileEditorInput((IFile) element);
		}
		if (element instanceof ASTNode) {
			return getEditorInput(((ASTNode) element).getParent(), false);
		}
		return null;
	}

	public static boolean isDXLFile(IResource resource) {
		if (resource instanceof IFile) {
			return isDXLFilename(resource.getName());
		} else {
			return false;
		}
	}

	public static boolean isDXLFilename(String filename) {
		return hasDXLExtensionFilename(filename) || hasINCExtensionFilename(filename);
	}

	/**
	 * Only all-lowercase or all-uppercase extensions match, so "a.Dxl" is not counted; null gives
	 * false.
	 */
	public static boolean hasDXLExtensionFilename(String filename) {
		if ((filename != null) && (filename.endsWith(".DXL") || filename.endsWith(".dxl"))) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean hasINCExtensionFilename(String filename) {
		if ((filename != null) && (filename.endsWith(".INC") || filename.endsWith(".inc"))) {
			return true;
		} else {
			return false;
		}
	}

	private EditorUtils() {
	}
}

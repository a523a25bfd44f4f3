/*
 * Opens the declaration behind the current selection in a DXL editor by asking a hyperlink
 * detector about the selected region and opening the link it returns, if any.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.actions;

import com.dorlenex.mdw.internal.platform.doors.dxl.editor.DXLEditor;
import com.dorlenex.mdw.internal.platform.doors.dxl.editor.DocumentHyperlinkDetector;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.hyperlink.IHyperlink;

public class OpenEditorDeclarationAction extends Action {

	private final DXLEditor editor;
	/**
	 * Created lazily on the first run and then reused for the life of the action.
	 */
	private DocumentHyperlinkDetector hyperLinkDetector;

	public OpenEditorDeclarationAction(DXLEditor editor) {
		super("Open Declaration"); //$NON-NLS-1$
		this.editor = editor;
	}

	private DocumentHyperlinkDetector getHyperLinkDetector() {
		if (hyperLinkDetector == null) {
			hyperLinkDetector = new DocumentHyperlinkDetector();
		}
		return hyperLinkDetector;
	}

	@Override
	public void run() {
		IResource resource = (IResource) editor.getAdapter(IResource.class);
		// Returns at once when the editor input does not adapt to a workspace resource, so nothing
		// is opened.
		if (resource == null) {
			return;
		}

		IDocument document = editor.getDocumentProvider().getDocument(editor.getEditorInput());

		// Find the word being edited
		ITextSelection selection = (ITextSelection) editor.getSelectionProvider().getSelection();
		// The selection's offset and length become the region; an empty selection has length 0, so
		// only the caret offset is passed.
		IRegion region = new Region(selection.getOffset(), selection.getLength());
		IHyperlink hyperlink = getHyperLinkDetector().detectHyperlink(resource, document, region);
		// No link means the selection resolved to nothing, and the action does nothing without any
		// message.
		if (hyperlink != null) {
			hyperlink.open();
		}
	}
}

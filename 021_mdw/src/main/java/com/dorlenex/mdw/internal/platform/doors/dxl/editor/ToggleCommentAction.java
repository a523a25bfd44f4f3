package com.dorlenex.mdw.internal.platform.doors.dxl.editor;

import java.util.ResourceBundle;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.text.TextSelection;
import org.eclipse.ui.texteditor.ITextEditor;
import org.eclipse.ui.texteditor.TextEditorAction;

/**
 * Action to comment or uncomment the selected lines.
 */
public class ToggleCommentAction extends TextEditorAction {

	/**
	 * Each commented line starts with exactly these two characters; the uncomment branch strips
	 * this many and the selection maths shifts by this length.
	 */
	private static final String COMMENT_PREFIX = "//";

	/**
	 * Construct the <code>ToggleCommentAction</code> action as a <code>TextEditorAction</code>.
	 * @param editor the editor the action applies to
	 */
	public ToggleCommentAction(ITextEditor editor) {
		super(ResourceBundle.getBundle(DXLEditor.class.getName()), "ToggleComment.", editor); //$NON-NLS-1$
	}

	/**
	 * Enables the action if there is an editor and it can be modified.
	 */
	public void update() {
		setEnabled(
				getTextEditor() != null &&	canModifyEditor()); 
	}

	private int getNextBreakLineCharacterIndex(String s, int index) {
		//search for \n starting from index+1 in the selection string
		int returnIndex = s.indexOf("\n", index+1); //$NON-NLS-1$
		return returnIndex;
	}

	/**
	 * Grows the selection from the start of its first line to the end of its last line, including
	 * the last line's delimiter. On a bad offset the selection is left as it was.
	 */
	private void expandSelectionToWholeLines(IDocument doc, ITextSelection firstSel) {
		int lineLength = 0;
		try {
		int lineOffset = doc.getLineOffset(doc.getLineOfOffset(firstSel.getOffset()));

			for (int i = firstSel.getStartLine(); i < firstSel.getEndLine()+1; i++) {
				lineLength += doc.getLineLength(i);
			}
			getTextEditor().getSelectionProvider().setSelection(new TextSelection(lineOffset, lineLength));
		} catch (BadLocationException e) {
			// ignore
		}
	}

	public void run(){
		ITextSelection firstSel = (ITextSelection)getTextEditor().getSelectionProvider().getSelection();
		IDocument doc = getTextEditor().getDocumentProvider().getDocument(getTextEditor().getEditorInput());
		expandSelectionToWholeLines(doc, firstSel);


		//create new selection with the whole lines
		ITextSelection sel = (ITextSelection)getTextEditor().getSelectionProvider().getSelection();
		String s = sel.getText();
		// Search starts at 0 because the first line gets its prefix prepended separately, before any newline.
		int index = s.indexOf("\n", 0); //$NON-NLS-1$
		int count = 0;
		int clue = 0;
		try {
			//s is the expanded selection's text
			if (s.startsWith(COMMENT_PREFIX))
			{
				String findStr = "\n"+COMMENT_PREFIX; //$NON-NLS-1$
				int lastIndex = 0;

				while(lastIndex != -1){

					lastIndex = s.indexOf(findStr,lastIndex);

					if(lastIndex != -1){
						// Two characters are removed per "\n//", so the restored selection shrinks
						// by this much.
						count +=2;
						lastIndex += findStr.length();
					}
				}

				String withoutSlash = s.replace("\n"+COMMENT_PREFIX, "\n"); //$NON-NLS-1$ //$NON-NLS-2$
				// Safe to drop two characters here because the text was checked to start with the
				// prefix.
				String withoutBeginingSlash = withoutSlash.substring(2);

				//uncomment the lines
				doc.replace(sel.getOffset(),sel.getLength(), withoutBeginingSlash);
				// Shift left for the first line's removed prefix, and shorten by the prefixes
				// removed after newlines.
				getTextEditor().getSelectionProvider().setSelection(new TextSelection(firstSel.getOffset()-2,firstSel.getLength()-count));
			}
			else{
				StringBuffer buf = new StringBuffer();

				for (int i = 0; i < s.length(); i++) {
					//add the rest of the string before a newline
					buf.append(s.charAt(i));

					if (i == index){
						//add an '//' after a newLine
						buf.append(COMMENT_PREFIX);
						clue+= 2;
						index = getNextBreakLineCharacterIndex(s, index);
					}
				}

				String newFinalString = buf.toString();
				// Whole-line selections end with a delimiter, so a prefix lands after the final
				// newline, on the next line. Example: "a\nb\n" becomes "a\n//b\n//", is trimmed to
				// "a\n//b\n", then gets "//a\n//b\n".
				if(buf.toString().endsWith("\n"+COMMENT_PREFIX)) //$NON-NLS-1$
				{
					newFinalString = buf.toString().substring(0, buf.toString().length()-2);
					clue-= 2;
				}
				String finalString =COMMENT_PREFIX+ newFinalString;
		//comment the lines
		doc.replace(sel.getOffset(),sel.getLength(), finalString);
		// Shift right for the first line's prefix, and extend by the prefixes added after
		// newlines.
		getTextEditor().getSelectionProvider().setSelection(new TextSelection(firstSel.getOffset()+2,firstSel.getLength()+clue));
			}
		} catch (BadLocationException e) {
			// ignore
		}

	}
}

/*
 * Multi-line rich text editor that adds an edit button opening a larger styled-text dialog. The
 * dialog starts from the inline text and a StyledTextState of the inline widget, and is read-only
 * when the editor is not editable. On OK with an editable editor, the dialog's final text and
 * state are applied to the inline part as one undoable ChangeStateOperation, then saved at once.
 */
package com.dorlenex.mdw.platform.model.parts.viewer;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;
import com.dorlenex.mdw.internal.platform.model.richtext.AbstractStyledTextDialog;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;
import com.dorlenex.mdw.internal.platform.model.richtext.actions.ChangeStateOperation;
import com.dorlenex.mdw.internal.platform.model.richtext.actions.StyledTextState;

import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * A multi-lines text-based attribute editor.
 */
public class RichTextMultiAttributeEditor extends RichTextAttributeEditor {
	
	@Override
	/* package */ int getStyledTextStyle() {
		return SWT.MULTI;
	}

	@Override
	public void contributeButtons(Composite parent) {
		// add a button for editing the text
		Button editButton = getSite().getToolkit().createButton(parent, Messages.TextMultiAttributeEditor_buttonEdit, SWT.PUSH);
		GridData data = new GridData();
		data.verticalAlignment = SWT.TOP;
		// Top alignment plus a 24-pixel indent places the button below the top edge of its cell.
		data.verticalIndent = 24;
		editButton.setLayoutData(data);
		editButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleEditText();
			}
		});
	}

	private void handleEditText() {
		// open a dialog to edit the multi-line text
		int style = getStyledTextStyle();
		if (!isEditable()) {
			// For example, SWT.MULTI becomes SWT.MULTI | SWT.READ_ONLY, so a read-only editor
			// still lets the user view the text.
			style |= SWT.READ_ONLY;
		}
		StyledTextDialog dialog = new StyledTextDialog(getTextPart().getStyledText().getShell(), getTextPart().getResourceManager(), style, getTextPart().getStyledText().getText(), new StyledTextState(getTextPart().getStyledText()));
		dialog.create();
		dialog.getShell().setText(Messages.TextMultiAttributeEditor_dialogShellText);
		dialog.setTitle(TranslatedLabelProvider.getInstance().getText(getAttribute()));
		dialog.setMessage(NLS.bind(Messages.TextMultiAttributeEditor_dialogMessage, TranslatedLabelProvider.getInstance().getText(getAttribute())));
		if (dialog.open() == Window.OK) {
			// Editability is checked again after the dialog closes, so OK changes nothing when the
			// editor is read-only.
			if (isEditable()) {
				// Running through the part makes the change undoable, and saveValue then writes
				// immediately instead of waiting for a focus loss.
				getTextPart().execute(dialog.createOperation(getTextPart()));
				saveValue();
			}
		}
	}
	
	/**
	 * A dialog to edit a multi-line text.
	 */
	private static class StyledTextDialog extends AbstractStyledTextDialog {
		
		private String text;
		private StyledTextState state;
		
		public StyledTextDialog(Shell parentShell, ResourceManager parentResourceManager, int textStyle, String text, StyledTextState state) {
			super(parentShell, parentResourceManager, textStyle);
			this.text = text;
			this.state = new StyledTextState(state);
		}
		
		@Override
		protected void restoreText() {
			// Reloads the text captured in the constructor or at the last close, then reapplies
			// the state if there is one.
			getPart().getStyledText().setText(this.text);
			if (this.state != null) {
				this.state.restore(getPart().getStyledText());
			}
		}
		
		@Override
		public boolean close() {
			// Captured before super.close, which disposes the dialog's shell and widgets;
			// createOperation reads these fields after the dialog has closed.
			this.text = getPart().getStyledText().getText();
			this.state = new StyledTextState(new StyledTextState(getPart().getStyledText()));
			return super.close();
		}

		/* package */ IUndoableOperation createOperation(StyledTextPart part) {
			// The result depends on close having run; before that it holds the text the dialog
			// started with.
			return new ChangeStateOperation(part, this.text, this.state);
		}
	}
}

/*
 * Builds the pattern field and four option check boxes, keeps the search dialog's action enabled
 * only while the pattern is not empty and an editor is active, and on perform turns the options
 * into a match-rule bit mask. That mask, the active editor's input and the pattern as typed go to
 * the shared search manager, whose query then runs in the background. The dialog supplies the
 * container through setContainer; until it does, enablement updates are skipped.
 */
package com.dorlenex.mdw.internal.platform.model.ide.search;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.internal.platform.model.ide.ModelSearchManager;

import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.search.ui.ISearchPage;
import org.eclipse.search.ui.ISearchPageContainer;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.NewSearchUI;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * The "Model Search" page of the search dialog (id com.dorlenex.mdw.platform.model.modelSearchPage):
 * searches the model of the active editor for elements whose label matches a pattern ('*' and '?'
 * wildcards), optionally also attribute values and names of set references.
 */
public class ModelSearchPage extends DialogPage implements ISearchPage {

	private ISearchPageContainer container;
	private Text patternText;
	private Button caseSensitiveButton;
	private Button wholeWordButton;
	private Button attributeValuesButton;
	private Button referenceNamesButton;

	public void setContainer(ISearchPageContainer container) {
		this.container = container;
	}

	/**
	 * Returns null when there is no active window, page or editor; each step is checked before the
	 * next is used.
	 */
	private static IEditorPart getActiveEditor() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = (window != null) ? window.getActivePage() : null;
		return (page != null) ? page.getActiveEditor() : null;
	}

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));

		Label label = new Label(composite, SWT.NONE);
		label.setText(Messages.ModelSearchPage_labelPattern);
		patternText = new Text(composite, SWT.BORDER | SWT.SINGLE);
		patternText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Every edit of the pattern rechecks whether the search can run.
		patternText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				updateEnablement();
			}
		});

		Group options = new Group(composite, SWT.NONE);
		options.setText(Messages.ModelSearchPage_labelOptions);
		options.setLayout(new GridLayout(2, true));
		options.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		caseSensitiveButton = createCheckBox(options, Messages.ModelSearchPage_labelCaseSensitive);
		wholeWordButton = createCheckBox(options, Messages.ModelSearchPage_labelWholeWord);
		attributeValuesButton = createCheckBox(options, Messages.ModelSearchPage_labelAttributeValues);
		referenceNamesButton = createCheckBox(options, Messages.ModelSearchPage_labelReferenceNames);

		IEditorPart editor = getActiveEditor();
		Label editorLabel = new Label(composite, SWT.NONE);
		// The editor title is read once, when the page is built, and does not follow later editor
		// switches, while performAction looks up the active editor again.
		editorLabel.setText(Messages.ModelSearchPage_labelEditor + ((editor != null) ? " " + editor.getTitle() : "")); //$NON-NLS-1$ //$NON-NLS-2$

		setControl(composite);
		// Runs after all controls exist, because updateEnablement reads patternText.
		updateEnablement();
	}

	private static Button createCheckBox(Composite parent, String text) {
		Button button = new Button(parent, SWT.CHECK);
		button.setText(text);
		return button;
	}

	private void updateEnablement() {
		if (container != null) {
			// An active editor is required as well, since performAction searches in its input.
			container.setPerformActionEnabled(patternText.getText().length() != 0 && getActiveEditor() != null);
		}
	}

	/**
	 * The match rule of the options: wildcards always, and the R_ flags of the checked options.
	 */
	int getMatchRule() {
		// Wildcard matching is always on; with only "whole word" and "case sensitive" checked the
		// rule is R_PATTERN_MATCH | R_WHOLE_WORD | R_CASE_SENSITIVE.
		int rule = ModelSearchManager.R_PATTERN_MATCH;
		if (wholeWordButton.getSelection()) {
			rule |= ModelSearchManager.R_WHOLE_WORD;
		}
		if (caseSensitiveButton.getSelection()) {
			rule |= ModelSearchManager.R_CASE_SENSITIVE;
		}
		if (attributeValuesButton.getSelection()) {
			rule |= ModelSearchManager.R_ATTRIBUTE_VALUES;
		}
		if (referenceNamesButton.getSelection()) {
			rule |= ModelSearchManager.R_REFERENCE_NAMES;
		}
		return rule;
	}

	public boolean performAction() {
		IEditorPart editor = getActiveEditor();
		if (editor == null) {
			return false;
		}
		ISearchQuery query = IDEAdapter.getDefault().getSearchManager().createDeclarationQuery(editor.getEditorInput(), patternText.getText(), getMatchRule());
		// No query can be made for this input, so false is returned and the search dialog stays
		// open.
		if (query == null) {
			return false;
		}
		NewSearchUI.runQueryInBackground(query);
		return true;
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			// The pattern field gets the focus each time the page is shown, not only the first
			// time.
			patternText.setFocus();
		}
	}
}

/*
 * Builds the MDW page of the search dialog and turns its input into a background search query.
 * createControl makes the pattern field, the case check box and two radio groups whose button
 * order mirrors SEARCH_FOR and LIMIT_TO. performAction reads the selections back by index into
 * those arrays, builds a SearchPattern and runs it in the container's chosen scope. setContainer
 * must come before performAction, which reads the scope, selection and working sets from it.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.search;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.search.SearchUtil;
import com.dorlenex.mdw.platform.rdt.search.SearchPattern;

import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.search.ui.ISearchPage;
import org.eclipse.search.ui.ISearchPageContainer;
import org.eclipse.search.ui.NewSearchUI;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * The MDW page of the search dialog: a name pattern (with * and ?), the kind of element searched
 * for and whether declarations, references or both are searched, in the scope chosen in the
 * dialog.
 */
public class InternalSearchPage extends DialogPage implements ISearchPage {

	/**
	 * Order matters: the i-th radio button of the search-for group stands for the i-th kind here,
	 * and the same holds for LIMIT_TO below.
	 */
	private static final SearchForKind[] SEARCH_FOR = { SearchForKind.RULE_SET, SearchForKind.TEXT_TEMPLATE, SearchForKind.LIBRARY,
			SearchForKind.RULE, SearchForKind.SCRIPT, SearchForKind.MACRO };

	private static final LimitToKind[] LIMIT_TO = { LimitToKind.DECLARATIONS, LimitToKind.REFERENCES, LimitToKind.ALL_OCCURRENCES };

	private ISearchPageContainer container;
	private Text patternText;
	private Button caseSensitiveButton;
	private Button[] searchForButtons;
	private Button[] limitToButtons;

	@Override
	public void setContainer(ISearchPageContainer container) {
		this.container = container;
	}

	@Override
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		// Two equal columns: the title spans both, the pattern field sits beside the case check
		// box, and the two radio groups share the next row.
		composite.setLayout(new GridLayout(2, true));

		Label label = new Label(composite, SWT.NONE);
		label.setText(Messages.InternalSearchPage_searchTitle);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		patternText = new Text(composite, SWT.SINGLE | SWT.BORDER);
		patternText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		caseSensitiveButton = new Button(composite, SWT.CHECK);
		caseSensitiveButton.setText(Messages.InternalSearchPage_checkCaseSensitive);

		searchForButtons = createRadios(composite, Messages.InternalSearchPage_groupSearchFor, names(SEARCH_FOR));
		searchForButtons[indexOf(SEARCH_FOR, SearchForKind.DEFAULT_SEARCH_FOR)].setSelection(true);
		limitToButtons = createRadios(composite, Messages.InternalSearchPage_groupLimitTo, names(LIMIT_TO));
		limitToButtons[indexOf(LIMIT_TO, LimitToKind.DEFAULT_LIMIT_TO)].setSelection(true);

		setControl(composite);
	}

	private static String[] names(Object[] kinds) {
		String[] names = new String[kinds.length];
		for (int i = 0; i < kinds.length; i++) {
			// Only SearchForKind and LimitToKind arrays are passed; any other element would fail
			// the cast to LimitToKind.
			names[i] = kinds[i] instanceof SearchForKind ? ((SearchForKind) kinds[i]).getName() : ((LimitToKind) kinds[i]).getName();
		}
		return names;
	}

	private static int indexOf(Object[] kinds, Object kind) {
		for (int i = 0; i < kinds.length; i++) {
			// Compares by identity; a kind not found falls back to index 0, so the first button
			// gets selected.
			if (kinds[i] == kind) {
				return i;
			}
		}
		return 0;
	}

	private static Button[] createRadios(Composite parent, String title, String[] names) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(title);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		Button[] buttons = new Button[names.length];
		for (int i = 0; i < names.length; i++) {
			buttons[i] = new Button(group, SWT.RADIO);
			buttons[i].setText(names[i]);
		}
		return buttons;
	}

	private static int selected(Button[] buttons) {
		for (int i = 0; i < buttons.length; i++) {
			if (buttons[i].getSelection()) {
				return i;
			}
		}
		// With no button selected the first kind is used, for example RULE_SET in the search-for
		// group.
		return 0;
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		// The field exists only after createControl, and it takes the focus each time the page is
		// shown.
		if (visible && patternText != null) {
			patternText.setFocus();
		}
	}

	@Override
	public boolean performAction() {
		String namePattern = patternText.getText().trim();
		// A pattern of only blanks counts as empty; returning false keeps the dialog open without
		// searching.
		if (namePattern.length() == 0) {
			return false;
		}
		// Pattern matching is always on, so * and ? act as wildcards; the case-sensitive flag is
		// OR'ed in only when checked.
		int matchRule = SearchPattern.R_PATTERN_MATCH;
		if (caseSensitiveButton.getSelection()) {
			matchRule |= SearchPattern.R_CASE_SENSITIVE;
		}
		SearchForKind searchFor = SEARCH_FOR[selected(searchForButtons)];
		LimitToKind limitTo = LIMIT_TO[selected(limitToButtons)];
		SearchPattern pattern = SearchPattern.createElementPattern(searchFor.getElementType(), namePattern, SearchPattern.IGNORE_PARAMETERS,
				limitTo.getKind(), matchRule);
		NewSearchUI.runQueryInBackground(SearchUtil.createSearchQuery(pattern, container.getSelectedScope(), container.getSelection(),
				container.getSelectedWorkingSets()));
		return true;
	}
}

/*
 * Launch configuration tab for choosing a project, a rule or text template to run, and the values
 * of its parameters. The widgets are built in createControl. initializeFrom then loads a
 * configuration into them, rebuilding parameterSet from the stored list and resolving the stored
 * element name in the project. Choosing an element through a browse dialog, or switching between
 * rule and template, resets the parameters via setMainElement. performApply writes the widgets and
 * parameterSet back. isValid checks the project, the element and each parameter in turn.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import com.dorlenex.mdw.ext.platform.rdt.ui.UIContext;
import com.dorlenex.mdw.ext.platform.rdt.ui.dialogs.RuleSelectionDialog;
import com.dorlenex.mdw.ext.platform.rdt.ui.dialogs.TextTemplateSelectionDialog;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.TextTemplate;
import com.dorlenex.mdw.platform.rdt.search.SearchScope;
import com.dorlenex.mdw.platform.rdt.status.PackageElementStatus;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;
import com.dorlenex.mdw.platform.rdt.status.RuleStatus;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabelProvider;
import com.dorlenex.mdw.platform.rdt.ui.launch.MDWLaunchConstants;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

/**
 * Main tab of an MDW application launch: the MDW project, the rule or text template run, and the
 * values of its parameters (object values, or the models read and written).
 */
public class MDWMainTab extends AbstractLaunchConfigurationTab {

	/**
	 * Column property names, in the same order as the table columns. Only the third, value, is
	 * editable.
	 */
	private static final String[] COLUMNS = { "name", "type", "value" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private Text projectText;
	private Button ruleRadio;
	private Button templateRadio;
	private Text mainElementText;
	private TableViewer parametersViewer;
	/**
	 * Starts with an empty list, so performApply and isValid have a parameter set to work on
	 * before any configuration is loaded.
	 */
	private TemplateParameterSet parameterSet = new TemplateParameterSet(new ArrayList());

	@Override
	public String getName() {
		return Messages.MDWMainTab_tabName;
	}

	/** The MDW project named in the tab, or null. */
	MDWProject getMDWProject() {
		// The name is trimmed, so blank input counts as no project. A non-empty name may still
		// give a project that does not exist, which callers check.
		String name = projectText != null ? projectText.getText().trim() : ""; //$NON-NLS-1$
		if (name.length() == 0) {
			return null;
		}
		return RDTPlugin.getDefault().getWorkspace().getProject(name);
	}

	@Override
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		setControl(composite);

		Group projectGroup = createGroup(composite, Messages.MDWMainTab_titleProject, 2);
		projectText = new Text(projectGroup, SWT.SINGLE | SWT.BORDER);
		projectText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Every edit of the project name makes the dialog validate again and refresh its buttons.
		projectText.addModifyListener(e -> updateLaunchConfigurationDialog());
		createButton(projectGroup, Messages.MDWMainTab_buttonBrowse, new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				browseProject();
			}
		});

		Group mainGroup = createGroup(composite, Messages.MDWMainTab_groupMain, 2);
		ruleRadio = new Button(mainGroup, SWT.RADIO);
		ruleRadio.setText(Messages.MDWMainTab_radioRule);
		templateRadio = new Button(mainGroup, SWT.RADIO);
		templateRadio.setText(Messages.MDWMainTab_radioTemplate);
		SelectionAdapter kindListener = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// SWT sends a selection event to the radio button being cleared as well as to the
				// one being chosen. Acting only on the chosen one resets the element and
				// parameters once, because an element of the old kind no longer fits.
				if (((Button) e.widget).getSelection()) {
					setMainElement(null);
				}
			}
		};
		ruleRadio.addSelectionListener(kindListener);
		templateRadio.addSelectionListener(kindListener);
		// Read-only, so the element can change only through the browse dialog or initializeFrom,
		// and the parameter set always matches the text shown.
		mainElementText = new Text(mainGroup, SWT.SINGLE | SWT.BORDER | SWT.READ_ONLY);
		mainElementText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		createButton(mainGroup, Messages.MDWMainTab_buttonBrowse, new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				browseMainElement();
			}
		});

		createParametersTable(composite);
	}

	private static Group createGroup(Composite parent, String title, int columns) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(title);
		group.setLayout(new GridLayout(columns, false));
		group.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		return group;
	}

	private Button createButton(Composite parent, String text, SelectionAdapter listener) {
		Button button = createPushButton(parent, text, null);
		button.addSelectionListener(listener);
		return button;
	}

	private void createParametersTable(Composite parent) {
		Table table = new Table(parent, SWT.BORDER | SWT.FULL_SELECTION | SWT.SINGLE);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		String[] titles = { Messages.MDWMainTab_columnName, Messages.MDWMainTab_columnType, Messages.MDWMainTab_columnValue };
		for (String title : titles) {
			TableColumn column = new TableColumn(table, SWT.LEFT);
			column.setText(title);
			column.setWidth(150);
		}
		parametersViewer = new TableViewer(table);
		parametersViewer.setColumnProperties(COLUMNS);
		parametersViewer.setContentProvider(ArrayContentProvider.getInstance());
		parametersViewer.setLabelProvider(new ParameterLabelProvider());
		// The array lines up with the columns; only the value column has an editor, shared by
		// every row.
		parametersViewer.setCellEditors(new CellEditor[] { null, null, new TemplateParameterCellEditor(this, table) });
		parametersViewer.setCellModifier(new ICellModifier() {
			@Override
			public boolean canModify(Object element, String property) {
				// Only the value column accepts edits, for example a click on a parameter's name
				// does nothing.
				return COLUMNS[2].equals(property);
			}

			@Override
			public Object getValue(Object element, String property) {
				// The row object itself goes to the cell editor. modify ignores the returned
				// value, so an edit shows only if it was made on that row object.
				return element;
			}

			@Override
			public void modify(Object element, String property, Object value) {
				// JFace may pass the table item instead of the row object; the item's data is the
				// row object the viewer knows.
				Object data = element instanceof Item ? ((Item) element).getData() : element;
				parametersViewer.update(data, null);
				updateLaunchConfigurationDialog();
			}
		});
	}

	private static class ParameterLabelProvider extends LabelProvider implements ITableLabelProvider {
		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			// Only the name column carries an image.
			return columnIndex == 0 ? ((TemplateParameterValue) element).getImage() : null;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			TemplateParameterValue value = (TemplateParameterValue) element;
			switch (columnIndex) {
			case 0:
				return value.getDisplayName();
			case 1:
				return value.getDisplayType();
			// Every column index other than 0 and 1 shows the value, which here means column 2.
			default:
				return value.getDisplayValue();
			}
		}
	}

	private void browseProject() {
		try {
			List<MDWProject> projects = new ArrayList<MDWProject>();
			for (Object element : RDTPlugin.getDefault().getWorkspace().getProjects()) {
				// Every workspace project is treated as this kind of project, and those that do
				// not exist are left out of the list.
				MDWProject project = (MDWProject) element;
				if (project.exists()) {
					projects.add(project);
				}
			}
			ElementListSelectionDialog dialog = new ElementListSelectionDialog(getShell(), new MDWElementLabelProvider());
			dialog.setTitle(Messages.MDWMainTab_titleProject);
			dialog.setElements(projects.toArray());
			// A cancelled dialog, or one closed with nothing chosen, leaves the project name
			// unchanged.
			if (dialog.open() == Window.OK && dialog.getFirstResult() != null) {
				projectText.setText(((MDWProject) dialog.getFirstResult()).getElementName());
			}
		} catch (CoreException e) {
			ExceptionHandler.handle(e);
		}
	}

	private void browseMainElement() {
		MDWProject project = getMDWProject();
		// With a valid project the search covers only that project; otherwise, for example while
		// the name is blank, it covers the whole workspace.
		SearchScope scope = project != null && project.exists() ? SearchScope.createProjectScope(project) : SearchScope.createWorkspaceScope();
		if (ruleRadio.getSelection()) {
			RuleSelectionDialog dialog = new RuleSelectionDialog(getShell(), getLaunchConfigurationDialog(), scope);
			dialog.setTitle(Messages.MDWMainTab_titleRule);
			dialog.setMessage(Messages.MDWMainTab_messageChooseRules);
			// The instanceof check also rejects a null result, so nothing changes when the user
			// cancels.
			if (dialog.open() == Window.OK && dialog.getFirstResult() instanceof Rule) {
				setMainElement(dialog.getFirstResult());
			}
		} else {
			TextTemplateSelectionDialog dialog = new TextTemplateSelectionDialog(getShell(), getLaunchConfigurationDialog(), scope);
			dialog.setTitle(Messages.MDWMainTab_titleTemplate);
			dialog.setMessage(Messages.MDWMainTab_messageChooseTemplate);
			if (dialog.open() == Window.OK && dialog.getFirstResult() instanceof TextTemplate) {
				setMainElement(dialog.getFirstResult());
			}
		}
	}

	/**
	 * Sets the rule or text template run (null for none) and the parameters it takes.
	 */
	private void setMainElement(Object element) {
		try {
			if (element instanceof Rule) {
				parameterSet.setMainElement((Rule) element);
				// The parameter set is updated before the text. If it throws, the text keeps its
				// old value, but the viewer and dialog below are refreshed anyway.
				mainElementText.setText(((Rule) element).getQualifiedName());
			} else if (element instanceof TextTemplate) {
				parameterSet.setMainElement((TextTemplate) element);
				mainElementText.setText(((TextTemplate) element).getQualifiedName());
			} else {
				parameterSet.removeMainElement();
				mainElementText.setText(""); //$NON-NLS-1$
			}
		} catch (CoreException e) {
			ExceptionHandler.handle(e);
		}
		// The viewer input is replaced after every change, including failed ones, so the table
		// always shows the current parameter list.
		parametersViewer.setInput(parameterSet.getParameters());
		updateLaunchConfigurationDialog();
	}

	@Override
	public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {
		// The project comes from the current UI context when there is one; otherwise the project
		// name stays unset.
		UIContext context = UIContext.getCurrent();
		if (context != null && context.getProject() != null) {
			configuration.setAttribute(IJavaLaunchConfigurationConstants.ATTR_PROJECT_NAME, context.getProject().getElementName());
		}
		// Rule mode and the generation flag are always written as opposites, matching
		// performApply.
		configuration.setAttribute(MDWLaunchConstants.ATTR_CONF_IS_RULE, true);
		configuration.setAttribute(MDWLaunchConstants.ATTR_CONF_IS_GENERATION, false);
	}

	@Override
	public void initializeFrom(ILaunchConfiguration configuration) {
		try {
			// A missing project name loads as an empty string, which getMDWProject below turns
			// into null.
			projectText.setText(configuration.getAttribute(IJavaLaunchConfigurationConstants.ATTR_PROJECT_NAME, "")); //$NON-NLS-1$
			boolean isRule = configuration.getAttribute(MDWLaunchConstants.ATTR_CONF_IS_RULE, true);
			ruleRadio.setSelection(isRule);
			templateRadio.setSelection(!isRule);
			String mainElementName = configuration.getAttribute(MDWLaunchConstants.ATTR_CONF_MAIN_ELEMENT_NAME, ""); //$NON-NLS-1$
			// The parameter set is rebuilt from the stored list before the element is resolved, so
			// setMainElement works on the stored values.
			parameterSet = new TemplateParameterSet(configuration.getAttribute(MDWLaunchConstants.ATTR_CONF_PARAMETERS, new ArrayList()));
			Object mainElement = null;
			MDWProject project = getMDWProject();
			// Resolution needs an existing project and a stored name; otherwise mainElement stays
			// null.
			if (project != null && project.exists() && mainElementName.length() != 0) {
				if (isRule) {
					RuleStatus status = RDTValidator.DEFAULT.validateRuleReference(project, mainElementName);
					mainElement = status.isOK() ? status.getRule() : null;
				} else {
					PackageElementStatus status = RDTValidator.DEFAULT.validateTextTemplateReference(project, mainElementName);
					MDWPackageElement element = status.isOK() ? status.getPackageElement() : null;
					// A reference that validates but is not a text template is treated as
					// unresolved.
					mainElement = element instanceof TextTemplate ? element : null;
				}
			}
			// A null element clears the parameter set's element and empties the text field.
			setMainElement(mainElement);
			if (mainElement == null) {
				// For an unresolved element the stored name goes back into the field, so the user
				// still sees it and performApply writes it back unchanged.
				mainElementText.setText(mainElementName);
			}
		} catch (CoreException e) {
			// Failures are logged, not shown, and the widgets keep whatever was set before the
			// error.
			ExceptionHandler.log(e);
		}
	}

	@Override
	public void performApply(ILaunchConfigurationWorkingCopy configuration) {
		// The name is trimmed, as in getMDWProject, so the stored name matches the one that was
		// validated.
		configuration.setAttribute(IJavaLaunchConfigurationConstants.ATTR_PROJECT_NAME, projectText.getText().trim());
		boolean isRule = ruleRadio.getSelection();
		configuration.setAttribute(MDWLaunchConstants.ATTR_CONF_IS_RULE, isRule);
		configuration.setAttribute(MDWLaunchConstants.ATTR_CONF_IS_GENERATION, !isRule);
		// The field's text is stored even when it names an element that could not be resolved.
		configuration.setAttribute(MDWLaunchConstants.ATTR_CONF_MAIN_ELEMENT_NAME, mainElementText.getText());
		configuration.setAttribute(MDWLaunchConstants.ATTR_CONF_PARAMETERS, parameterSet.getSerializableValue());
		// The template parameter count is stored beside the serialized list.
		configuration.setAttribute(MDWLaunchConstants.ATTR_CONF_TEMPLATE_PARAMETER_COUNT, parameterSet.getTemplateParameterCount());
	}

	@Override
	public boolean isValid(ILaunchConfiguration configuration) {
		// Earlier errors are cleared first. The message then names the kind of element selected.
		setErrorMessage(null);
		setMessage(ruleRadio.getSelection() ? Messages.MDWMainTab_messageRule : Messages.MDWMainTab_messageTemplate);
		MDWProject project = getMDWProject();
		// The first failed check sets the error and stops. A missing project is reported before a
		// missing element, and a missing element before any invalid parameter.
		if (project == null || !project.exists()) {
			setErrorMessage(Messages.MDWMainTab_titleProject);
			return false;
		}
		// An unresolved stored name counts as no element, because the parameter set never received
		// one.
		if (!parameterSet.isMainElementSet()) {
			setErrorMessage(ruleRadio.getSelection() ? Messages.MDWMainTab_messageEmptyRule : Messages.MDWMainTab_messageEmptyTemplate);
			return false;
		}
		// Parameters are checked in list order; the first non-null message is shown and the rest
		// are not checked.
		for (Object element : parameterSet.getParameters()) {
			String message = ((TemplateParameterValue) element).isValid();
			if (message != null) {
				setErrorMessage(message);
				return false;
			}
		}
		return true;
	}
}

/*
 * Template section that generates a ruleset calling a chosen text template. Its extra page holds a
 * text field and a Browse button, and every edit runs validate. validate resolves the name against
 * the main page's package, stores the template it finds and marks the page complete only on
 * success. createFileContents reads that stored template's parameters and writes a ruleset whose
 * main rule calls it, looping over model instances when the first parameter has a type that
 * resolves. createPage must run, and validate must have stored a template, before
 * createFileContents, because page and template are set there.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.wizards;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.ext.platform.rdt.ml.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.UIContext;
import com.dorlenex.mdw.ext.platform.rdt.ui.dialogs.TextTemplateSelectionDialog;
import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.PackageElementWizardPage;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.ModelParameter;
import com.dorlenex.mdw.platform.rdt.Parameter;
import com.dorlenex.mdw.platform.rdt.TextTemplate;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.search.SearchScope;
import com.dorlenex.mdw.platform.rdt.status.PackageElementStatus;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;
import com.dorlenex.mdw.platform.rdt.status.TypeStatus;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

class TextTemplateCallSection extends TemplateSection { 

	/**
	 * The hosting extra page, set by createPage and used by validate and by the Browse dialog.
	 */
	private WizardPage page;
	private Text text;
	/**
	 * The last template resolved by validate; a later invalid edit leaves the previous value in
	 * place.
	 */
	private TextTemplate template;

	TextTemplateCallSection(PackageElementWizardPage page) {
		super(page);
	}

	public String getName() {
		return Messages.TextTemplateCallSection_name;
	}

	public String getDescription() {
		return Messages.TextTemplateCallSection_description;
	}

	/**
	 * Lays out a label, a text field and a Browse button in three columns.
	 */
	public void createPage(WizardPage page, Composite parent) {
		this.page = page;
		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 3, false, false);
		composite.setLayoutData(new GridData(GridData.FILL, SWT.NONE, true, false));
		SWTUtils.createLabel(composite, StringUtils.capitalize("text template")); //$NON-NLS-1$
		text = SWTUtils.createTextSingle(composite);
		text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		text.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validate();
			}
		});
		Button button = SWTUtils.createPushButton(composite, Messages.TextTemplateCallSection_buttonBrowse);
		button.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				// nothing to do
			}
			public void widgetSelected(SelectionEvent e) {
				TextTemplate template = handleChooseTextTemplate();
				if (template != null) {
					// Setting the field fires the modify listener, so a chosen name is validated
					// the same way as typed input.
					text.setText(template.getQualifiedName());
				}
			}
		});	
		
		// set default selection if any
		TextTemplate template = null;
		// If the current UI context element lies inside a text template, that template fills the
		// field. Otherwise validate runs once, so the page starts incomplete and shows its prompt
		// message.
		UIContext context = UIContext.getCurrent();
		if (context != null && context.getElement() != null) {
			template = (TextTemplate) context.getElement().getAncestor(MDWElement.TEXT_TEMPLATE);
		}
		if (template != null) {
			text.setText(template.getQualifiedName());
		} else {
			validate();
		}
	}

	/**
	 * Browses the text templates of the main page's project. Returns the first selected result, or
	 * null when the dialog is not confirmed with OK.
	 */
	private TextTemplate handleChooseTextTemplate() {
		MDWProject project = getMainPage().getPackageFragment().getMDWProject();
		SearchScope scope = SearchScope.createProjectScope(project);
		TextTemplateSelectionDialog dialog = new TextTemplateSelectionDialog(page.getShell(), page.getWizard().getContainer(), scope);
		dialog.setTitle(Messages.TextTemplateCallSection_dialogTitle);
		dialog.setMessage(Messages.TextTemplateCallSection_dialogMessage);
		if (dialog.open() == Window.OK) {
			return (TextTemplate) dialog.getFirstResult();
		}
		return null;
	}

	private String getTextTemplateName() {
		// Leading and trailing blanks are ignored, so a field that holds only spaces counts as
		// empty.
		return text.getText().trim();
	}

	/**
	 * Starts from an incomplete page that shows the prompt message. Only a name that resolves
	 * stores the template, clears the error and completes the page. An empty name returns without
	 * setting an error.
	 */
	private void validate() {
		page.setPageComplete(false);
		page.setMessage(Messages.TextTemplateCallSection_message);
		String templateName = getTextTemplateName();
		if (templateName.length() == 0) {
			return;
		}
		PackageElementStatus status = RDTValidator.DEFAULT.validateTextTemplateReference(getMainPage().getPackageFragment(), templateName);
		if (!status.isOK()) {
			page.setErrorMessage(status.getMessage());
			return;
		}
		template = (TextTemplate) status.getPackageElement();
		page.setErrorMessage(null);
		page.setPageComplete(true);
	}
	
	/**
	 * A template in the main page's own package is called by its simple name; a template anywhere
	 * else is called by its qualified name.
	 */
	private String qetTemplateRelativeName() {
		if (template.getPackageFragment().getElementName().equals(getMainPage().getPackageFragment().getElementName())) {
			// simple name in same package
			return template.getSimpleName();
		} else {
			// fully qualified for other packages
			return template.getQualifiedName();
		}
	}

	public void createFileContents(StringBuffer buffer) {
		// If reading the parameters throws, the empty list is kept, so the no-parameter call form
		// is generated.
		List parameters = Collections.EMPTY_LIST;
		try {
			parameters = template.getParameters();
		} catch (CoreException e) {
			// ignore
		}
		
		// With no parameters the ruleset takes none, and main holds a single call, for example
		// $T(); for template T in the same package.
		if (parameters.isEmpty()) {
			
			// template has no parameter
			createFileContents(buffer, "", "\t\t$" + qetTemplateRelativeName() + "();" + CR);
			
		} else {
			
			// parse the first template parameter
			Parameter parameter = (Parameter) parameters.iterator().next();
			// Only the first parameter's type is checked. If that type is missing or does not
			// resolve in the project, the generic form below is used.
			String typeName = parameter.getTypeName();
			if (typeName != null && typeName.length() != 0) {
				MDWProject project = getMainPage().getPackageFragment().getMDWProject();
				TypeStatus status = RDTValidator.DEFAULT.validateTypeReference(project, typeName);
				if (status.isOK()) {
					
					// first parameter has a valid type: create a ruleset iterating on the model instances of that type
					Type type = status.getType();
					// The ruleset gets an input parameter named model with the type's metamodel
					// ID, followed by the remaining template parameters copied as they are.
					String ruleSetArguments = "in model : " + type.getMetamodel().getUniqueID();
					if (parameters.size() > 1) {
						ruleSetArguments = ruleSetArguments + ", " + copyParameters(parameters.subList(1, parameters.size()));
					}
					String metaName = type.getMetaObject().getName();
					
					StringBuffer ruleContents = new StringBuffer();
					// For a first parameter e of type X with meta-object name M, this emits a
					// foreach over model.getInstances("M"). Each pass calls the template with e
					// and then the names of the remaining parameters.
					ruleContents.append("\t\tforeach (").append(parameter.getElementName()).append(" : ").append(typeName);
					ruleContents.append(" in model.getInstances(\"").append(metaName).append("\")) {").append(CR);
					ruleContents.append("\t\t\t$").append(qetTemplateRelativeName()).append("(").append(parameter.getElementName());
					if (parameters.size() > 1) {
						ruleContents.append(", ").append(copyArguments(parameters.subList(1, parameters.size())));
					}
					ruleContents.append(");").append(CR);
					ruleContents.append("\t\t}").append(CR);
					
					createFileContents(buffer, ruleSetArguments, ruleContents.toString());
					return;
				}
			}
			
			// default generation for any template signature
			String ruleSetArguments = copyParameters(parameters); 			
			// Generic form: the ruleset redeclares every template parameter and main passes them
			// through in order. For example, parameters a : X and b give the ruleset (a : X, b)
			// and the call $T(a, b).
			String ruleContents = "\t\t$" + qetTemplateRelativeName() + "(" + copyArguments(parameters) + ");" + CR;
			createFileContents(buffer, ruleSetArguments, ruleContents);
		}		
	}

	/**
	 * Renders a list as a declaration: a model parameter as direction, name and its metamodel ID
	 * if set, any other parameter as name and its type if set. Entries are separated by commas,
	 * and an empty list gives an empty string.
	 */
	private String copyParameters(List parameters) {
		StringBuffer buffer = new StringBuffer();
		for (Iterator i = parameters.iterator(); i.hasNext();) {
			Parameter parameter = (Parameter) i.next();
			if (parameter instanceof ModelParameter) {
				ModelParameter modelParameter = (ModelParameter) parameter;
				buffer.append(modelParameter.getDirection()).append(" ");
				buffer.append(parameter.getElementName());
				if (!(modelParameter.getMetamodelID() == null || modelParameter.getMetamodelID().length() == 0)) {
					buffer.append(" : ").append(modelParameter.getMetamodelID());
				}
			} else {
				buffer.append(parameter.getElementName());
				if (!(parameter.getTypeName() == null || parameter.getTypeName().length() == 0)) {
					buffer.append(" : ").append(parameter.getTypeName());
				}
			}
			if (i.hasNext()) {
				buffer.append(", ");
			}
		}
		return buffer.toString();
	}

	/**
	 * Renders only the names, separated by commas, for use as call arguments.
	 */
	private String copyArguments(List parameters) {
		StringBuffer buffer = new StringBuffer();
		for (Iterator i = parameters.iterator(); i.hasNext();) {
			Parameter parameter = (Parameter) i.next();
			buffer.append(parameter.getElementName());
			if (i.hasNext()) {
				buffer.append(", ");
			}
		}
		return buffer.toString();
	}

	/**
	 * Writes the package line, then a public ruleset named after the main page element with the
	 * given parameters, holding one rule main. ruleContents goes in as given, so it must carry its
	 * own indentation and line ends.
	 */
	private void createFileContents(StringBuffer buffer, String ruleSetParameters, String ruleContents) {		
		buffer.append("package ").append(getMainPage().getPackageFragment().getElementName()).append(";").append(CR).append(CR);
		buffer.append("public ruleset ").append(getMainPage().getElementName()).append("(").append(ruleSetParameters).append(") {").append(CR).append(CR);
		buffer.append("\tpublic rule main() {").append(CR);
		buffer.append(ruleContents);
		buffer.append("\t}").append(CR).append(CR);
		buffer.append("}").append(CR);
	}

}

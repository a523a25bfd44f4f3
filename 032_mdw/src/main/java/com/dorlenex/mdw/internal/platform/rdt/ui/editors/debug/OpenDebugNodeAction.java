/*
 * Open action for the debug hierarchy editor that first turns debug references into workspace
 * elements. A rule, rule set or text template reference is resolved by qualified name through the
 * validator, in the workspace project that has the reference's project name. When resolution
 * succeeds, the inherited open gets the resolved element. When the reference's project is missing
 * or does not exist, or validation fails, it gets the original object.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.core.eval.debug.ProjectUnitReference;
import com.dorlenex.mdw.core.eval.debug.RuleReference;
import com.dorlenex.mdw.core.eval.debug.RuleSetReference;
import com.dorlenex.mdw.core.eval.debug.TextTemplateReference;
import com.dorlenex.mdw.internal.platform.rdt.ui.actions.InternalOpenAction;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.status.PackageElementStatus;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;
import com.dorlenex.mdw.platform.rdt.status.RuleStatus;

import org.eclipse.ui.IWorkbenchSite;

/**
 * Opens, from the declaration row of the debug hierarchy editor, the source of the rule, rule set
 * or text template a debug node refers to: the reference is resolved in the MDW project of the
 * run. Other objects are opened as the open action opens them.
 */
class OpenDebugNodeAction extends InternalOpenAction {

	OpenDebugNodeAction(IWorkbenchSite site) {
		super(site, false);
	}

	@Override
	protected void open(Object element) {
		// Every open passes through resolve, so unresolved references and other objects reach the
		// superclass unchanged.
		super.open(resolve(element));
	}

	private static Object resolve(Object element) {
		if (element instanceof RuleReference) {
			RuleReference rule = (RuleReference) element;
			MDWProject project = getProject(rule.getRuleSet());
			if (project != null) {
				// The rule's qualified name is its rule set's qualified name, a dot, and the rule
				// name. For example, rule set a.b.Checks and rule size give a.b.Checks.size.
				RuleStatus status = RDTValidator.DEFAULT.validateRuleReference(project, rule.getRuleSet().getQualifiedName() + '.' + rule.getName());
				// A status that is not OK does not stop the open. Control falls to the end and the
				// reference itself is opened.
				if (status.isOK()) {
					return status.getRule();
				}
			}
		} else if (element instanceof RuleSetReference) {
			MDWProject project = getProject((RuleSetReference) element);
			if (project != null) {
				PackageElementStatus status = RDTValidator.DEFAULT.validateRuleSetReference(project, ((RuleSetReference) element).getQualifiedName());
				if (status.isOK()) {
					return status.getPackageElement();
				}
			}
		} else if (element instanceof TextTemplateReference) {
			MDWProject project = getProject((TextTemplateReference) element);
			if (project != null) {
				PackageElementStatus status = RDTValidator.DEFAULT.validateTextTemplateReference(project, ((TextTemplateReference) element).getQualifiedName());
				if (status.isOK()) {
					return status.getPackageElement();
				}
			}
		}
		// Reached for objects of other types and for every failed resolution.
		return element;
	}

	private static MDWProject getProject(ProjectUnitReference unit) {
		// A reference with no unit, or a unit with no project, cannot be resolved, so null tells
		// resolve to keep the original object.
		if (unit == null || unit.getProject() == null) {
			return null;
		}
		// The run's project is matched to a workspace project by name only.
		MDWProject project = RDTPlugin.getDefault().getWorkspace().getProject(unit.getProject().getName());
		// A handle for a project that is not in the workspace counts the same as no project.
		return project != null && project.exists() ? project : null;
	}
}

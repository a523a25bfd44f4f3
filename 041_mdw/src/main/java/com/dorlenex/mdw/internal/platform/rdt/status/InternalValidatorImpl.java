/*
 * Validates names typed by users and resolves qualified references to projects, rule sets, text
 * templates, rules, metaobjects, types and metamodels inside an MDW project. Each result is a
 * status object that carries either the resolved element or an error message. Name checks are
 * syntactic: a non-empty test, then Java identifier characters, and for some kinds also workspace
 * file-name validation. Reference checks split the name on dots, search the project's non-system
 * package fragment roots, then check element type and visibility. Type references go from
 * metaobject name, to the metamodel in the project's type hierarchy, to the type. A CoreException
 * becomes an error status and is never rethrown.
 */
package com.dorlenex.mdw.internal.platform.rdt.status;

import com.dorlenex.mdw.core.eval.project.DirectionKind;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodelManager;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.rdt.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.status.InternalRDTValidator;
import com.dorlenex.mdw.ext.platform.rdt.status.MetaObjectStatus;
import com.dorlenex.mdw.internal.platform.rdt.hierarchy.TypeHierarchyImpl;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.ProjectUnit;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.TextTemplate;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.TypeHierarchy;
import com.dorlenex.mdw.platform.rdt.status.PackageElementStatus;
import com.dorlenex.mdw.platform.rdt.status.ProjectStatus;
import com.dorlenex.mdw.platform.rdt.status.RuleStatus;
import com.dorlenex.mdw.platform.rdt.status.TypeStatus;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import java.util.Iterator;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.osgi.util.NLS;

/**
 * Holds no fields, so each call depends only on its arguments and on workspace and plugin state.
 */
public class InternalValidatorImpl implements InternalRDTValidator {

	@Override
	public IStatus validatePackageName(String name) {
		// Null and empty input get this validator's own message before JDT sees the name.
		if ((name == null) || (name.length() == 0)) {
			return StatusUtils.createErrorStatus(Messages.InternalValidatorImpl_emptyPackageName);
		}
		// The same 1.3 value is passed as both source and compliance level, so package names are
		// judged by Java 1.3 rules.
		return JavaConventions.validatePackageName(name, JavaCore.VERSION_1_3, JavaCore.VERSION_1_3);
	}

	@Override
	public IStatus validateTextTemplateName(String name) {
		// The label only fills the error message; reference checks use other spellings such as
		// "Text Template" and "Ruleset".
		return validatePackageElementName(name, "Text template");
	}

	@Override
	public IStatus validateRuleSetName(String name) {
		return validatePackageElementName(name, "Rule Set");
	}

	@Override
	public IStatus validateLibraryName(String name) {
		return validatePackageElementName(name, "Library");
	}

	/**
	 * A name passes only if it is non-empty, starts with a Java identifier start character, and
	 * every later character is an identifier part. For example, "1rules" fails at index 0 and
	 * "my-set" fails at index 2. The workspace must then also accept the name as a file name.
	 */
	private IStatus validatePackageElementName(String name, String type) {
		int length = name != null ? name.length() : 0;
		if (length == 0) {
			return StatusUtils.createErrorStatus(NLS.bind(Messages.InternalValidatorImpl_emptyName, type));
		}
		if (!Character.isJavaIdentifierStart(name.charAt(0))) {
			return StatusUtils.createErrorStatus(NLS.bind(Messages.InternalValidatorImpl_invalidName, name, type));
		}
		for (int i = 1; i < length; i++) {
			if (!Character.isJavaIdentifierPart(name.charAt(i))) {
				return StatusUtils.createErrorStatus(NLS.bind(Messages.InternalValidatorImpl_invalidName, name, type));
			}
		}
		// Identifier checks alone are not enough: this status is returned unchanged, so a name
		// that is a valid identifier can still be rejected by the workspace file-name rules.
		return ResourcesPlugin.getWorkspace().validateName(name, IResource.FILE);
	}

	/**
	 * Profile names skip the identifier check, so "my-profile" passes as long as it is non-empty
	 * and a valid workspace file name.
	 */
	@Override
	public IStatus validateProfileName(String name) {
		int length = name != null ? name.length() : 0;
		if (length == 0) {
			return StatusUtils.createErrorStatus(Messages.InternalValidatorImpl_emptyProfileName);
		}
		return ResourcesPlugin.getWorkspace().validateName(name, IResource.FILE);
	}

	/**
	 * Profile type names get only the identifier check, with no workspace file-name validation.
	 */
	@Override
	public IStatus validateProfileTypeName(String name) {
		int length = name != null ? name.length() : 0;
		if (length == 0) {
			return StatusUtils.createErrorStatus(Messages.InternalValidatorImpl_emptyProfileTypeName);
		}
		// charAt(0) is reached only once length is known to be above zero.
		if (!Character.isJavaIdentifierStart(name.charAt(0))) {
			return StatusUtils.createErrorStatus(NLS.bind(Messages.InternalValidatorImpl_invalidProfileTypeName, name));
		}
		for (int i = 1; i < length; i++) {
			if (!Character.isJavaIdentifierPart(name.charAt(i))) {
				return StatusUtils.createErrorStatus(NLS.bind(Messages.InternalValidatorImpl_invalidProfileTypeName, name));
			}
		}
		return Status.OK_STATUS;
	}

	@Override
	public ProjectStatus validateProjectReference(String projectName) {
		if ((projectName == null) || (projectName.length() == 0)) {
			return new ProjectStatusImpl(Messages.InternalValidatorImpl_emptyProjectName);
		}

		// The checks below run in order: the resource exists, then it is open, then the MDW
		// project exists. A closed or missing project is reported as such and not as a wrong
		// nature.
		MDWProject project = RDTPlugin.getDefault().getWorkspace().getProject(projectName);
		if (project != null) {
			if (!project.getProject().exists()) {
				return new ProjectStatusImpl(
					NLS.bind(Messages.InternalValidatorImpl_projectNotExists, project.getElementName()));
			}

			if (!project.getProject().isOpen()) {
				return new ProjectStatusImpl(
					NLS.bind(Messages.InternalValidatorImpl_projectNotOpen, project.getElementName()));
			}
			if (!project.exists()) {
				return new ProjectStatusImpl(
					NLS.bind(Messages.InternalValidatorImpl_projectInvalidNature, project.getElementName(), PlatformPlugin.getProductName()));
			}
		}
		return new ProjectStatusImpl(project);
	}

	/**
	 * Expects "package.RuleSet.rule" and must not be given null. "com.x.Rules.run" splits into
	 * rule set "com.x.Rules" and rule "run". "Rules.run" has no package part and gives
	 * rulesetNotExists. "com.x." ends in a dot and gives ruleNotExists.
	 */
	@Override
	public RuleStatus validateRuleReference(MDWProject project, String ruleQualifiedName) {
		int dotIndex = ruleQualifiedName.lastIndexOf('.');
		if ((dotIndex >= 0) && (dotIndex < ruleQualifiedName.length() - 1)) {
			String ruleSetName = ruleQualifiedName.substring(0, dotIndex);
			String ruleName = ruleQualifiedName.substring(dotIndex + 1);
			dotIndex = ruleSetName.lastIndexOf('.');
			// The rule set part needs its own package prefix, because package element lookup
			// splits it again on its last dot.
			if ((dotIndex >= 0) && (dotIndex < ruleSetName.length() - 1)) {
				try {
					// This goes through the overload without a caller, so a rule set with package
					// or null visibility always fails here.
					PackageElementStatus status = validateRuleSetReference(project, ruleSetName);
					if (!status.isOK()) {
						return StatusFactory.createRule(status.getMessage());
					}
					// An OK status at this point has passed the RULE_SET element-type check in
					// validateRuleSetReference.
					RuleSet ruleSet = (RuleSet) status.getPackageElement();

					Rule rule = findRule(ruleSet, ruleName);
					if (rule == null) {
						return StatusFactory.createRule(NLS.bind(Messages.InternalValidatorImpl_ruleNotExists, ruleName));
					}
					// Only entry-point and public rules can be referenced. A null visibility
					// matches neither and is reported as not visible.
					if (!VisibilityKind.ENTRY_POINT.toString().equals(rule.getVisibility())
						&& !VisibilityKind.PUBLIC.toString().equals(rule.getVisibility())) {
						return StatusFactory.createRule(NLS.bind(Messages.InternalValidatorImpl_ruleNotVisible, ruleName, rule.getVisibility()));
					}
					return StatusFactory.createRule(rule);
				} catch (CoreException e) {
					return StatusFactory.createRule(NLS.bind(Messages.InternalValidatorImpl_ruleNotExists, ruleQualifiedName));
				}
			} else {
				return StatusFactory.createRule(NLS.bind(Messages.InternalValidatorImpl_rulesetNotExists, ruleSetName));
			}
		} else {
			return StatusFactory.createRule(NLS.bind(Messages.InternalValidatorImpl_ruleNotExists, ruleQualifiedName));
		}
	}

	/**
	 * A null caller means the reference comes from outside any package, so only entry-point and
	 * public elements pass the visibility check.
	 */
	private PackageElementStatus validateTextTemplateReference(MDWProject project, String templateQualifiedName, MDWPackageFragment caller) {
		PackageElementStatus status = validatePackageElementReference(project, templateQualifiedName, "Text Template");
		if (status.isOK()) {
			// Lookup tries rule sets before templates within a fragment, so a rule set with the
			// same simple name hides the template and this check fails.
			if (status.getPackageElement().getElementType() != MDWElement.TEXT_TEMPLATE) {
				return StatusFactory.createPackageElement(NLS.bind(Messages.InternalValidatorImpl_notTextTemplate, templateQualifiedName));
			}
		}
		// Runs on error statuses too; validateVisibility returns any non-OK status unchanged.
		return validateVisibility(caller, status);
	}

	@Override
	public PackageElementStatus validateTextTemplateReference(MDWProject project, String templateQualifiedName) {
		return validateTextTemplateReference(project, templateQualifiedName, null);
	}

	@Override
	public PackageElementStatus validateTextTemplateReference(MDWPackageFragment caller, String qualifiedName) {
		// The caller's own project is searched, and the caller fragment enables package-level
		// visibility.
		return validateTextTemplateReference(caller.getMDWProject(), qualifiedName, caller);
	}

	private PackageElementStatus validateRuleSetReference(MDWProject project, String qualifiedName, MDWPackageFragment caller) {
		PackageElementStatus status = validatePackageElementReference(project, qualifiedName, "Ruleset");
		if (status.isOK()) {
			if (status.getPackageElement().getElementType() != MDWElement.RULE_SET) {
				return StatusFactory.createPackageElement(NLS.bind(Messages.InternalValidatorImpl_notRuleSet, qualifiedName));
			}
		}
		return validateVisibility(caller, status);
	}

	@Override
	public PackageElementStatus validateRuleSetReference(MDWProject project, String qualifiedName) {
		return validateRuleSetReference(project, qualifiedName, null);
	}

	@Override
	public PackageElementStatus validateRuleSetReference(MDWPackageFragment caller, String qualifiedName) {
		return validateRuleSetReference(caller.getMDWProject(), qualifiedName, caller);
	}

	/**
	 * Entry-point and public elements are always visible. Null or package visibility is allowed
	 * only when the caller's package name equals the element's package name, compared by name
	 * alone across roots. Any other visibility value is rejected. Elements that are not a
	 * ProjectUnit pass unchanged.
	 */
	private PackageElementStatus validateVisibility(MDWPackageFragment caller, PackageElementStatus status) {
		if (status.isOK()) {
			if (status.getPackageElement() instanceof ProjectUnit) {
				try {
					String visibility = ((ProjectUnit) status.getPackageElement()).getVisibility();
					if (VisibilityKind.ENTRY_POINT.toString().equals(visibility)
						|| VisibilityKind.PUBLIC.toString().equals(visibility)) {
						return status;
					} else if ((visibility == null)
						|| VisibilityKind.PACKAGE.toString().equals(visibility)) {
						if ((caller != null) && status.getPackageElement().getPackageFragment().getElementName().equals(caller.getElementName())) {
							return status;
						}
					}

					// Reached for every visibility not accepted above, including package-visible
					// elements seen from another package or with no caller.
					String simpleName = ((ProjectUnit) status.getPackageElement()).getSimpleName();
					// Element type TEXT_TEMPLATE gets the text template message. Every other type
					// gets the rule set message.
					if (status.getPackageElement().getElementType() == MDWElement.TEXT_TEMPLATE) {
						return StatusFactory.createPackageElement(NLS.bind(Messages.InternalValidatorImpl_textTemplateNotVisible, simpleName));
					} else {
						return StatusFactory.createPackageElement(NLS.bind(Messages.InternalValidatorImpl_rulesetNotVisible, simpleName));
					}
				} catch (CoreException e) {
					// A failure reading visibility turns the OK status into an error that carries
					// the exception message.
					return StatusFactory.createPackageElement(e.getMessage());
				}
			}
		}
		return status;
	}

	/**
	 * Splits on the last dot, so "com.x.Main" gives package "com.x" and name "Main". A name
	 * without a dot, or ending in one, is rejected. Roots are scanned in iteration order and the
	 * first match wins.
	 */
	private PackageElementStatus validatePackageElementReference(MDWProject project, String qualifiedName, String type) {
		int dotIndex = qualifiedName.lastIndexOf('.');
		if ((dotIndex >= 0) && (dotIndex < qualifiedName.length() - 1)) {
			String packageName = qualifiedName.substring(0, dotIndex);
			// Despite its name, this holds the simple name of any element kind, rule sets
			// included.
			String templateName = qualifiedName.substring(dotIndex + 1);
			try {
				MDWPackageElement element = null;
				boolean foundPackage = false;
				Iterator i = project.getAllPackageFragmentRoots().iterator();
				while (i.hasNext()) {
					MDWPackageFragmentRoot root = (MDWPackageFragmentRoot) i.next();
					// Elements found only in system roots are never returned, and are reported as
					// missing.
					if (!root.isSystem()) {
						MDWPackageFragment fragment = root.getPackageFragment(packageName);
						// foundPackage records that at least one root has the package; this
						// decides which error message is used below.
						if (fragment.exists()) {
							foundPackage = true;
							element = findPackageElement(fragment, templateName);
							if (element != null) {
								return StatusFactory.createPackageElement(element);
							}
						}
					}
				}
				// For "com.x.Missing", an existing com.x gives elementNotExists with "Missing". If
				// no root has com.x, the result is packageNotExists with "com.x".
				if (foundPackage) {
					return StatusFactory.createPackageElement(NLS.bind(Messages.InternalValidatorImpl_elementNotExists, type, templateName));
				} else {
					return StatusFactory.createPackageElement(NLS.bind(Messages.InternalValidatorImpl_packageNotExists, packageName));
				}
			} catch (CoreException e) {
				// A CoreException from any root stops the scan and reports the full qualified name
				// as missing.
				return StatusFactory.createPackageElement(NLS.bind(Messages.InternalValidatorImpl_elementNotExists, type, qualifiedName));
			}
		} else {
			return new PackageElementStatusImpl(NLS.bind(Messages.InternalValidatorImpl_elementNotExists, type, qualifiedName));
		}
	}

	/**
	 * Linear scan with case-sensitive equality on the simple name; returns the first match, or
	 * null.
	 */
	private RuleSet findRuleSet(MDWPackageFragment fragment, String ruleSetName) throws CoreException {
		Iterator i = fragment.getRuleSets().iterator();
		while (i.hasNext()) {
			RuleSet ruleSet = (RuleSet) i.next();
			if (ruleSet.getSimpleName().equals(ruleSetName)) {
				return ruleSet;
			}
		}
		return null;
	}

	/**
	 * Rule sets take precedence, so a template that shares a rule set's simple name in the same
	 * fragment is never returned.
	 */
	private MDWPackageElement findPackageElement(MDWPackageFragment fragment, String name) throws CoreException {
		MDWPackageElement element = findRuleSet(fragment, name);
		if (element == null) {
			element = findTextTemplate(fragment, name);
		}
		return element;
	}

	private TextTemplate findTextTemplate(MDWPackageFragment fragment, String templateName) throws CoreException {
		Iterator i = fragment.getTextTemplates().iterator();
		while (i.hasNext()) {
			TextTemplate textTemplate = (TextTemplate) i.next();
			if (textTemplate.getSimpleName().equals(templateName)) {
				return textTemplate;
			}
		}
		return null;
	}

	/**
	 * Matches on getElementName, unlike the rule set and template searches, which use
	 * getSimpleName.
	 */
	private Rule findRule(RuleSet ruleSet, String ruleName) throws CoreException {
		Iterator i = ruleSet.getRules().iterator();
		while (i.hasNext()) {
			Rule rule = (Rule) i.next();
			if (rule.getElementName().equals(ruleName)) {
				return rule;
			}
		}
		return null;
	}

	/**
	 * valueOf needs the exact constant name. Any exception from it, such as for an unknown name,
	 * becomes an error status naming the input.
	 */
	@Override
	public IStatus validateDirection(String direction) {
		try {
			DirectionKind.valueOf(direction);
			return Status.OK_STATUS;
		} catch (Exception e) {
			return StatusUtils.createErrorStatus(NLS.bind(Messages.InternalValidatorImpl_invalidDirection, direction));
		}
	}

	@Override
	public IStatus validateVisibility(String visibility) {
		try {
			VisibilityKind.valueOf(visibility);
			return Status.OK_STATUS;
		} catch (Exception e) {
			return StatusUtils.createErrorStatus(NLS.bind(Messages.InternalValidatorImpl_invalidVisibility, visibility));
		}
	}

	/**
	 * Same identifier rule as profile type names, with no workspace file-name check.
	 */
	@Override
	public IStatus validateScriptName(String name) {
		int length = name != null ? name.length() : 0;
		if (length == 0) {
			return StatusUtils.createErrorStatus(Messages.InternalValidatorImpl_emptyScriptName);
		}
		if (!Character.isJavaIdentifierStart(name.charAt(0))) {
			return StatusUtils.createErrorStatus(NLS.bind(Messages.InternalValidatorImpl_invalidScriptName, name));
		}
		for (int i = 1; i < length; i++) {
			if (!Character.isJavaIdentifierPart(name.charAt(i))) {
				return StatusUtils.createErrorStatus(NLS.bind(Messages.InternalValidatorImpl_invalidScriptName, name));
			}
		}
		return Status.OK_STATUS;
	}

	/**
	 * Splits "base:profile" at the first colon. "uml.Class:Entity" gives base "uml.Class" and
	 * profile "Entity". A colon at the start or end is not split, so "uml.Class:" is passed on
	 * whole with profile null. typeName must not be null.
	 */
	@Override
	public TypeStatus validateTypeReference(MDWProject project, String typeName) {
		String baseTypeName = typeName;
		String profileName = null;

		int profileIndex = baseTypeName.indexOf(':');
		if ((profileIndex > 0) && (profileIndex < (baseTypeName.length() - 1))) {
			baseTypeName = typeName.substring(0, profileIndex);
			profileName = typeName.substring(profileIndex + 1);
		}
		return validateTypeReference(project, baseTypeName, profileName);
	}

	@Override
	public TypeStatus validateTypeReference(MDWProject project, String baseTypeName, String profileName) {
		// Metaobject resolution comes first; its error message is passed straight through as the
		// type error.
		MetaObjectStatus status = validateMetaObjectName(project, baseTypeName);
		if (!status.isOK()) {
			return StatusFactory.createType(status.getMessage());
		}
		try {
			TypeHierarchy hierarchy = project.createTypeHierarchy(null);
			// The hierarchy is queried by the Java class name of the resolved metaobject's
			// instance class, not by the name the user gave.
			Type type = hierarchy.getType(status.getMetaObject().getInstanceClass().getName(), profileName);
			if (type == null) {
				return createUndefinedProfileType(project, baseTypeName, profileName, status.getMetaObject(), null);
			} else if (!type.isResolved() && type.isProfileBased() && (type.getProfileElement() == null)) {
				return createUndefinedProfileType(project, baseTypeName, profileName, status.getMetaObject(), type);
			} else {
				return StatusFactory.createType(type);
			}
		} catch (CoreException e) {
			return StatusFactory.createType(e.getMessage());
		}
	}

	/**
	 * The type may be null. A metamodel missing from the project's dependencies takes precedence
	 * over the undefined-profile message.
	 */
	private TypeStatus createUndefinedProfileType(MDWProject project, String baseTypeName, String profileName, MetaObject metaObject, Type type) {
		// we need to validate the metamodel against the project's dependencies, not the current workbench metamodel manager
		MetamodelStatus status = validateMetamodel(project, metaObject.getMetamodel().getUniqueID());
		if (!status.isOK()) {
			return StatusFactory.createType(status.getMessage());
		}
		return StatusFactory.createType(type, ProjectMessages.undefinedProfileType(baseTypeName, profileName));
	}

	/**
	 * "mm.Obj", with exactly one dot, is looked up in metamodel "mm" after checking it against the
	 * project. A name with two or more dots is resolved whole through the workbench manager.
	 */
	@Override
	public MetaObjectStatus validateMetaObjectName(MDWProject project, String name) {
		int length = name != null ? name.length() : 0;
		if (length == 0) {
			return new MetaObjectStatusImpl(Messages.InternalValidatorImpl_emptyTypeName);
		}
		int dotIndex = name.indexOf('.');
		// Rejects names with no dot or with a dot as the last character, such as "uml" or "uml.".
		if ((dotIndex < 0) || (dotIndex == name.length() - 1)) {
			return new MetaObjectStatusImpl(NLS.bind(Messages.InternalValidatorImpl_invalidTypeName, name));
		}
		if (name.indexOf('.', dotIndex + 1) > 0) {
			try {
				// names with more than one dot are resolved through the workbench metamodel manager
				InternalMetamodelManager manager = (InternalMetamodelManager) RDTPlugin.getDefault().getWorkbench().getMetamodelManager();
				// This branch does not consult the project's dependencies.
				return new MetaObjectStatusImpl(manager.getMetaObject(name));
			} catch (NoSuchTypeException e) {
				return new MetaObjectStatusImpl(e.getMessage());
			} catch (CoreException e) {
				return new MetaObjectStatusImpl(e.getMessage());
			}
		}
		String metamodelID = name.substring(0, dotIndex);
		MetamodelStatus metamodelStatus = validateMetamodel(project, metamodelID);
		if (!metamodelStatus.isOK()) {
			return new MetaObjectStatusImpl(metamodelStatus.getMessage());
		}
		// For "uml.Class", metamodelID is "uml" and metaObjectName is "Class".
		String metaObjectName = name.substring(dotIndex + 1);
		try {
			MetaObject metaObject = ((InternalMetamodel) metamodelStatus.getMetamodel()).getMetaObject(metaObjectName);
			return new MetaObjectStatusImpl(metaObject);
		} catch (NoSuchTypeException e) {
			// A missing metaobject still keeps the metamodel in the status, so callers can see
			// where the lookup happened.
			return new MetaObjectStatusImpl(metamodelStatus.getMetamodel(), e.getMessage());
		}
	}

	/**
	 * Runs the default validator first. A null project or a failure there returns that status as
	 * it is. Otherwise the metamodel must appear in the project's type hierarchy, and the
	 * hierarchy's metamodel object is returned.
	 */
	@Override
	public MetamodelStatus validateMetamodel(MDWProject project, String metamodelID) {
		MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(metamodelID);
		if ((project == null) || !status.isOK()) {
			return status;
		}
		try {
			TypeHierarchyImpl hierarchy = (TypeHierarchyImpl) project.createTypeHierarchy(null);
			Metamodel metamodel = hierarchy.getMetamodel(status.getMetamodel().getUniqueID());
			if (metamodel != null) {
				return new MetamodelStatusImpl(metamodel);
			} else {
				// The error status still carries the metamodel that the default validator found.
				return new MetamodelStatusImpl(status.getMetamodel(), NLS.bind(Messages.InternalValidatorImpl_metamodelNotInDependencies, status.getMetamodel()));
			}
		} catch (CoreException e) {
			// A failure building the hierarchy keeps the metamodel and reports the exception
			// message.
			return new MetaObjectStatusImpl(status.getMetamodel(), e.getMessage());
		}
	}

}

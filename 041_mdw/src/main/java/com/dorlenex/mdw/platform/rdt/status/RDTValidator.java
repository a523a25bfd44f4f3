/*
 * A validator contract for the names and cross references of MDW elements. Name checks take only
 * the string and answer a plain IStatus. Reference checks resolve against a project or a calling
 * package fragment, and answer a status subtype that also carries the element found, or null when
 * resolution failed.
 */
package com.dorlenex.mdw.platform.rdt.status;

import com.dorlenex.mdw.internal.platform.rdt.status.InternalValidatorImpl;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;

import org.eclipse.core.runtime.IStatus;

/**
 * Validates names and references of MDW script elements.
 */
public interface RDTValidator {

	/** The validator of the workbench. */
	RDTValidator DEFAULT = new InternalValidatorImpl();

	/**
	 * Each name check answers an IStatus whose severity tells the caller whether the name is
	 * acceptable.
	 */
	IStatus validatePackageName(String name);

	IStatus validateTextTemplateName(String name);

	IStatus validateRuleSetName(String name);

	IStatus validateLibraryName(String name);

	IStatus validateProfileName(String name);

	IStatus validateProfileTypeName(String name);

	IStatus validateScriptName(String name);

	IStatus validateDirection(String direction);

	IStatus validateVisibility(String visibility);

	ProjectStatus validateProjectReference(String projectName);

	RuleStatus validateRuleReference(MDWProject project, String ruleQualifiedName);

	PackageElementStatus validateTextTemplateReference(MDWProject project, String templateQualifiedName);

	PackageElementStatus validateTextTemplateReference(MDWPackageFragment caller, String qualifiedName);

	PackageElementStatus validateRuleSetReference(MDWProject project, String qualifiedName);

	PackageElementStatus validateRuleSetReference(MDWPackageFragment caller, String qualifiedName);

	TypeStatus validateTypeReference(MDWProject project, String typeName);

	TypeStatus validateTypeReference(MDWProject project, String baseTypeName, String profileName);

	/**
	 * Metamodel validation answers a status type from the validator package rather than one of
	 * this package's status types.
	 */
	MetamodelStatus validateMetamodel(MDWProject project, String metamodelID);
}

package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader;

import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.common.util.UML2Util;
import com.dorlenex.mdw.metamodel.uml21.util.UMLUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAnnotation;

class MagicDrawProfileUtil {

	public static final String URI_TAG_NAME = "original_UML_XMIUri";
	public static final String NAMESPACE_TAG_NAME = "original_UML_namespace";

	/**
	 * Each option is set to "IGNORE" only when the caller has not set it, so values the caller
	 * already set win.
	 */
	private static void extendProfileDefineOptions(Map options) {
		if (!options.containsKey("ECORE_TAGGED_VALUES"))
			options.put("ECORE_TAGGED_VALUES", "IGNORE");
		if (!options.containsKey("REDEFINING_OPERATIONS"))
			options.put("REDEFINING_OPERATIONS", "IGNORE");
		if (!options.containsKey("REDEFINING_PROPERTIES"))
			options.put("REDEFINING_PROPERTIES", "IGNORE");
		if (!options.containsKey("SUBSETTING_PROPERTIES"))
			options.put("SUBSETTING_PROPERTIES", "IGNORE");
		if (!options.containsKey("UNION_PROPERTIES"))
			options.put("UNION_PROPERTIES", "IGNORE");
		if (!options.containsKey("DERIVED_FEATURES"))
			options.put("DERIVED_FEATURES", "IGNORE");
		if (!options.containsKey("DUPLICATE_OPERATIONS"))
			options.put("DUPLICATE_OPERATIONS", "IGNORE");
		if (!options.containsKey("DUPLICATE_OPERATION_INHERITANCE"))
			options.put("DUPLICATE_OPERATION_INHERITANCE", "IGNORE");
		if (!options.containsKey("DUPLICATE_FEATURES"))
			options.put("DUPLICATE_FEATURES", "IGNORE");
		if (!options.containsKey("DUPLICATE_FEATURE_INHERITANCE"))
			options.put("DUPLICATE_FEATURE_INHERITANCE", "IGNORE");
		if (!options.containsKey("SUPER_CLASS_ORDER"))
			options.put("SUPER_CLASS_ORDER", "IGNORE");
		if (!options.containsKey("ANNOTATION_DETAILS"))
			options.put("ANNOTATION_DETAILS", "IGNORE");
	}

	/**
	 * By using {@link UMLUtil} Profile2EPackageConverter to convert UML profiles to ECore package.
	 * 
	 * @param listOfProfiles
	 *            profiles to convert.
	 */
	static void globalProfileDefine(List<Profile> listOfProfiles) {
		// These values are put before the defaults are filled in, so the defaults do not replace
		// them.
		Map options = new HashMap();
		options.put("ECORE_TAGGED_VALUES", "PROCESS");
		options.put("DUPLICATE_FEATURES", "IGNORE");
		options.put("DUPLICATE_FEATURE_INHERITANCE", "IGNORE");
		extendProfileDefineOptions(options);

		// Passing true attaches each generated EPackage to its profile's annotation.
		UMLUtil.Profile2EPackageConverter converter = new MagicDrawProfile2EPackageConverter(true);

		// The packages attached by an earlier conversion are removed first, so after this run the
		// annotation holds only the new packages.
		for (Object element : listOfProfiles) {
			com.dorlenex.mdw.metamodel.uml21.Package profile = (com.dorlenex.mdw.metamodel.uml21.Package) element;
			if (profile instanceof Profile) {
				// Clear the EPackages previously attached to the profile
				EAnnotation profileAnnot = UML2Util.getEAnnotation(profile, "http://www.mdworkbench.com/uml2/2.0.0/UML", true);
				profileAnnot.getContents().clear();
			}
		}

		converter.convert(listOfProfiles, options, null, null);
	}

	/**
	 * Gets the UML profile with the given name from a list of profiles.
	 * 
	 * @param listOfProfiles
	 *            the profiles to search.
	 * @param profileName
	 *            the name of the profile.
	 * @return the matching {@link Profile}, or <code>null</code> if none is found
	 */
	protected static Profile getUmlProfile(List<Profile> listOfProfiles, String profileName) {
		// Returns the first profile whose name matches. profileName must not be null.
		for (Profile profile : listOfProfiles) {
			if (profileName.equals(profile.getName())) {
				return profile;
			}
		}
		return null;
	}

}

/*
 * Maps MagicDraw proxy URIs for SysML library elements to UML-standard-style URIs or to MagicDraw
 * element IDs. Each constant holds a MagicDraw fragment, a standard-style prefix and the library
 * elements it covers. getMagicDrawProxySysML picks the constant for a URI, and
 * getUMLStandardProxyURI then rewrites everything after the first '#' using that constant.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.proxy;

import java.util.Arrays;
import java.util.List;

public enum MagicDrawXMIReaderSysMLProxyKind {

	/**
	 * The fragment ends in a hyphen so an element name such as Complex can be appended directly.
	 */
	SYSML_LIBRARIES_PRIMITIVE_VALUE_TYPES("_SysML_Libraries_PackageableElement-PrimitiveValueTypes_PackageableElement-", //$NON-NLS-1$
			"SysML.package_packagedElement_Libraries.package_packagedElement_PrimitiveValueTypes.dataType_packagedElement_", //$NON-NLS-1$
			Arrays.asList(new MagicDrawSysMLPackagedElement("Integer", "_16_5_1_12c903cb_1245415335546_8641_4088"), //$NON-NLS-1$ //$NON-NLS-2$
					new MagicDrawSysMLPackagedElement("String", "_16_5_1_12c903cb_1245415335546_479030_4092"), //$NON-NLS-1$ //$NON-NLS-2$
					new MagicDrawSysMLPackagedElement("Number", "_16_5_1_12c903cb_1245415335546_535327_4089"), //$NON-NLS-1$ //$NON-NLS-2$
					new MagicDrawSysMLPackagedElement("Real", "_11_5EAPbeta_be00301_1147431819399_50461_1671"), //$NON-NLS-1$ //$NON-NLS-2$
					new MagicDrawSysMLPackagedElement("Boolean", "_16_5_1_12c903cb_1245415335546_39033_4086"), //$NON-NLS-1$ //$NON-NLS-2$
					new MagicDrawSysMLPackagedElement("Complex", "_11_5EAPbeta_be00301_1147431846238_895928_1691"))), //$NON-NLS-1$ //$NON-NLS-2$
	 
	/**
	 * This constant is matched and rewritten without checking any element name, using its first
	 * value.
	 */
	SYSML_LIBRARIES_CONTROL_VALUE_TYPES("_SysML_Libraries_PackageableElement-ControlValues_PackageableElement", //$NON-NLS-1$
			"SysML.package_packagedElement_Libraries.package_packagedElement_ControlValues.enumeration_packagedElement_", //$NON-NLS-1$
			Arrays.asList(new MagicDrawSysMLPackagedElement("ControlValue", "_11_5EAPbeta_be00301_1147853298336_475258_1508"))), //$NON-NLS-1$ //$NON-NLS-2$
	 
	/**
	 * Shares its MagicDraw fragment with SYSML_REQUIREMENTS_STEREOTYPES; only the element names
	 * tell the two apart.
	 */
	SYSML_REQUIREMENTS_ENUMERATIONS("_SysML_Requirements_PackageableElement-", //$NON-NLS-1$
			"SysML.package_packagedElement_Requirements.enumeration_packagedElement_", //$NON-NLS-1$
			Arrays.asList(new MagicDrawSysMLPackagedElement("VerdictKind", "_11_5EAPbeta_be00301_1147937844838_242658_2617"))), //$NON-NLS-1$ //$NON-NLS-2$
	 
	SYSML_REQUIREMENTS_STEREOTYPES("_SysML_Requirements_PackageableElement-", //$NON-NLS-1$
			"SysML.package_packagedElement_Requirements.stereotype_packagedElement_", //$NON-NLS-1$
			Arrays.asList(new MagicDrawSysMLPackagedElement("Requirement", "_11_5EAPbeta_be00301_1147873190330_159934_2220"), //$NON-NLS-1$ //$NON-NLS-2$
					new MagicDrawSysMLPackagedElement("Verify", "_11_5EAPbeta_be00301_1147873114711_445574_2026"), //$NON-NLS-1$ //$NON-NLS-2$
					new MagicDrawSysMLPackagedElement("TestCase", "_11_5EAPbeta_be00301_1147937772815_210871_2448"), //$NON-NLS-1$ //$NON-NLS-2$
					new MagicDrawSysMLPackagedElement("Satisfy", "_11_5EAPbeta_be00301_1147873165274_736484_2128"), //$NON-NLS-1$ //$NON-NLS-2$
					new MagicDrawSysMLPackagedElement("RequirementRelated", "_11_5EAPbeta_be00301_1147937995745_366126_2645"), //$NON-NLS-1$ //$NON-NLS-2$
					new MagicDrawSysMLPackagedElement("DeriveReqt", "_11_5EAPbeta_be00301_1147872860786_209724_1848"), //$NON-NLS-1$ //$NON-NLS-2$
					new MagicDrawSysMLPackagedElement("Copy", "_11_5EAPbeta_be00301_1147873127229_923575_2046")));//$NON-NLS-1$ //$NON-NLS-2$
	
	private String magicDrawURI;
	
	/**
	 * Prefix placed after '#' when the standard form is requested, with the element name appended.
	 */
	private String umlStandardURI;
	
	/**
	 * Each element's name is appended to the fragments, and its ID is used when overrideStandard
	 * is set.
	 */
	private List<MagicDrawSysMLPackagedElement> values;

	public String getMagicDrawURI() {
		return magicDrawURI;
	}

	public String getUmlStandardURI() {
		return umlStandardURI;
	}

	public List<MagicDrawSysMLPackagedElement> getValues() {
		return values;
	}
	
	/**
	 * Returns the first constant, in declaration order, whose MagicDraw fragment occurs anywhere
	 * in uriLiteral, or null if none does. Among constants whose fragments overlap, one whose
	 * fragment is followed by one of its element names is preferred; otherwise declaration order
	 * decides. uriLiteral must not be null.
	 */
	public static MagicDrawXMIReaderSysMLProxyKind getMagicDrawProxySysML(String uriLiteral) {
		// Example: a URI ending in "_SysML_Requirements_PackageableElement-Satisfy" contains the
		// fragment of both requirement constants. SYSML_REQUIREMENTS_ENUMERATIONS has no name
		// match, so it is only remembered, and SYSML_REQUIREMENTS_STEREOTYPES is returned because
		// Satisfy follows its fragment.
		MagicDrawXMIReaderSysMLProxyKind firstMatch = null;
		for (MagicDrawXMIReaderSysMLProxyKind enumeration : values()) {
			if (uriLiteral.contains(enumeration.getMagicDrawURI())) {
				if (isControlValues(enumeration) || containsValueName(uriLiteral, enumeration)) {
					return enumeration;
				}
				if (firstMatch == null) {
					firstMatch = enumeration;
				}
			}
		}
		return firstMatch;
	}

	/**
	 * Matches by substring, so further text may follow the name.
	 */
	private static boolean containsValueName(String uriLiteral, MagicDrawXMIReaderSysMLProxyKind enumeration) {
		for (MagicDrawSysMLPackagedElement value : enumeration.getValues()) {
			if (uriLiteral.contains(enumeration.getMagicDrawURI() + value.getName())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Keeps everything up to and including the first '#' and replaces the rest. Without a '#',
	 * indexOf gives -1, the kept prefix is empty, and only the replacement is returned. With
	 * overrideStandard the replacement is the element's MagicDraw ID; otherwise it is the standard
	 * prefix plus the element name.
	 */
	public static String getUMLStandardProxyURI(String uriLiteral, MagicDrawXMIReaderSysMLProxyKind enumeration, boolean overrideStandard) {
		if (isControlValues(enumeration)) {
			if (overrideStandard) {
				// Control values do not check that uriLiteral contains any fragment.
				return uriLiteral.substring(0, uriLiteral.indexOf("#") + 1) + enumeration.getValues().get(0).getMagicDrawID(); //$NON-NLS-1$
			} else {
				return uriLiteral.substring(0, uriLiteral.indexOf("#") + 1) + enumeration.getUmlStandardURI() + enumeration.getValues().get(0).getName(); //$NON-NLS-1$
			}
		} else {
			// ##################################################
			// 
			// get generated proxy of SysML Libraries stdl values
			// 
			// ##################################################
			for (MagicDrawSysMLPackagedElement value : enumeration.getValues()) {
				// magicdraw proxy uri example: _SysML_Libraries_PackageableElement-PrimitiveValueTypes_PackageableElement-Complex
				//
				String mdURI = enumeration.getMagicDrawURI() + value.getName();
				// Unlike the lookup, which accepts the fragment anywhere, this requires it
				// directly after a '#'. Values are tried in list order.
				if (uriLiteral.contains("#" + mdURI)) { //$NON-NLS-1$
					if (overrideStandard) {
						return uriLiteral.substring(0, uriLiteral.indexOf("#") + 1) + value.getMagicDrawID(); //$NON-NLS-1$
					} else {
						// standart proxy uri example: SysML.package_packagedElement_Libraries.package_packagedElement_PrimitiveValueTypes.dataType_packagedElement_Complex
						return uriLiteral.substring(0, uriLiteral.indexOf("#") + 1) + enumeration.getUmlStandardURI() + value.getName(); //$NON-NLS-1$
					}
				}
			}
		}
		// No element of the kind matched, so the URI is returned unchanged.
		return uriLiteral;
	}
	
    public static boolean isControlValues(MagicDrawXMIReaderSysMLProxyKind enumeration) {
		if (enumeration == SYSML_LIBRARIES_CONTROL_VALUE_TYPES) {
			return true;
		}
		return false;
	}

	/**
	 * The list is stored as given; every constant passes a fixed-size Arrays.asList list.
	 */
	private MagicDrawXMIReaderSysMLProxyKind(String magicDrawURI, String umlStandardURI, List<MagicDrawSysMLPackagedElement> values) {
        this.magicDrawURI = magicDrawURI;
        this.umlStandardURI = umlStandardURI;
        this.values = values;
    }

	/**
	 * Pairs a library element's name, used to build URI fragments, with its MagicDraw ID, the
	 * replacement used when overrideStandard is set.
	 */
	static class MagicDrawSysMLPackagedElement {
		
		private final String name;
		
		private final String magicDrawID;
		
		public MagicDrawSysMLPackagedElement(String name, String magicDrawID) {
			this.name = name;
			this.magicDrawID = magicDrawID;
		}

		public String getName() {
			return name;
		}

		public String getMagicDrawID() {
			return magicDrawID;
		}
		
	}
	
}

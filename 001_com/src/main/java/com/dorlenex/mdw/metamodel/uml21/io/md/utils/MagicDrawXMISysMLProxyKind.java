/*
 * Maps references to SysML profile elements between MagicDraw profile element IDs and the fragment
 * forms used by the SysML 1.3, 1.4 and 1.6 standard profiles. Each constant describes one SysML
 * package group: its qualified path, three fragment prefixes and a table pairing element names
 * with MagicDraw IDs. The lookup methods scan the constants in declaration order and return the
 * first whose patterns match the end of a URI after "#". The caller then passes that constant to
 * getProxyURI, getPath or getOriginalId to rewrite the URI, build a qualified name or recover the
 * MagicDraw ID. Every test uses endsWith on "#" plus a fragment, so whatever comes before the "#"
 * plays no part in matching.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md.utils;

import com.dorlenex.mdw.metamodel.uml21.resource.ProfileRegistry;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Lookups walk values() in declaration order and stop at the first hit, so where two constants
 * could match one URI the earlier one wins; reordering constants can change lookup results.
 */
public enum MagicDrawXMISysMLProxyKind {

	/**
	 * Constructor arguments are, in order: path, SysML 1.3 prefix, 1.4 prefix, 1.6 prefix, element
	 * table and stereotype flag. For Continuous this gives the 1.6 fragment "SysML.Continuous",
	 * the 1.4 fragment
	 * "SysML.package_packagedElement_Activities.stereotype_packagedElement_Continuous" and the 1.3
	 * fragment "_SysML_Activities_PackageableElement-Continuous_PackageableElement".
	 */
	SYSML_ACTIVITIES(
			"SysML::Activities", 
			"_SysML_Activities_PackageableElement-",
			"SysML.package_packagedElement_Activities.stereotype_packagedElement_", 
			"SysML.",
			Arrays.asList(
					new MagicDrawSysMLPackagedElement(
							"Continuous", 
							"_11_5EAPbeta_be00301_1147781516379_523424_746"),
					new MagicDrawSysMLPackagedElement(
							"ControlOperator", 
							"_11_5EAPbeta_be00301_1147852116807_575008_1176"),
					new MagicDrawSysMLPackagedElement(
							"Discrete", 
							"_11_5EAPbeta_be00301_1147781531681_406380_792"),
					new MagicDrawSysMLPackagedElement(
							"NoBuffer", 
							"_11_5EAPbeta_be00301_1147853221115_789113_1340"),
					new MagicDrawSysMLPackagedElement(
							"Optional", 
							"_11_5EAPbeta_be00301_1147781357961_454792_562"),
					new MagicDrawSysMLPackagedElement(
							"Overwrite", 
							"_11_5EAPbeta_be00301_1147853229748_66367_1360"),
					new MagicDrawSysMLPackagedElement(
							"Probability", 
							"_11_5EAPbeta_be00301_1147791539091_825444_1027"),
					new MagicDrawSysMLPackagedElement(
							"Rate", 
							"_11_5EAPbeta_be00301_1147781440810_933798_669")),
					true),

	SYSML_ALLOCATIONS_STEREOTYPES(
			"SysML::Allocations", 
			"_SysML_Allocations_PackageableElement-", 
			"SysML.package_packagedElement_Allocations.stereotype_packagedElement_",
			"SysML.",
			Arrays.asList(
					new MagicDrawSysMLPackagedElement(
							"Allocate", 
							"_11_5EAPbeta_be00301_1147866646230_488749_1541"),
					new MagicDrawSysMLPackagedElement(
							"AllocateActivityPartition", 
							"_11_5EAPbeta_be00301_1147870196585_633942_1728")), 
					true),

	SYSML_BLOCKS_STEREOTYPES(
			"SysML::Blocks", 
			"_SysML_Blocks_PackageableElement-",
			"SysML.package_packagedElement_Blocks.stereotype_packagedElement_",
			"SysML.",
			Arrays.asList(
					new MagicDrawSysMLPackagedElement(
							"AdjunctProperty", 
							"_17_0_5beta_17530432_1382595829800_90522_13318"),
					new MagicDrawSysMLPackagedElement(
							"BindingConnector", 
							"_15_0_be00301_1204738115945_253883_5044"),
					new MagicDrawSysMLPackagedElement(
							"Block", 
							"_11_5EAPbeta_be00301_1147424179914_458922_958"),
					new MagicDrawSysMLPackagedElement(
							"BoundReference", 
							"_17_0_5beta_17530432_1382589402278_962385_13079"),
					new MagicDrawSysMLPackagedElement(
							"ClassifierBehaviorProperty", 
							"_17_0_5beta_17530432_1382596103711_316615_13367"),
					new MagicDrawSysMLPackagedElement(
							"ConnectorProperty", 
							"_15_0_be00301_1204738519224_422618_1163"),
					new MagicDrawSysMLPackagedElement(
							"DirectedRelationshipPropertyPath", 
							"_17_0_5beta_17530432_1382583834110_524897_11405"),
					new MagicDrawSysMLPackagedElement(
							"DistributedProperty", 
							"_11_5EAPbeta_be00301_1147424472816_170898_1144"),
					new MagicDrawSysMLPackagedElement(
							"ElementPropertyPath", 
							"_17_0_5beta_17530432_1382583868131_903533_11430"),
					new MagicDrawSysMLPackagedElement(
							"EndPathMultiplicity", 
							"_17_0_5beta_17530432_1382589293714_676330_13011"),
					new MagicDrawSysMLPackagedElement(
							"NestedConnectorEnd", 
							"_11_5EAPbeta_be00301_1147431307463_773225_1455"),
					new MagicDrawSysMLPackagedElement(
							"ParticipantProperty", 
							"_15_0_be00301_1204738438075_92104_1078"),
					new MagicDrawSysMLPackagedElement(
							"PropertySpecificType", 
							"_15_0_be00301_1204738666848_701421_1246"),
					new MagicDrawSysMLPackagedElement(
							"ValueType", 
							"_11_5EAPbeta_be00301_1147430239267_179145_1189")), 
					true),

	SYSML_CONSTRAINT_BLOCKS_STEREOTYPES(
			"SysML::ConstraintBlocks", 
			"_SysML_ConstraintBlocks_PackageableElement-", 
			"SysML.package_packagedElement_ConstraintBlocks.stereotype_packagedElement_",
			"SysML.",
			Arrays.asList(
					new MagicDrawSysMLPackagedElement(
							"ConstraintBlock", 
							"_11_5EAPbeta_be00301_1147767804973_159489_404")), 
					true),

	SYSML_DEPRECATED_ELEMENTS_STEREOTYPES(
			"SysML::DeprecatedElements", 
			"_SysML_DeprecatedElements_PackageableElement-",
			"SysML.package_packagedElement_DeprecatedElements.stereotype_packagedElement_",
			"SysML.",
			Arrays.asList(
					new MagicDrawSysMLPackagedElement(
							"Allocated", 
							"_11_5EAPbeta_be00301_1147866677244_999655_1628"),
					new MagicDrawSysMLPackagedElement(
							"FlowPort", 
							"_11_0_be00301_1147682946132_981479_8"),
					new MagicDrawSysMLPackagedElement(
							"FlowSpecification", 
							"_11_5EAPbeta_be00301_1147436929898_779228_1998"),
					new MagicDrawSysMLPackagedElement(
							"RequirementRelated", 
							"_11_5EAPbeta_be00301_1147937995745_366126_2645")), 
					true),

	/**
	 * Here the 1.3 prefix is a complete fragment rather than one ending in "-". The bare-prefix
	 * test therefore matches it on its own and resolves to ControlValueKind, the only entry.
	 */
	SYSML_LIBRARIES_CONTROL_VALUE_TYPES(
			"SysML::Libraries::ControlValues", 
			"_SysML_Libraries_PackageableElement-ControlValues_PackageableElement", 
			"SysML.package_packagedElement_Libraries.package_packagedElement_ControlValues.enumeration_packagedElement_",
			"SysML_dataType.",
			Arrays.asList(
					new MagicDrawSysMLPackagedElement(
							"ControlValueKind", 
							"_11_5EAPbeta_be00301_1147853298336_475258_1508")), 
					false),

	SYSML_LIBRARIES_PRIMITIVE_VALUE_TYPES(
			"SysML::Libraries::PrimitiveValueTypes", 
			"_SysML_Libraries_PackageableElement-PrimitiveValueTypes_PackageableElement-",
			"SysML.package_packagedElement_Libraries.package_packagedElement_PrimitiveValueTypes.dataType_packagedElement_",
			"SysML_dataType.",
			Arrays.asList(
					new MagicDrawSysMLPackagedElement(
							"Integer", 
							"_16_5_1_12c903cb_1245415335546_8641_4088"),
					new MagicDrawSysMLPackagedElement(
							"String", 
							"_16_5_1_12c903cb_1245415335546_479030_4092"),
					new MagicDrawSysMLPackagedElement(
							"Number", 
							"_16_5_1_12c903cb_1245415335546_535327_4089"),
					new MagicDrawSysMLPackagedElement(
							"Real", 
							"_11_5EAPbeta_be00301_1147431819399_50461_1671"),
					new MagicDrawSysMLPackagedElement(
							"Boolean", 
							"_16_5_1_12c903cb_1245415335546_39033_4086"),
					new MagicDrawSysMLPackagedElement(
							"Complex", 
							"_11_5EAPbeta_be00301_1147431846238_895928_1691")), 
					false),

	SYSML_MODEL_ELEMENTS_STEREOTYPE(
			"SysML::ModelElements", 
			"_SysML_ModelElements_PackageableElement-", 
			"SysML.package_packagedElement_ModelElements.stereotype_packagedElement_",
			"SysML.",
			Arrays.asList(
					new MagicDrawSysMLPackagedElement(
							"Conform", 
							"_11_5EAPbeta_be00301_1147420728091_674481_152"),
					new MagicDrawSysMLPackagedElement(
							"ElementGroup", 
							"_17_0_5beta_17530432_1382588727729_600191_12925"),
					new MagicDrawSysMLPackagedElement(
							"Expose", 
							"_17_0_5beta_17530432_1382587480303_325976_12505"),
					new MagicDrawSysMLPackagedElement(
							"Problem", 
							"_11_5EAPbeta_be00301_1147421421037_25607_638"),
					new MagicDrawSysMLPackagedElement(
							"Rationale", 
							"_11_5EAPbeta_be00301_1147421401018_777370_546"),
					new MagicDrawSysMLPackagedElement(
							"Stakeholder", 
							"_17_0_5beta_17530432_1382587450944_361333_12499"),
					new MagicDrawSysMLPackagedElement(
							"View", 
							"_11_5EAPbeta_be00301_1147420760998_43940_227"),
					new MagicDrawSysMLPackagedElement(
							"Viewpoint", 
							"_11_5EAPbeta_be00301_1147420812402_281263_364")), 
					true),

	/**
	 * The fragment prefixes spell the ampersand as "_u0026", while the path keeps "&". getPath on
	 * a ProxyPort fragment yields "SysML::Ports&Flows::ProxyPort".
	 */
	SYSML_PORTS_FLOWS_STEREOTYPES(
			"SysML::Ports&Flows", 
			"_SysML_Ports_u0026Flows_PackageableElement-", 
			"SysML.package_packagedElement_Ports_u0026Flows.stereotype_packagedElement_",
			"SysML.",
			Arrays.asList(
					new MagicDrawSysMLPackagedElement(
							"ProxyPort", 
							"_17_0_3_17530432_1320213131032_5397_2410"),
					new MagicDrawSysMLPackagedElement(
							"TriggerOnNestedPort", 
							"_17_0_3_17530432_1320213149797_551008_2434"),
					new MagicDrawSysMLPackagedElement(
							"ItemFlow", 
							"_11_0_be00301_1147691436170_978680_223"),
					new MagicDrawSysMLPackagedElement(
							"InvocationOnNestedPortAction", 
							"_17_0_3_17530432_1320213093492_61640_2386"),
					new MagicDrawSysMLPackagedElement(
							"FullPort", 
							"_17_0_3_17530432_1320213032822_616987_2338"),
					new MagicDrawSysMLPackagedElement(
							"DirectedFeature", 
							"_17_0_3_17530432_1320213007890_392543_2314"),
					new MagicDrawSysMLPackagedElement(
							"ChangeStructuralFeatureEvent", 
							"_17_0_3_17530432_1320212957445_232003_2290"),
					new MagicDrawSysMLPackagedElement(
							"AcceptChangeStructuralFeatureEventAction", 
							"_17_0_3_17530432_1320212889034_110598_2266"),
					new MagicDrawSysMLPackagedElement(
							"FlowProperty", 
							"_11_5EAPbeta_be00301_1147436061009_177713_1911"),
					new MagicDrawSysMLPackagedElement(
							"InterfaceBlock", 
							"_17_0_3_17530432_1320213059640_259248_2362")), 
					true),

	/**
	 * Shares its path and 1.3 prefix with SYSML_REQUIREMENTS_STEREOTYPES, and the element names
	 * keep their full fragments apart. A URI ending only in the bare 1.3 prefix resolves here,
	 * because this constant is declared first.
	 */
	SYSML_REQUIREMENTS_ENUMERATIONS(
			"SysML::Requirements", 
			"_SysML_Requirements_PackageableElement-",
			"SysML.package_packagedElement_Requirements.enumeration_packagedElement_",
			"SysML_dataType.", 
			Arrays.asList(
					new MagicDrawSysMLPackagedElement(
							"VerdictKind", 
							"_11_5EAPbeta_be00301_1147937844838_242658_2617")), 
					false),

	SYSML_REQUIREMENTS_STEREOTYPES(
			"SysML::Requirements", 
			"_SysML_Requirements_PackageableElement-",
			"SysML.package_packagedElement_Requirements.stereotype_packagedElement_",
			"SysML.",
			Arrays.asList(
					new MagicDrawSysMLPackagedElement(
							"Requirement", 
							"_11_5EAPbeta_be00301_1147873190330_159934_2220"),
					new MagicDrawSysMLPackagedElement(
							"Verify", 
							"_11_5EAPbeta_be00301_1147873114711_445574_2026"),
					new MagicDrawSysMLPackagedElement(
							"TestCase", 
							"_11_5EAPbeta_be00301_1147937772815_210871_2448"),
					new MagicDrawSysMLPackagedElement(
							"Satisfy", 
							"_11_5EAPbeta_be00301_1147873165274_736484_2128"),
					new MagicDrawSysMLPackagedElement(
							"DeriveReqt", 
							"_11_5EAPbeta_be00301_1147872860786_209724_1848"),
					new MagicDrawSysMLPackagedElement(
							"Copy", 
							"_11_5EAPbeta_be00301_1147873127229_923575_2046"),
					new MagicDrawSysMLPackagedElement(
							"Trace", 
							"_17_0_5beta_17530432_1382584906245_122734_11803"),
					new MagicDrawSysMLPackagedElement(
							"Refine", 
							"_17_0_5beta_17530432_1382584914591_39608_11809"),
					new MagicDrawSysMLPackagedElement(
							"AbstractRequirement", 
							"_19_0beta_8c4028a_1491909612801_342688_5361")), 
					true),

	/**
	 * The 1.3 and 1.4 prefixes are null, and Java string concatenation writes them as the text
	 * "null" in the patterns. These literals are therefore identified by 1.6 fragments such as
	 * "SysML_dataType.VerdictKind.pass" and by their MagicDraw IDs. getPath for pass gives
	 * "SysML::Requirements::VerdictKind::pass".
	 */
	SYSML_REQUIREMENTS_VERDICTKIND_ENUMERATIONS("SysML::Requirements::VerdictKind", null, null, "SysML_dataType.VerdictKind.", 
			Arrays.asList(
					new MagicDrawSysMLPackagedElement(
							"error", 
							"_11_5EAPbeta_be00301_1147937874521_943442_2642"),
					new MagicDrawSysMLPackagedElement(
							"fail", 
							"_11_5EAPbeta_be00301_1147937865708_798835_2638"),
					new MagicDrawSysMLPackagedElement(
							"inconclusive", 
							"_11_5EAPbeta_be00301_1147937869213_254980_2640"),
					new MagicDrawSysMLPackagedElement(
							"pass", 
							"_11_5EAPbeta_be00301_1147937861492_957324_2636")), 
					false)
;
	/**
	 * getProxyURI writes this same string literally with "#" appended, so keep the two in step.
	 */
	public static final String MAGIC_DRAW_SYSML_PROFILE_PATH = "pathmap://MAGIC_DRAW/SysML_Profile.mdzip.uml";
	public static final String MAGIC_DRAW_SYSML_PROFILE_ID = "_11_5EAPbeta_be00301_1147434586638_637562_1900";

	/**
	 * Set only by the constructor. getPath puts this ::-qualified package name in front of "::"
	 * and an element name.
	 */
	private String path;
	/**
	 * Each version prefix is joined with an element name to form the fragment after "#". The 1.3
	 * form also appends "_PackageableElement", and the bare 1.3 prefix is accepted by itself too.
	 */
	private String sysml13StandardURI;
	private String sysml14StandardURI;
	private String sysml16StandardURI;
	/**
	 * Built with Arrays.asList, so the list has a fixed size. getValues returns this same list.
	 */
	private List<MagicDrawSysMLPackagedElement> values;
	/**
	 * True for the stereotype groups and false for the data type and enumeration groups in the
	 * table above.
	 */
	private boolean isStereotype;

	public String getSysml13StandardURI() {
		return sysml13StandardURI;
	}

	public String getSysml14StandardURI() {
		return sysml14StandardURI;
	}

	public String getSysml16StandardURI() {
		return sysml16StandardURI;
	}

	public List<MagicDrawSysMLPackagedElement> getValues() {
		return values;
	}

	/**
	 * Returns the first constant whose 1.3, 1.4 or 1.6 patterns match, or null when none does;
	 * MagicDraw IDs are not checked. For "x#SysML.Block", Activities and Allocations fail and
	 * Blocks matches. The leading "#" keeps "x#SysML.InterfaceBlock" from matching Block.
	 * uriLiteral must be non-null, since endsWith is called on it.
	 */
	public static MagicDrawXMISysMLProxyKind getStandardProxySysML(String uriLiteral) {
		for (MagicDrawXMISysMLProxyKind enumeration : values()) {
			if (isStandardSysML13Enumeration(enumeration, uriLiteral) || isStandardSysML14Enumeration(enumeration, uriLiteral) || isStandardSysML16Enumeration(enumeration, uriLiteral)) {
				return enumeration;
			}
		}
		return null;
	}

	/**
	 * Uses two full passes. Every constant is first tried on MagicDraw IDs alone, so an ID match
	 * in a later constant wins over a name-pattern match in an earlier one. Only when no ID
	 * matches does the second pass try the standard fragment forms; null means neither pass
	 * matched.
	 */
	public static MagicDrawXMISysMLProxyKind getMagicDrawProxySysML(String uriLiteral) {
		for (MagicDrawXMISysMLProxyKind enumeration : values()) {
			if (isMagicDrawEnumeration(enumeration, uriLiteral)) {
				return enumeration;
			}
		}
		// Runs the same three version tests as getStandardProxySysML, through the non-Standard
		// helper methods.
		for (MagicDrawXMISysMLProxyKind enumeration : values()) {
			if (isSysML13Enumeration(enumeration, uriLiteral) || isSysML14Enumeration(enumeration, uriLiteral) || isSysML16Enumeration(enumeration, uriLiteral)) {
				return enumeration;
			}
		}
		return null;
	}

	/**
	 * Runs two tests for each element: the full fragment (prefix, name, "_PackageableElement") and
	 * the bare prefix alone. The bare-prefix test does not depend on the element, so it gives the
	 * same answer on every iteration. A constant with an empty table returns false without testing
	 * the prefix.
	 */
	private static boolean isSysML13Enumeration(MagicDrawXMISysMLProxyKind enumeration, String uriLiteral) {
		for (MagicDrawSysMLPackagedElement value : enumeration.getValues()) {
			if (uriLiteral.endsWith("#"+enumeration.getSysml13StandardURI() + value.getName()+"_PackageableElement")) {
				return true;
			}
			if (uriLiteral.endsWith("#"+enumeration.getSysml13StandardURI())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Matches the 1.4 prefix plus element name, e.g.
	 * "#SysML.package_packagedElement_Blocks.stereotype_packagedElement_ValueType" for
	 * SYSML_BLOCKS_STEREOTYPES.
	 */
	private static boolean isSysML14Enumeration(MagicDrawXMISysMLProxyKind enumeration, String uriLiteral) {
		for (MagicDrawSysMLPackagedElement value : enumeration.getValues()) {
			if (uriLiteral.endsWith("#"+enumeration.getSysml14StandardURI() + value.getName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Matches the 1.6 prefix plus element name, e.g. "#SysML.ValueType" for Blocks or
	 * "#SysML_dataType.Real" for the primitive value types.
	 */
	private static boolean isSysML16Enumeration(MagicDrawXMISysMLProxyKind enumeration, String uriLiteral) {
		for (MagicDrawSysMLPackagedElement value : enumeration.getValues()) {
			if (uriLiteral.endsWith("#"+enumeration.getSysml16StandardURI() + value.getName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Compares only each element's MagicDraw ID and ignores the prefixes, so it still works for
	 * constants whose 1.3 and 1.4 prefixes are null.
	 */
	private static boolean isMagicDrawEnumeration(MagicDrawXMISysMLProxyKind	enumeration, String uriLiteral) {
		for (MagicDrawSysMLPackagedElement value : enumeration.getValues()) {
			if (uriLiteral.endsWith("#"+value.getMagicDrawID())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when any of the three version checks succeeds against the first declared constant.
	 */
	private static boolean isStandardSysMLUri(String uriLiteral) {
		return isStandardSysML13Uri(uriLiteral) || isStandardSysML14Uri(uriLiteral) || isStandardSysML16Uri(uriLiteral);
	}

	/**
	 * Only values()[0], the first declared constant SYSML_ACTIVITIES, is consulted. The length
	 * guard keeps the index in range.
	 */
	private static boolean isStandardSysML13Uri(String uriLiteral) {
		if (values().length != 0) {
			return isStandardSysML13Enumeration(values()[0], uriLiteral);
		}
		return false;
	}

	/**
	 * Applies the same two per-element tests as isSysML13Enumeration, including the bare-prefix
	 * match; getStandardProxySysML relies on these Standard variants.
	 */
	private static boolean isStandardSysML13Enumeration(MagicDrawXMISysMLProxyKind enumeration, String uriLiteral) {
		for (MagicDrawSysMLPackagedElement value : enumeration.getValues()) {
			if (uriLiteral.endsWith("#"+enumeration.getSysml13StandardURI() + value.getName()+"_PackageableElement")) {
				return true;
			}
			if (uriLiteral.endsWith("#"+enumeration.getSysml13StandardURI())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Like isStandardSysML13Uri, this tests only the first declared constant.
	 */
	private static boolean isStandardSysML14Uri(String uriLiteral) {
		if (values().length != 0) {
			return isStandardSysML14Enumeration(values()[0], uriLiteral);
		}
		return false;
	}

	/**
	 * Matches the 1.4 prefix followed by each element name.
	 */
	private static boolean isStandardSysML14Enumeration(MagicDrawXMISysMLProxyKind enumeration, String uriLiteral) {
		for (MagicDrawSysMLPackagedElement value : enumeration.getValues()) {
			if (uriLiteral.endsWith("#"+enumeration.getSysml14StandardURI() + value.getName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Like the other Uri checks, this tests only the first declared constant.
	 */
	private static boolean isStandardSysML16Uri(String uriLiteral) {
		if (values().length != 0) {
			return isStandardSysML16Enumeration(values()[0], uriLiteral);
		}
		return false;
	}

	/**
	 * Matches the 1.6 prefix followed by each element name.
	 */
	private static boolean isStandardSysML16Enumeration(MagicDrawXMISysMLProxyKind enumeration, String uriLiteral) {
		for (MagicDrawSysMLPackagedElement value : enumeration.getValues()) {
			if (uriLiteral.endsWith("#"+enumeration.getSysml16StandardURI() + value.getName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Rewrites a URI that refers to one of this constant's elements, which it finds through any
	 * standard fragment or its MagicDraw ID. overrideStandard picks the target: the MagicDraw
	 * profile or the default OMG SysML profile.
	 */
	public static String getProxyURI(String uriLiteral, MagicDrawXMISysMLProxyKind enumeration, boolean overrideStandard) {
		for (MagicDrawSysMLPackagedElement value : enumeration.getValues()) {
			String sysml13URI = enumeration.getSysml13StandardURI() + value.getName()+"_PackageableElement";
			String sysml13URIControlValue = enumeration.getSysml13StandardURI();
			String sysml14URI = enumeration.getSysml14StandardURI() + value.getName();
			String sysml16URI = enumeration.getSysml16StandardURI() + value.getName();
			// A bare 1.3 prefix already matches on the first iteration, so it maps to the first
			// listed element. For example, "x#_SysML_Activities_PackageableElement-" resolves to
			// Continuous.
			if (uriLiteral.endsWith("#"+sysml13URI) ||
					uriLiteral.endsWith("#"+sysml13URIControlValue) ||
					uriLiteral.endsWith("#"+sysml14URI) ||
					uriLiteral.endsWith("#"+sysml16URI) ||
					uriLiteral.endsWith("#"+value.getMagicDrawID())) {
				// With the override set, "x#SysML.Block" on SYSML_BLOCKS_STEREOTYPES becomes the
				// MagicDraw profile path plus "#" plus Block's MagicDraw ID.
				if (overrideStandard) {
						return "pathmap://MAGIC_DRAW/SysML_Profile.mdzip.uml#"+value.getMagicDrawID();
				} else {
					// The 1.6 fragment is used whichever form matched.
					// "x#_SysML_Blocks_PackageableElement-Block_PackageableElement" becomes the
					// SYSML_1_6 URI plus "#SysML.Block".
					return getDefaultOMGSysMLVersion().getUri()+"#"+sysml16URI;
				}
			}
		}
		// When no element matches, the input comes back unchanged, so callers can pass URIs that
		// belong to other profiles.
		return uriLiteral;
	}

	/**
	 * Accepts only the standard fragment forms, so a URI identified solely by a MagicDraw ID
	 * yields "". For example, "x#SysML.Block" on Blocks yields "SysML::Blocks::Block".
	 */
	public static String getPath(String uriLiteral, MagicDrawXMISysMLProxyKind enumeration) {
		for (MagicDrawSysMLPackagedElement value : enumeration.getValues()) {
			String sysml13URI = enumeration.getSysml13StandardURI() + value.getName()+"_PackageableElement";
			String sysml13URIControlValue = enumeration.getSysml13StandardURI();
			String sysml14URI = enumeration.getSysml14StandardURI() + value.getName();
			String sysml16URI = enumeration.getSysml16StandardURI() + value.getName();
			if (uriLiteral.endsWith("#"+sysml13URI) ||
					uriLiteral.endsWith("#"+sysml13URIControlValue) ||
					uriLiteral.endsWith("#"+sysml14URI) ||
					uriLiteral.endsWith("#"+sysml16URI)) {
				return enumeration.getPath()+"::"+value.getName();
			}
		}
		// An empty string, not null, means no element matched.
		return "";
	}

	/**
	 * Maps a standard fragment back to the MagicDraw ID of the same element, e.g.
	 * "x#SysML.Requirement" on SYSML_REQUIREMENTS_STEREOTYPES yields Requirement's ID. MagicDraw
	 * IDs are not matched here, and "" means no match.
	 */
	public static String getOriginalId(String uriLiteral, MagicDrawXMISysMLProxyKind enumeration) {
		for (MagicDrawSysMLPackagedElement value : enumeration.getValues()) {
			String sysml13URI = enumeration.getSysml13StandardURI() + value.getName()+"_PackageableElement";
			String sysml13URIControlValue = enumeration.getSysml13StandardURI();
			String sysml14URI = enumeration.getSysml14StandardURI() + value.getName();
			String sysml16URI = enumeration.getSysml16StandardURI() + value.getName();
			if (uriLiteral.endsWith("#"+sysml13URI) ||
					uriLiteral.endsWith("#"+sysml13URIControlValue) ||
					uriLiteral.endsWith("#"+sysml14URI) ||
					uriLiteral.endsWith("#"+sysml16URI)) {
				return value.getMagicDrawID();
			}
		}
		return "";
	}

	/**
	 * One row of a constant's table. The name is both the last path segment and the suffix of
	 * every standard fragment; magicDrawID is the fragment used in the MagicDraw profile.
	 */
	static class MagicDrawSysMLPackagedElement {
		private final String name;
		private final String magicDrawID;

		public MagicDrawSysMLPackagedElement(String name, String id) {
			this.name = name;
			this.magicDrawID = id;
		}

		public String getName() {
			return name;
		}

		public String getMagicDrawID() {
			return magicDrawID;
		}
	}

	/**
	 * Stores the arguments as given, with no null checks; the element list is kept rather than
	 * copied.
	 */
	MagicDrawXMISysMLProxyKind(String path, String sysML13URI, String sysML14URI, String sysML16URI, List<MagicDrawSysMLPackagedElement> values, boolean isStereotype) {
		this.path = path;
		this.sysml13StandardURI = sysML13URI;
		this.sysml14StandardURI = sysML14URI;
		this.sysml16StandardURI = sysML16URI;
		this.values = values;
		this.isStereotype = isStereotype;
	}

	public String getPath() {
		return path;
	}

	public boolean isStereotype() {
		return isStereotype;
	}

	/**
	 * getProxyURI uses this when not overriding. Changing it changes only the target resource URI,
	 * because the fragment is still built from the 1.6 prefix.
	 */
	public static ProfileRegistry getDefaultOMGSysMLVersion() {
		return ProfileRegistry.SYSML_1_6;
	}
}

/*
 * Maps the EMF ODX metamodel to and from XML tag names, using the ExtendedMetaData annotation
 * details (name, targetName, kind, multiValuate) on its classes and features. A static initializer
 * walks every EClass of OdxPackage once. It fills three lookup tables that turn a tag, optionally
 * scoped by its parent class, back into an EClass, EAttribute or EReference. The kind checks and
 * other predicates tell a reader or writer how a feature is laid out in XML. The conversion
 * helpers turn attribute values into text and back, with special handling for byte arrays and
 * doubles.
 */
package com.dorlenex.mdw.metamodel.odx.xml;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class OdxUtils {
	public final static String NS_XSI = "http://www.w3.org/2001/XMLSchema-instance";
	public final static String XSI_TYPE = "xsi:type";
	
	public final static String ODX_SCHEMA_INDEX = "odx.xsd";
	public final static String CATALOG_SCHEMA_INDEX = "odx-cc.xsd";
	public final static String MSG_ODX_220 = "ODX 2.2.0";
	public final static String MSG_ODX_UNKNOWN = "ODX ? ";
	
	public final static String TAG_PREFIX = "";
	public final static String TAG_PREFIX_SC = "";
	
	public final static String TAG_MODEL_VERSION = "MODEL-VERSION";
	public final static String MODEL_VERSION_220 = "2.2.0";
	public final static String TAG_FDTD_VERSION = "F-DTD-VERSION";
	public final static String FDTD_VERSION_220 = "ODX-2.2.0";
	
	public final static String ROOT_ODX = "ODX";
	public final static String ROOT_CATALOG = "CATALOG";

	/**
	 * Scopes a tag by a class name: "Foo" and "BAR" give "Foo.BAR". A null or empty first key
	 * gives the tag alone, so unscoped entries are stored under the bare tag.
	 */
	private static String buildKey(String key1, String key2) {
		boolean key1Ok = (key1 != null) && (key1.length() > 0);
		return key1Ok ? key1 + "." + key2 : key2;
	}
	
	/**
	 * A null class means no scope, which is how top-level classes are keyed.
	 */
	private static String buildKey(EClass ecl, String tag) {
		return (ecl != null) ? buildKey(ecl.getName(), tag) : tag;
	}
	

	/**
	 * Create a tag based on the ENamedElement
	 * 
	 * @param nel
	 * @return String tag
	 */
	public static String buildLocalTag(ENamedElement nel) { 
		if (nel == null){
			return null;
		}
		return getMetaDataDetailName(nel); 
	}
	
	/**
	 * Retrieve the target tag through the targetName attribute of the EStructuralFeature,
	 * or else through its name attribute
	 * 
	 * @param esf
	 * @return String targetTag
	 */
	public static String buildTargetTag(EStructuralFeature esf) {
		if (esf == null) {
			return null;
		}
		String targetKey = getMetaDataDetailTargetName(esf);
		if (targetKey != null){
			return targetKey;
		}
		return getMetaDataDetailName(esf);
	}
	
	
	/**
	 * TAG_PREFIX is empty, so this equals the local tag. When the element has no name detail, the
	 * concatenation yields the text "null" rather than a null reference.
	 */
	public static String buildQTag(ENamedElement nel) {
		return (nel == null) ? null : (TAG_PREFIX + buildLocalTag(nel));
	}

	
	/**
	 * These static tables are filled only by the static initializer below; a later entry with an
	 * equal key replaces an earlier one.
	 */
	private static Map<String, EClass> odxTag2EClass = new HashMap<String, EClass>();
	
	/**
	 * Registers a class under its own name detail, scoped by the parent class. When the class is
	 * reached through a reference that carries a targetName detail, it is also registered under
	 * that target name, so either tag resolves to the same class.
	 */
	private static void putTag2EClass(EClass parentClas, EReference ref, EClass clas) {
		String classTag = buildLocalTag(clas);
		odxTag2EClass.put(buildKey(parentClas, classTag), clas);
		if (ref != null) {
			String targetName = getMetaDataDetailTargetName(ref);
			if (targetName != null){
				odxTag2EClass.put(buildKey(parentClas, targetName), clas);
			}	
		}
	}
	
	/**
	 * Pass null as the parent for a top-level lookup; returns null when nothing was registered
	 * under the scoped key.
	 */
	public static EClass getEClassFromTag(EClass parentClas, String classTag) {
		return odxTag2EClass.get(buildKey(parentClas, classTag));
	}
	
	private static Map<String, EAttribute> odxTag2EAttribute = new HashMap<String, EAttribute>();
	
	private static void putTag2EAttribute(EClass clas, EAttribute eattr) {
		String attrTag = buildLocalTag(eattr);
		odxTag2EAttribute.put(buildKey(clas, attrTag), eattr);
	}

	/**
	 * The key is the owning class name plus the attribute's name detail. Inherited attributes are
	 * registered under each subclass too, so the concrete class can be used for the lookup.
	 */
	public static EAttribute getEAttributeFromTag(EClass clas, String attrTag) {
		return odxTag2EAttribute.get(buildKey(clas, attrTag));
	}
	
	private static Map<String, EReference> odxTag2EReference = new HashMap<String, EReference>();
	
	private static void putTag2EReference(EClass clas, EReference eref) {
		String refTag = buildLocalTag(eref);
		odxTag2EReference.put(buildKey(clas, refTag), eref);
	}

	/**
	 * The key is the owning class name plus the reference's name detail; only references typed by
	 * an EClass are registered.
	 */
	public static EReference getEReferenceFromTag(EClass clas, String refTag) {
		return odxTag2EReference.get(buildKey(clas, refTag));
	}
	
	static {
		// Runs once when the class loads. For every EClass it registers the class unscoped and
		// each attribute, inherited ones included, scoped by that class. It also registers each
		// reference whose type is an EClass, together with its target class scoped by the
		// referring class.
		List<EClassifier> eclassifiers = OdxPackage.eINSTANCE.getEClassifiers(); 
		ListIterator<EClassifier> iter = eclassifiers.listIterator();
		while (iter.hasNext()) {
			EClassifier eclassifier = iter.next();
			if (eclassifier instanceof EClass) {
				EClass eclass = (EClass)eclassifier;
				// With no parent and no ref, a class that lacks a name detail is stored under a
				// null key.
				putTag2EClass(null, null, eclass);
				
				for (EAttribute eatr : eclass.getEAllAttributes()) {
					putTag2EAttribute(eclass, eatr);
				}
				
				for (EReference eref : eclass.getEAllReferences()) {
					if (eref.getEType() instanceof EClass) {
						EClass esubclass = (EClass) eref.getEType();
						// References whose target class is named EAnnotation are left out of both
						// the reference and class tables.
						if (!esubclass.getName().equals("EAnnotation")){
							putTag2EReference(eclass, eref);
							putTag2EClass(eclass, eref, esubclass);
						}
					}
				}
			}
		}
	}

	/*
	 * Constants relative to the ExtendedMetada Annotation
	 */
	public final static String ANN_EXT_METADATA = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
	
	public final static String ANN_EXT_METADATA_KEY_MV = "multiValuate";
	public final static String ANN_EXT_METADATA_KEY_NAME = "name";
	public final static String ANN_EXT_METADATA_KEY_TNAME = "targetName";
	public final static String ANN_EXT_METADATA_KEY_KIND = "kind";
	
	public final static String ANN_EXT_METADATA_VAL_ELEMENT ="element";
	public final static String ANN_EXT_METADATA_VAL_ATTRIBUTE ="attribute";
	public final static String ANN_EXT_METADATA_VAL_SIMPLE ="simple";
	public final static String ANN_EXT_METADATA_VAL_ELEMENT_ONLY ="elementOnly";
	public final static String ANN_EXT_METADATA_VAL_EMPTY ="empty";
	public final static String ANN_EXT_METADATA_VAL_GROUP ="group";
	public final static String ANN_EXT_METADATA_VAL_WILDCARD ="attributeWildcard";
	
	/**
	 * Each kind check compares the kind detail ignoring case. A missing annotation or detail gives
	 * false, because equalsIgnoreCase(null) is false.
	 */
	public static boolean isKindElement(EModelElement mel) {
		String value = getMetaDataDetailValue(mel, ANN_EXT_METADATA_KEY_KIND);
		return ANN_EXT_METADATA_VAL_ELEMENT.equalsIgnoreCase(value);
	}
	
	public static boolean isKindAttribute(EModelElement mel) {
		String value = getMetaDataDetailValue(mel, ANN_EXT_METADATA_KEY_KIND);
		return ANN_EXT_METADATA_VAL_ATTRIBUTE.equalsIgnoreCase(value);
	}
	
	public static boolean isKindSimple(EModelElement mel) {
		String value = getMetaDataDetailValue(mel, ANN_EXT_METADATA_KEY_KIND);
		return ANN_EXT_METADATA_VAL_SIMPLE.equalsIgnoreCase(value);
	}
	
	public static boolean isKindElementOnly(EModelElement mel) {
		String value = getMetaDataDetailValue(mel, ANN_EXT_METADATA_KEY_KIND);
		return ANN_EXT_METADATA_VAL_ELEMENT_ONLY.equalsIgnoreCase(value);
	}
	
	public static boolean isKindEmpty(EModelElement mel) {
		String value = getMetaDataDetailValue(mel, ANN_EXT_METADATA_KEY_KIND);
		return ANN_EXT_METADATA_VAL_EMPTY.equalsIgnoreCase(value);
	}
	
	public static boolean isKindGroup(EModelElement mel) {
		String value = getMetaDataDetailValue(mel, ANN_EXT_METADATA_KEY_KIND);
		return ANN_EXT_METADATA_VAL_GROUP.equalsIgnoreCase(value);
	}
	
	public static boolean isKindAttributeWildcard(EModelElement mel) {
		String value = getMetaDataDetailValue(mel, ANN_EXT_METADATA_KEY_KIND);
		return ANN_EXT_METADATA_VAL_WILDCARD.equalsIgnoreCase(value);
	}
	
	/**
	 * Retrieve the kind = simple attribute name of the EClass
	 * 
	 * @param cl
	 * @return EAttribute
	 */
	public static EAttribute getXmlTextAttribute(EClass cl) {
		// Returns the first kind-simple attribute in getEAllAttributes order, or null when there
		// is none.
		for (EAttribute attr : cl.getEAllAttributes()) {
			if (isKindSimple(attr)) {
				return attr;
			}
		}
		return null;
	}
	
	/**
	 * Returns null when the element is null, has no ExtendedMetaData annotation, has an empty
	 * details map, or lacks the key.
	 */
	private static String getMetaDataDetailValue(EModelElement mel, String key) {
		if (mel == null) {
			return null;
		}
		EAnnotation ann = mel.getEAnnotation(ANN_EXT_METADATA);
		if ((ann != null) && (!ann.getDetails().isEmpty())) {
			if (ann.getDetails().containsKey(key)){
				return ann.getDetails().get(key);
			}
		}
		return null;
	}

	public static String getMetaDataDetailName(EModelElement mel) {
		return getMetaDataDetailValue(mel, ANN_EXT_METADATA_KEY_NAME);
	}

	public static String getMetaDataDetailTargetName(EModelElement mel) {
		return getMetaDataDetailValue(mel, ANN_EXT_METADATA_KEY_TNAME);
	}
	
	/**
	 * True only for a many-valued feature whose multiValuate detail reads true in any case. A
	 * single-valued feature returns false without the annotation being read.
	 */
	public static boolean isMultiValuate(EStructuralFeature sf) {
		if (!sf.isMany()) {
			return false;
		}
		String value = getMetaDataDetailValue(sf, ANN_EXT_METADATA_KEY_MV);
		return "true".equalsIgnoreCase(value);
	}

	/**
	 * A reference typed by something other than an EClass returns false.
	 */
	public static boolean hasAbstractTarget(EReference eref) {
		if (!(eref.getEType() instanceof EClass)) {
			return false;
		}
		return ((EClass)eref.getEType()).isAbstract();
	}
	
	/**
	 * Check if a reference is containment opposite.
	 * 
	 * @param eref
	 * @return boolean
	 */
	public static boolean isContainmentOpposite(EReference eref) {
		// True when the reference has an opposite that is a containment, so this end leads from a
		// contained object to its container.
		if (eref.getEOpposite() != null) {
			if (eref.getEOpposite().isContainment()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Check if at least one attribute must
	 * be expressed as an XML attribute.
	 * 
	 * @param cl
	 * @return boolean
	 */
	public static boolean hasAttributesAsXMLAttribute(EClass cl) {
		// Returns true as soon as any attribute, inherited ones included, has kind attribute.
		for (EAttribute attr : cl.getEAllAttributes()) {
			if (isKindAttribute(attr)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The name must not be null, since the checks call equals on it. The match against ODX or
	 * CATALOG is exact and case sensitive.
	 */
	public static boolean isRootTag(String qName) {
		if ((isRootTagODX(qName) || isRootTagCatalog(qName))) {
			return true;
		}
		return false;
	}
	
	public static boolean isRootTagODX(String localName) {
		return localName.equals(ROOT_ODX);
	}
	
	public static boolean isRootTagCatalog(String localName) {
		return localName.equals(ROOT_CATALOG);
	}

	/**
	 * Returns false only for DESC and EXTERNAL-DOCS, and true for any other non-null name.
	 */
	public static boolean isXhtmlTag(String localName) {
		boolean isDesc = localName.equals("DESC");
		boolean isExtDocs = localName.equals("EXTERNAL-DOCS");
		if (isDesc || isExtDocs) {
			return false;
		}
		return true;
	}
	
	/**
	 * Check if the <code>EAttribute</code>
	 * needs to be serialized.
	 * 
	 * @param object
	 * @param attribute
	 * @return boolean 
	 */
	public static boolean isRequired(MDWEObject object, EAttribute attribute) {
		// Transient attributes are never written. An optional attribute is written only when it is
		// set, and a required one always.
		if ((attribute.isTransient())||((!attribute.isRequired()) && (!object.eIsSet(attribute)))){
			return false;
		}
		return true;
	}
	
	public static Object createFromString(EAttribute eatr, String svalue) {
		Object sobj = null;
		// A byte array is read as a hexadecimal int and split into big-endian bytes, with leading
		// zero bytes dropped. For example, "1A2B" gives 0x1A2B, so b3 and b2 are zero and the
		// result is {0x1A, 0x2B}; "0" gives a single zero byte. Text that Integer.parseInt cannot
		// read in base 16 throws NumberFormatException.
		if(eatr.getEType().getInstanceClassName().equals("byte[]")){
			int decimal = Integer.parseInt(svalue,16);
			byte b0 = (byte)(decimal & 0xff);
			byte b1 = (byte)(decimal >> 8 & 0xff);
			byte b2 = (byte)(decimal >> 16 & 0xff);
			byte b3 = (byte)(decimal >> 24 & 0xff);
			if(b3 == 0){
				if(b2 == 0){
					if(b1 == 0){
						sobj = new byte[]{b0};
					}
					else{
						sobj = new byte[]{b1,b0};
					}
				}
				else{
					sobj = new byte[]{b2,b1,b0};
				}	
			}
			else{
				sobj = new byte[]{b3,b2,b1,b0};
			}
		}
		else{
			// Every other type goes through the EMF factory for the attribute's data type.
			sobj = EcoreUtil.createFromString((EDataType)eatr.getEType(), svalue);
		}
		return sobj;
	}
	
	public static String convertToString(EAttribute eatr, Object atrValue) {
		EDataType atrType = eatr.getEAttributeType();
		String attrStringValue = EcoreUtil.convertToString(atrType, atrValue);
		// For doubles, the first ".0" is removed, so "5.0" becomes "5" and "1.0E10" becomes
		// "1E10".
		if (atrType.getName().equals("EDouble")) {
			if (attrStringValue.endsWith(".0")) {
				attrStringValue = attrStringValue.replaceFirst("\\.0", "");
			} else if (attrStringValue.contains(".0E")) {
				attrStringValue = attrStringValue.replaceFirst("\\.0", "");
			} else if (attrStringValue.contains(".") && !attrStringValue.contains("E") && attrStringValue.endsWith("0")) {
				// only a trailing fraction zero is dropped, never an exponent digit
				attrStringValue = attrStringValue.replaceFirst("0$", "");
			}
		}
		return attrStringValue;
	}

}

/*
 * Turns XMI identifiers into valid identifiers, rewrites the attribute values that refer to them,
 * and maps EA predefined and primitive type references to UML or Ecore library URIs. For each
 * node, apply converts its own xmi:id and registers the result in the shared id2Node map. It then
 * passes every other attribute except name through computeValidIDRefs. That method splits a value
 * on spaces and greedily matches the longest run of fragments against id2Node, falling back to
 * fixPrimitiveTypes and then fixStandardTypes. The UML namespace is read from the document element
 * into an instance field, so the namespace branch of fixStandardTypes only works for nodes applied
 * after the root.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.common.util.UML2Util;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;
import com.dorlenex.mdw.metamodel.uml21.io.ea.utils.EAMetaClassMapping;
import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLResource;
import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLVersionRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EcorePackage;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Makes the XMI IDs valid and fixes the ID references, mapping EA predefined types to standard ones where able to.
 */
public class DomFixIDs extends ExtendedDomTransformer {
	
	/**
	 * Each predefined type name is stored once per prefix in this list, joined with an underscore,
	 * so EA's language-qualified IDs such as EAJava_integer match after lowercasing.
	 */
	private static final String[] EA_PREDEFINED_TYPE_LANGUAGES = { "ea", "eanone", "eac++", "eac#", "eajava" };
	private static final Set<String> EA_PREDEFINED_VOID_TYPES = new HashSet<String>();
	private static final Map<String, String> EA_PREDEFINED_TYPES = new HashMap<String, String>();	
	private static final String URI_POUND = "#";
	
	/**
	 * Keys are lowercase primitive type names, and getUMLPrimitiveType lowercases the primitive's
	 * name before looking it up. Double and DOUBLE therefore both map to the Real type of the
	 * default UML primitive types library.
	 */
	private static final Map<String, String> EAPRIMITIVE_TO_UML = new HashMap<String, String>();
	static {
		EAPRIMITIVE_TO_UML.put("boolean", XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Boolean");
		EAPRIMITIVE_TO_UML.put("bool"   , XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Boolean");
		EAPRIMITIVE_TO_UML.put("byte"   , XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("cardinal", XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("char"   , XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("currency", XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Real");
		EAPRIMITIVE_TO_UML.put("decimal", XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Real");
		EAPRIMITIVE_TO_UML.put("double" , XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Real");
		EAPRIMITIVE_TO_UML.put("float"  , XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Real");
		EAPRIMITIVE_TO_UML.put("int"    , XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("integer", XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("long"   , XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("longint", XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("longword", XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("real"   , XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Real");
		EAPRIMITIVE_TO_UML.put("sbyte"  , XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("short"  , XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("shortint", XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("single" , XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Real");
		EAPRIMITIVE_TO_UML.put("smallint", XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("string" , XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "String");
		EAPRIMITIVE_TO_UML.put("uint"   , XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("ulong"  , XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("ushort" , XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("unsigned char", XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("unsigned int", XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("unsigned long", XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("unsigned short", XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("unsignedint", XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("unsignedlong", XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("unsignedshort", XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("wchar_t", XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
		EAPRIMITIVE_TO_UML.put("world"  , XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Integer");
	}
	
	/**
	 * Namespace value of the uml prefix taken from the document element; it stays null until that
	 * element is applied, or when the value read is empty.
	 */
	private String currentUMLVersion;
    static {
    	EA_PREDEFINED_VOID_TYPES.add("ea_void");
    	EA_PREDEFINED_VOID_TYPES.add("eanone_void");
    	EA_PREDEFINED_VOID_TYPES.add("eac++_void");
    	EA_PREDEFINED_VOID_TYPES.add("eac#_void");
    	EA_PREDEFINED_VOID_TYPES.add("eajava_void");
    	
    	addPredefinedTypes(XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + UMLPackage.eINSTANCE.getBoolean().getName(), "bool");
    	addPredefinedTypes(XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + UMLPackage.eINSTANCE.getBoolean().getName(), "boolean");
		// Date maps to the Ecore EDate of the Ecore metamodel pathmap rather than to a UML
		// primitive type.
		addPredefinedTypes("pathmap://UML_METAMODELS/Ecore.metamodel.uml" + URI_POUND + EcorePackage.eINSTANCE.getEDate().getName(), "date");
    	addPredefinedTypes(XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + UMLPackage.eINSTANCE.getInteger().getName(), "int");
    	addPredefinedTypes(XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + UMLPackage.eINSTANCE.getInteger().getName(), "integer");
    	addPredefinedTypes(XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + UMLPackage.eINSTANCE.getInteger().getName(), "number");
    	addPredefinedTypes(XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + UMLPackage.eINSTANCE.getString().getName(), "string");
    	addPredefinedTypes(XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + UMLPackage.eINSTANCE.getUnlimitedNatural().getName(), "unlimitednatural");
    	addPredefinedTypes(XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Real", "float");
    	addPredefinedTypes(XMI2UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + URI_POUND + "Real", "double");
    	addPredefinedTypes("", "void");
    }
    
    /**
     * Each key is a language prefix, an underscore and the lowercase name; a later call producing
     * the same key overwrites the earlier value.
     */
    private static void addPredefinedTypes(String standardValue, String name) {
		for (String element : EA_PREDEFINED_TYPE_LANGUAGES) {
    		EA_PREDEFINED_TYPES.put(element + '_' + name, standardValue);
    	}    	
    }
    
	public DomFixIDs(DomData data) {
		super(data);
	}

	@Override
	public List<Node> apply(Node node, String nodeType) {
		
		// record the UML model version 
		if (node.getOwnerDocument().getDocumentElement().equals(node)) {
			// The version is recorded before the attributes are rewritten, so the root's own
			// references can already use the namespace in fixStandardTypes.
			recordUMLVersion(node);
		}
		
		// apply transformation
		List<Node> newNodes = new ArrayList<Node>();
		NamedNodeMap attrs = node.getAttributes();
		if (attrs != null) {
			for (int i = 0; i < attrs.getLength(); i++) {
				Node attri = attrs.item(i);
				if (isXMIID(attri)) {
					// Only the node that id2Node registers for this ID is changed; another node
					// carrying the same ID keeps its value.
					if (id2Node.get(attri.getNodeValue()) == node) {
						String newID = computeValidID(attri.getNodeValue());
						if (isAutoGeneratedElement(newID)) {
							tagAsAutoGenerated(node);
						}
						attri.setNodeValue(newID);
						// The new ID is added next to the old key rather than replacing it.
						// References still written with the old ID are then found by
						// computeValidIDRefs and passed through computeValidID again.
						id2Node.put(attri.getNodeValue(), node);
					}
				} else {
					// Name values are free text, so they are skipped; a name that happens to equal
					// an ID or a type keyword is therefore not rewritten.
					if (!"name".equals(attri.getNodeName())) {
						attri.setNodeValue(computeValidIDRefs(attri.getNodeValue()));
					}
				}
			}
		}
		// The list stays empty because every change is made in place on the node's attributes.
		return newNodes;
	}
	
	private void recordUMLVersion(Node node) {
		currentUMLVersion = getValue(node, "xmlns:uml");
		if ("".equals(currentUMLVersion)) {
			currentUMLVersion = null;
		}
	}

	private boolean isXMIID(Node attri) {
		return "xmi:id".equals(attri.getNodeName());
	}

	/**
	 * The same conversion is applied to a node's own ID and to every reference to it, so both
	 * sides are changed the same way.
	 */
	private String computeValidID(String id) {
		return UML2Util.getValidJavaIdentifier(id);
	}
	
	@SuppressWarnings("unused")
	private String fixCSharp(String id) {
		return id.replace("EAC#_", "EACSharp_");
	}

	/**
	 * Examples of ID values
	 * EAPK_D4F96827_4E94_4809_8CA9_8E427471FCCD
	 * EAPK_0BBD5D0A_376E_479c_B441_164ACA651EA5_RandomClass7
	 * EAID_RC000007_DE8B_4e5f_AEE7_666EEB8C857F
	 * EAID_MetamodelProxy
	 * EAJava_integer
	 * EAJAVA_integer
	 * Understandable
	 */
	private String computeValidIDRefs(String inId) {
		
		// A line break marks the value as text rather than a list of references, so it is returned
		// unchanged.
		if (inId.indexOf('\n') >= 0) {
			// multi-line values are not ID references, keep them as is
			return inId;
		}
		
		// detect from bigger segment to smaller to get a valid ID
		String [] fragments = inId.split(" ");
		StringBuilder builtIds = new StringBuilder();
		String builtID;
		int length = fragments.length;
		// Example: take "EAID_A EAID_B", where only each single ID is a key of id2Node. At i=0 the
		// span "EAID_A EAID_B" (n=2) fails, then "EAID_A" (n=1) matches and i jumps to 1. At i=1,
		// "EAID_B" matches, giving both converted IDs joined by one space.
		for (int i = 0; i < length;) {
			int n = length;
			builtID = "";
			while (n > i) {
				builtID = toString(fragments, " ", i, n);
				if (id2Node.containsKey(builtID)) {
					// A matched ID may name an EA primitive type node. When conversion is enabled
					// it becomes the standard library URI; otherwise it is only made a valid
					// identifier.
					String umlTypeURL = getUMLPrimitiveType(builtID);
					if (umlTypeURL != null) {
						builtID = umlTypeURL;
					} else {
						builtID = computeValidID(builtID);
					}
					break;
				}
				// fix the prerequisites.
				// like '#'
				String fixID = fixPrimitiveTypes(builtID);
				fixID = fixStandardTypes(fixID);
				// A span that fixPrimitiveTypes or fixStandardTypes changes counts as a match as
				// well, and the rewritten text replaces it.
				if (!fixID.equals(builtID)) {
					builtID = fixID;
					break;
				}
				// When no span starting at i matches, the loop ends with n equal to i and builtID
				// holding the single fragment at i, which is appended unchanged.
				n--;
			}
			if (builtIds.length() > 0) {
				builtIds.append(' ');
			}
			builtIds.append(builtID);
			// A match at n consumes fragments i to n-1, so scanning resumes at n; with no match
			// the index advances by one, so the loop always progresses.
			i = n == i ? i + 1 : n;
		}
		return builtIds.toString();
	}

	private String getUMLPrimitiveType(String builtID) {
		
		// With the context property absent or false, references to EA primitive nodes are kept as
		// converted IDs.
		if (!data.context.getProperty("ea.application.primitive.convertLanguageToStandard", false)) { 
			// do nothing
			return null;
		}
		
		Node eaPrimitive = id2Node.get(builtID);
		// Only nodes typed uml:PrimitiveType qualify; a name not in EAPRIMITIVE_TO_UML yields
		// null, so the caller falls back to computeValidID.
		if (eaPrimitive != null && "uml:PrimitiveType".equals(getValue(eaPrimitive, "xmi:type"))) {
			return EAPRIMITIVE_TO_UML.get(getValue(eaPrimitive, "name").toLowerCase());
		}
		return null;
	}
	
	/**
	 * Fix the references to standard UML types
	 */
	private String fixStandardTypes(String ref) {
		
		String[] refs = ref.split("#");
		
		// A two-part reference is rewritten only when its URI is a registered UML metamodel or
		// primitive types library URI and its fragment is a known EA type name; other two-part
		// references are returned as they are.
		if (refs.length == 2) {
	
			if ((XMI2UMLVersionRegistry.SET_UML_METAMODEL_URI.contains(refs[0]) ||
				 XMI2UMLVersionRegistry.SET_UML_PRIMITIVE_TYPES_LIBRARY_URI.contains(refs[0])) &&
				EAMetaClassMapping.EA_TYPES_TO_UML_TYPES.containsKey(refs[1])) {
				String fixedRef = refs[0]
						+ "#" + EAMetaClassMapping.EA_TYPES_TO_UML_TYPES.get(refs[1]);
				return fixedRef;
			}				
		} else if (currentUMLVersion != null && 
				   ref.length() > currentUMLVersion.length() && 
				   ref.startsWith(currentUMLVersion)) {
			// A reference without exactly one '#' that starts with the recorded UML namespace and
			// is longer than it goes to the UML 2.1.1 metamodel. The text after the last slash
			// becomes the fragment, so the namespace followed by /Class becomes the UML 2.1.1
			// metamodel URI plus #Class.
			String eType = ref.substring(ref.lastIndexOf('/') + 1);
			// A last segment of one character or less is not treated as a type name, and the
			// reference is kept.
			if (eType.length() > 1) {
				String uml211Type = XMI2UMLVersionRegistry.UML_2_1_1.UML_METAMODEL_URI + URI_POUND + eType;
				return uml211Type;
			}
		}
		return ref;
	}
	
	private String fixPrimitiveTypes(String inId) {
		
		// The whole value is tried first, lowercased with the default locale, so EAJava_integer
		// and EAJAVA_integer both hit the key eajava_integer.
		if (EA_PREDEFINED_TYPES.containsKey(inId.toLowerCase(Locale.getDefault()))) {
    		return EA_PREDEFINED_TYPES.get(inId.toLowerCase(Locale.getDefault()));
    	}
    	// Otherwise a value such as someURI#Boolean is matched by its fragment under the ea_
    	// prefix, here ea_boolean. Values with no '#' or with more than one are returned
    	// unchanged.
    	String[] segments = inId.split("#");
    	// there should only be two
    	if (segments.length == 2 && EA_PREDEFINED_TYPES.containsKey("ea_" + segments[1].toLowerCase(Locale.getDefault()))) {
    		return EA_PREDEFINED_TYPES.get("ea_" + segments[1].toLowerCase(Locale.getDefault()));
    	}
		return inId;
	}
	
	/**
	 * Joins the elements from start inclusive to end exclusive with the separator, clamping end to
	 * the array length so an end past the array is harmless.
	 */
	private static String toString(String[] array, String separator, int start, int end) {
		StringBuilder sb = new StringBuilder();
		int tab = Math.min(array.length, end);
		for (int i = start; i < tab; i++) {
			if (sb.length() > 0) {
				sb.append(separator);
			}
			sb.append(array[i]);
		}
		return sb.toString();
	}
}

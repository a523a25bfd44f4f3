package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.proxy;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

/**
 * This class contains elements of the MagicDraw metamodel who cannot have for name the name of the corresponding
 * mdw element and who must be replaced during the import to match the mdw metamodel.
 *
 */
public enum MagicDrawXMIReaderElementProxyKind
{
	/**
	 * _SysML__0 element, replaced by SysML
	 * 
	 */
	SYSML("_SysML__0", "SysML"),
	
	/**
	 * Element that must be replaced to the java model corresponding element
	 * 
	 */
	DIAGRAM("Diagram", UMLPackage.Literals.ELEMENT.getName()),
	
	/**
	 * Element that must be replaced to the java model corresponding element
	 * 
	 */
	ELEMENT_VALUE("ElementValue", UMLPackage.Literals.INSTANCE_VALUE.getName()),
	
	/**
	 * Element that must be replaced to the java model corresponding element
	 * 
	 */
	LITERAL_REAL("LiteralReal", UMLPackage.Literals.LITERAL_STRING.getName()),
	
	/**
	 * Element that must be replaced to the java model corresponding element
	 * 
	 */
	START_OBJECT_BEHAVIOR_ACTION("StartObjectBehaviorAction", UMLPackage.Literals.OPAQUE_ACTION.getName()),
	
	/**
	 * Element that must be replaced to the java model corresponding element
	 * 
	 */
	DESTRUCTION_OCCURRENCE_SPECIFICATION("DestructionOccurrenceSpecification", UMLPackage.Literals.OCCURRENCE_SPECIFICATION.getName()),
	;

	/**
	 * The name of the element in the MagicDraw metamodel
	 */
	private String magicDrawElement;
	
	/**
	 * The name of the according element in Uml2 metamodel.
	 */
	private String umlStandardElement;

	/**
	 * Retrieve the magicDrawElement name.
	 * @return the magicDrawElement.
	 */
	public String getMagicDrawElement()
	{
	
		return this.magicDrawElement;
	}

	/**
	 * Retrieve the name of the according element in Uml2 metamodel.
	 * @return the umlStandardElement.
	 */
	public String getUmlStandardElement()
	{
	
		return this.umlStandardElement;
	}
	
	/**
	 * Return the MagicDrawXMIReaderElementProxyKind for this uri literal or null if none
	 * @param uriLiteral the uri literal
	 * @return the MagicDrawXMIReaderElementProxyKind or null.
	 */
	public static MagicDrawXMIReaderElementProxyKind getMagicDrawProxyElement(String uriLiteral)
	{
		
		for (MagicDrawXMIReaderElementProxyKind enumeration : values()) {
			// The "#" is part of the match, so a URI ending "#Diagram" matches DIAGRAM but one
			// ending "#ActivityDiagram" does not. Constants are tried in declaration order and the
			// first match wins. A null uriLiteral throws NullPointerException.
			if (uriLiteral.endsWith("#"+enumeration.getMagicDrawElement())){
				return enumeration;
			}
		}
		
		// Callers must handle null, which is returned for any URI whose fragment is none of the
		// MagicDraw names above.
		return null;
	}
	
	/**
	 * Return the uri literal in which the MagicDraw element name is replaced by the Uml2 element name
	 * @param uriLiteral the uri literal
	 * @param enumeration the enumeration of the current proxy
	 * @return the replaced uri.
	 */
	public static String getProxyURI(String uriLiteral, MagicDrawXMIReaderElementProxyKind enumeration)
	{
		// String.replace swaps every occurrence of the MagicDraw name, not only the fragment.
		// "x.uml#Diagram" becomes "x.uml#Element", and the name is also replaced anywhere else it
		// appears in the URI.
		String replacedUri = uriLiteral.replace(enumeration.getMagicDrawElement(), enumeration.getUmlStandardElement());
		return replacedUri;
	}
	
	
	/**
	 * Constructor
	 * @param magicDrawElement  the name of the element in the MagicDraw metamodel
	 * @param umlStandardElement the name of the according element in Uml2 metamodel.
	 */
	private MagicDrawXMIReaderElementProxyKind(String magicDrawElement, String umlStandardElement)
	{
		this.magicDrawElement = magicDrawElement;
		this.umlStandardElement = umlStandardElement;
	}
}

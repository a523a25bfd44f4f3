package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.proxy;

import com.dorlenex.mdw.metamodel.uml21.resource.UMLResource;

public enum MagicDrawXMIReaderPrimitiveTypesProxyKind {

		
	/**
	 * Primitive Type element, who must be replaced to the according element in UML references
	 * 
	 */
	STRING("String", "_9_0_2_91a0295_1110274713995_297054_0")	, 
	
	/**
	 * Primitive Type element, who must be replaced to the according element in UML references
	 * 
	 */
	UNLIMITED_NATURAL("UnlimitedNatural", "_12_0EAPbeta_be00301_1157529809864_59216_12") ,
	
	/**
	 * Primitive Type element, who must be replaced to the according element in UML references
	 * 
	 */
	REAL("Real", "_17_0beta_f720368_1291217394082_340077_1886") ,
	
	/**
	 * Primitive Type element, who must be replaced to the according element in UML references
	 * 
	 */
	INTEGER("Integer", "donce_1051693917650_319078_0") ,
	
	/**
	 * Primitive Type element, who must be replaced to the according element in UML references
	 * 
	 */
	BOOLEAN("Boolean", "_12_0EAPbeta_be00301_1157529792739_987548_11") ,

	/**
	 * Primitive Type element, who must be replaced to the according element in UML references
	 * 
	 */
	VIEW("View", "_11_5EAPbeta_be00301_1147420760998_43940_227") ;
	;

	/**
	 * The primitive Type name
	 */
	 private String primitiveTypeName;
	 
	 /**
	  * The id of the according primitiveType in MagicDraw UML_Standard_Profile
	  */
	 private String magicDrawElementId;
	
	 /**
	  * Retrieve the primitiveTypeName name.
	  * @return the primitiveTypeName.
	  */
	 public String getPrimitiveTypeName()
	 {
	
	 	return this.primitiveTypeName;
	 }
	
	 /**
	  * Retrieve the magicDrawElementId
	  * @return the magicDrawElementId.
	  */
	 public String getMagicDrawElementId()
	 {
		 return this.magicDrawElementId;
	 }
		
	 /**
	  * Return the MagicDrawXMIReaderPrimitiveTypesProxyKind for this uri literal or null if none
	  * @param uriLiteral the uri literal
	  * @return the MagicDrawXMIReaderPrimitiveTypesProxyKind or null.
	  */
	 public static MagicDrawXMIReaderPrimitiveTypesProxyKind getMagicDrawProxyPrimitiveType(String uriLiteral)
	 {
			
			for (MagicDrawXMIReaderPrimitiveTypesProxyKind enumeration : values()) {
				// Only names that follow "PrimitiveTypes.xmi#" match: a URI ending
				// "PrimitiveTypes.xmi#Integer" gives INTEGER. The first constant in declaration
				// order wins, and null input throws NullPointerException.
				if (uriLiteral.endsWith("PrimitiveTypes.xmi#"+enumeration.getPrimitiveTypeName())){
					return enumeration;
				}
			}
			
			return null;
	 }
	 
	 /**
	  * This static method allows to calculate the proxy uri targeted to the element of MagicDraw
	  * @param uriLiteral the uri of the Profile
	  * @param enumeration the enumeration of the current proxy
	  * @param isOverriden true if we work with a new Profile which has overriden a Profile proxy of MagicDraw
	  * @return the calculated proxy uri
	  */
	 public static String getProxyURI(String uriLiteral, MagicDrawXMIReaderPrimitiveTypesProxyKind enumeration, boolean isOverriden)
	 {
			String replacedUri = "";
			// An overridden profile addresses the type by its MagicDraw element id inside the
			// standard profile. Otherwise the type is addressed by name in the default UML
			// primitive-types library.
			if(isOverriden) {
				// For BOOLEAN this yields the pathmap profile URI, then "#", then BOOLEAN's id
				// string.
				replacedUri = "pathmap://MAGIC_DRAW/UML_Standard_Profile.mdzip.uml#"+ enumeration.getMagicDrawElementId();
				return replacedUri;
			}
			else {
				// For INTEGER this yields the default library URI followed by "#Integer".
				replacedUri = UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + "#" + enumeration.getPrimitiveTypeName();
				return replacedUri;
			}
		}

	 	/**
	 	 * Constructor
	 	 * @param primitiveTypeName the primitive type name
	 	 * @param magicDrawElementId the id of the according primitive type in MagicDraw
	 	 */
		private MagicDrawXMIReaderPrimitiveTypesProxyKind(String primitiveTypeName, String magicDrawElementId) {
			this.primitiveTypeName = primitiveTypeName;
			this.magicDrawElementId = magicDrawElementId;

		}

}

package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

/**
 * A Rhapsody node type
 * 
 *
 */
enum NodeType {
	IHANDLE("IHandle"), 
	IPROPERTY_CONTAINER("IPropertyContainer"), 
	IPROPERTY_METACLASS("IPropertyMetaclass"), 
	IPROPERTY_SUBJECT("IPropertySubject"), 
	IRPYRAWCONTAINER("IRPYRawContainer"),
	// a Rhapsody type can be IClass, IOperation,...
	// that type is known in the 'm_type' attribute of the Node that usualy exists
	IRPYTYPE("IType"), 
	IPROPERTY("IProperty"), 
	ILABEL("ILabel"), 
	ICONDEGENCONFIGINFOHANDLE("ICodeGenConfigInfoHandle"), 
	IACTION("IAction");

	private String name;

	NodeType(final String name) {
		this.name = name;
	}

	public static String getDefaultType() {
		return IRPYTYPE.getName();
	}
	
	public String getName() {
		return name;
	}

	/**
	 * Returns the Java constant name (for example "IRPYTYPE"), unlike getName, which returns the
	 * file tag ("IType").
	 */
	public String getLiteral() {
		return name();
	}

}

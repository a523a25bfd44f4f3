/*
 * Names the Rhapsody metaclass types such as IClass or IState. Some constants are paired with the
 * name of the corresponding MDW type.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import org.eclipse.emf.common.util.Enumerator;

public enum IRhapsodyTypes implements Enumerator {
	ICONSTRUCTOR("IConstructor","Constructor"), IDESTRUCTOR("IDestructor","Destructor"), ICLASS("IClass"), ILITERAL_SPECIFICATION("ILiteralSpecification"),
	IATTRIBUTE("IAttribute"), ITAG("ITag"), ICMP_DIAGRAM("IComponentDiagram"), ICOMPONENT("IComponent"), IFOLDER("IFolder"), 
	IANCHOR("IAnchor"), ITIMEOUT("ITimeout"), IPROFILE("IProfile"), ICOMMENT("IComment"), 
	IPRIMITIVE_OPERATION("IPrimitiveOperation"), ITRIGGERED("ITriggered","TriggeredOperation"), ISTATE("IState"), IWORKSPACE("IWorkspace"), ISTEREOTYPE("IStereotype"),
	IDESCRIPTION("IDescription"), IPROPERTY("IProperty"), ISUBSYSTEM("ISubsystem"); 
	

	private String name;
	/**
	 * Defaults to an empty, non-null string, so constants built with the one-argument constructor
	 * never return null from getMDWType. Only IConstructor, IDestructor and ITriggered set it.
	 */
	private String mdwType="";
	
	private IRhapsodyTypes(String name) {
		this.name = name;
	}
	
	private IRhapsodyTypes(String name,String mdwType) {
		this.name = name;
		this.mdwType = mdwType;
	}

	public String getName() {
		return name;
	}

	public int getValue() {
		return 0;
	}

	public String getLiteral() {
		return name;
	}
	
	public String getMDWType() {
		return mdwType;
	}
}

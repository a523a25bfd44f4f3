/*
 * Lists profile elements that are known by name together with an old GUID and a current GUID. A
 * reference read with the old identifier can be matched by name and old id, and its current id is
 * then read back with getId.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import org.eclipse.emf.common.util.Enumerator;

public enum IRhapsodyPredefinedProfile implements Enumerator {
	T_XSD_NAME("XSD","GUID 9c09011d-3cc1-4854-a6ba-6ee58c07ddde","GUID 31a19e9b-4179-4941-9d76-ddfee457c6e1"), 
	T_XSD_NAME1("XSD","GUID 9c09011d-3cc1-4854-a6ba-6ee58c07ddde","GUID 31a19e9b-4179-4941-9d76-ddfee457c6e1"), 
	T_INTERVAL_ENUM("intervalTypeEnum","GUID 915d4505-e55b-4653-8024-314894cc8b6b","GUID 3b2b9282-d040-4aed-813c-9d465b14063a"), 
	T_ENCODING_ENUM("RealTypeEncodingEnum","GUID f655f9e1-3372-46f6-80c1-d9f8404cf4d6","GUID 9b8be16c-2e2b-4282-8c29-ddc5ea9d634e"),
	T_LOWER_VALUE("lowerLimitValue","GUID 3d566b56-58f5-472e-b443-d6480f91583b","GUID 1b6f937c-4c85-4e4e-9185-1466cebd6ac8") ,
	AR_COMMON_OBJECT_VALUE("ARCommonObject_41","GUID 43bf529f-9e54-473f-ad59-6456d6ae04e9","GUID 92672fbc-67c9-442d-975f-d3aecd7a1b69"); 

	
	private String name;
	private String old_id;
	private String id;

	private IRhapsodyPredefinedProfile(String name,String old_id,String id) {
		this.name = name;
		this.old_id = old_id;
		this.id = id;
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
	
	public String getId() {
		return id;
	}
	
	/**
	 * Overloads rather than overrides Object.equals. It is true only when both the name and the
	 * old id match exactly, and a null name or old_id argument gives false. T_XSD_NAME and
	 * T_XSD_NAME1 both match the same pair.
	 */
	public boolean equals(String name,String old_id) {
		if( this.name.equals(name) && this.old_id.equals(old_id) ) return true;
		return false;
	}
	
	public boolean nameEquals(String name) {
		return this.name.equals(name);
	}
}

package com.dorlenex.mdw.platform.rdt;

import java.util.List;

/**
 * A member with a signature: visibility, parameter names and type names, and a return type name
 * that hasReturnTypeName says is present.
 */
public interface MethodElement extends Member {
    
	String getVisibility();
    
	int getParameterCount();

	List getParameterNames();
    
	List getParameterTypeNames();
    
	boolean hasReturnTypeName();
	
	String getReturnTypeName();
    
}

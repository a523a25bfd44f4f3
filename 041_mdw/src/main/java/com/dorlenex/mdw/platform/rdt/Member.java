/*
 * A source element belonging to a package element, with a qualified name.
 */
package com.dorlenex.mdw.platform.rdt;

public interface Member extends MDWSourceElement {
	
	MDWPackageElement getPackageElement();
	
	String getQualifiedName();

}

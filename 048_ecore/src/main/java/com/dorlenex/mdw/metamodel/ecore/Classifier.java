package com.dorlenex.mdw.metamodel.ecore;

/**
 * Within this package, Package resolves to the sibling type, not java.lang.Package.
 */
public interface Classifier extends NamedElement{

	String getInstanceClassName();

	void setInstanceClassName(String value);
	
	/**
	 * The package this classifier belongs to.
	 */
	Package getPackage();

	void setPackage(Package value);

}

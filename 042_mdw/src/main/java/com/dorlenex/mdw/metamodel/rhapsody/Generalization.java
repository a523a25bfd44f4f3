/*
 * Declares a link from a derived Classifier to a base Classifier, carrying a VisibilityKind, a
 * virtual flag and an extension point string.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

public interface Generalization extends ModelElement {
	VisibilityKind getVisibility();
	void setVisibility(VisibilityKind value);
	boolean isVirtual();
	void setIsVirtual(boolean value);
	String getExtensionPoint();
	void setExtensionPoint(String value);
	Classifier getBaseClass();
	void setBaseClass(Classifier value);
	Classifier getDerivedClass();
	void setDerivedClass(Classifier value);
}

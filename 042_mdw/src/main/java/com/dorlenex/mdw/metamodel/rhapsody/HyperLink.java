/*
 * A Dependency carrying a URL string and a ModelElement target.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

public interface HyperLink extends Dependency {
	String getURL();
	void setURL(String value);
	ModelElement getTarget();
	void setTarget(ModelElement value);
}

/*
 * Declares a Variable with string meta-class, value and multiplicity, a source Profile, a base
 * Tag, and a value-specification list.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Tag extends Variable {

	String getTagMetaClass();

	void setTagMetaClass(String value);

	String getValue();

	void setValue(String value);

	String getMultiplicity();

	void setMultiplicity(String value);
	
	Profile getFromProfile();

	void setFromProfile(Profile value);

	Tag getBase();

	void setBase(Tag value);

	MDWEList getValueSpecification();
	
}

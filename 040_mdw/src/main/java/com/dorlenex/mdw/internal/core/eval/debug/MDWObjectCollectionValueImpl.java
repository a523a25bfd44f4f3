/*
 * A list value that reports a caller-supplied collection class name instead of DefaultMDWList; the
 * builder uses it for other collection types. Element handling and rendering are inherited
 * unchanged.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.MDWObjectValue;

import java.util.Collection;

class MDWObjectCollectionValueImpl extends DefaultMDWListValueImpl {

	private final String className;

	MDWObjectCollectionValueImpl(String className) {
		super();
		this.className= className;
	}
	
	MDWObjectCollectionValueImpl(Collection<MDWObjectValue> instances, String className) {
		super(instances);
		this.className= className;
	}

	@Override
	public String getClassName() {
		return className;
	}
}

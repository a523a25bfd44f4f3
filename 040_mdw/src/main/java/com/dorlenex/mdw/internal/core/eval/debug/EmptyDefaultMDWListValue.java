/*
 * A shared singleton for an empty DefaultMDWList: it renders as "[]", reports DefaultMDWList as
 * its class and has no instances, the same as DefaultMDWListValueImpl built without a collection.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.MDWObjectCollectionValue;
import com.dorlenex.mdw.core.eval.debug.MDWObjectValue;
import com.dorlenex.mdw.core.model.DefaultMDWList;

import java.util.Collection;
import java.util.Collections;

class EmptyDefaultMDWListValue implements MDWObjectCollectionValue {
		
	static final EmptyDefaultMDWListValue INSTANCE= new EmptyDefaultMDWListValue();
	
	/**
	 * The private constructor keeps INSTANCE the only object; the builder returns it for every
	 * empty DefaultMDWList.
	 */
	private EmptyDefaultMDWListValue() {
	}
	
	@Override
	public String getStringValue() {
		return "[]";
	}
		
	@Override
	public String getClassName() {
		return DefaultMDWList.class.getName();
	}
	
	@Override
	public Collection<MDWObjectValue> getInstances() {
		return Collections.emptyList();
	}
}

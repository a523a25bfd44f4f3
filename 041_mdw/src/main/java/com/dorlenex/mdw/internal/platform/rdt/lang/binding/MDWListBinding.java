/*
 * Collection binding for the MDW collection, set and list types, recognised by their fully
 * qualified names. It marks calls to MDW list script methods as script calls and allows script
 * lookups on these types.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.DefaultMDWSet;
import com.dorlenex.mdw.core.model.MDWCollection;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWSet;
import com.dorlenex.mdw.core.model.emf.MDWEList;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jdt.core.IType;

/**
 * A collection binding for the MDW collection and list types.
 */
class MDWListBinding extends CollectionBinding {  

	/**
	 * Exact fully qualified names; isMDWList does no subtype check, so a type that is not in this
	 * set is not matched.
	 */
	private static final Set MDW_LIST_NAMES;

	static {
		MDW_LIST_NAMES = new HashSet();
		MDW_LIST_NAMES.add(MDWCollection.class.getName());
		MDW_LIST_NAMES.add(MDWSet.class.getName());
		MDW_LIST_NAMES.add(DefaultMDWSet.class.getName());
		MDW_LIST_NAMES.add(MDWList.class.getName());
		MDW_LIST_NAMES.add(DefaultMDWList.class.getName());
		MDW_LIST_NAMES.add(MDWEList.class.getName());
	}
	
	static boolean isMDWList(IType type) {
		return MDW_LIST_NAMES.contains(type.getFullyQualifiedName());
	}
	
	MDWListBinding(IType type, AbstractTypeBinding componentTypeBinding) {
		super(type, componentTypeBinding);
	}

	/**
	 * The method name and argument count together decide the kind, so an unrecognised name or
	 * count yields KIND_REGULAR.
	 */
	int computeMethodKind(String methodName, int argCount) {
		int kind;  
		if (ScriptMethodUtils.isMDWListScriptMethod(methodName, argCount)) {
			// script method
			kind = MethodBinding.KIND_SCRIPT_CALL;
		}
		else {
			kind = MethodBinding.KIND_REGULAR;
		}
		return kind;
	}

	/**
	 * Returning true means LookupType.getName keeps its "or script" wording for these types.
	 */
	boolean canLookupScripts() {
		return true;
	}	
}

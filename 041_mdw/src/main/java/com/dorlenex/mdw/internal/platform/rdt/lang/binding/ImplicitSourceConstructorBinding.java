package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;

/**
 * A Binding that represents an auto-generated default constructor.
 */
class ImplicitSourceConstructorBinding extends AbstractTypeMemberBinding {
	
	/**
	 * Carries only the return type; there is no declared constructor to expose.
	 */
	ImplicitSourceConstructorBinding(TypeBinding returnType) {
		super(returnType);
	}
}

package com.dorlenex.mdw.internal.platform.rdt.status;

import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.status.TypeStatus;

/**
 * An object of type {@link TypeStatus}. {@link TypeStatus} is an {@link ElementStatus} that represents an MDW type
 * element.
 */
class TypeStatusImpl extends ElementStatus implements TypeStatus {

	/**
	 * The constructor.
	 * @param type
	 * 				The type object to represent
	 */
	TypeStatusImpl(Type type) {
		super(type);
	}

	/**
	 * The constructor.
	 * @param type
	 * 				The type object to represent
	 * @param errorMessage
	 * 				The error message
	 */
	TypeStatusImpl(Type type, String errorMessage) {
		super(type, errorMessage);
	}

	/**
	 * The constructor.
	 * @param errorMessage
	 * 				The error message
	 */
	TypeStatusImpl(String errorMessage) {
		super(errorMessage);
	}

	/**
	 * 
	 * @return {@link Type} object associated with this status
	 */
	public Type getType() {
		// The cast holds because the constructors here hand only a Type to ElementStatus as the
		// element.
		return (Type) getElement();
	}
}

/*
 * Lists the supported EA XMI versions, each wrapping the internal EnumXMIType constant; getType
 * converts a chosen version into that internal value.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea;

import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api.EnumXMIType;

/**
 * Supported XMI versions.
 */
public enum EAXMIVersion {
	EA21(EnumXMIType.xmiEA21),
	EA211(EnumXMIType.xmiEA211),
	EA212(EnumXMIType.xmiEA212),
	EA22(EnumXMIType.xmiEA22),
	EA23(EnumXMIType.xmiEA23),
	EA24(EnumXMIType.xmiEA24),
	EA241(EnumXMIType.xmiEA241);

	private EnumXMIType type;

	EAXMIVersion(EnumXMIType type) {
		this.type = type;
	}

	public EnumXMIType getType() {
		return type;
	}
}

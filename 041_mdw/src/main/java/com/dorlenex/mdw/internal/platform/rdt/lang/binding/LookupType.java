/*
 * Defines a fixed set of lookup kinds that tell binding resolution what to search for. Each kind
 * combines the method, field, script, self and static flags with a display name used in messages.
 * Callers compare kinds by identity, and getName adjusts the name when the target type cannot look
 * up scripts.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

final class LookupType {

	static final LookupType METHOD = new LookupType("method", true, false, false, false, false);
	static final LookupType FIELD = new LookupType("field", false, true, false, false, false);
	static final LookupType SCRIPT = new LookupType("script", false, false, true, false, false);
	static final LookupType METHOD_OR_SCRIPT = new LookupType("method or script", true, false, true, false, false);
	static final LookupType PROPERTY_OR_SCRIPT = new LookupType("property or script", false, true, true, false, false);
	/**
	 * The static and self kinds reuse the plain names, so messages read the same for static and
	 * instance lookups.
	 */
	static final LookupType STATIC_METHOD = new LookupType(METHOD.name, true, false, false, false, true);
	static final LookupType STATIC_FIELD = new LookupType(FIELD.name, false, true, false, false, true);
	static final LookupType SELF_SCRIPT = new LookupType(SCRIPT.name, false, false, true, true, false);
	static final LookupType SELF_METHOD = new LookupType(METHOD.name, true, false, false, true, false);
	static final LookupType SELF_METHOD_OR_SCRIPT = new LookupType(METHOD_OR_SCRIPT.name, true, false, true, true, false);
	static final LookupType SELF_PROPERTY_OR_SCRIPT = new LookupType(PROPERTY_OR_SCRIPT.name, false, true, true, true, false);
	/**
	 * Its flags equal SELF_SCRIPT's, so the two kinds differ only by identity.
	 */
	static final LookupType SUPER_SCRIPT = new LookupType(SCRIPT.name, false, false, true, true, false);

	private final boolean isMethod;
	private final boolean isScript;
	private final boolean isField;
	private final boolean isStatic;
	private final boolean isSelf;

	private final String name;

	/**
	 * Arguments run name, method, field, script, self, static; for example STATIC_FIELD passes
	 * (false, true, false, false, true), which sets only isField and isStatic.
	 */
	private LookupType(String name, boolean isMethod, boolean isField, boolean isScript, boolean isSelf, boolean isStatic) {
		this.name = name;
		this.isMethod = isMethod;
		this.isField = isField;
		this.isScript = isScript;
		this.isSelf = isSelf;
		this.isStatic = isStatic;
	}
	
	boolean isStatic() {
		return isStatic;
	}
	boolean isMethod() {
		return isMethod;
	}
	
	boolean isField() {
		return isField;
	}
	
	boolean isScript() {
		return isScript;
	}
	
	boolean isSelf() {
		return isSelf;
	}

	/**
	 * For a type that cannot look up scripts, METHOD_OR_SCRIPT yields "method" and
	 * PROPERTY_OR_SCRIPT yields "field". The match is by identity, so SELF_METHOD_OR_SCRIPT keeps
	 * "method or script".
	 */
	String getName(AbstractTypeBinding type) {
		if (type.canLookupScripts()) {
			return name;
		}
		else {
			if (this == METHOD_OR_SCRIPT) {
				return METHOD.name;
			}
			else if (this == PROPERTY_OR_SCRIPT) {
				return FIELD.name;
			}
			else {
				return name;
			}
		}
	}
}

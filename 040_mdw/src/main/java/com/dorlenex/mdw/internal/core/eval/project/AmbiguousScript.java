/*
 * Holds a script together with the types among which it is ambiguous, starting with the two
 * conflicting ones. addType appends more, and getTypes hands back the same list object, so
 * duplicates stay in it.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.eval.project.Type;

import java.util.ArrayList;
import java.util.Collection;

class AmbiguousScript {
	
	private final ScriptImpl script;
	private final Collection<Type> types; // types involved in the ambiguity

	public AmbiguousScript(ScriptImpl script, Type type1, Type type2) {
		this.script = script;
		this.types = new ArrayList<Type>();
		this.types.add(type1);
		this.types.add(type2);
	}
	
	public void addType(Type type) {
		this.types.add(type);
	}
	
	public ScriptImpl getScript() {
		return this.script;
	}

	public Collection<Type> getTypes() {
		return this.types;
	}

}

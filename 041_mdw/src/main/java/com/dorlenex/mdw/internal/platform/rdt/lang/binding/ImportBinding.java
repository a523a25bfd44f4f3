package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.platform.rdt.MDWProject;

/**
 * Abstract implementation of a Binding that represents a Java import.
 */
public abstract class ImportBinding {

	private final MDWProject project;
	private final String name;
	
	ImportBinding(MDWProject project, String name){
		this.project = project;
		this.name = name;
	}
	
	/**
	 * Package-private, so only bindings in this package reach the project used for lookups.
	 */
	MDWProject getProject(){
		return project;
	}
	
	public String getName() {
		return name;
	}

	/**
	 * Each subtype decides how its import is checked against the resolver.
	 */
	public abstract String validate(BindingResolver resolver);
}

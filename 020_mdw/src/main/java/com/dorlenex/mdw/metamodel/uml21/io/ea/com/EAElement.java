/*
 * Thin wrapper over an element COM handle exposing notes, version and name; each setter commits
 * its change to the repository at once.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.com;

import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api.IDualElement;

public class EAElement {

	
	private final IDualElement element;

	/**
	 * Package-private, so instances come from this package, such as EAApplication.getElement.
	 */
	EAElement(IDualElement element){
		this.element = element;
	}
	
	public String getNotes(){
		return this.element.notes();
	}
	
	public void setNotes(String note){
		this.element.notes(note);
		//Persist the change in the repository
		this.element.update();
	}
	
	public String getVersion(){
		return this.element.version();
	}
	
	public void setVersion(String version){
		this.element.version(version);
		//Persist the change in the repository
		this.element.update();
	}
	
	public String getName(){
		return this.element.name();
	}
	
	
}

package com.dorlenex.mdw.metamodel.uml21.io.ea.utils;

/**
 * Defines the type of Diagram frame view in Enterprise Architect to be set as a property of a diagram.
 */
public enum EADiagramFrameKind {

	/**
	 * Set the value of the property to SHOW
	 */
	SHOW("SHOW"), 
	 
	/**
	 * Set the value of the property to HIDE
	 */
	HIDE("HIDE"), 
	 
	/**
	 * Set the value of the property to NONE
	 */
	NONE("NONE");

	private final String diagramFrame;

	/**
	 * Each constant's value equals its name, so getDiagramFrame() returns the same text as name().
	 */
	private EADiagramFrameKind(String diagramFrame) {
		this.diagramFrame = diagramFrame;
	}

	public String getDiagramFrame() {
		return diagramFrame;
	}

}

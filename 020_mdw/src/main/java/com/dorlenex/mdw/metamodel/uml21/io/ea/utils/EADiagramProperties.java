package com.dorlenex.mdw.metamodel.uml21.io.ea.utils;

/**
 * Property keys for EA diagrams: view and image keys sit under ea.diagram, and per-diagram flags
 * under ea.diagram.property.
 */
public class EADiagramProperties {

	/**
	 * Properties to differentiate UPDM diagram on EA.
	 */
	public static final String DIAGRAM_UPDM_VIEW = "ea.diagram.updm.view";

	/**
	 * Properties to associate diagram image bank on EA.
	 */
	public static final String DIAGRAM_IMAGES_LIB_KIND = "ea.diagram.images";

	/* All constants for diagram's Property */
	public static final String IS_BOUNDARY = "ea.diagram.property.isBoundary";

	public static final String IS_TEXTBOX = "ea.diagram.property.isTextBox";

	public static final String DIAGRAM_FRAME = "ea.diagram.property.diagramFrame";
}

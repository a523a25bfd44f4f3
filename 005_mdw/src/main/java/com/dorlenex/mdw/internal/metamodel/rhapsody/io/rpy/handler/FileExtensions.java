package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;

/**
 * File extensions of the Rhapsody units, with the EClass names they hold.
 */
public enum FileExtensions implements Enumerator {
		/**
		 * Default extension
		 */
		DEFAULT("sbs", "Package;"),
		/**
		 * DEFAULT, SBS and P_SBS all use "sbs", so an extension name alone does not identify one
		 * constant.
		 */
		RPY("rpy", "Project;"), /* ".rpy", Project */
		CLB("clb", "CollaborationDiagram;"), /* ".clb", CollaborationDiagram */
		CMP("cmp", "Component;"), /* ".cmp", Component */
		MSC("msc", "SequenceDiagram;"), /* ".msc", SequenceDiagram */
		OMD("omd", "ObjectModelDiagram;"),
		/**
		 * Extension for packages
		 */
		SBS("sbs", "Package;"),
		/**
		 * Extension for the profiles
		 */
		P_SBS("sbs", "Profile;"),
		UCD("ucd", "UseCaseDiagram;"),
		/**
		 * StructureDiagram
		 */
		STD("std", "StructureDiagram;"),
		/**
		 * PanelDiagram
		 */
		PLD("pld", "PanelDiagram;"),
		/**
		 * Extension for classes and use cases
		 */
		CLS("cls", "Class;UseCase;"),
		/**
		 * component diagram
		 */
		CTD("ctd", "ComponentDiagram;");

	/**
	 * the name of the extension, like: sbs
	 */
	private String name;
	
	/**
	 * the eClass name assiciate with that extension, like: Package
	 */
	private String eClassName;

	/**
	 * constructor of the extension
	 * @param ext the name o the extension file
	 * @param name the name of the EClass associate with that extension
	 */
	private FileExtensions(final String ext, final String name) {
		this.name = ext;
		this.eClassName = name;
	}

	/**
	 * @return the name of the extension
	 */
	public String getName() {
		return name;
	}

	/**
	 * Provide de value of the extension
	 */
	public int getValue() {
		// Every extension reports 0, so this value does not tell the constants apart.
		return 0;
	}

	/**
	 * Method to return the literal value of the extension
	 */
	public String getLiteral() {
		return name;
	}

	/**
	 * Check if the name of the given EClass is associated with this extension
	 * @param clazz
	 * @return true if find the EClassName in the eClassName attribute
	 */
	public boolean findEClassName(final EClass clazz) {
		// The EClass names are stored as a list with each name ended by ';'. Appending ';' keeps a
		// name from matching only the start of a longer one, e.g. CLS matches "UseCase" through
		// "Class;UseCase;".
		return eClassName.contains(clazz.getName() + ";");
	}

	/**
	 * @return the extension prefixed with a dot
	 */
	public String getFullExtension() {
		// For example, CLS gives ".cls".
		return ".".concat(getName());
	}

}

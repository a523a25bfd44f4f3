/*
 * Carries the switches of one read and, per element, the choice between a full and a partial read.
 * buildElement consults shouldExportUnresolvedElements and shouldBeExported, and readFeature
 * consults shouldExportDiagrams, each at the moment it reads. A switch changed during a read
 * therefore applies only to the elements read afterwards.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils;

import com.telelogic.rhapsody.core.IRPModelElement;

/**
 * What a read of the Rhapsody API exports: the flags the reader accessor sets from the settings,
 * and which elements are read in full ({@link #shouldBeExported}).
 */
public abstract class ExportPolicy {

	/**
	 * debug and exportAllTags start false and every other export switch starts true, so a policy
	 * left unset has every part on except debug and all tags.
	 */
	private boolean debug;
	private Object logObjectReferenceFunction;
	private boolean exportAllTags;
	private boolean exportDiagrams = true;
	private boolean exportFlowcharts = true;
	private boolean exportStatecharts = true;
	private boolean exportGraphicalProperties = true;
	private boolean exportFilenames = true;
	private boolean exportUnresolvedElements = true;
	private boolean exportPredefinedPackages = true;
	private boolean exportDescriptionHTML = true;
	private boolean exportDescriptionRTF = true;

	/**
	 * @return true when the element is read with all its attributes and relations, false when only
	 *         what refers to it is kept
	 */
	public abstract boolean shouldBeExported(IRPModelElement element);

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	public boolean shouldDebug() {
		return debug;
	}

	public void setLogObjectReferenceFunction(Object logObjectReferenceFunction) {
		this.logObjectReferenceFunction = logObjectReferenceFunction;
	}

	public void setExportAllTags(boolean exportAllTags) {
		this.exportAllTags = exportAllTags;
	}

	public boolean shouldExportAllTags() {
		return exportAllTags;
	}

	public void setExportDiagrams(boolean exportDiagrams) {
		this.exportDiagrams = exportDiagrams;
	}

	/**
	 * readFeature skips any feature named graphicalElements while this returns false.
	 */
	public boolean shouldExportDiagrams() {
		return exportDiagrams;
	}

	public void setExportFlowcharts(boolean exportFlowcharts) {
		this.exportFlowcharts = exportFlowcharts;
	}

	public boolean shouldExportFlowcharts() {
		return exportFlowcharts;
	}

	public void setExportStatecharts(boolean exportStatecharts) {
		this.exportStatecharts = exportStatecharts;
	}

	public boolean shouldExportStatecharts() {
		return exportStatecharts;
	}

	public void setExportGraphicalProperties(boolean exportGraphicalProperties) {
		this.exportGraphicalProperties = exportGraphicalProperties;
	}

	public boolean shouldExportGraphicalProperties() {
		return exportGraphicalProperties;
	}

	public void setExportFilenames(boolean exportFilenames) {
		this.exportFilenames = exportFilenames;
	}

	public boolean shouldExportFilenames() {
		return exportFilenames;
	}

	public void setExportUnresolvedElements(boolean exportUnresolvedElements) {
		this.exportUnresolvedElements = exportUnresolvedElements;
	}

	/**
	 * When false, buildElement returns null for a model element whose getIsUnresolved is 1, and
	 * readFeature then leaves the reference unset.
	 */
	public boolean shouldExportUnresolvedElements() {
		return exportUnresolvedElements;
	}

	public void setExportPredefinedPackages(boolean exportPredefinedPackages) {
		this.exportPredefinedPackages = exportPredefinedPackages;
	}

	public boolean shouldExportPredefinedPackages() {
		return exportPredefinedPackages;
	}

	public void setExportDescriptionHTML(boolean exportDescriptionHTML) {
		this.exportDescriptionHTML = exportDescriptionHTML;
	}

	public boolean shouldExportDescriptionHTML() {
		return exportDescriptionHTML;
	}

	public void setExportDescriptionRTF(boolean exportDescriptionRTF) {
		this.exportDescriptionRTF = exportDescriptionRTF;
	}

	public boolean shouldExportDescriptionRTF() {
		return exportDescriptionRTF;
	}
}

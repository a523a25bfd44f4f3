/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

public interface IRPComponent extends IRPUnit {

	String getAdditionalSources();

	String getBuildType();

	IRPCollection getConfigurations();

	IRPCollection getFiles();

	String getIncludePath();

	String getLibraries();

	String getModelElementFileName(IRPModelElement element, int full, int spec);

	IRPCollection getNestedComponents();

	String getPath(int arg0);

	int getScopeBySelectedElements();

	IRPCollection getScopeElements();

	String getStandardHeaders();

	IRPModelElement getVariant(IRPModelElement variationPoint);

	IRPCollection getVariationPoints();

	void setVariant(IRPModelElement variationPoint, IRPModelElement variant);
}

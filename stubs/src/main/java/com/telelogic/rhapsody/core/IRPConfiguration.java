/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * Read-only configuration settings as strings, ints and collections, plus its owning component,
 * with no setters.
 */
public interface IRPConfiguration extends IRPModelElement {

	String getAdditionalSources();

	int getAllElementsInInstrumentationScope();

	String getBuildSet();

	String getCompilerSwitches();

	String getDirectory(int arg0, String arg1);

	String getExecutableName();

	int getGenerateCodeForActors();

	String getIncludePath();

	IRPCollection getInitialInstances();

	String getInitializationCode();

	IRPCollection getInstrumentationScope();

	String getInstrumentationType();

	IRPComponent getItsComponent();

	String getLibraries();

	String getLinkSwitches();

	String getMainName();

	String getMakefileName(int arg0);

	String getPath(int arg0);

	String getScopeType();

	String getStandardHeaders();

	String getStatechartImplementation();

	String getTargetName(int arg0);

	String getTimeModel();
}

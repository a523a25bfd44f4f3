/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPConfiguration}.
 */
public class RPConfiguration extends RPModelElement implements IRPConfiguration {

	RPConfiguration(RPElement element) {
		super(element);
	}

	public String getAdditionalSources() {
		return (String) element().call(this, "getAdditionalSources", String.class);
	}

	public int getAllElementsInInstrumentationScope() {
		return (Integer) element().call(this, "getAllElementsInInstrumentationScope", int.class);
	}

	public String getBuildSet() {
		return (String) element().call(this, "getBuildSet", String.class);
	}

	public String getCompilerSwitches() {
		return (String) element().call(this, "getCompilerSwitches", String.class);
	}

	public String getDirectory(int arg0, String arg1) {
		return (String) element().call(this, "getDirectory", String.class, arg0, arg1);
	}

	public String getExecutableName() {
		return (String) element().call(this, "getExecutableName", String.class);
	}

	public int getGenerateCodeForActors() {
		return (Integer) element().call(this, "getGenerateCodeForActors", int.class);
	}

	public String getIncludePath() {
		return (String) element().call(this, "getIncludePath", String.class);
	}

	public IRPCollection getInitialInstances() {
		return (IRPCollection) element().call(this, "getInitialInstances", IRPCollection.class);
	}

	public String getInitializationCode() {
		return (String) element().call(this, "getInitializationCode", String.class);
	}

	public IRPCollection getInstrumentationScope() {
		return (IRPCollection) element().call(this, "getInstrumentationScope", IRPCollection.class);
	}

	public String getInstrumentationType() {
		return (String) element().call(this, "getInstrumentationType", String.class);
	}

	public IRPComponent getItsComponent() {
		return (IRPComponent) element().call(this, "getItsComponent", IRPComponent.class);
	}

	public String getLibraries() {
		return (String) element().call(this, "getLibraries", String.class);
	}

	public String getLinkSwitches() {
		return (String) element().call(this, "getLinkSwitches", String.class);
	}

	public String getMainName() {
		return (String) element().call(this, "getMainName", String.class);
	}

	public String getMakefileName(int arg0) {
		return (String) element().call(this, "getMakefileName", String.class, arg0);
	}

	public String getPath(int arg0) {
		return (String) element().call(this, "getPath", String.class, arg0);
	}

	public String getScopeType() {
		return (String) element().call(this, "getScopeType", String.class);
	}

	public String getStandardHeaders() {
		return (String) element().call(this, "getStandardHeaders", String.class);
	}

	public String getStatechartImplementation() {
		return (String) element().call(this, "getStatechartImplementation", String.class);
	}

	public String getTargetName(int arg0) {
		return (String) element().call(this, "getTargetName", String.class, arg0);
	}

	public String getTimeModel() {
		return (String) element().call(this, "getTimeModel", String.class);
	}
}

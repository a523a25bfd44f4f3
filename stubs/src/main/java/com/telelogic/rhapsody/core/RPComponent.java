/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPComponent}.
 */
public class RPComponent extends RPUnit implements IRPComponent {

	RPComponent(RPElement element) {
		super(element);
	}

	public String getAdditionalSources() {
		return (String) element().call(this, "getAdditionalSources", String.class);
	}

	public String getBuildType() {
		return (String) element().call(this, "getBuildType", String.class);
	}

	public IRPCollection getConfigurations() {
		return (IRPCollection) element().call(this, "getConfigurations", IRPCollection.class);
	}

	public IRPCollection getFiles() {
		return (IRPCollection) element().call(this, "getFiles", IRPCollection.class);
	}

	public String getIncludePath() {
		return (String) element().call(this, "getIncludePath", String.class);
	}

	public String getLibraries() {
		return (String) element().call(this, "getLibraries", String.class);
	}

	public String getModelElementFileName(IRPModelElement element, int full, int spec) {
		return (String) element().call(this, "getModelElementFileName", String.class, element, full, spec);
	}

	public IRPCollection getNestedComponents() {
		return (IRPCollection) element().call(this, "getNestedComponents", IRPCollection.class);
	}

	public String getPath(int arg0) {
		return (String) element().call(this, "getPath", String.class, arg0);
	}

	public int getScopeBySelectedElements() {
		return (Integer) element().call(this, "getScopeBySelectedElements", int.class);
	}

	public IRPCollection getScopeElements() {
		return (IRPCollection) element().call(this, "getScopeElements", IRPCollection.class);
	}

	public String getStandardHeaders() {
		return (String) element().call(this, "getStandardHeaders", String.class);
	}

	public IRPModelElement getVariant(IRPModelElement variationPoint) {
		return (IRPModelElement) element().call(this, "getVariant", IRPModelElement.class, variationPoint);
	}

	public IRPCollection getVariationPoints() {
		return (IRPCollection) element().call(this, "getVariationPoints", IRPCollection.class);
	}

	public void setVariant(IRPModelElement variationPoint, IRPModelElement variant) {
		element().call(this, "setVariant", void.class, variationPoint, variant);
	}
}

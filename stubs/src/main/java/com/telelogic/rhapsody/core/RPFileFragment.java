/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPFileFragment}.
 */
public class RPFileFragment extends RPModelElement implements IRPFileFragment {

	RPFileFragment(RPElement element) {
		super(element);
	}

	public IRPModelElement getFragmentElement() {
		return (IRPModelElement) element().call(this, "getFragmentElement", IRPModelElement.class);
	}

	public String getFragmentText() {
		return (String) element().call(this, "getFragmentText", String.class);
	}

	public String getFragmentType() {
		return (String) element().call(this, "getFragmentType", String.class);
	}
}

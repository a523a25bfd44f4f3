package com.dorlenex.mdw.internal.platform.rdt.profile.ast;

/**
 * Stereotypes list of a profile type, marking the type dirty whenever the list is modified.
 */
class StereotypesList extends DirtyList {
	private static final long serialVersionUID = -4445691453352255372L;

	StereotypesList(ASTProfileType type) {
		super(type);
	}

	@Override
	void doMarkDirty() {
		// Any change marks the owning type dirty. No hierarchy notice is sent.
		getType().markDirty(ASTProfile.PROPERTY_STEREOTYPES);
	}
}

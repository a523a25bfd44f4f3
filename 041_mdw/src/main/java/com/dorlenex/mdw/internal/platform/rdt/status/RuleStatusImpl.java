/*
 * Status for rule lookups: holds a Rule or an error message, and getRule casts the stored element
 * back.
 */
package com.dorlenex.mdw.internal.platform.rdt.status;

import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.status.RuleStatus;

class RuleStatusImpl extends ElementStatus implements RuleStatus {

	RuleStatusImpl(Rule element) {
		super(element);
	}

	RuleStatusImpl(String errorMessage) {
		super(errorMessage);
	}

	@Override
	public Rule getRule() {
		return (Rule) super.getElement();
	}
}

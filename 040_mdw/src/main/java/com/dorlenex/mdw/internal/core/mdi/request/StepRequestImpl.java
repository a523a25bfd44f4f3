/*
 * A step request that stores the step kind and writes it as its data; the server compares that
 * kind with the StepRequest constants.
 */
package com.dorlenex.mdw.internal.core.mdi.request;

import com.dorlenex.mdw.corext.mdi.StepRequest;
import com.dorlenex.mdw.internal.core.mdi.MDIUtils;

import java.io.DataOutputStream;

/**
 * A step request; its data is the step kind.
 */
class StepRequestImpl extends EventRequestImpl implements StepRequest {

	private final int stepKind;

	StepRequestImpl(EventRequestManagerImpl manager, int stepKind) {
		super(manager);
		this.stepKind = stepKind;
	}

	@Override
	public int getStepKind() {
		return this.stepKind;
	}

	@Override
	byte getKind() {
		return KIND_STEP;
	}

	@Override
	void writeData(DataOutputStream stream) {
		// The server reads this int back to decide where the step ends.
		MDIUtils.write(stream, this.stepKind);
	}
}

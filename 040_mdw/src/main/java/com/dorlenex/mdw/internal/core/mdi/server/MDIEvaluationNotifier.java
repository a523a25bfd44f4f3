/*
 * Notifier that adds debugging to an evaluation: it passes frame pushes, pops and reached lines on
 * to the server, and it reports the start and end of the evaluation around the usual
 * notifications.
 */
package com.dorlenex.mdw.internal.core.mdi.server;

import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.corext.lang.mdi.MDINotifier;
import com.dorlenex.mdw.corext.lang.mdi.StackFrameProvider;
import com.dorlenex.mdw.internal.core.eval.EvaluationContextImpl;
import com.dorlenex.mdw.internal.core.eval.EvaluationNotifier;

/**
 * Evaluation notifier of a debugged evaluation: besides the usual notifications, it reports the
 * start and end of the evaluation and the stack frames of the languages to the MDI server.
 */
class MDIEvaluationNotifier extends EvaluationNotifier implements MDINotifier {

	private final MDIServer server;

	MDIEvaluationNotifier(EvaluationContextImpl context, Project project, MDIServer server) {
		super(context, project);
		this.server = server;
	}

	@Override
	protected void enterEvaluation() {
		super.enterEvaluation();
		// Called after the usual start, so the evaluation waits here until the debugger resumes
		// it.
		this.server.enterEvaluation();
	}

	@Override
	protected void exitEvaluation() {
		try {
			super.exitEvaluation();
		} finally {
			// In finally, so the server resets its state and sends the end event even when the
			// usual end throws.
			this.server.exitEvaluation();
		}
	}

	@Override
	public void pushStackFrame(StackFrameProvider provider) {
		this.server.pushStackFrame(provider);
	}

	@Override
	public void popStackFrame() {
		this.server.popStackFrame();
	}

	@Override
	public void lineReached() {
		this.server.lineReached();
	}
}

/*
 * Holds the launch model of one model parameter. read loads the model through the reader's
 * connector and URI, or creates an empty one, and keeps it; write later saves that same model
 * through the writer. read must come first, since write does nothing while no model is held.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.EvaluationException;
import com.dorlenex.mdw.core.eval.launch.LaunchModelArgument;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;

/**
 * The model given to a model parameter by a launch: it is read through the reader argument, or
 * created empty when there is none, and written through the writer argument, when there is one,
 * after the evaluation.
 */
class ModelArgument {

	private final Metamodel metamodel;
	private final LaunchModelArgument reader;
	private final LaunchModelArgument writer;
	private Model model;

	ModelArgument(Metamodel metamodel, LaunchModelArgument reader, LaunchModelArgument writer) {
		this.metamodel = metamodel;
		this.reader = reader;
		this.writer = writer;
	}

	Metamodel getMetamodel() {
		return metamodel;
	}

	Model read() {
		if (reader != null) {
			try {
				model = metamodel.readModel(reader.getConnectorName(), reader.getURI());
			} catch (CoreException e) {
				// CoreException is checked, so it is rewrapped as an EvaluationException with the
				// same message.
				throw new EvaluationException(e.getMessage(), e);
			}
		} else {
			model = metamodel.createModel();
		}
		return model;
	}

	void write() {
		// An "in"-only parameter has no writer, and a model that was never read leaves nothing to
		// write; in both cases nothing happens.
		if (writer != null && model != null) {
			try {
				model.write(writer.getConnectorName(), writer.getURI());
			} catch (CoreException e) {
				throw new EvaluationException(e.getMessage(), e);
			}
		}
	}

	@Override
	public String toString() {
		LaunchModelArgument argument = reader != null ? reader : writer;
		return argument.getConnectorName() + '|' + argument.getURI();
	}

}

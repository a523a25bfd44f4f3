/*
 * Copies a model use case into a Rhapsody use case in two passes. buildUseCase registers the
 * element, then sets classifier attributes, adds extension points and builds contained elements.
 * buildUseCaseLinks sets classifier links and records the use case's describing diagrams. Each
 * step hands the work to the inherited classifier routines and has its own try/catch, which
 * reports exceptions through printError and does not rethrow them.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.UseCase;
import com.telelogic.rhapsody.core.IRPUseCase;

import java.util.List;
import java.util.Map;

public class RhapsodyUseCaseWriter extends RhapsodyClassifierWriter {

	/**
	 * Shared instance; the class keeps no per-call state of its own, so one object serves every
	 * use case.
	 */
	public static RhapsodyUseCaseWriter instance = new RhapsodyUseCaseWriter();

	public void buildUseCase(IRPUseCase irpUseCase, UseCase mdwUseCase, Map objects,
			ProgressMonitor mdwProgressMonitor) {

		try {
			// If register throws, control jumps to the catch below and attributes, extension
			// points and contained elements are all skipped; the later steps catch their own
			// exceptions, so a failure in one does not stop the next.
			register(irpUseCase, mdwUseCase, objects, mdwProgressMonitor);

			// attributes
			addUseCaseAttributes(irpUseCase, mdwUseCase);

			// extension points
			addExtensionPoint(irpUseCase, mdwUseCase);

			// contained elements (classifier)
			buildElementsInUseCase(irpUseCase, mdwUseCase, objects, mdwProgressMonitor);

		} catch (Exception e) {
			CoreException ce = new CoreException("Error building UseCase.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildUseCase", getTheApplication(), e);
		}

	}

	public void addExtensionPoint(IRPUseCase irpUseCase, UseCase mdwUseCase) {
		try {
			String entryPoint;
			int i;
			List extensionPoints = mdwUseCase.getExtensionPoints();
			if (extensionPoints.size() > 0) {
				for (i = 0; i < extensionPoints.size(); i++) {
					// Each entry is cast to String; a non-String entry throws ClassCastException
					// into the catch below, while extension points already added stay on the
					// Rhapsody use case.
					entryPoint = (String) extensionPoints.get(i);
					irpUseCase.addExtensionPoint(entryPoint);
				}
			}

		} catch (Exception e) {
			CoreException ce = new CoreException("Error adding UseCase extension point.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("addExtensionPoint", getTheApplication(), e);
		}
	}

	public void addUseCaseAttributes(IRPUseCase irpUseCase, UseCase mdwUseCase) {
		try {

			addClassifierAttributes(irpUseCase, mdwUseCase);

		} catch (Exception e) {
			CoreException ce = new CoreException("Error adding UseCase attributes.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("addUseCaseAttributes", getTheApplication(), e);
		}

	}

	public void buildElementsInUseCase(IRPUseCase irpUseCase, UseCase mdwUseCase, Map objects,
			ProgressMonitor mdwProgressMonitor) {

		try {
			buildElementsInClassifier(irpUseCase, mdwUseCase, objects, mdwProgressMonitor);

		} catch (Exception e) {
			CoreException ce = new CoreException("Error adding elements in UseCase.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildElementsInUseCase", getTheApplication(), e);
		}
	}

	public void buildUseCaseLinks(IRPUseCase irpUseCase, UseCase mdwUseCase, Map objects,
			ProgressMonitor mdwProgressMonitor) {

		try {
			buildClassifierLinks(irpUseCase, mdwUseCase, objects, mdwProgressMonitor);

			List describingDiagrams = mdwUseCase.getDescribingDiagrams();
			// Only use cases with at least one describing diagram get an entry, keyed by the
			// Rhapsody use case object rather than the model one.
			if (describingDiagrams.size() > 0) {
				// writes them all to a Map
				useCasesWithReferencedSQ.put(irpUseCase, describingDiagrams);
			}

		} catch (Exception e) {
			CoreException ce = new CoreException("Error adding UseCase links.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildUseCaseLinks", getTheApplication(), e);
		}

	}

}

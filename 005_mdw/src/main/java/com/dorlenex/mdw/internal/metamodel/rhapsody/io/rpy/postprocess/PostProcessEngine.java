/*
 * Resolves references by passing every instance from getInstances through a single
 * ReferenceSwitch. Cancellation is checked before each instance, and progress is reported on a
 * sub-progress monitor that done closes later.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

/**
 * Set references on all instances.
 * 
 *
 */
public class PostProcessEngine extends ResourceRunnable {

	@Override
	public String toString() {
		return "references";
	}

	@Override
	protected final String getMessage(){
		return new StringBuilder()
			.append("Post-processing ")
			.append(toString())
			.toString();
	}
	
	@Override
	protected int getTicks() {
		return 2;
	}
	
	PostProcessEngine(final ReaderConfiguration configuration) {
		super(configuration);
	}

	@Override
	public void run() {
		final MDWList<MDWObject> instances = this.getInstances();
		final int ROUND = computeCount(instances);
		int count = 0;
		monitor = this.createSubProgress(monitor, instances, ROUND, getMessage(), getTicks());

		final ReferenceSwitch parse = new ReferenceSwitch(getConfiguration());

		for (Iterator<MDWObject> iterator = instances.iterator(); iterator.hasNext();) {
			final EObject instance = (EObject) iterator.next();
			checkCanceled();
			parse.doSwitch(instance);
			// The count must exceed ROUND before a tick is reported, so with ROUND 5 a tick
			// follows every sixth instance.
			if(++count > ROUND){
				count = 0;
				monitor.worked(1);
			}
		}
	}

	@Override
	protected void done() {
		monitor.done();
	}
}

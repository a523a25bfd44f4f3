/*
 * Applies one AttributeSwitch to every instance from getInstances, checking for cancellation
 * before each, while a sub-progress monitor sized from computeCount tracks the work. done finishes
 * that monitor afterwards.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

public class PostProcessAttributes extends ResourceRunnable {

	@Override
	public String toString() {
		return "derived";
	}

	@Override
	protected int getTicks() {
		return 2;
	}

	@Override
	protected final String getMessage(){
		return new StringBuilder()
			.append("Post-processing ")
			.append(toString())
			.append(" features")
			.toString();
	}
	
	PostProcessAttributes(final ReaderConfiguration configuration) {
		super(configuration);
	}

	@Override
	public void run() {
		final MDWList<MDWObject> instances = this.getInstances();
		final int ROUND = computeCount(instances);
		int count = 0;
		monitor = this.createSubProgress(monitor, instances, ROUND, getMessage(), getTicks());

		final AttributeSwitch attributeSwitch = new AttributeSwitch(getConfiguration());

		
		for (Iterator<MDWObject> iterator = instances.iterator(); iterator.hasNext();) {
			final EObject instance = (EObject) iterator.next();
			checkCanceled();
			attributeSwitch.doSwitch(instance);
			// One tick is reported per ROUND + 1 instances: with ROUND 10, the count reaches 11, a
			// tick is reported and the count restarts at 0.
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

package com.dorlenex.mdw.platform.model.workingset;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.internal.platform.model.workingset.AbstractWorkingSetFactory;

import java.util.Collection;

/**
 * A provider of {@link WorkingSet}.
 * 
 */
public abstract class WorkingSetFactory extends AbstractWorkingSetFactory {
	
	/**
	 * The working sets' prefix defined in the extension, will be used together with the working set's name for its unique id.
	 * 
	 * @return the working sets' prefix defined in the extension, will be used together with the working set's name for its unique id.
	 */
	@Override
	public final String getId() {
		// Final so every factory keeps the id prefix held by AbstractWorkingSetFactory; subclasses
		// cannot supply a different one.
		return super.getId();
	}
	
	/** Create the provider's workings sets, typically one working set only. */
	public abstract Collection<WorkingSet> createWorkingSets(MDWorkbench mdw);
	
}

/*
 * Stamps the application with a fixed serial number and, when a project exists, makes the first
 * project the active one.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.metamodel.rhapsody.Project;

class RPYApplicationProcessor extends ResourceRunnable {

	private static final String serialVersionUID = "3592692196397833976";

	@Override
	protected final String getMessage(){
		return "Post-processing Application element";
	}
	
	public RPYApplicationProcessor(final ReaderConfiguration configuration) {
		super(configuration);
	}

	/**
	 * Returns false, overriding the base class's answer on whether this step may be disabled.
	 */
	@Override
	protected final boolean couldBeDisabled(){
		return false;
	}
	
	@Override
	public void run() {

		getApplication().setSerialNo(serialVersionUID);

		final Project project = (Project)getApplication().getProjects().first();
        // The null check leaves the active project unchanged when first() gives no project.
        if(project != null){
        	getApplication().setActiveProject(project);
        }
        
    }
}

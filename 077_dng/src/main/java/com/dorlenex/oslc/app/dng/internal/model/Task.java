/*
 * Describes a server-side task resource as read through OSLC4J: its state URI, progress counters
 * and an inline list of unbound artifacts. isComplete combines these values to decide whether the
 * task has finished, comparing the state with the RUNNING URI held by TaskState.
 */
package com.dorlenex.oslc.app.dng.internal.model;

import java.net.URI;

import org.eclipse.lyo.oslc4j.core.annotation.OslcName;
import org.eclipse.lyo.oslc4j.core.annotation.OslcNamespace;
import org.eclipse.lyo.oslc4j.core.annotation.OslcPropertyDefinition;
import org.eclipse.lyo.oslc4j.core.annotation.OslcRepresentation;
import org.eclipse.lyo.oslc4j.core.annotation.OslcResourceShape;
import org.eclipse.lyo.oslc4j.core.annotation.OslcValueType;
import org.eclipse.lyo.oslc4j.core.model.AbstractResource;
import org.eclipse.lyo.oslc4j.core.model.Representation;
import org.eclipse.lyo.oslc4j.core.model.ValueType;

/**
 * A Task resource
 */
@OslcName("Task")
@OslcNamespace("http://www.ibm.com/xmlns/rdm/rdf/")
@OslcResourceShape(title = "Task Resource Shape", describes = "http://www.ibm.com/xmlns/rdm/rdf/Task")
public class Task extends AbstractResource {

    /**
     * Namespace shared by the two work counters, which use a status vocabulary instead of the rdm
     * one used by the other properties.
     */
    private static final String IBM_STATUS_NAMESPACE = "http://www.ibm.com/xmlns/rrm/status/";
    private URI state;
    private UnboundArtifacts unboundArtifacts;
    /**
     * The three counters are primitive ints, so they stay 0 until their setters are called.
     */
    private int taskProgress;
    private int totalWorkRequired;
    private int workDone;

    @OslcPropertyDefinition("http://www.ibm.com/xmlns/rdm/rdf/state")
    public URI getState() {
        return state;
    }

    public void setState(URI state) {
        this.state = state;
    }

    /**
     * Written inline as a local resource rather than as a link to a separate resource.
     */
    @OslcName("unboundArtifacts")
    @OslcPropertyDefinition("http://www.ibm.com/xmlns/rdm/rdf/unboundArtifacts")
    @OslcRepresentation(Representation.Inline)
    @OslcValueType(ValueType.LocalResource)
    public UnboundArtifacts getUnboundArtifacts() {
        return unboundArtifacts;
    }

    public void setUnboundArtifacts(UnboundArtifacts unboundArtifacts) {
        this.unboundArtifacts = unboundArtifacts;
    }

    @OslcPropertyDefinition("http://www.ibm.com/xmlns/rdm/rdf/taskProgress")
    public int getTaskProgress() {
        return taskProgress;
    }

    public void setTaskProgress(int taskProgress) {
        this.taskProgress = taskProgress;
    }

    @OslcPropertyDefinition(IBM_STATUS_NAMESPACE + "totalWorkRequired")
    public int getTotalWorkRequired() {
        return totalWorkRequired;
    }

    public void setTotalWorkRequired(int totalWorkRequired) {
        this.totalWorkRequired = totalWorkRequired;
    }

    @OslcPropertyDefinition(IBM_STATUS_NAMESPACE + "workDone")
    public int getWorkDone() {
        return workDone;
    }

    public void setWorkDone(int workDone) {
        this.workDone = workDone;
    }

    /**
     * @return <code>true</code> if the task state is set and not RUNNING or (totalWorkRequired == workDone) or (taskProgress == 100%)
     * else false.
     */
    public boolean isComplete() {
    	// A null state is treated like RUNNING; any other state URI makes the task complete at
    	// once. The comparison is by string because the enum's toString returns its URI.
    	if (state == null || TaskState.RUNNING.toString().equals(state.toString())) {
    		// Still complete if the counters match or progress is exactly 100. For example,
    		// RUNNING with totalWorkRequired 5, workDone 3 and taskProgress 60 gives false, while
    		// workDone 5 gives true. Both counters left at 0 also count as complete.
    		if (totalWorkRequired != workDone && 100 != taskProgress) {
        		return false;
        	}
    	}
    	return true;
    }
}

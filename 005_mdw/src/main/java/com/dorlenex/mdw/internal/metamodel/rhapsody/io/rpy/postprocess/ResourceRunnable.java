package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.core.util.progress.SubProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.metamodel.rhapsody.Application;
import com.dorlenex.mdw.metamodel.rhapsody.Project;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Abstract runnable which encapsulates a post-processing step on the read Rhapsody model.
 * It can be disabled through the disable list.
 */
abstract class ResourceRunnable implements Runnable {
    private static final String DISABLED_PROC = " - DISABLED";
    private static final String ALL_POST_PROCESSES = "All";
    /**
     * Shared by every runnable, so setting it affects all steps at once. Steps are matched by
     * substring, not by whole entry.
     */
    private static String disableList;
    private final ReaderConfiguration configuration;

    protected String getMessage() {
        return "Post-processing " + this.toString() + " elements";
    }

    /**
     * Convenient method to get application from configuration.
     * @return Rhapsody application from source connector configuration
     */
    public Application getApplication() {
        return configuration.getApplication();
    }

    /**
     * Convenient method to get active project from Application by default.
     * @return active project from Rhapsody application
     */
    public Project getActiveProject() {
        return getApplication().getActiveProject();
    }

    protected static void setDisableList(String disableList) {
        ResourceRunnable.disableList = disableList;
    }

    protected ProgressMonitor monitor = null;

    ResourceRunnable(final ReaderConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Do not call run() directly and prefer this method
     */
    final void runPostProcess(final ProgressMonitor monitor) {
        // Stored before anything else, because done() always dereferences it, even when the step
        // is disabled.
        this.monitor = monitor;

        if (this.isEnabled()) {
            this.getConfiguration().postProcess(this.getMessage());
            this.run();
        } else {
            this.getConfiguration().getLogger().info(this.getMessage() + DISABLED_PROC);
        }

        // Runs whether the step was enabled or not. The parent monitor therefore always advances
        // by getTicks(), which keeps the totals from createSubProgress consistent.
        this.done();
    }

    protected void done() {
        monitor.worked(getTicks());
    }

    private boolean isEnabled() {
        if (disableList != null) {
            // "All" anywhere in the list disables every step, even one whose couldBeDisabled()
            // returns false.
            if (disableList.contains(ALL_POST_PROCESSES)) {
                return false;
            } else if (couldBeDisabled() && disableList.contains(this.toString())) {
                return false;
            }
        }
        return true;
    }

    final <E extends MDWObject> MDWList<E> getInstances(final EClass eClass) {
        return getConfiguration().getInstances(eClass, false);
    }

    final <E extends MDWObject> MDWList<E> getInstances(final EClass eClass, final boolean includeSubTypes) {
        return getConfiguration().getInstances(eClass, includeSubTypes);
    }

    protected void error(final String msg, final Throwable e) {
        if (msg != null) {
            getConfiguration().getLogger().error(msg, e);
        } else {
            getConfiguration().getLogger().error(e.toString(), e);
        }
    }

    protected void error(final String msg) {
        getConfiguration().getLogger().error(msg);
    }

    protected void error(final Throwable e) {
        error(e.getMessage(), e);
    }

    final ReaderConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Override to return false so the step still runs when listed by name. "All" still disables
     * it.
     */
    protected boolean couldBeDisabled() {
        return true;
    }

    protected void checkCanceled() {
        if (getConfiguration().getProgressMonitor().isCanceled()) {
            // Cancellation surfaces as a RuntimeException. Callers must inspect the cause to tell
            // it apart from a real failure.
            throw new RuntimeException("Operation canceled", new OperationCanceledException());
        }
    }

    protected MDWList<MDWObject> getInstances() {
        return getConfiguration().getInstances();
    }

    /**
     * Remove all cross references of one object.<br>
     * Look for any feature referencing the one to remove.
     * @param objectToRemove the object whose references are removed
     */
    protected void removeReferences(final EObject objectToRemove) {
        // These are the objects that refer to objectToRemove. Their references to
        // objectToRemove are cleared.
        Notifier scope = EcoreUtil.getRootContainer(objectToRemove);
        if (objectToRemove.eResource() != null) {
            scope = objectToRemove.eResource().getResourceSet() != null
                    ? objectToRemove.eResource().getResourceSet() : objectToRemove.eResource();
        }
        final Collection<EObject> references = new LinkedHashSet<EObject>();
        for (final EStructuralFeature.Setting setting : EcoreUtil.UsageCrossReferencer.find(objectToRemove, Collections.singleton(scope))) {
            references.add(setting.getEObject());
        }
        for (final EObject eObject : references) {
            final EList<EReference> features = eObject.eClass().getEAllReferences();
            for (final EReference eReference : features) {
                final Object object = eObject.eGet(eReference);
                // Many-valued features lose the element, and single-valued ones are set to null
                // only when they point at objectToRemove.
                if (eReference.isMany()) {
                    if (object instanceof Collection) {
                        final Collection collection = (Collection) object;
                        if (collection.contains(objectToRemove)) {
                            collection.remove(objectToRemove);
                        }
                    }
                } else if (object == objectToRemove) {
                    eObject.eSet(eReference, null);
                }
            }
        }
    }

    protected static ProgressMonitor createSubProgress(final ProgressMonitor prog, final int ticks, final String name,
            final int parentTicks) {
        prog.subTask(name);
        return createProgress(prog, name, ticks, parentTicks);
    }

    protected static ProgressMonitor createSubProgress(final ProgressMonitor prog, final ResourceRunnable[] runnables,
            final String name, final int parentTicks) {
        if (runnables == null) {
            throw new RuntimeException("runnables is null.\nPlease use appropriate method for simple sub progress");
        }
        /* must compute the number of worked ticks */
        int ticks = 0;
        // The total is the sum of each runnable's getTicks(), matching the worked() calls their
        // done() methods will make.
        for (final ResourceRunnable resourceRunnable : runnables) {
            ticks += resourceRunnable.getTicks();
        }
        return createProgress(prog, name, ticks, parentTicks);
    }

    /** Return 1 normally. Indicate here how many worked tick on the progress monitor are 'eaten' by this ResourceRunnable<br> */
    protected int getTicks() {
        /* usually count == 1 */
        return 1;
    }

    /**
     * Create a sub progress monitor for an assumed number of elements per tick.<br>
     * @param list the list of elements that will be processed by the sub progress
     * @param ratio number of elements per tick for this progress monitor
     * @param name name of the progress monitor, displayed in the UI
     * @return ProgressMonitor
     */
    protected static ProgressMonitor createSubProgress(final ProgressMonitor prog, final Collection list, final int ratio,
            final String name, final int parentTicks) {
        if (list == null) {
            throw new RuntimeException("list is null.\nPlease use appropriate method for simple sub progress");
        }
        // Integer division, e.g. 250 elements with ratio 100 gives 2 ticks. A ratio of 0 throws
        // ArithmeticException.
        int ticks = list.size() / ratio;
        // Fewer elements than the ratio gives 0. It is raised to 1 so beginTask gets a positive
        // total.
        if (ticks == 0) {
            ticks = 1;
        }
        return createProgress(prog, name, ticks, parentTicks);
    }

    private static ProgressMonitor createProgress(final ProgressMonitor prog, final String name, final int ticks,
            final int parentTicks) {
        // The returned monitor consumes parentTicks of the parent's work once it is done.
        final SubProgressMonitor sub = new SubProgressMonitor(prog, parentTicks);
        sub.beginTask(name, ticks);
        return sub;
    }

    /**
     * dest must be a BasicEList. addUnique skips the duplicate check, so the caller guarantees
     * uniqueness.
     */
    protected static void addUnique(final MDWEList dest, final Object object) {
        ((BasicEList) dest).addUnique(object);
    }

    protected static void addAllUnique(final MDWEList dest, final Collection src) {
        ((BasicEList) dest).addAllUnique(src);
    }

    protected static int computeCount(final Collection list) {
        int count;
        // Suggested ratio for createSubProgress: each size band maps to a ratio. For example, 2500
        // elements gives 100, and so 25 ticks.
        if (list.size() < 100) {
            count = 1;
        } else if (list.size() < 1000) {
            count = 10;
        } else if (list.size() < 10000) {
            count = 100;
        } else if (list.size() < 100000) {
            count = 1000;
        } else {
            count = 10000;
        }
        return count;
    }
}

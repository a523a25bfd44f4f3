/*
 * Queues deferred work that links or builds output objects once the inputs it depends on have
 * primary outputs in the ObjectManager. Each add variant validates its arguments and enqueues a
 * builder. BuilderOperation makes repeated passes over the queue, dropping each builder that
 * completes, until a pass completes none. LogBuilderOperation and getUnresolvedInputs walk
 * whatever builders remain and report the inputs still lacking a primary output, but only when
 * reference logging is on.
 */
package com.dorlenex.mdw.internal.core.operations.mapping;

import com.dorlenex.mdw.core.operations.Operation;
import com.dorlenex.mdw.core.operations.OperationStatus;
import com.dorlenex.mdw.core.operations.ReferenceManager;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.internal.core.operations.log.OperationLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.osgi.util.NLS;

/**
 * Default implementation of {@link ReferenceManager} interface.
 * 
 * @see ReferenceManager
 * 
 */
public class ReferenceManagerImpl implements ReferenceManager {

	/**
	 * Lookup from input to primary output that every builder checks before acting. It is filled
	 * elsewhere, so a builder that fails now may succeed on a later pass.
	 */
	private final ObjectManager objects;
	/**
	 * Pending builders. An entry is removed only when it completes, so after the build operation
	 * this holds exactly the work that could not be done.
	 */
	private final List<ReferenceBuilder> builders;
	/**
	 * Set by every enqueue and by each completed builder. The build loop keeps cycling while it is
	 * true, so a Runnable that enqueues more work during a pass forces another pass.
	 */
	private boolean buildRequired;

	ReferenceManagerImpl(ObjectManager objects) {
		this.objects = objects;
		this.builders = new LinkedList<ReferenceManagerImpl.ReferenceBuilder>();
	}

	@Override
	public void add(EObject object, Runnable builder) {
		if (object == null) {
			throw new IllegalArgumentException("EObject must not be null"); //$NON-NLS-1$
		}
		if (builder == null) {
			throw new IllegalArgumentException("Runnable must not be null"); //$NON-NLS-1$
		}

		add(new DelegateSingleReferenceBuilder(object, builder));
	}

	@Override
	public void add(Collection<? extends EObject> objects, Runnable builder) {
		if (objects == null) {
			throw new IllegalArgumentException("Collection must not be null"); //$NON-NLS-1$
		}
		for (EObject object : objects) {
			if (object == null) {
				throw new IllegalArgumentException("EObject must not be null"); //$NON-NLS-1$
			}
		}
		if (builder == null) {
			throw new IllegalArgumentException("Runnable must not be null"); //$NON-NLS-1$
		}

		// Validation of every element happens first, so an empty collection is still rejected if
		// the Runnable is null; otherwise nothing is queued.
		if (objects.isEmpty()) {
			return;
		}

		// A one-element collection uses the single-input builder, so its log output names that one
		// input.
		if (objects.size() == 1) {
			EObject object = objects.iterator().next();
			add(new DelegateSingleReferenceBuilder(object, builder));
		}
		else {
			add(new DelegateManyReferenceBuilder(objects, builder));
		}
	}

	@Override
	public void add(EObject source, EObject target, EReference reference) {
		if (source == null || target == null) {
			throw new IllegalArgumentException("EObject must not be null"); //$NON-NLS-1$
		}
		if (reference == null) {
			throw new IllegalArgumentException("EReference must not be null"); //$NON-NLS-1$
		}
		add(new SingleEReferenceBuilder(source, target, reference));
	}

	@Override
	public void add(EObject source, Collection<? extends EObject> targets, EReference reference) {
		if (source == null) {
			throw new IllegalArgumentException("EObject must not be null"); //$NON-NLS-1$
		}
		if (targets == null) {
			throw new IllegalArgumentException("Collection must not be null"); //$NON-NLS-1$
		}
		for (EObject target : targets) {
			if (target == null) {
				throw new IllegalArgumentException("EObject must not be null"); //$NON-NLS-1$
			}
		}
		if (reference == null) {
			throw new IllegalArgumentException("EReference must not be null"); //$NON-NLS-1$
		}

		// An empty target collection queues nothing and leaves the reference untouched.
		if (targets.isEmpty()) {
			return;
		}

		if (targets.size() == 1) {
			EObject target = targets.iterator().next();
			add(new SingleEReferenceBuilder(source, target, reference));
		}
		else {
			add(new ManyEReferenceBuilder(source, targets, reference));
		}
	}

	private void add(ReferenceBuilder entry) {
		builders.add(entry);
		buildRequired = true;
	}

	@Override
	public Operation createBuilder() {
		return new BuilderOperation();
	}

	public Operation createLogBuilder() {
		return new LogBuilderOperation();
	}

	/**
	 * Returns the same set of inputs that LogBuilderOperation reports, without writing warnings.
	 * It returns an empty list when logging is off. Calling it before the build operation would
	 * also count builders that are merely waiting to run.
	 */
	Collection<EObject> getUnresolvedInputs() {
		if (!OperationLog.isLoggingReferences()) {
			return Collections.emptyList();
		}

		final UnresolveReferencesRequestor requestor = new UnresolveReferencesRequestor();

		for (ReferenceBuilder builder : builders) {
			builder.log(objects, requestor);
		}

		Set<EObject> unresolvedObjects = new HashSet<EObject>();
		// A set merges inputs found in both maps, so each is listed once.
		unresolvedObjects.addAll(requestor.unresolvedReferences.keySet());
		unresolvedObjects.addAll(requestor.unresolvedRunnables.keySet());
		return unresolvedObjects;
	}


	private class BuilderOperation extends Operation {

		private BuilderOperation() {
			super("Resolve References");
		}

		@Override
		protected void run(IProgressMonitor monitor) {
			// Recomputed from the queue, so a run with nothing pending exits at once.
			buildRequired = !builders.isEmpty();

			final int maxCycles = 10000;
			int cycleCount = 0;
			while (buildRequired) {
				buildRequired = false;

				cycleCount++;
				// With a limit of 10000, at most 9999 passes run. The last check adds an error to
				// the status and leaves the remaining builders queued.
				if (cycleCount >= maxCycles) {
					// something strange is happening, avoid a code freeze
					String message = "Cycle detected when building references, aborting after " + cycleCount + " loops"; //$NON-NLS-1$ //$NON-NLS-2$
					getStatus().addError(message);
					break;
				}

				// iterate on this clone to avoid concurrent modification exception
				for (ReferenceBuilder builder : new ArrayList<ReferenceBuilder>(builders)) {

					// True means every input had a primary output and the work was done. A builder
					// queued by a Runnable during this pass is not in the copy, but it sets
					// buildRequired, so it runs on the next pass.
					if (builder.run(objects)) {
						builders.remove(builder);
						buildRequired = true;
					}
					else {
						// element is not yet created, the execution will be retried
					}

					// Cancelling mid-pass leaves the unprocessed and failed builders in the queue.
					if (monitor.isCanceled()) {
						return;
					}
				}
			}
		}
	}

	private class LogBuilderOperation extends Operation {
		private LogBuilderOperation() {
			super("Log unresolved references");
		}

		@Override
		protected void run(IProgressMonitor monitor) {
			if (!OperationLog.isLoggingReferences()) {
				return;
			}

			final UnresolveReferencesRequestor requestor = new UnresolveReferencesRequestor();

			// Logging only reads state, so iterating the live list is enough here.
			for (ReferenceBuilder builder : builders) {
				builder.log(objects, requestor);
				if (monitor.isCanceled()) {
					return;
				}
			}

			Set<EObject> unresolvedObjects = new HashSet<EObject>();
			unresolvedObjects.addAll(requestor.unresolvedReferences.keySet());
			unresolvedObjects.addAll(requestor.unresolvedRunnables.keySet());

			// Gives each input one parent warning carrying the object, with child warnings for
			// each blocked reference and each blocked Runnable class.
			for (EObject unresolvedObject : unresolvedObjects) {
				String message = "Some references were not created as this element has no primary output"; //$NON-NLS-1$
				OperationStatus status = getStatus().addWarning(message, unresolvedObject);

				for (String unresolvedReference : requestor.unresolvedReferences.get(unresolvedObject)) {
					status.addWarning(unresolvedReference);
				}

				for (Class<?> unresolvedRunnable : requestor.unresolvedRunnables.get(unresolvedObject)) {
					status.addWarning("Cannot run reference builder: " + unresolvedRunnable.getName()); //$NON-NLS-1$
				}
			}
		}
	}

	/**
	 * run returns true when the builder's work is finished and it can leave the queue, and false
	 * to be retried. log reports which inputs still block it.
	 */
	private static abstract class ReferenceBuilder {
		abstract boolean run(ObjectManager manager);

		abstract void log(ObjectManager objects, UnresolveReferencesRequestor requestor);
	}

	private static class DelegateSingleReferenceBuilder extends ReferenceBuilder {

		private final EObject input;
		private final Runnable builder;

		private DelegateSingleReferenceBuilder(EObject input, Runnable builder) {
			this.input = input;
			this.builder = builder;
		}

		@Override
		boolean run(ObjectManager manager) {
			// Only the existence of a primary output matters; the Runnable receives nothing.
			final EObject outputSource = manager.getPrimary(this.input);

			if (outputSource != null) {
				builder.run();
				return true;
			}
			else {
				return false;
			}
		}

		@Override
		void log(ObjectManager objects, UnresolveReferencesRequestor requestor) {
			if (objects.getPrimary(this.input) == null) {
				// Records the Runnable's class, not the instance, so the report shows its class
				// name.
				requestor.addUnresolvedRunnable(this.input, this.builder);
			}
		}

		@Override
		public String toString() {
			StringBuilder buffer = new StringBuilder();
			buffer.append(this.input);
			buffer.append(" -> "); //$NON-NLS-1$
			buffer.append(builder);
			return buffer.toString();
		}
	}

	private static class DelegateManyReferenceBuilder extends ReferenceBuilder {

		private final Collection<EObject> inputs;
		private final Runnable builder;

		private DelegateManyReferenceBuilder(Collection<? extends EObject> inputs, Runnable builder) {
			this.inputs = new ArrayList<EObject>(inputs);
			this.builder = builder;
		}

		@Override
		boolean run(ObjectManager manager) {
			// All-or-nothing: the first input without a primary output stops the check. The
			// Runnable then runs at most once, after all inputs resolve.
			for (EObject input : inputs) {
				final EObject outputSource = manager.getPrimary(input);

				if (outputSource == null) {
					return false;
				}
			}

			builder.run();
			return true;
		}

		@Override
		void log(ObjectManager objects, UnresolveReferencesRequestor requestor) {
			// Each missing input is reported separately, so a Runnable blocked by two inputs
			// appears under both.
			for (EObject input : inputs) {
				if (objects.getPrimary(input) == null) {
					requestor.addUnresolvedRunnable(input, builder);
				}
			}
		}

		@Override
		public String toString() {
			StringBuilder buffer = new StringBuilder();
			buffer.append(this.inputs);
			buffer.append(" -> "); //$NON-NLS-1$
			buffer.append(builder);
			return buffer.toString();
		}
	}

	private static abstract class EReferenceBuilder extends ReferenceBuilder {

		/**
		 * Resolves both ends through their primary outputs, checking the target first. If either
		 * is missing it returns false with no change to the model.
		 */
		final boolean run(ObjectManager objects, EObject inputSource, EObject inputTarget, EReference reference) {
			final EObject outputTarget = objects.getPrimary(inputTarget);

			if (outputTarget != null) {
				final EObject outputSource = objects.getPrimary(inputSource);

				if (outputSource != null) {
					run(outputSource, reference, outputTarget);
					return true;
				}
			}

			return false;
		}

		private void run(EObject outputSource, EReference reference, EObject outputTarget) {
			// A many-valued feature gets the target appended to the list returned by eGet, while a
			// single-valued one is overwritten via eSet.
			if (reference.isMany()) {
				@SuppressWarnings("unchecked")
				List<EObject> list = (List<EObject>) outputSource.eGet(reference);
				list.add(outputTarget);
			}
			else {
				outputSource.eSet(reference, outputTarget);
			}
		}

		final void log(ObjectManager objects, EObject inputSource, EObject inputTarget, EReference reference, UnresolveReferencesRequestor requestor) {
			final EObject outputSource = objects.getPrimary(inputSource);
			final EObject outputTarget = objects.getPrimary(inputTarget);

			// When neither side has an output, the pair is not reported, so neither input appears
			// among the unresolved ones.
			if (outputSource == null && outputTarget == null) {
				return;
			}

			// Only the target is missing here, so the message names the existing source output and
			// is filed under the input target. The other branch files a message naming the target
			// output under the input source.
			if (outputTarget == null) {
				String message = NLS.bind("Cannot set ''{0}'' reference from ''{1}'' ({2})",// //$NON-NLS-1$
						new Object[] {
								reference.getName(),//
								outputSource.toString(),
								outputSource.eClass().getName()
						});
				requestor.addUnresolvedReference(inputTarget, message);
			}
			else {
				String message = NLS.bind("Cannot set ''{0}'' reference to ''{1}'' ({2})", // //$NON-NLS-1$
						new Object[] {
								reference.getName(),//
								outputTarget.toString(),
								outputTarget.eClass().getName()
						});
				requestor.addUnresolvedReference(inputSource, message);
			}
		}
	}

	private static class SingleEReferenceBuilder extends EReferenceBuilder {

		private final EObject inputSource;
		private final EObject inputTarget;
		private final EReference reference;

		private SingleEReferenceBuilder(EObject inputSource, EObject inputTarget, EReference reference) {
			this.inputSource = inputSource;
			this.inputTarget = inputTarget;
			this.reference = reference;
		}

		@Override
		boolean run(ObjectManager objects) {
			return super.run(objects, this.inputSource, this.inputTarget, this.reference);
		}

		@Override
		void log(ObjectManager objects, UnresolveReferencesRequestor requestor) {
			log(objects, this.inputSource, this.inputTarget, this.reference, requestor);
		}

		@Override
		public String toString() {
			StringBuilder buffer = new StringBuilder();
			buffer.append(this.inputSource);
			buffer.append(" -> "); //$NON-NLS-1$
			buffer.append(this.inputTarget);
			return buffer.toString();
		}
	}

	private static class ManyEReferenceBuilder extends EReferenceBuilder {

		private final EObject inputSource;
		private final Collection<EObject> inputTargets;
		private final EReference reference;

		private ManyEReferenceBuilder(EObject inputSource, Collection<? extends EObject> inputTargets, EReference reference) {
			this.inputSource = inputSource;
			this.inputTargets = new ArrayList<EObject>(inputTargets);
			this.reference = reference;
		}

		@Override
		boolean run(ObjectManager objects) {
			// run every possible input target, removing the ones that were processed so that it does not-rerun on next
			// cycles
			for (Iterator<EObject> i = this.inputTargets.iterator(); i.hasNext();) {
				EObject inputTarget = i.next();

				if (super.run(objects, this.inputSource, inputTarget, this.reference)) {
					i.remove();
				}
			}

			return this.inputTargets.isEmpty();
		}

		@Override
		void log(ObjectManager objects, UnresolveReferencesRequestor requestor) {
			for (EObject inputTarget : this.inputTargets) {
				log(objects, this.inputSource, inputTarget, this.reference, requestor);
			}
		}

		@Override
		public String toString() {
			StringBuilder buffer = new StringBuilder();
			buffer.append(this.inputSource);
			buffer.append(" -> "); //$NON-NLS-1$
			buffer.append(this.inputTargets);
			return buffer.toString();
		}
	}

	/**
	 * Groups by blocking input the reasons builders could not act: reference messages, and the
	 * classes of Runnables that could not run.
	 */
	private static class UnresolveReferencesRequestor {

		private final ListMap<EObject, String> unresolvedReferences;
		private final ListMap<EObject, Class<?>> unresolvedRunnables;

		UnresolveReferencesRequestor() {
			this.unresolvedReferences = new DefaultListMap<EObject, String>();
			this.unresolvedRunnables = new DefaultListMap<EObject, Class<?>>();
		}

		void addUnresolvedReference(EObject unresolved, String message) {
			unresolvedReferences.add(unresolved, message);
		}

		void addUnresolvedRunnable(EObject unresolved, Runnable runnable) {
			unresolvedRunnables.add(unresolved, runnable.getClass());
		}
	}
}

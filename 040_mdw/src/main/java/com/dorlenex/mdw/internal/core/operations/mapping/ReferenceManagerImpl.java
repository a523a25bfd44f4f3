/*
 * Defers creating references between generated objects until the ObjectManager can supply a
 * primary output for every input involved. Callers register either an EReference link between
 * inputs or a Runnable tied to one or more inputs, and each registration becomes a
 * ReferenceBuilder held in the shared pending set. The operation from createBuilder sweeps that
 * set repeatedly, dropping each builder that completes, until a sweep finishes none. Builders
 * still pending afterwards are reported by the log operation or by getUnresolvedInputs, and both
 * report only while OperationLog reference logging is enabled.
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.osgi.util.NLS;

/**
 * This class defers the creation of references until the primary outputs of the involved inputs are created.
 */
public class ReferenceManagerImpl implements ReferenceManager {
	
	/**
	 * Source of primary outputs; a null from getPrimary is read as "that input's output does not
	 * exist yet".
	 */
	private final ObjectManager objects;
	/**
	 * Pending builders in registration order. ReferenceBuilder does not override equals, so two
	 * identical add calls create two distinct entries, and both run.
	 */
	private final Set<ReferenceBuilder> builders;
	/**
	 * Set by every registration so that a builder added during a sweep, for example by a running
	 * Runnable, forces one more sweep.
	 */
	private boolean buildRequired;
	
	ReferenceManagerImpl(ObjectManager objects) {
		this.objects = objects;
		this.builders = new LinkedHashSet<ReferenceBuilder>();
	}
	
	public void add(EObject object, Runnable referenceBuilder) {
		if (object == null) {
			throw new IllegalArgumentException("EObject must not be null"); //$NON-NLS-1$
		}
		if (referenceBuilder == null) {
			throw new IllegalArgumentException("Runnable must not be null"); //$NON-NLS-1$
		}
		add(new DelegateSingleReferenceBuilder(object, referenceBuilder));
	}
	
	public void add(Collection<? extends EObject> objects, Runnable referenceBuilder) {
		if (objects == null) {
			throw new IllegalArgumentException("Collection must not be null"); //$NON-NLS-1$
		}
		for (EObject object : objects) {
			if (object == null) {
				throw new IllegalArgumentException("EObject must not be null"); //$NON-NLS-1$
			}
		}
		if (referenceBuilder == null) {
			throw new IllegalArgumentException("Runnable must not be null"); //$NON-NLS-1$
		}
		// An empty collection registers nothing, so the Runnable is never run; a single input uses
		// the cheaper single-input builder.
		if (objects.isEmpty()) {
			return;
		} else if (objects.size() == 1) {
			add(new DelegateSingleReferenceBuilder(objects.iterator().next(), referenceBuilder));
		} else {
			add(new DelegateManyReferenceBuilder(objects, referenceBuilder));
		}
	}
	
	public void add(EObject source, EObject target, EReference outputReference) {
		if ((source == null) || (target == null)) {
			throw new IllegalArgumentException("EObject must not be null"); //$NON-NLS-1$
		}
		if (outputReference == null) {
			throw new IllegalArgumentException("EReference must not be null"); //$NON-NLS-1$
		}
		add(new SingleEReferenceBuilder(source, target, outputReference));
	}
	
	public void add(EObject source, Collection<? extends EObject> targets, EReference outputReference) {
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
		if (outputReference == null) {
			throw new IllegalArgumentException("EReference must not be null"); //$NON-NLS-1$
		}
		// With no targets nothing is registered; one target is handled exactly like add(source,
		// target, reference).
		if (targets.isEmpty()) {
			return;
		} else if (targets.size() == 1) {
			add(new SingleEReferenceBuilder(source, targets.iterator().next(), outputReference));
		} else {
			add(new ManyEReferenceBuilder(source, targets, outputReference));
		}
		
	}
	
	private void add(final ReferenceBuilder builder) {
		builders.add(builder);
		buildRequired = true;
	}
	
	public Operation createBuilder() {
		return new BuilderOperation();
	}
	
	public Operation createLogBuilder() {
		return new LogBuilderOperation();
	}
	
	Collection<EObject> getUnresolvedInputs() {
		if (OperationLog.isLoggingReferences()) {
			UnresolveReferencesRequestor requestor = new UnresolveReferencesRequestor();
			for (ReferenceBuilder builder : builders) {
				builder.log(objects, requestor);
			}
			Set<EObject> unresolvedObjects = new HashSet<EObject>();
			unresolvedObjects.addAll(requestor.unresolvedReferences.keySet());
			unresolvedObjects.addAll(requestor.unresolvedRunnables.keySet());
			return unresolvedObjects;
		} else {
			return Collections.emptyList();
		}
	}
	
	////////////////////// INNER CLASSES
	
	private class BuilderOperation extends Operation {
		
		private BuilderOperation() {
			super("Resolve References"); //$NON-NLS-1$
		}
		
		@Override
		protected void run(IProgressMonitor monitor) {
			// Resets the flag from the current set: with no pending builders the loop is skipped
			// entirely.
			buildRequired = !builders.isEmpty();
			int cycle = 0;
			while (buildRequired) {
				// Only a builder that completes during this sweep, or a new registration, sets the
				// flag again, so a sweep with no progress ends the loop.
				buildRequired = false;
				// safeguard against endless cycles
				cycle++;
				// The counter is incremented before this check, so the abort happens at the start
				// of the 10000th sweep, after 9999 full sweeps.
				if (cycle >= 10000) {
					String message = "Cycle detected when building references, aborting after " + cycle + " loops"; //$NON-NLS-1$ //$NON-NLS-2$
					getStatus().addError(message);
					return;
				}
				// Iterates over a copy because the loop removes builders from the set, and a
				// Runnable may register new ones through add.
				List<ReferenceBuilder> builderList = new ArrayList<ReferenceBuilder>(builders);
				for (ReferenceBuilder builder : builderList) {
					// A true result means the builder finished its work and is dropped; false
					// leaves it for the next sweep, including after a caught Runnable failure.
					if (builder.run(objects, getStatus())) {
						builders.remove(builder);
						buildRequired = true;
					}
					// Stopping here leaves the remaining builders in the set, where the log
					// operation can still see them.
					if (isCanceledOrFailed(monitor)) {
						return;
					}
				}
			}
		}
		
	}
	
	private class LogBuilderOperation extends Operation {

		private LogBuilderOperation() {
			super("Log unresolved references"); //$NON-NLS-1$
		}
		
		@Override
		protected void run(IProgressMonitor monitor) {
			if (OperationLog.isLoggingReferences()) {
				UnresolveReferencesRequestor requestor = new UnresolveReferencesRequestor();
				for (ReferenceBuilder builder : builders) {
					builder.log(objects, requestor);
					// Cancellation is checked after each builder, and the method returns before
					// any warning is added.
					if (monitor.isCanceled()) {
						return;
					}
				}
				Set<EObject> unresolvedObjects = new HashSet<EObject>();
				unresolvedObjects.addAll(requestor.unresolvedReferences.keySet());
				unresolvedObjects.addAll(requestor.unresolvedRunnables.keySet());
				// Adds one warning per unresolved input, with the individual reference messages
				// and Runnable class names attached as child warnings of that warning.
				for (EObject unresolvedObject : unresolvedObjects) {
					String message = "Some references were not created as this element has no primary output"; //$NON-NLS-1$
					OperationStatus status = getStatus().addWarning(message, unresolvedObject);
					for (String text : requestor.unresolvedReferences.get(unresolvedObject)) {
						status.addWarning(text);
					}
					for (Class<?> aClass : requestor.unresolvedRunnables.get(unresolvedObject)) {
						String text = "Cannot run reference builder: " + aClass.getName(); //$NON-NLS-1$
						status.addWarning(text);
					}
				}
			}
		}
		
	}
	
	private static abstract class ReferenceBuilder {
		
		/**
		 * Returns true only when all of the builder's work is done; the caller then removes it for
		 * good.
		 */
		abstract boolean run(ObjectManager objects, OperationStatus status);
		abstract void log(ObjectManager objects, UnresolveReferencesRequestor unresolvedRequestor);
		
	}
	
	private static abstract class EReferenceBuilder extends ReferenceBuilder {
		
		/**
		 * The target output is looked up first, and the source output is looked up only if the
		 * target output exists; both must be non-null before the reference is set.
		 */
		final boolean run(ObjectManager objects, EObject inputSource, EObject inputTarget, EReference reference) {
			EObject outputTarget = objects.getPrimary(inputTarget);
			if (outputTarget != null) {
				EObject outputSource = objects.getPrimary(inputSource);
				if (outputSource != null) {
					run(outputSource, reference, outputTarget);
					return true;
				}
			}
			return false;
		}
		
		@SuppressWarnings("unchecked")
		private final void run(EObject outputSource, EReference reference, EObject outputTarget) {
			// For a many-valued feature, EMF's eGet returns the live list, so the target is
			// appended; a single-valued feature is overwritten with eSet.
			if (reference.isMany()) {
				((List<EObject>) outputSource.eGet(reference)).add(outputTarget);
			} else {
				outputSource.eSet(reference, outputTarget);
			}
		}
		
		final void log(ObjectManager objects, EObject inputSource, EObject inputTarget, EReference reference, UnresolveReferencesRequestor unresolvedRequestor) {
			EObject outputSource = objects.getPrimary(inputSource);
			EObject outputTarget = objects.getPrimary(inputTarget);
			// If neither side has an output, nothing is reported for this link.
			if ((outputSource == null) && (outputTarget == null)) {
				return;
			}
			else if (outputTarget == null) {
				// In NLS.bind, the doubled quotes produce literal single quotes. The message is
				// filed under the input whose output is missing, here the target, and it names the
				// source output that exists.
				String message = NLS.bind("Cannot set ''{0}'' reference from ''{1}'' ({2})", new Object[] { reference.getName(), outputSource.toString(), outputSource.eClass().getName() }); //$NON-NLS-1$
				unresolvedRequestor.addUnresolvedReference(inputTarget, message);
			}
			else {
				// This branch is reached whenever the target has an output, and the message is
				// filed under inputSource.
				String message = NLS.bind("Cannot set ''{0}'' reference to ''{1}'' ({2})", new Object[] { reference.getName(), outputTarget.toString(), outputTarget.eClass().getName() }); //$NON-NLS-1$
				unresolvedRequestor.addUnresolvedReference(inputSource, message);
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
		boolean run(ObjectManager objects, OperationStatus status) {
			return super.run(objects, inputSource, inputTarget, reference);
		}
		
		@Override
		void log(ObjectManager objects, UnresolveReferencesRequestor unresolvedRequestor) {
			super.log(objects, inputSource, inputTarget, reference, unresolvedRequestor);
		}
		
		@Override
		public String toString() {
			StringBuilder buffer = new StringBuilder();
			buffer.append(inputSource);
			buffer.append(" -> "); //$NON-NLS-1$
			buffer.append(inputTarget);
			return buffer.toString();
		}
		
	}
	
	private static class ManyEReferenceBuilder extends EReferenceBuilder {
		
		private final EObject inputSource; 
		private final Collection<EObject> inputTargets;
		private final EReference reference;
		
		private ManyEReferenceBuilder(EObject inputSource, Collection<? extends EObject> inputTargets, EReference reference) {
			this.inputSource = inputSource; 
			// Copied so that resolved targets can be removed without changing the caller's
			// collection.
			this.inputTargets = new ArrayList<EObject>(inputTargets);
			this.reference = reference;
		}
		
		@Override
		boolean run(ObjectManager objects, OperationStatus status) {
			// Each target whose link is set is removed at once so that a later sweep never adds it
			// twice. Example: with targets [a, b] where only a has an output, a is linked and
			// removed, and false is returned while b stays pending.
			for (Iterator<EObject> i = inputTargets.iterator(); i.hasNext();) {
				EObject inputTarget = i.next();
				if (run(objects, inputSource, inputTarget, reference)) {
					i.remove();
				}
			}
			// Partial progress still returns false, so by itself it does not trigger another
			// sweep.
			return inputTargets.isEmpty();
		}
		
		@Override
		void log(ObjectManager objects, UnresolveReferencesRequestor unresolvedRequestor) {
			for (EObject inputTarget : inputTargets) {
				super.log(objects, inputSource, inputTarget, reference, unresolvedRequestor);
			}
		}
		
		@Override
		public String toString() {
			StringBuilder buffer = new StringBuilder();
			buffer.append(inputSource);
			buffer.append(" -> "); //$NON-NLS-1$
			buffer.append(inputTargets);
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
		boolean run(ObjectManager objects, OperationStatus status) {
			// check if all inputs have an output
			for (EObject inputSource : inputs) {
				EObject outputSource = objects.getPrimary(inputSource);
				if (outputSource == null) {
					return false;
				}
			}
			
			// all outputs are present: create the references
			try {
				builder.run();
				return true;
			} catch (Throwable e) {
				// The related objects are the inputs followed by each output not already listed.
				// Inputs [a, b] with outputs [a', b'] give [a, b, a', b'].
				List<EObject> relatedObjects = new ArrayList<EObject>(inputs);
				for (EObject inputSource : inputs) {
					EObject outputSource = objects.getPrimary(inputSource);
					if (!relatedObjects.contains(outputSource)) {
						relatedObjects.add(outputSource);
					}
				}
				String message = "An error occurred while building a reference from: " + toDetailedString(inputs.toArray(new EObject[inputs.size()])); //$NON-NLS-1$
				status.addError(message, e, relatedObjects.toArray(new EObject[relatedObjects.size()]));
			}
			
			return false;
		}
		
		@Override
		void log(ObjectManager objects, UnresolveReferencesRequestor unresolvedRequestor) {
			// Every input that still lacks an output is reported separately against the same
			// Runnable.
			for (EObject input : inputs) {
				EObject outputSource = objects.getPrimary(input);
				if (outputSource == null) {
					unresolvedRequestor.addUnresolvedRunnable(input, builder);
				}
			}
		}
		
		@Override
		public String toString() {
			StringBuilder buffer = new StringBuilder();
			buffer.append(inputs);
			buffer.append(" -> ");  //$NON-NLS-1$
			buffer.append(builder);
			return buffer.toString();
		}
		
	}

	private static class DelegateSingleReferenceBuilder extends ReferenceBuilder {
		
		private final EObject input;
		private final Runnable builder;
		
		private DelegateSingleReferenceBuilder(EObject input, Runnable builder) {
			this.input = input;
			this.builder = builder;
		}
		
		@Override
		boolean run(ObjectManager objects, OperationStatus status) {
			// check if the input has an output
			EObject output = objects.getPrimary(input);
			if (output == null) {
				return false;
			} else {
				// the output is present: create the reference
				try {
					builder.run();
					return true;
				} catch (Throwable e) {
					String message = "An error occurred while building a reference from: " + toDetailedString(input); //$NON-NLS-1$
					// Both the input and its output are attached to the error so that either can
					// be located.
					status.addError(message, e, input, output);
				}
			}
			return false;
		}
		
		@Override
		void log(ObjectManager objects, UnresolveReferencesRequestor unresolvedRequestor) {
			EObject output = objects.getPrimary(input);
			if (output == null) {
				unresolvedRequestor.addUnresolvedRunnable(input, builder);
			}
		}
		
		@Override
		public String toString() {
			StringBuilder buffer = new StringBuilder();
			buffer.append(input);
			buffer.append(" -> "); //$NON-NLS-1$
			buffer.append(builder);
			return buffer.toString();
		}
		
	}
	
	private static class UnresolveReferencesRequestor {

		/**
		 * Messages for unresolved EReference links, keyed by the input that lacks an output.
		 */
		private final ListMap<EObject, String> unresolvedReferences = new DefaultListMap<EObject, String>();
		/**
		 * Only the Runnable's class is kept, and the log prints its name.
		 */
		private final ListMap<EObject, Class<?>> unresolvedRunnables = new DefaultListMap<EObject, Class<?>>();
		
		void addUnresolvedReference(EObject unresolved, String message) {
			unresolvedReferences.add(unresolved, message);
		}
		
		void addUnresolvedRunnable(EObject unresolved, Runnable runnable) {
			unresolvedRunnables.add(unresolved, runnable.getClass());
		}
		
	}
	
	/**
	 * Joins each object as "text (EClassName)" with " and " between them. For two inputs x and y
	 * of class Node, the result is "x (Node) and y (Node)".
	 */
	private static String toDetailedString(EObject... objects) {
		StringBuilder buffer = new StringBuilder();
		for (EObject object : objects) {
			if (buffer.length() != 0) {
				buffer.append(" and "); //$NON-NLS-1$
			}
			buffer.append(object);
			buffer.append(" ("); //$NON-NLS-1$
			buffer.append(object.eClass().getName());
			buffer.append(')');
		}
		return buffer.toString();
	}
	
}

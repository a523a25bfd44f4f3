/*
 * Base for edit fragments that must tell the share-mode runner which module objects to lock before
 * their script runs. Each subclass implements collectSharedObjects by passing its targets to a
 * SharedObjectsRequestor. The requestor overloads reduce links, external links, discussions and
 * insert locations to object references. The resulting accessor strings land in a LockObjectsSet:
 * objects themselves go in one set, parents of siblings in another, and inserts at top level are
 * marked with a flag.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.DiscussionRef;
import com.dorlenex.mdw.metamodel.doors.io.commands.ExternalLinkRef;
import com.dorlenex.mdw.metamodel.doors.io.commands.InsertLocation;
import com.dorlenex.mdw.metamodel.doors.io.commands.ObjectRef;

import java.util.Collection;
import java.util.HashSet;

import org.eclipse.core.runtime.CoreException;

// fragment collecting the objects that must be locked around its code
abstract class ShareModuleFragmentImpl extends EditModuleFragmentImpl {

	/**
	 * Results of a collection pass; the HashSets drop duplicate accessors when several fragments
	 * touch the same object.
	 */
	static class LockObjectsSet {

		private boolean lockTop;
		private final Collection<String> objectAccessors = new HashSet<String>();
		private final Collection<String> parentAccessors = new HashSet<String>();

		boolean isLockTop() {
			return lockTop;
		}

		Collection<String> getObjectAccessors() {
			return objectAccessors;
		}
		
		Collection<String> getParentAccessors() {
			return parentAccessors;
		}

	}

	/**
	 * The two concrete requestors differ only in which set of the shared LockObjectsSet an
	 * accessor string goes into.
	 */
	static abstract class SharedObjectsRequestor {

		private static class DefaultRequestor extends SharedObjectsRequestor {
			DefaultRequestor(LockObjectsSet lockSet) {
				super(lockSet);
			}
			void accept(String objectAccessor) {
				if (objectAccessor != null) {
					lockSet.objectAccessors.add(objectAccessor);
				}
			}
		}

		// used for insert location only
		private static class ParentRequestor extends SharedObjectsRequestor {
			ParentRequestor(LockObjectsSet lockSet) {
				super(lockSet);
			}
			void accept(String objectAccessor) {
				if (objectAccessor != null) {
					lockSet.parentAccessors.add(objectAccessor);
				}
			}
		}

		/**
		 * Callers start with the object-locking requestor; the parent variant is created
		 * internally, only for BEFORE/AFTER insert locations.
		 */
		static SharedObjectsRequestor create(LockObjectsSet lockSet) {
			return new DefaultRequestor(lockSet);
		}

		/**
		 * Package-visible and shared, so both requestor kinds write into the same result set.
		 */
		LockObjectsSet lockSet;

		private SharedObjectsRequestor(LockObjectsSet lockSet) {
			this.lockSet = lockSet;
		}
		
		abstract void accept(String objectAccessor);

		/**
		 * Null adds nothing; otherwise the object receives this requestor, so a ParentRequestor
		 * routes that object's accessors into parentAccessors.
		 */
		void accept(ObjectRef object) throws CoreException {
			if (object != null) {
				((ObjectRefImpl) object).collectSharedObjects(this);
			}
		}

		/**
		 * A null location is treated like an insert at the top and sets lockTop.
		 */
		void accept(InsertLocation location) throws CoreException {

			if (location == null) {
				lockSet.lockTop = true;
			} else {
				switch (((InsertLocationImpl) location).getPosition()) {

				case TOP:
				case LAST_TOP:
					// objects will be added at the top, must lock top
					lockSet.lockTop = true;
					break;

				// A sibling's parent is changed by an insert before or after it, so the sibling is
				// passed to a ParentRequestor instead of being locked itself.
				case BEFORE:
				case AFTER:
					// objects will be added next to the sibling, must lock
					// its parent
					new ParentRequestor(lockSet).accept(((InsertLocationImpl) location).getSiblingObject());
					break;

				case BELOW:
				case LAST_BELOW:
					// objects will be added below the sibling, must lock it
					accept(((InsertLocationImpl) location).getSiblingObject());
					break;
				}
			}
		}

		void accept(ExternalLinkRef link) throws CoreException {
			accept(((ExternalLinkRefImpl) link).getObject());
		}

		void accept(DiscussionRef discussion) throws CoreException {
			accept(((DiscussionRefImpl) discussion).getTargetObject());
		}

		/**
		 * A link attribute is locked through its source object.
		 */
		void accept(LinkDescriptor link) throws CoreException {
			accept(((LinkRefImpl) link.getLink()).getSourceObject());
		}
	}

	// share objects used by fragment
	abstract void collectSharedObjects(SharedObjectsRequestor requestor) throws CoreException;

}

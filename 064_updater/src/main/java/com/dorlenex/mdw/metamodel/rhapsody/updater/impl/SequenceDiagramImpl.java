/*
 * Proxies a Rhapsody sequence diagram as an EMF object with two references: a single logical
 * collaboration and a list of related use cases. Reads go through the typed accessor from
 * getTypedComAccessor. Results are cached in fields that start as null: getLogicalCollaboration
 * fills the collaboration cache, and getRelatedUseCases builds the use-case list once from the
 * static adapters. The reflective eGet, eSet, eIsSet and eUnset route feature IDs 48 and 49 to
 * these accessors and pass every other ID to DiagramImpl. setLogicalCollaboration calls the write
 * hook, then reloads the cache from the tool.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPSequenceDiagram;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Sequence Diagram</b></em>'.
 */
public class SequenceDiagramImpl extends DiagramImpl implements com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram {

	/**
	 * Stateless adapters shared by all instances, each forwarding to the matching api method of
	 * the SequenceDiagramImpl it is handed, so the list built in getRelatedUseCases can read,
	 * change and refresh the reference without knowing this class.
	 */
	private static final ProxyObject.CollectionGetter<SequenceDiagramImpl> RELATEDUSECASES_GET = new ProxyObject.IRPCollectionGetter<SequenceDiagramImpl>() {
		public IRPCollection get(SequenceDiagramImpl source) {
			return source.apiGetRelatedUseCases();
		}
	};
	/**
	 * Forwards to apiSetRelatedUseCases_add, which throws UnsupportedOperationException in this
	 * class.
	 */
	private static final ProxyObject.Modifier<SequenceDiagramImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.UseCaseImpl> RELATEDUSECASES_ADD = new ProxyObject.Modifier<SequenceDiagramImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.UseCaseImpl>() {
		public void run(SequenceDiagramImpl source, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.UseCaseImpl target) {
			source.apiSetRelatedUseCases_add(target);
		}
	};
	private static final ProxyObject.Modifier<SequenceDiagramImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.UseCaseImpl> RELATEDUSECASES_REMOVE = new ProxyObject.Modifier<SequenceDiagramImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.UseCaseImpl>() {
		public void run(SequenceDiagramImpl source, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.UseCaseImpl target) {
			source.apiSetRelatedUseCases_remove(target);
		}
	};
	/**
	 * The target argument is ignored here; only the source's self-refresh hook runs, and that hook
	 * is empty in this class.
	 */
	private static final ProxyObject.RefreshObjectMethod<SequenceDiagramImpl, SequenceDiagramImpl> RELATEDUSECASES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<SequenceDiagramImpl, SequenceDiagramImpl>() {
		public void run(SequenceDiagramImpl source, SequenceDiagramImpl target) {
			source.apiSetRelatedUseCases_refreshSelf();
		}
	};
	private static final ProxyObject.RefreshObjectMethod<SequenceDiagramImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.UseCaseImpl> RELATEDUSECASES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<SequenceDiagramImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.UseCaseImpl>() {
		public void run(SequenceDiagramImpl source, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.UseCaseImpl target) {
			source.apiSetRelatedUseCases_refreshTarget(target);
		}
	};


	/**
	 * The cached value of the '{@link #getLogicalCollaboration() <em>Logical Collaboration</em>}' reference.
	 * @see #getLogicalCollaboration()
	 */
	protected Object logicalCollaboration = null; // Lazy loading

	/**
	 * The cached value of the '{@link #getRelatedUseCases() <em>Related Use Cases</em>}' reference list.
	 * @see #getRelatedUseCases()
	 */
	protected MDWEList relatedUseCases = null; // Lazy loading

	protected SequenceDiagramImpl() {
		super();
	}

	/**
	 * The resolve and coreType flags are not consulted for these two features;
	 * getLogicalCollaboration may query the tool and throw RuntimeException if the read fails.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 49:
				return getRelatedUseCases();
			case 48:
				return getLogicalCollaboration();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 49:
				// True once the list object has been created, even if it holds no elements; this
				// does not query the tool.
				return this.relatedUseCases != null;
			case 48:
				// Forces a load and so can throw; a value loaded as empty is stored as NULL and
				// reads back as null, so it counts as unset.
				return this.getLogicalCollaboration() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 49:
				// Replaces the content through the proxy list built with the ADD and REMOVE
				// adapters; newValue must be a Collection or the cast throws ClassCastException.
				this.getRelatedUseCases().clear();
				this.getRelatedUseCases().addAll((Collection<? extends Object>) newValue);
				return;
			case 48:
				// A Collaboration that is not a CollaborationImpl fails with ClassCastException
				// inside setLogicalCollaboration.
				this.setLogicalCollaboration((com.dorlenex.mdw.metamodel.rhapsody.Collaboration) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getSequenceDiagram();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 49:
				// Only drops the cached list or value, so the next getter call rebuilds or reloads
				// it; nothing is written to the tool.
				this.relatedUseCases = null;
				return;
			case 48:
				this.logicalCollaboration = null;
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	IRPSequenceDiagram getTypedComAccessor() {
		// Narrows the inherited accessor to IRPSequenceDiagram; the api methods below fetch it on
		// each call rather than keeping it in a field.
		return super.getComAccessor(IRPSequenceDiagram.class);
	}

	public com.dorlenex.mdw.metamodel.rhapsody.Collaboration getLogicalCollaboration() {
		// Loads only while the field is null; once a value or NULL has been stored, later calls
		// return the cache without asking the tool.
		if (this.logicalCollaboration == null) {
			try {
				basicSetLogicalCollaboration(apiGetLogicalCollaboration());
			} catch (RhapsodyRuntimeException e) {
				// The RhapsodyRuntimeException is replaced by a RuntimeException whose text is the
				// application's current error message.
				throw new RuntimeException("Cannot get logicalCollaboration: " + this.getComApplication().getErrorMessage());
			}
		}
		return basicGetLogicalCollaboration();
	}

	public MDWEList getRelatedUseCases() {
		if (this.relatedUseCases == null) {
			// Built on first access and then kept; the list receives this object, the feature
			// descriptor from RhapsodyPackage and the five adapters above.
			this.relatedUseCases = new ProxyObject.CustomizableList<SequenceDiagramImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.UseCaseImpl>(this, RhapsodyPackage.eINSTANCE.getSequenceDiagram_RelatedUseCases(), RELATEDUSECASES_ADD,
					RELATEDUSECASES_REMOVE, RELATEDUSECASES_GET, RELATEDUSECASES_REFRESH_SELF, RELATEDUSECASES_REFRESH_TARGET);
		}
		return relatedUseCases;
	}

	public com.dorlenex.mdw.metamodel.rhapsody.Collaboration basicGetLogicalCollaboration() {
		// Gives null both for NULL (loaded, empty) and for plain null (not loaded), and never
		// triggers a load; use getLogicalCollaboration when the tool value is needed.
		return (this.logicalCollaboration != NULL) ? (com.dorlenex.mdw.metamodel.rhapsody.Collaboration) this.logicalCollaboration : null;
	}

	public void basicSetLogicalCollaboration(com.dorlenex.mdw.metamodel.rhapsody.Collaboration newLogicalCollaboration) {
		// NULL marks a value that was loaded and found empty, unlike null which means not loaded yet
		if (newLogicalCollaboration == null) {
			this.logicalCollaboration = NULL;
		} else {
			this.logicalCollaboration = newLogicalCollaboration;
		}
	}

	protected com.dorlenex.mdw.metamodel.rhapsody.Collaboration apiGetLogicalCollaboration() {
		// resolve maps the raw accessor result to a model object, and the cast expects a
		// Collaboration or null.
		return (com.dorlenex.mdw.metamodel.rhapsody.Collaboration) resolve(getTypedComAccessor().getLogicalCollaboration());
	}

	/**
	 * Empty hooks that setLogicalCollaboration calls after the write attempt.
	 */
	protected void apiSetLogicalCollaboration_refreshSelf() {
	}

	protected void apiSetLogicalCollaboration_refreshTarget(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.CollaborationImpl logicalCollaboration) {
	}

	/**
	 * UnsupportedOperationException is not a RhapsodyRuntimeException, so setLogicalCollaboration
	 * lets it propagate after reading the old value and before any refresh.
	 */
	protected void apiSetLogicalCollaboration(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.CollaborationImpl newLogicalCollaboration) {
		throw new UnsupportedOperationException();
	}

	protected IRPCollection apiGetRelatedUseCases() {
		return getTypedComAccessor().getRelatedUseCases();
	}

	protected void apiSetRelatedUseCases_refreshSelf() {
	}

	protected void apiSetRelatedUseCases_refreshTarget(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.UseCaseImpl relatedUseCases) {
	}

	/**
	 * Both list modifiers throw UnsupportedOperationException in this class.
	 */
	protected void apiSetRelatedUseCases_add(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.UseCaseImpl newrelatedUseCases) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetRelatedUseCases_remove(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.UseCaseImpl removedrelatedUseCases) {
		throw new UnsupportedOperationException();
	}

	public void setLogicalCollaboration(com.dorlenex.mdw.metamodel.rhapsody.Collaboration newLogicalCollaboration) {
		String errorMessage = null;
		// Read before the write so its refresh hook can run afterwards; this read can itself load
		// and throw.
		com.dorlenex.mdw.metamodel.rhapsody.Collaboration oldLogicalCollaboration = this.getLogicalCollaboration();
		try {
			apiSetLogicalCollaboration((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.CollaborationImpl) newLogicalCollaboration);
		} catch (RhapsodyRuntimeException e) {
			// A failed write is recorded instead of thrown, so the cache below is still reloaded
			// from the tool.
			errorMessage = this.getComApplication().getErrorMessage();
		}
		try {
			apiSetLogicalCollaboration_refreshSelf();
			// Resetting to null rather than NULL makes the next getLogicalCollaboration query the
			// tool again instead of returning the old cached value.
			this.logicalCollaboration = null;
			getLogicalCollaboration();
			if (oldLogicalCollaboration != null) {
				// Old and new targets are refreshed separately; if both are the same object, its
				// hook runs twice.
				apiSetLogicalCollaboration_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.CollaborationImpl) oldLogicalCollaboration);
			}
			if (newLogicalCollaboration != null) {
				apiSetLogicalCollaboration_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.CollaborationImpl) newLogicalCollaboration);
			}
		} catch (RhapsodyRuntimeException e) {
			// When both the write and the refresh failed, the two messages are joined into one
			// exception.
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
		}
		// Reached only when the refresh succeeded, so a failed write is reported after the cache
		// already matches the tool.
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

} //SequenceDiagramImpl

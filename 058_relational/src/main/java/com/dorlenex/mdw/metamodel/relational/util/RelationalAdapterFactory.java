package com.dorlenex.mdw.metamodel.relational.util;

import com.dorlenex.mdw.metamodel.relational.Column;
import com.dorlenex.mdw.metamodel.relational.Named;
import com.dorlenex.mdw.metamodel.relational.RelationalPackage;
import com.dorlenex.mdw.metamodel.relational.Table;
import com.dorlenex.mdw.metamodel.relational.Type;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The Adapter Factory for the model.
 */
public class RelationalAdapterFactory extends AdapterFactoryImpl {
	
	///////////////////////////////////////////////////////////////////////////
	// Fields
	///////////////////////////////////////////////////////////////////////////
	
	/**
	 * The cached model package
	 */
	protected static RelationalPackage modelPackage;

	///////////////////////////////////////////////////////////////////////////
	// Constructors
	///////////////////////////////////////////////////////////////////////////
	
	/**
	 * Creates an instance of the adapter factory.
	 */
	public RelationalAdapterFactory() {
		super();
		// The package is cached in a static field shared by every instance, and only the first
		// constructor call sets it.
		if (modelPackage == null) {
			modelPackage = RelationalPackage.eINSTANCE;
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// Methods
	///////////////////////////////////////////////////////////////////////////
	
	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * 
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 */
	public boolean isFactoryForType(Object object) {
		// The package is compared by identity. Objects of other packages and any non-EObject are
		// rejected.
		if (object == modelPackage) {
			return true;
		} else if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				return false;
			}			
		} else {
			return false;
		}
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected RelationalSwitch modelSwitch = new RelationalSwitch() {
		@Override
		public Object caseNamed(Named object) {
			return createNamedAdapter();
		}

		@Override
		public Object caseType(Type object) {
			return createTypeAdapter();
		}

		@Override
		public Object caseColumn(Column object) {
			return createColumnAdapter();
		}

		@Override
		public Object caseTable(Table object) {
			return createTableAdapter();
		}

		@Override
		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject, or the cast throws ClassCastException. The create methods
		// below all return null, so no adapter results unless a subclass overrides them.
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for a {@link Named}
	 * 
	 * @return a new adapter for a {@link Named}
	 */
	public Adapter createNamedAdapter() {
		// Subclasses override this to supply an adapter; this default supplies none.
		return null;
	}

	/**
	 * Creates a new adapter for a {@link Type}
	 * 
	 * @return a new adapter for a {@link Type}
	 */
	public Adapter createTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a {@link Column}
	 * 
	 * @return a new adapter for a {@link Column}
	 */
	public Adapter createColumnAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a {@link Table}
	 * 
	 * @return a new adapter for a {@link Table}
	 */
	public Adapter createTableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. This method returns {@code null}.
	 * 
	 * @return {@code null}.
	 */
	public Adapter createEObjectAdapter() {
		// This is reached for objects matched by no model case.
		return null;
	}

}

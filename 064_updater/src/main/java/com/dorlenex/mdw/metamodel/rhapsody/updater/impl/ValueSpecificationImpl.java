/*
 * Binds the Rhapsody ValueSpecification metaclass to a model element whose data comes from the
 * tool's COM interface. It narrows the inherited accessor to IRPValueSpecification and adds no
 * stored features of its own.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.ecore.EClass;

public class ValueSpecificationImpl extends com.dorlenex.mdw.metamodel.rhapsody.updater.impl.ModelElementImpl implements com.dorlenex.mdw.metamodel.rhapsody.ValueSpecification {

  
    protected ValueSpecificationImpl () {  
        super();  
    }  

    
    @Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getValueSpecification();
	}
    
    
	//============================================================================================================
    //= Rhapsody COM API access
    //============================================================================================================	

	@Override
    com.telelogic.rhapsody.core.IRPValueSpecification getTypedComAccessor () {
        // Delegates to the inherited class-keyed lookup, so callers get the value-specification
        // COM view without casting.
        return super.getComAccessor(com.telelogic.rhapsody.core.IRPValueSpecification.class);
    }
    
    
}

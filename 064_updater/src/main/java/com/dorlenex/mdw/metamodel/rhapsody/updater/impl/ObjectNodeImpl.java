package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import java.util.List;
import java.util.ArrayList;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPCollection;
import com.dorlenex.mdw.metamodel.rhapsody.updater.UnmodifiableMDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectNode;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPObjectNode;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

/**
 * The implementation for the updater model object 'Object Node'.
 */
public class ObjectNodeImpl 
               extends StateImpl 
                    implements ObjectNode
  {
    
    
    //----------------------------------------------------------------
    // Attributes
    //----------------------------------------------------------------
    
    /**
     * Attribute for representing the 'represents' property data.
     */
    protected Object represents = null;
    
    
    
    //----------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------
    
    /**
     * Constructor.
     */
    protected ObjectNodeImpl()
  {
    super();
  } 
    
    
    //----------------------------------------------------------------
    // ObjectNodeImpl overwriting
    //----------------------------------------------------------------
    
    /**
     * {@inheritDoc}
     */
    // Used for : This method allow to read values of getters.
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
      // Feature id 59 must be handled the same way in eGet, eIsSet, eSet and eUnset. All other ids
      // fall through to StateImpl. resolve and coreType are ignored here, so reading always goes
      // through the lazy getter.
      switch (featureID)
      {
        //------------------------------------------------------------
        case 59:
          return getRepresents();
      }
      if (featureID == 60) {
        return getInStates();
      }
      return super.eGet(featureID, resolve, coreType);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean eIsSet(int featureID)
    {
      switch (featureID)
      {
        //------------------------------------------------------------
        case 59:
          // This calls the getter rather than testing the field. Asking whether the feature is set
          // can therefore load it from the COM API, and can throw a RuntimeException if that read
          // fails.
          return (getRepresents() != null);
      }
      if (featureID == 60) {
        return inStates != null;
      }
      return super.eIsSet(featureID);
    }

    /**
     * {@inheritDoc}
     */
    // Used for : This method allow to write values of setters.
    @Override
    public void eSet(int featureID, Object newValue)
    {
      switch (featureID)
      {
        //------------------------------------------------------------
        case 59:
          // Anything that is not a ModelElement fails here with ClassCastException. setRepresents
          // then casts further to ModelElementImpl.
          setRepresents((ModelElement) newValue);
          return;
      }
      super.eSet(featureID, newValue);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected EClass eStaticClass()
    {
      return RhapsodyPackage.eINSTANCE.getObjectNode();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void eUnset(int featureID)
    {
      switch (featureID)
      {
        //------------------------------------------------------------
        case 59:
          // This only drops the cache and writes nothing through the COM API, so the next
          // getRepresents() reloads whatever the model holds.
          represents = null;
          break;
        default:
          super.eUnset(featureID);
          break;
      }
    }
    
    
    //----------------------------------------------------------------
    // getTypedComAccessor() -> return the associated API COM accessor
    //----------------------------------------------------------------
    
    /**
     * {@inheritDoc}
     */
    // Used for : Central method to access to COM object corresponding to the {xxx}Impl object
    @Override
    IRPObjectNode getTypedComAccessor()
    {
      return super.getComAccessor(IRPObjectNode.class);
    }
    
    
    //----------------------------------------------------------------
    // XxxImpl : getXxx() / isXxx()
    // GET central (loads from the COM API if not cached) -> return the value or null 
    //----------------------------------------------------------------
    
    /**
     * {@inheritDoc}
     */
    // Traitment of properties (test if loaded and call API if needed)
    public ModelElement getRepresents()
    {
      // null means not loaded yet, while NULL marks a loaded but empty reference. An empty
      // reference is therefore read from the COM API once, not on every call.
      if (represents == null)
      {
        try
        {
          basicSetRepresents(apiGetRepresents());
        }
        catch (RhapsodyRuntimeException runtimeException)
        {
          // Only the COM application's error message is kept. The RhapsodyRuntimeException itself
          // is not chained.
          throw new RuntimeException("Cannot get represents: "+getComApplication().getErrorMessage());
        }
      }
      return basicGetRepresents();
    }


    //----------------------------------------------------------------
    // XxxImpl : basicGetXxx() / basicIsXxx()
    // We use a central one to get the value associated (without any call to API)
    // Returns the object associated to 'represents' -> return : represents != NULL ? (ModelElement) represents : null;
    // Just convert the internal value to a correct value (NULL -> null)
    //----------------------------------------------------------------
    
    /**
     * {@inheritDoc}
     */
    public ModelElement basicGetRepresents()
    {
      // Never contacts the COM API. Before the first load the field is null, and that also yields
      // null here.
      return (represents != NULL) ? (ModelElement) represents : null;
    }
    
    
    //----------------------------------------------------------------
    // XxxImpl : basicSetXxx()
    // For the internal value, we need to transform a null value into an internal value used for null (NULL) 
    // 'represents' : represents
    //----------------------------------------------------------------
    
    /**
     * {@inheritDoc}
     */
    // Use to define a new value(null or not) into a properties (represents by an internal value)
    public void basicSetRepresents(ModelElement newRepresents)
    {
      if (newRepresents == null)
      {
        // Store the NULL marker, never null, so getRepresents() sees the value as already loaded.
        represents = NULL;
      }
      else
      {
        represents = newRepresents;
      }
    }
    
    
    //----------------------------------------------------------------
    // XxxImpl : apiGetXxx()
    // Reads the value of the property from the COM API
    // 'represents' : represents
    //----------------------------------------------------------------
    
    /**
     * {@inheritDoc}
     */
    // Used for : Call to get the value from the COM API for the Get<xxx>() method
    protected ModelElement apiGetRepresents()
    {
      // resolve() maps the raw COM reference to its model object.
      return (ModelElement) super.resolve(getTypedComAccessor().getRepresents());
    }
    
    
    //----------------------------------------------------------------
    // XxxImpl : apiSetXxx_refreshSelf()
    // Hook called in the SET before the value is reloaded
    // 'represents' : represents
    //----------------------------------------------------------------
    
    /**
     * {@inheritDoc}
     */
    protected void apiSetRepresents_refreshSelf()
    {
      
    }
    
    
    //----------------------------------------------------------------
    // XxxImpl : apiSetXxx_refreshTarget()
    // Hook called in the SET for the old and the new value
    // 'represents' : represents
    //----------------------------------------------------------------
    
    /**
     * {@inheritDoc}
     */
    protected void apiSetRepresents_refreshTarget(ModelElementImpl represents)
    {
      
    }


    //----------------------------------------------------------------
    // XxxImpl : apiSetXxx()
    // Writes the value of the property through the COM API
    // 'represents' : represents
    //----------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    // For the moment, only unsupported
    protected void apiSetRepresents(ModelElementImpl newRepresents)
    {
      throw new UnsupportedOperationException();
    }
    
    
    //----------------------------------------------------------------
    // XxxImpl : setXxx()
    // SET central : apiSetXxx(), then refresh Self, reload, and refresh Targets
    //----------------------------------------------------------------
    
    /**
     * {@inheritDoc}
     */
    // If both the set and the reload fail, both errors are reported
    public void setRepresents(ModelElement newRepresents)
    {
      String errorMessage = null;
      
      ModelElement oldRepresents = getRepresents();
      // The new value is directly transmit to the COM API
      try
      {
        // Only RhapsodyRuntimeException is caught. Any other exception, such as
        // UnsupportedOperationException, leaves before the cache is touched. A caught write
        // failure is held back so the reload below still runs.
        apiSetRepresents((ModelElementImpl) newRepresents);
      }
      catch (RhapsodyRuntimeException runtimeException)
      {
        errorMessage = getComApplication().getErrorMessage();
      }
      try
      {
        apiSetRepresents_refreshSelf();
        
        // Reset the cache and reload the value from the COM API
        represents = null;
        // Reload so the cache reflects what the COM API actually holds, even when the write
        // failed.
        this.getRepresents();
        
        // Targets are refreshed only after the reload, once for the old value and once for the new
        // one, skipping whichever side is null.
        if (oldRepresents != null)
        {
          apiSetRepresents_refreshTarget((ModelElementImpl) oldRepresents);
        }
        if (newRepresents != null)
        {
          apiSetRepresents_refreshTarget((ModelElementImpl) newRepresents);
        }
      }
      catch (RhapsodyRuntimeException runtimeException)
      {
        if (errorMessage != null)
        {
          throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
        }
        else
        {
          throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
        }
      }
      // A write failure is reported last, so even then the cache has been reloaded.
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: "+errorMessage);
      }
    }

	/**
	 * The states the object node is in, read from Rhapsody on first use.
	 */
	protected MDWEList inStates = null;

	public MDWEList getInStates() {
		if (inStates == null) {
			inStates = resolveAll(getComAccessor(IRPObjectNode.class).getInStateList());
		}
		return inStates;
	}

	/**
	 * The proxies of the elements of the Rhapsody collection, in a list that cannot be changed.
	 */
	private MDWEList resolveAll(IRPCollection rpCollection) {
		List<Object> proxies = new ArrayList<Object>();
		for (int i = 1; i <= rpCollection.getCount(); i++) {
			Object proxy = resolve((IRPModelElement) rpCollection.getItem(i));
			if (proxy != null) {
				proxies.add(proxy);
			}
		}
		return new UnmodifiableMDWEList(proxies);
	}
} // class ObjectNodeImpl

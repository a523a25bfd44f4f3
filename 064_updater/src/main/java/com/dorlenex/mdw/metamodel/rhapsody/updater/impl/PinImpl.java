package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Pin;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPPin;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

/**
 * The implementation for the updater model object 'Pin'.
 */
public class PinImpl 
               extends ConnectorImpl 
                    implements Pin
  {
    
    
    //----------------------------------------------------------------
    // Attributes
    //----------------------------------------------------------------
    
    /**
     * Attribute for representing the Is Parameter property data.
     */
    protected Boolean isParameter = null;
    /**
     * Attribute for representing the Pin Type property data.
     */
    protected Object pinType = null;
    
    
    
    //----------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------
    
    /**
     * Constructor.
     */
    protected PinImpl()
  {
    super();
  } 
    
    
    //----------------------------------------------------------------
    // PinImpl overwriting
    //----------------------------------------------------------------
    
    /**
     * {@inheritDoc}
     */
    // Used for : This method allow to read values of getters.
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
      // Feature ids 43 and 44 must be handled the same way in eGet, eIsSet, eSet and eUnset. Other
      // ids fall through to ConnectorImpl.
      switch (featureID)
      {
        //------------------------------------------------------------
        case 43:
          // Autoboxed to Boolean. This read may go to the COM API and may throw a
          // RuntimeException.
          return isParameter();
        //------------------------------------------------------------
        case 44:
          return getPinType();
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
        case 43:
          // A primitive boolean always has a value, so this never asks the COM API, even before
          // the first load.
          return true;
        //------------------------------------------------------------
        case 44:
          // This goes through the getter, so it can trigger a COM read and throw a
          // RuntimeException.
          return (getPinType() != null);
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
        case 43:
          // Unboxing a null newValue throws NullPointerException before setIsParameter runs.
          setIsParameter((Boolean) newValue);
          return;
        //------------------------------------------------------------
        case 44:
          // setPinType later casts this value to ClassifierImpl, so other Classifier
          // implementations fail with ClassCastException.
          setPinType((Classifier) newValue);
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
      return RhapsodyPackage.eINSTANCE.getPin();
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
        case 43:
          // Clears the cache only. The next isParameter() reloads the value from the COM API.
          isParameter = null;
          break;
        //------------------------------------------------------------
        case 44:
          // Clears the cache only, so the next getPinType() reloads. Nothing is written to the
          // model.
          pinType = null;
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
    IRPPin getTypedComAccessor()
    {
      return super.getComAccessor(IRPPin.class);
    }
    
    
    //----------------------------------------------------------------
    // XxxImpl : getXxx() / isXxx()
    // GET central (loads from the COM API if not cached) -> return the value or null 
    //----------------------------------------------------------------
    
    /**
     * {@inheritDoc}
     */
    // Traitment of properties (test if loaded and call API if needed)
    public boolean isParameter()
    {
      // null means not loaded. This field never holds NULL, because basicSetIsParameter always
      // stores a boxed boolean.
      if (isParameter == null)
      {
        try
        {
          basicSetIsParameter(apiIsParameter());
        }
        catch (RhapsodyRuntimeException runtimeException)
        {
          // The exception is rethrown with only the COM application's error message, without the
          // original cause.
          throw new RuntimeException("Cannot get isParameter: "+getComApplication().getErrorMessage());
        }
      }
      return basicIsParameter();
    }
    
    /**
     * {@inheritDoc}
     */
    // Traitment of properties (test if loaded and call API if needed)
    public Classifier getPinType()
    {
      // null means not loaded, while NULL marks a loaded empty type. An empty type is therefore
      // fetched only once.
      if (pinType == null)
      {
        try
        {
          basicSetPinType(apiGetPinType());
        }
        catch (RhapsodyRuntimeException runtimeException)
        {
          throw new RuntimeException("Cannot get pinType: "+getComApplication().getErrorMessage());
        }
      }
      return basicGetPinType();
    }


    //----------------------------------------------------------------
    // XxxImpl : basicGetXxx() / basicIsXxx()
    // We use a central one to get the value associated (without any call to API)
    // Just convert the internal value to a correct value (NULL -> null or false)
    //----------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    public boolean basicIsParameter()
    {
      // This must only be reached after a load. The getter guarantees that.
      return (this.isParameter != NULL) ? this.isParameter : false;
    }
    
    /**
     * {@inheritDoc}
     */
    public Classifier basicGetPinType()
    {
      // Never contacts the COM API. Both an unloaded field and the NULL marker yield null.
      return (pinType != NULL) ? (Classifier) pinType : null;
    }
    
    
    //----------------------------------------------------------------
    // XxxImpl : basicSetXxx()
    // For the internal value, we need to transform a null value into an internal value used for null (NULL) 
    // 'isParameter' : newIsParameter
    // 'pinType' : pinType
    //----------------------------------------------------------------
    
    /**
     * {@inheritDoc}
     */
    // Use to define a new value into a properties (represents by an internal value)
    public void basicSetIsParameter(boolean newIsParameter)
    {
      // Autoboxing always stores a non-null Boolean, which marks the value as loaded.
      this.isParameter = newIsParameter;
    }
    
    /**
     * {@inheritDoc}
     */
    // Use to define a new value(null or not) into a properties (represents by an internal value)
    public void basicSetPinType(Classifier newPinType)
    {
      if (newPinType == null)
      {
        // Store the NULL marker, not null, so the getter does not fetch again.
        pinType = NULL;
      }
      else
      {
        pinType = newPinType;
      }
    }
    
    
    //----------------------------------------------------------------
    // XxxImpl : apiGetXxx()
    // Reads the value of the property from the COM API
    // 'pinType' : pinType
    //----------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    // Used for : Call to get the value from the COM API for the Get<xxx>() method
    protected Classifier apiGetPinType()
    {
      // resolve() maps the raw COM reference to its model object.
      return (Classifier) super.resolve(getTypedComAccessor().getPinType());
    }
    
    
    //----------------------------------------------------------------
    // XxxImpl : apiSetXxx_refreshSelf()
    // Hook called in the SET before the value is reloaded
    // 'pinType' : pinType
    //----------------------------------------------------------------
    
    /**
     * {@inheritDoc}
     */
    protected void apiSetPinType_refreshSelf()
    {
      
    }
    
    
    //----------------------------------------------------------------
    // XxxImpl : apiSetXxx_refreshTarget()
    // Hook called in the SET for the old and the new value
    // 'pinType' : pinType
    //----------------------------------------------------------------
    
    /**
     * {@inheritDoc}
     */
    protected void apiSetPinType_refreshTarget(ClassifierImpl pinType)
    {
      
    }
    

    //----------------------------------------------------------------
    // XxxImpl : apiSetXxx()
    // Writes the value of the property through the COM API
    // 'pinType' : pinType
    //----------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    // For the moment, only unsupported
    protected void apiSetPinType(ClassifierImpl newPinType)
    {
      throw new UnsupportedOperationException();
    }
    
    
    //----------------------------------------------------------------
    // XxxImpl : apiGetXxx()
    // Reads the value of the property from the COM API
    // 'isParameter' : newIsParameter
    //----------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    // Used for : Call to get the value from the COM API for the is<xxx>() method (1 means true)
    protected boolean apiIsParameter()
    {
      // Only exactly 1 counts as true. 0, 2 and -1 all read as false.
      if (getTypedComAccessor().getIsParameter() == 1)
      {
        return true;
      }
      return false;
    }

    
    //----------------------------------------------------------------
    // XxxImpl : apiSetXxx_refreshSelf()
    // Hook called in the SET before the value is reloaded
    // 'isParameter' : newIsParameter
    //----------------------------------------------------------------
    
    /**
     * {@inheritDoc}
     */
    protected void apiSetIsParameter_refreshSelf()
    {
      
    }
    

    //----------------------------------------------------------------
    // XxxImpl : apiSetXxx()
    // Writes the value of the property through the COM API
    // 'isParameter' : newIsParameter
    //----------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    // For the moment, only unsupported
    protected void apiSetIsParameter(boolean newIsParameter)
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
    public void setIsParameter(boolean newIsParameter)
    {
      String errorMessage = null;
      
      try
      {
        // Only RhapsodyRuntimeException is caught. UnsupportedOperationException leaves at once,
        // with the cache unchanged. A caught failure is kept so the reload below still happens.
        apiSetIsParameter(newIsParameter);
      }
      catch (RhapsodyRuntimeException runtimeException)
      {
        errorMessage = getComApplication().getErrorMessage();
      }
      try
      {
        apiSetIsParameter_refreshSelf();
        
        // Reset the cache and reload the value from the COM API
        this.isParameter = null;
        // Reload so the cache matches the COM API after the attempted write. There is no target
        // refresh, because a boolean refers to no other element.
        this.isParameter();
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
      // A write failure is reported only after the cache has been reloaded.
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: "+errorMessage);
      }
    }
    
    /**
     * {@inheritDoc}
     */
    // If both the set and the reload fail, both errors are reported
    public void setPinType(Classifier newPinType)
    {
      String errorMessage = null;
      
      Classifier oldPinType = getPinType();
      // The new value is directly transmit to the COM API
      try
      {
        // Only RhapsodyRuntimeException is deferred. Any other exception leaves before the cache
        // is reset.
        apiSetPinType((ClassifierImpl) newPinType);
      }
      catch (RhapsodyRuntimeException runtimeException)
      {
        errorMessage = getComApplication().getErrorMessage();
      }
      try
      {
        apiSetPinType_refreshSelf();
        
        // Reset the cache and reload the value from the COM API
        pinType = null;
        // Reload before refreshing the targets, so the hooks run against the value the COM API now
        // reports.
        this.getPinType();
        
        // Refresh the old and new types separately, skipping null. If old and new are the same
        // element, it is refreshed twice.
        if (oldPinType != null)
        {
          apiSetPinType_refreshTarget((ClassifierImpl) oldPinType);
        }
        if (newPinType != null)
        {
          apiSetPinType_refreshTarget((ClassifierImpl) newPinType);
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
      // A write failure is thrown last, after the reload and target refresh have run.
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: "+errorMessage);
      }
    }
    
    
  } // class PinImpl

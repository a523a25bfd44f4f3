/*
 * Represents a Rhapsody link as an EMF model object with twelve features: two end names, two end
 * multiplicities and eight references. Each feature is read lazily from the IRPLink COM object and
 * cached in a field. Each getX checks its field; null means not yet loaded, so it calls apiGetX on
 * the COM accessor, stores the result with basicSetX and returns it through basicGetX. basicSetX
 * turns an absent reference into the inherited NULL marker (basicGetX turns it back into null) and
 * an absent string into "". The reflective methods eGet, eSet, eIsSet and eUnset route feature IDs
 * 35 to 46 to these accessors and pass every other ID to ModelElementImpl. Each setX calls
 * apiSetX, runs a refresh hook, then clears and reloads its field so the cache follows Rhapsody;
 * in this class every apiSetX throws UnsupportedOperationException and every refresh hook is
 * empty.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Link;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;
import com.telelogic.rhapsody.core.IRPLink;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

/**
 * Relies on inherited members for the COM side: NULL as the loaded-but-absent marker, resolve to
 * map COM results, getComAccessor for the typed COM object and getComApplication for error
 * messages.
 */
public class LinkImpl extends ModelElementImpl implements Link {
   
   /**
    * Defaults for the four string features. eIsSet compares the cached field against these, so a
    * cached empty string counts as not set.
    */
   protected static final String END1_MULTIPLICITY_EDEFAULT = "";
   protected static final String END1_NAME_EDEFAULT = "";
   protected static final String END2_MULTIPLICITY_EDEFAULT = "";
   protected static final String END2_NAME_EDEFAULT = "";
   /**
    * Cache for end 1's multiplicity. Null means not yet fetched; basicSetEnd1Multiplicity turns a
    * null fetch result into "", so once loaded the field stays non-null until eUnset or the setter
    * clears it.
    */
   protected String end1Multiplicity = null;
   protected String end1Name = null;
   protected String end2Multiplicity = null;
   protected String end2Name = null;
   /**
    * Reference caches are typed Object so they can hold either the referenced element or the NULL
    * marker: null means not yet fetched, while NULL means fetched and found absent.
    */
   protected Object from = null;
   protected Object fromPort = null;
   protected Object fromSysMLPort = null;
   protected Object instantiates = null;
   protected Object other = null;
   protected Object to = null;
   protected Object toPort = null;
   protected Object toSysMLPort = null;
   /**
    * Protected, so only subclasses and classes in this package can create instances; every cache
    * starts at null, the unloaded state.
    */
   protected LinkImpl() {
      super();
   }
   @Override
   public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
      switch(featureID) {
      case 35:
         return getEnd1Name();
      case 36:
         return getEnd2Name();
      case 37:
         return getEnd1Multiplicity();
      case 38:
         return getEnd2Multiplicity();
      case 39 : 
         return getInstantiates();
      case 40 : 
         return getFrom();
      case 41 : 
         return getTo();
      case 42 : 
         return getOther();
      case 43 : 
         return getFromPort();
      case 44 : 
         return getToPort();
      case 45 : 
         return getFromSysMLPort();
      case 46 : 
         return getToSysMLPort();
      }
      // IDs outside 35 to 46 belong to inherited features and are answered by ModelElementImpl.
      return super.eGet(featureID,resolve, coreType);
   }
   @Override
   public boolean eIsSet(final int featureID) {
      switch(featureID) {
      case 35:
         // Example: a cached "" gives !"".equals("") = false, so the feature reads as unset; a
         // cached "itsA" gives true.
         return END1_NAME_EDEFAULT == null ? end1Name != null : !END1_NAME_EDEFAULT.equals(end1Name);
      case 36:
         return END2_NAME_EDEFAULT == null ? end2Name != null : !END2_NAME_EDEFAULT.equals(end2Name);
      case 37:
         return END1_MULTIPLICITY_EDEFAULT == null ? end1Multiplicity != null : !END1_MULTIPLICITY_EDEFAULT.equals(end1Multiplicity);
      case 38:
         return END2_MULTIPLICITY_EDEFAULT == null ? end2Multiplicity != null : !END2_MULTIPLICITY_EDEFAULT.equals(end2Multiplicity);
      case 39:
         // getInstantiates loads the value if it is not cached yet, so this check can throw
         // RuntimeException from a failed COM call.
         if (getInstantiates() != null) 
            return true;
         return false;
      case 40:
         // Same test for the from reference; the getter returns null for a loaded absent value, so
         // that case reads as unset.
         if (getFrom() != null) 
            return true;
         return false;
      case 41:
         if (getTo() != null) 
            return true;
         return false;
      case 42:
         if (getOther() != null) 
            return true;
         return false;
      case 43:
         if (getFromPort() != null) 
            return true;
         return false;
      case 44:
         if (getToPort() != null) 
            return true;
         return false;
      case 45:
         if (getFromSysMLPort() != null) 
            return true;
         return false;
      case 46:
         if (getToSysMLPort() != null) 
            return true;
         return false;
      }
      return super.eIsSet(featureID);
   }
   @Override
   public void eSet(final int featureID, final Object newValue) {
      switch(featureID) {
      case 35:
         setEnd1Name((String)newValue);
         return;
      case 36:
         setEnd2Name((String)newValue);
         return;
      case 37:
         setEnd1Multiplicity((String)newValue);
         return;
      case 38:
         setEnd2Multiplicity((String)newValue);
         return;
      case 39 :
         setInstantiates((com.dorlenex.mdw.metamodel.rhapsody.Relation)newValue);
         return ;
      case 40 :
         // setFrom casts again to ModelElementImpl, so a ModelElement from another implementation
         // class also fails with ClassCastException.
         setFrom((com.dorlenex.mdw.metamodel.rhapsody.ModelElement)newValue);
         return ;
      case 41 :
         setTo((com.dorlenex.mdw.metamodel.rhapsody.ModelElement)newValue);
         return ;
      case 42 :
         // setOther needs a LinkImpl, the same class as this object, or null.
         setOther((com.dorlenex.mdw.metamodel.rhapsody.Link)newValue);
         return ;
      case 43 :
         setFromPort((com.dorlenex.mdw.metamodel.rhapsody.Port)newValue);
         return ;
      case 44 :
         setToPort((com.dorlenex.mdw.metamodel.rhapsody.Port)newValue);
         return ;
      case 45 :
         setFromSysMLPort((com.dorlenex.mdw.metamodel.rhapsody.SysMLPort)newValue);
         return ;
      case 46 :
         setToSysMLPort((com.dorlenex.mdw.metamodel.rhapsody.SysMLPort)newValue);
         return ;
      }
      // IDs outside 35 to 46 are set through ModelElementImpl.
      super.eSet(featureID, newValue);
   }
   @Override
   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getLink();
   }
   @Override
   public void eUnset(final int featureID) {
      switch(featureID) {
      case 35:
         end1Name = null;
         return;
      case 36:
         end2Name = null;
         return;
      case 37:
         end1Multiplicity = null;
         return;
      case 38:
         end2Multiplicity = null;
         return;
      case 39 :
         // Clearing to null rather than NULL also throws away a cached absent result, so the
         // reference is fetched again on the next read.
         instantiates = null;
         return;      case 40 :
         from = null;
         return;      case 41 :
         to = null;
         return;      case 42 :
         other = null;
         return;      case 43 :
         fromPort = null;
         return;      case 44 :
         toPort = null;
         return;      case 45 :
         fromSysMLPort = null;
         return;      case 46 :
         toSysMLPort = null;
         return;      }
      // Other IDs are unset through ModelElementImpl.
      super.eUnset(featureID);
   }
   @Override
   IRPLink getTypedComAccessor() {
      return super.getComAccessor(IRPLink.class);
   }
   /**
    * A cached "" is non-null, so an empty multiplicity is fetched from Rhapsody only once. A
    * RhapsodyRuntimeException from the fetch is replaced by a RuntimeException whose text comes
    * from getComApplication().getErrorMessage(), read at the moment of failure.
    */
   public String getEnd1Multiplicity() {
      // lazy loading
      if (end1Multiplicity == null) {
         try {
            // basicSetEnd1Multiplicity turns a null COM result into "", so this branch does not
            // run again for the same value.
            basicSetEnd1Multiplicity(apiGetEnd1Multiplicity());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get end1Multiplicity: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetEnd1Multiplicity();
   }
   /**
    * Same load-once flow for end 1's name: a null result is cached as "" and returned as "".
    */
   public String getEnd1Name() {
      // lazy loading
      if (end1Name == null) {
         try {
            basicSetEnd1Name(apiGetEnd1Name());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get end1Name: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetEnd1Name();
   }
   /**
    * Same load-once flow for end 2's multiplicity.
    */
   public String getEnd2Multiplicity() {
      // lazy loading
      if (end2Multiplicity == null) {
         try {
            basicSetEnd2Multiplicity(apiGetEnd2Multiplicity());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get end2Multiplicity: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetEnd2Multiplicity();
   }
   /**
    * Same load-once flow for end 2's name.
    */
   public String getEnd2Name() {
      // lazy loading
      if (end2Name == null) {
         try {
            basicSetEnd2Name(apiGetEnd2Name());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get end2Name: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetEnd2Name();
   }
   /**
    * Unlike the string getters, a loaded absent reference is kept as the NULL marker, so later
    * calls skip the fetch. Example: first call, from is null, apiGetFrom yields null, basicSetFrom
    * stores NULL and basicGetFrom returns null; second call, from is NULL, not null, so no COM
    * call is made and null is returned again.
    */
   public ModelElement getFrom() {
      // lazy loading
      if (from == null) {
         try {
            // A ClassCastException from the cast inside apiGetFrom is not a
            // RhapsodyRuntimeException, so it passes out of this method unwrapped.
            basicSetFrom(apiGetFrom());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get from: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetFrom();
   }
   /**
    * Same lazy reference flow for the from port; an absent port is cached as NULL and read back as
    * null.
    */
   public Port getFromPort() {
      // lazy loading
      if (fromPort == null) {
         try {
            basicSetFromPort(apiGetFromPort());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get fromPort: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetFromPort();
   }
   /**
    * Same lazy reference flow for the from SysML port.
    */
   public SysMLPort getFromSysMLPort() {
      // lazy loading
      if (fromSysMLPort == null) {
         try {
            basicSetFromSysMLPort(apiGetFromSysMLPort());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get fromSysMLPort: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetFromSysMLPort();
   }
   /**
    * Same lazy reference flow for the relation this link instantiates.
    */
   public Relation getInstantiates() {
      // lazy loading
      if (instantiates == null) {
         try {
            basicSetInstantiates(apiGetInstantiates());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get instantiates: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetInstantiates();
   }
   /**
    * Same lazy reference flow for the other link; the value is a Link, so navigating it can
    * trigger that link's own lazy loads.
    */
   public Link getOther() {
      // lazy loading
      if (other == null) {
         try {
            basicSetOther(apiGetOther());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get other: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetOther();
   }
   /**
    * Same lazy reference flow for the to element.
    */
   public ModelElement getTo() {
      // lazy loading
      if (to == null) {
         try {
            basicSetTo(apiGetTo());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get to: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetTo();
   }
   /**
    * Same lazy reference flow for the to port.
    */
   public Port getToPort() {
      // lazy loading
      if (toPort == null) {
         try {
            basicSetToPort(apiGetToPort());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get toPort: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetToPort();
   }
   /**
    * Same lazy reference flow for the to SysML port.
    */
   public SysMLPort getToSysMLPort() {
      // lazy loading
      if (toSysMLPort == null) {
         try {
            basicSetToSysMLPort(apiGetToSysMLPort());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get toSysMLPort: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetToSysMLPort();
   }
   /**
    * Reads only the cache and never Rhapsody; callers that need a loaded value must use
    * getEnd1Multiplicity instead.
    */
   public String basicGetEnd1Multiplicity() {
      return end1Multiplicity != NULL ? end1Multiplicity : ""; //$NON-NLS-1$
   }
   /**
    * Cache-only read of end 1's name; the getter relies on it after loading.
    */
   public String basicGetEnd1Name() {
      return end1Name != NULL ? end1Name : ""; //$NON-NLS-1$
   }
   /**
    * Cache-only read of end 2's multiplicity.
    */
   public String basicGetEnd2Multiplicity() {
      return end2Multiplicity != NULL ? end2Multiplicity : ""; //$NON-NLS-1$
   }
   /**
    * Cache-only read of end 2's name.
    */
   public String basicGetEnd2Name() {
      return end2Name != NULL ? end2Name : ""; //$NON-NLS-1$
   }
   /**
    * Turns the NULL marker back into null and otherwise casts the cached element. It returns null
    * both before loading and after an absent result, so only getFrom can tell those two cases
    * apart.
    */
   public ModelElement basicGetFrom() {
      return from != NULL ? (ModelElement)from : null;
      
   }
   /**
    * Cache-only read of the from port; NULL and unloaded both come back as null.
    */
   public Port basicGetFromPort() {
      return fromPort != NULL ? (Port)fromPort : null;
      
   }
   /**
    * Cache-only read of the from SysML port, with the same NULL handling.
    */
   public SysMLPort basicGetFromSysMLPort() {
      return fromSysMLPort != NULL ? (SysMLPort)fromSysMLPort : null;
      
   }
   /**
    * Cache-only read of the instantiated relation, with the same NULL handling.
    */
   public Relation basicGetInstantiates() {
      return instantiates != NULL ? (Relation)instantiates : null;
      
   }
   /**
    * Cache-only read of the other link, with the same NULL handling.
    */
   public Link basicGetOther() {
      return other != NULL ? (Link)other : null;
      
   }
   /**
    * Cache-only read of the to element, with the same NULL handling.
    */
   public ModelElement basicGetTo() {
      return to != NULL ? (ModelElement)to : null;
      
   }
   /**
    * Cache-only read of the to port, with the same NULL handling.
    */
   public Port basicGetToPort() {
      return toPort != NULL ? (Port)toPort : null;
      
   }
   /**
    * Cache-only read of the to SysML port, with the same NULL handling.
    */
   public SysMLPort basicGetToSysMLPort() {
      return toSysMLPort != NULL ? (SysMLPort)toSysMLPort : null;
      
   }
   /**
    * Updates only the cache: nothing is written to Rhapsody and no EMF notification is sent.
    * Mapping null to "" marks the value as loaded, which stops getEnd1Multiplicity from fetching
    * it again.
    */
   public void basicSetEnd1Multiplicity(final String newEnd1Multiplicity) {
      this.end1Multiplicity = newEnd1Multiplicity;
      if (end1Multiplicity == null)
         end1Multiplicity =  "";
   }
   /**
    * Same cache-only store for end 1's name, with null kept as "".
    */
   public void basicSetEnd1Name(final String newEnd1Name) {
      this.end1Name = newEnd1Name;
      if (end1Name == null)
         end1Name =  "";
   }
   /**
    * Same cache-only store for end 2's multiplicity.
    */
   public void basicSetEnd2Multiplicity(final String newEnd2Multiplicity) {
      this.end2Multiplicity = newEnd2Multiplicity;
      if (end2Multiplicity == null)
         end2Multiplicity =  "";
   }
   /**
    * Same cache-only store for end 2's name.
    */
   public void basicSetEnd2Name(final String newEnd2Name) {
      this.end2Name = newEnd2Name;
      if (end2Name == null)
         end2Name =  "";
   }
   /**
    * Storing NULL rather than null records the reference as loaded but absent, which stops getFrom
    * from asking Rhapsody again; like the other basic setters it touches only the cache.
    */
   public void basicSetFrom(final ModelElement newFrom) {
      if (newFrom == null)
         this.from = NULL;
      else
         this.from = newFrom;
      
   }
   /**
    * Cache-only store for the from port, with null kept as NULL.
    */
   public void basicSetFromPort(final Port newFromPort) {
      if (newFromPort == null)
         this.fromPort = NULL;
      else
         this.fromPort = newFromPort;
      
   }
   /**
    * Cache-only store for the from SysML port, with null kept as NULL.
    */
   public void basicSetFromSysMLPort(final SysMLPort newFromSysMLPort) {
      if (newFromSysMLPort == null)
         this.fromSysMLPort = NULL;
      else
         this.fromSysMLPort = newFromSysMLPort;
      
   }
   /**
    * Cache-only store for the instantiated relation, with null kept as NULL.
    */
   public void basicSetInstantiates(final Relation newInstantiates) {
      if (newInstantiates == null)
         this.instantiates = NULL;
      else
         this.instantiates = newInstantiates;
      
   }
   /**
    * Cache-only store for the other link, with null kept as NULL.
    */
   public void basicSetOther(final Link newOther) {
      if (newOther == null)
         this.other = NULL;
      else
         this.other = newOther;
      
   }
   /**
    * Cache-only store for the to element, with null kept as NULL.
    */
   public void basicSetTo(final ModelElement newTo) {
      if (newTo == null)
         this.to = NULL;
      else
         this.to = newTo;
      
   }
   /**
    * Cache-only store for the to port, with null kept as NULL.
    */
   public void basicSetToPort(final Port newToPort) {
      if (newToPort == null)
         this.toPort = NULL;
      else
         this.toPort = newToPort;
      
   }
   /**
    * Cache-only store for the to SysML port, with null kept as NULL.
    */
   public void basicSetToSysMLPort(final SysMLPort newToSysMLPort) {
      if (newToSysMLPort == null)
         this.toSysMLPort = NULL;
      else
         this.toSysMLPort = newToSysMLPort;
      
   }
    /**
     * Asks the COM object on every call; only getEnd1Multiplicity caches the result. The getters
     * and setters catch RhapsodyRuntimeException around this call.
     */
    protected String apiGetEnd1Multiplicity() {
      final IRPLink comObject = getTypedComAccessor();
      return comObject.getEnd1Multiplicity();
    }
     /**
      * Hook run by setEnd1Multiplicity after the write and before the reload; empty in this class,
      * and as a protected method a subclass can override it.
      */
     protected void apiSetEnd1Multiplicity_refreshSelf() {
     }
      /**
       * UnsupportedOperationException is not a RhapsodyRuntimeException, so it passes straight out
       * of setEnd1Multiplicity before the cache is cleared or reloaded.
       */
      protected void apiSetEnd1Multiplicity(final String newEnd1Multiplicity) {
         throw new UnsupportedOperationException();
      }
       /**
        * Direct COM read of end 1's name, uncached.
        */
       protected String apiGetEnd1Name() {
         final IRPLink comObject = getTypedComAccessor();
         return comObject.getEnd1Name();
       }
        protected void apiSetEnd1Name_refreshSelf() {
        }
         /**
          * Throws like the other string writers, so setEnd1Name ends with this exception and
          * leaves the cache as it was.
          */
         protected void apiSetEnd1Name(final String newEnd1Name) {
            throw new UnsupportedOperationException();
         }
          /**
           * Direct COM read of end 2's multiplicity, uncached.
           */
          protected String apiGetEnd2Multiplicity() {
            final IRPLink comObject = getTypedComAccessor();
            return comObject.getEnd2Multiplicity();
          }
           protected void apiSetEnd2Multiplicity_refreshSelf() {
           }
            /**
             * Throws UnsupportedOperationException, so setEnd2Multiplicity never reaches its
             * reload.
             */
            protected void apiSetEnd2Multiplicity(final String newEnd2Multiplicity) {
               throw new UnsupportedOperationException();
            }
             /**
              * Direct COM read of end 2's name, uncached.
              */
             protected String apiGetEnd2Name() {
               final IRPLink comObject = getTypedComAccessor();
               return comObject.getEnd2Name();
             }
              protected void apiSetEnd2Name_refreshSelf() {
              }
               /**
                * Throws UnsupportedOperationException, so setEnd2Name never reaches its reload.
                */
               protected void apiSetEnd2Name(final String newEnd2Name) {
                  throw new UnsupportedOperationException();
               }
                /**
                 * The COM object's from end goes through the inherited resolve and is cast to
                 * ModelElement; the cast throws ClassCastException if resolve yields another type.
                 */
                protected ModelElement apiGetFrom() {
                  final IRPLink comObject = getTypedComAccessor();
                  return (ModelElement)resolve(comObject.getFrom());
                }
                 protected void apiSetFrom_refreshSelf() {
                 }
                  /**
                   * Called by setFrom for the old and the new from element once the reload has
                   * worked; empty in this class, so neither element is updated here.
                   */
                  protected void apiSetFrom_refreshTarget(final ModelElementImpl from) {
                  }
                  
                   /**
                    * Takes the implementation type, so setFrom casts its argument before calling
                    * it; in this class the call always throws.
                    */
                   protected void apiSetFrom(final ModelElementImpl newFrom) {
                      throw new UnsupportedOperationException();
                   }
                    /**
                     * Resolves the COM from port and casts it to Port.
                     */
                    protected Port apiGetFromPort() {
                      final IRPLink comObject = getTypedComAccessor();
                      return (Port)resolve(comObject.getFromPort());
                    }
                     protected void apiSetFromPort_refreshSelf() {
                     }
                      /**
                       * Called by setFromPort for the old and new port after the reload; empty in
                       * this class.
                       */
                      protected void apiSetFromPort_refreshTarget(final PortImpl fromPort) {
                      }
                      
                       protected void apiSetFromPort(final PortImpl newFromPort) {
                          throw new UnsupportedOperationException();
                       }
                        /**
                         * Resolves the COM from SysML port and casts it to SysMLPort.
                         */
                        protected SysMLPort apiGetFromSysMLPort() {
                          final IRPLink comObject = getTypedComAccessor();
                          return (SysMLPort)resolve(comObject.getFromSysMLPort());
                        }
                         protected void apiSetFromSysMLPort_refreshSelf() {
                         }
                          /**
                           * Called by setFromSysMLPort for the old and new SysML port after the
                           * reload; empty in this class.
                           */
                          protected void apiSetFromSysMLPort_refreshTarget(final SysMLPortImpl fromSysMLPort) {
                          }
                          
                           protected void apiSetFromSysMLPort(final SysMLPortImpl newFromSysMLPort) {
                              throw new UnsupportedOperationException();
                           }
                            /**
                             * Resolves the COM relation this link instantiates and casts it to
                             * Relation.
                             */
                            protected Relation apiGetInstantiates() {
                              final IRPLink comObject = getTypedComAccessor();
                              return (Relation)resolve(comObject.getInstantiates());
                            }
                             protected void apiSetInstantiates_refreshSelf() {
                             }
                              /**
                               * Called by setInstantiates for the old and new relation after the
                               * reload; empty in this class.
                               */
                              protected void apiSetInstantiates_refreshTarget(final RelationImpl instantiates) {
                              }
                              
                               protected void apiSetInstantiates(final RelationImpl newInstantiates) {
                                  throw new UnsupportedOperationException();
                               }
                                /**
                                 * Resolves the COM other link and casts it to Link.
                                 */
                                protected Link apiGetOther() {
                                  final IRPLink comObject = getTypedComAccessor();
                                  return (Link)resolve(comObject.getOther());
                                }
                                 protected void apiSetOther_refreshSelf() {
                                 }
                                  /**
                                   * Called by setOther for the old and new link after the reload;
                                   * empty in this class.
                                   */
                                  protected void apiSetOther_refreshTarget(final LinkImpl other) {
                                  }
                                  
                                   protected void apiSetOther(final LinkImpl newOther) {
                                      throw new UnsupportedOperationException();
                                   }
                                    /**
                                     * Resolves the COM to end and casts it to ModelElement.
                                     */
                                    protected ModelElement apiGetTo() {
                                      final IRPLink comObject = getTypedComAccessor();
                                      return (ModelElement)resolve(comObject.getTo());
                                    }
                                     protected void apiSetTo_refreshSelf() {
                                     }
                                      /**
                                       * Called by setTo for the old and new to element after the
                                       * reload; empty in this class.
                                       */
                                      protected void apiSetTo_refreshTarget(final ModelElementImpl to) {
                                      }
                                      
                                       protected void apiSetTo(final ModelElementImpl newTo) {
                                          throw new UnsupportedOperationException();
                                       }
                                        /**
                                         * Resolves the COM to port and casts it to Port.
                                         */
                                        protected Port apiGetToPort() {
                                          final IRPLink comObject = getTypedComAccessor();
                                          return (Port)resolve(comObject.getToPort());
                                        }
                                         protected void apiSetToPort_refreshSelf() {
                                         }
                                          /**
                                           * Called by setToPort for the old and new port after the
                                           * reload; empty in this class.
                                           */
                                          protected void apiSetToPort_refreshTarget(final PortImpl toPort) {
                                          }
                                          
                                           protected void apiSetToPort(final PortImpl newToPort) {
                                              throw new UnsupportedOperationException();
                                           }
                                            /**
                                             * Resolves the COM to SysML port and casts it to
                                             * SysMLPort.
                                             */
                                            protected SysMLPort apiGetToSysMLPort() {
                                              final IRPLink comObject = getTypedComAccessor();
                                              return (SysMLPort)resolve(comObject.getToSysMLPort());
                                            }
                                             protected void apiSetToSysMLPort_refreshSelf() {
                                             }
                                              /**
                                               * Called by setToSysMLPort for the old and new SysML
                                               * port after the reload; empty in this class.
                                               */
                                              protected void apiSetToSysMLPort_refreshTarget(final SysMLPortImpl toSysMLPort) {
                                              }
                                              
                                               protected void apiSetToSysMLPort(final SysMLPortImpl newToSysMLPort) {
                                                  throw new UnsupportedOperationException();
                                               }
                                               /**
                                                * Writes, then resyncs. A RhapsodyRuntimeException
                                                * from the write is kept as a message; the cache is
                                                * still cleared and reloaded, and only then is the
                                                * write failure thrown, so the cache matches
                                                * Rhapsody even after a failed write. Example: the
                                                * write fails with A and the reload works, giving
                                                * "Cannot set value: A"; if the reload then fails
                                                * with B, the text is "Cannot set value: A AND
                                                * Impossible to access to new value :B".
                                                */
                                               public void setEnd1Multiplicity(final String newEnd1Multiplicity) {
                                                  String errorMessage= null;
                                                  try {
                                                     apiSetEnd1Multiplicity(newEnd1Multiplicity);
                                                  } catch (RhapsodyRuntimeException e) {
                                                     // Read inside the catch, before the reload below
                                                     // makes further COM calls.
                                                     errorMessage = getComApplication().getErrorMessage();
                                                  }
                                                  try {
                                                     apiSetEnd1Multiplicity_refreshSelf();
                                                     // Without clearing the field, the next line would
                                                     // return the old cached string instead of querying
                                                     // Rhapsody.
                                                     this.end1Multiplicity = null; // for caching
                                                     getEnd1Multiplicity();
                                                  } catch (RhapsodyRuntimeException e) {
                                                     if (errorMessage != null)
                                                        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                     else
                                                        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                  }
                                                  // Reached only when the reload worked; a failed
                                                  // write still ends in an exception, but only after
                                                  // the cache has been refreshed.
                                                  if (errorMessage != null)
                                                     throw new RuntimeException("Cannot set value: " + errorMessage);
                                               }
                                               /**
                                                * Same write, refresh, clear and reload sequence as
                                                * setEnd1Multiplicity, for end 1's name.
                                                */
                                               public void setEnd1Name(final String newEnd1Name) {
                                                  String errorMessage= null;
                                                  try {
                                                     apiSetEnd1Name(newEnd1Name);
                                                  } catch (RhapsodyRuntimeException e) {
                                                     errorMessage = getComApplication().getErrorMessage();
                                                  }
                                                  try {
                                                     apiSetEnd1Name_refreshSelf();
                                                     // Clearing the field here is what makes getEnd1Name
                                                     // fetch again instead of returning the old string.
                                                     this.end1Name = null; // for caching
                                                     getEnd1Name();
                                                  } catch (RhapsodyRuntimeException e) {
                                                     if (errorMessage != null)
                                                        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                     else
                                                        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                  }
                                                  if (errorMessage != null)
                                                     throw new RuntimeException("Cannot set value: " + errorMessage);
                                               }
                                               /**
                                                * Same write, refresh, clear and reload sequence,
                                                * for end 2's multiplicity.
                                                */
                                               public void setEnd2Multiplicity(final String newEnd2Multiplicity) {
                                                  String errorMessage= null;
                                                  try {
                                                     apiSetEnd2Multiplicity(newEnd2Multiplicity);
                                                  } catch (RhapsodyRuntimeException e) {
                                                     errorMessage = getComApplication().getErrorMessage();
                                                  }
                                                  try {
                                                     apiSetEnd2Multiplicity_refreshSelf();
                                                     this.end2Multiplicity = null; // for caching
                                                     getEnd2Multiplicity();
                                                  } catch (RhapsodyRuntimeException e) {
                                                     if (errorMessage != null)
                                                        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                     else
                                                        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                  }
                                                  if (errorMessage != null)
                                                     throw new RuntimeException("Cannot set value: " + errorMessage);
                                               }
                                               /**
                                                * Same write, refresh, clear and reload sequence,
                                                * for end 2's name.
                                                */
                                               public void setEnd2Name(final String newEnd2Name) {
                                                  String errorMessage= null;
                                                  try {
                                                     apiSetEnd2Name(newEnd2Name);
                                                  } catch (RhapsodyRuntimeException e) {
                                                     errorMessage = getComApplication().getErrorMessage();
                                                  }
                                                  try {
                                                     apiSetEnd2Name_refreshSelf();
                                                     this.end2Name = null; // for caching
                                                     getEnd2Name();
                                                  } catch (RhapsodyRuntimeException e) {
                                                     if (errorMessage != null)
                                                        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                     else
                                                        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                  }
                                                  if (errorMessage != null)
                                                     throw new RuntimeException("Cannot set value: " + errorMessage);
                                               }
                                               /**
                                                * Reads the old value before the write, because the
                                                * cache is cleared later; that read may itself load
                                                * from Rhapsody and throw RuntimeException before
                                                * anything is written. A non-null argument must be a
                                                * ModelElementImpl, or the cast throws
                                                * ClassCastException before any COM call.
                                                */
                                               public void setFrom(final ModelElement newFrom) {
                                                  String errorMessage= null;
                                                  final ModelElement oldFrom = this.getFrom();
                                                  try {
                                                     apiSetFrom((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.ModelElementImpl)newFrom);
                                                  } catch (RhapsodyRuntimeException e) {
                                                     errorMessage = getComApplication().getErrorMessage();
                                                  }
                                                  try {
                                                     apiSetFrom_refreshSelf();
                                                     this.from = null; // for caching
                                                     getFrom();
                                                     // Both ends get the refresh hook only after the
                                                     // reload has worked; a null side is skipped, and if
                                                     // the old and new values are the same object the
                                                     // hook runs twice.
                                                     if (oldFrom != null)
                                                        this.apiSetFrom_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.ModelElementImpl)oldFrom);
                                                     if (newFrom != null)
                                                        this.apiSetFrom_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.ModelElementImpl)newFrom);
                                                  } catch (RhapsodyRuntimeException e) {
                                                     if (errorMessage != null)
                                                        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                     else
                                                        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                  }
                                                  // The write failure is reported last, so callers see
                                                  // it only after the cache and both targets have been
                                                  // refreshed.
                                                  if (errorMessage != null)
                                                     throw new RuntimeException("Cannot set value: " + errorMessage);
                                               }
                                               /**
                                                * Same order as setFrom, for fromPort. A non-null
                                                * argument must be a PortImpl.
                                                */
                                               public void setFromPort(final Port newFromPort) {
                                                  // Stays null unless apiSetFromPort throws
                                                  // RhapsodyRuntimeException, and decides which of the
                                                  // two exception texts is used below.
                                                  String errorMessage= null;
                                                  // Captured before the write; after the field is
                                                  // cleared, the old port could no longer be passed to
                                                  // the refresh hook.
                                                  final Port oldFromPort = this.getFromPort();
                                                  try {
                                                     apiSetFromPort((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.PortImpl)newFromPort);
                                                  } catch (RhapsodyRuntimeException e) {
                                                     errorMessage = getComApplication().getErrorMessage();
                                                  }
                                                  try {
                                                     apiSetFromPort_refreshSelf();
                                                     this.fromPort = null; // for caching
                                                     getFromPort();
                                                     if (oldFromPort != null)
                                                        this.apiSetFromPort_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.PortImpl)oldFromPort);
                                                     if (newFromPort != null)
                                                        this.apiSetFromPort_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.PortImpl)newFromPort);
                                                  } catch (RhapsodyRuntimeException e) {
                                                     if (errorMessage != null)
                                                        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                     else
                                                        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                  }
                                                  if (errorMessage != null)
                                                     throw new RuntimeException("Cannot set value: " + errorMessage);
                                               }
                                               /**
                                                * Same order as setFrom, for the from SysML port; a
                                                * non-null argument must be a SysMLPortImpl.
                                                */
                                               public void setFromSysMLPort(final SysMLPort newFromSysMLPort) {
                                                  String errorMessage= null;
                                                  // Old value captured first; a failure while loading
                                                  // it throws before any write.
                                                  final SysMLPort oldFromSysMLPort = this.getFromSysMLPort();
                                                  try {
                                                     apiSetFromSysMLPort((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.SysMLPortImpl)newFromSysMLPort);
                                                  } catch (RhapsodyRuntimeException e) {
                                                     errorMessage = getComApplication().getErrorMessage();
                                                  }
                                                  try {
                                                     apiSetFromSysMLPort_refreshSelf();
                                                     this.fromSysMLPort = null; // for caching
                                                     getFromSysMLPort();
                                                     if (oldFromSysMLPort != null)
                                                        this.apiSetFromSysMLPort_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.SysMLPortImpl)oldFromSysMLPort);
                                                     if (newFromSysMLPort != null)
                                                        this.apiSetFromSysMLPort_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.SysMLPortImpl)newFromSysMLPort);
                                                  } catch (RhapsodyRuntimeException e) {
                                                     if (errorMessage != null)
                                                        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                     else
                                                        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                  }
                                                  if (errorMessage != null)
                                                     throw new RuntimeException("Cannot set value: " + errorMessage);
                                               }
                                               /**
                                                * Same order as setFrom, for the instantiated
                                                * relation; a non-null argument must be a
                                                * RelationImpl.
                                                */
                                               public void setInstantiates(final Relation newInstantiates) {
                                                  String errorMessage= null;
                                                  final Relation oldInstantiates = this.getInstantiates();
                                                  try {
                                                     apiSetInstantiates((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.RelationImpl)newInstantiates);
                                                  } catch (RhapsodyRuntimeException e) {
                                                     errorMessage = getComApplication().getErrorMessage();
                                                  }
                                                  try {
                                                     apiSetInstantiates_refreshSelf();
                                                     // Clearing to null, not NULL, makes getInstantiates
                                                     // query Rhapsody even when the previous value was
                                                     // absent.
                                                     this.instantiates = null; // for caching
                                                     getInstantiates();
                                                     if (oldInstantiates != null)
                                                        this.apiSetInstantiates_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.RelationImpl)oldInstantiates);
                                                     if (newInstantiates != null)
                                                        this.apiSetInstantiates_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.RelationImpl)newInstantiates);
                                                  } catch (RhapsodyRuntimeException e) {
                                                     if (errorMessage != null)
                                                        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                     else
                                                        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                  }
                                                  if (errorMessage != null)
                                                     throw new RuntimeException("Cannot set value: " + errorMessage);
                                               }
                                               /**
                                                * Same order as setFrom, for the other link; a
                                                * non-null argument must be a LinkImpl.
                                                */
                                               public void setOther(final Link newOther) {
                                                  String errorMessage= null;
                                                  final Link oldOther = this.getOther();
                                                  try {
                                                     apiSetOther((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.LinkImpl)newOther);
                                                  } catch (RhapsodyRuntimeException e) {
                                                     errorMessage = getComApplication().getErrorMessage();
                                                  }
                                                  try {
                                                     apiSetOther_refreshSelf();
                                                     this.other = null; // for caching
                                                     getOther();
                                                     // The hook receives LinkImpl objects, so both the
                                                     // old and the new link are cast to this class.
                                                     if (oldOther != null)
                                                        this.apiSetOther_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.LinkImpl)oldOther);
                                                     if (newOther != null)
                                                        this.apiSetOther_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.LinkImpl)newOther);
                                                  } catch (RhapsodyRuntimeException e) {
                                                     if (errorMessage != null)
                                                        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                     else
                                                        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                  }
                                                  if (errorMessage != null)
                                                     throw new RuntimeException("Cannot set value: " + errorMessage);
                                               }
                                               /**
                                                * Same order as setFrom, for the to element; a
                                                * non-null argument must be a ModelElementImpl.
                                                */
                                               public void setTo(final ModelElement newTo) {
                                                  String errorMessage= null;
                                                  final ModelElement oldTo = this.getTo();
                                                  try {
                                                     apiSetTo((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.ModelElementImpl)newTo);
                                                  } catch (RhapsodyRuntimeException e) {
                                                     errorMessage = getComApplication().getErrorMessage();
                                                  }
                                                  try {
                                                     apiSetTo_refreshSelf();
                                                     // Forces getTo to query Rhapsody rather than return
                                                     // the element cached before the write.
                                                     this.to = null; // for caching
                                                     getTo();
                                                     if (oldTo != null)
                                                        this.apiSetTo_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.ModelElementImpl)oldTo);
                                                     if (newTo != null)
                                                        this.apiSetTo_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.ModelElementImpl)newTo);
                                                  } catch (RhapsodyRuntimeException e) {
                                                     if (errorMessage != null)
                                                        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                     else
                                                        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                  }
                                                  if (errorMessage != null)
                                                     throw new RuntimeException("Cannot set value: " + errorMessage);
                                               }
                                               /**
                                                * Same order as setFrom, for the to port; a non-null
                                                * argument must be a PortImpl.
                                                */
                                               public void setToPort(final Port newToPort) {
                                                  String errorMessage= null;
                                                  final Port oldToPort = this.getToPort();
                                                  try {
                                                     apiSetToPort((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.PortImpl)newToPort);
                                                  } catch (RhapsodyRuntimeException e) {
                                                     errorMessage = getComApplication().getErrorMessage();
                                                  }
                                                  try {
                                                     apiSetToPort_refreshSelf();
                                                     this.toPort = null; // for caching
                                                     getToPort();
                                                     // Runs only if the reload above did not throw; a
                                                     // failed reload skips both hooks.
                                                     if (oldToPort != null)
                                                        this.apiSetToPort_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.PortImpl)oldToPort);
                                                     if (newToPort != null)
                                                        this.apiSetToPort_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.PortImpl)newToPort);
                                                  } catch (RhapsodyRuntimeException e) {
                                                     if (errorMessage != null)
                                                        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                     else
                                                        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                  }
                                                  if (errorMessage != null)
                                                     throw new RuntimeException("Cannot set value: " + errorMessage);
                                               }
                                               /**
                                                * Same order as setFrom, for the to SysML port; a
                                                * non-null argument must be a SysMLPortImpl.
                                                */
                                               public void setToSysMLPort(final SysMLPort newToSysMLPort) {
                                                  String errorMessage= null;
                                                  final SysMLPort oldToSysMLPort = this.getToSysMLPort();
                                                  try {
                                                     apiSetToSysMLPort((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.SysMLPortImpl)newToSysMLPort);
                                                  } catch (RhapsodyRuntimeException e) {
                                                     errorMessage = getComApplication().getErrorMessage();
                                                  }
                                                  try {
                                                     apiSetToSysMLPort_refreshSelf();
                                                     this.toSysMLPort = null; // for caching
                                                     getToSysMLPort();
                                                     // Old and new SysML ports are refreshed in that
                                                     // order, each only when non-null.
                                                     if (oldToSysMLPort != null)
                                                        this.apiSetToSysMLPort_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.SysMLPortImpl)oldToSysMLPort);
                                                     if (newToSysMLPort != null)
                                                        this.apiSetToSysMLPort_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.SysMLPortImpl)newToSysMLPort);
                                                  } catch (RhapsodyRuntimeException e) {
                                                     if (errorMessage != null)
                                                        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                     else
                                                        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
                                                  }
                                                  // Reached only after a successful reload; a held
                                                  // write failure is raised here.
                                                  if (errorMessage != null)
                                                     throw new RuntimeException("Cannot set value: " + errorMessage);
                                               }
                                               }

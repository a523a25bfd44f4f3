/*
 * Keeps three lists of contained objects on top of what ODXCategoryImpl holds: ECU memories,
 * memory connectors and additional audiences. It answers EMF's reflective calls, which pick a
 * property by feature id, by routing them to those lists. Each list is built by its getter the
 * first time it is read, so its field stays null until then. eGet, eSet and eUnset always go
 * through the getters, while eIsSet reads the fields directly so that asking never builds a list.
 * eInverseRemove lets a child leave one of these lists when it is moved to another owner, and any
 * feature id not listed here goes to the superclass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.AdditionalAudience;
import com.dorlenex.mdw.metamodel.odx.EcuMem;
import com.dorlenex.mdw.metamodel.odx.EcuMemConnector;
import com.dorlenex.mdw.metamodel.odx.Flash;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

public class FlashImpl extends ODXCategoryImpl implements Flash 
{
        /**
         * Null until getEcuMems first runs; no code in this class replaces the list once it has
         * been built.
         */
        protected MDWEList<EcuMem> ecuMems;

        protected MDWEList<EcuMemConnector> ecuMemConnectors;

        protected MDWEList<AdditionalAudience> additionalAudiences;

        /**
         * Protected, so only subclasses and code in this package can create instances directly.
         */
        protected FlashImpl() {
                super();
        }

        @Override
        protected EClass eStaticClass() {
                return OdxPackage.eINSTANCE.getFlash();
        }

        public MDWEList<EcuMem> getEcuMems() {
        // Built on first read and bound to this owner and to the FLASH__ECU_MEMS id, so the list
        // knows which object and which feature it belongs to.
        if (this.ecuMems == null) {
                this.ecuMems = (MDWEList<EcuMem>)new MDWEObjectContainmentEList<EcuMem>(EcuMem.class,this,OdxPackage.FLASH__ECU_MEMS);
                }
        return this.ecuMems;
        } 

        public MDWEList<EcuMemConnector> getEcuMemConnectors() {
        // Built on first read in the same way, here bound to FLASH__ECU_MEM_CONNECTORS.
        if (this.ecuMemConnectors == null) {
                this.ecuMemConnectors = (MDWEList<EcuMemConnector>)new MDWEObjectContainmentEList<EcuMemConnector>(EcuMemConnector.class,this,OdxPackage.FLASH__ECU_MEM_CONNECTORS);
                }
        return this.ecuMemConnectors;
        } 

        public MDWEList<AdditionalAudience> getAdditionalAudiences() {
        // Built on first read in the same way, here bound to FLASH__ADDITIONAL_AUDIENCES.
        if (this.additionalAudiences == null) {
                this.additionalAudiences = (MDWEList<AdditionalAudience>)new MDWEObjectContainmentEList<AdditionalAudience>(AdditionalAudience.class,this,OdxPackage.FLASH__ADDITIONAL_AUDIENCES);
                }
        return this.additionalAudiences;
        } 

        /**
         * Runs when a child held in one of the three lists is being taken by another owner.
         * basicRemove drops it from the list without calling back into the child, and adds any
         * notification to msgs for the caller to dispatch.
         */
        @Override
        public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
                switch (featureID) {
                        case OdxPackage.FLASH__ECU_MEMS:
                                return  ((InternalEList<?>)this.getEcuMems()).basicRemove(otherEnd, msgs);
                        case OdxPackage.FLASH__ECU_MEM_CONNECTORS:
                                return  ((InternalEList<?>)this.getEcuMemConnectors()).basicRemove(otherEnd, msgs);
                        case OdxPackage.FLASH__ADDITIONAL_AUDIENCES:
                                return  ((InternalEList<?>)this.getAdditionalAudiences()).basicRemove(otherEnd, msgs);
                        default :
                                return  super.eInverseRemove(otherEnd, featureID, msgs);
                }
        }

        /**
         * Returns the live list rather than a copy, so a caller that changes the result changes
         * this object.
         */
        @Override
        public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
                switch (featureID) {
                        case OdxPackage.FLASH__ECU_MEMS:
                                return this.getEcuMems();
                        case OdxPackage.FLASH__ECU_MEM_CONNECTORS:
                                return this.getEcuMemConnectors();
                        case OdxPackage.FLASH__ADDITIONAL_AUDIENCES:
                                return this.getAdditionalAudiences();
                }
                return super.eGet(featureID, resolve, coreType);
        }

        /**
         * Replaces the whole content: the list is cleared and then filled from newValue in that
         * collection's order. For example, a list holding [a, b] set to [c] ends as [c]. newValue
         * must be a Collection, or the cast throws ClassCastException.
         */
        @Override
        public void eSet(final int featureID, final Object newValue) {
                switch (featureID) {
                        case OdxPackage.FLASH__ECU_MEMS:
                                this.getEcuMems().clear();
                                this.getEcuMems().addAll((Collection<? extends EcuMem>)newValue);
                                return;
                        case OdxPackage.FLASH__ECU_MEM_CONNECTORS:
                                this.getEcuMemConnectors().clear();
                                this.getEcuMemConnectors().addAll((Collection<? extends EcuMemConnector>)newValue);
                                return;
                        case OdxPackage.FLASH__ADDITIONAL_AUDIENCES:
                                this.getAdditionalAudiences().clear();
                                this.getAdditionalAudiences().addAll((Collection<? extends AdditionalAudience>)newValue);
                                return;
                }
                super.eSet(featureID, newValue);
        }

        /**
         * Unsetting empties the list but keeps the list object, so a later get returns the same,
         * now empty, instance.
         */
        @Override
        public void eUnset(final int featureID) {
                switch (featureID) {
                        case OdxPackage.FLASH__ECU_MEMS:
                                this.getEcuMems().clear();
                                return;
                        case OdxPackage.FLASH__ECU_MEM_CONNECTORS:
                                this.getEcuMemConnectors().clear();
                                return;
                        case OdxPackage.FLASH__ADDITIONAL_AUDIENCES:
                                this.getAdditionalAudiences().clear();
                                return;
                }
                super.eUnset(featureID);
        }

        /**
         * A list that was never built and a built but empty list both count as not set. Reading
         * the fields here, rather than calling the getters, avoids building a list just to answer
         * the question.
         */
        @Override
        public boolean eIsSet(final int featureID) {
                switch (featureID) {
                        case OdxPackage.FLASH__ECU_MEMS:
                                return this.ecuMems != null && !this.ecuMems.isEmpty();
                        case OdxPackage.FLASH__ECU_MEM_CONNECTORS:
                                return this.ecuMemConnectors != null && !this.ecuMemConnectors.isEmpty();
                        case OdxPackage.FLASH__ADDITIONAL_AUDIENCES:
                                return this.additionalAudiences != null && !this.additionalAudiences.isEmpty();
                }
                return super.eIsSet(featureID);
        }

}

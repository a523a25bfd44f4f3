/*
 * Represents a Rhapsody flowchart on top of StatechartImpl by adding an analysis-only flag, a
 * swimlane list and a linked activity diagram. Each is fetched from the IRPFlowchart accessor on
 * first use and cached in a field. The reflective methods cover feature IDs 75 to 77 and delegate
 * the rest to the statechart layer.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.ActivityDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPFlowchart;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public class FlowchartImpl extends StatechartImpl implements Flowchart {

	protected Object flowchartDiagram = null;

	protected Boolean isAnalysisOnly = null;

	protected MDWEList swimlanes = null;

	protected FlowchartImpl() {
	}

	public ActivityDiagram basicGetFlowchartDiagram() {
		return flowchartDiagram != NULL ? (ActivityDiagram) flowchartDiagram : null;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 75:
				return isAnalysisOnly() ? Boolean.TRUE : Boolean.FALSE;
			case 76:
				return getSwimlanes();
			case 77:
				if (resolve) return getFlowchartDiagram();
				return basicGetFlowchartDiagram();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 75:
				return true;
			case 76:
				return !getSwimlanes().isEmpty();
			case 77:
				// This calls getFlowchartDiagram, so the check itself can trigger the guarded
				// accessor read.
				return getFlowchartDiagram() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 75:
				setIsAnalysisOnly((Boolean)newValue);
				return;
			case 76:
				getSwimlanes().clear();
				getSwimlanes().addAll((Collection)newValue);
				return;
			case 77:
				setFlowchartDiagram((ActivityDiagram)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getFlowchart();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 75:
				// Unset stores false rather than null, so afterwards the flag is not re-read from
				// the accessor.
				setIsAnalysisOnly(false);
				return;
			case 76:
				getSwimlanes().clear();
				return;
			case 77:
				setFlowchartDiagram((ActivityDiagram)null);
				return;
		}
		super.eUnset(featureID);
	}

	public ActivityDiagram getFlowchartDiagram() {
		if (flowchartDiagram == null) {
			// Any exception from the accessor stores the NULL marker. The field is then no longer
			// null, so the failing call is not retried, and callers get null.
			try {
				flowchartDiagram = resolve(getTypedComAccessor().getFlowchartDiagram());
			}
			catch (Exception e) {
				flowchartDiagram = NULL;
			}
		}
		return flowchartDiagram != NULL ? (ActivityDiagram) flowchartDiagram : null;
	}

	public MDWEList getSwimlanes() {
		if (swimlanes == null) {
			swimlanes = resolve(getTypedComAccessor().getSwimlanes());
		}
		return swimlanes;
	}

	public boolean isAnalysisOnly() {
		if (isAnalysisOnly == null) {
			// True only when the accessor returns exactly 1; for example, 0 or 2 both give false.
			// The boxed field stays null until this first read.
			isAnalysisOnly = getTypedComAccessor().getIsAnalysisOnly() == 1;
		}
		return isAnalysisOnly;
	}

	private IRPFlowchart getTypedComAccessor() {
	    return (IRPFlowchart) super.getComAccessor();
	}

	public void setFlowchartDiagram(ActivityDiagram newFlowchartDiagram) {
		this.flowchartDiagram = newFlowchartDiagram;
	}

	public void setIsAnalysisOnly(boolean newIsAnalysisOnly) {
		this.isAnalysisOnly = new Boolean(newIsAnalysisOnly);
	}

}

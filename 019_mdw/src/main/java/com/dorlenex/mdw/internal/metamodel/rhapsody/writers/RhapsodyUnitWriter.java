/*
 * Copies a metamodel Unit into an existing IRPUnit through an attributes step, an elements step
 * and a links step, each built on the inherited model element writer. The elements step creates,
 * under the unit, each structure diagram not yet found in objects and hands it to the structure
 * diagram writer. The links step passes linking only to the diagrams that can be found in objects.
 * Errors in each step are caught and reported through printError.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.StructureDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Unit;
import com.telelogic.rhapsody.core.IRPFlowItem;
import com.telelogic.rhapsody.core.IRPStructureDiagram;
import com.telelogic.rhapsody.core.IRPType;
import com.telelogic.rhapsody.core.IRPUnit;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class is responsible to build a IRPUnit from a Unit of the Rhapsody Model Metamodel.
 */
public class RhapsodyUnitWriter extends RhapsodyModelElementWriter
{
	/**
	 * Shared instance used by other writers, as with the other writer classes.
	 */
	public static RhapsodyUnitWriter instance = new RhapsodyUnitWriter();
	
	/**
	 * Build the IRPUnit's links.
	 * @param irpUnit
	 * @param mdwUnit
	 */
	public void buildUnitLinks( IRPUnit irpUnit, Unit mdwUnit, Map objects, ProgressMonitor mdwProgressMonitor ){
		try{
			// Model element links come before the links of the unit's structure diagrams.
			buildModelElementLinks(irpUnit, mdwUnit, objects, mdwProgressMonitor);
			
			List structureDiagrams = mdwUnit.getStructureDiagrams();
			for(Iterator std = structureDiagrams.iterator(); std.hasNext();){
				StructureDiagram mdwStructureDiagram = (StructureDiagram)std.next();
				// Diagrams that could not be created in buildElementsInUnit are not found here and
				// so get no links.
				IRPStructureDiagram irpStructureDiagram = (IRPStructureDiagram)find(mdwStructureDiagram,objects);
				if (irpStructureDiagram != null){
					RhapsodyStructureDiagramWriter.instance.buildStructureDiagramLinks(irpStructureDiagram, mdwStructureDiagram, objects, mdwProgressMonitor);}
			}
		}catch( Exception e ){
			CoreException ce = new CoreException( "Error Building Unit links.\n" + e.getMessage());
			ce.setStackTrace( e.getStackTrace() );
			printError( "buildUnitLinks", getTheApplication(), e );
		}
	}

	/**
	 * Adds the attributes from the Unit into the IRPUnit.
	 * @param irpUnit
	 * @param mdwUnit
	 */	
	public void addUnitAttributes(IRPUnit irpUnit, Unit mdwUnit){
		try{
			addModelElementAttributes(irpUnit, mdwUnit);
			// IRPType and IRPFlowItem targets get only the model element attributes, without the
			// separate save unit flag.
			if(!(irpUnit instanceof IRPType) && !(irpUnit instanceof IRPFlowItem)){
				boolean separateSaveUnit = mdwUnit.isSeparateSaveUnit();
			    // The boolean flag becomes the integer 1 for true or 0 for false.
			    if( separateSaveUnit)
			    	irpUnit.setSeparateSaveUnit( 1 );
			    else
			    	irpUnit.setSeparateSaveUnit( 0 );
			}
		}catch( Exception e ){
			CoreException ce = new CoreException( "Error Adding Attributes to Unit.\n" + e.getMessage());
			ce.setStackTrace( e.getStackTrace() );
			printError( "addUnitAttributes", getTheApplication(), e );
		}
	}
	
	
	/**
	 * Adds the elements into the IRPUnit.
	 * @param irpUnit
	 * @param mdwUnit
	 */	
	public void buildElementsInUnit( IRPUnit irpUnit, Unit mdwUnit, Map objects, ProgressMonitor mdwProgressMonitor ){
		try{
			buildElementsInModelElement(irpUnit, mdwUnit, objects, mdwProgressMonitor);

			List structureDiagrams = mdwUnit.getStructureDiagrams();
			for(Iterator std = structureDiagrams.iterator(); std.hasNext();){
				StructureDiagram mdwStructureDiagram = (StructureDiagram)std.next();
				IRPStructureDiagram irpStructureDiagram = (IRPStructureDiagram)find(mdwStructureDiagram,objects);
				// Diagrams already found in objects are neither created again nor built again.
				if (irpStructureDiagram == null){
					try{
						//Build the IRPStructureDiagram
						String structureDiagramName = getName(mdwStructureDiagram);
						String oldStructureDiagramName = structureDiagramName;
						// The diagram is added under the unit as a "StructureDiagram" aggregate
						// whose old and new name are the same.
						irpStructureDiagram = createElement(structureDiagramName, oldStructureDiagramName, "StructureDiagram", 
																name -> (IRPStructureDiagram) irpUnit.addNewAggr( "StructureDiagram", name));											
						if (irpStructureDiagram!=null){
							RhapsodyStructureDiagramWriter.instance.buildStructureDiagram(irpStructureDiagram, mdwStructureDiagram, objects, mdwProgressMonitor );
						}
					}catch(RhapsodyRuntimeException rhpError){
						// A RhapsodyRuntimeException for one diagram is reported and the loop goes
						// on to the next diagram, while other exceptions reach the outer catch and
						// stop the loop.
						printCreationError(irpUnit,mdwStructureDiagram, rhpError, getTheApplication());
					}
				}
			}
			
		}catch( Exception e ){
			CoreException ce = new CoreException( "Error Building elements Unit.\n" + e.getMessage());
			ce.setStackTrace( e.getStackTrace() );
			printError( "buildElementsInUnit", getTheApplication(), e );
		}
	}
}

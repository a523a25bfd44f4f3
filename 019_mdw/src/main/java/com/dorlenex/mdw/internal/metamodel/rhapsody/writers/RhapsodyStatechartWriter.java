/*
 * Copies a metamodel Statechart into an existing IRPStatechart in two passes that share one
 * objects map and one progress monitor. buildStatechart registers the pair, may create graphics,
 * copies attributes and then builds contents, handing the root state and the statechart diagram to
 * the state and diagram writers' shared instances. buildStatechartLinks later walks the same parts
 * to resolve links, and it may create graphics for a diagram that has no graphical elements. Every
 * public method catches any Exception and reports it through printError, so a failure ends only
 * that step and is not thrown to the caller.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.StatechartDiagram;
import com.telelogic.rhapsody.core.IRPState;
import com.telelogic.rhapsody.core.IRPStatechart;
import com.telelogic.rhapsody.core.IRPStatechartDiagram;

import java.util.Map;

/**
 * This class is responsible to build a IRPStatechart from a Statechart of the RhapsodyModel Metamodel.
 */
public class RhapsodyStatechartWriter extends RhapsodyClassWriter
{
	/**
	 * Shared instance that other writers call, in the same way this class calls
	 * RhapsodyStateWriter.instance and RhapsodyStatechartDiagramWriter.instance.
	 */
	public static RhapsodyStatechartWriter instance = new RhapsodyStatechartWriter();
	
	
	/**
	 * Copies the attributes from the given Statechart to the given IRPStatechart.
	 * @param irpStatechart
	 * @param mdwStatechart
	 */	
	public void addStatechartAttributes( IRPStatechart irpStatechart, Statechart mdwStatechart ){
		try{
			
			boolean mainBehavior = mdwStatechart.isMainBehavior();
			// The target is only ever set as main behavior here, never unset, so a false flag
			// leaves the target's current setting as it is.
			if( mainBehavior )
				irpStatechart.setAsMainBehavior();
			
			// Class-level attributes are copied after the statechart-specific flag, through the
			// inherited class writer.
			addClassAttributes(irpStatechart, mdwStatechart);
			
		}catch( Exception e ){
			// The error is reported and swallowed, so buildStatechart goes on to
			// buildElementsInStatechart even when copying the attributes failed.
			CoreException ce = new CoreException( "Error adding Statechart attributes.\n" + e.getMessage());
			ce.setStackTrace( e.getStackTrace() );
			printError( "addStatechartAttributes", getTheApplication(), e );
		}
	}
	
	
	/**
	 * Adds the Elements of the Statechart.
	 * @param irpStatechart
	 * @param mdwStatechart
	 * @param objects
	 */
	public void buildElementsInStatechart( IRPStatechart irpStatechart, Statechart mdwStatechart, Map objects, ProgressMonitor mdwProgressMonitor ){
		try{
			
			// Inherited class-level contents are built before the root state and diagram, and
			// buildStatechartLinks keeps that same order.
			buildElementsInClass(irpStatechart, mdwStatechart, objects, mdwProgressMonitor);
			
			//Root State
			State mdwRootState = mdwStatechart.getRootState();
			if( mdwRootState != null ){
				// The root state is not created here; the one the IRPStatechart already holds is
				// filled, and the step is skipped if either side has none.
				IRPState irpRootState = irpStatechart.getRootState();
				if( irpRootState != null )
					RhapsodyStateWriter.instance.buildState(irpRootState, mdwRootState, objects, mdwProgressMonitor);
			}
			
			//Statechart Diagram
			StatechartDiagram mdwStatechartDiagram = mdwStatechart.getStatechartDiagram();
			if( mdwStatechartDiagram != null ){
				// As with the root state, the existing diagram of the IRPStatechart is reused, and
				// the step is skipped when either side lacks a diagram.
				IRPStatechartDiagram irpStatechartDiagram = irpStatechart.getStatechartDiagram();
				if( irpStatechartDiagram != null )
					RhapsodyStatechartDiagramWriter.instance.buildStatechartDiagram(irpStatechartDiagram, mdwStatechartDiagram, objects, mdwProgressMonitor);
			}
		}catch( Exception e ){
			CoreException ce = new CoreException( "Error building Statechart elements.\n" + e.getMessage());
			ce.setStackTrace( e.getStackTrace() );
			printError( "buildElementsInStatechart", getTheApplication(), e );
		}
	}

	
	/**
	 * Builds the IRPStatechart.
	 * @param irpStatechart
	 * @param mdwStatechart
	 */		
	public void buildStatechart( IRPStatechart irpStatechart, Statechart mdwStatechart, Map objects, ProgressMonitor mdwProgressMonitor ){
		try{
			// Registration comes first so that every later step, and the links pass, work on a
			// pair that has already been registered.
			register(irpStatechart, mdwStatechart, objects, mdwProgressMonitor );
			// Graphics are created here only when the source diagram has at least one graphical
			// element and diagram import is enabled; for example a diagram with 4 elements gets
			// graphics now, while one with 0 elements is left for buildStatechartLinks.
			if(mdwStatechart.getStatechartDiagram() != null)
				if(mdwStatechart.getStatechartDiagram().getGraphicalElements().size() > 0)
					if (shouldImportDiagrams())irpStatechart.createGraphics();
			addStatechartAttributes(irpStatechart, mdwStatechart);
			buildElementsInStatechart(irpStatechart, mdwStatechart, objects,  mdwProgressMonitor);
		}catch( Exception e ){
			CoreException ce = new CoreException( "Error building Statechart.\n" + e.getMessage());
			ce.setStackTrace( e.getStackTrace() );
			printError( "buildStatechart", getTheApplication(), e );
		}
	}
	
	
	/**
	 * Builds the IRPStatechart's links.
	 * @param irpStatechart
	 * @param mdwStatechart
	 */			
	public void buildStatechartLinks( IRPStatechart irpStatechart, Statechart mdwStatechart, Map objects, ProgressMonitor mdwProgressMonitor ){
		try{
			
			// Class-level links go first, then root state links, then diagram links, in the same
			// order the build pass used.
			buildClassLinks(irpStatechart, mdwStatechart, objects, mdwProgressMonitor);
			
			//Root State
			State mdwRootState = mdwStatechart.getRootState();
			if( mdwRootState != null ){
				IRPState irpRootState = irpStatechart.getRootState();
				if( irpRootState != null )
					RhapsodyStateWriter.instance.buildStateLinks(irpRootState, mdwRootState, objects, mdwProgressMonitor);
			}
			
			//Statechart Diagram
			StatechartDiagram mdwStatechartDiagram = mdwStatechart.getStatechartDiagram();
			if( mdwStatechartDiagram != null ){
				IRPStatechartDiagram irpStatechartDiagram = irpStatechart.getStatechartDiagram();
				if( irpStatechartDiagram != null )
					RhapsodyStatechartDiagramWriter.instance.buildStatechartDiagramLinks(irpStatechartDiagram, mdwStatechartDiagram, objects, mdwProgressMonitor);
			}
			// Covers the case left open by buildStatechart: call graphics and diagram import both
			// enabled and a source diagram with 0 graphical elements, so graphics are generated
			// and the diagram is closed again right away.
			if(shouldEnableCallGraphics()){
				if(mdwStatechartDiagram != null)
					if(mdwStatechartDiagram.getGraphicalElements().size() == 0)
						if (shouldImportDiagrams()){
							irpStatechart.createGraphics();
							irpStatechart.closeDiagram();
						}
			}
		}catch( Exception e ){
			CoreException ce = new CoreException( "Error building Statechart links.\n" + e.getMessage());
			ce.setStackTrace( e.getStackTrace() );
			printError( "buildStatechartLinks", getTheApplication(), e );
		}
	}
	
}

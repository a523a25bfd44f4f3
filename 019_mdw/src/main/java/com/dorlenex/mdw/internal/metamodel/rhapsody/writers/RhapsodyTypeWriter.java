/*
 * Copies a metamodel Type into an existing IRPType. buildType registers the pair, copies the
 * declaration, kind and typedef details, builds classifier contents and adds each enumeration
 * literal not yet found in the objects map. buildTypeLinks then sets the typedef base type from
 * objects and passes the link step to the enumeration literal writer for every literal that is
 * found. Literal creation retries a rejected name once with a "_" suffix and goes on to the next
 * literal if that fails as well. Each public method catches any Exception and reports it through
 * printError.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPEnumerationLiteral;
import com.telelogic.rhapsody.core.IRPType;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class is responsible to build a IRPType from a Type of the RhapsodyModel Metamodel.
 */
public class RhapsodyTypeWriter extends RhapsodyClassifierWriter
{
	/**
	 * Shared instance used by other writers, as with the other writer classes.
	 */
	public static RhapsodyTypeWriter instance = new RhapsodyTypeWriter();
	
	
	/**
	 * Copies the attributes from the given Type to the given IRPType.
	 * @param irpType
	 * @param mdwType
	 */	
	public void addTypeAttributes( IRPType irpType, Type mdwType ){
		try{
			
			addClassifierAttributes(irpType, mdwType);
			
			String declaration = mdwType.getDeclaration();
		    // The declaration is copied without any check, unlike the kind below.
		    irpType.setDeclaration(declaration);
		    
		    String kind = mdwType.getKind();
			// An empty kind or "Language" leaves the IRPType's kind unchanged, and a null kind
			// throws here and is caught below, which skips the typedef block.
			if( !kind.equals("") && !kind.equals("Language"))
		    	irpType.setKind(kind);

		    // The typedef flags and multiplicity are copied only for kind "Typedef", and each
		    // boolean becomes the integer 1 for true or 0 for false.
		    if( kind.equals("Typedef") ){
		    	
		        boolean isTypeDefConstant = mdwType.isTypedefConstant();
		        if( isTypeDefConstant)
		        	irpType.setIsTypedefConstant( 1 );
		        else
		        	irpType.setIsTypedefConstant( 0 );
		        
		        boolean isTypeDefOrdered = mdwType.isTypedefOrdered();
		        if( isTypeDefOrdered)
		        	irpType.setIsTypedefOrdered( 1 );
		        else
		        	irpType.setIsTypedefOrdered( 0 );
		        
		        boolean isTypeDefReference = mdwType.isTypedefReference();
		        if( isTypeDefReference)
		        	irpType.setIsTypedefReference( 1 );
		        else
		        	irpType.setIsTypedefReference( 0 );
		        
		    	String typeDefMultiplicity = mdwType.getTypedefMultiplicity();
			    // The multiplicity string is passed as it is, with no parsing.
			    irpType.setTypedefMultiplicity( typeDefMultiplicity );
			    
		    }
			
		}catch( Exception e ){
			CoreException ce = new CoreException( "Error adding Type attributes.\n" + e.getMessage());
			ce.setStackTrace( e.getStackTrace() );
			// Unlike the other catches in these writers, the wrapped CoreException is the one
			// reported here.
			printError( "addTypeAttributes", getTheApplication(), ce );
		}
	}
	
	
	/**
	 * Adds the Elements of the Type.
	 * @param irpType
	 * @param mdwType
	 * @param objects
	 */
	public void buildElementsInType( IRPType irpType, Type mdwType, Map objects, ProgressMonitor mdwProgressMonitor ){
		try{
			
			// Classifier contents are built before the enumeration literals.
			buildElementsInClassifier(irpType, mdwType, objects, mdwProgressMonitor);
			
			List enumerationLiterals = mdwType.getEnumerationLiterals();
			for(Iterator e = enumerationLiterals.iterator(); e.hasNext();){
				EnumerationLiteral mdwEnumerationLiteral = (EnumerationLiteral)e.next();
				// A literal already found in objects is skipped, so it is not added a second time.
				IRPEnumerationLiteral irpEnumerationLiteral = (IRPEnumerationLiteral)find(mdwEnumerationLiteral, objects);
				String enumerationLiteralName = getName(mdwEnumerationLiteral);
				if (irpEnumerationLiteral == null){
					try{
						try{
							// If the plain name is rejected with a RhapsodyRuntimeException, the
							// name is tried once more with "_" added, so "RED" becomes "RED_".
							irpEnumerationLiteral =  irpType.addEnumerationLiteral(enumerationLiteralName);
						}catch(RhapsodyRuntimeException ex1) {
						// Retry with a "_" suffix when the name is rejected
						irpEnumerationLiteral =  irpType.addEnumerationLiteral(enumerationLiteralName +"_");
					    }
						// The literal writer is called only when a literal was really created.
						if (irpEnumerationLiteral!=null){
							RhapsodyEnumerationLiteralWriter.instance.buildEnumerationLiteral(irpEnumerationLiteral, mdwEnumerationLiteral, objects, mdwProgressMonitor);
						}					
					}catch(RhapsodyRuntimeException ex2){
					  // Only a RhapsodyRuntimeException from the retry lands here, where it gives
					  // a warning and the loop goes on; any other exception goes to the outer
					  // catch and stops the loop.
					  printWarningMessage("[ERROR] Unable to add Enumeration Literal " + getDescription(mdwEnumerationLiteral) + " due to Rhapsody API limitations."); 
					}
				}
			}
		}catch( Exception e ){
			CoreException ce = new CoreException( "Error adding elements in Type.\n" + e.getMessage());
			ce.setStackTrace( e.getStackTrace() );
			printError( "buildElementsInType", getTheApplication(), e );
		}
	}
	
	
	/**
	 * Builds the IRPType.
	 * @param irpType
	 * @param mdwType
	 */	
	public void buildType( IRPType irpType, Type mdwType, Map objects, ProgressMonitor mdwProgressMonitor ){
		try{
			register(irpType, mdwType, objects, mdwProgressMonitor );
			addTypeAttributes(irpType, mdwType);
			buildElementsInType(irpType, mdwType, objects, mdwProgressMonitor);
		}catch( Exception e ){
			CoreException ce = new CoreException( "Error building Type.\n" + e.getMessage());
			ce.setStackTrace( e.getStackTrace() );
			printError( "buildType", getTheApplication(), e );
		}
	}
	
	
	/**
	 * Builds the IRPType's links.
	 * @param irpType
	 * @param mdwType
	 */	
	public void buildTypeLinks( IRPType irpType, Type mdwType, Map objects, ProgressMonitor mdwProgressMonitor ){
		try{
			
			buildClassifierLinks(irpType, mdwType, objects, mdwProgressMonitor);
			
			// The base type is set in the links pass because it has to be found in objects, and it
			// is set only for kind "Typedef" and only when it is found.
			if( mdwType.getKind().equals("Typedef") ){
				
				Classifier mdwTypeDefBaseType = mdwType.getTypedefBaseType();
				if( mdwTypeDefBaseType != null ){
					IRPClassifier irpTypeDefBaseType = (IRPClassifier) find(mdwTypeDefBaseType,objects);
					if(irpTypeDefBaseType != null)
						irpType.setTypedefBaseType(irpTypeDefBaseType);
				}
				
			}
		
			// Literals created by buildElementsInType are found here, and literals that failed to
			// be created are skipped.
			List enumerationLiterals = mdwType.getEnumerationLiterals();
			for(Iterator e = enumerationLiterals.iterator(); e.hasNext();){
				EnumerationLiteral mdwEnumerationLiteral = (EnumerationLiteral)e.next();
				IRPEnumerationLiteral irpEnumerationLiteral = (IRPEnumerationLiteral)find(mdwEnumerationLiteral, objects);
				if (irpEnumerationLiteral != null){
					RhapsodyEnumerationLiteralWriter.instance.buildEnumerationLiteralLinks(irpEnumerationLiteral, mdwEnumerationLiteral, objects, mdwProgressMonitor);
				}
				
			}
		}catch( Exception e ){
			CoreException ce = new CoreException( "Error adding Type links.\n" + e.getMessage());
			ce.setStackTrace( e.getStackTrace() );
			printError( "buildTypeLinks", getTheApplication(), e );
		}
	}
	
}

package com.dorlenex.mdw.metamodel.sa.operations;

import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.metamodel.sa.Definition;
import com.dorlenex.mdw.metamodel.sa.Diagram;
import com.dorlenex.mdw.metamodel.sa.Symbol;

import org.eclipse.emf.common.util.Enumerator;

public class DiagramOperations {
	DiagramOperations() {
		// no op constructor to hide implicit public one
	}

	/**
	 * Creates a list with a subset of all the symbols of a diagram. A symbol of the diagram is kept when:
	 * <ol>
	 * <li> symbol.getDefinition() is the same object as aDefinition (both may be null).
	 * <li> aMinorType is null, or the symbol's minor type number equals the value of aMinorType.
	 * </ol>
	 *
	 * @return a list of symbols determined by client context
	 */
	public static MDWList<Symbol> getSymbols(Diagram self, Definition aDefinition, Enumerator aMinorType) {
		// Always a new list, in diagram order. The diagram's own list is not modified.
		MDWList<Symbol> theResult = new DefaultMDWList<Symbol>();
		for (Symbol theSymbol : self.getSymbols()) {
			// Identity comparison: a null aDefinition selects the symbols that have no definition.
			if (aDefinition == theSymbol.getDefinition()) {
				if (aMinorType == null) {
					theResult.add(theSymbol);
				}
				else {
					// The minor type is stored as a decimal string. For example, value 12 matches
					// "12" but not "012".
					if (Integer.toString(aMinorType.getValue()).equals(theSymbol.getObjMinorTypeNum())) {
						theResult.add(theSymbol);
					}
				}
			}
		}

		return theResult;
	}

	/**
	 * Initializes a newly created symbol. The following properties
	 * are initialized: -position in its owner's list -property settings
	 */
	public static void initializeSymbol(Symbol aBo) {
		// Does nothing when the symbol has no diagram yet.
		Diagram theBo = aBo.getDiagram();

		if (theBo != null) {
			// Set position and other properties.
			int thePosition = theBo.getSymbols().size() - 1;

			aBo.setSymOrder(Integer.toString(thePosition));
			aBo.setSymXPEntity(Integer.toString(thePosition));

			// Fixed initial display and property settings for a new symbol.
			aBo.setSymHasDspMode("0"); //$NON-NLS-1$
			aBo.setSymDspMode("0x0000"); //$NON-NLS-1$
			aBo.setSymDspModeExt("0x00000000"); //$NON-NLS-1$
			aBo.setSymProperties("0x000"); //$NON-NLS-1$

			aBo.setSymXPGroup("65535"); //$NON-NLS-1$
			aBo.setSymXPLink("65535"); //$NON-NLS-1$
			aBo.setSymXPSibling("65535"); //$NON-NLS-1$
			aBo.setSymXPSubordinate("65535"); //$NON-NLS-1$
		}
	}

	/**
	 * Get all definitions available in the diagram (in shapes)
	 * @param aDiagram
	 * @return definitions
	 */
	public static MDWList<Definition> getDefinitions(Diagram aDiagram) {
		MDWList<Definition> theDefinitions = new DefaultMDWList<Definition>();
		// Distinct non-null definitions, in the order they first appear among the symbols. The
		// contains check is linear, so the cost grows quadratically with the number of symbols.
		for (Symbol theSymbol : aDiagram.getSymbols()) {
			Definition theDefinition = theSymbol.getDefinition();
			if (theDefinition != null && !theDefinitions.contains(theDefinition)) {
				theDefinitions.add(theDefinition);
			}
		}
		return theDefinitions;
	}

}

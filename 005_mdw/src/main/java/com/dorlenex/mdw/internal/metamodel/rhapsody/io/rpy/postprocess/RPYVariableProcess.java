/*
 * For each loaded Variable, copies a non-null declaration from an implicit Type onto the variable,
 * and for Tags copies fromProfile from the base tag.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.dorlenex.mdw.metamodel.rhapsody.Variable;

class RPYVariableProcess extends ResourceRunnable {
	
	RPYVariableProcess(ReaderConfiguration configuration) {
		super(configuration);
	}

	@Override
	public void run() {
		final MDWList<Variable> variables = getInstances(RhapsodyPackage.eINSTANCE.getVariable(), true);
		for (Variable variable : variables) {
			checkCanceled();
			Classifier type = variable.getType();
			if (type instanceof Type) {
				String decl = ((Type) type).getDeclaration();
				// Only implicit types pass their declaration down; explicit types leave the
				// variable's own declaration unchanged.
				if ((decl != null) && ((Type) type).isImplicit()) {
					variable.setDeclaration(decl);
				}
			}
			if (variable instanceof Tag) {
				// Inherit the profile from the base tag
				Tag base = ((Tag) variable).getBase();
				// Tags without a base keep the fromProfile value already read from the file.
				if (base != null) {
					((Tag) variable).setFromProfile(base.getFromProfile());
				}
			}
		}
	}
	
	@Override
	public String toString() {
		return "Variable";
	}
	
}

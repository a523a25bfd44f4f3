/*
 * Transfers a model variable onto a Rhapsody variable. addVariableAttributes copies the common
 * attributes plus the declaration and default value, and buildElementsInVariable passes contained
 * elements to the model-element routine. buildVariableLinks resolves the variable's type: it first
 * looks up, through find on the shared objects map, the Rhapsody classifier already written for
 * the model type. When none is found, it writes a textual type declaration through the setter that
 * matches the concrete Rhapsody kind. Each method catches all exceptions and reports them through
 * printError.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.dorlenex.mdw.metamodel.rhapsody.Variable;
import com.telelogic.rhapsody.core.IRPArgument;
import com.telelogic.rhapsody.core.IRPAttribute;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPTag;
import com.telelogic.rhapsody.core.IRPTemplateParameter;
import com.telelogic.rhapsody.core.IRPVariable;

import java.util.Map;

/**
 * Writes model variables to Rhapsody variables.
 */
public class RhapsodyVariableWriter extends RhapsodyModelElementWriter {

	public static RhapsodyVariableWriter instance = new RhapsodyVariableWriter();

	public void addVariableAttributes(IRPVariable irpVariable, Variable mdwVariable) {
		try {

			// common to all model elements
			addModelElementAttributes(irpVariable, mdwVariable);

			String declaration = mdwVariable.getDeclaration();
			// An empty declaration is not written, so whatever declaration the Rhapsody variable
			// already has is left as it is.
			if (declaration.length() > 0) {
				irpVariable.setDeclaration(declaration);
			}

			String defaultValue = mdwVariable.getDefaultValue();
			if (defaultValue.length() > 0) {
				// A tag whose value specification list has entries gets no default value here; for
				// a plain variable, or a tag with an empty list, the default is set.
				if (mdwVariable instanceof Tag && ((Tag) mdwVariable).getValueSpecification().size() > 0) {
					// cannot do it
				} else {
					irpVariable.setDefaultValue(defaultValue);
				}
			}

		} catch (Exception e) {
			CoreException ce = new CoreException("Error adding Variable attributes.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("addVariableAttributes", getTheApplication(), e);
		}
	}

	public void buildElementsInVariable(IRPVariable irpVariable, Variable mdwVariable, Map objects,
			ProgressMonitor mdwProgressMonitor) {

		try {
			buildElementsInModelElement(irpVariable, mdwVariable, objects, mdwProgressMonitor);

		} catch (Exception e) {
			CoreException ce = new CoreException("Error building Variable elements.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildElementsInVariable", getTheApplication(), e);
		}

	}

	public void buildVariableLinks(IRPVariable irpVariable, Variable mdwVariable, Map objects,
			ProgressMonitor mdwProgressMonitor) {

		try {
			// common to all model elements
			buildModelElementLinks(irpVariable, mdwVariable, objects, mdwProgressMonitor);

			// type
			Classifier mdwType = mdwVariable.getType();
			if (mdwType != null) {

				// Stereotype types are rejected for every variable kind except tags; only a
				// warning is printed and no type is set.
				if (mdwType instanceof Stereotype && !(irpVariable instanceof IRPTag)) { // in RH, stereotypes can only be used in Tags
					this.printWarningMessage("[ERROR] A stereotype cannot be used as a variable's type. (detected on "
							+ this.getDescription(mdwVariable) + ")");

				} else {
					// A hit in the objects map is used directly as the variable's type; a mapped
					// element that is not an IRPClassifier throws ClassCastException into the
					// catch below.
					IRPClassifier irpType = (IRPClassifier) find(mdwType, objects);

					if (irpType != null) {
						irpVariable.setType(irpType);
					} else if (irpType == null) {

						// no written type found: fall back to a type declaration
						String typeName = getRealName(mdwType);
						String typeDeclaration = "";

						if (mdwType instanceof Type) {
							typeDeclaration = ((Type) mdwType).getDeclaration();
						}

						// With an empty real name, the model type's declaration text is written,
						// or "" if the type is not a Type; for example, an unnamed Type declared
						// as "unsigned int*" on an attribute gives setTypeDeclaration("unsigned
						// int*"). Tags get nothing in this branch.
						if (typeName.equals("")) {
							if (irpVariable instanceof IRPAttribute)
								((IRPAttribute) irpVariable).setTypeDeclaration(typeDeclaration);
							else if (irpVariable instanceof IRPArgument)
								((IRPArgument) irpVariable).setTypeDeclaration(typeDeclaration);
							else if (irpVariable instanceof IRPTemplateParameter)
								((IRPTemplateParameter) irpVariable).setDeclaration(typeDeclaration);
						} else {
							// A named type is written by name; for example, a type named Speed on
							// an argument gives setTypeDeclaration("Speed").
							if (irpVariable instanceof IRPAttribute)
								((IRPAttribute) irpVariable).setTypeDeclaration(typeName);
							else if (irpVariable instanceof IRPArgument)
								((IRPArgument) irpVariable).setTypeDeclaration(typeName);
							else if (irpVariable instanceof IRPTag)
								((IRPTag) irpVariable).setTypeDeclaration(typeName);
							else if (irpVariable instanceof IRPTemplateParameter)
								((IRPTemplateParameter) irpVariable).setDeclaration(typeName);
						}

						// a type owned by the variable itself gets the GUID of the model type
						IRPClassifier type = irpVariable.getType();
						// A null type skips the GUID step, and a type owned by any element other
						// than this variable keeps its own GUID.
						if (type != null) {
							if (irpVariable.equals(type.getOwner())) {
								setGUIDifPossible(type, mdwType);
							}
						}
					}
				}
			}

		} catch (Exception e) {
			CoreException ce = new CoreException("Error building Variable links.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildVariableLinks", getTheApplication(), e);
		}

	}
}

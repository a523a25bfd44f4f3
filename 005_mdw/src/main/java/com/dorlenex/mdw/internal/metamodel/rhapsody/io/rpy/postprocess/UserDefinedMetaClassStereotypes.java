/*
 * Maps SysML and C/C++ stereotype names used in Rhapsody models to the user-defined metaclass
 * names they stand for, exposed through the EMF Enumerator interface. Each constant keeps two
 * strings. getName and getLiteral both return the stereotype string, and getUserDefinedMetaClass
 * returns the metaclass string.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The first argument of every constant is distinct, so the stereotype string tells constants
 * apart. The integer value does not, because it is the same for all of them.
 */
enum UserDefinedMetaClassStereotypes implements Enumerator {
    ACTIVITY_D("activity_D", "Activity_D"),
    INTERFACE("Interface", "Interface"),
    FLOW_SPECIFICATION("flowSpecification", "FlowSpecification"),
    /**
     * Sysml block
     */
    BLOCK("block", "block"),
    /**
     * Sysml constraint block
     */
    CONSTRAINT_BLOCK("ConstraintBlock", "ConstraintBlock"),    
    /**
     * Sysml interfaceBlock
     */
    INTERFACE_BLOCK("interfaceBlock", "InterfaceBlock"),
    /**
     * SysML
     */
    SERVICE_CONTRACT("serviceContract", "serviceContract"),
    /**
     * SysML
     */
    CONSTRAINT_PARAMETER("ConstraintParameter", "ConstraintParameter"),
    /**
     * Sysml constraintProperty
     */
    CONSTRAINT_PROPERTY("ConstraintProperty", "ConstraintProperty"),
  
    /**
     * Sysml
     */
    SATISFACTION("satisfy", "Satisfaction"),
    /**
     * Sysml
     */
    DERIVATION("derive", "Derivation"),
    /**
     * Sysml
     */
    REFINEMENT("refine", "Refinement"),
    /**
     * C/C++
     */
    SOURCE_INCLUDE("source_include", "Source Include"),
    /**
     * C/C++
     */
    HEADER_INCLUDE("header_include", "Header Include"),
    CALL("Call", "Call"),
    VALUE_BINDING_D("valueBinding_D", "Value Binding (Deprecated)"),
    /**
     * Sysml
     */
    VERIFICATION("verify", "Verification"),
    /**
     * Sysml
     */
    ALLOCATION("allocate", "Allocation"),
    /**
     * Sysml
     */
    FLOW_PORT("flowPort", "FlowPort"),
    /**
     * Sysml
     */
    STANDARD_PORT("standardPort", "StandardPort"),
    CONNECTOR("connector", "connector"),
    /**
     * Sysml
     */
    RATIONALE("rationale", "Rationale"),
    /**
     * Sysml
     */
    CALLAOUT("callout", "Callout"),
    BINDING_CONNECTOR("BindingConnector", "BindingConnector"),
    /**
     * Sysml
     */
    VALUE_TYPE("ValueType", "ValueType"),
    /**
     * Sysml
     */
    UNIT("Unit", "Unit"),
    /**
     * Sysml
     */
    DIMENSION("Dimension", "Dimension"),
    /**
     * Sysml
     */
    DATA_TYPE("DataType", "DataType"),
    BUILD("Build", "Build"),
    FLOW_CHART("FlowChart", "Flowchart"),
    DECISION_NODE("DecisionNode", "DecisionNode"),
    ACTIVITY_FINAL("ActivityFinal", "ActivityFinal");

    /**
     * Holds the stereotype string, for example "satisfy" for SATISFACTION. This is not the Java
     * identifier that Enum.name() returns.
     */
    private String name;
    /**
     * May differ from the stereotype in case or spacing, for example "source_include" maps to
     * "Source Include".
     */
    private String metaClass;

    private UserDefinedMetaClassStereotypes(final String name, final String metaClass) {
        this.name = name;
        this.metaClass = metaClass;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns 0 for every constant, so callers cannot use the value to identify one.
     */
    public int getValue() {
        return 0;
    }

    /**
     * Returns the same string as getName, so the literal and the name always match.
     */
    public String getLiteral() {
        return name;
    }

    public String getUserDefinedMetaClass() {
        return metaClass;
    }

}

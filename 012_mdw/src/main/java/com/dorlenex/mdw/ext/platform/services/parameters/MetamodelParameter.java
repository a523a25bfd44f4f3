package com.dorlenex.mdw.ext.platform.services.parameters;

/**
 * Represents a parameter used as a metamodel.
 */
public class MetamodelParameter extends LaunchParameter {
}

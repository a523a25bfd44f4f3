/*
 * Describes a decoration package that extends one base metamodel, together with its configuration
 * and the other extensions it requires; instances are comparable to any object.
 */
package com.dorlenex.mdw.core.model;

import java.util.Collection;

import org.eclipse.emf.ecore.EPackage;

/**
 * A set of decorations (an EPackage) that can be applied to a base metamodel.
 */
public interface MetamodelExtension extends Comparable<Object> {

	String getId();

	String getName();

	EPackage getEPackage();

	Metamodel getBaseMetamodel();

	MetamodelConfiguration getConfiguration();

	Collection<MetamodelExtension> getRequiredMetamodelExtensions();
}

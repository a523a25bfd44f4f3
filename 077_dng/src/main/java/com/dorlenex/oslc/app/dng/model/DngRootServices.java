/*
 * Adds no members to RootServices; its annotations bind the inherited properties to the OSLC core
 * RootServices type and namespace.
 */
package com.dorlenex.oslc.app.dng.model;

import com.dorlenex.oslc.core.model.RootServices;

import org.eclipse.lyo.oslc4j.core.annotation.OslcName;
import org.eclipse.lyo.oslc4j.core.annotation.OslcNamespace;
import org.eclipse.lyo.oslc4j.core.annotation.OslcResourceShape;

@OslcName("RootServices")
@OslcNamespace("http://open-services.net/ns/core#")
@OslcResourceShape(describes = "http://open-services.net/ns/core#RootServices")
public class DngRootServices extends RootServices {
}

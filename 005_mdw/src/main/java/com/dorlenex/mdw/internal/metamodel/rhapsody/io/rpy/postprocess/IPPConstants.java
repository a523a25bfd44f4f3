/*
 * String constants for post-processing, implicitly public, static and final as interface fields.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

interface IPPConstants {

	String TOP_LEVEL = "TopLevel";

	
	String RHP_VERSION	= "rhpVersion";	
	
	String RHP_BUILDNO	= "rhpBuildNumber";	

}

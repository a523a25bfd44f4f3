package com.dorlenex.mdw.platform.model;

/**
 * Interface used to reference a resource set. 
 */
public interface ResourceSetReference extends BaseModelReference {
	// nothing to expose
}

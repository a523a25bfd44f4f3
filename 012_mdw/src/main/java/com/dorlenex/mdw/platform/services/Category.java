package com.dorlenex.mdw.platform.services;

/**
 * Categories can nest, with getParent linking each category to the one containing it.
 */
public interface Category {

    /**
     * Returns the id used for this category
     * @return the id used for this category
     */
    String getId();
    
    /**
     * Returns the name of this category
     * @return the name of this category
     */
    String getName();
    
    /**
     * Returns the parent category
     * @return the parent category
     */
    Category getParent();
}

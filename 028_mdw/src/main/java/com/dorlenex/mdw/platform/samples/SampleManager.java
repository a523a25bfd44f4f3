/*
 * Access to one loaded sample by ID and to all samples and categories.
 */
package com.dorlenex.mdw.platform.samples;

import java.util.Collection;

public interface SampleManager {

    public Sample getSample(String id);

    public Collection<Sample> getSamples();

    public Collection<Category> getCategories();

}

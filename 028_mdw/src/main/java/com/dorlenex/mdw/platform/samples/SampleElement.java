/*
 * Common base for categories, samples and configurations, giving each a name.
 */
package com.dorlenex.mdw.platform.samples;

public interface SampleElement {

    public String getName();

}

/*
 * Sample category, identified by ID and optionally tied to a perspective.
 */
package com.dorlenex.mdw.platform.samples;

public interface Category extends SampleElement {

    public String getID();

    public String getPerspectiveID();

}

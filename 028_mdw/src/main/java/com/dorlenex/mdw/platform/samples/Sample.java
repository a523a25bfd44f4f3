/*
 * Importable sample with an ID, project name, description, owning category and the configurations
 * it can be imported in.
 */
package com.dorlenex.mdw.platform.samples;

import java.util.Collection;

public interface Sample extends SampleElement {

    public String getID();

    public String getProjectName();

    public String getDescription();

    public Category getCategory();

    public Collection<Configuration> getConfigurations();

}

package com.dorlenex.mdw.ext.platform.rdt.ui.wizards;

import com.dorlenex.mdw.internal.platform.rdt.ui.wizards.InternalDeployConfigurationWizard;

/**
 * Use this wizard to create a deployment configuration definition
 */
public final class DeployConfigurationWizard extends InternalDeployConfigurationWizard {

}

package com.dorlenex.mdw.ext.platform.services.workingset;

import com.dorlenex.mdw.internal.platform.services.workingset.AbstractServiceWorkingSetFactory;

/**
 * Factory for services working sets.
 */
public class ServiceWorkingSetFactory extends AbstractServiceWorkingSetFactory {
}

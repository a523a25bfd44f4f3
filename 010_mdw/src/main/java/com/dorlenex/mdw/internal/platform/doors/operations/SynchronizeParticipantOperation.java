/*
 * Loads every synchronizeParticipant contribution of the modelAdapter extension point and runs
 * each one against this operation. The operation serves as their SynchronizeContext by exposing
 * the module given at construction. Both creation and synchronize go through SafeRunner with an
 * empty handleException. So a contribution that cannot be created is left out, and a participant
 * that throws does not stop the ones after it.
 */
package com.dorlenex.mdw.internal.platform.doors.operations;

import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.SynchronizeContext;
import com.dorlenex.mdw.platform.doors.model.SynchronizeParticipant;
import com.dorlenex.mdw.platform.doors.model.operations.DatabaseOperation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SafeRunner;

public class SynchronizeParticipantOperation extends DatabaseOperation implements SynchronizeContext {

	private final DoorsModule module;

	public SynchronizeParticipantOperation(DoorsModule module) {
		this.module = module;
	}

	@Override
	public DoorsModule getModule() {
		return this.module;
	}

	@Override
	public void run(IProgressMonitor monitor) throws CoreException {
		// Participants are created anew on every run, in extension registry order.
		List<SynchronizeParticipant> participants = createParticipants();
		if (!participants.isEmpty()) {
			for (final SynchronizeParticipant participant : participants) {
				SafeRunner.run(new ISafeRunnable() {
					@Override
					public void run() throws Exception {
						participant.synchronize(SynchronizeParticipantOperation.this);
					}

					@Override
					public void handleException(Throwable throwable) {
					}
				});
			}
		}
	}

	private static List<SynchronizeParticipant> createParticipants() {
		final List<SynchronizeParticipant> result = new ArrayList<SynchronizeParticipant>();
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// Other element names under this extension point are skipped. Only synchronizeParticipant
		// elements become handlers through their class attribute, and one whose class is not a
		// SynchronizeParticipant fails the cast and is dropped.
		IConfigurationElement[] configurationElements = registry.getConfigurationElementsFor("com.dorlenex.mdw.platform.doors.model", "modelAdapter"); //$NON-NLS-1$ //$NON-NLS-2$
		for (final IConfigurationElement element : configurationElements) {
			if (element.getName().equals("synchronizeParticipant")) { //$NON-NLS-1$
				SafeRunner.run(new ISafeRunnable() {
					@Override
					public void run() throws Exception {
						SynchronizeParticipant handler = (SynchronizeParticipant) element.createExecutableExtension("class"); //$NON-NLS-1$
						result.add(handler);
					}

					@Override
					public void handleException(Throwable throwable) {
					}
				});
			}
		}
		return result;
	}

}

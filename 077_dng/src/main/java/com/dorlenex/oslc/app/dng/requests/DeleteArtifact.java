package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.internal.model.Task;
import com.dorlenex.oslc.app.dng.internal.model.UnboundArtifact;
import com.dorlenex.oslc.app.dng.internal.requests.CorrelatorService;
import com.dorlenex.oslc.app.dng.internal.requests.DngInternalHeaders;
import com.dorlenex.oslc.app.dng.internal.requests.GetTask;
import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import com.dorlenex.oslc.client.requests.AbstractResourceRequest;
import com.dorlenex.oslc.client.requests.ResourceResponse;
import com.dorlenex.oslc.core.util.Strings;
import com.dorlenex.oslc.domain.config.model.OslcConfig;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Request to delete a DNG artifact
 * 
 * <pre>
 * {@code
 * DeleteArtifact request = new DeleteArtifact(client, artifact);
 * ResourceResponse<Void> response = request.call();
 * }
 * </pre>
 * 
 *
 */
public class DeleteArtifact extends AbstractResourceRequest<ResourceResponse<Void>> {

	private static final Logger LOGGER = LoggerFactory.getLogger(DeleteArtifact.class);

	private final boolean deleteUnboundArtifact;

	/**
	 * Construct request
	 * 
	 * @param client
	 *            client used to process this request
	 * @param uri
	 *            URI of the artifact to delete
	 */
	public DeleteArtifact(OslcClient client, URI uri) {
		this(client, uri, false);
	}

	/**
	 * Construct request
	 * 
	 * @param client
	 *            client used to process this request
	 * @param uri
	 *            URI of the artifact to delete
	 * @param deleteUnboundArtifact
	 *            whether to also delete the artifacts the server reports as unbound once the deletion completes
	 */
	public DeleteArtifact(OslcClient client, URI uri, boolean deleteUnboundArtifact) {
		// The artifact URI is passed through CorrelatorService.convert before it becomes the
		// request URI.
		super(client, CorrelatorService.convert(client, uri));
		LicenseService.activate("com.dorlenex.oslc.app.dng");
		this.deleteUnboundArtifact = deleteUnboundArtifact;
	}

	@Override
	protected ClientResponse call(OslcResource resource) {
		DngInternalHeaders.setPrivateRequest(resource);
		if (this.deleteUnboundArtifact) {
			// Unbound artifacts are requested only when they will be deleted afterwards.
			resource.queryParam("reportUnboundArtifacts", new Object[] { true });
		}
		return resource.delete();
	}

	@Override
	protected ResourceResponse<Void> createResponse(OslcResource resource, ClientResponse response) {
		ResourceResponse<Void> resourceResponse = createResourceResponse(response, Void.class);
		// The body is consumed before any task polling, so the connection is released first.
		response.consumeContent();
		// 202 Accepted: the deletion runs as a task whose URI is given in the Location header
		if (202 == response.getStatusCode()) {
			String location = response.getHeaders().getFirst("Location");
			if (Strings.nonEmpty(location)) {
				this.waitForTaskCompletion(URI.create(location));
			}
		}
		return resourceResponse;
	}

	/**
	 * Polls the task every 100 ms until it completes. It stops quietly, without error, once the
	 * reported progress has stayed the same for more than 60000 ms; any change in progress
	 * restarts that timer.
	 */
	private void waitForTaskCompletion(URI location) {
		boolean completed = false;
		Integer percentageCompleted = null;
		long timeWithoutProgression = System.currentTimeMillis();
		long timeOut = 60000;
		while (!completed) {
			Task task = new GetTask(getClient(), location).call();
			if (task.isComplete()) {
				completed = true;
				if (this.deleteUnboundArtifact && task.getUnboundArtifacts() != null) {
					// This request's configuration context is reapplied to each unbound artifact
					// URI.
					URI configuration = OslcConfig.getContext(this.getUri());
					for (UnboundArtifact unboundArtifact : task.getUnboundArtifacts().getUnboundArtifacts()) {
						URI uri = OslcConfig.addContext(unboundArtifact.getArtifact(), configuration);

						// The two-argument constructor does not ask for unbound artifacts, so
						// these nested deletes never cascade further.
						DeleteArtifact getCorrelater = new DeleteArtifact(getClient(), uri);
						getCorrelater.call();
					}
				}
			} else {
				try {
					// The first poll always records the progress value and starts the timer.
					if (percentageCompleted == null || !percentageCompleted.equals(task.getTaskProgress())) {
						percentageCompleted = task.getTaskProgress();
						timeWithoutProgression = System.currentTimeMillis();
					} else if (System.currentTimeMillis() - timeWithoutProgression > timeOut) {
						completed = true;
						LOGGER.debug("The artifact's deletion is on hold for more than a minute. " +
								"Stop waiting for it to complete, as this is known issue of DOORS Next 7.0.0. " +
								"See this Jazz defect for more information: https://jazz.net/jazz03/resource/itemName/com.ibm.team.workitem.WorkItem/134326");
					}
					Thread.sleep(100);
				} catch (InterruptedException e) {
					// The interrupt flag is restored, but the loop does not exit on interrupt.
					Thread.currentThread().interrupt();
				}
			}
		}
	}

}

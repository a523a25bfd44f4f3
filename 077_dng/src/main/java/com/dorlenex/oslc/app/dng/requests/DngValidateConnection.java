package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.model.DngRootServices;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.requests.ValidateConnection;

import java.net.URI;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Request to validate that a DNG Root Services URI is valid and supported.<br>
 * 
 * <pre>
 * {@code
 * ValidateConnection<DngRootServices> request = new DngValidateConnection(client, uri);
 * IStatus status = request.call();
 * if (status.isOK()) {
 * 	// status is OK, DNG URI is valid
 * }
 * }
 * </pre>
 * 
 *
 */
public class DngValidateConnection extends ValidateConnection<DngRootServices> {

	/**
	 * Construct request to validate a root services URI
	 * 
	 * @param client
	 *            client used to process this request
	 * @param rootServices
	 *            DNG root services URI
	 */
	public DngValidateConnection(OslcClient client, URI rootServices) {
		// The license is activated after super, which Java requires to come first.
		super(client, rootServices, DngRootServices.class);
		LicenseService.activate("com.dorlenex.oslc.app.dng");
	}

	/**
	 * Construct request to validate a root services URI
	 * 
	 * @param client
	 *            client used to process this request
	 * @param rootServices
	 *            DNG root services URI
	 * @param monitor
	 *            monitor to track the progression of the request
	 */
	public DngValidateConnection(OslcClient client, URI rootServices, IProgressMonitor monitor) {
		// Same license activation as the two-argument constructor.
		super(client, rootServices, DngRootServices.class, monitor);
		LicenseService.activate("com.dorlenex.oslc.app.dng");
	}

	@Override
	protected IStatus call(DngRootServices rootServices) {
		// The connection is valid only when the root services are published under the requirements
		// management application identifier; any other publisher fails validation.
		return validatePublisher(rootServices, "http://jazz.net/application/rm");
	}

}

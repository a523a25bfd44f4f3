/*
 * Runs as a separate process that serves license checkouts and checkins over standard input and
 * output, with the license source description taken from args[0]. run reads whitespace-separated
 * tokens: COMMAND:FEATURE name version, COMMAND:CHECKIN token, or COMMAND:EXIT. Each command gets
 * REPLY:SUCCESS or REPLY:FAILURE, an optional body line and REPLY:END. Checked-out licenses are
 * kept in a map under generated tokens such as token1 and token2, which the client sends back to
 * check them in.
 */
package com.dorlenex.mdw.internal.core.security;

import com.macrovision.flexlm.ConnectionDataAdapter;
import com.macrovision.flexlm.FeatureSpecifier;
import com.macrovision.flexlm.License;
import com.macrovision.flexlm.LicenseSource;
import com.dorlenex.mdw.core.util.DefaultPropertySet;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.corext.security.LicenseFeature;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

// communicates through standard input and output
@SuppressWarnings("nls")
public class IsolatedCheckServer {

	private final PropertySet properties;
	private LicenseSource licenseSource;
	private SecurityException licenseSourceException;

	private final Map<String, License> licenses;
	private int tokenCount;

	public static void main(String[] args) {
		String licenseSourceData = args[0];
		new IsolatedCheckServer(licenseSourceData).run();
	}

	private IsolatedCheckServer(String licenseSourceData) {
		this.properties = new DefaultPropertySet();

		// Only the linger system property is forwarded into the properties used for checkout.
		String value = System.getProperty("com.dorlenex.mdw.core.security.linger"); //$NON-NLS-1$
		if (value != null) {
			this.properties.setProperty("com.dorlenex.mdw.core.security.linger", value); //$NON-NLS-1$
		}

		try {
			// A creation failure is stored so that each later command replies with it as a failure
			// instead of the process stopping.
			this.licenseSource = FlexlmCheck.createLicenseSource(licenseSourceData, new ConnectionDataAdapter());
		} catch (SecurityException e) {
			this.licenseSourceException = e;
		}
		this.licenses = new HashMap<>();
	}

	private void run() {
		try (Scanner scan = new Scanner(System.in);) {
			while (true) {
				// If input ends before COMMAND:EXIT, next() throws and run ends with that
				// exception after the scanner is closed.
				String command = scan.next();
				if ("COMMAND:EXIT".equals(command)) {
					break;
				}
				if ("COMMAND:FEATURE".equals(command)) {
					String featureName = scan.next();
					String featureVersion = scan.next();
					// The literal word null stands for a feature with no version.
					if ("null".equals(featureVersion)) {
						featureVersion = null;
					}
					checkout(featureName, featureVersion);
					continue;
				}
				if ("COMMAND:CHECKIN".equals(command)) {
					String licenseToken = scan.next();
					checkin(licenseToken);
					continue;
				}
				// After an unknown command the loop continues, so the tokens that follow are still
				// read as commands.
				sendReply("REPLY:FAILURE", "Unknown command: " + command);
			}
		}
	}

	private void checkout(String featureName, String featureVersion) {
		try {

			if (this.licenseSourceException != null) {
				throw this.licenseSourceException;
			}
			LicenseFeature feature = new LicenseFeature(featureName, featureVersion);
			FeatureSpecifier specifier = FlexlmCheck.createFeatureSpecifier(this.licenseSource, feature);
			// The counter grows before checkout, so a failed checkout uses up a number: if token1
			// fails, the next success is token2.
			String licenseToken = "token" + (++this.tokenCount);
			License license = FlexlmCheck.checkout(this.licenseSource, feature, specifier, this.properties);
			this.licenses.put(licenseToken, license);
			sendReply("REPLY:SUCCESS", licenseToken);
		} catch (Throwable e) {
			// reply with the exception text
			sendReply("REPLY:FAILURE", e.toString());
		}
	}

	private void checkin(String licenseToken) {
		try {
			if (this.licenseSourceException != null) {
				throw this.licenseSourceException;
			}
			License license = this.licenses.get(licenseToken);
			// An unknown or already returned token skips checkin but still replies with success;
			// the finally block removes the token either way.
			if (license != null) {
				FeatureSpecifier specifier = license.getFeatureSpecifier();
				LicenseFeature feature = new LicenseFeature(specifier.getName(), specifier.getVersion());
				FlexlmCheck.checkin(this.licenseSource, feature, license);
			}
			sendReply("REPLY:SUCCESS", null);
		} catch (Throwable e) {
			// reply with the exception text
			sendReply("REPLY:FAILURE", e.toString());
		} finally {
			// in all cases, remove the license from the current map
			this.licenses.remove(licenseToken);
		}
	}

	/**
	 * A checkout reply prints REPLY:SUCCESS, token1, REPLY:END; a checkin reply has no body line,
	 * because a null or empty body is omitted.
	 */
	private void sendReply(String reply, String body) {
		System.out.println(reply);
		if ((body != null) && (body.length() != 0)) {
			System.out.println(body);
		}
		System.out.println("REPLY:END");
	}

}

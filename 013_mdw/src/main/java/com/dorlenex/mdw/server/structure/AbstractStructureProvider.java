package com.dorlenex.mdw.server.structure;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;
import com.dorlenex.mdw.server.utils.Cache;
import com.dorlenex.mdw.server.utils.Disposable;
import com.dorlenex.mdw.server.utils.EncryptionProvider;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A structure provider that keeps loaded {@link Structure} instances in a memory cache, keyed by connection,
 * with a two minutes expiration.
 * @param <ConnectionID> an object identifying the connection. Such identifier needs to properly define {@link Object#equals(Object)}
 * and {@link Object#hashCode()} methods since it is used as the cache key.
 * @param <S> the type of {@link Structure} managed by this provider.
 */
public abstract class AbstractStructureProvider<ConnectionID, S extends Structure> implements StructureProvider, Disposable {

	/**
	 * Entries expire after 120000 ms (two minutes) unless a per-connection expiration is set.
	 */
	private final Cache<ConnectionID, S> cache = new Cache<ConnectionID, S>(120000L);

	@Override
	public void dispose() {
		cache.dispose();
	}

	/**
	 * Returns the cached structure for the connection and loads it on a miss. With forceRefresh,
	 * any cached structure is disposed and dropped first, so the load starts fresh.
	 */
	protected S getStructure(PropertySet properties, boolean forceRefresh) throws CoreException {
		ConnectionID connection = getConnectionID(properties);
		S structure = cache.get(connection);

		if (forceRefresh && structure != null) {
			structure.dispose();
			structure = null;
			cache.remove(connection);
		}

		if (structure == null) {
			// The cache is checked again under the provider's lock before loading.
			structure = synchLoadStructure(properties, connection);
			cache.put(connection, structure);
		}
		return structure;
	}

	protected abstract ConnectionID getConnectionID(PropertySet properties) throws CoreException;

	/**
	 * Reads a header and falls back to the server preference of the same name when the header is
	 * absent or empty. Throws if both are missing.
	 */
	protected String verifyHeader(PropertySet properties, String name) throws CoreException {
		String value = properties.getProperty(name, null);
		if (value == null || value.length() == 0) {
			value = verifySystemProperty(name);
		}
		return value;
	}

	/**
	 * Returns the header or preference value decrypted with the algorithm and IV named by the
	 * "encryptionAlgorithm" and "encryptionIV" properties.
	 */
	protected String verifyPasswordHeader(PropertySet properties, String name) throws CoreException {
		String password = verifyHeader(properties, name);
		String encryptionAlgorithm = properties.getProperty("encryptionAlgorithm", "");
		String encryptionIV = properties.getProperty("encryptionIV", "");
		EncryptionProvider provider = EncryptionProvider.getInstance(encryptionAlgorithm, encryptionIV);
		return provider.decrypt(password);
	}

	protected String verifySystemProperty(String name) throws CoreException {
		String value = MDWorkbenchServerImpl.INSTANCE.getPreferences().get(name);
		if (value == null || value.length() == 0) {
			String message = "Missing required header, context parameter or System property: " + name;
			throw new CoreException(new org.eclipse.core.runtime.CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.server.doors", HttpServletResponse.SC_BAD_REQUEST, message, null)));
		}
		return value;
	}

	private synchronized S synchLoadStructure(PropertySet properties, ConnectionID connection) throws CoreException {
		S structure = cache.get(connection);
		if (structure != null) {
			return structure;
		}
		else {
			return loadStructure(properties, connection);
		}
	}

	protected abstract S loadStructure(PropertySet properties, ConnectionID connection) throws CoreException;

	@Override
	public synchronized List<Node> getRoots(PropertySet properties) throws CoreException {
		// Listing roots always reloads the structure and discards any cached one.
		S structure = getStructure(properties, true);
		ConnectionID connection = getConnectionID(properties);
		try {
			// While the structure is read, the entry never expires. The finally block
			// restores the default timeout even if the read throws.
			cache.setExpiration(connection, Cache.NO_EXPIRATION);
			return structure.getRoots();
		}
		finally {
			// restore default timeout
			cache.removeExpiration(connection);
		}
	}

	@Override
	public synchronized List<Node> getChildren(PropertySet properties, String parentId) throws CoreException {
		S structure = getStructure(properties, false);
		ConnectionID connection = getConnectionID(properties);
		try {
			cache.setExpiration(connection, Cache.NO_EXPIRATION);
			return structure.getChildren(parentId);
		}
		finally {
			// restore default timeout
			cache.removeExpiration(connection);
		}
	}

}

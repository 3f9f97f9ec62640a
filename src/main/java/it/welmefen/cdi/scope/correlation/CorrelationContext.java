package it.welmefen.cdi.scope.correlation;

import it.welmefen.cdi.scope.correlation.extension.CorrelationKey;

import java.io.Serializable;

/**
 * Each correlation key gets its own context instance, created on activation and ended by destroy
 * for that same key. The interface extends Serializable so an implementation can be stored with
 * passivating scopes.
 */
public interface CorrelationContext extends Serializable {

	/**
	 * Activate the {@link CorrelationContext} for the provided {@link CorrelationKey}
	 * 
	 * @param correlationKey the correlation key 
	 */
	void activate(CorrelationKey correlationKey);
	
	/**
	 * Destroy the {@link CorrelationContext} for the provided {@link CorrelationKey}
	 * 
	 * @param correlationKey the correlation key 
	 */
	void destroy(CorrelationKey correlationKey);
	
	/**
	 * Check for the active state of the {@link CorrelationContext}
	 * 
	 * @return <code>true</code> is the context is active, <code>false</code> otherwise
	 */
	boolean isActive();
	
	/**
	 * Get the actual active {@link CorrelationKey}
	 * 
	 * @return the active correlation key
	 */
	CorrelationKey getActiveCorrelationKey();
	
}

/*
 * Checks that each key gets its own Bean instance, that reactivating a key brings back the same
 * instance, and that a destroyed key deactivates the thread and later yields a fresh instance.
 */
package it.welmefen.cdi.scope.correlation.extension;

import it.welmefen.cdi.scope.correlation.*;

import org.jboss.weld.environment.se.Weld;

public class CorrelationContextTest {

	@CorrelationScoped
	static class Bean {
	}

	public void testOneBeanPerKey() {
		var container = new Weld().initialize();
		var context = container.select(CorrelationContext.class).get();
		var bean = container.select(Bean.class).get();
		var a = new CorrelationKey("a");
		context.activate(a);
		// toString passes through the client proxy to the current key's instance, so the strings
		// tell instances apart.
		var first = bean.toString();
		context.activate(new CorrelationKey("b"));
		assert !bean.toString().equals(first);
		context.activate(a);
		assert bean.toString().equals(first);
		context.destroy(a);
		assert !context.isActive();
		context.activate(a);
		assert !bean.toString().equals(first);
	}
}

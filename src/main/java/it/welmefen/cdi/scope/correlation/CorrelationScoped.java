/*
 * Marks beans that get one instance per correlation key, reached through client proxies.
 */
package it.welmefen.cdi.scope.correlation;

@javax.enterprise.context.NormalScope
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface CorrelationScoped {
}

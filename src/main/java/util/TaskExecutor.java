/*
 * An Executor subtype that adds no methods.
 */
package util;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}

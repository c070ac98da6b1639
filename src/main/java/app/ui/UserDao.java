/*
 * Adds a suspend lookup of DatabaseDeployment by name to EntityDao's base operations.
 */
package app.ui;

import kotlin.coroutines.Continuation;

public abstract class UserDao extends EntityDao<DatabaseDeployment> {
    public abstract Object findByName(String deploymentName, Continuation<? super DatabaseDeployment> $completion);
}

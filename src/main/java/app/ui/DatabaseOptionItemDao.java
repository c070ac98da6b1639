/*
 * Abstract DAO over RoutingWork, adding a blocking, non-suspending lookup by id.
 */
package app.ui;

public abstract class DatabaseOptionItemDao extends EntityDao<RoutingWork> {
   public abstract RoutingWork findById(String id);
}
